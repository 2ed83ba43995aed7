/*
 * Renders a NativeAdModel.Space entry as a blank Compose Spacer that draws nothing.
 */
package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import be.pellatix.advertising.banner.privivan.model.NativeAdModel

internal class SpaceViewModel(val nativeAdModel: NativeAdModel.Space) : NativeAdViewModel() {
    @Composable
    override fun ComposedView(modifier: Modifier) {
        // The Spacer gets all its size from the caller's modifier and takes zero size if the
        // modifier sets none.
        Spacer(modifier)
    }
}
