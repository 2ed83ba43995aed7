/*
 * Renders the prompt for a NoGenreModel in the Mijn Gids list. The delegate claims positions
 * holding such a model, fills the layout's title, subtitle and button text from it, and makes the
 * button call onSelectGenres on the interaction interface.
 */
package nl.ellano.tvgidsnl.mijngids.adapter.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import nl.ellano.tvgidsnl.databinding.ItemNoGenreBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.model.NoGenreModel;

public class NoGenreDelegate extends AdapterDelegate<List<BaseCellModel>> {

    private LayoutInflater mInflater;
    /**
     * Handed to every bind; when null, the button still shows but tapping it does nothing.
     */
    private MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface;

    public NoGenreDelegate(Context context, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
        mInflater = LayoutInflater.from(context);
        this.mijnGidsInteractionInterface = mijnGidsInteractionInterface;
    }

    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        // Selection is by runtime type only; the model's contents play no part in choosing this
        // delegate.
        return items.get(position) instanceof NoGenreModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemNoGenreBinding binding = ItemNoGenreBinding.inflate(mInflater, parent, false);
        return new NoGenreViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((NoGenreViewHolder) holder).bind((NoGenreModel) items.get(position), mijnGidsInteractionInterface);
    }

    class NoGenreViewHolder extends RecyclerView.ViewHolder {

        ItemNoGenreBinding binding;

        public NoGenreViewHolder(ItemNoGenreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(NoGenreModel model, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
            // All three texts come from the model rather than from resources, so whoever builds
            // the NoGenreModel decides the wording.
            this.binding.title.setText(model.getTitle());
            this.binding.subtitle.setText(model.getSubtitle());
            this.binding.selectGenres.setText(model.getButtonTitle());
            // The listener is replaced on every bind and checks the interface only when the button
            // is tapped.
            this.binding.selectGenres.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mijnGidsInteractionInterface != null) {
                        mijnGidsInteractionInterface.onSelectGenres();
                    }
                }
            });
        }
    }
}
