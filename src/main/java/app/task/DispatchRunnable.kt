/*
 * Runs one of 29 small tasks chosen by the integer kind, and any other kind runs the fallback
 * branch at the end of run. Each branch casts target and argument to the types it expects. None of
 * the casts are checked up front, so pairing a kind with the wrong values fails with
 * ClassCastException inside run. Kinds 4, 25 and 27 call private helpers, and every other kind
 * runs inline on whatever thread calls run. Several branches hold a lock on one of their arguments
 * while they update shared state.
 */
package app.task

import A3.JsonSetup
import A6.IntentHandler
import A8.ForwardingAdapter
import B.StateCodes
import E7.Session
import Ec.MediaPeriod
import G5.CrashGuard
import H6.ResultCallback
import H7.BidCache
import H7.Holder
import H7.PendingResults
import H9.ReplyHandler
import H9.WebViewHost
import I7.Deferred
import I7.ThreadSetup
import K3.PrivivanNativeAdView
import L9.Lists
import Lb.AdvertisementView
import Lb.HierarchyCallback
import Lb.HierarchyListener
import N4.CloseCallback
import N4.CloseFailure
import N4.CloseResult
import N4.MraidHost
import Rc.ResultHandler
import S4.PigeonChannel
import S7.ResultFuture
import Sc.Logs
import Sc.ValueSource
import Tc.PlaybackAdapter
import Tc.Tracks
import Wc.BitmapHolder
import Y8.ForwardingMethodResultWrapper
import Z7.Wrapper

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.View
import android.view.ViewGroup

import com.criteo.publisher.Bid
import com.criteo.publisher.BidResponseListener
import com.criteo.publisher.advancednative.CriteoNativeAd
import com.criteo.publisher.advancednative.CriteoNativeLoader
import com.facebook.AccessToken
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.ads.GB

import fc.ExoPlayerState
import fc.FlatTimeline
import fc.ListenerEvent
import fc.PeriodPosition
import fc.PeriodTicket
import fc.PlaybackException
import fc.PlayerMessage
import fc.VideoListener

import g9.BidHolder
import g9.BidItem
import g9.BidResponse

import gc.EventCall

import i5.PendingRequest
import i5.RequestBatch
import i5.RequestCallback
import i5.RequestManager
import i5.Response

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService

import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.CountDownLatch

import k1.Sentinels

import kc.SeekMap
import kc.UnseekableSeekMap

import x9.Messenger

/**
 * Runnable that performs one of several small tasks, selected by [kind], on [target] and [argument].
 */
class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run. Any value outside 0 to 28, including a negative one, runs the
     * fallback branch, which expects a list of callback/response pairs and a request batch.
     */
    @JvmField
    val kind: Int

    /**
     * Main object the chosen branch acts on. Its runtime type must match the cast in that branch,
     * and it may be null only where that cast is to a nullable type.
     */
    @JvmField
    val target: Any?

    @JvmField
    val argument: Any?

    constructor(kind: Int, target: Any?, argument: Any?) {
        // Stores the values as given. Nothing here checks that kind fits the types of target and
        // argument, so a mismatch only shows when run casts them.
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Stores the same three fields, but takes them in a different order and types target as a
     * String. Branches that read a name, unit or message from target can be built this way.
     */
    constructor(argument: Any?, target: String?, kind: Int) {
        this.kind = kind
        this.argument = argument
        this.target = target
    }

    /**
     * Used by kind 4. While value is null, the future is queued in list. Once value exists, the
     * future's get result is added to value instead. The null check and the add happen under the
     * pendingResults lock, so another thread that sets value under the same lock cannot act
     * between them.
     */
    private fun addPendingResult() {
        val pendingResults = target as PendingResults
        val resultFuture = argument as ResultFuture
        synchronized(pendingResults) {
            if (pendingResults.value == null) {
                pendingResults.list.add(resultFuture)
            } else {
                pendingResults.value.add(resultFuture.get())
            }
        }
    }

    /**
     * Used by kind 25. Passes the message's type and payload to its target. The finally block
     * marks the message processed even when handleMessage throws. A PlaybackException is logged
     * and rethrown wrapped in RuntimeException, so it reaches the thread that called run.
     */
    private fun deliverPlayerMessage() {
        val playerMessage = argument as PlayerMessage
        try {
            // Acquire the message's lock once before delivering it.
            synchronized(playerMessage) {}
            try {
                playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload)
            } finally {
                playerMessage.markProcessed(true)
            }
        } catch (e: PlaybackException) {
            Logs.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
            throw RuntimeException(e)
        }
    }

    /**
     * Used by kind 27. Under the bidCache lock, moves bidItem from pendingItems to activeItems.
     * The copy of activeItems is taken before the add, so the final loop re-updates every item
     * that was active before this call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateBidCache() {
        val bidCache = target as BidCache
        val bidItem = argument as BidItem
        synchronized(bidCache) {
            val tempDiscarded = HashSet(bidCache.activeItems as HashSet<BidItem>)
            (bidCache.pendingItems as HashSet<BidItem>).remove(bidItem)
            (bidCache.activeItems as HashSet<BidItem>).add(bidItem)
            val response = bidItem.result?.response
            // A missing response, or one whose isRetained returns false, drops the item's key from
            // itemsByKey. A null key leaves the map untouched.
            if (response == null || !(response.b as BidResponse).isRetained()) {
                if (bidItem.result?.key() != null) {
                    (bidCache.itemsByKey as HashMap<Any?, Any?>).remove(bidItem.result?.key())
                }
            }
            // bidItem is updated first, then each item from the earlier snapshot.
            bidCache.update(bidItem)
            for (discarded in tempDiscarded) {
                bidCache.update(discarded)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Deletes the named session and reports to resultCallback. An IllegalStateException
            // from delete is ignored and still ends in onSuccess(null). Any other exception,
            // including one from getInstance, goes to onError.
            0 -> {
                val name = target as String
                val resultCallback = argument as ResultCallback
                try {
                    val session = Session.getInstance(name)
                    try {
                        session.delete()
                    } catch (unused: IllegalStateException) {
                    }
                    resultCallback.onSuccess(null)
                } catch (e: Exception) {
                    resultCallback.onError(e)
                }
            }
            // Passes the intent and latch straight to the background service's handler and does
            // nothing else.
            1 -> FlutterFirebaseMessagingBackgroundService.i.O(target as Intent?, argument as CountDownLatch?)
            // Applies a newly known seek map to the media period. When icyHeaders is set, the
            // stored map is replaced by an unseekable one, but durationUs is still read from the
            // given seekMap.
            2 -> {
                val mediaPeriod = target as MediaPeriod
                val seekMap = argument as SeekMap
                mediaPeriod.seekMap = if (mediaPeriod.icyHeaders == null) seekMap else UnseekableSeekMap(-9223372036854775807L)
                mediaPeriod.durationUs = seekMap.durationUs()
                val isLive: Boolean
                // The period counts as live only when contentLength is -1 and the map's duration
                // equals the same constant passed to UnseekableSeekMap. For example, a
                // contentLength of 5000 makes it non-live whatever the duration.
                if (mediaPeriod.contentLength == -1L && seekMap.durationUs() == -9223372036854775807L) {
                    isLive = true
                } else {
                    isLive = false
                }
                mediaPeriod.isLiveStream = isLive
                mediaPeriod.state = if (isLive) 7 else 1
                mediaPeriod.eventDispatcher.notifySourceInfo(mediaPeriod.durationUs, seekMap.isSeekable(), mediaPeriod.isLiveStream)
                // finishPreparation runs only while prepared is false. A later run just refreshes
                // the fields and resends the source info.
                if (!mediaPeriod.prepared) {
                    mediaPeriod.finishPreparation()
                }
            }
            // Sets the holder's provider. The UNSET check is made outside the lock, so it rejects
            // a call made after an earlier one has already stored its provider.
            3 -> {
                val holder = target as Holder
                val resultFuture = argument as ResultFuture
                if (holder.provider !== Holder.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking pendingHandler and setting provider happen in one locked step, so a
                // handler registered before this point is handed the future exactly once.
                val pendingHandler = synchronized(holder) {
                    val handler = holder.pendingHandler
                    holder.pendingHandler = null
                    holder.provider = resultFuture
                    handler
                }
                // A consumer that waited for the provider gets it now, outside the lock.
                pendingHandler?.handle(resultFuture)
            }
            4 -> addPendingResult()
            // Sends a JavaScript channel message: target is the message text and argument is the
            // WebViewHost. Both go as a two-item list on the pigeon postMessage channel, using the
            // registrar's codec and messenger. The reply goes to a ReplyHandler built on a new
            // JsonSetup.
            5 -> {
                val jsonSetup = JsonSetup(6)
                val webViewHost = argument as WebViewHost
                val channelHost = webViewHost.channelHost
                val message = target as String
                val registrar = channelHost.registrar
                val codec = registrar.getCodec()
                val messenger = registrar.messenger as Messenger
                PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec, null)
                    .send(Lists.of(webViewHost, message), ReplyHandler(jsonSetup, 3))
            }
            // Sets this thread's priority and, if one is given, its StrictMode policy, then runs
            // the wrapped Runnable. Nothing restores either setting, so both stay on the thread
            // after the runnable returns.
            6 -> {
                val threadSetup = target as ThreadSetup
                Process.setThreadPriority(threadSetup.priority)
                val threadPolicy = threadSetup.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (argument as Runnable).run()
            }
            // Runs the callable and completes the Deferred held by the adapter. A null result is
            // replaced by Sentinels.NULL_VALUE, so a stored result can be told apart from the
            // unset null that compareAndSet expects. Only the first successful compareAndSet calls
            // complete. An exception completes the adapter exceptionally instead.
            7 -> {
                val callable = target as Callable<*>
                val adapter = argument as ForwardingAdapter
                try {
                    var result: Any? = callable.call()
                    val deferred = adapter.target as Deferred
                    if (result == null) {
                        result = Sentinels.NULL_VALUE
                    }
                    if (Sentinels.HELPER.compareAndSet(deferred, null, result)) {
                        Sentinels.complete(deferred)
                    }
                } catch (e: Exception) {
                    adapter.completeExceptionally(e)
                }
            }
            // Logs the heartbeat event with the bundle unless CrashGuard has disabled the class. A
            // Throwable from logging goes to CrashGuard and is not propagated.
            8 -> {
                val heartbeat = target as com.facebook.login.i_2
                val bundle = argument as Bundle
                if (!CrashGuard.isDisabled(com.facebook.login.i_2::class.java)) {
                    try {
                        heartbeat.b.A("fb_mobile_login_heartbeat", bundle)
                    } catch (th: Throwable) {
                        CrashGuard.handleCrash(com.facebook.login.i_2::class.java, th)
                    }
                }
            }
            // Acts only on an attached view; a detached view is left alone. Re-measures the view
            // with its current measured width as an exact width and an unconstrained height. Both
            // measured sizes are then converted to dp through deviceTargeting and the context.
            9 -> {
                val privivanNativeAdView = target as PrivivanNativeAdView
                if (privivanNativeAdView.isAttachedToWindow) {
                    privivanNativeAdView.measure(View.MeasureSpec.makeMeasureSpec(privivanNativeAdView.measuredWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0))
                    val measuredWidth = privivanNativeAdView.measuredWidth
                    val deviceTargeting = privivanNativeAdView.deviceTargeting
                    val context = argument as Context
                    val widthDp = deviceTargeting.toDp(context, measuredWidth)
                    val heightDp = deviceTargeting.toDp(context, privivanNativeAdView.measuredHeight)
                    // lastSize is updated before sizeListener is notified. As a result, a repeat
                    // run with the same size sends nothing: 320x50 followed by 320x50 notifies
                    // once.
                    if (privivanNativeAdView.lastSize == null || privivanNativeAdView.lastSize.width != widthDp || privivanNativeAdView.lastSize == null || privivanNativeAdView.lastSize.height != heightDp) {
                        privivanNativeAdView.lastSize = Size(widthDp, heightDp)
                        privivanNativeAdView.sizeListener.notifySizeChanged(privivanNativeAdView, privivanNativeAdView.adResponseListener, widthDp, heightDp)
                    }
                }
            }
            // Creates the ad view on first use and caches it in adView, so later runs reuse it.
            // The view is inserted at index 0 after removeAllViews, which leaves it as the
            // container's only child.
            10 -> {
                val advertisementView = argument as AdvertisementView
                val adUnit = target as String?
                try {
                    if (advertisementView.adView == null) {
                        val group = advertisementView.adProvider.createView(advertisementView.adContext, adUnit, advertisementView.params as Map<*, *>, advertisementView)
                        group.layoutParams = ViewGroup.LayoutParams(-1, -1)
                        advertisementView.adView = group
                    }
                    val view = advertisementView.adView
                    if (view != null) {
                        val container = advertisementView.adContainer
                        container.removeAllViews()
                        container.addView(view, 0)
                    }
                    val createdView = advertisementView.adView
                    if (createdView != null) {
                        // A new hierarchy listener is set on every run and replaces any earlier
                        // one. Its two callbacks are built on the same view with codes 0 and 1.
                        createdView.setOnHierarchyChangeListener(HierarchyListener(HierarchyCallback(advertisementView, 0), HierarchyCallback(advertisementView, 1)))
                    }
                } catch (e: Exception) {
                    // Failures while creating or attaching the view are logged and not rethrown,
                    // so the caller never sees them.
                    Log.e(advertisementView.logTag, "Error in createAdView: $e", e)
                }
            }
            // Passes target and the name playVideo to the MRAID controller's callJs.
            11 -> {
                val mraidHost = argument as MraidHost
                mraidHost.controller.callJs(target as String, "playVideo")
            }
            // Reads the value on the current thread and passes it to the handler. If read throws,
            // the exception leaves run and the handler is not called.
            12 -> {
                val value = (target as ValueSource).read()
                (argument as ResultHandler).accept(value)
            }
            // Kinds 13, 14 and 28 each send one event through the controller's eventDispatcher,
            // with code 1024, 1038 and 1013 respectively. Note that 13 and 28 take the adapter
            // from argument, while 14 takes it from target.
            13 -> {
                val playbackAdapter = argument as PlaybackAdapter
                val eventDispatcher = playbackAdapter.host.controller.eventDispatcher
                eventDispatcher.sendEvent(eventDispatcher.beginEvent(), 1024, ListenerEvent(26))
            }
            14 -> {
                val playbackAdapter = target as PlaybackAdapter
                val eventDispatcher = playbackAdapter.host.controller.eventDispatcher
                eventDispatcher.sendEvent(eventDispatcher.beginEvent(), 1038, EventCall(2))
            }
            // Reports the tracks, which may be null, first to the event dispatcher and then to
            // each listener. Because listeners is a copy-on-write set, a listener that unregisters
            // during the loop does not break iteration.
            15 -> {
                val playbackAdapter = target as PlaybackAdapter
                val videoPlaybackController = playbackAdapter.host.controller
                val tracks = argument as Tracks?
                videoPlaybackController.eventDispatcher.onTracks(tracks)
                for (listener in videoPlaybackController.listeners as CopyOnWriteArraySet<VideoListener>) {
                    listener.onTracks(tracks)
                }
            }
            16 -> {
                val bitmapHolder = target as BitmapHolder
                bitmapHolder.callback.onBitmap(argument as Bitmap)
            }
            // Tells the job scheduler the job is done. Passing false asks that it not be
            // rescheduled.
            17 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters?, false)
            // success is called on the wrapper's delegate, not on the wrapper itself, and the
            // delegate must also be a ForwardingMethodResultWrapper.
            18 -> {
                val forwardingMethodResultWrapper = target as ForwardingMethodResultWrapper
                (forwardingMethodResultWrapper.delegate as ForwardingMethodResultWrapper).success(argument)
            }
            19 -> (target as IntentHandler).handle(argument as Intent?)
            // Follows the same pattern as kind 0: the result of get goes to onSuccess. Because
            // onSuccess runs inside the try, an exception thrown by onSuccess itself also ends in
            // onError.
            20 -> {
                val resultCallback = argument as ResultCallback
                val wrapper = target as Wrapper
                try {
                    resultCallback.onSuccess(wrapper.get())
                } catch (e: Exception) {
                    resultCallback.onError(e)
                }
            }
            21 -> (target as BidResponseListener).onResponse(argument as Bid?)
            // Handles a close request for the banner, choosing the outcome from the code
            // StateCodes returns. Code 0 fails as loading, 1 succeeds, 2 and 3 try to close the
            // banner, and 4 fails as hidden. Any other code returns without calling closeCallback.
            22 -> {
                val controller = target as com.criteo.publisher.l
                val closeCallback = argument as CloseCallback
                val stateCode = StateCodes.code(controller.j)
                if (stateCode != 0) {
                    val closeResult = CloseResult.SUCCESS
                    val banner = controller.p
                    if (stateCode != 1) {
                        if (stateCode == 2 || stateCode == 3) {
                            try {
                                // A detached banner gets a failure result, and no cleanup runs.
                                if (!banner.isAttachedToWindow) {
                                    closeCallback.invoke(CloseFailure("View is detached from window", "close"))
                                } else {
                                    // This compares the controller's raw value with 3 rather than
                                    // the mapped code. On a match, the activity from u() is
                                    // finished if there is one, and the banner is removed from its
                                    // parent. Otherwise z() runs.
                                    if (controller.j == 3) {
                                        val activity = controller.u().b
                                        if (activity != null) {
                                            activity.finish()
                                        }
                                        (banner.parent as ViewGroup).removeView(banner)
                                    } else {
                                        controller.z()
                                    }
                                    // y() and the success callback run only when the chosen path
                                    // above did not throw.
                                    controller.y()
                                    closeCallback.invoke(closeResult)
                                }
                            } catch (th: Throwable) {
                                // Any Throwable in the close path is turned into a message built
                                // from the banner's parent container and passed to controller.m.
                                // It is then reported as a close failure, so states 2 and 3 always
                                // end with a callback.
                                val message = com.criteo.publisher.r_2.c(banner.getParentContainer(), th)
                                controller.m.c(message)
                                closeCallback.invoke(CloseFailure("Banner failed to close", "close"))
                            }
                        } else if (stateCode == 4) {
                            closeCallback.invoke(CloseFailure("Can't close in hidden state", "close"))
                        }
                    } else {
                        // The callback is invoked first, and only then is the banner loaded with
                        // about:blank.
                        closeCallback.invoke(closeResult)
                        banner.loadUrl("about:blank")
                    }
                } else {
                    closeCallback.invoke(CloseFailure("Can't close in loading state", "close"))
                }
            }
            23 -> CriteoNativeLoader.a(target as CriteoNativeLoader?, argument as CriteoNativeAd?)
            // Applies one playback update from a batch. pendingCount drops by playbackUpdate.b,
            // and the discontinuity and change reasons carry over until the count reaches 0. Only
            // then is the state rebuilt. For example, a count of 2 with b 1 leaves 1 and waits,
            // and the next update with b 1 reaches 0 and applies that update's position.
            24 -> {
                val exoPlayerState = target as ExoPlayerState
                val playbackUpdate = argument as GB
                exoPlayerState.pendingCount -= playbackUpdate.b
                val remaining = exoPlayerState.pendingCount
                if (playbackUpdate.c) {
                    exoPlayerState.pendingDiscontinuityReason = playbackUpdate.d
                    exoPlayerState.pendingDiscontinuity = true
                }
                if (playbackUpdate.e) {
                    exoPlayerState.pendingChangeReason = playbackUpdate.f
                }
                if (remaining == 0) {
                    val periodPosition = playbackUpdate.g as PeriodPosition
                    val timeline = periodPosition.timeline
                    // Moving from a non-empty timeline to an empty one resets the masking index to
                    // -1 and the masking position to 0.
                    if (!exoPlayerState.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        exoPlayerState.maskingIndex = -1
                        exoPlayerState.maskingPositionMs = 0L
                    }
                    // Each child timeline is assigned to the queue entry at the same index.
                    // checkState first requires both lists to be the same size.
                    if (!timeline.isEmpty()) {
                        val timelines = (timeline as FlatTimeline).timelines.asList()
                        Logs.checkState(timelines.size == exoPlayerState.queue.size)
                        for (index in 0 until timelines.size) {
                            (exoPlayerState.queue.get(index) as PeriodTicket).timeline = timelines[index]
                        }
                    }
                    var positionChanged = false
                    val discontinuityPositionUs: Long
                    // A position change is reported only when a discontinuity is pending and the
                    // period id or content position differs from playbackInfo. For a content
                    // period in a non-empty timeline, the period's offsetUs is added. For example,
                    // a content position of 2000000 with an offset of 500000 gives 2500000. Ads
                    // and empty timelines use the content position as it is.
                    if (exoPlayerState.pendingDiscontinuity) {
                        if (periodPosition.periodId != exoPlayerState.playbackInfo.periodId || periodPosition.contentPositionUs != exoPlayerState.playbackInfo.positionUs) {
                            positionChanged = true
                        }
                        if (positionChanged) {
                            if (timeline.isEmpty() || periodPosition.periodId.isAd()) {
                                discontinuityPositionUs = periodPosition.contentPositionUs
                            } else {
                                val mediaPeriodId = periodPosition.periodId
                                val contentPositionUs = periodPosition.contentPositionUs
                                val periodIndex = mediaPeriodId.periodUid
                                val period = exoPlayerState.period
                                timeline.getPeriod(periodIndex, period)
                                discontinuityPositionUs = contentPositionUs + period.offsetUs
                            }
                        } else {
                            discontinuityPositionUs = -9223372036854775807L
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L
                    }
                    // The pending flag is cleared before updatePosition, so the next batch starts
                    // without it. The stored reasons are kept.
                    exoPlayerState.pendingDiscontinuity = false
                    exoPlayerState.updatePosition(periodPosition, 1, exoPlayerState.pendingChangeReason, false, positionChanged, exoPlayerState.pendingDiscontinuityReason, discontinuityPositionUs, -1)
                }
            }
            25 -> deliverPlayerMessage()
            // Runs startAction before result is stored, and onUpdate after, so onUpdate sees the
            // new holder.
            26 -> {
                val bidItem = target as BidItem
                val bidHolder = argument as BidHolder
                bidHolder.startAction.run()
                bidItem.result = bidHolder
                bidItem.onUpdate.run()
            }
            27 -> updateBidCache()
            28 -> {
                val playbackAdapter = argument as PlaybackAdapter
                val eventDispatcher = playbackAdapter.host.controller.eventDispatcher
                eventDispatcher.sendEvent(eventDispatcher.beginEvent(), 1013, EventCall(26))
            }
            else -> {
                // Fallback branch. It first delivers each stored response to its paired callback,
                // in list order, and only then looks at the pending requests.
                val responses = target as ArrayList<Pair<*, *>>
                val requestBatch = argument as RequestBatch
                for (pair in responses) {
                    (pair.first as RequestCallback).onCompleted(pair.second as Response)
                }
                // Refresh the current access token for every pending request that still matches its user.
                for (pendingRequest in requestBatch.pending as ArrayList<PendingRequest>) {
                    val accessToken = pendingRequest.accessToken
                    val requestInfo = pendingRequest.info
                    val permissionsChanged = pendingRequest.permissionsChanged
                    val permissions = pendingRequest.permissions
                    val declinedPermissions = pendingRequest.declinedPermissions
                    var expiredPermissions: Set<*> = pendingRequest.expiredPermissions
                    // busy is reset in the finally block for every pending request, including
                    // those skipped by continue.
                    val busy = pendingRequest.manager.busy
                    var newTokenString = requestInfo.token as String?
                    val expiresAt = requestInfo.expiresAt
                    val dataExpiry = requestInfo.dataExpiry as Long?
                    var graphDomain = requestInfo.domain as String?
                    try {
                        val tokenCache = RequestManager.tokenCache
                        // A request is skipped when no token is cached, or when currentUserId
                        // differs from the request token's value. It is also skipped when
                        // permissions did not change and the response gave neither a token nor
                        // expiresAt.
                        if (tokenCache.current().accessToken == null) {
                            continue
                        }
                        val currentUserId = tokenCache.current().accessToken?.i
                        if (currentUserId != accessToken.i) {
                            continue
                        }
                        if (!permissionsChanged.get() && newTokenString == null && expiresAt == 0) {
                            continue
                        }
                        var expirationDate = accessToken.a
                        // Expiry uses the absolute expiresAt in seconds first, then expiresIn
                        // seconds from now, and otherwise keeps the old token's date. For example,
                        // an expiresIn of 3600 gives now plus 3600000 ms.
                        if (requestInfo.expiresAt != 0) {
                            expirationDate = Date(requestInfo.expiresAt * 1000L)
                        } else if (requestInfo.expiresIn != 0) {
                            val now = Date().time
                            expirationDate = Date(requestInfo.expiresIn * 1000L + now)
                        }
                        if (newTokenString == null) {
                            newTokenString = accessToken.e
                        }
                        val applicationId = accessToken.h
                        val userId = accessToken.i
                        // Without a permissions change, the granted, declined and expired sets all
                        // come from the old token. With a change, the request's own sets are used.
                        val grantedPermissions: Set<*> = if (!permissionsChanged.get()) accessToken.b else permissions
                        val declined: Collection<*> = if (permissionsChanged.get()) declinedPermissions else accessToken.c
                        if (!permissionsChanged.get()) {
                            expiredPermissions = accessToken.d
                        }
                        val source = accessToken.f
                        val lastRefresh = Date()
                        // dataExpiry is also in seconds. A null value keeps the old token's data
                        // access expiration, and a null domain keeps the old token's domain.
                        val dataAccessExpiration = if (dataExpiry != null) Date(dataExpiry * 1000L) else accessToken.j
                        if (graphDomain == null) {
                            graphDomain = accessToken.k
                        }
                        val token = AccessToken(
                            newTokenString, applicationId, userId,
                            grantedPermissions as Collection<String>?, declined as Collection<String>?,
                            expiredPermissions as Collection<String>?, source, expirationDate, lastRefresh,
                            dataAccessExpiration, graphDomain
                        )
                        // The rebuilt token replaces the cached one, with lastRefresh set to the
                        // time of this run.
                        tokenCache.current().setAccessToken(token, true)
                    } finally {
                        busy.set(false)
                    }
                }
            }
        }
    }
}
