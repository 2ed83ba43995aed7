/*
 * Concrete binding for the streaming-guide layout. The static table gives 30 view ids slots 1 to
 * 30, mapBindings fills a 31-slot array with the root FrameLayout at slot 0, and the private
 * constructor passes each slot, cast to its view type, up to the base class in its parameter
 * order. The only variable is the fragment, which setVariable routes to setViewData. The layout
 * binds no expressions, so executeBindings just clears the flags.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

public class FragmentStreamingGidsBindingImpl extends FragmentStreamingGidsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Phone-set ids take slots 1 to 20 and tablet-set ids slots 21 to 30; the numbers are
        // indexes into the bindings array, not resource ids.
        sViewsWithIds.put(R.id.phone_layout, 1);
        sViewsWithIds.put(R.id.tab_container, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.popular_tab_bg, 4);
        sViewsWithIds.put(R.id.popular_tab_text, 5);
        sViewsWithIds.put(R.id.new_tab_bg, 6);
        sViewsWithIds.put(R.id.new_tab_text, 7);
        sViewsWithIds.put(R.id.soon_tab_bg, 8);
        sViewsWithIds.put(R.id.soon_tab_text, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.tablayout, 12);
        sViewsWithIds.put(R.id.divider_line, 13);
        sViewsWithIds.put(R.id.divider_line2, 14);
        sViewsWithIds.put(R.id.refresh_container, 15);
        sViewsWithIds.put(R.id.streaming_gids_list, 16);
        sViewsWithIds.put(R.id.empty_state, 17);
        sViewsWithIds.put(R.id.cardView, 18);
        sViewsWithIds.put(R.id.imageView2, 19);
        sViewsWithIds.put(R.id.empty_state_text, 20);
        sViewsWithIds.put(R.id.tablet_layout, 21);
        sViewsWithIds.put(R.id.tablayout_tablet, 22);
        sViewsWithIds.put(R.id.divider_line_tablet, 23);
        sViewsWithIds.put(R.id.divider_line2_tablet, 24);
        sViewsWithIds.put(R.id.refresh_container_tablet, 25);
        sViewsWithIds.put(R.id.streaming_gids_list_tablet, 26);
        sViewsWithIds.put(R.id.empty_state_tablet, 27);
        sViewsWithIds.put(R.id.cardView_tablet, 28);
        sViewsWithIds.put(R.id.imageView2_tablet, 29);
        sViewsWithIds.put(R.id.empty_state_text_tablet, 30);
    }
    /**
     * The root FrameLayout, kept here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Begins with all bits set, so bindings count as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;



    public FragmentStreamingGidsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root plus the 30 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentStreamingGidsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical parameter order, not slot order: slot
        // 18 (cardView) comes first and slot 21 (tabletLayout) last. A cast to the wrong type
        // fails with ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root frame after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone rather than 0x1; any nonzero value makes hasPendingBindings
                // return true.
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
            // The cast accepts null, but a value of any other type throws ClassCastException.
            setViewData((nl.ellano.tvgidsnl.streaminggids.StreamingGidsFragment) variable);
        }
        else {
            // Any other id is left unset and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable nl.ellano.tvgidsnl.streaminggids.StreamingGidsFragment viewData) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // are not refreshed by this call.
        this.mViewData = viewData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base was given a local field count of 0), so
        // changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
