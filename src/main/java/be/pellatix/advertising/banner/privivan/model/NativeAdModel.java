/*
 * Abstract serializable root of the native ad element models. It declares the background colour,
 * width, height, optional line height and padding that concrete subclasses must supply, and it
 * creates its serializer lazily, as its subclasses do.
 */
package be.pellatix.advertising.banner.privivan.model;

import serial.SerializableModel;

import banner.serialization.SerializersFactory;

import lazyinit.LazyMode;
import lazyinit.ResultUtils;

@SerializableModel
public abstract class NativeAdModel {
    public static final NativeAdModel$Companion Companion = new NativeAdModel$Companion();
    public static final Object serializer = ResultUtils.lazy(LazyMode.PUBLICATION, new SerializersFactory(15));

    public abstract Color getBackgroundColor();

    public abstract float getWidth();

    public abstract float getHeight();

    public abstract Float getLineHeight();

    public abstract Padding getPadding();
}
