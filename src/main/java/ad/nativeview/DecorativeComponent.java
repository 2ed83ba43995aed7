/*
 * Draws one of two decorative native-ad elements, chosen by the constructor that built it. Kind 0
 * draws a line: the model's padding is applied and a remembered color callback draws it. Kind 1
 * draws a linear gradient: it turns the model's color stops into parallel color and position
 * lists, builds a brush between two density-converted points and uses it as a background. Each
 * branch opens and closes its own replace group.
 */
package ad.nativeview;

import androidx.compose.foundation.layout.FillElement;

import be.pellatix.advertising.banner.privivan.model.ColorStop;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Line;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$LinearGradient;
import be.pellatix.advertising.banner.privivan.model.Padding;
import be.pellatix.advertising.banner.privivan.model.Point;
import be.pellatix.advertising.banner.privivan.model.e_2;

import collections.CollectionSizes;
import colors.ColorResolver;
import drawing.ColorDrawCallback;
import functions.UnaryFunction;
import graphics.ColorValue;
import graphics.LinearGradientBrush;
import handlers.IndexedCallback;
import kotlin.jvm.internal.Intrinsics;
import locals.UiLocals;
import modifier.UiModifier;
import node.ModifierElement;
import runtime.Composers;
import runtime.GroupComposer;
import tuples.KeyValuePair;
import units.DensityScale;

import java.util.ArrayList;
import java.util.Arrays;

public final class DecorativeComponent extends AdComponent {
    /** 0 draws a line, 1 draws a linear gradient. */
    public final int kind;
    /**
     * Holds either a line or a gradient model; render casts it by kind, so kind and model type
     * must stay paired as the constructors set them.
     */
    public final e_2 nativeAdModel;

    public DecorativeComponent(NativeAdModel$Line nativeAdModel) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(nativeAdModel, "nativeAdModel");
        this.nativeAdModel = nativeAdModel;
    }

    public DecorativeComponent(NativeAdModel$LinearGradient nativeAdModel) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(nativeAdModel, "nativeAdModel");
        this.nativeAdModel = nativeAdModel;
    }

    @Override
    public final void render(UiModifier modifier, GroupComposer composer, int changed) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                composer.startReplaceGroup(-1473518519);
                NativeAdModel$Line line = (NativeAdModel$Line) this.nativeAdModel;
                long lineColor = ColorResolver.resolve(line.g, composer);
                UiModifier filled = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                Padding padding = line.b;
                UiModifier padded = androidx.compose.foundation.layout.b_2.g(filled, (float) padding.a, (float) padding.b, (float) padding.c, (float) padding.d);
                composer.startReplaceGroup(516800208);
                // The draw callback is rebuilt only when the resolved color value changes; an
                // equal color reuses the remembered one.
                boolean colorChanged = composer.changedLong(lineColor);
                Object remembered = composer.rememberedValue();
                if (colorChanged || remembered == Composers.EMPTY) {
                    remembered = new ColorDrawCallback(lineColor, 1);
                    composer.updateRememberedValue(remembered);
                }
                UnaryFunction onDraw = (UnaryFunction) remembered;
                composer.endGroup(false);
                com.bumptech.glide.c_2.a(padded, onDraw, composer, 0);
                // Closes the group opened at the start of this branch; every branch must end each
                // group it starts.
                composer.endGroup(false);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                composer.startReplaceGroup(1049789737);
                // Density from the composition local converts the model's point coordinates.
                DensityScale density = (DensityScale) composer.consume(UiLocals.DENSITY);
                NativeAdModel$LinearGradient gradient = (NativeAdModel$LinearGradient) this.nativeAdModel;
                Point point = gradient.g;
                // A missing start point becomes 0L, and a missing end point becomes the fixed
                // constant below, so a model may omit either point.
                long start = point != null ? com.google.android.gms.internal.auth.l.a(density.toDp(point.a), density.toDp(point.b)) : 0L;
                Point point2 = gradient.h;
                long end = point2 != null ? com.google.android.gms.internal.auth.l.a(density.toDp(point2.a), density.toDp(point2.b)) : 9187343241974906880L;
                Iterable stopList = (Iterable) gradient.i;
                // Capacity comes from CollectionSizes.sizeOrDefault with 10 as the fallback.
                ArrayList colorStops = new ArrayList(CollectionSizes.sizeOrDefault(stopList, 10));
                for (ColorStop colorStop : (Iterable<ColorStop>) stopList) {
                    // Each stop becomes a pair of its position and resolved color, in model order;
                    // an empty stop list yields a brush with no colors.
                    colorStops.add(new KeyValuePair(colorStop.a, new ColorValue(ColorResolver.resolve(colorStop.b, composer))));
                }
                Object[] array = colorStops.toArray(new KeyValuePair[0]);
                // The copied pairs are split into two lists with matching indices: stops (0.0,
                // red) and (1.0, blue) give colors [red, blue] and positions [0.0, 1.0].
                Object[] stops = Arrays.copyOf(array, array.length);
                ArrayList colors = new ArrayList(stops.length);
                int index = 0;
                int length = stops.length;
                for (int i = 0; i < length; i++) {
                    colors.add(new ColorValue(((ColorValue) ((KeyValuePair) stops[i]).value).value));
                }
                ArrayList positions = new ArrayList(stops.length);
                int length2 = stops.length;
                while (index < length2) {
                    // Positions are read as Number and stored as Float for the brush.
                    positions.add(Float.valueOf(((Number) ((KeyValuePair) stops[index]).key).floatValue()));
                    index++;
                }
                UiModifier background = androidx.compose.foundation.a_2.a(new LinearGradientBrush(colors, positions, start, end));
                FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                UiModifier filled = ((ModifierElement) background).then(fillElement);
                composer.startReplaceGroup(-1069996684);
                Object remembered = composer.rememberedValue();
                // The callback has no inputs, so it is created once for this group position and
                // then never rebuilt.
                if (remembered == Composers.EMPTY) {
                    remembered = new IndexedCallback(13);
                    composer.updateRememberedValue(remembered);
                }
                UnaryFunction onDraw = (UnaryFunction) remembered;
                composer.endGroup(false);
                com.bumptech.glide.c_2.a(filled, onDraw, composer, 48);
                composer.endGroup(false);
                return;
            }
        }
    }
}
