/*
 * Concrete binding for the theme settings layout. The constructor maps the inflated tree into a
 * seven-slot array and passes every slot to the superclass, including the root, which becomes
 * rootView. invalidateAll sets the dirty flag and schedules a rebind, and executeBindings only
 * clears it.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

/**
 * Holds the layout's views only. No variable drives them.
 */
public class FragmentThemeSettingsBindingImpl extends FragmentThemeSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The light, dark and system pairs take slots 1-2, 3-4 and 5-6, each row followed by its
        // radio image.
        sViewsWithIds.put(R.id.container_light, 1);
        sViewsWithIds.put(R.id.radio_img_light, 2);
        sViewsWithIds.put(R.id.container_dark, 3);
        sViewsWithIds.put(R.id.radio_img_dark, 4);
        sViewsWithIds.put(R.id.container_system, 5);
        sViewsWithIds.put(R.id.radio_img_system, 6);
    }

    public FragmentThemeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root and slots 1 to 6 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentThemeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (container_dark) comes first because the superclass order starts with
        // containerDark. Slot 0 comes last as rootView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root is reached through the inherited rootView field, so its tag is cleared there.
        // setRootTag then ties this binding to the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
