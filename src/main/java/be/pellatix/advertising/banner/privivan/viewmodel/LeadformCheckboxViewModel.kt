/*
 * Draws a leadform checkbox in Compose whose checked state is read from LeadformState under
 * fieldName, and whose changes are written back through updateData. While FieldValidator holds
 * errors for the model's validation id, the box uses the model's onError border color if one is
 * set, and otherwise its normal border color.
 */
package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import be.pellatix.advertising.banner.leadform.LeadformState
import be.pellatix.advertising.banner.privivan.model.Color
import be.pellatix.advertising.banner.privivan.model.NativeAdModel
import be.pellatix.advertising.banner.privivan.util.FieldValidator

class LeadformCheckboxViewModel(
    private val nativeAdModel: NativeAdModel.LeadformCheckbox,
    private val leadformState: LeadformState,
    private val fieldValidator : FieldValidator,
    private var default : Boolean,
    private val fieldName : String
): NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        // Fetched once and remembered, with default used as the fallback; the box draws
        // value.value, not the flag passed to onCheckedChange.
        val value = remember { leadformState.getBooleanValue(fieldName, default) }
        val errors = remember { fieldValidator.errors }
        val density = LocalDensity.current
        // The radius is truncated to whole dp, then converted to pixels for
        // RoundedCornerShape(Float): 6.9 becomes 6 dp, which is 18 px at density 3.
        val cornerRadius = with(density){ nativeAdModel.cornerRadius.toInt().dp.toPx() }
        // False unless validation, its id and an errors entry for that id all exist; for example,
        // id "terms" mapped to one message gives true.
        val error = nativeAdModel.validation?.let {
            it.id?.let { id -> errors[id]?.isNotEmpty() }
        } ?: false
        val checkboxColors = checkBoxColors(
            (if(error) nativeAdModel.onError?.borderColor else null) ?: nativeAdModel.borderColor
        )
        Checkbox(
            checked = value.value,
            onCheckedChange = { checked ->
                leadformState.updateData(fieldName,checked)
            },
            modifier = modifier
                .padding(
                    start = nativeAdModel.padding.left.dp,
                    top = nativeAdModel.padding.top.dp,
                    end = nativeAdModel.padding.right.dp,
                    bottom = nativeAdModel.padding.bottom.dp
                )
                .clip(RoundedCornerShape(cornerRadius)),
            colors = checkboxColors
        )
    }

    @Composable
    private fun checkBoxColors(color: Color?): CheckboxColors {
        return CheckboxDefaults.colors(
            checkedColor = buildColor(color),
            uncheckedColor = buildColor(color)
        )
    }
}
