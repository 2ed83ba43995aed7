/*
 * Sends screen-view analytics to Firebase and starts the ComScore and Firebase clients at app
 * start. Callers build KeyValue pairs and pass them with a Screen to Dispatcher.pageView. That
 * method drops a call identical to the previous one and otherwise hands it to the private
 * pageView, which fills a Bundle and logs it as a Firebase event. onApplicationCreated must run
 * before any page view, because FirebaseAnalyticsUtil.getInstance throws until it is initialised.
 */
package nl.ellano.tvgidsnl.analytics;

import android.app.Application;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import nl.ellano.tvgidsnl.helper.Utils;

import timber.log.Timber;

public final class AnalyticsManager {

    public enum Screen {
        HOME, NU_STRAKS, TV_GIDS, STREAMING_GIDS, TV_NIEUWS, TIPS, MIJN_GIDS, FILMS_SERIES, ONDEMAND_FILMS_SERIES, ALL_FILMS_SERIES, IN_APP_PUSH, TIP_DETAILS, PROGRAM_DETAILS_IN_APP_PUSH, PROGRAM_DETAILS, PROGRAM_DETAILS_ELLANO, PROGRAM_DETAILS_MIJN_GIDS, ZOEKEN, LIJST, COLLECTION_DETAIL
    }

    public enum Method {
        LOGIN_WITH_APPLE("Login with Apple"),
        FACEBOOK("Facebook"),
        EMAIL("Email"),
        GOOGLE("Google");

        private final String value;

        Method(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Wraps the display value under the key "method", so GOOGLE gives a bundle holding method
         * = "Google".
         */
        public Bundle getBundle(){
            Bundle bundle = new Bundle();
            bundle.putString("method", getValue());
            return bundle;
        }
    }

    public enum SubView {
        SERIES, FILMS, TELEVISIE, ONDEMAND, POPULAR, NEW, SOON
    }

    public enum Parameter {
        MAIN_VIEW, SUB_VIEW, CHANNEL, PROGRAM_TITLE, ITEM_TITLE, BROADCAST_TIME, ARTICLE_ID, PROGRAM_ID, WHEN, TAB, TITLE, QUERY
    }

    public static final class KeyValue {
        private final Parameter key;
        private final String value;

        /**
         * Enum values are stored by their constant name and other objects by toString. A null
         * value always becomes an empty string, because null is never an instance of Enum.
         */
        public static KeyValue build(Parameter key, Object value) {
            if (value == null) {
                return new KeyValue(key, value instanceof Enum<?> ? ((Enum<?>) value).name() : "");
            } else {
                return new KeyValue(key, value instanceof Enum<?> ? ((Enum<?>) value).name() : value.toString());
            }
        }

        private KeyValue(Parameter key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    private static void pageView(Screen mainScreen, KeyValue... values) {
        if (mainScreen != null) {
            // Screens other than HOME are logged only when at least one parameter is given, so
            // pageView(TIPS) with no values sends nothing.
            if (mainScreen == Screen.HOME || values.length > 0) {
                Bundle bundle = new Bundle();
                StringBuilder builder = new StringBuilder(mainScreen.toString() + ": ");
                if (values != null) {
                    for (KeyValue o : values) {
                        String keyValue = o.value;
                        // Titles keep their case, while every other value is upper-cased with the
                        // English locale; for example, CHANNEL "npo1" is sent as "NPO1".
                        boolean isUppercaseKV = !o.key.toString().equals("ITEM_TITLE") && !o.key.toString().equals("PROGRAM_TITLE");
                        if (isUppercaseKV) {
                            keyValue = o.value.toUpperCase(Locale.ENGLISH);
                        }
                        bundle.putString(o.key.name(), keyValue);
                        builder.append("("+ o.key.name()+":"+keyValue+") ");
                    }
                }
                Timber.d("Analytics: %s", builder.toString());
                // The event is named after the Screen constant, and each parameter becomes a
                // bundle entry keyed by its Parameter name.
                FirebaseAnalyticsUtil.getInstance().logEvent(mainScreen.toString(), bundle);
            }
        } else {
            Timber.d("Analytics: mainScreen without name, skipped");
        }
    }

    public static class Dispatcher {
        private static Screen mainScreen;
        private static KeyValue[] values;

        public static void pageView(Screen mainScreen, KeyValue... values) {
            boolean isSame = false;
            // A call counts as a repeat only when the screen matches and every pair matches the
            // stored pair at the same position by key and raw value, before upper-casing. Calling
            // pageView(TV_GIDS, CHANNEL "npo1") twice in a row therefore logs once.
            if (Dispatcher.mainScreen == mainScreen && Dispatcher.values != null && values.length == Dispatcher.values.length) {
                int i = 0;
                int counter = 0;
                for (final KeyValue value : values) {
                    if (value.key.equals(Dispatcher.values[i].key) && value.value.equals(Dispatcher.values[i].value)) {
                        counter += 1;
                    }
                    i += 1;
                }
                isSame = counter == values.length;
            }

            if (!isSame) {
                Dispatcher.mainScreen = mainScreen;
                Dispatcher.values = values;
                AnalyticsManager.pageView(mainScreen, values);
            }
        }

        /**
         * Clearing the stored call makes the next page view log even if it repeats the last one.
         */
        public void reset() {
            values = null;
            mainScreen = null;
        }
    }

    public static void onApplicationCreated(Application application) {
        ComScoreUtil.onApplicationCreated(application);
        FirebaseAnalyticsUtil.initFirebaseAnalytics(application);
    }

    /**
     * Reads the string as seconds since the epoch and formats it as hours and minutes; "3600"
     * becomes 3,600,000 ms, shown as "01:00" when the default zone is UTC. A non-numeric string is
     * returned unchanged, and null or empty gives "".
     */
    public static String getAnalyticsBroadcastTime(String utc) {
        if (utc != null && utc.length() != 0) {
            try {
                Calendar cal = Utils.calendar();
                cal.setTimeInMillis(Long.parseLong(utc) * 1000L);
                final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                utc = sdf.format(cal.getTime());
            } catch (NumberFormatException e) {
                Timber.e(e, "Error formatting broadcast time");
            }

            return utc;
        } else {
            return "";
        }
    }

}
