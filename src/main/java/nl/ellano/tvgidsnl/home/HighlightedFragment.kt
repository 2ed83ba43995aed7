/*
 * Shows a list of highlighted tips under two tabs: television for the day picked in DataManager,
 * and on demand, which is always fetched for today. onCreateView colours the tab labels and binds
 * the adapter to mItems. It then waits for the first layout and starts the first load 200 ms
 * later. Each load asks NetworkManager for highlights, drops a reply that arrives after the view
 * is gone or after the tab changed, and hands the rest to showTips, which rebuilds mItems.
 * shouldLoad decides whether onResume reloads, and taps on tips open a program detail or an
 * article.
 */
package nl.ellano.tvgidsnl.home

import android.app.AlertDialog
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
import androidx.recyclerview.widget.RecyclerView
import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.BaseFragment
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.analytics.ComScoreUtil
import nl.ellano.tvgidsnl.analytics.osb.OSBPageView
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.Channel
import nl.ellano.tvgidsnl.data.model.Day
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.StoredItem
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.databinding.FragmentHighlightedBinding
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.detail.adapter.model.TipItemModel
import nl.ellano.tvgidsnl.gids.DaySelectionActivity
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.ColorUtil
import nl.ellano.tvgidsnl.helper.DateUtils
import nl.ellano.tvgidsnl.helper.SaveHelper
import nl.ellano.tvgidsnl.home.adapter.HighlightedAdapter
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.PageType
import nl.ellano.tvgidsnl.home.adapter.model.DividerModel
import nl.ellano.tvgidsnl.home.adapter.model.TipListModel
import nl.ellano.tvgidsnl.onboarding.TriggerAccountActivity

/**
 * Listens for clicks on the two tab labels and the day label, and receives the adapter's
 * interaction callbacks, several of which are left empty here.
 */
class HighlightedFragment : BaseFragment<FragmentHighlightedBinding>(), View.OnClickListener,
    HomeAdapter.ContentInteractionInterface {

    /**
     * The same instance is given to HighlightedAdapter in onCreateView; showTips changes it in
     * place and then calls notifyDataSetChanged.
     */
    private var mItems: ArrayList<BaseCellModel> = arrayListOf()
    private var mAdapter: HighlightedAdapter? = null
    /**
     * Kept on the fragment rather than the view, so a recreated view shows the tab chosen before;
     * loader callbacks also compare against it to drop stale replies.
     */
    private var mCurrentTab: TabType = TabType.TV
    /**
     * False until the first onResume, which only sets it because the first load comes from the
     * layout listener; later resumes reload while it is true.
     */
    private var shouldLoad: Boolean = false

    override fun getLayoutResId(): Int {
        return R.layout.fragment_highlighted
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Colours follow mCurrentTab, so the selected label stays marked when the view is rebuilt.
        if (mCurrentTab == TabType.TV) {
            binding!!.television.setTextColor(ColorUtil.resolveColor(R.attr.colorSelected))
            binding!!.onDemand.setTextColor(ColorUtil.resolveColor(R.attr.colorSubtitle))
        } else {
            binding!!.television.setTextColor(ColorUtil.resolveColor(R.attr.colorSubtitle))
            binding!!.onDemand.setTextColor(ColorUtil.resolveColor(R.attr.colorSelected))
        }

        // The listener removes itself on its first call, so each created view starts exactly one
        // delayed load from here.
        binding!!.television.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding!!.television.viewTreeObserver.removeOnGlobalLayoutListener(this)
                Handler().postDelayed({ addObservable() }, 200)
            }
        })

        binding!!.television.setOnClickListener(this)
        binding!!.onDemand.setOnClickListener(this)
        binding!!.dayLabel.setOnClickListener(this)

        setHasOptionsMenu(true)
        setProperDayToLabel()

        // A fresh list per created view; the adapter is built on this instance, so mItems must not
        // be reassigned afterwards.
        mItems = arrayListOf()
        mAdapter = HighlightedAdapter(requireContext(), mItems, this)

        binding!!.contentList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding!!.contentList.adapter = mAdapter

        return binding!!.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items already in the menu before inflating highlight_menu, so entries do not pile
        // up on repeated calls.
        menu.clear()
        inflater.inflate(R.menu.highlight_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // No item is handled here; every selection falls through to the base class.
        return when (item.itemId) {
            else -> super.onOptionsItemSelected(item)
        }
    }

    // region Lifecycle

    private fun addObservable() {
        // Starts the loader that matches the current tab; used after the first layout and on later
        // resumes.
        when (mCurrentTab) {
            TabType.TV -> {
                loadTelevision()
            }
            TabType.ONDEMAND -> {
                loadOnDemand()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A page view is sent on each resume, with the sub view taken from the current tab.
        AnalyticsManager.Dispatcher.pageView(
            AnalyticsManager.Screen.TIPS, AnalyticsManager.KeyValue.build(
                AnalyticsManager.Parameter.SUB_VIEW, if (mCurrentTab == TabType.TV) AnalyticsManager.SubView.TELEVISIE else AnalyticsManager.SubView.ONDEMAND
            )
        )
        ComScoreUtil.setView(
            ComScoreUtil.EventType.INDEX,
            if (mCurrentTab == TabType.TV) ComScoreUtil.Screens.UITGELICHT_TELEVISIE else ComScoreUtil.Screens.UITGELICHT_ONDEMAND,
            ""
        )
        OSBPageView.Tips.send(null)

        // The day may have changed while another screen, such as DaySelectionActivity, was in
        // front.
        setProperDayToLabel()

        // First resume after creation: shouldLoad is false, becomes true, and no load starts here.
        // Every later resume reloads the current tab, unless the article path has cleared the flag
        // again.
        if (shouldLoad)
            addObservable()
        else
            shouldLoad = true

        if (activity is BaseActivity<*>) {
            setHomeAsUpIcon(R.drawable.ic_back)
        }

        if (fragmentNavigationInteractor != null) {
            fragmentNavigationInteractor!!.setTitle(getString(R.string.highlighted_title))
        }

        showLogo(false)
        displayHomeAsUp(true)
    }

    override fun onPause() {
        super.onPause()
        // Removes whatever observers this fragment holds on the current day observable while it is
        // paused.
        DataManager.getInstance().currentDayObservable.removeObservers(this)
    }

    // endregion

    // region UI Helpers

    private fun setProperDayToLabel() {
        // Returns quietly when there is no binding, so calling it without a view does nothing.
        if (binding == null) return
        val currentDay = DataManager.getInstance().currentDay
        binding!!.dayLabel.text =
            when (currentDay) {
                Day.MINUS_2 -> {
                    getString(R.string.day_before_yesterday)
                }
                Day.YESTERDAY -> {
                    getString(R.string.yesterday)
                }
                Day.TODAY -> {
                    getString(R.string.today)
                }
                Day.TOMORROW -> {
                    getString(R.string.tomorrow)
                }
                Day.PLUS_2 -> {
                    getString(R.string.day_after_tomorrow)
                }
                else -> {
                    val time = DateUtils.getStartOfDayWithOffset(
                        daysOffset = currentDay!!.number
                    )
                    DateUtils.getFormattedDate(
                        time,
                        DateUtils.MENU_DATE_FORMAT, true
                    )
                        .capitalize()
                }
            }
    }

    // endregion

    // region onClick

    override fun onClick(v: View) {
        // View ids are compared with the binding's views; clicks on anything else are ignored.
        when (v.id) {
            binding!!.television.id -> {
                selectTab(TabType.TV)
            }
            binding!!.onDemand.id -> {
                selectTab(TabType.ONDEMAND)
            }
            binding!!.dayLabel.id -> {
                DaySelectionActivity.startDaySelectionActivity(activity)
            }
            else -> {
            }
        }
    }

    /**
     * Picking the tab that is already active still resends analytics and reloads it.
     */
    private fun selectTab(type: TabType) {
        mCurrentTab = type
        AnalyticsManager.Dispatcher.pageView(
            AnalyticsManager.Screen.TIPS, AnalyticsManager.KeyValue.build(
                AnalyticsManager.Parameter.SUB_VIEW, if (mCurrentTab == TabType.TV) AnalyticsManager.SubView.TELEVISIE else AnalyticsManager.SubView.ONDEMAND
            )
        )
        ComScoreUtil.setView(
            ComScoreUtil.EventType.INDEX,
            if (mCurrentTab == TabType.TV) ComScoreUtil.Screens.UITGELICHT_TELEVISIE else ComScoreUtil.Screens.UITGELICHT_ONDEMAND,
            ""
        )

        when (type) {
            TabType.TV -> {
                binding!!.television.setTextColor(ColorUtil.resolveColor(R.attr.colorSelected))
                binding!!.onDemand.setTextColor(ColorUtil.resolveColor(R.attr.colorSubtitle))

                // The load runs 200 ms later; if the tab is switched again before the reply, the
                // success guard on mCurrentTab discards the old result.
                Handler().postDelayed({ loadTelevision() }, 200)
            }
            TabType.ONDEMAND -> {
                binding!!.television.setTextColor(ColorUtil.resolveColor(R.attr.colorSubtitle))
                binding!!.onDemand.setTextColor(ColorUtil.resolveColor(R.attr.colorSelected))

                Handler().postDelayed({ loadOnDemand() }, 200)
            }
            else -> {
            }
        }
    }

    // endregion

    // region Fetch

    private val loadingRunnable = Runnable {
        // Shows the spinner only if a load takes longer than the 1500 ms delay; both callbacks
        // cancel it and hide the view.
        binding!!.loading.visibility = View.VISIBLE
    }

    private fun loadTelevision() {
        // Skips the request when the fragment has no view, for example when a delayed post fires
        // after the view is destroyed.
        if (view == null) return
        // The spinner is scheduled only when the build enables spinners; the callbacks still
        // cancel and hide it either way.
        if (BuildConfig.ENABLE_SPINNERS) {
            binding!!.loading.postDelayed(loadingRunnable, 1500)
        }
        // The television tab requests the highlights of the picked day. The boolean is false here
        // and true in loadOnDemand.
        NetworkManager.get().getHighlights(DataManager.getInstance().currentDay, false, object : NetworkManager.ServiceCallback<List<Tip>> {
            override fun onSuccess(response: List<Tip>) {
                // Example: the user taps on demand before this reply arrives, so mCurrentTab is
                // ONDEMAND and this television list is dropped.
                if (view == null || mCurrentTab != TabType.TV) return
                binding!!.loading.removeCallbacks(loadingRunnable)
                binding!!.loading.visibility = View.GONE
                showTips(response)
            }

            // No tab check here: any failure hides the spinner and shows an error dialog whose
            // button also triggers back navigation, leaving the screen.
            override fun onError(error: ServiceError?) {
                if (view == null) return
                binding!!.loading.removeCallbacks(loadingRunnable)
                binding!!.loading.visibility = View.GONE
                AlertDialog.Builder(context)
                    .setMessage(R.string.error_api)
                    .setNegativeButton(R.string.ok) { dialog1, which ->
                        dialog1.dismiss()
                        activity!!.onBackPressed()
                    }
                    .create()
                    .show()
            }
        })
    }

    private fun loadOnDemand() {
        if (view == null) return
        if (BuildConfig.ENABLE_SPINNERS) {
            binding!!.loading.postDelayed(loadingRunnable, 1500)
        }
        // Uses Day.TODAY whatever day is picked, so changing the day label only affects the
        // television tab.
        NetworkManager.get().getHighlights(Day.TODAY, true, object : NetworkManager.ServiceCallback<List<Tip>> {
            override fun onSuccess(response: List<Tip>) {
                if (view == null || mCurrentTab != TabType.ONDEMAND) return
                binding!!.loading.removeCallbacks(loadingRunnable)
                binding!!.loading.visibility = View.GONE
                showTips(response)
            }

            override fun onError(error: ServiceError?) {
                if (view == null) return
                binding!!.loading.removeCallbacks(loadingRunnable)
                binding!!.loading.visibility = View.GONE
                AlertDialog.Builder(context)
                    .setMessage(R.string.error_api)
                    .setNegativeButton(R.string.ok) { dialog1, which ->
                        dialog1.dismiss()
                        activity!!.onBackPressed()
                    }
                    .create()
                    .show()
            }
        })
    }


    // endregion

    // region UI

    private fun showTips(tips: List<Tip>?) {
        // On null or empty input, the list view is hidden and the no-content view is shown; mItems
        // keeps its old rows.
        if (tips == null || tips.isEmpty()) {
            binding!!.noContent.visibility = View.VISIBLE
            binding!!.contentList.visibility = View.GONE
        } else {
            binding!!.noContent.visibility = View.GONE
            binding!!.contentList.visibility = View.VISIBLE

            mItems.clear()
            for (tip in tips) {
                mItems.add(TipItemModel(tip, TipListModel.TipListMode.RECOMMENDATIONS))
                // A divider follows every tip except the last. Example: three tips give tip,
                // divider, tip, divider, tip. indexOf matches by equality, so a tip equal to the
                // last one also counts as last.
                if (tips.indexOf(tip) != tips.size - 1) {
                    mItems.add(DividerModel(1))
                }
            }

            mAdapter!!.notifyDataSetChanged()
        }
    }

    // endregion

    override fun onShowPage(pageType: PageType?) {

    }

    /**
     * No-op on this screen.
     */
    override fun onShowProgramDetail(program: Program, relatedPrograms: List<Program>) {

    }


    /**
     * Acts only while canStart is set; the article path clears it before starting the activity, so
     * further taps do nothing until it is set again.
     */
    override fun onShowTip(tip: Tip?, contextualTips: List<Tip>?) {
        if (canStart.get()) {
            // A non-empty databaseId opens the program detail; a null tip or an empty id takes the
            // article path.
            if (!TextUtils.isEmpty(tip?.databaseId)) {
                //start program detail
                val program = Program.create(tip!!)
                val programs = ArrayList<Program>()
                // Every contextual tip becomes a Program, and the detail screen receives them as
                // the related list.
                if (contextualTips != null) {
                    for (item in contextualTips) {
                        programs.add(Program.create(item))
                    }
                }
                val activity = this.activity
                // The detail is shown only when the host is a BaseActivity; with any other host
                // the tap does nothing.
                val appCompatActivity =
                    if (activity is BaseActivity<*>) activity else null
                if (appCompatActivity != null) {
                    ProgramDetailFragment.showNewInstance(
                        appCompatActivity,
                        programs,
                        program,
                        AnalyticsManager.Screen.TIP_DETAILS,
                        ComScoreUtil.Screens.UITGELICHT_TELEVISIE
                    )
                }
            } else {
                //start article
                canStart.set(false)
                // Only the article pauses this screen, so only it clears shouldLoad.
                // Skip reloading on the next resume
                shouldLoad = false
                // Only image, title and articleId are copied from the tip into the new Article.
                val article = Article()
                article.image = tip?.image
                article.title = tip?.title
                article.articleId = tip?.articleId
                ArticleDetailActivity.startArticleDetailActivity(
                    activity,
                    article,
                    AnalyticsManager.Screen.TIP_DETAILS,
                    ComScoreUtil.Screens.UITGELICHT_TELEVISIE
                )
            }
        }
    }


    /**
     * No-op on this screen.
     */
    override fun onShowArticleOld(article: Article?) {

    }

    /**
     * When logged in, SaveHelper changes the saved state and only the row holding this model is
     * redrawn; save errors are ignored. Otherwise the account prompt opens and nothing is saved.
     */
    override fun onToggleFavorite(tip: Tip?, model: BaseCellModel) {
        if (NetworkManager.get().isLoggedIn) {
            SaveHelper.updateSaveState(activity, tip, object : SaveHelper.SaveCallback {
                override fun onSaveStateChanged(saveState: SaveHelper.SaveState, item: StoredItem) {
                    mAdapter!!.notifyItemChanged(mItems.indexOf(model))
                }

                override fun onError(error: ServiceError) {

                }
            })
        } else {
            TriggerAccountActivity.startTriggerAccountActivity(activity)
        }
    }

    /**
     * No-op on this screen.
     */
    override fun onShowCollection(collectionId: Int?) {

    }

    /**
     * No-op on this screen.
     */
    override fun onShowChannel(channel: Channel?) {
    }

    /**
     * No-op on this screen.
     */
    override fun onShowTrailer(youtubeId: String?) {

    }

    /**
     * No-op on this screen.
     */
    override fun onShowList(listId: Int?) {
    }

    /**
     * The two tabs; mCurrentTab selects the loader, the label colours and the analytics sub view.
     */
    enum class TabType {
        TV, ONDEMAND
    }
}
