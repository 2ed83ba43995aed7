package nl.ellano.tvgidsnl

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.ellano.tvgidsnl.helper.Preferences
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.ApiServer
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.time.Duration

/**
 * The program's start on this machine (README): starts the stand-in API server, launches the
 * manifest's launcher activity with a returning (onboarded) user, lets the splash screen hand over
 * after its 2.5 s, prints what the next screen shows and saves it as target/screens/start.png.
 * With -Dstart.firstRun=true the user is new and the tour comes up instead.
 *
 *     mvn -B test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {

    @Test
    fun start() {
        val context: Context = ApplicationProvider.getApplicationContext()
        if (System.getProperty("start.firstRun") != "true") {
            Preferences.setUserOnboarded(true)
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))

        val next = shadowOf(splash).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        // let the screen's requests to the stand-in server come back, and the clock run on so that
        // delayed work (the guide's scroll to now) happens
        repeat(20) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        println("== ${screen.javaClass.simpleName}")
        printTexts(screen.window.decorView)
        val file = save(screen, "start")
        println("== screenshot: ${file.path}")
    }

    private fun printTexts(view: View, depth: Int = 0) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is BottomNavigationView -> {
                val menu = view.menu
                val tabs = (0 until menu.size()).joinToString(" | ") {
                    val item = menu.getItem(it)
                    if (item.isChecked) "[${item.title}]" else "${item.title}"
                }
                println("  ".repeat(depth) + "tabs: $tabs")
                return
            }
            is TextView -> if (!view.text.isNullOrBlank()) println("  ".repeat(depth) + view.text)
            is ViewGroup -> (0 until view.childCount).forEach { printTexts(view.getChildAt(it), depth) }
        }
    }

    private fun save(activity: Activity, name: String): File {
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("screens/$name.png").absoluteFile
        file.parentFile!!.mkdirs()
        FileOutputStream(file).use { assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
        return file
    }

    companion object {
        private var server: ApiServer? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ApiServer.start(URI(BuildConfig.API_BASE_URL).port)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }
}
