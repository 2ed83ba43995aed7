/*
 * Runs the intro tour: a ViewPager of text pages, a page indicator and a stack of images in which
 * only the child at the current page index is visible. On the proceed button the pager moves one
 * page forward, and on the last page it opens onboarding. A page change runs onPageSelected, which
 * hides every image and then shows the matching one, with its tagged balloons popping in one by
 * one. The optional circular reveal comes from coordinates put into the intent by newIntent.
 */
package nl.ellano.tvgidsnl.tour

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import androidx.core.util.Pair
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.custom.CircularReveal
import nl.ellano.tvgidsnl.databinding.ActivityTourBinding
import nl.ellano.tvgidsnl.ext.findViewsWithTag
import nl.ellano.tvgidsnl.onboarding.OnboardingActivity
import nl.ellano.tvgidsnl.tour.adapter.TourTextPagerAdapter

class TourActivity : BaseActivity<ActivityTourBinding>(), ViewPager.OnPageChangeListener {

    override fun getLayoutResId(): Int = R.layout.activity_tour

    /**
     * The transparent variant of the active theme is used here, so the circular reveal can uncover
     * the screen behind this activity.
     */
    override fun getThemeResId(): Int = actualAppTheme.transparentThemeRes

    private val textPagerAdapter: TourTextPagerAdapter by lazy {
        TourTextPagerAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val revealX = intent.getIntExtra(EXTRA_REVEAL_X, 0)
        val revealY = intent.getIntExtra(EXTRA_REVEAL_Y, 0)

        // Both coordinates must be positive, and a missing extra reads as 0, so newIntent(context,
        // 0, 120) opens the tour with no reveal.
        if (revealX > 0 && revealY > 0) {
            val circularReveal = CircularReveal(this, null)
            circularReveal.setSpawnLocation(Pair(revealX.toFloat(), revealY.toFloat()))
            setEnterTransition(circularReveal)
        }

        // If there is no binding, none of the pager, indicator or button setup happens.
        mBinding?.let { binding ->
            binding.viewPager.adapter = textPagerAdapter
            binding.viewPager.addOnPageChangeListener(this)
            binding.pageIndicator.setViewPager(mBinding?.viewPager)
            // Starts every image hidden with its balloons at scale zero, so the first
            // showTourImage call can animate them in.
            hideAllTourImages()

            binding.proceedButton.setOnClickListener {
                nextSlide()
            }
        }

        // The padding has to wait for layout, because until then the centre guide has no measured
        // position.
        waitForLayout()

        // Only on a fresh start; after recreation the image is shown from onRestoreInstanceState,
        // later images from onPageSelected.
        if (savedInstanceState == null) {
            showTourImage(0)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mBinding?.let { showTourImage(it.viewPager.currentItem) }
    }

    // Pads the pager down to the center guide once its position is known
    private fun waitForLayout() = mBinding?.root?.let {
        val vto: ViewTreeObserver?
        vto = it.viewTreeObserver

        if (vto != null && vto.isAlive) {
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first callback, so the padding is set
                    // only once and not on every later layout pass.
                    mBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    mBinding?.let {
                        it.viewPager.run {
                            // Uses the guide's y position as the top padding, so the pager's text
                            // begins at the centre guide.
                            setPadding(paddingLeft, it.centerGuide.y.toInt(), paddingRight, paddingBottom)
                        }
                    }
                }
            })
        }

    }

    private fun nextSlide() = mBinding?.let { binding ->
        if (binding.viewPager.currentItem < textPagerAdapter.count - 1) {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        } else {
            OnboardingActivity.startOnboardingActivity(this, true)
        }
    }

    override fun onPageSelected(position: Int) {
        showTourImage(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    private fun toggleBalloonVisibility(targetView: View, visible: Boolean) {
        val tag = resources.getString(R.string.tag_balloon)

        (targetView as? ViewGroup)?.findViewsWithTag(tag)?.forEachIndexed { index, view ->
            val visibleIndex = index + 1

            if (visible) {
                view.animate()
                        .setStartDelay(visibleIndex * 250L)
                        .setInterpolator(OvershootInterpolator())
                        .setDuration(250)
                        .scaleX(1f)
                        .scaleY(1f)
                        .start()
            } else if (!visible) {
                // Hiding runs with zero duration, so balloons shrink to nothing at once and can
                // grow again the next time their image is shown.
                view.animate()
                        .setDuration(0)
                        .scaleX(0f)
                        .scaleY(0f)
                        .start()
            }
        }
    }

    private fun hideAllTourImages() = mBinding?.apply {
        imageContainer?.apply {
            children.forEach { view ->
                view.visibility = View.GONE
                toggleBalloonVisibility(view, false)
            }
        }
    }

    /**
     * Hiding first leaves exactly one image visible.
     */
    private fun showTourImage(position: Int) = hideAllTourImages().also {
        mBinding?.apply {
            imageContainer?.apply {
                // Assumes the container's children are in the same order as the pager pages, so
                // child n belongs to page n.
                getChildAt(position).apply {
                    visibility = View.VISIBLE
                    toggleBalloonVisibility(this, true)
                }
            }
        }
    }

    override fun finish() {
        // finishAffinity also closes the activities below this one that share its affinity, so
        // leaving the tour does not drop back into them.
        finishAffinity()
    }

    companion object {
        private const val EXTRA_REVEAL_X = "reveal_x"
        private const val EXTRA_REVEAL_Y = "reveal_y"

        fun newIntent(context: Context, revealX: Int, revealY: Int): Intent {
            val intent = Intent(context, TourActivity::class.java)
            intent.putExtra(EXTRA_REVEAL_X, revealX)
            intent.putExtra(EXTRA_REVEAL_Y, revealY)
            return intent
        }
    }
}
