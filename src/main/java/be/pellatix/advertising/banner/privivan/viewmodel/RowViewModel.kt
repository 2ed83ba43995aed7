package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import be.pellatix.advertising.banner.privivan.model.NativeAdModel

/**
 * Lays its children out side by side; a child with a weight shares the row's free width.
 */
class RowViewModel(
    val nativeAdModel: NativeAdModel.Row,
    val content: () -> List<Pair<NativeAdViewModel, NativeAdModel>>,
) : NativeAdViewModel(nativeAdModel) {
    @Composable
    override fun ComposedView(modifier: Modifier) {
        Row(modifier.container(nativeAdModel, nativeAdModel.backgroundColor, nativeAdModel.width, nativeAdModel.height)) {
            content().forEach { (viewModel, model) ->
                viewModel.ComposedView(model.weight?.let { Modifier.weight(it) } ?: Modifier)
            }
        }
    }
}
