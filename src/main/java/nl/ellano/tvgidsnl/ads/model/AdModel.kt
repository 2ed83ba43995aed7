/*
 * Holds one ad and its ad slot as a cell model, optionally tagged with item id and channel.
 */
package nl.ellano.tvgidsnl.ads.model

import nl.ellano.tvgidsnl.ads.Ad
import nl.ellano.tvgidsnl.ads.AdSlot
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class AdModel(
    var ad: Ad,
    var adSlot: AdSlot,
    var itemId: String? = null,
    var channel: String? = null
) : BaseCellModel()
