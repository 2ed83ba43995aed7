/*
 * Shows StoredItemModel entries of the mixed list as stored-item rows through
 * StoredItemViewHolder. StoredListDelegate inflates the same layout for its inline rows. Binding
 * hands the whole list to the holder, so a row tap can pass the neighbouring stored items along
 * with the tapped one.
 */
package nl.ellano.tvgidsnl.mijngids.adapter.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import nl.ellano.tvgidsnl.databinding.LayoutStoredItemBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.model.StoredItemModel;

public class StoredItemDelegate extends AdapterDelegate<List<BaseCellModel>> {

    private LayoutInflater mInflater;

    MijnGidsAdapter.StoredItemInteractionInterface storedItemInteractionInterface;

    public StoredItemDelegate(Context context, MijnGidsAdapter.StoredItemInteractionInterface storedItemInteractionInterface) {
        mInflater = LayoutInflater.from(context);
        this.storedItemInteractionInterface = storedItemInteractionInterface;
    }

    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        // Claims a position only when its element is a StoredItemModel. The casts in
        // onBindViewHolder depend on this check.
        return items.get(position) instanceof StoredItemModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutStoredItemBinding binding = LayoutStoredItemBinding.inflate(mInflater, parent, false);
        return new StoredItemViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        StoredItemViewHolder itemHolder = (StoredItemViewHolder) holder;
        StoredItemModel model = (StoredItemModel) items.get(position);
        // A null parent model makes the action button report this model itself to
        // onChangeSavedStatus. The row tap casts each element of items to StoredItemModel.
        itemHolder.bind(model, null, items, storedItemInteractionInterface);
    }
}
