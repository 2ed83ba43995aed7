/*
 * Base fragment that inflates a data binding layout and fetches a fragment-scoped view model in
 * onCreateView, and leaves onViewCreated to subclasses. The binding is unbound when the view is
 * destroyed, and shared ad views are cleared on detach.
 */
package nl.ellano.tvgidsnl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import nl.ellano.tvgidsnl.ads.delegate.AdViews
import nl.ellano.tvgidsnl.onboarding.FragmentNavigationInteractor

/**
 * Base fragment to provide common overriding except onViewCreated method.
 *
 *
 * onViewCreated is specific to each fragment.
 */
abstract class BaseViewModelDataBindingFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    protected lateinit var viewModel: VM
    protected lateinit var binding: DB
    protected var fragmentNavigationInteractor: FragmentNavigationInteractor? = null

    protected abstract fun getViewModelClass(): Class<VM>
    protected abstract fun getLayoutId(): Int
    abstract override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view model is scoped to this fragment, so the same instance survives view
        // recreation. binding and viewModel are lateinit and must not be read before this runs.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onDetach() {
        super.onDetach()

        AdViews.clear()
    }
}
