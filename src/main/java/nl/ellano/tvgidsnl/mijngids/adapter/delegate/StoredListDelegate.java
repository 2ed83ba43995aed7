/*
 * Shows a StoredListModel as a card with a title, an optional subtitle and up to three stored-item
 * rows. The card reuses the tip-list layout. The rows are StoredItemViewHolder instances built by
 * hand and added to a plain container, not a nested RecyclerView, so they are rebuilt on every
 * bind. Each row gets the list model as its parent and models for all stored items, so opening one
 * row still passes every stored item along.
 */
package nl.ellano.tvgidsnl.mijngids.adapter.delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

import nl.ellano.tvgidsnl.data.model.StoredItem;
import nl.ellano.tvgidsnl.databinding.ItemTipListBinding;
import nl.ellano.tvgidsnl.databinding.LayoutStoredItemBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.model.StoredItemModel;
import nl.ellano.tvgidsnl.mijngids.adapter.model.StoredListModel;

public class StoredListDelegate extends AdapterDelegate<List<BaseCellModel>> {

    private LayoutInflater mInflater;
    private MijnGidsAdapter.StoredItemInteractionInterface storedItemInteractionInterface;

    public StoredListDelegate(Context context, MijnGidsAdapter.StoredItemInteractionInterface storedItemInteractionInterface) {
        mInflater = LayoutInflater.from(context);
        this.storedItemInteractionInterface = storedItemInteractionInterface;
    }

    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        // Claims a position only when its element is a StoredListModel. The cast in
        // onBindViewHolder depends on this check.
        return items.get(position) instanceof StoredListModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The card reuses ItemTipListBinding; its tipContainer holds the inline rows.
        ItemTipListBinding binding = ItemTipListBinding.inflate(mInflater, parent, false);
        return new StoredListViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        StoredListViewHolder storedListHolder = (StoredListViewHolder) holder;
        storedListHolder.bind((StoredListModel) items.get(position), storedItemInteractionInterface);
    }


    /**
     * Static, so it keeps no reference to the delegate. It gets the interaction interface through
     * bind instead.
     */
    public static class StoredListViewHolder extends RecyclerView.ViewHolder {

        ItemTipListBinding binding;

        public StoredListViewHolder(ItemTipListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(StoredListModel model, MijnGidsAdapter.StoredItemInteractionInterface storedItemInteractionInterface) {
            binding.title.setText(model.getTitle());
            binding.subtitle.setText(model.getSubtitle());
            // Empty or null subtitle text is hidden; both branches run on every bind because
            // holders are recycled.
            if (TextUtils.isEmpty(model.getSubtitle())) {
                binding.subtitle.setVisibility(View.GONE);
            } else {
                binding.subtitle.setVisibility(View.VISIBLE);
            }
            LayoutInflater inflater = LayoutInflater.from(binding.tipContainer.getContext());
            // Removes the rows from the previous bind. Without this, a recycled card would pile up
            // rows.
            binding.tipContainer.removeAllViews();
            if (model.getStoredItems() != null) {
                // The subtitle serves as the link to show more, wired only when stored items
                // exist.
                binding.subtitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (storedItemInteractionInterface != null) {
                            storedItemInteractionInterface.onShowMore();
                        }
                    }
                });
                // Models are made for every stored item, not just the visible ones. For example,
                // five stored items give three rows, but a tap on any row passes all five to
                // onShowStoredItem.
                ArrayList<StoredItemModel> models = new ArrayList<>();
                for (StoredItem item : model.getStoredItems()) {
                    StoredItemModel itemModel = new StoredItemModel(item);
                    models.add(itemModel);
                }
                // Only the first three stored items are shown inline
                for (int i = 0; i < model.getStoredItems().size(); i++) {
                    // Each shown row builds its own StoredItemModel instance rather than reusing
                    // the matching entry of models.
                    if (i < 3) {
                        StoredItem item = model.getStoredItems().get(i);
                        StoredItemModel itemModel = new StoredItemModel(item);
                        // Not attached during inflate; addView below attaches each row exactly
                        // once.
                        LayoutStoredItemBinding itemBinding = LayoutStoredItemBinding.inflate(inflater, binding.tipContainer, false);
                        StoredItemViewHolder itemHolder = new StoredItemViewHolder(itemBinding);
                        itemHolder.bind(itemModel, model, models, storedItemInteractionInterface);
                        binding.tipContainer.addView(itemBinding.getRoot());
                    }
                }
            }

        }
    }
}
