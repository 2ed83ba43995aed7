package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import be.pellatix.advertising.banner.privivan.model.ShowOnState
import coil.compose.rememberAsyncImagePainter

/**
 * A video control shows only in the states its showOn lists: playing (in the ad, not paused),
 * paused, interacted, completed (ended), failed (error), initial (ad not started). An empty list
 * shows it always.
 */
internal fun isHidden(
    showOn: List<ShowOnState>,
    adPaused: Boolean,
    adInteracted: Boolean,
    adEnded: Boolean,
    adShowingAd: Boolean,
    adError: Boolean,
): Boolean {
    if (showOn.isEmpty()) return false
    return showOn.none {
        when (it) {
            ShowOnState.playing -> adShowingAd && !adPaused && !adEnded
            ShowOnState.paused -> adPaused
            ShowOnState.interacted -> adInteracted
            ShowOnState.completed -> adEnded
            ShowOnState.failed -> adError
            ShowOnState.initial -> !adShowingAd && !adEnded && !adError
        }
    }
}

/**
 * Pausing a playing video, or resuming a paused or ended one; either way the user interacted.
 */
internal fun playPauseOnClick(viewModel: VideoPlayPauseViewModel, paused: Boolean, ended: Boolean) {
    viewModel.videoState.interacted.value = true
    viewModel.videoState.paused.value = !(paused || ended)
    if (ended) viewModel.videoState.ended.value = false
}

/**
 * The icon at this URL (an SVG or bitmap), or the bundled default icon when none is given.
 */
@Composable
internal fun String?.buildSvgIcon(defaultIcon: Int): Painter =
    if (isNullOrEmpty()) painterResource(defaultIcon)
    else rememberAsyncImagePainter(this, imageLoader = coil.Coil.imageLoader(LocalContext.current))
