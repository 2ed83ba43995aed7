/*
 * The version strings that client-side config conditions compare against: a fixed SDK version and
 * the host app's versionName.
 */
package be.pellatix.advertising.banner.builder.util

import android.content.Context
import android.content.pm.PackageManager

object SdkVersionProvider {
    const val version: String = "9.0.6"
}

object AppVersionProvider {
    /**
     * The host app's versionName, or "" when it has none.
     */
    fun version(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0)?.versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
