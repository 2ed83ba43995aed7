/*
 * Resolves one string from a targeting map once, at construction, and serves it as its value.
 * Equality and hashing use the field name and the map rather than that value. For example, field
 * "targeting:section" reads key "section", while a field without the prefix is used unchanged as
 * the key.
 */
package ads.config;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Map;

public final class TargetingField extends InfoField {
    public final String field;
    public final Object targeting;
    public final String value;

    public TargetingField(String field, Map targeting) {
        super();
        // A missing key leaves value null, and a non-string entry makes the cast below throw
        // ClassCastException.
        Intrinsics.checkNotNullParameter(targeting, "targeting");
        this.field = field;
        this.targeting = targeting;
        // The targeting map is keyed by the field name without its "targeting:" prefix.
        this.value = (String) targeting.get(StringsKt.removePrefix(field, "targeting:"));
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TargetingField) && this.field.equals(((TargetingField) obj).field) && Intrinsics.areEqual(this.targeting, ((TargetingField) obj).targeting);
    }

    public final int hashCode() {
        return this.targeting.hashCode() + (this.field.hashCode() * 31);
    }

    public final String toString() {
        return "Targeting(field=" + this.field + ", targeting=" + this.targeting + ")";
    }
}
