/*
 * Binds an EmptyStateDisplayItem to a three-view layout: a LinearLayout root, an ImageView for the
 * item's icon and a TextView for its text. Setting the item through setVariable or setViewData
 * sets flag 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets flag 0x2.
 * executeBindings then takes and clears the flags under the object lock. When either flag is set,
 * it reads the item and pushes the icon and text into the views. Each read and write of
 * mDirtyFlags in these methods sits under synchronized(this), so a setter on one thread and a
 * binding pass on another cannot lose flags.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HolderDelegateEmptyStateBindingImpl extends HolderDelegateEmptyStateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HolderDelegateEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 3 views indexed by their
        // binding tags. With no included layouts and no id-only views, every slot comes from a
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HolderDelegateEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its binding tag cleared, and setRootTag then ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, replacing the all-ones starting value with 0x2,
        // so the first pass writes a null icon and null text even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Set alone, with 0x1 clear, it still passes the 0x3
                // mask in executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of viewData
        if (8 == variableId) {
            setViewData((nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.EmptyStateDisplayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.EmptyStateDisplayItem ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.EmptyStateDisplayItem viewData = mViewData;
        java.lang.String viewDataText = null;
        int viewDataIconRes = 0;
        android.graphics.drawable.Drawable viewDataIcon = null;

        // Mask 0x3 covers both the item bit and the refresh bit. Example: after invalidateAll with
        // no item, dirtyFlags is 0x2 and the test passes; viewData is null, so the views get a
        // null drawable and null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewData != null) {
                    // read viewData.iconRes
                    viewDataIconRes = viewData.getIconRes();
                    // read viewData.text
                    viewDataText = viewData.getText();
                }
                // getIcon receives the iconRes just read from the same item. With a null item,
                // iconRes stays 0 and the icon stays null.
                if (viewData != null) {
                    // read viewData.getIcon(viewData.iconRes)
                    viewDataIcon = viewData.getIcon(viewDataIconRes);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewDataText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable fields are registered and there is never a field
        // change to report.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
