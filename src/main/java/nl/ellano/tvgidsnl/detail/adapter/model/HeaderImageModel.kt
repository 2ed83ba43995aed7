/*
 * Pairs header data with a callback the cell can invoke to collapse content.
 */
package nl.ellano.tvgidsnl.detail.adapter.model

import nl.ellano.tvgidsnl.data.model.GenericData
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class HeaderImageModel(
    val program: GenericData,
    val collapseContentCallback: () -> Unit
) : BaseCellModel()
