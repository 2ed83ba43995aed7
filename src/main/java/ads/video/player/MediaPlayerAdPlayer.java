/*
 * Plays IMA linear ads through a VideoView placed in the ad container. loadAd creates the view and
 * moves to LOADED. playAd installs the prepare, completion and error listeners or resumes a paused
 * view, starts a 100 ms progress timer and moves to PLAYING. pauseAd and stopAd cancel that timer,
 * and stopAd also removes the view and returns to IDLE. Registered callbacks are shared with the
 * listener and timer classes, which report progress, end, error and volume, while the shared
 * MediaState supplies the muted and playing flags that steer audio focus.
 */
package ads.video.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import ads.config.AdsConfig;
import ads.events.AdLogger;
import app.image.dispatch.DispatchAction;
import compat.AudioFocusCompat;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaPlayerAdPlayer implements VideoAdPlayer {
    public final AdsConfig adPlayerConfig;
    public final FrameLayout adContainer;
    public AdMediaInfo currentAd;
    /**
     * Ad length in milliseconds, taken from the prepared player. It stays 0 until the first
     * prepare, so early progress reports a duration of 0.
     */
    public int duration;
    public final Lazy audioManager$delegate;
    /**
     * A copy-on-write list, so the timer thread can iterate while callbacks are added or removed
     * on another thread without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<VideoAdPlayer.VideoAdPlayerCallback> callbacks;
    public final Context context;
    /**
     * Set by VideoPreparedListener and cleared by VideoErrorListener; it is null until the view
     * has prepared.
     */
    public MediaPlayer mediaPlayer;
    public Timer progressTimer;
    /**
     * Moves from IDLE to LOADED in loadAd, to PLAYING in playAd, to PAUSED in pauseAd, and back to
     * IDLE in stopAd.
     */
    public PlayerState state;
    public VideoView videoView;
    public final MediaState videoState;
    /**
     * Highest playback position reported so far, in milliseconds. It is reset to 0 on load and on
     * completion, and VideoPreparedListener uses it to seek back after a re-prepare.
     */
    public long resumePosition;

    public MediaPlayerAdPlayer(FrameLayout frameLayout, MediaState mediaState) {
        AdsConfig adsConfig = AdsConfig.INSTANCE;
        Intrinsics.checkNotNullParameter(frameLayout, "adVideoContainer");
        Intrinsics.checkNotNullParameter(mediaState, "videoState");

        this.adContainer = frameLayout;
        this.videoState = mediaState;
        this.adPlayerConfig = adsConfig;
        Context context = frameLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
        this.audioManager$delegate = K9.a_2.d(new DispatchAction(this, 9));
        this.callbacks = new CopyOnWriteArrayList<>();
        this.state = PlayerState.IDLE;
    }

    /**
     * Does nothing without a video view. When unmuted and not yet playing, it requests focus
     * through AudioFocusCompat on SDK 26 and above, or through the legacy call with last argument
     * 1 below that. When muted or already playing, it uses the legacy call with last argument 3
     * below SDK 26, or applyVideoFocus on the view otherwise.
     */
    public final void updateAudioFocus() {
        if (this.videoView != null) {
            if (!(Boolean) ((ParcelableSnapshotMutableState) this.videoState.muted).getValue() && !((Boolean) this.videoState.playing.getValue()).booleanValue()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    AudioManager audioManager = (AudioManager) this.audioManager$delegate.getValue();
                    AudioFocusCompat.requestFocus(audioManager, AudioFocusCompat.createFocusRequestBuilder().build());
                    return;
                }
                ((AudioManager) this.audioManager$delegate.getValue()).requestAudioFocus(null, 3, 1);
                return;
            }
            if (Build.VERSION.SDK_INT < 26) {
                ((AudioManager) this.audioManager$delegate.getValue()).requestAudioFocus((AudioManager.OnAudioFocusChangeListener) null, 3, 3);
            } else if (this.videoView != null) {
                AudioFocusCompat.applyVideoFocus(this.videoView);
            }
        }
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public final void addCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
        Intrinsics.checkNotNullParameter(videoAdPlayerCallback, "callback");
        if (this.callbacks.contains(videoAdPlayerCallback)) {
            AdLogger.logWarning("The callback provided is already added. Not adding it again.", null);
            return;
        }
        this.callbacks.add(videoAdPlayerCallback);
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public final VideoProgressUpdate getAdProgress() {
        // Progress never moves backwards. A read at or below resumePosition, including 0 from a
        // missing view or a swallowed exception, reports resumePosition instead. For example, with
        // resumePosition 5000 a read of 0 reports 5000, while a read of 5200 stores and reports
        // 5200.
        long j = 0;
        try {
            VideoView videoView = this.videoView;
            if (videoView != null) {
                j = videoView.getCurrentPosition();
            }
        } catch (Exception unused) {
        }
        if (j <= this.resumePosition) {
            return new VideoProgressUpdate(this.resumePosition, this.duration);
        }
        this.resumePosition = j;
        return new VideoProgressUpdate(j, this.duration);
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public final int getVolume() {
        // Returns the stream volume as a percentage using integer division, so 7 of 15 gives 700 /
        // 15 = 46.
        return ((AudioManager) this.audioManager$delegate.getValue()).getStreamVolume(3) * 100 / ((AudioManager) this.audioManager$delegate.getValue()).getStreamMaxVolume(3);
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public final void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
        Intrinsics.checkNotNullParameter(adMediaInfo, "adMediaInfo");
        Intrinsics.checkNotNullParameter(adPodInfo, "podInfo");
        this.adPlayerConfig.getClass();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // A new VideoView is built for each ad and inserted at index 0, below the container's
        // other children. resumePosition is reset so the new ad starts from the beginning.
        VideoView videoView = new VideoView(context);
        videoView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
        videoView.setVideoURI(Uri.parse(adMediaInfo.getUrl()));
        this.videoView = videoView;
        this.adContainer.addView(videoView, 0);
        this.state = PlayerState.LOADED;
        this.currentAd = adMediaInfo;
        this.resumePosition = 0L;
        updateAudioFocus();
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public final void pauseAd(AdMediaInfo adMediaInfo) {
        Intrinsics.checkNotNullParameter(adMediaInfo, "adMediaInfo");
        VideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.pause();
        }
        this.state = PlayerState.PAUSED;
        for (VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback : this.callbacks) {
            videoAdPlayerCallback.onPause(adMediaInfo);
        }
        Timer timer = this.progressTimer;
        if (timer != null) {
            timer.cancel();
            this.progressTimer = null;
        }
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public final void playAd(AdMediaInfo adMediaInfo) {
        Intrinsics.checkNotNullParameter(adMediaInfo, "adMediaInfo");
        // IDLE and PLAYING only fall through to the timer and state update. LOADED wires the
        // listeners, and playback then starts in VideoPreparedListener rather than here. PAUSED
        // restarts the view and sends onResume to each callback.
        PlayerState playerState = this.state;

        switch (playerState) {
            case IDLE:
            case PLAYING:
                break;
            case LOADED:
                updateAudioFocus();
                VideoView videoView = this.videoView;
                if (videoView != null) {
                    videoView.setOnPreparedListener(new VideoPreparedListener(this));
                }
                VideoView videoView2 = this.videoView;
                if (videoView2 != null) {
                    videoView2.setOnCompletionListener(new VideoCompletionListener(this, adMediaInfo));
                }
                VideoView videoView3 = this.videoView;
                if (videoView3 != null) {
                    videoView3.setOnErrorListener(new VideoErrorListener(this, adMediaInfo));
                }
                break;
            case PAUSED:
                updateAudioFocus();
                VideoView videoView4 = this.videoView;
                if (videoView4 != null) {
                    videoView4.start();
                }
                for (VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback : this.callbacks) {
                    videoAdPlayerCallback.onResume(adMediaInfo);
                }
                break;
            default:
                throw new B6.b_2(0);
        }

        // The null check keeps a single timer, so repeated playAd calls do not stack timers. The
        // task first runs after 100 ms and then every 100 ms on the timer's thread.
        if (this.progressTimer == null) {
            this.progressTimer = new Timer();
            ProgressUpdateTask progressUpdateTask = new ProgressUpdateTask(this, adMediaInfo);
            Timer timer = this.progressTimer;
            if (timer != null) {
                timer.schedule(progressUpdateTask, 100L, 100L);
            }
        }

        this.state = PlayerState.PLAYING;
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public final void release() {
        // Empties the callback list, so later progress, end and error notifications reach no
        // callback.
        this.callbacks.clear();
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public final void removeCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
        Intrinsics.checkNotNullParameter(videoAdPlayerCallback, "callback");
        this.callbacks.remove(videoAdPlayerCallback);
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public final void stopAd(AdMediaInfo adMediaInfo) {
        Intrinsics.checkNotNullParameter(adMediaInfo, "info");
        // The timer is cancelled before the view is stopped and removed. The view reference is
        // then cleared, so the next loadAd builds a fresh one.
        Timer timer = this.progressTimer;
        if (timer != null) {
            timer.cancel();
            this.progressTimer = null;
        }
        VideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.stopPlayback();
        }
        this.adContainer.removeView(this.videoView);
        this.videoView = null;
        this.state = PlayerState.IDLE;
    }
}
