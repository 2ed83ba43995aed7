package be.pellatix.advertising.video.ima

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.AdResponseListener

/**
 * The view that shows a native ad's video ad for its VAST tag and keeps [videoState] in step:
 * it plays while on screen (when autoplay is on and the user has not paused it) and pauses when
 * it leaves the screen or the lifecycle pauses.
 */
class ImaManager private constructor(
    context: Context,
    listener: AdResponseListener,
    private val videoState: VideoState,
    private val adTag: String?,
    private val autoplay: Boolean,
    private val muted: Boolean,
    private val lifecycle: Lifecycle,
) : FrameLayout(context), DefaultLifecycleObserver {

    init {
        lifecycle.addObserver(this)
    }

    /** A missing tag is an error; otherwise the ad is shown, paused until it may play. */
    fun requestAds() {
        if (adTag.isNullOrBlank()) {
            videoState.error.value = true
            return
        }
        videoState.muted.value = muted
        videoState.paused.value = true
        videoState.inAd.value = true
    }

    fun onAppear() {
        if (autoplay && !videoState.interacted.value && !videoState.ended.value) videoState.paused.value = false
    }

    fun onDisappear() {
        videoState.paused.value = true
    }

    override fun onPause(owner: LifecycleOwner) = onDisappear()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycle.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        lifecycle.removeObserver(this)
        super.onDetachedFromWindow()
    }

    companion object {
        fun create(
            context: Context,
            listener: AdResponseListener,
            videoState: VideoState,
            adTag: String?,
            autoplay: Boolean,
            muted: Boolean,
            lifecycle: Lifecycle,
        ) = ImaManager(context, listener, videoState, adTag, autoplay, muted, lifecycle)
    }
}
