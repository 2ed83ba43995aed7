/*
 * Handles one press: consumes the down, reports its position, then awaits the main-pass release
 * and consumes it if any.
 */
package state

import input.EventPass
import input.EventScope
import press.awaitDown
import release.awaitRelease

internal class StateUpdateLambda(
    private val onPress: (Long) -> Unit
) : suspend (EventScope) -> Unit {
    
    override suspend fun invoke(scope: EventScope) {
        val down = scope.awaitDown()
        down.consume()
        onPress(down.position)
        scope.awaitRelease(EventPass.Main)?.consume()
    }
    
}
