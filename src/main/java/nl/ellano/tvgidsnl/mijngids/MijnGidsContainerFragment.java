/*
 * Hosts the Mijn Gids section in a child container and picks the root screen from NetworkManager's
 * login state on every resume and popToRoot. Logged-in users get MijnGidsFragment; logged-out
 * users get MijnGidsLoggedOutFragment. The class is also the FragmentNavigationInteractor for the
 * screens it places. Each BaseFragment gets this container and its toolbar injected before the
 * transaction, and pushFragment stacks further screens on the child back stack. isLoginMode
 * remembers which root was last shown, so checkFragment replaces it only when needed.
 */
package nl.ellano.tvgidsnl.mijngids;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.behavior.ElevationVisibilityListener;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.databinding.FragmentMijngidsContainerBinding;
import nl.ellano.tvgidsnl.helper.Utils;
import nl.ellano.tvgidsnl.onboarding.FragmentNavigationInteractor;

public class MijnGidsContainerFragment extends BaseFragment<FragmentMijngidsContainerBinding>
        implements FragmentNavigationInteractor, ElevationVisibilityListener {

    /**
     * Null until the first checkFragment, true after MijnGidsFragment was shown, and false after
     * the logged-out screen. The null state forces the first replacement.
     */
    private Boolean isLoginMode = null;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setupToolbar();
        showLogo(false);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();
        // The options menu is rebuilt on both resume and pause so it is recreated for the
        // fragments now visible.
        getActivity().invalidateOptionsMenu();
        checkFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().invalidateOptionsMenu();
    }

    private void setupToolbar() {
        setToolbar(binding.toolbar);
        activateToolbar();
    }

    /**
     * Replaces the root content without a back-stack entry, so back cannot undo it.
     */
    private void showFragment(final Fragment fragment) {
        if (fragment instanceof BaseFragment) {
            final BaseFragment<?> baseFragment = (BaseFragment<?>) fragment;
            baseFragment.setFragmentNavigationInteractor(this);
            baseFragment.setToolbar(binding.toolbar);
        }
        final FragmentManager fragmentManager = getChildFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.mijngids_content, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Requests to open Mijn Gids are ignored while this container is the interactor.
     */
    @Override
    public void navigateMijnGids() {
    }

    @Override
    public void pushFragment(final Fragment fragment) {
        pushFragment(fragment, null);
    }

    @Override
    public void pushFragment(final Fragment fragment, String tag) {
        if (fragment instanceof BaseFragment) {
            final BaseFragment<?> baseFragment = (BaseFragment<?>) fragment;
            baseFragment.setFragmentNavigationInteractor(this);
            baseFragment.setToolbar(binding.toolbar);
        }

        if (tag == null) {
            // The default tag is the class's simple name, for example AboutAppFragment, and it
            // names the back-stack entry.
            tag = fragment.getClass().getSimpleName();
        }

        final FragmentManager fragmentManager = getChildFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right_full, R.anim.slide_out_left_full,
                        R.anim.slide_in_left_full, R.anim.slide_out_right_full);
        // The entry lets back reverse this replace, using the last two animations for the pop.
        fragmentTransaction.addToBackStack(tag);

        fragmentTransaction.replace(R.id.mijngids_content, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Children calling showLogo have no effect here.
     */
    @Override
    public void showLogo(final Boolean showLogo) {
    }

    @Override
    public void setTitle(final CharSequence title) {
        binding.title.setText(title);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mijngids_container;
    }

    @Override
    public void popToRoot() {
        // A null name with INCLUSIVE pops every entry, then the login state is rechecked so the
        // root matches it.
        getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        checkFragment();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Handled here: the shown screen, whose own handler also goes back, doesn't get it.
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void checkFragment() {
        final Fragment fragment = getChildFragmentManager().findFragmentById(R.id.mijngids_content);
        // Example: logged in while the logged-out screen is shown (isLoginMode false) shows
        // MijnGidsFragment and sets the flag true. Logged in with the flag true and a fragment
        // present does nothing.
        if (NetworkManager.get().isLoggedIn()
                && (fragment == null || isLoginMode == null || !isLoginMode)) {
            isLoginMode = true;
            showFragment(new MijnGidsFragment());
        } else if (!NetworkManager.get().isLoggedIn()) {
            // When logged out, the screen is replaced if nothing is shown, on the first check, or
            // while the logged-in screen is still up. It is kept if the flag is already false and
            // a fragment is present.
            boolean isWrongFragment = fragment == null || isLoginMode == null;
            if (isWrongFragment || isLoginMode) {
                isLoginMode = false;
                showFragment(new MijnGidsLoggedOutFragment());
            }
        }
    }

    @Override
    public void onShowElevation(final boolean show) {
        // 4dp is converted to pixels for the app bar shadow, and false sets the elevation to zero.
        final float elevation = Utils.convertDpToPixel(4f);
        binding.appbar.setElevation(show ? elevation : 0f);
    }
}
