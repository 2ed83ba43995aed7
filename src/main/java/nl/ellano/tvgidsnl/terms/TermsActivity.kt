/*
 * Keeps one stack of fragments in fragment_container and serves as their
 * FragmentNavigationInteractor. onCreate adds the summary as root. Each pushFragment replaces the
 * visible page with a slide animation and records it on the back stack, so back and the toolbar's
 * up arrow go back one page at a time.
 */
package nl.ellano.tvgidsnl.terms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.BaseFragment
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.databinding.ActivityTermsBinding
import nl.ellano.tvgidsnl.onboarding.FragmentNavigationInteractor
import nl.ellano.tvgidsnl.terms.fragment.TermsSummaryFragment

/**
 * Hosts the privacy and terms pages: the summary, and the pages and cookie settings it pushes.
 */
class TermsActivity : BaseActivity<ActivityTermsBinding>(), FragmentNavigationInteractor {

    override fun getLayoutResId(): Int = R.layout.activity_terms

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(mBinding!!.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (savedInstanceState == null) {
            val fragment = TermsSummaryFragment()
            // The root is added directly rather than through pushFragment, so the interactor must
            // be set here by hand, as pushFragment does for later pages.
            fragment.fragmentNavigationInteractor = this
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up acts as back: it pops one pushed page, or closes the activity when only the root
            // is left.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun pushFragment(fragment: Fragment) {
        pushFragment(fragment, null)
    }

    override fun pushFragment(fragment: Fragment, tag: String?) {
        (fragment as? BaseFragment<*>)?.fragmentNavigationInteractor = this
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
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry; the root was
        // added without addToBackStack, so it stays.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun navigateMijnGids() {
    }

    companion object {
        @JvmStatic
        fun startTermsActivity(activity: Activity?) {
            activity ?: return
            activity.startActivity(Intent(activity, TermsActivity::class.java))
        }
    }
}
