/*
 * Builds a JsonCodec over a fresh default CodecConfig on each invoke; InReadBridge wraps the
 * shared INSTANCE in its static lazyDelegate.
 */
package app.inread2;

import codec.CodecConfig;

import functions.Function0;

import json.JsonCodec;

import runtime.Lambda;

public final class BridgeFactory extends Lambda implements Function0 {
  public static final BridgeFactory INSTANCE = new BridgeFactory(0);

  public BridgeFactory(int i) {
    super(i);
  }

  @Override
  public final Object invoke() {
    final CodecConfig impl = new CodecConfig();
    return new JsonCodec(impl);
  }
}
