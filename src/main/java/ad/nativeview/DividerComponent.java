/*
 * Renders a divider as a spacer inside its own replace group, with the caller's modifier as the
 * spacer's only input.
 */
package ad.nativeview;

import kotlin.jvm.internal.Intrinsics;
import layout.Boxes;
import modifier.UiModifier;
import runtime.GroupComposer;

public final class DividerComponent extends AdComponent {
    @Override
    public final void render(UiModifier modifier, GroupComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startReplaceGroup(-956241305);
        Boxes.spacer(composer, modifier);
        composer.endGroup(false);
    }
}
