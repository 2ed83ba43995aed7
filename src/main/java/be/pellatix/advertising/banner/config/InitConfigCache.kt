/*
 * Loads and stores the init config as JSON for a single platform, with every file named after
 * platform.profileName. A read-only copy ships in the app assets, and a writable copy lives in the
 * app cache directory. Both reads decode an InitConfigModel and return its initConfig, or null
 * after a warning on I/O or serialization errors. Writes only log a warning on failure.
 */
package be.pellatix.advertising.banner.config

import android.content.Context

import be.pellatix.advertising.banner.base.warn

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter

import kotlin.text.Charsets

import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class InitConfigCache(
    private val context: Context,
    private val platform: Platform,
    private val json: Json
) {

    /**
     * Reads the asset at "<profileName>/default.json". A missing asset raises IOException and so
     * yields null.
     */
    fun readShippedConfig(): InitConfig? {
        return try {
            context.assets.open("${platform.profileName}/default.json")
                .reader(Charsets.UTF_8)
                .use { it.readText() }
                .let {
                    json.decodeFromString(InitConfigModel.serializer(), it).initConfig
                }
        } catch (e: IOException) {
            warn("Couldn't read init config from assets", e)
            null
        } catch (e: SerializationException) {
            warn("Serialization exception: $e", e)
            null
        }
    }

    /**
     * Retrieves the [InitConfig] from the private directory of the app.
     * Returns 'null' if the file wasn't readable or no file was found.
     */
    fun readFromCache(): InitConfig? {
        // Resolves to <cacheDir>/advertisingsdk/init_config/<profileName>.json, the same file
        // putInCache writes.
        val file = File(
            context.cacheDir.path
                .plus("/").plus(APP_CACHE_PATH),
            "${platform.profileName}$APP_CACHE_EXTENSION"
        )
        return try {
            // An absent or unreadable file returns null without logging a warning.
            if (!file.canRead()) return null
            InputStreamReader(FileInputStream(file), Charsets.UTF_8)
                .use { it.readText() }
                .let {
                    json.decodeFromString(InitConfigModel.serializer(), it).initConfig
                }
        } catch (e: IOException) {
            warn("Couldn't read init config from cache", e)
            null
        } catch (e: SerializationException) {
            warn("Serialization exception: $e", e)
            null
        }
    }

    /**
     * Stores the whole model, not just initConfig, so readFromCache can decode it back.
     */
    fun putInCache(context: Context, initConfigModel: InitConfigModel) {
        val absolutePath = File(context.cacheDir, APP_CACHE_PATH)
        if (!absolutePath.exists()) {
            absolutePath.mkdirs()
        }
        val file = File(absolutePath, "${platform.profileName}$APP_CACHE_EXTENSION")
        try {
            // The mkdirs result is not checked, so a directory that could not be created is caught
            // here instead.
            if (!absolutePath.canWrite()) {
                warn("Couldn't write file init config in App cache directory")
            } else {
                if (!file.exists()) {
                    file.createNewFile()
                }
                if (file.canWrite()) {
                    // FileOutputStream opened without append truncates the file, so the previous
                    // config is fully replaced.
                    OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8).use {
                        it.write(json.encodeToString(initConfigModel))
                    }
                } else {
                    warn("Couldn't write file init config in cache")
                }
            }
        } catch (e: IOException) {
            warn("Couldn't put init config in cache", e)
        } catch (e: SerializationException) {
            warn("Serialization exception: $e", e)
        }
    }

    /**
     * Deletes the whole init_config directory, which removes the cached file of every platform,
     * not only this one.
     */
    fun clearCache(context: Context) {
        File(context.cacheDir, APP_CACHE_PATH).deleteRecursively()
    }

    companion object {
        private const val APP_CACHE_PATH = "advertisingsdk/init_config/"
        private const val APP_CACHE_EXTENSION = ".json"
    }
}
