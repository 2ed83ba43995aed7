/*
 * Mutable cell data: every field is a var, so holders can change it after construction. Only
 * labels is non-null and defaults to an empty array. Meta goes to BaseMetaCellModel.
 */
package nl.ellano.tvgidsnl.home.adapter.model

import nl.ellano.tvgidsnl.data.model.NewChannel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseMetaCellModel

class HomeStreamingModel (
        var main_id: Int? = null,
        var episode_id: Int? = null,
        var title: String? = null,
        var subtitle: String? = null,
        var start: Long? = null,
        var end: Long? = null,
        var genre: Array<out String>? = null,
        var image: String? = null,
        var channel: NewChannel? = null,
        var labels: Array<out String> = emptyArray(),
        meta: Map<String, Any>? = null
) : BaseMetaCellModel(meta)
