/*
 * An ad error with code 17 that carries a message. Equality compares messages null-aware, the hash
 * is the message's hash, and the text places the message between a fixed lead-in and a period.
 */
package ads.events;

import kotlin.jvm.internal.Intrinsics;

import strings.StringConcat;

public final class LowMemoryDetectedError extends AdError {
    public final String message;

    public LowMemoryDetectedError(String message) {
        super(17);

        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LowMemoryDetectedError)) return false;

        LowMemoryDetectedError that = (LowMemoryDetectedError) other;
        if (!Intrinsics.areEqual(message, that.message)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    public String toString() {
        return StringConcat.appendWithSuffix(new StringBuilder("A low memory condition was detected: "), message, ".");
    }
}
