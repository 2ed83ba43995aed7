/*
 * Binds the views of the streaming guide tablet layout. The constructor has the library walk the
 * inflated tree into a twelve-slot array, passes eleven of those views to the superclass and keeps
 * slot 0, the root LinearLayout, for itself. One dirty-flag word records whether a rebind is
 * pending: invalidateAll sets it and schedules a rebind, and executeBindings only clears it,
 * because no view reads a variable. setVariable sends id 8 to setViewData and turns down every
 * other id.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

/**
 * Binds fragment_streaming_gids_tablet, a layout that only the mapper names. Its only variable,
 * viewData, is stored, but no expression uses it.
 */
public class FragmentStreamingGidsTabletBindingImpl extends FragmentStreamingGidsTabletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its slot in the bindings array, and slot 0 is left for the root.
        // For example, R.id.tablayout lands in slot 1 and reaches the superclass as its TabLayout
        // argument. Every slot here must stay below the array length of 12 passed to mapBindings.
        sViewsWithIds.put(R.id.tablayout, 1);
        sViewsWithIds.put(R.id.divider_line, 2);
        sViewsWithIds.put(R.id.divider_line2, 3);
        sViewsWithIds.put(R.id.refresh_container, 4);
        sViewsWithIds.put(R.id.streaming_gids_list_popular, 5);
        sViewsWithIds.put(R.id.streaming_gids_list_new, 6);
        sViewsWithIds.put(R.id.streaming_gids_list_soon, 7);
        sViewsWithIds.put(R.id.empty_state, 8);
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.empty_state_text, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor's
     * invalidateAll replaces the value with 0x2L.
     */
    private long mDirtyFlags = -1L;

    public FragmentStreamingGidsTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root takes slot 0, and the eleven mapped ids take slots 1 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStreamingGidsTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. Slot 9 (cardView)
        // goes first and slot 1 (tablayout) goes last. A view whose type does not match its cast
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root view, so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the lock because hasPendingBindings and executeBindings
                // read and reset the same field.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the generated id of the "viewData" variable
        if (8 == variableId) {
            // A null value is accepted and stored. A value of any other type fails the cast with
            // ClassCastException.
            setViewData((nl.ellano.tvgidsnl.streaminggids.StreamingGidsFragment) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable nl.ellano.tvgidsnl.streaminggids.StreamingGidsFragment viewData) {
        // Only stores the value, since no expression reads it.
        this.mViewData = viewData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is watched and no field change leads to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; nothing is written to any view.
            mDirtyFlags = 0;
        }
    }
}
