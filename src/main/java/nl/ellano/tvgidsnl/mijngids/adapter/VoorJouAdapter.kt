/*
 * Sets up the list adapter that shows BaseCellModel rows by registering seven view delegates:
 * three from the mijngids package, plus shared divider, tip-list, header and tip-item delegates.
 * The genre, carousel and program-list delegates report user actions to the
 * MijnGidsInteractionInterface, and the three tip and header delegates report to the
 * HomeAdapter.ContentInteractionInterface. All wiring happens once, in the constructor, and the
 * list is handed over at the end.
 */
package nl.ellano.tvgidsnl.mijngids.adapter

import android.app.Activity
import android.content.Context

import nl.ellano.tvgidsnl.detail.adapter.delegate.HeaderDelegate
import nl.ellano.tvgidsnl.detail.adapter.delegate.TipListItemDelegate
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.delegate.DividerDelegate
import nl.ellano.tvgidsnl.home.adapter.delegate.TipListDelegate
import nl.ellano.tvgidsnl.mijngids.adapter.delegate.ProgramListDelegate
import nl.ellano.tvgidsnl.mijngids.adapter.delegate.VoorJouCarousselDelegate
import nl.ellano.tvgidsnl.mijngids.adapter.delegate.VoorJouGenreDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

class VoorJouAdapter(
    activity: Activity,
    items: List<BaseCellModel>?,
    mijnGidsInteractionInterface: MijnGidsAdapter.MijnGidsInteractionInterface?,
    contentInteractionInterface: HomeAdapter.ContentInteractionInterface?
) : LegacyListDelegationAdapter<List<BaseCellModel>>() {
    init {
        // Most delegates only need a Context, so the activity is upcast once here; the carousel
        // delegate is the one that takes the Activity itself.
        val context: Context = activity
        // MijnGids delegates
        delegatesManager.addDelegate(VoorJouGenreDelegate(context, mijnGidsInteractionInterface))
        delegatesManager.addDelegate(VoorJouCarousselDelegate(activity, mijnGidsInteractionInterface))
        delegatesManager.addDelegate(ProgramListDelegate(context, mijnGidsInteractionInterface))
        delegatesManager.addDelegate(DividerDelegate(context))
        // The three boolean flags are passed through unchanged and only take effect inside
        // TipListDelegate; the header and tip-item delegates below get their own flags.
        delegatesManager.addDelegate(
            TipListDelegate(
                context,
                false,
                false,
                true,
                contentInteractionInterface
            )
        )
        delegatesManager.addDelegate(
            HeaderDelegate(
                context,
                false,
                contentInteractionInterface
            )
        )
        delegatesManager.addDelegate(TipListItemDelegate(context, true, contentInteractionInterface))
        // The items are set only after every delegate is registered, so each row type already has
        // a delegate when the list is first bound.
        setItems(items)
    }
}
