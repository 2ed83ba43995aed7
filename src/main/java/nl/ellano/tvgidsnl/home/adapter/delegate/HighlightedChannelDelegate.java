/*
 * Shows a highlighted channel as a list row with its logo and name, and reports taps on it. The
 * delegate claims positions that hold a HighlightChannelModel and inflates the channel item
 * layout. On bind it hands the model and the shared interaction callback to the view holder. The
 * holder loads the logo through PicassoWrapper, or uses a placeholder drawable when there is no
 * URL. It also sets a click listener that passes the bound Channel to the callback.
 */
package nl.ellano.tvgidsnl.home.adapter.delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.model.Channel;
import nl.ellano.tvgidsnl.databinding.LayoutChannelItemBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.PicassoWrapper;
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter;
import nl.ellano.tvgidsnl.home.adapter.model.HighlightChannelModel;

public class HighlightedChannelDelegate extends AdapterDelegate<List<nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel>> {
    private LayoutInflater mInflater;
    /**
     * This callback is handed to every bound holder. It may be null, and then taps are ignored.
     */
    private HomeAdapter.ContentInteractionInterface contentInteractionInterface;


    public HighlightedChannelDelegate(Context context, HomeAdapter.ContentInteractionInterface contentInteractionInterface) {
        mInflater = LayoutInflater.from(context);
        this.contentInteractionInterface = contentInteractionInterface;
    }

    @Override
    protected boolean isForViewType(@NonNull List<nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel> items, int position) {
        return items.get(position) instanceof HighlightChannelModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutChannelItemBinding binding = LayoutChannelItemBinding.inflate(mInflater, parent, false);

        return new HighlightedChannelViewHolder(binding);
    }

    /**
     * The callback goes to the holder on each bind rather than being stored in it, so a recycled
     * holder uses this delegate's callback.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

        ((HighlightedChannelViewHolder)holder).bind((HighlightChannelModel) items.get(position), contentInteractionInterface);
    }

    public static class HighlightedChannelViewHolder extends RecyclerView.ViewHolder{

        LayoutChannelItemBinding binding;

        public HighlightedChannelViewHolder(LayoutChannelItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;


        }

        public void bind(final HighlightChannelModel model, final HomeAdapter.ContentInteractionInterface contentInteractionInterface){
            final Channel channel = model.getChannel();
            // TextUtils.isEmpty treats null and empty alike. Either one sets the placeholder
            // directly and makes no load request.
            if (!TextUtils.isEmpty(channel.logoURL())) {

                // Both branches set the scale type, because a recycled holder keeps whatever its
                // previous bind left on the logo view.
                binding.logo.setClipToOutline(false);
                binding.logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                PicassoWrapper.loadImage(binding.logo, channel.logoURL(), R.drawable.none, false, false);
            } else {
                binding.logo.setImageResource(R.drawable.none);
                binding.logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }

            binding.title.setText(channel.getChannelName());

            // The listener captures this bind's channel and replaces any earlier listener, so a
            // recycled row reports the channel it now shows.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(contentInteractionInterface != null) {
                        contentInteractionInterface.onShowChannel(channel);
                    }
                }
            });
        }
    }
}
