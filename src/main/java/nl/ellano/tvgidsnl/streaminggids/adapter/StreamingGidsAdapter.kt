/*
 * Adapter for the cells inside one provider row, fed a mixed list of BaseCellModel. It registers
 * two delegates: StreamingGidsOnDemandItemDelegate, which claims the items that are
 * StreamingGidsOnDemandModel, and AdCellDelegate, which is built with the context and is the other
 * candidate for each item.
 */
package nl.ellano.tvgidsnl.streaminggids.adapter

import android.content.Context
import nl.ellano.tvgidsnl.ads.delegate.AdCellDelegate
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.streaminggids.adapter.delegate.StreamingGidsOnDemandItemDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

class StreamingGidsAdapter(context: Context,    contentInteractionInterface: HomeAdapter.ContentInteractionInterface
) : LegacyListDelegationAdapter<List<BaseCellModel>>() {

    init {
        // Delegates
        delegatesManager.addDelegate(StreamingGidsOnDemandItemDelegate(contentInteractionInterface))
        delegatesManager.addDelegate(AdCellDelegate(context))
    }
}
