/*
 * Bottom sheet for choosing the app theme: light, dark or following the system. On creation it
 * marks the stored theme's radio image active, hides the system option on older Android, and
 * routes clicks on all three option rows to onClick. A click there updates the radio images,
 * reports the choice to themeSettingsListener and closes the sheet. This class never writes the
 * choice back to Preferences itself; the listener is the only place it goes.
 */
package nl.ellano.tvgidsnl.mijngids

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.databinding.FragmentThemeSettingsBinding
import nl.ellano.tvgidsnl.helper.ColorUtil
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.theme.AppTheme

class ThemeSettingsDialogFragment: BottomSheetDialogFragment(), View.OnClickListener {
    private lateinit var binding: FragmentThemeSettingsBinding

    /**
     * Must be set before a click to receive it; when null, a click still updates the images and
     * dismisses, but the choice is reported nowhere.
     */
    var themeSettingsListener: ThemeSettingsListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Layout is inflated for the sheet's own container, which attaches it.
        binding = FragmentThemeSettingsBinding.inflate(inflater, container, false)

        binding.rootView.setBackgroundColor(ColorUtil.resolveColor(R.attr.colorPrimary))

        // Only the stored theme's image is set active here; the other two keep whatever the layout
        // gives them, and a null preference leaves all three untouched.
        when (Preferences.getAppTheme()) {
            AppTheme.Light -> binding.radioImgLight.setImageResource(R.drawable.ic_radio_active)
            AppTheme.Dark -> binding.radioImgDark.setImageResource(R.drawable.ic_radio_active)
            AppTheme.Default -> binding.radioImgSystem.setImageResource(R.drawable.ic_radio_active)
            null -> {}
        }

        // Following the system theme is only offered from Android 10 (API 29, Q) onward, so older
        // devices hide that row.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            binding.containerSystem.visibility = View.GONE
        }

        binding.containerLight.setOnClickListener(this)
        binding.containerDark.setOnClickListener(this)
        binding.containerSystem.setOnClickListener(this)

        // Open the bottom sheet fully expanded
        (dialog as BottomSheetDialog?)?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)

        return binding.root
    }

    /**
     * Each branch sets exactly one radio image active and the other two inactive before notifying
     * the listener; any other view id skips straight to dismiss with no report.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.container_light -> {
                binding.radioImgLight.setImageResource(R.drawable.ic_radio_active)
                binding.radioImgDark.setImageResource(R.drawable.ic_radio_inactive)
                binding.radioImgSystem.setImageResource(R.drawable.ic_radio_inactive)
                themeSettingsListener?.onThemeSelected(AppTheme.Light)
            }
            R.id.container_dark -> {
                binding.radioImgLight.setImageResource(R.drawable.ic_radio_inactive)
                binding.radioImgDark.setImageResource(R.drawable.ic_radio_active)
                binding.radioImgSystem.setImageResource(R.drawable.ic_radio_inactive)
                themeSettingsListener?.onThemeSelected(AppTheme.Dark)
            }
            R.id.container_system -> {
                binding.radioImgLight.setImageResource(R.drawable.ic_radio_inactive)
                binding.radioImgDark.setImageResource(R.drawable.ic_radio_inactive)
                binding.radioImgSystem.setImageResource(R.drawable.ic_radio_active)
                themeSettingsListener?.onThemeSelected(AppTheme.Default)
            }
        }
        // Runs after every click, so the listener is called while the sheet is still showing.
        dismiss()
    }

    interface ThemeSettingsListener {
        fun onThemeSelected(theme: AppTheme)
    }
}
