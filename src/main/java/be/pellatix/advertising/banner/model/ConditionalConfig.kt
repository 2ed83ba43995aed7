/*
 * Models one change record decoded from JSON, where the "kind" field picks the subclass: D for a
 * deletion, E for an edit, A for an array change and N for a new value. None of the subclasses is
 * a data class, so each compares by value through its own equals and hashCode. ArrayChange nests
 * another record in item, so records can form a chain.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

@Serializable
@OptIn(ExperimentalSerializationApi::class)
@JsonClassDiscriminator(discriminator = "kind")
sealed class ConditionalConfig : Parcelable {

    /**
     * Each subclass defaults path to an empty list, so a record decoded without a path field gets
     * an empty path rather than failing.
     */
    abstract val path: List<JsonPrimitive>

    // Body properties are serialized but not parcelled; after unparcelling they hold their defaults.
    @Serializable
    @SerialName("D")
    @Parcelize
    class Deletion : ConditionalConfig(), Parcelable {
        override val path: List<JsonPrimitive> = emptyList()

        @SerialName("lhs")
        val lhs: JsonElement? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Deletion) return false
            return path == other.path && lhs == other.lhs
        }

        override fun hashCode(): Int {
            // An empty path with a null lhs gives 1 * 31 + 0 = 31, since an empty list hashes to 1
            // and a null counts as 0.
            return path.hashCode() * 31 + (lhs?.hashCode() ?: 0)
        }

        override fun toString(): String = "Deletion(path=$path, lhs=$lhs)"
    }

    @Serializable
    @SerialName("E")
    @Parcelize
    class Edit : ConditionalConfig() {
        /**
         * As in Deletion, path, lhs and rhs live in the class body, so only decoding fills them
         * and a parcelled Edit comes back empty and null.
         */
        override val path: List<JsonPrimitive> = emptyList()

        @SerialName("lhs")
        val lhs: JsonElement? = null

        @SerialName("rhs")
        val rhs: JsonElement? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Edit) return false
            return path == other.path && lhs == other.lhs && rhs == other.rhs
        }

        override fun hashCode(): Int {
            var result = path.hashCode()
            result = 31 * result + (lhs?.hashCode() ?: 0)
            result = 31 * result + (rhs?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Edit(path=$path, lhs=$lhs, rhs=$rhs)"
    }

    /**
     * Here item and index are constructor properties, so they survive parcelling while path still
     * resets; item is decoded by the same "kind" rule.
     */
    @Serializable
    @SerialName("A")
    @Parcelize
    class ArrayChange(
        @SerialName("item")
        val item: ConditionalConfig?,
        @SerialName("index")
        val index: Float?,
    ) : ConditionalConfig() {
        override val path: List<JsonPrimitive> = emptyList()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ArrayChange) return false
            // Comparing item calls the nested record's own equals, so equality checks the whole
            // chain.
            return path == other.path && item == other.item && index == other.index
        }

        override fun hashCode(): Int {
            var result = path.hashCode()
            result = 31 * result + (item?.hashCode() ?: 0)
            result = 31 * result + (index?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "ArrayChange(path=$path, item=$item, index=$index)"
    }

    @Serializable
    @SerialName("N")
    @Parcelize
    class New : ConditionalConfig() {
        override val path: List<JsonPrimitive> = emptyList()

        /**
         * Like the body fields in Edit, rhs is lost when a New is parcelled.
         */
        @SerialName("rhs")
        val rhs: JsonElement? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is New) return false
            return path == other.path && rhs == other.rhs
        }

        override fun hashCode(): Int {
            return path.hashCode() * 31 + (rhs?.hashCode() ?: 0)
        }

        override fun toString(): String = "New(path=$path, rhs=$rhs)"
    }

}
