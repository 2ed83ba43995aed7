package nl.ellano.tvgidsnl

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import nl.ellano.tvgidsnl.helper.IconUtil
import nl.ellano.tvgidsnl.helper.ThemeUtil
import nl.ellano.tvgidsnl.onboarding.FragmentNavigationInteractor
import nl.ellano.tvgidsnl.theme.AppTheme
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base of the app's screens: inflates the layout of getLayoutResId() into [binding] and gives
 * access to the toolbar of the container it sits in.
 */
abstract class BaseFragment<T : ViewDataBinding?> : Fragment() {

    /**
     * Null until onCreateView has run; kept when the view is destroyed, so a fragment that comes
     * back from the back stack can reuse it.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    protected var binding: T = null as T

    /**
     * True between onAttach and onDetach; delayed work checks it before touching the view.
     */
    @JvmField
    protected var isAttached = false

    /**
     * Guards against starting a screen twice from quick taps: a handler clears it before it starts
     * a screen, and it is set again when this fragment resumes.
     */
    @JvmField
    protected val canStart = AtomicBoolean(true)

    var fragmentNavigationInteractor: FragmentNavigationInteractor? = null

    private var toolbar: Toolbar? = null

    val actualAppTheme: AppTheme
        get() = ThemeUtil.getCurrentAppTheme()

    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
    }

    override fun onDetach() {
        super.onDetach()
        isAttached = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        canStart.set(true)
    }

    /**
     * Called by the main screen when its tab is selected again while this fragment is shown.
     */
    open fun onManualResume() {
    }

    /**
     * Whether the container shows its toolbar with elevation while this fragment is on top.
     */
    open fun hasToolbarElevation(): Boolean = false

    fun setToolbar(toolbar: Toolbar?) {
        this.toolbar = toolbar
    }

    /**
     * Makes the toolbar set with setToolbar the activity's action bar; the containers show the
     * title in their own view.
     */
    fun activateToolbar() {
        val activity = activity as? AppCompatActivity ?: return
        toolbar?.let {
            activity.setSupportActionBar(it)
            activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    private val supportActionBar: ActionBar?
        get() = (activity as? AppCompatActivity)?.supportActionBar

    fun displayHomeAsUp(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    fun setHomeAsUpIcon(@DrawableRes icon: Int) {
        supportActionBar?.setHomeAsUpIndicator(IconUtil.getTintedDrawable(icon, R.attr.colorContentPrimary))
    }

    fun setLogo(logo: Drawable?) {
        supportActionBar?.setLogo(logo) ?: toolbar?.setLogo(logo)
    }

    open fun showLogo(visible: Boolean?) {
        supportActionBar?.setDisplayShowHomeEnabled(visible == true)
        supportActionBar?.setDisplayUseLogoEnabled(visible == true)
    }

    fun showTitle(visible: Boolean) {
        supportActionBar?.setDisplayShowTitleEnabled(visible)
    }
}
