/*
 * Uses one integer kind, fixed at construction, to pick what each implemented interface method
 * does. create returns executors or registrar-built components, fromBundle rebuilds
 * track-selection overrides or a color spec from a Bundle, apply sets flags on Settings, test
 * checks view focus, and reply handles a channel response. Every method reads the same kind, so an
 * instance acts sensibly only for the interface whose cases include its value. Any kind a method
 * does not list goes to that method's else branch.
 */
package app.bridge2

import android.os.Bundle
import android.view.View
import app.collect.ArrayBackedList
import app.components.ComponentFactory
import app.errors.ChannelErrors
import app.executors.DefaultExecutor
import app.maps.MapBuilder
import app.media.BundleCreator
import app.media.Bundleable
import app.media.Format
import app.messaging.MessageReply
import app.primitives.IntArrayList
import app.result.Outcome
import app.runtime.ConstructorMarker
import app.selection.TrackOverride
import app.selection.TrackOverrides
import app.settings.Settings
import app.settings.SettingsConfigurer
import app.source.TrackGroup
import app.util.BundleUtil
import app.video.ColorSpec
import app.view.ViewPredicate
import banner.serialization.MutableStateHolder
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import java.util.Collections
import java.util.concurrent.ScheduledExecutorService

/**
 * kind is the only state and is read by every when block: 0–5 in reply, 7–10 and 12–14 in create,
 * 16–17 in fromBundle, 25–26 in apply.
 */
class ServiceDispatcher(val kind: Int) : ViewPredicate, ComponentFactory, MessageReply, BundleCreator, SettingsConfigurer {

    /**
     * The marker is ignored and kind is passed on unchanged to the primary constructor.
     */
    constructor(marker: ConstructorMarker, kind: Int) : this(kind)

    /**
     * Kinds 7, 8 and 9 read three separate static holders and cast each to
     * ScheduledExecutorService, and 10 returns the shared default executor. Kinds 12–14 hand the
     * holder to transport registrar factories, and any other kind, including 11, goes to the
     * installations registrar.
     */
    override fun create(holder: MutableStateHolder): Any? {
        when (kind) {
            7 -> return ExecutorsRegistrar.a.get() as ScheduledExecutorService
            8 -> return ExecutorsRegistrar.c.get() as ScheduledExecutorService
            9 -> return ExecutorsRegistrar.b.get() as ScheduledExecutorService
            10 -> return DefaultExecutor.INSTANCE
            12 -> return TransportRegistrar.c(holder)
            13 -> return TransportRegistrar.b(holder)
            14 -> return TransportRegistrar.a(holder)
            else -> return FirebaseInstallationsRegistrar.a(holder)
        }
    }

    /**
     * Keys come from toString(36), so the integers 0 to 3 become the keys "0" to "3".
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        when (kind) {
            // Kind 16 rebuilds a TrackOverrides collection from the list of override bundles
            // stored under "0".
            16 -> {
                val creator = TrackOverride.CREATOR
                val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(0.toString(36))
                // When that list is absent, the loop runs zero times and the result is an empty
                // TrackOverrides rather than an error.
                var list: List<*> = ArrayBackedList.EMPTY
                if (parcelableArrayList != null) {
                    list = BundleUtil.fromBundleList(creator, parcelableArrayList)
                }
                // Index the overrides by their track group
                val builder = MapBuilder(4, 22)
                // Overrides are added in their stored order, each keyed by its own group.
                for (i in 0 until list.size) {
                    val trackOverride = list[i] as TrackOverride
                    builder.put(trackOverride.group, trackOverride)
                }
                return TrackOverrides(builder.build())
            }
            // Kind 17 rebuilds a single TrackOverride. The nested bundle under "0" holds the
            // group, and that bundle's own "0" entry lists the format bundles.
            17 -> {
                // The !! throws a NullPointerException when the group bundle is missing, so kind
                // 17 requires it.
                val groupBundle = bundle.getBundle(0.toString(36))!!
                val creator = Format.CREATOR
                val parcelableArrayList = groupBundle.getParcelableArrayList<Bundle>(0.toString(36))
                @Suppress("UNCHECKED_CAST")
                val formats = (if (parcelableArrayList != null) BundleUtil.fromBundleList(creator, parcelableArrayList) else ArrayBackedList.EMPTY) as List<Format>
                // Formats are spread into TrackGroup in stored order, and an absent list gives a
                // group with no formats.
                val group = TrackGroup(*formats.toTypedArray())
                val intArray = bundle.getIntArray(1.toString(36))
                val trackOverride: TrackOverride
                // With no int array under "1", the one-argument constructor is used. An empty
                // array becomes an empty list. Otherwise the array goes to IntArrayList with start
                // 0 and end at its size, so [2, 5] yields the track indices 2 and 5.
                if (intArray == null) {
                    trackOverride = TrackOverride(group)
                } else {
                    val list: List<Int>
                    if (intArray.size == 0) {
                        list = Collections.emptyList()
                    } else {
                        list = IntArrayList(0, intArray.size, intArray)
                    }
                    trackOverride = TrackOverride(group, list)
                }
                return trackOverride
            }
            else -> {
                // Any other kind builds a ColorSpec. Missing ints default to -1 and a missing byte
                // array stays null. The argument order differs from the key order: "0", then the
                // bytes under "3", then "1" and "2".
                val i1 = bundle.getInt(0.toString(36), -1)
                val i2 = bundle.getInt(1.toString(36), -1)
                val i3 = bundle.getInt(2.toString(36), -1)
                val byteArray = bundle.getByteArray(3.toString(36))
                return ColorSpec(i1, byteArray, i2, i3)
            }
        }
    }

    /**
     * Kind 25 sets the secondary and tertiary flags, 26 sets only the tertiary flag, and every
     * other kind sets the primary flag. Flags are only ever set to true here, so values already
     * true stay true.
     */
    override fun apply(obj: Settings) {
        when (kind) {
            25 -> {
                obj.secondaryFlag = true
                obj.tertiaryFlag = true
            }
            26 -> obj.tertiaryFlag = true
            else -> obj.primaryFlag = true
        }
    }

    /**
     * Gives the same result for every kind: true when the view has focus or contains the focused
     * view.
     */
    override fun test(obj: View): Boolean {
        return obj.hasFocus()
    }

    /**
     * Each kind stands for one channel, named in its error message, and the seven branches differ
     * only in that name. A List with more than one element is read as a code, a message and
     * nullable details, and wrapped as a failure Outcome. A non-List reply yields a
     * "channel-error" with empty details. A List of zero or one element takes neither path.
     */
    override fun reply(o1: Any?) {
        when (kind) {
            0 -> {
                if (o1 is List<*>) {
                    if (o1.size > 1) {
                        // The as casts throw a ClassCastException when an element is not a String.
                        // Details may be null.
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        Outcome.failure(ChannelError(code, message, details))
                    }
                } else {
                    ChannelErrors.create("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_newInstance'.", "")
                }
            }
            // Kind 1 applies the same handling to the scroll-change channel.
            1 -> {
                if (o1 is List<*>) {
                    if (o1.size > 1) {
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        Outcome.failure(ChannelError(code, message, details))
                    }
                } else {
                    ChannelErrors.create("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebView.onScrollChanged'.", "")
                }
            }
            // Kind 2 applies it to the channel that creates a new client instance.
            2 -> {
                if (o1 is List<*>) {
                    if (o1.size > 1) {
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        Outcome.failure(ChannelError(code, message, details))
                    }
                } else {
                    ChannelErrors.create("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.pigeon_newInstance'.", "")
                }
            }
            // Kinds 3 and 4 cover the two request-error callbacks, one compat and one not.
            3 -> {
                if (o1 is List<*>) {
                    if (o1.size > 1) {
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        Outcome.failure(ChannelError(code, message, details))
                    }
                } else {
                    ChannelErrors.create("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestErrorCompat'.", "")
                }
            }
            4 -> {
                if (o1 is List<*>) {
                    if (o1.size > 1) {
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        Outcome.failure(ChannelError(code, message, details))
                    }
                } else {
                    ChannelErrors.create("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError'.", "")
                }
            }
            // Kind 5 applies it to the channel that creates a point instance.
            5 -> {
                if (o1 is List<*>) {
                    if (o1.size > 1) {
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        Outcome.failure(ChannelError(code, message, details))
                    }
                } else {
                    ChannelErrors.create("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewPoint.pigeon_newInstance'.", "")
                }
            }
            else -> {
                // Every kind outside 0–5 lands here, including kinds meant for the other
                // interfaces, so it reports the certificate channel.
                if (o1 is List<*>) {
                    if (o1.size > 1) {
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        Outcome.failure(ChannelError(code, message, details))
                    }
                } else {
                    ChannelErrors.create("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.X509Certificate.pigeon_newInstance'.", "")
                }
            }
        }
    }
}
