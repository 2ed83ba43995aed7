/*
 * Binds a layout whose root is its only view: that TextView is both slot 0 and the text field, and
 * it shows viewData.getText(). Setting viewData raises flag 0x1 and requests a rebind.
 * executeBindings clears the flags under the lock and sets the text when the viewData flag or the
 * invalidate-all flag was set.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

/**
 * Binds the text from viewData.text on every change of viewData.
 */
public class HolderDelegateClickableTextBindingImpl extends HolderDelegateClickableTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty because the only view is found by its binding tag, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    public HolderDelegateClickableTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HolderDelegateClickableTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Drops the binding tag once the view has been mapped.
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate-all; it is set during construction so the first pass binds the
                // text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the viewData id; any other id returns false.
        if (8 == variableId) {
            setViewData((nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.ClickableTextDisplayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.ClickableTextDisplayItem ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // The OR keeps earlier flags, so calls made before one pass are merged into it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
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
        // The 0x3 mask joins viewData (0x1) and invalidate-all (0x2); a null viewData gives
        // setText a null text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewData.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, mViewData != null ? mViewData.getText() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
