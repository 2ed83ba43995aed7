/*
 * An info field whose value is always the constant "ANDROID", whatever field name and device it
 * stores.
 */
package ads.config;

import be.pellatix.advertising.banner.base.Device;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceOsField extends InfoField {
    public final String field;
    public final Device device;

    public DeviceOsField(String field, Device device) {
        this.field = field;
        this.device = device;
    }

    @Override
    public final String getValue() {
        // Neither field nor device affects the result. They only take part in equals, hashCode and
        // toString, so two instances with different devices are unequal yet report the same value.
        return "ANDROID";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeviceOsField) && Intrinsics.areEqual(this.field, ((DeviceOsField) obj).field) && Intrinsics.areEqual(this.device, ((DeviceOsField) obj).device);
    }

    public final int hashCode() {
        return this.device.hashCode() + (this.field.hashCode() * 31);
    }

    public final String toString() {
        return "DeviceOs(field=" + this.field + ", device=" + this.device + ")";
    }
}
