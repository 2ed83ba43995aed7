/*
 * Builds the program detail list from a list of BaseCellModel by registering one delegate per kind
 * of cell with delegatesManager; each item is drawn by a delegate that accepts it. The
 * constructor's listeners are passed to the header, interaction and content delegates, so clicks
 * from those cells reach the screen that owns the adapter. notifyModelTypeChanged redraws every
 * row whose model belongs to a given class.
 */
package nl.ellano.tvgidsnl.detail.adapter

import android.content.Context

import nl.ellano.tvgidsnl.ads.delegate.AdCellDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.DetailAboutDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.DetailContentInteractionDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.DetailRelatedDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.DetailViewersAlsoWatchDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.HeaderImageDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.LinearHeaderDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.LinearItemDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.LinearMoreDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.LinearTitleDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.StreamingItemDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.StreamingMoreDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.StreamingTitleDelegate
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.delegate.DividerDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

class DetailProgramSingleAdapter(
    context: Context,
    items: List<BaseCellModel>?,
    headerImageListener: HeaderImageDelegate.InteractionListener,
    listener: DetailProgramsAdapter.DetailProgramsInteractionListener,
    contentInteractionInterface: HomeAdapter.ContentInteractionInterface
) : LegacyListDelegationAdapter<List<BaseCellModel>>() {
    /**
     * Delegates are added in a fixed order, and in the adapter-delegates pattern each one's view
     * type is numbered by that order, so reordering the calls renumbers the view types.
     */
    init {
        delegatesManager.addDelegate(
            HeaderImageDelegate(
                context,
                headerImageListener
            )
        )
        delegatesManager.addDelegate(DetailContentInteractionDelegate(context, listener, contentInteractionInterface))
        delegatesManager.addDelegate(LinearTitleDelegate(context))
        delegatesManager.addDelegate(
            LinearHeaderDelegate(
                context,
                contentInteractionInterface
            )
        )
        delegatesManager.addDelegate(
            LinearItemDelegate(
                context,
                contentInteractionInterface
            )
        )
        delegatesManager.addDelegate(LinearMoreDelegate(context))
        delegatesManager.addDelegate(StreamingTitleDelegate(context))
        delegatesManager.addDelegate(StreamingItemDelegate(context))
        delegatesManager.addDelegate(StreamingMoreDelegate(context))
        delegatesManager.addDelegate(DetailAboutDelegate(context))
        delegatesManager.addDelegate(
            DetailViewersAlsoWatchDelegate(
                context,
                contentInteractionInterface
            )
        )
        delegatesManager.addDelegate(
            DetailRelatedDelegate(
                context,
                contentInteractionInterface
            )
        )

        delegatesManager.addDelegate(DividerDelegate(context, true))

        delegatesManager.addDelegate(AdCellDelegate(context, true))

        // The items are set only after every delegate has been registered, so each item can be
        // matched to a delegate. A null list is passed through as it is.
        setItems(items)
    }


    /**
     * Walks the current items and calls notifyItemChanged at each index whose model is an instance
     * of modelClass, subclasses included. Null entries never match, and a null list does nothing.
     * Example: for [Header, Ad, Header] and the Header class, positions 0 and 2 are rebound.
     */
    fun notifyModelTypeChanged(modelClass: Class<out BaseCellModel?>) {
        this.items?.forEachIndexed { index, baseCellModel ->
            if (modelClass.isInstance(baseCellModel)) {
                notifyItemChanged(index)
            }
        }
    }


    /**
     * As a fun interface with one method, it can be given as a lambda.
     */
    fun interface NonInteractionItemsClickListener {
        fun onOtherItemClicked()
    }
}
