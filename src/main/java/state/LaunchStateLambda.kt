/*
 * Repeats a gesture handler that, on each press, sets the view model's state to a PressEvent
 * carrying the press position.
 */
package state

import gesture.repeatGestures
import input.InputScope

internal class LaunchStateLambda(
    private val viewModel: StateViewModel
) : suspend (InputScope) -> Unit {
    
    override suspend fun invoke(scope: InputScope) {
        val onPress = { position: Long -> viewModel.state.value = PressEvent(position) }
        scope.repeatGestures(StateUpdateLambda(onPress))
    }
    
}
