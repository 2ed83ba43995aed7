/*
 * Adapts a two-argument callback into a call to NativeVideoOverlay.renderAd, passing the stored
 * modifier and text and using the first argument as the composer.
 */
package ad.nativeview;

public final class TextContentRenderer implements Y9.Function2 {
    public final NativeVideoOverlay content;
    public final j0.o_2 modifier;
    public final String text;

    public TextContentRenderer(NativeVideoOverlay content, j0.o_2 modifier, String text, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument is only cast-checked as an Integer; the flags passed on come from
        // X.d_2.T(1) instead.
        int changedFlags = X.d_2.T(1);
        this.content.renderAd(this.modifier, this.text, (X.p_2) obj, changedFlags);
        return K9.Unit.a;
    }
}
