/*
 * Shows on-demand tips in two tabs, films and series, by fetching them from NetworkManager and
 * rendering them through OnDemandAdapter. onCreateView colours the tabs, wires the list and
 * schedules the first load once the tab row has been laid out. Tab clicks go through selectTab,
 * which recolours the tabs, records page views and schedules loadContent. loadContent asks for the
 * current tab's tips and hands them to fillList, which rebuilds the list shared with the adapter,
 * with dividers between tips. The shouldLoad flag decides whether onResume fetches again, and
 * onShowTip clears it so that returning from a detail screen keeps the current list.
 */
package nl.ellano.tvgidsnl.home

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.BaseFragment
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.analytics.ComScoreUtil
import nl.ellano.tvgidsnl.analytics.osb.OSBPageView
import nl.ellano.tvgidsnl.behavior.ElevationScrollHelper
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.Channel
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.StoredItem
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.databinding.FragmentOnDemandBinding
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.ColorUtil
import nl.ellano.tvgidsnl.helper.SaveHelper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.OnDemandAdapter
import nl.ellano.tvgidsnl.home.adapter.PageType
import nl.ellano.tvgidsnl.home.adapter.model.DividerModel
import nl.ellano.tvgidsnl.home.adapter.model.OnDemandTipModel
import nl.ellano.tvgidsnl.onboarding.TriggerAccountActivity

/**
 * Acts as the click listener for both tab labels and as the adapter's interaction callback. Of the
 * interaction callbacks, only onShowTip and onToggleFavorite do any work.
 */
class OnDemandFragment : BaseFragment<FragmentOnDemandBinding>(), View.OnClickListener,
    HomeAdapter.ContentInteractionInterface {

    // ============================================================================================
    // Constants
    // ============================================================================================

    enum class TabType {
        FILMS, SERIES
    }

    // ============================================================================================
    // Abstract methods
    // ============================================================================================

    override fun getLayoutResId() =
        R.layout.fragment_on_demand

    // ============================================================================================
    // Variables
    // ============================================================================================

    private var mAdapter: OnDemandAdapter? = null
    /**
     * The same list instance is passed to the adapter in onCreateView. fillList and
     * onToggleFavorite change it in place and then notify the adapter, so both must keep using
     * this instance.
     */
    private var mItems: MutableList<BaseCellModel>? = null
    /**
     * Is false until the first onResume, which only sets it, because the layout listener in
     * onCreateView already schedules that first load. Each later resume reloads, unless onShowTip
     * has cleared the flag.
     */
    private var shouldLoad: Boolean = false
    /**
     * Is a fragment field rather than view state, so the chosen tab survives view recreation and
     * onCreateView recolours the labels to match it.
     */
    private var mCurrentTab: TabType = TabType.FILMS

    /**
     * Is posted 1500 ms after a request starts and removed when the response arrives, so the
     * spinner appears only for slow requests.
     */
    private val loadingRunnable = Runnable {
        binding!!.loading.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        when (mCurrentTab) {
            TabType.FILMS -> {
                binding!!.films.setTextColor(ColorUtil.resolveColor(R.attr.colorSelected))
                binding!!.series.setTextColor(ColorUtil.resolveColor(R.attr.colorSubtitle))
            }
            TabType.SERIES -> {
                binding!!.films.setTextColor(ColorUtil.resolveColor(R.attr.colorSubtitle))
                binding!!.series.setTextColor(ColorUtil.resolveColor(R.attr.colorSelected))
            }
        }

        // The listener removes itself on its first callback so that the load runs once per view,
        // 200 ms after the tab row has its layout.
        binding!!.films.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding!!.films.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    Handler().postDelayed({ loadContent() }, 200)
                }
            })

        binding!!.films.setOnClickListener(this)
        binding!!.series.setOnClickListener(this)

        setHasOptionsMenu(true)
        // A fresh list and adapter are made for each new view, replacing those of any earlier
        // view.
        mItems = ArrayList()
        mAdapter = OnDemandAdapter(context, mItems, this)
        binding!!.contentList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding!!.contentList.adapter = mAdapter

        // Ties the elevation of the tab bar to scrolling of the content list; the last argument is
        // passed through as given.
        ElevationScrollHelper.initElevationScrollForView(binding!!.contentList, binding!!.gidsContentTabs, 1f)

        return binding!!.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items inflated by other fragments from staying next to this
        // screen's menu.
        menu.clear()
        inflater.inflate(R.menu.ondemand_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View) {
        // Compares against the binding's view ids, so only the two tab labels are handled and
        // other views are ignored.
        when (v.id) {
            binding!!.films.id -> selectTab(TabType.FILMS)
            binding!!.series.id -> selectTab(TabType.SERIES)
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume this only arms the flag. For example, the first resume sets
        // shouldLoad to true, and the second resume calls loadContent.
        if (shouldLoad) {
            loadContent()
        } else {
            shouldLoad = true
        }

        if (activity is BaseActivity<*>) {
            setHomeAsUpIcon(R.drawable.ic_back)
        }

        fragmentNavigationInteractor?.let {
            // The title must have at least two characters, because the first span ends at index 2
            // and setSpan rejects ends beyond the text length.
            val titleSpannable = SpannableString(getString(R.string.ondemand_title))
            // The first two characters get the primary colour, the rest the accent.
            titleSpannable.setSpan(
                ForegroundColorSpan(
                    ColorUtil.resolveColor(R.attr.colorContentPrimary)
                ), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            titleSpannable.setSpan(
                ForegroundColorSpan(
                    ColorUtil.resolveColor(R.attr.colorAccent)
                ), 2, titleSpannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            it.setTitle(titleSpannable)
        }

        // Analytics manager page view
        AnalyticsManager.Dispatcher.pageView(
            AnalyticsManager.Screen.ONDEMAND_FILMS_SERIES,
            AnalyticsManager.KeyValue.build(AnalyticsManager.Parameter.SUB_VIEW, mCurrentTab.toString())
        )

        // ComScore page view
        ComScoreUtil.setView(
            ComScoreUtil.EventType.INDEX,
            if (mCurrentTab == TabType.FILMS)
                ComScoreUtil.Screens.ONDEMAND_FILMS
            else
                ComScoreUtil.Screens.ONDEMAND_SERIES, "")

        // OSB page view
        OSBPageView.OnDemand.send(null)

    }

    /**
     * Selecting the tab that is already active still recolours the labels, reloads and records a
     * new page view.
     */
    private fun selectTab(type: TabType) {
        mCurrentTab = type
        when (type) {
            TabType.FILMS -> {
                binding!!.films.setTextColor(ColorUtil.resolveColor(R.attr.colorSelected))
                binding!!.series.setTextColor(ColorUtil.resolveColor(R.attr.colorSubtitle))
                Handler().postDelayed({ loadContent() }, 200)
            }
            TabType.SERIES -> {
                binding!!.films.setTextColor(ColorUtil.resolveColor(R.attr.colorSubtitle))
                binding!!.series.setTextColor(ColorUtil.resolveColor(R.attr.colorSelected))
                Handler().postDelayed({ loadContent() }, 200)
            }
        }

        // Analytics manager page view
        AnalyticsManager.Dispatcher.pageView(
            AnalyticsManager.Screen.ONDEMAND_FILMS_SERIES,
            AnalyticsManager.KeyValue.build(AnalyticsManager.Parameter.SUB_VIEW, mCurrentTab.toString())
        )

        // Comscore page view
        ComScoreUtil.setView(
            ComScoreUtil.EventType.INDEX,
            if (mCurrentTab == TabType.FILMS)
                ComScoreUtil.Screens.ONDEMAND_FILMS
            else
                ComScoreUtil.Screens.ONDEMAND_SERIES, "")
    }

    private fun loadContent() {
        // The spinner runnable is only scheduled when the build enables spinners; the
        // removeCallbacks calls in the callbacks are harmless when nothing was posted.
        if (BuildConfig.ENABLE_SPINNERS) {
            binding!!.loading.postDelayed(loadingRunnable, 1500)
        }

        // Captures the tab at request time so that onSuccess can drop a response that arrives
        // after the user has switched tabs.
        val tab = mCurrentTab
        // Maps the tab to the slug sent to getOnDemandTips, "film" for films and "serie/soap" for
        // series.
        val tabSlug = if (mCurrentTab == TabType.FILMS) "film" else "serie/soap"
        NetworkManager.get()
            .getOnDemandTips(
                tabSlug,
                object : NetworkManager.ServiceCallback<List<Tip>> {
                    override fun onError(error: ServiceError?) {
                        // Returns early when the view has been destroyed, because binding is used
                        // right after this check.
                        if (view == null) return
                        binding!!.loading.removeCallbacks(loadingRunnable)
                        binding!!.loading.visibility = View.GONE

                        // Any error shows a dialog whose OK button also leaves the screen. Unlike
                        // onSuccess, this path does not compare tabs, so an error from an older
                        // request still shows the dialog.
                        AlertDialog.Builder(context)
                            .setMessage(R.string.error_api)
                            .setNegativeButton(R.string.ok) { dialog, _ ->
                                dialog.dismiss()
                                activity?.onBackPressed()
                            }.create().show()
                    }

                    override fun onSuccess(response: List<Tip>?) {
                        // For example, the user taps Series while the Films request is in flight.
                        // The Films reply arrives with tab FILMS and mCurrentTab SERIES, so it is
                        // ignored, and the spinner stays in the hands of the Series request.
                        if (view == null || tab != mCurrentTab) return
                        fillList(response)

                        binding!!.loading.removeCallbacks(loadingRunnable)
                        binding!!.loading.visibility = View.GONE
                    }
                }
            )
    }

    /**
     * Does nothing while canStart is false. tip must not be null. contextualTips must not be null
     * when the tip has a databaseId.
     */
    override fun onShowTip(tip: Tip?, contextualTips: List<Tip>?) {
        if (canStart.get()) {
            // Clearing the flag makes the next onResume only re-arm it, so coming back from the
            // detail screen keeps the list and scroll position.
            shouldLoad = false

            // A tip with a databaseId opens program details. Its neighbours are passed along too,
            // except those with no databaseId, so programs can be shorter than contextualTips.
            if (!tip!!.databaseId.isNullOrEmpty()) {
                val program: Program = Program.create(tip)
                val programs: MutableList<Program> = ArrayList()
                for (contextualTip: Tip in contextualTips!!) {
                    if (!contextualTip.databaseId.isNullOrEmpty()) {
                        programs.add(Program.create(contextualTip))
                    }
                }

                ProgramDetailFragment.showNewInstance(
                    activity as BaseActivity<*>, programs, program,
                    AnalyticsManager.Screen.PROGRAM_DETAILS,
                    if (mCurrentTab == TabType.FILMS) ComScoreUtil.Screens.ONDEMAND_FILMS else ComScoreUtil.Screens.ONDEMAND_SERIES
                )
            } else {
                // Clears canStart before starting the article screen, so further taps are ignored
                // while the flag stays false. Only title, image and articleId are copied into the
                // new Article.
                canStart.set(false)

                val article = Article()
                article.image = tip.image
                article.title = tip.title
                article.articleId = tip.articleId

                ArticleDetailActivity.startArticleDetailActivity(
                    activity, article,
                    AnalyticsManager.Screen.PROGRAM_DETAILS,
                    if (mCurrentTab == TabType.FILMS) ComScoreUtil.Screens.ONDEMAND_FILMS else ComScoreUtil.Screens.ONDEMAND_SERIES
                )
            }
        }
    }

    private fun fillList(tips: List<Tip>?) {
        // A null or empty response shows the no-content view and hides the list, and leaves the
        // old items in mItems unchanged.
        if (tips != null && !tips.isEmpty()) {
            binding!!.noContent.visibility = View.GONE
            binding!!.contentList.visibility = View.VISIBLE
            mItems!!.clear()
            for (tip: Tip in tips) {
                val tipModel = OnDemandTipModel(tip)
                mItems!!.add(tipModel)
                // Adds a divider after every tip but the last, so three tips give five rows: tip,
                // divider, tip, divider, tip.
                if (tips.indexOf(tip) != tips.size - 1) {
                    val dividerModel = DividerModel(1)
                    mItems!!.add(dividerModel)
                }
            }
            mAdapter!!.notifyDataSetChanged()
        } else {
            binding!!.noContent.visibility = View.VISIBLE
            binding!!.contentList.visibility = View.GONE
        }
    }

    /**
     * Left empty, because this screen only reacts to tip taps and favourite toggles.
     */
    override fun onShowProgramDetail(program: Program, relatedPrograms: List<Program>) {
    }

    override fun onShowPage(pageType: PageType?) {
    }

    override fun onToggleFavorite(tip: Tip?, model: BaseCellModel) {
        // Users who are not logged in get the account prompt instead of a save request.
        if (NetworkManager.get().isLoggedIn) {
            SaveHelper.updateSaveState(
                activity, tip,
                object : SaveHelper.SaveCallback {
                    override fun onSaveStateChanged(saveState: SaveHelper.SaveState, item: StoredItem) {
                        // Refreshes only the row of the toggled model, found by its position in
                        // mItems. Save errors are ignored and leave the row unchanged.
                        mAdapter!!.notifyItemChanged(
                            mItems!!.indexOf(model)
                        )
                    }

                    override fun onError(error: ServiceError) {}
                }
            )
        } else {
            TriggerAccountActivity.startTriggerAccountActivity(activity)
        }
    }

    override fun onShowArticleOld(article: Article?) {
    }

    override fun onShowChannel(channel: Channel?) {
    }

    override fun onShowCollection(collectionId: Int?) {
    }

    override fun onShowList(listId: Int?) {
    }

    override fun onShowTrailer(youtubeId: String?) {
    }

}
