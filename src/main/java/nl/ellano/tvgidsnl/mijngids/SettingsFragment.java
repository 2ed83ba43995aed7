/*
 * Builds the settings screen as a RecyclerView of cells. There are fixed entries for push, about,
 * FAQ, feedback and privacy, plus an account entry and a channels cell for logged-in users. The
 * list and adapter are built once and reused when the view is created again. On each resume,
 * logged-in users get genre and on-demand supplier sections appended, fetched one after the other,
 * and mLoadingSections prevents overlapping fetches. Genre and supplier changes reported by those
 * cells are debounced by 500 ms on a Handler, then saved on the stored user through
 * NetworkManager.updateUser.
 */
package nl.ellano.tvgidsnl.mijngids;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.behavior.ElevationScrollHelper;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.Genre;
import nl.ellano.tvgidsnl.data.model.Supplier;
import nl.ellano.tvgidsnl.data.model.User;
import nl.ellano.tvgidsnl.databinding.FragmentSettingsBinding;
import nl.ellano.tvgidsnl.gids.ChannelSelectionActivity;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.IconUtil;
import nl.ellano.tvgidsnl.helper.Preferences;
import nl.ellano.tvgidsnl.home.adapter.model.DividerModel;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsInteractor;
import nl.ellano.tvgidsnl.mijngids.adapter.SettingsAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.model.ChannelsModel;
import nl.ellano.tvgidsnl.mijngids.adapter.model.GenreSelectionModel;
import nl.ellano.tvgidsnl.mijngids.adapter.model.SettingsModel;
import nl.ellano.tvgidsnl.mijngids.adapter.model.SupplierSelectionModel;
import nl.ellano.tvgidsnl.terms.TermsActivity;
import nl.ellano.tvgidsnl.terms.fragment.PageFragment;

public class SettingsFragment extends BaseFragment<FragmentSettingsBinding> {

    /**
     * Rows in display order; the appended sections rely on positions at the end of this list for
     * their adapter notifications.
     */
    private List<BaseCellModel> mItems;
    private SettingsAdapter mAdapter;
    /**
     * True while the genre/supplier fetch chain runs; loadSuppliers clears it on every path, so a
     * later resume can retry sections that failed to load.
     */
    private boolean mLoadingSections;

    /**
     * Pending debounced saves; each is set back to null once its request answers, either way. Both
     * are posted on genreHandler, but they are separate fields, so a genre save and a supplier
     * save never cancel each other.
     */
    private Runnable saveGenreRunnable;
    private Handler genreHandler;
    private Runnable saveSuppliersRunnable;

    /**
     * Receives clicks and selection changes from the adapter's cells and turns them into
     * navigation or debounced saves.
     */
    private MijnGidsInteractor mijnGidsInteractor = new MijnGidsInteractor() {

        @Override
        public void onSettingsItemClicked(SettingsModel.SettingsType type) {
            super.onSettingsItemClicked(type);
            switch (type) {
                case ABOUT: {
                    // Each push goes through the navigation interactor and is silently skipped
                    // when none is attached.
                    if (getFragmentNavigationInteractor() != null) {
                        getFragmentNavigationInteractor().pushFragment(new AboutAppFragment());
                    }
                    break;
                }
                case PRIVACY: {
                    TermsActivity.startTermsActivity(getActivity());
                    break;
                }
                case FAQ: {
                    PageFragment pageFragment = new PageFragment();
                    Bundle args = new Bundle();
                    // The page keys match the ones preloaded in onCreateView.
                    args.putString("page", "app-veelgesteldevragen");
                    args.putString("title", getString(R.string.html_page_faq_title).toLowerCase());
                    pageFragment.setArguments(args);
                    if (getFragmentNavigationInteractor() != null) {
                        getFragmentNavigationInteractor().pushFragment(pageFragment);
                    }
                    break;
                }
                case FEEDBACK: {
                    PageFragment pageFragment = new PageFragment();
                    Bundle args = new Bundle();
                    args.putString("page", "app-feedback");
                    args.putString("title", getString(R.string.html_page_feedback_title).toLowerCase());
                    pageFragment.setArguments(args);
                    if (getFragmentNavigationInteractor() != null) {
                        getFragmentNavigationInteractor().pushFragment(pageFragment);
                    }
                    break;
                }
                case ACCOUNT: {
                    if (getFragmentNavigationInteractor() != null) {
                        getFragmentNavigationInteractor().pushFragment(new MyAccountFragment());
                    }
                    break;
                }
                case PUSH: {
                    if (getFragmentNavigationInteractor() != null) {
                        getFragmentNavigationInteractor().pushFragment(new PushSettingsFragment());
                    }
                }
            }
        }

        @Override
        public void onConfigureChannels() {
            super.onConfigureChannels();
            ChannelSelectionActivity.startChannelSelectionActivity(getActivity());
        }

        // Debounce: every call cancels the pending save and schedules a new one 500 ms later.
        // Three changes 200 ms apart therefore produce one update, 500 ms after the last, carrying
        // the final genres string.
        @Override
        public void onGenresChanged(final String genres) {
            super.onGenresChanged(genres);
            if (saveGenreRunnable != null) {
                // genreHandler is assigned in onCreateView, before any cell can report a change.
                genreHandler.removeCallbacks(saveGenreRunnable);
            }
            saveGenreRunnable = new Runnable() {
                @Override
                public void run() {
                    // Without a stored user, a fresh User is sent that carries only the genres.
                    User user = Preferences.getUser();
                    if (user == null) {
                        user = new User();
                    }
                    user.setGenres(genres);
                    NetworkManager.get().updateUser(user, new NetworkManager.ServiceCallback<Void>() {

                        @Override
                        public void onSuccess(Void response) {
                            saveGenreRunnable = null;
                            // Drops the cached responses under these keys so they are fetched
                            // again after the genre change; the supplier save below drops none.
                            NetworkManager.get().removeFromCache("mijngids");
                            NetworkManager.get().removeFromCache("account_home");
                        }

                        @Override
                        public void onError(ServiceError error) {
                            saveGenreRunnable = null;
                        }
                    });
                }
            };
            genreHandler.postDelayed(saveGenreRunnable, 500);
        }

        @Override
        public void onDemandSuppliersChanged(String onDemandSuppliers) {
            super.onDemandSuppliersChanged(onDemandSuppliers);
            if (saveSuppliersRunnable != null) {
                // The same handler and the same 500 ms debounce as for genres.
                genreHandler.removeCallbacks(saveSuppliersRunnable);
            }
            final String suppliers = onDemandSuppliers;
            saveSuppliersRunnable = new Runnable() {
                @Override
                public void run() {
                    User user = Preferences.getUser();
                    if (user == null) {
                        user = new User();
                    }
                    user.setOndemand(suppliers);
                    NetworkManager.get().updateUser(user, new NetworkManager.ServiceCallback<Void>() {
                        @Override
                        public void onSuccess(Void response) {
                            saveSuppliersRunnable = null;
                        }

                        @Override
                        public void onError(ServiceError error) {
                            saveSuppliersRunnable = null;
                        }
                    });
                }
            };
            genreHandler.postDelayed(saveSuppliersRunnable, 500);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields outlive the view while this fragment instance lives. When the view is
        // recreated, super.onCreateView and the list building are skipped and the existing binding
        // root is returned, keeping any appended sections.
        if (mItems == null || mAdapter == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            mItems = new ArrayList<>();

            // Add My account only if the user is registered
            if (NetworkManager.get().isLoggedIn()) {
                mItems.add(new SettingsModel(getString(R.string.settings_my_account), null, R.drawable.ic_settings_user, SettingsModel.SettingsType.ACCOUNT));
                mItems.add(new DividerModel(1));
            }

            mItems.add(new SettingsModel(getString(R.string.setttings_push), null, R.drawable.ic_settings_push, SettingsModel.SettingsType.PUSH));
            mItems.add(new DividerModel(1));
            mItems.add(new SettingsModel(getString(R.string.settings_about), null, R.drawable.ic_settings_about, SettingsModel.SettingsType.ABOUT));
            mItems.add(new DividerModel(1));
            mItems.add(new SettingsModel(getString(R.string.settings_faq), null, R.drawable.ic_settings_faq, SettingsModel.SettingsType.FAQ));
            mItems.add(new DividerModel(1));
            mItems.add(new SettingsModel(getString(R.string.settings_feedback), null, R.drawable.ic_settings_feedback, SettingsModel.SettingsType.FEEDBACK));
            mItems.add(new DividerModel(1));
            mItems.add(new SettingsModel(getString(R.string.settings_privacy), null, R.drawable.ic_settings_privacy, SettingsModel.SettingsType.PRIVACY));

            // Add configure channels only if the user is registered
            if (NetworkManager.get().isLoggedIn()) {
                mItems.add(new DividerModel(8));
                ChannelsModel channelsModel = new ChannelsModel();
                mItems.add(channelsModel);
            }

            mAdapter = new SettingsAdapter(getContext(), mItems, mijnGidsInteractor);
            binding.content.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.content.setAdapter(mAdapter);

            // Set the elevation
            ElevationScrollHelper.initElevationScrollForListener(binding.content, getActivity());
            // Created while creating the view on the main thread, so the debounced saves run there
            // too.
            genreHandler = new Handler();

            // Preload html pages when displaying the settings
            NetworkManager.get().getPage("app-veelgesteldevragen", null);
            NetworkManager.get().getPage("app-feedback", null);
        }
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Pass back navigation to the main Activity
            requireActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getFragmentNavigationInteractor() != null) {
            getFragmentNavigationInteractor().setTitle("instellingen");
        }

        setHomeAsUpIcon(R.drawable.ic_back);
        setLogo(IconUtil.resolveDrawable(R.attr.iconToolbarLogo));
        displayHomeAsUp(true);
        showLogo(false);

        // Skipped for anonymous users, before the list exists, or while an earlier resume is still
        // loading.
        if (NetworkManager.get().isLoggedIn() && mItems != null && !mLoadingSections) {
            mLoadingSections = true;
            boolean needGenres = true;
            // A genre section may already exist when returning to a kept fragment; it is then not
            // fetched or added twice.
            for (BaseCellModel item: mItems) {
                if (item instanceof GenreSelectionModel) {
                    needGenres = false;
                    break;
                }
            }
            if (needGenres) {
                NetworkManager.get().getGenres(new NetworkManager.ServiceCallback<List<Genre>>() {
                    @Override
                    public void onSuccess(List<Genre> response) {
                        // A null or empty answer adds no section, but the chain still goes on to
                        // suppliers.
                        if (response != null && !response.isEmpty()) {
                            mItems.add(new DividerModel(8));
                            mItems.add(new GenreSelectionModel(response));
                            // Size minus 2 is the position of the divider just added. For example,
                            // if the list grows from 12 to 14 rows, positions 12 and 13 are
                            // announced.
                            mAdapter.notifyItemRangeInserted(mItems.size() - 2, 2);
                        }
                        // Suppliers are requested only after genres finish, so the genre section
                        // always comes before the supplier section. A genre error still continues
                        // the chain.
                        loadSuppliers();
                    }

                    @Override
                    public void onError(ServiceError error) {
                        loadSuppliers();
                    }
                });
            } else {
                loadSuppliers();
            }
        }
    }

    /**
     * Ends the chain started in onResume. It adds the supplier section unless one exists, and
     * clears mLoadingSections on success, on error, and when no fetch is needed.
     */
    private void loadSuppliers() {
        boolean needSuppliers = true;
        for (BaseCellModel item: mItems) {
            if (item instanceof SupplierSelectionModel) {
                needSuppliers = false;
                break;
            }
        }
        if (needSuppliers) {
            NetworkManager.get().getOnDemandSuppliers(new NetworkManager.ServiceCallback<List<Supplier>>() {
                @Override
                public void onSuccess(List<Supplier> response) {
                    mLoadingSections = false;
                    if (response != null && !response.isEmpty()) {
                        mItems.add(new DividerModel(8));
                        mItems.add(new SupplierSelectionModel(response));
                        // Same position arithmetic as for genres: the divider and the section are
                        // the last two rows.
                        mAdapter.notifyItemRangeInserted(mItems.size() - 2, 2);
                    }
                }

                @Override
                public void onError(ServiceError error) {
                    mLoadingSections = false;
                }
            });
        } else {
            mLoadingSections = false;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings;
    }
}
