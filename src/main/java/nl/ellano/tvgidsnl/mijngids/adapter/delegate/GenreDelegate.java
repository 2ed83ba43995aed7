/*
 * Renders one genre row of the Mijn Gids list: a heading built from the GenreModel's title, an
 * "all" link that reports that title through onShowGenre, and a horizontal list of the genre's
 * programs. The delegate claims positions holding a GenreModel. On each bind it gives the nested
 * RecyclerView a fresh horizontal layout manager and a new GenreAdapter over the model's programs.
 * That adapter receives the same interaction interface, so clicks inside the nested list reach the
 * same listener.
 */
package nl.ellano.tvgidsnl.mijngids.adapter.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.databinding.ItemGenreBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.mijngids.adapter.GenreAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.model.GenreModel;

public class GenreDelegate extends AdapterDelegate<List<BaseCellModel>> {

    private LayoutInflater mInflater;
    /**
     * Shared with every GenreAdapter this delegate creates; when null, the "all" link does
     * nothing.
     */
    private MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface;

    public GenreDelegate(Context context, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
        mInflater = LayoutInflater.from(context);
        this.mijnGidsInteractionInterface = mijnGidsInteractionInterface;
    }

    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        return items.get(position) instanceof GenreModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemGenreBinding binding = ItemGenreBinding.inflate(mInflater, parent, false);
        return new GenreViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((GenreViewHolder) holder).bind((GenreModel) items.get(position), mijnGidsInteractionInterface);
    }

    class GenreViewHolder extends RecyclerView.ViewHolder {

        ItemGenreBinding binding;

        public GenreViewHolder(ItemGenreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(GenreModel model, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
            // The model title is passed as a format argument to the myguide_genre_for_you string
            // resource, so the heading wording comes from that resource with the title filled in.
            this.binding.title.setText(binding.getRoot().getContext().getString(R.string.myguide_genre_for_you, model.getTitle()));
            this.binding.subtitle.setText(binding.getRoot().getContext().getString(R.string.all));
            // Set on every bind, replacing any layout manager a recycled holder already had; items
            // run left to right and are not reversed.
            this.binding.programList.setLayoutManager(new LinearLayoutManager(binding.programList.getContext(), LinearLayoutManager.HORIZONTAL, false));
            this.binding.subtitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mijnGidsInteractionInterface != null) {
                        // The listener captures this bind's model, so a tap reports the title of
                        // the genre currently shown rather than an earlier one.
                        mijnGidsInteractionInterface.onShowGenre(model.getTitle());
                    }
                }
            });
            // A new adapter per bind means the nested list always shows the programs of the model
            // at this position, never those of the item the holder displayed before.
            GenreAdapter genreAdapter = new GenreAdapter(binding.programList.getContext(), mijnGidsInteractionInterface, model.getPrograms());
            this.binding.programList.setAdapter(genreAdapter);
        }
    }
}
