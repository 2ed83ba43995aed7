/*
 * Builds the tip row binding from an inflated view tree. A static table gives each of the sixteen
 * view ids a slot, and mapBindings fills a seventeen-slot array with the root in slot 0. The
 * private constructor then hands slots 1 to 16 to the parent in field order. With no expressions
 * in the layout, the dirty flag is set by invalidateAll and cleared by executeBindings, and no
 * view is written in between.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.ellano.tvgidsnl.R;

/**
 * Holds the layout's views only. No variable drives them.
 */
public class LayoutTipListItemBindingImpl extends LayoutTipListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slot indexes into the array returned by mapBindings. They must match the
        // indexes cast in the private constructor, or a view lands in the wrong field or fails its
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_btn, 1);
        sViewsWithIds.put(R.id.action_img, 2);
        sViewsWithIds.put(R.id.at_icon_wrap, 3);
        sViewsWithIds.put(R.id.at_text, 4);
        sViewsWithIds.put(R.id.channel_logo, 5);
        sViewsWithIds.put(R.id.genre_text, 6);
        sViewsWithIds.put(R.id.image_large, 7);
        sViewsWithIds.put(R.id.image_large_wrapper, 8);
        sViewsWithIds.put(R.id.image_small, 9);
        sViewsWithIds.put(R.id.image_wrapper, 10);
        sViewsWithIds.put(R.id.rating_bar, 11);
        sViewsWithIds.put(R.id.rating_bar_bg, 12);
        sViewsWithIds.put(R.id.relative_time_text, 13);
        sViewsWithIds.put(R.id.time_end_text, 14);
        sViewsWithIds.put(R.id.time_text, 15);
        sViewsWithIds.put(R.id.title_text, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTipListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot plus the sixteen id slots, so the highest index, 16, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutTipListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root ConstraintLayout, found by its binding tag rather than by an id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view returns it
        // instead of mapping again.
        setRootTag(root);
        // The dirty field starts with every bit set. This call narrows it to bit 0 and schedules
        // the first rebind, which writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write from interleaving with the read-and-clear in
        // executeBindings or the check in hasPendingBindings.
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
        // Takes and clears the flags under the lock; with no expressions there is nothing to apply
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
