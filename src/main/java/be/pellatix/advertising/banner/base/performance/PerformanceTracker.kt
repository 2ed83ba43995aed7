package be.pellatix.advertising.banner.base.performance

import be.pellatix.advertising.banner.base.log

/**
 * Receives the performance events of every ad load.
 */
interface PerformanceTracker {
    fun track(event: PerformanceEvent)
}

/**
 * Logs each event with the time since its ad started loading, when the init config asks for it.
 */
class LogPerformanceTracker(private val logEvents: Boolean) : PerformanceTracker {
    private val startTimes = mutableMapOf<String?, Long>()

    override fun track(event: PerformanceEvent) {
        if (!logEvents) return
        val identifier = (event as? PerformanceEvent.AdPerformanceEvent)?.identifier
        if (event is PerformanceEvent.AdPerformanceEvent.AdDidStartLoading) startTimes[identifier] = event.timestamp
        val since = startTimes[identifier]?.let { event.timestamp - it }
        log("Performance: ${event.name} ${identifier ?: ""} +${since ?: 0} ms")
    }
}
