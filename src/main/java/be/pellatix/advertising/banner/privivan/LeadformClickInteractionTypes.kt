/*
 * Leadform click kinds; each value string becomes the buttonClicked field of a click tracking
 * event.
 */
package be.pellatix.advertising.banner.privivan

enum class LeadformClickInteractionTypes(val value: String) {
    SUBMIT ("leadform-submit-click"),
    SUBMIT_FAILURE("leadform-submit-failure-click"),
    CLICKOUT("leadform-clickout-click"),
    CLOSE("leadform-close-click"),
    CANCEL("leadform-cancel-click"),
}
