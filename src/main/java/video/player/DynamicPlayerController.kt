/*
 * Plays a video ad on a TextureView and passes player events to an in-read ad bridge. When a
 * SurfaceTexture becomes available, it is wrapped in a Surface and handed to the player; if
 * playWhenReady is set, playback starts. startPlayback builds the player's playlist from
 * mediaSource only once, guarded by playerStarted. The player callbacks report first readiness,
 * completion, video size, missing audio and errors to playerBridge, and a short tap is reported as
 * a click. release ends the session and paints the texture black, and because player becomes null,
 * attachSurfaceAndInit and startPlayback do nothing until it is set again.
 */
package video.player

import Ec.C_2
import Ec.J_2
import Ec.M_2
import Ec.a_2
import Qc.m_2
import Sc.l
import Sc.x_2
import Tc.u_2
import endscreen.DynamicExoPlayer
import errors.ErrorInfo
import fc.P_2
import fc.V_2
import fc.W_2
import fc.Y_2
import fc.Z_2
import fc.d0_2
import fc.j0_2
import fc.j_2
import fc.p0_2
import fc.q0_2
import fc.s0_2
import fc.s_2
import fc.v_2
import app.inread2.AdActionLambda
import app.inread2.InReadBridge
import media.AdsMediaSourceLoader
import animation.decay.ActionRunnable
import tasks.SwitchLambda
import threads.MainThread
import ui.ButtonRunnable
import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.GLES20
import android.os.Handler
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import java.util.Collections
import java.util.Random
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import tv.teads.android.exoplayer2.metadata.Metadata
import tv.teads.sdk.utils.logger.TeadsLog
import tv.teads.sdk.utils.videoplayer.TeadsTextureView

/**
 * Serves as the TextureView surface listener and the touch listener, and implements Y_2, whose
 * methods are overridden below.
 */
class DynamicPlayerController : TextureView.SurfaceTextureListener,
    Y_2,
    View.OnTouchListener {

    /**
     * Every report to the ad side is skipped while this is null; release clears it when a player
     * exists.
     */
    var playerBridge: DynamicExoPlayer? = null

    var context: Context? = null
    /**
     * Set from outside; attachSurfaceAndInit and startPlayback return early while it is null, and
     * release sets it back to null.
     */
    var player: j0_2? = null

    /**
     * The only source startPlayback puts in the playlist; while it is null, startPlayback builds
     * nothing.
     */
    var mediaSource: C_2? = null
    var mediaLoader: AdsMediaSourceLoader? = null

    var handler: Handler? = null

    /**
     * Receives the aspect ratio, gets the kept texture back on re-attach, and supplies the texture
     * that release clears.
     */
    var textureView: TeadsTextureView? = null
    /**
     * Kept across surface destruction so it can be handed back to textureView;
     * onSurfaceTextureDestroyed returns false while it is set, so the view does not release it.
     */
    var surfaceTexture: SurfaceTexture? = null
    /**
     * The Surface currently given to the player; each attach replaces it and release releases it.
     */
    var surface: Surface? = null

    /**
     * Width over height times videoSize.d, written once in l until sizeLocked is cleared.
     */
    var videoAspectRatio = 0f

    /**
     * When true, a newly attached surface starts playback and posts StateRunnable with 1.
     */
    var playWhenReady = false
    /**
     * One-shot guard for the state 3 handling in j; release does not reset it.
     */
    var hasStartedPlayback = false
    var firstFrameRendered = false
    /**
     * Applied when state 3 first arrives: if muted, 0 is sent to k1 and volume is also set to 0;
     * otherwise volume is sent.
     */
    var muted: Boolean = false
    var volume: Float = 0f
    var lastUpdateTime: Long = 0
    var lastBufferTime: Long = 0
    var lastSeekTime: Long = 0

    // Used to avoid modifying the aspect ratio at each video size change
    var sizeLocked: Boolean = false
    var playerState: Int = 0
    var isPrepared = false

    var released = false

    /**
     * Set once startPlayback has built the playlist, so the playlist is built only once until
     * release.
     */
    var playerStarted = false
    /**
     * Makes the state 4 handling in j run once; release clears it.
     */
    var completed = false
    /**
     * A pending tap: set on down, and cleared when a move goes more than 10 pixels on either axis.
     */
    var touchPending = false
    var touchDownX = 0f
    var touchDownY = 0f

    var surfaceDestroyed = false
    /**
     * If this is true when the surface is destroyed, the kept texture is put back on textureView;
     * each attach clears it.
     */
    var surfaceDetached = false

    /* TextureView.SurfaceTextureListener */

    override fun onSurfaceTextureAvailable(st: SurfaceTexture, width: Int, height: Int) {
        TeadsLog.d(
            "TeadsDynamicExoPlayer",
            "onSurfaceTextureAvailable size=" + width + "x" + height + ", st=" + st)
        // Stored before attachSurfaceAndInit checks for a player, so the texture is kept even when
        // no player exists yet.
        surfaceTexture = st
        if (playerBridge != null) {
            TeadsLog.w("VideoPlayerComponent", "adPlayerViewAttached no implementation")
        }
        attachSurfaceAndInit(st)
    }

    /**
     * Runs for every new SurfaceTexture and does nothing without a player. Surface(st) is always a
     * new object, so an earlier Surface is released only after j1 has been given the new one.
     */
    fun attachSurfaceAndInit(st: SurfaceTexture) {

        TeadsLog.d("TeadsDynamicExoPlayer", "attachSurfaceAndInit willAutoPlay ? $playWhenReady st $st")
        val currentPlayer = player ?: return
        surfaceDetached = false
        val previousSurface = surface
        val currentSurface = Surface(st).apply {
            surface = this
        }
        currentPlayer.m1()
        currentPlayer.j1(currentSurface)
        if (previousSurface !== currentSurface) {
            previousSurface?.release()
        }
        currentPlayer.g1(-1, -1)

        // A StateRunnable with 1 is posted whenever playWhenReady is set, even if startPlayback is
        // skipped because the playlist already exists.
        if (playWhenReady) {
            if (!playerStarted) {
                startPlayback()
            }
            playWhenReady = true
            MainThread.post(StateRunnable(this, 1))
        }
    }

    /**
     * Returning false while surfaceTexture is set tells the TextureView not to release it, so the
     * same texture can be attached again later.
     */
    override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
        TeadsLog.d("TeadsDynamicExoPlayer", "onSurfaceTextureDestroyed")
        surfaceDestroyed = true

        val previousTexture = surfaceTexture
        // Re-attach path: when the surface was marked detached, the kept texture goes back on
        // textureView and playback resumes the same way as in attachSurfaceAndInit.
        if (previousTexture != null && surfaceDetached) {
            textureView?.setSurfaceTexture(previousTexture)
            surfaceDetached = false
            if (playWhenReady) {
                TeadsLog.d(
                    "TeadsDynamicExoPlayer",
                    "call start after previous surface is destroy and new attached")
                if (!playerStarted) {
                    startPlayback()
                }
                playWhenReady = true
                MainThread.post(StateRunnable(this, 1))
            }
        } else {
            // Otherwise this branch only logs; nothing is changed on the player.
            val isPlaying = player?.f1() ?: false
            if (isPlaying && !completed) {
                TeadsLog.d("TeadsDynamicExoPlayer", "onSurfaceTextureDestroyed Pause player")
            }
        }
        return surfaceTexture == null
    }

    override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, width: Int, height: Int) {}

    /**
     * Reports the first frame once per session; later updates do nothing until release clears
     * firstFrameRendered.
     */
    override fun onSurfaceTextureUpdated(st: SurfaceTexture) {
        if (!firstFrameRendered && textureView != null) {
            firstFrameRendered = true
            if (playerBridge != null) {
                TeadsLog.w("VideoPlayerComponent", "playerFirstFrameIsPlayed no implementation with adCore")
            }
        }
    }

    /**
     * Reports a press as a click if it moves at most 10 pixels on each axis. For example, a down
     * at (100,100) followed by a move to (105,112) cancels the tap because 12 > 10, so the later
     * up returns false.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
                touchPending = true
                // Returning true for the down event means the move and up events that follow keep
                // coming to this listener.
                true
            }
            MotionEvent.ACTION_MOVE -> {
                if (touchPending && (Math.abs(touchDownX - event.x) > 10 || Math.abs(touchDownY - event.y) > 10)) {
                    touchPending = false
                    return false
                }
                false
            }
            MotionEvent.ACTION_UP -> {
                if (touchPending) {
                    // With no player, the tap is dropped and the event is not consumed.
                    if (player == null) {
                        return false
                    }
                    val bridge = playerBridge
                    if (bridge != null) {
                        val assetId = bridge.player.assetId
                        bridge.inReadBridge.onAssetClicked(assetId)
                    }
                    true
                } else false
            }
            else -> false
        }
    }

    /**
     * Builds the player's playlist from mediaSource and prepares the player if it is idle. It
     * returns early when player or mediaSource is null or the playlist was already built.
     */
    fun startPlayback() {
        val controller = player ?: return
        if (!playerStarted) {
            val exoPlayer = controller.d
            val sourceItem = mediaSource ?: return

            // Replace the current playlist with the single media source
            controller.m1()
            val sources = Collections.singletonList(sourceItem)
            if (!exoPlayer.y.a.o()) {
                val currentInfo = exoPlayer.y
                currentInfo.a.g(currentInfo.b.a, exoPlayer.j).c
            }
            exoPlayer.O0()
            exoPlayer.q++
            val holders = exoPlayer.k
            // Removes every existing entry, starting from the end, then rebuilds u's order array
            // without the removed indices and moves the other values down by size. The new array
            // has oldOrder.size minus size slots. Example: size 2 and order [3, 0, 2, 1] gives [1,
            // 0]; 0 and 1 are dropped, 3 becomes 1 and 2 becomes 0.
            if (!holders.isEmpty()) {
                val size = holders.size
                for (index in size - 1 downTo 0) {
                    holders.removeAt(index)
                }
                val shuffleOrder = exoPlayer.u
                val oldOrder = shuffleOrder.b
                val newOrder = IntArray(oldOrder.size - size)
                var removedCount = 0
                for (index in oldOrder.indices) {
                    var value = oldOrder[index]
                    if (value >= 0 && value < size) {
                        removedCount++
                    } else {
                        val target = index - removedCount
                        if (value >= 0) {
                            value -= size
                        }
                        newOrder[target] = value
                    }
                }
                exoPlayer.u = J_2(newOrder, Random(shuffleOrder.a.nextLong()))
            }
            // Each source is wrapped in P_2, and a matching s_2 entry goes into holders at the
            // same index, so the two lists line up; with one source that is index 0.
            val newHolders = ArrayList<P_2>()
            for (index in sources.indices) {
                val holder = P_2(sources[index] as a_2, exoPlayer.l)
                newHolders.add(holder)
                holders.add(index, s_2(holder.b, holder.a.n))
            }
            // u is extended by the new count, and the timeline d0_2 is then built from holders and
            // that order.
            val updatedOrder = exoPlayer.u.a(newHolders.size)
            exoPlayer.u = updatedOrder
            val timeline = d0_2(holders, updatedOrder)
            val timelineEmpty = timeline.o()
            val windowCount = timeline.d
            if (!timelineEmpty && -1 >= windowCount) {
                throw H6.c_2()
            }
            val firstWindow = timeline.a(false)
            val maskedInfo = exoPlayer.j1(exoPlayer.y, timeline, exoPlayer.g1(timeline, firstWindow, -9223372036854775807L))
            var state = maskedInfo.e
            // A masked state of 1 is kept. Otherwise a non-empty timeline with firstWindow inside
            // it gives 2, and anything else gives 4; for example, firstWindow 0 and windowCount 1
            // give 2.
            if (firstWindow != -1 && state != 1) {
                state = if (!timeline.o() && firstWindow < windowCount) 2 else 4
            }
            val newInfo = maskedInfo.f(state)
            val startPosition = x_2.s(-9223372036854775807L)
            val currentOrder = exoPlayer.u
            // The new holders, order, first window and start position are sent as message 17
            // through g.h, and l1 then publishes newInfo. Its fifth argument is true only when the
            // period uid changed and the old timeline was not empty.
            exoPlayer.g.h.a(17, v_2(newHolders, currentOrder, firstWindow, startPosition)).b()
            exoPlayer.l1(
                newInfo, 0, 1, false,
                exoPlayer.y.b.a != newInfo.b.a && !exoPlayer.y.a.o(),
                4, exoPlayer.f1(newInfo), -1)

            // Set before the idle check below, so a second call returns early even when
            // preparation is skipped.
            playerStarted = true
            controller.m1()
            val playWhenReady = controller.f1()
            val audioState = controller.h.c(2, playWhenReady)
            // The second argument is 2 only when f1() is true and c(2, ...) does not return 1;
            // otherwise it is 1. For example, f1() true with c returning 1 passes 1.
            controller.l1(audioState, if (playWhenReady && audioState != 1) 2 else 1, playWhenReady)

            // Prepare the player when it is still idle
            val playbackInfo = exoPlayer.y
            // Only a player in state 1 is prepared. Its info gets e(null) and state 4 for an empty
            // timeline or 2 otherwise, message 0 is sent on g.h's handler, and l1 publishes the
            // result.
            if (playbackInfo.e == 1) {
                val clearedInfo = playbackInfo.e(null)
                val preparingInfo = clearedInfo.f(if (clearedInfo.a.o()) 4 else 2)
                exoPlayer.q++
                val handlerWrapper = exoPlayer.g.h
                val message = Sc.t_2.b()
                message.a = handlerWrapper.a.obtainMessage(0)
                message.b()
                exoPlayer.l1(preparingInfo, 1, 1, false, false, 5, -9223372036854775807L, -1)
            }
        }
    }

    /**
     * Clears the session flags and posts StateRunnable with 0. The bridge clearing, the hand-off
     * of the player to SwitchLambda 19 and the handler cleanup run only when a player exists; the
     * texture clear and the Surface release run either way.
     */
    fun release() {
        TeadsLog.v("TeadsExoPlayer", "release")
        completed = false
        released = false
        playerStarted = false
        player?.let {
            playerBridge = null

            MainThread.post(SwitchLambda(19, this, it))
            handler?.removeCallbacksAndMessages(null)
        }
        player = null
        MainThread.post(StateRunnable(this, 0))

        // Erase last frame
        textureView?.let {
            // A short-lived EGL context on the texture clears it to opaque black and swaps once,
            // so the last video frame no longer shows; the surface, context and display set up
            // here are all destroyed or terminated before the block ends.
            it.surfaceTexture?.let { st ->
                val egl = EGLContext.getEGL() as EGL10
                val display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
                egl.eglInitialize(display, null)
                val configAttribs = intArrayOf(
                    EGL10.EGL_RED_SIZE, 8,
                    EGL10.EGL_GREEN_SIZE, 8,
                    EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_ALPHA_SIZE, 8,
                    EGL10.EGL_RENDERABLE_TYPE,
                    4,
                    EGL10.EGL_NONE,
                    0,
                    EGL10.EGL_NONE,
                )
                val configs = arrayOfNulls<EGLConfig>(1)
                val configsCount = IntArray(1)
                egl.eglChooseConfig(display, configAttribs, configs, 1, configsCount)
                val config = configs[0]
                // Client version 2 matches the GLES20 calls made below.
                val contextAttributes = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE)
                val context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextAttributes)
                val surfaceAttribs = intArrayOf(EGL10.EGL_NONE)
                val eglSurface = egl.eglCreateWindowSurface(display, config, st, surfaceAttribs)
                egl.eglMakeCurrent(display, eglSurface, eglSurface, context)
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
                egl.eglSwapBuffers(display, eglSurface)
                egl.eglDestroySurface(display, eglSurface)
                // The context is unbound before it is destroyed.
                egl.eglMakeCurrent(

                    display,
                    EGL10.EGL_NO_SURFACE,
                    EGL10.EGL_NO_SURFACE,
                    EGL10.EGL_NO_CONTEXT
                )
                egl.eglDestroyContext(display, context)
                egl.eglTerminate(display)
            }
        }

        firstFrameRendered = false

        // Released after the clear, and the surface flags are reset so the next attach starts from
        // false.
        surface?.release()
        surface = null

        surfaceDestroyed = false
        surfaceDetached = false
    }

    /* Player listener callbacks */

    override fun i(volume: Float) {
    }

    /**
     * Returns as soon as any format's mime passed to l.d yields "audio". Only when no format does,
     * which includes having no groups at all, is the sound button marked noAudio and updated on
     * the main thread.
     */
    override fun b(trackGroupArray: M_2, trackSelections: m_2?) {
        for (i in 0 until trackGroupArray.a) {
            val group = trackGroupArray.b[i]
            for (j in 0 until group.a) {
                val format = group.b[j]
                val mime = format.l
                if ("audio" == l.d(mime)) {
                    return
                }
            }
        }
        playerBridge?.soundButton?.let {
            it.noAudio = true
            MainThread.post(ButtonRunnable(it, 2))
        }
    }

    /**
     * States 4 and 3 are each handled at most once; any other state is only logged.
     */
    override fun j(playbackState: Int) {
        when (playbackState) {
            4 -> {
                // The position from O0() is reported as progress before notifyPlayerCompleted() is
                // sent, so the bridge gets the progress first.
                if (!completed) {
                    completed = true
                    val videoPlayer = player
                    if (videoPlayer != null) {
                        playerBridge?.let {
                            val currentPosition = videoPlayer.O0()
                            it.inReadBridge.notifyPlayerProgress(currentPosition)
                        }
                    }
                    playerBridge?.let {
                        it.inReadBridge.coreBridge.send(
                            InReadBridge.buildCommand("notifyPlayerCompleted()")
                        )
                    }
                }
            }
            3 -> {
                // The first time state 3 arrives, the bridge gets player control and
                // AdActionLambda 2, the overlay receives adDuration, and the volume is applied.
                if (!hasStartedPlayback) {
                    hasStartedPlayback = true
                    val bridge = playerBridge
                    if (bridge != null) {
                        bridge.mediaAssetComponent.adCoreInput.log("p21")
                        val inReadBridge = bridge.inReadBridge
                        inReadBridge.playerBridge?.setPlayerControl(bridge)
                        inReadBridge.scope.post(ActionRunnable(AdActionLambda(inReadBridge, 2)))
                    }
                    val videoPlayer = player
                    if (videoPlayer != null) {
                        playerBridge?.let { component ->
                            videoPlayer.m1()
                            val exoPlayer = videoPlayer.d
                            val value: Long
                            // The value for adDuration comes from the current period when W0() is
                            // true and from the current window otherwise; an empty timeline gives
                            // the fixed constant instead.
                            if (exoPlayer.W0()) {
                                val playbackInfo = exoPlayer.y
                                val periodId = playbackInfo.b
                                val periodUid = periodId.a
                                val timeline = playbackInfo.a
                                val period = exoPlayer.j
                                timeline.g(periodUid, period)
                                value = x_2.y(period.a(periodId.b, periodId.c))
                            } else {
                                val timeline = exoPlayer.y.a
                                value = if (timeline.o()) {
                                    -9223372036854775807L
                                } else {
                                    x_2.y(timeline.m(exoPlayer.M0(), exoPlayer.a_4 as p0_2, 0L).m)
                                }
                            }
                            component.overlayView?.let { overlay ->
                                overlay.progress.adDuration = value
                            }
                        }
                        // Muting also overwrites volume with 0, so the earlier level is not kept.
                        if (muted) {
                            videoPlayer.k1(0f)
                            volume = 0f
                        } else {
                            videoPlayer.k1(volume)
                        }
                    }
                }
            }
        }
        TeadsLog.d("TeadsExoPlayer", "Player state change : $playbackState")
    }

    override fun A(enabled: Boolean) {}

    /**
     * Maps the error code e.a to an ErrorInfo type: 3003 and 4001 to 4005 give 5, 1000 to 1003
     * give 3, 2000 to 2008 give 2, and anything else gives 7; for example, 3001 gives 7. A null
     * message becomes "null message".
     */
    override fun r(e: j_2) {
        playerBridge?.let { bridge ->
            val json = e.message
            val type = when (e.a) {
                3003 -> 5
                in 1000..1003 -> 3
                in 2000..2008 -> 2
                in 4001..4005 -> 5
                else -> 7
            }
            val info = ErrorInfo(type, bridge.player.assetId, json ?: "null message")
            val inReadBridge = bridge.inReadBridge
            val f = ActionRunnable(SwitchLambda(26, inReadBridge, info))
            inReadBridge.scope.post(f)
        }
        // The player is released on every error, whether or not there was a bridge to report it
        // to.
        release()
    }

    /**
     * The callbacks from here on have empty bodies, except l at the end.
     */
    override fun f(playbackParameters: V_2) {}

    override fun a(value: Int) {}

    override fun c(enabled: Boolean) {}

    override fun d() {}

    override fun p(
        reason: Int, oldPosition: Z_2?, newPosition: Z_2?
    ) {
    }

    override fun q(timeline: q0_2, reason: Int) {}

    override fun m(value: W_2?) {}

    override fun h(value: Int, enabled: Boolean) {
    }
    override fun k(
        mediaItem: fc.J_2?,
        reason: Int
    ) {
    }
    override fun y(value: s0_2?) {
    }
    override fun v(metadata: Metadata?) {
    }
    override fun s(enabled: Boolean) {
    }
    override fun u(value: Int, enabled: Boolean) {
    }
    override fun w(width: Int, height: Int) {
    }
    override fun z(value: fc.L_2?) {
    }
    /**
     * The ratio is fixed by the first size whose width over height differs from the stored value;
     * for example, 1920x1080 with d = 1 locks about 1.7778. A zero height gives infinity or NaN
     * rather than an exception, because the division is done in floating point.
     */
    override fun l(videoSize: u_2) {
        val width = videoSize.a
        val height = videoSize.b
        if (!sizeLocked) {
            val aspectRatio = width.toFloat() / height
            if (videoAspectRatio != aspectRatio) {
                videoAspectRatio = aspectRatio * videoSize.d
                sizeLocked = true
            }
        }

        // The raw width and height are sent on every call, even after the ratio is locked.
        playerBridge?.let { bridge ->
            val inReadBridge = bridge.inReadBridge
            inReadBridge.coreBridge.send(
                InReadBridge.buildCommand("notifyCreativeSizeUpdate($width,$height)")
            )
        }

        // The stored ratio is applied to the view again on every size change, whether or not it
        // changed.
        textureView?.setVideoWidthHeightRatio(videoAspectRatio)
    }
}
