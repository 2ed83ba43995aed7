/*
 * Takes the AdsManager from a loaded event and stores it on the owning VideoAdViewModel. It then
 * attaches the owner's error and event listeners and initialises the manager with rendering
 * settings built from the owner's adsLoader.
 */
package ads.video.player;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;

import kotlin.jvm.internal.Intrinsics;

public final class AdsLoadedListener implements AdsLoader.AdsLoadedListener {
    public final VideoAdViewModel owner;

    public AdsLoadedListener(VideoAdViewModel videoAdViewModel) {
        this.owner = videoAdViewModel;
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        Intrinsics.checkNotNullParameter(adsManagerLoadedEvent, "adsManagerLoadedEvent");
        AdsManager adsManager = adsManagerLoadedEvent.getAdsManager();
        // The manager is stored before the null checks, so a null manager also clears any manager
        // the owner held.
        this.owner.adsManager = adsManager;
        if (adsManager != null) {
            adsManager.addAdErrorListener(this.owner.adErrorListener);
        }
        AdsManager adsManager2 = this.owner.adsManager;
        if (adsManager2 != null) {
            adsManager2.addAdEventListener(this.owner.adEventListener);
        }
        // Both listeners are attached before init, so they are in place once the manager starts
        // raising events.
        AdsRenderingSettings settings = this.owner.adsLoader.createAdsRenderingSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "createAdsRenderingSettings(...)");
        settings.setUiElements(L9.y_2.a);
        AdsManager adsManager3 = this.owner.adsManager;
        if (adsManager3 != null) {
            adsManager3.init(settings);
        }
    }
}
