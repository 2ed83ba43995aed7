/*
 * Tests AdCellDelegate in a RecyclerView under a plain Application, so setUp builds the singletons
 * the app's own startup would build: Picasso, Preferences, NetworkManager, DataManager, an emptied
 * cache, the ad SDK's InitConfigHandler and cleared AdViews. Each test starts its own ApiServer on
 * BuildConfig.API_BASE_URL's port, and tearDown stops it after restoring the singletons. bindCell
 * binds one home R1 cell and polls until a given condition on its view holder holds. The two tests
 * differ only in whether a consent string is stored in Preferences: with one the SDK's ad fills
 * the cell, without one the fallback image shows.
 */
package nl.ellano.tvgidsnl.ads

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import be.pellatix.advertising.banner.base.view.AdContainer
import be.pellatix.advertising.banner.config.Environment
import be.pellatix.advertising.banner.config.InitConfigHandler
import be.pellatix.advertising.banner.config.InitialisationOption
import be.pellatix.advertising.banner.config.Platform
import be.pellatix.advertising.banner.dfp.view.DfpAd
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import com.squareup.picasso.Picasso
import java.net.URI
import kotlinx.coroutines.MainScope
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.EllaNoApplication
import nl.ellano.tvgidsnl.ads.delegate.AdCellDelegate
import nl.ellano.tvgidsnl.ads.delegate.AdViews
import nl.ellano.tvgidsnl.ads.model.AdModel
import nl.ellano.tvgidsnl.cache.CacheHelper
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.ext.getPx
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.ApiServer

/**
 * The ad cell as the feeds bind it, against the stand-in API server: the slot's config from
 * /v6/ads/..., the SDK's ad in the cell's container, or the app's fallback from /v6/ad.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdCellDelegateTest {

    private lateinit var server: ApiServer
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built when the test instance is created, so each test has a fresh activity; bindCell sets
     * its content view.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Before
    fun setUp() {
        server = ApiServer.start(URI.create(BuildConfig.API_BASE_URL).port)
        // the fallback image loads through Picasso, which this plain application doesn't set up
        AppStart.allowNewStart()
        Picasso.setSingletonInstance(Picasso.Builder(app).build())
        Preferences.init(app)
        NetworkManager.initManager(app)
        DataManager.initManager(app)
        CacheHelper.getInstance().clearAll()
        // The handler is static on EllaNoApplication, so the ad cell finds it even though this
        // Application is not EllaNoApplication.
        EllaNoApplication.adInitConfigHandler = InitConfigHandler(
            app, Platform("ellano"), Environment.PRODUCTION, "api-key", listOf(InitialisationOption.SHIPPED), AdImageLoader(app, MainScope())
        )
        AdViews.clear()
    }

    @After
    fun tearDown() {
        AppStart.restoreSingletons()
        // Cleared again so that the next test, or the next test class in the same class loader,
        // can set its own Picasso.
        AppStart.allowNewStart()
        server.stop()
    }

    /** Binds one home R1 ad cell in a list on screen and waits until the condition holds. */
    private fun bindCell(until: (AdCellDelegate.AdViewHolder) -> Boolean): AdCellDelegate.AdViewHolder {
        // The only delegate is AdCellDelegate, so the holder at position 0 can be cast to
        // AdViewHolder.
        val adapter = ListDelegationAdapter<List<BaseCellModel>>(
            AdapterDelegatesManager<List<BaseCellModel>>().addDelegate(AdCellDelegate(activity))
        )
        adapter.items = listOf(AdModel(Ad.HOME, AdSlot.R1))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        // The server answers on other threads: each round idles the main looper, checks the holder
        // and sleeps 10 ms, for at most 15 s.
        val end = System.currentTimeMillis() + 15000
        var holder: AdCellDelegate.AdViewHolder? = null
        do {
            shadowOf(Looper.getMainLooper()).idle()
            holder = list.findViewHolderForAdapterPosition(0) as AdCellDelegate.AdViewHolder?
            if (holder != null && until(holder)) break
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        // The last holder is returned even if the condition never held, and the test's assertions
        // then fail; if the holder is null, this line throws.
        return holder!!
    }

    @Test
    fun theCellShowsTheSdksAdForTheSlotsConfig() {
        // Both values are read from Preferences when the cell asks for an ad; the fallback test
        // stores neither.
        Preferences.storeConsentString("IAB-TC")
        Preferences.storeConsentPurposes("[1,2,3,4,7,9,10]")

        // the slot's 320x50 banner: the cell shrinks to the ad's 50dp and the ad lies inside it
        val holder = bindCell { (it.binding.adView.getChildAt(0) as? AdContainer)?.ad?.isLaidOut == true && it.binding.adView.height == 50.getPx() }

        val ad = (holder.binding.adView.getChildAt(0) as AdContainer).ad!!
        assertTrue(ad is DfpAd)
        // Checks that the ad lies within the cell's height, not clipped at either edge.
        assertTrue(ad.top >= 0 && ad.bottom <= holder.binding.adView.height)
        assertEquals(View.GONE, holder.binding.fallbackImageview.visibility)
    }

    @Test
    fun withoutAConsentStringTheCellShowsTheAppsFallback() {
        val holder = bindCell { it.binding.fallbackImageview.visibility == View.VISIBLE }

        // With no consent, no SDK view was added to the ad container.
        assertEquals(0, holder.binding.adView.childCount)
        holder.binding.fallbackImageview.performClick()
        // The fallback's click opens the link that came with it as a view intent.
        assertEquals(Uri.parse("https://www.example.org/"), shadowOf(activity).nextStartedActivity.data)
    }
}
