/*
 * Lays out a native-ad row. It builds a modifier chain from the row model: border, rounded clip,
 * background, padding and the model's optional sizing numbers. It then creates or reuses a layout
 * node with a start-arranged, top-aligned row policy and renders each child from the content thunk
 * inside that node. Dividers get weight 1; other children get the row's vertical alignment and, if
 * their model supplies one, a weight. equals, hashCode and toString use the model and the content
 * thunk.
 */
package ad.nativeview;

import androidx.compose.foundation.layout.VerticalAlignElement;

import app.nativead.ModelMapperThunk;

import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Row;
import be.pellatix.advertising.banner.privivan.model.Padding;
import be.pellatix.advertising.banner.privivan.model.e_2;

import animation.GroupHelpers;
import border.Borders;
import clipping.Clips;
import colors.ColorResolver;
import errors.UnmatchedBranchException;
import graphics.Shapes;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.LayoutHelpers;
import layout.RowPolicies;
import layout.RowPolicy;
import locals.UiLocals;
import modifier.Alignments;
import modifier.ComposedModifiers;
import modifier.EmptyModifier;
import modifier.UiModifier;
import modifier.VerticalAlignment;
import node.NodeConstructor;
import node.NodeSetter;
import node.UiNodeFactory;
import node.UiNodeSetters;
import runtime.GroupComposer;
import runtime.LocalValueMap;
import runtime.NodeUpdater;
import shapes.RoundedShape;
import shapes.RoundedShapes;
import tuples.KeyValuePair;
import units.DensityScale;
import units.ModifierJoin;

public final class RowComponent extends AdComponent {
    public final NativeAdModel$Row nativeAdModel;
    public final ModelMapperThunk content;

    public RowComponent(NativeAdModel$Row nativeAdModel, ModelMapperThunk content) {
        Intrinsics.checkNotNullParameter(nativeAdModel, "nativeAdModel");
        this.nativeAdModel = nativeAdModel;
        this.content = content;
    }

    @Override
    public final void render(UiModifier modifier, GroupComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startReplaceGroup(-909226929);
        DensityScale density = (DensityScale) composer.consume(UiLocals.DENSITY);
        NativeAdModel$Row row = this.nativeAdModel;
        // The model's radius is truncated to int before density converts it.
        float cornerRadius = density.toDp((int) row.d);
        int alignmentOrdinal = row.j.ordinal();
        // The row itself is always top-aligned; the chosen alignment applies to each child.
        VerticalAlignment topAlignment = Alignments.TOP;
        VerticalAlignment childAlignment = topAlignment;
        // Ordinals 0, 1 and 2 give top, center and bottom; any other ordinal throws
        // UnmatchedBranchException.
        if (alignmentOrdinal != 0) {
            if (alignmentOrdinal != 1) {
                if (alignmentOrdinal != 2) {
                    throw new UnmatchedBranchException(0);
                }
                childAlignment = Alignments.BOTTOM;
            } else {
                childAlignment = Alignments.CENTER;
            }
        }
        final long borderColor = ColorResolver.resolve(row.e, composer);
        final RoundedShape cornerShape = RoundedShapes.rounded(cornerRadius);
        // The chain order is border, clip, background: the background uses a plain rectangle and
        // relies on the earlier rounded clip for its corners.
        UiModifier modifierBackground = androidx.compose.foundation.a_2.b(Clips.clip(Borders.border(modifier, row.f, borderColor, cornerShape), RoundedShapes.rounded(cornerRadius)), ColorResolver.resolve(row.g, composer), Shapes.RECTANGLE);
        Padding padding = row.b;
        UiModifier padded = androidx.compose.foundation.layout.b_2.g(modifierBackground, (float) padding.a, (float) padding.b, (float) padding.c, (float) padding.d);
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Number number = row.i;
        // When i is null the fallback c_2.b with 1.0 is chained; otherwise c_2.i with the model's
        // value.
        UiModifier sized = padded.then(number != null ? androidx.compose.foundation.layout.c_2.i(number.intValue()) : androidx.compose.foundation.layout.c_2.b(emptyModifier, 1.0f));
        Number number2 = row.h;
        UiModifier heightModifier = emptyModifier;
        // Height is added only when h is set; otherwise the empty modifier leaves the chain
        // unchanged.
        if (number2 != null) {
            heightModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, number2.intValue());
        }
        UiModifier combined = sized.then(heightModifier);
        RowPolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, topAlignment, composer, 0);
        int keyHash = composer.compoundKeyHash;
        LocalValueMap localMap = composer.currentCompositionLocalMap();
        UiModifier materialized = ComposedModifiers.materialize(composer, combined);
        UiNodeFactory.companion.getClass();
        NodeConstructor nodeConstructor = UiNodeSetters.nodeConstructor;
        // A node is created only while inserting; on recomposition the existing node is reused and
        // its properties are set again below.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, UiNodeSetters.measurePolicySetter, measurePolicy);
        NodeUpdater.set(composer, UiNodeSetters.localMapSetter, localMap);
        NodeSetter keyHashSetter = UiNodeSetters.keyHashSetter;
        // The key hash is applied when inserting or when the remembered value differs from the
        // current hash, so an unchanged hash is not written twice.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            GroupHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
        }
        NodeUpdater.set(composer, UiNodeSetters.modifierSetter, materialized);
        composer.startReplaceGroup(36584632);
        // The content thunk is invoked on every render; each pair holds a child component and its
        // model.
        for (KeyValuePair keyValuePair : (Iterable<KeyValuePair>) this.content.invoke()) {
            AdComponent adComponent = (AdComponent) keyValuePair.key;
            e_2 childModel = (e_2) keyValuePair.value;
            // Dividers always get weight 1 and no alignment, so they take the leftover width
            // shared by weight.
            if (adComponent instanceof DividerComponent) {
                composer.startReplaceGroup(1870380029);
                ((DividerComponent) adComponent).render(LayoutHelpers.weight(emptyModifier, 1.0f), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1870383236);
                // A null weight leaves the child unweighted. For example, a child with weight 2
                // beside a divider with weight 1 gets twice the divider's share.
                Number number3 = childModel.e();
                UiModifier weightModifier = emptyModifier;
                if (number3 != null) {
                    weightModifier = LayoutHelpers.weight(emptyModifier, number3.floatValue());
                }
                adComponent.render(ModifierJoin.join(new VerticalAlignElement(childAlignment), weightModifier), composer, 0);
                composer.endGroup(false);
            }
        }
        // These close the content group, the reusable node and the outer replace group, in reverse
        // order of their starts.
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RowComponent) {
                RowComponent rowComponent = (RowComponent) obj;
                // Equality covers the model and the content thunk only, matching the fields
                // hashCode combines.
                if (Intrinsics.areEqual(this.nativeAdModel, rowComponent.nativeAdModel) && this.content.equals(rowComponent.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The model hash times 31, plus the content hash.
        return this.content.hashCode() + (this.nativeAdModel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RowViewModel(nativeAdModel=" + this.nativeAdModel + ", content=" + this.content + ")";
    }
}
