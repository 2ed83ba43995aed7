/*
 * Asks the nearest bring-into-view ancestor to reveal this node's local bounding box. It returns
 * without effect when the host or its node is detached, and it falls back to a
 * DefaultBringIntoViewParent when no ancestor is found.
 */
package bringintoview

import bounds.BoundsProvider
import nodes.findNearestParent
import nodes.localBoundingBox

class ScrollRequestBlock(
    private val host: BringIntoViewParent,
    private val request: BoundsProvider
) {
    suspend fun run() {
        if (!host.isAttached) return
        if (!host.node.isAttached) return
        val parent = host.findNearestParent(BringIntoViewParent.Key) as BringIntoViewHandler? ?: DefaultBringIntoViewParent(
            host
        )
        val localBounds = host.localBoundingBox()
        parent.bringChildIntoView(localBounds, request)

    }
}
