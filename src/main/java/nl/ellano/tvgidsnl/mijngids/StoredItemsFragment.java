/*
 * Lists the user's saved articles and programs, ordered by program start time, and lets the user
 * open or unsave each one. Every resume refreshes the toolbar and, after 200 ms, fetches the
 * stored items from NetworkManager. A successful fetch sorts mItems and rebuilds storedItemList in
 * place; the adapter holds that same list, so each change is followed by a notify call. The
 * adapter calls back through StoredItemInteractionInterface to open a detail screen or change the
 * saved state. An empty result, or unsaving the last row, leaves the screen through onBackPressed.
 */
package nl.ellano.tvgidsnl.mijngids;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nl.ellano.tvgidsnl.BaseActivity;
import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.BuildConfig;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.analytics.AnalyticsManager;
import nl.ellano.tvgidsnl.analytics.ComScoreUtil;
import nl.ellano.tvgidsnl.behavior.ElevationScrollHelper;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.Article;
import nl.ellano.tvgidsnl.data.model.Program;
import nl.ellano.tvgidsnl.data.model.StoredItem;
import nl.ellano.tvgidsnl.databinding.FragmentStoredItemsBinding;
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity;
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.SaveHelper;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.StoredItemsAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.model.StoredItemModel;
import nl.ellano.tvgidsnl.onboarding.TriggerAccountActivity;

public class StoredItemsFragment extends BaseFragment<FragmentStoredItemsBinding> implements MijnGidsAdapter.StoredItemInteractionInterface {

    /**
     * Created once in onCreateView and handed to the adapter, so it is cleared and refilled in
     * place and never reassigned.
     */
    private List<BaseCellModel> storedItemList;
    /**
     * Raw server result, sorted in place by fillList; null until the first successful fetch.
     */
    private List<StoredItem> mItems;
    private StoredItemsAdapter mAdapter;

    /**
     * Posted on the loading view with a 1500 ms delay, so the spinner appears only when a fetch
     * takes longer than that; hideLoader cancels it.
     */
    private Runnable loadingRunnable = new Runnable() {
        @Override public void run() {
            binding.loading.setVisibility(View.VISIBLE);
        }
    };

    @Override public View onCreateView(LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        storedItemList = new ArrayList<>();

        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StoredItemsAdapter(getContext(), storedItemList, this);
        binding.itemList.setAdapter(mAdapter);

        ElevationScrollHelper.initElevationScrollForListener(binding.itemList, getActivity());

        return binding.getRoot();
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_stored_items;
    }

    @Override public void onResume() {
        super.onResume();

        if (getFragmentNavigationInteractor() != null) {
            getFragmentNavigationInteractor().setTitle(getString(R.string.myguide_saved_items).toLowerCase());
        }

        // handle appearance of screen via activity toolbar
        if (getActivity() instanceof BaseActivity) {
            setHomeAsUpIcon(R.drawable.ic_back);
            displayHomeAsUp(true);
            showLogo(false);
        }

        // Runs on every resume, so coming back from a detail screen re-fetches the list after a
        // 200 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestStoredItems();
            }
        }, 200);
    }


    private void hideLoader() {
        // The pending show is cancelled before hiding; otherwise a delayed post could show the
        // spinner again after the response has arrived.
        binding.loading.removeCallbacks(loadingRunnable);
        binding.loading.setVisibility(View.GONE);
    }


    private void requestStoredItems() {
        if (BuildConfig.ENABLE_SPINNERS) {
            binding.loading.postDelayed(loadingRunnable, 1500);
        }

        // The cached entry under the "storedItems" key is removed before every fetch.
        NetworkManager.get().removeFromCache("storedItems");

        NetworkManager.get().getStoredItems(new NetworkManager.ServiceCallback<List<StoredItem>>() {
            @Override public void onSuccess(List<StoredItem> storedItems) {
                // The reply can arrive after the fragment is detached; the result is then dropped
                // without touching the binding.
                if (getActivity() == null) {
                    return;
                }
                hideLoader();

                mItems = storedItems;
                // A null or empty result leaves the screen instead of showing an empty list.
                if (mItems == null || mItems.isEmpty())
                    getActivity().onBackPressed();
                else
                    fillList();
            }

            // On failure only the spinner is hidden, and the list keeps its previous rows.
            @Override public void onError(ServiceError error) {
                hideLoader();
            }
        });
    }


    /**
     * Sort the stored items and rebuild the list shown by the adapter.
     */
    private void fillList() {
        if (mItems == null) {
            return;
        }

        // sort items by program start
        Collections.sort(mItems, (storedItem, otherItem) -> {
            // Items without a start time sort after all items with one, and the stable sort keeps
            // their relative order. Start times are compared as numbers, so "900" sorts
            // before "1000". A non-numeric start time makes parseLong throw.
            if (storedItem.getProgramStart() == null || otherItem.getProgramStart() == null) {
                if (storedItem.getProgramStart() == null && otherItem.getProgramStart() == null) {
                    return 0;
                }
                return storedItem.getProgramStart() == null ? 1 : -1;
            } else {
                Long start = Long.parseLong(storedItem.getProgramStart());
                Long otherStart = Long.parseLong(otherItem.getProgramStart());
                if (start.equals(otherStart)) {
                    return 0;
                } else if (start > otherStart) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });

        // add each model to the list
        storedItemList.clear();
        // Models are built in sorted order, so adapter positions follow start time; starts "1000",
        // null and "900" become rows 900, 1000, null.
        for (StoredItem item : mItems)
            storedItemList.add(new StoredItemModel(item));

        // A full refresh is used because the whole list was rebuilt.
        mAdapter.notifyDataSetChanged();
    }

    @Override public void onShowStoredItem(StoredItem storedItem, List<StoredItem> itemList) {
        if (storedItem == null) {
            return;
        }

        if (storedItem.getItemType().equals("article")) {
            // The flag is read and cleared before launching, so repeated taps start at most one
            // article screen until it is set back to true.
            if (canStart.get()) {
                canStart.set(false);
                // The detail screen gets an Article carrying only the id, title and image of the
                // stored item.
                Article article = new Article();
                article.setArticleId(storedItem.getItemId());
                article.setTitle(storedItem.getTitle());
                article.setImage(storedItem.getImage());
                ArticleDetailActivity.startArticleDetailActivity(getActivity(), article, AnalyticsManager.Screen.PROGRAM_DETAILS_MIJN_GIDS, ComScoreUtil.Screens.MIJNGIDS);
            }
        } else if (storedItem.getItemType().equals("program")) {
            // The main program carries only the start time, title, image URL and a database id
            // taken from getMainId().
            Program mainProgram = new Program();
            mainProgram.setStartTime(storedItem.getProgramStart());
            mainProgram.setTitle(storedItem.getTitle());
            mainProgram.setDatabaseId(storedItem.getMainId());
            mainProgram.setImageUrl(storedItem.getImageUrl());

            // Each entry of itemList, articles included, becomes a Program with the same four
            // fields, in the same order.
            ArrayList<Program> itemListThinned = new ArrayList<>();
            for (StoredItem item : itemList) {
                Program thinnedProgram = new Program();
                thinnedProgram.setStartTime(item.getProgramStart());
                thinnedProgram.setTitle(item.getTitle());
                thinnedProgram.setDatabaseId(item.getMainId());
                thinnedProgram.setImageUrl(item.getImageUrl());
                itemListThinned.add(thinnedProgram);
            }

            // The cast requires the host activity to be a BaseActivity.
            ProgramDetailFragment.showNewInstance((BaseActivity) getActivity(), itemListThinned, mainProgram, AnalyticsManager.Screen.PROGRAM_DETAILS_MIJN_GIDS, ComScoreUtil.Screens.MIJNGIDS);
        }
    }

    /**
     * The show-more action does nothing on this screen.
     */
    @Override public void onShowMore() {
    }

    /**
     * A logged-out user is sent to the account trigger screen and the saved state is left
     * unchanged.
     */
    @Override public void onChangeSavedStatus(StoredItem storedItem, BaseCellModel cellModel) {
        if (NetworkManager.get().isLoggedIn()) {
            SaveHelper.updateSaveStateFromStoredItem(getActivity(), storedItem, new SaveHelper.SaveCallback() {
                @Override public void onSaveStateChanged(SaveHelper.SaveState saveState, StoredItem item) {
                    // Posting to the list queues the changes on the main thread, behind any
                    // pending layout work.
                    binding.itemList.post(new Runnable() {
                        @Override
                        public void run() {
                            if (saveState == SaveHelper.SaveState.NONE) {
                                // The cast requires the cell model to be a StoredItemModel.
                                StoredItemModel storedItemModel = (StoredItemModel) cellModel;

                                int position = storedItemList.indexOf(storedItemModel);
                                // Removal goes by equality on the shared list; mItems is not
                                // changed.
                                storedItemList.remove(storedItemModel);
                                // Unsaving the last row leaves the screen.
                                if (storedItemList.isEmpty()) {
                                    getActivity().onBackPressed();
                                } else {
                                    // refresh the list after the removal
                                    mAdapter.notifyDataSetChanged();

                                    // update the stored item list when removing an item from a series
                                    if (item.isSeries()) {
                                        // The re-fetch rebuilds the whole list from the server and
                                        // may show the spinner after 1500 ms.
                                        requestStoredItems();
                                    }
                                }
                            } else {
                                // Any state other than NONE keeps the row and redraws only that
                                // position.
                                int index = storedItemList.indexOf(cellModel);
                                mAdapter.notifyItemChanged(index);
                            }

                        }
                    });
                }

                // Errors are ignored, and the row keeps its current state.
                @Override public void onError(ServiceError error) {
                }
            });
        } else {
            // start the trigger account activity
            TriggerAccountActivity.startTriggerAccountActivity(getActivity());
        }
    }

}
