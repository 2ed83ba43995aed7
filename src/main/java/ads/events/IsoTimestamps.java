/*
 * Formats dates as ISO-style text with milliseconds and a numeric zone offset through one shared
 * SimpleDateFormat. Locale.ROOT keeps the output independent of the device locale.
 */
package ads.events;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class IsoTimestamps {
    public static final SimpleDateFormat FORMATTER = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            Locale.ROOT
    );

    public static final String formatTimestamp(Date date) {
        // SimpleDateFormat keeps mutable state, so each caller locks the shared instance while
        // formatting.
        synchronized (FORMATTER) {
            return FORMATTER.format(date);
        }
    }
}
