/*
 * Draws spacer cells in a home list. The delegate claims DividerModel items and inflates a holder.
 * The holder can recolor its divider with a secondary background color, and each bind sets the
 * divider's size from the model.
 */
package nl.ellano.tvgidsnl.home.adapter.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.databinding.ItemHomeDividerBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.ColorUtil;
import nl.ellano.tvgidsnl.helper.Utils;
import nl.ellano.tvgidsnl.home.adapter.model.DividerModel;

public class DividerDelegate extends AdapterDelegate<List<BaseCellModel>> {

    private LayoutInflater mInflater;
    /**
     * Chosen at construction and handed to every holder this delegate creates. The one-argument
     * constructor leaves it false.
     */
    private boolean mAlternativeBackground;

    public DividerDelegate(Context context) {
        this.mInflater = LayoutInflater.from(context);
        mAlternativeBackground = false;
    }

    public DividerDelegate(Context context, boolean alternateBackground) {
        this.mInflater = LayoutInflater.from(context);
        mAlternativeBackground = alternateBackground;
    }

    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        // Claims only DividerModel items.
        return items.get(position) instanceof DividerModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemHomeDividerBinding binding = ItemHomeDividerBinding.inflate(mInflater, parent, false);
        return new DividerViewHolder(binding, mAlternativeBackground);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((DividerViewHolder) holder).bind((DividerModel) items.get(position));
    }

    public static class DividerViewHolder extends RecyclerView.ViewHolder {

        ItemHomeDividerBinding binding;

        public DividerViewHolder(ItemHomeDividerBinding binding, boolean alternateBackground) {
            super(binding.getRoot());
            this.binding = binding;
            // The alternate color is applied once, when the holder is created, not on each bind.
            if (alternateBackground){
                binding.divider.setBackgroundColor(ColorUtil.resolveColor(R.attr.colorDetailSecondaryBackground));
            }
        }

        public void bind(DividerModel dividerModel) {
            ViewGroup.LayoutParams layoutParams = binding.divider.getLayoutParams();
            // The model's height is in dp and is converted to pixels. The width below is used as a
            // raw pixel value.
            layoutParams.height = (int) Utils.convertDpToPixel(dividerModel.getHeight());
            // The width is overridden only when positive. At 0 or below, the layout's own width is
            // kept.
            if(dividerModel.getWidth() > 0){
                layoutParams.width = dividerModel.getWidth();
            }
            binding.divider.setLayoutParams(layoutParams);
            // Asks for a redraw after the size change. postInvalidate may be called from any
            // thread.
            binding.getRoot().postInvalidate();
        }
    }
}
