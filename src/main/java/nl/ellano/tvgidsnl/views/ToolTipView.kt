/*
 * A balloon tooltip with a title, a body and a button. Its pointer tip sits above or below the
 * card, can be mirrored, and is placed horizontally by a guideline percent. Styled attributes feed
 * the public properties in init, and their setters write straight into the inflated views. The
 * bias waits for a layout pass in which the card has a width, because its clamp depends on that
 * width. show and hide fade this view over the same duration, together with an optional background
 * view found by id in the root view.
 */
package nl.ellano.tvgidsnl.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import androidx.annotation.IntDef
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MarginLayoutParamsCompat
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.databinding.ViewTooltipBalloonBinding

class ToolTipView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.tooltipStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the properties and init block, so the setters they call already have views
     * to write to.
     */
    private val binding: ViewTooltipBalloonBinding = ViewTooltipBalloonBinding.inflate(LayoutInflater.from(context), this)

    @TooltipPosition
    var tooltipPosition: Int = TOOLTIP_POSITION_TOP
        set(value) {
            field = value
            applyTooltipPosition(value)
        }

    @TooltipAlignment
    var tooltipAlignment: Int = TOOLTIP_ALIGNMENT_RIGHT
        set(value) {
            field = value
            applyTooltipAlignment(value)
        }

    /**
     * There is no backing field; the text view itself holds the value.
     */
    var tooltipTitle: CharSequence?
        get() {
            return binding.tooltipTitle.text
        }
        set(value) {
            applyTooltipTitle(value)
        }

    var tooltipBody: CharSequence?
        get() {
            return binding.tooltipBody.text
        }
        set(value) {
            applyTooltipBody(value)
        }

    var tooltipButtonText: CharSequence?
        get() {
            return binding.tooltipButton.text
        }
        set(value) {
            applyTooltipButtonText(value)
        }

    /**
     * Both are declared before init so that init overwrites their defaults. If they were placed
     * after it, their initializers would reset the styled values.
     */
    private var tooltipBias = 0.85f
    private var toolTipBackgroundId = 0

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ToolTipView, defStyleAttr, R.style.DefaultTooltip)

        tooltipPosition = styledAttributes.getInt(R.styleable.ToolTipView_ttv_position, tooltipPosition)
        tooltipAlignment = styledAttributes.getInt(R.styleable.ToolTipView_ttv_alignment, tooltipAlignment)
        tooltipTitle = styledAttributes.getString(R.styleable.ToolTipView_ttv_title)
        tooltipBody = styledAttributes.getString(R.styleable.ToolTipView_ttv_body)
        tooltipButtonText = styledAttributes.getString(R.styleable.ToolTipView_ttv_buttonText)
        tooltipBias = styledAttributes.getFloat(R.styleable.ToolTipView_ttv_bias, tooltipBias)
        // 0 means there is no background view; see getTooltipBackground.
        toolTipBackgroundId = styledAttributes.getResourceId(R.styleable.ToolTipView_ttv_tooltipBackgroundId, 0)

        styledAttributes.recycle()

        // INVISIBLE from XML is turned into GONE, so the tooltip takes no space until show is
        // called.
        if (visibility != View.VISIBLE) {
            visibility = View.GONE
        }

        // the bias is applied after the first layout pass
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed once the card has a measured width, so the bias is applied once, after
                // the card has a measured width.
                if (binding.tooltipCard.width == 0) return
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                applyTooltipBias(tooltipBias)
            }
        })

        // The layout preview gets placeholder text and an immediate bias, since the edit-mode
        // clamp does not use the card width.
        if (isInEditMode) {
            if (tooltipTitle.isNullOrEmpty()) {
                tooltipTitle = "Tooltip title"
            }
            if (tooltipBody.isNullOrEmpty()) {
                tooltipBody = "Tooltip body\nTooltip body"
            }
            applyTooltipBias(tooltipBias)
        }
    }

    private fun getTooltipBackground(): View? {
        if (toolTipBackgroundId == 0) return null
        // Searches the whole root view hierarchy, so the background may sit outside this tooltip.
        return rootView.findViewById<View?>(toolTipBackgroundId)
    }

    private fun applyTooltipPosition(@TooltipPosition position: Int) {
        // Any other value leaves the visibility of both tips as it was.
        when (position) {
            TOOLTIP_POSITION_TOP -> {
                binding.tooltipTipTop.visibility = View.VISIBLE
                binding.tooltipTipBottom.visibility = View.GONE
            }
            TOOLTIP_POSITION_BOTTOM -> {
                binding.tooltipTipTop.visibility = View.GONE
                binding.tooltipTipBottom.visibility = View.VISIBLE
            }
        }
    }

    private fun applyTooltipAlignment(@TooltipAlignment alignment: Int) {
        // A scaleX of -1 mirrors the tip horizontally for left alignment; unknown values fall back
        // to the unmirrored tip.
        val align = when (alignment) {
            TOOLTIP_ALIGNMENT_LEFT -> -1f
            TOOLTIP_ALIGNMENT_RIGHT -> 1f
            else -> 1f
        }

        binding.tooltipTipTop.scaleX = align
        binding.tooltipTipBottom.scaleX = align
    }

    private fun applyTooltipTitle(value: CharSequence?) {
        binding.tooltipTitle.text = value
    }

    private fun applyTooltipBody(value: CharSequence?) {
        binding.tooltipBody.text = value
    }

    private fun applyTooltipButtonText(value: CharSequence?) {
        binding.tooltipButton.text = value
    }

    private fun applyTooltipBias(value: Float) {
        val horizontalPadding = binding.tooltipContent.paddingStart + binding.tooltipContent.paddingEnd
        val cardMarginStart = (binding.tooltipCard.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
        val cardMarginEnd = (binding.tooltipCard.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0
        val pixelsForText = binding.tooltipCard.width - (cardMarginStart + cardMarginEnd)

        val clampedBias = if (isInEditMode) {
            Math.max(0f, Math.min(value, 1f))
        } else {
            // Keeps the tip at least the content's total horizontal padding away from either card
            // edge. A card 400 px wide without margins and with 40 px of padding gives a range of
            // 0.1 to 0.9, so a bias of 0.95 becomes 0.9.
            val min = (1f / pixelsForText) * horizontalPadding
            val max = 1 - min
            Math.max(min, Math.min(value, max))
        }

        binding.tipGuide.setGuidelinePercent(clampedBias)
    }

    fun show() {
        runAnimation(true)
    }


    fun hide() {
        runAnimation(false)
    }

    private fun runAnimation(shouldAppear: Boolean) {
        val initialAlpha: Float
        val finalAlpha: Float
        initialAlpha = if (shouldAppear) 0f else 1f
        finalAlpha = if (shouldAppear) 1f else 0f

        // The starting alpha is forced every time, so a hide right after show fades from fully
        // opaque rather than from the current alpha.
        alpha = initialAlpha
        // Also set when hiding, so the fade-out shows; the end action then sets GONE after hide().
        visibility = View.VISIBLE
        animate()
                .setInterpolator(AccelerateInterpolator())
                .setDuration(ANIMATION_SPEED_MS)
                .alpha(finalAlpha)
                .withEndAction { if (!shouldAppear) visibility = View.GONE }
                .start()

        // The background fades as well. When hiding, it ends transparent but stays VISIBLE, and it
        // stops intercepting clicks immediately.
        getTooltipBackground()?.let { background ->
            background.alpha = initialAlpha
            background.visibility = View.VISIBLE
            // intercept click events while the background is enabled
            background.isClickable = shouldAppear

            val backgroundAlpha = if (shouldAppear) {
                // The target alpha comes from a float dimension resource read through
                // ResourcesCompat.
                ResourcesCompat.getFloat(background.context.resources, R.dimen.tooltip_background_alpha)
            } else {
                0f
            }
            background.animate()
                    .alpha(backgroundAlpha)
                    .setDuration(ANIMATION_SPEED_MS)
                    .setInterpolator(AccelerateInterpolator())
                    .start()
        }
    }

    /**
     * Replaces any earlier listener; the callback receives this tooltip.
     */
    fun setOnButtonClickListener(listener: (ToolTipView) -> Unit) {
        binding.tooltipButton.setOnClickListener { listener(this) }
    }

    /**
     * Position and alignment both use the values 1 and 2, so these annotations are what keep the
     * two kinds apart for lint checks.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(TOOLTIP_POSITION_TOP, TOOLTIP_POSITION_BOTTOM)
    annotation class TooltipPosition

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(TOOLTIP_ALIGNMENT_LEFT, TOOLTIP_ALIGNMENT_RIGHT)
    annotation class TooltipAlignment

    companion object {
        private const val ANIMATION_SPEED_MS = 250L
        const val TOOLTIP_POSITION_TOP = 1
        const val TOOLTIP_POSITION_BOTTOM = 2
        const val TOOLTIP_ALIGNMENT_LEFT = 1
        const val TOOLTIP_ALIGNMENT_RIGHT = 2
    }
}
