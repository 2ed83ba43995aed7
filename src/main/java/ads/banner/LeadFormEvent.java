/*
 * Five lead-form click events, each tied to the fixed event-name string that its constant stores
 * in eventName.
 */
package ads.banner;

public enum LeadFormEvent {
    SUBMIT("leadform-submit-click"),
    SUBMIT_FAILURE("leadform-submit-failure-click"),
    CLICKOUT("leadform-clickout-click"),
    CLOSE("leadform-close-click"),
    CANCEL("leadform-cancel-click");

    public final String eventName;

    private LeadFormEvent(String eventName) {
        this.eventName = eventName;
    }
}
