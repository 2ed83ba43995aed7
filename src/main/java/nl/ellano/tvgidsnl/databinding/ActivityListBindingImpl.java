/*
 * Binds the list screen layout to a ListViewData and a ListUiCallback. setViewData and setCallback
 * store a value, set a bit in mDirtyFlags and request a rebind. The homeList observable of the
 * view data is registered in slot 0, so its changes reach onFieldChange and set flag 0x1.
 * executeBindings takes and clears the flags under the lock, copies the home list's title,
 * description and image into the views when their inputs changed, and attaches the close and share
 * listeners; clicks land in _internalCallbackOnClick.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

public class ActivityListBindingImpl extends ActivityListBinding implements nl.ellano.tvgidsnl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 6 and 7 of the 8 views that mapBindings returns. The other slots
        // come from the layout itself, with the root scroll view in slot 0.
        sViewsWithIds.put(R.id.gradient, 6);
        sViewsWithIds.put(R.id.content_list, 7);
    }
    /**
     * The slot 2 and slot 3 views have no public field; they only carry the close and share
     * listeners.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    /**
     * mCallback9 has source id 1 (close) and mCallback10 has source id 2 (share). The ids, not the
     * field names, choose the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single watched observable, viewData.homeList, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.contentLayout.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new nl.ellano.tvgidsnl.generated.callback.OnClickListener(this, 2);
        mCallback9 = new nl.ellano.tvgidsnl.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both mask 0xb and mask 0x8, so one pass rebinds text, image
                // and listeners.
                mDirtyFlags = 0x8L;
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
        // Any id other than 8 or 2 returns false.
        boolean variableSet = true;
        // 8: viewData, 2: callback
        if (8 == variableId) {
            setViewData((nl.ellano.tvgidsnl.list.ListViewData) variable);
        }
        else if (2 == variableId) {
            setCallback((nl.ellano.tvgidsnl.list.ListUiCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable nl.ellano.tvgidsnl.list.ListViewData ViewData) {
        // 0x2 lies in mask 0xb, so the next pass re-reads homeList from the new view data and
        // re-registers slot 0 on it.
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable nl.ellano.tvgidsnl.list.ListUiCallback Callback) {
        // 0x4 is in neither mask, so a new callback updates no view; clicks read mCallback when
        // they happen.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataHomeList((androidx.databinding.ObservableField<nl.ellano.tvgidsnl.data.model.HomeList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDataHomeList(androidx.databinding.ObservableField<nl.ellano.tvgidsnl.data.model.HomeList> ViewDataHomeList, int fieldId) {
        // Setting the homeList field reports id 0, which sets 0x1 and returns true so that a
        // rebind follows; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a change arriving mid-pass sets fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.ellano.tvgidsnl.list.ListViewData viewData = mViewData;
        androidx.databinding.ObservableField<nl.ellano.tvgidsnl.data.model.HomeList> viewDataHomeList = null;
        java.lang.String viewDataHomeListDescription = null;
        java.lang.String viewDataHomeListImage = null;
        nl.ellano.tvgidsnl.data.model.HomeList viewDataHomeListGet = null;
        java.lang.String viewDataHomeListTitle = null;
        nl.ellano.tvgidsnl.list.ListUiCallback callback = mCallback;

        // Mask 0xb is 0x8 | 0x2 | 0x1 (full invalidation, viewData, homeList). Example: a homeList
        // set leaves 0x1, and 0x1 & 0xb = 0x1, so this runs; a callback-only change gives 0x4 &
        // 0xb = 0, so it skips.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewData != null) {
                    // read viewData.homeList
                    viewDataHomeList = viewData.getHomeList();
                }
            // Passing null when viewData or its homeList is missing stops watching any earlier
            // observable.
            updateRegistration(0, viewDataHomeList);


                if (viewDataHomeList != null) {
                    // read viewData.homeList.get()
                    viewDataHomeListGet = viewDataHomeList.get();
                }
                // With no home list, all three strings stay null and are written to the views as
                // null.
                if (viewDataHomeListGet != null) {
                    // read viewData.homeList.get().description
                    viewDataHomeListDescription = viewDataHomeListGet.getDescription();
                    // read viewData.homeList.get().image
                    viewDataHomeListImage = viewDataHomeListGet.getImage();
                    // read viewData.homeList.get().title
                    viewDataHomeListTitle = viewDataHomeListGet.getTitle();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewDataHomeListDescription);
            nl.ellano.tvgidsnl.ext.BindingAdaptersKt.setImageUri(this.image, viewDataHomeListImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewDataHomeListTitle);
        }
        // The listeners never change, so only a full invalidation attaches them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback10);
        }
    }
    /**
     * mViewData and mCallback are read once into locals, so each check and call in one click sees
     * the same objects. Source 1 calls onCloseClicked if a callback is set. Source 2 calls
     * onShareClicked with the home list's shareText only when callback, viewData, homeList and its
     * value are all non-null; otherwise the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewData != null
        boolean viewDataJavaLangObjectNull = false;
        // callback.onShareClicked(viewData.homeList.get().shareText)
        java.lang.String callbackOnShareClickedViewDataHomeListShareText = null;
        // viewData.homeList.get()
        nl.ellano.tvgidsnl.data.model.HomeList viewDataHomeListGet = null;
        // viewData.homeList
        androidx.databinding.ObservableField<nl.ellano.tvgidsnl.data.model.HomeList> viewDataHomeList = null;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // viewData
        nl.ellano.tvgidsnl.list.ListViewData viewData = mViewData;
        // viewData.homeList.get() != null
        boolean viewDataHomeListGetJavaLangObjectNull = false;
        // viewData.homeList != null
        boolean viewDataHomeListJavaLangObjectNull = false;
        // callback
        nl.ellano.tvgidsnl.list.ListUiCallback callback = mCallback;



        switch(sourceId) {
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // viewData != null
                viewDataJavaLangObjectNull = (viewData) != (null);
                if (callbackJavaLangObjectNull && viewDataJavaLangObjectNull) {




                    // viewData.homeList
                    viewDataHomeList = viewData.getHomeList();

                    viewDataHomeListJavaLangObjectNull = (viewDataHomeList) != (null);
                    if (viewDataHomeListJavaLangObjectNull) {


                        // viewData.homeList.get()
                        viewDataHomeListGet = viewDataHomeList.get();

                        viewDataHomeListGetJavaLangObjectNull = (viewDataHomeListGet) != (null);
                        if (viewDataHomeListGetJavaLangObjectNull) {


                            // callback.onShareClicked(viewData.homeList.get().shareText)
                            callbackOnShareClickedViewDataHomeListShareText = viewDataHomeListGet.getShareText();

                            // shareText may itself be null and is passed through unchanged.
                            callback.onShareClicked(callbackOnShareClickedViewDataHomeListShareText);
                        }
                    }
                }
                break;
            }
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onCloseClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData.homeList
        flag 1 (0x2L): viewData
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
