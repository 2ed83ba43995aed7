/*
 * Shows the rows of a program detail screen through one delegate, which receives the context and
 * the three listeners passed in. Construction registers that delegate and then sets the initial
 * items. notifySubItemChanged passes a program id and a model class on to the same delegate
 * instance. Hosts implement the nested listener to handle close, share, login, loader,
 * related-item and genre events.
 */
package nl.ellano.tvgidsnl.detail.adapter

import android.content.Context

import nl.ellano.tvgidsnl.data.model.Genre
import nl.ellano.tvgidsnl.data.model.NewsItems
import nl.ellano.tvgidsnl.data.model.ProgramDetail
import nl.ellano.tvgidsnl.detail.adapter.delegate.DetailProgramsDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.HeaderImageDelegate
import nl.ellano.tvgidsnl.detail.adapter.model.DetailProgramModel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

class DetailProgramsAdapter(context: Context,
                            items: ArrayList<DetailProgramModel>,
                            listener: DetailProgramsInteractionListener,
                            headerImageListener: HeaderImageDelegate.InteractionListener,
                            contentInteractionInterface: HomeAdapter.ContentInteractionInterface) : LegacyListDelegationAdapter<List<BaseCellModel>>() {

    /**
     * Lazy, so the first access in init creates it; notifySubItemChanged later reaches that same
     * instance.
     */
    private val programDetailDelegate by lazy {
        DetailProgramsDelegate(
            context,
            headerImageListener,
            listener,
            contentInteractionInterface
        )
    }

    /**
     * The delegate is added before setItems, so the manager already has it when the first items
     * arrive.
     */
    init {
        delegatesManager.addDelegate(programDetailDelegate)
        setItems(items)
    }

    /**
     * Passes the pair on unchanged; how the matching sub-item gets refreshed is up to the
     * delegate.
     */
    fun notifySubItemChanged(programId: String, modelClass: Class<out BaseCellModel>) {
        programDetailDelegate.notifyModelTypeChanged(programId, modelClass)
    }

    interface DetailProgramsInteractionListener {
        fun onCloseClicked()

        fun onShare(programDetail: ProgramDetail)

        fun onUserNotLoggedIn()
        fun onToggleLoaderVisibility(show: Boolean)
        fun onRelatedItemClicked(news: Array<NewsItems>, clickedPosition: Int)
        fun onToggleGenre(genre: Genre)
    }
}
