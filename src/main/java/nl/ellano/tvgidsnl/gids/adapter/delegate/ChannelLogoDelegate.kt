/*
 * Adapter delegate that draws each ChannelModel as a logo tile and handles every position in its
 * list. A model whose channel has no channelId is the 'add' slot: it shows a theme-resolved add
 * icon, and on click it goes to channel selection when the user is logged in, or to the account
 * screen otherwise. Real channels load their logo through PicassoWrapper and report clicks through
 * onChannelSelected. Every outcome goes through the optional ChannelSelectionListener, so with a
 * null listener taps do nothing.
 */
package nl.ellano.tvgidsnl.gids.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.databinding.ItemChannelLogoBinding
import nl.ellano.tvgidsnl.ext.getDrawableFromAttribute
import nl.ellano.tvgidsnl.gids.adapter.model.ChannelModel
import nl.ellano.tvgidsnl.helper.PicassoWrapper

/**
 * Delegate for showing the logos of the selected channels or an 'add' button
 */
class ChannelLogoDelegate(
    val context: Context?,
    private val mListener: ChannelSelectionListener?
) : AdapterDelegate<List<ChannelModel>>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Callbacks implemented by the host; each one is fired only from a click on a bound tile.
     */
    interface ChannelSelectionListener {
        fun onChannelSelected(channelModel:ChannelModel)

        fun onChannelSelectionClicked()
        fun onTriggerAccountActivity()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChannelLogoViewHolder(ItemChannelLogoBinding.inflate(mInflater, parent, false))
    }

    override fun onBindViewHolder(
        items: List<ChannelModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        (holder as ChannelLogoViewHolder).bind(items[position])
    }

    /**
     * Determine view type
     */
    override fun isForViewType(items: List<ChannelModel>, position: Int): Boolean {
        // Returns true for any position, so this delegate renders every item of the list it is
        // registered for.
        return true
    }

    /**
     * Channel Logo ViewHolder
     */
    internal inner  class ChannelLogoViewHolder(var binding: ItemChannelLogoBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(model: ChannelModel) {
            // A null channelId marks the placeholder entry, which gets the add icon instead of a
            // logo.
            if (model.channel.channelId != null) {
                // Load logo
                PicassoWrapper.loadImage(
                    binding.logo,
                    model.channel.logoURL(),
                    R.drawable.none, false, true
                )
                // Without a listener no click handler is installed for a real channel's tile.
                if (mListener != null) {
                    // Set click listener for onChannelSelected
                    binding.root.setOnClickListener { view ->
                        mListener.onChannelSelected(
                            model
                        )
                    }
                }
            } else {
                // Show 'add' icon
                binding.logo.setImageDrawable(
                    getDrawableFromAttribute(
                        R.attr.streamingGidsAddIcon,
                        binding.logo.context
                    )
                )
                binding.root.setOnClickListener {
                    // Login state is read when the tile is clicked, not when it is bound, so
                    // logging in after the bind takes effect without a rebind.
                    if (NetworkManager.get().isLoggedIn) {
                        // Listener onChannelSelectionClicked
                        mListener?.onChannelSelectionClicked()
                    } else {
                        // Not logged in: trigger the account activity
                        mListener?.onTriggerAccountActivity()
                    }
                }
            }
        }
    }
}
