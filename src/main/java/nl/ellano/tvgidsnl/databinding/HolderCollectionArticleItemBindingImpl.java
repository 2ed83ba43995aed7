/*
 * Maps the collection article item layout onto the binding fields and copies the item's image,
 * category and title into them after viewData is set. setViewData stores the model, ORs the
 * viewData flag into mDirtyFlags and asks for a rebind. executeBindings later takes and clears the
 * flags under the lock. If the viewData flag or the invalidate-all flag was set, it reads
 * viewData.getItem().getItem() and pushes that item's fields into the three views. Every read and
 * write of mDirtyFlags is synchronized on the binding.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

/**
 * Binds image, category and title from viewData.item.item on every change of viewData.
 */
public class HolderCollectionArticleItemBindingImpl extends HolderCollectionArticleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are matched by id; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.category, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HolderCollectionArticleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HolderCollectionArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass run even if setViewData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag; it replaces any pending viewData flag, and the
                // 0x3 mask in executeBindings still covers both.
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
        // 8 is the viewData id; any other id is refused by returning false.
        if (8 == variableId) {
            setViewData((nl.ellano.tvgidsnl.collection.CollectionItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable nl.ellano.tvgidsnl.collection.CollectionItemModel ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // The OR keeps flags from earlier calls, so several setter calls before one pass are
            // all handled by that pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that viewData changed.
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
        nl.ellano.tvgidsnl.data.model.CollectionItemData viewDataItemItem = null;
        // 0x3 covers viewData (0x1) and invalidate-all (0x2); for example, flags of 0x1 after
        // setViewData give 0x1 & 0x3 = 1, so the views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model or a null item leaves viewDataItemItem null, so all three views are
            // given null.
            if (mViewData != null && mViewData.getItem() != null) {
                // read viewData.item.item
                viewDataItemItem = mViewData.getItem().getItem();
            }
            nl.ellano.tvgidsnl.ext.BindingAdaptersKt.setImageUri(this.image, viewDataItemItem != null ? viewDataItemItem.getImage() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, viewDataItemItem != null ? viewDataItemItem.getCategory() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewDataItemItem != null ? viewDataItemItem.getTitle() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
