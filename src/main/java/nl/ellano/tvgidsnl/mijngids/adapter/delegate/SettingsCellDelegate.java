/*
 * Shows a SettingsModel entry of the mixed BaseCellModel list as one settings row. The
 * adapter-delegates framework calls isForViewType to pick this delegate for a position. It then
 * inflates an ItemSettingsBinding for each new holder and binds the title, icon and optional
 * subtitle. A tap on the row sends the model's type to the MijnGidsInteractionInterface, if one
 * was given.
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

import nl.ellano.tvgidsnl.databinding.ItemSettingsBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.model.SettingsModel;

public class SettingsCellDelegate extends AdapterDelegate<List<BaseCellModel>> {

    private LayoutInflater mInflater;
    private MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface;

    public SettingsCellDelegate(Context context, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
        mInflater = LayoutInflater.from(context);
        this.mijnGidsInteractionInterface = mijnGidsInteractionInterface;
    }

    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        // Claims a position only when its element is a SettingsModel. The casts in
        // onBindViewHolder depend on this check.
        return items.get(position) instanceof SettingsModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemSettingsBinding binding = ItemSettingsBinding.inflate(mInflater, parent, false);
        return new SettingsCellViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((SettingsCellViewHolder) holder).bind((SettingsModel) items.get(position), mijnGidsInteractionInterface);
    }

    class SettingsCellViewHolder extends RecyclerView.ViewHolder {

        ItemSettingsBinding binding;

        public SettingsCellViewHolder(ItemSettingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SettingsModel model, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
            binding.title.setText(model.getTitle());
            binding.icon.setImageResource(model.getIconRes());
            binding.subTitle.setText(model.getSubTitle());
            // A null or empty subtitle becomes GONE, so it takes no space. Holders are recycled,
            // so visibility is set on every bind, in both directions.
            binding.subTitle.setVisibility(model.getSubTitle() != null && !model.getSubTitle().isEmpty() ? View.VISIBLE : View.GONE);
            // Each bind replaces the previous listener, so a recycled row reports the type of the
            // model it shows now.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The interface may be null; taps then do nothing.
                    if (mijnGidsInteractionInterface != null) {
                        mijnGidsInteractionInterface.onSettingsItemClicked(model.getType());
                    }
                }
            });
        }
    }
}
