/*
 * Sends debug and warning messages, only while isLogEnabled is set, to Android Log under one tag,
 * or to standard output inside Kotest runs.
 */
package be.pellatix.advertising.banner.base

import android.util.Log
import be.pellatix.advertising.banner.base.annotation.InDocumentation

@InDocumentation
private const val TARGET_TAG = "TAR.GET()"
var isLogEnabled = false

/**
 * Detects Kotest by scanning the current stack; in that mode warn prints without its exception.
 */
private fun isJUnitTest(): Boolean =
    Thread.currentThread().stackTrace.any { it.className.startsWith("io.kotest.") }

fun log(message: Any) {
    if (isLogEnabled)
        if (isJUnitTest()) testLog("debug", message)
        else Log.d(TARGET_TAG, message.toString())
}

fun warn(message: Any, exception: Throwable? = null) {
    if (isLogEnabled)
        if (isJUnitTest()) testLog("warn", message)
        else Log.w(TARGET_TAG, message.toString(), exception)
}

private fun testLog(level: String, message: Any) = println("$level: $message")
fun String.log() = log(this)
