/* Stand-in for the Xandr/AppNexus mobile SDK (com.appnexus.opensdk), not the real library: a banner loads into a plain view of the requested size. */
package com.appnexus.opensdk;

public final class ANVideoPlayerSettings {
    private static final ANVideoPlayerSettings INSTANCE = new ANVideoPlayerSettings();

    /**
     * Nothing here reads these flags, so they change no player, unlike the SDK, whose video ads
     * apply them.
     */
    private boolean showTopBar = true;
    private boolean showAdText = true;
    private String adText = "";
    private boolean showFullScreenControl = true;
    private boolean showClickThroughControl = true;
    private String clickThroughText = "";
    private boolean showVolumeControl = true;

    private ANVideoPlayerSettings() {}

    public static ANVideoPlayerSettings getVideoPlayerSettings() { return INSTANCE; }

    public void shouldShowTopBar(boolean show) { showTopBar = show; }
    public boolean isTopBarEnabled() { return showTopBar; }
    public void shouldShowAdText(boolean show) { showAdText = show; }
    public void setAdText(String text) { adText = text; }
    public String getAdText() { return adText; }
    public void shouldShowFullScreenControl(boolean show) { showFullScreenControl = show; }
    public void shouldShowClickThroughControl(boolean show) { showClickThroughControl = show; }
    public void setClickThroughText(String text) { clickThroughText = text; }
    public String getClickThroughText() { return clickThroughText; }
    public void shouldShowVolumeControl(boolean show) { showVolumeControl = show; }
}
