/*
 * Shows genres as tappable chips, each inflated from a view-binding layout. An active genre gets a
 * tinted heart icon, an inverted text colour and a selected background. An inactive one gets a
 * plus icon and primary-button styling. Tapping a chip sends only the genre's name to the
 * interaction callback, if one was given.
 */
package nl.ellano.tvgidsnl.mijngids.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.model.Genre;
import nl.ellano.tvgidsnl.databinding.LayoutSingleGenreBinding;
import nl.ellano.tvgidsnl.helper.ColorUtil;
import nl.ellano.tvgidsnl.helper.IconUtil;

public class VoorJouGenreAdapter extends RecyclerView.Adapter<VoorJouGenreAdapter.SingleGenreViewHolder> {
    /**
     * Held by reference, so the number of chips follows this list's size.
     */
    private List<Genre> items;
    private LayoutInflater mInflater;
    private MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface;

    public VoorJouGenreAdapter(Context context, List<Genre> items, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
        this.items = items;
        this.mijnGidsInteractionInterface = mijnGidsInteractionInterface;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public SingleGenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutSingleGenreBinding binding = LayoutSingleGenreBinding.inflate(mInflater, parent, false);
        return new SingleGenreViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SingleGenreViewHolder holder, int position) {
        // The callback is passed into each bind so that the click listener created there can reach
        // it.
        holder.bind(items.get(position), mijnGidsInteractionInterface);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SingleGenreViewHolder extends RecyclerView.ViewHolder {

        LayoutSingleGenreBinding binding;

        public SingleGenreViewHolder(LayoutSingleGenreBinding v) {
            super(v.getRoot());
            this.binding = v;
        }

        public void bind(Genre genre, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {

            binding.genre.setText(genre.getGenreName());

            // Both branches set the icon, text colour and background, because a recycled holder
            // would otherwise keep the look of the previous genre.
            if (genre.isActive()) {
                // Passing null for the other sides clears any top, right or bottom drawable left
                // on the view.
                binding.genre.setCompoundDrawablesWithIntrinsicBounds(IconUtil.getTintedDrawable(R.drawable.ic_heart_white, R.attr.colorSelectedInverted), null, null, null);
                binding.genre.setTextColor(ColorUtil.resolveColor(R.attr.colorInverted));
                binding.genre.setBackgroundResource(R.drawable.rate_background_selected);
            } else {
                // This uses the resource-id overload, where 0 means no drawable on that side.
                binding.genre.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
                binding.genre.setTextColor(ColorUtil.resolveColor(R.attr.colorDatePicker));
                binding.genre.setBackgroundDrawable(IconUtil.resolveDrawable(R.attr.iconPrimaryButtonBg));

            }

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mijnGidsInteractionInterface != null) {
                        // Only the name is sent, and the genre's active state is not passed on.
                        mijnGidsInteractionInterface.onShowGenre(genre.getGenreName());
                    }
                }
            });
        }

    }
}
