package nl.ellano.tvgidsnl

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.transition.Transition
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.databinding.ActivityMainBinding
import nl.ellano.tvgidsnl.helper.DeviceUtils
import nl.ellano.tvgidsnl.helper.SnackbarHelper
import nl.ellano.tvgidsnl.helper.ThemeUtil
import nl.ellano.tvgidsnl.theme.AppTheme

/**
 * T allows a nullable binding type, but mBinding holds null only until setup runs.
 */
abstract class BaseActivity<T : ViewDataBinding?> : AppCompatActivity() {
    @JvmField
    protected var mBinding: T? = null
    override fun getThemeResId(): Int {
        return actualAppTheme.normalThemeRes
    }

    protected val binding: T
        /**
         * Returns generated binding class.
         *
         * @return a binding class
         */
        protected get() {
            // Throws if read before setup has run in onCreate.
            return mBinding!!
        }

    /**
     * Returns current app theme, which is DARK or LIGHT.
     *
     * @return a theme value
     */
    val actualAppTheme: AppTheme
        get() = ThemeUtil.getCurrentAppTheme()

    /**
     * Returns the identifier of main layout file to generate binding class.
     *
     * @return a layout id
     */
    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // Also set in onResume, so the context points at whichever activity was resumed last.
        EllaNoApplication.lastActivityContext = this
        // The theme must be set before super.onCreate and setContentView, so the views inflate
        // with it.
        setTheme(themeResId)
        super.onCreate(savedInstanceState)
        setup()
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        EllaNoApplication.lastActivityContext = this
        setTheme(themeResId)
        super.onCreate(savedInstanceState, persistentState)
        setup()
    }

    override fun onResume() {
        EllaNoApplication.lastActivityContext = this
        super.onResume()

        // The flag argument exists from API 33. NOT_EXPORTED keeps the receiver from getting
        // broadcasts sent by other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(alertReceiver, IntentFilter("nl.ellano.Alert"), RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(alertReceiver, IntentFilter("nl.ellano.Alert"))
        }
    }

    override fun onPause() {
        super.onPause()
        // The receiver is registered in onResume and removed here, so alerts only show while this
        // activity is in the foreground. Unregistering a receiver that is not registered throws,
        // and that error is ignored.
        try {
            unregisterReceiver(alertReceiver)
        } catch (e: Exception) {
        }
    }

    /**
     * Set up.
     */
    private fun setup() {
        mBinding = DataBindingUtil.setContentView<T>(this, getLayoutResId())
        if (!DeviceUtils.isLandscapeSupported(this)) {
            // Setting the orientation can throw IllegalStateException. The activity then keeps its
            // current orientation.
            try {
                requestedOrientation = DeviceUtils.DeviceOrientation.PORTRAIT.mInfoType
            } catch (e: IllegalStateException) {
                //noop
            }
        }
    }

    /**
     * If not null, sets the specified [transition][Transition] to run on the Activity's behalf
     * when it is started.
     * This transition overrides the window's [enter transition][Window.setEnterTransition].
     *
     * @param trans The Transition to use to move Views into the initial Scene.
     */
    fun setEnterTransition(trans: Transition?) {
        if (trans != null) {
            // The status and navigation bar backgrounds are excluded so the transition does not
            // animate them with the content.
            trans.excludeTarget(android.R.id.statusBarBackground, true)
            trans.excludeTarget(android.R.id.navigationBarBackground, true)
        }
        window.setEnterTransition(trans)
    }

    /**
     * If not null, sets the specified [transition][Transition] to run on the Activity's behalf
     * when another Activity covers it.
     * This transition overrides the window's [exit transition][Window.setExitTransition].
     *
     * @param trans The Transition to use to move Views out of the Scene when another
     * Activity starts.
     */
    fun setExitTransition(trans: Transition?) {
        window.setExitTransition(trans)
    }

    private val alertReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val databaseId: String? = intent.getStringExtra("database_id")
            val articleId: String? = intent.getStringExtra("article_id")
            val title: String? = intent.getStringExtra("title")
            val image: String? = intent.getStringExtra("image")
            // The snackbar anchors to the binding root by default. For the main layout it anchors
            // to the current fragment's view, or to the container when no fragment is there.
            var view: View = mBinding!!.root
            if (mBinding is ActivityMainBinding) {
                val rootMain: FrameLayout = (mBinding as ActivityMainBinding).mainContent
                val f: Fragment? = supportFragmentManager.findFragmentById(R.id.main_content)
                if (f != null) {
                    // requireView throws if the fragment has no view yet.
                    view = f.requireView()
                } else {
                    view = rootMain
                }
            }
            // database_id wins when both ids are present. With neither id, nothing is shown.
            if (databaseId != null) {
                val program = Program()
                program.databaseId = databaseId
                program.title = title
                program.imageUrl = image
                SnackbarHelper.showReminderForProgram(program, view, this@BaseActivity as Activity)
            } else if (articleId != null) {
                val article = Article()
                article.articleId = (articleId)
                article.title = title
                article.image = image
                SnackbarHelper.showArticleNotification(article, view, this@BaseActivity as Activity)
            }
        }
    }
}
