/*
 * Shows every genre as a toggleable chip and wraps the chips into rows that fit the container's
 * width. Binding stores the model and listener on the holder and posts fillGenreList to the
 * container. That method clears the container and measures each chip built by createGenreView. It
 * starts a new row from constructContainer once the running width would reach the container's
 * width. Tapping a chip flips the Genre's active flag in place, restyles that chip, and reports
 * the ids of all active genres as one comma-separated string through onGenresChanged.
 */
package nl.ellano.tvgidsnl.mijngids.adapter.delegate;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.model.Genre;
import nl.ellano.tvgidsnl.databinding.ItemGenreSelectionBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.ColorUtil;
import nl.ellano.tvgidsnl.helper.IconUtil;
import nl.ellano.tvgidsnl.helper.Utils;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.model.GenreSelectionModel;

public class GenreSelectionDelegate extends AdapterDelegate<List<BaseCellModel>> {

    private LayoutInflater mInflater;
    private MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface;

    public GenreSelectionDelegate(Context context, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
        mInflater = LayoutInflater.from(context);
        this.mijnGidsInteractionInterface = mijnGidsInteractionInterface;
    }

    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        return items.get(position) instanceof GenreSelectionModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemGenreSelectionBinding binding = ItemGenreSelectionBinding.inflate(mInflater, parent, false);
        return new GenreSelectionViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((GenreSelectionViewHolder) holder).bind((GenreSelectionModel) items.get(position), mijnGidsInteractionInterface);
    }

    class GenreSelectionViewHolder extends RecyclerView.ViewHolder {

        ItemGenreSelectionBinding binding;
        /**
         * The latest model bound to this holder; chip click handlers read its genre list at click
         * time, so they see the active flags as they stand then.
         */
        GenreSelectionModel model;
        MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface;

        public GenreSelectionViewHolder(ItemGenreSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(GenreSelectionModel model, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
            this.model = model;
            this.mijnGidsInteractionInterface = mijnGidsInteractionInterface;
            // Posting defers the fill, so the width read in fillGenreList is taken later rather
            // than during binding, when a newly inflated container may not have been measured yet
            // and reports 0.
            binding.genreContainer.post(new Runnable() {
                @Override
                public void run() {
                    fillGenreList();
                }
            });
        }

        private void fillGenreList() {

            // Clearing first keeps a recycled holder, or a repeated post, from stacking new rows
            // under old ones.
            binding.genreContainer.removeAllViews();
            LinearLayout currentLayout = constructContainer();

            int spaceWidth = (int) Utils.convertDpToPixel(10);
            // Despite its name, this is the width already used on the current row, including each
            // chip's 10dp allowance; it grows per chip and resets whenever a row is started.
            int remainingSpace = 0;
            int measuredWidth = binding.genreContainer.getMeasuredWidth();

            for (Genre genre : model.getGenres()) {
                TextView textView = createGenreView(genre, currentLayout.getChildCount() != 0);
                // Both measure specs of 0 mean UNSPECIFIED, so the chip reports its natural width
                // for its text, icon and padding, unconstrained by any parent.
                textView.measure(0, 0);
                int itemWidth = textView.getMeasuredWidth() + spaceWidth;
                remainingSpace += itemWidth;

                // Example: with a 300px container and a 20px allowance, chips measuring 100, 120
                // and 90 give sums of 120, 260 and 370, so the third chip starts a new row whose
                // sum becomes 110. If even the first chip of an empty row does not fit, that empty
                // row is still added before the new one.
                if (remainingSpace < measuredWidth) {
                    currentLayout.addView(textView);
                } else {
                    binding.genreContainer.addView(currentLayout);
                    currentLayout = constructContainer();

                    // A fresh chip is built because the measured one may carry a left margin,
                    // while the new row is empty, so this chip gets none; the measured chip is
                    // discarded.
                    TextView newTextView = createGenreView(genre, currentLayout.getChildCount() != 0);
                    currentLayout.addView(newTextView);
                    remainingSpace = itemWidth;
                }
            }
            // The last row is never added inside the loop; with no genres, this adds a single
            // empty row.
            binding.genreContainer.addView(currentLayout);
        }

        /**
         * Builds one 32dp-high chip; hasLeftMargin adds the 8dp gap given to every chip except a
         * row's first. The active and inactive styles set here are repeated in the click handler,
         * so changing one look means changing both places.
         */
        private TextView createGenreView(Genre genre, boolean hasLeftMargin) {
            Context context = binding.genreContainer.getContext();
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) Utils.convertDpToPixel(32));
            if (hasLeftMargin) {
                layoutParams.leftMargin = (int) Utils.convertDpToPixel(8);
            }
            textView.setLayoutParams(layoutParams);
            textView.setTypeface(ResourcesCompat.getFont(context, R.font.barlowcondensed_medium));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setPadding((int) Utils.convertDpToPixel(8), 0, (int) Utils.convertDpToPixel(8), 0);
            textView.setText(genre.getGenreName().toUpperCase());
            textView.setCompoundDrawablePadding((int) Utils.convertDpToPixel(6));
            if (genre.isActive()) {
                textView.setCompoundDrawablesWithIntrinsicBounds(IconUtil.getTintedDrawable(R.drawable.ic_heart_white, R.attr.colorSelectedInverted), null, null, null);
                textView.setTextColor(ColorUtil.resolveColor(R.attr.colorInverted));
                textView.setBackgroundResource(R.drawable.rate_background_selected);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
                textView.setTextColor(ColorUtil.resolveColor(R.attr.colorDatePicker));
                textView.setBackgroundDrawable(IconUtil.resolveDrawable(R.attr.iconPrimaryButtonBg));
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the shared Genre object itself and restyles only this chip, without
                    // rebinding, so the model and the visible chip stay in step.
                    if (genre.isActive()) {
                        genre.setActive(false);
                        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
                        textView.setTextColor(ColorUtil.resolveColor(R.attr.colorDatePicker));
                        textView.setBackgroundDrawable(IconUtil.resolveDrawable(R.attr.iconPrimaryButtonBg));
                    } else {
                        genre.setActive(true);
                        textView.setCompoundDrawablesWithIntrinsicBounds(IconUtil.getTintedDrawable(R.drawable.ic_heart_white, R.attr.colorSelectedInverted), null, null, null);
                        textView.setTextColor(ColorUtil.resolveColor(R.attr.colorInverted));
                        textView.setBackgroundResource(R.drawable.rate_background_selected);
                    }

                    StringBuilder genreString = new StringBuilder();

                    // This loop's genre shadows the tapped one. Ids are joined in the model's
                    // order: for example, active ids 4 and 9 give "4,9", and with none active the
                    // string is empty.
                    for (Genre genre : model.getGenres()) {
                        if (genre.isActive()) {
                            if (genreString.length() > 0) {
                                genreString.append(",");
                            }
                            genreString.append(genre.getGenreId());
                        }
                    }
                    if (mijnGidsInteractionInterface != null) {
                        mijnGidsInteractionInterface.onGenresChanged(genreString.toString());
                    }
                }
            });
            return textView;
        }

        private LinearLayout constructContainer() {
            Context context = binding.genreContainer.getContext();
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // An 8dp bottom margin separates stacked rows; a new LinearLayout lays its children
            // out horizontally by default, which keeps each row's chips side by side.
            layoutParams.bottomMargin = (int) Utils.convertDpToPixel(8);
            linearLayout.setLayoutParams(layoutParams);
            return linearLayout;
        }
    }
}
