package nl.ellano.tvgidsnl.detail.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.databinding.ItemWatchOptionsHeaderBinding
import nl.ellano.tvgidsnl.detail.adapter.ExtraInfoIconAdapter
import nl.ellano.tvgidsnl.detail.adapter.model.LinearHeaderModel
import nl.ellano.tvgidsnl.ext.getAppContext
import nl.ellano.tvgidsnl.ext.getDrawableFromAttribute
import nl.ellano.tvgidsnl.ext.getPx
import nl.ellano.tvgidsnl.ext.getTimeText
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.PicassoWrapper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter

/**
 * Renders LinearHeaderModel rows of a BaseCellModel list: channel logo, times, an expandable
 * description and label icons. Taps on the row go to onToggleFavorite.
 */
class LinearHeaderDelegate(
    context: Context?,
    private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface,
) : AdapterDelegate<List<BaseCellModel>>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is LinearHeaderModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemWatchOptionsHeaderBinding.inflate(inflater, parent, false)
        return LinearHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<BaseCellModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as LinearHeaderViewHolder).bind(items[position] as LinearHeaderModel)
    }

    /**
     * Builds a Tip from the model's id, start and end, all as strings, and passes it to
     * onToggleFavorite along with the model itself.
     */
    private fun onOptionsClicked(model: LinearHeaderModel) {
        val tip = Tip()
        tip.databaseId = model.id.toString()
        tip.programStart = model.start.toString()
        tip.programEnd = model.end.toString()
        contentInteractionInterface.onToggleFavorite(tip, model)
    }

    /**
     * Counterpart of collapseView. It hides the gradient and shows readLessIcon, and collapseView
     * reverses both.
     */
    private fun expandView(binding: ItemWatchOptionsHeaderBinding) {
        // 1. Expand the description text itself so it can display multiple lines
        val textParams = binding.episodeDescription.layoutParams
        textParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.episodeDescription.layoutParams = textParams

        // 2. Expand the container to WRAP_CONTENT
        val containerParams = binding.descriptionContainer.layoutParams
        containerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.descriptionContainer.layoutParams = containerParams

        // 3. Remove the bottom constraint so the text can grow
        val set = ConstraintSet()
        set.clone(binding.descriptionContainer)

        // This removes the BOTTOM_BOTTOM constraint.
        set.clear(R.id.episode_description, ConstraintSet.BOTTOM)

        set.applyTo(binding.descriptionContainer)

        // 4. UI Cleanup
        binding.gradient.visibility = View.GONE
        binding.readLessIcon.visibility = View.VISIBLE
    }

    /**
     * Restores the collapsed view with the gradient fade effect.
     */
    private fun collapseView(binding: ItemWatchOptionsHeaderBinding) {
        // 1. Restore collapsed height
        val textParams = binding.episodeDescription.layoutParams
        textParams.height = setCollapsedHeight()
        binding.episodeDescription.layoutParams = textParams

        // 2. Restore container to WRAP_CONTENT
        val containerParams = binding.descriptionContainer.layoutParams
        containerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.descriptionContainer.layoutParams = containerParams

        // 3. Restore Constraint to anchor the text to the bottom of the container
        val set = ConstraintSet()
        set.clone(binding.descriptionContainer)
        set.connect(
            R.id.episode_description,
            ConstraintSet.BOTTOM,
            R.id.description_container,
            ConstraintSet.BOTTOM
        )
        set.applyTo(binding.descriptionContainer)

        // 4. Restore margins (12dp start/end, 8dp top/bottom)
        val textViewLayoutParams =
            binding.episodeDescription.layoutParams as ConstraintLayout.LayoutParams
        textViewLayoutParams.marginStart = 12.getPx()
        textViewLayoutParams.topMargin = 8.getPx()
        textViewLayoutParams.marginEnd = 12.getPx()
        textViewLayoutParams.bottomMargin = 8.getPx()


        // 5. UI Cleanup
        binding.gradient.visibility = View.VISIBLE
        binding.readLessIcon.visibility = View.GONE
    }

    /**
     * Calculates the collapsed height (44dp).
     * Relies on app density for pixel conversion.
     */
    private fun setCollapsedHeight(): Int {
        // Get screen density factor (e.g., 3 for xxhdpi devices)
        val density = getAppContext().resources.displayMetrics.density   //Convert 44 dp to px
        // The density is multiplied by 44 and the result truncated to an Int. For example, a
        // density of 2.625 gives 115 px, and a density of 3.0 gives 132 px.
        return (density * 44).toInt()
    }

    inner class LinearHeaderViewHolder(var binding: ItemWatchOptionsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        private val defaultBackground = binding.rootLayout.background

        fun bind(model: LinearHeaderModel) {
            // setPadding is called up to four times in this method, and the last call wins. With
            // hasMore false, streamingAvailable false and an empty description, the bottom padding
            // ends at 16dp.
            binding.viewData = model

            if (model.hasMore) {
                binding.parentContainer.setPadding(0, 0, 0, 0)
            } else {
                binding.parentContainer.setPadding(0, 0, 0, 8.getPx())
            }

            PicassoWrapper.loadImage(
                binding.channelLogo,
                model.channelLogoUrl(),
                true,
                false
            )

            binding.relativeTime.text = model.relative
            // The leading space and the " - " prefix make the start and end views read as one
            // range.
            binding.startTime.text = " ".plus(getTimeText(model.start.toString()))
            binding.endTime.text = " - ".plus(getTimeText(model.end.toString()))

            /**
             * Determine the description text
             */
            val parts = mutableListOf<String?>()
            // Season and episode are included only when non-empty. The short text is preferred,
            // and the long text is used only when short is null or empty.
            if (!model.season.isNullOrEmpty()) parts.add(model.season)
            if (!model.episode.isNullOrEmpty()) parts.add(model.episode)

            if (!model.`short`.isNullOrEmpty()) {
                parts.add(model.`short`)
            } else if (!model.long.isNullOrEmpty()) {
                parts.add(model.long)
            }

            // Parts are joined with " • ", so season "S1", episode "E2" and short "Text" give "S1
            // • E2 • Text". The result is empty only when all four fields are null or empty.
            val description = parts.filterNotNull().joinToString(" • ")

            // With no description, the container is hidden and the row takes the all-corners
            // background. The bottom padding drops to 2dp.
            if(description.isEmpty()){
                binding.descriptionContainer.visibility = View.GONE
                binding.rootLayout.background = getDrawableFromAttribute(
                    R.attr.itemAllCornersBg,
                    binding.parentContainer.context
                )
                binding.parentContainer.setPadding(0, 0, 0, 2.getPx())
            } else {
                binding.descriptionContainer.visibility = View.VISIBLE
                binding.rootLayout.background = defaultBackground
            }

            binding.episodeDescription.text = description

            /**
             * Handling the logic for expanding (Read More) and collapsing (Read Less) the description
             */
            var isExpanded = false
            collapseView(binding)

            // isExpanded is captured by this listener and starts at false on every bind. Each tap
            // alternates between expandView and collapseView.
            binding.descriptionContainer.setOnClickListener {
                if (!isExpanded) {
                    expandView(binding)
                    isExpanded = true
                } else{
                    collapseView(binding)
                    isExpanded = false
                }
            }

            binding.readLessIcon.setOnClickListener {
                collapseView(binding)
                isExpanded = false
            }

            binding.rootLayout.setOnClickListener { onOptionsClicked(model) }

            if (!model.hasMore && !model.streamingAvailable) {
                binding.parentContainer.setPadding(0, 0, 0, 16.getPx())
            }

            val labels = model.labels
            // Labels are copied into an ArrayList for ExtraInfoIconAdapter and shown in a
            // horizontal row. suppressLayout(true) stops further layout and scroll calls on that
            // row. When labels are null or empty, the row's adapter is cleared.
            if (!labels.isNullOrEmpty()) {
                val list = arrayListOf<String>()

                for (label in labels) {
                    list.add(label)
                }
                binding.extraInfoIconList.layoutManager = LinearLayoutManager(
                    getAppContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                binding.extraInfoIconList.adapter = ExtraInfoIconAdapter(list, false)
                binding.extraInfoIconList.suppressLayout(true)
            } else {
                binding.extraInfoIconList.adapter = null
            }
        }
    }
}
