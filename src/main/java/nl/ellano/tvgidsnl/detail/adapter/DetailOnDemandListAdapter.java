/*
 * Deprecated list adapter for OnDemandOld entries. It registers a single item delegate built with
 * the context and then sets the list it renders.
 */
package nl.ellano.tvgidsnl.detail.adapter;

import android.content.Context;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.OnDemandOld;
import nl.ellano.tvgidsnl.detail.adapter.delegate.DetailOnDemandItemDelegate;
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter;

@Deprecated
public class DetailOnDemandListAdapter extends LegacyListDelegationAdapter<List<OnDemandOld>> {

    public DetailOnDemandListAdapter(Context context, List<OnDemandOld> onDemandItems) {
        delegatesManager.addDelegate(new DetailOnDemandItemDelegate(context));
        setItems(onDemandItems);
    }

}
