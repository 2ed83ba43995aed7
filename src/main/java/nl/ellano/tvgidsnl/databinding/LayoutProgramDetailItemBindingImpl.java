/*
 * Concrete binding for layout_program_detail_item that wires two buttons to the interaction
 * listener. The constructor locates the views, creates one OnClickListener per button with source
 * ids 1 and 2, and calls invalidateAll. The first executeBindings then attaches both listeners. A
 * click calls back into _internalCallbackOnClick, which reads mInteractionListener at that moment.
 * Because of this, replacing the listener takes effect without reattaching click handlers. Dirty
 * flags guard shared state under the object lock: bit 0x1 marks a new listener and bit 0x2 a full
 * rebind.
 */
package nl.ellano.tvgidsnl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.detail.adapter.DetailProgramsAdapter;
import nl.ellano.tvgidsnl.generated.callback.OnClickListener;

public class LayoutProgramDetailItemBindingImpl extends LayoutProgramDetailItemBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 and 2 are absent here: those two buttons carry no id mapping, so mapBindings finds
   * them by their binding tags. Slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.content_list, 3);
    sViewsWithIds.put(R.id.sticky_bar, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.channel_logo, 6);
    sViewsWithIds.put(R.id.view2, 7);
    sViewsWithIds.put(R.id.overlay, 8);
  }
  // views
  @NonNull
  private final ImageButton mboundView1;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback12;
  /**
   * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback11 has
   * 1 and mCallback12 has 2.
   */
  @Nullable
  private final View.OnClickListener mCallback11;

  public LayoutProgramDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root at 0, two tagged buttons at 1 and 2, and six id-mapped views at 3 through
    // 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutProgramDetailItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // rootView is bindings[0], the root FrameLayout itself, and imageButton is bindings[2], one of
    // the tagged buttons. mboundView1, at slot 1, has no public field.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (RecyclerView) bindings[3]
        , (ImageButton) bindings[2]
        , (FrameLayout) bindings[8]
        , (FrameLayout) bindings[0]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[7]
        );
    // The binding tags are cleared once mapping no longer needs them.
    this.imageButton.setTag(null);
    this.mboundView1 = (ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    // rootView is the root, so its tag is cleared before setRootTag stores this binding there.
    this.rootView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new OnClickListener(this, 2);
    // Both callbacks are created before invalidateAll, so the first executeBindings has non-null
    // listeners to attach.
    mCallback11 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit is set, not the listener bit. executeBindings acts on 0x2
        // alone.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Id 3 is the same id that setInteractionListener announces through notifyPropertyChanged. Any
    // other id returns false and changes nothing.
    if (3 == variableId) {
      setInteractionListener((DetailProgramsAdapter.DetailProgramsInteractionListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setInteractionListener(@Nullable DetailProgramsAdapter.DetailProgramsInteractionListener InteractionListener) {
    this.mInteractionListener = InteractionListener;
    synchronized(this) {
      // Marks only the listener bit. The click handlers stay attached because they read
      // mInteractionListener at click time.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 3 before the rebind is scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DetailProgramsAdapter.DetailProgramsInteractionListener interactionListener = mInteractionListener;
    // Listeners are attached only on a full rebind. After a setInteractionListener call alone, the
    // flags are 0x1, so this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.imageButton.setOnClickListener(mCallback12);
      this.mboundView1.setOnClickListener(mCallback11);
    }
  }
  /**
   * Both sources end in onCloseClicked. Source 1 is mboundView1 and source 2 is imageButton,
   * matching how the callbacks were attached in executeBindings.
   */
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        DetailProgramsAdapter.DetailProgramsInteractionListener interactionListener = mInteractionListener;
        // interactionListener != null
        boolean interactionListenerJavaLangObjectNull = false;



        // The field is copied to a local first, so a listener set to null on another thread
        // between the check and the call cannot cause a null dereference.
        interactionListenerJavaLangObjectNull = (interactionListener) != (null);
        if (interactionListenerJavaLangObjectNull) {




          interactionListener.onCloseClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        DetailProgramsAdapter.DetailProgramsInteractionListener interactionListener = mInteractionListener;
        // interactionListener != null
        boolean interactionListenerJavaLangObjectNull = false;



        interactionListenerJavaLangObjectNull = (interactionListener) != (null);
        if (interactionListenerJavaLangObjectNull) {




          // The second button triggers the same close action as the first.
          interactionListener.onCloseClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): interactionListener
      flag 1 (0x2L): null
    flag mapping end*/
}
