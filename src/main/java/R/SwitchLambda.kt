/*
 * Bundles many unrelated zero-argument actions into one function object whose behavior is picked
 * by the case index given at construction. invoke switches on that index, casts the captured
 * object to the type its branch expects, and either returns a built value or Unit after a side
 * effect. Indices 0 through 27 have their own branches, and any other index falls through to the
 * ad-view shrink animation. A capture of the wrong type makes the cast throw ClassCastException.
 * The branches share no state except the captured object, so calls to one instance need no set
 * order.
 */
package R

import X.F0
import X.a0_2
import X.g0_2
import X.m0_2

import android.content.Context
import android.net.Uri
import android.os.StatFs
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.lifecycle.b0_2

import com.google.android.gms.internal.ads.Iw

import fc.j0_2

import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.Enumeration
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import tv.teads.sdk.AdOpportunityTrackerView
import tv.teads.sdk.core.components.AssetComponent
import tv.teads.sdk.renderer.InReadAdView

/**
 * capture is the only input each branch reads, and caseIndex selects the branch. The arity of 0
 * passed to Lambda matches Function0, so callers invoke this with no arguments.
 */
class SwitchLambda(@JvmField val capture: Any?, @JvmField val caseIndex: Int) : Lambda<Any?>(0), Function0<Any?> {

  // Runs the pending invalidation callbacks of every scope map until no more changes are queued.
  private fun drainObservers(): Any {
    // The synchronized block runs once per pass, and the loop repeats while the static a check on
    // the same object returns true.
    do {
        val observer = capture as h0.w_2
        synchronized(observer.f) {
            // Flag c is set for the whole pass and cleared in finally, even on an exception. A
            // nested call on the same thread re-enters the lock but finds c set and skips the
            // work, so no map is walked twice at once.
            if (!observer.c) {
                observer.c = true
                try {
                    val scopeMaps = observer.f
                    val size = scopeMaps.c
                    if (size > 0) {
                        val content = scopeMaps.a
                        var index = 0
                        do {
                            val scopeMap = content[index] as h0.v_2
                            val invalidated = scopeMap.g
                            val elements = invalidated.b
                            val metadata = invalidated.a
                            // Each metadata long covers 8 slots, one byte each. lastGroup is the
                            // index of the last long that is scanned, and an array shorter than 2
                            // longs skips the scan.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var word = metadata[group]
                                    // Skips groups that hold no occupied slot.
                                    if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                        // For example, group 0 with lastGroup 3 gives a difference
                                        // of -3, whose inverse 2 shifts to 0, so 8 slots are
                                        // scanned. When group equals lastGroup, the inverse of 0
                                        // is -1, which shifts to 1, so only 7 slots are scanned.
                                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // A low byte with its top bit clear marks an occupied
                                            // slot, and that slot's element sits at index
                                            // group*8+slot. Shifting the word right by 8 brings
                                            // the next slot's byte down.
                                            if ((word and 0xffL) < 128L) {
                                                val element = elements[(group shl 3) + slot]
                                                scopeMap.a.invoke(element)
                                            }
                                            word = word shr 8
                                        }
                                        // Only the last group has fewer than 8 slots, so this
                                        // break ends the scan right after it.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                            // b is called on the set only after every element has been passed to
                            // the map's a callback, and before moving to the next map.
                            invalidated.b()
                            index++
                        } while (index < size)
                    }
                } finally {
                    observer.c = false
                }
            }
        }
    } while (h0.w_2.a(capture as h0.w_2))
    return Unit
  }

  override fun invoke(): Any? {
    when (caseIndex) {
      0 -> {
        F_2.a
        val packed = ((capture as F0).value as p0.b_2).a
        // The packed long read from the state value is wrapped in a new p0.b_2 rather than
        // returning the stored object.
        return p0.b_2(packed)
      }

      1 -> {
        val file = (capture as B.e_2).invoke() as File
        // The error message names this value as the file extension. A file called
        // settings.preferences_pb passes, and any other name throws before a path is built.
        if (V9.j_2.q0(file) != "preferences_pb") {
            throw IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb")
        }
        bc.B_2.b
        val absoluteFile = file.absoluteFile
        return a6.b_2.t(absoluteFile)
      }

      2 -> {
        Sd.e_2.a(capture as Sd.e_2)
        return Unit
      }

      3 -> {
        val holder = capture as T.a_2
        // Reads the Boolean held in j and writes back its negation, so each call flips it once.
        val toggled = !(holder.j.value as Boolean)
        holder.j.value = toggled
        return Unit
      }

      4 -> {
        I0.f_2.m(capture as T.b_2)
        return Unit
      }

      5 -> {
        val webView = capture as Td.c_2
        // Flag a is set before teardown starts. destroy is called last because the WebView must
        // not be used after it.
        webView.a = true
        webView.clearHistory()
        webView.onPause()
        webView.removeAllViews()
        webView.destroy()
        return Unit
      }

      6 -> {
        return (capture as f1.b_2).J(125)
      }

      7 -> {
        val builder = Mb.v_2()
        val context: Context = (capture as Vc.b_2).a
        val cacheDir = context.cacheDir
        val cacheFolder = File(cacheDir, "image_cache")
        // The result of mkdirs is ignored. If the folder is missing, StatFs throws and the size
        // falls back to 10 MB.
        cacheFolder.mkdirs()
        // Cache takes 2% of the disk, kept between 10 MB and 250 MB.
        val maxSize = try {
            val statFs = StatFs(cacheFolder.absolutePath)
            // For example, a 64 GB disk gives about 1.28 GB, which is clamped down to 250 MB. A
            // 256 MB disk gives about 5.1 MB, which is raised to 10 MB.
            Vb.l.l((0.02 * statFs.blockCountLong * statFs.blockSizeLong).toLong(), 10L * 1024 * 1024, 250L * 1024 * 1024)
        } catch (e: Exception) {
            10L * 1024 * 1024
        }
        builder.k = Mb.f_2(cacheFolder, maxSize)
        return Mb.w_2(builder)
      }

      8 -> {
        val source = capture as a0_2
        val map = y.x_2(source.a.size)
        val references = source.a
        val count = references.size
        for (index in 0 until count) {
            val reference = references.get(index) as X.M_2
            // References with a non-null b are keyed by the pair of a and b, and all others by a
            // alone.
            val key: Any = if (reference.b != null) {
                X.L_2(reference.a, reference.b)
            } else {
                reference.a
            }
            // A negative slot means the key is absent, and its bitwise inverse is the index where
            // the key is inserted.
            val slot = map.d(key)
            val absent = slot < 0
            val existing = if (absent) null else map.c[slot]
            // Several references under one key are collected into a list.
            val value: Any = if (existing == null) {
                reference
            } else if (existing is MutableList<*>) {
                val list = existing as MutableList<Any?>
                list.add(reference)
                list
            } else {
                L9.p_2.J(existing, reference)
            }
            if (absent) {
                val insertAt = slot.inv()
                map.b[insertAt] = key
                map.c[insertAt] = value
            } else {
                map.c[slot] = value
            }
        }
        return X.U_2(map)
      }

      9 -> {
        val recomposer = capture as m0_2
        // x is called under the lock on b, so fetching the next awaiter and checking shutdown
        // happen atomically.
        val continuation = synchronized(recomposer.b) {
            val next = recomposer.x()
            // Any state at or below ShuttingDown throws CancellationException with d as its cause,
            // so the awaiter is never resumed.
            if ((recomposer.r.value as g0_2).compareTo(g0_2.ShuttingDown) <= 0) {
                val cause = recomposer.d
                val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                exception.initCause(cause)
                throw exception
            }
            next
        }
        // Resuming happens after the synchronized block, so the lock is not held when resumeWith
        // runs.
        if (continuation != null) {
            (continuation as tb.h_2).resumeWith(Unit)
        }
        return Unit
      }

      10 -> {
        val systemService = ((capture as v6.e_2).a as View).context.getSystemService("input_method")
        // The non-null cast throws if the service lookup returns null.
        return systemService as InputMethodManager
      }

      11 -> {
        val view = (capture as Y0.D_2).a
        // Passing false for fullEditor creates a connection that does not act as a full text
        // editor.
        return BaseInputConnection(view, false)
      }

      12 -> {
        return androidx.lifecycle.Q_2.h(capture as b0_2)
      }

      13 -> {
        val holder = capture as c1.b_2
        // 9205357640488583168L is the packed value of an unspecified size.
        if ((holder.c.value as p0.e_2).a != 9205357640488583168L) {
            val sizeState: ParcelableSnapshotMutableState = holder.c
            // A size is passed to A only when it is not the unspecified value and e returns false
            // for it. Otherwise the branch returns null.
            if (!p0.e_2.e((sizeState.value as p0.e_2).a)) {
                val size = (sizeState.value as p0.e_2).a
                return holder.a.A(size)
            }
        }
        return null
      }

      14 -> {
        val resourceFileSystem = capture as cc.e_2
        val classLoader = resourceFileSystem.b
        // Directory roots come from every classpath resource for the empty name, and only URLs
        // with the file protocol are kept.
        val resources: Enumeration<URL> = classLoader.getResources("")
        val directoryUrls = Collections.list(resources)
        val fileRoots = ArrayList<Pair<Any, bc.B_2>>()
        var systemFileSystem: bc.q_2 = resourceFileSystem.c
        for (url in directoryUrls) {
            systemFileSystem = resourceFileSystem.c
            val root: Pair<Any, bc.B_2>? = if (url.protocol != "file") {
                null
            } else {
                bc.B_2.b
                val uri = url.toURI()
                Pair(systemFileSystem, a6.b_2.t(File(uri)))
            }
            if (root != null) {
                fileRoots.add(root)
            }
        }
        systemFileSystem = resourceFileSystem.c
        // Each jar on the classpath is found through its manifest, and only URLs starting with
        // jar:file: are opened as archives.
        val manifests: Enumeration<URL> = classLoader.getResources("META-INF/MANIFEST.MF")
        val manifestUrls = Collections.list(manifests)
        val jarRoots = ArrayList<Pair<Any, bc.B_2>>()
        for (url in manifestUrls) {
            val urlString = url.toString()
            var root: Pair<Any, bc.B_2>? = null
            if (qb.v_2.a0(urlString, "jar:file:", false)) {
                val suffixStart = qb.o_2.q0(0, 6, urlString, "!")
                if (suffixStart != -1) {
                    bc.B_2.b
                    // Index 4 drops the leading jar: text. For example,
                    // jar:file:/app/lib.jar!/META-INF/MANIFEST.MF becomes file:/app/lib.jar.
                    val jarPath = urlString.substring(4, suffixStart)
                    val zipPath = a6.b_2.t(File(URI.create(jarPath)))
                    val fileHandle = systemFileSystem.i(zipPath)
                    val zipFileSystem = try {
                        // Scans backwards for the end of central directory record.
                        var scanOffset = fileHandle.e() - 22
                        // Per the zip format, the end record is at least 22 bytes long, so a
                        // smaller file cannot be an archive.
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.e())
                        }
                        // The archive comment length is a 16-bit field, so the record cannot start
                        // more than about 64 KiB before the last possible position. The scan stops
                        // there.
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        var source: bc.F_2
                        var diskNumber = 0
                        var diskWithCentralDir = 0
                        var entryCountThisDisk = 0L
                        var entryCount = 0L
                        while (true) {
                            source = bc.b_2.c(fileHandle.f(scanOffset))
                            try {
                                // The signature compared here is the one the error below calls the
                                // end of central directory signature. Each miss closes the source
                                // and steps one byte back.
                                if (source.p() == 101010256) {
                                    // Each 16-bit field is masked with 0xffff, so values above
                                    // 32767 are not read as negative.
                                    diskNumber = source.u().toInt() and 0xffff
                                    diskWithCentralDir = source.u().toInt() and 0xffff
                                    entryCountThisDisk = (source.u().toInt() and 0xffff).toLong()
                                    entryCount = (source.u().toInt() and 0xffff).toLong()
                                    // Breaking keeps the matching source open, and the finally
                                    // block below closes it after the remaining fields are read.
                                    break
                                }
                            } catch (e: Throwable) {
                                source.close()
                                throw e
                            }
                            source.close()
                            scanOffset += -1L
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }
                        var record: I.H_2
                        var commentByteCount = 0
                        try {
                            // Differing entry counts or non-zero disk numbers mean the archive
                            // spans several disks, which is rejected.
                            if (entryCountThisDisk != entryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            // Four bytes are skipped to reach the central directory offset, which
                            // is masked to an unsigned 32-bit value.
                            source.F(4L)
                            val centralDirectoryOffset = source.p().toLong() and 0xffffffffL
                            commentByteCount = source.u().toInt() and 0xffff
                            record = I.H_2(commentByteCount, entryCountThisDisk, centralDirectoryOffset)
                            source.y(commentByteCount)
                        } finally {
                            source.close()
                        }
                        // A zip64 locator, when present, replaces the record.
                        val locatorOffset = scanOffset - 20
                        // The locator sits in the 20 bytes just before the end record. An offset
                        // of zero or less leaves the 32-bit record in use.
                        if (locatorOffset > 0L) {
                            val locatorSource = bc.b_2.c(fileHandle.f(locatorOffset))
                            try {
                                if (locatorSource.p() == 117853008) {
                                    val zip64Disk = locatorSource.p()
                                    val zip64RecordOffset = locatorSource.q()
                                    if (locatorSource.p() != 1 || zip64Disk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    val zip64Source = bc.b_2.c(fileHandle.f(zip64RecordOffset))
                                    val zip64Record = try {
                                        val signature = zip64Source.p()
                                        if (signature != 101075792) {
                                            throw IOException("bad zip: expected " + cc.b_2.c(101075792) + " but was " + cc.b_2.c(signature))
                                        }
                                        // Twelve bytes are skipped to reach the disk numbers, and
                                        // the two 64-bit entry counts must match.
                                        zip64Source.F(12L)
                                        val zip64DiskNumber = zip64Source.p()
                                        val zip64DiskWithCentralDir = zip64Source.p()
                                        val zip64EntryCount = zip64Source.q()
                                        if (zip64EntryCount != zip64Source.q() || zip64DiskNumber != 0 || zip64DiskWithCentralDir != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        zip64Source.F(8L)
                                        val zip64CentralDirectoryOffset = zip64Source.q()
                                        // The comment length is kept from the 32-bit record, while
                                        // the entry count and directory offset come from the zip64
                                        // record.
                                        I.H_2(commentByteCount, zip64EntryCount, zip64CentralDirectoryOffset)
                                    } catch (e: Throwable) {
                                        try {
                                            zip64Source.close()
                                        } catch (closeError: Throwable) {
                                            e.addSuppressed(closeError)
                                        }
                                        throw e
                                    }
                                    zip64Source.close()
                                    record = zip64Record
                                }
                            } catch (e: Throwable) {
                                try {
                                    locatorSource.close()
                                } catch (closeError: Throwable) {
                                    e.addSuppressed(closeError)
                                }
                                throw e
                            }
                            locatorSource.close()
                        }
                        val centralDirectory = record
                        val entries = ArrayList<cc.f_2>()
                        val directorySource = bc.b_2.c(fileHandle.f(centralDirectory.b))
                        try {
                            val totalEntries = centralDirectory.a
                            var entryIndex = 0L
                            while (entryIndex < totalEntries) {
                                val entry = cc.b_2.d(directorySource)
                                // An entry whose local header starts at or past the central
                                // directory is treated as corrupt, and the whole archive fails.
                                if (entry.h >= centralDirectory.b) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                cc.e_2.e
                                // Only entries for which u returns true on their a value are kept
                                // in the list that is later passed to cc.b_2.b.
                                if (androidx.lifecycle.P_2.u(entry.a)) {
                                    entries.add(entry)
                                }
                                entryIndex += 1L
                            }
                        } catch (e: Throwable) {
                            try {
                                directorySource.close()
                            } catch (closeError: Throwable) {
                                e.addSuppressed(closeError)
                            }
                            throw e
                        }
                        directorySource.close()
                        val entriesByPath = cc.b_2.b(entries)
                        bc.O_2(zipPath, systemFileSystem, entriesByPath)
                    } catch (e: Throwable) {
                        try {
                            fileHandle.close()
                        } catch (closeError: Throwable) {
                            e.addSuppressed(closeError)
                        }
                        throw e
                    }
                    try {
                        // On success, errors from closing the handle are swallowed so the built
                        // file system is still returned.
                        fileHandle.close()
                    } catch (e: Throwable) {
                    }
                    root = Pair(zipFileSystem, cc.e_2.e)
                }
            }
            if (root != null) {
                jarRoots.add(root)
            }
        }
        // File roots are passed first and jar roots second to L9.o_2.r0, which builds the return
        // value.
        return L9.o_2.r0(fileRoots, jarRoots)
      }

      15 -> {
        val bannerView = capture as com.criteo.publisher.f_2
        val controller: com.criteo.publisher.h_2 = com.criteo.publisher.f_2.b(bannerView).createBannerController(bannerView)
        return controller
      }

      16 -> {
        val context = (capture as com.criteo.publisher.l).p.context
        val view = View(context)
        // The new blank View gets a fixed id from the app's resources.
        view.setId(2131296344)
        return view
      }

      17 -> {
        return (capture as com.criteo.publisher.E_2).b.a()
      }

      18 -> {
        val holder = capture as g0.b_2
        // A null d throws IllegalArgumentException before a is called.
        return holder.a.a(holder, holder.d ?: throw IllegalArgumentException("Value should be initialized"))
      }

      19 -> {
        return drainObservers()
      }

      20 -> {
        val popup = capture as j1.n_2
        val coordinates = j1.n_2.h(popup)
        // The result is true only when h returns coordinates, i is true on them, and a content
        // size is known.
        return (if (coordinates != null && coordinates.i()) coordinates else null) != null && popup.popupContentSize != null
      }

      21 -> {
        (capture as AdOpportunityTrackerView).checkVisibility()
        return Unit
      }

      22 -> {
        val component: AssetComponent? = (capture as jd.b_2).c
        // N runs only when both the component and its view are non-null.
        if (component != null) {
            val view = component.view
            if (view != null) {
                Hd.b_2.N(view)
            }
        }
        return Unit
      }

      23 -> {
        Hd.b_2.N(capture as nd.c_2)
        return Unit
      }

      24 -> {
        val player = (capture as nd.f_2).g
        // The player is built only while k is null, so later calls skip setup and only call g.
        if (player.k == null) {
            X4.c_2.Y(player.a)
            val userAgent = X4.c_2.a_4
            val mimeType = player.b.c
            // Only MP4 and WebM are accepted, and any other value throws before any player object
            // is created.
            if (mimeType != "video/mp4" && mimeType != "video/webm") {
                throw IllegalStateException("Unsupported mimeType: " + player.b.c)
            }
            val httpFactory = K4.M_2()
            httpFactory.e = userAgent
            val context = player.a
            val dataSourceFactory = Iw()
            dataSourceFactory.a_4 = context.applicationContext
            dataSourceFactory.b = httpFactory
            val url = player.b.b
            // A null URL is parsed as an empty string, so uri and localConfiguration are never
            // null and the assertion below cannot fail.
            val uri: Uri? = if (url == null) {
                Uri.parse("")
            } else {
                Uri.parse(url)
            }
            fc.J_2.f
            val clippingBuilder = fc.D_2()
            l7.x_2.b
            l7.K_2.e
            Collections.EMPTY_LIST
            val localConfiguration = if (uri != null) {
                fc.H_2(uri, null, l7.K_2.e)
            } else {
                null
            }
            val clipping = fc.F_2(clippingBuilder)
            val liveConfiguration = fc.G_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                    -3.4028235E38f, -3.4028235E38f)
            val mediaItem = fc.J_2("", clipping, localConfiguration, liveConfiguration, fc.L_2.G)
            val extractorsFactory = kc.g_2()
            val progressiveFactory = B9.e_2(extractorsFactory, 2)
            val loadErrorPolicy = Q7.e_2(24)
            localConfiguration!!
            player.d = Ec.C_2(mediaItem, dataSourceFactory, progressiveFactory, jc.e_2.n0, loadErrorPolicy)
            val parametersBuilder = Qc.f_2(player.a)
            parametersBuilder.r = true
            val trackSelector = Qc.j_2(player.a)
            val parameters = Qc.e_2(parametersBuilder)
            // getAndSet swaps in the new parameters, and the listener is called only when the old
            // parameters differ.
            if (!(trackSelector.d.getAndSet(parameters) as Qc.e_2).equals(parameters)) {
                val invalidationListener = trackSelector.a
                if (invalidationListener != null) {
                    invalidationListener.h.c(10)
                }
            }
            val playerBuilder = fc.n_2(player.a)
            // Each setter is preceded by a check on p. Since p is set to true just before
            // building, this builder cannot be configured again afterwards.
            Sc.a_2.g(!playerBuilder.p)
            playerBuilder.e = fc.l(trackSelector, 0)
            Sc.a_2.g(!playerBuilder.p)
            playerBuilder.p = true
            val exoPlayer = j0_2(playerBuilder)
            exoPlayer.e.add(player)
            exoPlayer.d.d1(player)
            val startPosition = player.g
            val windowIndex = exoPlayer.M0()
            exoPlayer.m1()
            val analytics = exoPlayer.f
            // Flag i keeps the event on the next line from being sent more than once for this
            // analytics object.
            if (!analytics.i) {
                val eventTime = analytics.t()
                analytics.i = true
                analytics.F(eventTime, -1, fc.r_2(18))
            }
            exoPlayer.d.k1(windowIndex, startPosition)
            // Storing the player in k marks setup as done for every later call.
            player.k = exoPlayer
        }
        (capture as nd.f_2).g.g()
        return Unit
      }

      25 -> {
        (capture as rd.a_2).a()
        return Unit
      }

      26 -> {
        val holder = capture as sd.g_2
        // The pending callback d is removed from c before a new WebView replaces whatever b held.
        holder.c.removeCallbacks(holder.d)
        val context = holder.a
        val webView = Td.c_2(context)
        holder.b = webView
        val settings: WebSettings? = webView.settings
        if (settings != null) {
            settings.javaScriptEnabled = true
        }
        return Unit
      }

      27 -> {
        val painter = capture as VectorPainter
        val drawCount = painter.l_2
        val invalidateCount: ParcelableSnapshotMutableIntState = painter.i
        // For example, with both counts at 3, the first call raises the invalidate count to 4.
        // Further calls change nothing until the draw count reaches 4.
        if (drawCount == invalidateCount.l()) {
            invalidateCount.m(invalidateCount.l() + 1)
        }
        return Unit
      }

      else -> {
        val adView: View = capture as InReadAdView
        // The view shrinks vertically to zero over 200 ms, and the end action built from the view
        // and 22 runs only after the animation finishes.
        adView.animate().scaleY(0.0f).setDuration(200L).withEndAction(f7.w_2(adView, 22)).start()
        return Unit
      }
    }
  }
}
