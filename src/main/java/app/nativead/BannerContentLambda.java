/*
 * Composable callback that draws a carousel progress indicator from the captured context, UI state
 * and progress model, using the composer it is called with.
 */
package app.nativead;

import core.UnitValue;

import compose.ComposeContext;
import runtime.Composer;
import runtime.ComposerKt;
import state.UiState;

import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Carousel$CarouselIndicator$Progress;

import com.bumptech.glide.CarouselIndicators;

public final class BannerContentLambda implements functions.BinaryFunction {
    public final ComposeContext $context;
    public final UiState $progress;
    public final NativeAdModel$Carousel$CarouselIndicator$Progress $state;
    public final int $stateFingerprint;

    public BannerContentLambda(ComposeContext composeContext, UiState uiState, NativeAdModel$Carousel$CarouselIndicator$Progress progress, int i) {
        this.$context = composeContext;
        this.$progress = uiState;
        this.$state = progress;
        this.$stateFingerprint = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed argument is ignored; the flags come from the captured
        // $stateFingerprint with its lowest bit forced on before updateChangedFlags.
        CarouselIndicators.progressIndicator(this.$context, this.$progress, this.$state, (Composer) composer, ComposerKt.updateChangedFlags(this.$stateFingerprint | 1));
        return UnitValue.INSTANCE;
    }
}
