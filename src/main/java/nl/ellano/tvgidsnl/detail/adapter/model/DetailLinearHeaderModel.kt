/*
 * Carries a detail header cell's broadcast data in mutable fields; every field except
 * marginBottom, which defaults to 0, is nullable and defaults to null.
 */
package nl.ellano.tvgidsnl.detail.adapter.model

import nl.ellano.tvgidsnl.data.model.NewChannel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class DetailLinearHeaderModel(
    var id: Int? = null,
    var channel: NewChannel? = null,
    var relative: String? = null,
    var labels: Array<String>? = null,
    var start: Long? = null,
    var end: Long? = null,
    var season: String? = null,
    var episode: String? = null,
    var short: String? = null,
    var long: String? = null,
    var marginBottom: Int = 0
) : BaseCellModel()
