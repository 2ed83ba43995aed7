/*
 * Draws the header row of a native ad: the label is formatted from headerTypeLabel and drawn by a
 * TextViewModel, and weighted boxes on both sides are filled with the template's line colour.
 */
package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import be.pellatix.advertising.banner.privivan.model.NativeAdModel
import be.pellatix.advertising.banner.privivan.util.format

/**
 * The ad's header: [headerTypeLabel] in the style of the model's label, between two 1dp lines
 * that share the remaining width.
 */
class HeaderTextViewModel(
    val viewModel: NativeAdModel.HeaderText,
    val headerTypeLabel: String,
) : NativeAdViewModel(viewModel) {
    @Composable
    override fun ComposedView(modifier: Modifier) {
        // Resolved once from the dark or light variant, so both lines always share one colour.
        val lineColor = buildColor(viewModel.lineColor)
        Row(
            modifier.fillMaxWidth().padding(
                start = viewModel.padding.left.dp,
                top = viewModel.padding.top.dp,
                end = viewModel.padding.right.dp,
                bottom = viewModel.padding.bottom.dp,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Padding comes before background, so the 10dp next to the text stays uncoloured; with
            // weight 1f on both sides, the two lines split the width the text leaves equally.
            Box(Modifier.weight(1f).height(1.dp).padding(end = 10.dp).background(lineColor))
            // The label's textFormatAndroid gets headerTypeLabel as its only argument, uppercased
            // when the label asks for it.
            TextViewModel(viewModel.label, viewModel.label.format(headerTypeLabel)).ComposedView(Modifier)
            Box(Modifier.weight(1f).height(1.dp).padding(start = 10.dp).background(lineColor))
        }
    }
}
