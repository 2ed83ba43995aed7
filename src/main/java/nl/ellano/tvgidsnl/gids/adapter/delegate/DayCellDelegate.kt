/*
 * Adapter delegate that renders a strip of day cells and lets a tap switch the shared current day
 * in DataManager. Each cell gets a label: fixed strings for the five named days, today drawn in
 * red, and for any other Day a formatted date built from the current date and the day's number. A
 * cell is shown active when its Day is the same object as DataManager's currentDay. On a click,
 * the stored time in seconds is first shifted by the gap between the day it was set on and the
 * tapped day, and then the current day is changed.
 */
package nl.ellano.tvgidsnl.gids.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import java.util.Calendar

import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.model.Day
import nl.ellano.tvgidsnl.databinding.ItemDayBinding
import nl.ellano.tvgidsnl.gids.adapter.model.DayCellModel
import nl.ellano.tvgidsnl.helper.ColorUtil
import nl.ellano.tvgidsnl.helper.DateUtils

/**
 * Day delegate adapter
 */
class DayCellDelegate(context: Context?) : AdapterDelegate<List<DayCellModel>>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DayCellViewHolder(ItemDayBinding.inflate(mInflater, parent, false))
    }

    override fun onBindViewHolder(
        items: List<DayCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        (holder as DayCellViewHolder).bind(items[position])
    }

    /**
     * Determine view type
     */
    override fun isForViewType(items: List<DayCellModel>, position: Int): Boolean {
        // Returns true for any position, so every item is rendered by this delegate.
        return true
    }

    /**
     * Item view
     */
    internal inner class DayCellViewHolder(var binding: ItemDayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The color is reset before the switch because holders are reused: a holder that last
         * showed TODAY would otherwise keep its red text.
         */
        fun bind(model: DayCellModel) {
            // Default title color
            binding.dayTitle.setTextColor(
                ColorUtil.resolveColor(
                    R.attr.colorContentPrimary
                )
            )
            when (model.day) {
                Day.MINUS_2 -> binding.dayTitle.text =
                    binding.root.context.getString(R.string.day_before_yesterday)

                Day.YESTERDAY -> binding.dayTitle.text =
                    binding.root.context.getString(R.string.yesterday)

                Day.TODAY -> {
                    binding.dayTitle.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.red
                        )
                    )
                    binding.dayTitle.text = binding.root.context.getString(R.string.today)
                }

                Day.TOMORROW -> binding.dayTitle.text =
                    binding.root.context.getString(R.string.tomorrow)

                Day.PLUS_2 -> binding.dayTitle.text =
                    binding.root.context.getString(R.string.day_after_tomorrow)

                else -> {
                    // Any other day passes its number as an offset argument to
                    // getStartOfDayWithOffset, then formats the result with DATE_FORMAT_DEFAULT
                    // and capitalizes it; a null day also reaches this branch, and the non-null
                    // assertion then throws.
                    binding.dayTitle.text = DateUtils.getFormattedDate(
                        DateUtils.getStartOfDayWithOffset(
                            java.util.Date(),
                            0,
                            0,
                            0,
                            0,
                            model.day!!.number,
                            0,
                            0,
                            0
                        ), DateUtils.DATE_FORMAT_DEFAULT, false
                    ).capitalize()
                }
            }
            // Reference equality: the cell is active only when it holds the very object stored as
            // currentDay.
            binding.setActive(model.day === DataManager.getInstance().currentDay)
            binding.root.setOnClickListener { view ->
                val dayTimeWasSet = DataManager.getInstance().dayTimeWasSet
                val now = DataManager.getInstance().now
                // The time is kept in seconds, so it is scaled to milliseconds for the Calendar
                // and divided back after the shift.
                now.timeInMillis = DataManager.getInstance().time * 1000
                // With no recorded day the time is left as it is, and only the current day
                // changes.
                if (dayTimeWasSet != null) {
                    // Example: the time was set on day number 2 and day number 0 is tapped, so now
                    // moves back 2 days; tapping number 3 instead moves it forward 1 day, and
                    // equal numbers leave the time unchanged.
                    if (dayTimeWasSet.number > model.day!!.number) {
                        now.add(Calendar.DAY_OF_YEAR, -(dayTimeWasSet.number - model.day!!.number))
                        DataManager.getInstance().time = now.timeInMillis / 1000
                    } else if (dayTimeWasSet.number < model.day!!.number) {
                        now.add(Calendar.DAY_OF_YEAR, model.day!!.number - dayTimeWasSet.number)
                        DataManager.getInstance().time = now.timeInMillis / 1000
                    }
                }
                // This runs on every click, after any time shift, whether or not a shift happened.
                DataManager.getInstance().setCurrentDay(model.day)
            }
        }
    }
}
