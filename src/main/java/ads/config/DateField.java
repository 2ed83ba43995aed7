/*
 * Wraps a single string as an info field whose value is that same string.
 */
package ads.config;

import kotlin.jvm.internal.Intrinsics;
import strings.StringConcat;

public final class DateField extends InfoField {
    public final String field;
    public final String value;

    public DateField(String field) {
        this.field = field;
        // Value and field are the same string, so getValue returns the name unchanged: "date"
        // yields "date". Equality and hashing use only this one string.
        this.value = field;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DateField) && Intrinsics.areEqual(this.field, ((DateField) obj).field);
    }

    public final int hashCode() {
        return this.field.hashCode();
    }

    public final String toString() {
        return StringConcat.appendWithSuffix(new StringBuilder("Date(field="), this.field, ")");
    }
}
