/*
 * Draws a play/pause button for a video ad as a Compose view, driven by the shared VideoState it
 * is given. The paused, interacted, ended, in-ad and error flags are observed and combined with
 * the model's showOn setting through isHidden, and that result fades the button in or out. A click
 * passes this view model and the current paused and ended flags to playPauseOnClick. The icon
 * switches between the model's play and pause graphics.
 */
package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import be.pellatix.advertising.banner.privivan.R
import be.pellatix.advertising.banner.privivan.model.Color
import be.pellatix.advertising.banner.privivan.model.NativeAdModel
import be.pellatix.advertising.video.ima.VideoState

internal class VideoPlayPauseViewModel(
    private val nativeAdModel: NativeAdModel.VideoPlayPause,
    internal val videoState: VideoState,
) : NativeAdViewModel() {
    @Composable
    override fun ComposedView(modifier: Modifier) {
        // Each flag is remembered as its state object and read through delegation, so a change to
        // any of them recomposes this view.
        val videoPaused by remember { videoState.paused }
        val videoInteracted by remember { videoState.interacted }
        val videoEnded by remember { videoState.ended }
        val videoShowingAd by remember { videoState.inAd }
        val videoError by remember { videoState.error }
        // derivedStateOf reruns isHidden only when a flag it reads changes, and readers are
        // invalidated only when the hidden result itself differs.
        val isHidden by remember {
            derivedStateOf {
                isHidden(
                    showOn = nativeAdModel.showOn,
                    adPaused = videoPaused,
                    adInteracted = videoInteracted,
                    adEnded = videoEnded,
                    adShowingAd = videoShowingAd,
                    adError = videoError,
                )
            }
        }
        // When isHidden is true the button fades out and then leaves the layout; when it turns
        // false again the button fades back in.
        AnimatedVisibility(
            visible = isHidden.not(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            MaterialTheme {
                // Width and height are set only when the model's size supplies them; a null size
                // or dimension falls back to an empty Modifier, so that axis is left to the
                // button's own sizing. The transparent background, null elevation and zero content
                // padding leave only the icon visible.
                Button(
                    onClick = {
                        playPauseOnClick(this@VideoPlayPauseViewModel, videoPaused, videoEnded)
                    },
                    modifier = modifier
                        .padding(
                            start = nativeAdModel.padding.left.toFloat().dp,
                            top = nativeAdModel.padding.top.toFloat().dp,
                            end = nativeAdModel.padding.right.toFloat().dp,
                            bottom = nativeAdModel.padding.bottom.toFloat().dp,
                        )
                        .then(nativeAdModel.size?.width?.toFloat()?.let { Modifier.width(it.dp) } ?: Modifier)
                        .then(nativeAdModel.size?.height?.toFloat()?.let { Modifier.height(it.dp) } ?: Modifier)
                        .testTag("Play/Pause button"),
                    elevation = null,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.transparent.buildColor(),
                    ),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    // A paused or ended video shows the play icon, so a finished video offers
                    // play; a playing one shows pause. Each buildSvgIcon call is also given a
                    // bundled drawable id.
                    Image(
                        painter = if (videoPaused || videoEnded) {
                            nativeAdModel.playIcon.buildSvgIcon(R.drawable.play_icon)
                        } else {
                            nativeAdModel.pauseIcon.buildSvgIcon(R.drawable.pause_icon)
                        },
                        contentDescription = "Play/Pause button",
                        modifier = modifier
                            .fillMaxSize()
                            .padding(0.dp),
                    )
                }
            }
        }
    }
}
