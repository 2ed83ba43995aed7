package nl.ellano.tvgidsnl

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import nl.ellano.tvgidsnl.helper.ThemeUtil
import nl.ellano.tvgidsnl.theme.AppTheme

/**
 * Base activity that sets up the data binding and the view model of an activity.
 */
abstract class BaseViewModelDataBindingActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    /**
     * lateinit, so both properties throw if read before onCreate has assigned them.
     */
    protected lateinit var viewModel: VM
    protected lateinit var binding: DB

    protected abstract fun getViewModelClass(): Class<VM>
    protected abstract fun getLayoutId(): Int

    override fun getThemeResId(): Int {
        return actualAppTheme.normalThemeRes
    }

    /**
     * Returns current app theme, which is DARK or LIGHT.
     *
     * @return a theme value
     */
    val actualAppTheme: AppTheme
        get() = ThemeUtil.getCurrentAppTheme()

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before setContentView so the layout inflates with this theme.
        setTheme(themeResId)

        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // The view model is scoped to this activity and is kept across configuration changes.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Needs onCreate to have assigned binding, or this throws.
        binding.unbind()
    }
}
