/*
 * Callback a screen implements to show or hide its elevation shadow.
 */
package nl.ellano.tvgidsnl.behavior;

public interface ElevationVisibilityListener {
    void onShowElevation(boolean showElevation);
}
