/*
 * A contract for turning a context, two consent flags and a key-to-name mapping into a map of
 * custom string parameters.
 */
package be.pellatix.advertising.banner.base

import android.content.Context

interface CustomParamsBuilder {
    fun create(
        context: Context,
        isTargetedAdsEnabled: Boolean,
        storeAndOrAccessInfoAllowed: Boolean,
        mappings: Map<String, String>
    ): Map<String, String>
}
