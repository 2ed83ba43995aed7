/*
 * Collects unrelated top-level helpers that share only a few call chains. getApproximatedRange
 * recurses through a type's arguments and rebuilds each end through replaceTypeArguments, and
 * hasCorrespondingSupertype uses that range while substituting along a breadth-first supertype
 * path. computeJavaType, createPossiblyInnerType and projectionJavaType call each other to turn a
 * reflected type into a java.lang.reflect.Type. getPropertySignatureWithFlags turns a flag word
 * into getPropertySignature's booleans; findSpecialOverride and getMappedClassName both start from
 * findSpecialBuiltin. fromBits and halveSize use the same packed-float layout, and
 * forceOrientationOf produces the value that setActivityOrientation reads.
 */
package app.util

import B.p0_2

import Ia.f0_2

import android.app.Activity
import android.app.UiModeManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log

import com.criteo.publisher.logging.LogMessage

import eb.Q_2
import eb.U_2
import eb.W_2
import eb.X_2

import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern
import java.net.URISyntaxException

import kotlin.reflect.full.createType

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer

import pa.L_2

import sa.K_2

import tv.teads.sdk.utils.logger.TeadsLog

@JvmField
var uiModeManager: UiModeManager? = null

// Replaces the type's arguments with projections built from the given lower/upper bounds.
fun replaceTypeArguments(type: eb.v_2, arguments: ArrayList<jb.d_2>): eb.v_2 {
    // Builds one projection per argument in argument order, so the result stays parallel, position
    // by position, to the type's parameters.
    val projections = ArrayList<eb.E_2>(arguments.size)
    for (argument in arguments) {
        val lower = argument.b
        val upper = argument.c
        fb.d_2.a.b(lower, upper)
        val typeParameter = argument.a
        // Branches are tried in order: equal bounds, or a parameter whose O() is IN_VARIANCE, keep
        // only the lower bound and pass no variance. The later branches choose one bound and pass
        // a variance computed from the parameter's own.
        val projection = if (lower == upper || typeParameter.O() == X_2.IN_VARIANCE) {
            eb.E_2(lower)
        } else if (ma.i_2.E(lower) && typeParameter.O() != X_2.IN_VARIANCE) {
            // Passes INVARIANT when the parameter's O() is already OUT_VARIANCE, otherwise
            // OUT_VARIANCE. For example, a parameter with INVARIANT O() whose lower bound passes
            // ma.i_2.E yields (upper, OUT_VARIANCE).
            eb.E_2(upper, if (X_2.OUT_VARIANCE == typeParameter.O()) X_2.INVARIANT else X_2.OUT_VARIANCE)
        } else if (ma.i_2.x(upper) && upper.H0()) {
            // Parameters with IN_VARIANCE were taken by the first branch, so this branch always
            // passes IN_VARIANCE together with the lower bound.
            eb.E_2(lower, if (X_2.IN_VARIANCE == typeParameter.O()) X_2.INVARIANT else X_2.IN_VARIANCE)
        } else {
            // Gives the same result as the second branch: the upper bound with OUT_VARIANCE, or
            // INVARIANT for a parameter that is already OUT_VARIANCE.
            eb.E_2(upper, if (X_2.OUT_VARIANCE == typeParameter.O()) X_2.INVARIANT else X_2.OUT_VARIANCE)
        }
        projections.add(projection)
    }
    return eb.c_2.q(type, projections, null, 6)
}

/**
 * The checks run in sequence, and each matching one overwrites requestedOrientation, so the last
 * match wins. LANDSCAPE or PORTRAIT with the flag false keeps that orientation. NONE with the flag
 * false locks the current one. A value outside the three named ones, with the flag false, leaves
 * the activity untouched.
 */
fun setActivityOrientation(activity: Activity, videoContentIsRatioLessThanOne: Boolean, forceOrientation: N4.n_2) {
    if (forceOrientation == N4.n_2.LANDSCAPE) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
    if (forceOrientation == N4.n_2.PORTRAIT) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    if (forceOrientation == N4.n_2.NONE
        && !videoContentIsRatioLessThanOne
    ) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }
    // Checked last, so a true flag always ends as UNSPECIFIED. For example, LANDSCAPE with the
    // flag true is first set to landscape and then reset here.
    if (videoContentIsRatioLessThanOne) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}

/**
 * Recursively converts a value tree into JSON: arrays and lists become JsonArray in element order,
 * and maps become JsonObject. An existing JsonElement is returned unchanged, so converted subtrees
 * are not rewrapped. Anything else is encoded with the serializer looked up from its runtime
 * class.
 */
fun Any?.toJsonElement(): JsonElement {
    return when (this) {
        null -> JsonNull
        is JsonElement -> this
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is String -> JsonPrimitive(this)
        is Array<*> -> {
            val items = mutableListOf<JsonElement>()
            this.forEach { items.add(it.toJsonElement()) }
            JsonArray(items)
        }
        is List<*> -> {
            val items = mutableListOf<JsonElement>()
            this.forEach { items.add(it.toJsonElement()) }
            JsonArray(items)
        }
        is Map<*, *> -> {
            val items = mutableListOf<Pair<String, JsonElement>>()
            for ((k, v) in this) {
                // Keys are reduced to toString(), and toMap keeps the last value for a repeated
                // string. For example, keys 1 and "1" collapse into one entry, and a null key
                // becomes "null".
                val e = Pair<String, JsonElement>(k.toString(), v.toJsonElement())
                items.add(e)
            }
            JsonObject(items.toMap())
        }
        else -> Json.encodeToJsonElement(serializer(this::class.createType()), this)
    }
}

/**
 * Works only on structure: arrays become Lists and objects become Maps with the same keys.
 * Primitives and JsonNull come back as the JsonElement itself, not as String, Number or null, so a
 * round trip through toJsonElement does not restore the original scalars.
 */
fun JsonElement.toPlainObject(): Any {
    return when (this) {
        is JsonArray -> this.map {
            it.toPlainObject()
        }

        is JsonObject -> this.mapValues {
            it.value.toPlainObject()
        }

        else -> this
    }
}

/**
 * Recognises only the literal two-character %s; any other % sequence is copied as is. For example,
 * ("a %s b %s", 1) gives "a 1 b %s", and ("x %s", 1, 2) gives "x 1 [2]".
 */
fun formatTemplate(template: String, vararg args: Any?): String {
    // The arguments are replaced in place by their string forms
    @Suppress("UNCHECKED_CAST")
    val args = args as Array<Any?>
    args.indices.forEach {
        val arg = args[it]
        // null becomes the text "null". A toString() that throws is replaced by a <Class@hash
        // threw ExceptionClass> marker and logged as a warning, so one bad argument never aborts
        // the whole message.
        args[it] = if (arg == null) "null" else
            try {
                arg.toString()
            } catch (e: Exception) {
                // Built from the identity hash, so the object's own hashCode is never called on a
                // value whose toString already failed.
                val objectToString = arg.javaClass.getName() + '@'.toString() + Integer.toHexString(
                    System.identityHashCode(arg)
                )
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for ".plus(objectToString), e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
    }

    // start substituting the arguments into the '%s' placeholders
    val builder = java.lang.StringBuilder(template.length + 16 * args.size)
    // templateStart is the first template character not yet copied, and i counts the arguments
    // used so far.
    var templateStart = 0
    var i = 0
    // Ends either when the arguments run out, which leaves any remaining %s untouched, or when no
    // placeholder is left.
    while (i < args.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(args[i++])
        // Moves past the two characters of %s. Substituted text goes only to the builder, so it is
        // never searched for placeholders.
        templateStart = placeholderStart + 2
    }
    // Copies the tail after the last placeholder used, or the whole template when no placeholder
    // was found.
    builder.append(template, templateStart, template.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.size) {
        // For example, "id=%s" with arguments 7, "x" and null gives "id=7 [x, null]".
        builder.append(" [")
        builder.append(args[i++])
        while (i < args.size) {
            builder.append(", ")
            builder.append(args[i++])
        }
        builder.append(']')
    }

    return builder.toString()
}

// Packs the raw bits of the first float into the high half and the second into the low half.
fun fromBits(width: Float, height: Float): Long {
    // For example, width 1.0f (bits 0x3F800000) and height 2.0f (0x40000000) give
    // 0x3F80000040000000. The mask on height stops a negative float's sign extension from
    // overwriting the high half.
    return (height.toRawBits().toLong() and 0xFFFFFFFFL) or (width.toRawBits().toLong() shl 32)
}

fun openUrl(url: String, callback: Dd.e_2) {
    var url = url
    if (url.startsWith("blob://") && url.contains("http")) {
        val pattern = Pattern.compile("blob://")
        val matcher = pattern.matcher(url)
        // Splits on every occurrence of the literal prefix, keeping the text between matches plus
        // the tail. Since the string starts with the prefix, piece 0 is empty and piece 1 is the
        // text up to the next occurrence.
        val parts: List<String> = if (!matcher.find()) {
            listOf(
                url.toString()
            )
        } else {
            var matchStart = 0
            val arrayList = ArrayList<String>(10)
            do {
                arrayList.add(url.subSequence(matchStart, matcher.start()).toString())
                matchStart = matcher.end()
            } while (matcher.find())
            arrayList.add(url.subSequence(matchStart, url.length).toString())
            arrayList
        }
        url = parts.toTypedArray<String>()[1]
    } else if (url.startsWith("blob:") && url.contains("http")) {
        val pattern = Pattern.compile("blob:")
        val matcher = pattern.matcher(url)
        val parts: List<String> = if (!matcher.find()) {
            listOf(
                url.toString()
            )
        } else {
            var matchStart = 0
            val arrayList = ArrayList<String>(10)
            do {
                arrayList.add(url.subSequence(matchStart, matcher.start()).toString())
                matchStart = matcher.end()
            } while (matcher.find())
            arrayList.add(url.subSequence(matchStart, url.length).toString())
            arrayList
        }
        url = parts.toTypedArray<String>()[1]
    }
    // Both prefix tests are literal and case-sensitive, and https also passes the http test.
    if (url.startsWith("http") || url.startsWith("file")) {
        callback.k(url)
    } else {
        callback.p(url)
    }
}

fun openDeepLink(context: Context, deeplink: String?): Boolean {
    try {
        // Throws URISyntaxException for text that parseUri cannot read, and that case is caught
        // below.
        val intent = Intent.parseUri(deeplink, 0)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Clearing component and selector and adding CATEGORY_BROWSABLE means the target is
        // resolved from the intent's remaining fields, not from a component named in the URI.
        intent.component = null
        intent.selector = null
        // Replaces any flags parsed from the URI with only NEW_TASK, which startActivity requires
        // when the Context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        // Returns true only if startActivity returned normally. The three caught exceptions are
        // logged with the deeplink and give false, and any other exception propagates.
        return true
    } catch (e: ActivityNotFoundException) {
        TeadsLog.w("BrowserUtils", "Error during deeplink open: ${deeplink}\n $e", null)
    } catch (e: URISyntaxException) {
        TeadsLog.w("BrowserUtils", "Error during deeplink open: ${deeplink}\n $e", null)
    } catch (e: NullPointerException) {
        TeadsLog.w("BrowserUtils", "Error during deeplink open: ${deeplink}\n $e", null)
    }
    return false
}

/**
 * Binary search over the first vector.c entries, each cast to I.f_2 and compared by its a field,
 * which must be ascending. It returns an exact match, or the last entry below key. For example,
 * keys [10,20,30] with key 25 return 1, key 20 returns 1, and key 5 returns 0. An empty vector
 * returns 0.
 */
fun findIndexForKey(key: Int, vector: Z.d_2): Int {
    // binary search
    var start = 0
    var end: Int = vector.c - 1
    while (start < end) {
        // Computed this way so that start + end cannot overflow.
        val mid = (end - start) / 2 + start
        val v: Int = (vector.a[mid] as I.f_2).a
        if (v == key) {
            return mid
        } else if (v < key) {
            start = mid + 1
            // Once the next key is already larger, mid is the last entry below key, so the search
            // stops early. For example, with 25 and keys [10,20,30], mid 1 stops because 25 < 30.
            if (key < (vector.a[start] as I.f_2).a) {
                return mid
            }
        } else {
            end = mid - 1
        }
    }
    return start
}

fun Type.typeName(): String {
    if (this is Class<*>) {
        if (isArray) {
            // The sequence starts with this class and follows getComponentType until it reaches
            // null, so last() is the innermost non-array class.
            val componentTypes = generateSequence(this, Class<*>::getComponentType)
            return buildString {
                append(componentTypes.last().name)
                append("[]".repeat(componentTypes.count()))
            }
        } else {
            return name
        }
    } else {
        return toString()
    }
}

/**
 * Removes existing spans of the same runtime class that cover exactly start to end with
 * SPAN_EXCLUSIVE_EXCLUSIVE, so repeated calls replace rather than stack. getSpans also returns
 * overlapping spans, which the exact bounds-and-flags check keeps.
 */
fun SpannableStringBuilder.setUniqueSpan(
    span: Any,
    start: Int,
    end: Int
) {
    getSpans(start, end, span::class.java).forEach {
        if (getSpanStart(it) == start && getSpanEnd(it) == end && getSpanFlags(it) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
            removeSpan(it)
        }
    }
    setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Returns a pair built in three cases. If eb.c_2.l(type) holds, both ends are rebuilt from
 * recursive ranges of eb.c_2.m(type) and eb.c_2.E(type). If the constructor is Ra.b_2, its
 * captured projection decides the pair. Otherwise each argument is split into two argument lists
 * and the type is rebuilt twice.
 */
fun getApproximatedRange(type: eb.v_2): jb.a_2<eb.v_2> {
    if (eb.c_2.l(type)) {
        val lower = getApproximatedRange(eb.c_2.m(type))
        val upper = getApproximatedRange(eb.c_2.E(type))

        // The first element combines the first ends of both recursive ranges and the second
        // combines both second ends; each is passed through eb.c_2.i with the original type.
        return jb.a_2(
            eb.c_2.i(eb.c_2.f(eb.c_2.m(lower.a), eb.c_2.E(upper.a)), type),
            eb.c_2.i(eb.c_2.f(eb.c_2.m(lower.b), eb.c_2.E(upper.b)), type)
        )
    }

    val typeConstructor = type.G0()
    if (type.G0() is Ra.b_2) {
        val projection = (typeConstructor as Ra.b_2).a()
        val projectionType = U_2.h(projection.b(), type.H0())

        // For IN_VARIANCE, the projected type is the first element and Hd.b_2.r(type).o() the
        // second. For OUT_VARIANCE, Hd.b_2.r(type).n() passed through U_2.h is first and the
        // projected type second. Any other variance throws.
        return when (projection.a()) {
            X_2.IN_VARIANCE -> jb.a_2(
                projectionType, Hd.b_2.r(type).o()
            )

            X_2.OUT_VARIANCE -> jb.a_2(
                U_2.h(
                    Hd.b_2.r(type).n(),
                    type.H0()
                ), projectionType
            )

            else -> throw AssertionError(
                "Only nontrivial projections should have been captured, not: $projection"
            )
        }
    }

    // Types without arguments, or whose argument count differs from the constructor's parameter
    // count, are returned as both ends. The zip below relies on the two counts being equal.
    if (type.e0().isEmpty() || type.e0().size != typeConstructor.o().size) {
        return jb.a_2(type, type)
    }

    val lowerArguments = ArrayList<jb.d_2>()
    val upperArguments = ArrayList<jb.d_2>()

    for ((typeProjection, typeParameter) in type.e0().zip(typeConstructor.o())) {
        val typeParameterVariance = typeParameter.O()

        // When typeProjection.c() holds, the argument counts as OUT_VARIANCE whatever its declared
        // variance; otherwise Q_2.b combines the parameter's and the projection's variance.
        val effectiveProjectionKind =
            if (typeProjection.c()) X_2.OUT_VARIANCE else Q_2.b(
                typeParameterVariance,
                typeProjection.a()
            )

        // INVARIANT uses the argument type for both ends. IN_VARIANCE pairs it with
        // Ua.e_2.e(typeParameter).o() as the second end, and OUT_VARIANCE puts
        // Ua.e_2.e(typeParameter).n() first and the argument second.
        val typeArgument = when (effectiveProjectionKind) {
            X_2.INVARIANT -> jb.d_2(
                typeParameter,
                typeProjection.b(),
                typeProjection.b()
            )

            X_2.IN_VARIANCE -> jb.d_2(
                typeParameter,
                typeProjection.b(),
                Ua.e_2.e(typeParameter).o()
            )

            X_2.OUT_VARIANCE -> jb.d_2(
                typeParameter,
                Ua.e_2.e(typeParameter).n(),
                typeProjection.b()
            )
        }

        // Arguments marked by c() go unchanged into both lists; every other argument recurses into
        // both of its ends.
        if (typeProjection.c()) {
            lowerArguments.add(typeArgument)
            upperArguments.add(typeArgument)
        } else {
            val lowerRangeOfProjection = getApproximatedRange(typeArgument.b)
            val upperRangeOfProjection = getApproximatedRange(typeArgument.c)

            // Crosses the results: the lower list takes the second end of the first bound's range
            // and the first end of the second bound's range. The upper list takes the opposite
            // ends.
            lowerArguments += jb.d_2(
                typeArgument.a, lowerRangeOfProjection.b, upperRangeOfProjection.a
            )
            upperArguments += jb.d_2(
                typeArgument.a, lowerRangeOfProjection.a, upperRangeOfProjection.b
            )
        }
    }

    // The lower bound collapses when any of its arguments is inconsistent
    val isTrivialLower = lowerArguments.any { !fb.d_2.a.b(it.b, it.c) }

    // When it collapses, the lower end becomes Hd.b_2.r(type).n() rather than a rebuilt type; the
    // upper end is always rebuilt.
    val lower = if (isTrivialLower) {
        Hd.b_2.r(type).n()
    } else {
        replaceTypeArguments(type, lowerArguments)
    }
    val upper = replaceTypeArguments(type, upperArguments)

    return jb.a_2(lower, upper)
}

/**
 * Compares the input with each constant's a field in declaration order, and the first equal one
 * wins. Null or unmatched input gives NONE, which setActivityOrientation acts on only when its
 * ratio flag is false.
 */
fun forceOrientationOf(value: String?): N4.n_2 {
    for (orientation in N4.n_2.values()) {
        if (orientation.a == value) {
            return orientation
        }
    }
    return N4.n_2.NONE
}

/**
 * A ga.w_2 classifier becomes app.util.C_2, and a ga.c_2 classifier becomes a Java class, read
 * through j5.i_2.o when forceWrapper is set and j5.i_2.n otherwise. Any other classifier throws.
 */
fun computeJavaType(type: ga.v_2, forceWrapper: Boolean): Type {
    val classifier = type.c()
    if (classifier is ga.w_2) {
        return app.util.C_2(classifier)
    }
    if (classifier !is ga.c_2) {
        throw UnsupportedOperationException("Unsupported type classifier: $type")
    }
    val jClass: Class<*> = if (forceWrapper) j5.i_2.o(classifier) else j5.i_2.n(classifier)
    var javaType: Type = jClass
    val arguments = type.b()
    if (arguments.isNotEmpty()) {
        // Non-array classes with arguments are handed to createPossiblyInnerType, which also
        // shares the arguments out among the enclosing classes.
        if (!jClass.isArray) {
            return createPossiblyInnerType(arguments, jClass)
        }
        // Primitive arrays keep their plain class; only reference arrays look at their single
        // argument.
        if (!jClass.componentType.isPrimitive) {
            val argument = arguments.singleOrNull()
                ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $type")
            val variance = argument.a
            // Position of the variance in the generated when-mapping
            val index = if (variance == null) -1 else app.util.D_2.`$SwitchMap$ga$z_2`[variance.ordinal]
            // A null variance or mapped index 1 keeps the plain array class, and indices 2 and 3
            // inspect the element; anything else throws B6.b_2. The array class is replaced by
            // ga.a_2 only when the element's computed type is not a Class.
            if (index != -1 && index != 1) {
                if (index != 2 && index != 3) {
                    throw B6.b_2(0)
                }
                val elementType = computeJavaType(argument.b!!, false)
                if (elementType !is Class<*>) {
                    javaType = ga.a_2(elementType)
                }
            }
        }
    }
    return javaType
}

/**
 * Exhaustive one-to-one mapping with no else branch, so adding a constant to X_2 stops this from
 * compiling until it gets a case.
 */
fun toTypeVariance(variance: X_2): hb.i_2 {
    return when (variance) {
        X_2.INVARIANT -> hb.i_2.INV
        X_2.IN_VARIANCE -> hb.i_2.IN
        X_2.OUT_VARIANCE -> hb.i_2.OUT
    }
}

fun createKotlinClass(klass: Class<*>): ua.b_2? {
    val headerReader = Ha.f_2()
    // Every field is reset before scanning, so after the loop the values come only from this
    // class's annotations.
    headerReader.a = null
    headerReader.b = null
    headerReader.c = 0
    headerReader.d = null
    headerReader.e = null
    headerReader.f = null
    headerReader.g = null
    headerReader.h = null
    for (annotation in klass.declaredAnnotations) {
        val annotationClass = j5.i_2.n(j5.i_2.m(annotation))
        val classId = va.c_2.a(annotationClass)
        val fqName = classId.a()
        // Routes each annotation by its class name: ya.x_2.a goes to b8.c_2 and ya.x_2.o to p0_2.
        // Otherwise, while Ha.f_2.i is false and g is unset, Ha.f_2.j is looked up, and the first
        // hit records the kind in g. After that, this branch cannot change the kind.
        val visitor: Ga.l? = if (fqName == ya.x_2.a) {
            b8.c_2(headerReader, 9)
        } else if (fqName == ya.x_2.o) {
            p0_2(headerReader)
        } else if (!Ha.f_2.i && headerReader.g == null) {
            val kind = Ha.f_2.j[classId] as Ha.a_2?
            if (kind != null) {
                headerReader.g = kind
                A8.a_2(headerReader, 10)
            } else {
                null
            }
        } else {
            null
        }
        if (visitor != null) {
            d5.p_2.B(visitor, annotation, annotationClass)
        }
    }
    val versionArray = headerReader.a
    // The visitors must have filled both g and a; otherwise the class is treated as having no
    // header and null is returned.
    if (headerReader.g == null || versionArray == null) {
        return null
    }
    val metadataVersion = Ma.f_2(versionArray, (headerReader.c and 8) != 0)
    // If the version fails Ma.f_2.b against Ma.f_2.g, the value in d moves to f and d is cleared.
    // Otherwise a CLASS, FILE_FACADE or MULTIFILE_CLASS_PART kind with no d returns null.
    if (!metadataVersion.b(Ma.f_2.g)) {
        headerReader.f = headerReader.d
        headerReader.d = null
    } else {
        val kind = headerReader.g
        if ((kind == Ha.a_2.CLASS || kind == Ha.a_2.FILE_FACADE || kind == Ha.a_2.MULTIFILE_CLASS_PART)
            && headerReader.d == null
        ) {
            return null
        }
    }
    val strings = headerReader.h
    if (strings != null) {
        Ma.a_2.a(strings)
    }
    val header = Ha.b_2(
        headerReader.g,
        metadataVersion,
        headerReader.d,
        headerReader.f,
        headerReader.e,
        headerReader.b,
        headerReader.c
    )
    return ua.b_2(klass, header)
}

/**
 * Splits the flat argument list between a class and its enclosing classes. The class takes its own
 * type-parameter count from the front, and the rest go recursively to the declaring class. For
 * example, Inner<T> inside Outer<A, B> with [t, a, b] gives Inner [t] with owner Outer [a, b].
 */
fun createPossiblyInnerType(arguments: List<ga.y_2>, jClass: Class<*>): app.util.B_2 {
    val ownerClass = jClass.declaringClass
        ?: return app.util.B_2(jClass, null, arguments.map { projectionJavaType(it) })
    // Static nested classes take every argument and stop the recursion, but still record the
    // declaring class as owner.
    if (Modifier.isStatic(jClass.modifiers)) {
        return app.util.B_2(jClass, ownerClass, arguments.map { projectionJavaType(it) })
    }
    val typeParameterCount = jClass.typeParameters.size
    return app.util.B_2(
        jClass,
        createPossiblyInnerType(arguments.subList(typeParameterCount, arguments.size), ownerClass),
        arguments.subList(0, typeParameterCount).map { projectionJavaType(it) }
    )
}

/**
 * Null, or any index outside 1 to 6, falls back to pa.p_2.a, the same result as index 2.
 */
fun toDescriptorVisibility(visibility: f0_2?): pa.o_2 {
    // Position of the visibility in the generated when-mapping
    return when (if (visibility == null) -1 else ab.x_2.`$SwitchMap$Ia$f0_2`[visibility.ordinal]) {
        1 -> pa.p_2.d // internal
        2 -> pa.p_2.a // private
        3 -> pa.p_2.b // private to this
        4 -> pa.p_2.c // protected
        5 -> pa.p_2.e // public
        6 -> pa.p_2.f // local
        else -> pa.p_2.a // private
    }
}

// Halves both dimensions of a packed size.
fun halveSize(size: Long): Long {
    // This one packed value is rejected with the exception below before any unpacking.
    if (size == 9205357640488583168L) {
        throw IllegalStateException("Size is unspecified")
    }
    // Unpacks the same layout fromBits writes, with the high 32 bits first and the low 32 bits
    // second, halves each and passes them to l.a. For example, a packed width of 4.0f and height
    // of 2.0f passes 2.0f and 1.0f.
    return com.google.android.gms.internal.auth.l.a(
        java.lang.Float.intBitsToFloat((size shr 32).toInt()) / 2.0f,
        java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt()) / 2.0f
    )
}

/**
 * A null variance yields the shared G_2.c. Otherwise the type is computed with wrappers forced
 * and, by ordinal, returned as is (0), as G_2's second argument (1) or as its first (2); other
 * ordinals throw. A non-null variance with a null b throws at the !!.
 */
fun projectionJavaType(projection: ga.y_2): Type {
    val variance = projection.a ?: return app.util.G_2.c
    val type = projection.b!!
    return when (variance.ordinal) {
        0 -> computeJavaType(type, true)
        1 -> app.util.G_2(null, computeJavaType(type, true))
        2 -> app.util.G_2(computeJavaType(type, true), null)
        else -> throw B6.b_2(0)
    }
}

/**
 * Yields a name only through findSpecialBuiltin, and only if ma.i_2.z accepts the class first. The
 * kind of Ua.e_2.k's result chooses the lookup: ya.f_2.a for pa.M_2 and ya.G_2.i for K_2. Every
 * miss along the way returns null.
 */
fun getMappedClassName(builtinClass: pa.u_2): String? {
    val special = if (ma.i_2.z(builtinClass)) findSpecialBuiltin(builtinClass) else null
    if (special != null) {
        val ktBuiltin = Ua.e_2.k(special)
        if (ktBuiltin is pa.M_2) {
            ma.i_2.z(ktBuiltin)
            val begin = Ua.e_2.b(
                Ua.e_2.k(ktBuiltin),
                ya.d_2.d
            )
            if (begin != null) {
                val name = (ya.f_2.a as Map<*, *>)[Ua.e_2.g(begin)] as Na.e_2?
                if (name != null) {
                    return name.b()
                }
            }
        } else if (ktBuiltin is K_2) {
            val packageFqName = m5.i_2.n(ktBuiltin)
            val name = if (packageFqName == null) null else ya.G_2.i[packageFqName] as Na.e_2?
            if (name != null) {
                return name.b()
            }
        }
    }
    return null
}

/**
 * Filters by name first: the candidate's name must be in ya.G_2.j, or the name of
 * Ua.e_2.k(candidate) in ya.f_2.d. Then pa.M_2 and L_2 search with ya.d_2.f and K_2 with ya.d_2.g;
 * any other kind returns null.
 */
fun findSpecialBuiltin(candidate: pa.c_2): pa.c_2? {
    if (ya.G_2.j.contains(candidate.name)
        || ya.f_2.d.contains(Ua.e_2.k(candidate).name)
    ) {
        when (candidate) {
            is pa.M_2, is L_2 -> return Ua.e_2.b(
                candidate,
                ya.d_2.f
            )

            is K_2 -> return Ua.e_2.b(
                candidate,
                ya.d_2.g
            )
        }
    }
    return null
}

/**
 * The ya.d_2.h search is a fallback, run only when findSpecialBuiltin finds nothing and ya.e_2.b
 * accepts the name.
 */
fun findSpecialOverride(descriptor: pa.c_2): pa.c_2? {
    val signature = findSpecialBuiltin(descriptor)
    if (signature != null) return signature

    if (!ya.e_2.b(descriptor.name)) {
        return null
    }
    return Ua.e_2.b(
        descriptor,
        ya.d_2.h
    )
}

/**
 * Returns null unless l.i finds the La.k_2.d extension on proto. With useTypeTable, the result
 * comes only from Ma.h_2.b, so a null there returns null without trying the other branch.
 */
fun getPropertySignature(
    proto: Ia.G_2,
    nameResolver: Ka.f_2,
    typeTable: Jc.c_2,
    useTypeTable: Boolean,
    requireHasFieldInJvm: Boolean,
    skipNonSyntheticDelegatedPropertyMethod: Boolean
): Ga.o_2? {
    val signature = com.google.android.gms.internal.auth.l.i(proto, La.k_2.d) as La.e_2?
    if (signature != null) {
        if (useTypeTable) {
            val fieldSignature = Ma.h_2.b(proto, nameResolver, typeTable, skipNonSyntheticDelegatedPropertyMethod)
            if (fieldSignature != null) {
                return j5.l.i(fieldSignature)
            }
        } else if (requireHasFieldInJvm && (signature.b and 2) == 2) {
            val syntheticMethod = signature.d
            val name = nameResolver.q0(syntheticMethod.c)
            val desc = nameResolver.q0(syntheticMethod.d)
            // Joins the nameResolver.q0 strings for c and d with no separator; for example, "get"
            // and "()I" give "get()I".
            return Ga.o_2(name + desc)
        }
    }
    return null
}

/**
 * Mask 8 clear turns on useTypeTable, and mask 0x10 clear turns on requireHasFieldInJvm; the last
 * argument is always true. For example, flags 0 turns both on and flags 0x18 turns both off.
 */
fun getPropertySignatureWithFlags(
    proto: Ia.G_2,
    nameResolver: Ka.f_2,
    typeTable: Jc.c_2,
    flags: Int
): Ga.o_2? = getPropertySignature(
    proto,
    nameResolver,
    typeTable,
    (flags and 8) == 0,
    (flags and 0x10) == 0,
    true
)

/**
 * Walks this class's chain through Qa.e_2.j, skipping Aa.c_2 entries, and searches each class's
 * supertypes for the constructor of the owner of specialCallableDescriptor. If no class in the
 * chain matches, the result is false.
 */
fun pa.e_2.hasCorrespondingSupertype(
    specialCallableDescriptor: pa.c_2,
): Boolean {
    val supertype = (specialCallableDescriptor.m_4() as pa.e_2).q()
    var superClass = Qa.e_2.j(this)
    while (superClass != null) {
        if (superClass !is Aa.c_2) {
            val subtype = superClass.q()
            // Breadth-first walk over the supertypes until the wanted constructor is met
            val queue = ArrayDeque<fb.m_2>()
            var correspondingSupertype: W_2? = null
            // Each node stores its parent, so a match can be traced back to the start for
            // substitution.
            queue.add(fb.m_2(subtype, null))
            val supertypeConstructor = supertype.G0()
            while (!queue.isEmpty()) {
                val node = queue.poll()
                var substituted = node.a
                val constructor = substituted.G0()
                // Non-matching nodes expand into all their immediate supertypes, and the first
                // match in breadth-first order is used.
                if (constructor != supertypeConstructor) {
                    for (immediateSupertype in constructor.n()) {
                        queue.add(fb.m_2(immediateSupertype, node))
                    }
                    continue
                }
                var isNullable = substituted.H0()
                var current = node.b
                // Walks from the match back toward the start, substituting each ancestor's
                // arguments into the found type. If any ancestor argument has a non-INVARIANT a(),
                // the substitution goes through ba.a_2.F and the second end of
                // getApproximatedRange is kept. isNullable ORs in each ancestor's H0().
                while (current != null) {
                    val currentType = current.a
                    val substitution = eb.K_2.b
                    if (currentType.e0().any { it.a() != X_2.INVARIANT }) {
                        val substitutor = Q_2(ba.a_2.F(substitution.f(currentType.G0(), currentType.e0())))
                        substituted = getApproximatedRange(substitutor.g(substituted, X_2.INVARIANT)).b
                    } else {
                        val substitutor = Q_2(substitution.f(currentType.G0(), currentType.e0()))
                        substituted = substitutor.g(substituted, X_2.INVARIANT)
                    }
                    isNullable = isNullable || currentType.H0()
                    current = current.b
                }
                val substitutedConstructor = substituted.G0()
                // After substitution the constructor must still be the target; a mismatch throws
                // an AssertionError.
                if (substitutedConstructor != supertypeConstructor) {
                    throw AssertionError(
                        "Type constructors should be equals!\nsubstitutedSuperType: " + fb.g_2.n(substitutedConstructor)
                                + ", \n\nsupertype: " + fb.g_2.n(supertypeConstructor) + " \n"
                                + (substitutedConstructor == supertypeConstructor)
                    )
                }
                correspondingSupertype = U_2.g(substituted, isNullable)
                break
            }
            if (correspondingSupertype != null) {
                // The answer depends only on the first class in the chain that reaches the target;
                // later classes are never examined.
                return !ma.i_2.z(superClass)
            }
        }
        superClass = Qa.e_2.j(superClass)
    }
    return false
}

/**
 * Classifies the code point by its Character.getType general category. The seven category values
 * listed give true, and all others give false, including unassigned ones.
 */
fun isPunctuationCodePoint(codePoint: Int): Boolean {
    val codeTypeOfCodePoint = Character.getType(codePoint)
    return if (codeTypeOfCodePoint == 23) {
        true
    } else when (codeTypeOfCodePoint) {
        20, 22, 30, 29, 24, 21 -> true
        else -> false
    }
}

fun Ia.z_2?.mapLevelToCode(): Int {
    // Position of the kind in the generated when-mapping
    val index = if (this == null) -1 else ab.x_2.`$SwitchMap$Ia$z_2`[this.ordinal]
    // Null and any index not listed map to 1; indices 2, 3 and 4 map to themselves.
    return when (index) {
        2 -> 2
        3 -> 3
        4 -> 4
        else -> 1
    }
}

fun randomIntInRange(range: fa.g_2): Int {
    val random = da.e_2.b
    // Draws from the inclusive range a to b. When b + 1 would overflow, the window is shifted down
    // by one and 1 is added back, and the full Int range uses b(). For example, 3..5 calls c(3,
    // 6), and MAX-1..MAX calls c(MAX-2, MAX) and adds 1.
    return if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    } else if (range.b < Int.MAX_VALUE) {
        random.c(range.a, range.b + 1)
    } else if (range.a > Int.MIN_VALUE) {
        random.c(range.a - 1, range.b) + 1
    } else {
        random.b()
    }
}

/**
 * Names the caller from X4.c_2's enclosing method. If that method carries X4.a_2, the element
 * chosen by pb.j_2.V from a fresh stack trace becomes Class#method:line with the library package
 * prefix removed. Otherwise X4.d_2.a is used, and a missing name becomes "unknown".
 */
fun buildDeprecatedCallLog(): LogMessage {
    val enclosingMethod = X4.c_2::class.java.enclosingMethod
    var callerName: String? = null
    if (enclosingMethod != null) {
        if (enclosingMethod.isAnnotationPresent(X4.a_2::class.java)) {
            val stackTraceElement =
                pb.j_2.V(Exception().stackTrace.iterator().asSequence()) as StackTraceElement?
            if (stackTraceElement != null) {
                val stackEntry = stackTraceElement.className.removePrefix("com.criteo.publisher.")
                callerName = "${stackEntry}#${stackTraceElement.methodName}:${stackTraceElement.lineNumber}"
            }
        } else {
            callerName = X4.d_2.a(enclosingMethod)
        }
    }

    val calledApiName = callerName ?: "unknown"
    return LogMessage(Log.WARN, "Calling deprecated method: $calledApiName", null, "onDeprecatedMethodCalled")
}

fun parseVersion(version: String?): C2.i_2? {
    if (!version.isNullOrBlank()) {
        // Minor and patch are required by the pattern, so "1.2" and "1" return null, while the
        // -suffix is optional.
        val m = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(version)
        if (m.matches()) {
            val major = m.group(1)
            val minor = m.group(2)
            val patch = m.group(3)
            if (major != null && minor != null && patch != null) {
                // The constructor order is major, suffix, minor, patch. For example, "1.2.3-beta"
                // gives (1, "beta", 2, 3) and "4.5.6" gives (4, "", 5, 6). A number too large for
                // Int makes parseInt throw NumberFormatException.
                return C2.i_2(
                    Integer.parseInt(major),
                    if (m.group(4) != null) m.group(4) else "",
                    Integer.parseInt(minor),
                    Integer.parseInt(patch)
                )
            }
        }
    }
    return null
}
