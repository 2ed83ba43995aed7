/*
 * On a playback error, clears the owner's MediaPlayer reference and sends onError for the captured
 * ad to every callback.
 */
package ads.video.player;

import android.media.MediaPlayer;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlayerAdPlayer owner;
    public final AdMediaInfo adMediaInfo;

    public VideoErrorListener(MediaPlayerAdPlayer mediaPlayerAdPlayer, AdMediaInfo adMediaInfo) {
        this.owner = mediaPlayerAdPlayer;
        this.adMediaInfo = adMediaInfo;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        this.owner.mediaPlayer = null;
        for (VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback : this.owner.callbacks) {
            videoAdPlayerCallback.onError(this.adMediaInfo);
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
    }
}
