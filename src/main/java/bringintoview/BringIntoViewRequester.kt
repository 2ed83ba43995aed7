/*
 * Holds requester nodes and, in runAll, asks each one in queue order to bring the given rect into
 * view, one suspension at a time.
 */
package bringintoview

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import relocation.bringIntoView

class BringIntoViewRequester {

    val queue = mutableVectorOf<RequesterNode>()

    suspend fun runAll(rect: Rect?) {
        queue.forEach {
            it.bringIntoView(rect)
        }
    }

}
