/*
 * Abstract serializable base for carousel indicators. The "style" discriminator selects which
 * subclass a serialized object maps to, and the shared serializer is built lazily through
 * ResultUtils.lazy from a SerializersFactory.
 */
package be.pellatix.advertising.banner.privivan.model;

import serial.SerializableModel;

import json.ClassDiscriminator;

import banner.serialization.SerializersFactory;

import lazyinit.LazyMode;
import lazyinit.ResultUtils;

@SerializableModel
@ClassDiscriminator(discriminator = "style")
public abstract class CarouselIndicator {
    public static final NativeAdModel$Carousel$CarouselIndicator$Companion Companion = new NativeAdModel$Carousel$CarouselIndicator$Companion();
    public static final Object serializer = ResultUtils.lazy(LazyMode.PUBLICATION, new SerializersFactory(18));
}
