/*
 * Finishes starting an ad once its VideoView has prepared. It records the player and duration on
 * the owner, then either starts playback at once or seeks to the saved position and leaves the
 * start to VideoSeekCompleteListener. When muted, it silences the player and reports volume 0.
 */
package ads.video.player;

import android.media.MediaPlayer;
import android.os.Build;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayerAdPlayer owner;

    public VideoPreparedListener(MediaPlayerAdPlayer mediaPlayerAdPlayer) {
        this.owner = mediaPlayerAdPlayer;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.owner.mediaPlayer = mediaPlayer;
        this.owner.duration = mediaPlayer.getDuration();
        // A positive resumePosition means playback is resuming; for example, 5200 seeks to 5200
        // ms. The SEEK_CLOSEST wrapper is used on SDK 26 and above, and older devices get the int
        // seek.
        if (this.owner.resumePosition > 0) {
            mediaPlayer.setOnSeekCompleteListener(new VideoSeekCompleteListener(this.owner));
            if (Build.VERSION.SDK_INT >= 26) {
                PlatformApiCompat.seekClosest(mediaPlayer, this.owner.resumePosition);
            } else {
                mediaPlayer.seekTo((int) this.owner.resumePosition);
            }
        } else {
            mediaPlayer.start();
        }
        if ((Boolean) ((ParcelableSnapshotMutableState) this.owner.videoState.muted).getValue()) {
            AdMediaInfo currentAd = this.owner.currentAd;
            // Skipped when currentAd is null, for example after completion has cleared it.
            if (currentAd != null) {
                MediaPlayer player = this.owner.mediaPlayer;
                if (player != null) {
                    player.setVolume(0.0f, 0.0f);
                }
                for (VideoAdPlayer.VideoAdPlayerCallback callback : this.owner.callbacks) {
                    callback.onVolumeChanged(currentAd, 0);
                }
            }
        }
    }
}
