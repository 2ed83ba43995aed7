/*
 * Draws a segmented progress bar for a pager, with one equal-width slot per page holding an
 * inactive track and an active bar whose width shows how far that page has been reached. Earlier
 * pages are full and later ones empty, while the swipe offset partly fills the current page and
 * its neighbour, so the bar moves smoothly during a drag.
 */
package be.pellatix.advertising.banner.privivan.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import be.pellatix.advertising.banner.privivan.model.NativeAdModel
import be.pellatix.advertising.banner.privivan.viewmodel.buildColor
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlin.math.abs

@ExperimentalPagerApi
@Composable
fun CarouselProgressIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    model: NativeAdModel.Carousel.CarouselIndicator.Progress
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // toInt truncates toward zero, so whole pages of the offset shift currentPage and fraction
        // keeps the remainder with its sign; an offset of -0.3 gives 0 and -0.3.
        val offset = pagerState.currentPageOffset.toInt()
        val fraction = pagerState.currentPageOffset - offset
        val currentPage = pagerState.currentPage + offset
        val neighbourPage =
            if (pagerState.currentPageOffset < 0) currentPage - 1 else currentPage + 1
        // A forward swipe leaves the current segment full and a backward one drains it, so a
        // fraction of -0.3 gives 0.7.
        val firstFraction = when {
            fraction >= 0f -> 1f
            fraction < 0f -> 1f * (1 - abs(fraction))
            else -> 0f
        }
        val secondFraction = 1f * abs(fraction)
        // With currentPage 2 and fraction 0.3 over five pages the fills are 1, 1, 1, 0.3, 0; with
        // -0.3 they are 1, 1, 0.7, 0, 0, because index 1 matches index < currentPage before the
        // neighbour case.
        repeat(pagerState.pageCount) { index ->
            val filled = when {
                index < currentPage -> 1f
                index == currentPage -> firstFraction
                index == neighbourPage -> secondFraction
                else -> 0f
            }
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .background(buildColor(model.inactiveColor))
                        .align(Alignment.BottomStart)
                        .height(model.inactiveHeight.dp)
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth(filled)
                        .background(buildColor(model.activeColor))
                        .height(model.activeHeight.dp)
                )
            }
            // Gaps go only between segments, so n pages get n - 1 spacers.
            if (index != pagerState.pageCount - 1) {
                Spacer(modifier = Modifier.width(model.spacing.dp))
            }
        }
    }
}
