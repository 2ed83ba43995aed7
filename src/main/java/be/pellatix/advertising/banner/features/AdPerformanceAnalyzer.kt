package be.pellatix.advertising.banner.features

import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.model.AdPerformance

/**
 * Keeps ads from loading while the app is short of memory: with a memoryThreshold, the share of
 * the heap in use must stay below it, else the load is dropped with LowMemoryDetected.
 */
internal class AdPerformanceAnalyzer(
    private val parameters: AdPerformance,
    private val runtime: Runtime = Runtime.getRuntime()
) {
    fun ensureMemoryAvailabilityBeforeLoad(responseListener: AdResponseListener, block: () -> Unit) {
        val threshold = parameters.memoryThreshold ?: return block()
        val used = runtime.totalMemory() - runtime.freeMemory()
        val usedShare = used.toFloat() / runtime.maxMemory()
        if (usedShare >= threshold) {
            responseListener.onAdResponse(
                AdResponse.Failure.LowMemoryDetected("${(usedShare * 100).toInt()}% of the memory is in use, the threshold is ${(threshold * 100).toInt()}%")
            )
        } else {
            block()
        }
    }

    companion object Factory {
        fun create(parameters: AdPerformance) = AdPerformanceAnalyzer(parameters)
    }
}
