package be.pellatix.advertising.banner.config

import android.content.Context

internal class HeaderBiddingWarmUp(
    private val headerBiddingSideEffects: List<HeaderBiddingSideEffect> = listOf(CriteoHeaderBiddingSideEffect())
) {

    /**
     * This method will be used to be sure that the header bidding is ready to collect
     * all information.
     */
    fun enableHeaderBidding(
        applicationContext: Context,
        headerBidding: InitConfig.HeaderBidding?
    ) {
        // Only Criteo triggers work: every side effect runs in list order with the same config.
        // None and a missing config do nothing.
        when (headerBidding) {
            is InitConfig.HeaderBidding.Criteo -> {
                headerBiddingSideEffects.forEach {
                    it.execute(applicationContext, headerBidding)
                }
            }

            is InitConfig.HeaderBidding.None -> Unit
            null -> Unit
        }
    }
}
