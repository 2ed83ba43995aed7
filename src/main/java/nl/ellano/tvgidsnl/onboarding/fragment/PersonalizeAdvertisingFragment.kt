/*
 * Onboarding screen that asks the user about personalised advertising. Tapping the yes button
 * records the choice in Preferences and finishes the host activity with RESULT_OK. Tapping the
 * terms link opens TermsActivity. The disclaimer text is split into a light part and a semibold
 * part by finding the bold phrase inside the full string.
 */
package nl.ellano.tvgidsnl.onboarding.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.BaseFragment
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.custom.CustomTypefaceSpan
import nl.ellano.tvgidsnl.databinding.FragmentPersonalizeAdvertisingBinding
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.terms.TermsActivity

class PersonalizeAdvertisingFragment : BaseFragment<FragmentPersonalizeAdvertisingBinding>(),
    View.OnClickListener {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of super is not used; the binding must already be usable after this call,
        // since the next lines use it.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.advertisingYes.setOnClickListener(this)
        binding.terms.setOnClickListener(this)

        // Light font for the disclaimer, semibold for its highlighted part
        val medium = ResourcesCompat.getFont(requireContext(), R.font.overpass_light)
        val bold = ResourcesCompat.getFont(requireContext(), R.font.overpass_semibold)
        val spannable = SpannableStringBuilder(getString(R.string.ad_pref_disclaimer))
        // The bold phrase must appear inside the disclaimer. For example, a phrase at index 40
        // with length 12 gives light 0..40 and semibold 40..52. Text after 52 gets neither span.
        val begin = getString(R.string.ad_pref_disclaimer).indexOf(getString(R.string.ad_pref_disclaimer_bold))
        val end = begin + getString(R.string.ad_pref_disclaimer_bold).length
        spannable.setSpan(CustomTypefaceSpan("", medium), 0, begin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // EXCLUSIVE_INCLUSIVE lets text inserted at the end of the phrase take the semibold font
        // as well.
        spannable.setSpan(CustomTypefaceSpan("", bold), begin, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.termsText.text = spannable
        return binding.root
    }

    override fun onClick(view: View) {
        if (view.id == R.id.advertising_yes) {
            // Both flags are set: that the question has been shown, and that personalised ads are
            // accepted.
            Preferences.setPrefPersonalizedAdsShown(true)
            Preferences.prefPersonalizedAds = true
            proceed()
        } else if (view.id == R.id.terms) {
            // The exit transition is cleared only when the host is a BaseActivity, and before
            // TermsActivity is started.
            if (activity is BaseActivity<*>) {
                (activity as BaseActivity<*>?)!!.setExitTransition(null)
            }
            TermsActivity.startTermsActivity(activity)
        }
    }

    private fun proceed() {
        // The result is set before finishing so the caller receives RESULT_OK;
        // finishAfterTransition closes the activity after any running exit transition.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finishAfterTransition()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_personalize_advertising
}
