/*
 * Holds a nullable count and link, both left null when not set.
 */
package nl.ellano.tvgidsnl.data.model

class LinearMore {
    val count: Int? = null
    val link: String? = null
}
