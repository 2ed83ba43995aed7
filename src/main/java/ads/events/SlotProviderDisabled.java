/*
 * AdError singleton built with code 23. Equality checks only the type, hashCode returns a constant
 * and toString gives a fixed message.
 */
package ads.events;

public final class SlotProviderDisabled extends AdError {

	public static final SlotProviderDisabled INSTANCE = new SlotProviderDisabled(23);

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		// Any SlotProviderDisabled matches, whatever its code.
		if (!(object instanceof SlotProviderDisabled)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 813111109;
	}

	@Override
	public final String toString() {
		return "The slot provider is disabled.";
	}

	public SlotProviderDisabled(int code) {
		super(code);
	}
}
