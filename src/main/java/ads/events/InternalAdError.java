/*
 * AdError singleton built with code 0. Equality checks only the type, hashCode is a fixed constant
 * and toString gives a fixed explanation.
 */
package ads.events;

public final class InternalAdError extends AdError {

	public static final InternalAdError INSTANCE = new InternalAdError(0);

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		// Any InternalAdError matches, so instances built with other codes still compare equal.
		if (!(object instanceof InternalAdError)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1102544350;
	}

	@Override
	public final String toString() {
		return "ERROR_CODE_INTERNAL_ERROR: Something happened internally; for instance, an invalid response was received from the ad server.";
	}

	public InternalAdError(int code) {
		super(code);
	}
}
