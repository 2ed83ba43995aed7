/*
 * List adapter for Related entries. It registers one DetailRelatedItemDelegate, passing the
 * context and the listener that item interactions go to, and then sets the list it renders.
 */
package nl.ellano.tvgidsnl.detail.adapter;

import android.content.Context;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.Related;
import nl.ellano.tvgidsnl.detail.adapter.delegate.DetailRelatedItemDelegate;
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter;

public class DetailRelatedListAdapter extends LegacyListDelegationAdapter<List<Related>> {

    public DetailRelatedListAdapter(Context context, List<Related> relatedItems, DetailProgramsAdapter.DetailProgramsInteractionListener detailProgramsInteractionListener) {
        delegatesManager.addDelegate(new DetailRelatedItemDelegate(context, detailProgramsInteractionListener));
        setItems(relatedItems);
    }

}
