/*
 * Builds a themed ConstraintLayout that frames a banner ad with a title and a state label, and
 * switches it between loading, shown, error and hidden states. The constructor resolves a theme
 * overlay, inflates the layout into itself, caches the title and label views, then applies
 * background, padding, visibility and the texts from the theme. addAd inserts the ad at child
 * index 3, where the ad getter, showAd and showError look for it.
 */
package be.pellatix.advertising.banner.base.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver

import be.pellatix.advertising.banner.base.R
import be.pellatix.advertising.banner.base.databinding.ViewLoadingContainerBinding

internal class AdContainer constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    val binding: ViewLoadingContainerBinding

    lateinit var titleTextView: TextView
    lateinit var stateLabelTextView: TextView

    internal companion object Factory {

        private const val adIndex = 3

        /**
         * Create the [AdContainer] instance
         */
        fun create(context: Context): AdContainer {
            return AdContainer(context)
        }

        /**
         * Wraps context in the style named by the caller theme's adContainerTheme attribute, or in
         * Theme_Target_AdContainer when it is unset; resolveRefs true makes outValue.data that
         * style's resource id.
         */
        private fun themedContext(context: Context): Context {
            val outValue = TypedValue()
            val adContainerThemeId = if (context.theme.resolveAttribute(
                    R.attr.adContainerTheme,
                    outValue,
                    true
                )
            ) {
                outValue.data
            } else {
                R.style.Theme_Target_AdContainer
            }
            return ContextThemeWrapper(context, adContainerThemeId)
        }

        private fun AdContainer.showLoading(context: Context) {
            stateLabelTextView.text = context.getText(R.string.loading_container_loading_label_text)
        }

        private fun AdContainer.applyBackground(context: Context, themedContext: Context) {

            val theme = themedContext.theme
            val typedValue = theme.resolveAttribute(R.attr.adContainerBackground)
            // Color values are applied directly; any other type is taken as a drawable resource
            // id, loaded through the unthemed context.
            if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                setBackgroundColor(typedValue.data)
            } else {
                background = ContextCompat.getDrawable(context, typedValue.data)
            }
        }

        /**
         * An inline dimension (resourceId 0) is decoded from its complex data, e.g. 16dp on a
         * density-2 screen gives 32 px; a referenced dimension is loaded by its resource id.
         */
        private fun TypedValue.dimenToPixels(context: Context): Int =
            if (this.resourceId == 0) {
                TypedValue.complexToDimensionPixelSize(this.data, context.resources.displayMetrics)
            } else {
                context.resources.getDimensionPixelSize(this.resourceId)
            }

        private fun AdContainer.applyPadding(context: Context) {
            val horizontalPadding = context.theme
                .resolveAttribute(R.attr.adContainerPaddingHorizontal)
                .dimenToPixels(context)
            val verticalPadding = context.theme
                .resolveAttribute(R.attr.adContainerPaddingVertical)
                .dimenToPixels(context)

            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }

        private fun AdContainer.applyVisibility(context: Context) {
            val visibility = context.theme.resolveAttribute(R.attr.adContainerVisibility)
            // The attribute's integer goes straight into View visibility, so it must be VISIBLE
            // (0), INVISIBLE (4) or GONE (8).
            this.visibility = visibility.data
        }

        private fun AdContainer.showTitle(context: Context) {
            titleTextView.text = context.getText(R.string.loading_container_title)
        }
    }

    init {
        contentDescription = "Ad Container"
        val themed = themedContext(context)
        // Inflating into this container with the themed inflater makes the layout's views its
        // children, styled by the overlay; this must precede the view lookups below.
        binding = ViewLoadingContainerBinding.inflate(
            LayoutInflater.from(themed),
            this
        )
        with(binding) {
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            id = R.id.adContainer

            titleTextView = adContainerTitleTextView
            stateLabelTextView = adContainerLabelTextView

            applyBackground(context, themedContext = themed)
            applyPadding(context = themed)

            showLoading(context = context)
            applyVisibility(context = themed)
            showTitle(themed)
        }
    }

    val ad: View?
        get() {
            // Returns the child at index 3 only when the container has exactly four children; any
            // other count gives null.
            return if (childCount == 4) {
                getChildAt(adIndex)
            } else {
                null
            }
        }

    /**
     * Add an ad to the [AdContainer]
     */
    fun addAd(ad: View) {
        ad.id = R.id.adContainerAd
        val params = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        params.apply {
            leftToLeft = ConstraintSet.PARENT_ID
            rightToRight = ConstraintSet.PARENT_ID
            // Anchoring the top to the title barrier keeps the ad below the title, and
            // constrainedHeight lets the WRAP_CONTENT height be limited by the parent's bottom.
            topToBottom = binding.adContainerTitleBarrier.id
            bottomToBottom = ConstraintSet.PARENT_ID
            constrainedHeight = true
        }
        this.addView(ad, adIndex, params)
    }

    /**
     * Makes the [AdContainer] visible and hides the loading label
     */
    fun showAd() {
        this.ad?.visibility = VISIBLE
        this.visibility = VISIBLE
        stateLabelTextView.visibility = INVISIBLE
    }

    fun hideAd() {
        // Removes every child, the inflated title and label included, and GONE makes the container
        // take no layout space.
        this.removeAllViews()
        this.visibility = GONE
    }

    fun showError() {
        // INVISIBLE hides the ad but keeps its space; the container's own visibility is left
        // unchanged.
        this.ad?.visibility = INVISIBLE
        stateLabelTextView.apply {
            visibility = VISIBLE
            text = context.getText(R.string.loading_container_error_label_text)
        }
    }
}
