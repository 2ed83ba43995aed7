/*
 * Maps the search result row onto its fields and fills the title and metadata text views from
 * viewData on each pass. setViewData stores the item, ORs in flag 0x1 and asks for a rebind.
 * executeBindings takes and clears the flags under the lock, computes both strings from the item
 * and its searchResult, and then writes them to the two private TextViews. The two images get no
 * data here; only their references are kept.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

/**
 * Binds holder_delegate_search_result: the title (slot 1) and the metadata line (slot 2) from
 * viewData; the two images are found by id.
 */
public class HolderDelegateSearchResultBindingImpl extends HolderDelegateSearchResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are matched by id; slots 0 to 2 are the root and the two text views, found
        // by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_full, 3);
        sViewsWithIds.put(R.id.image_square, 4);
    }
    /**
     * The root and the text views are private, so no public field exposes them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HolderDelegateSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two text views and two images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HolderDelegateSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all flag so the first pass runs even without setViewData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty, and the 0x3 mask below accepts it on its own.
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
        // 8 is the variable id of viewData
        if (8 == variableId) {
            setViewData((nl.ellano.tvgidsnl.searchv2.displayitem.SearchResultDisplayItem) variable);
        }
        else {
            // Any other id does not belong to this binding, so false tells the caller that nothing
            // was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable nl.ellano.tvgidsnl.searchv2.displayitem.SearchResultDisplayItem ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // The OR merges with flags that have not yet been consumed.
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
        // Read once into a local so the metadata and title steps both use the same item.
        nl.ellano.tvgidsnl.searchv2.displayitem.SearchResultDisplayItem viewData = mViewData;
        nl.ellano.tvgidsnl.data.model.SearchResultSet.Result viewDataSearchResult = null;
        java.lang.String viewDataSearchResultTitle = null;
        java.lang.String viewDataGetMetadata = null;

        // Computes only when viewData (0x1) or invalidate-all (0x2) is set; for example, flags of
        // 0x2 from the constructor give 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null viewData, both searchResult and the metadata stay null.
                if (viewData != null) {
                    // read viewData.searchResult
                    viewDataSearchResult = viewData.getSearchResult();
                    // read viewData.getMetadata(context, viewData.searchResult)
                    viewDataGetMetadata = viewData.getMetadata(getRoot().getContext(), viewDataSearchResult);
                }
                // A null searchResult, from a null viewData or a null getSearchResult(), leaves
                // the title null.
                if (viewDataSearchResult != null) {
                    // read viewData.searchResult.title
                    viewDataSearchResultTitle = viewDataSearchResult.getTitle();
                }
        }
        // The same mask is checked again, so the views are written exactly when the values were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 shows the title and slot 2 the metadata; null values are passed to setText as
            // they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewDataSearchResultTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewDataGetMetadata);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
