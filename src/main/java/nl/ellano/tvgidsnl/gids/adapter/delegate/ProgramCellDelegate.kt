/*
 * Renders one TV program row in a RecyclerView list of mixed cell models. The delegate claims
 * positions that hold a ProgramCellModel, inflates an ItemProgramBinding row and passes binding to
 * the inner holder. The holder compares the program's start and end seconds with DataManager's
 * current time to pick the styling: an airing program gets active styling, a progress bar, a
 * description and an image, and an ended one gets a faded colour. It then shows either a tip label
 * or, for films, a rating, and sends row clicks to the optional listener. Detaching calls unbind,
 * which sets cleared, and attaching rebinds the remembered model only while cleared is set.
 */
package nl.ellano.tvgidsnl.gids.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.model.types.ProgramType
import nl.ellano.tvgidsnl.data.model.types.TipLabelType
import nl.ellano.tvgidsnl.databinding.ItemProgramBinding
import nl.ellano.tvgidsnl.gids.adapter.ProgramAdapter
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.gids.adapter.model.ProgramCellModel
import nl.ellano.tvgidsnl.helper.ColorUtil
import nl.ellano.tvgidsnl.helper.DateUtils
import nl.ellano.tvgidsnl.helper.HtmlParser
import nl.ellano.tvgidsnl.helper.PicassoWrapper

class ProgramCellDelegate(
    context: Context,
    private val programCellListener: ProgramAdapter.ProgramCellListener?
) : AdapterDelegate<List<BaseCellModel>>() {
    /**
     * Built once from the constructor context and reused for every row this delegate inflates.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is ProgramCellModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemProgramBinding.inflate(mInflater, parent, false)
        return ProgramCellViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast relies on isForViewType having matched a ProgramCellModel at this position;
        // payloads are ignored, so every bind redraws the whole row.
        val vh = holder as ProgramCellViewHolder
        vh.bind(items[position] as ProgramCellModel)
    }

    /**
     * Clears the image, labels and click listener when a row leaves the window, so a detached
     * holder shows no stale content; the row is bound again if it reattaches without a bind.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as ProgramCellViewHolder).unbind()
    }

    /**
     * Rebinds only a holder that unbind has cleared and that still has a model; a holder attached
     * before its first bind has a null boundModel and is left as it is.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val vh = holder as ProgramCellViewHolder
        val model = vh.boundModel
        if (vh.cleared && model != null) {
            vh.bind(model)
        }
    }

    inner class ProgramCellViewHolder(var binding: ItemProgramBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the last model passed to bind so reattachment can restore the row; cleared stays
         * true from unbind until the next bind.
         */
        var boundModel: ProgramCellModel? = null
        var cleared = false

        fun bind(model: ProgramCellModel) {
            boundModel = model
            cleared = false
            val program = model.program
            val allPrograms = model.allPrograms
            // startTime holds seconds, so it is multiplied by 1000 before being set as
            // milliseconds; a null start becomes 0.
            val c = DataManager.getInstance().now
            c.timeInMillis = (program.startTime?.toLong() ?: 0L) * 1000
            binding.time.text = DateUtils.getFormattedDate(c.time, DateUtils.TIME_FORMAT, false)
            binding.title.text = program.title
            val now = DataManager.getInstance().now.timeInMillis
            val start = (program.startTime?.toLong() ?: 0L) * 1000
            val end = (program.endTime?.toLong() ?: 0L) * 1000
            // A program counts as airing when now lies between start and end, both ends included;
            // a null end gives 0, so that row never airs and is coloured as ended.
            if (start <= now && now <= end) {
                binding.description.text = HtmlParser.parse(program.description)
                binding.setActive(true)
                val length: Long = end - start
                val elapsed: Long = DataManager.getInstance().now.timeInMillis - start
                if (elapsed > 0) {
                    // The percentage uses integer division by whole milliseconds per percent: a
                    // 3,600,000 ms program gives 36,000 per percent, and 900,000 ms elapsed gives
                    // 25.
                    val progress = (elapsed / (length / 100)).toInt()
                    binding.progress.setProgress(progress)
                } else {
                    binding.progress.setProgress(0)
                }
                // Only an airing row with a fixedImageUrl loads an image, and
                // R.drawable.placeholder is passed as its fallback drawable.
                if (program.fixedImageUrl != null) {
                    PicassoWrapper.loadImage(
                        binding.image,
                        program.fixedImageUrl,
                        R.drawable.placeholder,
                        true,
                        false
                    )
                }
                binding.image.setClipToOutline(true)
            } else {
                binding.setActive(false)
            }
            // Colours are set in both branches because holders are recycled; only rows whose end
            // has passed get colorContentOld, while airing and future rows get
            // colorContentPrimary.
            if (now > end) {
                binding.time.setTextColor(ColorUtil.resolveColor(R.attr.colorContentOld))
                binding.title.setTextColor(ColorUtil.resolveColor(R.attr.colorContentOld))
            } else {
                binding.time.setTextColor(ColorUtil.resolveColor(R.attr.colorContentPrimary))
                binding.title.setTextColor(ColorUtil.resolveColor(R.attr.colorContentPrimary))
            }
            val labelType: TipLabelType? = program.labelType
            // Both views are hidden first so a recycled row never keeps an earlier program's label
            // or rating; when a program has a tip label, that label is shown and any film rating
            // is not.
            binding.tipLayout.getRoot().setVisibility(View.GONE)
            binding.rating.setVisibility(View.GONE)
            if (labelType != null) {
                binding.tipLayout.tip.text = labelType.text
                binding.tipLayout.tip.setTextColor(labelType.textColor)
                binding.tipLayout.tip.setBackgroundResource(labelType.bg)
                binding.tipLayout.getRoot().setVisibility(View.VISIBLE)
            } else if (program.programType == ProgramType.FILM) {
                binding.rating.setRating(program.rating)
                binding.rating.visibility = View.VISIBLE
            }
            // The lambda captures this bind's program and allPrograms; with a null listener a
            // click does nothing.
            binding.root.setOnClickListener { view ->
                if (programCellListener != null) {
                    programCellListener.onProgramClicked(program, allPrograms)
                }
            }
        }

        /**
         * Leaves boundModel set so onViewAttachedToWindow can rebind it; the text, colours and
         * progress stay as they were until that bind.
         */
        fun unbind() {
            cleared = true
            binding.image.setImageDrawable(null)
            binding.tipLayout.getRoot().setVisibility(View.GONE)
            binding.rating.visibility = View.GONE
            binding.root.setOnClickListener(null)
        }
    }
}
