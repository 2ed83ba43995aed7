/*
 * Holds ad views in one map that lasts for the process and is shared by every holder. Each key
 * joins the ad name, slot name, item id and channel.
 */
package nl.ellano.tvgidsnl.ads.delegate

import android.view.ViewGroup
import nl.ellano.tvgidsnl.ads.model.AdModel

object AdViews {

    private val savedViews: MutableMap<String, ViewGroup> = mutableMapOf()

    fun getAdView(model: AdModel): ViewGroup? {
        return savedViews["${model.ad.name}-${model.adSlot.name}-${model.itemId}-${model.channel}"]
    }

    fun saveAdView(model: AdModel, view: ViewGroup) {
        savedViews["${model.ad.name}-${model.adSlot.name}-${model.itemId}-${model.channel}"] = view
    }

    fun clear() {
        savedViews.clear()
    }
}
