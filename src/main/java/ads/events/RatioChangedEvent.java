/*
 * A ratio-change ad event whose only state is a code fixed at 1. As a result, every instance
 * equals every other, each hashes to 1, and getCode reports 1.
 */
package ads.events;

public final class RatioChangedEvent extends AdEvent2 {
    public final int eventCode;

        public RatioChangedEvent() {
        super(3);
        this.eventCode = 1;
    }

        @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RatioChangedEvent) {
                return this.eventCode == ((RatioChangedEvent) obj).eventCode;
            }
            return false;
        }
        return true;
    }

    @Override
    public int getCode() {
        return eventCode;
    }

    @Override
    public int hashCode() {
        return this.eventCode;
    }

    @Override
    public String toString() {
        return "Ad changed ratio";
    }
}
