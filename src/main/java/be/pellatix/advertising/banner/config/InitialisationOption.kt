package be.pellatix.advertising.banner.config

import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation

/**
 * Determines how the SDK should perform its initialisation.
 */
@InDocumentation([DocumentedCode.CLASS_NAME, DocumentedCode.ENUM_CONSTANTS])
enum class InitialisationOption {
    /**
     * Initialise the SDK by using the included cache file.
     */
    SHIPPED,

    /**
     * Does not use the included cache file.
     */
    CLEAR_CACHE
}
