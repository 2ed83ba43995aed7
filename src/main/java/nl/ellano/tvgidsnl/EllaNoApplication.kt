/*
 * Sets up process-wide services when the app process starts and tracks whether an activity is in
 * the foreground. onCreate first stores the instance in the companion, then initializes
 * NetworkManager, DataManager and Preferences before anything calls them. It then installs the
 * Picasso singleton, runs a one-time preference migration, creates the notification channel and
 * starts push and ad setup. The activity lifecycle handler calls back into the listener methods
 * below, which keep isForeground current. onLowMemory empties the Picasso cache kept in
 * picassoCache.
 */
package nl.ellano.tvgidsnl

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import be.pellatix.advertising.banner.config.InitConfigHandler

import com.google.firebase.messaging.FirebaseMessaging
import com.gu.toolargetool.DefaultFormatter
import com.gu.toolargetool.Logger
import com.gu.toolargetool.TooLargeTool
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import io.objectbox.BoxStore

import com.google.firebase.crashlytics.FirebaseCrashlytics

import nl.ellano.tvgidsnl.ads.AdInitializer
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.analytics.osb.OSB
import nl.ellano.tvgidsnl.cache.MyObjectBox
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.fcm.FcmHelper
import nl.ellano.tvgidsnl.helper.ActivityLifecycleHandler
import nl.ellano.tvgidsnl.helper.ColorUtil
import nl.ellano.tvgidsnl.helper.Preferences

import okhttp3.OkHttpClient

class EllaNoApplication : Application(), ActivityLifecycleHandler.LifecycleListener {

    /**
     * Opened on first use. ObjectBox's native library is not there on every host (none for Linux
     * on Arm), and the app starts without it.
     */
    val boxStore: BoxStore by lazy { MyObjectBox.builder().androidContext(this).build() }
    /**
     * Starts false and changes only through the paused and resumed callbacks, so it stays false
     * until the first activity resumes.
     */
    var isForeground = false
        private set

    /**
     * Kept so onLowMemory can clear the same cache that was given to the Picasso singleton in
     * onCreate.
     */
    private lateinit var picassoCache: LruCache
    /**
     * Filled in asynchronously by the FCM token task and left unchanged if that task fails.
     */
    var fireBaseToken: String = ""

    override fun onCreate() {
        super.onCreate()

        // Assigned before any other setup, because reading the lateinit field in getInstance
        // earlier throws UninitializedPropertyAccessException.
        instance = this

        // Sends TooLargeTool output to the Crashlytics log; exceptions arrive only as their
        // toString text, not as recorded exceptions.
        val logger = object : Logger {
            override fun log(msg: String) {
                FirebaseCrashlytics.getInstance().log(msg)
            }

            override fun logException(e: Exception) {
                FirebaseCrashlytics.getInstance().log(e.toString())
            }
        }

        TooLargeTool.startLogging(this, DefaultFormatter(), logger)

        // Passing this as the listener is what makes the onApplication callbacks below run.
        registerActivityLifecycleCallbacks(ActivityLifecycleHandler(this))

        // Managers are initialized before any get() call; getGenres and the migration below rely
        // on this order.
        NetworkManager.initManager(this)
        DataManager.initManager(this)
        Preferences.init(this)
        // The null callback means the result is not handled here.
        NetworkManager.get().getGenres(null)

        val picassoBuilder = Picasso.Builder(this)
        // When the flag is off, Picasso keeps its default downloader.
        if (BuildConfig.MANUALLY_TRUST_CAS) {
            picassoBuilder.downloader(OkHttp3Downloader(OkHttpClient.Builder().build()))
        }
        // Picasso's LruCache takes a size in bytes, so this allows 67108864 bytes (64 MiB) of
        // images in memory.
        picassoCache = LruCache(67108864)
        picassoBuilder.memoryCache(picassoCache)
        // Picasso throws if a singleton already exists, so this must run before any Picasso.get()
        // call.
        Picasso.setSingletonInstance(picassoBuilder.build())
        // Must run after Preferences.init and NetworkManager.initManager, since it reads both.
        migrateStreamingProviderPreferences()

        AnalyticsManager.onApplicationCreated(this)

        // NotificationChannel exists only from API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        }

        FcmHelper.manageSubscriptions()
        AdInitializer().initialize(this)

        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                fireBaseToken = it.result
            }
        }

        OSB.initialize()
    }

    companion object {
        private lateinit var instance: EllaNoApplication

        fun getInstance(): EllaNoApplication {
            return instance
        }

        @JvmStatic
        var lastActivityContext: Context? = null

        /**
         * Set by AdInitializer.initialize during onCreate; reading it before that throws.
         */
        lateinit var adInitConfigHandler: InitConfigHandler
    }

    override fun onApplicationStarted() {
    }

    override fun onApplicationStopped() {
    }

    override fun onApplicationPaused() {
        isForeground = false
    }

    override fun onApplicationResumed() {
        // Asks for the server time again each time an activity resumes, with no callback.
        NetworkManager.get().getServerTime(null)
        isForeground = true
    }

    override fun onLowMemory() {
        super.onLowMemory()
        picassoCache.clear()
    }

    private fun createChannel(notificationManager: NotificationManager) {
        val channelId = getString(R.string.ellano_notification_channel_id)
        val notificationChannel =
            NotificationChannel(
                channelId,
                getString(R.string.ellano_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        notificationChannel.description = "Notifications"
        notificationChannel.enableLights(true)
        // The light colour comes from the theme's colorAccent attribute.
        notificationChannel.lightColor = ColorUtil.resolveColor(R.attr.colorAccent)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * The done flag is set before the login check, so a logged-out user is never migrated on a
     * later start. Example: ids {a=true, b=false, c=true} give providersSort "a,b,c" (every key,
     * in map order) and providers "a,c" (only enabled keys).
     */
    private fun migrateStreamingProviderPreferences() {
        if (Preferences.getVisibleStreamProvidersMigrated()) {
            return
        }
        Preferences.setVisibleStreamProvidersMigrated(true)

        if (!NetworkManager.get().isLoggedIn) {
            return
        }

        val visibleStreamProviderIds =
            Preferences.visibleStreamProviderIds
        if (visibleStreamProviderIds.isNullOrEmpty()) {
            return
        }

        val providersSortArray = visibleStreamProviderIds.keys.toMutableList()
        val providersSort = providersSortArray.joinToString(separator = ",")
        val providers = visibleStreamProviderIds.keys.filter {
            // A null entry counts as not visible.
            visibleStreamProviderIds[it] ?: false
        }.joinToString(",")

        val user = Preferences.user
        if (null != user) {
            user.setProviders(providers)
            user.setProvidersSort(providersSort)

            // The server update has no callback, and the user is saved locally whatever its
            // outcome.
            NetworkManager.get().updateUser(user, null)
            Preferences.saveUser(user)
        }
    }
}
