/*
 * Decodes a static config JSON string and overlays the changes of the client-side configs whose
 * conditions hold for this device, app, date and client targeting. The string is decoded once to
 * read the conditions, and if none match, that decode is the result. Otherwise the string is
 * parsed into a tree of mutable maps and lists. The changes are written into that tree, which is
 * turned back into JSON and decoded again.
 */
package be.pellatix.advertising.banner.builder.util

import ads.config.AppInfo
import ads.config.DateField
import ads.config.DeviceOsField
import ads.config.DeviceOsVersionField
import ads.config.DeviceTypeField
import ads.config.SdkInfoField
import ads.config.TargetingField
import android.content.Context
import be.pellatix.advertising.banner.base.Device
import be.pellatix.advertising.banner.json.AdConfigSerializer
import be.pellatix.advertising.banner.model.ClientSideConfigs
import be.pellatix.advertising.banner.model.ConditionalConfig
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/**
 * A client-side config applies when any one of its condition groups holds completely. Its changes
 * (deep-diff records: N new, E edit, D deletion, A array change) are made on the JSON tree in list
 * order, and the tree is decoded again.
 */
internal class ConfigServiceAdConfigClientSideConfigSelector(
    private val adConfigSerializer: AdConfigSerializer = AdConfigSerializer(),
    private val device: Device = Device(),
    private val sdkVersionProvider: SdkVersionProvider = SdkVersionProvider,
    private val appVersionProvider: AppVersionProvider = AppVersionProvider,
) : ClientSideConfigSelector<ConfigServiceAdConfig> {

    override fun selectConfig(
        context: Context,
        staticConfig: String,
        clientTargeting: Map<String, String>
    ): ConfigServiceAdConfig {
        // This first decode supplies the clientSideConfigs to test, and it is returned unchanged
        // when none of them match.
        val config = adConfigSerializer.parse(ConfigServiceAdConfig.serializer(), staticConfig)
        val matching = config.clientSideConfigs.filter { it.matches(context, clientTargeting) }
        if (matching.isEmpty()) return config

        // The tree is built from the original string, so change paths address the JSON keys as
        // written.
        val tree = adConfigSerializer.parseToJsonElement(staticConfig).toMutable()
        // The changes of all matching configs run in list order, so a later change wins: two
        // matches that edit ux.defaultContainerHeight to 300 and then 400 leave 400.
        matching.flatMap { it.config }.forEach { apply(tree, it) }
        return adConfigSerializer.parse(ConfigServiceAdConfig.serializer(), tree.toJsonElement())
    }

    /**
     * With conditions [[A, B], [C]], the config matches when A and B both hold or when C holds. An
     * empty conditions list never matches, and an empty group always does.
     */
    private fun ClientSideConfigs.matches(context: Context, clientTargeting: Map<String, String>): Boolean =
        conditions.any { group -> group.all { it.matches(fieldValue(it.field, context, clientTargeting)) } }

    /**
     * The value of the info field that the condition names. "date" gives the field name itself: the
     * date conditions compare the current time with their own value. Unknown fields give null.
     */
    private fun fieldValue(field: String, context: Context, clientTargeting: Map<String, String>): String? = when {
        field.startsWith(TARGETING_PREFIX) -> TargetingField(field, clientTargeting)
        field == "deviceType" -> DeviceTypeField(field, device, context)
        field == "os" -> DeviceOsField(field, device)
        field == "osVersion" -> DeviceOsVersionField(field, device)
        field == "sdkVersion" -> SdkInfoField(sdkVersionProvider)
        field == "appVersion" -> AppInfo(appVersionProvider, context)
        field == "date" -> DateField(field)
        else -> null
    }?.value

    /**
     * Missing objects along the path are created, so an edit to ux.showLoadingLabel with no ux
     * object adds one. A list index past the end, or a primitive along the way, leaves the change
     * without effect. An empty path is skipped.
     */
    private fun apply(root: Any?, change: ConditionalConfig) {
        val path = change.path
        if (path.isEmpty()) return
        val parent = path.dropLast(1).fold(root) { node, key -> node.child(key, create = true) }
        val key = path.last()
        when (change) {
            is ConditionalConfig.New -> parent.put(key, change.rhs.toMutable())
            is ConditionalConfig.Edit -> parent.put(key, change.rhs.toMutable())
            is ConditionalConfig.Deletion -> parent.remove(key)
            is ConditionalConfig.ArrayChange -> applyArrayChange(parent.child(key, create = false), change)
        }
    }

    /**
     * A change without an index, or one whose array is missing, does nothing. A nested array
     * change given as the item is ignored.
     */
    private fun applyArrayChange(array: Any?, change: ConditionalConfig.ArrayChange) {
        val index = JsonPrimitive(change.index?.toInt() ?: return)
        when (val item = change.item) {
            is ConditionalConfig.New -> array.put(index, item.rhs.toMutable())
            is ConditionalConfig.Edit -> array.put(index, item.rhs.toMutable())
            is ConditionalConfig.Deletion -> array.remove(index)
            else -> Unit
        }
    }

    /**
     * Objects are looked up by key.content, so numeric path parts also work as object keys.
     * Creating a missing node applies only to objects.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Any?.child(key: JsonPrimitive, create: Boolean): Any? = when (this) {
        is MutableMap<*, *> -> (this as MutableMap<String, Any?>).let { map ->
            map[key.content] ?: if (create) linkedMapOf<String, Any?>().also { map[key.content] = it } else null
        }
        is MutableList<*> -> key.intOrNull?.let { getOrNull(it) }
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    private fun Any?.put(key: JsonPrimitive, value: Any?) {
        when (this) {
            is MutableMap<*, *> -> (this as MutableMap<String, Any?>)[key.content] = value
            is MutableList<*> -> (this as MutableList<Any?>).let { list ->
                val index = key.intOrNull ?: return
                // For a list of 3, index 1 replaces the second element, while index 3 or 7
                // appends, giving a fourth element at index 3.
                if (index < list.size) list[index] = value else list.add(value)
            }
        }
    }

    /**
     * Only an integer index below the list size removes an element, and the later elements then
     * move down by one.
     */
    private fun Any?.remove(key: JsonPrimitive) {
        when (this) {
            is MutableMap<*, *> -> this.remove(key.content)
            is MutableList<*> -> key.intOrNull?.takeIf { it < size }?.let { removeAt(it) }
        }
    }

    /**
     * Objects become insertion-ordered maps and arrays become mutable lists, while primitives and
     * JsonNull stay as JSON elements.
     */
    private fun JsonElement?.toMutable(): Any? = when (this) {
        is JsonObject -> mapValuesTo(linkedMapOf()) { it.value.toMutable() }
        is JsonArray -> mapTo(mutableListOf()) { it.toMutable() }
        else -> this
    }

    /**
     * Map keys go through toString, and a Kotlin null becomes JsonNull.
     */
    private fun Any?.toJsonElement(): JsonElement = when (this) {
        is Map<*, *> -> JsonObject(entries.associate { it.key.toString() to it.value.toJsonElement() })
        is List<*> -> JsonArray(map { it.toJsonElement() })
        is JsonElement -> this
        else -> kotlinx.serialization.json.JsonNull
    }

    private companion object {
        const val TARGETING_PREFIX = "targeting:"
    }
}
