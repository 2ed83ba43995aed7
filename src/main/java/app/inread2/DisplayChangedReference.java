/*
 * Adapts a bridge's notifyAssetsDisplayChanged(Map) method into a FunctionReferenceImpl for code
 * that takes a FunctionAdapter. Both equals and hashCode build a fresh delegate on each call, so
 * two adapters count as equal exactly when their delegates compare equal, and equal adapters hash
 * alike.
 */
package app.inread2;

import base.Function;

import runtime.FunctionAdapter;
import runtime.FunctionReferenceImpl;

public final class DisplayChangedReference implements FunctionAdapter {
  public final InReadBridge self;
  public DisplayChangedReference(InReadBridge self) {
    this.self = self;
  }

  @Override
  public final Function getFunctionDelegate() {
    return new FunctionReferenceImpl(1, 0, InReadBridge.class,self, "notifyAssetsDisplayChanged", "notifyAssetsDisplayChanged(Ljava/util/Map;)V");
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof DisplayChangedReference) {
      DisplayChangedReference that = (DisplayChangedReference) other;
      if (that != null) {
        Function own = this.getFunctionDelegate();
        Function others = that.getFunctionDelegate();
        return own.equals(others);
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
  }
}
