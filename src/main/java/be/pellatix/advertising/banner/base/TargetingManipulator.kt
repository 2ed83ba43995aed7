package be.pellatix.advertising.banner.base

import android.content.Context
import be.pellatix.advertising.banner.base.model.Consents

/**
 * The input maps are read-only Map types, so any addition or update reaches the caller only
 * through the returned map.
 */
interface TargetingManipulator {
    /**
     * Allows you to add, manipulate or update values in targeting params
     * @param context Context
     * @param targetingParams Map of current targeting params
     * @param consents All consents in a single object
     * @param deviceTargetingMappings Map containing all known device targeting mapping values
     *
     * @return Refer to the targetingParams parameter which is passed to the function to modify.
     * */
    fun manipulateTargetingMap(
        context: Context,
        consents: Consents,
        targetingParams: Map<String, String>,
        deviceTargetingMappings: Map<String, String>
    ): Map<String, String>
}
