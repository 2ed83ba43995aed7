/*
 * Lays out a native-ad column as one layout node. The node's modifier is the caller's modifier
 * plus the model's border, rounded clip, background, padding and optional height and width. The
 * node's children are the components that content returns. render creates or reuses the node
 * through the composer, applies the measure policy, locals, composite hash and modifier, then
 * renders each child in order inside a nested group. A DividerComponent child always gets weight
 * 1; any other child is weighted by its element's line height when one is set. equals and hashCode
 * use the model and the content thunk.
 */
package ad.nativeview;

import platform.PlatformLocals;

import runtime.LocalMap;

import app.nativead.ModelMapperThunk;

import pairs.KeyValuePair;

import be.pellatix.advertising.banner.privivan.model.AdElement;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel;
import be.pellatix.advertising.banner.privivan.model.Padding;

import checks.NullChecks;

public final class ColumnViewModel extends AdComponent {
    public final NativeAdModel.Column nativeAdModel;
    public final ModelMapperThunk content;

    public ColumnViewModel(NativeAdModel.Column nativeAdModel, ModelMapperThunk content) {
        super();
        NullChecks.requireParameter(nativeAdModel, "nativeAdModel");
        this.nativeAdModel = nativeAdModel;
        // content is not null-checked, yet render, equals and hashCode all call it directly.
        this.content = content;
    }

    @Override // ad.nativeview.AdComponent
    public final void render(modifiers.UiModifier modifier, runtime.ComposeContext composer, int changed) {
        NullChecks.requireParameter(modifier, "modifier");
        composer.openGroup(2139339337);
        unit.ScreenDensity density = (unit.ScreenDensity) composer.readLocal(PlatformLocals.density);
        NativeAdModel.Column column = this.nativeAdModel;
        // The radius is truncated to an int before conversion, so 6.9 becomes 6.
        float cornerRadius = density.intToDp((int) column.cornerRadius);
        long borderColor = colors.ColorParser.parse(column.borderColor, composer);
        shapes.CornerShape shape = shapes.CornerShapes.rounded(cornerRadius);
        modifiers.UiModifier backgroundModifier = androidx.compose.foundation.a_2.b(clipping.ClipModifiers.clip(borders.BorderModifiers.border(modifier, column.borderWidth, borderColor, shape), shapes.CornerShapes.rounded(cornerRadius)),
                colors.ColorParser.parse(column.backgroundColor, composer), graphics.BasicShapes.rectangle);
        Padding padding = column.padding;
        modifiers.UiModifier paddedModifier = androidx.compose.foundation.layout.b_2.g(backgroundModifier, (float) padding.start, (float) padding.top, (float) padding.end,
                (float) padding.bottom);
        modifiers.EmptyModifier base = modifiers.EmptyModifier.instance;
        Number height = column.height;
        modifiers.UiModifier heightModifier;
        // A null height, or a null result from the height call, chains the empty modifier instead.
        // Example: height 120.9 is passed as 120.
        if (height == null || (heightModifier = androidx.compose.foundation.layout.c_2.c(base, height.intValue())) == null) {
            heightModifier = base;
        }
        modifiers.UiModifier sizedModifier = paddedModifier.chain(heightModifier);
        Number width = column.width;
        // Width is applied only when the model supplies one, also truncated with intValue.
        modifiers.UiModifier layoutModifier = sizedModifier.chain(width != null ? androidx.compose.foundation.layout.c_2.i(width.intValue()) : base);
        layoutkit.VerticalArrangement arrangement = layoutkit.Arrangements.top;
        layoutkit.ColumnPolicy measurePolicy = layoutkit.ColumnPolicies.columnPolicy(composer);
        // The group hash and current locals are read before startNode, so they describe this
        // call's position rather than the node's contents.
        int compositeHash = composer.groupHash;
        LocalMap locals = composer.currentLocals();
        modifiers.UiModifier materializedModifier = modifiers.ModifierMaterializer.materialize(composer, layoutModifier);
        node.UiNode.companion.getClass();
        node.NodeFactory factory = node.NodeOperations.factory;
        // On the first pass (inserting) a node is created with factory. Later passes reuse the
        // existing node, and the setters below update it.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        runtime.RuntimeFunctions.applySetter(composer, node.NodeOperations.setMeasurePolicy, measurePolicy);
        runtime.RuntimeFunctions.applySetter(composer, node.NodeOperations.setLocals, locals);
        node.NodeSetter setCompositeHash = node.NodeOperations.setCompositeHash;
        // The hash is written when the node is new or when the stored slot value differs from the
        // current hash.
        if (composer.inserting || !NullChecks.equal(composer.nextSlot(), compositeHash)) {
            shared.SharedHelpers.updateCompositeHash(compositeHash, composer, compositeHash, setCompositeHash);
        }
        runtime.RuntimeFunctions.applySetter(composer, node.NodeOperations.setModifier, materializedModifier);
        composer.openGroup(724366830);
        // content is invoked on every render. Each entry pairs a component (key) with its element
        // (value), and children render in iteration order. An empty result leaves the node with no
        // children.
        for (KeyValuePair keyValuePair : (Iterable<KeyValuePair>) content.invoke()) {
            AdComponent adComponent = (AdComponent) keyValuePair.key;
            AdElement adElement = (AdElement) keyValuePair.value;
            if (adComponent instanceof DividerComponent) {
                // Dividers ignore their element and always receive weight 1.0.
                composer.openGroup(1420118675);
                ((DividerComponent) adComponent).render(layoutkit.WeightModifiers.weight(1.0F), composer, 0);
                composer.closeGroup(false);
                continue;
            }
            composer.openGroup(1420219983);
            // Example: line height 2 gives weight(2.0f). A null line height renders the child with
            // the empty modifier.
            Number lineHeight = adElement.getLineHeight();
            adComponent.render(lineHeight != null ? layoutkit.WeightModifiers.weight(lineHeight.floatValue()) : base, composer, 0);
            composer.closeGroup(false);
        }
        // The closes run in reverse order: first the children group, then the node (the true
        // argument pairs with startNode), then the group opened at the top of render.
        composer.closeGroup(false);
        composer.closeGroup(true);
        composer.closeGroup(false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ColumnViewModel) {
            ColumnViewModel columnViewModel = (ColumnViewModel) other;
            if (NullChecks.equal(this.nativeAdModel, columnViewModel.nativeAdModel) && this.content.equals(columnViewModel.content)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int modelHash = this.nativeAdModel.hashCode() * 31;
        return this.content.hashCode() + modelHash;
    }

    @Override
    public final String toString() {
        NativeAdModel.Column column = this.nativeAdModel;
        ModelMapperThunk modelMapperThunk = this.content;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("ColumnViewModel(nativeAdModel=");
        sb2.append(column);
        sb2.append(", content=");
        sb2.append(modelMapperThunk);
        sb2.append(")");
        return sb2.toString();
    }
}
