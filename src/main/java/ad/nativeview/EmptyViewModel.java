/*
 * Renders nothing: after the modifier null check, it opens and immediately closes one empty group.
 */
package ad.nativeview;

import checks.NullChecks;

public final class EmptyViewModel extends AdComponent {
    @Override // ad.nativeview.AdComponent
    public final void render(modifiers.UiModifier modifier, runtime.ComposeContext composer, int changed) {
        NullChecks.requireParameter(modifier, "modifier");
        composer.openGroup(330072797);
        composer.closeGroup(false);
    }
}
