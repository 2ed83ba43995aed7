/*
 * Requires a title; the broadcast count and id are optional and default to null.
 */
package nl.ellano.tvgidsnl.detail.adapter.model

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class LinearMoreModel(
    var title: String,
    var amountOfBroadcasts: Int? = null,
    var id: Int? = null
) : BaseCellModel()
