/*
 * Holds the text and styling of a serializable native ad label as immutable fields. The
 * constructor takes a bitmask of the fields that were present and puts a fixed default into every
 * field whose bit is clear. write$Self does the reverse and leaves out any field whose value
 * equals that same default. The two sets of defaults must stay in step: bit 1 << i in the mask and
 * element index i in write$Self name the same field, so a label written out and read back comes
 * out unchanged.
 */
package be.pellatix.advertising.banner.privivan.model;

import serial.SerializableModel;

import builtins.FloatCodec;
import builtins.IntCodec;
import builtins.StringCodec;

import encoding.StructureWriter;

import styles.StyleDefaults;

import intrinsics.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import banner.serialization.SerializersFactory;

import lazyinit.LazyMode;
import lazyinit.ResultUtils;

@SerializableModel
public abstract class NativeAdLabel extends NativeAdModel {
    public static final NativeAdModel$AbstractLabel$Companion Companion = new NativeAdModel$AbstractLabel$Companion();
    public static final Object serializer = ResultUtils.lazy(LazyMode.PUBLICATION, new SerializersFactory(17));
    /**
     * Fields are declared in element-index order, from padding at index 0 (mask bit 1) to visible
     * at index 19 (mask bit 524288).
     */
    public final Padding padding;
    /**
     * Boxed fields such as lineHeight, maxWidth, startOffset, opacity and alpha hold null when
     * absent, while primitive fields fall back to a number instead.
     */
    public final Float lineHeight;
    public final float letterSpacing;
    public final Color textColor;
    public final float minHeight;
    public final String text;
    public final float fontSize;
    public final Color backgroundColor;
    public final String fontFamily;
    public final Integer maxWidth;
    public final Color borderColor;
    public final Padding margin;
    public final int maxLines;
    public final Integer startOffset;
    public final Float opacity;
    public final Shadow shadow;
    public final Float alpha;
    public final String decoration;
    public final float borderWidth;
    public final boolean visible;

    @Override // be.pellatix.advertising.banner.privivan.model.NativeAdModel
    public final Float getLineHeight() {
        return this.lineHeight;
    }

    // Each bit of seenMask tells whether the matching field was present; absent fields take their defaults.
    public NativeAdLabel(int seenMask, Padding padding, Float lineHeight, float letterSpacing, Color textColor, float minHeight, String text, float fontSize, Color backgroundColor, String fontFamily, Integer maxWidth, Color borderColor, Padding margin, int maxLines, Integer startOffset, Float opacity, Shadow shadow, Float alpha, String decoration, float borderWidth, boolean visible) {
        // Bit 0 (value 1) guards padding. A clear bit gives a fresh default Padding, so an absent
        // padding, margin or colour field is a new object, not null.
        if ((seenMask & 1) == 0) {
            this.padding = new Padding();
        } else {
            this.padding = padding;
        }
        if ((seenMask & 2) == 0) {
            this.lineHeight = null;
        } else {
            this.lineHeight = lineHeight;
        }
        if ((seenMask & 4) == 0) {
            this.letterSpacing = 0.0f;
        } else {
            this.letterSpacing = letterSpacing;
        }
        if ((seenMask & 8) == 0) {
            this.textColor = new Color();
        } else {
            this.textColor = textColor;
        }
        if ((seenMask & 16) == 0) {
            this.minHeight = 0.0f;
        } else {
            this.minHeight = minHeight;
        }
        if ((seenMask & 32) == 0) {
            this.text = "%s";
        } else {
            this.text = text;
        }
        // Example: seenMask 32 sets only bit 5, so text comes from the argument. fontSize still
        // falls back to 18.0f here because bit 6 (64) is clear.
        if ((seenMask & 64) == 0) {
            this.fontSize = 18.0f;
        } else {
            this.fontSize = fontSize;
        }
        if ((seenMask & 128) == 0) {
            this.backgroundColor = new Color();
        } else {
            this.backgroundColor = backgroundColor;
        }
        if ((seenMask & 256) == 0) {
            this.fontFamily = null;
        } else {
            this.fontFamily = fontFamily;
        }
        if ((seenMask & 512) == 0) {
            this.maxWidth = null;
        } else {
            this.maxWidth = maxWidth;
        }
        if ((seenMask & 1024) == 0) {
            this.borderColor = new Color();
        } else {
            this.borderColor = borderColor;
        }
        if ((seenMask & 2048) == 0) {
            this.margin = new Padding();
        } else {
            this.margin = margin;
        }
        // maxLines defaults to Integer.MAX_VALUE, and write$Self tests against that same value at
        // index 12.
        if ((seenMask & 4096) == 0) {
            this.maxLines = Integer.MAX_VALUE;
        } else {
            this.maxLines = maxLines;
        }
        if ((seenMask & 8192) == 0) {
            this.startOffset = null;
        } else {
            this.startOffset = startOffset;
        }
        if ((seenMask & 16384) == 0) {
            this.opacity = null;
        } else {
            this.opacity = opacity;
        }
        if ((seenMask & 32768) == 0) {
            this.shadow = null;
        } else {
            this.shadow = shadow;
        }
        if ((seenMask & 65536) == 0) {
            this.alpha = null;
        } else {
            this.alpha = alpha;
        }
        if ((seenMask & 131072) == 0) {
            this.decoration = "none";
        } else {
            this.decoration = decoration;
        }
        if ((seenMask & 262144) == 0) {
            this.borderWidth = 0.0f;
        } else {
            this.borderWidth = borderWidth;
        }
        // visible is false when bit 19 is clear. write$Self writes it only when it is true, so
        // both ends share the same default.
        if ((seenMask & 524288) == 0) {
            this.visible = false;
        } else {
            this.visible = visible;
        }
    }

    // Writes only the fields that differ from their defaults, unless the output asks for every element.
    public static final void write$Self(NativeAdLabel self, StructureWriter output, SerialDescriptor serialDesc) {
        // shouldWriteElement is tested first, so an element the output asks for is written even
        // when it holds the default. Otherwise isDefaultPadding decides.
        if (output.shouldWriteElement(serialDesc, 0) || !StyleDefaults.isDefaultPadding(self.padding)) {
            output.writeSerializableElement(serialDesc, 0, Padding.$serializer.INSTANCE, self.padding);
        }
        // Nullable fields are written only when they are non-null, through writeNullableElement
        // with the matching codec.
        if (output.shouldWriteElement(serialDesc, 1) || self.lineHeight != null) {
            output.writeNullableElement(serialDesc, 1, FloatCodec.INSTANCE, self.lineHeight);
        }
        // Float.compare treats -0.0f as different from 0.0f: Float.compare(-0.0f, 0.0f) is -1, so
        // a letterSpacing of -0.0f is written.
        if (output.shouldWriteElement(serialDesc, 2) || Float.compare(self.letterSpacing, 0.0f) != 0) {
            output.writeFloatElement(serialDesc, 2, self.letterSpacing);
        }
        if (output.shouldWriteElement(serialDesc, 3) || !StyleDefaults.isDefaultColor(self.textColor)) {
            output.writeSerializableElement(serialDesc, 3, Color.$serializer.INSTANCE, self.textColor);
        }
        if (output.shouldWriteElement(serialDesc, 4) || Float.compare(self.minHeight, 0.0f) != 0) {
            output.writeFloatElement(serialDesc, 4, self.minHeight);
        }
        if (output.shouldWriteElement(serialDesc, 5) || !Intrinsics.areEqual(self.text, "%s")) {
            output.writeStringElement(serialDesc, 5, self.text);
        }
        // Example: a fontSize of 18.0f is skipped at index 6. A fontSize of 16.0f gives
        // Float.compare a non-zero result, so it is written.
        if (output.shouldWriteElement(serialDesc, 6) || Float.compare(self.fontSize, 18.0f) != 0) {
            output.writeFloatElement(serialDesc, 6, self.fontSize);
        }
        if (output.shouldWriteElement(serialDesc, 7) || !StyleDefaults.isDefaultColor(self.backgroundColor)) {
            output.writeSerializableElement(serialDesc, 7, Color.$serializer.INSTANCE, self.backgroundColor);
        }
        if (output.shouldWriteElement(serialDesc, 8) || self.fontFamily != null) {
            output.writeNullableElement(serialDesc, 8, StringCodec.INSTANCE, self.fontFamily);
        }
        if (output.shouldWriteElement(serialDesc, 9) || self.maxWidth != null) {
            output.writeNullableElement(serialDesc, 9, IntCodec.INSTANCE, self.maxWidth);
        }
        if (output.shouldWriteElement(serialDesc, 10) || !StyleDefaults.isDefaultColor(self.borderColor)) {
            output.writeSerializableElement(serialDesc, 10, Color.$serializer.INSTANCE, self.borderColor);
        }
        if (output.shouldWriteElement(serialDesc, 11) || !StyleDefaults.isDefaultPadding(self.margin)) {
            output.writeSerializableElement(serialDesc, 11, Padding.$serializer.INSTANCE, self.margin);
        }
        if (output.shouldWriteElement(serialDesc, 12) || self.maxLines != Integer.MAX_VALUE) {
            output.writeIntElement(12, self.maxLines, serialDesc);
        }
        if (output.shouldWriteElement(serialDesc, 13) || self.startOffset != null) {
            output.writeNullableElement(serialDesc, 13, IntCodec.INSTANCE, self.startOffset);
        }
        if (output.shouldWriteElement(serialDesc, 14) || self.opacity != null) {
            output.writeNullableElement(serialDesc, 14, FloatCodec.INSTANCE, self.opacity);
        }
        if (output.shouldWriteElement(serialDesc, 15) || self.shadow != null) {
            // shadow is the only object field that defaults to null, so it is skipped when null
            // rather than compared with a default instance.
            output.writeNullableElement(serialDesc, 15, Shadow.$serializer.INSTANCE, self.shadow);
        }
        if (output.shouldWriteElement(serialDesc, 16) || self.alpha != null) {
            output.writeNullableElement(serialDesc, 16, FloatCodec.INSTANCE, self.alpha);
        }
        if (output.shouldWriteElement(serialDesc, 17) || !Intrinsics.areEqual(self.decoration, "none")) {
            output.writeStringElement(serialDesc, 17, self.decoration);
        }
        if (output.shouldWriteElement(serialDesc, 18) || Float.compare(self.borderWidth, 0.0f) != 0) {
            output.writeFloatElement(serialDesc, 18, self.borderWidth);
        }
        if (output.shouldWriteElement(serialDesc, 19) || self.visible) {
            output.writeBooleanElement(serialDesc, 19, self.visible);
        }
    }
}
