/*
 * Tablet version of ProviderGidsPagingAdapter that shows the same list of provider rows. Its only
 * delegate, StreamingGidsOnDemandTabletItemListDelegate, inflates the tablet row layout and
 * accepts every position, so each StreamingGidsProviderGidsModel becomes one row with a nested
 * StreamingGidsAdapter.
 */
package nl.ellano.tvgidsnl.streaminggids.adapter

import android.content.Context
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.streaminggids.adapter.delegate.StreamingGidsOnDemandTabletItemListDelegate
import nl.ellano.tvgidsnl.streaminggids.adapter.model.StreamingGidsProviderGidsModel
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

class ProviderGidsTabletPagingAdapter(
    context: Context,
    contentInteractionInterface: HomeAdapter.ContentInteractionInterface
) :
    LegacyListDelegationAdapter<List<StreamingGidsProviderGidsModel>>() {

    init {
        // Delegates
        delegatesManager.addDelegate(
            StreamingGidsOnDemandTabletItemListDelegate(
                context,
                contentInteractionInterface
            )
        )
    }
}
