/*
 * Binds the active flag of ItemProgramBinding to an unnamed LinearLayout and manages the included
 * tip layout as a child binding. The constructor maps nine slots, registers the tip binding as
 * contained, tags the root and invalidates both bindings. setActive sets flag 0x1 and requests a
 * rebind. executeBindings then applies visibility and runs the tip binding in the same pass, while
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the tip binding.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

/**
 * Binds active to the visibility of the block with image, progress and description. The tip label is
 * the included layout_tip.
 */
public class ItemProgramBindingImpl extends ItemProgramBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; setIncludes on slot 0 says the root holds one include of layout_tip,
        // whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_tip"},
            new int[] {4},
            new int[] {R.layout.layout_tip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rating, 3);
        // Slot 5 has no entry here: mboundView5 is the view the active expression sets, kept as a
        // private field rather than exposed.
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.description, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ItemProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (nl.ellano.tvgidsnl.views.EllaNoRatingView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (nl.ellano.tvgidsnl.databinding.LayoutTipBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Registers tipLayout as a child, so a rebind it requests is routed through this binding.
        setContainedBinding(this.tipLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag; it sets no active bit, yet it still passes the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The tip binding keeps its own flags, so it is invalidated separately.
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
        // Pending work in the tip binding counts as pending for this row.
        if (tipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 is the same one setActive passes to notifyPropertyChanged; a null value throws
            // NullPointerException when the cast unboxes it.
            setActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActive(boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            // The OR keeps any flag already pending; for example, 0x2 from invalidateAll becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that active changed before the views are rebound.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the tip binding follows the same lifecycle.
        tipLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This value is applied whichever of the two flags triggered the pass.
        boolean active = mActive;

        // Either bit triggers the update; for example, flags 0x2 right after construction give 0x2
        // & 0x3 = 0x2, so the default false hides the block with GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView5.setVisibility(active ? View.VISIBLE : View.GONE);
        }
        // Runs the tip binding's pending bindings in this same pass.
        executeBindingsOn(tipLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): active
        flag 1 (0x2L): null
    flag mapping end*/
}
