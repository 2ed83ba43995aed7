/*
 * Renders a video ad's mute/unmute toggle as a Compose button driven by the video playback state.
 * The view model takes state holders from VideoState, derives visibility from the model's showOn
 * setting plus the playback flags, and fades the button in or out to match. Tapping the button
 * flips the muted value, which also picks which of the model's two icons is drawn.
 */
package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import be.pellatix.advertising.banner.privivan.R
import be.pellatix.advertising.banner.privivan.model.Color
import be.pellatix.advertising.banner.privivan.model.NativeAdModel
import be.pellatix.advertising.video.ima.VideoState

class VideoMuteViewModel(
    private val nativeAdModel: NativeAdModel.VideoMute,
    private val videoState: VideoState,
) : NativeAdViewModel() {
    @Composable
    override fun ComposedView(modifier: Modifier) {
        // Each holder is remembered once, so every recomposition reads and writes the same object
        // taken from videoState; muted is written by the click handler below.
        val muted = remember { videoState.muted }
        val paused = remember { videoState.paused }
        val interacted = remember { videoState.interacted }
        val ended = remember { videoState.ended }
        val inAd = remember { videoState.inAd }
        val error = remember { videoState.error }
        // derivedStateOf reruns isHidden only when one of the values it reads changes, and readers
        // recompose only when the Boolean result differs. muted is not an input, so toggling sound
        // never changes visibility.
        val isHidden = remember {
            derivedStateOf {
                isHidden(
                    nativeAdModel.showOn,
                    paused.value,
                    interacted.value,
                    ended.value,
                    inAd.value,
                    error.value,
                )
            }
        }
        // The exit fade runs when isHidden becomes true, after which the button content leaves
        // composition and cannot be tapped.
        AnimatedVisibility(
            visible = !isHidden.value,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            MaterialTheme {
                // Null elevation, a transparent background and zero content padding leave only the
                // icon visible. A missing width or height in the model falls back to an empty
                // Modifier, so that dimension is left to the content.
                Button(
                    onClick = {
                        muted.value = !muted.value
                    },
                    elevation = null,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.transparent.buildColor(),
                    ),
                    contentPadding = PaddingValues(0.dp),
                    modifier = modifier
                        .padding(
                            start = nativeAdModel.padding.left.dp,
                            top = nativeAdModel.padding.top.dp,
                            end = nativeAdModel.padding.right.dp,
                            bottom = nativeAdModel.padding.bottom.dp,
                        )
                        .then(
                            nativeAdModel.size?.width?.let { Modifier.width(width = it.dp) }
                                ?: Modifier,
                        )
                        .then(
                            nativeAdModel.size?.height?.let { Modifier.height(height = it.dp) }
                                ?: Modifier,
                        )
                        .testTag("Mute/Unmute button"),
                    content = {
                        val data =
                            if (muted.value) {
                                // While muted, the model's mute icon is shown, with the bundled
                                // mute drawable passed as defaultIcon.
                                nativeAdModel.muteIcon.buildSvgIcon(
                                    defaultIcon = R.drawable.mute_icon,
                                )
                            } else {
                                // While unmuted, the unmute icon is built the same way, with its
                                // own bundled drawable.
                                nativeAdModel.unmuteIcon.buildSvgIcon(
                                    defaultIcon = R.drawable.unmute_icon,
                                )
                            }
                        Image(
                            painter = data,
                            contentDescription = "Mute/Unmute button",
                            modifier = modifier
                                .fillMaxSize()
                                .padding(0.dp),
                        )
                    },
                )
            }
        }
    }
}
