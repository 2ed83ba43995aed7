/*
 * Builds the init-config request, posts it to the environment's endpoint and decodes the reply
 * into an InitConfigModel. fetchInitConfig runs encodeInitConfigRequest, sends the payload with
 * the HTTP client and passes the body to parseInitConfig. Response, request and serialization
 * exceptions are logged and turned into null, so callers get null rather than an exception for
 * those failures. The request's fraction is kept in shared preferences, so once stored it is
 * reused by later requests.
 */
package be.pellatix.advertising.banner.config

import android.content.Context
import android.os.Build
import androidx.core.content.edit
import device.DeviceInfo
import initconfig.Environment
import initconfig.PlatformInfo
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import network.HttpClient
import network.RequestException
import network.ResponseException
import prefs.PrefsProvider
import util.logWarning

/**
 * A repository to access the init config.
 *
 * @property client The HttpClient to use for making network requests.
 * @property json The Json parser to parse JSON responses.
 */
class InitConfigRepository(jsonInstance: Json) {

    private val client = HttpClient()
    private val platformInfo = PlatformInfo
    private val device = DeviceInfo(15)
    private val json = jsonInstance

    internal fun encodeInitConfigRequest(context: Context): String {
        val serializer = InitConfigRequest.serializer()

        val sharedExperiment = PrefsProvider(context).preferences
        // A missing versionName is sent as an empty string.
        val version = context.packageManager.getPackageInfo(context.packageName, 0)?.versionName ?: ""
        val release = Build.VERSION.SDK_INT.toString()
        val deviceName = device.deviceType(context)
        val model = Build.MODEL

        val exp = sharedExperiment.value
        // The first call draws a random fraction and stores it under advertising_config_fraction;
        // later calls read that stored float back and round it again with round(4).
        val fraction = if (exp.contains("advertising_config_fraction")) {
            exp.getFloat("advertising_config_fraction", 0.0f).toDouble().round(4)
        } else {
            kotlin.random.Random.nextDouble().round(4) // 4 decimals
                .also { sharedExperiment.value.edit { putFloat("advertising_config_fraction", it.toFloat()) } }
        }

        val config = InitConfigRequest(
            appVersion = version,
            osVersion = release,
            deviceType = deviceName,
            fraction = fraction
        )

        return json.encodeToString(serializer, config)
    }

    internal fun parseInitConfig(encoded: String?): InitConfigModel? {
        // A null body returns null without parsing, and the nullable serializer also decodes a
        // JSON null to null.
        return encoded?.let { json.decodeFromString(InitConfigModel.serializer().nullable, it) }
    }

    suspend fun fetchInitConfig(context: Context, platform: Platform, environment: Environment): InitConfigModel? {
        // Exceptions of other types are not caught here and reach the caller.
        return try {
            val endpoint = environment.baseUrl(platform)
            val payload = encodeInitConfigRequest(context)
            parseInitConfig(client.send(url = endpoint, body = payload))
        } catch (ex: ResponseException) {
            logWarning("response exception: $ex", ex)
            null
        } catch (ex: RequestException) {
            logWarning("request exception: $ex", ex)
            null
        } catch (ex: SerializationException) {
            logWarning("Serialization exception: $ex", ex)
            null
        }
    }
}
