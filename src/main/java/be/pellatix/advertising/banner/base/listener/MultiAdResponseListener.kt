package be.pellatix.advertising.banner.base.listener

import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener

/**
 * Hands every response to each added listener, in the order they were added.
 */
internal class MultiAdResponseListener : AdResponseListener {
    private val listeners = mutableListOf<AdResponseListener>()

    fun addListener(listener: AdResponseListener) {
        listeners.add(listener)
    }

    override fun onAdResponse(adResponse: AdResponse) {
        listeners.toList().forEach { it.onAdResponse(adResponse) }
    }

    companion object Factory {
        fun create() = MultiAdResponseListener()
    }
}
