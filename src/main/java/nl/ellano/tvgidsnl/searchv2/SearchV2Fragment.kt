/*
 * Drives a search screen: typing in a bound query field becomes debounced searches on the view
 * model. The fragment observes the search resource to keep loading state and the last result set
 * in view data, and rebuilds the recycler's display items whenever that result set changes. Two
 * data-binding callbacks carry this flow; they are registered in initViewModel and removed in
 * onDestroyView, so onViewCreated must run before either can fire. A tapped result is routed by
 * its type to article detail, program detail, or a channel or provider check in the view model,
 * which calls back into the open-or-dialog handlers here.
 */
package nl.ellano.tvgidsnl.searchv2

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.Observable
import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.BaseViewModelDataBindingFragment
import nl.ellano.tvgidsnl.MainActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.analytics.ComScoreUtil
import nl.ellano.tvgidsnl.analytics.osb.OSBPageView
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.Channel
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.Provider
import nl.ellano.tvgidsnl.data.model.SearchResultSet
import nl.ellano.tvgidsnl.data.model.types.SearchResultType
import nl.ellano.tvgidsnl.databinding.FragmentSearchV2Binding
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.ext.hideKeyboard
import nl.ellano.tvgidsnl.ext.showKeyboard
import nl.ellano.tvgidsnl.onboarding.TriggerAccountActivity
import nl.ellano.tvgidsnl.repository.ResourceStatus.Status
import nl.ellano.tvgidsnl.searchv2.displayitem.SearchResultDisplayItem
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.DelegateDisplayItem
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.ClickableTextDisplayItem
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.EmptyStateDisplayItem
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.HeaderDisplayItem
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.PaddingDisplayItem

class SearchV2Fragment : BaseViewModelDataBindingFragment<SearchV2ViewModel, FragmentSearchV2Binding>(), SearchV2UiCallback {
    private lateinit var adapter: SearchV2Adapter
    /**
     * Runs on the main thread and only ever holds the pending debounced search, so
     * removeCallbacksAndMessages(null) can clear it wholesale.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept so onDestroyView can unregister them, because viewData belongs to the view model and
     * outlives this fragment's view.
     */
    private var queryCallback: Observable.OnPropertyChangedCallback? = null
    private var resultCallback: Observable.OnPropertyChangedCallback? = null

    override fun getLayoutId(): Int = R.layout.fragment_search_v2
    override fun getViewModelClass(): Class<SearchV2ViewModel> = SearchV2ViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.uiCallback = this
        binding.viewData = viewModel.viewData
        initRecycler()
        initViewModel()
    }

    /**
     * Unregisters both callbacks so a destroyed view's adapter is no longer rebuilt when the query
     * or result changes.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        queryCallback?.let { viewModel.viewData.query.removeOnPropertyChangedCallback(it) }
        queryCallback = null
        resultCallback?.let { viewModel.viewData.lastSearchResult.removeOnPropertyChangedCallback(it) }
        resultCallback = null
    }

    override fun onResume() {
        super.onResume()
        // Re-fires the result callback so the list is rebuilt from the cached result set each time
        // the screen resumes.
        viewModel.viewData.lastSearchResult.notifyChange()
        initSearchBar()
    }

    private fun initRecycler() {
        adapter = SearchV2Adapter(requireContext())
        binding.recycler.adapter = adapter
    }

    private fun initViewModel() {
        // Local to this call and captured by the observer, so the page view is sent once per view
        // creation, on the first successful result.
        var hasSentOsbScreenView = false
        viewModel.searchResults.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.Loading -> viewModel.viewData.loading.set(true)
                Status.Success -> {
                    viewModel.viewData.loading.set(false)
                    viewModel.viewData.lastSearchResult.set(it.data)

                    if (!hasSentOsbScreenView) {
                        hasSentOsbScreenView = true
                        sendOsbScreenView()
                    }
                }
                Status.Error -> {
                    viewModel.viewData.loading.set(false)
                    // On error, an empty set replaces the old one, so the list shows the
                    // no-results state when a query is present and stays empty otherwise.
                    viewModel.viewData.lastSearchResult.set(SearchResultSet(emptyList(), emptyList()))
                }
            }
        })

        queryCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val newQuery = viewModel.viewData.query.get()
            // Every change cancels the pending search, so only the last edit survives the wait.
            // For example, typing three letters at 0, 100 and 200 ms runs a single search at 700
            // ms.
            handler.removeCallbacksAndMessages(null)

            if (newQuery.isNullOrEmpty()) {
                // A null or empty query searches at once with null, and the results are then
                // labelled as popular because hasQuery is false.
                viewModel.search(null)
            } else {
                // Debounce typing so a search only runs once input pauses
                handler.postDelayed({
                    viewModel.search(newQuery)
                }, SEARCH_DEBOUNCE)
            }
            }
        }.also { viewModel.viewData.query.addOnPropertyChangedCallback(it) }

        resultCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Stops the rebuild when the fragment is detached, since getString needs an attached
            // context.
            if (!isAdded) return
            val lastResultSet = viewModel.viewData.lastSearchResult.get()

            val newItems = mutableListOf<DelegateDisplayItem>()
            if (lastResultSet != null) {
                val newQuery = viewModel.viewData.query.get()
                val hasQuery = !newQuery.isNullOrBlank()

                // Suggestions appear only while the query is non-blank: a header, one clickable
                // row per suggestion, then 16dp of padding.
                if (lastResultSet.suggestions.isNotEmpty() && hasQuery) {
                    newItems.add(HeaderDisplayItem(getString(R.string.search_suggestions)))
                    newItems.addAll(lastResultSet.suggestions.map {
                        ClickableTextDisplayItem(it, ::onSuggestionClicked)
                    })
                    newItems.add(PaddingDisplayItem(PaddingDisplayItem.Size.Size16Dp))
                }

                if (lastResultSet.results.isNotEmpty()) {
                    // The same results header reads as search results when there is a query, and
                    // as popular items when there is none.
                    newItems.add(HeaderDisplayItem(getString(if (hasQuery) R.string.search_result else R.string.search_popular)))
                    newItems.addAll(lastResultSet.results.map {
                        SearchResultDisplayItem(it, ::onSearchResultClicked)
                    })
                }

                // The empty state needs a non-blank query and nothing else to show. A null result
                // set leaves the list empty with no empty state.
                if (newItems.isEmpty() && hasQuery) {
                    newItems.add(EmptyStateDisplayItem(R.drawable.ic_search_white, getString(R.string.search_no_results)))
                }
            }
            adapter.setItems(newItems)
            }
        }.also { viewModel.viewData.lastSearchResult.addOnPropertyChangedCallback(it) }

        // Starts an immediate, non-debounced search with whatever query viewData already holds,
        // for example after the view is recreated while the view model lives on.
        viewModel.search(viewModel.viewData.query.get())
    }

    private fun initSearchBar() {
        // Posting defers the focus request until the container is attached and laid out.
        binding.searchBarContainer.post { binding.searchBarContainer.requestFocus() }
        binding.searchText.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) view.hideKeyboard()
        }
    }

    override fun onClearClicked() {
        // Clearing fires queryCallback, which runs the null search at once rather than after the
        // debounce.
        viewModel.viewData.query.set(null)
        binding.searchText.post {
            binding.searchText.requestFocus()
            binding.searchText.showKeyboard()
        }
    }

    fun onSuggestionClicked(suggestion: String) {
        // Setting the query goes through the same debounce, so the suggestion's search runs 500 ms
        // later.
        viewModel.viewData.query.set(suggestion)
    }

    fun onSearchResultClicked(result: SearchResultSet.Result) {
        when (result.type) {
            SearchResultType.Article -> {
                // The Article is filled only with the image, title, id and category that the
                // search result carries.
                val article = Article()
                article.image = result.image
                article.title = result.title
                article.articleId = result.id
                article.category = result.category
                ArticleDetailActivity.startArticleDetailActivity(
                    requireActivity(),
                    article,
                    AnalyticsManager.Screen.TIP_DETAILS,
                    ComScoreUtil.Screens.HOME
                )
            }
            SearchResultType.MainItem -> {
                // The detail screen gets a one-item list holding just this program.
                val program = Program.create(result)
                ProgramDetailFragment.showNewInstance(requireActivity() as BaseActivity<*>, arrayListOf(program), program
                    , AnalyticsManager.Screen.PROGRAM_DETAILS, ComScoreUtil.Screens.HOME)
            }
            SearchResultType.Channel -> {
                // The view model picks which callback to run: openChannelInGids for a selected
                // channel, or handleUnselectedChannel otherwise.
                viewModel.checkChannelSelected(result, ::openChannelInGids, ::handleUnselectedChannel)
            }
            SearchResultType.Provider -> {
                viewModel.checkProviderActive(result, ::openProviderInStreamingGids, ::handleUnselectedProvider)
            }
        }
    }

    /**
     * Login state picks the dialog. When logged in, continuing opens the guide at this channel
     * with the second argument true; when logged out, continuing starts the account flow instead.
     */
    fun handleUnselectedChannel(channel: Channel) {
        if (NetworkManager.get().isLoggedIn) {
            AlertDialog.Builder(context)
                .setMessage(activity?.getString(R.string.search_channel_logged_in, channel.channelName))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.search_channel_logged_in_continue) { _, _ ->
                    (activity as? MainActivity)?.showGids(channel.channelId, true)
                }
                .create()
                .show()
        } else {
            AlertDialog.Builder(context)
                .setMessage(activity?.getString(R.string.search_channel_logged_out, channel.channelName))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.search_channel_logged_out_continue) { _, _ ->
                    TriggerAccountActivity.startTriggerAccountActivity(activity as BaseActivity<*>)
                }
                .create()
                .show()
        }
    }

    /**
     * Passes false, whereas the dialog path in handleUnselectedChannel passes true for the same
     * channel.
     */
    fun openChannelInGids(channel: Channel) {
        (activity as? MainActivity)?.showGids(channel.channelId, false)
    }

    /**
     * Mirrors handleUnselectedChannel for providers: logged in continues to the streaming guide
     * with true, logged out starts the account flow.
     */
    fun handleUnselectedProvider(provider: Provider) {
        if (NetworkManager.get().isLoggedIn) {
            AlertDialog.Builder(context)
                .setMessage(activity?.getString(R.string.search_provider_not_in_list, provider.channel.name))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.search_provider_not_in_list_continue) { _, _ ->
                    (activity as? MainActivity)?.showStreamingGids(provider.id, true)
                }
                .create()
                .show()
        } else {
            AlertDialog.Builder(context)
                .setMessage(activity?.getString(R.string.search_provider_not_in_list_logged_out, provider.channel.name))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.search_provider_not_in_list_logged_out_continue) { _, _ ->
                    TriggerAccountActivity.startTriggerAccountActivity(activity as BaseActivity<*>)
                }
                .create()
                .show()
        }
    }

    /**
     * Passes false, whereas the logged-in dialog path in handleUnselectedProvider passes true.
     */
    fun openProviderInStreamingGids(provider: Provider) {
        (activity as? MainActivity)?.showStreamingGids(provider.id, false)
    }

    /**
     * Sends nothing when there is no last result. Otherwise it copies the result's meta map, or
     * starts from an empty one, and adds the latest query under the QUERY key, so the result set's
     * own map is left unchanged.
     */
    private fun sendOsbScreenView() {
        viewModel.viewData.lastSearchResult.get()?.let { resultSet ->
            val m = resultSet.meta?.toMutableMap() ?: mutableMapOf()
            viewModel.latestQuery?.let { m[AnalyticsManager.Parameter.QUERY.name] = it }
            OSBPageView.Zoeken.send(m)
        }
    }

    companion object {
        /**
         * The debounce delay in milliseconds that queryCallback waits before searching.
         */
        private const val SEARCH_DEBOUNCE = 500L
    }
}
