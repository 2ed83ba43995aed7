/*
 * Builds a delegation adapter for the list screen. HomeListDelegate, wired to the activity and UI
 * callback, handles list entries, and AdCellDelegate handles ad cells. The initial items, which
 * may be null, are then handed over.
 */
package nl.ellano.tvgidsnl.list

import android.app.Activity

import nl.ellano.tvgidsnl.ads.delegate.AdCellDelegate
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.list.delegate.HomeListDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

class HomeListAdapter(activity: Activity, callback: ListUiCallback, items: List<BaseCellModel>?) : LegacyListDelegationAdapter<List<BaseCellModel>>() {

    init {

        delegatesManager.addDelegate(HomeListDelegate(activity, callback))
        delegatesManager.addDelegate(AdCellDelegate(activity))

        setItems(items)
    }
}
