/*
 * Renders a carousel ad as a horizontal pager whose pages are other ad view models, with an
 * optional progress indicator above or below it. Each page is built from the content lambda,
 * shifted sideways near the carousel ends, sends clicks to clickHandler by page index, and reports
 * its first on-screen appearance to the listener. A remembered map keyed by page index stops
 * repeat impression reports across recompositions. Visibility is judged by comparing the page's
 * window bounds with the host View's visible display frame.
 */
package be.pellatix.advertising.banner.privivan.viewmodel

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import be.pellatix.advertising.banner.privivan.CarouselEventListener
import be.pellatix.advertising.banner.privivan.model.NativeAdModel
import be.pellatix.advertising.banner.privivan.view.CarouselProgressIndicator
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Page index i in 0 until count is passed to content, whose first element is the page's view
 * model, and to clickHandler.
 */
data class CarouselViewModel(
    val nativeAdModel: NativeAdModel.Carousel,
    val count: Int,
    val clickHandler: (Int) -> Unit,
    val carouselEventListener: CarouselEventListener,
    val content: (Int) -> Pair<NativeAdViewModel, NativeAdModel>
) : NativeAdViewModel() {

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun ComposedView(modifier: Modifier) {
        val configuration = LocalConfiguration.current
        // Centers a page of pageWidth with neighbours peeking in, e.g. a 360dp screen and a 300dp
        // page give 30dp on each side.
        val horizontalPadding = ((configuration.screenWidthDp - nativeAdModel.pageWidth) / 2).dp
        val sidePadding = nativeAdModel.sidePadding.dp
        val density = LocalDensity.current
        // RoundedCornerShape with a Float argument takes pixels, so the dp radius is converted
        // with the current density.
        val cornerRadius: Float = nativeAdModel.cornerRadius.toInt().dp.run { with(density) { toPx() } }
        val slideImpressionReported = remember { mutableStateMapOf<Int, Boolean>() }
        val carouselState = rememberPagerState()

        // Only drawn when the configured indicator's position is "top"; the bottom call below
        // mirrors this.
        AddIndicator(nativeAdModel, carouselState, "top")
        HorizontalPager(
            count = count,
            modifier = Modifier
                .padding(
                    start = nativeAdModel.padding.left.dp,
                    top = nativeAdModel.padding.top.dp,
                    end = nativeAdModel.padding.right.dp,
                    bottom = nativeAdModel.padding.bottom.dp
                )
                .border(
                    width = nativeAdModel.borderWidth.dp,
                    color = buildColor(nativeAdModel.borderColor),
                    shape = RoundedCornerShape(cornerRadius)
                )
                .clip(RoundedCornerShape(cornerRadius)),
            state = carouselState,
            reverseLayout = false,
            itemSpacing = nativeAdModel.pageSpacing.dp,
            contentPadding = PaddingValues(horizontal = horizontalPadding)
        ) {
            val view = LocalView.current
            content(it).first.ComposedView(
                modifier = Modifier
                    .offset {
                        // A NaN offset falls back to 0 because roundToInt throws on NaN.
                        val pageOffset = calculateCurrentOffsetForPage(it)
                            .takeIf { number -> !number.isNaN() }
                            ?: 0f

                        // Shift the first and last pages towards the carousel edges
                        val offsetX =
                            min(it + pageOffset - 1, 0f) + max(it + pageOffset - count + 2, 0f)
                        // With count 5 and settled pages, page 0 gives min(-1,0)+max(-3,0) = -1,
                        // page 4 gives 0+1 = 1, and page 2 gives 0. With 30dp horizontal and 10dp
                        // side padding, the edge pages move 20dp outward.
                        IntOffset(
                            x = (horizontalPadding - sidePadding).toPx().times(offsetX).roundToInt(),
                            y = 0
                        )
                    }
                    .clickable(
                        onClick = { clickHandler(it) }
                    )
                    .onGloballyPositioned { coordinates ->
                        if (slideImpressionReported[it] != true && coordinates.isOnScreen(view)) {
                            // The flag is set before the callback, so each page index is reported
                            // at most once while this composition lives.
                            slideImpressionReported[it] = true
                            carouselEventListener.onSlideImpression(it)
                        }
                    }
            )
        }
        AddIndicator(nativeAdModel, carouselState, "bottom")
    }

    @Composable
    @ExperimentalPagerApi
    private fun AddIndicator(
        carouselContent: NativeAdModel.Carousel,
        carouselState: PagerState,
        position: String
    ) {
        // A missing indicator or one at another position draws nothing.
        carouselContent.indicator
            ?.takeIf { it.position == position }
            ?.let {
                // Only the Progress indicator kind is rendered; any other kind produces no output
                // here.
                if (it is NativeAdModel.Carousel.CarouselIndicator.Progress) {
                    CarouselProgressIndicator(
                        carouselState,
                        Modifier.padding(
                            start = it.padding.left.dp,
                            top = it.padding.top.dp,
                            end = it.padding.right.dp,
                            bottom = it.padding.bottom.dp
                        ),
                        it
                    )
                }
            }
    }

    /**
     * Checks run from cheapest to costliest, and a detached layout or a hidden host view stops the
     * check early.
     */
    private fun LayoutCoordinates.isOnScreen(view: View): Boolean {
        if (!isAttached) {
            return false
        }

        // getGlobalVisibleRect returns false when no part of the view is visible.
        val isViewInMemory = view.getGlobalVisibleRect(Rect())
        if (!isViewInMemory) {
            return false
        }

        // The visible display frame is the window area not covered by system decorations, in
        // window coordinates like boundsInWindow.
        val screenRect = Rect().also { view.getWindowVisibleDisplayFrame(it) }
        return boundsInWindow().intersects(screenRect)
    }

    /**
     * Horizontally the bounds must lie strictly inside rect, so a page touching or crossing a side
     * edge does not count, while vertically any overlap is enough.
     */
    private fun androidx.compose.ui.geometry.Rect.intersects(rect: Rect): Boolean {
        return left > rect.left &&
                right < rect.right &&
                top < rect.bottom &&
                rect.top < bottom
    }
}
