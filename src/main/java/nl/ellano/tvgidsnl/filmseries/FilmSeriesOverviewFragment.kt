/*
 * Shows one day's film or series tips, limited to the user's default channels, with two tab labels
 * and a tappable day label above a list. Loading is driven by an observer on the current day from
 * DataManager: each change runs loadContent, which fetches the channel list, then the movies or
 * series for the selected tab, and ends in fillList or in an error dialog. fillList rebuilds
 * mItems in place and notifies mAdapter, so both share that list. The shouldLoad flag and a
 * delayed first registration decide when the observer is attached again.
 */
package nl.ellano.tvgidsnl.filmseries

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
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
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.BaseFragment
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.analytics.ComScoreUtil
import nl.ellano.tvgidsnl.analytics.osb.OSB
import nl.ellano.tvgidsnl.analytics.osb.OSBPageView
import nl.ellano.tvgidsnl.behavior.ElevationScrollHelper
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.Channel
import nl.ellano.tvgidsnl.data.model.ChannelResponse
import nl.ellano.tvgidsnl.data.model.Day
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.StoredItem
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.databinding.FragmentFilmsSeriesOverviewBinding
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.detail.adapter.model.TipItemModel
import nl.ellano.tvgidsnl.ext.observeImpressionTrackingPreconditions
import nl.ellano.tvgidsnl.ext.sendImpressionTracking
import nl.ellano.tvgidsnl.filmseries.adapter.FilmSeriesOverviewAdapter
import nl.ellano.tvgidsnl.gids.ChannelSelectionActivity
import nl.ellano.tvgidsnl.gids.DaySelectionActivity
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseMetaCellModel
import nl.ellano.tvgidsnl.helper.ColorUtil
import nl.ellano.tvgidsnl.helper.DateUtils
import nl.ellano.tvgidsnl.helper.SaveHelper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.PageType
import nl.ellano.tvgidsnl.home.adapter.model.DividerModel
import nl.ellano.tvgidsnl.home.adapter.model.TipListModel
import nl.ellano.tvgidsnl.onboarding.TriggerAccountActivity

/**
 * The fragment is its own click listener for the tab and day labels and the content callback
 * target for the adapter's rows.
 */
class FilmSeriesOverviewFragment : BaseFragment<FragmentFilmsSeriesOverviewBinding>(), View.OnClickListener,
    HomeAdapter.ContentInteractionInterface {

    /**
     * mItems is the list given to the adapter when the view is created; fillList clears and
     * refills it before notifying the adapter, and onToggleFavorite looks up row positions in it.
     */
    private var mAdapter: FilmSeriesOverviewAdapter? = null
    private var mItems: MutableList<BaseCellModel>? = null
    /**
     * Stays false until the first onResume; after that each resume re-registers the day observer,
     * which reloads. onShowTip sets it back to false, so the resume after opening a program detail
     * skips the reload and only sets the flag again.
     */
    private var shouldLoad = false

    enum class TabType {
        MOVIES, SERIES
    }

    /**
     * Overwritten in onCreateView from the ARG_SHOW_TAB argument when present.
     */
    private var mCurrentTab: TabType? = TabType.MOVIES

    companion object {
        const val ARG_SHOW_TAB = "showTab"

        /**
         * The tab is stored as a Serializable enum under ARG_SHOW_TAB and read back in
         * onCreateView.
         */
        @JvmStatic
        fun newInstance(tabType: TabType): FilmSeriesOverviewFragment {
            val fragment = FilmSeriesOverviewFragment()
            val args = Bundle()
            args.putSerializable(ARG_SHOW_TAB, tabType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // getSerializable yields null when the key is missing, so the next check falls back to
        // MOVIES.
        if (arguments != null) {
            mCurrentTab = requireArguments().getSerializable(ARG_SHOW_TAB) as TabType?
        }

        if (mCurrentTab == null) {
            mCurrentTab = TabType.MOVIES
        }

        // The selected tab label gets colorSelected and the other colorSubtitle; selectTab repeats
        // this pairing when the user switches.
        if (mCurrentTab == TabType.MOVIES) {
            binding.films.setTextColor(ColorUtil.resolveColor(R.attr.colorSelected))
            binding.series.setTextColor(ColorUtil.resolveColor(R.attr.colorSubtitle))
        } else {
            binding.films.setTextColor(ColorUtil.resolveColor(R.attr.colorSubtitle))
            binding.series.setTextColor(ColorUtil.resolveColor(R.attr.colorSelected))
        }

        // Waits for the first layout pass, removes itself so it fires once, and then registers the
        // day observer after 200 ms; the observer's callback is what calls loadContent, so no
        // content is requested before that.
        binding.films.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.films.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val handler = Handler()
                handler.postDelayed({ addObserver() }, 200)
            }
        })

        binding.films.setOnClickListener(this)
        binding.series.setOnClickListener(this)
        binding.dayLabel.setOnClickListener(this)
        // Compound drawable slots without a drawable come back as null and are skipped; the rest
        // are tinted with colorDatePicker.
        for (drawable in binding.dayLabel.compoundDrawables) {
            drawable?.setColorFilter(ColorUtil.resolveColor(R.attr.colorDatePicker), PorterDuff.Mode.SRC_IN)
        }

        setHasOptionsMenu(true)

        fragmentNavigationInteractor?.showLogo(false)
        setProperDayToLabel()

        // A fresh list and adapter are made for every new view, so earlier items are not reused.
        mItems = ArrayList()
        mAdapter = FilmSeriesOverviewAdapter(context, mItems, this)
        binding.contentList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.contentList.adapter = mAdapter

        // Ties the elevation of the tab bar to the list's scroll position.
        ElevationScrollHelper.initElevationScrollForView(binding.contentList, binding.gidsContentTabs, 1f)

        return binding.root
    }

    override fun getLayoutResId() = R.layout.fragment_films_series_overview

    /**
     * Clears whatever items the menu already holds before the base class handles it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Channel settings need an account: logged-in users go to channel selection, everyone else
        // to the account prompt.
        if (item.itemId == R.id.filmserie_menu_settings) {
            if (NetworkManager.get().isLoggedIn) {
                ChannelSelectionActivity.startChannelSelectionActivity(activity)
            } else {
                TriggerAccountActivity.startTriggerAccountActivity(activity)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Dispatches by view id; the tab labels switch and reload, the day label opens the day picker.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == binding.films.id) {
            selectTab(TabType.MOVIES)
        } else if (id == binding.series.id) {
            selectTab(TabType.SERIES)
        } else if (id == binding.dayLabel.id) {
            DaySelectionActivity.startDaySelectionActivity(activity)
        }
    }

    /**
     * Removing this owner's observers first means repeated calls, from the layout listener and
     * from later resumes, never stack duplicate observers. Each emission reloads with scrollToNow
     * set to true and refreshes the day label.
     */
    private fun addObserver() {
        DataManager.getInstance().currentDayObservable.removeObservers(this)
        DataManager.getInstance().currentDayObservable.observe(this) {
            loadContent(true)
            setProperDayToLabel()
        }
    }

    override fun onResume() {
        super.onResume()

        setProperDayToLabel()
        // On the first resume the observer is still due from the delayed layout callback, so only
        // the flag is set here.
        if (shouldLoad) {
            addObserver()
        } else {
            shouldLoad = true
            setProperDayToLabel()
        }

        setHasOptionsMenu(true)

        if (activity is BaseActivity<*>) {
            setHomeAsUpIcon(R.drawable.ic_back)
        }

        fragmentNavigationInteractor?.setTitle(getString(R.string.all_films_series))
        // The sub view is the enum name, for example "MOVIES" or "SERIES".
        AnalyticsManager.Dispatcher.pageView(
            AnalyticsManager.Screen.ALL_FILMS_SERIES,
            AnalyticsManager.KeyValue.build(AnalyticsManager.Parameter.SUB_VIEW, mCurrentTab.toString())
        )
        ComScoreUtil.setView(
            ComScoreUtil.EventType.INDEX,
            if (mCurrentTab === TabType.MOVIES) ComScoreUtil.Screens.ALL_FILMS else ComScoreUtil.Screens.ALL_SERIES, ""
        )

        // The else branch covers a null tab, which sends no OSB page view.
        when (mCurrentTab) {
            TabType.MOVIES -> {
                OSBPageView.AlleFilms.send()
            }
            TabType.SERIES -> {
                OSBPageView.AlleSeries.send()
            }
            else -> {}
        }
    }

    /**
     * These row interactions do nothing on this screen; only tips and favorites are handled below.
     */
    override fun onShowPage(pageType: PageType?) {}

    override fun onShowTrailer(youtubeId: String?) {}

    override fun onShowList(listId: Int?) {}

    override fun onShowArticleOld(article: Article?) {}

    override fun onShowCollection(collectionId: Int?) {}

    override fun onShowChannel(channel: Channel?) {}

    override fun onShowProgramDetail(program: Program, relatedPrograms: List<Program>) {}

    /**
     * Acts only while canStart is true. A tip with a main id opens the program detail, with every
     * contextual tip turned into a related program. A tip without one opens an article built from
     * the tip's image, title and article id, and canStart is set to false only on that path.
     */
    override fun onShowTip(tip: Tip?, contextualTips: List<Tip>?) {
        if (canStart.get()) {
            shouldLoad = false
            if (!TextUtils.isEmpty(tip?.mainId)) {
                val program = Program.createWithMainId(tip!!)
                val relatedPrograms: MutableList<Program> = ArrayList()
                contextualTips?.forEach { relatedPrograms.add(Program.createWithMainId(it)) }

                val activity: BaseActivity<*>? = activity as? BaseActivity<*>
                activity?.let {
                    ProgramDetailFragment.showNewInstance(
                        it,
                        relatedPrograms,
                        program,
                        AnalyticsManager.Screen.PROGRAM_DETAILS,
                        if (mCurrentTab === TabType.MOVIES) ComScoreUtil.Screens.ALL_FILMS else ComScoreUtil.Screens.ALL_SERIES
                    )
                }
            } else {
                canStart.set(false)
                ArticleDetailActivity.startArticleDetailActivity(
                    activity,
                    Article().apply {
                        image = tip?.image
                        title = tip?.title
                        articleId = tip?.articleId
                    },
                    AnalyticsManager.Screen.PROGRAM_DETAILS,
                    if (mCurrentTab === TabType.MOVIES) ComScoreUtil.Screens.ALL_FILMS else ComScoreUtil.Screens.ALL_SERIES
                )
            }
        }
    }


    /**
     * Saving needs an account. When the save state changes, the row whose model matches in mItems
     * is redrawn.
     */
    override fun onToggleFavorite(tip: Tip?, model: BaseCellModel) {
        if (NetworkManager.get().isLoggedIn) {
            SaveHelper.updateSaveState(
                activity,
                tip,
                object : SaveHelper.SaveCallback {
                    override fun onSaveStateChanged(saveState: SaveHelper.SaveState, item: StoredItem) {
                        mAdapter!!.notifyItemChanged(mItems!!.indexOf(model))
                    }

                    override fun onError(error: ServiceError) {}
                })
        } else {
            TriggerAccountActivity.startTriggerAccountActivity(activity)
        }
    }

    /**
     * Records the tab, recolors the labels, and reloads after 200 ms even if the tab was already
     * selected. It then sends the same analytics views as onResume for the new tab.
     */
    private fun selectTab(tab: TabType) {
        mCurrentTab = tab
        when (tab) {
            TabType.MOVIES -> {
                binding.films.setTextColor(ColorUtil.resolveColor(R.attr.colorSelected))
                binding.series.setTextColor(ColorUtil.resolveColor(R.attr.colorSubtitle))
                Handler().postDelayed({ loadContent(true) }, 200)
            }
            TabType.SERIES -> {
                binding.films.setTextColor(ColorUtil.resolveColor(R.attr.colorSubtitle))
                binding.series.setTextColor(ColorUtil.resolveColor(R.attr.colorSelected))
                Handler().postDelayed({ loadContent(true) }, 200)
            }
        }
        AnalyticsManager.Dispatcher.pageView(
            AnalyticsManager.Screen.ALL_FILMS_SERIES,
            AnalyticsManager.KeyValue.build(AnalyticsManager.Parameter.SUB_VIEW, mCurrentTab.toString())
        )
        ComScoreUtil.setView(
            ComScoreUtil.EventType.INDEX,
            if (mCurrentTab === TabType.MOVIES) ComScoreUtil.Screens.ALL_FILMS else ComScoreUtil.Screens.ALL_SERIES, ""
        )
    }

    /**
     * Offsets from -2 to +2 days get relative names such as "tomorrow". Any other day shows the
     * date for its offset from today, formatted with MENU_DATE_FORMAT and capitalized.
     */
    private fun setProperDayToLabel() {
        binding?.let { binding ->
            val day = DataManager.getInstance().currentDay
            binding.dayLabel.text = when (day) {
                Day.MINUS_2 -> getString(R.string.day_before_yesterday)
                Day.YESTERDAY -> getString(R.string.yesterday)
                Day.TODAY -> getString(R.string.today)
                Day.TOMORROW -> getString(R.string.tomorrow)
                Day.PLUS_2 -> getString(R.string.day_after_tomorrow)
                else -> DateUtils.getFormattedDate(
                    DateUtils.getStartOfDayWithOffset(daysOffset = day.number),
                    DateUtils.MENU_DATE_FORMAT,
                    true
                ).capitalize()
            }
        }
    }

    /**
     * Posted with a delay by loadContent, so the spinner appears only for loads slower than 1500
     * ms; both the success and error paths cancel it and hide the spinner.
     */
    private val loadingRunnable = Runnable { binding.loading.visibility = View.VISIBLE }

    /**
     * Every shown caller passes true, so a reload after a day change or a tab switch scrolls to
     * the current time.
     */
    private fun loadContent(scrollToNow: Boolean) {
        if (BuildConfig.ENABLE_SPINNERS) {
            binding.loading.postDelayed(
                loadingRunnable,
                1500
            )
        }
        getChannels(scrollToNow)
    }

    /**
     * The day's program response is used only for its channel list. When channels is null, nothing
     * further happens in this callback.
     */
    private fun getChannels(scrollToNow: Boolean) {
        val day = DataManager.getInstance().currentDay
        NetworkManager.get()
            .getPrograms(day, null, object : NetworkManager.ServiceCallback<ChannelResponse> {
                override fun onSuccess(response: ChannelResponse) {
                    response.channels?.let {
                        getPrograms(
                            it,
                            scrollToNow
                        )
                    }
                }

                override fun onError(error: ServiceError?) {
                    onHandleError()
                }
            })
    }


    /**
     * The day is read again here, and the tab picks the endpoint; both endpoints hand their tips
     * to the same success and error handlers.
     */
    private fun getPrograms(channels: List<Channel>, scrollToNow: Boolean) {
        val day = DataManager.getInstance().currentDay
        if (mCurrentTab === TabType.MOVIES) {
            NetworkManager.get().getMovies(day, object : NetworkManager.ServiceCallback<List<Tip>> {
                override fun onSuccess(response: List<Tip>) {
                    onHandleSuccess(channels, response, scrollToNow)
                }

                override fun onError(error: ServiceError?) {
                    onHandleError()
                }
            })
        } else if (mCurrentTab === TabType.SERIES) {
            NetworkManager.get().getSeries(day, object : NetworkManager.ServiceCallback<List<Tip>> {
                override fun onSuccess(response: List<Tip>) {
                    onHandleSuccess(channels, response, scrollToNow)
                }

                override fun onError(error: ServiceError?) {
                    onHandleError()
                }
            })
        }
    }

    private fun onHandleSuccess(channels: List<Channel>, tips: List<Tip>, scrollToNow: Boolean) {
        fillList(channels, tips, scrollToNow)
        binding.loading.removeCallbacks(loadingRunnable)
        binding.loading.visibility = View.GONE
    }

    /**
     * Dismissing the error dialog also leaves the screen through the activity's back handling.
     */
    private fun onHandleError() {
        binding.loading.removeCallbacks(loadingRunnable)
        binding.loading.visibility = View.GONE

        AlertDialog.Builder(context)
            .setMessage(R.string.error_api)
            .setNegativeButton(R.string.ok) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                activity?.onBackPressed()
            }
            .create()
            .show()
    }

    /**
     * A null or empty tip list, or one where no tip is on a default channel, shows the no-content
     * view instead of the list.
     */
    private fun fillList(channels: List<Channel>, tips: List<Tip>?, scrollToNow: Boolean) {
        if (!tips.isNullOrEmpty()) {
            mItems!!.clear()
            // Only default channels with a non-empty id count, and tips on other channels are
            // dropped.
            val channelIds: MutableList<String> = ArrayList()
            for (currentChannel in channels) {
                if (currentChannel.isDefault && !TextUtils.isEmpty(currentChannel.channelId)) {
                    channelIds.add(currentChannel.channelId!!)
                }
            }
            // The reference time is now shifted by the selected day's offset, so on "tomorrow"
            // tips are compared with this moment tomorrow.
            val now = DataManager.getInstance().now
            now.add(Calendar.DAY_OF_YEAR, DataManager.getInstance().currentDay.number)
            var count = 0
            // position of the last tip that already started, used to scroll to "now"
            var selectedIndex = 0
            for (tip in tips) {
                if (channelIds.contains(tip.channelId)) {
                    count++
                    mItems!!.add(
                        TipItemModel(
                            tip,
                            if (mCurrentTab === TabType.MOVIES) TipListModel.TipListMode.ALL_MOVIES else TipListModel.TipListMode.ALL_SERIES
                        )
                    )
                    // A divider follows each kept tip unless that tip is last in the full tips
                    // list.
                    if (tips.indexOf(tip) != tips.size - 1) mItems!!.add(DividerModel(1))
                    if (tip.programStart != null) {
                        val cal = Calendar.getInstance()
                        // programStart is in seconds, so it is multiplied by 1000 for
                        // milliseconds. For example, with tips A and B started and C not yet
                        // started, the items grow to [A, divider, B, divider, C]. After B, size -
                        // 2 is 2, so the list scrolls to B, the last tip that has already begun.
                        cal.timeInMillis = tip.programStart!!.toLong() * 1000
                        if (cal.before(now)) selectedIndex = Math.max(0, mItems!!.size - 2)
                    }
                }
            }
            if (count > 0) {
                binding.noContent.visibility = View.GONE
                binding.contentList.visibility = View.VISIBLE

                // Positions outside mItems are ignored by getOrNull, and only rows carrying meta
                // send a viewable impression.
                binding.contentList.observeImpressionTrackingPreconditions { position, _ ->
                    mItems?.getOrNull(position)?.let {
                        if (it is BaseMetaCellModel) {
                            OSB.sendViewableImpression(it.meta)
                        }
                    }
                }

                // Notifies only after mItems has been fully rebuilt, so the adapter sees the new
                // list in one step.
                mAdapter!!.notifyDataSetChanged()
                // Scrolling puts the selected row at the top; without scrolling, impressions for
                // the rows already visible are sent at once.
                if (scrollToNow) {
                    val layoutManager = binding.contentList.layoutManager as LinearLayoutManager?
                    layoutManager!!.scrollToPositionWithOffset(selectedIndex, 0)
                } else {
                    binding.contentList.sendImpressionTracking { position, _ ->
                        mItems?.getOrNull(position)?.let {
                            if (it is BaseMetaCellModel) {
                                OSB.sendViewableImpression(it.meta)
                            }
                        }
                    }
                }
            } else {
                binding.noContent.visibility = View.VISIBLE
                binding.contentList.visibility = View.GONE
            }
        } else {
            binding.noContent.visibility = View.VISIBLE
            binding.contentList.visibility = View.GONE
        }
    }

    /**
     * After an OK result from channel selection, the default channels may have changed, so
     * channels and tips are fetched again. Calling getChannels directly skips the delayed spinner.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ChannelSelectionActivity.REQUEST_CODE_CHANNELS && resultCode == Activity.RESULT_OK) {
            getChannels(true)
        }
    }
}
