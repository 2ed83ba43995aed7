/*
 * Base for ad managers: load() builds a V from a context, a lifecycle owner and a config T, and
 * enabledAdvancedAds() is an optional no-op hook.
 */
package be.pellatix.advertising.banner.base

import android.content.Context
import androidx.lifecycle.LifecycleOwner

abstract class AdManager<T : AdConfigModel, V> {

    open fun enabledAdvancedAds() {}

    abstract fun load(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: T,
        listener: AdResponseListener = DefaultLogAdResponseListener,
        identifier: String? = null
    ): V
}
