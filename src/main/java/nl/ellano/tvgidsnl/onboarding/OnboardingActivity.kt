package nl.ellano.tvgidsnl.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.BaseFragment
import nl.ellano.tvgidsnl.MainActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.databinding.ActivityOnboardingBinding
import nl.ellano.tvgidsnl.onboarding.fragment.EmailFragment
import nl.ellano.tvgidsnl.onboarding.fragment.NameFragment
import nl.ellano.tvgidsnl.onboarding.fragment.OpenMailFragment
import nl.ellano.tvgidsnl.onboarding.fragment.PasswordFragment

/**
 * Hosts the account steps: registering (name, e-mail, password, check your mail) or logging in
 * (e-mail, password), then the preferences (genres, TV provider, on-demand platforms). The steps
 * push each other through this activity.
 */
class OnboardingActivity : BaseActivity<ActivityOnboardingBinding>(), FragmentNavigationInteractor {

    override fun getLayoutResId(): Int = R.layout.activity_onboarding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(mBinding!!.toolbar)
        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)

        if (savedInstanceState == null) {
            // Log-in starts at the e-mail step; registering (also when no extra is given) at the
            // name step.
            val root: Fragment = if (intent.getBooleanExtra(EXTRA_SHOW_LOGIN, false)) EmailFragment() else NameFragment()
            (root as BaseFragment<*>).fragmentNavigationInteractor = this
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, root).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val current = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (current is OpenMailFragment) {
            if (current.isForgotMode) {
                // Back from the reset mail goes to the password step that asked for it.
                supportFragmentManager.popBackStack(TAG_PASSWORD_RESET, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else if (restartMain) {
                MainActivity.startMainActivity(this)
            } else {
                finish()
            }
            return
        }
        super.onBackPressed()
    }

    override fun pushFragment(fragment: Fragment) {
        pushFragment(fragment, null)
    }

    override fun pushFragment(fragment: Fragment, tag: String?) {
        (fragment as? BaseFragment<*>)?.fragmentNavigationInteractor = this
        if (fragment is PasswordFragment) {
            // The password step reads "restartMain" from its arguments; the e-mail step does not
            // pass it on.
            (fragment.arguments ?: Bundle().also { fragment.arguments = it }).putBoolean("restartMain", restartMain)
        }
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right_full, R.anim.slide_out_left_full, R.anim.slide_in_left_full, R.anim.slide_out_right_full)
            .addToBackStack(tag)
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    override fun showLogo(visible: Boolean?) {
        supportActionBar?.setDisplayUseLogoEnabled(visible == true)
    }

    override fun popToRoot() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun navigateMijnGids() {
    }

    companion object {
        const val EXTRA_SHOW_LOGIN = "showLogin"
        const val EXTRA_SHOW_REGISTER = "showRegister"

        /** The tag PasswordFragment pushes the forgot-password step under. */
        private const val TAG_PASSWORD_RESET = "passwordReset"

        /**
         * True when the end of onboarding opens the main screen anew, false when it returns
         * RESULT_OK to the screen that started it.
         */
        @JvmField
        var restartMain = false

        @JvmStatic
        @JvmOverloads
        fun startOnboardingActivity(activity: Activity?, restartMain: Boolean, extra: String? = null) {
            activity ?: return
            this.restartMain = restartMain
            val intent = Intent(activity, OnboardingActivity::class.java)
            if (extra != null) {
                intent.putExtra(extra, true)
            }
            activity.startActivity(intent)
        }
    }
}
