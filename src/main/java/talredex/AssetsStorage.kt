/*
 * Keeps versioned JavaScript library folders under the teads folder of the app base directory, and
 * serves script text from them. extractLibrary unpacks a bundle into a folder named by its VERSION
 * file. The bundle is either the lib-js.zip asset or the zip stored by saveLibraryZip. loadScript
 * reads the cache first and extracts only on a miss. Folder modification times decide which
 * version loadAdLoader treats as newest and which ones removeOldVersions deletes.
 */
package talredex

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.random.Random
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.ErrorReporter
import tv.teads.sdk.utils.logger.TeadsLog
import util.AppDirs

object AssetsStorage {

    /**
     * Kotlin's Mutex is not reentrant, so readCachedScript and extractLibrary each lock it on
     * their own and are only called one after the other.
     */
    val mutex = Mutex()
    /**
     * Folder names that removeOldVersions spares even when they are older than the three newest.
     */
    val keptFolders = linkedSetOf<String>()

    /**
     * Resolves to "talredex.AssetsStorage_SP1".
     */
    val storageKey = "${AssetsStorage::class.java.canonicalName}_SP1"

    fun getBaseDir(context: Context): String {
        return "${AppDirs.baseDir(context)}${File.separator}teads"
    }

    suspend fun loadAdLoader(context: Context): LoadedScript? {
        val versionFolder = runCatching {
            val dir = File(getBaseDir(context))
            // listFiles gives null for a missing directory, and sorting newest first makes index 0
            // the most recently modified folder.
            val versions = dir.listFiles()?.apply { if (size > 1) sortByDescending { it.lastModified() } }
            versions?.getOrNull(0)
        }.getOrNull()

        val version = versionFolder?.let { file ->
            val versionFile = file.resolve("VERSION")
            readFirstLine(versionFile)
        }

        // Only the text before a dash is compared: "203-rc" gives 203 and is used, while "201" or
        // no folder unpacks the bundled asset and uses 202.
        val loadVersion = if (version != null && version.substringBefore('-').toInt() >= 202) {
            version
        } else {
            extractLibrary(context.assets.open("lib-js.zip"), context)
            "202"
        }

        val loadAdLoader =
            loadScript(context, loadVersion, "adloader.min.js") ?: return null
        return LoadedScript(loadAdLoader, loadVersion)
    }

    fun readFirstLine(file: File): String? = runCatching {
        BufferedReader(InputStreamReader(file.inputStream(), Charsets.UTF_8), 8192).use { reader ->
            reader.readLine()
        }
    }.getOrNull()

    // Writes the bundle to a temp file first, then moves it over the stored zip.
    @Throws(IOException::class)
    fun saveLibraryZip(context: Context, inputStream: InputStream) {
        val tmpDir = File(AppDirs.baseDir(context), "network-tmp")
        val zipFile = File(AppDirs.baseDir(context), "lib-js.zip")
        tmpDir.mkdirs()
        // If the move fails, the temp file is removed and the error is passed on to the caller.
        val tmpFile = File.createTempFile("lib-js.zip", null, tmpDir)
        FileOutputStream(tmpFile).use { inputStream.copyTo(it) }
        try {
            AppDirs.move(tmpFile, zipFile)
        } catch (e: Exception) {
            tmpFile.delete()
            throw e
        }
    }

    // Deletes all version folders except the three most recent and those in keptFolders.
    fun removeOldVersions(context: Context) {
        val versions = File(getBaseDir(context)).listFiles()
        versions?.sortByDescending { it.lastModified() }
        versions?.drop(3)
            ?.filter { !keptFolders.contains(it.name) }
            ?.forEach { versionFolder -> versionFolder.deleteRecursively() }
    }

    suspend fun loadScript(context: Context, version: String, file: String): String? {
        readCachedScript(context, version, file)?.let { return it }

        // adloader.min.js is always re-extracted from the bundled asset as version 202, while
        // other files come from the zip stored by saveLibraryZip.
        var xVersion = version
        if (file == "adloader.min.js") {
            xVersion = "202"
        }

        if (xVersion == "202") {
            extractLibrary(context.assets.open("lib-js.zip"), context, true)
        } else {
            val zipFile = File(AppDirs.baseDir(context), "lib-js.zip")
            extractLibrary(zipFile.inputStream(), context)
        }
        return readCachedScript(context, xVersion, file, true)
    }

    suspend fun readCachedScript(
        context: Context,
        version: String,
        file: String,
        keepInMemory: Boolean = false
    ): String? {
        mutex.withLock {
            val versionPathFile = runCatching {
                File(getBaseDir(context), version)
            }.getOrNull()
            if (versionPathFile != null) {
                val scriptFile = File(versionPathFile.path + File.separator + file)
                val scriptContent = AppDirs.readText(scriptFile, keepInMemory)
                // An empty file counts as a miss and yields null.
                if (!scriptContent.isNullOrEmpty()) {
                    return scriptContent
                }
            }
            return null
        }
    }

    suspend fun extractLibrary(
        inputStream: InputStream,
        context: Context,
        forceUnzip: Boolean = false
    ) {
        mutex.withLock {
            try {
                val dirFile = File(AppDirs.baseDir(context)!!)
                // The bundle lands in <random>.tmp/lib-js, and the first line of its VERSION file
                // names the target folder, for example teads/202.
                val tmpPathFile = dirFile.resolve("${Random.nextInt(Int.MAX_VALUE)}.tmp")
                val tmpFile = tmpPathFile.resolve("lib-js")
                inputStream.use { AppDirs.copyStream(tmpFile, it) }

                val version = readFirstLine(tmpFile.resolve("VERSION"))
                val versionFile = File(getBaseDir(context), version)
                versionFile.parentFile!!.mkdirs()

                // An existing version is kept unless forceUnzip is set, and touching its time
                // makes it the newest for loadAdLoader and removeOldVersions.
                if (versionFile.exists() && !forceUnzip) {
                    versionFile.setLastModified(System.currentTimeMillis())
                    tmpFile.deleteRecursively()
                } else {
                    AppDirs.move(tmpFile, versionFile)
                }

                tmpPathFile.delete()
            } catch (e: Exception) {
                TeadsLog.e("AssetsStorage", "Error unzipping lib js", e)
                ErrorReporter.getLatestInstance()
                    ?.report("AssetsStorage", "Error unzipping lib", e)
            }
        }
    }
}
