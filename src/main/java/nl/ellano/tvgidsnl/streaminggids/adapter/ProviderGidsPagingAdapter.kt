/*
 * Adapter for a list of provider rows. Its single delegate, StreamingGidsOnDemandItemListDelegate,
 * accepts every position, so each StreamingGidsProviderGidsModel is drawn as a row that holds its
 * own nested StreamingGidsAdapter.
 */
package nl.ellano.tvgidsnl.streaminggids.adapter

import android.content.Context
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.streaminggids.adapter.delegate.StreamingGidsOnDemandItemListDelegate
import nl.ellano.tvgidsnl.streaminggids.adapter.model.StreamingGidsProviderGidsModel
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

class ProviderGidsPagingAdapter(context: Context, contentInteractionInterface: HomeAdapter.ContentInteractionInterface) :
        LegacyListDelegationAdapter<List<StreamingGidsProviderGidsModel>>() {

    init {
        // Delegates
        delegatesManager.addDelegate(StreamingGidsOnDemandItemListDelegate(context, contentInteractionInterface))
    }
}
