package nl.ellano.tvgidsnl.helper

import be.pellatix.advertising.banner.base.model.Consents

/**
 * Utility class for extracting consents
 *
 */
object ConsentUtil {
    /**
     * Extract the consent models from the raw [Preferences.getConsentPurposes] and
     * [Preferences.getConsentVendors] string
     *
     * @return the [Consents] model
     */
    fun getConsent(): Consents {
        // "[1,10]" becomes ["1","10"], and contains compares whole elements, so "10" never counts
        // as "1". Elements are not trimmed. A null preference leaves every flag false.
        val consentPurposes = Preferences.consentPurposes?.replace("[", "")
            ?.replace("]", "")?.split(",")
        val consentVendors = Preferences.consentVendors?.replace("[", "")
            ?.replace("]", "")?.split(',')
        return Consents(
                consentPurposes?.contains("1") ?: false,
                consentPurposes?.contains("2") ?: false,
                consentPurposes?.contains("3") ?: false,
                consentPurposes?.contains("4") ?: false,
                consentPurposes?.contains("7") ?: false,
                consentPurposes?.contains("9") ?: false,
                consentPurposes?.contains("10") ?: false
        )
    }
}
