/*
 * Shows where an item can be watched, in two tabs that share one RecyclerView: linear entries,
 * fetched page by page, and streaming, buy and rental offers, fetched in one request. onCreate
 * reads the id and tab from the launching Intent, selects the tab, attaches the scroll listener
 * and starts both loads at once. Each tab has its own item list, adapter and loading flag. Each
 * network callback appends to its list, hands the list to its adapter and calls updateUiState,
 * which shows the visible tab's empty view only when that list is empty and nothing is loading.
 */
package nl.ellano.tvgidsnl.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.Channel
import nl.ellano.tvgidsnl.data.model.LinearResponse
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.StreamingResponse
import nl.ellano.tvgidsnl.data.model.StoredItem
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.databinding.ActivityWatchOptionsBinding
import nl.ellano.tvgidsnl.detail.adapter.WatchOptionsDetailAdapter
import nl.ellano.tvgidsnl.detail.adapter.model.DetailLinearHeaderModel
import nl.ellano.tvgidsnl.detail.adapter.model.DetailStreamingItemsModel
import nl.ellano.tvgidsnl.detail.adapter.model.StreamingTitleModel
import nl.ellano.tvgidsnl.ext.getColorFromAttribute
import nl.ellano.tvgidsnl.ext.getPx
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.SaveHelper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.PageType
import nl.ellano.tvgidsnl.onboarding.TriggerAccountActivity

/**
 * Both tabs use the single watchOptionsDetailList; switching tabs swaps its adapter rather than
 * its contents.
 */
class WatchOptionsActivity : BaseActivity<ActivityWatchOptionsBinding>() {
    /**
     * Built lazily so it exists only once the activity is ready. It shares contentInteractor with
     * the streaming adapter.
     */
    private val linearAdapter by lazy { WatchOptionsDetailAdapter(this, ArrayList(), contentInteractor) }

    private val streamingAdapter by lazy { WatchOptionsDetailAdapter(this, ArrayList(), contentInteractor) }

    /**
     * The string values are what callers pass to newInstance. The enum itself travels in the
     * Intent as a Serializable extra.
     */
    private enum class TabType(val type: String) {
        Linear("linear"), Streaming("streaming")
    }

    /**
     * Stays unset until linearTabSelected or streamingTabSelected first runs in onCreate. Both of
     * them test isInitialized on it.
     */
    private lateinit var currentTab: TabType
    /**
     * Holds the last page asked for: it is raised before a request and lowered again if that
     * request fails.
     */
    private var currentLinearPage: Int = 0
    /**
     * Starts at 1, so the first load (page 1) can run before the server has reported a real total.
     */
    private var totalLinearPages: Int = 1
    /**
     * Only ever grows; each successful linear page is appended here and the whole list is handed
     * to linearAdapter again.
     */
    private val linearListItems = ArrayList<BaseCellModel>()
    private val streamingListItems = ArrayList<BaseCellModel>()
    /**
     * Set while a request is pending; the load methods return early when it is set, so scrolling
     * can't start a second request for the same page.
     */
    private var isLinearLoading = AtomicBoolean(false)
    private var isStreamingLoading = AtomicBoolean(false)

    /**
     * Of all the callbacks, only onToggleFavorite does any work; every other handler is empty.
     */
    private var contentInteractor: HomeAdapter.ContentInteractionInterface =
        object : HomeAdapter.ContentInteractionInterface {
            // A logged-in user's tap goes to SaveHelper; anyone else is sent to the account prompt
            // instead.
            override fun onToggleFavorite(tip: Tip?, model: BaseCellModel) {
                if (NetworkManager.get().isLoggedIn()) {
                    SaveHelper.updateSaveStateForActivity(this@WatchOptionsActivity, tip, object : SaveHelper.SaveCallback {
                        override fun onSaveStateChanged(saveState: SaveHelper.SaveState?, item: StoredItem?) {
                            // Only linearListItems is searched, and the row is redrawn only while
                            // the Linear tab is showing. A model that isn't found gives -1 and
                            // nothing is redrawn.
                            val index = linearListItems.indexOfFirst { it == model }
                            if (index >= 0) {
                                if (currentTab == TabType.Linear) {
                                    linearAdapter.notifyItemChanged(index)
                                }
                            }
                        }

                        override fun onError(error: ServiceError?) {
                        }
                    })
                } else {
                    TriggerAccountActivity.startTriggerAccountActivity(this@WatchOptionsActivity)
                }
            }

            override fun onShowChannel(channel: Channel?) {
                // Do nothing
            }

            override fun onShowProgramDetail(program: Program, relatedPrograms: List<Program>) {
                // Do nothing
            }

            override fun onShowArticleOld(article: Article?) {
                // Do nothing
            }

            override fun onShowTip(tip: Tip?, contextualTips: List<Tip>?) {
                // Do nothing
            }

            override fun onShowCollection(collectionId: Int?) {
                // Do nothing
            }

            override fun onShowTrailer(youtubeId: String?) {
                // Do nothing
            }

            override fun onShowList(listId: Int?) {
                // Do nothing
            }

            override fun onShowPage(pageType: PageType?) {
                // Do nothing
            }
        }

    override fun getLayoutResId() = R.layout.activity_watch_options

    /**
     * The order matters: a tab must be selected before initRecycler, because initRecycler reads
     * currentTab to choose the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewData(this)
        // The cast in getTabTypeFromIntent expects an Intent built by newInstance, which always
        // puts a TabType in.
        val type = getTabTypeFromIntent(intent)
        when (type) {
            TabType.Linear -> linearTabSelected()
            TabType.Streaming -> streamingTabSelected()
        }
        initRecycler()
        // Both tabs load at once, so the tab that isn't showing is ready when the user switches to
        // it.
        loadLinearData()
        loadStreamingData()
    }

    fun linearTabSelected() {
        // False only on the first call from onCreate. That call skips updateUiState; both loads
        // call it themselves when they finish.
        val wasShown = ::currentTab.isInitialized
        currentTab = TabType.Linear
        binding.watchOptionsDetailList.adapter = linearAdapter
        // Falls back to colour 0 when the theme attribute can't be resolved.
        binding.linearTabText.setTextColor(getColorFromAttribute(R.attr.colorContentPrimary, this) ?: 0)
        binding.linearTabBg.setBackgroundResource(R.drawable.linear_tab_selected)
        binding.streamingTabText.setTextColor(ContextCompat.getColor(this, R.color.dark_gray))
        binding.streamingTabBg.setBackgroundResource(0)
        if (wasShown) updateUiState()
    }

    fun streamingTabSelected() {
        val wasShown = ::currentTab.isInitialized
        currentTab = TabType.Streaming
        binding.watchOptionsDetailList.adapter = streamingAdapter
        binding.streamingTabText.setTextColor(getColorFromAttribute(R.attr.colorContentPrimary, this) ?: 0)
        binding.streamingTabBg.setBackgroundResource(R.drawable.streaming_tab_selected)
        binding.linearTabText.setTextColor(ContextCompat.getColor(this, R.color.dark_gray))
        binding.linearTabBg.setBackgroundResource(0)
        if (wasShown) updateUiState()
    }

    fun onCloseClicked() {
        finish()
    }

    /**
     * The scroll listener loads more pages only on the Linear tab; streaming data comes in one
     * response.
     */
    private fun initRecycler() {
        // The cast expects the layout to give this RecyclerView a LinearLayoutManager.
        val llm = binding.watchOptionsDetailList.layoutManager as LinearLayoutManager
        binding.watchOptionsDetailList.adapter = if (currentTab == TabType.Linear) linearAdapter else streamingAdapter
        binding.watchOptionsDetailList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (currentTab == TabType.Linear) {
                    val lastCompletelyVisibleItemPosition: Int = llm.findLastCompletelyVisibleItemPosition()
                    // A new page is fetched when the view nears the end of the list. With 20
                    // items, reaching fully visible position 17 (20 - 3) loads the next page if
                    // currentLinearPage is still below totalLinearPages.
                    if (lastCompletelyVisibleItemPosition >= linearListItems.size - 3 && currentLinearPage < totalLinearPages) {
                        // close to the end of the list, load the next page
                        loadLinearData()
                    }
                }
            }
        })
    }

    private fun loadLinearData() {
        if (!isLinearLoading.get()) {
            isLinearLoading.set(true)

            // The pre-increment sends the next page number; the first call sends page 1.
            NetworkManager.get().getLinearDetailData(getMainIdFromIntent(intent), ++currentLinearPage, object :
                NetworkManager.ServiceCallback<LinearResponse> {
                override fun onSuccess(response: LinearResponse) {
                    // The page numbers the server returns replace the local counters. If they are
                    // missing, the old values stay.
                    currentLinearPage = response.data?.page?.current ?: currentLinearPage
                    totalLinearPages = response.data?.page?.total ?: totalLinearPages
                    // A response with no linear list adds nothing, but still clears the loading
                    // flag and updates the empty state.
                    val listToAdd = response.data?.linear?.map {
                        DetailLinearHeaderModel(
                            it.id,
                            it.channel,
                            it.relative,
                            it.labels ?: emptyArray(),
                            it.start,
                            it.end,
                            it.season,
                            it.episode,
                            it.short,
                            it.long,
                            16.getPx()
                        )
                    } ?: emptyList()
                    linearListItems.addAll(listToAdd)
                    linearAdapter.setItems(linearListItems)
                    // The redraw is posted to the list's message queue. If the other tab is
                    // showing, no redraw is posted, because switching back sets the adapter again
                    // and binds the new items.
                    if (currentTab == TabType.Linear) {
                        binding.watchOptionsDetailList.post {
                            linearAdapter.notifyDataSetChanged()
                        }
                    }
                    isLinearLoading.set(false)
                    updateUiState()
                }

                // Lowering the counter undoes the pre-increment, so the next scroll asks for the
                // same page again.
                override fun onError(error: ServiceError?) {
                    // Fail gracefully
                    currentLinearPage--
                    isLinearLoading.set(false)
                    updateUiState()
                }
            })
        }
    }

    /**
     * No paging here: a single response fills the whole streaming tab, in the order streaming,
     * buy, rental.
     */
    private fun loadStreamingData() {
        if (!isStreamingLoading.get()) {
            isStreamingLoading.set(true)

            NetworkManager.get().getStreamingDetailData(getMainIdFromIntent(intent), object :
                NetworkManager.ServiceCallback<StreamingResponse> {
                override fun onSuccess(response: StreamingResponse) {
                    // The streaming group has no title row. Its first/last/only flags count only
                    // within this group.
                    val streaming = response.data?.streaming
                    streaming?.let {
                        // For a group of 3 the flags come out as (true,false,false),
                        // (false,false,false), (false,true,false); a group of 1 gives
                        // (true,true,true).
                        streamingListItems.addAll(it.mapIndexed { i, item ->
                            DetailStreamingItemsModel(
                                item.id,
                                item.channel?.logo,
                                item.channel?.name,
                                item.price_label,
                                item.channel?.color,
                                item.note,
                                item.deeplink,
                                i == 0,
                                i == streaming.size - 1,
                                streaming.size == 1
                            )
                        })
                    }
                    val buy = response.data?.buy
                    buy?.let {
                        // The title row goes in only when the buy list has entries, so an empty
                        // list adds neither a title nor items.
                        if (!buy.isEmpty()) {
                            streamingListItems.add(StreamingTitleModel(getString(R.string.buy)))
                        }
                        streamingListItems.addAll(it.mapIndexed { i, item ->
                            DetailStreamingItemsModel(
                                item.id,
                                item.channel?.logo,
                                item.channel?.name,
                                item.price_label,
                                item.channel?.color,
                                item.note,
                                item.deeplink,
                                i == 0,
                                i == buy.size - 1,
                                buy.size == 1
                            )
                        })
                    }
                    // Built the same way as buy, with its own title row and flags counted within
                    // rental alone.
                    val rental = response.data?.rental
                    rental?.let {
                        if (!rental.isEmpty()) {
                            streamingListItems.add(StreamingTitleModel(getString(R.string.rental)))
                        }
                        streamingListItems.addAll(it.mapIndexed { i, item ->
                            DetailStreamingItemsModel(
                                item.id,
                                item.channel?.logo,
                                item.channel?.name,
                                item.price_label,
                                item.channel?.color,
                                item.note,
                                item.deeplink,
                                i == 0,
                                i == rental.size - 1,
                                rental.size == 1
                            )
                        })
                    }
                    streamingAdapter.setItems(streamingListItems)
                    // Unlike the linear load, this redraw is posted whatever tab is showing.
                    binding.watchOptionsDetailList.post {
                        streamingAdapter.notifyDataSetChanged()
                    }
                    isStreamingLoading.set(false)
                    updateUiState()
                }

                override fun onError(error: ServiceError?) {
                    // Fail gracefully
                    isStreamingLoading.set(false)
                    updateUiState()
                }
            })
        }
    }

    /**
     * Each tab hides the other tab's empty view. A tab shows its own empty view only once loading
     * has ended with no items, so no empty message flashes while a request is pending.
     */
    private fun updateUiState() {
        when (currentTab) {
            TabType.Linear -> {
                binding.emptyStreamingStateLayout.root.visibility = View.GONE
                binding.emptyLinearStateLayout.root.visibility = if (linearListItems.isEmpty() && !isLinearLoading.get()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            TabType.Streaming -> {
                binding.emptyStreamingStateLayout.root.visibility = if (streamingListItems.isEmpty() && !isStreamingLoading.get()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.emptyLinearStateLayout.root.visibility = View.GONE
            }
        }
    }

    companion object {
        private const val EXTRA_ID = "ID"
        private const val EXTRA_TYPE = "TYPE"

        /**
         * A type string that matches no tab opens the Linear tab.
         */
        fun newInstance(context: Context, id: Int?, type: String): Intent {
            return Intent(context, WatchOptionsActivity::class.java)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_TYPE, TabType.values().find { it.type == type } ?: TabType.Linear)
        }

        /**
         * Gives 0 when the extra is missing.
         */
        private fun getMainIdFromIntent(intent: Intent) = intent.getIntExtra(EXTRA_ID, 0)

        private fun getTabTypeFromIntent(intent: Intent) = intent.getSerializableExtra(EXTRA_TYPE) as TabType
    }
}
