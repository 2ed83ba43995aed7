/*
 * Adapter that computes list diffs off the main thread with DelegateDisplayItemDiffCallback and
 * registers each given delegate in order.
 */
package nl.ellano.tvgidsnl.ui.common.adapterdelegates

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

abstract class BaseDelegationAdapter(vararg delegates: BaseAdapterDelegate<*>) : AsyncListDifferDelegationAdapter<DelegateDisplayItem>(DelegateDisplayItemDiffCallback()) {

    init {
        delegates.forEach {
            delegatesManager.addDelegate(it)
        }
    }
}
