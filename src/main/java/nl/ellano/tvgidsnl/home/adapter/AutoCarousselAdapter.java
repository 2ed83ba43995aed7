/*
 * Feeds a list of tip item models into a RecyclerView through one registered delegate for
 * auto-carousel tips. That delegate receives the interaction interface that handles taps on the
 * tips.
 */
package nl.ellano.tvgidsnl.home.adapter;

import android.app.Activity;

import java.util.List;

import nl.ellano.tvgidsnl.home.adapter.delegate.TipAutoCarousselItemDelegate;
import nl.ellano.tvgidsnl.home.adapter.model.TipltemModel;
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter;

public class AutoCarousselAdapter extends LegacyListDelegationAdapter<List<TipltemModel>> {

    public AutoCarousselAdapter(Activity activity, List<TipltemModel> items,
                                HomeAdapter.ContentInteractionInterface contentInteractionInterface ) {
        this.delegatesManager.addDelegate(new TipAutoCarousselItemDelegate(activity, contentInteractionInterface));
        // The list is set after the delegate is registered, so the delegate is in place before any
        // item is bound.
        this.setItems(items);
    }
}
