/*
 * Builds the fragment_edit_password binding by mapping the root LinearLayout and five id'd views
 * into a six-slot array. It hands the five views to the base class in its parameter order. The
 * layout has no expressions, so after construction the class only tracks one dirty bit.
 * invalidateAll sets the bit and queues a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each inside synchronized(this).
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

/**
 * Holds the layout's views only. No variable drives them.
 */
public class FragmentEditPasswordBindingImpl extends FragmentEditPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 5 in the order listed; slot 0 is the root.
        sViewsWithIds.put(R.id.current_password, 1);
        sViewsWithIds.put(R.id.new_password1, 2);
        sViewsWithIds.put(R.id.new_password2, 3);
        sViewsWithIds.put(R.id.error, 4);
        sViewsWithIds.put(R.id.click_area, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public FragmentEditPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is clickArea, currentPassword, error, newPassword1, newPassword2, so the
        // slots go in as 5, 1, 4, 2, 3. Swapping slots 2 and 3 would still pass the casts but
        // would exchange the two new-password fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, turning the all-ones initial flag into 0x1 with a pass
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag the binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // This is true from construction until the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The views get no values; the pass only resets the flag so no rebind stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
