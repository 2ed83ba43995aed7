/*
 * Serializable wrapper holding a single InitConfig under the initConfig key.
 */
package be.pellatix.advertising.banner.config

import kotlinx.serialization.Serializable

@Serializable
internal data class InitConfigModel(val initConfig: InitConfig)
