/*
 * Adapter with a single delegate that renders each ChannelModel as a logo and forwards selections
 * to the optional listener.
 */
package nl.ellano.tvgidsnl.gids.adapter

import android.content.Context
import nl.ellano.tvgidsnl.gids.adapter.delegate.ChannelLogoDelegate
import nl.ellano.tvgidsnl.gids.adapter.model.ChannelModel
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

/**
 * This adapter displays the channel logos for filtering in the gids
 */
class ChannelLogoAdapter(context: Context?, items: List<ChannelModel>, listener: ChannelLogoDelegate.ChannelSelectionListener?) :
    LegacyListDelegationAdapter<List<ChannelModel>>() {

    /**
     * The context and the listener may both be null and are passed on as they are.
     */
    init {
        delegatesManager.addDelegate(ChannelLogoDelegate(context, listener))
        setItems(items)
    }
}
