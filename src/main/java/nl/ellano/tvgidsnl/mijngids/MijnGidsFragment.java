/*
 * Builds the personal guide screen as a RecyclerView list. Three fixed rows (a settings row, a
 * divider and a theme row) are created once in onCreateView. Rows built from the server response
 * follow them: a divider and saved-items list, then a divider and row per genre, or a placeholder.
 * Each onResume fetches the data again, and shouldLoad decides whether those rows are rebuilt from
 * scratch or only the saved-items pair is patched in place. Adapter callbacks and the login
 * buttons lead to detail screens, settings, the theme dialog, the genre screen or login.
 */
package nl.ellano.tvgidsnl.mijngids;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import nl.ellano.tvgidsnl.BaseActivity;
import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.analytics.AnalyticsManager;
import nl.ellano.tvgidsnl.analytics.ComScoreUtil;
import nl.ellano.tvgidsnl.analytics.osb.OSB;
import nl.ellano.tvgidsnl.analytics.osb.OSBPageView;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Action;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Category;
import nl.ellano.tvgidsnl.behavior.ElevationScrollHelper;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.Article;
import nl.ellano.tvgidsnl.data.model.MijnGidsData;
import nl.ellano.tvgidsnl.data.model.MijnGidsResponse;
import nl.ellano.tvgidsnl.data.model.Program;
import nl.ellano.tvgidsnl.data.model.StoredItem;
import nl.ellano.tvgidsnl.data.model.User;
import nl.ellano.tvgidsnl.databinding.FragmentMijnGidsBinding;
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity;
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.ColorUtil;
import nl.ellano.tvgidsnl.helper.Preferences;
import nl.ellano.tvgidsnl.helper.SaveHelper;
import nl.ellano.tvgidsnl.home.adapter.model.DividerModel;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsInteractor;
import nl.ellano.tvgidsnl.mijngids.adapter.model.GenreModel;
import nl.ellano.tvgidsnl.mijngids.adapter.model.NoGenreModel;
import nl.ellano.tvgidsnl.mijngids.adapter.model.SettingsModel;
import nl.ellano.tvgidsnl.mijngids.adapter.model.StoredListModel;
import nl.ellano.tvgidsnl.onboarding.FragmentNavigationInteractor;
import nl.ellano.tvgidsnl.onboarding.OnboardingActivity;
import nl.ellano.tvgidsnl.onboarding.TriggerAccountActivity;
import nl.ellano.tvgidsnl.theme.AppTheme;

public class MijnGidsFragment extends BaseFragment<FragmentMijnGidsBinding> implements MijnGidsAdapter.StoredItemInteractionInterface, FragmentNavigationInteractor, View.OnClickListener {

    /**
     * True means the next getMijnGids rebuilds every row after the fixed three through
     * showContent. onStop sets it false, so a later resume only patches the saved-items rows; the
     * patching branch sets it true again.
     */
    private boolean shouldLoad = true;
    private CallbackManager mCallbackManager;
    private Boolean isLoginMode = null;

    /**
     * Data from the last successful load, or null before one succeeds; onShowGenre hands it to
     * VoorJouFragment.
     */
    private MijnGidsData mData;
    /**
     * Backing list shared with mAdapter, so every change must be followed by a notify call with
     * the same positions. Indices 0 to 2 always hold the fixed rows built in onCreateView.
     */
    private ArrayList<BaseCellModel> mItems;
    private MijnGidsAdapter mAdapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Setup runs only on the first view creation for this instance. When the view is requested
        // again, the list, adapter, listeners and binding from that first call are reused and only
        // the root is returned.
        if (mItems == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            mItems = new ArrayList<>();

            // The label is chosen from the login state at creation time only, because this block
            // runs once per instance.
            if (NetworkManager.get().isLoggedIn()) {
                mItems.add(new SettingsModel(getString(R.string.myguide_personal_settings), null,
                        R.drawable.ic_settings, SettingsModel.SettingsType.SETTINGS));
            } else {
                mItems.add(new SettingsModel(getString(R.string.myguide_settings), null,
                        R.drawable.ic_settings, SettingsModel.SettingsType.SETTINGS));
            }

            mItems.add(new DividerModel(1));
            // Shows the current theme's description. It reads the context from container, so
            // container must be non-null on this first call.
            mItems.add(new SettingsModel(getString(R.string.theme_title), getActualAppTheme().getDescription(container.getContext()),
                    R.drawable.ic_theme_settings, SettingsModel.SettingsType.THEME));
            mAdapter = new MijnGidsAdapter(getContext(), mItems, mijnGidsInteractor, this);
            binding.content.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.content.setAdapter(mAdapter);

            // onActivityResult forwards results to this manager, which is how the Facebook login
            // callback registered in loginFb gets called.
            mCallbackManager = CallbackManager.Factory.create();
            binding.loginFb.setOnClickListener(this);
            binding.login.setOnClickListener(this);
            binding.register.setOnClickListener(this);

            ElevationScrollHelper.initElevationScrollForListener(binding.content, getActivity());
        }

        // Kept outside the one-time block so the fragment declares an options menu on every view
        // creation.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Override method that prevents the menu item from inflating
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like back; the result is still whatever the superclass
        // returns.
        if (item.getItemId() == android.R.id.home) {
            requireActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsManager.Dispatcher.pageView(AnalyticsManager.Screen.MIJN_GIDS);
        ComScoreUtil.setView(ComScoreUtil.EventType.INDEX, ComScoreUtil.Screens.MIJNGIDS, "");

        // Rechecked on every resume, so the login panel disappears once a login done elsewhere has
        // completed.
        if (NetworkManager.get().isLoggedIn()) {
            binding.loginLayout.setVisibility(View.GONE);
        } else {
            binding.loginLayout.setVisibility(View.VISIBLE);
        }

        // The coloured title and back arrow are only set when a navigation host is available.
        if (getFragmentNavigationInteractor() != null) {
            SpannableString str = new SpannableString(getString(R.string.myguide_title));
            // Index 0-3 takes the primary color and index 4 up to the end the accent. For an
            // 8-character title that is 0-3 and 4-7. A
            // title shorter than 4 characters makes setSpan throw.
            str.setSpan(new ForegroundColorSpan(ColorUtil.resolveColor(R.attr.colorContentPrimary)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new ForegroundColorSpan(ColorUtil.resolveColor(R.attr.colorAccent)), 4, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            getFragmentNavigationInteractor().setTitle(str);
            getFragmentNavigationInteractor().showLogo(false);

            // The up icon is only configured when the host activity is a BaseActivity.
            if(getActivity() instanceof BaseActivity){
                setHomeAsUpIcon(R.drawable.ic_back);
                displayHomeAsUp(true);
            }
        }
        // Required to reinitialise the options menu
        requireActivity().invalidateOptionsMenu();

        showLogo(false);

        // Data is requested on every resume; shouldLoad picks how the answer is applied.
        getMijnGids();
    }

    /**
     * Chooses between a full rebuild and a saved-items patch. First resume: shouldLoad is true, so
     * the list is rebuilt. After onStop it is false; on the next resume, if the cache still holds
     * "mijngids", only the saved-items pair is patched. If that cache entry is gone, shouldLoad is
     * forced true and the full rebuild runs.
     */
    private void getMijnGids() {
        if (!shouldLoad && !NetworkManager.get().cacheContains("mijngids")) {
            shouldLoad = true;
        }
        if (shouldLoad) {
            NetworkManager.get().getMijnGids(new NetworkManager.ServiceCallback<MijnGidsResponse>() {
                @Override
                public void onSuccess(MijnGidsResponse mijnGidsResponse) {
                    // mData is stored before the attach check, so genre navigation has current
                    // data even if the views were not updated.
                    mData = mijnGidsResponse.getMijnGidsData();
                    OSBPageView.MijnGids.send(mijnGidsResponse.getMeta());

                    // Views are only touched while attached; a response arriving after detach only
                    // updates mData.
                    if (isAttached) {
                        showContent(mData);
                    }
                }

                // Errors are ignored, so the list keeps whatever rows it already had.
                @Override
                public void onError(ServiceError error) {
                }
            });
        } else {
            // Set back to true at once, so any later call rebuilds unless onStop clears it again.
            shouldLoad = true;
            NetworkManager.get().getMijnGids(new NetworkManager.ServiceCallback<MijnGidsResponse>() {
                @Override
                public void onSuccess(MijnGidsResponse items) {

                    mData = items.getMijnGidsData();
                    OSBPageView.MijnGids.send(items.getMeta());

                    if (isAttached) {
                        boolean storedItemsPresent = false;

                        // Patch path: only the saved-items pair is changed; genre rows are left as
                        // they were.
                        if (mData.getStoredItems() != null && !mData.getStoredItems().isEmpty()) {
                            // An existing saved-items row gets the new items and is rebound at its
                            // own position; the loop stops at the first match.
                            for (BaseCellModel model : mItems) {
                                if (model instanceof StoredListModel) {
                                    ((StoredListModel) model).setStoredItems(mData.getStoredItems());
                                    mAdapter.notifyItemChanged(mItems.indexOf(model));

                                    storedItemsPresent = true;
                                    break;
                                }
                            }

                            if (!storedItemsPresent) {
                                // The pair goes at 3 and 4, directly after the fixed rows, the
                                // same place showContent puts it. Example: [settings, divider,
                                // theme, divider, genre] becomes [settings, divider, theme,
                                // divider, saved, divider, genre].
                                mItems.add(3, new DividerModel(8));
                                mItems.add(4, new StoredListModel(getString(R.string.myguide_saved_items), getString(R.string.all_items), mData.getStoredItems()));
                                mAdapter.notifyItemRangeInserted(3, 2);
                            }
                        } else {
                            // The saved-items row is only ever placed at index 4, so that is the
                            // only position checked.
                            if (mItems.size() > 4 && mItems.get(4) instanceof StoredListModel) {
                                mItems.remove(4);
                                mItems.remove(4);
                                mAdapter.notifyItemRangeRemoved(3, 2);
                            }
                        }
                    }
                }

                @Override
                public void onError(ServiceError error) {
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks that the next resume should only patch the saved-items rows, as described in
        // getMijnGids.
        shouldLoad = false;
    }

    /**
     * Cuts the list back to the three fixed rows, then appends the rows for data in a fixed order:
     * saved items, then genres or the placeholder. Does nothing when data is null.
     */
    private void showContent(MijnGidsData data) {
        if (data != null) {
            if (mItems.size() > 3) {
                int size = mItems.size();
                // The original size is kept in size because mItems shrinks on each pass. Removing
                // from the end avoids shifting. Example: size 7 gives four removals, then
                // notifyItemRangeRemoved(3, 4).
                for (int i = 3; i < size; i++) {
                    mItems.remove(mItems.size() - 1);
                }
                mAdapter.notifyItemRangeRemoved(3, size - 3);
            }

            // The list holds exactly three rows at this point, so the new pair lands at 3 and 4,
            // matching the notify call.
            if (data.getStoredItems() != null && !data.getStoredItems().isEmpty()) {
                mItems.add(new DividerModel(8));
                mItems.add(new StoredListModel(getString(R.string.myguide_saved_items), getString(R.string.all_items), data.getStoredItems()));
                mAdapter.notifyItemRangeInserted(3, 2);
            }

            if (data.getGenreMap() != null && !data.getGenreMap().isEmpty()) {
                // Genre rows follow the map's iteration order. Each pair is announced at size
                // minus 2; for example, after the saved pair (size 5), adding a genre pair gives
                // size 7 and a notify from position 5.
                for (Map.Entry<String, List<Program>> e : data.getGenreMap().entrySet()) {
                    mItems.add(new DividerModel(8));
                    mItems.add(new GenreModel(e.getKey(), e.getValue()));
                    mAdapter.notifyItemRangeInserted(mItems.size() - 2, 2);
                }
            } else {
                // With a null or empty genre map, a single placeholder row appears after its
                // divider.
                mItems.add(new DividerModel(8));
                mItems.add(new NoGenreModel(getString(R.string.myguide_placeholder_title),
                        getString(R.string.myguide_placeholder_subtitle),
                        getString(R.string.myguide_placeholder_button)));
                mAdapter.notifyItemRangeInserted(mItems.size() - 2, 2);
            }
        }
    }

    @Override
    public void onShowStoredItem(StoredItem item, List<StoredItem> items) {
        if (item != null) {
            if (item.getItemType().equals("article")) {
                // Lets only one tap start the article screen; further taps return until canStart
                // is set true again.
                if (!canStart.get()) {
                    return;
                }
                canStart.set(false);

                // Builds a minimal Article from the stored fields, enough for the detail screen to
                // load it by id.
                Article article = new Article();
                article.setArticleId(item.getItemId());
                article.setTitle(item.getTitle());
                article.setImage(item.getImage());
                ArticleDetailActivity.startArticleDetailActivity(getActivity(), article, AnalyticsManager.Screen.PROGRAM_DETAILS_MIJN_GIDS, ComScoreUtil.Screens.MIJNGIDS);
            } else if (item.getItemType().equals("program")) {
                // The tapped program is built separately, and a parallel list is built from every
                // stored item. This lets the detail screen page through the whole saved list; the
                // tapped object is not an element of that list.
                Program program = new Program();
                program.setStartTime(item.getProgramStart());
                program.setTitle(item.getTitle());
                program.setDatabaseId(item.getMainId());
                program.setImageUrl(item.getImageUrl());

                ArrayList<Program> programList = new ArrayList<>();
                for (StoredItem storedItem : items) {
                    Program p = new Program();
                    p.setStartTime(storedItem.getProgramStart());
                    p.setTitle(storedItem.getTitle());
                    p.setDatabaseId(storedItem.getMainId());
                    p.setImageUrl(storedItem.getImageUrl());
                    programList.add(p);
                }

                // Assumes the host activity is a BaseActivity.
                ProgramDetailFragment.showNewInstance((BaseActivity) getActivity(), programList, program, AnalyticsManager.Screen.PROGRAM_DETAILS_MIJN_GIDS, ComScoreUtil.Screens.MIJNGIDS);
            }
        }
    }

    @Override
    public void onShowMore() {
        // Opens the full stored-items list through the navigation host, if there is one.
        if (getFragmentNavigationInteractor() != null) {
            StoredItemsFragment fragment = new StoredItemsFragment();
            getFragmentNavigationInteractor().pushFragment(fragment);
        }
    }

    @Override
    public void onChangeSavedStatus(StoredItem item, BaseCellModel model) {
        // Logged-out users are sent to the account prompt instead; logged-in users have the save
        // state toggled through SaveHelper.
        if (NetworkManager.get().isLoggedIn()) {
            SaveHelper.updateSaveStateFromStoredItem(getActivity(), item, new SaveHelper.SaveCallback() {
                @Override
                public void onError(ServiceError error) {

                }

                @Override
                public void onSaveStateChanged(final SaveHelper.SaveState saveState, final StoredItem item) {
                    // The list update is posted onto the RecyclerView's queue, so it runs on the
                    // main thread after the callback returns.
                    binding.content.post(new Runnable() {
                        @Override
                        public void run() {
                            // NONE means the item is no longer saved, so it is removed from the
                            // row's list by matching itemId.
                            if (saveState == SaveHelper.SaveState.NONE) {
                                StoredListModel myModel = (StoredListModel) model;

                                // The break right after remove ends the iteration, so the loop
                                // never advances after the list has changed.
                                for (StoredItem storeditem : myModel.getStoredItems()) {
                                    if (storeditem.getItemId().equals(item.getItemId())) {
                                        myModel.getStoredItems().remove(storeditem);
                                        break;
                                    }
                                }

                                // When the last saved item is gone, the divider and the row are
                                // both removed at index - 1: after the divider goes, the row moves
                                // into that index. Example: the row is at 4 and its divider at 3;
                                // two removals at 3 clear both.
                                if (myModel.getStoredItems().isEmpty()) {
                                    int index = mItems.indexOf(model);
                                    mItems.remove(index - 1);
                                    mAdapter.notifyItemRemoved(index - 1);
                                    mItems.remove(index - 1);
                                    mAdapter.notifyItemRemoved(index - 1);

                                } else {
                                    mAdapter.notifyItemChanged(mItems.indexOf(model));
                                }

                                //Program was series so we need to reload mijn gids and stored
                                if (item.isSeries()) {
                                    getMijnGids();
                                    // simple call so that stored items cache gets reloaded without callback.
                                    NetworkManager.get().getStoredItems(null);
                                }
                            } else {
                                // Any other save state only rebinds the row so its saved marker
                                // updates.
                                mAdapter.notifyItemChanged(mItems.indexOf(model));
                            }
                        }
                    });
                }
            });
        } else {
            TriggerAccountActivity.startTriggerAccountActivity(getActivity());
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; each button also sends its own analytics event.
        if (v.getId() == binding.loginFb.getId()) {
            OSB.INSTANCE.sendEvent(Category.Login, Action.Facebook);
            loginFb();
        } else if (v.getId() == binding.login.getId()) {
            // The same canStart gate as for articles, so repeated taps open onboarding only once.
            if (!canStart.get()) {
                return;
            }

            OSB.INSTANCE.sendEvent(Category.Login, Action.EllanoAccount);
            canStart.set(false);
            // The string extra tells onboarding to open on the login screen; the register button
            // passes "showRegister" instead.
            OnboardingActivity.startOnboardingActivity(getActivity(), false, "showLogin");
        } else if (v.getId() == binding.register.getId()) {
            if (!canStart.get()) {
                return;
            }

            OSB.INSTANCE.sendEvent(Category.Account, Action.Signup);
            canStart.set(false);
            OnboardingActivity.startOnboardingActivity(getActivity(), false, "showRegister");
        }
    }

    private void loginFb() {
        // The callback is registered before login starts, and again on every tap, on the same
        // CallbackManager. The result arrives through onActivityResult.
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // The backend login only goes ahead if no requested permission was just
                        // denied (null or an empty list); otherwise a permissions error dialog is
                        // shown.
                        if (loginResult.getRecentlyDeniedPermissions() == null || loginResult.getRecentlyDeniedPermissions().isEmpty()) {
                            // Exchanges the Facebook access token for an app account; on success
                            // the navigation host returns to its root screen.
                            NetworkManager.get().loginWithFacebook(loginResult.getAccessToken().getToken(), new NetworkManager.ServiceCallback<User>() {
                                @Override
                                public void onSuccess(User user) {
                                    if (getFragmentNavigationInteractor() != null) {
                                        getFragmentNavigationInteractor().popToRoot();
                                    }
                                }

                                @Override
                                public void onError(ServiceError error) {
                                    new AlertDialog.Builder(getContext()).setMessage(R.string.login_facebook_error)
                                            .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();
                                                }
                                            }).create().show();
                                }
                            });
                        } else {
                            new AlertDialog.Builder(getContext()).setMessage(R.string.login_facebook_permissions_error)
                                    .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    }).create().show();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                        new AlertDialog.Builder(getContext()).setMessage(R.string.login_facebook_error)
                                .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).create().show();
                    }
                });

        // Started with this fragment as the caller, so the result comes back to this fragment's
        // onActivityResult. It asks for the profile and email permissions.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the Facebook callback registered in loginFb would never receive
        // the login result.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mijn_gids;
    }

    /**
     * These FragmentNavigationInteractor methods do nothing on this fragment. Navigation above
     * goes through getFragmentNavigationInteractor() instead, so calling them directly has no
     * effect.
     */
    @Override
    public void navigateMijnGids() {

    }

    @Override
    public void pushFragment(Fragment fragment) {

    }

    @Override
    public void pushFragment(Fragment fragment, String tag) {

    }

    @Override
    public void setTitle(CharSequence title) {

    }

    @Override
    public void showLogo(Boolean show) {

    }

    @Override
    public void popToRoot() {

    }

    /**
     * Set up as a field initializer, so it exists before onCreateView hands it to the adapter. Its
     * callbacks reach the fragment's state and navigation host.
     */
    private MijnGidsInteractor mijnGidsInteractor = new MijnGidsInteractor() {
        @Override
        public void onSettingsItemClicked(SettingsModel.SettingsType settingsType) {
            super.onSettingsItemClicked(settingsType);
            // Only THEME and SETTINGS are handled; any other type does nothing after the
            // superclass call.
            switch (settingsType) {
                case THEME:
                    ThemeSettingsDialogFragment fragment = new ThemeSettingsDialogFragment();
                    fragment.setThemeSettingsListener(new ThemeSettingsDialogFragment.ThemeSettingsListener() {
                        @Override
                        public void onThemeSelected(final AppTheme theme) {
                            // Choosing the current theme again does nothing, which avoids a
                            // needless activity restart.
                            if (theme != Preferences.getAppTheme()) {
                                Preferences.setAppTheme(theme);

                                // We set the new theme and wait 250ms before recreating the activity
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The fragment may have been detached during the delay, so
                                        // the restart is skipped when there is no activity.
                                        Activity activity = getActivity();
                                        if (activity != null) {
                                            // Dark themes get light status bar icons, light themes dark ones
                                            boolean darkTheme = theme == AppTheme.Dark || (theme == AppTheme.Default && (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
                                            activity.getWindow().getDecorView().setSystemUiVisibility(darkTheme ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                                            // Recreating the activity applies the new theme to
                                            // every screen it hosts.
                                            activity.recreate();
                                            // We remove any animation
                                            activity.overridePendingTransition(0, 0);
                                        }
                                    }
                                }, 250);
                            }
                        }
                    });
                    if (getActivity() != null) {
                        // The dialog is only shown while an activity is available to supply the
                        // fragment manager.
                        fragment.show(getActivity().getSupportFragmentManager(), "storeOptions");
                    }
                    break;
                case SETTINGS:
                    if (getFragmentNavigationInteractor() != null) {
                        getFragmentNavigationInteractor().pushFragment(new SettingsFragment());
                    }
                    break;
            }
        }

        @Override
        public void onSelectGenres() {
            super.onSelectGenres();
            if (getFragmentNavigationInteractor() != null) {
                getFragmentNavigationInteractor().pushFragment(new SettingsFragment());
            }
        }

        @Override
        public void onShowProgram(Program program, List<Program> items) {
            // Uses the list supplied by the adapter, so the detail screen can page through that
            // genre's programs.
            ProgramDetailFragment.showNewInstance((BaseActivity) getActivity(), items, program, AnalyticsManager.Screen.PROGRAM_DETAILS_MIJN_GIDS, ComScoreUtil.Screens.MIJNGIDS);
        }

        @Override
        public void onShowGenre(final String genre) {
            super.onShowGenre(genre);
            if (getFragmentNavigationInteractor() != null) {
                VoorJouFragment voorJouFragment = new VoorJouFragment();
                Bundle args = new Bundle();
                // The genre key and the whole response are passed on; mData is null if no load has
                // succeeded yet.
                args.putString("genre", genre);
                args.putSerializable("data", mData);
                voorJouFragment.setArguments(args);
                getFragmentNavigationInteractor().pushFragment(voorJouFragment);
            }
        }
    };
}
