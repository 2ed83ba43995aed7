/*
 * Plays one YouTube video, whose id arrives in the launching intent, in an embedded player under a
 * toolbar with a back arrow. startActivity puts the id into the intent, and onCreate reads it,
 * sets up the toolbar and initializes the player by hand with controls, autoplay and fullscreen
 * enabled. The player listener loads the video once the player is ready and reports the play,
 * pause and end states to OSB with the id. The fullscreen listener swaps the inline player for a
 * fullscreen container, forces the orientation and flips isFullscreen. doLayout reads that flag to
 * hide or show the system bars, and onConfigurationChanged recomputes it from the orientation.
 */
package nl.ellano.tvgidsnl.detail

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.analytics.osb.OSB
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Action
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Category
import nl.ellano.tvgidsnl.databinding.ActivityYoutubePlayerBinding

class YoutubePlayerActivity : BaseActivity<ActivityYoutubePlayerBinding>() {
    /**
     * Filled from the intent extra in onCreate; the player callbacks dereference it with !!, so
     * they rely on it being non-null once the player is running.
     */
    private var youtubeId: String? = null
    /**
     * Written by the fullscreen listener and by onConfigurationChanged; doLayout reads it to
     * decide whether the status and navigation bars are hidden.
     */
    private var isFullscreen = false
    /**
     * Becomes true on the first PLAYING state and is not reset afterwards.
     */
    private var playerHasStarted = false

    companion object {
        private const val ARG_YOUTUBE_ID = "youtube_id"

        @JvmStatic
        fun startActivity(activity: Activity, youtubeId: String?) {
            val bundle = Bundle()
            bundle.putString(ARG_YOUTUBE_ID, youtubeId)

            val intent = Intent(activity, YoutubePlayerActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_youtube_player

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        useLightStatusBar(true)

        if (intent != null) {
            youtubeId = intent.getStringExtra(ARG_YOUTUBE_ID)
        }

        // Without an id there is nothing to play, so the activity is finished.
        if (youtubeId == null) {
            finish()
        }

        setSupportActionBar(binding.toolbar)
        // Non-null here because setSupportActionBar was just called with the toolbar.
        val actionBar = supportActionBar!!

        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white)

        val youTubePlayerView = binding.player

        // The player view observes the activity lifecycle, so it receives the activity's lifecycle
        // events without manual forwarding.
        lifecycle.addObserver(youTubePlayerView)

        // Each option value of 1 turns the feature on: player controls are shown, playback starts
        // automatically and a fullscreen button is offered.
        val iFramePlayerOptions = IFramePlayerOptions.Builder()
            .controls(1)
            .autoplay(1)
            .fullscreen(1)
            .build()

        // Automatic initialization is switched off so that initialize can be called below with the
        // custom IFramePlayerOptions.
        binding.player.enableAutomaticInitialization = false
        binding.player.addFullscreenListener(object : FullscreenListener {
            // The library supplies a separate fullscreen view, which is hosted in
            // fullScreenViewContainer while the inline player is hidden. Landscape is then forced,
            // and doLayout hides both system bars because isFullscreen is now true.
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                isFullscreen = true
                binding.player.visibility = View.GONE
                binding.fullScreenViewContainer.visibility = View.VISIBLE

                binding.fullScreenViewContainer.addView(fullscreenView)

                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                doLayout()
            }

            // Undoes the steps of entering fullscreen. The container is emptied so that the
            // fullscreen view is not left attached, portrait is forced, and doLayout shows the
            // bars again.
            override fun onExitFullscreen() {
                isFullscreen = false
                binding.player.visibility = View.VISIBLE
                binding.fullScreenViewContainer.visibility = View.GONE
                binding.fullScreenViewContainer.removeAllViews()

                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                doLayout()
            }
        })

        binding.player.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Loads the video from the 0-second mark as soon as the player can accept
                // commands.
                youTubePlayer.loadVideo(youtubeId!!, 0f)
            }

            // Only PLAYING, PAUSED and ENDED are reported, and every other state is ignored.
            // PLAYING recurs after each pause, so TrailerStart can be sent several times for one
            // video.
            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
                when (state) {
                    PlayerState.PLAYING -> {
                        playerHasStarted = true
                        OSB.sendEvent(
                            Category.Content,
                            Action.TrailerStart,
                            youtubeId!!
                        )
                    }
                    PlayerState.PAUSED -> {
                        OSB.sendEvent(
                            Category.Content,
                            Action.TrailerPause,
                            youtubeId!!
                        )
                    }
                    PlayerState.ENDED -> {
                        OSB.sendEvent(
                            Category.Content,
                            Action.TrailerEnd,
                            youtubeId!!
                        )
                    }
                    else -> Unit
                }
            }

            // The error's enum name is inserted into the localized error string and shown as a
            // long toast; playback is not retried.
            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
                Toast.makeText(
                    this@YoutubePlayerActivity,
                    java.lang.String.format(
                        getString(R.string.youtube_player_error),
                        error.toString()
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }
        }, iFramePlayerOptions)

        // Sets the first bar state; isFullscreen is still false here, so both bars are shown.
        doLayout()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves as a back press, and the return value still comes from
        // the superclass.
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Both bars follow the single isFullscreen flag: when it is true, the status bar and the
     * navigation bar are hidden together.
     */
    private fun doLayout() {
        showStatusBar(!isFullscreen)
        showNavBar(!isFullscreen)
    }

    /**
     * Only the FULLSCREEN bit is set or cleared, and the other systemUiVisibility flags are kept.
     * For example, LIGHT_STATUS_BAR|FULLSCREEN with visible=true becomes LIGHT_STATUS_BAR.
     */
    fun showStatusBar(visible: Boolean) {
        val decorView: View = window.decorView

        decorView.systemUiVisibility = if (visible) {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
        } else {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    /**
     * Sets or clears only the LIGHT_STATUS_BAR bit, which asks for dark status bar icons, and
     * keeps every other flag.
     */
    fun useLightStatusBar(enable: Boolean) {
        val decorView: View = window.decorView

        decorView.systemUiVisibility = if (enable) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * Same bit handling as showStatusBar, applied to HIDE_NAVIGATION.
     */
    fun showNavBar(visible: Boolean) {
        val decorView: View = window.decorView

        decorView.systemUiVisibility = if (visible) {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
        } else {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Any landscape configuration counts as fullscreen, even one reached without the player's
        // fullscreen button. The method is called only when the activity handles configuration
        // changes itself.
        isFullscreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE

        doLayout()
    }
}
