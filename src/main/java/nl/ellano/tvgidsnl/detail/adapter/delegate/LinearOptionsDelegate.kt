/*
 * Binds a detail-list row for a linear broadcast: channel logo, relative and start/end times, a
 * "•"-joined line of season, episode and short text, and a horizontal strip of extra-info icons.
 * The delegate claims positions holding a DetailLinearHeaderModel and inflates the row. Its view
 * holder's bind fills the content and wires the listeners. collapseView and expandView switch the
 * description between a fixed-height text with a gradient and a wrap-content text with a read-less
 * icon, by editing layout params and ConstraintSet rules. Each bind starts collapsed. Tapping the
 * row turns the model's id and times into a Tip and passes it to onToggleFavorite.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.databinding.ItemWatchOptionsHeaderBinding
import nl.ellano.tvgidsnl.detail.adapter.ExtraInfoIconAdapter
import nl.ellano.tvgidsnl.detail.adapter.model.DetailLinearHeaderModel
import nl.ellano.tvgidsnl.ext.getAppContext
import nl.ellano.tvgidsnl.ext.getTimeText
import nl.ellano.tvgidsnl.ext.getPx
import nl.ellano.tvgidsnl.ext.getDrawableFromAttribute
import nl.ellano.tvgidsnl.ext.setMargins
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.PicassoWrapper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter

class LinearOptionsDelegate
    constructor(
        context: Context?,
        private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface,
    ) : AdapterDelegate<List<BaseCellModel>>() {

        // Built once from the constructor context and reused for every row this delegate inflates.
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
            // The same type test guards the cast in onBindViewHolder, so that cast only sees
            // DetailLinearHeaderModel items.
            return items[position] is DetailLinearHeaderModel
        }

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemWatchOptionsHeaderBinding.inflate(inflater, parent, false)
            return WatchOptionsViewHolder(binding)
        }

        // Payloads are ignored, so a partial update rebinds the whole row.
        override fun onBindViewHolder(
            items: List<BaseCellModel>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: List<Any>,
        ) {
            (holder as WatchOptionsViewHolder).bind(items[position] as DetailLinearHeaderModel)
        }

        inner class WatchOptionsViewHolder(var binding: ItemWatchOptionsHeaderBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Read when the holder is created, before any bind replaces it, so the layout's own
             * background can be restored later when a model has label text.
             */
            private val defaultBackground = binding.rootLayout.background

            @SuppressLint("SetTextI18n")
            fun bind(model: DetailLinearHeaderModel) {
                // This is a local of this bind call that the listeners below close over, so every
                // rebind starts the toggle at collapsed. The description tap and the read-less
                // icon share it.
                var expanded = false
                // A recycled holder may have been left expanded, so the row is reset to collapsed
                // before new content is set.
                collapseView(binding)
                PicassoWrapper.loadImage(
                    binding.channelLogo,
                    model.channel?.logo,
                    true,
                    false,
                )
                binding.relativeTime.text = model.relative
                // Both times go through getTimeText on their string form. The leading " " and " -
                // " do the spacing, so the two follow the relative text as one line.
                binding.startTime.text = " " + getTimeText(model.start.toString())
                binding.endTime.text = " - " + getTimeText(model.end.toString())

                // Null and empty parts are skipped. For example, season "S1", an empty episode and
                // short "Pilot" give "S1 • Pilot".
                val labels = mutableListOf<String>()
                model.season?.let { if (it.isNotEmpty()) labels.add(it) }
                model.episode?.let { if (it.isNotEmpty()) labels.add(it) }
                model.short?.let { if (it.isNotEmpty()) labels.add(it) }
                val labelText = labels.filterNotNull().joinToString(" • ")
                // With no label text the description block is removed. The root then takes the
                // all-corners background and the parent gets 8 px-converted bottom padding so the
                // card closes on its own. With labels the layout's own background and padding
                // come back.
                if (labelText.isEmpty()) {
                    binding.descriptionContainer.visibility = View.GONE
                    binding.rootLayout.background =
                        getDrawableFromAttribute(R.attr.itemAllCornersBg, binding.parentContainer.context)
                    binding.parentContainer.setPadding(0, 0, 0, getPx(8))
                } else {
                    binding.descriptionContainer.visibility = View.VISIBLE
                    binding.rootLayout.background = defaultBackground
                    binding.parentContainer.setPaddingRelative(getPx(16), 0, getPx(16), 0)
                }

                binding.episodeDescription.text = labelText

                // Only the bottom margin changes, and it comes from the model. Start, top and end
                // keep the container's current margins.
                setMargins(binding.descriptionContainer,
                    binding.descriptionContainer.marginStart,
                    binding.descriptionContainer.marginTop,
                    binding.descriptionContainer.marginEnd,
                    model.marginBottom)

                // With labels, the icon list gets a new horizontal layout manager and adapter on
                // every bind. suppressLayout(true) then stops further layout passes and scrolling
                // on it. With no labels, the adapter is cleared so a recycled holder shows no old
                // icons.
                if (!model.labels.isNullOrEmpty()) {
                    val labels: MutableList<String> = mutableListOf()
                    model.labels?.let {
                        for (item in it) {
                            labels.add(item)
                        }
                    }
                    binding.extraInfoIconList.layoutManager =
                        LinearLayoutManager(getAppContext(), LinearLayoutManager.HORIZONTAL, false)
                    binding.extraInfoIconList.adapter = ExtraInfoIconAdapter(labels, false)
                    binding.extraInfoIconList.suppressLayout(true)
                } else {
                    binding.extraInfoIconList.adapter = null
                }
                // A tap anywhere on the root sends this model to onOptionsClicked.
                binding.rootLayout.setOnClickListener { onOptionsClicked(model) }
                binding.descriptionContainer.setOnClickListener {
                    expandView(binding)
                    // Uses the shared expanded flag to alternate between the expanded and
                    // collapsed states on each description tap.
                    if (!expanded) {
                        expandView(binding)
                        expanded = true
                    } else {
                        collapseView(binding)
                        expanded = false
                    }
                }
                // The read-less icon only collapses the row, and it resets the flag so the next
                // description tap expands again.
                binding.readLessIcon.setOnClickListener {
                    collapseView(binding)
                    expanded = false
                }
            }
        }

        // The Tip carries only the database id and program start and end, as strings. Its other
        // fields keep their defaults. Both the Tip and the model go to onToggleFavorite.
        private fun onOptionsClicked(model: DetailLinearHeaderModel) {
            val item = Tip()
            item.databaseId = model.id.toString()
            item.programStart = model.start.toString()
            item.programEnd = model.end.toString()
            contentInteractionInterface.onToggleFavorite(item, model)
        }

        // The collapsed state gives the text the fixed height from setCollapsedHeight and pins its
        // bottom to the container's bottom. It sets the margins to 12/8/12/8 through getPx, shows
        // the gradient and hides the read-less icon.
        private fun collapseView(binding: ItemWatchOptionsHeaderBinding) {
            binding.episodeDescription.layoutParams =
                binding.episodeDescription.layoutParams.apply { height = setCollapsedHeight() }
            binding.descriptionContainer.layoutParams =
                binding.descriptionContainer.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            // Cloning the container's current constraints keeps every other rule. Only the bottom
            // link of the description changes before applyTo writes the set back.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.descriptionContainer)
            constraintSet.connect(R.id.episode_description, ConstraintSet.BOTTOM, R.id.description_container, ConstraintSet.BOTTOM)
            constraintSet.applyTo(binding.descriptionContainer)
            (binding.episodeDescription.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = getPx(12)
                topMargin = getPx(8)
                marginEnd = getPx(12)
                bottomMargin = getPx(8)
            }
            binding.gradient.visibility = View.VISIBLE
            binding.readLessIcon.visibility = View.GONE
        }

        // The text height goes back to wrap content and its bottom constraint is cleared, so the
        // text is no longer held to the container's bottom. The margins set by collapseView stay
        // as they are.
        private fun expandView(binding: ItemWatchOptionsHeaderBinding) {
            binding.episodeDescription.layoutParams =
                binding.episodeDescription.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            binding.descriptionContainer.layoutParams =
                binding.descriptionContainer.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.descriptionContainer)
            constraintSet.clear(R.id.episode_description, ConstraintSet.BOTTOM)
            constraintSet.applyTo(binding.descriptionContainer)
            binding.gradient.visibility = View.GONE
            binding.readLessIcon.visibility = View.VISIBLE
        }

        // Density is applied before truncating. A density of 2.75 gives 121 px, and 1.5 gives 66 px.
        private fun setCollapsedHeight(): Int {
            // Density comes from the application context's display metrics, not from the row's own
            // context.
            val scale = getAppContext().resources.displayMetrics.density
            return (scale * 44).toInt()
        }
    }
