package be.pellatix.advertising.banner.config

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import be.pellatix.advertising.banner.base.model.Consents
import com.dexterous.flutterlocalnotifications.ConsentStoreNotifier
import consent.ConsentProvider
import dispatch.AppDispatchers
import initconfig.Environment
import initconfig.InitConfigFlag
import initconfig.InitConfigHolder
import initconfig.InitConfigSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import sdk.SdkInfoProvider
import timing.Clock
import tracking.AdsTracker
import tracking.EventTracker
import util.logWarning
import util.recordStartTime
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.ArrayList
import java.util.Date

/**
 * Manages the initial configuration for advertising settings within the application.
 *
 * @property application The [Application] instance used to access context-related services.
 * @property platform The [Platform] for which the configurations are managed.
 * @property flags A list of [InitConfigFlag] to determine specific behaviors, such as clearing the cache or using the shipped config.
 * @property consentProvider A [ConsentProvider] to manage user consents for advertising purposes.
 */
class InitConfigManager(
    private val application: Application,
    private val platform: Platform,
    private val flags: ArrayList<InitConfigFlag>,
    private val consentProvider: ConsentProvider
) {
    private val environment: Environment = Environment.PRODUCTION

    private val repository: InitConfigRepository = InitConfigRepository(jsonInstance = jsonInstance)
    private val dispatcher = AppDispatchers
    private val scope: CoroutineScope = MainScope()
    private val clock: Clock = Clock()
    private val cache: InitConfigCache = InitConfigCache(application, platform, jsonInstance)
    private val logger = ConfigLogger.instance
    private val lifecycle = ProcessLifecycleOwner.get().lifecycle
    private val eventTracker: EventTracker = EventTracker()
    private val adsTracker: AdsTracker = AdsTracker()
    private val sdk = SdkInfoProvider
    private val consentStore = ConsentStore()
    private val notifier = ConsentStoreNotifier(1, false)

    private var fetchedInitConfig: InitConfig? by InitConfigHolder(this)
    private val fetchedInitConfigDefault: InitConfig? by lazy { InitConfigSource(application, platform).load()?.initConfig }
    private val fallbackInitConfig: InitConfig? by lazy { InitConfigSource(application).load() }
    /**
     * resolveInitConfig() runs while this property is initialized, so it must stay declared after
     * the fetchedInitConfig delegate and the flags it reads.
     */
    var usedInitConfig: InitConfig? by InitConfigHolder(1, resolveInitConfig(), this)
        private set
    private val shippedInitConfig: InitConfig? by lazy { InitConfigSource(application, platform).loadFromApk() }

    init {
        notifier.consentState = Consents(false, false, false, false, false, false, false)
        recordStartTime(Date())

        // The cache is cleared before the SHIPPED check, so CLEAR_CACHE applies even when the
        // shipped config is used.
        scope.launch(dispatcher.Default) {
            if (flags.contains(InitConfigFlag.CLEAR_CACHE)) {
                cache.clearCache(application)
            }
            // usedInitConfig is read when publish is called, not when it is defined; nothing is
            // loaded if it is null.
            val publish: () -> Unit = {
                // Load the consent store with the config in use
                usedInitConfig?.let { config ->
                    scope.launch { consentStore.load(application, config.privivan) }
                }
            }

            // With SHIPPED, no network fetch happens and no cache file is written.
            if (flags.contains(InitConfigFlag.SHIPPED)) {
                // If the shipped flag is present, immediately publish
                publish()
                return@launch
            }

            // The network fetch and file writes run on the IO dispatcher, not the default one.
            withContext(dispatcher.IO) { cacheAndPublishInitConfig(publish) }
        }
    }

    /**
     * Caches and publishes the initial configuration.
     */
    suspend fun cacheAndPublishInitConfig(publish: () -> Unit) {
        // Null when a handled fetch or parse error occurred; nothing is cached then, but
        // fetchedInitConfig is still set to null and publish still runs.
        val initConfigModel = repository.fetchInitConfig(application, platform, environment)

        // Cache the InitConfigModel
        initConfigModel?.let {
            val path = File(application.cacheDir, "advertisingsdk/init_config/")
            if (!path.exists()) path.mkdirs() // create dir if not exists

            // There is one cache file per platform profile name, and each successful fetch
            // replaces its contents because the stream is opened without append.
            val file = File(path, "${platform.profileName}.json")

            // Write and encoding failures are only logged, so they never stop the config from
            // being published.
            try {
                if (path.canWrite()) { // check directory is writable
                    if (!file.exists()) file.createNewFile() // in case no file was created
                    if (file.canWrite()) {
                        val cacheData = jsonInstance.encodeToString(InitConfigModel.serializer(), it)
                        OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8).use { out ->
                            out.write(cacheData)
                        }
                    } else logWarning("Couldn't write file init config in cache", null)
                } else logWarning("Couldn't write file init config in App cache directory", null)
            } catch (ex: IOException){
                logWarning("Couldn't put init config in cache",ex)
            } catch (ex2: SerializationException){
                logWarning("Serialization exception: $ex2",ex2)
            }
        }

        // callback always triggered
        fetchedInitConfig = initConfigModel?.initConfig
        publish()
    }

    /**
     * With SHIPPED, only the platform default is used; otherwise the fetched config wins, then the
     * fallback, then the platform default.
     */
    private fun resolveInitConfig(): InitConfig? {
        return when {
            flags.contains(InitConfigFlag.SHIPPED) -> fetchedInitConfigDefault
            else -> fetchedInitConfig ?: fallbackInitConfig ?: fetchedInitConfigDefault
        }
    }

    /**
     * The Json parser to parse JSON responses.
     * Initializes with relaxed leniency.
     */
    private companion object {
        /**
         * Lenient parsing also accepts relaxed JSON such as unquoted keys and string values.
         */
        private val jsonInstance = Json { isLenient = true }
    }
}
