/*
 * Plays a video ad through a controller built from the configured media URL and MIME type,
 * starting muted. Optional overlay, sound button and end screen views are created from the
 * settings. They are registered in viewContainer during construction and then added to the
 * MediaView in renderInto, after the superclass has rendered. renderContent attaches the
 * controller to the view and registers the view with the measurement bridge when one is present.
 * The PlayerControl calls pass straight through to the controller.
 */
package endscreen

import listener.AdEventListener
import app.inread2.InReadBridge
import tracking.VisibilityTracker
import config.AdConfig
import sdkinit.PlaybackParams
import video.player.DynamicPlayerController
import video.player.OverlayView
import video.player.SoundButton
import threading.MainThread
import tv.teads.sdk.R
import tv.teads.sdk.engine.bridges.PlayerBridge
import tv.teads.sdk.renderer.MediaView
import tv.teads.sdk.utils.ViewUtils
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

class DynamicExoPlayer(
    adConfig: AdConfig,
    adCoreInput: InReadBridge,
    context: Context,
    adListener: AdEventListener
) : MediaAssetComponent(adConfig, adCoreInput, context, adListener), PlayerBridge.PlayerControl {

    private val overlayView: OverlayView?
    private val soundButton: SoundButton?
    private val playerController = DynamicPlayerController(context, PlaybackParams(adConfig.mediaUrl, adConfig.mimeType), this).apply {
        // Audio starts muted, matching the sound button's own muted = true below, so the icon and
        // the audio agree before the first toggle.
        muted = true
    }

    private val endScreen: EndscreenView?

    init {
        val adResponseOptions = adConfig.settings

        overlayView = if (adResponseOptions.b) {
            OverlayView(context)
        } else null

        soundButton = if (adResponseOptions.a.a) {
            SoundButton(context, null, 0).apply {
                muted = true
                tag = "TeadsPlayerSoundButton"
                layoutParams = FrameLayout.LayoutParams(
                    ViewUtils.dpToPx(context, 32),
                    ViewUtils.dpToPx(context, 32),
                    Gravity.BOTTOM or Gravity.END
                )
                val buttonPadding = ViewUtils.dpToPx(context, 8)
                setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
                setImageResource(R.drawable.sound_button_unmuted)
                scaleType = ImageView.ScaleType.FIT_CENTER
                setBackgroundResource(R.drawable.player_button_background)
                // The button starts out GONE, and nothing in this class makes it visible.
                visibility = View.GONE
                setColorFilter(Color.WHITE)
            }
        } else {
            null
        }

        // Posting defers the thumbnail update to the main thread, so it runs after construction
        // finishes rather than inside init.
        MainThread.post { playerController.updateThumbnailVisibility(false) }

        endScreen = adResponseOptions.c?.let {
            // The end screen reads frames through a CurrentFrameProvider wrapped around the
            // controller, and it forwards clicks to adCoreInput.onEndscreenClick.
            EndscreenView(context, CurrentFrameProvider(playerController), it, adCoreInput::onEndscreenClick)
        }

        val minAreaSoundButton = adResponseOptions.a.b

        // Only the sound button is wrapped in a VisibilityTracker, with the threshold
        // adResponseOptions.a.b; the overlay and end screen are added as they are.
        soundButton?.let { viewContainer.add(VisibilityTracker(it, minAreaSoundButton)) }
        overlayView?.let { viewContainer.add(it) }
        endScreen?.let { viewContainer.add(it) }

        soundButton?.setOnClickListener {
            // This toggles the controller's sound only; the handler does not update the button's
            // muted flag.
            playerController.toggleSound()
        }
    }

    override fun renderInto(view: MediaView) {
        // The superclass renders first, so the views added after it are later children and draw
        // above its content, with the end screen on top.
        super.renderInto(view)
        overlayView?.let(view::addView)
        soundButton?.let(view::addView)
        endScreen?.let(view::addView)
    }

    override fun renderContent(view: MediaView) {
        val context = this.context
        playerController.attach(context, view)
        adCoreInput.openMeasurementBridge?.registerAdView(view, null)
    }

    override fun release() {
        playerController.release()
    }

    override fun mute() {
        // mute and unmute set an absolute volume (0 or 1) instead of toggling, so repeating a call
        // gives the same result.
        playerController.setVolume(0f)
    }

    override fun pause() {
        playerController.pauseVideo()
    }

    override fun play() {
        playerController.resumeVideo()
    }

    override fun reset() {
        playerController.reset()
    }

    override fun unmute() {
        playerController.setVolume(1f)
    }
}
