/*
 * Assembles the home screen list: six delegates, for linear, streaming, list, article, ad and
 * collection cells, are registered with the delegates manager, then the cell models are set. User
 * actions from the cells leave through ContentInteractionInterface, whose optional implementation
 * goes to every delegate except the ad delegate.
 */
package nl.ellano.tvgidsnl.home.adapter

import android.content.Context

import nl.ellano.tvgidsnl.ads.delegate.AdCellDelegate
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.Channel
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.adapter.delegate.ArticleDelegate
import nl.ellano.tvgidsnl.home.adapter.delegate.CollectionDelegate
import nl.ellano.tvgidsnl.home.adapter.delegate.LinearDelegate
import nl.ellano.tvgidsnl.home.adapter.delegate.ListDelegate
import nl.ellano.tvgidsnl.home.adapter.delegate.StreamingDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

class HomeAdapter(context: Context, items: List<BaseCellModel>, contentInteractionInterface : ContentInteractionInterface?) : LegacyListDelegationAdapter<List<BaseCellModel>>() {

    init {
        with(delegatesManager) {
            // The first four delegates also receive the full item list, not only the item they
            // bind.
            addDelegate(LinearDelegate(context, contentInteractionInterface, items))
            addDelegate(StreamingDelegate(context, contentInteractionInterface, items))
            addDelegate(ListDelegate(context, contentInteractionInterface, items))
            addDelegate(ArticleDelegate(context, contentInteractionInterface, items))
            addDelegate(AdCellDelegate(context))
            addDelegate(CollectionDelegate(context, contentInteractionInterface))
        }

        // Set after registration so the delegates exist when the items are first matched to view
        // types.
        this.setItems(items)
    }

    /**
     * Callbacks the hosting screen implements; every callback except onShowProgramDetail takes at
     * least one nullable argument, so implementations must cope with missing ids and models.
     */
    interface ContentInteractionInterface {
        fun onShowProgramDetail(program: Program, relatedPrograms: List<Program>)
        fun onShowChannel(channel: Channel?)
        fun onShowList(listId: Int?)
        fun onShowArticleOld(article: Article?)
        fun onShowCollection(collectionId: Int?)
        fun onShowTip(tip: Tip?, contextualTips: List<Tip>?)
        fun onShowTrailer(youtubeId: String?)
        fun onShowPage(pageType: PageType?)
        fun onToggleFavorite(tip: Tip?, model: BaseCellModel)
    }

    companion object {
        const val TIP_CAROUSSEL_ID = 54321
    }
}
