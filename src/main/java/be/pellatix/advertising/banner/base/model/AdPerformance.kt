package be.pellatix.advertising.banner.base.model

/**
 * memoryThreshold: the share (0..1) of the app's memory in use at which ads stop loading; null
 * means no check.
 */
data class AdPerformance(val memoryThreshold: Float? = null)
