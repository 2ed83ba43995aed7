/*
 * Abstract grouping for playback ad events; it forwards the constructor code upward.
 */
package ads.events;

abstract public class PlaybackEvent extends AdEvent2 {
	public PlaybackEvent(int code) {
		super(code);
	}
}
