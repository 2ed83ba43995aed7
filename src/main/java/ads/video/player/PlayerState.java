/*
 * The four lifecycle states of the ad player, from idle to paused.
 */
package ads.video.player;

public enum PlayerState {
    IDLE,
    LOADED,
    PLAYING,
    PAUSED
}
