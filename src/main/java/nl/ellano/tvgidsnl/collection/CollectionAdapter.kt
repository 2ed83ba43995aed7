/*
 * Shows the mixed cells of a collection by delegating each cell to a type-specific delegate. The
 * list it shows is the one the activity passes in and later refills.
 */
package nl.ellano.tvgidsnl.collection

import android.app.Activity
import nl.ellano.tvgidsnl.ads.delegate.AdCellDelegate
import nl.ellano.tvgidsnl.collection.delegate.CollectionArticleDelegate
import nl.ellano.tvgidsnl.collection.delegate.CollectionHtmlDelegate
import nl.ellano.tvgidsnl.collection.delegate.CollectionLinearDelegate
import nl.ellano.tvgidsnl.collection.delegate.CollectionListDelegate
import nl.ellano.tvgidsnl.collection.delegate.CollectionMainItemListDelegate
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

class CollectionAdapter(
    activity: Activity,
    listener: CollectionItemListener,
    items: List<BaseCellModel>
) : LegacyListDelegationAdapter<List<BaseCellModel>>() {

    /**
     * One delegate is registered per cell kind. All delegates except the ad delegate report clicks
     * to listener. The list, linear and main-item-list delegates also receive the same items list
     * that the adapter is given.
     */
    init {
        delegatesManager.addDelegate(CollectionArticleDelegate(activity, listener))
        delegatesManager.addDelegate(CollectionListDelegate(activity, items, listener))
        delegatesManager.addDelegate(CollectionLinearDelegate(activity, items, listener))
        delegatesManager.addDelegate(CollectionMainItemListDelegate(activity, items, listener))
        delegatesManager.addDelegate(CollectionHtmlDelegate(activity, listener))
        delegatesManager.addDelegate(AdCellDelegate(activity))
        setItems(items)
    }

}
