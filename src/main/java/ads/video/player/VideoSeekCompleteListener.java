/*
 * After a resume seek finishes, starts playback only when the user has not paused and
 * playWhenReady is true. Otherwise the player stays stopped at the seek position.
 */
package ads.video.player;

import android.media.MediaPlayer;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class VideoSeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final MediaPlayerAdPlayer owner;

    public VideoSeekCompleteListener(MediaPlayerAdPlayer mediaPlayerAdPlayer) {
        this.owner = mediaPlayerAdPlayer;
    }

    @Override // android.media.MediaPlayer.OnSeekCompleteListener
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        if (!(Boolean) ((ParcelableSnapshotMutableState) this.owner.videoState.pausedByUser).getValue()) {
            if ((Boolean) ((ParcelableSnapshotMutableState) this.owner.videoState.playWhenReady).getValue()) {
                mediaPlayer.start();
            }
        }
    }
}
