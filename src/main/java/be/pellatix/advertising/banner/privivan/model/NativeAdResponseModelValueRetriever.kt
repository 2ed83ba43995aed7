/*
 * Resolves a template element's valueType key to text from a native ad response. Fixed keys map to
 * top-level fields, numbered keys to sub-items one to five, Idx keys to the sub-item at
 * valueTypeIdx, and leadgen.-prefixed keys to enrichmentData. Every result that comes out null is
 * returned as an empty string, so callers never receive null.
 */
package be.pellatix.advertising.banner.privivan.model

class NativeAdResponseModelValueRetriever(
    private val nativeAdResponseModel: NativeAdResponseModel,
) {

    /**
     * Lookup table for leadgen. keys, empty by default, so set it before calling value. The
     * NativeAdResponseModel.value extension builds a new retriever for each call, so through it
     * every leadgen. key yields an empty string.
     */
    var enrichmentData: Map<String, String> = emptyMap()

    /**
     * Numbered keys use getOrNull, so image3 with only two sub-items gives an empty string. Idx
     * keys index subItems directly and need valueTypeIdx within range, while a null valueTypeIdx
     * gives an empty string.
     */
    fun value(valueType: String, valueTypeIdx: Int? = null): String {
        // Branches may yield null, including advertisingText, none and unmatched keys; the
        // trailing ?: turns each null into an empty string.
        return when (valueType) {
            "title" -> nativeAdResponseModel.title
            "body" -> nativeAdResponseModel.description
            "description" -> nativeAdResponseModel.additionalDescription
            "mainImageURL" -> nativeAdResponseModel.imageUrl
            "iconImageURL" -> nativeAdResponseModel.iconUrl
            "videoTag" -> nativeAdResponseModel.vastTag
            "sponsorTitle" -> nativeAdResponseModel.sponsoredBy
            "callToAction" -> nativeAdResponseModel.callToAction
            "clickUrl" -> nativeAdResponseModel.clickUrl
            "privacyLink" -> nativeAdResponseModel.privacyLink
            "advertisingText" -> null
            "none" -> null //Means don't fill this value
            "image1" -> nativeAdResponseModel.subItems.getOrNull(0)?.image
            "image2" -> nativeAdResponseModel.subItems.getOrNull(1)?.image
            "image3" -> nativeAdResponseModel.subItems.getOrNull(2)?.image
            "image4" -> nativeAdResponseModel.subItems.getOrNull(3)?.image
            "image5" -> nativeAdResponseModel.subItems.getOrNull(4)?.image
            "imageIdx" -> valueTypeIdx?.let { nativeAdResponseModel.subItems[it].image }
            "body1" -> nativeAdResponseModel.subItems.getOrNull(0)?.body
            "body2" -> nativeAdResponseModel.subItems.getOrNull(1)?.body
            "body3" -> nativeAdResponseModel.subItems.getOrNull(2)?.body
            "body4" -> nativeAdResponseModel.subItems.getOrNull(3)?.body
            "body5" -> nativeAdResponseModel.subItems.getOrNull(4)?.body
            "bodyIdx" -> valueTypeIdx?.let { nativeAdResponseModel.subItems[it].body }
            "callToAction1" -> nativeAdResponseModel.subItems.getOrNull(0)?.callToAction
            "callToAction2" -> nativeAdResponseModel.subItems.getOrNull(1)?.callToAction
            "callToAction3" -> nativeAdResponseModel.subItems.getOrNull(2)?.callToAction
            "callToAction4" -> nativeAdResponseModel.subItems.getOrNull(3)?.callToAction
            "callToAction5" -> nativeAdResponseModel.subItems.getOrNull(4)?.callToAction
            "callToActionIdx" -> valueTypeIdx?.let { nativeAdResponseModel.subItems[it].callToAction }
            "displayUrl1" -> nativeAdResponseModel.subItems.getOrNull(0)?.displayUrl
            "displayUrl2" -> nativeAdResponseModel.subItems.getOrNull(1)?.displayUrl
            "displayUrl3" -> nativeAdResponseModel.subItems.getOrNull(2)?.displayUrl
            "displayUrl4" -> nativeAdResponseModel.subItems.getOrNull(3)?.displayUrl
            "displayUrl5" -> nativeAdResponseModel.subItems.getOrNull(4)?.displayUrl
            "displayUrlIdx" -> valueTypeIdx?.let { nativeAdResponseModel.subItems[it].displayUrl }
            else -> {
                // Example: leadgen.email strips the prefix and looks up email in enrichmentData;
                // an absent key gives null, which then becomes an empty string.
                if (valueType.startsWith("leadgen.")) {
                    enrichmentData[valueType.removePrefix("leadgen.")]
                } else {
                    null
                }
            }
        } ?: ""
    }
}

/**
 * The response's value for a template element's valueType; valueTypeIdx picks the sub-item of a
 * carousel page.
 */
fun NativeAdResponseModel.value(valueType: ValueType, valueTypeIdx: Int? = null): String =
    NativeAdResponseModelValueRetriever(this).value(valueType.name, valueTypeIdx)
