/*
 * Binds one program card inside the horizontal carousel. The delegate accepts every position of
 * the ProgramItemModel list and gives each card the full list, the screen width measured once at
 * construction, and the interaction interface. bind first resets the recycled views, then fills in
 * the title, image, a film rating or tip label, broadcast times with a relative label and progress
 * bar, and a click handler. getWhenText turns the start time into a label such as soon, now,
 * yesterday or tomorrow, falling back to a formatted date.
 */
package nl.ellano.tvgidsnl.mijngids.adapter.delegate;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.DataManager;
import nl.ellano.tvgidsnl.data.model.Program;
import nl.ellano.tvgidsnl.data.model.types.ProgramType;
import nl.ellano.tvgidsnl.data.model.types.TipLabelType;
import nl.ellano.tvgidsnl.databinding.LayoutTipCarousselBinding;
import nl.ellano.tvgidsnl.ext.ViewExtKt;
import nl.ellano.tvgidsnl.helper.DateUtils;
import nl.ellano.tvgidsnl.helper.DeviceUtils;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.model.ProgramItemModel;

public class VoorJouCarousselItemDelegate extends AdapterDelegate<List<ProgramItemModel>> {
    private LayoutInflater mInflater;
    private MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface;
    /**
     * Width of the default display in pixels, read once in the constructor; bind uses it to size
     * cards on landscape-capable devices.
     */
    private int mScreenWidth;

    public VoorJouCarousselItemDelegate(Activity activity, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
        mInflater = LayoutInflater.from(activity);
        this.mijnGidsInteractionInterface = mijnGidsInteractionInterface;
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutTipCarousselBinding carousselItemBinding = LayoutTipCarousselBinding.
                inflate(mInflater, parent, false);
        return new VoorJouCarousselItemViewHolder(carousselItemBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ProgramItemModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        VoorJouCarousselItemViewHolder carousselViewHolder = (VoorJouCarousselItemViewHolder) holder;

        ProgramItemModel cellModel = items.get(position);

        carousselViewHolder.bind(cellModel, items, mScreenWidth, mijnGidsInteractionInterface);
    }

    @Override
    protected boolean isForViewType(@NonNull List<ProgramItemModel> items, int position) {
        // Every entry of the carousel list is a program card, so this delegate handles all
        // positions.
        return true;
    }

    public static class VoorJouCarousselItemViewHolder extends RecyclerView.ViewHolder {

        LayoutTipCarousselBinding binding;

        public VoorJouCarousselItemViewHolder(LayoutTipCarousselBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each visual part is reset before being set again because the holder may still show a
         * previous program; items is the whole carousel list and is captured for the click
         * handler.
         */
        public void bind(ProgramItemModel itemModel, final List<ProgramItemModel> items, int screenWidth, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {

            // On landscape-capable devices each card takes a third of the screen width, so three
            // fit side by side; a width of zero leaves the layout's own width.
            if (screenWidth > 0 && DeviceUtils.isLandscapeSupported(binding.getRoot().getContext())) {
                binding.getRoot().getLayoutParams().width = screenWidth / 3;
            }

            final Program program = itemModel.getProgram();

            binding.title.setText(program.getTitle());
            binding.timeContainer.setVisibility(View.GONE);
            binding.elevator.setClipToOutline(true);
            binding.image.setScaleType(ImageView.ScaleType.MATRIX);

            Matrix matrix = new Matrix();
            // Cancelling any pending load for this ImageView stops an image requested for a
            // previous program from landing after the placeholder, and the new identity matrix
            // clears any earlier image matrix.
            Picasso.get().cancelRequest(binding.image);
            binding.image.setImageResource(R.drawable.placeholder);
            binding.image.setImageMatrix(matrix);

            // Without an image URL the card keeps the placeholder; with one, Picasso fits and
            // center-crops the image and falls back to the placeholder on error.
            if (program.getFixedImageUrl() != null) {
                Picasso.get()
                        .load(program.getFixedImageUrl())
                        .error(R.drawable.placeholder)
                        .fit().centerCrop()
                        .into(binding.image);
            }

            final TipLabelType tipLabelType = program.getLabelType();

            // Tip label and rating start hidden; they reappear only for programs with a non-empty
            // database id, ratings for films and tip labels for every other type.
            binding.tipLayout.getRoot().setVisibility(View.GONE);
            binding.ratingBar.setVisibility(View.GONE);
            binding.ratingBarBg.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(program.getDatabaseId())) {
                if (program.getProgramType() == ProgramType.FILM) {
                    if (!TextUtils.isEmpty(program.getRating())) {
                        if (program.getRating() != null) {
                            binding.ratingBar.setVisibility(View.VISIBLE);
                            binding.ratingBarBg.setVisibility(View.VISIBLE);
                            // The rating string is parsed, rounded and halved with integer
                            // division to choose one of six drawables: "7.6" rounds to 8 and 8 / 2
                            // = 4 selects ratingBar4, while 10 selects ratingBar5. A result
                            // outside 0 to 5 matches no case and sets no drawable, and a
                            // non-numeric string makes parseDouble throw NumberFormatException.
                            int rating = (int) Math.round(Double.parseDouble(program.getRating()));
                            switch (rating / 2) {
                                case 0:
                                    binding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar0, binding.ratingBar.getContext()));
                                    break;
                                case 1:
                                    binding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar1, binding.ratingBar.getContext()));
                                    break;
                                case 2:
                                    binding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar2, binding.ratingBar.getContext()));
                                    break;
                                case 3:
                                    binding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar3, binding.ratingBar.getContext()));
                                    break;
                                case 4:
                                    binding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar4, binding.ratingBar.getContext()));
                                    break;
                                case 5:
                                    binding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar5, binding.ratingBar.getContext()));
                                    break;
                            }
                        } else {
                            binding.ratingBar.setVisibility(View.GONE);
                            binding.ratingBarBg.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Non-film programs show their tip label's text, colour and background unless
                    // there is no label or it is RERUN.
                    if (tipLabelType != null && tipLabelType != TipLabelType.RERUN) {
                        binding.tipLayout.tip.setText(tipLabelType.getText());
                        binding.tipLayout.tip.setTextColor(tipLabelType.getTextColor());
                        binding.tipLayout.tip.setBackgroundResource(tipLabelType.getBg());
                        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
                    }
                }
            }

            // Start and end arrive as strings of epoch seconds and are multiplied by 1000 into
            // milliseconds; both must be present for the time row to appear.
            if (program.getStartTime() != null && program.getEndTime() != null) {
                binding.timeContainer.setVisibility(View.VISIBLE);
                final long startTimeMillis = Long.parseLong(program.getStartTime()) * 1000;
                final long endTimeMillis = Long.parseLong(program.getEndTime()) * 1000;

                // now is read once here for the airing check, while start and end take getNow()
                // calendars and replace their instants with the program times.
                final Calendar now = DataManager.getInstance().getNow();
                final Calendar start = DataManager.getInstance().getNow();
                start.setTimeInMillis(startTimeMillis);
                final Calendar end = DataManager.getInstance().getNow();
                end.setTimeInMillis(endTimeMillis);

                binding.time.setText(
                        String.format("%1$s - %2$s",
                                DateUtils.getFormattedDate(start.getTime(), DateUtils.getTIME_FORMAT(), false),
                                DateUtils.getFormattedDate(end.getTime(), DateUtils.getTIME_FORMAT(), false))
                );
                binding.timeWhen.setText(getWhenText(binding.getRoot().getContext(), start, end));

                // Progress is reset, then updated only while the program is airing: strictly after
                // start and before end.
                binding.progress.setProgress(0);
                if (now.getTimeInMillis() > start.getTimeInMillis() && now.getTimeInMillis() < end.getTimeInMillis()) {
                    final long programDurationMillis = endTimeMillis - startTimeMillis;
                    final long timeElapsed = DataManager.getInstance().getNow().getTimeInMillis() - startTimeMillis;
                    if (timeElapsed > 0) {
                        // The percentage is elapsed time divided by one hundredth of the duration:
                        // a 60-minute program lasts 3,600,000 ms, one hundredth is 36,000 ms, and
                        // 15 minutes elapsed (900,000 ms) gives 25.
                        final int percentagePassed = (int) (timeElapsed / (programDurationMillis / 100));
                        binding.progress.setProgress(percentagePassed);
                    } else {
                        binding.progress.setProgress(0);
                    }
                }
            }

            // A click sends the tapped program together with every program of this carousel, in
            // list order, to the interaction interface; nothing happens when no interface was
            // given.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mijnGidsInteractionInterface != null) {
                        ArrayList<Program> sendList = new ArrayList<>();
                        for (ProgramItemModel pim : items) {
                            sendList.add(pim.getProgram());
                        }
                        mijnGidsInteractionInterface.onShowProgram(program, sendList);
                    }
                }
            });
        }

        /**
         * Checks run in a fixed order and the first match wins: a start within the next two hours
         * is soon even on another day; otherwise the day-of-year difference between start and now
         * picks the label, and any other difference falls back to the start date in
         * DATE_MONTH_FORMAT.
         */
        private String getWhenText(Context context, Calendar start, Calendar end) {
            final Calendar now = DataManager.getInstance().getNow();
            // The difference uses DAY_OF_YEAR alone, so the named days match only within one
            // calendar year; with start on 1 January seen from 31 December the values lie far
            // apart and the formatted date is returned.
            final int dateDiff = start.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR);
            // 2 * 60 * 60 * 1000 = 7,200,000 ms, two hours; now must also be strictly before
            // start.
            if (now.before(start) && start.getTimeInMillis() - now.getTimeInMillis() < (2 * 60 * 60 * 1000)) {
                return context.getString(R.string.home_carousel_soon);
            } else if (dateDiff == -2) {
                return context.getString(R.string.home_carousel_daybeforeyesterday);
            } else if (dateDiff == -1) {
                return context.getString(R.string.home_carousel_yesterday);
            } else if (dateDiff == 0) {
                // On the same day a program that is airing reads now; otherwise the start hour
                // picks a part of the day, and the ranges 0-4, 5-11, 12-17 and 18-23 cover every
                // hour.
                if (now.getTimeInMillis() > start.getTimeInMillis() && now.getTimeInMillis() < end.getTimeInMillis()) {
                    return context.getString(R.string.home_carousel_now);
                } else {
                    if (start.get(Calendar.HOUR_OF_DAY) >= 0 && start.get(Calendar.HOUR_OF_DAY) <= 4) {
                        return context.getString(R.string.home_carousel_last_night);
                    } else if (start.get(Calendar.HOUR_OF_DAY) >= 5 && start.get(Calendar.HOUR_OF_DAY) <= 11) {
                        return context.getString(R.string.home_carousel_morning);
                    } else if (start.get(Calendar.HOUR_OF_DAY) >= 12 && start.get(Calendar.HOUR_OF_DAY) <= 17) {
                        return context.getString(R.string.home_carousel_afternoon);
                    } else if (start.get(Calendar.HOUR_OF_DAY) >= 18 && start.get(Calendar.HOUR_OF_DAY) <= 23) {
                        return context.getString(R.string.home_carousel_evening);
                    }
                }
            } else if (dateDiff == 1) {
                // Tomorrow before 05:00 counts as night: with now at 20:00 and start at 02:00 the
                // next day, dateDiff is 1 and hour 2 gives the night label.
                if (start.get(Calendar.HOUR_OF_DAY) >= 0 && start.get(Calendar.HOUR_OF_DAY) <= 4) {
                    return context.getString(R.string.home_carousel_night);
                } else {
                    return context.getString(R.string.home_carousel_tomorrow);
                }
            } else if (dateDiff == 2) {
                return context.getString(R.string.home_carousel_dayaftertomorrow);
            }
            return DateUtils.getFormattedDate(start.getTime(), DateUtils.getDATE_MONTH_FORMAT(), true);
        }
    }

}
