package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import be.pellatix.advertising.banner.privivan.model.Color

/**
 * The dark or light variant of a template colour, following the system theme. Both are
 * "#RRGGBB" or "#AARRGGBB"; null or unparsable gives transparent.
 */
@Composable
fun buildColor(color: Color?): androidx.compose.ui.graphics.Color {
    val hex = (if (isSystemInDarkTheme()) color?.dark else color?.light) ?: return androidx.compose.ui.graphics.Color.Transparent
    return runCatching { androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(hex)) }
        .getOrDefault(androidx.compose.ui.graphics.Color.Transparent)
}

@Composable
@JvmName("buildThemeColor")
fun Color.buildColor(): androidx.compose.ui.graphics.Color = buildColor(this)
