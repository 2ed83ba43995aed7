package nl.ellano.tvgidsnl.data.model

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class CollectionChannel(
    val logo: String? = null,
    val name: String? = null,
    val id: Int? = null
)
