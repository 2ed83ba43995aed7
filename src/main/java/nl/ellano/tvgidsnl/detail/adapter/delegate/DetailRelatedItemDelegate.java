/*
 * Inflates and binds a card for each Related entry of a RecyclerView list through the
 * adapter-delegates library. onCreateViewHolder inflates the layout with the inflater made from
 * the constructor's context. onBindViewHolder then hands the item at the position to the holder's
 * bind, which fills in the title and image.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.model.Related;
import nl.ellano.tvgidsnl.databinding.LayoutRelatedItemBinding;
import nl.ellano.tvgidsnl.detail.adapter.DetailProgramsAdapter;
import nl.ellano.tvgidsnl.helper.PicassoWrapper;

public class DetailRelatedItemDelegate extends AdapterDelegate<List<Related>> {

    private LayoutInflater mInflater;
    private DetailProgramsAdapter.DetailProgramsInteractionListener listener;

    public DetailRelatedItemDelegate(Context context, DetailProgramsAdapter.DetailProgramsInteractionListener listener) {
        // The inflater is created once from the context and reused for every holder this delegate
        // creates.
        mInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutRelatedItemBinding binding = LayoutRelatedItemBinding.inflate(mInflater, parent, false);
        return new DetailRelatedItemViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Related> items, int position, @NonNull RecyclerView.ViewHolder holder, @Nullable List<Object> payloads) {
        DetailRelatedItemViewHolder boundView = (DetailRelatedItemViewHolder)holder;
        boundView.bind(items.get(position), items);
    }

    @Override
    protected boolean isForViewType(@NonNull List<Related> items, int position) {
        // Accepts every position, so this delegate answers for any item of the list it is given.
        return true;
    }

    class DetailRelatedItemViewHolder extends RecyclerView.ViewHolder {
        LayoutRelatedItemBinding binding;

        public DetailRelatedItemViewHolder(LayoutRelatedItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(Related object, List<Related> items) {
            // Both the card root and the image are clipped to the outline of their backgrounds, so
            // their content takes the background's shape.
            binding.getRoot().setClipToOutline(true);

            binding.titleText.setText(object.getTitle());
            binding.image.setClipToOutline(true);
            // The placeholder is set before the optional load so that a recycled holder never
            // keeps the previous item's picture, and it remains when the item has no image.
            binding.image.setImageResource(R.drawable.placeholder);
            if (object.getImage() != null) {

                PicassoWrapper.loadImage(binding.image, object.getImage(), R.drawable.placeholder, true, false);
            }
            // Registering any listener also marks the root as clickable.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks on related items are not handled.
                }
            });

        }
    }

}
