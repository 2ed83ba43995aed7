/*
 * Maps each Lifecycle.Event ordinal to a small case number for switch statements: ON_STOP is 1,
 * ON_START 2, ON_DESTROY 3, and every other event 0.
 */
package app.inread2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
  public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

  static {
    int[] table = new int[Lifecycle.Event.values().length];
    table[Lifecycle.Event.ON_STOP.ordinal()] = 1;
    table[Lifecycle.Event.ON_START.ordinal()] = 2;
    table[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;

    $SwitchMap$androidx$lifecycle$Lifecycle$Event = table;
  }
}
