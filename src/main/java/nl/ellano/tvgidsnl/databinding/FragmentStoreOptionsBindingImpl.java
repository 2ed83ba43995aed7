/*
 * Connects the inflated options bottom-sheet layout to typed view references. The static table
 * assigns each view id a slot, the public constructor has mapBindings fill an array of ten views,
 * and the private constructor hands those slots, each cast to its view type, to the base
 * constructor. No variables or expressions are bound, so the dirty-flag cycle only marks and
 * clears a single bit.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

public class FragmentStoreOptionsBindingImpl extends FragmentStoreOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is left for the root view, which
        // is why the numbers start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_container, 1);
        sViewsWithIds.put(R.id.tv_bottom_sheet_heading, 2);
        sViewsWithIds.put(R.id.save_reminder, 3);
        sViewsWithIds.put(R.id.add_reminder, 4);
        sViewsWithIds.put(R.id.add_reminders, 5);
        sViewsWithIds.put(R.id.follow_serie, 6);
        sViewsWithIds.put(R.id.remove_reminder, 7);
        sViewsWithIds.put(R.id.remove_reminders, 8);
        sViewsWithIds.put(R.id.option_remove, 9);
    }

    /**
     * Starting at -1 marks every bit dirty until the first executeBindings call.
     */
    private long mDirtyFlags = -1L;



    public FragmentStoreOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root plus the nine ids in the table; a slot number of 10 or more in
        // the table would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStoreOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the root carried from the layout once the views have been mapped.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No variable is declared for this layout, so the id and value are ignored and true is
            // returned for any call.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
