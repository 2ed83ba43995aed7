package be.pellatix.advertising.video.ima

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The playback state of a native ad's video, shared by the player and its controls.
 */
class VideoState {
    val imaManager: MutableState<ImaManager?> = mutableStateOf(null)

    /** The ad is loaded and showing. */
    val inAd = mutableStateOf(false)
    val onscreen = mutableStateOf(false)
    val paused = mutableStateOf(false)
    val interacted = mutableStateOf(false)
    val ended = mutableStateOf(false)
    val error = mutableStateOf(false)
    val muted = mutableStateOf(false)

    /** Milliseconds left in the ad. */
    val remainingTime = mutableLongStateOf(0L)
}
