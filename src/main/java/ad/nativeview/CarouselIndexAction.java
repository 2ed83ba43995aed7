/*
 * Click action for one carousel page: invoke passes the stored page index to the owner's
 * clickHandler, so page 2 reports 2.
 */
package ad.nativeview;

public final class CarouselIndexAction implements Y9.a_2 {
    public final CarouselViewModel owner;
    public final int index;

    public CarouselIndexAction(CarouselViewModel viewModel, int index) {
        this.owner = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.owner.clickHandler.invoke(this.index);
        return K9.B_2.a;
    }
}
