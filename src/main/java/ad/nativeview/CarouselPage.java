/*
 * Renders one page of the carousel pager. It takes the AdComponent from the first element of the
 * pair that the owner's content returns for the page number. It makes that component clickable
 * through a CarouselIndexAction and attaches a SlideImpressionTracker through
 * androidx.compose.ui.layout.a_2.d. Both objects are stored with a0 and rebuilt only on a change
 * or when G returns X.l.a.
 */
package ad.nativeview;

public final class CarouselPage implements Y9.p_2 {
    public final CarouselViewModel owner;
    public final J.e_2 pagerState;

    public CarouselPage(CarouselViewModel viewModel, J.e_2 pagerState) {
        this.owner = viewModel;
        this.pagerState = pagerState;
    }

    @Override
    public final Object b(Object scopeObj, Object pageObj, Object composerObj, Object changedObj) {
        J.C_2 pagerScope = (J.C_2) scopeObj;
        int pageInt = ((Number) pageObj).intValue();
        X.p_2 composer = (X.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        Z9.k_2.f(pagerScope, "$this$HorizontalPager");
        CarouselViewModel viewModel = this.owner;

        AdComponent pageComponent = (AdComponent) ((K9.k_2) viewModel.content.invoke(pageInt)).a;
        composer.Q(948347735);
        boolean viewHasChanged = composer.h(viewModel);
        // The page counts as changed when pageBits is above 32 and d reports a change, or when
        // changed masked with 48 equals 32. For changed 32, pageBits is 16, so the second test
        // decides and gives true. For changed 0, pageBits is 48, so d is asked. For changed 16,
        // both tests are false.
        int pageBits = (changed & 112) ^ 48;

        boolean conditionChanged = viewHasChanged | (pageBits > 32 && composer.d(pageInt) || (changed & 48) == 32);
        Object clickObj = composer.G();
        if (conditionChanged || clickObj == X.l.a) {
            clickObj = new CarouselIndexAction(viewModel, pageInt);
            composer.a0(clickObj);
        }

        Y9.a_2 onClick = (Y9.a_2) clickObj;
        composer.p(false);
        j0.o_2 clickableModifier = androidx.compose.foundation.a_2.d(false, null, onClick, 7);
        composer.Q(948351067);

        boolean trackerChanged = composer.h(viewModel) | (pageBits > 32 && composer.d(pageInt) || (changed & 48) == 32);

        J.e_2 state = this.pagerState;
        // The tracker also depends on the pager state, so it is rebuilt when f reports a change in
        // state, even if the page and view model are the same.
        boolean stateChanged = trackerChanged | composer.f(state);
        Object trackerObj = composer.G();
        if (stateChanged || trackerObj == X.l.a) {
            trackerObj = new SlideImpressionTracker(viewModel, pageInt, state);
            composer.a0(trackerObj);
        }

        Y9.k_2 tracker = (Y9.k_2) trackerObj;
        composer.p(false);

        // Each page gets a test tag with its zero-based number, such as "Carousel pane 0", and is
        // rendered with changed 0.
        pageComponent.render(androidx.compose.ui.platform.a_2.a(androidx.compose.ui.layout.a_2.d(clickableModifier, tracker), "Carousel pane " + pageInt), composer, 0);

        return K9.B_2.a;
    }
}
