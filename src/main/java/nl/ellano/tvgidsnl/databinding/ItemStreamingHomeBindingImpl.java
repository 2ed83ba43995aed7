/*
 * Concrete item_streaming_home binding: the constructor maps the tree into a nine-slot array,
 * passes eight slots to the parent's view fields, tags the root and schedules a first rebind.
 * setVariable routes the two known variable ids to setModel and setViewData, which only store the
 * values. executeBindings only clears the dirty flags.
 */
package nl.ellano.tvgidsnl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.home.adapter.delegate.StreamingDelegate;
import nl.ellano.tvgidsnl.home.adapter.model.HomeStreamingModel;

public class ItemStreamingHomeBindingImpl extends ItemStreamingHomeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for mapBindings. Slot 0 is the root ConstraintLayout, so the eight ids take
        // slots 1 to 8 and the array size below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.gradient, 3);
        sViewsWithIds.put(R.id.extra_info_icon_list, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.channel_logo, 6);
        sViewsWithIds.put(R.id.meta_data_strip, 7);
        sViewsWithIds.put(R.id.episode_description, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemStreamingHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStreamingHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: channelLogo is slot 6 because
        // channel_logo was put at 6, and episodeDescription is slot 8.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[4]
            , (View) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared, then setRootTag ties the binding to root.
        // invalidateAll comes last, so the rebind is requested only after every field is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set. The field starts as all ones, so a new binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 = model, 8 = viewData
        if (5 == variableId) {
            setModel((HomeStreamingModel) variable);
        }
        else if (8 == variableId) {
            setViewData((StreamingDelegate) variable);
        }
        else {
            // Unknown ids report false, so a caller can tell this layout has no such variable. A
            // known id with a value of the wrong type throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HomeStreamingModel Model) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mModel = Model;
    }

    public void setViewData(@Nullable StreamingDelegate ViewData) {
        this.mViewData = ViewData;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
