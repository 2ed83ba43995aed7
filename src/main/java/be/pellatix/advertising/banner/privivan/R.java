package be.pellatix.advertising.banner.privivan;

/**
 * The SDK's native-ad resources, which live in the app's resource table (like a library's R
 * that the app build generates).
 */
public final class R {
    private R() {
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = nl.ellano.tvgidsnl.R.array.com_google_android_gms_fonts_certs;
    }

    public static final class drawable {
        public static final int mute_icon = nl.ellano.tvgidsnl.R.drawable.mute_icon;
        public static final int unmute_icon = nl.ellano.tvgidsnl.R.drawable.unmute_icon;
        public static final int play_icon = nl.ellano.tvgidsnl.R.drawable.play_icon;
        public static final int pause_icon = nl.ellano.tvgidsnl.R.drawable.pause_icon;
    }

    public static final class string {
        public static final int privivan_native_advertentie = nl.ellano.tvgidsnl.R.string.privivan_native_advertentie;
        public static final int opening_url_failed = nl.ellano.tvgidsnl.R.string.opening_url_failed;
    }
}
