/*
 * Computes a device type string from the device and context once, at construction, and serves that
 * cached string as its value.
 */
package ads.config;

import be.pellatix.advertising.banner.base.Device;

import android.content.Context;

public final class DeviceTypeField extends InfoField {
    public final String field;
    public final Device device;
    public final Context context;
    public final String deviceType;

    public DeviceTypeField(String field, Device device, Context context) {
        this.field = field;
        this.device = device;
        this.context = context;
        // Calling type here fixes the value for the life of the object, so a later change in the
        // context is not reflected in getValue.
        this.deviceType = device.type(context);
    }

    @Override
    public final String getValue() {
        return this.deviceType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeviceTypeField) && this.field.equals(((DeviceTypeField) obj).field) && this.device.equals(((DeviceTypeField) obj).device) && this.context.equals(((DeviceTypeField) obj).context);
    }

    public final int hashCode() {
        // Folds field, device, then context with factor 31: hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026.
        return this.context.hashCode() + ((this.device.hashCode() + (this.field.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "DeviceType(field=" + this.field + ", device=" + this.device + ", context=" + this.context + ")";
    }
}
