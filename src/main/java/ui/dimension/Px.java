/*
 * Positive pixel dimension. The constructor rejects zero and negatives, and equality, hash and
 * text all use the int value.
 */
package ui.dimension;

public final class Px extends Hd.b_2 {

	public final int value;

	public Px(int value) {
		this.value = value;
		// The throw leaves no usable instance, so Px(0) or Px(-5) never exists.
		if (value <= 0) {
			throw new IllegalArgumentException("px must be > 0.");
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Px)) {
			return false;
		}
		return this.value == ((Px) obj).value;
	}

	@Override
	public final int hashCode() {
		return value;
	}

	@Override
	public final String toString() {
		return String.valueOf(this.value);
	}
}
