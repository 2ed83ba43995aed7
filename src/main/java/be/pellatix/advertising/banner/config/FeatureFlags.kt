/*
 * Works out which ad integrations are switched on from the init config. A flag is true only when
 * the matching section of the config is present.
 */
package be.pellatix.advertising.banner.config

internal data class FeatureFlags(
    val dfpEnabled: Boolean,
    val privivanEnabled: Boolean,
    val teadsEnabled: Boolean,
    val criteoEnabled: Boolean,
    val openMeasurementEnabled: Boolean
) {
    companion object Factory {
        /**
         * A null initConfig turns all five flags off. A present section turns its flag on whatever
         * its contents.
         */
        fun create(initConfig: InitConfig?): FeatureFlags {
            return FeatureFlags(
                dfpEnabled = initConfig?.dfp != null,
                privivanEnabled = initConfig?.privivan != null,
                teadsEnabled = initConfig?.teads != null,
                criteoEnabled = initConfig?.criteo != null,
                openMeasurementEnabled = initConfig?.omsdk != null
            )
        }
    }
}
