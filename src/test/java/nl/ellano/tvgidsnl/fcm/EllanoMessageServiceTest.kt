/*
 * Feeds push messages straight into EllanoMessageService.onMessageReceived and follows where they
 * lead. The posted notification's content intent is replayed into MainActivity, and the activity
 * it starts next, or the fragment it adds, shows the message's target. The server comes from the
 * StandInServerRule JUnit rule, so it wraps every test without explicit setup or teardown. Every
 * message has the same notification title and body, and the data pairs decide the target. The last
 * test keeps another activity in front and expects the message as text in that window rather than
 * as a notification.
 */
package nl.ellano.tvgidsnl.fcm

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.MainActivity
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.detail.YoutubePlayerActivity
import nl.ellano.tvgidsnl.onboarding.StandInServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * J36: push messages delivered to the app's messaging service show the notification that opens the
 * right screen, or the in-app alert while the app is in front.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class EllanoMessageServiceTest {

    /**
     * The context is resolved on first use inside a test, not when the test class is constructed.
     */
    private val context: Context by lazy { ApplicationProvider.getApplicationContext() }

    @get:Rule
    val server = StandInServerRule()

    @Before
    fun start() {
        AppStart.allowNewStart()
    }

    private fun deliver(vararg data: Pair<String, String>) {
        // Each message gets a new service built through Robolectric, so onCreate has run before
        // the message arrives.
        val service = Robolectric.buildService(EllanoMessageService::class.java).create().get()
        // The gcm.notification keys give the message a notification part. The extra pairs go into
        // the same bundle and become its data entries.
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.notification.title" to "Nieuws", "gcm.notification.body" to "Lees meer", *data)))
    }

    /**
     * Returns the text of every TextView below a view, with children in order; other leaves add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anArticleMessageShowsTheNotificationThatOpensTheArticle() {
        // An article_id with a title makes this an article message.
        deliver("article_id" to "504", "title" to "Noorderlicht wint publieksprijs")

        val manager = context.getSystemService(NotificationManager::class.java)
        // single() requires exactly one posted notification.
        val notification = shadowOf(manager).allNotifications.single()
        // savedIntent is the intent wrapped in the PendingIntent. It targets MainActivity, not the
        // article screen.
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        // MainActivity passes the message on by starting the article screen for a result.
        val article = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(ArticleDetailActivity::class.java.name, article.component!!.className)
    }

    /** A message while the notification of an earlier one is unopened: the notification opens the new article. */
    @Test
    fun aNewMessageOpensItsOwnArticleNotTheEarlierOne() {
        // After both messages exactly one notification is expected, so the second must have taken
        // the first one's place.
        deliver("article_id" to "505", "title" to "Zo kijk je het voetbal dit weekend")
        deliver("article_id" to "506", "title" to "Documentairemaker over Wereld in Beeld")

        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        // The article reaches the detail screen as a serializable extra named article.
        val article = shadowOf(main).nextStartedActivityForResult.intent.getSerializableExtra("article") as Article
        assertEquals("506", article.articleId)
    }

    @Test
    fun aProgramMessageShowsTheNotificationThatOpensTheProgram() {
        // A database_id alone makes this a program message.
        deliver("database_id" to "120001")

        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        // The program opens as a fragment inside MainActivity, so the test waits on its fragment
        // manager instead of on started activities.
        AppStart.idleUntil { main.supportFragmentManager.fragments.any { it is ProgramDetailFragment } }
        val detail = main.supportFragmentManager.fragments.filterIsInstance<ProgramDetailFragment>().single()
        // The test waits until the sheet's current program has loaded before checking which
        // program it is.
        AppStart.idleUntil { detail.currentProgram.genericData != null }
        assertEquals("120001", detail.currentProgram.databaseId)
    }

    @Test
    fun anAlertWhileTheAppIsInFrontShowsTheInAppAlert() {
        // Any running activity stands for the app being in front. The player screen is built with
        // a youtube_id extra so it has an id to work with.
        val screen: Activity = Robolectric.buildActivity(YoutubePlayerActivity::class.java,
            android.content.Intent().putExtra("youtube_id", "abc")).setup().get()

        // The type alert data entry makes the message an alert.
        deliver("type" to "alert", "article_id" to "504", "title" to "Noorderlicht wint publieksprijs")
        // Runs the work posted to the main thread so the alert reaches the window before the
        // checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // No notification may be posted, and the title must appear in the front screen's view
        // tree.
        assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        assertTrue(texts(screen.window.decorView).contains("Noorderlicht wint publieksprijs"))
    }
}
