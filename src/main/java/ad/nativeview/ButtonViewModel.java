/*
 * Holds one native ad button's model, text, click handler, optional carousel index and test tag,
 * and renders it. render converts the corner radius to a float. It keeps one yb.c_2 scope in an
 * X.w_2 holder, which is created only when G returns X.l.a. It then composes an AdLayoutContent
 * built from itself, the radius, the modifier and that scope through U.y_2.a. equals, hashCode and
 * toString use all five fields.
 */
package ad.nativeview;

import J0.p0_2;

import N.S;

import be.pellatix.advertising.banner.privivan.model.NativeAdButton;

public final class ButtonViewModel extends AdComponent {
    public final NativeAdButton nativeAdModel;
    public final String text;
    public final Q9.i_2 clickHandler;
    public final Integer indexInCarousel;
    public final String testTag;

    public ButtonViewModel(NativeAdButton nativeAdModel, String text, Y9.n_2 clickHandler, Integer indexInCarousel, String testTag, int defaultsMask) {
        // Bit 8 of defaultsMask replaces indexInCarousel with null and bit 16 replaces testTag
        // with an empty string. A mask of 24 discards both arguments.
        indexInCarousel = (defaultsMask & 8) != 0 ? null : indexInCarousel;
        testTag = (defaultsMask & 16) != 0 ? "" : testTag;
        Z9.k_2.f(nativeAdModel, "nativeAdModel");
        Z9.k_2.f(testTag, "testTag");
        this.nativeAdModel = nativeAdModel;
        this.text = text;
        // The handler is cast to Q9.i_2, so a handler of any other type fails here with
        // ClassCastException.
        this.clickHandler = (Q9.i_2) clickHandler;
        this.indexInCarousel = indexInCarousel;
        this.testTag = testTag;
    }

    @Override
    public final void render(j0.o_2 modifier, X.p_2 composer, int changed) {
        Z9.k_2.f(modifier, "modifier");
        composer.Q(1640493513);
        // The corner radius is truncated to int before conversion, exactly as in BoxViewModel.
        float radius = ((f1.b_2) composer.k(p0_2.f)).J((int) this.nativeAdModel.getCornerRadius());
        Object obj = composer.G();
        if (obj == X.l.a) {
            yb.c_2 scopeValue = X.d_2.w(composer);
            X.w_2 holder = new X.w_2(scopeValue);
            composer.a0(holder);
            obj = holder;
        }
        // The scope read from the stored holder is reused on later calls, so the click listener
        // built in AdLayoutContent keeps the same scope.
        yb.c_2 mScope = ((X.w_2) obj).a;
        U.y_2.a(null, null, null, f0.f_2.b(1813481077, new AdLayoutContent(this, radius, modifier, mScope), composer), composer, 3072);
        composer.p(false);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ButtonViewModel)) {
                return false;
            }
            ButtonViewModel viewModel = (ButtonViewModel) obj;
            return Z9.k_2.a(this.nativeAdModel, viewModel.nativeAdModel) && this.text.equals(viewModel.text) && this.clickHandler.equals(viewModel.clickHandler) && Z9.k_2.a(this.indexInCarousel, viewModel.indexInCarousel) && this.testTag.equals(viewModel.testTag);
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Folds the model hash, text, handler, index and tag in that order with factor 31. A null
        // index contributes 0.
        int combined = S.d(this.nativeAdModel.hashCode() * 31, 31, this.text);
        int hashCode = (this.clickHandler.hashCode() + combined) * 31;
        Integer num = this.indexInCarousel;
        return this.testTag.hashCode() + (((hashCode + (num == null ? 0 : num.hashCode())) * 31));
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ButtonViewModel(nativeAdModel=");
        builder.append(this.nativeAdModel);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", clickHandler=");
        builder.append(this.clickHandler);
        builder.append(", indexInCarousel=");
        builder.append(this.indexInCarousel);
        builder.append(", testTag=");
        builder.append(this.testTag);
        builder.append(")");
        return builder.toString();
    }
}
