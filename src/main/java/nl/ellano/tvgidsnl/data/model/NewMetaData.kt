/*
 * Titled metadata cell holding label and value items plus guidance entries, each optional.
 */
package nl.ellano.tvgidsnl.data.model

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class NewMetaData(
    val items: Array<MetaDataItems>? = null,
    val title: String? = null,
    val guidance: Array<Guidance>? = null
) : BaseCellModel()
