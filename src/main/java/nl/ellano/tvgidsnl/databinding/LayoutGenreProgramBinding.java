/*
 * Holds direct references to the image, time and title views of the layout_genre_program layout
 * and offers static ways to obtain them. inflate builds a new view tree from the layout resource,
 * while bind wraps a tree that already exists. Both go through ViewDataBinding, which picks the
 * concrete binding registered for the layout and returns it cast to this type. The view references
 * are fixed at construction, so callers read the public fields instead of looking views up by id.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

public abstract class LayoutGenreProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses call this, passing views they have already located in the tree;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected LayoutGenreProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static LayoutGenreProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this is the form to call when no custom binding
    // component has been set up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutGenreProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LayoutGenreProgramBinding>inflateInternal(inflater, R.layout.layout_genre_program, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenreProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutGenreProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<LayoutGenreProgramBinding>inflateInternal(inflater, R.layout.layout_genre_program, null, false, component);
  }

  @NonNull
  public static LayoutGenreProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static LayoutGenreProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of a layout_genre_program tree; the layout id lets the
    // base class choose the matching concrete class.
    return (LayoutGenreProgramBinding)bind(component, view, R.layout.layout_genre_program);
  }
}
