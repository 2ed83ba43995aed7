/*
 * An exception carrying a message and an optional underlying cause.
 */
package be.pellatix.advertising.banner.base.http

class RequestException(message: String, cause: Throwable? = null) : Exception(message, cause)
