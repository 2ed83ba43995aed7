/*
 * News block with items, link, more text and title, each nullable.
 */
package nl.ellano.tvgidsnl.data.model

class News {
    val items: Array<NewsItems>? = null
    val link: String? = null
    val more: String? = null
    val title: String? = null
}
