/*
 * Playback event singleton for started playback. getCode reports CODE, and instances are equal by
 * type alone with one fixed hash.
 */
package ads.events;

public final class PlaybackStarted extends PlaybackEvent {

	public static final PlaybackStarted INSTANCE = new PlaybackStarted(3);

	@Override
	public final int getCode() {
		return CODE;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof PlaybackStarted)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1908103801;
	}

	@Override
	public final String toString() {
		return "Playback.Started";
	}

	public PlaybackStarted(int code) {
		super(code);
	}

	/**
	 * Reported by getCode; the sibling playback events report 16 and 22.
	 */
	public static final int CODE = 14;
}
