/*
 * Renders DetailOnDemandModel rows as a nested vertical list of on-demand offers. Each bind shows
 * at most the first four items. When there are more, a show-more button appends the rest to the
 * same local list and reports the inserted range, then hides itself.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

import nl.ellano.tvgidsnl.data.model.OnDemandOld;
import nl.ellano.tvgidsnl.databinding.ItemDetailOndemandBinding;
import nl.ellano.tvgidsnl.detail.adapter.DetailOnDemandListAdapter;
import nl.ellano.tvgidsnl.detail.adapter.model.DetailOnDemandModel;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

public class DetailOnDemandDelegate extends AdapterDelegate<List<BaseCellModel>> {

    private LayoutInflater mInflater;

    public DetailOnDemandDelegate(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        // Only DetailOnDemandModel cells are claimed by this delegate.
        return items.get(position) instanceof DetailOnDemandModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final ItemDetailOndemandBinding binding = ItemDetailOndemandBinding.inflate(mInflater, parent, false);
        return new DetailOnDemandViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((DetailOnDemandViewHolder)holder).bind((DetailOnDemandModel) items.get(position));
    }

    class DetailOnDemandViewHolder extends RecyclerView.ViewHolder {
        ItemDetailOndemandBinding binding;

        public DetailOnDemandViewHolder(ItemDetailOndemandBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DetailOnDemandModel model) {
            // A new layout manager and adapter are set on every bind, so a recycled holder never
            // shows the previous model's items.
            binding.onDemandList.setLayoutManager(new LinearLayoutManager(binding.onDemandList.getContext(), LinearLayoutManager.VERTICAL, false));
            List<OnDemandOld> items = new ArrayList<>();
            // At most the first four entries are copied. With seven entries, indices 0 to 3 are
            // shown and 4 to 6 wait for show-more.
            for(int i = 0; i < model.getOnDemandItems().size(); i++) {
                if(i < 4) {
                    items.add(model.getOnDemandItems().get(i));
                }
            }

            // The show-more handler below appends to this same local items list before notifying
            // the adapter.
            DetailOnDemandListAdapter adapter = new DetailOnDemandListAdapter(binding.onDemandList.getContext(), items);
            binding.onDemandList.setAdapter(adapter);

            if(model.getOnDemandItems().size() > 4) {
                binding.showMore.setVisibility(View.VISIBLE);
                binding.showMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for(int i = 4; i < model.getOnDemandItems().size(); i++) {
                            items.add(model.getOnDemandItems().get(i));
                        }
                        // The inserted range starts at position 4 and counts the remaining
                        // entries, so seven entries insert three at positions 4 to 6. Hiding the
                        // button afterwards stops the append from running twice.
                        binding.onDemandList.getAdapter().notifyItemRangeInserted(4, model.getOnDemandItems().size()-4);
                        binding.showMore.setVisibility(View.GONE);
                    }
                });
            } else {
                binding.showMore.setVisibility(View.GONE);
                // The listener is cleared so a recycled holder's button cannot append entries
                // belonging to an earlier model.
                binding.showMore.setOnClickListener(null);
            }
        }
    }
}
