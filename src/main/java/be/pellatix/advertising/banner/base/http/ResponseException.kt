/*
 * Carries an HTTP status code and optional error body as an exception.
 */
package be.pellatix.advertising.banner.base.http

data class ResponseException(val code: Int, override val message: String?) : Exception(message)
