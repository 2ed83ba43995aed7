package nl.ellano.tvgidsnl.helper

import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan

object HtmlParser {

    /**
     * Parses the HTML and returns a "supported" [Spanned].
     *
     * @param html - the html string to be parsed
     * @return the parsed [Spanned]
     */
    fun parse(html: String?): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Compact mode separates block elements with single line breaks.
        Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(html)
    }.addSpacingToHeaders()

    /**
     * Add a space ("\n") before a header-span
     *
     * @return the [Spanned] html-string with header-spacing
     */
    private fun Spanned.addSpacingToHeaders(): Spanned {
        // Headers are recognised only by RelativeSizeSpan, so every relative-size span in the text
        // gets a leading line break.
        val spans = getSpans(0, length, RelativeSizeSpan::class.java)
        return SpannableStringBuilder(this).apply {
            spans.forEach { span ->
                // positions in the builder shift with every inserted line break
                insert(getSpanStart(span), "\n")
            }
        }
    }
}
