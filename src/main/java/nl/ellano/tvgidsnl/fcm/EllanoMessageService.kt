/*
 * Receives Firebase Cloud Messaging events and turns them into app behaviour: new registration
 * tokens are sent to the backend for a logged-in user, and incoming messages become either an
 * in-app broadcast or a system notification. onMessageReceived hands every message to
 * sendNotification, which reads article, title and image details from the message's data map and
 * picks a route. An alert-type message that arrives while the application is in the foreground is
 * broadcast. Any other message with a notification payload becomes a notification that opens
 * MainActivity with the same extras. On Android 8 and later, createChannel runs before each post
 * so that the channel named in the builder exists.
 */
package nl.ellano.tvgidsnl.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import nl.ellano.tvgidsnl.MainActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.EllaNoApplication
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.User
import nl.ellano.tvgidsnl.helper.ColorUtil
import nl.ellano.tvgidsnl.helper.Preferences

/**
 * Firebase Service to handle Message Delivery.
 */
class EllanoMessageService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        sendNotification(remoteMessage)
    }

    /**
     * Runs when Firebase issues a new registration token; a token issued while no one is logged in
     * is not sent anywhere here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        if (NetworkManager.get().isLoggedIn) {
            // Only call api to save push token when the user is logged in.
            var user = Preferences.user
            // With no user saved in Preferences, a fresh User is created so the token still
            // reaches updateUser.
            if (user == null) {
                user = User()
            }
            user.pushToken = token
            NetworkManager.get().updateUser(user, object : NetworkManager.ServiceCallback<Void> {
                override fun onError(error: ServiceError) {
                }

                override fun onSuccess(response: Void?) {
                }
            })
        }
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        // Messages without a notification payload, such as data-only ones, produce neither a
        // broadcast nor a notification.
        remoteMessage.notification?.let {

            val ad = remoteMessage.data
            val application = application as EllaNoApplication

            val articleId = ad["article_id"]
            val databaseId = ad["database_id"]
            // The data title wins over the notification title, but it only travels in the extras;
            // the visible notification below always shows the notification's own title.
            val title = ad["title"] ?: remoteMessage.notification!!.title
            val imageUrl = ad["image"]
            val type = ad["type"]

            var intent: Intent? = null
            // Example: type "alert" with the app in the background takes the else branch and shows
            // a notification, while the same message in the foreground is only broadcast and
            // intent stays null.
            if (type != null && type == "alert" && application.isForeground) {
                val alertIntent = Intent("nl.ellano.Alert")
                alertIntent.putExtra("article_id", articleId)
                alertIntent.putExtra("database_id", databaseId)
                alertIntent.putExtra("title", title)
                alertIntent.putExtra("image", imageUrl)
                sendBroadcast(alertIntent)
            } else {
                intent = Intent(this, MainActivity::class.java)
                intent.putExtra("article_id", articleId)
                intent.putExtra("database_id", databaseId)
                intent.putExtra("title", title)
                intent.putExtra("image", imageUrl)
            }

            // Only the MainActivity route leaves intent non-null, so only that route posts a
            // notification.
            intent?.let {
                // If MainActivity is already in the task, the activities above it are cleared and
                // the intent is delivered to that instance.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // FLAG_ONE_SHOT lets the pending intent fire once. Android 12 and later require
                // FLAG_IMMUTABLE or FLAG_MUTABLE.
                // An earlier unsent one (same request code and intent) is handed back:
                // FLAG_UPDATE_CURRENT gives it this message's extras.
                val pendingIntent = PendingIntent.getActivity(
                    this, 0, it,
                    PendingIntent.FLAG_ONE_SHOT or
                            PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE)

                // createChannel reads the same string resource, so the builder and the created
                // channel share one id.
                val channelId = getString(R.string.ellano_notification_channel_id)
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_statusbar)
                    .setColor(ColorUtil.resolveColor(R.attr.colorAccent))
                    .setColorized(true)
                    .setContentTitle(remoteMessage.notification!!.title)
                    .setContentText(remoteMessage.notification!!.body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)

                val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                // Notification channels exist only from Android 8; creating a channel whose id
                // already exists does not add a second one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createChannel(manager)
                }

                // With a fixed id of 0, each new notification replaces the one still showing from
                // an earlier message.
                manager.notify(0, notificationBuilder.build())
            }
        }
    }

    /**
     * Builds the app's notification channel at default importance, with lights in the accent
     * colour; on Android 8 and later the channel's settings, not the builder's sound, decide how a
     * notification alerts.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createChannel(notificationManager: NotificationManager) {

        val channelId = getString(R.string.ellano_notification_channel_id)
        val channelName = getString(R.string.ellano_notification_channel_name)

        val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)

        // Configure the notification channel.
        notificationChannel.run {
            description = "Notifications"
            enableLights(true)
            lightColor = ColorUtil.resolveColor(R.attr.colorAccent)
        }
        notificationManager.createNotificationChannel(notificationChannel)
    }
}
