/*
 * Shows the validation error for one field. It looks up `errorId` in the validator's errors and
 * shows the label text formatted with that error string. If there is no entry for that id, nothing
 * is composed.
 */
package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import be.pellatix.advertising.banner.privivan.model.NativeAdModel
import be.pellatix.advertising.banner.privivan.util.FieldValidator
import be.pellatix.advertising.banner.privivan.util.FontHelper
import be.pellatix.advertising.banner.privivan.util.format

data class ValidationLabelViewModel(
    val nativeAdModel: NativeAdModel.ValidationLabel,
    val fieldValidator: FieldValidator,
    val alignment: TextAlign? = null,
    private val fontHelper: FontHelper = FontHelper,
) : NativeAdViewModel() {
    @Composable
    override fun ComposedView(modifier: Modifier) {
        val errors = remember { fieldValidator.errors }
        // A missing key yields null, so `let` is skipped and the label takes no space in the
        // layout.
        errors[nativeAdModel.errorId]?.let { errorString ->
            TextViewModel(
                nativeAdModel = nativeAdModel.label,
                text = nativeAdModel.label.format(errorString),
                alignment,
                fontHelper,
            ).ComposedView(modifier)
        }
    }
}
