package be.pellatix.advertising.banner.config

import be.pellatix.advertising.banner.privivan.enhancer.CriteoPrivivanRequestEnhancer
import be.pellatix.advertising.banner.privivan.enhancer.PrivivanRequestEnhancer
import be.pellatix.advertising.banner.privivan.model.NativeTemplate

/**
 * This data class is used to configure the Privivan integration when initialising the SDK
 * @property memberId The id assigned to the current client from Privivan.
 * @property enableTestMode Whether to use the Privivan test mode. Test mode should be used only during the development/QA phase.
 * When the app is in production it should always be disabled.
 * @property headerBidderTechnologies Determines which header bidders you require for retrieving advertisements.
 * @property nativeTemplates A list of NativeTemplates that will be used to style the native advertisements.
 */
data class PrivivanInitialisationConfig(
    val memberId: Int? = null,
    val enableTestMode: Boolean = false,
    private val headerBidderTechnologies: List<HeaderBidding> = emptyList(),
    val nativeTemplates: List<NativeTemplate> = emptyList()
) {
    /**
     * This getter creates new enhancer instances on every read. An empty technology list gives no
     * enhancers. The when has no else branch, so every HeaderBidding type needs a branch here.
     */
    internal val headerBidders: List<PrivivanRequestEnhancer>
        get() = headerBidderTechnologies.map { technology ->
            when (technology) {
                is HeaderBidding.Criteo -> CriteoPrivivanRequestEnhancer()
            }
        }
}
