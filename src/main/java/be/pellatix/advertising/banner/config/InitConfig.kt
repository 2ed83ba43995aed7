/*
 * Holds the startup settings decoded with kotlinx.serialization, one nullable section per ad
 * technology or feature. A section left out of the input decodes as null, and its nested class
 * sets the defaults for fields inside it.
 */
package be.pellatix.advertising.banner.config

import be.pellatix.advertising.banner.privivan.model.DSAConfig
import be.pellatix.advertising.banner.privivan.model.NativeTemplate
import be.pellatix.advertising.banner.privivan.model.Product
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an empty JSON object decodes into a config with all sections
 * null and debug false.
 */
@kotlinx.serialization.Serializable
internal data class InitConfig(
    val brandDomain: String? = null,
    val debug: Boolean = false,
    val technologyInitTimeout: Int? = null,
    val dfp: Dfp? = null,
    val privivan: Privivan? = null,
    val teads: Teads? = null,
    val criteo: HeaderBidding.Criteo? = null,
    val omsdk: OmSdk? = null,
    val performance: Performance? = null,
    val tracking: Tracking? = null,
    val styling: Styling? = null
) {
    /**
     * memberId has no default, so an privivan object without it fails to decode.
     */
    @kotlinx.serialization.Serializable
    internal data class Privivan(
        val memberId: Int,
        val headerBidders: List<String> = emptyList(),
        val products: List<Product> = emptyList(),
        val templates: List<NativeTemplate> = emptyList(),
        val dsa: DSAConfig? = null
    )

    /**
     * Neither placement id has a default, so a teads section missing either one fails to decode.
     */
    @kotlinx.serialization.Serializable
    internal data class Teads(
        val placementIdAndroid: Int,
        val placementIdIos: Int,
    )

    internal sealed class HeaderBidding {
        /**
         * publisherId is required. The three warm-up lists decode as empty when they are left out.
         */
        @Serializable
        internal data class Criteo(
            val publisherId: String,
            val warmUpAdUnitsAndroid: List<String> = emptyList(),
            val warmUpAdUnitsIos: List<String> = emptyList(),
            val warmUpSizes: List<Size> = emptyList()
        ) : HeaderBidding()

        internal object None : HeaderBidding()
    }

    /**
     * Open Measurement has no settings of its own: the section's presence enables it.
     */
    @Serializable
    internal class OmSdk

    @kotlinx.serialization.Serializable
    internal data class Dfp(
        val headerBidders: List<String> = emptyList()
    )

    /**
     * A missing key gives false, but an explicit null stays null, so readers must handle both
     * values.
     */
    @Serializable
    internal data class Performance(
        val logEvents: Boolean? = false,
    )

    /**
     * As with logEvents, an omitted key gives an empty list while an explicit null stays null.
     */
    @Serializable
    internal data class Tracking(
        val enabledEvents: List<String>? = emptyList()
    )

    /**
     * Both dimensions are required for each entry in warmUpSizes.
     */
    @Serializable
    internal data class Size(
        val width: Int,
        val height: Int
    )

    @kotlinx.serialization.Serializable
    internal data class Styling(
        val fontsLocationAndroid: String? = null
    )
}
