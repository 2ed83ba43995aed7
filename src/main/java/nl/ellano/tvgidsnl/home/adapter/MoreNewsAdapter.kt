/*
 * Builds a delegation adapter for further news by registering an article list delegate and a
 * divider delegate, then setting the cell models; the optional interaction interface reaches only
 * the article delegate.
 */
package nl.ellano.tvgidsnl.home.adapter

import android.content.Context

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.adapter.delegate.ArticleListDelegate
import nl.ellano.tvgidsnl.home.adapter.delegate.DividerDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

class MoreNewsAdapter(context: Context, items: List<BaseCellModel>, interactionInterface: HomeAdapter.ContentInteractionInterface?) : LegacyListDelegationAdapter<List<BaseCellModel>>() {

    init {
        with(delegatesManager) {
            addDelegate(ArticleListDelegate(context, interactionInterface))
            addDelegate(DividerDelegate(context))
        }

        this.setItems(items)
    }
}
