/*
 * Supplies the rows of a film and series list by registering one delegate per row kind, covering
 * carousels, tip lists, single tips, headers, ads and dividers, and then handing over the list of
 * cell models. Every delegate that takes a ContentInteractionInterface receives the same one,
 * which may be null.
 */
package nl.ellano.tvgidsnl.filmseries.adapter

import android.app.Activity
import nl.ellano.tvgidsnl.ads.delegate.AdCellDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.DetailCarousselColumnsDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.HeaderDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.TipItemDelegate
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.delegate.DividerDelegate
import nl.ellano.tvgidsnl.home.adapter.delegate.TipCarousselDelegate
import nl.ellano.tvgidsnl.home.adapter.delegate.TipListDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

/**
 * items may be null; it is passed to setItems unchanged.
 */
class FilmSeriesAdapter(activity: Activity, items: List<BaseCellModel>?, contentInteractionInterface: HomeAdapter.ContentInteractionInterface?) :
    LegacyListDelegationAdapter<List<BaseCellModel>>() {

    init {
        delegatesManager.addDelegate(DetailCarousselColumnsDelegate(activity, contentInteractionInterface))
        delegatesManager.addDelegate(TipCarousselDelegate(activity, contentInteractionInterface))
        delegatesManager.addDelegate(TipListDelegate(activity, false, false, false, contentInteractionInterface))
        delegatesManager.addDelegate(AdCellDelegate(activity))
        delegatesManager.addDelegate(DividerDelegate(activity))
        delegatesManager.addDelegate(HeaderDelegate(activity, false, contentInteractionInterface))
        delegatesManager.addDelegate(TipItemDelegate(activity, false, contentInteractionInterface))

        // Items are set only after every delegate is registered, so each row kind already has a
        // handler when the list arrives.
        setItems(items)
    }
}
