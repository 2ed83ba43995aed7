/*
 * Abstract serializable button element that extends NativeAdModel with a colour, a label and a
 * size, each supplied by subclasses. Its serializer is created lazily through ResultUtils.lazy, as
 * in the other models.
 */
package be.pellatix.advertising.banner.privivan.model;

import serial.SerializableModel;

import banner.serialization.SerializersFactory;

import lazyinit.LazyMode;
import lazyinit.ResultUtils;

@SerializableModel
public abstract class NativeAdButton extends NativeAdModel {
    public static final NativeAdModel$AbstractButton$Companion Companion = new NativeAdModel$AbstractButton$Companion();
    public static final Object serializer = ResultUtils.lazy(LazyMode.PUBLICATION, new SerializersFactory(16));

    public abstract Color getColor();

    public abstract NativeAdModel$Label getLabel();

    public abstract Size getSize();
}
