/*
 * Claims DetailCarouselModel rows in a list of BaseCellModel cells and renders them as a
 * horizontal nested carousel. On each bind in TIP mode, the holder wraps every tip in a
 * TipltemModel and chooses snapping by whether the device supports landscape. It then installs a
 * fresh layout manager and a TipCarousselColumnsAdapter, and recomputes item scaling once the
 * carousel has laid out. Rows in any other mode are left exactly as inflated or as previously
 * bound.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.model.Tip;
import nl.ellano.tvgidsnl.databinding.ItemDetailCarousselColumnsBinding;
import nl.ellano.tvgidsnl.detail.adapter.model.DetailCarouselModel;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.DeviceUtils;
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter;
import nl.ellano.tvgidsnl.home.adapter.TipCarousselColumnsAdapter;
import nl.ellano.tvgidsnl.home.adapter.model.TipltemModel;

public class DetailCarousselColumnsDelegate extends AdapterDelegate<List<BaseCellModel>> {

    private LayoutInflater mInflater;
    private Activity activity;
    private HomeAdapter.ContentInteractionInterface contentInteractionInterface;

    public DetailCarousselColumnsDelegate(Activity activity, HomeAdapter.ContentInteractionInterface contentInteractionInterface) {
        this.mInflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.contentInteractionInterface = contentInteractionInterface;
    }

    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        // Only rows whose model is a DetailCarouselModel are handled here. The outer adapter's
        // other delegates render the remaining cells.
        return items.get(position) instanceof DetailCarouselModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final ItemDetailCarousselColumnsBinding binding = ItemDetailCarousselColumnsBinding.inflate(mInflater, parent, false);
        return new DetailCarousselColumnViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((DetailCarousselColumnViewHolder)holder).bind(activity, (DetailCarouselModel)items.get(position));
    }

    class DetailCarousselColumnViewHolder extends RecyclerView.ViewHolder {
        ItemDetailCarousselColumnsBinding binding;
        Handler handler;

        public DetailCarousselColumnViewHolder(ItemDetailCarousselColumnsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            handler = new Handler();
        }

        public void bind(Activity activity, DetailCarouselModel detailCarouselModel) {
            // Only the tip mode is rendered here
            if(detailCarouselModel.getMode() == DetailCarouselModel.CarousselMode.TIP) {
                List<TipltemModel> items = new ArrayList<>();
                for(Tip tip : detailCarouselModel.getTips()) {
                    items.add(new TipltemModel(tip));
                }

                // SnapHelper.attachToRecyclerView throws IllegalStateException if an
                // OnFlingListener is already set. A recycled holder still has the one from its
                // previous bind, so it is cleared first.
                binding.caroussel.setOnFlingListener(null);

                SnapHelper snapHelper;
                // Devices that support landscape get free scrolling that settles on the nearest
                // item. All others snap exactly one page per fling and turn on item scaling.
                if(DeviceUtils.isLandscapeSupported(activity)) {
                    snapHelper = new LinearSnapHelper();
                } else {
                    snapHelper = new PagerSnapHelper();
                    binding.caroussel.setEnableScaling(true);
                }

                snapHelper.attachToRecyclerView(binding.caroussel);
                binding.caroussel.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                TipCarousselColumnsAdapter adapter = new TipCarousselColumnsAdapter(activity, items, contentInteractionInterface);
                binding.caroussel.setAdapter(adapter);

                ((LinearLayout.LayoutParams)binding.caroussel.getLayoutParams()).topMargin = binding.caroussel.getContext().getResources().getDimensionPixelSize(R.dimen.caroussel_top_margin);

                // Posted so that scaling is computed after the new adapter's items have been laid
                // out, not against an empty carousel.
                binding.caroussel.post(() -> binding.caroussel.updateScaling());
            }
        }
    }


}
