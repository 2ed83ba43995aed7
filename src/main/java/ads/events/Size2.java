/*
 * An immutable width-and-height pair with value equality on both fields. Its text form has the
 * shape Size(width=…, height=…), finished by IntConcat.appendWithSuffix.
 */
package ads.events;

import numbers.IntConcat;

public final class Size2 {
    public final int width;
    public final int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size2)) {
            return false;
        }
        Size2 size2 = (Size2) obj;
        return this.width == size2.width && this.height == size2.height;
    }

    public int hashCode() {
        // Width 2 and height 3 hash to 2*31+3 = 65, while 3 by 2 gives 95, so swapped sizes hash
        // differently here.
        return (this.width * 31) + this.height;
    }

    public String toString() {
        return IntConcat.appendWithSuffix(new StringBuilder("Size(width=").append(this.width).append(", height="), this.height, ")");
    }
}
