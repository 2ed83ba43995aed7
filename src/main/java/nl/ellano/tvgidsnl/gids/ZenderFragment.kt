/*
 * Shows a horizontally scrolling TV guide with one program column per channel, kept in step with a
 * strip of channel logos and a thumb marker over that strip. showContent prepares both
 * RecyclerViews through initContent, fetches the channel list and fills two lists. The logo list
 * ends with an empty channel, and the pager list puts a divider after each channel. It then
 * chooses the selected channel from earlier state, a requested id or the fragment arguments.
 * Scroll listeners add up pixel offsets in mProgramScrollX and mChannelLogoScrollX, which
 * updateChannelThumb turns into the thumb's left margin. When the program pager stops,
 * determineSelectedPage maps its first visible item back to a logo index, and onPageSelected marks
 * that channel, tells DataManager and scrolls the logo strip.
 */
package nl.ellano.tvgidsnl.gids

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver.OnGlobalLayoutListener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool

import java.util.Calendar

import kotlin.math.max
import kotlin.math.min

import nl.ellano.tvgidsnl.BaseFragment
import nl.ellano.tvgidsnl.MainActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.analytics.AnalyticsManager.KeyValue
import nl.ellano.tvgidsnl.analytics.AnalyticsManager.Parameter
import nl.ellano.tvgidsnl.analytics.ComScoreUtil
import nl.ellano.tvgidsnl.analytics.osb.OSBPageView
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.NetworkManager.ServiceCallback
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Channel
import nl.ellano.tvgidsnl.data.model.ChannelResponse
import nl.ellano.tvgidsnl.data.model.Day
import nl.ellano.tvgidsnl.databinding.FragmentZenderBinding
import nl.ellano.tvgidsnl.gids.adapter.ChannelLogoAdapter
import nl.ellano.tvgidsnl.gids.adapter.ChannelProgramAdapter
import nl.ellano.tvgidsnl.gids.adapter.delegate.ChannelLogoDelegate.ChannelSelectionListener
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.gids.adapter.model.ChannelModel
import nl.ellano.tvgidsnl.helper.DeviceUtils
import nl.ellano.tvgidsnl.helper.StartSnapHelper
import nl.ellano.tvgidsnl.home.adapter.model.DividerVerticalModel
import nl.ellano.tvgidsnl.onboarding.TriggerAccountActivity

/**
 * Fragment hosting the channel guide; it receives logo taps and channel-selection requests from
 * the logo adapter through ChannelSelectionListener.
 */
class ZenderFragment : BaseFragment<FragmentZenderBinding>(), ChannelSelectionListener {
    private var mFragmentInteractionInterface: NuStraksFragment.FragmentInteractionInterface? = null
    /**
     * Logo-strip list: one model per default channel plus a trailing empty channel, so its size is
     * one more than the channel count; "channel index" elsewhere means an index into this list.
     */
    private val mChannelItems: MutableList<ChannelModel> = ArrayList()
    /**
     * Program-pager list in which channel models and dividers alternate, so the channel at logo
     * index i sits at pager position 2 * i.
     */
    private val mChannelDividerItems: MutableList<BaseCellModel> = ArrayList()
    private val mRecyclerPool = RecycledViewPool()
    private var mScreenWidth = 0
    /**
     * Pixel width of one program column: the full screen width, or the channel_width dimension
     * when landscape is supported.
     */
    private var mChannelWidth = 0f
    private lateinit var mChannelPagerAdapter: ChannelProgramAdapter
    private lateinit var mChannelAdapter: ChannelLogoAdapter
    /**
     * How many program columns fit on screen, e.g. 1080 / 360 = 3.0.
     */
    private var mFactorVisibleChannels = 0f
    private var mChannelLogoPadding = 0f
    /**
     * Width one logo takes in the strip, margins on both sides included.
     */
    private var mChannelLogoWidthTotal = 0f
    private var mThumbWidth = 0f
    private var mChannelLogoScrollWidth = 0f
    private var mStartSnapHelper: StartSnapHelper? = null
    private var mProgramScrollListener: OnScrollListener? = null
    /**
     * Selection state read and written by onPageSelected and by the lookup helpers, which fall
     * back to this index when an id is not found.
     */
    private var mSelectedChannelIndex = 0
    private var mSelectedChannel: String? = null
    /**
     * Channel id taken from the arguments in onResume; it is applied once channels load and
     * cleared when the user taps a logo.
     */
    private var mRequestedChannelId: String? = null
    /**
     * Running sums of horizontal scroll deltas in pixels, set to absolute values only by
     * calcProgramScrollX and the reset in initContent.
     */
    var mProgramScrollX = 0
    var mChannelLogoScrollX = 0
    fun setFragmentInteractionInterface(listener: NuStraksFragment.FragmentInteractionInterface?) {
        mFragmentInteractionInterface = listener
    }

    /**
     * The pager adapter gets the interaction interface as it is at this moment, so
     * setFragmentInteractionInterface must be called before the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState)
        // adapter
        mChannelPagerAdapter = ChannelProgramAdapter(requireActivity() as MainActivity, mChannelDividerItems, mRecyclerPool, mFragmentInteractionInterface)
        return binding.root
    }

    /**
     * Every emission of the current day reloads channels through showContent, but only while the
     * fragment is attached; removeObserver stops this.
     */
    fun addObserver() {
        DataManager.getInstance().currentDayObservable.observe(this) { day: Day? ->
            if (isAttached) {
                showContent()
            }
        }
    }

    fun removeObserver() {
        DataManager.getInstance().currentDayObservable.removeObservers(this)
    }

    /**
     * Worked example for the thumb: a screen of 1080 and columns of 360 give a factor of 3.0 and 3
     * pages. A factor of 2.7 leaves 0.7 over, which is at least 0.66, so it also gives 3 pages,
     * while 2.5 gives 2. With logos of 60 and a margin rounding to 4, each logo takes 68 and a
     * 3-page thumb is 204 wide.
     */
    private fun initContent() {
        // calculate display/thumb size
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        mScreenWidth = metrics.widthPixels
        mChannelWidth = mScreenWidth.toFloat()
        if (DeviceUtils.isLandscapeSupported(context)) {
            mChannelWidth = resources.getDimension(R.dimen.channel_width)
        }
        mFactorVisibleChannels = mScreenWidth / mChannelWidth
        // calculate scroll sizes
        val logoWidth = resources.getDimension(R.dimen.channel_logo_width)
        val logoMargin = resources.getDimension(R.dimen.channel_logo_margin)
        mChannelLogoPadding = resources.getDimension(R.dimen.channel_logo_padding)
        mChannelLogoWidthTotal = logoWidth + Math.round(logoMargin) * 2f
        var channelPages = mFactorVisibleChannels.toInt()
        val extraPage = mFactorVisibleChannels - channelPages.toFloat()
        //determine if the thumb should have an extra page visible (when at least 0.66 of that page is visible)
        if (extraPage >= 0.66f) {
            channelPages++
        }
        mThumbWidth = mChannelLogoWidthTotal * channelPages.toFloat()
        var params = binding.channelThumb.layoutParams as MarginLayoutParams
        params.width = mThumbWidth.toInt()
        // setup program scroller
        val layoutManager: LayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.programPager.setAngle(30.0)
        binding.programPager.layoutManager = layoutManager
        binding.programPager.adapter = mChannelPagerAdapter
        // initContent runs on every showContent, so the snap helper is created and attached only
        // the first time.
        if (mStartSnapHelper == null) {
            mStartSnapHelper = StartSnapHelper(binding.programPager)
            mStartSnapHelper!!.attachToRecyclerView(binding.programPager)
        }
        // Drops the listener from the previous call, otherwise each reload would add another
        // listener and every dx would be counted twice or more.
        mProgramScrollListener?.let { binding.programPager.removeOnScrollListener(it) }
        mProgramScrollListener = object : OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                // The selection is recomputed only once scrolling settles, so positions passed
                // during a fling do not change it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    determineSelectedPage()
                }
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                mProgramScrollX += dx
                updateChannelThumb()
            }
        }
        binding.programPager.addOnScrollListener(mProgramScrollListener!!)

        // create the channel logo strip
        mChannelAdapter = ChannelLogoAdapter(context, mChannelItems as ArrayList<ChannelModel>, this)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.channelList.layoutManager = linearLayoutManager
        binding.channelList.adapter = mChannelAdapter
        // Clearing removes the previous call's logo listener for the same double-counting reason
        // as above.
        binding.channelList.clearOnScrollListeners()
        binding.channelList.addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                mChannelLogoScrollX += dx
                updateChannelThumb()
            }
        })
        updateChannelLogoScroll()

        // calculate current position
        Handler(Looper.getMainLooper()).post {
            determineSelectedPage()
            mChannelLogoScrollX = 0
            calcProgramScrollX(mSelectedChannel)
        }
    }

    /**
     * Without a context the call is deferred to the next global layout of the root, where the
     * listener removes itself and retries once.
     */
    fun showContent() {
        if (context == null) {
            binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    showContent()
                }
            })
            return
        }
        mFragmentInteractionInterface?.onShowLoader()
        initContent()
        NetworkManager.get().getChannels(object : ServiceCallback<ChannelResponse> {
            override fun onSuccess(channelResponse: ChannelResponse) {
                mChannelItems.clear()
                mChannelDividerItems.clear()
                if (channelResponse.channels != null) {
                    for (channel in channelResponse.channels) {
                        // Only channels flagged as default appear in the guide.
                        if (channel.isDefault) {
                            val cm = ChannelModel(channel)
                            mChannelItems.add(cm)
                            mChannelDividerItems.add(cm)
                            mChannelDividerItems.add(DividerVerticalModel(1))
                        }
                    }
                }
                if (mChannelItems.isNotEmpty()) {
                    mChannelItems.first().setSelected(true)
                }
                // add an empty channel at the end of the logo list
                mChannelItems.add(ChannelModel(Channel()))
                mChannelAdapter.notifyDataSetChanged()
                mChannelPagerAdapter.notifyDataSetChanged()
                // Priority of the selection: an earlier selection is kept, otherwise the first
                // channel is used; a requested id then wins if it is found, and an id in the
                // arguments wins last even if it is not in the list.
                if (mSelectedChannel == null && !mChannelItems.isEmpty()) {
                    mSelectedChannelIndex = 0
                    mSelectedChannel = mChannelItems[0].channel.channelId
                }
                if (mChannelItems.size > 0 && !TextUtils.isEmpty(mRequestedChannelId)) {
                    val requestedIndex = getChannelIndex(mRequestedChannelId)
                    if (requestedIndex >= 0) {
                        mSelectedChannelIndex = requestedIndex
                        mSelectedChannel = mRequestedChannelId
                    }
                }
                if (arguments?.getString(ARG_CHANNELID) != null) {
                    mSelectedChannel = arguments?.getString(ARG_CHANNELID)
                }
                if (getLogoPositionForChannel(mSelectedChannel) >= mChannelItems.size) {
                    mSelectedChannel = mChannelItems[if (mChannelItems.isNotEmpty()) mChannelItems.size - 1 else 0].channel.channelId
                }
                if (!mChannelItems.isEmpty()) {
                    DataManager.getInstance().setCurrentChannelId(mSelectedChannel)
                    // Converts to a pager position, so the third channel (logo index 2) scrolls to
                    // position 4.
                    binding.programPager.scrollToPosition(getPositionForChannel(mSelectedChannel))
                    analyticsChannelView(channelResponse.meta)
                }
                mFragmentInteractionInterface?.onHideLoader()
                binding.channelScroll.visibility = View.VISIBLE
                updateChannelLogoScroll()
                calcProgramScrollX(mSelectedChannel)
                // Syncs the selected flags, DataManager and the logo strip with the channel chosen
                // above.
                onPageSelected(mSelectedChannelIndex, 0, false)
            }

            override fun onError(serviceError: ServiceError) {
                mFragmentInteractionInterface?.onHideLoader()
            }
        })
    }

    /**
     * Returns the channel's logo index. An unknown or null id falls back to the selected index
     * capped at the last item, which gives -1 on an empty list.
     */
    private fun getLogoPositionForChannel(channelId: String?): Int {
        if (channelId != null) {
            for (i in mChannelItems.indices) {
                val channel = mChannelItems[i]
                if (channel.channel.channelId == channelId) {
                    return i
                }
            }
        }
        return min(mSelectedChannelIndex, mChannelItems.size - 1)
    }

    /**
     * Returns the pager position of the channel. An unknown id falls back to the pager position of
     * the currently selected model, or 0.
     */
    private fun getPositionForChannel(channelId: String?): Int {
        if (channelId != null) {
            for (i in mChannelDividerItems.indices) {
                val item = mChannelDividerItems[i]
                if (item is ChannelModel) {
                    if (item.channel.channelId == channelId) {
                        return i
                    }
                }
            }
        }
        return if (mSelectedChannelIndex >= 0 && mSelectedChannelIndex < mChannelItems.size) {
            val selectedChannel = mChannelItems[mSelectedChannelIndex]
            max(0, mChannelDividerItems.indexOf(selectedChannel))
        } else 0
    }

    /**
     * A divider position resolves to the channel after it, or to the one before it at the end of
     * the list. For example, position 3 (the divider after channel 1) returns the channel at
     * position 4. Out-of-range positions, such as -1 when nothing is laid out, return null.
     */
    private fun getChannelForPosition(position: Int): ChannelModel? {
        if (position >= 0 && position < mChannelDividerItems.size) {
            val item = mChannelDividerItems[position]
            if (item is ChannelModel) {
                return item as ChannelModel?
            }
            if (position + 1 < mChannelDividerItems.size) {
                return mChannelDividerItems[position + 1] as ChannelModel?
            }
            if (position - 1 >= 0) {
                return mChannelDividerItems[position - 1] as ChannelModel?
            }
        }
        return null
    }

    /**
     * Returns 0 when the position maps to no channel.
     */
    private fun getChannelIndexForPosition(position: Int): Int {
        val channel = getChannelForPosition(position)
        return if (channel != null) getLogoPositionForChannel(channel.channel.channelId) else 0
    }

    /**
     * When the new index is higher than the currently selected one, the logo scroll target is
     * pushed forward by the number of visible columns minus one. For example, with a factor of 3.0
     * and a move from 1 to 4, the strip scrolls to logo 6, clamped to the list.
     */
    private fun determineSelectedPage() {
        val layoutManager = binding.programPager.layoutManager as LinearLayoutManager?
        val firstVisiblePosition = layoutManager!!.findFirstVisibleItemPosition()
        val channelIndex = getChannelIndexForPosition(firstVisiblePosition)
        var currentChannelIndex = -1
        for (channel in mChannelItems) {
            if (channel.isSelected) {
                currentChannelIndex = mChannelItems.indexOf(channel)
            }
        }
        val isScrollingRight = currentChannelIndex >= 0 && currentChannelIndex < channelIndex
        onPageSelected(channelIndex, if (isScrollingRight) (mFactorVisibleChannels - 1).toInt() else 0, false)
    }

    /**
     * A tapped logo clears any pending requested channel so a later resume does not jump back. The
     * pager is aligned so the channel's column starts at the left edge, and the scroll sum is set
     * to that column's offset so the thumb matches.
     */
    override fun onChannelSelected(channel: ChannelModel) {
        resetRequestedChannel()
        val layoutManager = binding.programPager.layoutManager as LinearLayoutManager?
        layoutManager!!.scrollToPositionWithOffset(getPositionForChannel(channel?.channel?.channelId), 0)
        calcProgramScrollX(channel?.channel?.channelId)
        onPageSelected(mChannelItems.indexOf(channel), 0, false)
    }

    override fun onChannelSelectionClicked() {
        ChannelSelectionActivity.startChannelSelectionActivity(activity as Activity?)
    }

    override fun onTriggerAccountActivity() {
        TriggerAccountActivity.startTriggerAccountActivity(activity as Activity?)
    }

    /**
     * Every item's selected flag is rewritten, and a page view is sent for the new channel. The
     * logo strip scroll can be delayed by 200 ms, as showChannel requests.
     */
    fun onPageSelected(position: Int, offset: Int, delayedLogoScroll: Boolean) {
        for (channel in mChannelItems) {
            if (mChannelItems.indexOf(channel) == position) {
                mSelectedChannelIndex = position
                mSelectedChannel = channel.channel.channelId
                channel.setSelected(true)
                DataManager.getInstance().setCurrentChannelId(channel.channel.channelId)
                analyticsChannelView(null)
            } else {
                channel.setSelected(false)
            }
        }
        // The scroll target is clamped to the list; e.g. position 8 plus offset 2 with 10 logos
        // gives 9.
        val logoPosition = max(0, min(mChannelItems.size - 1, position + offset))
        if (delayedLogoScroll) {
            binding.channelList.postDelayed({ binding.channelList.smoothScrollToPosition(logoPosition) }, 200)
        } else {
            binding.channelList.smoothScrollToPosition(logoPosition)
        }
        updateChannelThumb()
    }

    // calculate the width of the channel logo scroll
    private fun updateChannelLogoScroll() {
        // Example: 10 logos of 68 give 680, plus the padding, as the width of the scroll
        // container.
        mChannelLogoScrollWidth = mChannelLogoWidthTotal * mChannelItems.size
        val scrollParams = binding.channelScroll.layoutParams as MarginLayoutParams
        scrollParams.width = (mChannelLogoScrollWidth + mChannelLogoPadding).toInt()
    }

    /**
     * Example: channel index 5, columns of 360, 8 logo items (7 channels plus the empty one) and a
     * screen of 1080 give min(1800, 2880 - 1080 = 1800) = 1800. The result is raised to 0 when
     * there are too few columns to fill the screen.
     */
    private fun calcProgramScrollX(channelId: String?) {
        val channelPosition = getLogoPositionForChannel(channelId)
        mProgramScrollX = min((channelPosition.toFloat() * mChannelWidth).toDouble(), (mChannelItems.size.toFloat() * mChannelWidth - mScreenWidth).toDouble()).toInt()
        mProgramScrollX = max(mProgramScrollX, 0)
    }

    // translate the scroll of the tv-gids into position of the channel thumb
    private fun updateChannelThumb() {
        val currentChannel = (mProgramScrollX / mChannelWidth).toInt().toFloat()
        val currentChannelPx = mChannelLogoWidthTotal * currentChannel
        val percentage = ((mProgramScrollX.toFloat() - currentChannel * mChannelWidth) / mChannelWidth)
        val channelThumbX = min((currentChannelPx + mChannelLogoWidthTotal * percentage).toDouble(), (mChannelLogoScrollWidth - mThumbWidth).toDouble()).toFloat()
        val thumbParams = binding.channelThumb.layoutParams as MarginLayoutParams
        // shift the margin by the scroll margin amount
        thumbParams.leftMargin = (channelThumbX + mChannelLogoPadding - mChannelLogoScrollX).toInt()
        binding.channelThumb.layoutParams = thumbParams
    }

    /**
     * After the channel selection screen returns OK, the channel at the first visible pager item
     * is remembered so the reload can keep it if it is still in the list.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ChannelSelectionActivity.REQUEST_CODE_CHANNELS && resultCode == Activity.RESULT_OK) {
            // reset the default channel
            val layoutManager = binding.programPager.layoutManager as LinearLayoutManager?
            val firstVisiblePosition = layoutManager!!.findFirstVisibleItemPosition()
            val channel = getChannelForPosition(firstVisiblePosition)
            if (channel != null) {
                mSelectedChannel = channel.channel.channelId
                mSelectedChannelIndex = getLogoPositionForChannel(mSelectedChannel)
            }
            showContent()
        }
    }

    /**
     * Times before 05:00 count as the previous day; the time is set to 21:00 and shifted by the
     * current day's number. For example, 02:30 on day 0 gives 21:00 on the previous calendar date.
     * Both the adapter and DataManager receive epoch seconds.
     */
    fun showPrimetime() {
        val primeTime = DataManager.getInstance().getNow()!!
        if (primeTime[Calendar.HOUR_OF_DAY] < 5) { // Show day before
            primeTime.add(Calendar.DAY_OF_YEAR, -1)
        }
        primeTime[Calendar.MINUTE] = 0
        primeTime[Calendar.HOUR_OF_DAY] = 21
        val daysDiff = DataManager.getInstance().getCurrentDay()!!.getNumber()
        primeTime.add(Calendar.DAY_OF_YEAR, daysDiff)
        val layoutManager = binding.programPager.layoutManager as LinearLayoutManager?
        val firstVisiblePosition = layoutManager!!.findFirstVisibleItemPosition()
        val channelIndex = getChannelIndexForPosition(firstVisiblePosition)
        mChannelPagerAdapter.showTime(primeTime.timeInMillis / 1000, channelIndex)
        DataManager.getInstance().setTime(primeTime.timeInMillis / 1000)
    }

    /**
     * Sends nothing unless both the current day and channel are known; the meta map is copied
     * before the channel name is added, so the caller's map is left unchanged.
     */
    fun analyticsChannelView(ltcMeta: Map<String, Any>?) {
        if (DataManager.getInstance().getCurrentDay() != null && DataManager.getInstance().getCurrentChannel() != null) {
            AnalyticsManager.Dispatcher.pageView(AnalyticsManager.Screen.TV_GIDS, KeyValue.build(Parameter.WHEN, DataManager.getInstance().getCurrentDay()!!.getAnalyticsName()), KeyValue.build(Parameter.CHANNEL, DataManager.getInstance().getCurrentChannel()!!.getChannelName()))
            if (ltcMeta != null) {
                val meta = ltcMeta.toMutableMap()
                meta[Parameter.CHANNEL.name] = DataManager.getInstance().getCurrentChannel()!!.getChannelName()
                OSBPageView.EllaNo.send(meta)
            }
        }
    }

    /**
     * Reads the requested channel from the arguments on every resume. The show-selection flag is
     * cleared in the arguments so the selection screen opens only once, and the start is posted to
     * run after resume completes.
     */
    override fun onResume() {
        super.onResume()
        analyticsChannelView(null)
        ComScoreUtil.setView(ComScoreUtil.EventType.INDEX, ComScoreUtil.Screens.TV_GIDS,"")
        val args = arguments ?: return
        mRequestedChannelId = args.getString(ARG_CHANNELID, null)
        if (args.getBoolean(ARG_SHOW_CHANNEL_SELECTION, false)) {
            args.putBoolean(ARG_SHOW_CHANNEL_SELECTION, false)
            Handler().post {
                ChannelSelectionActivity.startChannelSelectionActivity(activity as Activity?, mRequestedChannelId)
            }
        } else if (mRequestedChannelId != null) {
            showChannel(mRequestedChannelId)
        }
    }

    /**
     * Does nothing before channels have loaded; an unknown id selects the first logo.
     */
    fun showChannel(channelId: String?) {
        if (mChannelItems.isNotEmpty()) {
            onPageSelected(max(0, getChannelIndex(channelId)), 0, true)
        }
    }

    /**
     * Returns -1 when no logo has that id.
     */
    private fun getChannelIndex(channelId: String?): Int {
        for (channel in mChannelItems) {
            if (channel.channel.channelId == channelId) {
                return mChannelItems.indexOf(channel)
            }
        }
        return -1
    }

    /**
     * Also clears the id in the arguments, so neither the next onResume nor a channel reload
     * applies it again.
     */
    private fun resetRequestedChannel() {
        mRequestedChannelId = null
        (arguments)?.putString(ARG_CHANNELID, null)
    }

    override fun getLayoutResId() = R.layout.fragment_zender
    /**
     * Argument keys read in onResume and in the channel load callback.
     */
    companion object {
        const val ARG_CHANNELID = "channelId"
        const val ARG_SHOW_CHANNEL_SELECTION = "show_channel_selection"
    }
}
