/*
 * Shows a SupplierSelectionModel as a wrapping set of toggle chips: one TextView per Supplier,
 * placed into horizontal LinearLayout rows. bind stores the model and the callback on the holder
 * and posts the layout work to the container, so the container's measured width is ready when
 * chips are packed into rows. Tapping a chip flips that Supplier's active flag in place and
 * restyles only that chip. It then sends the comma-joined ids of all active suppliers to the
 * MijnGidsInteractionInterface.
 */
package nl.ellano.tvgidsnl.mijngids.adapter.delegate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.model.Supplier;
import nl.ellano.tvgidsnl.databinding.ItemSupplierSelectionBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.ColorUtil;
import nl.ellano.tvgidsnl.helper.IconUtil;
import nl.ellano.tvgidsnl.helper.Utils;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.model.SupplierSelectionModel;

import timber.log.Timber;

public class SupplierSelectionDelegate extends AdapterDelegate<List<BaseCellModel>> {

    private LayoutInflater mInflater;
    private MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface;

    public SupplierSelectionDelegate(Context context, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
        mInflater = LayoutInflater.from(context);
        this.mijnGidsInteractionInterface = mijnGidsInteractionInterface;
    }

    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        // Claims a position only when its element is a SupplierSelectionModel. The casts in
        // onBindViewHolder depend on this check.
        return items.get(position) instanceof SupplierSelectionModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemSupplierSelectionBinding binding = ItemSupplierSelectionBinding.inflate(mInflater, parent, false);
        return new SupplierSelectionViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((SupplierSelectionViewHolder) holder).bind((SupplierSelectionModel) items.get(position), mijnGidsInteractionInterface);
    }

    class SupplierSelectionViewHolder extends RecyclerView.ViewHolder {

        ItemSupplierSelectionBinding binding;
        /**
         * The callback and the model are kept as fields because fillSupplierList and the chip
         * listeners run after bind has returned.
         */
        MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface;
        SupplierSelectionModel model;

        public SupplierSelectionViewHolder(ItemSupplierSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SupplierSelectionModel model, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
            this.model = model;
            this.mijnGidsInteractionInterface = mijnGidsInteractionInterface;
            // post defers the work until the queued layout has run. A container that has not been
            // measured yet reports width 0, and then every chip would fall to a new row.
            binding.ondemandContainer.post(new Runnable() {
                @Override
                public void run() {
                    fillSupplierList();
                }
            });
        }

        // Lays out the supplier chips in rows that fit the container width
        private void fillSupplierList() {
            // Clears the old rows so a rebind does not duplicate the chips.
            binding.ondemandContainer.removeAllViews();
            LinearLayout subContainer = constructContainer();

            // Each chip's width is counted with an extra 10dp. This covers the 8dp left margin,
            // which measure does not include, plus some slack.
            int margin = (int) Utils.convertDpToPixel(10);
            // The row limit is the whole container width, without subtracting its padding.
            int maxWidth = binding.ondemandContainer.getMeasuredWidth();
            int cummulateSize = 0;
            for (Supplier supplier : model.getSuppliers()) {
                // A chip gets a left margin only when its row already holds another chip, so the
                // first chip of a row sits flush.
                TextView tv = createSupplierView(supplier, subContainer.getChildCount() != 0);
                // A measure spec of 0 means UNSPECIFIED. It yields the chip's natural width,
                // including padding and icon.
                tv.measure(0, 0);
                int width = tv.getMeasuredWidth();
                cummulateSize += (width + margin);
                // For example, with a 300px container, a 20px margin and chips of 120, 110 and
                // 90px, the running sums are 140 (fits), 270 (fits), then 380. So the third chip
                // starts a new row, and the sum restarts at 110.
                if (cummulateSize < maxWidth) {
                    subContainer.addView(tv);
                } else {
                    binding.ondemandContainer.addView(subContainer);
                    subContainer = constructContainer();
                    // A new chip is built because tv carries the left margin meant for the old
                    // row. The new row is empty, so this chip gets none, and tv is dropped.
                    subContainer.addView(createSupplierView(supplier, subContainer.getChildCount() != 0));
                    // The sum restarts with the chip that opened the new row.
                    cummulateSize = (width + margin);
                }
            }
            // Adds the last open row. With an empty supplier list, this adds one empty row.
            binding.ondemandContainer.addView(subContainer);
        }

        /**
         * Builds one chip: 32dp high, with a condensed font, the uppercased display name, and
         * active styling (heart icon, white text, tinted background) or inactive styling (plus
         * icon, themed colours).
         */
        private TextView createSupplierView(Supplier supplier, boolean leftMargin) {
            final Context context = binding.getRoot().getContext();
            final TextView tv = new TextView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    (int) Utils.convertDpToPixel(32)
            );
            if (leftMargin) {
                layoutParams.leftMargin = (int) Utils.convertDpToPixel(8);
            }
            tv.setLayoutParams(layoutParams);
            Typeface font = ResourcesCompat.getFont(context, R.font.barlowcondensed_medium);
            tv.setTypeface(font);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = (int) Utils.convertDpToPixel(8);
            tv.setPadding(padding, 0, padding, 0);
            tv.setText(supplier.getDisplayName().toUpperCase());
            tv.setCompoundDrawablePadding((int) Utils.convertDpToPixel(6));
            if (supplier.isActive()) {
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_white, 0, 0, 0);
                tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.white));
                Drawable background = context.getResources().getDrawable(R.drawable.rate_background_selected);
                // Only codes containing "#" are parsed. Color.parseColor can still throw
                // IllegalArgumentException; that is logged, and the drawable keeps its own colour.
                // Missing codes, or codes without "#", tint the background black.
                if (!TextUtils.isEmpty(supplier.getColorCode()) && supplier.getColorCode().contains("#")) {
                    try {
                        background.setColorFilter(Color.parseColor(supplier.getColorCode()), PorterDuff.Mode.SRC_ATOP);
                    } catch (IllegalArgumentException exception) {
                        Timber.e(exception);
                    }
                } else {
                    background.setColorFilter(Color.rgb(0, 0, 0), PorterDuff.Mode.SRC_ATOP);
                }
                tv.setBackground(background);
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
                tv.setTextColor(ColorUtil.resolveColor(R.attr.colorDatePicker));
                tv.setBackgroundDrawable(IconUtil.resolveDrawable(R.attr.iconPrimaryButtonBg));
            }
            // The listener changes the Supplier object itself, so the model's list holds the new
            // state for a later rebuild of the chips.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches repeat the creation-time styling, so the chip updates without
                    // rebuilding the rows.
                    if (supplier.isActive()) {
                        supplier.setActive(false);
                        tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
                        tv.setTextColor(ColorUtil.resolveColor(R.attr.colorDatePicker));
                        tv.setBackgroundDrawable(IconUtil.resolveDrawable(R.attr.iconPrimaryButtonBg));
                    } else {
                        supplier.setActive(true);
                        tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_white, 0, 0, 0);
                        tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.white));
                        Drawable background = context.getResources().getDrawable(R.drawable.rate_background_selected);
                        if (!TextUtils.isEmpty(supplier.getColorCode()) && supplier.getColorCode().contains("#")) {
                            try {
                                background.setColorFilter(Color.parseColor(supplier.getColorCode()), PorterDuff.Mode.SRC_ATOP);
                            } catch (IllegalArgumentException exception) {
                                Timber.e(exception);
                            }
                        } else {
                            background.setColorFilter(Color.rgb(0, 0, 0), PorterDuff.Mode.SRC_ATOP);
                        }
                        tv.setBackground(background);
                    }
                    if (mijnGidsInteractionInterface != null) {
                        // Runs after the toggle over all suppliers of the model. For example,
                        // active ids 3 and 7 give "3,7"; with none active, an empty string is
                        // sent.
                        StringBuilder activeSuppliers = new StringBuilder();
                        for (Supplier supplier : model.getSuppliers()) {
                            if (supplier.isActive()) {
                                if (activeSuppliers.length() > 0) {
                                    activeSuppliers.append(",");
                                }
                                activeSuppliers.append(supplier.getId());
                            }
                        }
                        mijnGidsInteractionInterface.onDemandSuppliersChanged(activeSuppliers.toString());
                    }
                }
            });
            return tv;
        }

        /**
         * One chip row: a LinearLayout with the default horizontal orientation, wrapped to its
         * content, with 8dp below it to space the rows apart.
         */
        private LinearLayout constructContainer() {
            LinearLayout container = new LinearLayout(binding.getRoot().getContext());
            LinearLayout.LayoutParams subLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            subLayoutParams.bottomMargin = (int) Utils.convertDpToPixel(8);
            container.setLayoutParams(subLayoutParams);
            return container;
        }
    }
}
