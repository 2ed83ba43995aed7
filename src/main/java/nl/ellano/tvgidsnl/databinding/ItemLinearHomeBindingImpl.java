/*
 * Connects an inflated item_linear_home layout to its binding. The id table gives each of the
 * eight named views a slot from 1 to 8 in a nine-slot array. The private constructor casts each
 * slot into the matching parent parameter, and slot 0 holds the root LinearLayout. The constructor
 * marks the binding dirty. executeBindings only clears the flag, since no expression updates the
 * views.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

/**
 * Holds the layout's views only. No variable drives them.
 */
public class ItemLinearHomeBindingImpl extends ItemLinearHomeBinding {

    /**
     * Null because no layout is included here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the parent constructor's parameter order. For example, R.id.image gets slot
        // 5, which is cast to ImageView and passed as the image parameter. Moving a slot means
        // changing the cast that reads it.
        sViewsWithIds.put(R.id.channel_logo, 1);
        sViewsWithIds.put(R.id.episode_description, 2);
        sViewsWithIds.put(R.id.extra_info_icon_list, 3);
        sViewsWithIds.put(R.id.genre, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.relative, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.title, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLinearHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 9 is one root slot plus eight views mapped by id, with slot numbers 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLinearHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root LinearLayout stays private. Only the eight id-mapped views are exposed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later bind on it can find the binding.
        setRootTag(root);
        // This must run after the super call and the field assignments, because it schedules a
        // rebind of the finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag and keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock makes each pending rebind count once. No
            // view is written afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
