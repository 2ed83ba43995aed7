/*
 * Reports viewable impressions from a RecyclerView's scroll events. On each scroll, every attached
 * item from the first to the last visible position is measured. An item at least half visible gets
 * a callback scheduled 1000 ms later, and an item below half has its pending callback cancelled.
 * The single-callback path keeps the pending Runnable in each item view's tag, and the multi path
 * keeps it in the MultiMetaTag of nested child views. The scroll listener itself sits in the
 * RecyclerView's tag.
 */
package nl.ellano.tvgidsnl.ext

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import nl.ellano.tvgidsnl.analytics.osb.OSB
import nl.ellano.tvgidsnl.custom.SnapOnScrollListener
import nl.ellano.tvgidsnl.data.model.MultiMetaTag

/**
 * Attaches the helper first, then adds a SnapOnScrollListener built from it; calling this twice
 * adds a second scroll listener.
 */
fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: (position: Int) -> Unit
) {
    // Attach the snap helper to the recycler view
    snapHelper.attachToRecyclerView(this)

    // Set the snap position listener
    this.addOnScrollListener(
        SnapOnScrollListener(
            snapHelper,
            onSnapPositionChangeListener,
            behavior
        )
    )
}

fun RecyclerView.observeImpressionTrackingPreconditions(hitCallback: (Int, View) -> Unit) {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            recyclerView.sendImpressionTracking(hitCallback)
        }
    }

    // Both observe functions use the RecyclerView's tag as the one slot for their listener, so a
    // repeat call of either one removes the listener left there before adding its own.
    val last = this.tag as? RecyclerView.OnScrollListener
    if (last != null) {
        this.removeOnScrollListener(last)
    }
    this.tag = listener

    // Add the new one
    this.addOnScrollListener(listener)

}
fun RecyclerView.observeImpressionTrackingPreconditionsMulti() {

    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            recyclerView.sendImpressionTrackingMulti()
        }
    }

    val last = this.tag as? RecyclerView.OnScrollListener
    if (last != null) {
        this.removeOnScrollListener(last)
    }
    this.tag = listener

    // Add the new one
    this.addOnScrollListener(listener)

}

fun RecyclerView.removeAllDelayedMessageOnce() {
    val lm = this.layoutManager as? LinearLayoutManager
    if (lm != null) {
        val count = lm.itemCount
        // Walks every adapter position, not just visible ones, but findViewByPosition returns null
        // for positions without an attached view. It cancels only the plain-tag variant, not the
        // MultiMetaTag one.
        for (position in 0 until count) {
            lm.findViewByPosition(position)?.removeDelayedMessageOnce()
        }
    }

}

fun RecyclerView.sendImpressionTracking(hitCallback: (Int, View) -> Unit) {
    val lm = this.layoutManager as? LinearLayoutManager
    if (lm != null) {
        val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = lm.findLastVisibleItemPosition()

        (firstVisibleItemPosition..lastVisibleItemPosition).forEach { position ->
            lm.findViewByPosition(position)?.also { view ->

                if (view.getVisiblePercentage() >= 0.5f) {
                    // The tag is not cleared when the callback fires, so a view reports once and
                    // can report again only after dropping below half visible clears it. Example:
                    // a 200×100 view showing 200×40 scores 1.0 × 0.4 = 0.4, so its pending
                    // callback is cancelled.
                    view.postDelayedOnce({
                        hitCallback(position, view)
                    }, 1000)
                } else {
                    view.removeDelayedMessageOnce()
                }
            }

        }
    }
}
fun RecyclerView.sendImpressionTrackingMulti() {
    val lm = this.layoutManager as? LinearLayoutManager
    if (lm != null) {
        val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = lm.findLastVisibleItemPosition()

        (firstVisibleItemPosition..lastVisibleItemPosition).forEach { position ->
            lm.findViewByPosition(position)?.also { viewItem ->
                (viewItem as? ViewGroup)?.getAllMetaChildViews()?.forEach { v ->

                    if (v.tag is MultiMetaTag) {
                        // Only the child's visible height counts here, and MultiMetaTag.action
                        // stays set after firing, so each tagged child reports once until it falls
                        // below half and is reset.
                        if (v.getVisiblePercentageMulti() >= 0.5f) {
                            v.postDelayedOnceMeta({
                                val tag = v.tag as MultiMetaTag
                                // The tag is read again when the Runnable runs, so it sends
                                // whatever meta the child carries a second later.
                                OSB.sendViewableImpression(tag.meta)
                            }, 1000)
                        } else {
                            v.removeMetaDelayedMessageOnce()
                        }
                    }
                }
            }
        }
    }
}
