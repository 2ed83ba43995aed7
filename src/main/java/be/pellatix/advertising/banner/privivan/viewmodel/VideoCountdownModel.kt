/*
 * Shows the video's remaining time as a styled clock label that fades in and out with playback
 * state. The countdown config is copied once into a Label, and ComposedView reads the state
 * holders from VideoState to derive both the visibility and the clock text. Drawing is handed to
 * TextViewModel through CountdownTimer, which adds a fixed height or width only when the config
 * gives a size.
 */
package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import be.pellatix.advertising.banner.privivan.model.NativeAdModel
import be.pellatix.advertising.video.ima.VideoState
import java.util.concurrent.TimeUnit

class VideoCountdownModel(
    private val nativeAdModel: NativeAdModel.VideoCountdown,
    private val videoState: VideoState
) : NativeAdViewModel() {

    /**
     * Built once per model from the countdown config's style fields, so every recomposition reuses
     * the same Label.
     */
    private val label = with(nativeAdModel) {
        NativeAdModel.Label(
            padding = padding,
            weight = weight,
            cornerRadius = cornerRadius,
            borderColor = borderColor,
            textFormatAndroid = textFormatAndroid,
            textSize = textSize,
            textColor = textColor,
            textFont = textFont,
            textFontWeight = textFontWeight,
            backgroundColor = backgroundColor,
            innerPadding = innerPadding,
            maxLines = maxLines,
            height = height,
            lineHeight = lineHeight,
            shadow = shadow,
            minimumTextSize = minimumTextSize,
            valueType = valueType,
            minimumScaleFactor = minimumScaleFactor,
            uppercase = uppercase
        )
    }

    @Composable
    override fun ComposedView(modifier: Modifier) {
        val remainingTime = remember { videoState.remainingTime }
        val isPaused = remember { videoState.paused }
        val isInteracted = remember { videoState.interacted }
        val isEnded = remember { videoState.ended }
        val isInAd = remember { videoState.inAd }
        val hasError = remember { videoState.error }
        // Wrapped in derivedStateOf so readers of this value are told only when the computed
        // result flips, not on every input change.
        val isHidden = remember {
            derivedStateOf {
                isHidden(
                    nativeAdModel.showOn,
                    isPaused.value,
                    isInteracted.value,
                    isEnded.value,
                    isInAd.value,
                    hasError.value
                )
            }
        }
        // Derived from remainingTime alone, so the text is re-formatted only when that value is
        // read as changed.
        val displayedText = remember {
            derivedStateOf {
                formatToDigitalClock(remainingTime.value)
            }
        }
        AnimatedVisibility(
            visible = !isHidden.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            CountdownTimer(
                modifier = modifier,
                text = displayedText.value
            )
        }
    }

    @Composable
    private fun CountdownTimer(modifier: Modifier, text: String) {
        // A null size, or a null height or width inside it, adds an empty Modifier and leaves the
        // caller's modifier as it is.
        TextViewModel(
            label,
            text
        ).ComposedView(
            modifier = modifier
                .then(nativeAdModel.size?.height?.dp?.let { height -> Modifier.height(height) } ?: Modifier)
                .then(nativeAdModel.size?.width?.dp?.let { width -> Modifier.width(width) } ?: Modifier)
        )
    }

    private fun formatToDigitalClock(milliSeconds: Long): String {
        // Each unit is taken modulo its next larger unit, so 3,725,000 ms gives 1, 2 and 5, and 25
        // hours shows as 1 hour.
        val hours = TimeUnit.MILLISECONDS.toHours(milliSeconds).toInt() % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliSeconds).toInt() % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliSeconds).toInt() % 60
        // 3,725,000 ms gives "1:02:05", 65,000 ms gives "01:05" and 9,000 ms gives "00:09". An
        // input of -5,000 ms makes every unit negative, so the result is "".
        return when {
            hours > 0 -> String.format("%d:%02d:%02d", hours, minutes, seconds)
            minutes > 0 -> String.format("%02d:%02d", minutes, seconds)
            seconds >= 0 -> String.format("00:%02d", seconds)
            else -> ""
        }
    }
}
