/*
 * Holds one linear broadcast row: nullable details defaulting to null, a count starting at 0 and
 * two availability flags defaulting to false.
 */
package nl.ellano.tvgidsnl.detail.adapter.model

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class LinearModel(
    var id: Int? = null,
    var channel_logo: String? = null,
    var relative: String? = null,
    var start: Long? = null,
    var end: Long? = null,
    var labels: Array<String>? = null,
    var short: String? = null,
    var long: String? = null,
    var count: Int = 0,
    var streamingAvailable: Boolean = false,
    var linearMoreAvailable: Boolean = false
) : BaseCellModel()
