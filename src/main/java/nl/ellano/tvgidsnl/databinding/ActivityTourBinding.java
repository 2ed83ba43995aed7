/*
 * Exposes the tour layout's five views, from the center guideline to the pager and its dot
 * indicator, and the static ways to inflate or bind activity_tour. Each inflate overload ends in
 * inflateInternal and each bind overload in a lookup by layout id, using DataBindingUtil's default
 * component when none is passed. With no variables or observables, callers set up the pager and
 * the button directly.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import nl.ellano.tvgidsnl.R;

/**
 * Binding for activity_tour, exposing centerGuide, imageContainer, pageIndicator, proceedButton, viewPager.
 * It has no variables, so any content is set from code.
 */
public abstract class ActivityTourBinding extends ViewDataBinding {

  /**
   * A layout guide, exposed like the other views, that this binding neither reads nor moves.
   */
  @NonNull
  public final Guideline centerGuide;

  /**
   * Marked nullable, unlike the other four views, so callers must check it for null before use.
   */
  @Nullable
  public final FrameLayout imageContainer;

  /**
   * A CircleIndicator that this binding does not connect to viewPager, so any pairing happens
   * outside it.
   */
  @NonNull
  public final CircleIndicator pageIndicator;

  /**
   * Exposed without a click handler, because the layout binds no listener.
   */
  @NonNull
  public final Button proceedButton;

  /**
   * Holds no adapter from this binding, and callers supply one.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views that the subclass took from mapBindings, and a null imageContainer is
   * accepted.
   */
  protected ActivityTourBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline centerGuide, FrameLayout imageContainer, CircleIndicator pageIndicator, Button proceedButton, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuide = centerGuide;
    this.imageContainer = imageContainer;
    this.pageIndicator = pageIndicator;
    this.proceedButton = proceedButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root, and the result is still the binding.
    return ViewDataBinding.<ActivityTourBinding>inflateInternal(inflater, R.layout.activity_tour, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that the caller must attach.
    return ViewDataBinding.<ActivityTourBinding>inflateInternal(inflater, R.layout.activity_tour, null, false, component);
  }

  public static ActivityTourBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTourBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_tour layout for the lookup by layout id to return
    // this type.
    return (ActivityTourBinding)bind(component, view, R.layout.activity_tour);
  }
}
