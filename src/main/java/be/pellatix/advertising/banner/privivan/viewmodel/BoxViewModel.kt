/*
 * Draws a Box template node: container() applies border, clip, background, padding and size, then
 * each child view model from content draws inside it.
 */
package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import be.pellatix.advertising.banner.privivan.model.NativeAdModel

/**
 * Stacks its children on top of each other, the first one at the bottom.
 */
class BoxViewModel(
    val nativeAdModel: NativeAdModel.Box,
    val content: () -> List<Pair<NativeAdViewModel, NativeAdModel>>,
) : NativeAdViewModel(nativeAdModel) {
    @Composable
    override fun ComposedView(modifier: Modifier) {
        Box(modifier.container(nativeAdModel, nativeAdModel.backgroundColor, nativeAdModel.width, nativeAdModel.height)) {
            // Each child gets a bare Modifier, so a model's weight has no effect inside a box.
            content().forEach { (viewModel, _) -> viewModel.ComposedView(Modifier) }
        }
    }
}
