/*
 * Builds the binding for one auto-carousel card: it resolves nine views by id and one included
 * layout_tip binding, then passes them to the abstract parent. mapBindings fills an 11-slot array
 * with the root in slot 0, the id-mapped views in slots 1 to 9 and the included binding in slot
 * 10. The parent owns the included binding: invalidation, pending checks, lifecycle owner and
 * execution all reach tipLayout through this class. The binding's own dirty bit carries no
 * expressions, so a pass writes nothing to its own views.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

/**
 * Holds the layout's views only. No variable drives them.
 */
public class LayoutAutoCarousselBindingImpl extends LayoutAutoCarousselBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 11 matches the bindings array. Entry 0 places the include directly under the
        // root (slot 0), with the layout_tip binding in slot 10, built from R.layout.layout_tip.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_tip"},
            new int[] {10},
            new int[] {R.layout.layout_tip});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 1 to 9 in this order, which the constructor's casts rely on.
        sViewsWithIds.put(R.id.action_img, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.rating, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.time_container, 7);
        sViewsWithIds.put(R.id.time_when, 8);
        sViewsWithIds.put(R.id.title, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutAutoCarousselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold the root, nine views and the included binding; changing the table without
        // this count would misplace slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutAutoCarousselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order; slot 10 is cast to the nested binding type because mapBindings
        // stores a binding there, not a view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (nl.ellano.tvgidsnl.views.EllaNoRatingView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (nl.ellano.tvgidsnl.databinding.LayoutTipBinding) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before this binding is recorded on it below.
        this.mboundView0.setTag(null);
        // Makes this binding the container of tipLayout, so the child's rebinds run through this
        // parent.
        setContainedBinding(this.tipLayout);
        setRootTag(root);
        // Called last, after tipLayout is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag of this binding itself.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the included binding too, so a single call refreshes the whole card.
        tipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one is dirty.
        if (tipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout, so both follow one lifecycle.
        tipLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered here, so no change reported here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so an invalidate that arrives
            // mid-pass sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass; this is how tipLayout gets
        // refreshed when the card rebinds.
        executeBindingsOn(tipLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
