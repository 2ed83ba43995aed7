package nl.ellano.tvgidsnl.data.model;

/**
 * A guide day relative to today; number is the offset in days and is sent as the API's day
 * parameter.
 */
public enum Day {

    MINUS_2(-2, "eergisteren"),
    YESTERDAY(-1, "gisteren"),
    TODAY(0, "vandaag"),
    TOMORROW(1, "morgen"),
    PLUS_2(2, "overmorgen"),
    UNKNOWN(0, "onbekend");

    private final int number;
    private final String analyticsName;

    Day(int number, String analyticsName) {
        this.number = number;
        this.analyticsName = analyticsName;
    }

    public int getNumber() {
        return number;
    }

    public String getAnalyticsName() {
        return analyticsName;
    }
}
