package nl.ellano.tvgidsnl.detail.adapter.model

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

/**
 * Section heading for streaming, buy and rental options. linearEmpty and linearSize tell how many
 * linear rows stand above it, which sets the heading's top padding.
 */
open class StreamingTitleModel(
    var title: String?,
    var linearEmpty: Boolean = false,
    var linearSize: Int = 0
) : BaseCellModel()
