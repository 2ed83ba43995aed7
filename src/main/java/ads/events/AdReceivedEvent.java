/*
 * An ad-received event carrying an optional creative ID and a flag. Equality and hashing use
 * exactly those two fields. The text form appends a creative suffix computed once in the main
 * constructor, and getCode reports 6 from a per-instance field. The secondary constructor also
 * goes through the main constructor, so it gets the same suffix and code.
 */
package ads.events;

import kotlin.jvm.internal.Intrinsics;

public final class AdReceivedEvent extends AdEvent2 {
    public final String creativeId;
    public final boolean isFlagged;

    public final int eventCode;
    public final String creativeSuffix;

        public AdReceivedEvent(String creativeId, boolean isFlagged) {
        super(3);

        this.creativeId = creativeId;
        this.isFlagged = isFlagged;

        // Computing the suffix here means toString needs no null check: "abc" gives " Creative ID:
        // abc", and null leaves an empty suffix.
        String suffix = creativeId != null ? " Creative ID: ".concat(creativeId) : null;
        this.creativeSuffix = suffix == null ? "" : suffix;
        this.eventCode = 6;
    }

        @Override
    public int getCode() {
        return eventCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdReceivedEvent) {
                AdReceivedEvent event = (AdReceivedEvent) obj;
                // Intrinsics.areEqual treats two null creative IDs as equal.
                return Intrinsics.areEqual(this.creativeId, event.creativeId)
                        && this.isFlagged == event.isFlagged;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String creativeId = this.creativeId;
        int creativeIdHash = 0;
        if (creativeId != null) {
            creativeIdHash = creativeId.hashCode();
        }
        // The hash is 31 times the creative ID hash (0 for null) plus 1231 or 1237, the
        // Boolean.hashCode values. A null ID with a false flag gives 1237.
        return (creativeIdHash * 31) + (this.isFlagged ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Ad is received.");
        sb.append(this.creativeSuffix);
        return sb.toString();
    }

    // Bit 0 of defaults drops the given creative ID; the flag is always false.
    public AdReceivedEvent(String creativeId, int defaults) {
        this((defaults & 1) != 0 ? null : creativeId, false);
    }
}
