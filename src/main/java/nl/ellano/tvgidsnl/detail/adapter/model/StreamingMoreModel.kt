package nl.ellano.tvgidsnl.detail.adapter.model

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

/**
 * "All streaming options" row; id is the program's main id that WatchOptionsActivity loads.
 */
class StreamingMoreModel(
    var title: String,
    var amountOfBroadcasts: Int? = null,
    var id: Int? = null
) : BaseCellModel()
