/*
 * Timer task that reads the owner's ad progress once on each tick and passes that same update to
 * every registered callback. Each update is tagged with the ad that was captured when playAd
 * scheduled the task. It runs on the Timer's background thread.
 */
package ads.video.player;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.TimerTask;

public final class ProgressUpdateTask extends TimerTask {
    public final MediaPlayerAdPlayer owner;
    public final AdMediaInfo adInfo;

    public ProgressUpdateTask(MediaPlayerAdPlayer mediaPlayerAdPlayer, AdMediaInfo adMediaInfo) {
        this.owner = mediaPlayerAdPlayer;
        this.adInfo = adMediaInfo;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        VideoProgressUpdate adProgress = this.owner.getAdProgress();
        for (VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback : this.owner.callbacks) {
            videoAdPlayerCallback.onAdProgress(this.adInfo, adProgress);
        }
    }
}
