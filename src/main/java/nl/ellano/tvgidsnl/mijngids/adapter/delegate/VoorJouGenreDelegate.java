/*
 * Shows the user's liked genres as a horizontal strip inside the outer list. The delegate claims
 * VoorJouGenreModel cells, and each view holder puts the model's liked genres into a
 * VoorJouGenreAdapter. A tap reaches the holder's interactor, which forwards the genre name to the
 * shared interaction interface, marks only the matching genre active and redraws the strip.
 */
package nl.ellano.tvgidsnl.mijngids.adapter.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.Genre;
import nl.ellano.tvgidsnl.databinding.ItemGenreRecyclerBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsInteractor;
import nl.ellano.tvgidsnl.mijngids.adapter.VoorJouGenreAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.model.VoorJouGenreModel;

public class VoorJouGenreDelegate extends AdapterDelegate<List<BaseCellModel>> {
    private LayoutInflater mInflater;
    private MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface;
    private Context context;

    public VoorJouGenreDelegate(Context context, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
        mInflater = LayoutInflater.from(context);
        this.mijnGidsInteractionInterface = mijnGidsInteractionInterface;
    }


    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        // Only VoorJouGenreModel cells come here, which keeps the cast in onBindViewHolder valid.
        return items.get(position) instanceof VoorJouGenreModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        final ItemGenreRecyclerBinding genreItemBinding = ItemGenreRecyclerBinding.inflate(mInflater, parent, false);
        return new VoorJouGenreViewHolder(genreItemBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        VoorJouGenreViewHolder genreViewHolder = (VoorJouGenreViewHolder) holder;

        VoorJouGenreModel cellModel = (VoorJouGenreModel) items.get(position);

        genreViewHolder.bind(cellModel, mijnGidsInteractionInterface);
    }
    
    class VoorJouGenreViewHolder extends RecyclerView.ViewHolder {

        ItemGenreRecyclerBinding binding;

        VoorJouGenreAdapter mAdapter;
        VoorJouGenreModel model;

        /**
         * Created once per holder and given to each new adapter; it reads model and mAdapter,
         * which bind sets, so a tap only works after bind has run.
         */
        MijnGidsInteractor interactor = new MijnGidsInteractor() {
            @Override
            public void onShowGenre(String genreName) {
                super.onShowGenre(genreName);

                if (mijnGidsInteractionInterface != null)
                    mijnGidsInteractionInterface.onShowGenre(genreName);

                // Active flags change in place on the model's Genre objects: the genre whose name
                // equals the tapped one becomes active and all others inactive, then
                // notifyDataSetChanged redraws every item.
                for (Genre genre : model.getLikedGenres()) {
                    if (genre.getGenreName().equals(genreName)) {
                        genre.setActive(true);
                    } else
                        genre.setActive(false);
                }

                mAdapter.notifyDataSetChanged();
            }
        };

        public VoorJouGenreViewHolder(ItemGenreRecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A new layout manager and adapter are created on each bind so a recycled holder shows
         * only this model's genres.
         */
        public void bind(VoorJouGenreModel model,MijnGidsAdapter.MijnGidsInteractionInterface mgii) {
            binding.genreList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
            mAdapter = new VoorJouGenreAdapter(binding.getRoot().getContext(), model.getLikedGenres(), interactor);
            binding.genreList.setAdapter(mAdapter);
            this.model = model;

            // Scrolls to the active genre so the selection stays visible; the loop keeps the last
            // active one it finds, and with none active the strip starts at position 0.
            int position = 0;
            for (Genre genre : model.getLikedGenres()) {
                if (genre.isActive())
                    position = model.getLikedGenres().indexOf(genre);
            }
            binding.genreList.scrollToPosition(position);
        }
    }
}
