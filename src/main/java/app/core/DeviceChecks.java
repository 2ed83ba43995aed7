package app.core;

import config.PlatformConfig;

import util.DeviceInfo;

/**
 * Holds device conditions that are evaluated once when the class is loaded.
 */
public abstract class DeviceChecks implements PlatformConfig {
    // True on Amazon devices whose model is AFTM or AFTB
    public static final boolean isAmazonFireTv =
            "Amazon".equals(DeviceInfo.MANUFACTURER)
                    && ("AFTM".equals(DeviceInfo.MODEL) || "AFTB".equals(DeviceInfo.MODEL));
}
