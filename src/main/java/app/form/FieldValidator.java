package app.form;

import X.P_2;
import X.V_2;

import h0.u_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import banner.serialization.MutableStateHolder;

import qb.o_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks each registered FieldValidation against its value in formState and collects failure
 * messages by key.
 */
public final class FieldValidator {

    public final MutableStateHolder formState;

    public final u_2 errors;
    public final LinkedHashMap validations;

    public FieldValidator(MutableStateHolder formState) {
        this.formState = formState;
        this.errors = new u_2();
        this.validations = new LinkedHashMap();
    }

    /**
     * Clears the previous errors first and returns true only when no field failed. Rules run in
     * insertion order, and each key holds at most one message.
     */
    public final boolean validate() {
        u_2 errors = this.errors;
        errors.clear();
        Set<Map.Entry> entrySet = this.validations.entrySet();
        for (Map.Entry entry : entrySet) {
            String key = (String) entry.getKey();
            FieldValidation validation = (FieldValidation) entry.getValue();
            // Ordinal 0 is CHECKBOX, 1 INPUT and 2 SUBMIT. SUBMIT has no rule, and any other
            // ordinal throws.
            int ordinal = validation.type.ordinal();
            MutableStateHolder formState = this.formState;
            P_2 policy = P_2.f;
            String message = "";
            String messageRequired = validation.messageRequired;
            Boolean required = validation.required;
            String fieldName = validation.fieldName;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new B6.b_2(0);
                    }
                } else {
                    Intrinsics.checkNotNullParameter(fieldName, "fieldName");
                    LinkedHashMap states = (LinkedHashMap) formState.states;
                    Object state = states.get(fieldName);
                    // An unset field gets an empty-string state here, so validating also registers
                    // the field in formState.
                    if (state == null) {
                        state = X.d_2.I("", policy);
                        states.put(fieldName, state);
                    }
                    String input = (String) ((V_2) state).getValue();
                    // When a required field fails the o_2.o0 check, messageRequired is reported
                    // and the regex is not tried.
                    if (Intrinsics.areEqual(required, Boolean.TRUE) && o_2.o0(input)) {
                        errors.put(key, messageRequired == null ? "" : messageRequired);
                    } else {
                        String regex = validation.regex;
                        if (regex != null) {
                            // matches() requires the whole input to match, not just a substring.
                            Pattern pattern = Pattern.compile(regex);
                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                            Intrinsics.checkNotNullParameter(input, "input");
                            if (!pattern.matcher(input).matches()) {
                                String messageValidation = validation.messageValidation;
                                if (messageValidation != null) {
                                    message = messageValidation;
                                }
                                // A failed match always records an entry, with an empty message
                                // when messageValidation is null.
                                errors.put(key, message);
                            }
                        }
                    }
                }
            } else {
                Intrinsics.checkNotNullParameter(fieldName, "fieldName");
                Boolean unchecked = Boolean.FALSE;
                LinkedHashMap states = (LinkedHashMap) formState.states;
                Object state = states.get(fieldName);
                // Missing checkbox state is created unchecked, so a required checkbox that was
                // never touched fails.
                if (state == null) {
                    state = X.d_2.I(unchecked, policy);
                    states.put(fieldName, state);
                }
                boolean booleanValue = ((Boolean) ((V_2) state).getValue()).booleanValue();
                if (Intrinsics.areEqual(required, Boolean.TRUE) && !booleanValue) {
                    if (messageRequired == null) {
                        messageRequired = "";
                    }
                    errors.put(key, messageRequired);
                }
            }
        }
        return errors.isEmpty();
    }
}
