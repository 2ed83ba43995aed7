package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import be.pellatix.advertising.banner.privivan.model.NativeAdModel

/**
 * Renders nothing, for template elements that have no view.
 */
class DefaultViewModel(nativeAdModel: NativeAdModel) : NativeAdViewModel(nativeAdModel) {
    @Composable
    override fun ComposedView(modifier: Modifier) = Unit
}
