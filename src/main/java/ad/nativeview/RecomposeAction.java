/*
 * Calls a render method again with saved arguments when invoked with a composer. Variants 0 and 1
 * both call NativeVideoAdView.renderVideo with the stored model and the saved flags. Any other
 * variant calls LeadformComponent.renderContent with the stored value and modifier.
 */
package ad.nativeview;

import ads.video.player.VideoAdViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final int variant;
    public final AdComponent view;
    public final Object model;
    public final int value;

    public RecomposeAction(NativeVideoAdView view, VideoAdViewModel model, int changed, int variant) {
        this.variant = variant;
        this.view = view;
        this.model = model;
        this.value = changed;
    }

    /**
     * This constructor always sets variant 2. The modifier is kept in the shared model field, and
     * the last int is not stored.
     */
    public RecomposeAction(LeadformComponent owner, int value, j0.o_2 modifier, int i) {
        this.variant = 2;
        this.view = owner;
        this.value = value;
        this.model = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int variant = this.variant;
        X.p_2 composer = (X.p_2) o1;
        switch (variant) {
            case 0:
                {
                    // The value 1 is ORed in before X.d_2.T, so saved flags of 6 become 7.
                    int changed = X.d_2.T(this.value | 1);
                    ((NativeVideoAdView) view).renderVideo((VideoAdViewModel) this.model, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = X.d_2.T(this.value | 1);
                    ((NativeVideoAdView) view).renderVideo((VideoAdViewModel) this.model, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Here the flags are always X.d_2.T(1), and value goes to renderContent as its
                    // first argument.
                    int changed = X.d_2.T(1);
                    int value = this.value;
                    j0.o_2 modifier = (j0.o_2) this.model;
                    ((LeadformComponent) view).renderContent(value, changed, composer, modifier);
                    return Unit.INSTANCE;
                }
        }
    }
}
