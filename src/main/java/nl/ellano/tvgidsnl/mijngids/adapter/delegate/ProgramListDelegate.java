/*
 * Renders a titled list of programs for the Mijn Gids screen from a ProgramListModel. The delegate
 * claims positions holding that model and binds through TipListViewHolder, which clears its
 * container and inflates one program row per program. In TV mode each row shows its title, plus
 * start time and date when known, and a film rating when present. Every row gets a channel logo or
 * program image. Tapping a row calls onShowProgram with the whole list; tapping its action button
 * calls onChangeSavedStatus with the program and model.
 */
package nl.ellano.tvgidsnl.mijngids.adapter.delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.Calendar;
import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.DataManager;
import nl.ellano.tvgidsnl.data.model.Program;
import nl.ellano.tvgidsnl.data.model.types.ProgramType;
import nl.ellano.tvgidsnl.databinding.ItemTipListBinding;
import nl.ellano.tvgidsnl.databinding.LayoutProgramItemBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.ColorUtil;
import nl.ellano.tvgidsnl.helper.DateUtils;
import nl.ellano.tvgidsnl.helper.PicassoWrapper;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.model.ProgramListModel;

public class ProgramListDelegate extends AdapterDelegate<List<BaseCellModel>> {
    private LayoutInflater mInflater;
    private MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface;

    public ProgramListDelegate(Context context, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
        mInflater = LayoutInflater.from(context);
        this.mijnGidsInteractionInterface = mijnGidsInteractionInterface;
    }

    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        return items.get(position) instanceof ProgramListModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemTipListBinding binding = ItemTipListBinding.inflate(mInflater, parent, false);
        return new TipListViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((TipListViewHolder) holder).bind((ProgramListModel) items.get(position), mijnGidsInteractionInterface);
    }

    /**
     * Static, so it keeps no reference to the delegate; the listener arrives through bind instead.
     */
    public static class TipListViewHolder extends RecyclerView.ViewHolder {

        ItemTipListBinding binding;

        public TipListViewHolder(ItemTipListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProgramListModel model, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
            this.binding.title.setText(model.getTitle());
            this.binding.subtitle.setText(model.getSubtitle());
            // A null or empty subtitle hides the view. The else branch matters because a recycled
            // holder may have hidden it for an earlier model.
            if (TextUtils.isEmpty(model.getSubtitle())) {
                this.binding.subtitle.setVisibility(View.GONE);
            } else {
                this.binding.subtitle.setVisibility(View.VISIBLE);
            }
            this.binding.title.setTextColor(ColorUtil.resolveColor(R.attr.colorAccent));
            LayoutInflater inflater = LayoutInflater.from(this.binding.tipContainer.getContext());
            // Removing earlier rows first keeps a recycled holder from showing the previous
            // model's programs alongside these.
            binding.tipContainer.removeAllViews();

            if (model.getPrograms() != null) {
                for (int i = 0; i < model.getPrograms().size(); i++) {
                    final Program program = model.getPrograms().get(i);
                    // Inflated against the container to get its layout params but not attached; it
                    // is added further down once configured.
                    LayoutProgramItemBinding itemBinding = LayoutProgramItemBinding.inflate(inflater, binding.tipContainer, false);

                    // Stays null when the program has no start time; in TV mode that selects the
                    // title-only layout instead of the time-and-date one.
                    Calendar startTime = null;
                    if (program.getStartTime() != null) {
                        startTime = DataManager.getInstance().getNow();
                        // The start time is a string of whole seconds since the epoch, and
                        // multiplying by 1000 gives milliseconds, so "3600" becomes 3,600,000. A
                        // non-numeric value makes Long.parseLong throw NumberFormatException.
                        startTime.setTimeInMillis(Long.parseLong(program.getStartTime()) * 1000);
                    }

                    // Only TV mode touches the row's containers; in any other mode their
                    // visibility stays as the inflated layout has it and no title is set here.
                    if (model.getMode() == ProgramListModel.ProgramListMode.TV) {
                        itemBinding.timeDescriptionContainer.setVisibility(View.GONE);
                        if (startTime != null) {
                            itemBinding.timeDateContainer.setVisibility(View.VISIBLE);
                            itemBinding.timeTitleContainer.setVisibility(View.GONE);
                            itemBinding.timedateTitle.setText(program.getTitle());
                            itemBinding.timedateTime.setText(DateUtils.getFormattedDate(startTime.getTime(), DateUtils.getTIME_FORMAT(), false));
                            itemBinding.timedateDate.setText(DateUtils.getFormattedDate(startTime.getTime(), DateUtils.getDATE_FORMAT_DEFAULT(), false));

                            // For films, the action button is hidden and the rating is shown only
                            // when one exists; other program types keep the layout's default
                            // button and rating visibility.
                            if (program.getProgramType() == ProgramType.FILM) {
                                itemBinding.action.setVisibility(View.GONE);
                                if (program.getRating() != null) {
                                    itemBinding.timedateRating.setRating(program.getRating());
                                    itemBinding.timedateRating.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            itemBinding.timeDateContainer.setVisibility(View.GONE);
                            itemBinding.timeTitleContainer.setVisibility(View.VISIBLE);
                            itemBinding.timetitleTitle.setText(program.getTitle());
                            // Without a start time there is nothing to show, so only the title
                            // part of this container remains visible.
                            itemBinding.timetitleTime.setVisibility(View.GONE);

                            if (program.getProgramType() == ProgramType.FILM) {
                                itemBinding.action.setVisibility(View.GONE);
                                if (program.getRating() != null) {
                                    itemBinding.timetitleRating.setRating(program.getRating());
                                    itemBinding.timetitleRating.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    // A channel logo takes precedence over the program image: the logo is centred
                    // inside its view without clipping, while a program image is cropped to fill
                    // and clipped to the view's outline. With neither URL, the freshly inflated
                    // view is left as it is.
                    if (!TextUtils.isEmpty(program.channelLogoUrl())) {
                        itemBinding.logo.setClipToOutline(false);
                        itemBinding.logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        PicassoWrapper.loadImage(itemBinding.logo, program.channelLogoUrl(), R.drawable.none, false, false);
                    } else if (!TextUtils.isEmpty(program.getImageUrl())) {
                        itemBinding.logo.setClipToOutline(true);
                        itemBinding.logo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        PicassoWrapper.loadImage(itemBinding.logo, program.getImageUrl(), R.drawable.none, false, false);
                    }

                    binding.tipContainer.addView(itemBinding.getRoot());

                    // program is a per-iteration final, so each row's listeners report their own
                    // program rather than the last one from the loop.
                    itemBinding.action.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mijnGidsInteractionInterface != null) {
                                mijnGidsInteractionInterface.onChangeSavedStatus(program, model);
                            }
                        }
                    });

                    itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mijnGidsInteractionInterface != null) {
                                // Passes the model's full program list along with the tapped
                                // program, not only the tapped one.
                                mijnGidsInteractionInterface.onShowProgram(program, model.getPrograms());
                            }
                        }
                    });
                }
            }

        }
    }
}
