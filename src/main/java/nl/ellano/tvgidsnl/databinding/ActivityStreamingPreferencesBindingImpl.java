/*
 * Keeps the streaming preferences views in step with a StreamingPreferencesViewData. setViewData
 * stores the object and raises bit 0x4, and a change in either watched ObservableBoolean raises
 * its own bit through onFieldChange. Both paths end in a scheduled executeBindings. That pass
 * takes and clears the bits under the lock, re-reads only the groups whose masks match, and
 * re-registers the two observables at local ids 0 and 1 so the listeners follow the current
 * viewData. It then writes the toggle text and the spinner state.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

/**
 * Binds activity_streaming_preferences: selectionToggle (slot 1) reads "deselect all" while
 * viewData.allItemsSelected is true and "select all" otherwise; the spinner (slot 2) shows while
 * viewData.isLoading is true.
 */
public class ActivityStreamingPreferencesBindingImpl extends ActivityStreamingPreferencesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and the recycler have ids but no expressions, so they are found by id and
        // placed after the three tagged views (root 0, toggle 1, spinner 2).
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.provider_recycler, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ActivityStreamingPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, toggle, spinner, toolbar, recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStreamingPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables: viewData.allItemsSelected at local id 0 and viewData.isLoading at local id 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags have served to locate the views with expressions and are cleared from each
        // of them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.selectionToggle.setTag(null);
        setRootTag(root);
        // The first pass runs with viewData still null, which gives allItemsSelected false, the
        // select-all text, and false for the spinner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both masks, 0xd and 0xe, so a full invalidation refreshes the
                // toggle and the spinner.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a single observable bit such as 0x2.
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
            // A value of the wrong type throws ClassCastException here, before any state changes.
            setViewData((nl.ellano.tvgidsnl.streaminggids.preferences.StreamingPreferencesViewData) variable);
        }
        else {
            // Any other id is not this layout's variable, and false tells the caller nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable nl.ellano.tvgidsnl.streaminggids.preferences.StreamingPreferencesViewData ViewData) {
        // Stored even when it equals the current value, so the rebind still runs and re-registers
        // the observables.
        this.mViewData = ViewData;
        synchronized(this) {
            // OR keeps any bits already pending from observable changes, and 0x4 matches both
            // masks so both groups are recomputed.
            mDirtyFlags |= 0x4L;
        }
        // Notifies callbacks registered on the binding itself, separately from refreshing the
        // views.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed, and an unknown local id
        // returns false with nothing marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataAllItemsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewDataIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDataAllItemsSelected(androidx.databinding.ObservableBoolean ViewDataAllItemsSelected, int fieldId) {
        // ObservableBoolean.set reports field id 0, the all-properties id, and any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is raised: 0x1 & 0xd is 1 but 0x1 & 0xe is 0, so the next pass
                    // redoes the toggle text and skips the spinner.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataIsLoading(androidx.databinding.ObservableBoolean ViewDataIsLoading, int fieldId) {
        // The same field-id rule applies as for allItemsSelected.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 & 0xd is 0 while 0x2 & 0xe is 2, so only the spinner is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that both groups work on the same viewData.
        nl.ellano.tvgidsnl.streaminggids.preferences.StreamingPreferencesViewData viewData = mViewData;
        // These defaults apply when viewData or an observable is null: false for both booleans,
        // which selects the select-all string.
        androidx.databinding.ObservableBoolean viewDataAllItemsSelected = null;
        boolean viewDataAllItemsSelectedGet = false;
        java.lang.String viewDataAllItemsSelectedText = null;
        androidx.databinding.ObservableBoolean viewDataIsLoading = null;
        boolean viewDataIsLoadingGet = false;

        // 0xd = allItemsSelected 0x1 | viewData 0x4 | full invalidation 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
                // Example: after setViewData the bits are 0x4, 0x4 & 0xd is 4, so this block runs
                // and reads the new object.
                if (viewData != null) {
                    // read viewData.allItemsSelected
                    viewDataAllItemsSelected = viewData.getAllItemsSelected();
                }
            // Registering null drops the listener from the previous viewData's observable, and a
            // non-null value moves the listener onto the current one.
            updateRegistration(0, viewDataAllItemsSelected);

                // If allItemsSelected holds true, the deselect-all string is loaded, otherwise the
                // select-all string.
                if (viewDataAllItemsSelected != null) {
                    // read viewData.allItemsSelected.get()
                    viewDataAllItemsSelectedGet = viewDataAllItemsSelected.get();
                }
                // viewData.allItemsSelected.get() ? @string/streaming_preferences_deselect_all : @string/streaming_preferences_select_all
                viewDataAllItemsSelectedText = selectionToggle.getResources().getString(viewDataAllItemsSelectedGet
                        ? R.string.streaming_preferences_deselect_all : R.string.streaming_preferences_select_all);
        }
        // 0xe = isLoading 0x2 | viewData 0x4 | full invalidation 0x8.
        if ((dirtyFlags & 0xeL) != 0) {
                // A null viewData leaves viewDataIsLoading null, and that null unregisters local
                // id 1 below.
                if (viewData != null) {
                    // read viewData.isLoading
                    viewDataIsLoading = viewData.isLoading();
                }
            // Keeps the isLoading listener attached to whichever observable the current viewData
            // returns.
            updateRegistration(1, viewDataIsLoading);

                if (viewDataIsLoading != null) {
                    // read viewData.isLoading.get()
                    viewDataIsLoadingGet = viewDataIsLoading.get();
                }
        }
        // Views are written only after both groups are computed, under the same masks as above.
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null only when this block was skipped above, and it never is under the same
            // mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectionToggle, viewDataAllItemsSelectedText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the raw boolean, which is false whenever viewData or its isLoading is null.
            nl.ellano.tvgidsnl.ext.BindingAdaptersKt.setVisibility(this.mboundView2, viewDataIsLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData.allItemsSelected
        flag 1 (0x2L): viewData.isLoading
        flag 2 (0x4L): viewData
        flag 3 (0x8L): null
    flag mapping end*/
}
