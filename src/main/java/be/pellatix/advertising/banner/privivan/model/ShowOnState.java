/*
 * Enumerates six playback-related states as lowercase constants, from initial through completed or
 * failed.
 */
package be.pellatix.advertising.banner.privivan.model;

public enum ShowOnState {
    playing, interacted, paused, completed, initial, failed;
}
