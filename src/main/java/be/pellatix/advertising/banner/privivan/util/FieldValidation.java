/*
 * Value describing one form field's validation rule: its name, kind, id, optional regex, required
 * flag and the two messages reported on failure. equals, hashCode and toString cover all seven
 * fields in declaration order.
 */
package be.pellatix.advertising.banner.privivan.util;

import kotlin.jvm.internal.Intrinsics;

public final class FieldValidation {

    /**
     * Name under which FieldValidator reads the field's value from the form state.
     */
    public final String fieldName;

    public final FieldType type;
    public final String id;
    /**
     * Pattern the whole input must match; null skips the pattern check.
     */
    public final String regex;
    /**
     * Only Boolean.TRUE makes the field required; null and FALSE act the same.
     */
    public final Boolean required;
    /**
     * Reported when a required field is blank or unchecked; FieldValidator reports null as an
     * empty string.
     */
    public final String messageRequired;

    /**
     * Reported when the regex does not match; FieldValidator reports null as an empty string.
     */
    public final String messageValidation;

    // Bits 0x20 and 0x40 of the mask mark the messages as left to their default of null.
    public FieldValidation(String fieldName, FieldType type, String id, Boolean required, String messageRequired, String messageValidation, int mask) {
        // This constructor always sets regex to null; for example, a mask of 96 drops both
        // messages, while 32 drops only messageRequired.
        this(fieldName, type, id, null, required, (mask & 32) != 0 ? null : messageRequired, (mask & 64) != 0 ? null : messageValidation);
    }

    public FieldValidation(String fieldName, FieldType type, String id, String regex, Boolean required, String messageRequired, String messageValidation) {
        // fieldName and id must be non-null; regex, required and both messages may be null.
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        Intrinsics.checkNotNullParameter(id, "id");
        this.fieldName = fieldName;
        this.type = type;
        this.id = id;
        this.regex = regex;
        this.required = required;
        this.messageRequired = messageRequired;
        this.messageValidation = messageValidation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldValidation)) {
            return false;
        }
        FieldValidation fieldValidation = (FieldValidation) obj;
        return Intrinsics.areEqual(this.fieldName, fieldValidation.fieldName) && this.type == fieldValidation.type && Intrinsics.areEqual(this.id, fieldValidation.id) && Intrinsics.areEqual(this.regex, fieldValidation.regex) && Intrinsics.areEqual(this.required, fieldValidation.required) && Intrinsics.areEqual(this.messageRequired, fieldValidation.messageRequired) && Intrinsics.areEqual(this.messageValidation, fieldValidation.messageValidation);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain in field order: each step is (previous + field hash)
        // * 31, a null field adds 0, and the last field is added without a final multiply.
        int hashUpToId = ((this.type.hashCode() + (this.fieldName.hashCode() * 31)) * 31 + this.id.hashCode()) * 31;
        String regex = this.regex;
        int hashUpToRegex = (hashUpToId + (regex == null ? 0 : regex.hashCode())) * 31;
        Boolean required = this.required;
        int hashUpToRequired = (hashUpToRegex + (required == null ? 0 : required.hashCode())) * 31;
        String messageRequired = this.messageRequired;
        int hashUpToMessageRequired = (hashUpToRequired + (messageRequired == null ? 0 : messageRequired.hashCode())) * 31;
        String messageValidation = this.messageValidation;
        return hashUpToMessageRequired + (messageValidation != null ? messageValidation.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FieldValidation(fieldName=");
        sb.append(this.fieldName);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", regex=");
        sb.append(this.regex);
        sb.append(", required=");
        sb.append(this.required);
        sb.append(", messageRequired=");
        sb.append(this.messageRequired);
        sb.append(", messageValidation=");
        sb.append(this.messageValidation);
        return sb.append(")").toString();
    }
}
