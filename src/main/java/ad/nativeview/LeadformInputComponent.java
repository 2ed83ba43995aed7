/*
 * Renders a lead-form text field whose value lives in the shared leadform state map under
 * fieldName, starting as an empty string. It marks errors the same way as the checkbox, but
 * chooses the border colour and the text colour separately from onError. The keyboard options come
 * from the model's inputType ordinal. The field's colours start from defaults built once and
 * cached on the current colour scheme, then model colours replace any that are specified. Edits go
 * through a FieldCallback built with this component and mode 11.
 */
package ad.nativeview;

import J0.p0_2;

import N.a0_2;

import R.W_2;

import U.C0_2;
import U.u0_2;
import U.y0_2;

import X.F0;
import X.P_2;
import X.V_2;

import app.form.FieldValidator;

import banner.serialization.MutableStateHolder;

import be.pellatix.advertising.banner.privivan.model.Color;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel;
import be.pellatix.advertising.banner.privivan.model.Padding;

import callbacks.FieldCallback;

import colors.ColorConverter;

import java.util.LinkedHashMap;

public final class LeadformInputComponent extends AdComponent {
    public final NativeAdModel.LeadformInput inputModel;
    public final MutableStateHolder leadformState;
    public final FieldValidator fieldValidator;
    /**
     * Null-checked but not read directly in render; this instance is handed to ComponentContent
     * for the field's extra content.
     */
    public final String placeholder;
    public final String fieldName;
    public final String testTag;

    public LeadformInputComponent(NativeAdModel.LeadformInput nativeAdModel, MutableStateHolder leadformState, FieldValidator fieldValidator, String placeholder, String fieldName, String testTag) {
        Z9.k_2.f(nativeAdModel, "nativeAdModel");
        Z9.k_2.f(leadformState, "leadformState");
        Z9.k_2.f(fieldValidator, "fieldValidator");
        Z9.k_2.f(placeholder, "placeholder");
        Z9.k_2.f(fieldName, "fieldName");
        Z9.k_2.f(testTag, "testTag");
        this.inputModel = nativeAdModel;
        this.leadformState = leadformState;
        this.fieldValidator = fieldValidator;
        this.placeholder = placeholder;
        this.fieldName = fieldName;
        this.testTag = testTag;
    }

    @Override
    public final void render(j0.o_2 modifier, X.p_2 composer, int changed) {
        Z9.k_2.f(modifier, "modifier");
        composer.Q(-22035857);
        composer.Q(-553050046);
        Object state = composer.G();
        P_2 empty = X.l.a;
        if (state == empty) {
            // The entered text is kept per field in the leadform state
            MutableStateHolder stateHolder = this.leadformState;
            stateHolder.getClass();
            String fieldName = this.fieldName;
            Z9.k_2.f(fieldName, "fieldName");
            LinkedHashMap fieldStates = (LinkedHashMap) stateHolder.fieldStates;
            Object fieldState = fieldStates.get(fieldName);
            // A field seen for the first time starts with an empty string. Later components with
            // the same fieldName share whatever was entered.
            if (fieldState == null) {
                fieldState = X.d_2.I("", P_2.f);
                fieldStates.put(fieldName, fieldState);
            }
            state = (V_2) fieldState;
            composer.a0(state);
        }
        F0 valueState = (V_2) state;
        Object errors = H.t_2.l(composer, false, -553047696);
        if (errors == empty) {
            errors = this.fieldValidator.errors;
            composer.a0(errors);
        }
        h0.u_2 errorMap = (h0.u_2) errors;
        composer.p(false);
        f1.b_2 density = (f1.b_2) composer.k(p0_2.f);
        NativeAdModel.LeadformInput inputModel = this.inputModel;
        float cornerRadius = density.J((int) inputModel.cornerRadius);
        // As with the checkbox, only a non-empty message under the validation key counts as an
        // error.
        boolean hasError = false;
        NativeAdModel.LeadformInput.Validation validation = inputModel.validation;
        if (validation != null) {
            String key = validation.key;
            if (key != null) {
                String message = (String) errorMap.get(key);
                Boolean bool = null;
                if (message != null) {
                    bool = Boolean.valueOf(message.length() > 0);
                }
                if (bool != null) {
                    hasError = bool.booleanValue();
                }
            }
        }
        // Border and text colour fall back independently. For example, with an error where onError
        // sets a borderColor but no color, the border uses the error colour and the text keeps
        // inputModel.color.
        NativeAdModel.LeadformInput.OnError onError = inputModel.onError;
        Color borderColor = onError != null ? onError.borderColor : null;
        if (!hasError) {
            borderColor = null;
        }
        if (borderColor == null) {
            borderColor = inputModel.borderColor;
        }
        Color color = onError != null ? onError.color : null;
        if (!hasError) {
            color = null;
        }
        if (color == null) {
            color = inputModel.color;
        }
        a0_2 keyboardOptions;
        // The mapping depends on enum order, so reordering the inputType constants changes the
        // keyboard chosen. Ordinals 2 and 4 yield the same options, and any other ordinal throws
        // B6.b_2.
        switch (inputModel.inputType.ordinal()) {
            case 0:
                keyboardOptions = new a0_2(6, 123);
                break;
            case 1:
                keyboardOptions = new a0_2(4, 123);
                break;
            case 2:
                keyboardOptions = new a0_2(1, 123);
                break;
            case 3:
                keyboardOptions = new a0_2(3, 123);
                break;
            case 4:
                keyboardOptions = new a0_2(1, 123);
                break;
            default:
                throw new B6.b_2(0);
        }
        // Copies the first three values of the chosen options into a new instance, passing 6 as
        // the last argument.
        a0_2 fieldKeyboardOptions = new a0_2(keyboardOptions.a, keyboardOptions.b, keyboardOptions.c, 6);
        String value = (String) valueState.getValue();
        Padding padding = inputModel.padding;
        // The outer padding is applied outside the border and clip, and the content padding inside
        // them. The test tag goes on last.
        j0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, (float) padding.left, (float) padding.top, (float) padding.right, (float) padding.bottom);
        long borderColorValue = ColorConverter.toComposeColor(borderColor, composer);
        M.e_2 borderShape = M.f_2.a(cornerRadius);
        j0.o_2 borderedModifier = I5.a_2.m(ba.a_2.b(paddedModifier, inputModel.borderWidth, borderColorValue, borderShape), M.f_2.a(cornerRadius));
        Padding contentPadding = inputModel.contentPadding;
        j0.o_2 fieldModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.g(borderedModifier, (float) contentPadding.left,
                (float) contentPadding.top, (float) contentPadding.right, (float) contentPadding.bottom), this.testTag);
        y0_2 textFieldDefaults = y0_2.a;
        // The same colour is converted eight times; each result fills a different text-related
        // slot of textFieldColors.
        long textColor1 = ColorConverter.toComposeColor(color, composer);
        long textColor2 = ColorConverter.toComposeColor(color, composer);
        long textColor3 = ColorConverter.toComposeColor(color, composer);
        long textColor4 = ColorConverter.toComposeColor(color, composer);
        long textColor5 = ColorConverter.toComposeColor(color, composer);
        long textColor6 = ColorConverter.toComposeColor(color, composer);
        long textColor7 = ColorConverter.toComposeColor(color, composer);
        long textColor8 = ColorConverter.toComposeColor(color, composer);
        Color background = inputModel.backgroundColor;
        // The background colour is converted twice, for the two background slots.
        long backgroundColor1 = ColorConverter.toComposeColor(background, composer);
        long backgroundColor2 = ColorConverter.toComposeColor(background, composer);
        long accentColor = q0.t_2.f;
        long baseColor = q0.t_2.g;
        U.p_2 colorScheme = (U.p_2) composer.k(U.r_2.a);
        u0_2 defaultColors = colorScheme.M;
        composer.Q(27085453);
        // The defaults are built only when this colour scheme has none cached yet. Every later
        // render sharing the scheme reuses them, and defaultColors is never null past this point.
        if (defaultColors == null) {
            // Default text field colours are built once and cached on the colour scheme
            defaultColors = new u0_2(
                    U.r_2.b(colorScheme, 18),
                    U.r_2.b(colorScheme, 18),
                    q0.t_2.b(U.r_2.b(colorScheme, 18), 0.38F),
                    U.r_2.b(colorScheme, 18),
                    U.r_2.b(colorScheme, 39),
                    U.r_2.b(colorScheme, 39),
                    U.r_2.b(colorScheme, 39),
                    U.r_2.b(colorScheme, 39),
                    U.r_2.b(colorScheme, 26),
                    U.r_2.b(colorScheme, 2),
                    (R.V_2) composer.k(W_2.a),
                    U.r_2.b(colorScheme, 26),
                    U.r_2.b(colorScheme, 19),
                    q0.t_2.b(U.r_2.b(colorScheme, 18), 0.38F),
                    U.r_2.b(colorScheme, 2),
                    U.r_2.b(colorScheme, 19),
                    U.r_2.b(colorScheme, 19),
                    q0.t_2.b(U.r_2.b(colorScheme, 18), 0.38F),
                    U.r_2.b(colorScheme, 19),
                    U.r_2.b(colorScheme, 19),
                    U.r_2.b(colorScheme, 19),
                    q0.t_2.b(U.r_2.b(colorScheme, 18), 0.38F),
                    U.r_2.b(colorScheme, 2),
                    U.r_2.b(colorScheme, 26),
                    U.r_2.b(colorScheme, 19),
                    q0.t_2.b(U.r_2.b(colorScheme, 18), 0.38F),
                    U.r_2.b(colorScheme, 2),
                    U.r_2.b(colorScheme, 19),
                    U.r_2.b(colorScheme, 19),
                    q0.t_2.b(U.r_2.b(colorScheme, 18), 0.38F),
                    U.r_2.b(colorScheme, 19),
                    U.r_2.b(colorScheme, 19),
                    U.r_2.b(colorScheme, 19),
                    q0.t_2.b(U.r_2.b(colorScheme, 18), 0.38F),
                    U.r_2.b(colorScheme, 2),
                    U.r_2.b(colorScheme, 19),
                    U.r_2.b(colorScheme, 19),
                    q0.t_2.b(U.r_2.b(colorScheme, 19), 0.38F),
                    U.r_2.b(colorScheme, 19),
                    U.r_2.b(colorScheme, 19),
                    U.r_2.b(colorScheme, 19),
                    q0.t_2.b(U.r_2.b(colorScheme, 19), 0.38F),
                    U.r_2.b(colorScheme, 19));
            // The cache is stored on the scheme object itself, so it lives as long as that scheme.
            colorScheme.M = defaultColors;
        }
        // Closes the group opened just before the cache check.
        composer.p(false);
        // 16L is an unspecified colour, which falls back to the default
        u0_2 textFieldColors = new u0_2(
                textColor1 != 16L ? textColor1 : defaultColors.a,
                textColor2 != 16L ? textColor2 : defaultColors.b,
                baseColor != 16L ? baseColor : defaultColors.c,
                baseColor != 16L ? baseColor : defaultColors.d,
                backgroundColor1 != 16L ? backgroundColor1 : defaultColors.e,
                backgroundColor2 != 16L ? backgroundColor2 : defaultColors.f,
                baseColor != 16L ? baseColor : defaultColors.g,
                baseColor != 16L ? baseColor : defaultColors.h,
                baseColor != 16L ? baseColor : defaultColors.i,
                baseColor != 16L ? baseColor : defaultColors.j,
                defaultColors.k,
                accentColor != 16L ? accentColor : defaultColors.l,
                accentColor != 16L ? accentColor : defaultColors.m,
                accentColor != 16L ? accentColor : defaultColors.n,
                baseColor != 16L ? baseColor : defaultColors.o,
                baseColor != 16L ? baseColor : defaultColors.p,
                baseColor != 16L ? baseColor : defaultColors.q,
                baseColor != 16L ? baseColor : defaultColors.r,
                baseColor != 16L ? baseColor : defaultColors.s,
                baseColor != 16L ? baseColor : defaultColors.t,
                baseColor != 16L ? baseColor : defaultColors.u,
                baseColor != 16L ? baseColor : defaultColors.v,
                baseColor != 16L ? baseColor : defaultColors.w,
                textColor5 != 16L ? textColor5 : defaultColors.x,
                textColor6 != 16L ? textColor6 : defaultColors.y,
                baseColor != 16L ? baseColor : defaultColors.z,
                baseColor != 16L ? baseColor : defaultColors.A_3,
                textColor7 != 16L ? textColor7 : defaultColors.B,
                textColor8 != 16L ? textColor8 : defaultColors.C,
                baseColor != 16L ? baseColor : defaultColors.D,
                baseColor != 16L ? baseColor : defaultColors.E,
                textColor3 != 16L ? textColor3 : defaultColors.F,
                textColor4 != 16L ? textColor4 : defaultColors.G,
                baseColor != 16L ? baseColor : defaultColors.H,
                baseColor != 16L ? baseColor : defaultColors.I,
                baseColor != 16L ? baseColor : defaultColors.J,
                baseColor != 16L ? baseColor : defaultColors.K,
                baseColor != 16L ? baseColor : defaultColors.L,
                baseColor != 16L ? baseColor : defaultColors.M,
                baseColor != 16L ? baseColor : defaultColors.N,
                baseColor != 16L ? baseColor : defaultColors.O,
                baseColor != 16L ? baseColor : defaultColors.P,
                baseColor != 16L ? baseColor : defaultColors.Q);
        composer.Q(-553012955);
        boolean instanceChanged = composer.h(this);
        Object onValueChange = composer.G();
        // The callback is rebuilt when this instance changed or the slot is empty, keeping it tied
        // to the current component.
        if (instanceChanged || onValueChange == empty) {
            onValueChange = new FieldCallback(this, 11);
            composer.a0(onValueChange);
        }
        Y9.k_2 callback = (Y9.k_2) onValueChange;
        composer.p(false);
        j0.o_2 unusedPlaceholder = null;
        // lines is passed in both line-count positions of the text field, so the field gets one
        // fixed value for both.
        int lines = inputModel.lines;
        C0_2.a(value, callback, fieldModifier, false, null, f0.f_2.b(211820628, new ComponentContent(this, 1), composer), null, fieldKeyboardOptions, null, lines, lines,
                null, textFieldColors, composer, 12582912);
        // Closes the outer group opened at the start of render.
        composer.p(false);
    }
}
