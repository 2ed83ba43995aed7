/*
 * Serializable bundle of stored items plus program and tip lists grouped by string key; all fields
 * are mutable.
 */
package nl.ellano.tvgidsnl.data.model

import java.io.Serializable

class MijnGidsData : Serializable {
    var storedItems: List<StoredItem>? = null
    var carrousel: Map<String, List<Program>>? = null
    var genreMap: Map<String, List<Program>>? = null
    var onDemandMap: Map<String, List<Tip>>? = null
}
