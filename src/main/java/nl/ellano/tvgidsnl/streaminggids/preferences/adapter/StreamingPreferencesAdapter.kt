/*
 * Shows provider cell models through a single selection delegate. Every call to setItems redraws
 * the whole list, because no diffing is done.
 */
package nl.ellano.tvgidsnl.streaminggids.preferences.adapter

import android.content.Context
import nl.ellano.tvgidsnl.gids.adapter.delegate.StreamingProviderSelectionDelegate
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

class StreamingPreferencesAdapter(context: Context) : LegacyListDelegationAdapter<List<BaseCellModel>>() {

    init {
        delegatesManager
            .addDelegate(StreamingProviderSelectionDelegate())
    }

    override fun setItems(items: List<BaseCellModel>) {
        super.setItems(items)
        notifyDataSetChanged()
    }
}
