/*
 * Runs the splash screen. onCreate starts background loads of programs and providers, and also of
 * likes and stored items when the user is logged in. After 2.5 seconds it sends the user on to the
 * tour or to the main screen. Incoming intent extras are stored in DataManager, and a
 * "database_id" extra triggers a fetch of that program and opens its detail sheet. The handler
 * created in onCreate is cleared in onDestroy so the delayed reveal cannot run after the activity
 * is gone.
 */
package nl.ellano.tvgidsnl.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.MainActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.ProgramData
import nl.ellano.tvgidsnl.databinding.ActivitySplashBinding
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.tour.TourActivity

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

  private var mHandler: Handler? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setExitTransition(null)
    setEnterTransition(null)

    Preferences.setShouldUpdateTab(true)

    // These requests get null callbacks, so nothing on this screen waits for their results.
    NetworkManager.get().getPrograms(DataManager.getInstance().currentDay, null, null)
    NetworkManager.get().getProviders(null)
    if (NetworkManager.get().isLoggedIn) {
      NetworkManager.get().getLikes(null)
      NetworkManager.get().getStoredItems(null)
      // A logged-in session with no stored user triggers a login refresh.
      if (Preferences.user == null) {
        NetworkManager.get().refreshLogin()
      }
    }

    mHandler = Handler()
    // mBinding is dereferenced only when the delayed runnable runs, not when it is posted.
    mHandler!!.postDelayed({ reveal(mBinding!!.image) }, 2500)

    // The launch intent goes through onNewIntent, so the first intent and any later ones are
    // handled the same way.
    onNewIntent(intent)
  }

  override fun getLayoutResId(): Int {
    return R.layout.activity_splash
  }

  override fun getThemeResId(): Int {
    return actualAppTheme.transparentThemeRes
  }

  override fun onDestroy() {
    super.onDestroy()
    // Removing all callbacks cancels the pending reveal. The non-null assertion depends on
    // onCreate having created the handler.
    mHandler!!.removeCallbacksAndMessages(null)
  }

  private fun reveal(clickedView: View) {
    // Only users who are neither onboarded nor logged in see the tour. Everyone else is marked
    // onboarded and goes straight to the main screen.
    if (!Preferences.userOnboarded() && !NetworkManager.get().isLoggedIn) {
      val options =
        ActivityOptionsCompat.makeSceneTransitionAnimation(this, clickedView, "transition")

      // These coordinates mark the view's right edge and a point 31.55% down from its top. For a
      // view at x=100, width 200, y=50, height 400, they give xPos 300 and yPos 176.
      val xPos = (clickedView.x + clickedView.width).toInt()
      val yPos = (clickedView.y + clickedView.height * .3155).toInt()

      ActivityCompat.startActivity(this, TourActivity.newIntent(this, xPos, yPos), options.toBundle())
    } else {
      Preferences.setUserOnboarded(true)
      MainActivity.startMainActivity(this)
    }
  }

  override fun finish() {
    super.finish()
    overridePendingTransition(R.anim.fade_out, R.anim.fade_out)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    if (intent.extras != null) {
      DataManager.getInstance().intentExtras = intent.extras

      // Failed requests are ignored in onError, and a null response shows nothing.
      if (DataManager.getInstance().intentExtras.getString("database_id") != null) {
        val databaseId =
          DataManager.getInstance().intentExtras.getString("database_id")!!

        NetworkManager.get().getSpecificProgram(
          databaseId,
          object : NetworkManager.ServiceCallback<ProgramData> {
            override fun onSuccess(response: ProgramData?) {
              if (response != null) {
                // The non-null assertion treats a null result from Program.create as a crash.
                val program = Program.create(
                  genericData = response.data?.generic,
                  linearItems = response.data?.linear?.toList(),
                  streamingItems = response.data?.streaming?.toList(),
                  viewMore = response.data?.viewMore,
                  metadata = response.data?.metadata,
                  news = response.data?.news,
                  programData = response.data
                )!!
                // The detail sheet keeps only programs with a database id.
                program.databaseId = databaseId

                ProgramDetailFragment.showNewInstance(
                  this@SplashActivity, mutableListOf(program), program,
                  AnalyticsManager.Screen.PROGRAM_DETAILS, null
                )
              }
            }

            override fun onError(error: ServiceError?) {
            }
          })
      }
    }
  }
}
