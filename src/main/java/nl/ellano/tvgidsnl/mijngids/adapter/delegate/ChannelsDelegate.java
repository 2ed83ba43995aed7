/*
 * Renders the channel-preferences cell in the Mijn Gids list. The delegate claims any position
 * whose item is a ChannelsModel, inflates the ItemChannelPrefsBinding layout for it, and on bind
 * wires the layout's button to the interaction interface's onConfigureChannels. The item's own
 * data is never read, so every ChannelsModel produces the same cell.
 */
package nl.ellano.tvgidsnl.mijngids.adapter.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import nl.ellano.tvgidsnl.databinding.ItemChannelPrefsBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.model.ChannelsModel;

public class ChannelsDelegate extends AdapterDelegate<List<BaseCellModel>> {

    private LayoutInflater mInflater;
    /**
     * Handed to every bound holder; it may be null, in which case taps on the button do nothing.
     */
    private MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface;

    public ChannelsDelegate(Context context, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
        mInflater = LayoutInflater.from(context);
        this.mijnGidsInteractionInterface = mijnGidsInteractionInterface;
    }

    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        // Selection is by runtime type alone; nothing else about the item at this position is
        // checked.
        return items.get(position) instanceof ChannelsModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemChannelPrefsBinding binding = ItemChannelPrefsBinding.inflate(mInflater, parent, false);
        return new ChannelsViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((ChannelsViewHolder) holder).bind(mijnGidsInteractionInterface);
    }

    class ChannelsViewHolder extends RecyclerView.ViewHolder {

        ItemChannelPrefsBinding binding;

        public ChannelsViewHolder(ItemChannelPrefsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The click listener is replaced on each bind, so a recycled holder always calls the
         * listener from its latest bind, and the null check happens at click time rather than
         * here.
         */
        public void bind(MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
            binding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mijnGidsInteractionInterface != null) {
                        mijnGidsInteractionInterface.onConfigureChannels();
                    }
                }
            });
        }
    }
}
