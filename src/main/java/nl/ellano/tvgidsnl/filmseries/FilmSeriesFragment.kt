/*
 * Shows a two-tab screen of film or series tips for the day held by DataManager. onCreateView
 * colours the tabs, sets up the day label and the adapter, then schedules addObserver after the
 * first layout. From then on, each day emission calls loadFilms or loadSeries, whose network
 * callbacks pass the guide to fillList; fillList rebuilds the shared mItems list in place and
 * refreshes the adapter. onPause removes the day observer and onResume adds it back, unless
 * shouldLoad says otherwise. Taps on list items come back through the ContentInteractionInterface
 * callbacks, which open details, articles or overview pages, or toggle a saved state.
 */
package nl.ellano.tvgidsnl.filmseries

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import java.util.ArrayList
import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.BaseFragment
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.ads.Ad
import nl.ellano.tvgidsnl.ads.AdSlot
import nl.ellano.tvgidsnl.ads.delegate.AdViews
import nl.ellano.tvgidsnl.ads.model.AdModel
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.analytics.AnalyticsManager.KeyValue
import nl.ellano.tvgidsnl.analytics.ComScoreUtil
import nl.ellano.tvgidsnl.analytics.osb.OSBPageView
import nl.ellano.tvgidsnl.behavior.ElevationScrollHelper
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.Channel
import nl.ellano.tvgidsnl.data.model.Day
import nl.ellano.tvgidsnl.data.model.MovieGuideResponse
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.SeriesGuideResponse
import nl.ellano.tvgidsnl.data.model.StoredItem
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.databinding.FragmentFilmSeriesBinding
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.ext.observeImpressionTrackingPreconditionsMulti
import nl.ellano.tvgidsnl.ext.sendImpressionTrackingMulti
import nl.ellano.tvgidsnl.filmseries.adapter.FilmSeriesAdapter
import nl.ellano.tvgidsnl.gids.DaySelectionActivity
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.ColorUtil
import nl.ellano.tvgidsnl.helper.DateUtils
import nl.ellano.tvgidsnl.helper.SaveHelper
import nl.ellano.tvgidsnl.home.OnDemandFragment
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.PageType
import nl.ellano.tvgidsnl.home.adapter.model.DividerModel
import nl.ellano.tvgidsnl.home.adapter.model.TipCarousselModel
import nl.ellano.tvgidsnl.home.adapter.model.TipCarousselModel.ColorMode
import nl.ellano.tvgidsnl.home.adapter.model.TipListModel
import nl.ellano.tvgidsnl.home.adapter.model.TipListModel.TipListMode
import nl.ellano.tvgidsnl.onboarding.TriggerAccountActivity

class FilmSeriesFragment : BaseFragment<FragmentFilmSeriesBinding>(), View.OnClickListener, HomeAdapter.ContentInteractionInterface {
    /**
     * Built over the same mItems instance that fillList clears and refills, so a notify call is
     * enough to show new content.
     */
    private var mAdapter: FilmSeriesAdapter? = null
    private var shouldLoad: Boolean = false
    /**
     * Chooses which loader the day observer runs and which screen analytics and ComScore report.
     * It stays FILMS when no tab argument is given.
     */
    private var mCurrentTab = TabType.FILMS
    /**
     * Posted with a 1500 ms delay by both loaders, so the spinner appears only if a request takes
     * longer than that. Success and error both remove it before hiding the spinner.
     */
    private val loadingRunnable = Runnable { binding.loading.visibility = View.VISIBLE }
    private var mItems: MutableList<BaseCellModel> = ArrayList()

    /**
     * Serializable so the tab can be stored in the arguments Bundle under ARG_TAB_TYPE.
     */
    enum class TabType : Serializable {
        FILMS, SERIES
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_film_series
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        setHasOptionsMenu(true)

        preFetchAdConfig()

        // The safe cast leaves mCurrentTab unchanged when the argument is missing or of another
        // type. The argument may come from newInstance or from selectMovies or selectSeries.
        val tabType = arguments?.getSerializable(ARG_TAB_TYPE) as? TabType
        mCurrentTab = tabType ?: mCurrentTab

        // Only the colours are set here. selectTab is not called, so creation neither schedules a
        // load nor sends a tab analytics event; the first load comes from the day observer.
        if (mCurrentTab == TabType.FILMS) {
            binding.films.setTextColor(ColorUtil.resolveColor(R.attr.colorSelected))
            binding.series.setTextColor(ColorUtil.resolveColor(R.attr.colorSubtitle))
        } else {
            binding.films.setTextColor(ColorUtil.resolveColor(R.attr.colorSubtitle))
            binding.series.setTextColor(ColorUtil.resolveColor(R.attr.colorSelected))
        }

        // The listener removes itself on its first call, so addObserver is scheduled once for each
        // created view.
        binding.films.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.films.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Start observing the selected day shortly after the first layout
                Handler().postDelayed({ addObserver() }, 200)
            }
        })

        binding.films.setOnClickListener(this)
        binding.series.setOnClickListener(this)
        binding.dayLabel.setOnClickListener(this)

        // compoundDrawables has four slots, with null for any side that has no drawable, so only
        // present drawables get the date-picker tint.
        for (drawable in binding.dayLabel.compoundDrawables) {
            if (drawable != null) {
                drawable.setColorFilter(ColorUtil.resolveColor(R.attr.colorDatePicker), PorterDuff.Mode.SRC_IN)
            }
        }

        setProperDayToLabel()

        // A fresh list is made here and handed to the new adapter, so the adapter and fillList
        // share one instance for each view.
        mItems = ArrayList()
        mAdapter = FilmSeriesAdapter(requireActivity(), mItems, this)
        binding.contentList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.contentList.adapter = mAdapter


        // Sets up impression tracking on the list. The loaders trigger a send after every
        // successful fill.
        binding.contentList.observeImpressionTrackingPreconditionsMulti()
        ElevationScrollHelper.initElevationScrollForView(binding.contentList, binding.gidsContentTabs, 1f)

        return binding.root
    }

    override fun onClick(v: View) {

        if (v.id == binding.films.id) {
            // AdViews is cleared before each tab switch and before the day picker opens.
            AdViews.clear()
            selectTab(TabType.FILMS)
        } else if (v.id == binding.series.id) {
            AdViews.clear()
            selectTab(TabType.SERIES)
        } else if (v.id == binding.dayLabel.id) {
            AdViews.clear()
            // A day picked there reaches this screen through currentDayObservable, whose observer
            // reloads the list and the label.
            DaySelectionActivity.startDaySelectionActivity(activity)

        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first means this screen shows no menu items added earlier by other
        // contributors.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun addObserver() {
        // Removing first keeps exactly one observer on this owner, even though both the
        // first-layout callback and onResume call this method. Two observers would load the list
        // twice for each day change.
        DataManager.getInstance().currentDayObservable.removeObservers(this)
        DataManager.getInstance().currentDayObservable.observe(this, Observer {
            if (mCurrentTab == TabType.FILMS) {
                loadFilms()
            } else {
                loadSeries()
            }
            setProperDayToLabel()
        })
    }

    override fun onResume() {
        super.onResume()

        // Refreshed on every resume, because the day may have been changed on another screen.
        setProperDayToLabel()

        // On the first resume shouldLoad is false, so loading waits for the first-layout callback.
        // Later resumes add the observer back. After an article was opened, shouldLoad is
        // false again, so that return skips adding the observer and the list is not reloaded. The
        // next resume adds it.
        if (shouldLoad) {
            addObserver()
        } else {
            shouldLoad = true
            setProperDayToLabel()
        }

        // The title, logo and back icon are set only when a navigation interactor is present. The
        // back icon also needs a BaseActivity host.
        if (fragmentNavigationInteractor != null) {
            fragmentNavigationInteractor?.showLogo(false)
            fragmentNavigationInteractor?.setTitle(activity?.getString(R.string.all_films_series))

            if (activity is BaseActivity<*>) {
                setHomeAsUpIcon(R.drawable.ic_back)
                displayHomeAsUp(true)
            }
        }

        // A page view is sent on every resume as well as on every tab change.
        trackTabAnalytics()
    }

    override fun onPause() {
        super.onPause()

        // While paused, day changes trigger no loads. The reload follows when onResume adds the
        // observer back.
        DataManager.getInstance().currentDayObservable.removeObservers(this)
    }

    /**
     * Switches the tab that is both highlighted and loaded, then reports the new tab to analytics.
     */
    private fun selectTab(type: TabType) {
        mCurrentTab = type
        when (type) {
            FilmSeriesFragment.TabType.FILMS -> {
                binding.films.setTextColor(ColorUtil.resolveColor(R.attr.colorSelected))

                binding.series.setTextColor(ColorUtil.resolveColor(R.attr.colorSubtitle))

                // The load runs 200 ms after the click and only if isAttached still holds at that
                // moment.
                Handler().postDelayed({
                    if (isAttached) {
                        loadFilms()
                    }
                }, 200)
            }
            FilmSeriesFragment.TabType.SERIES -> {
                binding.films.setTextColor(ColorUtil.resolveColor(R.attr.colorSubtitle))

                binding.series.setTextColor(ColorUtil.resolveColor(R.attr.colorSelected))

                Handler().postDelayed({
                    if (isAttached) {
                        loadSeries()
                    }
                }, 200)
            }
        }

        trackTabAnalytics()
    }


    private fun trackTabAnalytics() {
        // SUB_VIEW carries the enum name, FILMS or SERIES, and WHEN carries the current day's
        // analyticsName.
        AnalyticsManager.Dispatcher.pageView(AnalyticsManager.Screen.FILMS_SERIES, KeyValue.build(AnalyticsManager.Parameter.SUB_VIEW, mCurrentTab.toString()), KeyValue.build(AnalyticsManager.Parameter.WHEN, DataManager.getInstance().currentDay.analyticsName))
        ComScoreUtil.setView(ComScoreUtil.EventType.INDEX, if (mCurrentTab === TabType.FILMS) ComScoreUtil.Screens.FILMS_ON_TV else ComScoreUtil.Screens.SERIES_ON_TV, "")
    }

    private fun setProperDayToLabel() {
        val day = DataManager.getInstance().currentDay

        // The five named days get fixed strings. Any other Day passes its number as daysOffset;
        // for example, number 3 formats the start of the day three days ahead, with its first
        // letter capitalised.
        when (day) {
            Day.MINUS_2 -> binding.dayLabel.text = getString(R.string.day_before_yesterday)
            Day.YESTERDAY -> binding.dayLabel.text = getString(R.string.yesterday)
            Day.TODAY -> binding.dayLabel.text = getString(R.string.today)
            Day.TOMORROW -> binding.dayLabel.text = getString(R.string.tomorrow)
            Day.PLUS_2 -> binding.dayLabel.text = getString(R.string.day_after_tomorrow)
            else -> {
                val dateString = DateUtils.getFormattedDate(DateUtils.getStartOfDayWithOffset(daysOffset = day.number),
                        DateUtils.MENU_DATE_FORMAT, true).capitalize()
                binding.dayLabel.text = dateString
            }
        }
    }

    private fun preFetchAdConfig() {
        // Asks for the R1 ad configuration before any content exists. fillList later inserts an R1
        // AdModel on every fill.
        NetworkManager.get().getAdConfig(Ad.FILMS_SERIES, AdSlot.R1.slot, null, null, null)
    }

    private fun loadFilms() {
        if (BuildConfig.ENABLE_SPINNERS) {
            binding.loading.postDelayed(loadingRunnable, 1500)
        }
        // Requests the guide for the day current at call time. The callback uses binding directly.
        NetworkManager.get().getFilmGuide(DataManager.getInstance().currentDay, object : NetworkManager.ServiceCallback<MovieGuideResponse> {
            override fun onSuccess(response: MovieGuideResponse) {
                binding.loading.removeCallbacks(loadingRunnable)
                binding.loading.visibility = View.GONE

                // The OSB page view is sent on every success, even when the fragment is detached
                // or the guide is null.
                val meta = response.meta
                OSBPageView.Films.send(meta)

                val guide = response.movieGuide
                // The list is rebuilt only when the fragment is attached and a guide is present;
                // otherwise the earlier items stay on screen.
                if (isAttached && guide != null) {
                    fillList(guide.movieTips, guide.movies, guide.onDemandTips, TabType.FILMS)
                    binding.contentList.sendImpressionTrackingMulti()
                }
            }

            // Errors only hide the spinner, so the list keeps its previous contents.
            override fun onError(error: ServiceError?) {
                binding.loading.removeCallbacks(loadingRunnable)
                binding.loading.visibility = View.GONE
            }
        })
    }

    /**
     * Same flow as loadFilms, using the series endpoint and the series fields of the response.
     */
    private fun loadSeries() {
        if (BuildConfig.ENABLE_SPINNERS) {
            binding.loading.postDelayed(loadingRunnable, 1500)
        }

        NetworkManager.get().getSerieGuide(DataManager.getInstance().currentDay, object : NetworkManager.ServiceCallback<SeriesGuideResponse> {
            override fun onSuccess(response: SeriesGuideResponse) {
                binding.loading.removeCallbacks(loadingRunnable)
                binding.loading.visibility = View.GONE

                val meta = response.meta
                OSBPageView.Series.send(meta)

                val guide = response.seriesGuide
                if (isAttached && guide != null) {
                    fillList(guide.serieTips, guide.series, guide.onDemandTips, TabType.SERIES)
                    binding.contentList.sendImpressionTrackingMulti()
                }
            }

            override fun onError(error: ServiceError?) {
                binding.loading.removeCallbacks(loadingRunnable)
                binding.loading.visibility = View.GONE
            }
        })
    }

    /**
     * Builds the list in a fixed order: a tip carousel with a divider, ad R1, a tip list with a
     * divider and ad R2, then an on-demand carousel. Null and empty lists are handled alike.
     * Example: 3 carousel tips, 10 regular tips and no on-demand tips give 6 items, namely
     * carousel, divider, R1, list, divider, R2. With no regular tips, only R1 follows the carousel
     * part. A null type gets the series texts and mode.
     */
    private fun fillList(carousselTips: List<Tip>?, regularTips: List<Tip>?, onDemandTips: List<Tip>?, type: TabType?) {
        // Cleared in place rather than replaced, because the adapter holds this exact list.
        mItems.clear()
        if (carousselTips != null && !carousselTips.isEmpty()) {
            val headerTitle: String?
            if (type == TabType.FILMS) {
                headerTitle = activity?.getString(R.string.films_filmtips)
            } else {
                headerTitle = activity?.getString(R.string.series_serietips)
            }
            mItems.add(TipCarousselModel(headerTitle, null, carousselTips, carousselTips, ColorMode.DEFAULT, null))
            mItems.add(DividerModel(8))
        }
        if (regularTips != null && !regularTips.isEmpty()) {
            val headerTitle: String?
            val actionTitle: String?
            if (type == TabType.FILMS) {
                headerTitle = activity?.getString(R.string.films_on_tv)
                actionTitle = activity?.getString(R.string.films_on_tv_all)
            } else {
                headerTitle = activity?.getString(R.string.series_on_tv)
                actionTitle = activity?.getString(R.string.series_on_tv_all)
            }

            val tipListMode = if (type === TabType.FILMS) TipListMode.ALL_MOVIES else TipListMode.ALL_SERIES
            // R1 is added whether or not regular tips exist, while R2 appears only together with
            // the tip list.
            mItems.add(AdModel(Ad.FILMS_SERIES, AdSlot.R1))
            mItems.add(TipListModel(headerTitle, actionTitle, regularTips, regularTips, tipListMode))
            mItems.add(DividerModel(8))
            mItems.add(AdModel(Ad.FILMS_SERIES, AdSlot.R2))

        } else {
            mItems.add(AdModel(Ad.FILMS_SERIES, AdSlot.R1))
        }
        if (onDemandTips != null && !onDemandTips.isEmpty()) {
            val headerTitle: String?
            val actionTitle: String?
            if (type == TabType.FILMS) {
                headerTitle = activity?.getString(R.string.films_on_demand)
            } else {
                headerTitle = activity?.getString(R.string.series_on_demand)
            }
            // The same action text is used for both tabs.
            actionTitle = activity?.getString(R.string.films_series_more_ondemand)


            // onShowPage routes PageType.MORE_ONDEMAND to OnDemandFragment.
            mItems.add(TipCarousselModel(headerTitle, actionTitle, onDemandTips, onDemandTips, ColorMode.DEFAULT, PageType.MORE_ONDEMAND))
        }
        // A full refresh, since every item may have changed.
        mAdapter?.notifyDataSetChanged()
    }

    override fun onShowTip(tip: Tip?, contextualTips: List<Tip>?) {
        // Nothing opens while canStart is false. The article branch sets it false itself, while
        // the program-detail branch leaves it untouched.
        if (canStart.get()) {
            // A tip with a mainId opens the program detail, with every contextual tip converted to
            // a Program and passed along. A tip without one is opened as an article built from its
            // image, title and articleId.
            // Only the article pauses this screen, so only it clears shouldLoad.
            if (!TextUtils.isEmpty(tip?.mainId)) {
                // TextUtils.isEmpty returns true for null, so a non-empty mainId guarantees that
                // tip is not null here.
                val program = Program.createWithMainId(tip!!)
                val programs = ArrayList<Program>()
                if (contextualTips != null) {
                    for (contextualTip in contextualTips) {
                        programs.add(Program.createWithMainId(contextualTip))
                    }
                }
                val activity = activity
                // The detail is shown only when the host is a BaseActivity; otherwise the tap does
                // nothing.
                if (activity is BaseActivity<*>) {
                    ProgramDetailFragment.showNewInstance(activity as AppCompatActivity, programs, program, AnalyticsManager.Screen.TIP_DETAILS, if (mCurrentTab === TabType.FILMS) ComScoreUtil.Screens.FILMS_ON_TV else ComScoreUtil.Screens.SERIES_ON_TV)
                }
            } else {
                canStart.set(false)
                shouldLoad = false

                val article = Article()
                article.image = tip?.image
                article.title = tip?.title
                article.articleId = tip?.articleId
                ArticleDetailActivity.startArticleDetailActivity(activity, article, AnalyticsManager.Screen.TIP_DETAILS, if (mCurrentTab === TabType.FILMS) ComScoreUtil.Screens.FILMS_ON_TV else ComScoreUtil.Screens.SERIES_ON_TV)
            }
        }
    }

    /**
     * Opens the given article, reported as PROGRAM_DETAILS_MIJN_GIDS with the current tab's
     * ComScore screen. The same guard and flags are used as in the article branch of onShowTip.
     */
    override fun onShowArticleOld(article: Article?) {
        if (canStart.get()) {
            canStart.set(false)
            shouldLoad = false

            if (article != null) {
                ArticleDetailActivity.startArticleDetailActivity(activity, article, AnalyticsManager.Screen.PROGRAM_DETAILS_MIJN_GIDS, if (mCurrentTab === TabType.FILMS) ComScoreUtil.Screens.FILMS_ON_TV else ComScoreUtil.Screens.SERIES_ON_TV)
            }
        }
    }

    /**
     * Each page type maps to a pushed fragment; any other value, including null, does nothing.
     */
    override fun onShowPage(pageType: PageType?) {
        if (pageType === PageType.ALL_MOVIES) {
            fragmentNavigationInteractor?.pushFragment(FilmSeriesOverviewFragment.newInstance(FilmSeriesOverviewFragment.TabType.MOVIES))
        } else if (pageType === PageType.ALL_SERIES) {
            fragmentNavigationInteractor?.pushFragment(FilmSeriesOverviewFragment.newInstance(FilmSeriesOverviewFragment.TabType.SERIES))
        } else if (pageType === PageType.MORE_ONDEMAND) {
            fragmentNavigationInteractor?.pushFragment(OnDemandFragment())
        }
    }

    override fun onShowChannel(channel: Channel?) {

    }

    /**
     * Logged-in users toggle the tip's saved state. When the state changes, the row for model is
     * refreshed at its current index in mItems.
     */
    override fun onToggleFavorite(tip: Tip?, model: BaseCellModel) {
        if (NetworkManager.get().isLoggedIn) {
            SaveHelper.updateSaveState(activity, tip, object : SaveHelper.SaveCallback {
                override fun onSaveStateChanged(saveState: SaveHelper.SaveState, item: StoredItem) {
                    mAdapter!!.notifyItemChanged(mItems.indexOf(model))
                }

                override fun onError(error: ServiceError) {}
            })
        } else {
            // A user who is not logged in is sent to the account prompt, and nothing is saved.
            TriggerAccountActivity.startTriggerAccountActivity(activity)
        }
    }

    override fun onShowTrailer(youtubeId: String?) {

    }

    override fun onShowProgramDetail(program: Program, relatedPrograms: List<Program>) {

    }

    override fun onShowList(listId: Int?) {

    }

    override fun onShowCollection(collectionId: Int?) {

    }

    /**
     * While attached, performClick goes through onClick to selectTab, which recolours, loads and
     * tracks. The arguments are replaced with a bundle holding only the tab, so onCreateView picks
     * this tab when the view is created again.
     */
    fun selectMovies() {
        mCurrentTab = TabType.FILMS
        if (isAttached) {
            binding.films.performClick()
        }

        val bundle = Bundle()
        bundle.putSerializable(ARG_TAB_TYPE, mCurrentTab)
        arguments = bundle
    }

    /**
     * Same as selectMovies, but for the series tab.
     */
    fun selectSeries() {
        mCurrentTab = TabType.SERIES
        if (isAttached) {
            binding.series.performClick()
        }

        val bundle = Bundle()
        bundle.putSerializable(ARG_TAB_TYPE, mCurrentTab)
        arguments = bundle
    }

    companion object {

        private const val ARG_TAB_TYPE = "tab_type"

        /**
         * Stores the tab under ARG_TAB_TYPE, where onCreateView reads it.
         */
        fun newInstance(tabType: TabType): FilmSeriesFragment {
            val fragment = FilmSeriesFragment()
            val args = Bundle()
            args.putSerializable(ARG_TAB_TYPE, tabType)
            fragment.arguments = args
            return fragment
        }
    }

}
