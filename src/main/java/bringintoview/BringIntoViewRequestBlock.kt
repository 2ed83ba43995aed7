/*
 * Handles one bring-into-view request. It returns at once when the target bounds are null or
 * already visible; otherwise it suspends the caller in the responder's request queue until that
 * continuation is resumed or cancelled. The queue is ordered so that a request sits after the
 * requests whose bounds contain it, and the animation starts if it is not already running.
 */
package bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import gestures.Request
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

class BringIntoViewRequestBlock(
    private val host: BringIntoViewParent,
    private val request: LayoutCoordinates,
    private val block: () -> Rect?
) {

    suspend fun run() {
        val parent = host.responder
        val bounds = LocalBoundsProvider(host, request, block)
        val currentBounds = bounds.invoke() ?: return
        if (parent.isVisibleWithin(currentBounds, parent.viewportSize)) {
            return
        }
        suspendCancellableCoroutine<Unit> { child ->
            val pending = Request(bounds, child)
            val requests = parent.requests
            // Bounds are read again inside the suspension, and null here resumes the caller at
            // once without queueing.
            val latestBounds = bounds.invoke()
            if (latestBounds == null) {
                child.resume(Unit)
            } else {
                // A cancelled caller has its request taken out of the queue.
                child.invokeOnCancellation { requests.queue.remove(pending) }
                val queue = requests.queue
                var inserted = false
                // Walk from the newest request to the oldest to find where this one belongs.
                for (i in queue.indices.reversed()) {
                    val existingBounds = queue[i].bounds.invoke() ?: continue
                    // For new bounds (0,0,100,100): an existing (0,0,200,200) gives an
                    // intersection equal to the new bounds, so the new request is nested after it.
                    // An existing (50,50,150,150) gives (50,50,100,100), which matches neither, so
                    // it is cancelled. An existing (20,20,80,80) equals the intersection, so it is
                    // kept and the walk goes on.
                    val scrollBounds = latestBounds.intersect(existingBounds)
                    if (scrollBounds == latestBounds) {
                        queue.add(i + 1, pending)
                        inserted = true
                        break
                    }
                    if (scrollBounds != existingBounds) {
                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                        // Cancels every request from the newest one down to queue[i].
                        for (j in queue.size - 1 downTo i) {
                            queue[j].continuation.cancel(cause)
                        }
                    }
                }
                if (!inserted) {
                    // No queued request contains the new bounds, so it goes to the front, the
                    // oldest position.
                    queue.add(0, pending)
                }
                if (!parent.isAnimating) {
                    parent.startAnimation()
                }
            }
        }
    }
}
