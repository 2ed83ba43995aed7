/*
 * Shows an on-demand programme tip as a list row with its title, description, optional start time
 * and rating, and routes its taps. The delegate claims positions that hold an OnDemandTipModel. It
 * passes the item, the full adapter list and the interaction callback to the holder. Binding uses
 * the description layout of the program item layout, which the highlighted tip row also uses. For
 * films it hides the action button and can show a rating, and it loads the first non-empty image
 * URL. The action toggles a favourite, and a row tap opens the tip together with all on-demand
 * tips in the list.
 */
package nl.ellano.tvgidsnl.home.adapter.delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.DataManager;
import nl.ellano.tvgidsnl.data.model.Tip;
import nl.ellano.tvgidsnl.data.model.types.ProgramType;
import nl.ellano.tvgidsnl.databinding.LayoutProgramItemBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.DateUtils;
import nl.ellano.tvgidsnl.helper.PicassoWrapper;
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter;
import nl.ellano.tvgidsnl.home.adapter.model.OnDemandTipModel;

public class ShowTipDelegate  extends AdapterDelegate<List<nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel>> {
    private LayoutInflater mInflater;
    /**
     * The callback may be null. Each click handler checks it before calling.
     */
    private HomeAdapter.ContentInteractionInterface contentInteractionInterface;


    public ShowTipDelegate(Context context, HomeAdapter.ContentInteractionInterface contentInteractionInterface) {
        mInflater = LayoutInflater.from(context);
        this.contentInteractionInterface = contentInteractionInterface;
    }

    @Override
    protected boolean isForViewType(@NonNull List<nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel> items, int position) {
        return items.get(position) instanceof OnDemandTipModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutProgramItemBinding binding = LayoutProgramItemBinding.inflate(mInflater, parent, false);
        return new TipListViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

        ((TipListViewHolder)holder).bind((OnDemandTipModel) items.get(position), items, contentInteractionInterface);
    }

    /**
     * Keeps the binding so that bind can reach the layout's views without lookups.
     */
    public static class TipListViewHolder extends RecyclerView.ViewHolder{

        LayoutProgramItemBinding binding;

        public TipListViewHolder(LayoutProgramItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;


        }

        public void bind(final OnDemandTipModel model, final List<nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel> allModels, final HomeAdapter.ContentInteractionInterface contentInteractionInterface){
            // When the model has no tip, nothing is bound, so the views and listeners from the
            // holder's previous bind stay as they were.
            if(model.getTip() != null) {
                final Tip tip = model.getTip();
                Calendar startDate = null;
                if(tip.getProgramStart() != null){
                    // The start string holds epoch seconds, and multiplying by 1000 gives
                    // milliseconds, so "60" becomes 60000. A non-numeric string makes
                    // Long.parseLong throw.
                    startDate = DataManager.getInstance().getNow();
                    startDate.setTimeInMillis(Long.parseLong(tip.getProgramStart()) * 1000);
                }

                // This row uses only the description container. The other two containers are
                // hidden explicitly because the layout is shared and holders are recycled.
                binding.timeDescriptionContainer.setVisibility(View.VISIBLE);
                binding.timeDateContainer.setVisibility(View.GONE);
                binding.timeTitleContainer.setVisibility(View.GONE);

                binding.timedescriptionDescription.setText(tip.getDescription());
                binding.timedescriptionTitle.setText(tip.getTitle());

                // The title's line limit trades off against the time view. It is 1 line when a
                // time is shown and 2 when the time is hidden, and it is set on every bind for
                // recycled rows.
                if(startDate != null) {
                    binding.timedescriptionTime.setVisibility(View.VISIBLE);
                    binding.timedescriptionTime.setText(DateUtils.getFormattedDate(startDate.getTime(), DateUtils.getTIME_FORMAT(), false));
                    binding.timedescriptionTitle.setMaxLines(1);
                } else {
                    binding.timedescriptionTime.setVisibility(View.GONE);
                    binding.timedescriptionTitle.setMaxLines(2);
                }

                // The rating is hidden first and shown only for films that have a non-null rating.
                // Non-films show the action button and never a rating.
                if (tip.getProgramType() == ProgramType.FILM) {
                    binding.action.setVisibility(View.GONE);
                    binding.timedescriptionRating.setVisibility(View.GONE);
                    //FILM
                    if (tip.getRating() != null) {
                        binding.timedescriptionRating.setVisibility(View.VISIBLE);
                        binding.timedescriptionRating.setRating(tip.getRating());
                    }
                } else {
                    binding.action.setVisibility(View.VISIBLE);
                    binding.timedescriptionRating.setVisibility(View.GONE);
                }

                // The image order matches the highlighted tip row: on-demand logo, channel logo,
                // general image, then the placeholder. Every branch sets the scale type, so a
                // recycled row does not inherit it.
                if (!TextUtils.isEmpty(tip.getOnDemandLogoUrl())) {

                    binding.logo.setClipToOutline(true);
                    binding.logo.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    PicassoWrapper.loadImage(binding.logo, tip.getOnDemandLogoUrl(), R.drawable.none, false, false);
                } else if (!TextUtils.isEmpty(tip.channelLogoUrl())) {

                    binding.logo.setClipToOutline(false);
                    binding.logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                    PicassoWrapper.loadImage(binding.logo, tip.channelLogoUrl(), R.drawable.none, false, false);
                } else if (!TextUtils.isEmpty(tip.getImageUrl())) {

                    binding.logo.setClipToOutline(true);
                    binding.logo.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    PicassoWrapper.loadImage(binding.logo, tip.getImageUrl(), R.drawable.none, false, false);
                } else {
                    binding.logo.setImageResource(R.drawable.none);
                    binding.logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }

                // Each bind replaces both listeners, so clicks report the tip and model captured
                // by the current bind.
                binding.action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(contentInteractionInterface != null) {
                            contentInteractionInterface.onToggleFavorite(tip, model);
                        }
                    }
                });

                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(contentInteractionInterface != null) {

                            // The list is built when the row is tapped, in list order, from every
                            // OnDemandTipModel in the adapter list. The tapped tip is included and
                            // items of other types are skipped.
                            ArrayList<Tip> tipList = new ArrayList<>();
                            for(nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel currentModel : allModels){
                                if(currentModel instanceof OnDemandTipModel){
                                    tipList.add(((OnDemandTipModel)currentModel).getTip());
                                }
                            }

                            contentInteractionInterface.onShowTip(tip, tipList);
                        }
                    }
                });
            }
        }
    }
}
