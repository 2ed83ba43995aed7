/*
 * Concrete binding for layout_program_item. The constructor finds the root RelativeLayout and
 * seventeen id-mapped views, then passes the children to the base class in its parameter order.
 * The layout declares no variables or observed fields. The rebind cycle therefore only flips the
 * dirty flag from set to zero and touches no view.
 */
package nl.ellano.tvgidsnl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.views.EllaNoRatingView;

public class LayoutProgramItemBindingImpl extends LayoutProgramItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow the layout order, from the container at 1 to the description at 17. Slot 0
   * is taken by the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.program_container, 1);
    sViewsWithIds.put(R.id.logo, 2);
    sViewsWithIds.put(R.id.action, 3);
    sViewsWithIds.put(R.id.time_title_container, 4);
    sViewsWithIds.put(R.id.timetitle_time, 5);
    sViewsWithIds.put(R.id.timetitle_title, 6);
    sViewsWithIds.put(R.id.timetitle_rating, 7);
    sViewsWithIds.put(R.id.time_date_container, 8);
    sViewsWithIds.put(R.id.timedate_time, 9);
    sViewsWithIds.put(R.id.timedate_title, 10);
    sViewsWithIds.put(R.id.timedate_date, 11);
    sViewsWithIds.put(R.id.timedate_rating, 12);
    sViewsWithIds.put(R.id.time_description_container, 13);
    sViewsWithIds.put(R.id.timedescription_time, 14);
    sViewsWithIds.put(R.id.timedescription_title, 15);
    sViewsWithIds.put(R.id.timedescription_rating, 16);
    sViewsWithIds.put(R.id.timedescription_description, 17);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public LayoutProgramItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots hold the root plus the seventeen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private LayoutProgramItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are permuted into alphabetical parameter order. For example, action comes first but is
    // bindings[3] because R.id.action maps to 3, and the final parameter, timetitleTitle, is
    // bindings[6].
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[11]
        , (EllaNoRatingView) bindings[12]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[17]
        , (EllaNoRatingView) bindings[16]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (EllaNoRatingView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then records this binding on the root so a later
    // bind of the same view returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with the single rebind bit, under the same lock
        // executeBindings uses.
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
      // No variables are declared, so nothing is stored and true is returned for every id.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags atomically. No view updates follow, so each pass only resets
      // hasPendingBindings to false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
