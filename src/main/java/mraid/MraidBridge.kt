/*
 * Packs many unrelated callback and helper roles into one class, and the integer kind chosen by
 * each constructor decides what first and second hold, so each method works only on an instance
 * built for it. For example, the kind 12 instance from the Int constructor is a size-keyed bitmap
 * pool used by putBitmap, getBitmap and decrementSize. The kind 11 result of
 * acquireCrossProcessLock must later go through releaseLock, and the MraidWebView constructor
 * (kind 0) backs callMraid and notifyError. Other roles are keyword targeting for banner views, an
 * HTTP ad request loop that follows redirects, registries that reject conflicting duplicates,
 * lookups over sorted time arrays, word boundary search and forwarding of media load events. Only
 * loadWithContext, zzd and snapshotMap synchronize on the instance.
 */
package mraid

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.animation.Animation
import android.webkit.WebView
import androidx.compose.runtime.ParcelableSnapshotMutableState
import appset.FallbackIdClient
import appset.PrimaryIdClient
import availability.ServiceAvailability
import bitmaps.BitmapSizes
import browser.BrowserNavigationListener
import captions.Caption
import captions.CaptionTrack
import clocks.UptimeClock
import clocks.WallClock
import com.appnexus.opensdk.BannerAdView
import com.dexterous.flutterlocalnotifications.b_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.util.zzs
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.internal.ads.A9_2
import com.google.android.gms.internal.ads.Bk
import com.google.android.gms.internal.ads.Cf
import com.google.android.gms.internal.ads.Cw
import com.google.android.gms.internal.ads.DD
import com.google.android.gms.internal.ads.Ew
import com.google.android.gms.internal.ads.Fe
import com.google.android.gms.internal.ads.Fw
import com.google.android.gms.internal.ads.H1_2
import com.google.android.gms.internal.ads.Ie
import com.google.android.gms.internal.ads.KD
import com.google.android.gms.internal.ads.M5_2
import com.google.android.gms.internal.ads.N2_2
import com.google.android.gms.internal.ads.Np
import com.google.android.gms.internal.ads.Nq
import com.google.android.gms.internal.ads.OD
import com.google.android.gms.internal.ads.Og
import com.google.android.gms.internal.ads.QB
import com.google.android.gms.internal.ads.RB
import com.google.android.gms.internal.ads.Rw
import com.google.android.gms.internal.ads.TB
import com.google.android.gms.internal.ads.V9_2
import com.google.android.gms.internal.ads.VC
import com.google.android.gms.internal.ads.Wc_2
import com.google.android.gms.internal.ads.Xc_2
import com.google.android.gms.internal.ads.Xu
import com.google.android.gms.internal.ads.Yl
import com.google.android.gms.internal.ads.Z8_2
import com.google.android.gms.internal.ads.Zl
import com.google.android.gms.internal.ads.bj
import com.google.android.gms.internal.ads.fd_2
import com.google.android.gms.internal.ads.hd_2
import com.google.android.gms.internal.ads.ja_2
import com.google.android.gms.internal.ads.p9_2
import com.google.android.gms.internal.ads.rc_2
import com.google.android.gms.internal.ads.sl
import com.google.android.gms.internal.ads.tp
import com.google.android.gms.internal.ads.ut
import com.google.android.gms.internal.ads.vv
import com.google.android.gms.internal.ads.xq
import com.google.android.gms.internal.ads.yp
import com.google.android.gms.internal.ads.zk
import com.google.android.gms.internal.ads.zp
import com.google.android.gms.internal.ads.zzbue
import com.google.android.gms.internal.pal.S1_2
import com.google.android.gms.internal.pal.V1_2
import di.ObjectFactory
import engine.ScriptEngineException
import fallback.IdFallbackContinuation
import flow.ValueCollector
import flow.ValueStream
import identity.AppSetIdSource
import inject.InstanceSource
import keywords.KeywordProvider
import links.ExternalLinks
import loading.MediaLoadInfo
import logging.AppLogger
import logging.AppLoggers
import nodes.NodeState
import operators.TransformingCollector
import org.json.JSONObject
import owners.StateOwner
import player.ListenerHost
import pool.LinkedGroupMap
import groups.LinkedGroup
import requestqueue.ActivityRequest
import requestqueue.RequestQueue
import requests.BannerRequest
import search.Checks
import search.SearchUtils
import segments.SegmentFinder
import state.Snapshots
import state.StatePolicies
import store.ConfiguredStore
import store.StoreBackend
import store.StoreDefaults
import streams.StreamUtils
import supply.StoreSupplier
import tasks.PendingTask
import tasks.PendingTaskImpl
import tasks.TaskRunners
import transform.ValueTransform
import tv.teads.sdk.utils.browser.BrowserActivity
import vectors.ReferenceVector
import wrapper.ObjectHolder
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.net.HttpURLConnection
import java.net.URL
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.text.BreakIterator
import java.util.Collections
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds two values whose meaning depends on [kind]; each kind serves one of the
 * implemented interfaces (MRAID calls, bitmap pool, locks, registries and so on).
 */
class MraidBridge : ObjectFactory, BrowserNavigationListener, ValueStream, CaptionTrack, SegmentFinder,
    AppSetIdSource, hd_2, MediationAdLoadCallback<Any?, Any?>, rc_2, Fe, xq, zp, OD, VC {

    /**
     * Set once by a constructor and read by toString to pick its format; every other method
     * assumes the caller built the matching kind.
     */
    val kind: Int
    /**
     * Untyped slots cast on each use: for kind 12, first is the LinkedGroupMap and second the
     * TreeMap of size counts; for kind 0, first is the web view and second the logger.
     */
    var first: Any? = null
    var second: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    companion object {
        /**
         * Forwards to callMraid with no arguments, so the evaluated script is
         * window.mraid.<name>().
         */
        @JvmStatic
        fun callMraidMethod(bridge: MraidBridge, name: String) {
            bridge.callMraid(name)
        }

        /**
         * Blocks in FileChannel.lock until this process holds an exclusive lock on
         * generatefid.lock in the files directory. It then returns a kind 11 bridge with the
         * channel in first and the lock in second, for releaseLock. On IOException, Error or
         * OverlappingFileLockException it logs, releases whatever was acquired and returns null,
         * so callers must carry on without the lock.
         */
        @JvmStatic
        fun acquireCrossProcessLock(context: Context): MraidBridge? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            // The try is an expression: success returns from inside it, so failure only gets a
            // value from one of the catch blocks.
            val failure: Throwable = try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return MraidBridge(11, channel, lock)
            } catch (e: IOException) {
                e
            } catch (e: Error) {
                e
            } catch (e: OverlappingFileLockException) {
                e
            }
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", failure)
            // lock is non-null only if lock() succeeded before the failure; it is released first,
            // then the channel is closed, each step swallowing its own IOException.
            if (lock != null) {
                try {
                    lock.release()
                } catch (e: IOException) {
                    // ignored
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (e: IOException) {
                    // ignored
                }
            }
            return null
        }
    }

    /**
     * notifyError("x", null) evaluates window.mraid.notifyError("x", null), since callMraid quotes
     * strings and prints other values with toString.
     */
    fun notifyError(message: String, action: String?) {
        callMraid("notifyError", message, action)
    }

    /**
     * Kind 5. Builds keywords from the request and keeps only keys in request.allowedKeys, or
     * every key when that set is null, before adding them to the view. Keys listed in
     * multiValueKeys are split on commas, so "a,b" adds two keywords under the same key. Keywords
     * from each provider in second are added afterwards with no allow-list filtering. Values must
     * be Strings or the casts throw.
     */
    suspend fun applyKeywords(view: BannerAdView, request: BannerRequest, options: b_2) {
        val context = view.context
        val keywords = (first as TargetingKeywords).build(context, options, request.targeting, request.extras)
        val allowed = LinkedHashMap<Any?, Any?>()
        for (entry in keywords.entries) {
            val key = entry.key as String
            val allowedKeys = request.allowedKeys
            if (allowedKeys?.contains(key) ?: true) {
                allowed[entry.key] = entry.value
            }
        }
        for (entry in allowed.entries) {
            val key = entry.key as String
            if (request.multiValueKeys.contains(key)) {
                // Comma separated values are added one by one
                for (part in (entry.value as CharSequence).split(',')) {
                    view.addCustomKeywords(entry.key as String, part)
                }
                continue
            }
            view.addCustomKeywords(entry.key as String, entry.value as String)
        }
        for (provider in second as ArrayList<*>) {
            val extra = (provider as KeywordProvider).keywordsFor(request)
            for (entry in (extra as Map<*, *>).entries) {
                view.addCustomKeywords(entry.key as String, entry.value as String)
            }
        }
    }

    /**
     * Kind 12. Files the bitmap under its allocation byte count: it finds or creates the
     * LinkedGroup for that size, appends the bitmap and increments the count in the TreeMap. As a
     * result, getBitmap's ceilingKey only sees sizes that hold at least one pooled bitmap.
     */
    fun putBitmap(bitmap: Bitmap) {
        val size = BitmapSizes.allocationByteCountOf(bitmap)
        val groups = first as LinkedGroupMap
        val entries = groups.entries as HashMap<Any?, Any?>
        var group = entries[size]
        if (group == null) {
            val created = LinkedGroup(size)
            group = created
            // A new group first points at itself, so it is a valid one-node ring before being
            // spliced in.
            created.next = created
            created.prev = created
            // Link the new group in front of the head, i.e. at the tail
            val head = groups.head as LinkedGroup
            created.prev = head.prev
            created.next = head
            head.prev = created
            // created.prev is the old tail at this point, so this closes the ring as old tail,
            // created, head.
            created.prev.next = created
            entries[size] = group
        }
        val entry = group as LinkedGroup
        var values = entry.values
        if (values == null) {
            values = ArrayList()
            entry.values = values
        }
        values.add(bitmap)
        val sizes = second as TreeMap<Int, Int>
        val count = sizes[size]
        sizes[size] = if (count != null) 1 + count else 1
    }

    /**
     * Counterpart of acquireCrossProcessLock for its kind 11 result. It releases the lock before
     * closing the channel; an IOException from either is logged and ignored, and if release
     * throws, close is skipped.
     */
    fun releaseLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Kind 26. Entries are keyed by Ew of cw.a and Rw. A repeat registration for the same key is
     * accepted only when both objects report equals in both directions, and then the existing
     * entry is kept; otherwise GeneralSecurityException is thrown.
     */
    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveConstructor(cw: Cw) {
        val key = Ew(cw.a, Rw::class.java)
        val constructors = first as HashMap<Any?, Any?>
        if (constructors.containsKey(key)) {
            val existing = constructors[key] as Cw
            if (!existing.equals(cw) || !cw.equals(existing)) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: "
                            + key.toString()
                )
            }
            return
        }
        constructors[key] = cw
    }

    /**
     * Sends the request and follows redirects until a 2xx answer. first must be a Context and
     * second a String, which is logged and passed to zzf for every connection. Headers from every
     * hop accumulate in one map, so a name seen on a redirect and on the final answer ends with
     * both value lists. A non-3xx error, a 3xx without Location or too many redirects throws sl,
     * and an IOException is wrapped in sl.
     */
    @Throws(sl::class)
    fun sendAdRequest(request: Yl): Zl {
        val urlString = request.a
        val connectionOption = request.b
        val headers = request.c
        val body = request.d
        val contentType = request.e
        val startTime = SystemClock.elapsedRealtime()
        try {
            val response = Zl()
            Xc_2.zzi("SDK version: " + (second as String))
            Xc_2.zze("AdRequestServiceImpl: Sending request: $urlString")
            var url = URL(urlString)
            val responseHeaders = HashMap<String?, MutableList<String>>()
            // Counts followed redirects; with a configured limit of 2, the third redirect throws
            // because redirects becomes 3.
            var redirects = 0
            while (true) {
                val connection = url.openConnection() as HttpURLConnection
                try {
                    try {
                        zzt.zzp().zzf(first as Context, second as String, false, connection, false, connectionOption)
                        for (entry in headers.entries) {
                            connection.addRequestProperty(entry.key as String, entry.value as String)
                        }
                        if (!TextUtils.isEmpty(contentType)) {
                            connection.setRequestProperty("Content-Type", contentType)
                        }
                        // Fixed-length streaming needs the exact byte count before the stream
                        // opens; an empty body writes no output.
                        val length = body.size
                        if (length > 0) {
                            connection.doOutput = true
                            connection.setFixedLengthStreamingMode(length)
                            var stream: BufferedOutputStream? = null
                            try {
                                stream = BufferedOutputStream(connection.outputStream)
                                stream.write(body)
                            } finally {
                                StreamUtils.closeQuietly(stream)
                            }
                        }
                        val networkLogger = Wc_2()
                        networkLogger.a(connection, body)
                        val responseCode = connection.responseCode
                        for ((key, value) in connection.headerFields) {
                            if (responseHeaders.containsKey(key)) {
                                responseHeaders[key]!!.addAll(value)
                                continue
                            }
                            responseHeaders[key] = ArrayList(value)
                        }
                        networkLogger.b(connection, responseCode)
                        response.a = responseCode
                        response.b = responseHeaders
                        response.c = ""
                        // Only 2xx reads a body; response.c starts as "", so error paths that
                        // still return a response carry an empty body.
                        if (responseCode >= 200 && responseCode < 300) {
                            var reader: InputStreamReader? = null
                            val text: String? = try {
                                reader = InputStreamReader(connection.inputStream)
                                zzt.zzp()
                                zzs.zzJ(reader)
                            } finally {
                                StreamUtils.closeQuietly(reader)
                            }
                            if (Wc_2.c() && text != null) {
                                val bytes = text.toByteArray(Charset.defaultCharset())
                                networkLogger.d("onNetworkResponseBody", N2_2(bytes, false))
                            }
                            response.c = text
                            // An empty body is an error with code 3 unless flag z4 permits it.
                            if (TextUtils.isEmpty(text)) {
                                if (!(zzba.zzc().a(M5_2.z4) as Boolean)) {
                                    throw sl(3)
                                }
                            }
                            response.d = SystemClock.elapsedRealtime() - startTime
                            return response
                        }
                        // Codes below 200 also land here because the 2xx branch has already
                        // returned, so only 300 to 399 reach the redirect logic.
                        if (responseCode < 300 || responseCode >= 400) {
                            Xc_2.zzj("Received error HTTP response code: $responseCode")
                            throw sl(1, "Received error HTTP response code: $responseCode")
                        }
                        val location = connection.getHeaderField("Location")
                        if (TextUtils.isEmpty(location)) {
                            Xc_2.zzj("No location header to follow redirect.")
                            throw sl(1, "No location header to follow redirect")
                        }
                        url = URL(location)
                        redirects++
                        if (redirects > (zzba.zzc().a(M5_2.l4) as Int)) {
                            Xc_2.zzj("Too many redirects.")
                            throw sl(1, "Too many redirects")
                        }
                    } catch (e: sl) {
                        // With flag c7 on, an sl raised during a hop does not propagate. The
                        // response is returned instead, with whatever code and headers were
                        // recorded and the elapsed time in d.
                        if (!(zzba.zzc().a(M5_2.c7) as Boolean)) {
                            throw e
                        }
                        response.d = SystemClock.elapsedRealtime() - startTime
                        return response
                    }
                } finally {
                    // Runs for every hop, so each connection is disconnected before the next
                    // redirect opens a new one.
                    connection.disconnect()
                }
            }
        } catch (e: IOException) {
            val message = "Error while connecting to ad server: " + e.message.toString()
            Xc_2.zzj(message)
            throw sl(message, e)
        }
    }

    /**
     * Stores config in second under the instance lock so zzd reads the latest value. When cf.b is
     * set, config must be non-null because of the !!; otherwise the call goes to the tp in first.
     */
    @Synchronized
    fun loadWithContext(cf: Cf, params: yp, config: Og?): Xu {
        second = config
        if ((cf.b as zzbue?) != null) {
            val cg = config!!.zzb()
            return cg.a(cg.c(ut.h0(cf.b as zzbue)))
        }
        return (first as tp).a(cf, params, config)
    }

    /**
     * Returns second as the default when V1_2.a holds no store. Otherwise it reads the key in
     * first as a boolean. If that value was stored as another type, getBoolean throws
     * ClassCastException and the string is parsed with Boolean.valueOf, so only "true" in any
     * letter case gives true.
     */
    fun readFlag(): Any? {
        val store = V1_2.a.get() as S1_2?
        val default = second as Boolean?
        if (store == null) {
            if (V1_2.b.get() != null) {
                throw ClassCastException()
            }
            return default
        }
        val key = first as String
        val defaultValue: Boolean = default!!
        val flags = store.a
        return try {
            flags.e.getBoolean(key, defaultValue)
        } catch (e: ClassCastException) {
            // Stored as a string by older versions
            java.lang.Boolean.valueOf(flags.e.getString(key, defaultValue.toString()))
        }
    }

    /**
     * Same duplicate rule as registerPrimitiveConstructor, but keyed by the wrapper's input class
     * and stored in second; a null wrapper throws NullPointerException before anything is read.
     */
    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveWrapper(wrapper: vv?) {
        if (wrapper == null) {
            throw NullPointerException("wrapper must be non-null")
        }
        val inputClass = wrapper.zzb()
        val wrappers = second as HashMap<Any?, Any?>
        if (wrappers.containsKey(inputClass)) {
            val existing = wrappers[inputClass] as vv
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"
                            + inputClass.toString()
                )
            }
            return
        }
        wrappers[inputClass] = wrapper
    }

    /**
     * Kind 23; the map is a ConcurrentHashMap, so writes from several threads need no extra lock.
     */
    fun putParam(key: String, value: String) {
        (first as ConcurrentHashMap<String, String>)[key] = value
    }

    /**
     * aai is written on every call, and ConcurrentHashMap rejects a null np.x. rid is written only
     * when flag Z5 is on and the id is non-empty, so a rid from an earlier call stays when a later
     * call skips it.
     */
    fun putAdIdentifiers(np: Np) {
        val params = first as ConcurrentHashMap<String, String>
        params["aai"] = np.x
        if (zzba.zzc().a(M5_2.Z5) as Boolean) {
            val requestId = np.o0
            if (!TextUtils.isEmpty(requestId)) {
                params["rid"] = requestId
            }
        }
    }

    /**
     * A null kd gives the pair of owner.d and null. Otherwise it scans owner.c for an entry whose
     * d equals kd.d. It returns null when there is no match, or when kd.b returns null for the
     * pair of owner.b and kd.a, and the event callbacks then drop the event.
     */
    fun resolveMediaPeriod(kd: KD?): Pair<*, *>? {
        val owner = first as TB
        var resolved: KD? = null
        if (kd != null) {
            var i = 0
            while (true) {
                if (i < owner.c.size) {
                    if ((owner.c[i] as KD).d != kd.d) {
                        i++
                        continue
                    }
                    resolved = kd.b(Pair.create(owner.b, kd.a))
                } else {
                    resolved = null
                }
                if (resolved == null) {
                    return null
                }
                break
            }
        }
        return Pair.create(owner.d, resolved)
    }

    /**
     * Hands zk(this, 1) to the executor held by the Bk in second and returns without waiting.
     */
    fun scheduleTask() {
        (second as Bk).b.execute(zk(this, 1))
    }

    /**
     * Wraps the activity in first in an ObjectHolder and unwraps it again. It then queues an
     * ActivityRequest with that activity, the String in second and the package name on the queue
     * reached through the listener.
     */
    override fun a(ie: Ie) {
        val activity = first as Activity
        val wrapped = ObjectHolder(activity)
        val packageName = activity.packageName
        val listener = ie as p9_2
        val unwrapped = ObjectHolder.unwrap(wrapped) as Activity
        val queue = listener.a.a_4 as RequestQueue
        queue.enqueue(ActivityRequest(queue, unwrapped, second as String, packageName))
    }

    /**
     * second holds ascending event times for the binary search. For times {0, 100}, timeUs 50
     * gives 1, while timeUs 150 lands past the end and yields -1.
     */
    override fun nextEventIndex(timeUs: Long): Int {
        val times = second as LongArray
        val index = SearchUtils.binarySearchCeil(times, timeUs, false)
        if (index < times.size) {
            return index
        }
        return -1
    }

    /**
     * The resolved pair and the event are posted to the handler of the ListenerHost in second, and
     * nothing is sent when resolveMediaPeriod returns null. c, g and s differ only in the last RB
     * argument: 1, 0 and 2.
     */
    override fun c(index: Int, kd: KD?, dd: DD, info: MediaLoadInfo) {
        val pair = resolveMediaPeriod(kd)
        if (pair != null) {
            ((second as ListenerHost).eventHandler as Nq).b(RB(this, pair, dd, info, 1))
        }
    }

    /**
     * Passes a null config, so the call reaches the tp in first unless cf.b is set.
     */
    override fun d(cf: Cf, params: yp): Xu {
        return loadWithContext(cf, params, null)
    }

    /**
     * Both bounds are checked, so index must lie in 0 until eventCount().
     */
    override fun eventTime(index: Int): Long {
        Checks.checkArgument(index >= 0)
        val times = second as LongArray
        Checks.checkArgument(index < times.size)
        return times[index]
    }

    /**
     * Kind 1. Starts the primary client's fetch and chains IdFallbackContinuation(this, 25) on
     * TaskRunners.DEFAULT; the returned task is the chained one, not the primary fetch.
     */
    override fun fetchAppSetId(): PendingTask {
        val task = (first as PrimaryIdClient).fetchAppSetId()
        val fallback = IdFallbackContinuation(this, 25)
        val impl = task as PendingTaskImpl
        return impl.thenTask(TaskRunners.DEFAULT, fallback)
    }

    override fun g(index: Int, kd: KD?, dd: DD, info: MediaLoadInfo) {
        val pair = resolveMediaPeriod(kd)
        if (pair != null) {
            ((second as ListenerHost).eventHandler as Nq).b(RB(this, pair, dd, info, 0))
        }
    }

    /**
     * Builds a new ConfiguredStore on each call, with fresh clocks, default settings, the backend
     * from the InstanceSource in first and the supplier in second.
     */
    override fun get(): Any {
        val wallClock = WallClock(0)
        val uptimeClock = UptimeClock(0)
        val defaults = StoreDefaults.DEFAULT
        val backend = (first as InstanceSource).get()
        return ConfiguredStore(wallClock, uptimeClock, defaults, backend as StoreBackend, second as StoreSupplier)
    }

    /**
     * Each value from the upstream in first passes through the transform in second before it
     * reaches collector.
     */
    override suspend fun collect(collector: ValueCollector) {
        val transforming = TransformingCollector(collector, second as ValueTransform, 1)
        (first as ValueStream).collect(transforming)
    }

    /**
     * first and second are parallel arrays: first[i] is the caption starting at second[i]. A floor
     * index of -1, meaning no start found, gives an empty list, and so does the Caption.EMPTY
     * marker, which is compared by identity.
     */
    override fun captionsAt(timeUs: Long): List<Caption> {
        val index = SearchUtils.binarySearchFloor(second as LongArray, timeUs, false)
        if (index != -1) {
            val caption = (first as Array<Caption>)[index]
            if (caption !== Caption.EMPTY) {
                return Collections.singletonList(caption)
            }
        }
        return Collections.emptyList()
    }

    /**
     * Posts H1_2 without a DD argument, after the same null check as the other event callbacks.
     */
    override fun j(index: Int, kd: KD?, info: MediaLoadInfo) {
        val pair = resolveMediaPeriod(kd)
        if (pair != null) {
            ((second as ListenerHost).eventHandler as Nq).b(H1_2(this, pair, info, 9))
        }
    }

    /**
     * Only the URL is passed on, to the WebView held in second.
     */
    override fun onLoadUrl(url: String) {
        (second as WebView).loadUrl(url)
    }

    /**
     * Walks forward through the iterator's boundaries and skips any boundary whose character is
     * whitespace, so the result starts a word; reaching the text end or -1 gives -1. With
     * boundaries 0, 2, 4, 6 in "ab  cd", offset 0 reaches 2 (a space), then 4, and returns 4.
     */
    override fun nextStartBoundary(offset: Int): Int {
        var index = offset
        while (true) {
            val words = second as WordIterator
            words.checkOffsetIsValid(index)
            index = (words.breakIterator as BreakIterator).following(index)
            if (index == -1) {
                return -1
            }
            val text = first as CharSequence
            if (index == text.length) {
                break
            }
            if (!Character.isWhitespace(text[index])) {
                return index
            }
        }
        return -1
    }

    /**
     * Walks backward until the character before the boundary is not whitespace, so the result ends
     * a word; 0 or -1 gives -1. In "ab  cd" with boundaries 0, 2, 4, 6, offset 6 reaches 4 (index
     * 3 is a space), then 2, and returns 2.
     */
    override fun previousEndBoundary(offset: Int): Int {
        var index = offset
        do {
            val words = second as WordIterator
            words.checkOffsetIsValid(index)
            index = (words.breakIterator as BreakIterator).preceding(index)
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index - 1]))
        return index
    }

    override fun eventCount(): Int {
        return (second as LongArray).size
    }

    /**
     * Same as c, but also posts the IOException and the cancel flag.
     */
    override fun o(index: Int, kd: KD?, dd: DD, info: MediaLoadInfo, error: IOException, wasCanceled: Boolean) {
        val pair = resolveMediaPeriod(kd)
        if (pair != null) {
            ((second as ListenerHost).eventHandler as Nq).b(QB(this, pair, dd, info, error, wasCanceled, 0))
        }
    }

    /**
     * Reports the error's converted form to the V9_2 in first; a RemoteException from that call is
     * logged and not rethrown.
     */
    override fun onFailure(error: AdError) {
        try {
            (first as V9_2).zzf(error.zza())
        } catch (e: RemoteException) {
            Xc_2.zzh("", e)
        }
    }

    /**
     * A null ad is reported through zze and null is returned. Otherwise the ad's view goes to i
     * inside an ObjectHolder, and the ja_2 built from second is returned even if that report threw
     * RemoteException.
     */
    override fun onSuccess(result: Any?): Any? {
        val ad = result as MediationBannerAd?
        val listener = first as V9_2
        if (ad == null) {
            Xc_2.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
            try {
                listener.zze("Adapter returned null.")
                return null
            } catch (e: RemoteException) {
                Xc_2.zzh("", e)
                return null
            }
        }
        try {
            val view = ad.view
            listener.i(ObjectHolder(view))
        } catch (e: RemoteException) {
            Xc_2.zzh("", e)
        }
        return ja_2(second as A9_2, 0)
    }

    /**
     * The activity finishes only when ExternalLinks.open reports success, so a failed open leaves
     * the browser showing.
     */
    override fun onOpenExternal(url: String) {
        val activity = first as BrowserActivity
        val applicationContext = activity.applicationContext
        if (ExternalLinks.open(applicationContext, url)) {
            activity.finish()
        }
    }

    /**
     * Like previousEndBoundary, but checks the character at the boundary, so the result starts a
     * word; in "ab  cd", offset 6 returns 4. Only -1 ends early, since 0 is a valid start.
     */
    override fun previousStartBoundary(offset: Int): Int {
        var index = offset
        do {
            val words = second as WordIterator
            words.checkOffsetIsValid(index)
            index = (words.breakIterator as BreakIterator).preceding(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index]))
        return index
    }

    /**
     * Forward counterpart that checks the character before the boundary. In "ab  cd", offset 0
     * returns 2, and offset 2 skips 4 (index 3 is a space) and returns 6.
     */
    override fun nextEndBoundary(offset: Int): Int {
        var index = offset
        do {
            val words = second as WordIterator
            words.checkOffsetIsValid(index)
            index = (words.breakIterator as BreakIterator).following(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index - 1]))
        return index
    }

    /**
     * Same as c, with 2 as the last RB argument.
     */
    override fun s(index: Int, kd: KD?, dd: DD, info: MediaLoadInfo) {
        val pair = resolveMediaPeriod(kd)
        if (pair != null) {
            ((second as ListenerHost).eventHandler as Nq).b(RB(this, pair, dd, info, 2))
        }
    }

    /**
     * Kind 12 prints the group map and size counts. Kind 15 prints the owner's simple class name
     * and the fields added by addField, such as Point{x=1, y=2}. Other kinds fall back to
     * Any.toString.
     */
    override fun toString(): String {
        when (kind) {
            12 -> return "SizeStrategy: entries=" + (first as LinkedGroupMap) + ", sizes=" + (second as TreeMap<*, *>)
            15 -> {
                val builder = StringBuilder(100)
                builder.append(second!!.javaClass.simpleName)
                builder.append('{')
                val fields = first as ArrayList<*>
                val size = fields.size
                for (i in 0 until size) {
                    builder.append(fields[i] as String)
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Kind 15; value is rendered with toString, so null gives "name=null".
     */
    fun addField(value: Any?, name: String) {
        val field = name + "=" + value.toString()
        (first as ArrayList<String>).add(field)
    }

    /**
     * Kind 12; getValue throws NoSuchElementException if size has no count. A count of 1 removes
     * the key, so ceilingKey stops offering that size: {40000=2} becomes {40000=1}, then empty.
     */
    fun decrementSize(size: Int) {
        val sizes = second as TreeMap<Int, Int>
        val count = sizes.getValue(size)
        if (count == 1) {
            sizes.remove(size)
            return
        }
        sizes[size] = count - 1
    }

    /**
     * Kind 12. The byte size is width times height times bytes per pixel: 1 for ALPHA_8, 2 for
     * RGB_565 and ARGB_4444, 8 for RGBA_F16 on API 26+, and 4 otherwise. A 100x100 ARGB_8888
     * request needs 40000; a pooled 160000 is accepted, while 200000 is rejected and the exact
     * 40000 group is used.
     */
    fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        var size = width * height * (if (config == Bitmap.Config.ALPHA_8) 1
        else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) 2
        else if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) 8 else 4)
        // Reuse a larger bitmap only if it is at most four times the requested size
        var bestSize = (second as TreeMap<Int, Int>).ceilingKey(size)
        if (bestSize != null) {
            if (bestSize > size * 4) {
                bestSize = null
            }
            if (bestSize != null) {
                size = bestSize
            }
        }
        val groups = first as LinkedGroupMap
        val entries = groups.entries as HashMap<Any?, Any?>
        var group = entries[size]
        if (group == null) {
            group = LinkedGroup(size)
            entries[size] = group
        }
        val entry = group as LinkedGroup
        // Move the group right behind the head
        entry.prev.next = entry.next
        entry.next.prev = entry.prev
        entry.prev = groups.head as LinkedGroup
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        // Takes the most recently added bitmap of this size; the result is null when the list is
        // missing or empty.
        val values = entry.values
        val bitmap = (if (values != null && !values.isEmpty()) values.removeAt(values.lastIndex) else null) as Bitmap?
        if (bitmap != null) {
            // The count drops only when a bitmap was actually taken, which keeps the TreeMap in
            // step with the group lists; reconfigure then fits the reused bitmap to the requested
            // width, height and config.
            decrementSize(size)
            bitmap.reconfigure(width, height, config)
        }
        return bitmap
    }

    /**
     * Kind 6; reads the value of the snapshot state created in the constructor.
     */
    fun currentValue(): NodeState {
        return (second as ParcelableSnapshotMutableState<*>).value as NodeState
    }

    /**
     * Kind 9. Copies the map in first into an unmodifiable map once and caches it in second; later
     * changes to first do not show in the cached result.
     */
    @Synchronized
    fun snapshotMap(): Map<*, *> {
        if ((second as Map<*, *>?) == null) {
            second = Collections.unmodifiableMap(HashMap(first as HashMap<Any?, Any?>))
        }
        return second as Map<*, *>
    }

    /**
     * Kind 0. Strings are escaped and quoted with JSONObject.quote, other values use toString, and
     * the arguments are joined with ", ". For example, callMraid("setState", "open", 2) evaluates
     * window.mraid.setState("open", 2). The script runs with a null callback, so no result comes
     * back.
     */
    fun callMraid(name: String, vararg args: Any?) {
        val js = "window.mraid." + (name + "(" + args.copyOf().joinToString(", ") { argument ->
            if (argument is String) JSONObject.quote(argument) else argument.toString()
        } + ")")
        val message = "Calling mraid object with js: $js"
        (second as AppLogger).debug(message)
        (first as MraidWebView).evaluateJavascript(js, null)
    }

    @Throws(sl::class)
    override fun zza(request: Any?): Any? {
        return sendAdRequest(request as Yl)
    }

    /**
     * Reads the config stored by loadWithContext under the same monitor.
     */
    override fun zzd(): Any? {
        val config = synchronized(this) {
            second as Og?
        }
        return config
    }

    /**
     * Kind 1. The FallbackIdClient is one shared instance, created lazily while holding its class
     * lock and built from the application context rather than the given one.
     */
    constructor(context: Context) {
        kind = 1
        val availability = ServiceAvailability.INSTANCE
        first = PrimaryIdClient(context, availability)
        second = synchronized(FallbackIdClient::class.java) {
            if (FallbackIdClient.instance == null) {
                FallbackIdClient.instance = FallbackIdClient(context.applicationContext, 0)
            }
            FallbackIdClient.instance
        }
    }

    /**
     * Reports a ScriptEngineException to first, then calls v() on second, in that order.
     */
    override fun zza() {
        val error = ScriptEngineException("Unable to obtain a JavascriptEngine.")
        (first as fd_2).zze(error)
        (second as Z8_2).v()
    }

    /**
     * Wraps the message in an AdError with code 0 and domain "undefined", then uses the AdError
     * overload.
     */
    override fun onFailure(message: String) {
        onFailure(AdError(0, message, "undefined"))
    }

    /**
     * Sends a map with messageType htmlLoaded and the id taken from the map in second; loaded is
     * not included.
     */
    override fun zza(loaded: Boolean) {
        val listener = first as bj
        val event = HashMap<String, String?>()
        event["messageType"] = "htmlLoaded"
        event["id"] = (second as Map<*, *>)["id"] as String?
        listener.b.b(event)
    }

    /**
     * Kind 25; second starts null, and loadWithContext and zzd use it as the stored config.
     */
    constructor(client: tp) {
        kind = 25
        first = client
    }

    /**
     * The parameter order is swapped relative to the three-argument constructor: the first
     * parameter goes into second, and flag is not stored.
     */
    constructor(secondValue: Any?, firstValue: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        second = secondValue
        first = firstValue
    }

    /**
     * Kind 23, for putParam, putAdIdentifiers and scheduleTask.
     */
    constructor(executorHolder: Bk) {
        kind = 23
        second = executorHolder
        first = ConcurrentHashMap<String, String>()
    }

    /**
     * Kind 15, for addField and toString.
     */
    constructor(owner: Any?) {
        kind = 15
        second = owner
        first = ArrayList<String>()
    }

    /**
     * Kind 26. Copies both maps, so registrations made here do not change the registry's maps, and
     * later registry changes do not show here.
     */
    constructor(registry: Fw) {
        kind = 26
        first = HashMap(registry.a)
        second = HashMap(registry.b)
    }

    /**
     * Kind 5, for applyKeywords.
     */
    constructor(providers: ArrayList<*>) {
        kind = 5
        first = TargetingKeywords()
        second = providers
    }

    /**
     * Kind 0, for callMraid, with a logger for this class.
     */
    constructor(webView: MraidWebView) {
        kind = 0
        first = webView
        second = AppLoggers.forClass(MraidBridge::class.java)
    }

    /**
     * Kind 12 builds the bitmap pool from LinkedGroupMap(13) and a TreeMap of counts, 26 builds
     * two empty registries and 9 the source map for snapshotMap. Kind 16 leaves both slots null,
     * and any other value gets a ReferenceVector of 16 slots with a ReferenceQueue.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> first = HashMap<Any?, Any?>()
            12 -> {
                first = LinkedGroupMap(13)
                second = TreeMap<Int, Int>()
            }
            16 -> {
            }
            26 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
            }
            else -> {
                first = ReferenceVector(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any?>()
            }
        }
    }

    /**
     * Kind 6; the mutable state uses StatePolicies.DEFAULT.
     */
    constructor(owner: StateOwner, initial: NodeState) {
        kind = 6
        first = owner
        second = Snapshots.createMutableState(initial, StatePolicies.DEFAULT)
    }

    /**
     * Kind 14 holds either a view Animation in first or an AnimatorSet in second, never both; the
     * Animator form plays the given animator inside a new set.
     */
    constructor(animation: Animation) {
        kind = 14
        first = animation
        second = null
    }

    constructor(animator: Animator) {
        kind = 14
        first = null
        val set = AnimatorSet()
        second = set
        set.play(animator)
    }
}
