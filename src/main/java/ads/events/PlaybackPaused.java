/*
 * Playback event singleton for paused playback. getCode reports CODE, and instances are equal by
 * type alone with one fixed hash.
 */
package ads.events;

public final class PlaybackPaused extends PlaybackEvent {

	public static final PlaybackPaused INSTANCE = new PlaybackPaused(3);

	@Override
	public final int getCode() {
		return CODE;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof PlaybackPaused)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -441484440;
	}

	@Override
	public final String toString() {
		return "Playback.Paused";
	}

	public PlaybackPaused(int code) {
		super(code);
	}

	/**
	 * Reported by getCode; the sibling playback events report 14 and 22.
	 */
	public static final int CODE = 16;
}
