/*
 * An ad event holding a new width and height. Instances are compared and hashed on both values,
 * getCode reports 0, and the text form labels both numbers in dp through
 * IntConcat.appendWithSuffix.
 */
package ads.events;

import numbers.IntConcat;

public final class AdSizeChangedEvent extends AdEvent2 {
    public final int width;
    public final int height;

    public AdSizeChangedEvent(int width, int height) {
        super(3);
        this.width = width;
        this.height = height;
    }

    @Override
    public int getCode() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdSizeChangedEvent) {
                AdSizeChangedEvent event = (AdSizeChangedEvent) obj;
                return this.width == event.width && this.height == event.height;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Width 320 and height 50 give (9920 + 50) * 31 = 309070; large values wrap under int
        // arithmetic.
        return ((this.width * 31) + this.height) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Ad changed size event received. width:");
        sb.append(this.width);
        sb.append("dp height:");
        return IntConcat.appendWithSuffix(sb, this.height, "dp");
    }
}
