/*
 * Label and value pair that can be used as a cell through BaseCellModel.
 */
package nl.ellano.tvgidsnl.data.model

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class MetaDataItems(
    val label: String? = null,
    val value: String? = null
) : BaseCellModel()
