/*
 * Posts Xandr SDK initialisation for a member id to the main looper, so construction returns
 * first; onInitialised later receives the success flag.
 */
package be.pellatix.advertising.banner.privivan

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.appnexus.opensdk.XandrAd

class PrivivanSDKPreInitialisation(memberId: Int,
                                context: Context,
                                onInitialised: (Boolean) -> Unit) {


    init {
        Handler(Looper.getMainLooper()).post {
            XandrAd.init(memberId, context, true) { isSuccess ->
                onInitialised(isSuccess)
            }
        }
    }
}
