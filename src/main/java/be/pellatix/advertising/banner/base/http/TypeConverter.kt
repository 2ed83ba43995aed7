/*
 * Wraps a string as an OkHttp request body, with the content type parsed by toMediaType.
 */
package be.pellatix.advertising.banner.base.http

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object TypeConverter {
    fun asRequestBody(body: String, contentType: String): RequestBody = body.toRequestBody(contentType.toMediaType())
}
