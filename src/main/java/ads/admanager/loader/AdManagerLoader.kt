/*
 * Builds an Ad Manager request through the module's request builder, using the module's consents
 * and the given performance logger, then creates an AdManagerLoadContinuation on the module's main
 * dispatcher with the view, request, ad unit id and logger. Timestamps are formatted before and
 * after building only when the module has a logger.
 */
package ads.admanager.loader

import adcore.PerformanceLogger
import adcore.formatTimestamp
import adrequest.AdRequestInfo
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.Date
import kotlinx.coroutines.withContext
import nl.ellano.MainActivity

class AdManagerLoader(
    private val module: AdManagerModule,
    private val adUnitId: String,
    private val activity: MainActivity,
    private val adConfig: AdRequestInfo,
    private val performanceLogger: PerformanceLogger,
    private val adView: AdManagerAdView,
) {
    suspend fun load() {
        val logger = module.logger
        if (logger != null) {
            val startClockStr = formatTimestamp(Date())
        }
        // The builder's result depends on its implementation, such as AdManagerRequestFactory,
        // which adds targeting and bids.
        val builder = module.requestBuilder
            .buildRequest(activity, adConfig, module.consents, performanceLogger)

        val request = builder.build()
        if (logger != null) {
            val endClockStr = formatTimestamp(Date())
        }

        // load suspends until this main-dispatcher block returns.
        withContext(module.dispatchers.main) {
            AdManagerLoadContinuation(
                module, adView, request, adUnitId, performanceLogger
            )
        }
    }
}
