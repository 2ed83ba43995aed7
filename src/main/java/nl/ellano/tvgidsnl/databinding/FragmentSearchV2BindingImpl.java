/*
 * Keeps the search bar in sync with a view-data object in both directions and forwards
 * clear-button clicks to a callback. Setting viewData, or a change in its query or loading
 * observable, sets a dirty bit and schedules a rebind. executeBindings then reads the current
 * values, moves the observable listeners to them and updates only the views whose bits are set.
 * Typed text flows back through the inverse listener into viewData.query, which marks the query
 * bit again, and the rebind that follows finds the text unchanged. The dirty-flag field is shared
 * state guarded by synchronizing on the binding.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

/**
 * Binds fragment_search_v2: searchText (slot 1) shows viewData.query and writes typed text back
 * into it, the clear button (slot 2) calls uiCallback.onClearClicked(), the spinner (slot 3)
 * shows while viewData.loading is true.
 */
public class FragmentSearchV2BindingImpl extends FragmentSearchV2Binding implements nl.ellano.tvgidsnl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are absent from this map because mapBindings fills them for the bound
        // views, so only the bar container and the recycler are mapped by id.
        sViewsWithIds.put(R.id.search_bar_container, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * Click listener for the clear button, created once in the constructor with source id 1 and
     * installed only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // Inverse binding: typed text goes back into viewData.query.
    private androidx.databinding.InverseBindingListener searchTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text the user typed; if viewData or its query is null, the text is dropped
            // rather than stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchText);
            nl.ellano.tvgidsnl.searchv2.SearchV2ViewData viewData = mViewData;
            if (viewData != null) {
                androidx.databinding.ObservableField<java.lang.String> viewDataQuery = viewData.getQuery();
                if (viewDataQuery != null) {
                    viewDataQuery.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentSearchV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, searchText 1, clear button 2, spinner 3, bar container 4, recycler 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables: viewData.query at local id 0 and viewData.loading at local id 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // searchText's slot tag is cleared here too, even though the field that holds it is
        // declared in the base class.
        this.searchText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.ellano.tvgidsnl.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first pass installs the real listener and not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every mask in executeBindings, so no other bit needs
                // setting; this also replaces the all-ones initial value.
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
        boolean variableSet = true;
        // 7: uiCallback, 8: viewData
        if (7 == variableId) {
            setUiCallback((nl.ellano.tvgidsnl.searchv2.SearchV2UiCallback) variable);
        }
        else if (8 == variableId) {
            setViewData((nl.ellano.tvgidsnl.searchv2.SearchV2ViewData) variable);
        }
        else {
            // Unknown ids leave both variables as they were and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiCallback(@Nullable nl.ellano.tvgidsnl.searchv2.SearchV2UiCallback UiCallback) {
        // Read only when the clear button is clicked, so no view is rebound.
        this.mUiCallback = UiCallback;
        synchronized(this) {
            // 0x8 shares no bit with 0x15, 0x16 or 0x10, which is why the scheduled pass writes
            // nothing.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewData(@Nullable nl.ellano.tvgidsnl.searchv2.SearchV2ViewData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // Example: with only 0x4 set, 0x4 & 0x15 and 0x4 & 0x16 are both nonzero, so query and
            // loading are reread and re-registered. 0x4 & 0x10 is zero, so the listeners are not
            // set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 for the query field
        // and 1 for the loading flag. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataQuery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDataQuery(androidx.databinding.ObservableField<java.lang.String> ViewDataQuery, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataLoading(androidx.databinding.ObservableBoolean ViewDataLoading, int fieldId) {
        // Same rule as for the query: only a fieldId 0 change marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewData is read once here; a setViewData call during the pass takes effect on the next
        // one.
        nl.ellano.tvgidsnl.searchv2.SearchV2ViewData viewData = mViewData;
        androidx.databinding.ObservableField<java.lang.String> viewDataQuery = null;
        java.lang.String viewDataQueryGet = null;
        androidx.databinding.ObservableBoolean viewDataLoading = null;
        boolean viewDataLoadingGet = false;

        // 0x15 = query 0x1 | viewData 0x4 | full invalidation 0x10.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewData != null) {
                    // read viewData.query
                    viewDataQuery = viewData.getQuery();
                }
            // Called even when viewDataQuery is null, so a replaced or cleared viewData stops
            // reporting changes from its old query field.
            updateRegistration(0, viewDataQuery);

                if (viewDataQuery != null) {
                    // read viewData.query.get()
                    viewDataQueryGet = viewDataQuery.get();
                }
        }
        // 0x16 = loading 0x2 | viewData 0x4 | full invalidation 0x10.
        if ((dirtyFlags & 0x16L) != 0) {
                if (viewData != null) {
                    // read viewData.loading
                    viewDataLoading = viewData.getLoading();
                }
            // The same registration rule applies to the loading flag at local id 1; when there is
            // no flag, viewDataLoadingGet stays false.
            updateRegistration(1, viewDataLoading);

                if (viewDataLoading != null) {
                    // read viewData.loading.get()
                    viewDataLoadingGet = viewDataLoading.get();
                }
        }
        // Example: typing sets only 0x1, and 0x1 & 0x16 is zero, so this text branch runs while
        // the spinner branch is skipped.
        if ((dirtyFlags & 0x15L) != 0) {

            // setText leaves the view alone when it already shows this text, so typing does not
            // move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, viewDataQueryGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Receives false when viewData or its loading flag is null.
            nl.ellano.tvgidsnl.ext.BindingAdaptersKt.setVisibility(this.mboundView3, viewDataLoadingGet);
        }
        // Only a full invalidation reaches this branch, such as the one from the constructor, so
        // the click and text listeners are not set again on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            // The three plain watcher hooks are null; only the inverse listener reacts to edits,
            // and it writes them into viewData.query.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextandroidTextAttrChanged);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // uiCallback.onClearClicked()
        nl.ellano.tvgidsnl.searchv2.SearchV2UiCallback uiCallback = mUiCallback;
        // With no callback set, the click is ignored; sourceId is not checked, since this binding
        // creates only listener id 1.
        if ((uiCallback) != (null)) {
            uiCallback.onClearClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData.query
        flag 1 (0x2L): viewData.loading
        flag 2 (0x4L): viewData
        flag 3 (0x8L): uiCallback
        flag 4 (0x10L): null
    flag mapping end*/
}
