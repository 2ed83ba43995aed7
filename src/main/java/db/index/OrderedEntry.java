/*
 * Orders entries by major and then by minor; label and text play no part in the order.
 */
package db.index;

public final class OrderedEntry implements Comparable {
    public final int major;
    public final int minor;
    public final String label;
    public final String text;

    public OrderedEntry(final int major, final int minor, final String label, final String text) {
        this.major = major;
        this.minor = minor;
        this.label = label;
        this.text = text;
    }

    /**
     * Example: (3,1) against (3,4) gives 1 - 4 = -3, so the first sorts earlier, while majors 5
     * and 2 give 3 whatever the minors are.
     */
    @Override
    public final int compareTo(final Object o) {
        final OrderedEntry orderedEntry = (OrderedEntry)o;
        final int majorDifference = this.major - orderedEntry.major;
        if (majorDifference == 0) {
            return this.minor - orderedEntry.minor;
        }
        return majorDifference;
    }
}
