/*
 * Shows a full-height bottom sheet that pages sideways through programs passed in its arguments,
 * and loads detail data for the visible page and its two neighbours. showNewInstance writes the
 * program list, the selected program and two analytics screens into the arguments. onCreateDialog
 * inflates the layout, keeps the sheet expanded and calls initRecycler, which builds one
 * DetailProgramModel per program and picks the start page. Each settled snap sets currentProgram
 * and the isCurrent flags and then fetches data; only the response for the current page sends
 * page-view analytics. The adapter calls back into the listener methods for genres, likes, saving,
 * sharing, trailers and for opening further detail sheets.
 */
package nl.ellano.tvgidsnl.detail

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.analytics.ComScoreUtil
import nl.ellano.tvgidsnl.analytics.osb.OSB
import nl.ellano.tvgidsnl.analytics.osb.OSBPageView
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Action
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Category
import nl.ellano.tvgidsnl.custom.SnapOnScrollListener
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.Channel
import nl.ellano.tvgidsnl.data.model.GenericData
import nl.ellano.tvgidsnl.data.model.Genre
import nl.ellano.tvgidsnl.data.model.NewsItems
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.ProgramData
import nl.ellano.tvgidsnl.data.model.ProgramDetail
import nl.ellano.tvgidsnl.data.model.StoredItem
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.data.model.types.ProgramType
import nl.ellano.tvgidsnl.databinding.FragmentProgramDetailBinding
import nl.ellano.tvgidsnl.detail.adapter.DetailProgramsAdapter
import nl.ellano.tvgidsnl.detail.adapter.delegate.HeaderImageDelegate
import nl.ellano.tvgidsnl.detail.adapter.model.DetailAboutModel
import nl.ellano.tvgidsnl.detail.adapter.model.DetailContentInteractionModel
import nl.ellano.tvgidsnl.detail.adapter.model.DetailProgramModel
import nl.ellano.tvgidsnl.ext.afterLayout
import nl.ellano.tvgidsnl.ext.attachSnapHelperWithListener
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.DateUtils
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.helper.SaveHelper
import nl.ellano.tvgidsnl.helper.Utils
import nl.ellano.tvgidsnl.home.MoreNewsFragment
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.PageType
import nl.ellano.tvgidsnl.onboarding.TriggerAccountActivity
import timber.log.Timber

/**
 * Implements all three listener interfaces, so the same instance is passed three times when the
 * adapter is built in initRecycler.
 */
class ProgramDetailFragment : BottomSheetDialogFragment(),
        DetailProgramsAdapter.DetailProgramsInteractionListener,
        HeaderImageDelegate.InteractionListener,
        HomeAdapter.ContentInteractionInterface{
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    lateinit var binding: FragmentProgramDetailBinding
    lateinit var adapter: DetailProgramsAdapter
    /**
     * One model per argument program, in argument order, so a list index equals the adapter
     * position and the snap position; at most the visible page should have isCurrent set to true.
     */
    val items = ArrayList<DetailProgramModel>()
    /**
     * Set in initRecycler and on each user snap; the callbacks use its databaseId to find the
     * visible item. It stays uninitialized when the argument list is empty.
     */
    lateinit var currentProgram: Program

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView = View.inflate(context, R.layout.fragment_program_detail, null)
        // The layout must be a data-binding layout, or the non-null assertion throws here.
        binding = DataBindingUtil.bind(contentView)!!
        dialog.setContentView(contentView)
        // Simulate fullscreen
        val displayMetrics = Resources.getSystem().displayMetrics
        // Setting the content's minimum height to the full screen height makes the sheet fill the
        // screen.
        binding.root.minimumHeight = displayMetrics.heightPixels
        //Set Peek with max height
        val parent = contentView.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent).apply {
            // A peek height equal to the screen height makes the sheet open at its full height.
            peekHeight = displayMetrics.heightPixels
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Every drag is turned back into EXPANDED, so the sheet cannot be dragged
                    // down; it is closed through onCloseClicked.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        this@apply.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        this.bottomSheetBehavior = bottomSheetBehavior

        // Runs after binding is assigned, because initRecycler reads binding.pagingRecycler.
        initRecycler(contentView)

        return dialog
    }

    private fun initRecycler(contentView: View) {
        // Locals captured by the listener lambdas below. userDidScroll stays false until the first
        // drag, and displayedItemPosition holds the start page.
        var userDidScroll = false
        var displayedItemPosition : Int = 0

        arguments?.let { args ->
            getProgramsListFromArgs(args).forEach {
                items.add(DetailProgramModel(ObservableField(it), MutableLiveData<Boolean>().apply { value = false }))
            }
            // With an empty list nothing is wired up, and both adapter and currentProgram remain
            // uninitialized.
            if (items.isNotEmpty()) {
                adapter = DetailProgramsAdapter(contentView.context, items, this, this, this)
                val selectedProgram = getSelectedProgramFromArgs(args)

                // Matches by databaseId. For example, a selected id "42" in a list with ids "10",
                // "42" and "77" gives position 1.
                displayedItemPosition = items.indexOfFirst { selectedProgram.databaseId == it.program.get()?.databaseId }

                // No match falls back to the first page, and the selected program is logged to
                // Crashlytics as JSON.
                if(displayedItemPosition == -1){
                    displayedItemPosition = 0
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log(Gson().toJson(selectedProgram))
                    crashlytics.log(RuntimeException("Program detail index is -1").toString())
                }
                // A null program at that position returns early, before an adapter is attached to
                // the recycler.
                currentProgram = items[displayedItemPosition].program.get() ?: return
                binding.pagingRecycler.scrollToPosition(displayedItemPosition)
                items[displayedItemPosition].isCurrent.value = true
                // Fetching starts before the adapter is attached. Responses write into the models
                // and notify them.
                fetchCurrentAndAdjacentItems(displayedItemPosition)
                binding.pagingRecycler.adapter = adapter

                // Runs with the snapped position once scrolling is idle. Before the user's first
                // drag, any settle is pushed back to the start page. After a drag, the snapped
                // page becomes current, its window is fetched, and every other flagged model is
                // cleared.
                binding.pagingRecycler.attachSnapHelperWithListener(PagerSnapHelper(), SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE) {
                    if (!userDidScroll) {
                        binding.pagingRecycler.scrollToPosition(displayedItemPosition)
                        items[displayedItemPosition].isCurrent.value = true
                    } else {
                        items[it].isCurrent.value = true
                        currentProgram = items[it].program.get()!!
                        fetchCurrentAndAdjacentItems(it)
                        for (item in items) {
                            // Uses an identity check, so only the snapped model keeps isCurrent
                            // true.
                            if (item !== items[it] && item.isCurrent.value == true) {
                                item.isCurrent.value = false
                            }
                        }
                    }
                }

                // On wide screens, pads the recycler so its content is a centred 512dp column. At
                // density 2 and a width of 1600px, the threshold is 1056px and the column is
                // 1024px, so each side gets (1600 − 1024) / 2 = 288px. The width used is the
                // display width, not the view width.
                binding.pagingRecycler.afterLayout { v ->
                    context?.apply {
                        val displayMetrics = resources.displayMetrics
                        val thresholdTable = Utils.convertDpToPixel(528f)
                        if (displayMetrics.widthPixels > thresholdTable) {
                            val tableWidth = Utils.convertDpToPixel(512f)
                            val mRequiredPadding = ((displayMetrics.widthPixels - tableWidth) / 2).toInt()
                            v.setPadding(mRequiredPadding, 0, mRequiredPadding, 0)
                        }
                    }
                }

                binding.pagingRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
                    // The first drag sets userDidScroll for good. Nothing resets it, so from then
                    // on every settle is treated as a user page change.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            userDidScroll = true
                        }
                    }
                })

                // Full refresh once every listener is in place.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Fetches positions current−1 to current+1, clamped to the list. With 5 items, position 0
     * gives subList(0, 2), which is items 0 and 1; position 4 gives subList(3, 5). Every snap
     * fetches again, even for pages that are already loaded.
     */
    private fun fetchCurrentAndAdjacentItems(currentPosition: Int){
        val itemsToFetch = items.subList(
            (currentPosition-1).coerceAtLeast(0),
            ((currentPosition+1)+1).coerceAtMost(items.size),
        )
        itemsToFetch.forEach { fetchProgramDataSingle(it) }
    }

    private fun fetchProgramDataSingle(current: DetailProgramModel) {
        val program = current.program.get()

        // When mainId is set and differs, it overwrites databaseId before the request. This
        // changes the id used for the request and for later matching against currentProgram.
        if(program?.databaseId != program?.mainId){
            program?.mainId?.let {
                program.databaseId = it
            }
        }

        // A null program or id requests id 0. A databaseId that is not numeric throws
        // NumberFormatException from toInt.
        NetworkManager.get().getNewPrograms(program?.databaseId?.toInt() ?: 0, object : NetworkManager.ServiceCallback<ProgramData> {
            override fun onSuccess(programData: ProgramData?) {
                if (programData != null) {
                    val generic = programData.data?.generic
                    val linear = programData.data?.linear
                    val streaming = programData.data?.streaming
                    val viewMore = programData.data?.viewMore
                    val meta = programData.data?.metadata
                    val news = programData.data?.news
                    // Copies the response sections onto the model's program; linear and streaming
                    // are copied into new lists.
                    current.program.get()?.apply {
                        genericData = generic
                        linearData = linear?.toList()
                        streamingData = streaming?.toList()
                        viewMoreData = viewMore
                        metaData = meta
                        this.news = news
                        this.programData = programData.data
                    }
                    // Fires the ObservableField change so bindings on this model redraw, even
                    // though the same Program object was mutated in place.
                    current.program.notifyChange()
                    // Only the response for the visible page triggers analytics. Since every snap
                    // fetches again, a page view is sent each time the current page's data
                    // arrives.
                    if(current.isCurrent.value == true) {
                        currentProgram.meta = programData.data?.meta
                        arguments?.let {
                            val comscoreScreen = getComscoreScreenFromArgs(it)
                            val analyticsScreen = getanalyticsScreenFromArgs(it)
                            analyticsView(comscoreScreen, analyticsScreen, currentProgram)
                        }
                    }
                }
            }
            // Errors are only logged, and the program keeps whatever data it had before.
            override fun onError(error: ServiceError) {
                Timber.e(error)
            }
        })
    }

    /**
     * ComScore is called only when a ComScore screen was passed. The page view carries the title,
     * id and broadcast time, and OSB gets an empty title when the title is null.
     */
    fun analyticsView(comscoreScreen:ComScoreUtil.Screens?,analyticsScreen:AnalyticsManager.Screen, currentProgram: Program) {
        if(comscoreScreen != null) {
            ComScoreUtil.setView(ComScoreUtil.EventType.ARTICLE,comscoreScreen, currentProgram.genre,"")
        }
        AnalyticsManager.Dispatcher.pageView(analyticsScreen,
            AnalyticsManager.KeyValue.build(AnalyticsManager.Parameter.PROGRAM_TITLE, currentProgram.title),
            AnalyticsManager.KeyValue.build(AnalyticsManager.Parameter.PROGRAM_ID, currentProgram.databaseId),
            AnalyticsManager.KeyValue.build(AnalyticsManager.Parameter.BROADCAST_TIME, AnalyticsManager.getAnalyticsBroadcastTime(currentProgram.startTime)))
        OSBPageView.ProgramDetails.send(currentProgram.title ?: "", currentProgram.meta)
    }

    override fun onCloseClicked() {
        dismiss()
    }

    /**
     * Requires a login. The user's genres are a comma-separated id string; the genre is added or
     * removed, and empty entries are dropped.
     */
    override fun onToggleGenre(genre: Genre) {
        if (!NetworkManager.get().isLoggedIn) {
            onUserNotLoggedIn()
            return
        }

        val user = Preferences.user
        if (user != null) {
            val userGenres = user.genres
            // Example: "3,,7" with active genre "7" gives ["3"], which is saved as "3". An
            // inactive genre that is already listed is added a second time.
            val validGenreIds = userGenres?.split(",")?.filter { it.isNotEmpty() }?.toMutableList() ?: mutableListOf()
            if (genre.isActive) {
                validGenreIds.remove(genre.genreId)
            } else {
                validGenreIds.add(genre.genreId)
            }
            // The user object is changed before the request. genre.isActive flips only on success,
            // and the previous genres are restored on error.
            user.genres = validGenreIds.joinToString(",")

            // update user with changed genres
            NetworkManager.get().updateUser(user, object : NetworkManager.ServiceCallback<Void> {
                override fun onSuccess(NA: Void?) {
                    // The local flag flips only after the server accepts. The about and
                    // interaction rows of the visible page then refresh.
                    genre.isActive = !genre.isActive
                    // first throws NoSuchElementException if no item's databaseId equals
                    // currentProgram's.
                    val item = items.first { it.program.get()!!.databaseId == currentProgram.databaseId }
                    adapter.notifySubItemChanged(item.program.get()!!.databaseId ?: "", DetailAboutModel::class.java)
                    adapter.notifySubItemChanged(item.program.get()!!.databaseId ?: "", DetailContentInteractionModel::class.java)
                }

                override fun onError(error: ServiceError?) {
                    // Restores the genre string captured before the change, so local state matches
                    // the server again.
                    user.genres = userGenres
                    showApiError()
                }
            })
        }
    }

    /**
     * Turns the news items into bare Programs holding only title, id and image, and opens a new
     * detail sheet on top with the same analytics screens as this one.
     */
    override fun onRelatedItemClicked(news: Array<NewsItems>, clickedPosition: Int) {
        val selectedProgram = Program()
        selectedProgram.title = news[clickedPosition].title
        selectedProgram.databaseId = news[clickedPosition].id.toString()
        selectedProgram.imageUrl = news[clickedPosition].image
        val programs = news.map {
            val newProgram = Program()
            newProgram.title = it.title
            newProgram.databaseId = it.id.toString()
            newProgram.imageUrl = it.image
            newProgram
        }.toMutableList()
        // Only a BaseActivity host can show the new sheet; with any other host the click does
        // nothing.
        val baseActivity = activity as? BaseActivity<*>
        baseActivity?.let {
            arguments?.let { argument ->
                showNewInstance(it, programsList = programs, selectedProgram, getanalyticsScreenFromArgs(argument),getComscoreScreenFromArgs(argument))
            }
        }
    }

    /**
     * Shown only while the fragment has a context.
     */
    private fun showApiError() {
        context?.let {
            AlertDialog.Builder(it)
                    .setMessage(R.string.error_api)
                    .setNegativeButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
        }
    }

    /**
     * The callback runs exactly once on every path: when not logged in, on success and on error.
     * The caller can rely on this to end its loading state.
     */
    override fun onUpdateLike(genericData: GenericData, like: Boolean?, callback: () -> Unit) {
        if (!NetworkManager.get().isLoggedIn) {
            onUserNotLoggedIn()
            callback()
            return
        }

        // On success, only the interaction row of the visible page is refreshed before the caller
        // is told.
        fun onCallback() {
            val item = items.first { it.program.get()!!.databaseId == currentProgram.databaseId }
            adapter.notifySubItemChanged(item.program.get()!!.databaseId ?: "", DetailContentInteractionModel::class.java)
            callback()
        }

        val serviceCallback = object : NetworkManager.ServiceCallback<Void> {
            override fun onSuccess(NA: Void?) {
                onCallback()
            }

            override fun onError(error: ServiceError?) {
                callback()
                showApiError()
            }
        }

        val id = genericData.id.toString()
        // When Preferences holds a like for this id, the existing like is updated; otherwise a new
        // one is posted.
        if (Preferences.getItemLike(id,"program") != null) {
            NetworkManager.get().updateLike(id, "program", like, serviceCallback)
        } else {
            NetworkManager.get().postLike(id, "program", like, serviceCallback)
        }
    }

    override fun onUserNotLoggedIn() {
        activity?.apply {
            TriggerAccountActivity.startTriggerAccountActivity(this)
        }
    }

    /**
     * Only MORE_NEWS is handled. It replaces root_view inside this sheet through the child
     * fragment manager and can be popped by back.
     */
    override fun onShowPage(pageType: PageType?) {
        if(pageType==PageType.MORE_NEWS){
            childFragmentManager.beginTransaction().addToBackStack("news").replace(R.id.root_view, MoreNewsFragment.newInstance()).commit()
        }
    }

    override fun onShowProgramDetail(program: Program, relatedPrograms: List<Program>) {

    }

    /**
     * A null tip yields a blank Program as the selection. Contextual tips become the pageable
     * list, which showNewInstance filters to those with a databaseId.
     */
    override fun onShowTip(tip: Tip?, contextualTips: List<Tip>?) {
        var selectedProgram = Program()
        if(tip != null) {
            selectedProgram = Program.create(tip)
        }
        val relatedItems = ArrayList<Program>()
        contextualTips?.forEach {
            relatedItems.add(Program.create(it))
        }
        val baseActivity = activity as? BaseActivity<*>
        baseActivity?.let {
            arguments?.let { argument ->
                showNewInstance(it, relatedItems, selectedProgram, getanalyticsScreenFromArgs(argument),getComscoreScreenFromArgs(argument))
            }
        }
    }

    /**
     * Opens the article with the fixed screens TIP_DETAILS and HOME, whatever screens this sheet
     * was opened with.
     */
    override fun onShowArticleOld(article: Article?) {
        if(article != null) {
            ArticleDetailActivity.startArticleDetailActivity(activity, article, AnalyticsManager.Screen.TIP_DETAILS, ComScoreUtil.Screens.HOME)
        }
    }

    override fun onShowCollection(collectionId:Int?) {

    }
    override fun onShowList(listId:Int?) {

    }

    override fun onShowChannel(channel: Channel?) {

    }

    /**
     * The OSB save event is sent before the login check, and only when the tip's programType is
     * one of the ProgramType values.
     */
    override fun onToggleFavorite(tip: Tip?, model: BaseCellModel) {
        if(ProgramType.values().contains(tip?.programType)){
            tip?.apply {
                OSB.sendEvent(Category.Content, Action.Save, this.databaseId)
            }
        }

        if (!NetworkManager.get().isLoggedIn) {
            onUserNotLoggedIn()
            return
        }
        activity?.apply {
            SaveHelper.updateSaveState(this, tip, object: SaveHelper.SaveCallback {
                override fun onSaveStateChanged(saveState: SaveHelper.SaveState, item: StoredItem) {
                    // Any save-state change refreshes the interaction row of the visible page;
                    // save errors are ignored.
                    val current = items.first { it.program.get()!!.databaseId == currentProgram.databaseId }
                    adapter.notifySubItemChanged(current.program.get()!!.databaseId ?: "", DetailContentInteractionModel::class.java)
                }

                override fun onError(error: ServiceError?) {}
            })
        }
    }

    override fun onShowTrailer(youtubeId: String?) {
        activity?.apply {
            YoutubePlayerActivity.startActivity(this, youtubeId)
        }
    }

    /**
     * The share event is sent only for known program types. Start and end are in seconds and
     * converted to milliseconds; for example, 3600 becomes 3,600,000.
     */
    override fun onShare(programDetail: ProgramDetail) {
        if(ProgramType.values().contains(programDetail.programType)) {
            OSB.sendEvent(Category.Content, Action.Share, programDetail.databaseId)
        }
        context?.let {context ->
            val startTime = programDetail.startTime.toLong() * 1000L
            val endTime = programDetail.endTime.toLong() * 1000L
            val startCalendar = DataManager.getInstance().now
            startCalendar.timeInMillis = startTime
            val endCalendar = DataManager.getInstance().now
            endCalendar.timeInMillis = endTime

            val title = programDetail.title
            val dateRange = Utils.getWhenText(context, startCalendar, endCalendar, DateUtils.DATE_MONTH_FORMAT, true, false)
            val timeRange = DateUtils.getFormattedDate(startCalendar.time, DateUtils.TIME_FORMAT, false)
            val channels = DataManager.getInstance().allChannelsSorted
            // A channel that is not found leaves the channel name empty in the share text.
            val channel = channels.firstOrNull { it.channelId == programDetail.channelId }?.channelName ?: ""
            val sharedLink = "https://listings.example/p/%s".format(programDetail.databaseId)
            val IntentShareText = getString(R.string.share_program, title, dateRange, timeRange, channel, sharedLink)

            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(intent, getString(R.string.share_via))
            intent.putExtra(Intent.EXTRA_TEXT, IntentShareText)

            val facebookAppBundle = Bundle().apply {
                putString(Intent.EXTRA_TEXT, sharedLink)
            }
            val extras = Bundle().apply {
                // Replacement extras give the app whose package is the key an EXTRA_TEXT of only
                // the link, while every other target gets the full formatted text.
                putBundle("com.facebook.katana", facebookAppBundle)
            }
            shareIntent.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, extras)

            // NEW_TASK lets the chooser start from a context outside an activity task.
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(shareIntent)
        }
    }

    /**
     * Same chooser flow as the ProgramDetail overload, but with the shorter share_program2 text
     * and no time or channel.
     */
    override fun onShare(genericData: GenericData) {
        context?.let {
            val title = genericData.title
            val sharedLink = "https://listings.example/p/%s".format(genericData.id)
            val IntentShareText = getString(R.string.share_program2, title, sharedLink)

            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(intent, getString(R.string.share_via))
            intent.putExtra(Intent.EXTRA_TEXT, IntentShareText)

            val facebookAppBundle = Bundle().apply {
                putString(Intent.EXTRA_TEXT, sharedLink)
            }
            val extras = Bundle().apply {
                putBundle("com.facebook.katana", facebookAppBundle)
            }
            shareIntent.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, extras)

            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(shareIntent)
        }
    }

    override fun onToggleLoaderVisibility(show: Boolean) {}

    /**
     * Argument keys, shared by showNewInstance and the readers below.
     */
    companion object {
        private const val ARG_PROGRAMS_LIST = "programs_list"
        private const val ARG_SELECTED_PROGRAM = "selected_program"
        private const val ARG_ANALYTICS_SCREEN = "analytics_screen"
        private const val ARG_COMSCORE_SCREEN = "comscore_screen"

       /**
        * Drops programs with a null or empty databaseId before storing them, but keeps the
        * selected program as given. The fragment tag joins the selected id with the hash code of
        * the unfiltered list.
        */
       @JvmStatic
        fun showNewInstance(
            activity: AppCompatActivity,
            programsList: MutableList<Program>,
            selectedProgram: Program,
            analyticsScreen: AnalyticsManager.Screen,
            comscoreScreen: ComScoreUtil.Screens?
        ) {
            val args = Bundle()
            args.putSerializable(ARG_PROGRAMS_LIST, programsList.filter { it.databaseId.isNullOrEmpty() == false}.toTypedArray())
            args.putSerializable(ARG_SELECTED_PROGRAM, selectedProgram)
            args.putSerializable(ARG_ANALYTICS_SCREEN, analyticsScreen)
            args.putSerializable(ARG_COMSCORE_SCREEN, comscoreScreen)

            val fragment = ProgramDetailFragment().apply {
                arguments = args
            }
            fragment.show(activity.supportFragmentManager, selectedProgram.databaseId + programsList.hashCode())
        }

        private fun getProgramsListFromArgs(args: Bundle): List<Program>{
            // Unchecked cast, which throws if the key is missing or holds another type.
            val programsArray = args.getSerializable(ARG_PROGRAMS_LIST) as Array<Program>
            return programsArray.toList()
        }

        private fun getSelectedProgramFromArgs(args: Bundle): Program{
            return args.getSerializable(ARG_SELECTED_PROGRAM) as Program
        }

        fun getanalyticsScreenFromArgs(args: Bundle): AnalyticsManager.Screen {
            return args.getSerializable(ARG_ANALYTICS_SCREEN) as AnalyticsManager.Screen
        }

        /**
         * Safe cast, so a missing or null screen gives null and analyticsView skips ComScore.
         */
        fun getComscoreScreenFromArgs(args: Bundle): ComScoreUtil.Screens? {
            return args.getSerializable(ARG_COMSCORE_SCREEN)  as? ComScoreUtil.Screens
        }
    }
}
