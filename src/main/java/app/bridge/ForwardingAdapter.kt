/*
 * Wraps one target object and a kind code behind a single class that implements many unrelated
 * interfaces, so the same adapter type can be handed to animation, accessibility, content-info,
 * metadata, caching, ad-session and callback APIs. Most methods cast target to the type they need
 * and forward to it, so a call only works when the instance was built around a matching target; a
 * mismatch ends in a ClassCastException. The constructors choose target and kind together, and
 * kind then selects behavior in toString, notifyAdEvent and notifyClick. The file-level
 * suppression lets the map methods reach non-public members of the scatter map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge

import accessibility.NodeInfo
import accessibility.NodeProviderApi19
import accessibility.NodeProviderApi26
import accessibility.ProviderHost

import animation.decay.AnimationStates
import animation.decay.DecaySpec
import animation.decay.FloatAnimations
import animation.decay.MotionVector
import animation.decay.ThresholdSpringAnimations
import animation.decay.VectorSpec

import fragmenttree.HostFragment
import fragmenttree.TreeNode

import crypto.EngineProvider
import crypto.EngineSource

import javapackages.JavaPackageFragment

import scroll.ScrollingScope

import viewcompat.ContentBuilder
import viewcompat.ContentInfoApi
import viewcompat.ContentPayload
import viewcompat.ViewHelpers

import metadata.ArgumentVisitor
import metadata.ArrayVisitor

import collect.CollectionHelpers

import listeners.StateListener

import spec.FloatVectorSpec

import emoji.EmojiCallback
import emoji.GlyphRasterizer

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.ContentInfo
import android.view.View
import android.view.WindowManager

import androidx.collection.EmptyGroup
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

import memcache.CachedEntry
import memcache.StrongCache
import memcache.WeakCache

import bitmaps.BitmapSizes
import channel.MethodResult
import checks.Preconditions
import collectors.CollectorAdapter
import concurrent.AbstractResult
import concurrent.Failure
import contentinfo.PlatformContentInfo
import descriptors.ResolvedClass
import descriptors.ResolvedClassifier
import display.DisplayReceiver
import events.EventCallback
import fling.FlingAnimations
import fling.FlingAnimator
import fling.FlingContinuation
import fling.FlingResult
import fling.FlingUpdate
import futures.SettableResult
import hooks.Hook
import inject.ValueProvider
import listutil.Lists
import literals.ClassLiteral
import lookup.LookupSource
import metadatareader.ArrayArgumentVisitor
import metadatareader.HeaderVisitor
import modules.ContextHolder
import names.ClassIdentifier
import names.SimpleName
import packagefragments.PackageFragmentSource
import prefs.SafePreferences
import privacy.ConsentStrategy
import reflectjava.ReflectedClass
import scopes.ClassScope
import springs.SharedSpringAnimations
import tasks.PendingState

import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Iterator

import javax.crypto.NoSuchPaddingException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import tv.teads.coil.memory.MemoryCache.Key

import flows.SharedValueStream
import flows.ValueCollector
import flows.ValueStream

/**
 * Implements every interface at once; which methods are meaningful depends on the target that the
 * chosen constructor stored.
 */
class ForwardingAdapter : VectorSpec, TreeNode, EngineSource, FlingAnimator, ContentBuilder, ArgumentVisitor,
    ProviderHost, ValueProvider, ValueStream, EmojiCallback, ConsentStrategy, EventCallback, Hook, StrongCache,
    StateListener, com.dexterous.flutterlocalnotifications.h_2 {
    /**
     * Behavior selector fixed at construction: 0 from createAdEvents, 1 from the spring
     * constructor, 6 from the clip-data constructor, and whatever the caller passes otherwise.
     */
    val kind: Int
    /**
     * The single delegate that the forwarding methods cast; it is never reassigned after
     * construction, so one instance serves only the interfaces whose cast it satisfies.
     */
    val target: Any

    /**
     * Stores an existing delegate as is; nothing here checks that kind matches what target really
     * is.
     */
    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    companion object {
        @JvmStatic
        fun createAdEvents(adSession: AdSession): ForwardingAdapter {
            val session = adSession as AdSessionImpl
            Preconditions.checkNotNull(adSession, "AdSession is null")
            val publisher = session.publisher
            if (publisher.adEvents != null) {
                throw IllegalStateException("AdEvents already exists for AdSession")
            }
            if (session.finished) {
                throw IllegalStateException("AdSession is finished")
            }
            // Kind 0 marks an adapter around an ad session, the target that sendImpression and
            // sendLoaded cast to.
            val adapter = ForwardingAdapter(session, 0)
            publisher.adEvents = adapter
            return adapter
        }
    }

    private fun releaseSession() {}

    private fun clearState() {}

    private fun resetCounters() {}

    /**
     * Chooses an array visitor by argument name: "data" and "filePartClassNames" both get mode 0,
     * "strings" gets mode 1, and any other name returns null.
     */
    override fun visitAnnotationArgument(name: SimpleName): ArrayVisitor? {
        val s = name.asString()
        if (!"data".equals(s) && !"filePartClassNames".equals(s)) {
            if ("strings".equals(s)) {
                return ArrayArgumentVisitor(this, 1)
            }
            return null
        }
        return ArrayArgumentVisitor(this, 0)
    }

    /**
     * Forwards to the wrapped vector spec, so this only works for instances built by the spring
     * constructor.
     */
    override fun blend(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        return (target as FloatVectorSpec).blend(initialValue, targetValue, initialVelocity)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getCipher(algorithm: String): Any {
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<java.security.Provider>()
        // Only names that Security.getProvider finds are kept, so a missing provider is skipped
        // rather than failing.
        for (i in 0 until 2) {
            val provider = java.security.Security.getProvider(providerNames[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        val iterator: Iterator<java.security.Provider> = providers.iterator()
        var firstError: Exception? = null
        while (true) {
            val hasNext = iterator.hasNext()
            val engine = target as EngineProvider
            // With no providers installed this branch is taken on the first pass, so the
            // null-provider request is the only attempt.
            if (!hasNext) {
                return engine.instantiate(algorithm, null)
            }
            val provider = iterator.next()
            try {
                return engine.instantiate(algorithm, provider)
            } catch (e: Exception) {
                if (firstError == null) {
                    firstError = e
                }
            }
        }
    }

    override fun blendAt(time: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        return (target as FloatVectorSpec).blendAt(time, initialValue, targetValue, initialVelocity)
    }

    /**
     * Records value under key, keeping a single value as is and switching to a set once a second
     * distinct value arrives. For example, merging A then B under one key stores A, then the set
     * {A, B}; merging C afterwards adds it to that set.
     */
    fun mergeEntry(key: Any, entry: Any) {
        var value = entry
        val map = target as MutableScatterMap<Any, Any>
        // A non-negative index is the slot of an existing key; a negative one is the bitwise
        // inverse of a free slot, which is why the sign decides isNew.
        val index = map.findInsertIndex(key)
        val isNew: Int
        if (index < 0) {
            isNew = 1
        } else {
            isNew = 0
        }
        val existing: Any?
        if (isNew != 0) {
            existing = null
        } else {
            existing = map.values[index]
        }
        if (existing != null) {
            if (existing is MutableScatterSet<*>) {
                (existing as MutableScatterSet<Any>).add(value)
                value = existing
            } else if (existing !== value) {
                val set = MutableScatterSet<Any>()
                set.add(existing)
                set.add(value)
                value = set
            } else {
                value = existing
            }
        }
        if (isNew != 0) {
            // Recovers the free slot, e.g. an index of -5 gives slot 4; key and value are written
            // straight into the backing arrays there.
            val insertIndex = index.inv()
            map.keys[insertIndex] = key
            map.values[insertIndex] = value
            return
        }
        map.values[index] = value
    }

    override fun F(granted: Boolean) {
        val boxed: Boolean = granted
        (target as MethodResult).success(boxed)
    }

    fun onSessionEvent(i: Int, node: NodeInfo, s: String, bundle: android.os.Bundle) {}

    override fun getLibraryName(): String {
        return (target as SafePreferences).getString("IABConsent_SubjectToGDPR", "")
    }

    fun findFragment(i: Int): NodeInfo? {
        return null
    }

    fun lookupFragment(i: Int): NodeInfo? {
        return null
    }

    fun sendImpression() {
        val session = target as AdSessionImpl
        val finished = session.finished
        if (finished) {
            throw IllegalStateException("AdSession is finished")
        }
        if (Owner.NATIVE != session.configuration.impressionOwner as Owner) {
            throw IllegalStateException("Impression event is not expected from the Native AdSession")
        }
        if (!session.started || finished) {
            try {
                session.start()
            } catch (e: Exception) {
            }
        }
        if (session.started && !session.finished) {
            if (session.impressionSent) {
                throw IllegalStateException("Impression event can only be sent once")
            }
            val publisher = session.publisher
            ScriptBridge.instance.callMethod(publisher.webView(), "publishImpressionEvent", publisher.sessionId)
            session.impressionSent = true
        }
    }

    fun sendLoaded() {
        val session = target as AdSessionImpl
        if (!session.started) {
            throw IllegalStateException("AdSession is not started")
        }
        if (session.finished) {
            throw IllegalStateException("AdSession is finished")
        }
        if (Owner.NATIVE != session.configuration.impressionOwner as Owner) {
            throw IllegalStateException("Impression event is not expected from the Native AdSession")
        }
        if (session.loadedSent) {
            throw IllegalStateException("Loaded event can only be sent once")
        }
        val publisher = session.publisher
        ScriptBridge.instance.callMethod(publisher.webView(), "publishLoadedEvent", null, publisher.sessionId)
        session.loadedSent = true
    }

    fun handleResult(i: Int, action: Int, bundle: android.os.Bundle): Boolean {
        return false
    }

    /**
     * Removes scope from key's entry and reports whether it was present. A set entry drops the key
     * once it becomes empty, while a single value is matched with equals, so an equal but distinct
     * object also removes it.
     */
    fun removeIfMatches(key: Any, scope: Any): Boolean {
        val map = target as MutableScatterMap<Any, Any>
        // A key with no entry returns false before anything is changed.
        val existing = map[key] ?: return false
        if (existing is MutableScatterSet<*>) {
            val set = existing as MutableScatterSet<Any>
            val removed = set.remove(scope)
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        if (existing == scope) {
            map.remove(key)
            return true
        }
        return false
    }

    /**
     * Removes scope from every entry in the map, dropping keys whose set became empty or whose
     * single value is that same instance; single values are compared by identity here, unlike
     * removeIfMatches.
     */
    fun removeFromAll(scope: Any) {
        val map = target as MutableScatterMap<Any, Any>
        val metadata = map.metadata
        // lastGroup is the index of the final group to scan; when it is negative there are no
        // groups and the method returns without touching the map.
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var groupIndex = 0
            // Scans the control bytes group by group and visits every occupied slot.
            while (true) {
                var group = metadata[groupIndex]
                if ((group.inv() shl 7 and group and -9187201950435737472L.toLong().let { 0x8080808080808080uL.toLong() }) != -9187201950435737472L) {
                    // Every group before lastGroup visits 8 slots; on lastGroup the difference is
                    // 0, its inverse is -1, shifting that right by 31 gives 1, and only 7 slots
                    // are visited.
                    val slotsInGroup = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                    for (slotOffset in 0 until slotsInGroup) {
                        // Only the lowest byte of group is tested per slot, so the slot number is
                        // rebuilt as the group index times 8 plus the offset.
                        if ((0xffL and group) < 128L) {
                            val slot = (groupIndex shl 3) + slotOffset
                            val key = map.keys[slot]
                            val value = map.values[slot]
                            val shouldRemove: Boolean
                            if (value is MutableScatterSet<*>) {
                                val set = value as MutableScatterSet<Any>
                                set.remove(scope)
                                shouldRemove = set.isEmpty()
                            } else {
                                shouldRemove = value === scope
                            }
                            if (shouldRemove) {
                                // Entries are removed during the scan; group is a local copy of
                                // the control word, so the remaining slots of this group are still
                                // read from that copy.
                                map.removeValueAt(slot)
                            }
                        }
                        // Brings the next slot's byte into the low position for the next pass.
                        group = group shr 8
                    }
                    // A group with fewer than 8 slots only occurs at lastGroup, so finishing one
                    // ends the scan.
                    if (slotsInGroup != 8) {
                        return
                    }
                }
                if (groupIndex == lastGroup) {
                    return
                }
                groupIndex++
            }
        }
    }

    /**
     * Resolves a reflected class to a descriptor. A nested class is found recursively through its
     * outer class's inner-classes scope, walking outward until a top-level class; a top-level
     * class is looked up in the first package fragment for its parent package. Any missing piece
     * along the way yields null.
     */
    fun resolveClassDescriptor(javaClass: ReflectedClass): ResolvedClass? {
        val fqName = javaClass.fqName()
        val declaringClass = javaClass.klass.declaringClass
        val outerClass: ReflectedClass?
        if (declaringClass != null) {
            outerClass = ReflectedClass(declaringClass)
        } else {
            outerClass = null
        }
        if (outerClass != null) {
            val outerDescriptor = resolveClassDescriptor(outerClass)
            val innerScope: ClassScope?
            if (outerDescriptor != null) {
                innerScope = outerDescriptor.innerClassesScope()
            } else {
                innerScope = null
            }
            val classifier: ResolvedClassifier?
            if (innerScope != null) {
                classifier = innerScope.findClassifier(javaClass.name(), LookupSource.FROM_JAVA_LOADER)
            } else {
                classifier = null
            }
            // Only a class classifier is returned; any other kind of classifier falls through to
            // null.
            if (classifier is ResolvedClass) {
                return classifier
            }
        } else if (fqName != null) {
            val parentName = fqName.parent()
            // Only the first fragment returned for the parent package is searched.
            val fragment = CollectionHelpers.firstOrNull(Lists.asList((target as PackageFragmentSource).fragmentsFor(parentName))) as JavaPackageFragment?
            if (fragment != null) {
                val classScope = fragment.scope.classScope
                return classScope.findClass(javaClass.name(), javaClass)
            }
        }
        return null
    }

    /**
     * Fails the wrapped future with error only while it is still unset: the compare-and-set from
     * null succeeds at most once, only that caller runs completion, and later calls change
     * nothing.
     */
    fun completeExceptionally(error: Exception) {
        val future = target as SettableResult
        val failure = Failure(error)
        if (AbstractResult.atomicHelper.casValue(future, null, failure)) {
            AbstractResult.complete(future)
        }
    }

    override fun onState(i: Int) {}

    override fun isEnabled(): Boolean {
        return false
    }

    /**
     * Builds platform content info from the stored builder, which the clip-data constructor (kind
     * 6) supplies.
     */
    override fun build(): ContentPayload {
        return ContentPayload(PlatformContentInfo((target as ContentInfo.Builder).build()))
    }

    override fun getCachedValue(key: Key): CachedEntry? {
        return null
    }

    override fun onClear() {}

    override fun applyDisplay(receiver: DisplayReceiver) {
        // Passes the window manager's default display to the receiver instead of returning it.
        receiver.accept((target as WindowManager).defaultDisplay)
    }

    /**
     * Kind 27 forwards the fixed code 4 to its target. Every other kind reads the listener held by
     * the source and, when one is present, posts a task with code 1 through the source's
     * dispatcher; with no listener nothing is posted.
     */
    override fun notifyAdEvent() {
        when (kind) {
            27 -> {
                (target as com.criteo.publisher.h_2).b(4)
                return
            }
            else -> {
                val source = target as com.criteo.publisher.advancednative.b_2
                val dispatcher = source.d
                val listener = source.c.get() as com.criteo.publisher.advancednative.CriteoNativeAdListener?
                if (listener != null) {
                    val task = com.criteo.publisher.advancednative.f_2(listener, 1)
                    dispatcher.a.a(task)
                }
                return
            }
        }
    }

    /**
     * When the behavior allows dismissing the view, shifts it by one full width, makes it fully
     * transparent and reports the swipe as handled. The shift is leftward when direction is 0 in a
     * right-to-left layout or direction is 1 in a left-to-right layout, and rightward otherwise;
     * e.g. a 300-pixel view with direction 0 in a left-to-right layout moves right by 300.
     */
    override fun handleSwipe(view: View): Boolean {
        val behavior = target as com.google.android.material.behavior.SwipeDismissBehavior<*>
        val canDismiss = behavior.canSwipeDismissView(view)
        var isRtl = 0
        if (canDismiss) {
            val viewMap = ViewHelpers.viewMap
            if (view.layoutDirection == 1) {
                isRtl = 1
            }
            val direction = behavior.d
            view.offsetLeftAndRight(if (direction == 0 && isRtl != 0 || direction == 1 && isRtl == 0) -view.width else view.width)
            view.alpha = 0.0F
            return true
        }
        return false
    }

    /**
     * Provides the package name of the held context; a null name becomes the exception a
     * non-nullable provider method has to throw.
     */
    override fun get(): Any {
        val packageName = ((target as ContextHolder).context as Context).packageName
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return packageName
    }

    override fun getVersion(): Int {
        return 1
    }

    /**
     * Wraps the collector, starts collection on the shared stream and then reports suspension to
     * the caller whatever that call returned.
     */
    override fun collectSuspend(collector: ValueCollector, continuation: Continuation<Any?>): Any? {
        val adapter = CollectorAdapter(collector, 2)
        (target as SharedValueStream).collectSuspend(adapter, continuation)
        return COROUTINE_SUSPENDED
    }

    override fun blendLong(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long {
        return (target as FloatVectorSpec).blendLong(initialValue, targetValue, initialVelocity)
    }

    override fun onReset() {
        val currentKind = kind
    }

    override fun applyExtras(bundle: android.os.Bundle) {
        ContentInfoApi.setExtras(target as ContentInfo.Builder, bundle)
    }

    /**
     * Stores the bitmap in the wrapped cache with its allocation size as the entry size.
     */
    override fun putBitmap(key: Key, bitmap: Bitmap, sampled: Boolean) {
        (target as WeakCache).put(key, bitmap, sampled, BitmapSizes.allocationSize(bitmap))
    }

    override fun mixAt(time: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        return (target as FloatVectorSpec).mixAt(time, initialValue, targetValue, initialVelocity)
    }

    /**
     * Same dispatch as notifyAdEvent but posts task code 2; kind 27 does nothing on a click.
     */
    override fun notifyClick() {
        when (kind) {
            27 -> {}
            else -> {
                val source = target as com.criteo.publisher.advancednative.b_2
                val dispatcher = source.d
                val listener = source.c.get() as com.criteo.publisher.advancednative.CriteoNativeAdListener? ?: return
                val task = com.criteo.publisher.advancednative.f_2(listener, 2)
                dispatcher.a.a(task)
            }
        }
    }

    /**
     * Runs a decay animation from initialValue with the given starting velocity, using the wrapped
     * decay spec. A suspension marker is handed straight back; any other result is the finished
     * fling result.
     */
    override fun animateValue(scope: ScrollingScope, initialValue: Float, initialVelocity: Float, update: FlingUpdate, continuation: FlingContinuation): Any? {
        val result = FlingAnimations.animateDecay(scope, initialValue, AnimationStates.create(0.0F, initialVelocity), target as DecaySpec, update, continuation)
        if (result == COROUTINE_SUSPENDED) {
            return result
        }
        return result as FlingResult
    }

    override fun onPrepare() {}

    override fun visitProperty(name: SimpleName, literal: ClassLiteral) {}

    /**
     * Copies two header fields from annotation values: "version" is stored only when it is an int
     * array, and "multifileClassName" is stored when it is a string and otherwise cleared to null.
     * Any other name is ignored.
     */
    override fun readMetadataValue(name: SimpleName, value: Any) {
        val s = name.asString()
        val equals = "version".equals(s)
        val header = target as HeaderVisitor
        if (equals) {
            if (value is IntArray) {
                header.metadataVersion = value
                return
            }
        } else if ("multifileClassName".equals(s)) {
            header.multifileClassName = if (value is String) value else null
        }
    }

    override fun setImageUri(uri: Uri) {
        ContentInfoApi.setLinkUri(target as ContentInfo.Builder, uri)
    }

    /**
     * Answers an overlapping request by failing the pending method result with a fixed error code
     * and message.
     */
    override fun t() {
        (target as MethodResult).error("permissionRequestInProgress", "Another permission request is already in progress", null)
    }

    /**
     * Kind 2 appends the held fragment to the default text; every other kind uses the default text
     * alone.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> super.toString() + "{fragment=" + (target as HostFragment) + "}"
            else -> super.toString()
        }
    }

    override fun getArtifactId(): String {
        return (target as SafePreferences).getString("IABConsent_ConsentString", "")
    }

    override fun visitEnd(name: SimpleName, classId: ClassIdentifier, entryName: SimpleName) {}

    override fun setContentFlags(i: Int) {
        ContentInfoApi.setFlags(target as ContentInfo.Builder, i)
    }

    /**
     * On a match with the target string, keeps only the low two bits of the rasterizer's cache
     * flags, adds 4 and returns false; flags 13 become 13 and 3 = 1, then 1 or 4 = 5. A mismatch
     * returns true and leaves the flags alone.
     */
    override fun filterMatch(sequence: CharSequence, start: Int, end: Int, rasterizer: GlyphRasterizer): Boolean {
        if (android.text.TextUtils.equals(sequence.subSequence(start, end), target as String)) {
            rasterizer.cacheFlags = rasterizer.cacheFlags and 3 or 4
            return false
        }
        return true
    }

    override fun getSelf(): Any {
        return this
    }

    override fun visitAnnotationValue(classId: ClassIdentifier, name: SimpleName): ArgumentVisitor? {
        return null
    }

    /**
     * Creates its own target from kind: 9 gets a fresh pending state, 23 an empty scatter map for
     * the merge and removal methods, and any other kind a node provider chosen by SDK level, with
     * API 26 and up getting the newer one. The node provider receives this adapter before
     * construction has finished.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                target = PendingState()
            }
            23 -> {
                val emptyGroup = EmptyGroup
                target = MutableScatterMap<Any, Any>()
            }
            else -> {
                target = if (android.os.Build.VERSION.SDK_INT >= 26) {
                    NodeProviderApi26(this)
                } else {
                    NodeProviderApi19(this)
                }
            }
        }
    }

    /**
     * Kind 6 with a content-info builder as target, which build and the content setters then use.
     */
    constructor(data: android.content.ClipData, source: Int) {
        kind = 6
        target = ContentInfoApi.newBuilder(data, source)
    }

    /**
     * Kind 1 around a vector spec; a visibility threshold selects the threshold-aware spring
     * animations, otherwise the shared ones built from damping and stiffness alone.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: MotionVector?) {
        kind = 1
        val animations: FloatAnimations = if (visibilityThreshold != null) ThresholdSpringAnimations(dampingRatio, stiffness, visibilityThreshold) else SharedSpringAnimations(dampingRatio, stiffness)
        target = FloatVectorSpec(animations)
    }
}
