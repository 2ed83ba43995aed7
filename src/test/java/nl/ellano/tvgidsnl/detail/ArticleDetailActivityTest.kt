/*
 * Checks the article detail screen under Robolectric. A bare caller activity runs the public
 * startArticleDetailActivity helper, and the intent it starts is taken from the caller's shadow
 * and used to build a fresh ArticleDetailActivity. Before each test an ApiServer is started on the
 * port of BuildConfig.API_BASE_URL, and it is stopped afterwards. The test then reads the title
 * view and the log lines tagged FirebaseAnalytics, so the server must be running before the
 * activity is built.
 */
package nl.ellano.tvgidsnl.detail

import android.app.Activity
import android.widget.TextView
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.data.model.Article
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLog
import standin.server.ApiServer
import java.net.URI

/**
 * J25 and J39: an article opened as the news list opens it shows the stand-in's article, and its
 * screen view records its page view with the article's values.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ArticleDetailActivityTest {

    /**
     * Assigned in start and released in stop. Because it is lateinit, reading it in stop before
     * start has assigned it throws.
     */
    private lateinit var server: ApiServer

    @Before
    fun start() {
        AppStart.allowNewStart()
        // Only the port of the configured base URL is used, so the server listens where the app
        // sends its requests. java.net.URI returns -1 as the port when the URL names none.
        server = ApiServer.start(URI(BuildConfig.API_BASE_URL).port)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun theArticleIsShownAndItsPageViewRecorded() {
        // A bare Activity is enough as the caller, because it only has to record the intent that
        // the helper starts.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val article = Article().apply { articleId = "504"; title = "Noorderlicht wint publieksprijs" }
        ArticleDetailActivity.startArticleDetailActivity(caller, article, AnalyticsManager.Screen.TV_NIEUWS, null)

        // The helper starts the screen for a result, so the intent is read from the for-result
        // list of the caller's shadow.
        val intent = shadowOf(caller).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()

        val title = activity.findViewById<TextView>(R.id.title)!!
        // The title is filled in only after the article's data arrives, so the comparison waits
        // until the view's text is non-empty.
        AppStart.idleUntil { title.text.isNotEmpty() }
        assertEquals("Noorderlicht wint publieksprijs", title.text.toString())
        // ShadowLog keeps the app's log output. Only the messages logged under the
        // FirebaseAnalytics tag are kept here.
        val views = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        // A line matches only if it starts with the screen name followed by a brace and contains
        // both the id and the title as key=value pairs. The whole list is the failure message, so
        // a miss shows everything that was logged.
        assertTrue(views.toString(), views.any { it.startsWith("TV_NIEUWS {") && it.contains("ARTICLE_ID=504") && it.contains("ITEM_TITLE=Noorderlicht wint publieksprijs") })
    }
}
