/*
 * Shows a highlighted programme tip as a list row and routes its taps. The delegate claims
 * positions that hold a HighlightTipModel. It passes the item, the whole adapter list and the
 * interaction callback to the holder's bind. Binding chooses one of two text layouts, depending on
 * whether the tip has a start time. For films it shows a rating in place of the action button, and
 * it loads the first available image from an ordered set of URLs. A tap on the action toggles a
 * favourite, and a tap on the row opens the tip together with every highlighted tip in the list.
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
import nl.ellano.tvgidsnl.home.adapter.model.HighlightTipModel;

/**
 * All state is set in the constructor. The inflater and callback are shared by every holder this
 * delegate creates and binds.
 */
public class HighlightedTipDelegate extends AdapterDelegate<List<nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel>> {
    private LayoutInflater mInflater;
    private HomeAdapter.ContentInteractionInterface contentInteractionInterface;


    public HighlightedTipDelegate(Context context, HomeAdapter.ContentInteractionInterface contentInteractionInterface) {
        mInflater = LayoutInflater.from(context);
        this.contentInteractionInterface = contentInteractionInterface;
    }

    @Override
    protected boolean isForViewType(@NonNull List<nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel> items, int position) {
        return items.get(position) instanceof HighlightTipModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutProgramItemBinding binding = LayoutProgramItemBinding.inflate(mInflater, parent, false);

        return new HighlightedTipViewHolder(binding);
    }

    /**
     * The full items list goes to bind so that a row tap can gather the sibling tips.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

        ((HighlightedTipViewHolder)holder).bind((HighlightTipModel) items.get(position), items, contentInteractionInterface);
    }

    public static class HighlightedTipViewHolder extends RecyclerView.ViewHolder{

        LayoutProgramItemBinding binding;

        public HighlightedTipViewHolder(LayoutProgramItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;


        }

        public void bind(final HighlightTipModel model, final List<nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel> allModels, final HomeAdapter.ContentInteractionInterface contentInteractionInterface){
            final Tip tip = model.getTip();
            // The start date stays null when the tip has no start, and that selects the title-only
            // layout below.
            Calendar startDate = null;
            if(tip.getProgramStart() != null){
                // getNow supplies a Calendar, and its time is then overwritten. The start is a
                // string of epoch seconds, so "3600" becomes 3600000 ms. A non-numeric value makes
                // Long.parseLong throw NumberFormatException.
                startDate = DataManager.getInstance().getNow();
                startDate.setTimeInMillis(Long.parseLong(tip.getProgramStart()) * 1000);
            }

            // Every optional view is reset first, because a recycled holder keeps the visibility
            // set by its previous bind. The branches below only switch views on or off from this
            // baseline.
            binding.timeDescriptionContainer.setVisibility(View.GONE);
            binding.timedateRating.setVisibility(View.GONE);
            binding.timetitleRating.setVisibility(View.GONE);
            binding.action.setVisibility(View.VISIBLE);

            if(startDate != null ){
                binding.timeDateContainer.setVisibility(View.VISIBLE);
                binding.timeTitleContainer.setVisibility(View.GONE);

                binding.timedateTitle.setText(tip.getTitle());
                // Time and date are formatted from the same instant, using two formats defined by
                // DateUtils.
                binding.timedateTime.setText(DateUtils.getFormattedDate(startDate.getTime(), DateUtils.getTIME_FORMAT(), false));
                binding.timedateDate.setText(DateUtils.getFormattedDate(startDate.getTime(), DateUtils.getDATE_FORMAT_DEFAULT(), false));

                // Films lose the action button. The rating appears only when one is present;
                // otherwise the reset above keeps it hidden.
                if( tip.getProgramType() == ProgramType.FILM){
                    binding.action.setVisibility(View.GONE);
                    if (tip.getRating() != null) {
                        binding.timedateRating.setRating(tip.getRating());
                        binding.timedateRating.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                binding.timeDateContainer.setVisibility(View.GONE);
                binding.timeTitleContainer.setVisibility(View.VISIBLE);

                binding.timetitleTitle.setText(tip.getTitle());
                // The title-only layout never shows a time, because there is no start time to
                // format.
                binding.timetitleTime.setVisibility(View.GONE);

                if( tip.getProgramType() == ProgramType.FILM){
                    binding.action.setVisibility(View.GONE);
                    if (tip.getRating() != null) {
                        binding.timetitleRating.setRating(tip.getRating());
                        binding.timetitleRating.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Images are tried in this order: on-demand logo, channel logo, general image, then
            // the placeholder. The on-demand logo and the general image are cropped to fill and
            // clipped to the view outline. Channel logos are fitted inside and not clipped.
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

            // The callback gets both the tip and its cell model. Each bind replaces the listener,
            // so a recycled row reports its current tip.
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

                        // The list is built at click time from allModels, in list order, and skips
                        // items of any other type. The callback therefore gets the tapped tip plus
                        // every highlighted tip in the list, the tapped one included.
                        ArrayList<Tip> tipList = new ArrayList<>();
                        for(nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel currentModel : allModels){
                            if(currentModel instanceof HighlightTipModel){
                                tipList.add(((HighlightTipModel)currentModel).getTip());
                            }
                        }

                        contentInteractionInterface.onShowTip(tip, tipList);
                    }
                }
            });

        }
    }
}
