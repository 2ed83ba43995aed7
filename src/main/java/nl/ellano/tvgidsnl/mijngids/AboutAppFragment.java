/*
 * Builds the about screen: after the base class's onCreateView, it fills in the version text and
 * wires two buttons. One button opens the app's store page through a market URI. The other pushes
 * a PageFragment through the navigation interactor, passing a title and page key as arguments.
 * onResume switches the toolbar to a back arrow without the logo and sets the title, and the up
 * item goes back through the activity.
 */
package nl.ellano.tvgidsnl.mijngids;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.databinding.FragmentAboutAppBinding;
import nl.ellano.tvgidsnl.terms.fragment.PageFragment;

/**
 * fragment that displays general info about the app
 */
public class AboutAppFragment extends BaseFragment<FragmentAboutAppBinding> {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The version is a fixed literal formatted into the about_app_version string resource, so
        // it must be edited here when the build version changes.
        binding.version.setText(getString(R.string.about_app_version, "6.4.2-b963"));
        binding.rateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
                final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // If no installed activity can handle the market URI, ActivityNotFoundException is
                // swallowed and the tap has no effect.
                try {
                    startActivity(goToMarket);
                } catch (final ActivityNotFoundException e) {
                    //Do nothing
                }
            }
        });
        binding.openSourceLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final PageFragment pageFragment = new PageFragment();
                final Bundle bundle = new Bundle();
                // The arguments go under the keys title and page. The title is lowercased with the
                // default locale before it is stored.
                bundle.putString("title", getString(R.string.about_app_licenses).toLowerCase());
                bundle.putString("page", "app-opensource-android");
                pageFragment.setArguments(bundle);

                // When MijnGidsContainerFragment hosts this screen, the interactor is that
                // container, and its pushFragment adds the page to the child back stack with slide
                // animations.
                getFragmentNavigationInteractor().pushFragment(pageFragment);
            }
        });
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected below are never invoked
        // for this fragment.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Any items already in the menu are removed before the base class gets it.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes back through the activity, and the item still falls through to the base
            // handler afterwards.
            requireActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_about_app;
    }

    @Override
    public void onResume() {
        super.onResume();
        showLogo(false);
        setHomeAsUpIcon(R.drawable.ic_back);
        displayHomeAsUp(true);
        // The title is set only once a host has attached an interactor; otherwise the toolbar
        // keeps its current title.
        if (getFragmentNavigationInteractor() != null) {
            getFragmentNavigationInteractor().setTitle("over deze app");
        }
    }
}
