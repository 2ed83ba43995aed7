/*
 * Hosts the home tab's stack of child screens below its own toolbar. HomeFragment sits in the
 * container as the root without a back stack entry. Screens pushed through the
 * FragmentNavigationInteractor methods are added with slide animations onto the child back stack,
 * and popToRoot empties that stack. Each child placed here gets this container as its navigation
 * interactor and the shared toolbar, and its hasToolbarElevation value sets the app bar shadow.
 * The menu is rebuilt on resume and pause so the home menu applies only while this fragment is
 * active.
 */
package nl.ellano.tvgidsnl.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.MainActivity;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.behavior.ElevationVisibilityListener;
import nl.ellano.tvgidsnl.data.DataManager;
import nl.ellano.tvgidsnl.databinding.FragmentHomeContainerBinding;
import nl.ellano.tvgidsnl.helper.Utils;
import nl.ellano.tvgidsnl.onboarding.FragmentNavigationInteractor;

public class HomeContainerFragment extends BaseFragment<FragmentHomeContainerBinding> implements FragmentNavigationInteractor, ElevationVisibilityListener {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_container;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lines below read binding, so the superclass call has to come first.
        super.onCreateView(inflater, container, savedInstanceState);
        setupToolbar();
        // Adds the root HomeFragment only when the container is empty, without a back stack entry;
        // a restored child screen is kept and wired to this container again.
        Fragment current = getChildFragmentManager().findFragmentById(R.id.home_content);
        if (current == null) {
            showFragment(new HomeFragment());
        } else if (current instanceof BaseFragment) {
            ((BaseFragment) current).setFragmentNavigationInteractor(this);
            ((BaseFragment) current).setToolbar(binding.toolbar);
            showToolbarElevation(((BaseFragment) current).hasToolbarElevation());
        }

        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();
        // Invalidating the options menu on both resume and pause makes the activity rebuild it, so
        // the home menu appears and disappears with this fragment.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items added by others before the home menu is inflated, so its items are not
        // duplicated.
        menu.clear();
        inflater.inflate(R.menu.home_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().invalidateOptionsMenu();
    }

    private void setupToolbar() {
        setToolbar(binding.toolbar);
        activateToolbar();
        // With backstack add back navigation in homefragment
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            displayHomeAsUp(true);
        }
    }


    /**
     * The app bar gets a 4dp shadow converted to pixels, or none at all.
     */
    protected void showToolbarElevation(boolean show) {
        float elevation = Utils.convertDpToPixel(4.0f);
        binding.appbar.setElevation(show ? elevation : 0);
    }

    private void showFragment(Fragment fragment) {
        // Update navigationInteractor of child fragments
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).setFragmentNavigationInteractor(this);
            ((BaseFragment) fragment).setToolbar(binding.toolbar);

            showToolbarElevation(((BaseFragment) fragment).hasToolbarElevation());
        }

        // Replace fragment in container
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // There is no addToBackStack here, so this screen becomes the bottom of the child stack
        // and back navigation cannot pop it.
        transaction.replace(R.id.home_content, fragment);
        transaction.commit();
    }

    @Override
    public void pushFragment(Fragment fragment) {
        // Push the fragment using the class as a tag
        pushFragment(fragment, null);
    }

    @Override
    public void pushFragment(Fragment fragment, String tag) {
        // Update navigationInteractor of child fragments
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).setFragmentNavigationInteractor(this);
            ((BaseFragment) fragment).setToolbar(binding.toolbar);

            showToolbarElevation(((BaseFragment) fragment).hasToolbarElevation());
        }

        // Push fragment
        int enterAnim = R.anim.slide_in_right_full;
        int exitAnim = R.anim.slide_out_left_full;
        int popEnterAnim = R.anim.slide_in_left_full;
        int popExitAnim = R.anim.slide_out_right_full;
        // The default tag is the simple class name, for example "HomeFragment", which can later
        // serve as a back stack name to pop to.
        if (tag == null) {
            tag = fragment.getClass().getSimpleName();
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The four animations are, in order: entering, leaving, re-entering on pop, and leaving on
        // pop.
        transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        transaction.addToBackStack(tag);
        transaction.replace(R.id.home_content, fragment);
        transaction.commit();
    }

    @Override
    public void setTitle(CharSequence title) {
        binding.title.setText(title);
    }

    @Override
    public void showLogo(Boolean visible) {
        if (visible) {
            binding.logo.setVisibility(View.VISIBLE);
        } else {
            binding.logo.setVisibility(View.GONE);
        }
    }

    @Override
    public void popToRoot() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, leaving only the
        // root added by showFragment.
        getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up button is handled as a system back press, which the activity passes on. This
            // branch still falls through to super.
            getActivity().onBackPressed();
        } else if (item.getItemId() == R.id.menu_mijn_gids) {
            // Opening Mijn Gids also turns off its alert flag. Returning true marks the item as
            // handled.
            DataManager.getInstance().setShowMijnGidsAlert(false);
            ((MainActivity) requireActivity()).navigateMijnGids();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onShowElevation(boolean show) {
        // The elevation is set the same way as in showToolbarElevation: 4dp when shown, 0
        // otherwise.
        float elevation = Utils.convertDpToPixel(4.0f);
        binding.appbar.setElevation(show ? elevation : 0);
    }

    @Override
    public void navigateMijnGids() {}

}
