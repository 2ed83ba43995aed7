/*
 * Binds one channel row of the guide: a vertical list of that channel's programs for the selected
 * day, with dividers between them and one ad cell at a row-dependent offset. bind resets the
 * holder and registers three observers on DataManager (time, current channel id, current day)
 * against the activity's lifecycle. The day observer fetches programs, swaps in the matching
 * channel and rebuilds mItems through fillList; ProgramAdapter reads mItems directly. Only the row
 * whose channel is current handles scrolls, publishing the top program's start time back to
 * DataManager and toggling the primetime button. recycled removes the observers, which are tied to
 * the activity rather than to the row.
 */
package nl.ellano.tvgidsnl.gids

import android.os.Handler
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import nl.ellano.tvgidsnl.MainActivity
import nl.ellano.tvgidsnl.ads.Ad
import nl.ellano.tvgidsnl.ads.AdSlot
import nl.ellano.tvgidsnl.ads.model.AdModel
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.analytics.ComScoreUtil
import nl.ellano.tvgidsnl.analytics.osb.OSB
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Channel
import nl.ellano.tvgidsnl.data.model.ChannelResponse
import nl.ellano.tvgidsnl.data.model.Day
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.databinding.ItemChannelBinding
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.ext.observeImpressionTrackingPreconditions
import nl.ellano.tvgidsnl.ext.sendImpressionTracking
import nl.ellano.tvgidsnl.gids.adapter.ProgramAdapter
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseMetaCellModel
import nl.ellano.tvgidsnl.gids.adapter.model.ProgramCellModel
import nl.ellano.tvgidsnl.helper.DeviceUtils
import nl.ellano.tvgidsnl.home.adapter.model.DividerModel

class ChannelViewHolder(private val mActivity: MainActivity, internal val mBinding: ItemChannelBinding, private val fragmentInteractionInterface: NuStraksFragment.FragmentInteractionInterface?) : RecyclerView.ViewHolder(mBinding.root), ProgramAdapter.ProgramCellListener {

    /**
     * Adapter position from bind, used only by getAdPosition to stagger the ad offset between
     * rows.
     */
    private var mPosition: Int = 0
    private var mDayObserver: Observer<Day>? = null
    private var mChannelObserver: Observer<String>? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var mRecyclerPool: RecyclerView.RecycledViewPool? = null
    private var mTimeObserver: Observer<Long>? = null
    /**
     * Target time in seconds, compared against program start and end seconds; while it is zero,
     * fillList does not scroll.
     */
    private var initialStartTime: Long = 0
    var channel: Channel? = null
        internal set
    /**
     * Shared with ProgramAdapter as its backing list, so each mutation must be followed by the
     * matching notify call or adapter positions drift.
     */
    internal var mItems: MutableList<BaseCellModel> = mutableListOf()
    private var programAdapter: ProgramAdapter? = null

    /**
     * Set when the user starts dragging and cleared at idle; while set, time updates from
     * DataManager do not move this list.
     */
    private val shouldLogTime = AtomicBoolean(false)
    private val shouldHidePrime = AtomicBoolean(true)
    /**
     * Flipped only on transitions by onScrolled: false while the top program is near 21:00, true
     * otherwise; read by the delayed show call.
     */
    private var shouldShowPrime: Boolean = false
    /**
     * Cleared by addAdToList whenever it runs; fillList inserts an ad only while this is set.
     */
    internal val shouldShowAd = AtomicBoolean(false)
    /**
     * The ad cell, kept across detach and attach so the same AdModel is reinserted; reset to null
     * on each bind.
     */
    private var mAdModel: AdModel? = null
    /**
     * The scroll listener stays attached to every row but acts on most events only while this is
     * true.
     */
    private val mDoHandleScroll = AtomicBoolean(false)
    private val mIsLandscapeSupported = DeviceUtils.isLandscapeSupported(mActivity)

    /**
     * Scrolls with animation, unlike the unanimated scroll done when the list is rebuilt.
     */
    fun setInitialStartTime(initialStartTime: Long) {
        this.initialStartTime = initialStartTime
        scrollToStartTime(true)
    }

    /**
     * Holders are reused across channels, so every per-row flag and the ad are reset before the
     * list is rebuilt and observers are registered. Nothing here removes observers from an earlier
     * bind; recycled does that.
     */
    fun bind(position: Int, channel: Channel?, recyclerPool: RecyclerView.RecycledViewPool) {
        this.mPosition = position
        this.channel = channel
        this.mRecyclerPool = recyclerPool
        this.initialStartTime = DataManager.getInstance().time
        this.shouldLogTime.set(false)
        this.shouldHidePrime.set(true)
        shouldShowAd.set(false)
        mAdModel = null
        this.setupList()

        // Follows a new global time unless this row is being dragged, so the user's own scroll is
        // not overridden; animates only where landscape is supported.
        this.mTimeObserver = Observer {
            this.initialStartTime = it
            if (!this.shouldLogTime.get()) {
                this.scrollToStartTime(mIsLandscapeSupported)
            }
        }
        DataManager.getInstance().timeObservable.observe(this.mActivity, this.mTimeObserver!!)

        // Only the row matching the current channel id gets scroll handling and an ad; every other
        // row turns both off.
        this.mChannelObserver = Observer<String> {
            if (channel != null && channel.channelId != null && it == channel.channelId) {
                this.addScrollListener()
            } else {
                this.removeScrollListener()
            }
        }
        DataManager.getInstance().currentChannelIdObservable.observe(this.mActivity, this.mChannelObserver!!)

        // Each day change reloads programs and picks this row's channel out of the response by
        // channelId.
        this.mDayObserver = Observer<Day> {
            fragmentInteractionInterface?.onShowLoader()
            NetworkManager.get().getPrograms(
                it,
                null,
                object: NetworkManager.ServiceCallback<ChannelResponse> {
                    override fun onSuccess(response: ChannelResponse) {
                        // When there is no channel or no channel list, mItems is left as it is,
                        // but the loader is still hidden below.
                        if (this@ChannelViewHolder.channel != null && response.channels != null) {
                            for (channel in response.channels) {
                                if (channel.channelId == this@ChannelViewHolder.channel?.channelId) {
                                    this@ChannelViewHolder.channel = channel
                                    break
                                }
                            }
                            // Set before fillList so the rebuilt list gets its ad.
                            shouldShowAd.set(true)
                            this@ChannelViewHolder.fillList()
                            mBinding.programList.sendImpressionTracking { position, _ ->
                                (mItems.getOrNull(position) as? BaseMetaCellModel)?.let {
                                    OSB.sendViewableImpression(meta = it.meta)
                                }
                            }
                        }
                        fragmentInteractionInterface?.onHideLoader()
                    }

                    override fun onError(error: ServiceError?) {
                        fragmentInteractionInterface?.onHideLoader()
                    }
                }
            )
        }
        mDayObserver?.let {
            DataManager.getInstance().currentDayObservable.observe(this.mActivity, it)
        }

        // Also checked directly so the current row handles scrolls at bind time; addScrollListener
        // removes the listener before adding it, so a second call from the channel observer does
        // not stack listeners.
        val channelId = DataManager.getInstance().currentChannelId
        if (channelId != null && channel != null && channel.channelId != null && channelId == channel.channelId) {
            this.addScrollListener()
        }
    }

    /**
     * Reinserts the ad that detach removed; addAdToList returns -1 when an ad is already present
     * or the list is empty, and then nothing is notified.
     */
    fun attach() {
        val adPosition = addAdToList()
        if (adPosition >= 0) {
            programAdapter?.notifyItemInserted(adPosition)
        }
    }

    fun detach() {
        removeScrollListener()
        removeAds()
    }

    /**
     * Undoes bind: removes the scroll listener and all three observers.
     */
    fun recycled() {
        mBinding.programList.removeOnScrollListener(mScrollListener)

        if (mTimeObserver != null) {
            DataManager.getInstance().timeObservable.removeObserver(mTimeObserver!!)
        }
        if (mChannelObserver != null) {
            DataManager.getInstance().currentChannelIdObservable.removeObserver(mChannelObserver!!)
        }
        if (mDayObserver != null) {
            DataManager.getInstance().currentDayObservable.removeObserver(mDayObserver!!)
        }
    }

    /**
     * Leaves the listener attached; only its handling and any pending ad insertion are turned off.
     */
    private fun removeScrollListener() {
        this.mDoHandleScroll.set(false)
        shouldShowAd.set(false)
    }

    /**
     * Order matters: handling is off while the ad is inserted and the list jumps to the start
     * time, so that programmatic scroll is not handled as a user scroll; handling is turned on
     * only after the listener is attached.
     */
    private fun addScrollListener() {
        mBinding.programList.removeOnScrollListener(mScrollListener)

        this.mDoHandleScroll.set(false)
        this.shouldLogTime.set(false)
        shouldShowAd.set(true)
        val adPosition = addAdToList()
        if (adPosition >= 0) {
            programAdapter?.notifyItemInserted(adPosition)
        }
        this.scrollToStartTime(false)

        mBinding.programList.addOnScrollListener(mScrollListener)

        this.mDoHandleScroll.set(true)
    }

    /**
     * Inserts at most one ad and returns its index, or -1 if an ad already exists or mItems is
     * empty.
     */
    private fun addAdToList(): Int {
        shouldShowAd.set(false)
        if (mItems.filterIsInstance<AdModel>().isEmpty() && mItems.isNotEmpty()) {
            var ad = Ad.getAdByChannelId(channel?.channelId)
            var pos = getAdPosition()
            if (mAdModel == null) {
                mAdModel = AdModel(ad = ad, adSlot = AdSlot.R1)
            }
            mAdModel?.let {
                mItems.add(pos, it)
            }
            return pos
        }
        return -1
    }

    private fun removeAds() {
        val index = mItems.indexOfFirst { it is AdModel }
        if (index >= 0) {
            mItems.removeAt(index)
            programAdapter?.notifyItemRemoved(index)
        }
    }

    /**
     * The base index is the first program starting at or after now, moved forward by the selected
     * day's number of days. Rows alternate offsets in pairs: mPosition 0 and 1 give +6, 2 and 3
     * give +16, 4 and 5 give +26, then it repeats. Offsets count cells, dividers included, so +6
     * is three program-divider pairs later. The result is capped at mItems.size so insertion at
     * the end stays valid.
     */
    private fun getAdPosition(): Int {
        val today = DataManager.getInstance().now
        today.add(
            Calendar.DAY_OF_YEAR,
            DataManager.getInstance().currentDay.number
        )

        val itemPosition = getItemIndexForTime(today.timeInMillis / 1000)
        val shift = (mPosition / 2) % 3
        val position = when (shift) {
            0 -> itemPosition + 6
            1 -> itemPosition + 16
            2 -> itemPosition + 26
            else -> itemPosition
        }
        return position.coerceAtMost(mItems.size)
    }

    /**
     * Non-program cells are skipped; if no program starts at or after the time, the result is
     * mItems.size.
     */
    private fun getItemIndexForTime(startTime: Long): Int {
        var index = 0
        while (index < mItems.size) {
            val item: BaseCellModel? = mItems[index]
            if (item !is ProgramCellModel) {
                index++
                continue
            }
            val program = item.program
            // If ad position is later than present than return index
            if (program.startTime!!.toLong() >= startTime) {
                break
            }

            index++
        }

        return index
    }

    /**
     * Rebuilds from scratch: three programs give P, D, P, D, P, with no divider after the last.
     * After the optional ad, the whole adapter is refreshed and the list jumps without animation
     * to initialialStartTime.
     */
    internal fun fillList() {
        mItems.clear()

        val programs: List<Program> = channel?.getPrograms(DataManager.getInstance().currentDay) ?: emptyList()
        for (program in programs) {
            mItems.add(ProgramCellModel(program, programs))
            val index = programs.indexOf(program)
            if (index != programs.size - 1) {
                mItems.add(DividerModel(1))
            }
        }

        if (shouldShowAd.get()) {
            addAdToList()
        }
        programAdapter?.notifyDataSetChanged()
        if (initialStartTime != 0L) {
            this.scrollToStartTime(false)
        }
    }

    /**
     * The layout manager is created once per holder and reused across binds; the adapter is
     * recreated each time over the cleared mItems.
     */
    private fun setupList() {
        if (mLayoutManager == null) {
            mLayoutManager = LinearLayoutManager(this.mActivity)
        }

        mBinding.programList.setAngle(60.0)
        mBinding.programList.layoutManager = mLayoutManager
        mBinding.programList.setRecycledViewPool(mRecyclerPool)
        mBinding.programList.addOnScrollListener(mScrollListener)
        // Removes only the first decoration, if one is present.
        if (mBinding.programList.itemDecorationCount > 0) {
            mBinding.programList.removeItemDecorationAt(0)
        }


        mItems.clear()
        programAdapter = ProgramAdapter(this.mActivity, mItems, this)
        mBinding.programList.adapter = programAdapter

        mBinding.programList.observeImpressionTrackingPreconditions { position, _ ->
            (mItems.getOrNull(position) as? BaseMetaCellModel)?.let {
                OSB.sendViewableImpression(meta = it.meta)
            }
        }
    }

    /**
     * Does nothing until setupList has created the layout manager.
     */
    private fun scrollToStartTime(animated: Boolean) {
        if (this.mLayoutManager != null) {
            val index = getProgramForTime(this.initialStartTime)
            if (animated) {
                smoothScrollToPosition(index)
            } else {
                mBinding.programList.scrollToPosition(index)
            }
        }
    }

    /**
     * Snaps the target to the top of the list rather than to the nearest edge.
     */
    private fun smoothScrollToPosition(position: Int) {
        val scroller = object: LinearSmoothScroller(mActivity) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel: at 480 dpi this is 1/6 ms, slower than
                // LinearSmoothScroller's default of 25f over densityDpi.
                return 80f / displayMetrics.densityDpi
            }

            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }
        }
        scroller.targetPosition = position
        mBinding.programList.layoutManager?.startSmoothScroll(scroller)
    }

    // Index of the last program whose time range contains the given time, or 0
    private fun getProgramForTime(startTime: Long): Int {
        var index = 0
        // Scanned from the end so that when one program ends exactly as the next starts, the later
        // one wins; with no match the list goes to index 0.
        for (i in mItems.indices.reversed()) {
            val model: BaseCellModel? = mItems[i]
            if (model is ProgramCellModel) {
                val start: Long = model.program.startTime?.toLong() ?: 0
                val end: Long = model.program.endTime?.toLong() ?: 0
                if (start <= startTime && end >= startTime) {
                    index = mItems.indexOf(model)
                    break
                }
            }
        }
        return index
    }

    /**
     * Opens the detail screen with the full program list of the day so it can page between
     * programs.
     */
    override fun onProgramClicked(program: Program, allPrograms: List<Program>) {
        if (allPrograms != null) {
            ProgramDetailFragment.showNewInstance((mActivity as AppCompatActivity), allPrograms.toMutableList(), program!!, AnalyticsManager.Screen.PROGRAM_DETAILS_ELLANO, ComScoreUtil.Screens.TV_GIDS)
        } else {
            val programs: MutableList<Program> = mutableListOf()
            ProgramDetailFragment.showNewInstance(mActivity as AppCompatActivity, programs, program!!, AnalyticsManager.Screen.PROGRAM_DETAILS_ELLANO, ComScoreUtil.Screens.TV_GIDS)
        }
    }

    private val mScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Last dy seen; negative means the latest movement was toward earlier programs.
        private var mLastScrollY: Int = 0
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Runs before the mDoHandleScroll check, so dragging any row makes its channel
            // current. The check is by reference, so a Channel instance replaced by a day reload
            // also sets the id again.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                val currentChannel = DataManager.getInstance().currentChannel
                if (this@ChannelViewHolder.channel !== currentChannel) {
                    DataManager.getInstance().currentChannelId = this@ChannelViewHolder.channel?.channelId
                }
            }
            if (!mDoHandleScroll.get()) {
                return
            }
            // After a user drag ends, the top program's start time is published as the global time
            // so other rows follow it. If the first fully visible cell is a divider or ad, the
            // next cell is tried instead.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (shouldLogTime.get()) {
                    var index = mLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
                    if (index in 0 until mItems.size && mItems[index] !is ProgramCellModel) {
                        index++
                    }

                    if (index in 0 until mItems.size && mItems[index] is ProgramCellModel) {
                        val cell = mItems[index] as ProgramCellModel
                        var startTime: Long = cell.program.startTime?.toLong() ?: 0
                        // shouldLogTime is cleared only in the when below, after this write.
                        DataManager.getInstance().time = startTime

                        if (DeviceUtils.isLandscapeSupported(this@ChannelViewHolder.mActivity)) {
                            this@ChannelViewHolder.smoothScrollToPosition(index)
                        }
                    }
                }

                // After an upward scroll, shows the primetime button after 500 ms, with the flags
                // checked again when the delayed call runs.
                if (mLastScrollY < 0) {
                    val handler = Handler()
                    handler.postDelayed(Runnable { if (this@ChannelViewHolder.fragmentInteractionInterface != null && shouldHidePrime.get() && shouldShowPrime) this@ChannelViewHolder.fragmentInteractionInterface.onShowPrimetimeButton() }, 500)
                }
            } else if (fragmentInteractionInterface != null && shouldHidePrime.get()) {
                fragmentInteractionInterface.onHidePrimetimeButton()
            }

            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    this@ChannelViewHolder.shouldLogTime.set(false)

                    if (!shouldHidePrime.get()) {
                        shouldHidePrime.set(true)
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> this@ChannelViewHolder.shouldLogTime.set(true)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            mLastScrollY = dy
            if (!mDoHandleScroll.get()) {
                return
            }

            // First visible cell, possibly only partly on screen; a divider or ad here skips the
            // check.
            var index = mLayoutManager?.findFirstVisibleItemPosition() ?: -1

            val itemModel = mItems.getOrNull(index)
            if (itemModel is ProgramCellModel) {
                val program = itemModel.program
                var startTime: Long = program.startTime?.toLong() ?: 0
                var endTime: Long = program.endTime?.toLong() ?: 0
                val nineOClock = DataManager.getInstance().now
                nineOClock.add(Calendar.DAY_OF_YEAR, DataManager.getInstance().currentDay.number)
                nineOClock.set(Calendar.HOUR_OF_DAY, 21)
                nineOClock.set(Calendar.MINUTE, 0)
                nineOClock.set(Calendar.SECOND, 0)
                // Example: a program from 20:30 to 21:30 starts 1800 s from 21:00, so the button
                // is hidden; one from 18:00 to 19:30 is 10800 s and 5400 s away, so it may show
                // again.
                val secBeforeNine = Math.abs(startTime - nineOClock.timeInMillis / 1000)
                val secAfterNine = Math.abs(endTime - nineOClock.timeInMillis / 1000)


                // If the top program starts or ends within an hour (3600 s) of 21:00 on the
                // selected day, the primetime button is hidden. Elsewhere it may be shown again.
                if (secBeforeNine < 3600 || secAfterNine < 3600) {
                    // Hides only on the change from shown to not shown, so scrolling inside the
                    // window does not repeat the call.
                    if (shouldShowPrime && fragmentInteractionInterface != null) {
                        shouldShowPrime = false
                        fragmentInteractionInterface.onHidePrimetimeButton()
                    }
                } else if (!shouldShowPrime && fragmentInteractionInterface != null) {
                    shouldShowPrime = true
                }
            }
        }
    }
}
