/*
 * Copies the optional native-ad settings from the config service into the base NativeAdConfig,
 * converting rendererId with toInt and passing fallbackProduct as fallbackTemplate; a null input
 * yields all-null fields.
 */
package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.model.NativeAdConfig

internal class ConfigServiceNativeAdConfigBuilder : Builder<
        NativeAdConfig?,
        be.pellatix.advertising.banner.base.model.NativeAdConfig
        > {
    override fun build(input: NativeAdConfig?): be.pellatix.advertising.banner.base.model.NativeAdConfig =
        be.pellatix.advertising.banner.base.model.NativeAdConfig(
            callToActionCharacterFilter = input?.callToActionCharacterFilter,
            callToActionDefaultText = input?.callToActionDefaultText,
            rendererId = input?.rendererId?.toInt(),
            fallbackTemplate = input?.fallbackProduct
        )
}
