package be.pellatix.advertising.banner.config

import kotlinx.serialization.Serializable

@Serializable
class Platform(val profileName: String) {
    /**
     * The no-argument constructor falls back to the ellano profile name.
     */
    constructor() : this(profileName = "ellano")
}
