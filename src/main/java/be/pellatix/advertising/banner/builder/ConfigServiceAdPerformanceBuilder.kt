/*
 * Copies the memory threshold from the config service's performance section. A missing section
 * gives an AdPerformance with no threshold, so there is no memory check.
 */
package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.model.PerformanceConfig

internal class ConfigServiceAdPerformanceBuilder : Builder<PerformanceConfig?, AdPerformance> {
    override fun build(input: PerformanceConfig?): AdPerformance = AdPerformance(memoryThreshold = input?.memoryThreshold)
}
