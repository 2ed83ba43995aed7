package app.core;

import config.PlatformConfig;

import android.os.Build;

/**
 * Holds device conditions that are evaluated once when the class is loaded.
 */
public abstract class DeviceChecks implements PlatformConfig {
    // True on Amazon devices whose model is AFTM or AFTB
    public static final boolean isAmazonFireTv =
            "Amazon".equals(Build.MANUFACTURER)
                    && ("AFTM".equals(Build.MODEL) || "AFTB".equals(Build.MODEL));
}
