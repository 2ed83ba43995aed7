package nl.ellano.tvgidsnl.detail.adapter.model

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

/**
 * Heading above the linear broadcasts of a program detail page.
 */
class LinearTitleModel(
    var title: String?
) : BaseCellModel()
