/*
 * Read-only cell data holding a start and end Long, a NewChannel, label and genre arrays, and text
 * fields. Every field is nullable and defaults to null, and meta goes to BaseMetaCellModel.
 */
package nl.ellano.tvgidsnl.home.adapter.model

import nl.ellano.tvgidsnl.data.model.NewChannel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseMetaCellModel

class HomeLinearModel (
        val main_id: Int? = null,

        val image: String? = null,

        val labels: Array<out String>? = null,

        val title: String? = null,

        val subtitle: String? = null,

        val relative: String? = null,

        val start: Long? = null,

        val end: Long? = null,

        val genre: Array<out String>? = null,

        val channel: NewChannel? = null,
        meta: Map<String, Any>? = null
) : BaseMetaCellModel(meta)
