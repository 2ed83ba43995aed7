/*
 * Reports the platform API level as a string, read from Build.VERSION.SDK_INT once when the field
 * is built.
 */
package ads.config;

import be.pellatix.advertising.banner.base.Device;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

public final class DeviceOsVersionField extends InfoField {
    public final String field;
    public final Device device;
    public final String osVersion;

    public DeviceOsVersionField(String field, Device device) {
        this.field = field;
        this.device = device;
        // Stored as a decimal string at construction, so API level 33 gives "33". It is not part
        // of equals or hashCode, which use only field and device.
        this.osVersion = String.valueOf(Build.VERSION.SDK_INT);
    }

    @Override
    public final String getValue() {
        return this.osVersion;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeviceOsVersionField) && Intrinsics.areEqual(this.field, ((DeviceOsVersionField) obj).field) && Intrinsics.areEqual(this.device, ((DeviceOsVersionField) obj).device);
    }

    public final int hashCode() {
        // Requires field and device to be non-null; the constructor does not check them.
        return this.device.hashCode() + (this.field.hashCode() * 31);
    }

    public final String toString() {
        return "DeviceOsVersion(field=" + this.field + ", device=" + this.device + ")";
    }
}
