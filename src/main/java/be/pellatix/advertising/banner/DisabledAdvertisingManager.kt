package be.pellatix.advertising.banner

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.AdManager
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.model.DisabledAdConfig

/**
 * The manager of slots whose provider is disabled: no view, only the Disabled failure, so the host
 * can show its own fallback.
 */
internal class DisabledAdvertisingManager : AdManager<DisabledAdConfig, View?>() {

    override fun load(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: DisabledAdConfig,
        listener: AdResponseListener,
        identifier: String?
    ): View? {
        listener.onAdResponse(AdResponse.Failure.Disabled)
        return null
    }

    companion object Factory {
        fun create() = DisabledAdvertisingManager()
    }
}
