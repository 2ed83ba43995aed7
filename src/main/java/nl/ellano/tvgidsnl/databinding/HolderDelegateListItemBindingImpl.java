/*
 * Binds a ListItemDisplayItem and a ListUiCallback to a list row: title, genre line, description,
 * image, rank number and trailer, plus two click targets. Three dirty bits drive executeBindings:
 * 0x1 for the item, 0x2 for the callback and 0x4 for a full refresh. Text, image and visibility
 * are rewritten when 0x1 or 0x4 is set, and the click listeners are attached only on a full
 * refresh. Clicks on trailer and button arrive in _internalCallbackOnClick with source ids 1 and
 * 2. That method reads mViewData and mCallback at that moment and forwards to the callback.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HolderDelegateListItemBindingImpl extends HolderDelegateListItemBinding implements nl.ellano.tvgidsnl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nl.ellano.tvgidsnl.R.id.image_card, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * mCallback13 goes on trailer with source id 1, and mCallback14 goes on button with source id
     * 2. Both are created once per binding and reused for every item bound to it.
     */
    private final android.view.View.OnClickListener mCallback14;

    public HolderDelegateListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HolderDelegateListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // imageCard is absent from this tag-clearing list because it was found by id, not by a
        // binding tag.
        this.button.setTag(null);
        this.description.setTag(null);
        this.genre.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankNumber.setTag(null);
        this.title.setTag(null);
        this.trailer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new nl.ellano.tvgidsnl.generated.callback.OnClickListener(this, 2);
        mCallback13 = new nl.ellano.tvgidsnl.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 mask for the views and the 0x4 mask for the
                // listeners, so a full refresh rewrites everything.
                mDirtyFlags = 0x4L;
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
        // 8 is the variable id of viewData, 2 the one of callback
        if (8 == variableId) {
            setViewData((nl.ellano.tvgidsnl.list.displayitem.ListItemDisplayItem) variable);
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
    public void setViewData(@Nullable nl.ellano.tvgidsnl.list.displayitem.ListItemDisplayItem ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable nl.ellano.tvgidsnl.list.ListUiCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings, so a new callback triggers
            // a pass that changes no view. The click handlers pick up mCallback directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
        nl.ellano.tvgidsnl.list.displayitem.ListItemDisplayItem viewData = mViewData;
        java.lang.String viewDataItemDescription = null;
        java.lang.String viewDataItemImage = null;
        java.lang.Integer viewDataItemNumber = null;
        java.lang.String viewDataItemTitle = null;
        boolean viewDataIsNumberVisible = false;
        java.lang.String viewDataGetMetaDataTextViewData = null;
        java.lang.String viewDataItemNumberToString = null;
        boolean viewDataIsTrailerVisible = false;
        nl.ellano.tvgidsnl.data.model.HomeListItem viewDataItem = null;
        nl.ellano.tvgidsnl.list.ListUiCallback callback = mCallback;

        // Mask 0x5 means an item change or a full refresh. Example: dirtyFlags 0x2 after only
        // setCallback gives 0x2 & 0x5 = 0, so none of these reads run.
        if ((dirtyFlags & 0x5L) != 0) {



                // The display item's helpers take the item itself as their argument. With a null
                // viewData, the genre text stays null and both visibility flags stay false.
                if (viewData != null) {
                    // read viewData.getMetaDataText(viewData)
                    viewDataGetMetaDataTextViewData = viewData.getMetaDataText(viewData);
                    // read viewData.isNumberVisible(viewData)
                    viewDataIsNumberVisible = viewData.isNumberVisible(viewData);
                    // read viewData.isTrailerVisible(viewData)
                    viewDataIsTrailerVisible = viewData.isTrailerVisible(viewData);
                }
                if (viewData != null) {
                    // read viewData.item
                    viewDataItem = viewData.getItem();
                }


                if (viewDataItem != null) {
                    // read viewData.item.image
                    viewDataItemImage = viewDataItem.getImage();
                    // read viewData.item.description
                    viewDataItemDescription = viewDataItem.getDescription();
                    // read viewData.item.title
                    viewDataItemTitle = viewDataItem.getTitle();
                    // read viewData.item.number
                    viewDataItemNumber = viewDataItem.getNumber();
                }


                // The number is boxed and may be null, and only a present number is turned into
                // text; a missing number leaves the rank text null. Example: number 3 becomes "3".
                if (viewDataItemNumber != null) {
                    // read viewData.item.number.toString()
                    viewDataItemNumberToString = viewDataItemNumber.toString();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full refresh because mCallback13 and mCallback14
            // never change after construction.
            this.button.setOnClickListener(mCallback14);
            this.trailer.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewDataItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genre, viewDataGetMetaDataTextViewData);
            // The image string and the visibility booleans go through the app's own adapters in
            // BindingAdaptersKt. These receive null and false when no item is present.
            nl.ellano.tvgidsnl.ext.BindingAdaptersKt.setImageUri(this.image, viewDataItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankNumber, viewDataItemNumberToString);
            nl.ellano.tvgidsnl.ext.BindingAdaptersKt.setVisibility(this.rankNumber, viewDataIsNumberVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewDataItemTitle);
            nl.ellano.tvgidsnl.ext.BindingAdaptersKt.setVisibility(this.trailer, viewDataIsTrailerVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was given in the constructor: 1 for trailer and 2
        // for button.
        switch(sourceId) {
            case 1: {
                // localize variables
                // viewData
                nl.ellano.tvgidsnl.list.displayitem.ListItemDisplayItem viewData = mViewData;
                // viewData.item != null
                boolean callbackJavaLangObjectNull = false;
                // viewData.item.trailer
                java.lang.String viewDataItemTrailer = null;
                // viewData.item
                nl.ellano.tvgidsnl.data.model.HomeListItem viewDataItem = null;
                // callback
                nl.ellano.tvgidsnl.list.ListUiCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull1 = false;
                // viewData != null
                boolean viewDataJavaLangObjectNull = false;



                // The trailer click does nothing unless callback, viewData and its item are all
                // non-null. The trailer string itself may still be null when it is handed to
                // onTrailerClicked.
                callbackJavaLangObjectNull1 = (callback) != (null);
                viewDataJavaLangObjectNull = (viewData) != (null);
                if (callbackJavaLangObjectNull1 && viewDataJavaLangObjectNull) {


                    viewDataItem = viewData.getItem();

                    callbackJavaLangObjectNull = (viewDataItem) != (null);
                    if (callbackJavaLangObjectNull) {


                        viewDataItemTrailer = viewDataItem.getTrailer();



                        callback.onTrailerClicked(viewDataItemTrailer);
                    }
                }
                break;
            }
            case 2: {
                // localize variables
                // viewData
                nl.ellano.tvgidsnl.list.displayitem.ListItemDisplayItem viewData = mViewData;
                // callback
                nl.ellano.tvgidsnl.list.ListUiCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // viewData != null
                boolean viewDataJavaLangObjectNull = false;



                // The detail click only needs callback and viewData to be non-null. getItem() may
                // return null, and that value is passed on as is.
                callbackJavaLangObjectNull = (callback) != (null);
                viewDataJavaLangObjectNull = (viewData) != (null);
                if (callbackJavaLangObjectNull && viewDataJavaLangObjectNull) {



                    callback.onDetailClicked(viewData.getItem());
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field observers exist and this reports no change for any
        // field.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
