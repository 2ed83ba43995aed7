/*
 * Binds the collection screen layout to a view-data object and a UI callback. setViewData,
 * setCallback and setVariable each store a value, set a bit in mDirtyFlags and request a rebind.
 * The two observables inside the view data are registered through updateRegistration, so changes
 * to them reach onFieldChange and set their own bits. executeBindings takes and clears the flags
 * under the object lock, then refreshes only the views whose inputs are marked: image and title,
 * the loading view, and on a full invalidation the two click listeners. Clicks land in
 * _internalCallbackOnClick, which reads the current view data and callback at click time.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding implements nl.ellano.tvgidsnl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills 10 slots. These ids put the id-only views in slots 6 to 9, and the
        // other slots come from the layout itself, with the root scroll view in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gradient, 6);
        sViewsWithIds.put(R.id.intro_container, 7);
        sViewsWithIds.put(R.id.collection_intro, 8);
        sViewsWithIds.put(R.id.content_list, 9);
    }
    /**
     * The slot 2 image view and slot 3 image button have no public field; they only carry the
     * close and share click listeners.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    /**
     * The source ids 1 (close) and 2 (share), not the field names, choose the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observables: slot 0 is viewData.loading and slot 1 is
        // viewData.collectionDetails, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (nl.ellano.tvgidsnl.helper.WebViewCompat) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.contentLayout.setTag(null);
        this.image.setTag(null);
        this.loading.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.ellano.tvgidsnl.generated.callback.OnClickListener(this, 1);
        mCallback2 = new nl.ellano.tvgidsnl.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x10 alone matches every mask in executeBindings
                // (0x15, 0x16 and 0x10), so one pass rebinds all views and attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // Any id other than 8 or 2 returns false, so callers can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 8: viewData, 2: callback
        if (8 == variableId) {
            setViewData((nl.ellano.tvgidsnl.collection.CollectionViewModel.CollectionViewData) variable);
        }
        else if (2 == variableId) {
            setCallback((nl.ellano.tvgidsnl.collection.CollectionUiCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable nl.ellano.tvgidsnl.collection.CollectionViewModel.CollectionViewData ViewData) {
        // Flag 0x4 lies in both masks 0x15 and 0x16. The next pass therefore re-reads both
        // observables from the new view data and re-registers slots 0 and 1 on them.
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable nl.ellano.tvgidsnl.collection.CollectionUiCallback Callback) {
        // Flag 0x8 is in no mask in executeBindings, so a new callback rebinds no view; clicks
        // pick it up because mCallback is read at click time.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return tells the library
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewDataCollectionDetails((androidx.databinding.ObservableField<nl.ellano.tvgidsnl.data.model.CollectionDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDataLoading(androidx.databinding.ObservableBoolean ViewDataLoading, int fieldId) {
        // Only field id 0, which these observables report when their value is set, marks the slot
        // dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches only mask 0x15, so a loading change refreshes the loading view
                    // without re-reading the collection details.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataCollectionDetails(androidx.databinding.ObservableField<nl.ellano.tvgidsnl.data.model.CollectionDetails> ViewDataCollectionDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only mask 0x16, so new details refresh image and title alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewDataLoadingViewVisible = false;
        nl.ellano.tvgidsnl.collection.CollectionViewModel.CollectionViewData viewData = mViewData;
        androidx.databinding.ObservableBoolean viewDataLoading = null;
        androidx.databinding.ObservableField<nl.ellano.tvgidsnl.data.model.CollectionDetails> viewDataCollectionDetails = null;
        java.lang.String viewDataCollectionDetailsTitle = null;
        java.lang.String viewDataCollectionDetailsImage = null;
        nl.ellano.tvgidsnl.data.model.CollectionDetails viewDataCollectionDetailsGet = null;
        nl.ellano.tvgidsnl.collection.CollectionUiCallback callback = mCallback;

        // Mask 0x15 is loading (0x1), viewData (0x4) or full invalidation (0x10). Example: after
        // setViewData, dirtyFlags is 0x4, and 0x4 & 0x15 = 0x4, so this runs; a lone callback
        // change gives 0x8 & 0x15 = 0, so it skips.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewData != null) {
                    // read viewData.loading
                    viewDataLoading = viewData.getLoading();
                }
            // This is called even with null, so slot 0 follows whatever observable the current
            // view data holds; null stops watching the previous one.
            updateRegistration(0, viewDataLoading);


                if (viewDataLoading != null) {
                    // read viewData.loading.get()
                    viewDataLoadingViewVisible = viewDataLoading.get();
                }
        }
        // Mask 0x16 is collectionDetails (0x2), viewData (0x4) or full invalidation (0x10).
        if ((dirtyFlags & 0x16L) != 0) {
                if (viewData != null) {
                    // read viewData.collectionDetails
                    viewDataCollectionDetails = viewData.getCollectionDetails();
                }
            updateRegistration(1, viewDataCollectionDetails);


                if (viewDataCollectionDetails != null) {
                    // read viewData.collectionDetails.get()
                    viewDataCollectionDetailsGet = viewDataCollectionDetails.get();
                }
                // With no details present, title and image stay null and are passed to the views
                // as null.
                if (viewDataCollectionDetailsGet != null) {
                    // read viewData.collectionDetails.get().title
                    viewDataCollectionDetailsTitle = viewDataCollectionDetailsGet.getTitle();
                    // read viewData.collectionDetails.get().image
                    viewDataCollectionDetailsImage = viewDataCollectionDetailsGet.getImage();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            nl.ellano.tvgidsnl.ext.BindingAdaptersKt.setImageUri(this.image, viewDataCollectionDetailsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewDataCollectionDetailsTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The loading view receives false when viewData or its loading observable is null.
            nl.ellano.tvgidsnl.ext.BindingAdaptersKt.setVisibility(this.loading, viewDataLoadingViewVisible);
        }
        // The listeners never change after construction, so only a full invalidation attaches
        // them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    /**
     * mViewData and mCallback are read once into locals, so every check and call in one click sees
     * the same objects. Source 1 calls onCloseClicked whenever a callback is set. Source 2 calls
     * onShareClicked with the details title only when callback, viewData, the details observable
     * and its value are all non-null; otherwise the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewData != null
        boolean viewDataJavaLangObjectNull = false;
        // callback.onShareClicked(viewData.collectionDetails.get().title)
        java.lang.String callbackOnShareClickedViewDataCollectionDetailsTitle = null;
        // viewData.collectionDetails.get()
        nl.ellano.tvgidsnl.data.model.CollectionDetails viewDataCollectionDetailsGet = null;
        // viewData.collectionDetails
        androidx.databinding.ObservableField<nl.ellano.tvgidsnl.data.model.CollectionDetails> viewDataCollectionDetails = null;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // viewData
        nl.ellano.tvgidsnl.collection.CollectionViewModel.CollectionViewData viewData = mViewData;
        // viewData.collectionDetails.get() != null
        boolean viewDataCollectionDetailsGetJavaLangObjectNull = false;
        // viewData.collectionDetails != null
        boolean viewDataCollectionDetailsJavaLangObjectNull = false;
        // callback
        nl.ellano.tvgidsnl.collection.CollectionUiCallback callback = mCallback;



        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onCloseClicked();
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // viewData != null
                viewDataJavaLangObjectNull = (viewData) != (null);
                if (callbackJavaLangObjectNull && viewDataJavaLangObjectNull) {




                    // viewData.collectionDetails
                    viewDataCollectionDetails = viewData.getCollectionDetails();

                    viewDataCollectionDetailsJavaLangObjectNull = (viewDataCollectionDetails) != (null);
                    if (viewDataCollectionDetailsJavaLangObjectNull) {


                        // viewData.collectionDetails.get()
                        viewDataCollectionDetailsGet = viewDataCollectionDetails.get();

                        viewDataCollectionDetailsGetJavaLangObjectNull = (viewDataCollectionDetailsGet) != (null);
                        if (viewDataCollectionDetailsGetJavaLangObjectNull) {


                            // callback.onShareClicked(viewData.collectionDetails.get().title)
                            callbackOnShareClickedViewDataCollectionDetailsTitle = viewDataCollectionDetailsGet.getTitle();

                            // The title may itself be null and is passed on unchanged.
                            callback.onShareClicked(callbackOnShareClickedViewDataCollectionDetailsTitle);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData.loading
        flag 1 (0x2L): viewData.collectionDetails
        flag 2 (0x4L): viewData
        flag 3 (0x8L): callback
        flag 4 (0x10L): null
    flag mapping end*/
}
