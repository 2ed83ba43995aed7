/*
 * Forwards lifecycle events to one of two kinds of owner. Kind 0 passes the owner, source and
 * event to TeadsAd.a. Any other kind treats the owner as a ForegroundTracker, so the owner must
 * match the kind or the cast fails.
 */
package app.inread2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import tv.teads.sdk.core.TeadsAd;

import visibility.ForegroundTracker;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
  public final int kind;
  public final Object owner;

  public LifecycleObserverAdapter(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    switch (kind) {
      case 0:
        TeadsAd.a((TeadsAd) this.owner, source, event);
        break;
      default: {
        ForegroundTracker target = (ForegroundTracker) this.owner;
        // ON_START sets the foreground flag and ON_STOP clears it; every other event leaves it as
        // it was.
        if (event == Lifecycle.Event.ON_START) {
          target.inForeground = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
          target.inForeground = false;
        }
      }
    }
  }
}
