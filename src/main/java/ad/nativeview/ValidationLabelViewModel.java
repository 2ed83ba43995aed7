/*
 * Shows a validation message for one form field. On each render it reads the field's entry from
 * the validator's form state. Only when an error string is present is it turned into message text
 * and drawn by a TextViewModel built with the same label, alignment Integer.MIN_VALUE and this
 * font loader. With no error, nothing is drawn.
 */
package ad.nativeview;

import app.form.FieldValidator;
import app.form.FontLoader;

import be.pellatix.advertising.banner.privivan.model.NativeAdModel$ValidationLabel;

import validation.ValidationText;

public final class ValidationLabelViewModel extends AdComponent {
    public final NativeAdModel$ValidationLabel validationLabel;
    public final FieldValidator fieldValidator;
    public final FontLoader fontHelper;

    /**
     * The font loader is always FontLoader.instance; both arguments are checked at entry.
     */
    public ValidationLabelViewModel(NativeAdModel$ValidationLabel nativeAdModel, FieldValidator fieldValidator) {
        FontLoader fontLoader = FontLoader.instance;
        Z9.Intrinsics.f(nativeAdModel, "nativeAdModel");
        Z9.Intrinsics.f(fieldValidator, "fieldValidator");
        this.validationLabel = nativeAdModel;
        this.fieldValidator = fieldValidator;
        this.fontHelper = fontLoader;
    }

    @Override
    public final void render(j0.o_2 modifier, X.p_2 composer, int changed) {
        Z9.Intrinsics.f(modifier, "modifier");
        composer.Q(-526788143);

        composer.Q(-869360959);
        Object remembered = composer.G();
        // The form state is stored in the composer on the first pass. Later passes keep that same
        // object even if a different validator is passed in.
        if (remembered == X.l.a) {
            remembered = this.fieldValidator.formState;
            composer.a0(remembered);
        }
        h0.u_2 formState = (h0.u_2) remembered;
        composer.p(false);
        // The entry is looked up by the label's fieldName; a non-null value is treated as the
        // error string.
        String error = (String) formState.get(this.validationLabel.fieldName);
        if (error != null) {
            NativeAdModel$ValidationLabel nativeAdModel = this.validationLabel;
            String validationText = ValidationText.messageFor(nativeAdModel, error);
            // A new TextViewModel is built on every render with an error; only the bits of changed
            // under mask 14 are passed on.
            new TextViewModel(nativeAdModel, validationText, Integer.MIN_VALUE, this.fontHelper).render(modifier, composer, changed & 14);
        }
        composer.p(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationLabelViewModel)) {
            return false;
        }
        ValidationLabelViewModel validationLabelViewModel = (ValidationLabelViewModel) obj;
        return Z9.Intrinsics.a(this.validationLabel, validationLabelViewModel.validationLabel) && Z9.Intrinsics.a(this.fieldValidator, validationLabelViewModel.fieldValidator) && this.fontHelper.equals(validationLabelViewModel.fontHelper);
    }

    @Override
    public final int hashCode() {
        // Only the label's fieldName is hashed, so labels that compare equal must share a
        // fieldName. The constant Integer.MIN_VALUE term matches the fixed alignment.
        int result = this.validationLabel.fieldName.hashCode() * 31;
        result = ((this.fieldValidator.hashCode() + result) * 31 + Integer.MIN_VALUE) * 31;
        return this.fontHelper.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The alignment shown is always the fixed Integer.MIN_VALUE.
        String alignment = d1.g_2.a(Integer.MIN_VALUE);
        return "ValidationLabelViewModel(nativeAdModel=" + this.validationLabel + ", fieldValidator=" + this.fieldValidator + ", alignment=" + alignment + ", fontHelper=" + this.fontHelper + ")";
    }
}
