/*
 * Thin static wrappers, each forwarding to one platform API: job constraints, the fallback
 * notification channel, Typeface builders, bitmap color space, exact seeking and text
 * justification. Each method is a single delegation with no checks, so callers must guard the
 * platform level themselves, as VideoPreparedListener does with SDK_INT >= 26 before seekClosest.
 */
package ads.video.player;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.text.StaticLayout;

import java.io.File;
import java.io.FileDescriptor;

public abstract class PlatformApiCompat {

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean storageNotLow) {
        builder.setRequiresStorageNotLow(storageNotLow);
    }

    /**
     * Looks up the channel by the same id that createFallbackChannel uses, so a channel created
     * there can be found here.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * Builds the channel at default importance; it is only constructed here and not registered
     * with any NotificationManager.
     */
    public static NotificationChannel createFallbackChannel(String name) {
        // The name argument is the user-visible channel name.
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Typeface.Builder createTypefaceBuilder(AssetManager assetManager, String path) {
        return new Typeface.Builder(assetManager, path);
    }

    public static Typeface.Builder createTypefaceBuilderFromFile(File file) {
        return new Typeface.Builder(file);
    }

    public static Typeface.Builder createTypefaceBuilderFromDescriptor(FileDescriptor fileDescriptor) {
        return new Typeface.Builder(fileDescriptor);
    }

    public static void noOp() {
    }

    /**
     * Always enables bypass; this wrapper offers no way to turn it off.
     */
    public static void setBypassDnd(NotificationChannel notificationChannel) {
        notificationChannel.setBypassDnd(true);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean batteryNotLow) {
        builder.setRequiresBatteryNotLow(batteryNotLow);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void seekClosest(MediaPlayer mediaPlayer, long positionMs) {
        // SEEK_CLOSEST lands on the exact position rather than the nearest sync frame.
        mediaPlayer.seekTo(positionMs, MediaPlayer.SEEK_CLOSEST);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
