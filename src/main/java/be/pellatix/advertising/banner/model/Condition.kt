/*
 * Decides whether one value satisfies a targeting rule. Each subtype of the sealed Condition pairs
 * a field name with an expected string and implements matches for one comparison operator. The
 * same objects are decoded from JSON by kotlinx.serialization, where the "comparer" key selects
 * the subtype. They also travel between Android components as Parcelables that write field and
 * then value. Text operators compare case-sensitively, numeric ones parse both sides as Float,
 * version ones defer to VersionName, and date ones compare the current clock with a parsed
 * timestamp; wrong value types make every operator return false.
 */
package be.pellatix.advertising.banner.model

import ads.events.IsoTimestamps
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import versions.VersionName
import java.text.ParseException
import java.util.Date
import java.util.regex.Pattern

@Serializable @JsonClassDiscriminator("comparer")
sealed class Condition : Parcelable {
    /**
     * Name of the attribute the condition tests. No matches implementation here reads it, so the
     * value handed to matches has to be resolved from this name outside this class.
     */
    abstract val field: String
    /**
     * The operators here accept a String or null, and the containment ones also accept a List.
     * Subtypes shadow this parameter with their own value property, hence the this.value
     * references.
     */
    abstract fun matches(value: Any?): Boolean

    @Serializable @SerialName("eq")
    internal data class Equals(override val field: String, val value: String?) : Condition() {
        /**
         * String?.equals treats two nulls as equal, so a null value matches a condition whose
         * value is null; a non-string such as an Int fails the is String? check and gives false.
         */
        override fun matches(value: Any?) = value is String? && value.equals(this.value, false)
        /**
         * Zero because only two strings are written and no file descriptors, the same in every
         * subtype.
         */
        override fun describeContents() = 0
        /**
         * Writes field then value; every CREATOR reads them back in this same order, so changing
         * one side without the other swaps the two strings.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Equals> = object : Parcelable.Creator<Equals> {
                // A null field read from the parcel becomes "" because field is non-null, while
                // value keeps its null.
                override fun createFromParcel(parcel: Parcel) = Equals(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<Equals>(size)
            }
        }
    }

    @Serializable @SerialName("!eq")
    internal data class NotEquals(override val field: String, val value: String?) : Condition() {
        /**
         * This is not the plain inverse of Equals: a non-string value also gives false here, while
         * a null value against a non-null condition value gives true.
         */
        override fun matches(value: Any?) = value is String? && value.equals(this.value, false).not()
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NotEquals> = object : Parcelable.Creator<NotEquals> {
                override fun createFromParcel(parcel: Parcel) = NotEquals(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<NotEquals>(size)
            }
        }
    }

    @Serializable @SerialName("in")
    internal data class Contains(override val field: String, val value: String?) : Condition() {
        /**
         * Every null outcome, whether from a null value, a null condition value or another value
         * type, falls through to the trailing ?: false.
         */
        override fun matches(value: Any?) = when {
            // Case-sensitive substring test, so "summer-sale" with condition "sale" matches.
            value is String? -> this.value?.let { value?.contains(it, false) }
            // Element membership using equals, so ["a","b"] with "b" matches but ["ab"] with "b"
            // does not, and a list of numbers never contains the string "5".
            value is List<*> -> this.value?.let(value::contains)
            else -> null
        } ?: false

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Contains> = object : Parcelable.Creator<Contains> {
                override fun createFromParcel(parcel: Parcel) = Contains(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<Contains>(size)
            }
        }
    }

    @Serializable @SerialName("!in")
    internal data class DoesNotContain(override val field: String, val value: String?) : Condition() {
        override fun matches(value: Any?) = when {
            // A null value or null condition value makes the chain null and so false, so a missing
            // value does not count as not containing, unlike the rule in NotStartsWith.
            value is String? -> this.value?.let { value?.contains(it, false)?.not() }
            // Negated membership: ["a","b"] with condition "c" matches.
            value is List<*> -> this.value?.let(value::contains)?.not()
            else -> null
        } ?: false

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DoesNotContain> = object : Parcelable.Creator<DoesNotContain> {
                override fun createFromParcel(parcel: Parcel) = DoesNotContain(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<DoesNotContain>(size)
            }
        }
    }

    @Serializable @SerialName("sw")
    internal data class StartsWith(override val field: String, val value: String?) : Condition() {
        /**
         * value?.let and as? send nulls and non-strings to false; a null condition value leaves
         * through return false, and the prefix test is case-sensitive.
         */
        override fun matches(value: Any?): Boolean = value?.let { value as? String? }?.let { it?.startsWith(this.value ?: return false) } ?: false
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StartsWith> = object : Parcelable.Creator<StartsWith> {
                override fun createFromParcel(parcel: Parcel) = StartsWith(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<StartsWith>(size)
            }
        }
    }

    @Serializable @SerialName("!sw")
    internal data class NotStartsWith(override val field: String, val value: String?) : Condition() {
        // A missing value counts as not starting with the condition's value
        override fun matches(value: Any?): Boolean {
            // A non-string value or a null condition value is rejected before the null-value rule
            // below can apply.
            if (value !is String? || this.value == null) return false
            return value == null || !value.startsWith(this.value)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NotStartsWith> = object : Parcelable.Creator<NotStartsWith> {
                override fun createFromParcel(parcel: Parcel) = NotStartsWith(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<NotStartsWith>(size)
            }
        }
    }

    @Serializable @SerialName("ew")
    internal data class EndsWith(override val field: String, val value: String?) : Condition() {
        /**
         * Same null and type handling as StartsWith with a case-sensitive suffix test, so
         * "image.png" matches condition ".png".
         */
        override fun matches(value: Any?): Boolean = value?.let { value as? String? }?.let { it?.endsWith(this.value ?: return false) } ?: false
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EndsWith> = object : Parcelable.Creator<EndsWith> {
                override fun createFromParcel(parcel: Parcel) = EndsWith(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<EndsWith>(size)
            }
        }
    }

    @Serializable @SerialName("!ew")
    internal data class NotEndsWith(override val field: String, val value: String?) : Condition() {
        // A missing value counts as not ending with the condition's value
        override fun matches(value: Any?): Boolean {
            // Same guard order as NotStartsWith: type and condition checks first, then a null
            // value counts as a match.
            if (value !is String? || this.value == null) return false
            return value == null || !value.endsWith(this.value)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NotEndsWith> = object : Parcelable.Creator<NotEndsWith> {
                override fun createFromParcel(parcel: Parcel) = NotEndsWith(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<NotEndsWith>(size)
            }
        }
    }

    @Serializable @SerialName("gt")
    internal data class GreaterThan(override val field: String, val value: String?) : Condition() {
        /**
         * as? String? turns a non-string value into null, which compareNumeric passes on as null
         * and so false. Comparing as numbers matters: "10" against "9.5" is greater here, though
         * "10" sorts before "9.5" as text.
         */
        override fun matches(value: Any?) = compareNumeric(value as? String?, this.value)?.let { it > 0 } ?: false
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GreaterThan> = object : Parcelable.Creator<GreaterThan> {
                override fun createFromParcel(parcel: Parcel) = GreaterThan(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<GreaterThan>(size)
            }
        }
    }

    @Serializable @SerialName("gte")
    internal data class GreaterThanOrEqual(override val field: String, val value: String?) : Condition() {
        /**
         * Equality follows Float.compareTo after parsing, so "3" and "3.0" both give 0 and match.
         */
        override fun matches(value: Any?) = compareNumeric(value as? String?, this.value)?.let { it >= 0 } ?: false
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GreaterThanOrEqual> = object : Parcelable.Creator<GreaterThanOrEqual> {
                override fun createFromParcel(parcel: Parcel) = GreaterThanOrEqual(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<GreaterThanOrEqual>(size)
            }
        }
    }

    @Serializable @SerialName("lt")
    internal data class LessThan(override val field: String, val value: String?) : Condition() {
        /**
         * Text that is not a number, such as "abc", makes compareNumeric return null and this
         * false, so an unparsable value matches neither LessThan nor GreaterThanOrEqual.
         */
        override fun matches(value: Any?) = compareNumeric(value as? String?, this.value)?.let { it < 0 } ?: false
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LessThan> = object : Parcelable.Creator<LessThan> {
                override fun createFromParcel(parcel: Parcel) = LessThan(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<LessThan>(size)
            }
        }
    }

    @Serializable @SerialName("lte")
    internal data class LessThanOrEqual(override val field: String, val value: String?) : Condition() {
        override fun matches(value: Any?) = compareNumeric(value as? String?, this.value)?.let { it <= 0 } ?: false
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LessThanOrEqual> = object : Parcelable.Creator<LessThanOrEqual> {
                override fun createFromParcel(parcel: Parcel) = LessThanOrEqual(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<LessThanOrEqual>(size)
            }
        }
    }

    @Serializable @SerialName("gtv")
    internal data class VersionGreaterThan(override val field: String, val value: String?) : Condition() {
        /**
         * The ordering comes entirely from VersionName's compareTo; this only maps its sign, with
         * a null or non-string value giving false.
         */
        override fun matches(value: Any?) = compareVersions(value as? String?, this.value)?.let { it > 0 } ?: false
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VersionGreaterThan> = object : Parcelable.Creator<VersionGreaterThan> {
                override fun createFromParcel(parcel: Parcel) = VersionGreaterThan(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<VersionGreaterThan>(size)
            }
        }
    }

    @Serializable @SerialName("gtev")
    internal data class VersionGreaterThanOrEqual(override val field: String, val value: String?) : Condition() {
        override fun matches(value: Any?) = compareVersions(value as? String?, this.value)?.let { it >= 0 } ?: false
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VersionGreaterThanOrEqual> = object : Parcelable.Creator<VersionGreaterThanOrEqual> {
                override fun createFromParcel(parcel: Parcel) = VersionGreaterThanOrEqual(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<VersionGreaterThanOrEqual>(size)
            }
        }
    }

    @Serializable @SerialName("ltv")
    internal data class VersionLessThan(override val field: String, val value: String?) : Condition() {
        override fun matches(value: Any?) = compareVersions(value as? String?, this.value)?.let { it < 0 } ?: false
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VersionLessThan> = object : Parcelable.Creator<VersionLessThan> {
                override fun createFromParcel(parcel: Parcel) = VersionLessThan(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<VersionLessThan>(size)
            }
        }
    }

    @Serializable @SerialName("ltev")
    internal data class VersionLessThanOrEqual(override val field: String, val value: String?) : Condition() {
        override fun matches(value: Any?) = compareVersions(value as? String?, this.value)?.let { it <= 0 } ?: false
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VersionLessThanOrEqual> = object : Parcelable.Creator<VersionLessThanOrEqual> {
                override fun createFromParcel(parcel: Parcel) = VersionLessThanOrEqual(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<VersionLessThanOrEqual>(size)
            }
        }
    }

    @Serializable @SerialName("regEx")
    internal data class RegularExpression(override val field: String, val value: String?) : Condition() {
        override fun matches(value: Any?): Boolean = try {
            // Pattern.compile runs on every call, and matches() requires the whole string to
            // match, so pattern 1\.2.* matches "1.2.3" but not "v1.2.3".
            value?.let { value as? String? }?.let { Pattern.compile(this.value ?: return false).matcher(it).matches() }
        } catch (e: Exception) {
            false
        } ?: false

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RegularExpression> = object : Parcelable.Creator<RegularExpression> {
                override fun createFromParcel(parcel: Parcel) = RegularExpression(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<RegularExpression>(size)
            }
        }
    }

    @Serializable @SerialName("bf")
    internal data class Before(override val field: String, val value: String?) : Condition() {
        // Compares the current time with the condition's date; the field's value only has to be a string or null
        override fun matches(value: Any?): Boolean {
            if (value != null && value !is String) return false
            // The condition's own value holds the timestamp; a null or unparsable one returns
            // false.
            val date = this.value?.let {
                try {
                    // FORMATTER is one shared object, so parsing is done under its lock and
                    // concurrent matches calls on other threads wait instead of using it at the
                    // same time.
                    synchronized(IsoTimestamps.FORMATTER) { IsoTimestamps.FORMATTER.parse(it) }
                } catch (e: ParseException) {
                    null
                }
            } ?: return false
            // before is strict and the current time is read on every call, so a condition that
            // matches now stops matching once the parsed instant is reached.
            return Date().before(date)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Before> = object : Parcelable.Creator<Before> {
                override fun createFromParcel(parcel: Parcel) = Before(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<Before>(size)
            }
        }
    }

    @Serializable @SerialName("af")
    internal data class After(override val field: String, val value: String?) : Condition() {
        // Compares the current time with the condition's date; the field's value only has to be a string or null
        override fun matches(value: Any?): Boolean {
            if (value != null && value !is String) return false
            val date = this.value?.let {
                try {
                    // Parsing goes through the same shared FORMATTER lock as in Before.
                    synchronized(IsoTimestamps.FORMATTER) { IsoTimestamps.FORMATTER.parse(it) }
                } catch (e: ParseException) {
                    null
                }
            } ?: return false
            // after is also strict, so at exactly the parsed instant neither Before nor After
            // matches.
            return Date().after(date)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<After> = object : Parcelable.Creator<After> {
                override fun createFromParcel(parcel: Parcel) = After(parcel.readString() ?: "", parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<After>(size)
            }
        }
    }

    companion object {
        /**
         * Returns null instead of a comparison when either string is null, which every version
         * operator turns into false.
         */
        private fun compareVersions(value: String?, condition: String?): Int? {
            if (value == null) return null
            // The value is converted before condition is checked for null, so VersionName.from
            // still runs when the condition value is null; nothing here catches what it throws.
            val firstValue = VersionName.from(value)
            if (condition == null) return null
            val secondValue = VersionName.from(condition)
            return firstValue.compareTo(secondValue)
        }

        /**
         * Compares two number strings [value] and [condition]
         * ([value] is compared to [condition])
         * @returns a positive integer if the [value] is greater than [condition],
         * zero if they're equal or a negative integer if the [value] is smaller than the [condition].
         */
        private fun compareNumeric(value: String?, condition: String?): Int? {
            // Null means the two strings are not comparable, and the callers map it to false
            // rather than to any ordering.
            if (value == null || condition == null) return null
            // toFloatOrNull accepts forms such as "2" or "-1.5"; any other text stops the
            // comparison with null.
            val firstValue = value.toFloatOrNull() ?: return null
            val secondValue = condition.toFloatOrNull() ?: return null
            // Float.compareTo supplies the sign the operators test, so "2" against "10" is
            // negative and LessThan matches.
            return firstValue.compareTo(secondValue)
        }
    }
}
