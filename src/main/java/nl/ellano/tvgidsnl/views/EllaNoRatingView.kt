/*
 * Shows a rating as one of six drawables taken from theme attributes, and hides both the bar and
 * its background when there is no rating. Each constructor inflates the same layout, attaches it
 * to this LinearLayout and starts with both images gone. Nothing shows until setRating receives a
 * non-empty value.
 */
package nl.ellano.tvgidsnl.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.databinding.LayoutEllanoRatingBinding
import nl.ellano.tvgidsnl.ext.getDrawableFromAttribute

class EllaNoRatingView : LinearLayout {
    /**
     * Assigned in every constructor because the class has no primary constructor.
     */
    private val binding: LayoutEllanoRatingBinding

    constructor(context: Context) : super(context) {
        binding = LayoutEllanoRatingBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ratingBarBg.visibility = View.GONE
        binding.ratingBar.visibility = View.GONE
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutEllanoRatingBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ratingBarBg.visibility = View.GONE
        binding.ratingBar.visibility = View.GONE
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutEllanoRatingBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ratingBarBg.visibility = View.GONE
        binding.ratingBar.visibility = View.GONE
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = LayoutEllanoRatingBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ratingBarBg.visibility = View.GONE
        binding.ratingBar.visibility = View.GONE
    }

    fun setRating(rating: String?) {
        if (rating.isNullOrEmpty()) {
            binding.ratingBar.visibility = View.GONE
            binding.ratingBarBg.visibility = View.GONE
        } else {
            // Rounds to the nearest whole number, then halves with integer division. For example,
            // "7.4" rounds to 7 and gives 3, and "9.6" rounds to 10 and gives 5.
            val rate: Int = Math.round(rating.toDouble()).toInt() / 2
            binding.ratingBar.visibility = View.VISIBLE
            binding.ratingBarBg.visibility = View.VISIBLE
            // Only results 0 to 5 pick a drawable. A result above 5 (input of 11.5 or more) or a
            // negative one matches no branch, so both images become visible while the previously
            // set image stays.
            when (rate) {
                0 -> {
                    binding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar0, binding.ratingBar.context))
                }
                1 -> {
                    binding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar1, binding.ratingBar.context))
                }
                2 -> {
                    binding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar2, binding.ratingBar.context))
                }
                3 -> {
                    binding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar3, binding.ratingBar.context))
                }
                4 -> {
                    binding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar4, binding.ratingBar.context))
                }
                5 -> {
                    binding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar5, binding.ratingBar.context))
                }
            }
        }
    }
}
