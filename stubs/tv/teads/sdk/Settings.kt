/* Stand-in for the Teads inRead SDK, not the real library: a request is answered on the main thread with a plain 16:9 ad view. */
package tv.teads.sdk

class AdPlacementSettings private constructor() {
    class Builder {
        fun build() = AdPlacementSettings()
    }
}

class AdRequestSettings private constructor(val pageSlotUrl: String?, val validationMode: Boolean) {
    class Builder {
        private var pageSlotUrl: String? = null
        private var validationMode = false

        fun pageSlotUrl(url: String) = apply { pageSlotUrl = url }

        fun enableValidationMode() = apply { validationMode = true }

        fun build() = AdRequestSettings(pageSlotUrl, validationMode)
    }
}

/**
 * The ad's width to height ratio.
 */
class AdRatio(private val width: Int, private val height: Int) {
    fun calculateHeight(width: Int): Int = width * height / this.width
}
