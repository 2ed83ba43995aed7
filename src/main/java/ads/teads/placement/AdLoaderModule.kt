/*
 * Wraps a JsEngine. Each request method builds a call string to a JavaScript AdLoaderModule
 * function, evaluates it and parses the string result. Settings are serialized with Moshi and
 * escaped with escapeForJs before being embedded in single quotes. Instances come from create,
 * which starts the engine and takes its asset version.
 */
package ads.teads.placement

import android.content.Context
import com.squareup.moshi.Moshi
import dependencies.SdkDependencies
import json.MapAdapter
import jsengine.JsEngine
import jsengine.JsEngineRunner
import jsengine.JsRequest
import jsengine.escapeForJs
import org.json.JSONObject
import tv.teads.sdk.AdPlacementSettings
import tv.teads.sdk.AdRequestSettings
import tv.teads.sdk.engine.bridges.Bridges

class AdLoaderModule(private val jsEngine: JsEngine, val assetVersion: String) {

    /**
     * Returns the request data
     */
    suspend fun getPrebidRequestData(
        adapterHash: Int,
        settings: AdPlacementSettings,
        requestSettings: AdRequestSettings
    ): JSONObject {
        // The !! throws when evaluation yields null, so callers get an exception rather than empty
        // data.
        val stringResult = jsEngine.evaluate(
            JsRequest(
                "AdLoaderModule.getPrebidRequestData($adapterHash, " +
                    "'${serialize(settings)}', '${serialize(requestSettings)}')"
            )
        )!!
        // The result is parsed into a Map and then wrapped as a JSONObject for the caller.
        val mapAdapter = MapAdapter(MoshiHolder.moshi.adapter(Map::class.java))
        val inputMap = mapAdapter.fromJson(stringResult)!!
        return JSONObject(inputMap)
    }

    /**
     * Returns the parsed json result
     */
    suspend fun loadInReadAd(
        adUnitId: String,
        settings: AdPlacementSettings,
        requestSettings: AdRequestSettings,
    ): Any {
        // The ad unit id is a string, so it is escaped and quoted, while adapterHash in the other
        // calls is inserted as a bare number.
        val code = "AdLoaderModule.loadInReadAd('${escapeForJs(adUnitId)}', " +
            "'${serialize(settings)}', '${serialize(requestSettings)}')"
        val eval = jsEngine.evaluate(JsRequest(code))!!
        return MoshiHolder.parseAsJson(eval)
    }

    /**
     * Returns the parsed json result
     */
    suspend fun requestInReadAd(
        adapterHash: Int,
        settings: AdPlacementSettings,
        requestSettings: AdRequestSettings
    ): Any {
        val eval = jsEngine.evaluate(
            JsRequest(
                "AdLoaderModule.requestInReadAd($adapterHash, " +
                    "'${serialize(settings)}', '${serialize(requestSettings)}')"
            )
        )!!
        return MoshiHolder.parseAsJson(eval)
    }

    /**
     * Returns the parsed json result
     */
    suspend fun requestNativeAd(
        adapterHash: Int,
        settings: AdPlacementSettings,
        requestSettings: AdRequestSettings
    ): Any {
        val eval = jsEngine.evaluate(
            JsRequest(
                "AdLoaderModule.requestNativeAd($adapterHash, " +
                    "'${serialize(settings)}', '${serialize(requestSettings)}')"
            )
        )!!
        return MoshiHolder.parseAsJson(eval)
    }

    /**
     * Companion object to create the JSEngine and the AdLoader
     */
    companion object {
        /**
         * A single lazily built Moshi instance is shared by both serialize overloads.
         */
        private val settingsMoshi by lazy { Moshi.Builder().build() }

        fun serialize(settings: AdPlacementSettings): String =
            escapeForJs(settingsMoshi.adapter(AdPlacementSettings::class.java).toJson(settings))

        fun serialize(requestSettings: AdRequestSettings): String =
            escapeForJs(settingsMoshi.adapter(AdRequestSettings::class.java).toJson(requestSettings))

        suspend fun create(
            context: Context,
            settings: AdPlacementSettings,
            bridges: Bridges,
            dependencies: SdkDependencies?
        ): AdLoaderModule {
            // Creating the engine suspends, and the module reuses the engine's own asset version.
            val engine = JsEngineRunner.create(context, settings, bridges, dependencies)
            return AdLoaderModule(engine, engine.assetVersion)
        }
    }
}
