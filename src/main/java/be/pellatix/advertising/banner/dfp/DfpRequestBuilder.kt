/*
 * Contract for producing an Ad Manager request builder from a config. It suspends, so
 * implementations may await work such as enhancers.
 */
package be.pellatix.advertising.banner.dfp

import android.content.Context
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.dfp.model.DfpAdConfig
import com.google.android.gms.ads.admanager.AdManagerAdRequest

internal interface DfpRequestBuilder {
    suspend fun create(context: Context, config: DfpAdConfig, listener: AdResponseListener): AdManagerAdRequest.Builder
}
