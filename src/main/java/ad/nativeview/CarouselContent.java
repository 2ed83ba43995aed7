/*
 * Stores the arguments for one call to CarouselViewModel.renderIndicator and repeats that call
 * when invoked with a composer.
 */
package ad.nativeview;

import be.pellatix.advertising.banner.privivan.model.NativeAdModel;

public final class CarouselContent implements Y9.n_2 {
    public final CarouselViewModel owner;
    public final NativeAdModel.Carousel carousel;
    public final J.e_2 pagerState;
    public final int changed;
    public final String tag;

    public CarouselContent(CarouselViewModel viewModel, NativeAdModel.Carousel carousel, J.e_2 pagerState, String tag, int changed) {
        this.owner = viewModel;
        this.carousel = carousel;
        this.pagerState = pagerState;
        this.changed = changed;
        this.tag = tag;
    }
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        X.p_2 composer = (X.p_2) composerObj;
        // The stored changed value gets its lowest bit set before X.d_2.T; for example, 6 becomes
        // 7.
        this.owner.renderIndicator(this.carousel, this.pagerState, this.tag, composer, X.d_2.T(this.changed | 1));
        return K9.B_2.a;
    }
}
