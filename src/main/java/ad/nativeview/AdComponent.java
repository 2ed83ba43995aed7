/*
 * Base type for native ad elements, each drawn by one composable render call.
 */
package ad.nativeview;

import modifier.UiModifier;
import runtime.GroupComposer;

public abstract class AdComponent {
    public abstract void render(UiModifier modifier, GroupComposer composer, int changed);
}
