/*
 * Renders a titled horizontal carousel of tips from a TipCarousselModel, with an optional subtitle
 * link that opens a page chosen by the model's type. Each bind wraps allTips in TipltemModel items
 * and installs a snap helper, a layout manager and a TipCarousselColumnsAdapter. It also registers
 * an impression callback that reports the meta of BaseMetaCellModel items through OSB. The holder
 * is a nested class, so the delegate passes the activity and the ContentInteractionInterface into
 * bind.
 */
package nl.ellano.tvgidsnl.home.adapter.delegate

import android.app.Activity
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.analytics.osb.OSB
import nl.ellano.tvgidsnl.databinding.ItemTipCarousselBinding
import nl.ellano.tvgidsnl.ext.observeImpressionTrackingPreconditions
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseMetaCellModel
import nl.ellano.tvgidsnl.helper.ColorUtil
import nl.ellano.tvgidsnl.helper.DeviceUtils
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.TipCarousselColumnsAdapter
import nl.ellano.tvgidsnl.home.adapter.model.TipCarousselModel
import nl.ellano.tvgidsnl.home.adapter.model.TipltemModel

class TipCarousselDelegate(
    private val mActivity: Activity,
    private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface?,
) :
    AdapterDelegate<List<BaseCellModel>>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(mActivity)

    /**
     * Claims TipCarousselModel positions; the cast in onBindViewHolder relies on this.
     */
    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is TipCarousselModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemTipCarousselBinding = ItemTipCarousselBinding.inflate(mInflater, parent, false)
        return TipCarousselViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<BaseCellModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as TipCarousselViewHolder).bind(mActivity, items[position] as TipCarousselModel, contentInteractionInterface)
    }

    class TipCarousselViewHolder(var binding: ItemTipCarousselBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(activity: Activity?, model: TipCarousselModel, contentInteractionInterface: HomeAdapter.ContentInteractionInterface?) {
            binding.title.text = model.title
            binding.subtitle.text = model.subtitle
            // compoundDrawables can contain null entries for unset sides, hence the safe call.
            // Each drawable is tinted with SRC_IN, so its shape keeps only the resolved colour.
            binding.subtitle.compoundDrawables.forEach { it?.setColorFilter(ColorUtil.resolveColor(R.attr.colorDatePicker), PorterDuff.Mode.SRC_IN) }
            if (!TextUtils.isEmpty(model.subtitle)) {
                binding.subtitle.visibility = View.VISIBLE
                binding.subtitle.setOnClickListener {
                    contentInteractionInterface?.onShowPage(model.type)
                }
            } else {
                binding.subtitle.visibility = View.GONE
                binding.subtitle.setOnClickListener(null)
            }
            // Only RED switches the title to the accent colour; a null mode and every other mode
            // use the primary content colour.
            when (model.colorMode) {
                null -> binding.title.setTextColor(ColorUtil.resolveColor(R.attr.colorContentPrimary))
                TipCarousselModel.ColorMode.RED -> binding.title.setTextColor(ColorUtil.resolveColor(R.attr.colorAccent))
                else -> binding.title.setTextColor(ColorUtil.resolveColor(R.attr.colorContentPrimary))
            }

            val items = model.allTips.map { TipltemModel(it) }
            // SnapHelper.attachToRecyclerView throws if the view already has a fling listener. A
            // rebound holder still carries the listener set by the previous snap helper, so it is
            // cleared before the new helper is attached.
            binding.caroussel.onFlingListener = null
            // Where landscape is supported, a LinearSnapHelper lets a fling pass several tips;
            // otherwise PagerSnapHelper moves one item per gesture.
            val snapHelper: SnapHelper = if (DeviceUtils.isLandscapeSupported(activity)) LinearSnapHelper() else PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.caroussel)
            binding.caroussel.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            val adapter = TipCarousselColumnsAdapter(activity, items, contentInteractionInterface)
            binding.caroussel.adapter = adapter
            binding.caroussel.observeImpressionTrackingPreconditions { itemIndex, _ ->
                val item = items.getOrNull(itemIndex)
                if (item is BaseMetaCellModel) {
                    OSB.sendViewableImpression(item.meta)
                }
            }
            // Posted so updateScaling runs after this bind returns, once the new layout manager
            // and adapter are set.
            binding.caroussel.post {
                binding.caroussel.updateScaling()
            }
        }
    }
}
