/*
 * Renders a lead-form checkbox whose checked state lives in the shared leadform state map under
 * fieldName. The first render of a field creates that state from enabled; every later render,
 * including renders of other components with the same field name, reuses it. The checkbox takes
 * the onError colour only while the validator's error map holds a non-empty message for the
 * model's validation key. Toggling goes through a FieldCallback built with this component and mode
 * 10.
 */
package ad.nativeview;

import J0.p0_2;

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

public final class LeadformCheckboxComponent extends AdComponent {
    public final NativeAdModel.LeadformCheckbox checkboxModel;
    public final MutableStateHolder leadformState;
    public final FieldValidator fieldValidator;
    /**
     * Used only as the initial checked value, and only when no state exists yet for fieldName.
     */
    public final boolean enabled;
    public final String fieldName;
    public final String testTag;

    /**
     * Every reference argument is null-checked; enabled is a primitive and needs none.
     */
    public LeadformCheckboxComponent(NativeAdModel.LeadformCheckbox nativeAdModel, MutableStateHolder leadformState, FieldValidator fieldValidator, boolean enabled, String fieldName, String testTag) {
        Z9.k_2.f(nativeAdModel, "nativeAdModel");
        Z9.k_2.f(leadformState, "leadformState");
        Z9.k_2.f(fieldValidator, "fieldValidator");
        Z9.k_2.f(fieldName, "fieldName");
        Z9.k_2.f(testTag, "testTag");
        this.checkboxModel = nativeAdModel;
        this.leadformState = leadformState;
        this.fieldValidator = fieldValidator;
        this.enabled = enabled;
        this.fieldName = fieldName;
        this.testTag = testTag;
    }

    @Override
    public final void render(j0.o_2 modifier, X.p_2 composer, int changed) {
        Z9.k_2.f(modifier, "modifier");
        composer.Q(-1522263447);
        composer.Q(872873599);
        // The slot is filled once. Later renders read the same state object without touching the
        // map again.
        Object state = composer.G();
        P_2 empty = X.l.a;
        if (state == empty) {
            // The checked state is kept per field in the leadform state
            boolean initialChecked = this.enabled;
            MutableStateHolder stateHolder = this.leadformState;
            stateHolder.getClass();
            String fieldName = this.fieldName;
            Z9.k_2.f(fieldName, "fieldName");
            Boolean initialValue = initialChecked;
            LinkedHashMap fieldStates = (LinkedHashMap) stateHolder.fieldStates;
            Object fieldState = fieldStates.get(fieldName);
            // Once a state exists for this name, enabled is ignored. Two components with the same
            // fieldName therefore share one checked value.
            if (fieldState == null) {
                fieldState = X.d_2.I(initialValue, P_2.f);
                fieldStates.put(fieldName, fieldState);
            }
            state = (V_2) fieldState;
            composer.a0(state);
        }
        F0 checkedState = (V_2) state;
        // The validator's error map is remembered in the next slot on the first render and read
        // from there afterwards.
        Object errors = H.t_2.l(composer, false, 872876259);
        if (errors == empty) {
            errors = this.fieldValidator.errors;
            composer.a0(errors);
        }
        h0.u_2 errorMap = (h0.u_2) errors;
        composer.p(false);
        f1.b_2 density = (f1.b_2) composer.k(p0_2.f);
        NativeAdModel.LeadformCheckbox checkboxModel = this.checkboxModel;
        float cornerRadius = density.J((int) checkboxModel.cornerRadius);
        // hasError becomes true only when validation, its key and a non-empty message all exist.
        // For example, a missing key or a message of "" leaves it false, while "Required" makes it
        // true.
        boolean hasError = false;
        NativeAdModel.LeadformCheckbox.Validation validation = checkboxModel.validation;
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
        NativeAdModel.LeadformCheckbox.OnError onError = checkboxModel.onError;
        Color color = onError != null ? onError.color : null;
        // The error colour is dropped when there is no error. It is also absent when onError or
        // its colour is null; either way the model's normal colour is used.
        if (!hasError) {
            color = null;
        }
        Color checkboxColor = color == null ? checkboxModel.color : color;
        boolean checked = ((Boolean) checkedState.getValue()).booleanValue();
        composer.Q(1866923286);
        long boxColor = ColorConverter.toComposeColor(checkboxColor, composer);
        // The same chosen colour is converted twice, once for the box and once for the outline
        // slot of the colours below.
        long outlineColor = ColorConverter.toComposeColor(checkboxColor, composer);
        long baseColor = q0.t_2.g;
        U.l defaults = U.A_2.c((U.p_2) composer.k(U.r_2.a));
        long accentColor = q0.t_2.f;
        // 16L is an unspecified colour, which falls back to the default
        U.l checkboxColors = new U.l(
                baseColor != 16L ? baseColor : defaults.a,
                accentColor != 16L ? accentColor : defaults.b,
                boxColor != 16L ? boxColor : defaults.c,
                accentColor != 16L ? accentColor : defaults.d,
                baseColor != 16L ? baseColor : defaults.e,
                accentColor != 16L ? accentColor : defaults.f,
                baseColor != 16L ? baseColor : defaults.g,
                boxColor != 16L ? boxColor : defaults.h,
                outlineColor != 16L ? outlineColor : defaults.i,
                baseColor != 16L ? baseColor : defaults.j,
                baseColor != 16L ? baseColor : defaults.k,
                baseColor != 16L ? baseColor : defaults.l);
        composer.p(false);
        Padding padding = checkboxModel.padding;
        // The chain applies padding first, then clipping to the rounded shape, then the test tag.
        j0.o_2 checkboxModifier = androidx.compose.ui.platform.a_2.a(I5.a_2.m(androidx.compose.foundation.layout.b_2.g(modifier,
                (float) padding.left, (float) padding.top, (float) padding.right, (float) padding.bottom), M.f_2.a(cornerRadius)), this.testTag);
        composer.Q(872890824);
        boolean instanceChanged = composer.h(this);
        Object onCheckedChange = composer.G();
        // The callback is rebuilt when the composer reports this instance changed or the slot is
        // still empty, so it always refers to the current component.
        if (instanceChanged || onCheckedChange == empty) {
            onCheckedChange = new FieldCallback(this, 10);
            composer.a0(onCheckedChange);
        }
        Y9.k_2 callback = (Y9.k_2) onCheckedChange;
        composer.p(false);
        U.o_2.a(checked, callback, checkboxModifier, false, checkboxColors, composer, 0);
        // Closes the outer group opened at the start of render, after the inner groups were
        // closed.
        composer.p(false);
    }
}
