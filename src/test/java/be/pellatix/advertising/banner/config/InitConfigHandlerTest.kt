/*
 * Builds an InitConfigHandler for platform "ellano" with different InitialisationOptions and
 * checks which init config it settles on. The candidates are the shipped default, a cached file
 * under cacheDir/advertisingsdk/init_config named after the platform, or the shipped default again
 * when the cache is unreadable or cleared. The chosen config decides featureFlags, the global log
 * switch and the Criteo warm-up.
 */
package be.pellatix.advertising.banner.config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import be.pellatix.advertising.banner.base.isLogEnabled
import be.pellatix.advertising.banner.headerbidding.CriteoSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitConfigHandlerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * With no options, the handler reads the cache file.
     */
    private fun handler(vararg targets: InitialisationOption) =
        InitConfigHandler(context, Platform("ellano"), Environment.PRODUCTION, "api-key", targets.toList())

    @Test
    fun theSdkStartsFromTheShippedDefaultWithTheTechnologiesItEnables() {
        val handler = handler(InitialisationOption.SHIPPED)

        assertEquals(1234, handler.initConfig?.privivan?.memberId)
        assertEquals(FeatureFlags(dfpEnabled = true, privivanEnabled = true, teadsEnabled = true, criteoEnabled = true, openMeasurementEnabled = true), handler.featureFlags)
        // the Criteo warm-up ran with the shipped publisher id
        assertEquals("ellano", CriteoSDK.criteo?.publisherId)
        assertNotNull(handler.getAdManager<be.pellatix.advertising.banner.model.AdConfig>())
    }

    @Test
    fun theCachedConfigWinsOverTheShippedOneUnlessTheCacheIsCleared() {
        val cacheFile = File(context.cacheDir, "advertisingsdk/init_config/ellano.json")
        cacheFile.parentFile!!.mkdirs()
        // A cached config with debug on and only a dfp entry.
        cacheFile.writeText("""{"initConfig":{"debug":true,"dfp":{}}}""")

        val onlyDfp = FeatureFlags(dfpEnabled = true, privivanEnabled = false, teadsEnabled = false, criteoEnabled = false, openMeasurementEnabled = false)
        assertEquals(onlyDfp, handler().featureFlags)
        // its debug switches the SDK's log on
        assertEquals(true, isLogEnabled)
        // SHIPPED ignores the cache, CLEAR_CACHE removes it
        assertEquals(true, handler(InitialisationOption.SHIPPED).featureFlags.teadsEnabled)
        // isLogEnabled is global and each handler sets it from its own config, so these checks
        // depend on the order in which the handlers above are built.
        assertEquals(false, isLogEnabled)
        assertEquals(true, handler(InitialisationOption.CLEAR_CACHE).featureFlags.teadsEnabled)
        assertEquals(false, cacheFile.exists())
    }

    @Test
    fun anUnreadableCacheFallsBackToTheShippedConfig() {
        val cacheFile = File(context.cacheDir, "advertisingsdk/init_config/ellano.json")
        cacheFile.parentFile!!.mkdirs()
        // The cached privivan entry is empty; the handler falls back to the shipped config, whose
        // flags enable Teads.
        cacheFile.writeText("""{"initConfig":{"privivan":{}}}""")

        assertEquals(true, handler().featureFlags.teadsEnabled)
    }
}
