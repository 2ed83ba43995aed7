package be.pellatix.advertising.banner.config

import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation

/**
 * [Environment] defines the environment to use during init
 */
@InDocumentation([DocumentedCode.CLASS_NAME, DocumentedCode.ENUM_CONSTANTS])
enum class Environment {
    /**
     * Use production endpoints and properties/keys
     */
    PRODUCTION,

    /**
     * Use acceptance/demo/pre-prod/... endpoints and properties/keys
     * This environment is for development/validation purposes.
     */
    ACCEPTANCE;

    /**
     * Get the host based on environment and platform.
     */
    fun host(platform: Platform) = when (this) {
        // Only the platform's profileName path segment varies within a host; the two environments
        // differ only in host name.
        PRODUCTION -> "https://advertising-module.api.example/mobile/${platform.profileName}/advertisingsdk/init"
        ACCEPTANCE -> "https://advertising-module-nonprod.api.example/mobile/${platform.profileName}/advertisingsdk/init"
    }
}
