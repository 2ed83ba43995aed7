/*
 * Binds NuStraksModel rows that show, for one channel, the program airing at a chosen time and the
 * program after it. All holders created by one delegate observe a single shared LiveData of
 * Calendar; setTimeToDisplay pushes a new time, and each registered holder rescans its channel's
 * programs and redraws both slots. bind must store the model before registering the observer, and
 * recycle must remove the observer again, because observeForever registrations are never dropped
 * on their own.
 */
package nl.ellano.tvgidsnl.gids.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import java.util.Calendar
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.model.MultiMetaTag
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.databinding.ItemNustraksBinding
import nl.ellano.tvgidsnl.gids.adapter.NuStraksAdapter
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.gids.adapter.model.NuStraksModel
import nl.ellano.tvgidsnl.helper.ColorUtil
import nl.ellano.tvgidsnl.helper.DateUtils
import nl.ellano.tvgidsnl.helper.PicassoWrapper

class NuStraksCellDelegate(context: Context, private val interactor: NuStraksAdapter.NuStraksInteractor?) :
    AdapterDelegate<List<BaseCellModel>>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Shared by every holder of this delegate and keeps the last time set, so a holder that
     * registers later is filled in straight away.
     */
    private val mTimeToDisplay = MutableLiveData<Calendar>()


    /**
     * setValue must run on the main thread; every holder registered at that moment redraws
     * synchronously with the new time.
     */
    fun setTimeToDisplay(timeToDisplay: Calendar) {
        mTimeToDisplay.value = timeToDisplay
    }

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is NuStraksModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemNustraksBinding.inflate(mInflater, parent, false)

        return NuStraksViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        val viewHolder = holder as NuStraksViewHolder
        val item = items[position]

        // Alternates row backgrounds: position 3 passes true and gets colorEvenBackground, while
        // position 4 passes false and gets colorInverted.
        viewHolder.bind((item as NuStraksModel), position % 2 != 0)
    }

    /**
     * Unregisters the holder so the shared LiveData stops updating, and holding on to, a view that
     * goes back to the pool.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as NuStraksViewHolder).recycle()
    }

    /**
     * Also unregisters when RecyclerView reports a failed recycle, so the observer does not
     * outlive the holder on either path.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        (holder as NuStraksViewHolder).recycle()
        return super.onFailedToRecycleView(holder)
    }

    inner class NuStraksViewHolder(var binding: ItemNustraksBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var model: NuStraksModel? = null


        fun recycle() {
            mTimeToDisplay.removeObserver(calendarObserver)
        }

        fun bind(model: NuStraksModel, even: Boolean) {
            PicassoWrapper.loadImage(binding.logo, model.channel.logoURL(), R.drawable.none, false, false)

            // Each bind replaces the listener, so a click reports the channel of the currently
            // bound model; with a null interactor the click does nothing.
            binding.channel.setOnClickListener {
                if (interactor != null) {
                    interactor.onShowChannel(model.channel.channelId)
                }
            }

            // Assigned before observeForever below, because calendarObserver dereferences model
            // with !! on its first call.
            this.model = model

            // A registration delivers the current time at once if one is set. Any earlier
            // registration is removed first, so a holder bound again without being recycled
            // also gets that immediate call.
            recycle()
            mTimeToDisplay.observeForever(calendarObserver)
            if (even) {
                binding.bg.setBackgroundColor(ColorUtil.resolveColor(R.attr.colorEvenBackground))
            } else {
                binding.bg.setBackgroundColor(ColorUtil.resolveColor(R.attr.colorInverted))
            }
        }


        /**
         * There is one Observer instance per holder, so removeObserver in recycle matches exactly
         * the registration made in bind.
         */
        private val calendarObserver: Observer<Calendar> = Observer { calendar ->
            var topProgram: Program? = null
            var bottomProgram: Program? = null

            // The day whose program list is scanned comes from DataManager, not from the calendar
            // passed in.
            val date = DataManager.getInstance().currentDay

            // Find the program airing at the given time (or the first one if the day has not started yet)
            // and the program following it
            if (model!!.channel.getPrograms(date) != null) {
                var i = 0
                val length = model!!.channel.getPrograms(date).size

                while (i < length) {
                    val program = model!!.channel.getPrograms(date)[i]

                    if (topProgram != null) {
                        bottomProgram = program
                        break
                    }

                    // Times are in seconds, hence the factor 1000; both bounds are inclusive, and
                    // a null start or end counts as 0. At 20:30 with programs 20:00-21:00 and
                    // 21:00-22:00, the first becomes top, and the next pass makes the second
                    // bottom and stops. At exactly 21:00 the first still matches.
                    if ((program.startTime?.toLong() ?: 0L) * 1000 <= calendar.timeInMillis && (program.endTime?.toLong() ?: 0L) * 1000 >= calendar.timeInMillis) {
                        topProgram = program
                    } else if ((i == 0 && (program.startTime?.toLong() ?: 0L) * 1000 >= calendar.timeInMillis)) {
                        topProgram = program
                    }

                    i++
                }

            }

            // topProgram stays null when no program covers the time and the time is not before the
            // first program, including a null or empty list.
            if (topProgram != null) {
                val cal = DataManager.getInstance().now
                cal.timeInMillis = (topProgram!!.startTime?.toLong() ?: 0L) * 1000

                binding.programTopTime.text = DateUtils.getFormattedDate(
                    cal.time,
                    DateUtils.TIME_FORMAT,
                    false
                )
                binding.programTopTime.visibility = View.VISIBLE

                binding.programTopTitle.text = topProgram!!.title

                var duration =
                    (topProgram!!.endTime?.toLong() ?: 0L) * 1000 - (topProgram!!.startTime?.toLong() ?: 0L) * 1000
                var game =
                    DataManager.getInstance().now.timeInMillis - (topProgram!!.startTime?.toLong() ?: 0L) * 1000
                if (game > 0 && duration > 0) {
                    // Progress uses the real current time, not the displayed one. For 20:00-21:00
                    // at 20:15, duration is 3,600,000 ms, so one percent is 36,000 ms, and game
                    // 900,000 ms gives 25.
                    binding.progress.progress = (game / (duration / 100)).toInt()
                } else {
                    binding.progress.progress = 0
                }

                // A program that ended before the real current time is greyed and its bar cleared,
                // even when the displayed time lies inside it.
                if (DataManager.getInstance().now.timeInMillis > (topProgram!!.endTime?.toLong() ?: 0L) * 1000) {
                    binding.programTopTitle.setTextColor(
                        ColorUtil.resolveColor(R.attr.colorContentOld)
                    )
                    binding.programTopTime.setTextColor(
                        ColorUtil.resolveColor(R.attr.colorContentOld)
                    )
                    binding.progress.progress = 0
                } else {
                    binding.programTopTitle.setTextColor(
                        ColorUtil.resolveColor(R.attr.colorContentPrimary)
                    )
                    binding.programTopTime.setTextColor(
                        ColorUtil.resolveColor(R.attr.colorContentPrimary)
                    )
                }

                // The listener and tag are refreshed on every time change, so they follow the
                // program now shown in this slot.
                binding.nowContainer.setOnClickListener {
                    if (interactor != null) {
                        interactor.onProgramClicked(
                            topProgram!!,
                            model!!.channel.channelId
                        )
                    }
                }
                binding.nowContainer.tag = MultiMetaTag(null, topProgram!!.meta)
            } else {
                binding.programTopTime.visibility = View.INVISIBLE
                binding.programTopTitle.text =
                    binding.root.context.getString(R.string.no_program)
                binding.progress.progress = 0

                // Removing the listener keeps a reused row from opening a program it no longer
                // shows.
                binding.nowContainer.setOnClickListener(null)
            }

            // bottomProgram is null when the top program is the last of the day or no top program
            // was found.
            if (bottomProgram != null) {
                val cal = DataManager.getInstance().now
                cal.timeInMillis = (bottomProgram!!.startTime?.toLong() ?: 0L) * 1000

                binding.programBottomTime.visibility = View.VISIBLE
                binding.programBottomTime.text = DateUtils.getFormattedDate(
                    cal.time,
                    DateUtils.TIME_FORMAT,
                    false
                )
                binding.programBottomTitle.text = bottomProgram!!.title

                if (DataManager.getInstance().now.timeInMillis > (bottomProgram!!.endTime?.toLong() ?: 0L) * 1000) {
                    binding.programBottomTime.setTextColor(ColorUtil.resolveColor(R.attr.colorContentOld))
                    binding.programBottomTitle.setTextColor(ColorUtil.resolveColor(R.attr.colorContentOld))
                    // If even the following program has ended, the bar is cleared as well.
                    binding.progress.progress = 0
                } else {
                    binding.programBottomTime.setTextColor(ColorUtil.resolveColor(R.attr.colorContentPrimary))
                    binding.programBottomTitle.setTextColor(ColorUtil.resolveColor(R.attr.colorContentPrimary))
                }

                binding.thenContainer.setOnClickListener {
                    if (interactor != null) {
                        interactor.onProgramClicked(
                            bottomProgram!!,
                            model!!.channel.channelId
                        )
                    }
                }
                binding.thenContainer.tag = MultiMetaTag(null, bottomProgram!!.meta)
            } else {
                binding.programBottomTime.visibility = View.INVISIBLE
                binding.programBottomTitle.text =
                    binding.root.context.getString(R.string.no_program)

                binding.thenContainer.setOnClickListener(null)
            }
        }
    }
}
