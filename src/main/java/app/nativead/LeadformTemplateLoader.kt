/*
 * Loads the leadgen data and the template for a lead form ad, adds the form view on the main
 * thread, and then works out an error reason if anything was missing. The view is added even when
 * the leadgen or template is null, so those nulls reach the form view.
 */
package app.nativead

import be.pellatix.advertising.banner.privivan.model.NativeAdModel
import be.pellatix.advertising.banner.privivan.model.NativeTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import leadform.LeadformErrorReason
import privivan.model.NativeAdResponseModel

internal class LeadformTemplateLoader(
    private val loader: NativeAdResponseModel,
    private val banner: PrivivanLeadformView,
    private val model: NativeAdModel,
    private val nativeTemplate: NativeTemplate
) {

    suspend fun load() {
        val response = loader.nativeAdResponse
        // When the response info is missing, both ids become empty strings and are still passed
        // on.
        val creativeId = response.adResponseInfo?.creativeId ?: ""
        val auctionId = response.adResponseInfo?.auctionId ?: ""
        val leadgen = PrivivanLeadformView.fetchLeadgen(banner, creativeId)
        val template = banner.templateManager.resolveTemplate(
            slotId = banner.adConfig.slotName,
            bannerType = leadgen?.product,
            customSlotId = null
        )
        val templateModel = template?.let { v -> v.template }
        // addLeadformView adds a child view, so only that step is switched to the main dispatcher;
        // the fetch and template resolution run on the caller's context.
        withContext(Dispatchers.Main) {
            banner.addLeadformView(loader, model, leadgen, templateModel)
        }
        when {
            // Checks run in order and the first match wins: a null leadgen reports
            // DANS_NETWORK_ERROR even if the template is also missing, and a Leadform with an
            // empty field list counts as TEMPLATE_ERROR.
            leadgen == null -> LeadformErrorReason.DANS_NETWORK_ERROR
            templateModel == null -> LeadformErrorReason.MISSING_TEMPLATE
            templateModel !is NativeAdModel.Leadform || templateModel.fields.isEmpty() -> LeadformErrorReason.TEMPLATE_ERROR
            else -> null
        }?.let { reason ->
            banner.adOptions?.let {
                mapOf(
                    "ad_product" to "seamless-leadform",
                    "reason" to reason.reason,
                    "ad_creative_id" to creativeId,
                    "ad_auction_id" to auctionId,
                    "ad_template" to nativeTemplate.name,
                    "sdk_version" to "9.0.6"
                )
            }
        }
    }
}
