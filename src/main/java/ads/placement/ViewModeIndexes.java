package ads.placement;

import B.UnboxedEnums;

public abstract class ViewModeIndexes {

    // Maps the ordinal of the listener kind to its case in the dispatch switch.
    public static final int[] indexes;

    static {
        // Entries after ordinals 0 and 1 stay 0, which reaches the dispatcher's throwing default.
        int[] values = new int[UnboxedEnums.values(2).length];

        values[0] = 1;
        values[1] = 2;

        indexes = values;
    }

}
