/*
 * Each of its three buttons closes this screen. Log in and register first start OnboardingActivity
 * with restartMain false and an extra. OnboardingActivity reads only EXTRA_SHOW_LOGIN, so log in
 * begins at the e-mail step and register reaches the name step as the default.
 */
package nl.ellano.tvgidsnl.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.databinding.ActivityTriggerAccountBinding

/**
 * Shown when a logged-out user uses something that needs an account (saving, liking, own
 * channels...): register or log in, or close.
 */
class TriggerAccountActivity : BaseActivity<ActivityTriggerAccountBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_trigger_account

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding!!.login.setOnClickListener {
            OnboardingActivity.startOnboardingActivity(this, false, OnboardingActivity.EXTRA_SHOW_LOGIN)
            // Finishing after the start removes this screen from the stack, so back from
            // onboarding does not return here.
            finish()
        }
        mBinding!!.register.setOnClickListener {
            OnboardingActivity.startOnboardingActivity(this, false, OnboardingActivity.EXTRA_SHOW_REGISTER)
            finish()
        }
        mBinding!!.close.setOnClickListener { finish() }
    }

    companion object {
        @JvmStatic
        fun startTriggerAccountActivity(activity: Activity?) {
            activity ?: return
            activity.startActivity(Intent(activity, TriggerAccountActivity::class.java))
        }
    }
}
