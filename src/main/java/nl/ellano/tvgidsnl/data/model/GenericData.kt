/*
 * Holds general details of an item, which Gson fills by setting fields directly. The private
 * setters keep most properties read-only to Kotlin callers, while title, image and genre stay
 * writable.
 */
package nl.ellano.tvgidsnl.data.model

class GenericData {
    var id: Int? = null
        private set
    var title: String? = null
    var short: String? = null
        private set
    var description: String? = null
        private set
    var category: String? = null
        private set
    var subcategory: String? = null
        private set
    var ch_id: Int? = null
        private set
    var duration: String? = null
        private set
    var image: String? = null
    var year: String? = null
        private set
    var seasons: Int? = null
        private set
    var rating: Int? = null
        private set
    var genre: Array<String>? = null
    var long: String? = null
        private set
    var labels: Array<String>? = null
        private set
    var trailer: Trailer? = null
        private set
}
