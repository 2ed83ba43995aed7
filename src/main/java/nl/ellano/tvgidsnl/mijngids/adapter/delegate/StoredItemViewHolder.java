/*
 * Fills one stored-item row and wires its two tap targets. bind picks one of two layouts: title
 * with description and optional time, or title with optional time only. It then picks a logo
 * source in order: on-demand logo, channel logo, image, placeholder. getDateTimeString builds the
 * time label from the start time and DataManager's current time. The action button asks the
 * StoredItemInteractionInterface to change the saved status, and the row itself opens the item
 * together with all its sibling items.
 */
package nl.ellano.tvgidsnl.mijngids.adapter.delegate;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.DataManager;
import nl.ellano.tvgidsnl.data.model.StoredItem;
import nl.ellano.tvgidsnl.databinding.LayoutStoredItemBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.DateUtils;
import nl.ellano.tvgidsnl.helper.HtmlParser;
import nl.ellano.tvgidsnl.helper.PicassoWrapper;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.model.StoredItemModel;
import nl.ellano.tvgidsnl.mijngids.adapter.model.StoredListModel;

public class StoredItemViewHolder extends RecyclerView.ViewHolder {

    LayoutStoredItemBinding binding;

    public StoredItemViewHolder(LayoutStoredItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * parentModel is null for a standalone row and set when the row sits inside a stored list.
     * allModels supplies the sibling items for the row tap.
     */
    public void bind(StoredItemModel model, StoredListModel parentModel, List<? extends BaseCellModel> allModels, MijnGidsAdapter.StoredItemInteractionInterface storedItemInteractionInterface) {
        StoredItem item = model.getStoredItem();
        Calendar cal = null;
        if (item.getProgramStart() != null) {
            cal = DataManager.getInstance().getNow();
            // The start is a string of seconds; multiplying by 1000 gives milliseconds, so "1000"
            // becomes 1000000. A null start leaves cal null, and that hides the time views below.
            cal.setTimeInMillis(Long.parseLong(item.getProgramStart()) * 1000);
        }
        // Both containers get an explicit visibility on every bind, so a reused row never shows
        // both.
        if (!TextUtils.isEmpty(item.getDescription())) {
            binding.timeDescriptionContainer.setVisibility(View.VISIBLE);
            binding.timeTitleContainer.setVisibility(View.GONE);
            // The description is HTML and is parsed to a Spanned before display.
            Spanned descriptionDecoded = HtmlParser.INSTANCE.parse(item.getDescription());
            binding.timedescriptionDescription.setText(descriptionDecoded);
            binding.timedescriptionDescription.setVisibility(View.GONE);
            binding.timedescriptionDescription.setVisibility(View.VISIBLE);
            binding.timedescriptionTitle.setText(item.getTitle());
            // With a time shown, the description is cut to one line; without one, it may use two.
            if (cal != null) {
                binding.timedescriptionTime.setText(getDateTimeString(binding.getRoot().getContext(), cal));
                binding.timedescriptionTime.setVisibility(View.VISIBLE);
                binding.timedescriptionDescription.setMaxLines(1);
            } else {
                binding.timedescriptionTime.setVisibility(View.GONE);
                binding.timedescriptionDescription.setMaxLines(2);
            }
        } else {
            binding.timeDescriptionContainer.setVisibility(View.GONE);
            binding.timeTitleContainer.setVisibility(View.VISIBLE);
            binding.timetitleTitle.setText(item.getTitle());
            if (cal != null) {
                binding.timetitleTime.setText(getDateTimeString(binding.getRoot().getContext(), cal));
                binding.timetitleTime.setVisibility(View.VISIBLE);
            } else {
                binding.timetitleTime.setVisibility(View.GONE);
            }
        }

        // Photo-like sources (on-demand logo, image) are clipped to the outline and
        // center-cropped. Channel logos are fitted inside without clipping.
        if (!TextUtils.isEmpty(item.getOnDemandLogoUrl())) {
            binding.logo.setClipToOutline(true);
            binding.logo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final String url = item.getOnDemandLogoUrl();
            PicassoWrapper.loadImage(binding.logo
                    , url, R.drawable.none, false, false);
        } else if (!TextUtils.isEmpty(item.channelLogoUrl())) {
            binding.logo.setClipToOutline(false);
            binding.logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            final String url = item.channelLogoUrl();
            PicassoWrapper.loadImage(binding.logo
                    , url, R.drawable.none, false, false);
        } else if (!TextUtils.isEmpty(item.getImageUrl())) {
            binding.logo.setClipToOutline(true);
            binding.logo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final String url = item.getImageUrl();
            PicassoWrapper.loadImage(binding.logo
                    , url, R.drawable.none, false, false);
        } else {
            binding.logo.setImageResource(R.drawable.none);
            binding.logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        binding.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storedItemInteractionInterface != null) {
                    // Inside a list, the list model is reported as the parent; otherwise the row's
                    // own model is.
                    BaseCellModel parent = parentModel != null ? parentModel : model;
                    storedItemInteractionInterface.onChangeSavedStatus(item, parent);
                }
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storedItemInteractionInterface != null) {
                    // The item list is rebuilt from allModels on every tap. Each element is cast
                    // to StoredItemModel.
                    ArrayList<StoredItem> items = new ArrayList<>();
                    for (BaseCellModel storedItem : allModels) {
                        items.add(((StoredItemModel) storedItem).getStoredItem());
                    }
                    storedItemInteractionInterface.onShowStoredItem(item, items);
                }
            }
        });
    }

    /**
     * Only the day of the year is compared, not the year. For example, a start on day 101 seen on
     * day 100 gives difference 1, so the label is the "tomorrow" text plus the time. A difference
     * of 0 gives the time alone. Any other value, including a negative one for a past day, gives
     * the full date-time format.
     */
    private String getDateTimeString(Context context, Calendar cal) {
        Calendar now = DataManager.getInstance().getNow();
        int dayStart = cal.get(Calendar.DAY_OF_YEAR);
        int dayNow = now.get(Calendar.DAY_OF_YEAR);
        int difference = dayStart - dayNow;
        String time = DateUtils.getFormattedDate(cal.getTime(), DateUtils.getTIME_FORMAT(), false);
        if (difference == 0) {
            return time;
        } else if (difference == 1) {
            return context.getString(R.string.home_carousel_tomorrow) + " " + time;
        } else if (difference == 2) {
            return context.getString(R.string.home_carousel_dayaftertomorrow) + " " + time;
        } else {
            return DateUtils.getFormattedDate(cal.getTime(), DateUtils.getDATE_TIME_FULL_FORMAT(), false);
        }
    }
}
