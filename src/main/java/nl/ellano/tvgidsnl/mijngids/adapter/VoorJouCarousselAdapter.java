/*
 * Backs the carousel of program items with a single item delegate. Unlike the other adapters here
 * it takes an Activity, which it hands to that delegate along with the interaction callback.
 */
package nl.ellano.tvgidsnl.mijngids.adapter;

import android.app.Activity;

import java.util.List;

import nl.ellano.tvgidsnl.mijngids.adapter.delegate.VoorJouCarousselItemDelegate;
import nl.ellano.tvgidsnl.mijngids.adapter.model.ProgramItemModel;
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter;

public class VoorJouCarousselAdapter extends LegacyListDelegationAdapter<List<ProgramItemModel>> {


    public VoorJouCarousselAdapter(Activity activity, List<ProgramItemModel> data, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
        this.delegatesManager.addDelegate(new VoorJouCarousselItemDelegate(activity, mijnGidsInteractionInterface));
        setItems(data);
    }

}
