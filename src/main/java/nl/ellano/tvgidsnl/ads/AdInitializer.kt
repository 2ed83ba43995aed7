/*
 * Builds the ad library's configuration and stores it in the application's companion field, so it
 * must run before anything reads that field. The image loader's MainScope is never cancelled here.
 */
package nl.ellano.tvgidsnl.ads

import be.pellatix.advertising.banner.config.Environment
import be.pellatix.advertising.banner.config.InitConfigHandler
import be.pellatix.advertising.banner.config.Platform

import kotlinx.coroutines.MainScope

import nl.ellano.tvgidsnl.EllaNoApplication

class AdInitializer {

    fun initialize(application: EllaNoApplication) {
        EllaNoApplication.adInitConfigHandler = InitConfigHandler(
            context = application,
            platform = Platform("ellano"),
            environment = Environment.PRODUCTION,
            userAgent = "YOUR_AD_API_KEY",
            targets = listOf(),
            imageLoader = AdImageLoader(application, MainScope()),
        )
    }
}
