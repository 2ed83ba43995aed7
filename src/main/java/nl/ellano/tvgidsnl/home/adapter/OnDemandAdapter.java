/*
 * Fills a RecyclerView with a mixed list of cell models. Each item is drawn by whichever of the
 * two registered delegates claims it: one for show tips and one for dividers. The show-tip
 * delegate receives the interaction interface that handles taps.
 */
package nl.ellano.tvgidsnl.home.adapter;

import android.content.Context;

import java.util.List;

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.home.adapter.delegate.DividerDelegate;
import nl.ellano.tvgidsnl.home.adapter.delegate.ShowTipDelegate;
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter;

/**
 * Adapter class for populating {@link androidx.recyclerview.widget.RecyclerView}
 * with tips and dividers.
 */
public class OnDemandAdapter extends LegacyListDelegationAdapter<List<BaseCellModel>> {

    public OnDemandAdapter(Context context, List<BaseCellModel> items, HomeAdapter.ContentInteractionInterface contentInteractionInterface ) {
        this.delegatesManager.addDelegate(new ShowTipDelegate(context, contentInteractionInterface));
        this.delegatesManager.addDelegate(new DividerDelegate(context));
        // The list is stored only after both delegates are registered.
        this.setItems(items);
    }
}
