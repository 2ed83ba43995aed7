/*
 * Wires the watch-options layout. The static tables place six id'd views and two included
 * empty-state layouts into the bindings array, and the constructor hands them to the base fields
 * and links the includes as child bindings. A dirty-flag word under the instance lock records what
 * changed: bit 0x1 for viewData and bit 0x2 for a full invalidation. executeBindings installs the
 * click listeners on a full invalidation and then runs the child bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner therefore also forward to both children.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

/**
 * Maps the views and included empty states; the close button and the tabs call viewData.
 */
public class ActivityWatchOptionsBindingImpl extends ActivityWatchOptionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root at 0, the six mapped views at 1 to 6, and the two includes at 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Index 0 means both includes sit directly inside the root view. Each include's tag, slot
        // and layout resource are given in matching array positions.
        sIncludes.setIncludes(0,
            new String[] {"empty_state_linear_layout", "empty_state_streaming_layout"},
            new int[] {7, 8},
            new int[] {R.layout.empty_state_linear_layout, R.layout.empty_state_streaming_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.linear_tab_bg, 2);
        sViewsWithIds.put(R.id.linear_tab_text, 3);
        sViewsWithIds.put(R.id.streaming_tab_bg, 4);
        sViewsWithIds.put(R.id.streaming_tab_text, 5);
        sViewsWithIds.put(R.id.watch_options_detail_list, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWatchOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWatchOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (EmptyStateLinearLayoutBinding) bindings[7]
            , (EmptyStateStreamingLayoutBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The root LinearLayout from slot 0 is kept here; the base class exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each included binding to this one as its container before the first rebind is
        // requested.
        setContainedBinding(this.emptyLinearStateLayout);
        setContainedBinding(this.emptyStreamingStateLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces the all-ones start value, leaving only the full-invalidation
            // bit, which is the bit that attaches the listeners.
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, since executeBindings runs them in the same pass.
        emptyLinearStateLayout.invalidateAll();
        emptyStreamingStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while this one or either child still has dirty flags.
        if (emptyLinearStateLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyStreamingStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same id setViewData reports through notifyPropertyChanged. Any other id is
        // rejected and setVariable returns false.
        if (8 == variableId) {
            setViewData((nl.ellano.tvgidsnl.detail.WatchOptionsActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewData(@Nullable nl.ellano.tvgidsnl.detail.WatchOptionsActivity viewData) {
        // The field is written before the flag is set under the lock, so a rebind that reads the
        // flags also sees the new activity.
        this.mViewData = viewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewData changed, using the same id that
        // setVariable checks.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both included bindings so they follow this binding's lifecycle.
        emptyLinearStateLayout.setLifecycleOwner(lifecycleOwner);
        emptyStreamingStateLayout.setLifecycleOwner(lifecycleOwner);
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
            // Copies and clears the flags under the lock; a flag set after this point stays for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The click wrappers are attached on a full invalidation and read mViewData at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(v -> {
                if (mViewData != null) mViewData.onCloseClicked();
            });
            this.linearTabBg.setOnClickListener(v -> {
                if (mViewData != null) mViewData.linearTabSelected();
            });
            this.streamingTabBg.setOnClickListener(v -> {
                if (mViewData != null) mViewData.streamingTabSelected();
            });
        }
        // Runs each included binding's pending work after this binding's own, in the same pass.
        executeBindingsOn(emptyLinearStateLayout);
        executeBindingsOn(emptyStreamingStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
