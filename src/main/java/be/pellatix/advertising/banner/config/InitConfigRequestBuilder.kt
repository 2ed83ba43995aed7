package be.pellatix.advertising.banner.config

import android.content.Context
import be.pellatix.advertising.banner.base.Device
import be.pellatix.advertising.banner.builder.util.AppVersionProvider
import be.pellatix.advertising.banner.builder.util.SdkVersionProvider

object InitConfigRequestBuilder {
    /**
     * Versions come from the providers and OS details from the given device. Defaults can be
     * swapped for other providers.
     */
    fun build(
        context: Context,
        device: Device,
        sdkVersionProvider: SdkVersionProvider = SdkVersionProvider,
        appVersionProvider: AppVersionProvider = AppVersionProvider,
    ): InitConfigRequest =
        InitConfigRequest(
            sdkVersion = sdkVersionProvider.version,
            appVersion = appVersionProvider.version(context),
            osVersion = device.systemVersion,
            platform = device.os
        )
}
