/*
 * A stateless consent error whose shared INSTANCE carries error code 14 in AdError.code. Any two
 * instances are equal and share one fixed hash, and the text reports the missing ad consents.
 */
package ads.events;

public final class ConsentRequiredError extends AdError {
    public static final ConsentRequiredError INSTANCE = new ConsentRequiredError(14);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConsentRequiredError)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1651644319;
    }

    public String toString() {
        return "Required consents to show Google Ads (DFP) weren't given.";
    }

    public ConsentRequiredError(int errorCode) {
        super(errorCode);
    }
}
