/*
 * Watch-option entry whose fields are all nullable and null by default; here main_id is an Int and
 * keeps its snake_case name without an annotation.
 */
package nl.ellano.tvgidsnl.data.model

class HomeWatchOptionsItem {
    val category: String? = null
    val channel: NewChannel? = null
    val description: String? = null
    val end: Long? = null
    val episode_id: Int? = null
    val genre: Array<String>? = null
    val id: Int? = null
    val image: String? = null
    val labels: Array<String>? = null
    val main_id: Int? = null
    val relative: String? = null
    val start: Long? = null
    val subtitle: String? = null
    val title: String? = null
}
