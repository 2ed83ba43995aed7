/*
 * Titled group of TagItems; the array and the title may both be null.
 */
package nl.ellano.tvgidsnl.data.model

class NewTags {
    val items: Array<TagItems>? = null
    val title: String? = null
}
