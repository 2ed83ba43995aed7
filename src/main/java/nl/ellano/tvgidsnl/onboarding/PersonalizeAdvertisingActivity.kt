/*
 * Opens the personalised-ads screen for a result: the static starter uses startActivityForResult
 * with REQUEST_CODE, so the caller's onActivityResult can match the answer by that code. A null
 * activity starts nothing.
 */
package nl.ellano.tvgidsnl.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.databinding.ActivityPersonalizeAdvertisingNoAccountBinding
import nl.ellano.tvgidsnl.onboarding.fragment.PersonalizeAdvertisingFragment

/**
 * Hosts the personalised-ads question for a user without an account. The fragment stores the
 * answer and finishes this screen with RESULT_OK.
 */
class PersonalizeAdvertisingActivity : BaseActivity<ActivityPersonalizeAdvertisingNoAccountBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_personalize_advertising_no_account

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, PersonalizeAdvertisingFragment()).commit()
        }
    }

    companion object {
        const val REQUEST_CODE = 4711

        @JvmStatic
        fun startPersonalizeAdvertisingActivity(activity: Activity?) {
            activity ?: return
            activity.startActivityForResult(Intent(activity, PersonalizeAdvertisingActivity::class.java), REQUEST_CODE)
        }
    }
}
