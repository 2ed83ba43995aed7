/*
 * Builds the home screen as a list of cards from a home-data response and routes taps on those
 * cards to detail screens, lists, collections and other fragments. setupList creates the list and
 * the HomeAdapter before any data can arrive, and onCreateView runs it only while the binding is
 * still null. Each onResume waits for a layout pass and then calls getHome. Its callback skips a
 * response whose timestamp and login state match the ones last drawn; otherwise constructScreen
 * clears and refills mItems in place and notifies the adapter. A scroll listener keeps
 * pull-to-refresh enabled only while the list is at its top, and cells that carry meta data report
 * viewable impressions.
 */
package nl.ellano.tvgidsnl.home

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.BaseFragment
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.MainActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.ads.Ad
import nl.ellano.tvgidsnl.ads.AdSlot
import nl.ellano.tvgidsnl.ads.model.AdModel
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.analytics.ComScoreUtil
import nl.ellano.tvgidsnl.analytics.osb.OSB
import nl.ellano.tvgidsnl.analytics.osb.OSBPageView
import nl.ellano.tvgidsnl.collection.CollectionActivity
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.Channel
import nl.ellano.tvgidsnl.data.model.HomeData
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.StoredItem
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.data.model.types.NotificationType
import nl.ellano.tvgidsnl.databinding.FragmentHomeBinding
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.ext.appContext
import nl.ellano.tvgidsnl.ext.observeImpressionTrackingPreconditions
import nl.ellano.tvgidsnl.ext.sendImpressionTracking
import nl.ellano.tvgidsnl.filmseries.FilmSeriesFragment
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseMetaCellModel
import nl.ellano.tvgidsnl.helper.DeviceUtils
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.helper.SaveHelper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.PageType
import nl.ellano.tvgidsnl.home.adapter.model.HomeArticleModel
import nl.ellano.tvgidsnl.home.adapter.model.HomeCollectionModel
import nl.ellano.tvgidsnl.home.adapter.model.HomeLinearModel
import nl.ellano.tvgidsnl.home.adapter.model.HomeListModel
import nl.ellano.tvgidsnl.home.adapter.model.HomeStreamingModel
import nl.ellano.tvgidsnl.list.ListActivity
import nl.ellano.tvgidsnl.mijngids.MijnGidsFragment
import nl.ellano.tvgidsnl.onboarding.TriggerAccountActivity

class HomeFragment : BaseFragment<FragmentHomeBinding>(), HomeAdapter.ContentInteractionInterface, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Timestamp of the last response that was drawn. Together with lastIsLoggedIn it lets getHome
     * skip a redraw. Because it starts at 0, the first response is drawn unless its timestamp is
     * also 0 and the user is logged out.
     */
    private var lastResponse: Long = 0
    private var lastIsLoggedIn: Boolean = false

    private var mAdapter: HomeAdapter? = null
    /**
     * Cell models in display order. constructScreen clears and refills this instance in place, and
     * only setupList assigns a new one here, so the list passed to HomeAdapter stays the one that
     * holds the data.
     */
    var mItems: ArrayList<BaseCellModel> = arrayListOf()

    private lateinit var viewHolderMap: Map<BaseCellModel, RecyclerView.ViewHolder>
    /**
     * Accumulated vertical scroll offset, clamped at 0. A value of 0 means the list is at its top.
     */
    private var height = 0
    /**
     * Kept so that onResume can remove the listener it added on an earlier resume before adding a
     * new one.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    companion object {
        /**
         * Matched against each entry's type in constructScreen. An entry whose type is none of
         * these adds no cell.
         */
        private const val TYPE_LINEAR_TIP = "lineartip"
        private const val TYPE_STREAMING_TIP = "streamingtip"
        private const val TYPE_COLLECTION = "collection"
        private const val TYPE_ARTICLE = "article"
        private const val TYPE_LIST = "list"
        private const val TYPE_AD = "adslot"

        const val USE_RECYCLER = true
    }

    override fun getLayoutResId(): Int = R.layout.fragment_home

    /**
     * The ad config prefetch runs on every call. The list setup runs only while binding is null;
     * otherwise the existing root view is returned with its adapter, items and listeners as they
     * were.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        preFetchAdConfig()
        if (binding == null) {
            super.onCreateView(inflater, container, savedInstanceState)
            setupList()
            setHasOptionsMenu(true)
            binding.refreshContainer.setOnRefreshListener(this)
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared first so that items left by other screens do not remain next to
        // home_menu.
        menu.clear()
        inflater.inflate(R.menu.home_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the Mijn Gids item is handled here. Every other item goes straight to the super
            // call.
            R.id.menu_mijn_gids -> fragmentNavigationInteractor?.pushFragment(MijnGidsFragment())
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // May show the My Guide tooltip; see showNotifications.
        showNotifications()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.Dispatcher.pageView(AnalyticsManager.Screen.HOME)
        ComScoreUtil.setView(
            ComScoreUtil.EventType.HOME,
            ComScoreUtil.Screens.HOME,
            ""
        )

        // The listener removes itself on the first layout pass, so each resume triggers at most
        // one fetch. The fetch then waits a further 200 ms and is skipped if the fragment is no
        // longer attached by then.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                Handler().postDelayed({
                    if (isAttached) {
                        getHome(false)
                    }
                }, 200)
            }
        })

        if (fragmentNavigationInteractor != null) {
            fragmentNavigationInteractor?.setTitle("")
            fragmentNavigationInteractor?.showLogo(true)
        }

        displayHomeAsUp(false)

        // This replaces the listener set in onCreateView; both routes end in onRefresh.
        binding.refreshContainer.setOnRefreshListener { onRefresh() }

        // Without this removal, each resume would stack another listener. With two listeners, a 10
        // px scroll would add 20 to height and the refresh state would be judged wrongly.
        scrollListener?.let { binding.homeRecycler.removeOnScrollListener(it) }
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is negative when scrolling up. Example: scrolling down 300 and then up 350
                // gives -50, which is clamped to 0, so refresh becomes enabled again.
                height += dy
                if (height < 0) {
                    height = 0
                }
                // The swipe gesture works only at the very top of the list, so a downward drag in
                // mid-list scrolls the content instead of refreshing.
                binding.refreshContainer.setEnabled(height == 0)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                binding.refreshContainer.setEnabled(height == 0)
            }
        }
        binding.homeRecycler.addOnScrollListener(scrollListener!!)
        // The tab bar shortcuts reuse the same routing as page links inside the cards.
        binding.tabBarNews.setOnClickListener { onShowPage(PageType.MORE_NEWS) }
        binding.tabBarMovies.setOnClickListener { onShowPage(PageType.MORE_MOVIES) }
        binding.tabBarSeries.setOnClickListener { onShowPage(PageType.MORE_SERIES) }

        // Dismissing the tooltip, either through the tooltip itself or through the dim layer,
        // records MyGuide as seen, so showNotifications will not show it again.
        binding.myGuideTooltip.setOnClickListener {
            binding.myGuideTooltip.hide()
            binding.tooltipDim.visibility = View.GONE
            binding.myGuideTooltip.visibility = View.GONE
            Preferences.addSeenNotification(NotificationType.MyGuide)
        }
        binding.tooltipDim.setOnClickListener {
            binding.myGuideTooltip.hide()
            binding.tooltipDim.visibility = View.GONE
            binding.myGuideTooltip.visibility = View.GONE
            Preferences.addSeenNotification(NotificationType.MyGuide)
        }
    }

    override fun hasToolbarElevation(): Boolean {
        return true
    }

    /**
     * manual is true only for pull-to-refresh, and only then is an OSB page view sent. The loading
     * view appears only if no success or error arrives within 1500 ms, because both callbacks
     * remove the pending runnable.
     */
    private fun getHome(manual: Boolean) {
        if (BuildConfig.ENABLE_SPINNERS) {
            binding.loading.postDelayed(loadingRunnable, 1500)
        }
        NetworkManager.get()
            .getHomeData(object : NetworkManager.ServiceCallback<HomeData?> {
                override fun onSuccess(response: HomeData?) {
                    // A null response is ignored entirely, and no view state is changed.
                    if (response == null) return

                    binding.loading.removeCallbacks(loadingRunnable)
                    binding.loading.visibility = View.GONE

                    val isLoggedIn = NetworkManager.get().isLoggedIn
                    // Example: if the last draw used timestamp 1000 while logged in and this
                    // response is also 1000 while logged in, the items stay as they are and only
                    // the refresh indicator stops. Logging in or out forces a redraw even for the
                    // same timestamp.
                    if (lastResponse == response.timestamp && lastIsLoggedIn == isLoggedIn) {
                        binding.refreshContainer.isRefreshing = false
                        return
                    }
                    // The callback can arrive after the fragment is detached. In that case nothing
                    // is drawn and the timestamp and login state are not stored.
                    if (isAttached) {
                        lastIsLoggedIn = isLoggedIn
                        lastResponse = response.timestamp
                        constructScreen(response)
                        if (manual && response.meta != null) {
                            OSBPageView.Home.send(response.meta)
                        }
                        binding.refreshContainer.isRefreshing = false
                        // After a redraw, impressions are sent for the positions being tracked.
                        // Positions outside mItems, or cells that are not BaseMetaCellModel, send
                        // nothing.
                        binding.homeRecycler.sendImpressionTracking { position, viewAtPosition ->
                            (mItems.getOrNull(position) as? BaseMetaCellModel)?.let { item ->
                                OSB.sendViewableImpression(item.meta)
                            }
                        }
                    }
                }

                // Only the loading and refresh indicators are reset. The current items and the
                // stored timestamp are left unchanged.
                override fun onError(error: ServiceError?) {
                    binding.loading.removeCallbacks(loadingRunnable)
                    binding.loading.visibility = View.GONE
                    binding.refreshContainer.isRefreshing = false
                }
            }, true)
    }

    /**
     * Requests the home page's R1 ad configuration ahead of the ad cells being built. The call is
     * made before onCreateView checks the binding.
     */
    private fun preFetchAdConfig() {
        NetworkManager.get()
            .getAdConfig(Ad.HOME, AdSlot.R1.slot, null, null, null)
    }

    private fun constructScreen(response: HomeData) {
        binding.loading.removeCallbacks(loadingRunnable)
        binding.loading.visibility = View.GONE

        mItems.clear()

        // Ad slots are handed out in order. With four adslot entries, the first three get R1, R2
        // and R3, and the fourth adds no cell because the queue is empty.
        val adSlots = mutableListOf(AdSlot.R1, AdSlot.R2, AdSlot.R3)

        // Null or empty data leaves mItems empty. The adapter is still notified, so the list is
        // cleared on screen.
        if (response.data?.isNotEmpty() == true) {

            response.data!!.forEach {
                // An entry with a null type is skipped.
                when (it.type ?: return@forEach) {
                    TYPE_LINEAR_TIP -> {
                        // Linear and streaming tips need a non-null item and are skipped without
                        // one. Collection, article and list cells are added even when their item
                        // is null, with null fields.
                        it.item?.also { linearTip ->
                            mItems.add(
                                HomeLinearModel(
                                    linearTip.main_id,
                                    linearTip.image,
                                    linearTip.labels,
                                    linearTip.title,
                                    linearTip.subtitle,
                                    linearTip.relative,
                                    linearTip.start,
                                    linearTip.end,
                                    linearTip.genre,
                                    linearTip.channel,
                                    it.meta
                                )
                            )
                        }
                    }
                    TYPE_COLLECTION     -> {
                        mItems.add(
                            HomeCollectionModel(
                                it.item?.id,
                                it.item?.title,
                                it.item?.description,
                                it.item?.image,
                                it.meta
                            )
                        )
                    }
                    TYPE_STREAMING_TIP  -> {
                        it.item?.also { tip ->
                            mItems.add(
                                HomeStreamingModel(
                                    tip.main_id,
                                    tip.episode_id,
                                    tip.title,
                                    tip.subtitle,
                                    tip.start,
                                    tip.end,
                                    tip.genre,
                                    tip.image,
                                    tip.channel,
                                    tip.labels ?: arrayOf(),
                                    it.meta
                                )
                            )
                        }
                    }
                    TYPE_ARTICLE        -> {
                        mItems.add(
                            HomeArticleModel(
                                it.item?.id,
                                it.item?.title,
                                it.item?.subtitle,
                                it.item?.category,
                                it.item?.description,
                                it.item?.image,
                                it.meta
                            )
                        )
                    }
                    TYPE_LIST           -> {
                        // List cells take their fields from the entry itself rather than from its
                        // item, with items converted to a list.
                        mItems.add(
                            HomeListModel(
                                it.items?.toList(),
                                it.id,
                                it.title,
                                it.description,
                                it.image,
                                it.itemCount,
                                it.meta
                            )
                        )
                    }
                    TYPE_AD             -> adSlots.removeFirstOrNull()?.also { slot -> mItems.add(AdModel(Ad.HOME, slot)) } // dequeue first item
                }
            }
        }

        // A full notify is used because the whole list was rebuilt.
        mAdapter?.notifyDataSetChanged()
    }

    private fun setupList() {
        // A fresh list is created each time the view is set up, and the adapter is built around
        // it.
        mItems = ArrayList()
        binding.homeRecycler.visibility = View.VISIBLE
        val context = requireContext()
        mAdapter = HomeAdapter(context, mItems, this)

        // One column when landscape is not supported and two when it is; both layouts scroll
        // vertically.
        if (!DeviceUtils.isLandscapeSupported(appContext)) {
            binding.homeRecycler.layoutManager = GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
        } else {
            binding.homeRecycler.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        }
        binding.homeRecycler.adapter = mAdapter
        // Holders of view type 54321 are never kept in the pool, so each bind of that type gets a
        // newly created holder.
        binding.homeRecycler.recycledViewPool.setMaxRecycledViews(54321, 0) // HACK: FORCE INFLATION OF VIEW HOLDER
        // This uses the same per-position callback as the one in getHome, so impressions follow
        // the same rule.
        binding.homeRecycler.observeImpressionTrackingPreconditions { position, viewAtPosition ->
            (mItems.getOrNull(position) as? BaseMetaCellModel)?.let { item ->
                OSB.sendViewableImpression(item.meta)
            }
        }
    }

    /**
     * Runs only while the canStart gate is open. A tip with a databaseId opens program detail,
     * with related programs built from the contextual tips that also have one. Any other tip opens
     * as an article, and only that branch closes the gate.
     */
    override fun onShowTip(tip: Tip?, contextualTips: List<Tip>?) {
        if (canStart.get()) {
            if (!TextUtils.isEmpty(tip?.databaseId)) {
                // tip cannot be null here, because TextUtils.isEmpty returns true for a null
                // databaseId, which routes a null tip to the article branch.
                val program: Program = Program.create(tip!!)
                val relatedPrograms = mutableListOf<Program>()
                if (contextualTips != null) {
                    for (relatedTip in contextualTips) {
                        if (!TextUtils.isEmpty(relatedTip.databaseId)) {
                            relatedPrograms.add(Program.create(relatedTip))
                        }
                    }
                }
                ProgramDetailFragment.showNewInstance(
                    (activity as BaseActivity<*>?)!!,
                    relatedPrograms,
                    program,
                    AnalyticsManager.Screen.TIP_DETAILS,
                    ComScoreUtil.Screens.HOME
                )
            } else {
                canStart.set(false)
                // The article is built from just the tip's image, title and articleId.
                var article: Article = Article()
                article.image = tip?.image
                article.title = tip?.title
                article.articleId = tip?.articleId
                ArticleDetailActivity.startArticleDetailActivity(
                    activity as Activity?,
                    article,
                    AnalyticsManager.Screen.TIP_DETAILS,
                    ComScoreUtil.Screens.HOME
                )
            }
        }
    }

    override fun onShowTrailer(youtubeId: String?) {
    }

    override fun onShowArticleOld(article: Article?) {
        // The gate is closed before the null check, and further launches through it are blocked
        // while it stays false.
        if (canStart.get()) {
            canStart.set(false)
            if (article == null) return
            ArticleDetailActivity.startArticleDetailActivity(
                activity as Activity?,
                article,
                AnalyticsManager.Screen.TIP_DETAILS,
                ComScoreUtil.Screens.HOME
            )
        }
    }

    override fun onShowChannel(channel: Channel?) {
    }

    /**
     * Movies, series and search open only when the host is MainActivity. A null or unhandled page
     * type does nothing.
     */
    override fun onShowPage(pageType: PageType?) {
        when (pageType) {
            PageType.MORE_NEWS        -> {
                fragmentNavigationInteractor?.pushFragment(MoreNewsFragment())
            }
            PageType.MORE_HIGHLIGHTED -> {
                fragmentNavigationInteractor?.pushFragment(HighlightedFragment())
            }
            PageType.MORE_ONDEMAND    -> {
                fragmentNavigationInteractor?.pushFragment(OnDemandFragment())
            }
            PageType.MORE_MOVIES      -> {
                if (getActivity() is MainActivity) {
                    val fragment: Fragment = FilmSeriesFragment.newInstance(FilmSeriesFragment.TabType.FILMS)
                    fragmentNavigationInteractor?.pushFragment(fragment)
                }
            }
            PageType.MORE_SERIES      -> {
                if (getActivity() is MainActivity) {
                    val fragment: Fragment = FilmSeriesFragment.newInstance(FilmSeriesFragment.TabType.SERIES)
                    fragmentNavigationInteractor?.pushFragment(fragment)
                }
            }
            PageType.MORE_YOU         -> {
                if (getActivity() is MainActivity) (getActivity() as MainActivity?)!!.showSearch()
            }
            else                      -> {}
        }
    }

    override fun onToggleFavorite(tip: Tip?, model: BaseCellModel) {
        // A logged-out user is sent to the account trigger screen instead of saving. After a save
        // state change, only the row of the given model is redrawn, found by its position in
        // mItems.
        if (NetworkManager.get().isLoggedIn) {
            SaveHelper.updateSaveState(
                activity,
                tip,
                object : SaveHelper.SaveCallback {
                    override fun onSaveStateChanged(saveState: SaveHelper.SaveState, item: StoredItem) {
                        mAdapter!!.notifyItemChanged(mItems.indexOf(model))
                    }

                    override fun onError(error: ServiceError) {}
                }
            )
        } else {
            TriggerAccountActivity.startTriggerAccountActivity(activity)
        }
    }

    override fun onShowProgramDetail(program: Program, relatedPrograms: List<Program>) {
        // The related programs are copied into a new mutable list before being passed on.
        val temp: MutableList<Program> = mutableListOf()
        for (relatedProgram in relatedPrograms) {
            temp.add(relatedProgram)
        }
        // Nothing opens unless the host activity is a BaseActivity.
        val baseActivity = activity as? BaseActivity<*>
        if (baseActivity != null) {
            ProgramDetailFragment.showNewInstance(
                baseActivity,
                temp,
                program,
                AnalyticsManager.Screen.PROGRAM_DETAILS,
                ComScoreUtil.Screens.ONDEMAND_FILMS
            )
        }
    }

    override fun onShowList(listId: Int?) {
        // Skipped when the fragment has no activity, for example after it is detached.
        val activity = activity
        if (activity != null) {
            ListActivity.startActivity(activity, listId)
        }
    }

    override fun onShowCollection(collectionId: Int?) {
        // Skipped when the fragment has no activity.
        val activity = activity
        if (activity != null) {
            CollectionActivity.startActivity(activity, collectionId)
        }
    }

    override fun onRefresh() {
        // When offline, the indicator is stopped at once and no request is made.
        if (NetworkManager.get().isConnected) {
            binding.refreshContainer.isRefreshing = true
            getHome(true)
        } else {
            binding.refreshContainer.isRefreshing = false
        }
    }

    /**
     * Posted with a delay by getHome and removed by its callbacks, so the loader shows only for
     * responses slower than 1500 ms.
     */
    private val loadingRunnable = Runnable {
        binding.loading.visibility = View.VISIBLE
    }

    private fun showNotifications() {
        // The tooltip is shown 500 ms after the view is created, and only until MyGuide has been
        // recorded as seen. Its button records that, hides the tooltip and removes the dim layer.
        if (!Preferences.getSeenNotifications().contains(NotificationType.MyGuide)) {
            val myGuideTooltip = binding.myGuideTooltip
            if (myGuideTooltip != null) {
                myGuideTooltip.postDelayed(
                    {
                        myGuideTooltip.show()
                    },
                    500
                )
                myGuideTooltip.setOnButtonClickListener {
                    Preferences.addSeenNotification(NotificationType.MyGuide)
                    it.hide()
                    binding.tooltipDim.visibility = View.GONE
                    myGuideTooltip.visibility = View.GONE
                }
            }
        }
    }
}
