/*
 * Draws a leadform text field that reads its text from LeadformState under fieldName and writes
 * every edit back with updateData. When FieldValidator holds a non-empty error list for the
 * model's validation id, the border and text colors switch to the model's onError colors where
 * those are set. The model's inputType picks the keyboard, and the same model supplies the
 * padding, border, corner radius, line count and background.
 */
package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import be.pellatix.advertising.banner.leadform.InputType
import be.pellatix.advertising.banner.leadform.LeadformState
import be.pellatix.advertising.banner.privivan.model.NativeAdModel
import be.pellatix.advertising.banner.privivan.util.FieldValidator

class LeadformInputViewModel(
    private val nativeAdModel: NativeAdModel.LeadformInput,
    private val leadformState: LeadformState,
    private val fieldValidator : FieldValidator,
    private var placeholder : String,
    private val fieldName : String
): NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        // Fetched once and remembered; the field displays value.value rather than the text passed
        // to onValueChange.
        val value = remember { leadformState.getStringValue(fieldName) }
        val errors = remember { fieldValidator.errors }
        val density = LocalDensity.current
        // Truncated to whole dp, then turned into pixels: 4.5 gives 4 dp, which is 8 px at density
        // 2.
        val cornerRadius = with(density){ nativeAdModel.cornerRadius.toInt().dp.toPx() }
        // True only when validation, its id and a non-empty error list for that id all exist; a
        // missing entry counts as no error.
        val error = nativeAdModel.validation?.let {
            it.id?.let { id -> errors[id]?.isNotEmpty() }
        } ?: false

        // An onError color applies only during an error and only if it is set; an error with no
        // onError text color keeps textColor.
        val borderColor = (if(error) nativeAdModel.onError?.borderColor else null) ?: nativeAdModel.borderColor
        val textColor = (if(error) nativeAdModel.onError?.color else null)?: nativeAdModel.textColor

        // NAME and TEXT both give a plain text keyboard and AGE a numeric one; copy then adds
        // ImeAction.Next to every case.
        val keyboardOptions = when(nativeAdModel.inputType){
            InputType.EMAIL -> KeyboardOptions(keyboardType = KeyboardType.Email)
            InputType.PHONE -> KeyboardOptions(keyboardType = KeyboardType.Phone)
            InputType.NAME -> KeyboardOptions(keyboardType = KeyboardType.Text)
            InputType.AGE -> KeyboardOptions(keyboardType = KeyboardType.Number)
            InputType.TEXT -> KeyboardOptions(keyboardType = KeyboardType.Text)
        }.copy( imeAction = ImeAction.Next )
        // The outer padding spaces the border from its surroundings, the clip keeps the background
        // inside the rounded border, and the inner padding keeps the text off the border. Because
        // minLines and maxLines both equal lineCount, the field stays exactly that many lines
        // tall. The indicator colors are transparent, so only the drawn border shows. The label,
        // placeholder and supporting text all share textColor, so during an error the placeholder
        // also takes the error color.
        TextField(
            value = value.value,
            onValueChange = {
                leadformState.updateData(fieldName,it)
            },

            modifier = modifier
                .padding(
                    start = nativeAdModel.padding.left.dp,
                    top = nativeAdModel.padding.top.dp,
                    end = nativeAdModel.padding.right.dp,
                    bottom = nativeAdModel.padding.bottom.dp
                )
                .border(
                    width = nativeAdModel.borderWidth.dp,
                    color = buildColor(borderColor),
                    shape = RoundedCornerShape(cornerRadius)
                )
                .clip(shape = RoundedCornerShape(cornerRadius))
                .padding(
                    start = nativeAdModel.innerPadding.left.dp,
                    top = nativeAdModel.innerPadding.top.dp,
                    end = nativeAdModel.innerPadding.right.dp,
                    bottom = nativeAdModel.innerPadding.bottom.dp
                ),
            placeholder = { Text(placeholder)  },
            keyboardOptions = keyboardOptions,
            minLines = nativeAdModel.lineCount,
            maxLines = nativeAdModel.lineCount,
            colors = TextFieldDefaults.colors(
                focusedTextColor = buildColor(textColor),
                unfocusedTextColor = buildColor(textColor),
                focusedContainerColor = buildColor(nativeAdModel.backgroundColor),
                unfocusedContainerColor = buildColor(nativeAdModel.backgroundColor),
                focusedIndicatorColor = androidx.compose.ui.graphics.Color.Transparent,
                unfocusedIndicatorColor = androidx.compose.ui.graphics.Color.Transparent,
                disabledIndicatorColor = androidx.compose.ui.graphics.Color.Transparent,
                focusedLabelColor = buildColor(textColor),
                unfocusedLabelColor = buildColor(textColor),
                focusedPlaceholderColor = buildColor(textColor),
                unfocusedPlaceholderColor = buildColor(textColor),
                focusedSupportingTextColor = buildColor(textColor),
                unfocusedSupportingTextColor = buildColor(textColor),
            )
        )
    }
}
