/*
 * Carries AdLoader.loadAd's suspended state. On resume it stores the result, sets the sign bit of
 * state as a resumption flag, and re-enters loadAd with null arguments and this continuation.
 */
package app.inread2;

import continuations.ContinuationImpl;

import tv.teads.sdk.core.TeadsAd;

public final class InReadContinuation extends ContinuationImpl {
  public InReadContinuation(AdLoader outer, ContinuationImpl completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.outer.loadAd(null, null, 0, null, null, null, null, null, this);
  }

  public int state;
  public Object result;
  public TeadsAd ad;
  public final AdLoader outer;
}
