package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import be.pellatix.advertising.banner.privivan.model.NativeAdModel

/**
 * Lays its children out top to bottom; a child with a weight shares the column's free height.
 */
class ColumnViewModel(
    val nativeAdModel: NativeAdModel.Column,
    val content: () -> List<Pair<NativeAdViewModel, NativeAdModel>>,
) : NativeAdViewModel(nativeAdModel) {
    @Composable
    override fun ComposedView(modifier: Modifier) {
        Column(modifier.container(nativeAdModel, nativeAdModel.backgroundColor, nativeAdModel.width, nativeAdModel.height)) {
            content().forEach { (viewModel, model) ->
                viewModel.ComposedView(model.weight?.let { Modifier.weight(it) } ?: Modifier)
            }
        }
    }
}
