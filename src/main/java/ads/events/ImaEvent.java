/*
 * An IMA ad event labelled by a type string. Equality compares type null-aware through
 * Intrinsics.areEqual, the hash is the type's own hash, and getCode always reports 37.
 */
package ads.events;

import kotlin.jvm.internal.Intrinsics;

public final class ImaEvent extends AdEvent2 {
    public final String type;
    public final int eventCode;

    public ImaEvent(String type) {
        super(3);
        this.type = type;
        this.eventCode = 37;
    }

        @Override
    public int getCode() {
        return eventCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImaEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, ((ImaEvent) obj).type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        // A type of "started" yields "IMA ad event: started".
        return "IMA ad event: " + this.type;
    }
}
