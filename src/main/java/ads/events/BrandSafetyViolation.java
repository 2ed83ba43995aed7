/*
 * AdError singleton built with code 10. Equality checks only the type, hashCode returns a fixed
 * constant and toString gives a fixed warning.
 */
package ads.events;

public final class BrandSafetyViolation extends AdError {

	public static final BrandSafetyViolation INSTANCE = new BrandSafetyViolation(10);

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		// Any BrandSafetyViolation matches, whatever code it was built with.
		if (!(object instanceof BrandSafetyViolation)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 2014664656;
	}

	@Override
	public final String toString() {
		return "Brand Safety detected. This ad should not be displayed!";
	}

	public BrandSafetyViolation(int code) {
		super(code);
	}
}
