package be.pellatix.advertising.banner.config

import android.app.Application
import android.content.Context
import be.pellatix.advertising.banner.headerbidding.CriteoSDK
import com.criteo.publisher.Criteo
import com.criteo.publisher.model.AdSize
import com.criteo.publisher.model.BannerAdUnit

internal interface HeaderBiddingSideEffect {
    fun execute(applicationContext: Context, criteo: InitConfig.HeaderBidding.Criteo)
}

/**
 * Initialises Criteo with its warm-up ad units (every Android ad unit in every warm-up size), so
 * the first bids are ready, and hands the instance to CriteoSDK.
 */
internal class CriteoHeaderBiddingSideEffect : HeaderBiddingSideEffect {
    override fun execute(applicationContext: Context, criteo: InitConfig.HeaderBidding.Criteo) {
        val adUnits = criteo.warmUpAdUnitsAndroid.flatMap { adUnit ->
            criteo.warmUpSizes.map { BannerAdUnit(adUnit, AdSize(it.width, it.height)) }
        }
        Criteo.Builder(applicationContext as Application, criteo.publisherId)
            .adUnits(adUnits)
            .init()
        CriteoSDK.criteo = Criteo.getInstance()
    }
}
