/*
 * Builds a native ad model either from an SDK NativeAdResponse or from explicit values, both
 * through Factory. Every call-to-action text, top-level or per sub-item, passes through
 * formatCtaText, which uses the configured default when the text is null or empty and then
 * replaces filter matches with spaces. On construction, init reads numbered slots 1 to 10 from the
 * nativeElement JSON object into SubItems and keeps only those carrying an image or a body.
 */
package be.pellatix.advertising.banner.privivan.model

import be.pellatix.advertising.banner.base.model.NativeAdConfig
import com.appnexus.opensdk.NativeAdResponse
import org.json.JSONObject

/**
 * Native ad data taken from a Privivan NativeAdResponse.
 */
data class NativeAdResponseModel(
    private val nativeAdConfig: NativeAdConfig,
    val nativeAdResponse: NativeAdResponse? = null,
    val title: String,
    val description: String,
    val additionalDescription: String,
    val imageUrl: String?,
    val vastTag: String,
    val iconUrl: String?,
    val sponsoredBy: String?,
    val callToAction: String,
    val template: String?,
    val auctionId: String,
    private val nativeElement: JSONObject?,
    val privacyLink: String? = null,
    val clickUrl: String? = null,
) {
    object Factory {
        /**
         * Copies the response fields and takes the "ELEMENT" entry of nativeElements as the JSON
         * object for both template and sub-items. Template is that object's "address" string. A
         * missing auction id becomes the literal text "null". clickUrl is not passed, so it stays
         * null.
         */
        fun create(nativeAdResponse: NativeAdResponse, nativeAdConfig: NativeAdConfig) =
            with(nativeAdResponse) {
                NativeAdResponseModel(
                    nativeAdConfig = nativeAdConfig,
                    nativeAdResponse = nativeAdResponse,
                    title = title,
                    description = description,
                    additionalDescription = additionalDescription,
                    imageUrl = imageUrl,
                    vastTag = vastXml,
                    iconUrl = iconUrl,
                    sponsoredBy = sponsoredBy,
                    callToAction = formatCtaText(callToAction, nativeAdConfig),
                    template = (nativeElements["ELEMENT"] as? JSONObject)?.optString(
                        nativeResponseTemplateField
                    ),
                    auctionId = adResponseInfo.auctionId ?: "null",
                    nativeElement = nativeElements["ELEMENT"] as? JSONObject,
                    privacyLink = privacyLink,
                )
            }

        /**
         * Builds from explicit values; nativeAdResponse, privacyLink and clickUrl keep their null
         * defaults.
         */
        fun create(
            nativeAdConfig: NativeAdConfig,
            title: String,
            description: String,
            additionalDescription: String,
            imageUrl: String,
            vastTag: String,
            iconUrl: String,
            sponsoredBy: String,
            callToAction: String,
            template: String,
            auctionId: String,
            nativeElement: JSONObject?
        ) = NativeAdResponseModel(
            nativeAdConfig = nativeAdConfig,
            title = title,
            description = description,
            additionalDescription = additionalDescription,
            imageUrl = imageUrl,
            vastTag = vastTag,
            iconUrl = iconUrl,
            sponsoredBy = sponsoredBy,
            callToAction = formatCtaText(callToAction, nativeAdConfig),
            template = template,
            auctionId = auctionId,
            nativeElement = nativeElement
        )
    }

    data class SubItem(
        val image: String?,
        val body: String?,
        val callToAction: String,
        val displayUrl: String?
    ) {
        /**
         * Only image and body count, so a slot with just a call-to-action or display URL is
         * dropped. For example, image "" and body null gives false.
         */
        val hasInfo: Boolean = image.isNullOrEmpty().not() || body.isNullOrEmpty().not()
    }

    companion object {
        private const val nativeResponseTemplateField = "address"
        /**
         * For example, filter "[!?]" and text "Buy now!" give "Buy now ". Null text with no
         * default text gives "". The regex is compiled again on each call.
         */
        fun formatCtaText(nativeResponseText: String?, nativeAdConfig: NativeAdConfig): String {
            val characterRegex =
                nativeAdConfig.callToActionCharacterFilter?.let { Regex(it) }
            val defaultCallToAction: String = nativeAdConfig.callToActionDefaultText ?: ""
            val actionText = if (nativeResponseText.isNullOrEmpty()) defaultCallToAction else nativeResponseText
            return if (characterRegex != null) {
                // Replace every match of the configured filter with a single space
                characterRegex.replace(actionText, " ")
            } else {
                actionText
            }
        }
    }

    /**
     * Assigned once in init, after the constructor properties it reads are set.
     */
    val subItems: List<SubItem>

    init {
        // org.json optString returns "" for a missing key, so absent slots end up empty and fail
        // hasInfo. A missing ctatext falls back to the default text. With a null nativeElement
        // every field is null and the list is empty. For example, an object holding only "body3"
        // yields a single SubItem.
        subItems = (1..10).map {
            SubItem(
                image = nativeElement?.optJSONObject("image$it")?.optString("url"),
                body = nativeElement?.optString("body$it"),
                callToAction = formatCtaText(nativeElement?.optString("ctatext$it"), nativeAdConfig),
                displayUrl = nativeElement?.optString("displayurl$it")
            )
        }.filter { it.hasInfo }
    }
}
