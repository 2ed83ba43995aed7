/*
 * Immutable home-screen list model; only meta has a default, so callers must pass every other
 * field, even if null.
 */
package nl.ellano.tvgidsnl.data.model

data class HomeList(
    val id : Int,
    val type : String?,
    val items : List<HomeListItem>?,
    val title : String?,
    val shareText : String?,
    val description : String?,
    val subtitle: String?,
    val longDescription: String?,
    val image: String?,
    val meta: Map<String, Any>? = null
)
