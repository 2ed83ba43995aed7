/*
 * Ad event singleton for an opened fullscreen ad. getCode reports the static CODE, and any two
 * instances compare equal and share one fixed hash.
 */
package ads.events;

public final class FullscreenAdOpened extends AdEvent2 {

	public static final FullscreenAdOpened INSTANCE = new FullscreenAdOpened(3);

	@Override
	public final int getCode() {
		return CODE;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof FullscreenAdOpened)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1614781021;
	}

	@Override
	public final String toString() {
		return "Fullscreen Ad opened";
	}

	public FullscreenAdOpened(int code) {
		super(code);
	}

	/**
	 * Value returned by getCode, not the constructor argument.
	 */
	public static final int CODE = 2;
}
