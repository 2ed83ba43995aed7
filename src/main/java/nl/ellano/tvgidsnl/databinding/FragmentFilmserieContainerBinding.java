/*
 * Offers a binding for fragment_filmserie_container that has no view fields, so only the root from
 * the parent class is reachable. The static inflate methods and bind pass this layout id to the
 * data binding library, which creates the concrete subclass. The constructor just forwards the
 * binding component, the root and the local field count to the parent.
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
 * Binding for fragment_filmserie_container, a plain frame. No code names it; the mapper lists it.
 */
public abstract class FragmentFilmserieContainerBinding extends ViewDataBinding {

  protected FragmentFilmserieContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFilmserieContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilmserieContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentFilmserieContainerBinding>inflateInternal(inflater, R.layout.fragment_filmserie_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilmserieContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilmserieContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is inflated detached.
    return ViewDataBinding.<FragmentFilmserieContainerBinding>inflateInternal(inflater, R.layout.fragment_filmserie_container, null, false, component);
  }

  public static FragmentFilmserieContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilmserieContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this binding type.
    return (FragmentFilmserieContainerBinding)bind(component, view, R.layout.fragment_filmserie_container);
  }
}
