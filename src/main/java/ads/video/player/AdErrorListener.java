/*
 * Turns an IMA ad error into the view model's error path. The numeric error code is wrapped in an
 * ImaErrorEvent and passed to the owner's errorHandler, the shared hasError state is set to true,
 * and the owner's ad is released. The variant chosen at construction decides whether the current
 * ad break is also discarded first.
 */
package ads.video.player;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import ads.events.ImaErrorEvent;
import kotlin.jvm.internal.Intrinsics;

public final class AdErrorListener implements AdErrorEvent.AdErrorListener {
    /**
     * Selects the branch in onAdError: 0 also discards the ad break, and any other value takes the
     * default branch.
     */
    public final int variant;
    public final VideoAdViewModel owner;

    public AdErrorListener(VideoAdViewModel videoAdViewModel, int i) {
        this.variant = i;
        this.owner = videoAdViewModel;
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener
    public final void onAdError(AdErrorEvent adErrorEvent) {
        switch (this.variant) {
            case 0:
                final VideoAdViewModel videoAdViewModel2 = this.owner;
                videoAdViewModel2.getClass();
                ImaErrorEvent imaErrorEvent2 = new ImaErrorEvent(adErrorEvent.getError().getErrorCodeNumber());
                videoAdViewModel2.errorHandler.handle(imaErrorEvent2);
                ((ParcelableSnapshotMutableState) videoAdViewModel2.state.hasError).setValue(Boolean.TRUE);
                AdsManager adsManager = videoAdViewModel2.adsManager;
                if (adsManager != null) {
                    // This runs before releaseAd, while the owner's adsManager reference is still
                    // read here, and is skipped when no manager has been loaded yet.
                    adsManager.discardAdBreak();
                }
                videoAdViewModel2.releaseAd();
                break;
            default:
                Intrinsics.checkNotNullParameter(adErrorEvent, "adErrorEvent");
                VideoAdViewModel videoAdViewModel = this.owner;
                ImaErrorEvent imaErrorEvent = new ImaErrorEvent(adErrorEvent.getError().getErrorCodeNumber());
                videoAdViewModel.errorHandler.handle(imaErrorEvent);
                ((ParcelableSnapshotMutableState) this.owner.state.hasError).setValue(Boolean.TRUE);
                this.owner.releaseAd();
                break;
        }
    }
}
