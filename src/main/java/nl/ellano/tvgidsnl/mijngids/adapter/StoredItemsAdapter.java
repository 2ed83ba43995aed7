/*
 * Backs a list in which every row is a stored item, drawn by a single delegate that gets the
 * stored-item callback passed in here.
 */
package nl.ellano.tvgidsnl.mijngids.adapter;

import android.content.Context;

import java.util.List;

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.mijngids.adapter.delegate.StoredItemDelegate;
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter;

public class StoredItemsAdapter extends LegacyListDelegationAdapter<List<BaseCellModel>> {

    public StoredItemsAdapter(Context context, List<BaseCellModel> data, MijnGidsAdapter.StoredItemInteractionInterface storedItemInteractionInterface) {
        this.delegatesManager.addDelegate(new StoredItemDelegate(context, storedItemInteractionInterface));

        setItems(data);
    }

}
