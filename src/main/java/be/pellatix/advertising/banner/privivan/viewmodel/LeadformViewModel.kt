/*
 * Shows a leadform as a modal bottom sheet whenever `leadformState.isOpen` is true, and shows
 * inside it only the page that `leadformState.currentPage` points to. That page's view comes from
 * `content`. Both state holders are read while composing, so changing them reopens, closes or
 * switches the sheet. A per-page map makes the impression callback fire only once per page index.
 * Dismissing the sheet clears the state and reports a cancel.
 */
package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

import be.pellatix.advertising.banner.leadform.LeadformState
import be.pellatix.advertising.banner.privivan.LeadformClickInteractionTypes
import be.pellatix.advertising.banner.privivan.LeadformEventListener
import be.pellatix.advertising.banner.privivan.model.NativeAdModel

/**
 * LeadformViewModel presents a view modally in a bottom sheet.
 * It shows a single page at a time.
 *
 * Binding of the corresponding view is done with `leadformState.currentPage`.
 * [content] maps a page index to the view model and model that represent the view of that page.
 */
class LeadformViewModel internal constructor(
    private val nativeAdModel: NativeAdModel.Leadform,
    private var leadformState: LeadformState,
    private val leadformEventListener: LeadformEventListener,
    val content: (page: Int) -> Pair<NativeAdViewModel, NativeAdModel>,
) : NativeAdViewModel() {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun ComposedView(modifier: Modifier) {
        // With partial expansion skipped, the sheet opens fully expanded and has no half-height
        // resting point.
        val bottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

        // The remembered objects are the state holders themselves, so reading `.intValue` and
        // `.value` below recomposes this view when they change.
        val currentPage = remember { leadformState.currentPage }
        val showBottomSheet = remember { leadformState.isOpen }
        // This map is remembered outside the `if`, so closing and reopening the sheet does not
        // reset it while this view stays composed.
        val didFireImpressionAtPage = remember {
            mutableStateMapOf<Int, Boolean>()
        }

        if (showBottomSheet.value) {
            val backgroundColor = buildColor(nativeAdModel.backgroundColor)
            // Maps the model's left and right to start and end, so in right-to-left layouts they
            // swap sides.
            val leadformModifier = nativeAdModel.padding.run {
                Modifier.padding(
                    start = left.dp,
                    top = top.dp,
                    end = right.dp,
                    bottom = bottom.dp,
                )
            }

            // On dismissal the state is cleared first, then a CANCEL interaction is reported with
            // an empty first argument.
            ModalBottomSheet(
                onDismissRequest = {
                    leadformState.clear()
                    leadformEventListener.onLeadformClick("", LeadformClickInteractionTypes.CANCEL)
                },
                sheetState = bottomSheetState,
                containerColor = backgroundColor,
                modifier = leadformModifier,
            ) {
                val contentAlignmentModifier =
                    Modifier.navigationBarsPadding()
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .onGloballyPositioned {
                            // `onGloballyPositioned` runs after every layout or position change,
                            // scrolling included. Example: page 0 is laid out, the map becomes {0:
                            // true} and one impression fires; later callbacks on page 0 skip it;
                            // switching to page 1 fires once more.
                            val shouldFireImpression =
                                !(didFireImpressionAtPage[currentPage.intValue] ?: false)

                            if (shouldFireImpression) {
                                didFireImpressionAtPage[currentPage.intValue] = true
                                leadformEventListener.onLeadformImpression()
                            }
                        }
                BottomSheetContent(
                    page = currentPage.intValue,
                    modifier = contentAlignmentModifier,
                )
            }
        }
    }

    @Composable
    private fun BottomSheetContent(
        page: Int,
        modifier: Modifier,
    ) {
        // The model half of the pair is ignored, and `content` is called again on every
        // recomposition of this function.
        val (viewModel, _) = content(page)
        viewModel.ComposedView(modifier)
    }
}
