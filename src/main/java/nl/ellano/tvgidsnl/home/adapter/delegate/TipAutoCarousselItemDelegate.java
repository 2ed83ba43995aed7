/*
 * Shows tip items as cards in a horizontal carousel on the home list, using the adapter-delegates
 * library. The constructor reads the display width once and keeps it with the inflater and the
 * interaction callback. Each bind passes these to the static view holder. The holder sizes the
 * card, then fills the title, wide image, label or rating, logo and air time, and wires up the
 * taps. Holders are recycled, so bind first hides the label, rating and time views and clears the
 * logo, then shows only what the current tip supports. Taps go to the callback, which receives the
 * tapped tip and the tips of the whole list.
 */
package nl.ellano.tvgidsnl.home.adapter.delegate;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.DataManager;
import nl.ellano.tvgidsnl.data.model.Tip;
import nl.ellano.tvgidsnl.data.model.types.ProgramType;
import nl.ellano.tvgidsnl.data.model.types.TipLabelType;
import nl.ellano.tvgidsnl.databinding.LayoutAutoCarousselBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.DateUtils;
import nl.ellano.tvgidsnl.helper.DeviceUtils;
import nl.ellano.tvgidsnl.helper.PicassoWrapper;
import nl.ellano.tvgidsnl.helper.Utils;
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter;
import nl.ellano.tvgidsnl.home.adapter.model.TipltemModel;

/**
 * isForViewType returns true for every position, so this delegate accepts any item in the list it
 * is given.
 */
public class TipAutoCarousselItemDelegate extends AdapterDelegate<List<TipltemModel>> {

    private LayoutInflater mInflater;
    private HomeAdapter.ContentInteractionInterface contentInteractionInterface;
    /**
     * Width in pixels of the default display, captured once in the constructor; a bind later sizes
     * its card from this stored value, not from the parent view.
     */
    private int mScreenWidth;

    public TipAutoCarousselItemDelegate(Activity activity, HomeAdapter.ContentInteractionInterface contentInteractionInterface) {
        mInflater = LayoutInflater.from(activity);
        this.contentInteractionInterface = contentInteractionInterface;

        // getMetrics fills the passed DisplayMetrics in place, and widthPixels is then the width
        // of the whole display.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);

        mScreenWidth = displayMetrics.widthPixels;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutAutoCarousselBinding binding = LayoutAutoCarousselBinding.inflate(mInflater, parent, false);
        return new TipCarousselItemViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(List<TipltemModel> items,
                                    int position,
                                    @NonNull RecyclerView.ViewHolder viewHolder,
                                    @NonNull List<Object> payloads) {

        TipCarousselItemViewHolder viewHolderImpl = (TipCarousselItemViewHolder) viewHolder;
        // The whole list is passed along with the item so the holder's click listener can hand
        // every tip to onShowTip.
        viewHolderImpl.bind(items.get(position), items, mScreenWidth, contentInteractionInterface);
    }

    @Override
    protected boolean isForViewType(@NonNull List<TipltemModel> items, int position) {
        return true;
    }

    public static class TipCarousselItemViewHolder extends RecyclerView.ViewHolder {

        LayoutAutoCarousselBinding binding;

        public TipCarousselItemViewHolder(@NonNull LayoutAutoCarousselBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NonNull TipltemModel item,
                         @NonNull List<TipltemModel> items,
                         int mScreenWidth,
                         @Nullable HomeAdapter.ContentInteractionInterface contentInteractionInterface) {

            Tip tip = item.getTip();

            // A width of 0 leaves the inflated layout width as it is. Where landscape is
            // supported, the card is a third of the screen in landscape and half in portrait; 1080
            // px gives 360 or 540. Otherwise it fills the full width.
            if (mScreenWidth > 0) {
                if (DeviceUtils.isLandscapeSupported(binding.getRoot().getContext())) {
                    DeviceUtils.DeviceOrientation orientation = DeviceUtils.getCurrentOrientation(binding.getRoot().getResources());

                    if (orientation == DeviceUtils.DeviceOrientation.LANDSCAPE) {
                        binding.getRoot().getLayoutParams().width = mScreenWidth / 3;
                    } else {
                        binding.getRoot().getLayoutParams().width = mScreenWidth / 2;
                    }

                } else {
                    binding.getRoot().getLayoutParams().width = mScreenWidth;
                }
            }

            TipLabelType label = tip.getLabelType();

            // Both badges start hidden on every bind, because a recycled holder may still show the
            // previous tip's label or rating.
            binding.tipLayout.tip.setVisibility(View.GONE);
            binding.rating.setVisibility(View.GONE);

            // Badges appear only for tips with a database id. A film shows its rating if it has
            // one. Any other program type shows its label unless the label is null or RERUN.
            if (!TextUtils.isEmpty(tip.getDatabaseId())) {

                if (tip.getProgramType() == ProgramType.FILM) {
                    if (!TextUtils.isEmpty(tip.getRating())) {
                        binding.rating.setRating(tip.getRating());
                        binding.rating.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (label != null) {
                        if (label != TipLabelType.RERUN) {
                            binding.tipLayout.tip.setText(label.getText());
                            binding.tipLayout.tip.setTextColor(label.getTextColor());
                            binding.tipLayout.tip.setBackgroundResource(label.getBg());
                            binding.tipLayout.tip.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            binding.title.setText(tip.getTitle());
            // The time row is shown again only when both program times exist, so a tip without
            // times never keeps a stale time row from an earlier bind.
            binding.timeContainer.setVisibility(View.GONE);

            Picasso.get()
                    .load(tip.getImageWideUrl())
                    .noFade()
                    .error(R.drawable.placeholder)
                    .fit()
                    .centerCrop()
                    .into(binding.image);

            // Cancelling the pending logo load and clearing the drawable stops an image requested
            // for a previous tip from landing on this reused view. Without a database id, the logo
            // then stays empty.
            Picasso.get().cancelRequest(binding.logo);
            binding.logo.setImageDrawable(null);

            if (!TextUtils.isEmpty(tip.getDatabaseId())) {

                // An on-demand logo takes precedence and is clipped to its outline and
                // center-cropped. A channel logo is used only when there is no on-demand URL, and
                // it is shown unclipped and centered inside.
                if (!TextUtils.isEmpty(tip.getOnDemandLogoUrl())) {
                    binding.logo.setClipToOutline(true);
                    binding.logo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    PicassoWrapper.loadImage(binding.logo,
                            tip.getOnDemandLogoUrl(),
                            R.drawable.none,
                            false,
                            true);
                } else {
                    if (!TextUtils.isEmpty(tip.channelLogoUrl())) {
                        binding.logo.setClipToOutline(false);
                        binding.logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        PicassoWrapper.loadImage(binding.logo,
                                tip.channelLogoUrl(),
                                R.drawable.none,
                                false,
                                true);
                    }

                }

                if (tip.getProgramStart() != null && tip.getProgramEnd() != null) {

                    binding.timeContainer.setVisibility(View.VISIBLE);

                    // program times are given in seconds
                    long timeStart = Long.parseLong(tip.getProgramStart()) * 1000;
                    long timeEnd = Long.parseLong(tip.getProgramEnd()) * 1000;

                    // startDate and endDate start from getNow and have their times overwritten
                    // with the program bounds, while nowCalendar keeps the current time for the
                    // airing check.
                    Calendar nowCalendar = DataManager.getInstance().getNow();
                    Calendar startDate = DataManager.getInstance().getNow();
                    startDate.setTimeInMillis(timeStart);

                    Calendar endDate = DataManager.getInstance().getNow();
                    endDate.setTimeInMillis(timeEnd);

                    binding.time.setText(String.format("%1$s - %2$s",
                            DateUtils.getFormattedDate(startDate.getTime(), DateUtils.getTIME_FORMAT(), false),
                            DateUtils.getFormattedDate(endDate.getTime(), DateUtils.getTIME_FORMAT(), false)));

                    binding.timeWhen.setText(Utils.getWhenText(binding.getRoot().getContext(), startDate, endDate));

                    binding.progress.setProgress(0);

                    // Progress is reset, then set only while the program is airing, with both
                    // bounds exclusive.
                    if (nowCalendar.getTimeInMillis() > startDate.getTimeInMillis() &&
                            nowCalendar.getTimeInMillis() < endDate.getTimeInMillis()) {

                        long completeDuration = timeEnd - timeStart;

                        // Takes a fresh reading from getNow rather than reusing nowCalendar, then
                        // measures elapsed milliseconds from the program start.
                        long currentProgress = DataManager.getInstance().getNow().getTimeInMillis() - timeStart;

                        if (currentProgress > 0) {
                            // The percentage divides by whole hundredths of the duration. For a
                            // one-hour program of 3,600,000 ms, each step is 36,000 ms, so 900,000
                            // ms after the start gives 25.
                            int progressPercent = (int) (currentProgress / (completeDuration / 100));
                            binding.progress.setProgress(progressPercent);
                        } else {
                            binding.progress.setProgress(0);
                        }
                    }
                }
            }

            // Listeners are replaced on every bind and capture this bind's tip and item, so a
            // recycled holder reports the current tip. With a null callback, taps do nothing.
            binding.actionImg.setOnClickListener(v -> {
                if (contentInteractionInterface != null) {
                    contentInteractionInterface.onToggleFavorite(tip, item);
                }
            });

            binding.getRoot().setOnClickListener(v -> {
                if (contentInteractionInterface != null) {
                    ArrayList<Tip> clickModels = new ArrayList<>();

                    // Collects the tip of each TipltemModel in list order, so the receiver gets
                    // the tapped tip together with the full sequence of tips.
                    for (BaseCellModel next : items) {
                        if (next instanceof TipltemModel) {
                            clickModels.add(((TipltemModel) next).getTip());
                        }
                    }

                    contentInteractionInterface.onShowTip(tip, clickModels);
                }
            });
        }
    }
}
