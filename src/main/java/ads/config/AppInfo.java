/*
 * Reads the running app's version name from the package manager once, at construction, and exposes
 * it as this info field's value. A missing package info or null version name becomes the empty
 * string, so getValue never returns null. Equality and hashing use only the provider and the
 * context, not the cached version.
 */
package ads.config;

import android.content.pm.PackageInfo;

import android.content.Context;
import be.pellatix.advertising.banner.builder.util.AppVersionProvider;

public final class AppInfo extends InfoField {
    public final AppVersionProvider appVersionProvider;
    public final Context context;
    public final String appVersion;

    public AppInfo(AppVersionProvider appVersionProvider, Context context) {
        try {
            String versionName = null;
            this.appVersionProvider = appVersionProvider;
            this.context = context;
            // Flag 0 asks for no extra package details; getPackageInfo throws the checked
            // NameNotFoundException when the package is unknown.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
            this.appVersion = versionName == null ? "" : versionName;
        } catch (Throwable thrown) {
            // Because sneakyThrow is declared to return RuntimeException, it can be written as a
            // throw statement, so the compiler accepts that the final fields stay unassigned on
            // this path.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getValue() {
        return this.appVersion;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AppInfo) && this.appVersionProvider.equals(((AppInfo) obj).appVersionProvider) && this.context.equals(((AppInfo) obj).context);
    }

    public final int hashCode() {
        return this.context.hashCode() + (this.appVersionProvider.hashCode() * 31);
    }

    public final String toString() {
        return "AppInfo(appVersionProvider=" + this.appVersionProvider + ", context=" + this.context + ")";
    }

    // Rethrows checked exceptions (such as a missing package) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
