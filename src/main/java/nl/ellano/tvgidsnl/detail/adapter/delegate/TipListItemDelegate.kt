/*
 * Renders one tip row in a RecyclerView whose items are BaseCellModel instances, claiming only the
 * TipItemModel entries. The delegate inflates the binding once per holder, and each bind passes
 * the row's model plus the whole list to the view holder. The holder reads the tip's epoch-second
 * start and end times, an optional tomorrow or day-after label, and a genre name looked up in the
 * DataManager singleton. The list mode then decides which images, times, genre and rating views
 * show. It also sets a channel logo fallback chain and the favorite and open-tip click handlers,
 * which report back through the optional HomeAdapter.ContentInteractionInterface. Holders are
 * reused, so each bind resets the visibilities it depends on instead of trusting the previous
 * state.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import java.util.Calendar
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.data.model.types.ProgramType
import nl.ellano.tvgidsnl.databinding.LayoutTipListItemBinding
import nl.ellano.tvgidsnl.detail.adapter.model.TipItemModel
import nl.ellano.tvgidsnl.ext.getDrawableFromAttribute
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.DateUtils
import nl.ellano.tvgidsnl.helper.PicassoWrapper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.model.TipListModel
import nl.ellano.tvgidsnl.mijngids.adapter.model.VoorJouCarousselModel

/**
 * The TipListItemDelegate
 * Adapter delegate that shows a [TipItemModel] as a tip list item
 */
class TipListItemDelegate
/**
 * Instantiates a new tip list item delegate
 *
 * @param context                     A context
 * @param showRelativeTime            whether relative time needs to be shown
 * @param contentInteractionInterface the content interaction interface
 */
(context: Context, private val showRelativeTime: Boolean, val contentInteractionInterface: HomeAdapter.ContentInteractionInterface?) : AdapterDelegate<List<BaseCellModel>>() {
    // Built once from the constructor context and shared by every holder this delegate creates.
    private var mInflater: LayoutInflater = LayoutInflater.from(context)

    // Only TipItemModel entries are claimed; the adapter hands every other BaseCellModel subclass
    // to another delegate.
    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is TipItemModel
    }

    // attachToRoot is false because RecyclerView attaches the row itself. Each holder gets the
    // delegate's showRelativeTime flag, so one delegate renders all its rows the same way.
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutTipListItemBinding.inflate(mInflater, parent, false)
        return TipListViewHolder(binding, showRelativeTime)
    }

    // The casts hold because isForViewType claimed this position. Payloads are ignored, so every
    // bind redraws the whole row. The full list goes along so the root click can build the list of
    // tips to show.
    override fun onBindViewHolder(items: List<BaseCellModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as TipListViewHolder).bind(items[position] as TipItemModel, items as List<TipItemModel>, contentInteractionInterface)
    }

    /**
     * The Class TipListViewHolder
     */
    class TipListViewHolder
    /**
     * Instantiates a new tip list view holder
     *
     * @param itemBinding      item view Binding
     * @param showRelativeTime whether relative time needs to be shown
     */
    (private val itemBinding: LayoutTipListItemBinding, private val showRelativeTime: Boolean) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Returns a label when start is tomorrow or the day after, otherwise null
         */
        private fun getDateTimeString(context: Context, start: Calendar): String? {
            // The clones below keep the day additions from moving the Calendar object that now
            // refers to.
            val now = DataManager.getInstance().now
            // Year and day-of-year are compared against now moved forward by one and two days.
            // One day ahead gives the tomorrow label and two days ahead gives the day-after label.
            // Today, past days and three or more days ahead all return null.
            val tomorrow = now.clone() as Calendar
            tomorrow.add(Calendar.DAY_OF_YEAR, 1)
            val dayAfter = now.clone() as Calendar
            dayAfter.add(Calendar.DAY_OF_YEAR, 2)
            // Comparing YEAR as well as DAY_OF_YEAR handles the year boundary. On the last day of
            // a year, tomorrow has day-of-year 1 in the next year, so a start on day 1 of the
            // current year does not match it.
            return when {
                start.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR) && start.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR) -> context.getString(R.string.home_carousel_tomorrow)
                start.get(Calendar.YEAR) == dayAfter.get(Calendar.YEAR) && start.get(Calendar.DAY_OF_YEAR) == dayAfter.get(Calendar.DAY_OF_YEAR) -> context.getString(R.string.home_carousel_dayaftertomorrow)
                else -> null
            }
        }

        /**
         * bind content values to an item
         *
         * @param model                       model which extends [BaseCellModel] to hold the content values
         * @param allModels                   all tipModels in the current list
         * @param contentInteractionInterface interface that handles the user interactions
         */
        fun bind(model: TipItemModel, allModels: List<TipItemModel>, contentInteractionInterface: HomeAdapter.ContentInteractionInterface?) {
            // Every branch below reads from this tip. Fields it lacks leave the matching views
            // hidden or cleared.
            val tip = model.tip
            // Set on each bind so the three image views are clipped to their outline shape
            // whichever mode is active.
            itemBinding.imageLarge.clipToOutline = true
            itemBinding.imageSmall.clipToOutline = true
            itemBinding.imageWrapper.clipToOutline = true
            // Hidden first because holders are reused. A branch shows it again only when a
            // relative label was computed for this tip.
            itemBinding.relativeTimeText.visibility = View.GONE
            // These stay null when the tip has no programStart. Each mode then hides the time
            // views and shows atText instead.
            var timeStart: Calendar? = null
            var timeEnd: Calendar? = null
            var relativeTime: String? = null
            if (tip.programStart != null) {
                // A Calendar from DataManager is used only as a carrier, and its time is
                // overwritten at once. programStart is in seconds and Calendar takes milliseconds,
                // so 3600 becomes 3,600,000 ms, one hour after the epoch. programEnd is read only
                // inside this check.
                timeStart = DataManager.getInstance().now
                timeStart.timeInMillis = tip.programStart.toLong() * 1000L
                timeEnd = DataManager.getInstance().now
                timeEnd.timeInMillis = tip.programEnd.toLong() * 1000L
                // The label lookup runs only when the delegate was built with showRelativeTime.
                // Otherwise relativeTime stays null and the relative text stays hidden.
                if (showRelativeTime) {
                    relativeTime = getDateTimeString(itemBinding.root.context, timeStart)
                }
            }
            // A linear scan over the DataManager genre list where the first matching genreId wins.
            // The name stays null when the tip has no genreId or no genre matches. Only FILMSERIES
            // and the on-demand group read it.
            var genreName: String? = null
            val genres = DataManager.getInstance().genres
            if (tip.genreId != null) {
                for (genre in genres) {
                    if (tip.genreId == genre.genreId) {
                        genreName = genre.genreName
                        break
                    }
                }
            }
            // The mode picks the layout. Each listed branch sets every visibility it relies on so
            // that a reused holder from another mode cannot leak views. Modes not listed fall into
            // the empty branch, and only the logo and click handlers below are applied for them.
            when (model.mode) {
                // The small image, the action button and a rating for any program type. No genre
                // and no large image.
                TipListModel.TipListMode.RECOMMENDATIONS -> {
                    itemBinding.titleText.text = tip.title
                    itemBinding.actionImg.visibility = View.GONE
                    itemBinding.imageLargeWrapper.visibility = View.GONE
                    itemBinding.imageSmall.visibility = View.VISIBLE
                    itemBinding.actionBtn.visibility = View.VISIBLE
                    itemBinding.genreText.visibility = View.GONE
                    // The same time block appears in every branch. Without times, only atText
                    // shows. With times, the start and the end are shown, the end prefixed with "-
                    // ", plus the relative label when there is one.
                    if (timeStart == null || timeEnd == null) {
                        itemBinding.timeText.visibility = View.GONE
                        itemBinding.timeEndText.visibility = View.GONE
                        itemBinding.atText.visibility = View.VISIBLE
                    } else {
                        itemBinding.timeText.visibility = View.VISIBLE
                        itemBinding.timeEndText.visibility = View.VISIBLE
                        itemBinding.atText.visibility = View.GONE
                        itemBinding.timeText.text = DateUtils.getFormattedDate(timeStart.time, DateUtils.TIME_FORMAT, false)
                        itemBinding.timeEndText.text = "- " + DateUtils.getFormattedDate(timeEnd.time, DateUtils.TIME_FORMAT, false)
                        if (relativeTime != null) {
                            itemBinding.relativeTimeText.visibility = View.VISIBLE
                            itemBinding.relativeTimeText.text = relativeTime
                        }
                    }
                    if (tip.rating != null) {
                        itemBinding.ratingBar.visibility = View.VISIBLE
                        itemBinding.ratingBarBg.visibility = View.VISIBLE
                        // The rating is rounded to the nearest whole number and then halved with
                        // integer division. So 7.4 gives 7 and then 3, 7.5 gives 8 and then 4, and
                        // 10 gives 5. A result outside 0..5 matches no branch and leaves the
                        // drawable already in the view.
                        when (Math.round(tip.rating.toDouble()).toInt() / 2) {
                            0 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar0, itemBinding.ratingBar.context))
                            1 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar1, itemBinding.ratingBar.context))
                            2 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar2, itemBinding.ratingBar.context))
                            3 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar3, itemBinding.ratingBar.context))
                            4 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar4, itemBinding.ratingBar.context))
                            5 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar5, itemBinding.ratingBar.context))
                        }
                    } else {
                        itemBinding.ratingBar.visibility = View.GONE
                        itemBinding.ratingBarBg.visibility = View.GONE
                    }
                    // In this mode the tip image goes to the small image view, with the
                    // placeholder drawable shown until it loads.
                    PicassoWrapper.loadImage(itemBinding.imageSmall, tip.imageUrl, R.drawable.placeholder, true, false)
                }
                // The large image and the action image show, while the rating, genre, small image
                // and action button are hidden. actionImg receives the same favorite listener as
                // actionBtn below.
                TipListModel.TipListMode.HIGHLIGHTED -> {
                    itemBinding.titleText.text = tip.title
                    itemBinding.imageLargeWrapper.visibility = View.VISIBLE
                    itemBinding.actionImg.visibility = View.VISIBLE
                    itemBinding.imageSmall.visibility = View.GONE
                    itemBinding.ratingBar.visibility = View.GONE
                    itemBinding.ratingBarBg.visibility = View.GONE
                    itemBinding.actionBtn.visibility = View.GONE
                    itemBinding.genreText.visibility = View.GONE
                    if (timeStart == null || timeEnd == null) {
                        itemBinding.timeText.visibility = View.GONE
                        itemBinding.timeEndText.visibility = View.GONE
                        itemBinding.atText.visibility = View.VISIBLE
                    } else {
                        itemBinding.timeText.visibility = View.VISIBLE
                        itemBinding.timeEndText.visibility = View.VISIBLE
                        itemBinding.atText.visibility = View.GONE
                        itemBinding.timeText.text = DateUtils.getFormattedDate(timeStart.time, DateUtils.TIME_FORMAT, false)
                        itemBinding.timeEndText.text = "- " + DateUtils.getFormattedDate(timeEnd.time, DateUtils.TIME_FORMAT, false)
                        if (relativeTime != null) {
                            itemBinding.relativeTimeText.visibility = View.VISIBLE
                            itemBinding.relativeTimeText.text = relativeTime
                        }
                    }
                    PicassoWrapper.loadImage(itemBinding.imageLarge, tip.imageUrl, R.drawable.placeholder, true, false)
                }
                // This mode is laid out like RECOMMENDATIONS but adds the genre text. The text can
                // be null when the lookup above found nothing.
                TipListModel.TipListMode.FILMSERIES -> {
                    itemBinding.titleText.text = tip.title
                    itemBinding.actionImg.visibility = View.GONE
                    itemBinding.imageLargeWrapper.visibility = View.GONE
                    itemBinding.imageSmall.visibility = View.VISIBLE
                    itemBinding.actionBtn.visibility = View.VISIBLE
                    itemBinding.genreText.visibility = View.VISIBLE
                    itemBinding.genreText.text = genreName
                    if (timeStart == null || timeEnd == null) {
                        itemBinding.timeText.visibility = View.GONE
                        itemBinding.timeEndText.visibility = View.GONE
                        itemBinding.atText.visibility = View.VISIBLE
                    } else {
                        itemBinding.timeText.visibility = View.VISIBLE
                        itemBinding.timeEndText.visibility = View.VISIBLE
                        itemBinding.atText.visibility = View.GONE
                        itemBinding.timeText.text = DateUtils.getFormattedDate(timeStart.time, DateUtils.TIME_FORMAT, false)
                        itemBinding.timeEndText.text = "- " + DateUtils.getFormattedDate(timeEnd.time, DateUtils.TIME_FORMAT, false)
                        if (relativeTime != null) {
                            itemBinding.relativeTimeText.visibility = View.VISIBLE
                            itemBinding.relativeTimeText.text = relativeTime
                        }
                    }
                    if (tip.rating != null) {
                        itemBinding.ratingBar.visibility = View.VISIBLE
                        itemBinding.ratingBarBg.visibility = View.VISIBLE
                        when (Math.round(tip.rating.toDouble()).toInt() / 2) {
                            0 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar0, itemBinding.ratingBar.context))
                            1 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar1, itemBinding.ratingBar.context))
                            2 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar2, itemBinding.ratingBar.context))
                            3 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar3, itemBinding.ratingBar.context))
                            4 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar4, itemBinding.ratingBar.context))
                            5 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar5, itemBinding.ratingBar.context))
                        }
                    } else {
                        itemBinding.ratingBar.visibility = View.GONE
                        itemBinding.ratingBarBg.visibility = View.GONE
                    }
                    PicassoWrapper.loadImage(itemBinding.imageSmall, tip.imageUrl, R.drawable.placeholder, true, false)
                }
                // No image is shown. The rating views are hidden up front and come back below only
                // for a FILM that has a rating.
                TipListModel.TipListMode.SOON -> {
                    itemBinding.titleText.text = tip.title
                    itemBinding.actionImg.visibility = View.GONE
                    itemBinding.imageLargeWrapper.visibility = View.GONE
                    itemBinding.imageSmall.visibility = View.GONE
                    itemBinding.actionBtn.visibility = View.VISIBLE
                    itemBinding.genreText.visibility = View.GONE
                    itemBinding.ratingBarBg.visibility = View.GONE
                    itemBinding.ratingBar.visibility = View.GONE
                    if (timeStart == null || timeEnd == null) {
                        itemBinding.timeText.visibility = View.GONE
                        itemBinding.timeEndText.visibility = View.GONE
                        itemBinding.atText.visibility = View.VISIBLE
                    } else {
                        itemBinding.timeText.visibility = View.VISIBLE
                        itemBinding.timeEndText.visibility = View.VISIBLE
                        itemBinding.atText.visibility = View.GONE
                        itemBinding.timeText.text = DateUtils.getFormattedDate(timeStart.time, DateUtils.TIME_FORMAT, false)
                        itemBinding.timeEndText.text = "- " + DateUtils.getFormattedDate(timeEnd.time, DateUtils.TIME_FORMAT, false)
                        if (relativeTime != null) {
                            itemBinding.relativeTimeText.visibility = View.VISIBLE
                            itemBinding.relativeTimeText.text = relativeTime
                        }
                    }
                    // A film without a rating keeps the views hidden by the lines at the top of
                    // this branch. Any other program type hides them again.
                    if (tip.programType === ProgramType.FILM) {
                        if (tip.rating != null) {
                            itemBinding.ratingBarBg.visibility = View.VISIBLE
                            itemBinding.ratingBar.visibility = View.VISIBLE
                            when (Math.round(tip.rating.toDouble()).toInt() / 2) {
                                0 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar0, itemBinding.ratingBar.context))
                                1 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar1, itemBinding.ratingBar.context))
                                2 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar2, itemBinding.ratingBar.context))
                                3 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar3, itemBinding.ratingBar.context))
                                4 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar4, itemBinding.ratingBar.context))
                                5 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar5, itemBinding.ratingBar.context))
                            }
                        }
                    } else {
                        itemBinding.ratingBarBg.visibility = View.GONE
                        itemBinding.ratingBar.visibility = View.GONE
                    }
                }
                // Four modes share one layout with no images. The genre text prefers the tip's
                // subgenre and falls back to the looked-up genre name when subgenre is null.
                TipListModel.TipListMode.VOORJOU_ONDEMAND, TipListModel.TipListMode.ALL_MOVIES, TipListModel.TipListMode.ALL_SERIES, TipListModel.TipListMode.FILM -> {
                    itemBinding.titleText.text = tip.title
                    itemBinding.actionImg.visibility = View.GONE
                    itemBinding.imageLargeWrapper.visibility = View.GONE
                    itemBinding.imageSmall.visibility = View.GONE
                    itemBinding.actionBtn.visibility = View.VISIBLE
                    itemBinding.genreText.visibility = View.VISIBLE
                    itemBinding.genreText.text = tip.subgenre ?: genreName
                    if (timeStart == null || timeEnd == null) {
                        itemBinding.timeText.visibility = View.GONE
                        itemBinding.timeEndText.visibility = View.GONE
                        itemBinding.atText.visibility = View.VISIBLE
                    } else {
                        itemBinding.timeText.visibility = View.VISIBLE
                        itemBinding.timeEndText.visibility = View.VISIBLE
                        itemBinding.atText.visibility = View.GONE
                        itemBinding.timeText.text = DateUtils.getFormattedDate(timeStart.time, DateUtils.TIME_FORMAT, false)
                        itemBinding.timeEndText.text = "- " + DateUtils.getFormattedDate(timeEnd.time, DateUtils.TIME_FORMAT, false)
                        if (relativeTime != null) {
                            itemBinding.relativeTimeText.visibility = View.VISIBLE
                            itemBinding.relativeTimeText.text = relativeTime
                        }
                    }
                    // Same film-only rating rule as SOON. The views are hidden first and come back
                    // only for a film that has a rating.
                    itemBinding.ratingBarBg.visibility = View.GONE
                    itemBinding.ratingBar.visibility = View.GONE
                    if (tip.programType === ProgramType.FILM) {
                        if (tip.rating != null) {
                            itemBinding.ratingBarBg.visibility = View.VISIBLE
                            itemBinding.ratingBar.visibility = View.VISIBLE
                            when (Math.round(tip.rating.toDouble()).toInt() / 2) {
                                0 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar0, itemBinding.ratingBar.context))
                                1 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar1, itemBinding.ratingBar.context))
                                2 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar2, itemBinding.ratingBar.context))
                                3 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar3, itemBinding.ratingBar.context))
                                4 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar4, itemBinding.ratingBar.context))
                                5 -> itemBinding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar5, itemBinding.ratingBar.context))
                            }
                        }
                    } else {
                        itemBinding.ratingBarBg.visibility = View.GONE
                        itemBinding.ratingBar.visibility = View.GONE
                    }
                }
                else -> {
                }
            }
            // The logo source falls through three choices. An on-demand logo comes first and is
            // cropped and clipped. A channel logo comes next and is fitted inside without
            // clipping. The tip image is used last, cropped and clipped. TextUtils.isEmpty treats
            // null and "" alike. When none is set, the drawable is cleared so a recycled row does
            // not keep an old logo.
            if (!TextUtils.isEmpty(tip.onDemandLogoUrl)) {
                itemBinding.channelLogo.clipToOutline = true
                itemBinding.channelLogo.scaleType = ImageView.ScaleType.CENTER_CROP
                PicassoWrapper.loadImage(itemBinding.channelLogo, tip.onDemandLogoUrl, R.drawable.none, false, false)
            } else if (!TextUtils.isEmpty(tip.channelLogoUrl())) {
                itemBinding.channelLogo.clipToOutline = false
                itemBinding.channelLogo.scaleType = ImageView.ScaleType.CENTER_INSIDE
                PicassoWrapper.loadImage(itemBinding.channelLogo, tip.channelLogoUrl(), R.drawable.none, false, false)
            } else if (!TextUtils.isEmpty(tip.imageUrl)) {
                itemBinding.channelLogo.clipToOutline = true
                itemBinding.channelLogo.scaleType = ImageView.ScaleType.CENTER_CROP
                PicassoWrapper.loadImage(itemBinding.channelLogo, tip.imageUrl, R.drawable.none, false, false)
            } else {
                itemBinding.channelLogo.setImageDrawable(null)
            }

            // One listener serves both action views and hands over the tip and its model. With a
            // null interface the clicks do nothing.
            val listener = View.OnClickListener { contentInteractionInterface?.onToggleFavorite(tip, model) }
            itemBinding.actionBtn.setOnClickListener(listener)
            itemBinding.actionImg.setOnClickListener(listener)

            // The list is built at click time from the models passed to this bind, not kept from
            // an earlier bind.
            itemBinding.root.setOnClickListener {
                val showTips = ArrayList<Tip>()
                val tempList = ArrayList<Any>()
                // This map is keyed by databaseId and holds mainId. LinkedHashMap keeps insertion
                // order.
                val idMap = LinkedHashMap<String, String>()
                //first make a copy of allModels
                tempList.addAll(allModels)
                // There is a single pass in list order. A VoorJouCarousselModel adds its programs'
                // ids to the map, skipping any program whose databaseId or mainId is null or
                // empty. A TipItemModel with a tip has its databaseId replaced when the map
                // already holds it, and the tip is then collected. Only a carousel placed before a
                // tip can rewrite that tip's id. For example, a program with databaseId X and
                // mainId Y turns a later tip's databaseId X into Y.
                for (nextObj in tempList) {
                    if (nextObj is VoorJouCarousselModel) {
                        var programModel: Program
                        for (i in nextObj.programList.indices) {
                            programModel = nextObj.programList[i]
                            if (programModel.databaseId.isNullOrEmpty() || programModel.mainId.isNullOrEmpty()) {
                                continue
                            }
                            idMap[programModel.databaseId!!] = programModel.mainId!!
                        }
                    }
                    if (nextObj is TipItemModel) {
                        val tipItem = nextObj
                        if (tipItem.tip != null) {
                            if (idMap.containsKey(tipItem.tip!!.databaseId)) {
                                // The assignment goes to the tip held by the model, not to a
                                // separate copy made here.
                                tipItem.tip!!.databaseId = idMap[tipItem.tip!!.databaseId]
                            }
                            showTips.add(tipItem.tip!!)
                        }
                    }
                }
                // The receiver gets the clicked tip together with every collected tip in list
                // order. With a null interface nothing happens.
                contentInteractionInterface?.onShowTip(tip, showTips)
            }
        }
    }
}
