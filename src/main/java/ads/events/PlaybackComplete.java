/*
 * Playback event singleton for finished playback. getCode reports CODE, and instances are equal by
 * type alone with one fixed hash.
 */
package ads.events;

public final class PlaybackComplete extends PlaybackEvent {

	public static final PlaybackComplete INSTANCE = new PlaybackComplete(3);

	@Override
	public final int getCode() {
		return CODE;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof PlaybackComplete)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -937923341;
	}

	@Override
	public final String toString() {
		return "Playback.Complete";
	}

	public PlaybackComplete(int code) {
		super(code);
	}

	/**
	 * Reported by getCode; the sibling playback events report 14 and 16.
	 */
	public static final int CODE = 22;
}
