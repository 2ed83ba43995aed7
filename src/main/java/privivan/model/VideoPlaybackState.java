package privivan.model;

/**
 * Reordering the constants changes their ordinal values. The names are lowercase as written.
 */
public enum VideoPlaybackState {
    playing, interacted, paused, completed, initial, failed;
}
