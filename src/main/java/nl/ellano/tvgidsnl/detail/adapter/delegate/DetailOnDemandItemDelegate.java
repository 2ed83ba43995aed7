/*
 * Renders every OnDemandOld entry as one row: a button tinted with the vendor colour, an optional
 * price, a vendor logo loaded after a short delay, and a "watch" label naming the vendor. Rows
 * without a link hide the button. A click records the vendor in Preferences before opening the
 * link with an ACTION_VIEW intent.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.model.OnDemandOld;
import nl.ellano.tvgidsnl.databinding.LayoutOnDemandItemBinding;
import nl.ellano.tvgidsnl.helper.PicassoWrapper;
import nl.ellano.tvgidsnl.helper.Preferences;
import nl.ellano.tvgidsnl.helper.picasso.RoundedCornersTransformation;

import timber.log.Timber;

public class DetailOnDemandItemDelegate extends AdapterDelegate<List<OnDemandOld>> {

    private final LayoutInflater mInflater;

    public DetailOnDemandItemDelegate(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    protected boolean isForViewType(@NonNull List<OnDemandOld> items, int position) {
        // This is the only delegate registered by its list adapter, so it accepts every position.
        return true;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutOnDemandItemBinding binding = LayoutOnDemandItemBinding.inflate(mInflater, parent, false);
        return new OnDemandItemViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<OnDemandOld> onDemandOlds, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((OnDemandItemViewHolder)holder).bind(onDemandOlds.get(position));
    }

    class OnDemandItemViewHolder extends RecyclerView.ViewHolder {
        LayoutOnDemandItemBinding binding;

        public OnDemandItemViewHolder(LayoutOnDemandItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(OnDemandOld onDemandItem) {
            // Tinting happens only for a non-empty colour code. Color.parseColor throws
            // IllegalArgumentException on a format it does not recognise, and the catch logs it
            // and leaves the default background.
            if(onDemandItem.getColorCode() != null && !onDemandItem.getColorCode().equals("")) {
                try {
                    Drawable buttonDrawable = binding.getRoot().getContext().getResources().getDrawable(R.drawable.on_demand_bg);
                    // mutate() gives this row its own drawable state, so the colour filter does
                    // not tint other rows sharing the same resource.
                    buttonDrawable = buttonDrawable.mutate();
                    int color = Color.parseColor(onDemandItem.getColorCode());
                    buttonDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                    binding.onDemand.setBackground(buttonDrawable);
                } catch(Exception e) {
                    Timber.e(e);
                }
            }

            // The button is made visible here, and the link check below can still hide it.
            binding.onDemand.setVisibility(View.VISIBLE);

            if(!TextUtils.isEmpty(onDemandItem.getLink())) {
                binding.onDemand.setVisibility(View.VISIBLE);

                binding.onDemand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The vendor is stored before the browser intent starts, so it is recorded
                        // even if the launch then fails.
                        Preferences.updateOnDemandVendor(onDemandItem.getVendor());

                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(onDemandItem.getLink()));
                        binding.getRoot().getContext().startActivity(browserIntent);
                    }
                });
            } else {
                binding.onDemand.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(onDemandItem.getPrice())) {
                binding.price.setText(onDemandItem.getPrice());
                binding.price.setVisibility(View.VISIBLE);
            } else {
                binding.price.setVisibility(View.GONE);
            }

            if(onDemandItem.getVendorLogo() != null) {
                // The logo load is deferred 30 ms on the logo view's message queue. The corner
                // radius is read from on_demand_corner_radius.
                binding.onDemandLogo.postDelayed(() -> {
                    final RoundedCornersTransformation transformation = new RoundedCornersTransformation((int)(binding.getRoot().getContext().getResources().getDimension(R.dimen.on_demand_corner_radius)), 0);
                    PicassoWrapper.loadImage(binding.onDemandLogo, onDemandItem.getVendorLogo(), 0, 0, false, true, List.of(transformation));

                }, 30);
            }
            // The vendor name is formatted into the detail_on_demand_watch string resource.
            binding.name.setText(binding.getRoot().getContext().getString(R.string.detail_on_demand_watch, onDemandItem.getVendor()));
        }
    }
}
