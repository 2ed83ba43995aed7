/*
 * Concrete binding for layout_stored_item. It maps nine ids to slots 1 to 9 of a 10-slot array,
 * and uses slot 0 for the root LinearLayout. The constructor reorders those slots into the
 * parent's field-ordered parameters. The binding cycle carries a single dirty bit that the
 * constructor sets and executeBindings clears, because the layout binds no expression.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

/**
 * Maps the layout's views by id; no expression is bound.
 */
public class LayoutStoredItemBindingImpl extends LayoutStoredItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order listed here, logo 1 through action 9, not the field order of the
        // parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.time_description_container, 2);
        sViewsWithIds.put(R.id.timedescription_title, 3);
        sViewsWithIds.put(R.id.timedescription_time, 4);
        sViewsWithIds.put(R.id.timedescription_description, 5);
        sViewsWithIds.put(R.id.time_title_container, 6);
        sViewsWithIds.put(R.id.timetitle_title, 7);
        sViewsWithIds.put(R.id.timetitle_time, 8);
        sViewsWithIds.put(R.id.action, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutStoredItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine ids plus the root at slot 0 give the 10-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutStoredItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is sent to its field: action takes slot 9, logo slot 1,
        // timeDescriptionContainer slot 2, timeTitleContainer slot 6 and
        // timedescriptionDescription slot 5. Changing the id table above means changing these
        // indices to match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        // Marks the first binding pass as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag; it replaces the all-ones start value.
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
        // With no declared variables, every id is refused and false is returned.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is bound, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags ends the pending state; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
