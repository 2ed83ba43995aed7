/*
 * Gives typed access to the YouTube player screen: a toolbar, a YouTubePlayerView from the
 * androidyoutubeplayer library and a FrameLayout container. The static inflate overloads create
 * activity_youtube_player, and the bind overloads wrap an existing root. All of them end in
 * ViewDataBinding calls, and the forms without a component fill in DataBindingUtil's default one.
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
 * Binding for activity_youtube_player: toolbar, the YouTube player and the container that takes
 * the player's full-screen view.
 */
public abstract class ActivityYoutubePlayerBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout fullScreenViewContainer;

  @NonNull
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView player;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Views come in the order fullScreenViewContainer, player, toolbar, and the subclass must follow
   * that order when casting its slots.
   */
  protected ActivityYoutubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fullScreenViewContainer, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView player, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenViewContainer = fullScreenViewContainer;
    this.player = player;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoutubePlayerBinding>inflateInternal(inflater, R.layout.activity_youtube_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached; the caller adds the root view.
    return ViewDataBinding.<ActivityYoutubePlayerBinding>inflateInternal(inflater, R.layout.activity_youtube_player, null, false, component);
  }

  public static ActivityYoutubePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_youtube_player tree; the cast narrows the
    // library result.
    return (ActivityYoutubePlayerBinding)bind(component, view, R.layout.activity_youtube_player);
  }
}
