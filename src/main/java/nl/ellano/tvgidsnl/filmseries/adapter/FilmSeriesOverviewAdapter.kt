/*
 * Shows a flat list of tip items separated by dividers, using two delegates and the list given at
 * construction.
 */
package nl.ellano.tvgidsnl.filmseries.adapter

import android.content.Context
import nl.ellano.tvgidsnl.detail.adapter.delegate.TipListItemDelegate
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.delegate.DividerDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

class FilmSeriesOverviewAdapter(context: Context?, items: List<BaseCellModel>?, contentInteractionInterface: HomeAdapter.ContentInteractionInterface?) :
    LegacyListDelegationAdapter<List<BaseCellModel>>() {

    init {
        // Although the parameter is nullable, a null context throws here before anything is
        // registered; after this line context is smart-cast to non-null for the divider delegate.
        delegatesManager.addDelegate(TipListItemDelegate(context!!, false, contentInteractionInterface))
        delegatesManager.addDelegate(DividerDelegate(context))

        setItems(items)
    }
}
