/*
 * Feeds tip item models into a RecyclerView through one carousel-column delegate. That delegate
 * receives the interaction interface that handles taps on the tips.
 */
package nl.ellano.tvgidsnl.home.adapter;

import android.app.Activity;

import java.util.List;

import nl.ellano.tvgidsnl.home.adapter.delegate.TipCarousselItemDelegate;
import nl.ellano.tvgidsnl.home.adapter.model.TipltemModel;
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter;

public class TipCarousselColumnsAdapter extends LegacyListDelegationAdapter<List<TipltemModel>> {

    public TipCarousselColumnsAdapter(Activity activity, List<TipltemModel> items,
                                      HomeAdapter.ContentInteractionInterface contentInteractionInterface ) {
        this.delegatesManager.addDelegate(new TipCarousselItemDelegate(activity, contentInteractionInterface));
        this.setItems(items);
    }
}
