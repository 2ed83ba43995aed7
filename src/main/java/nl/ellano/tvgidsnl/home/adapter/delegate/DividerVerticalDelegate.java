/*
 * Renders a vertical divider row in the home list. The delegate claims any item that is a
 * DividerVerticalModel and inflates the divider layout, and on bind it sets the divider's width
 * from the model's dp value.
 */
package nl.ellano.tvgidsnl.home.adapter.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import nl.ellano.tvgidsnl.databinding.ItemDividerVerticalBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.Utils;
import nl.ellano.tvgidsnl.home.adapter.model.DividerVerticalModel;

/**
 * An adapter-delegates manager calls isForViewType for each position to pick this delegate before
 * it creates and binds the row.
 */
public class DividerVerticalDelegate extends AdapterDelegate<List<nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel>> {
    private LayoutInflater mInflater;


    public DividerVerticalDelegate(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected boolean isForViewType(@NonNull List<nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel> items, int position) {
        return items.get(position) instanceof DividerVerticalModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemDividerVerticalBinding binding = ItemDividerVerticalBinding.inflate(mInflater, parent, false);

        return new DividerViewHolder(binding);
    }

    /**
     * The casts depend on isForViewType having matched this position. A holder or item of another
     * type would throw ClassCastException.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

        ((DividerViewHolder)holder).bind((DividerVerticalModel) items.get(position));
    }

    public static class DividerViewHolder extends RecyclerView.ViewHolder{

        ItemDividerVerticalBinding binding;

        public DividerViewHolder(ItemDividerVerticalBinding binding){
            super(binding.getRoot());
            this.binding = binding;


        }

        public void bind(final DividerVerticalModel model){
            // The layout params are changed in place and then set back so the view asks for a new
            // layout. The int cast truncates, so a result of 10.7 pixels gives 10.
            final ViewGroup.LayoutParams lp = binding.divider.getLayoutParams();
                lp.width = (int) Utils.convertDpToPixel(model.getWidth());
                binding.divider.setLayoutParams(lp);
            // postInvalidate asks the root to redraw and may be called from outside the UI thread.
            binding.getRoot().postInvalidate();

        }
    }
}
