package config;

/**
 * The type that app.core.DeviceChecks implements; its callers use no member of it.
 */
public interface PlatformConfig {
}
