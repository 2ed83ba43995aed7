/*
 * Checks the values in a LeadformState against the FieldValidation rules registered in
 * validations. It records one error message per failing key in a Compose snapshot map, which lets
 * readers of that map see errors change. validate clears the old errors, walks the rules in
 * insertion order, and returns true only when no error was recorded.
 */
package be.pellatix.advertising.banner.privivan.util;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import be.pellatix.advertising.banner.leadform.LeadformState;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;




public final class FieldValidator {

    public final LeadformState formState;

    /**
     * Maps a rule key to its message; an empty message still counts as an error.
     */
    public final SnapshotStateMap<String, String> errors;
    /**
     * Filled by callers, keyed as the errors are, and its insertion order sets the order of the
     * checks.
     */
    public final LinkedHashMap<String, FieldValidation> validations;

    public FieldValidator(LeadformState formState) {
        this.formState = formState;
        this.errors = new SnapshotStateMap<>();
        this.validations = new LinkedHashMap<>();
    }

    public final boolean validate() {
        SnapshotStateMap<String, String> errors = this.errors;
        // Cleared first so errors from fields that now pass don't linger.
        errors.clear();
        Set<Map.Entry<String, FieldValidation>> entrySet = this.validations.entrySet();
        for (Map.Entry<String, FieldValidation> entry : entrySet) {
            String key = entry.getKey();
            FieldValidation validation = entry.getValue();
            int ordinal = validation.type.ordinal();
            LeadformState formState = this.formState;
            String message = "";
            String messageRequired = validation.messageRequired;
            Boolean required = validation.required;
            String fieldName = validation.fieldName;
            // Ordinal 0 is CHECKBOX, 1 is INPUT and 2 is SUBMIT; a SUBMIT rule records nothing.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Reached only if FieldType gains a constant not handled here.
                        throw new IllegalStateException(validation.type.name());
                    }
                } else {
                    // A missing value reads as the empty string, so a required input with no value
                    // counts as blank.
                    String input = formState.getStringValue(fieldName, "").getValue();
                    // When a required field is blank, messageRequired is reported
                    // and the regex is not tried.
                    if (Intrinsics.areEqual(required, Boolean.TRUE) && StringsKt.isBlank(input)) {
                        errors.put(key, messageRequired == null ? "" : messageRequired);
                    } else {
                        String regex = validation.regex;
                        if (regex != null) {
                            Pattern pattern = Pattern.compile(regex);
                            // matches() needs the whole input to fit; for example, regex "[0-9]+"
                            // passes "123" but fails "12a".
                            if (!pattern.matcher(input).matches()) {
                                String messageValidation = validation.messageValidation;
                                if (messageValidation != null) {
                                    message = messageValidation;
                                }
                                errors.put(key, message);
                            }
                        }
                    }
                }
            } else {
                // An unset checkbox reads as false, so a required one fails until it is checked.
                boolean checked = formState.getBooleanValue(fieldName, false).getValue();
                if (Intrinsics.areEqual(required, Boolean.TRUE) && !checked) {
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
