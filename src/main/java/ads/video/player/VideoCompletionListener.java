/*
 * When the ad video finishes, clears the owner's current ad and resume position, so a later
 * prepare starts from 0 and skips the muted-volume report. It then sends onEnded for the ad
 * captured when the listener was installed.
 */
package ads.video.player;

import android.media.MediaPlayer;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayerAdPlayer owner;
    public final AdMediaInfo adMediaInfo;

    public VideoCompletionListener(MediaPlayerAdPlayer mediaPlayerAdPlayer, AdMediaInfo adMediaInfo) {
        this.owner = mediaPlayerAdPlayer;
        this.adMediaInfo = adMediaInfo;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.owner.currentAd = null;
        this.owner.resumePosition = 0;
        for (VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback : this.owner.callbacks) {
            videoAdPlayerCallback.onEnded(this.adMediaInfo);
        }
    }
}
