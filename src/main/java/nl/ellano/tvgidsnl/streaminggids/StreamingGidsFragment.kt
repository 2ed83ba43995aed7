/*
 * Shows on-demand streaming titles as one horizontally snapping page per provider, with a tab
 * strip of provider logos and three categories (popular, new, soon). A reload fetches the
 * providers, keeps the user's chosen ones or the defaults, sorts them, and appends a configuration
 * tab. It then requests all three categories and rebuilds the pages once every request has
 * answered. On a phone each page shows one category with an ad inserted; on a tablet the three
 * categories sit side by side in rows. Tab taps scroll the list, scrolling moves the tab
 * indicator, and a snap selects the tab, with skipTabPositionUpdate keeping these from fighting
 * each other.
 */
package nl.ellano.tvgidsnl.streaminggids

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import kotlin.math.max
import kotlin.math.min
import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.BaseFragment
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.ads.Ad
import nl.ellano.tvgidsnl.ads.AdSlot
import nl.ellano.tvgidsnl.ads.model.AdModel
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.analytics.ComScoreUtil
import nl.ellano.tvgidsnl.analytics.osb.OSBPageView
import nl.ellano.tvgidsnl.custom.SnapOnScrollListener
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.Channel
import nl.ellano.tvgidsnl.data.model.NewChannel
import nl.ellano.tvgidsnl.data.model.OnDemand
import nl.ellano.tvgidsnl.data.model.OnDemandResponse
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.Provider
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.databinding.FragmentStreamingGidsBinding
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.ext.attachSnapHelperWithListener
import nl.ellano.tvgidsnl.ext.getColorFromAttribute
import nl.ellano.tvgidsnl.ext.getDrawableFromAttribute
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.DeviceUtils
import nl.ellano.tvgidsnl.helper.PicassoWrapper
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.PageType
import nl.ellano.tvgidsnl.onboarding.TriggerAccountActivity
import nl.ellano.tvgidsnl.streaminggids.adapter.ProviderGidsPagingAdapter
import nl.ellano.tvgidsnl.streaminggids.adapter.ProviderGidsTabletPagingAdapter
import nl.ellano.tvgidsnl.streaminggids.adapter.model.StreamingGidsOnDemandModel
import nl.ellano.tvgidsnl.streaminggids.adapter.model.StreamingGidsProviderGidsModel
import nl.ellano.tvgidsnl.streaminggids.preferences.StreamingPreferencesActivity

/**
 * Serves as its own refresh listener, as the content callback for both adapters, and as the tab
 * listener; most content callbacks are intentionally empty.
 */
class StreamingGidsFragment : BaseFragment<FragmentStreamingGidsBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    HomeAdapter.ContentInteractionInterface,
    TabLayout.OnTabSelectedListener {

    private lateinit var tabLayout: TabLayout
    /**
     * Set by onTabSelected so the scroll listener leaves the indicator alone during the
     * programmatic smooth scroll; cleared when the user starts dragging or the scroll settles.
     */
    private var skipTabPositionUpdate: Boolean = false
    private lateinit var mProviderGidsAdapter: ProviderGidsPagingAdapter
    private lateinit var mProviderGidsTabletAdapter: ProviderGidsTabletPagingAdapter
    /**
     * Provider id held while the preferences screen is open, handed to the reload when that screen
     * returns RESULT_OK.
     */
    private var selectChannelId: String? = null
    private lateinit var list: RecyclerView
    /**
     * Null until onManualResume records the login state; onResume reloads while it is null or
     * differs from the current state.
     */
    private var wasLoggedIn: Boolean? = null
    /**
     * After setInitialProviderData, the last element is always the configuration provider, so the
     * tab count is one more than the number of content pages.
     */
    private var providers: MutableList<Provider> = mutableListOf()

    /**
     * These keys are sent as the request category, index categoryData and meta, and are reported
     * as the analytics tab value.
     */
    private val popular = "popular"
    private val new = "new"
    private val soon = "soon"
    private var currentCategory = popular
    /**
     * Channel name reported to analytics; stays empty until a tab is selected.
     */
    private var currentProvider = ""
    /**
     * Per category, the OnDemand entries returned for all providers; an entry belongs to a
     * provider when its id equals the provider id.
     */
    private val categoryData = mutableMapOf<String, List<OnDemand>>()

    private val allCategories = listOf(popular, new, soon)

    /**
     * Response metadata per category, copied into the OSB page view for the current category.
     */
    private var meta = mutableMapOf<String, Map<String, Any>>()

    /**
     * Scratch columns reused for every provider by showTabletProvidersData and cleared at the
     * start of each provider.
     */
    private var popularMap = mutableListOf<BaseCellModel>()
    private var newMap = mutableListOf<BaseCellModel>()
    private var soonMap = mutableListOf<BaseCellModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, including when the kept binding is reused.
        preFetchAdConfig()

        // When a binding already exists, its root is returned unchanged, so the refresh listeners
        // and options-menu flag are set only the first time.
        if (binding == null) {
            super.onCreateView(inflater, container, savedInstanceState)

            setHasOptionsMenu(true)

            binding?.refreshContainer?.setOnRefreshListener(this@StreamingGidsFragment)
            binding?.refreshContainerTablet?.setOnRefreshListener(this@StreamingGidsFragment)
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mProviderGidsAdapter =
            ProviderGidsPagingAdapter(requireContext(), this@StreamingGidsFragment)

        mProviderGidsTabletAdapter =
            ProviderGidsTabletPagingAdapter(requireContext(), this@StreamingGidsFragment)

        // The phone or tablet list and tab strip are chosen by DeviceUtils.isLandscapeSupported;
        // the same check later decides the adapter and the page builder.
        if (!DeviceUtils.isLandscapeSupported(context)) {
            if (binding?.streamingGidsList != null) {
                list = binding?.streamingGidsList!!
                tabLayout = binding?.tablayout!!
            }
        } else {
            if (binding?.streamingGidsListTablet != null) {
                tabLayout = binding?.tablayoutTablet!!
                list = binding?.streamingGidsListTablet!!
            }
        }

        if (!DeviceUtils.isLandscapeSupported(context)) {
            list.adapter = mProviderGidsAdapter
            // The PagerSnapHelper makes each provider one full page, which the page-width maths in
            // the scroll listener relies on.
            // The kept view keeps it, so it is attached once.
            if (list.onFlingListener == null)
                list.attachSnapHelperWithListener(
                    PagerSnapHelper(),
                    SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    onSnapPositionChangeListener = {
                        selectSnappedTab(it)
                    })
        } else {
            list.adapter = mProviderGidsTabletAdapter
            if (list.onFlingListener == null)
                list.attachSnapHelperWithListener(
                    PagerSnapHelper(),
                    SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    onSnapPositionChangeListener = {
                        selectSnappedTab(it)
                    })
        }

        // The kept TabLayout is not cleared here, so each recreation adds this fragment as a
        // listener again.
        tabLayout.addOnTabSelectedListener(this@StreamingGidsFragment)
        // the kept view may have it already; twice would move the tab marker twice as far
        list.removeOnScrollListener(guideRecyclerScrollListener)
        list.addOnScrollListener(guideRecyclerScrollListener)

        // Rebuilds pages from the categoryData already held, so a recreated view shows the
        // previous results before any reload answers.
        onCategorySelected(currentCategory)

        binding!!.popularTabBg.setOnClickListener { onCategorySelected(popular) }
        binding!!.newTabBg.setOnClickListener { onCategorySelected(new) }
        binding!!.soonTabBg.setOnClickListener { onCategorySelected(soon) }
    }

    override fun onPause() {
        super.onPause()
        setHasOptionsMenu(false)
    }

    override fun onResume() {
        super.onResume()
        // Example: on the first resume wasLoggedIn is null, so the data loads but wasLoggedIn
        // stays null; every resume reloads until onManualResume records a value.
        if (wasLoggedIn == null || wasLoggedIn != NetworkManager.get().isLoggedIn) {
            // Records the new state only after a value exists, leaving the first record to
            // onManualResume.
            if (wasLoggedIn != null) {
                wasLoggedIn = NetworkManager.get().isLoggedIn
            }
            loadProviderAndTabData()
        }
    }

    override fun onManualResume() {
        // Reloads when the login state is unchanged or the user has logged out; a null or
        // logged-out-to-logged-in change does not reload here. In every case the current state is
        // then recorded.
        if (wasLoggedIn == NetworkManager.get().isLoggedIn ||
            (wasLoggedIn == true && !NetworkManager.get().isLoggedIn)
        ) {
            loadProviderAndTabData()
        }
        wasLoggedIn = NetworkManager.get().isLoggedIn
    }

    /** The tab of the provider page a swipe snapped to; a reselect would do nothing. */
    private fun selectSnappedTab(position: Int) {
        if (tabLayout.selectedTabPosition != position) tabLayout.selectTab(tabLayout.getTabAt(position))
    }

    /**
     * With showProviderSelection false, the tab whose provider id matches is selected, which
     * scrolls the list through onTabSelected; otherwise the id is kept and the preferences screen
     * is opened.
     */
    fun showProvider(providerId: String?, showProviderSelection: Boolean) {
        if (!showProviderSelection) {
            val i = providers.indexOfFirst { it.id == providerId }
            tabLayout.selectTab(tabLayout.getTabAt(i))
        } else {
            selectChannelId = providerId
            openProviderPreferences()
        }
    }

    /**
     * Requests the streaming R1 ad configuration ahead of use; the result is not read in this
     * class.
     */
    private fun preFetchAdConfig() {
        NetworkManager.get().getAdConfig(
            Ad.STREAMING,
            AdSlot.R1.slot,
            null,
            null,
            null
        )
    }

    private fun loadProviderAndTabData(showProviderId: String? = null) {
        val user = Preferences.user;

        // An empty stored provider string counts as no selection, so the filter below falls back
        // to each channel's default flag.
        val selectedProviders: List<String>? = user?.getProviders()?.takeIf { it.isNotEmpty() }?.split(",");
        val sorting = Preferences.user?.providersSort?.split(",")
        NetworkManager.get()
            .getProviders(object : NetworkManager.ServiceCallback<List<Provider>> {
                override fun onSuccess(response: List<Provider>) {
                    // Ids missing from the sort string get index -1 and come first; the sort is
                    // stable. Example: sort "b,a" with providers a, b and c gives c, b, a. With no
                    // sort string, every key is null and the order stays as received.
                    providers = response.asSequence()
                        .filter {
                            if (selectedProviders != null)
                                selectedProviders.contains(it.id)
                            else
                                it.channel.isDefault
                        }
                        .sortedBy { sorting?.indexOf(it.id) }.toMutableList()

                    // Tabs are rebuilt before the category requests are sent, so the tab strip
                    // updates first while the pages still show old data.
                    setInitialProviderData()
                    val ids = providers.map { it.id }
                    loadChannelCategories(ids, showProviderId)

                }

                // On failure the previous providers and tabs stay as they were; only the spinner
                // stops.
                override fun onError(error: ServiceError) {
                    stopRefresh()
                }
            })
    }

    private fun loadChannelCategories(channelIds: List<String>, showProviderId: String?) {
        // Shared by the three callbacks; successes and failures both count, so the pages rebuild
        // once after the third answer.
        var count = 0
        for (category in allCategories) {
            NetworkManager.get().getOnDemandCategoryData(
                category,
                channelIds,
                object :
                    NetworkManager.ServiceCallback<OnDemandResponse> {
                    override fun onSuccess(response: OnDemandResponse) {
                        meta[category] = response.meta
                        // A failed category keeps its earlier entry, because only a successful
                        // response overwrites the map.
                        categoryData[category] = response.data ?: ArrayList()
                        count++
                        check()
                    }

                    override fun onError(error: ServiceError) {
                        count++
                        check()
                    }

                    private fun check() {
                        // Runs on every answer, so the spinner stops after the first category
                        // responds, not after the last.
                        stopRefresh()
                        if (count == allCategories.size) {
                            // A tab selected while the list was still empty (a provider picked in
                            // search on the first visit) could not scroll it: show its page now.
                            val wasEmpty = list.adapter?.itemCount == 0
                            onCategorySelected(currentCategory)
                            if (wasEmpty) list.scrollToPosition(tabLayout.selectedTabPosition)
                            // a provider added in the preferences, now that the list holds its page
                            showProviderId?.let { showProvider(it, false) }
                        }
                    }
                }
            )
        }

    }

    private fun setInitialProviderData() {
        // Appended last; the page builders drop it with dropLast(1), so it gets a tab but no page.
        providers.add(
            getConfigProvider()
        )
        setupProviderTabs()
    }

    private fun onCategorySelected(category: String) {
        currentCategory = category
        // On a tablet the chosen category is ignored, because all three are shown as columns; only
        // the phone highlights a category button.
        if (!DeviceUtils.isLandscapeSupported(context)) {
            binding!!.phoneLayout.visibility = View.VISIBLE
            binding!!.tabletLayout.visibility = View.GONE
            val selectedCategoryIndex = category
            showProvidersData(selectedCategoryIndex)
            updateSelectedCategoryButton(category)
        } else {
            binding!!.phoneLayout.visibility = View.GONE
            binding!!.tabletLayout.visibility = View.VISIBLE
            showTabletProvidersData()
        }
        sendAnalytics()
    }

    override fun onRefresh() {
        loadProviderAndTabData()
    }

    private fun stopRefresh() {
        binding!!.refreshContainer.isRefreshing = false
        binding!!.refreshContainerTablet.isRefreshing = false
    }

    private val guideRecyclerScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // Horizontal scroll position in pixels, accumulated from dx and resynchronised to a
            // whole page when scrolling stops.
            private var scrollOffset = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val firstVisibleItemPos = layoutManager!!.findFirstVisibleItemPosition()
                val pageWidth = recyclerView.width
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    skipTabPositionUpdate = false
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Snaps the running total back to page start × width, cancelling any drift
                    // from summing dx during a fling.
                    scrollOffset = firstVisibleItemPos * pageWidth
                    skipTabPositionUpdate = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollOffset += dx
                if (skipTabPositionUpdate) {
                    return
                }
                val pageWidth = recyclerView.width
                // Example: a page width of 1000 and a scrollOffset of 2350 give 350 / 1000 = 0.35,
                // so with first visible item 2 the indicator sits 35% of the way from tab 2 to tab
                // 3. abs keeps a negative offset in range.
                val progressScale = 1.0f / pageWidth
                val progressPositionOffset = Math.abs(
                    progressScale * (scrollOffset %
                            pageWidth) % 1.0f
                )
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val position = layoutManager!!.findFirstVisibleItemPosition()
                tabLayout.setScrollPosition(position, progressPositionOffset, false)
            }
        }

    private fun showProvidersData(selectedCategory: String) {
        // The last provider is the "add provider" configuration tab, which has no content
        val onDemandList = providers.dropLast(1).map { provider ->
            (categoryData[selectedCategory]?.filter { provider.id == it.id }?.map {
                it.items?.map { item ->
                    StreamingGidsOnDemandModel(
                        item.main_id,
                        item.title,
                        item.image,
                        item.category,
                        item.subcategory,
                        item.genre,
                        item.labels
                    )
                } ?: emptyList()
            }?.flatten() ?: emptyList()).toMutableList<BaseCellModel>().also {

                // An ad is added only to a non-empty page, at index 4, 8 or 12 by category,
                // clamped to the list size. Example: popular with 3 items puts the ad last, at 3;
                // new with 20 items puts it at 8.
                if (it.size > 0) {
                    val insertPosition = when (selectedCategory) {
                        popular -> min(4, it.size)
                        new -> min(8, it.size)
                        soon -> min(12, it.size)
                        else -> 0
                    }
                    it.add(
                        insertPosition,
                        AdModel(
                            Ad.STREAMING,
                            AdSlot.R1,
                            provider.id,
                            selectedCategory
                        )
                    )
                }

            }.let { items -> StreamingGidsProviderGidsModel(provider, items) }
        }
        if (!DeviceUtils.isLandscapeSupported(context)) {
            mProviderGidsAdapter.setItems(onDemandList)
            mProviderGidsAdapter.notifyDataSetChanged()
        } else {
            mProviderGidsTabletAdapter.setItems(onDemandList)
            mProviderGidsTabletAdapter.notifyDataSetChanged()
        }

    }

    private fun showTabletProvidersData() {

        // Each tablet page holds all three categories for its provider. The ad is inserted even
        // into an empty column, so every column has at least one cell.
        val onDemandList = providers.dropLast(1).map { provider ->
            popularMap.clear()
            newMap.clear()
            soonMap.clear()
            for (category in allCategories) {
                val categoryItems = categoryData[category]?.filter { provider.id == it.id }
                    ?.map {
                        it.items?.map { item ->
                            StreamingGidsOnDemandModel(
                                item.main_id,
                                item.title,
                                item.image,
                                item.category,
                                item.subcategory,
                                item.genre,
                                item.labels
                            )
                        } ?: emptyList()
                    }?.flatten()
                when (category) {
                    popular -> {
                        if (categoryItems != null) {
                            popularMap.addAll(categoryItems)
                        }
                        // min clamps the ad index to the column length, so a column with 2 items
                        // gets the ad at position 2.
                        popularMap.add(min(4, popularMap.size), AdModel(Ad.STREAMING, AdSlot.R1))
                    }
                    new -> {
                        if (categoryItems != null) {
                            newMap.addAll(categoryItems)
                        }
                        newMap.add(min(8, newMap.size), AdModel(Ad.STREAMING, AdSlot.R1))
                    }
                    soon -> {
                        if (categoryItems != null) {
                            soonMap.addAll(categoryItems)
                        }
                        soonMap.add(min(12, soonMap.size), AdModel(Ad.STREAMING, AdSlot.R1))
                    }
                }

            }
            // Interleave the three categories row by row, padding shorter columns with empty cells
            val items = arrayListOf<BaseCellModel>().also {
                // The largest column sets the row count.
                val maxMapSize = listOf(popularMap, newMap, soonMap)
                    .sortedByDescending { list -> list.size }
                    .first()
                    .size
                (0..maxMapSize).forEach { i ->
                    it.add(popularMap.getOrNull(i) ?: if (i == 0) {
                        StreamingGidsOnDemandModel(null, null, null, null, null, null, null, true)
                    } else {
                        StreamingGidsOnDemandModel(null, null, null, null, null, null, null, false)
                    })
                    it.add(newMap.getOrNull(i) ?: if (i == 0) {
                        StreamingGidsOnDemandModel(null, null, null, null, null, null, null, true)
                    } else {
                        StreamingGidsOnDemandModel(null, null, null, null, null, null, null, false)
                    })
                    it.add(soonMap.getOrNull(i) ?: if (i == 0) {
                        StreamingGidsOnDemandModel(null, null, null, null, null, null, null, true)
                    } else {
                        StreamingGidsOnDemandModel(null, null, null, null, null, null, null, false)
                    })
                }
            }
            // The rows were copied into a new list, so clearing the scratch columns for the next
            // provider leaves this page intact.
            return@map items.let { items -> StreamingGidsProviderGidsModel(provider, items) }
        }
        if (!DeviceUtils.isLandscapeSupported(context)) {
            mProviderGidsAdapter.setItems(onDemandList)
            mProviderGidsAdapter.notifyDataSetChanged()
        } else {
            mProviderGidsTabletAdapter.setItems(onDemandList)
            mProviderGidsTabletAdapter.notifyDataSetChanged()
        }
    }

    private fun updateSelectedCategoryButton(category: String) {
        val tabs = mapOf(
            popular to arrayOf(binding?.popularTabBg, binding!!.popularTabText),
            soon to arrayOf(binding?.soonTabBg, binding!!.soonTabText),
            new to arrayOf(binding?.newTabBg, binding!!.newTabText),
        )
        // All buttons are reset first, so exactly the chosen one ends up highlighted; an unknown
        // category leaves none highlighted.
        tabs.values.forEach {
            it[0]?.setBackgroundResource(0)
            (it[1] as? TextView)?.setTextColor(resources.getColor(R.color.dark_gray))
        }
        tabs[category]?.let {
            it[0]?.setBackgroundResource(R.drawable.streaming_gids_tab_selected)
            (it[1] as? TextView)?.setTextColor(
                getColorFromAttribute(
                    R.attr.colorContentPrimary,
                    binding?.popularTabText?.context
                )
                    ?: 0
            )
        }
    }

    private fun setupProviderTabs() {
        // Clears and refills the whole strip; each tab's tag holds its Provider, which
        // onTabSelected reads back.
        tabLayout.removeAllTabs()
        providers.forEachIndexed { i, provider ->
            val tab: TabLayout.Tab = tabLayout.newTab()
            tab.tag = provider
            tab.setCustomView(R.layout.item_provider)
            tab.customView?.findViewById<ImageView?>(R.id.provider_img)?.let { img ->
                if (provider.id == PROVIDER_CONFIG_ID) {
                    img.setImageDrawable(
                        getDrawableFromAttribute(
                            R.attr.streamingGidsAddIcon
                            , requireContext()
                        )
                    )
                    (tab.customView?.parent as? View)?.apply {
                        // Consuming every touch keeps TabLayout from ever selecting the
                        // configuration tab; the pressed state follows the finger, and the lift
                        // opens the preferences.
                        setOnTouchListener { v, motionEvent ->
                            v.isPressed = motionEvent?.action == MotionEvent.ACTION_DOWN
                            if (motionEvent?.action == MotionEvent.ACTION_UP) {
                                openProviderPreferences()
                            }
                            true
                        }
                    }
                } else {
                    PicassoWrapper.loadImage(img, provider.channel.logo, true, false)
                    (tab.customView?.parent as? View)?.apply {
                        // Provider tabs drop any touch listener, so taps reach TabLayout's own
                        // selection handling.
                        setOnTouchListener(null)
                    }
                }
            }
            tabLayout.addTab(tab, i)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let { tab1 ->
            skipTabPositionUpdate = true
            // An index of -1, for a tab no longer in the strip, is clamped to the first page.
            var i = getIndexOfTab(tabLayout, tab1)
            i = max(0, i)
            list.smoothScrollToPosition(i)
            // The cast assumes every selectable tab was tagged with a Provider by
            // setupProviderTabs; a null channel name is reported as empty.
            currentProvider = (tab1.tag as Provider).channel.name ?: ""
            sendAnalytics()

        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private fun openProviderPreferences() {
        // Logged-out users are sent to the account prompt instead, so the preferences result path
        // runs only for logged-in users.
        if (NetworkManager.get().isLoggedIn) {
            sortingActivityLauncher.launch(
                StreamingPreferencesActivity.newIntent(requireContext())
            )
        } else {
            TriggerAccountActivity.startTriggerAccountActivity(activity)
        }
    }

    override fun onToggleFavorite(tip: Tip?, model: BaseCellModel) {
    }

    override fun onShowProgramDetail(
        program: Program,
        relatedPrograms: List<Program>
    ) {

        // The related programs are copied into a mutable list before being passed to the detail
        // screen.
        val list: MutableList<Program> = java.util.ArrayList<Program>(relatedPrograms)


        (activity as? BaseActivity<*>)?.let {
            ProgramDetailFragment.showNewInstance(
                it,
                list,
                program,
                AnalyticsManager.Screen.PROGRAM_DETAILS,
                ComScoreUtil.Screens.ONDEMAND_FILMS
            )
        }

    }

    override fun onShowChannel(channel: Channel?) {
    }

    override fun onShowArticleOld(article: Article?) {
    }

    override fun onShowPage(pageType: PageType?) {
    }


    override fun onShowTrailer(youtubeId: String?) {
    }

    override fun onShowTip(tip: Tip?, contextualTips: List<Tip>?) {
    }

    override fun onShowList(listId: Int?) {
    }


    override fun onShowCollection(collectionId: Int?) {
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_streaming_gids
    }

    /**
     * Registered during field initialisation, since an activity result launcher must be registered
     * before the fragment is started.
     */
    private val sortingActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                // Cleared as the reload starts, so the pending selection is applied only once, by
                // the reload once its list holds that provider.
                loadProviderAndTabData(selectChannelId)
                selectChannelId = null
            }
        }

    private fun getConfigProvider(): Provider {
        // Uses the reserved id with an empty name and a default channel; only the id is read by
        // the tab setup.
        return Provider(
            PROVIDER_CONFIG_ID,
            "",
            NewChannel()
        )
    }

    /**
     * Sends the general page view and the ComScore view on every call; the OSB page view waits
     * until at least one category has loaded.
     */
    private fun sendAnalytics() {
        AnalyticsManager.Dispatcher.pageView(
            AnalyticsManager.Screen.STREAMING_GIDS,
            AnalyticsManager.KeyValue.build(AnalyticsManager.Parameter.TAB, currentCategory),
            AnalyticsManager.KeyValue.build(AnalyticsManager.Parameter.CHANNEL, currentProvider)
        );

        // ComScore Analytics
        ComScoreUtil.setView(
            ComScoreUtil.EventType.INDEX,
            ComScoreUtil.Screens.STREAMING,
            ""
        )

        if (categoryData.isNotEmpty()) {

            val title = when (currentCategory) {
                popular -> getString(R.string.popular_tab_text)
                new -> getString(R.string.new_tab_text)
                soon -> getString(R.string.soon_tab_text)
                else -> ""
            }
            // OSB PageView
            val metaDataMap =
                meta[currentCategory]?.toMutableMap() ?: mutableMapOf()
            metaDataMap.put(
                AnalyticsManager.Parameter.CHANNEL.name,
                currentProvider
            )
            OSBPageView.Streaming.send(
                title.lowercase().capitalize(),
                currentProvider,
                metaDataMap
            )
        }


    }

    companion object {
        /**
         * Marks the configuration tab; setupProviderTabs compares provider ids against it to
         * choose the add icon and touch handling.
         */
        private const val PROVIDER_CONFIG_ID = "-13"

        /**
         * Linear scan of the strip for a tab whose Provider tag has the same id; returns null when
         * none matches.
         */
        private fun getTabWithProvider(
            tabLayout: TabLayout,
            provider: Provider
        ): TabLayout.Tab? {
            val sz = tabLayout.tabCount
            for (i in 0 until sz) {
                val tab = tabLayout.getTabAt(i)
                if ((tab?.tag as? Provider)?.id == provider.id) {
                    return tab
                }
            }
            return null
        }

        /**
         * The same id scan as getTabWithProvider, reduced to a yes or no.
         */
        private fun hasTabWithProvider(tabLayout: TabLayout, provider: Provider): Boolean {
            val sz = tabLayout.tabCount
            for (i in 0 until sz) {
                val tab = tabLayout.getTabAt(i)
                if ((tab?.tag as? Provider)?.id == provider.id) {
                    return true
                }
            }
            return false
        }

        /**
         * Compares tabs by reference and returns -1 when the tab is not in the strip;
         * onTabSelected clamps that to 0.
         */
        private fun getIndexOfTab(
            tabLayout: TabLayout,
            tab: TabLayout.Tab
        ): Int {
            val sz = tabLayout.tabCount
            for (i in 0 until sz) {
                if (tabLayout.getTabAt(i) == tab) {
                    return i
                }
            }
            return -1
        }
    }
}
