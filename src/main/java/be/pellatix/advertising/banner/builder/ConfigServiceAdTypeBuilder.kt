/*
 * Maps the config service's ad type section onto AdType, flag by flag.
 */
package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.model.AdType
import be.pellatix.advertising.banner.model.AdTypeConfig

/**
 * A missing flag keeps AdType's default: banners only.
 */
internal class ConfigServiceAdTypeBuilder : Builder<AdTypeConfig?, AdType> {
    override fun build(input: AdTypeConfig?): AdType {
        // For example, when only native = true is given, the result is banner true, native true,
        // video false.
        val default = AdType()
        return AdType(
            banner = input?.banner ?: default.banner,
            native = input?.native ?: default.native,
            video = input?.video ?: default.video
        )
    }
}
