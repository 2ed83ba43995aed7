/*
 * Binds tip rows, each a Tip wrapped in a TipItemModel, inside a list of BaseCellModel items,
 * using the program item layout. At bind time the tip's start and end, given as strings of
 * seconds, are turned into Calendars. The model's mode then chooses which of three containers
 * (time/date, time/title or time/description) is shown and whether the favourite action or a
 * rating appears. A logo is taken from the on-demand logo, the channel logo or the image URL, in
 * that order. Tapping the action toggles a favourite, and tapping the row sends the tip plus every
 * tip in the list to the content interaction interface.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import nl.ellano.tvgidsnl.detail.adapter.model.TipItemModel;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.DateUtils;
import nl.ellano.tvgidsnl.helper.PicassoWrapper;
import nl.ellano.tvgidsnl.helper.Utils;
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter;
import nl.ellano.tvgidsnl.home.adapter.model.TipListModel;

public class TipItemDelegate extends AdapterDelegate<List<BaseCellModel>> {

    private LayoutInflater mInflater;
    private boolean mCenterContent;

    private HomeAdapter.ContentInteractionInterface contentInteractionInterface;

    public TipItemDelegate(Context ctx, boolean centerContent, HomeAdapter.ContentInteractionInterface contentInteractionInterface) {
        this.contentInteractionInterface = contentInteractionInterface;
        mInflater = LayoutInflater.from(ctx);
        mCenterContent = centerContent;
    }

    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        // Only TipItemModel entries are claimed, so other cell types in the same list are left
        // unclaimed by this delegate.
        return (items.get(position) instanceof TipItemModel);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutProgramItemBinding binding = LayoutProgramItemBinding.inflate(mInflater, parent, false);
        return new TipItemViewHolder(binding, mCenterContent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @Nullable List<Object> payloads) {
        TipItemViewHolder boundView = (TipItemViewHolder)holder;
        // The whole list is passed on so that the row's click handler can collect all tips when it
        // is tapped.
        boundView.bind((TipItemModel)items.get(position), items, contentInteractionInterface);
    }

    class TipItemViewHolder extends RecyclerView.ViewHolder {
        LayoutProgramItemBinding binding;

        public TipItemViewHolder(LayoutProgramItemBinding itemBinding, boolean centercontent) {
            super(itemBinding.getRoot());
            binding = itemBinding;

            // The width override runs once, when the holder is created, not on each bind. A
            // computed value of zero or less keeps the layout's own width.
            if (centercontent) {
                int minWidth = (int) binding.getRoot().getResources().getDimension(R.dimen.center_content_width_dp);
                if (minWidth > 0) {
                    binding.programContainer.getLayoutParams().width = minWidth;
                }
            }
        }

        public void bind(TipItemModel model, final List<BaseCellModel>allmodels, HomeAdapter.ContentInteractionInterface contentInteractionInterface) {
            final Tip tip = model.getTip();

            // startCal stays null when the tip has no start time, and the mode branches below test
            // it to decide whether a time is shown.
            Calendar startCal = null;
            if (tip.getProgramStart() != null) {
                startCal = DataManager.getInstance().getNow();
                // The start is a count of seconds held in a string, and multiplying by 1000 gives
                // the milliseconds Calendar expects, so "90" becomes 90000 ms. A non-numeric
                // string makes parseLong throw NumberFormatException. The Calendar from getNow is
                // used only as a container, and its time is overwritten here.
                startCal.setTimeInMillis(Long.parseLong(tip.getProgramStart()) * 1000);
            }

            // When there is no end time, endCal refers to the same Calendar as startCal, or is
            // null if there is no start either. In that case getWhenText receives the same start
            // and end.
            Calendar endCal = startCal;
            if (tip.getProgramEnd() != null) {
                endCal = DataManager.getInstance().getNow();
                endCal.setTimeInMillis(Long.parseLong(tip.getProgramEnd()) * 1000);
            }

            // These views are hidden before the switch because the holder may be recycled. Each
            // mode branch then shows only the views it needs again.
            binding.action.setVisibility(View.GONE);

            binding.timetitleRating.setVisibility(View.GONE);
            binding.timedateRating.setVisibility(View.GONE);

            // RECOMMENDATIONS and SOON share one branch and differ only in whether the title text
            // is filled in.
            switch (model.getMode()) {
                case RECOMMENDATIONS:
                case SOON:
                    binding.timeDescriptionContainer.setVisibility(View.GONE);
                    binding.action.setVisibility(View.VISIBLE);
                    // With a start time the date row shows the time and the "when" text. Without
                    // one, the title row is used with its time hidden.
                    if (startCal != null) {

                        binding.timeDateContainer.setVisibility(View.VISIBLE);
                        binding.timeTitleContainer.setVisibility(View.GONE);
                        // In SOON mode the title is set to an empty string rather than the view
                        // being hidden.
                        if (model.getMode() == TipListModel.TipListMode.RECOMMENDATIONS) {
                            binding.timedateTitle.setText(tip.getTitle());
                        } else {
                            binding.timedateTitle.setText("");
                        }
                        binding.timedateTime.setText(DateUtils.getFormattedDate(startCal.getTime(), DateUtils.getTIME_FORMAT(),false));

                        // The date text is built from the start and end Calendars using the
                        // default date format.
                        String text = Utils.getWhenText(binding.timedateDate.getContext(), startCal, endCal, DateUtils.getDATE_FORMAT_DEFAULT(), false, false);

                        binding.timedateDate.setText(text);

                        // Film tips replace the favourite action with a star rating, which appears
                        // only when the tip has a rating.
                        if (tip.getProgramType() == ProgramType.FILM) {

                            binding.action.setVisibility(View.GONE);
                            if (tip.getRating() != null) {
                                binding.timedateRating.setRating(tip.getRating());
                                binding.timedateRating.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {

                        binding.timeDateContainer.setVisibility(View.GONE);
                        binding.timeTitleContainer.setVisibility(View.VISIBLE);
                        if (model.getMode() == TipListModel.TipListMode.RECOMMENDATIONS) {
                            binding.timetitleTitle.setText(tip.getTitle());
                        } else {
                            binding.timetitleTitle.setText("");
                        }

                        // There is no start time on this path, so the time field is hidden.
                        binding.timetitleTime.setVisibility(View.GONE);
                        if (tip.getProgramType()== ProgramType.FILM) {

                            binding.action.setVisibility(View.GONE);
                            if (tip.getRating() != null) {
                                binding.timetitleRating.setRating(tip.getRating());
                                binding.timetitleRating.setVisibility(View.VISIBLE);
                            }
                        }

                    }


                    break;
                // FILM and FILMSERIES bind the same way: the title row with the title and, if
                // known, the start time, with the action shown and no rating.
                case FILM:
                    binding.action.setVisibility(View.VISIBLE);
                    binding.timeDescriptionContainer.setVisibility(View.GONE);
                    binding.timeDateContainer.setVisibility(View.GONE);
                    binding.timeTitleContainer.setVisibility(View.VISIBLE);
                    binding.timetitleTitle.setText(tip.getTitle());

                    if (startCal != null) {
                        binding.timetitleTime.setText(DateUtils.getFormattedDate(startCal.getTime(), DateUtils.getTIME_FORMAT(),false));
                        binding.timetitleTime.setVisibility(View.VISIBLE);
                    } else {
                        binding.timetitleTime.setVisibility(View.GONE);
                    }
                    break;
                // FILM_DESCR and VOORJOU_ONDEMAND bind the same way: the description row with
                // title, description and, if known, the start time.
                case FILM_DESCR:
                    binding.action.setVisibility(View.VISIBLE);
                    binding.timeDescriptionContainer.setVisibility(View.VISIBLE);
                    binding.timeDateContainer.setVisibility(View.GONE);
                    binding.timeTitleContainer.setVisibility(View.GONE);
                    binding.timedescriptionDescription.setText(tip.getDescription());
                    binding.timedescriptionTitle.setText(tip.getTitle());

                    if (startCal != null) {
                        binding.timedescriptionTime.setText(DateUtils.getFormattedDate(startCal.getTime(),  DateUtils.getTIME_FORMAT(),false));
                        binding.timedescriptionTime.setVisibility(View.VISIBLE);
                    } else {
                        binding.timedescriptionTime.setVisibility(View.GONE);
                    }
                    break;
                case VOORJOU_ONDEMAND:
                    binding.action.setVisibility(View.VISIBLE);
                    binding.timeDescriptionContainer.setVisibility(View.VISIBLE);
                    binding.timeDateContainer.setVisibility(View.GONE);
                    binding.timeTitleContainer.setVisibility(View.GONE);
                    binding.timedescriptionDescription.setText(tip.getDescription());
                    binding.timedescriptionTitle.setText(tip.getTitle());

                    if (startCal != null) {
                        binding.timedescriptionTime.setText(DateUtils.getFormattedDate(startCal.getTime(), DateUtils.getTIME_FORMAT(),false));
                        binding.timedescriptionTime.setVisibility(View.VISIBLE);
                    } else {
                        binding.timedescriptionTime.setVisibility(View.GONE);
                    }
                    break;
                case FILMSERIES:
                    binding.action.setVisibility(View.VISIBLE);
                    binding.timeDescriptionContainer.setVisibility(View.GONE);
                    binding.timeDateContainer.setVisibility(View.GONE);
                    binding.timeTitleContainer.setVisibility(View.VISIBLE);
                    binding.timetitleTitle.setText(tip.getTitle());

                    if (startCal != null) {
                        binding.timetitleTime.setText(DateUtils.getFormattedDate(startCal.getTime(),  DateUtils.getTIME_FORMAT(),false));
                        binding.timetitleTime.setVisibility(View.VISIBLE);
                    } else {
                        binding.timetitleTime.setVisibility(View.GONE);
                    }
                    break;
                // Any other mode leaves the containers as a previous bind set them, with the
                // action and both ratings hidden by the resets above.
                default:
                    break;
            }

            // The first non-empty URL wins, in the order on-demand logo, channel logo, tip image.
            // Channel logos are shown whole with CENTER_INSIDE and no clipping, while the other
            // two are cropped to fill and clipped to the outline.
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
                // With no URL the fallback drawable is set directly, which replaces any image a
                // recycled holder still showed.
                binding.logo.setImageResource(R.drawable.none);
                binding.logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }

            // The listener captures this bind's tip and model, and each rebind replaces it, so a
            // tap always refers to the tip currently shown.
            binding.action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (contentInteractionInterface != null) {
                        contentInteractionInterface.onToggleFavorite(tip,model);
                    }
                }
            });
            binding.programContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (contentInteractionInterface != null) {
                        // The tip list is rebuilt on each tap from the list captured at bind time.
                        // It keeps list order and skips cells that are not tips, so [header, tipA,
                        // header, tipB] gives [tipA, tipB].
                        ArrayList<Tip>tips = new ArrayList<>();
                        for (BaseCellModel cellModel : allmodels) {
                            if (cellModel instanceof TipItemModel) {
                                tips.add(((TipItemModel)cellModel).getTip());
                            }
                        }
                        contentInteractionInterface.onShowTip(tip,tips);
                    }
                }
            });
        }
    }

}
