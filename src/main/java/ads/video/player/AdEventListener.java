/*
 * Handles each IMA ad event in two passes against one VideoAdViewModel. The first pass switches on
 * the event type's ordinal and updates the owner's shared MediaState and views: it starts
 * playback, tracks the playing and fullscreen flags, attaches the ad view, and releases or
 * completes the ad. The second pass maps eight event types to AdPlaybackEvent values and reports
 * the matching name through the owner's errorHandler as an ImaEvent. Both passes run for every
 * event, so one event can change state and also be reported.
 */
package ads.video.player;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import ads.events.AdClickedEvent;
import ads.events.AdErrorHandler;
import ads.events.ImaEvent;
import ads.playback.AdPlaybackEvent;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import kotlin.jvm.internal.Intrinsics;

import tb.F_2;
import tb.g0_2;
import tb.x_2;

public final class AdEventListener implements AdEvent.AdEventListener {
    public final VideoAdViewModel owner;

    public AdEventListener(VideoAdViewModel videoAdViewModel) {
        this.owner = videoAdViewModel;
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener
    public final void onAdEvent(AdEvent adEvent) {
        VideoAdViewModel owner = this.owner;
        owner.getClass();
        AdEvent.AdEventType type = adEvent.getType();
        int ordinal = type.ordinal();
        AdPlaybackEvent playbackEvent = null;
        AdErrorHandler errorHandler = owner.errorHandler;
        MediaState state = owner.state;
        // Cases are ordinals of AdEvent.AdEventType
        switch (ordinal) {
            case 20:
                // Ordinal 20 starts the manager only when autoplay is on. The muted check then
                // picks the callback: onMutedAdLoaded runs when muted is true and either autoPlay
                // or playRequested is set, and onAdLoaded runs in every other case, including
                // unmuted autoplay.
                if (owner.autoPlay) {
                    AdsManager adsManager = owner.adsManager;
                    if (adsManager != null) {
                        adsManager.start();
                    }
                }
                if (owner.autoPlay && (Boolean) ((ParcelableSnapshotMutableState) state.muted).getValue()
                        || owner.playRequested && (Boolean) ((ParcelableSnapshotMutableState) state.muted).getValue()) {
                    owner.onMutedAdLoaded();
                    break;
                }
                owner.onAdLoaded();
                break;
            case 12:
                // Ordinal 12 clears state.playing and ordinal 11 sets it, so the shared flag
                // follows the ad's pause and resume.
                state.playing.setValue(Boolean.FALSE);
                break;
            case 11:
                state.playing.setValue(Boolean.TRUE);
                break;
            case 16: {
                ParcelableSnapshotMutableState fullscreen = (ParcelableSnapshotMutableState) state.fullscreen;
                // Ordinal 16 flips fullscreen on each event. The job below is replaced only when
                // the flip leaves fullscreen true, and a flip back to false leaves fullscreenJob
                // as it was.
                fullscreen.setValue(!(Boolean) fullscreen.getValue());
                if ((Boolean) ((ParcelableSnapshotMutableState) state.fullscreen).getValue()) {
                    g0_2 fullscreenJob = owner.fullscreenJob;
                    if (fullscreenJob != null) {
                        // Any earlier job gets a(null) before a new FullscreenTimeoutCoroutine is
                        // built, so fullscreenJob holds only the latest one.
                        fullscreenJob.a(null);
                    }
                    Ab.e_2 defaultDispatcher = F_2.a;
                    owner.fullscreenJob = x_2.s(x_2.a(yb.m_2.a), null, new FullscreenTimeoutCoroutine(owner, null), 3);
                }
                break;
            }
            case 2:
                errorHandler.handle(AdClickedEvent.INSTANCE);
                break;
            case 5: {
                // Ordinal 5 moves adView into the owner. A view can have only one parent, so it is
                // detached from any ViewGroup parent first, because addView would otherwise throw.
                View adView = owner.adView;
                ViewParent parent = adView.getParent();
                ViewGroup group;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                } else {
                    group = null;
                }
                if (group != null) {
                    group.removeView(adView);
                }
                owner.addView(adView);
                ((ParcelableSnapshotMutableState) state.adShowing).setValue(Boolean.TRUE);
                state.contentPlaying.setValue(Boolean.FALSE);
                break;
            }
            // Ordinal 6 releases the ad and ordinal 0 hands completion to onAdsCompleted; all
            // other ordinals change no state here.
            case 6:
                owner.releaseAd();
                break;
            case 0:
                owner.onAdsCompleted();
                break;
            default:
                break;
        }
        AdEvent.AdEventType eventType = adEvent.getType();
        Intrinsics.checkNotNullExpressionValue(eventType, "getType(...)");
        AdPlaybackEvent.Companion.getClass();
        // Only these eight types produce a playbackEvent. For any other type it stays null and
        // nothing is reported; for example, a LOADED event reports an ImaEvent holding the name
        // "LOADED".
        switch (eventType) {
            case LOADED:
                playbackEvent = AdPlaybackEvent.LOADED;
                break;
            case STARTED:
                playbackEvent = AdPlaybackEvent.STARTED;
                break;
            case FIRST_QUARTILE:
                playbackEvent = AdPlaybackEvent.FIRST_QUARTILE;
                break;
            case MIDPOINT:
                playbackEvent = AdPlaybackEvent.MIDPOINT;
                break;
            case THIRD_QUARTILE:
                playbackEvent = AdPlaybackEvent.THIRD_QUARTILE;
                break;
            case COMPLETED:
                playbackEvent = AdPlaybackEvent.COMPLETED;
                break;
            case PAUSED:
                playbackEvent = AdPlaybackEvent.PAUSED;
                break;
            case RESUMED:
                playbackEvent = AdPlaybackEvent.RESUMED;
                break;
            default:
                break;
        }
        if (playbackEvent != null) {
            errorHandler.handle(new ImaEvent(playbackEvent.name()));
        }
    }
}
