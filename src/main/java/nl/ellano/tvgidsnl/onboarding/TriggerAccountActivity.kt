package nl.ellano.tvgidsnl.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.databinding.ActivityTriggerAccountBinding

/**
 * The "you need an account" prompt, opened where an action (save, like, genre or channel choice)
 * needs a logged-in user.
 */
class TriggerAccountActivity : BaseActivity<ActivityTriggerAccountBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_trigger_account

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.close.setOnClickListener { finish() }
    }

    companion object {
        /** Does nothing without an activity. */
        @JvmStatic
        fun startTriggerAccountActivity(activity: Activity?) {
            activity?.startActivity(Intent(activity, TriggerAccountActivity::class.java))
        }
    }
}
