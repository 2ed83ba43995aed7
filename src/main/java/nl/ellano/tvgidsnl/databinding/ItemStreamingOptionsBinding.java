/*
 * Exposes the six views of item_streaming_options that carry an id as public final fields, so
 * callers can reach them without findViewById. The fields are set once, in the protected
 * constructor, from views that a concrete subclass takes out of the inflated tree. The static
 * inflate and bind methods never construct this class themselves. They pass
 * R.layout.item_streaming_options to ViewDataBinding, which lets DataBindingUtil select the
 * subclass. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Binding for item_streaming_options: one streaming, buy or rental option in the watch options list.
 */
public abstract class ItemStreamingOptionsBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout playBtnContainer;

  @NonNull
  public final android.widget.LinearLayout streamingContainer;

  @NonNull
  public final android.widget.ImageView streamingLogo;

  @NonNull
  public final android.widget.TextView streamingName;

  @NonNull
  public final android.widget.TextView streamingNote;

  @NonNull
  public final android.widget.TextView streamingPriceLabel;

  /**
   * The view parameters follow the alphabetical order of the fields. A subclass must pass each
   * view in exactly this position, because the three TextView parameters (name, note and price
   * label) share a type, and swapping them would compile without error.
   */
  protected ItemStreamingOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout playBtnContainer, android.widget.LinearLayout streamingContainer, android.widget.ImageView streamingLogo, android.widget.TextView streamingName, android.widget.TextView streamingNote, android.widget.TextView streamingPriceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playBtnContainer = playBtnContainer;
    this.streamingContainer = streamingContainer;
    this.streamingLogo = streamingLogo;
    this.streamingName = streamingName;
    this.streamingNote = streamingNote;
    this.streamingPriceLabel = streamingPriceLabel;
  }

  @NonNull
  public static ItemStreamingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added under root. With false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStreamingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which builds the subclass binding for this
    // layout id.
    return ViewDataBinding.<ItemStreamingOptionsBinding>inflateInternal(inflater, R.layout.item_streaming_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStreamingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStreamingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is created detached, with no parent and therefore no layout parameters from one.
    return ViewDataBinding.<ItemStreamingOptionsBinding>inflateInternal(inflater, R.layout.item_streaming_options, null, false, component);
  }

  public static ItemStreamingOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStreamingOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil chooses the binding from the layout id, and the cast narrows its result.
    // View must be the root of an inflated item_streaming_options layout.
    return (ItemStreamingOptionsBinding)bind(component, view, R.layout.item_streaming_options);
  }
}
