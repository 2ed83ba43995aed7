package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import be.pellatix.advertising.banner.privivan.model.NativeAdModel

/**
 * One node of a native ad's view tree, built from its [NativeAdModel] and drawn by [ComposedView].
 */
abstract class NativeAdViewModel(val model: NativeAdModel? = null) {
    @Composable
    abstract fun ComposedView(modifier: Modifier)
}
