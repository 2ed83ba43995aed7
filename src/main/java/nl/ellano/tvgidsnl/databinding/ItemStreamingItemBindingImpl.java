/*
 * Builds the binding for the streaming item layout. It collects seven views into a slot array and
 * hands them to the ItemStreamingItemBinding constructor. No value is bound to any view.
 * sViewsWithIds decides which id lands in which slot, and the casts in the constructor must agree
 * with it. After construction the root is tagged with this binding and marked dirty.
 * executeBindings later only clears the flags, which it shares with invalidateAll and
 * hasPendingBindings under synchronized(this).
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

/**
 * Maps the layout's views by id; no expression is bound.
 */
public class ItemStreamingItemBindingImpl extends ItemStreamingItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six ids take slots 1 to 6. The root, found by its tag, takes slot 0, which is why
        // mapBindings below is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stream_item_container, 1);
        sViewsWithIds.put(R.id.on_demand_logo_container, 2);
        sViewsWithIds.put(R.id.on_demand_logo, 3);
        sViewsWithIds.put(R.id.streaming_service_name, 4);
        sViewsWithIds.put(R.id.play_btn_container, 5);
        sViewsWithIds.put(R.id.play_icon, 6);
    }

    public ItemStreamingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.play_icon maps to 6, so mapBindings stores that view in bindings[6],
        // and the constructor below casts it to ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStreamingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's parameter order, not in slot order: 3, 2,
        // 0, 5, 6, 1, 4. Changing a slot in sViewsWithIds without changing these indices would
        // hand the wrong view to a base field or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the view tag of parentContainer before setRootTag stores this binding on root, so
        // DataBindingUtil.getBinding(root) can find it.
        this.parentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The all-ones initial value becomes 0x1 here, which leaves exactly one pending
            // rebind.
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
        // No variable id is recognised, so false is returned for each one.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen inside one lock. That way, an invalidateAll on another
            // thread lands either before or after the reset, never between the two steps.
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
