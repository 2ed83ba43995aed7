/*
 * Wraps one configured kotlinx Json instance so ad configuration can be decoded from text or from
 * an already parsed JsonElement, and encoded back to text. For Condition and ConditionalConfig
 * values, the "provider" field in each object picks the subclass. A caller can call
 * parseToJsonElement, inspect the tree, then decode it with the JsonElement overload of parse.
 */
package be.pellatix.advertising.banner.json

import be.pellatix.advertising.banner.model.Condition
import be.pellatix.advertising.banner.model.ConditionalConfig
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

class AdConfigSerializer(
    private val instance: Json = Json {
        /**
         * JSON keys with no matching property are skipped rather than making decoding fail.
         */
        ignoreUnknownKeys = true
        isLenient = true
        /**
         * A "provider" value must match a registered subclass's serial name to select it.
         */
        classDiscriminator = "provider"
        serializersModule = SerializersModule {
            polymorphic(Condition::class) {
                subclass(Condition.Equals::class)
                subclass(Condition.NotEquals::class)
                subclass(Condition.Contains::class)
                subclass(Condition.DoesNotContain::class)
                subclass(Condition.LessThan::class)
                subclass(Condition.LessThanOrEqual::class)
                subclass(Condition.GreaterThan::class)
                subclass(Condition.GreaterThanOrEqual::class)
                subclass(Condition.RegularExpression::class)
                subclass(Condition.StartsWith::class)
                subclass(Condition.EndsWith::class)
                subclass(Condition.Before::class)
                subclass(Condition.After::class)
                subclass(Condition.VersionLessThan::class)
                subclass(Condition.VersionLessThanOrEqual::class)
                subclass(Condition.VersionGreaterThan::class)
                subclass(Condition.VersionGreaterThanOrEqual::class)
                // Conditions with an unknown provider are read as Equals
                defaultDeserializer { Condition.Equals.serializer() }
            }
            // With no default deserializer here, an unknown provider value makes decoding throw a
            // SerializationException.
            polymorphic(ConditionalConfig::class) {
                subclass(ConditionalConfig.ArrayChange::class)
                subclass(ConditionalConfig.Deletion::class)
                subclass(ConditionalConfig.New::class)
                subclass(ConditionalConfig.Edit::class)
            }
        }
    }
) {
    // Throws a SerializationException if the text doesn't fit the shape that the deserializer
    // expects.
    fun <T> parse(deserializer: DeserializationStrategy<T>, string: String): T =
        instance.decodeFromString(deserializer, string)

    fun <T> parse(deserializer: DeserializationStrategy<T>, jsonElement: JsonElement): T =
        instance.decodeFromJsonElement(deserializer, jsonElement)

    // Only parses the text into a tree, without matching it to any model class.
    fun parseToJsonElement(staticConfig: String): JsonElement =
        instance.parseToJsonElement(staticConfig)

    // Polymorphic Condition and ConditionalConfig values are written with their "provider" field.
    fun encodeToString(adConfig: ConfigServiceAdConfig): String {
        return instance.encodeToString(adConfig)
    }
}
