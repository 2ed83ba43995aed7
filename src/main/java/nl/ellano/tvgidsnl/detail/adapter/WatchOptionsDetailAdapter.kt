/*
 * Builds a delegation adapter for a program's watch options. It registers three delegates: linear
 * options, which alone gets the content interaction interface, then streaming title, then
 * streaming options. The given items, which may be null, are set afterward without change.
 */
package nl.ellano.tvgidsnl.detail.adapter

import android.content.Context

import nl.ellano.tvgidsnl.detail.adapter.delegate.LinearOptionsDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.StreamingOptionsDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.StreamingTitleDelegate
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

class WatchOptionsDetailAdapter(
    context: Context,
    items: List<BaseCellModel>?,
    contentInteractionInterface: HomeAdapter.ContentInteractionInterface
) : LegacyListDelegationAdapter<List<BaseCellModel>>() {

    init {
        delegatesManager.addDelegate(LinearOptionsDelegate(context, contentInteractionInterface))
        delegatesManager.addDelegate(StreamingTitleDelegate(context))
        delegatesManager.addDelegate(StreamingOptionsDelegate(context))
        setItems(items)
    }
}
