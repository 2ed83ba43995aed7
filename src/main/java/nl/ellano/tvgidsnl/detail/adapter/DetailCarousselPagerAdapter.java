/*
 * Builds one card page per Program for a ViewPager. Each page inflates the tip-caroussel layout,
 * sizes the card and loads its image. It then shows either a film's star rating or a tip label, a
 * trailer button, and a when/time line with a progress bar for a program that is on air. When the
 * context is a LifecycleOwner, instantiateItem observes each program's live YouTube id and
 * destroyItem removes those observers again, so the two calls pair up per position. The page's
 * root view is both the child added to the container and the key object handed back to the pager.
 */
package nl.ellano.tvgidsnl.detail.adapter;

import android.content.Context;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.DataManager;
import nl.ellano.tvgidsnl.data.model.Program;
import nl.ellano.tvgidsnl.data.model.types.ProgramType;
import nl.ellano.tvgidsnl.data.model.types.TipLabelType;
import nl.ellano.tvgidsnl.databinding.LayoutTipCarousselBinding;
import nl.ellano.tvgidsnl.ext.ViewExtKt;
import nl.ellano.tvgidsnl.helper.Utils;
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter;

public class DetailCarousselPagerAdapter extends PagerAdapter {

    private Context context;
    private HomeAdapter.ContentInteractionInterface contentInteractionInterface;
    private LayoutInflater mInflater;
    private List<Program> items;
    /**
     * When this program's database id matches a page's program, its image URL is used for that
     * page instead of the page program's own URL.
     */
    private Program programFromTip;

    public DetailCarousselPagerAdapter(Context context, List<Program> items, Program programFromTip, HomeAdapter.ContentInteractionInterface contentInteractionInterface) {
        this.context = context;
        this.items = items;
        this.programFromTip = programFromTip;
        this.mInflater = LayoutInflater.from(context);
        this.contentInteractionInterface = contentInteractionInterface;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object object) {
        // instantiateItem returns the root view itself as the key, so an identity comparison is
        // enough to match a page to its key.
        return (view == object);
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final LayoutTipCarousselBinding binding = LayoutTipCarousselBinding.inflate(mInflater, container, false);
        final Program program = items.get(position);
        // Hidden by default and made visible again further down only when both a start and an end
        // time are present.
        binding.timeContainer.setVisibility(View.GONE);

        binding.elevator.setClipToOutline(true);
        // getDimension already returns pixels, and the width is applied only when positive, so a
        // zero dimension keeps the layout's own width.
        int width = (int) binding.getRoot().getResources().getDimension(R.dimen.center_content_width_dp);
        int margin = (int)(Utils.convertDpToPixel(20f));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.elevator.getLayoutParams();
        if(width > 0) {
            params.width = width;
        }
        params.leftMargin = margin;
        params.rightMargin = margin;

        binding.elevator.setLayoutParams(params);

        // Live trailer updates are only possible when the context can own the observation, for
        // example an activity. Otherwise only the one-off youtube id check further down decides
        // the trailer button.
        if(context instanceof LifecycleOwner) {
            program.getYoutubeIdLive().observe((LifecycleOwner) context, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    // A null id hides the trailer button. Otherwise the click passes
                    // program.getYoutubeId() rather than the observed value s. Each later change
                    // of the live id runs this again and can override the visibility set from
                    // getYoutubeId below.
                    if(s == null) {
                        binding.trailer.setVisibility(View.GONE);
                    } else {
                        binding.trailer.setVisibility(View.VISIBLE);
                        binding.trailer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (contentInteractionInterface != null) {
                                    contentInteractionInterface.onShowTrailer(program.getYoutubeId());
                                }
                            }
                        });
                    }
                }
            });
        }

        // The pager requires instantiateItem to add the page to the container itself. Binding
        // continues on the view after it has been attached.
        container.addView(binding.getRoot());

        // With MATRIX scaling, the placeholder branch draws the drawable with an identity matrix,
        // unscaled from the top-left corner. Picasso's fit().centerCrop() resizes the bitmap to
        // the view instead.
        binding.image.setScaleType(ImageView.ScaleType.MATRIX);
        Matrix matrix;

        if (program.getFixedImageUrl() != null) {
            String imageUrl = program.getFixedImageUrl();
            if(programFromTip != null && programFromTip.getDatabaseId().equals(program.getDatabaseId())) {
                imageUrl = programFromTip.getFixedImageUrl();
            }
            Picasso.get()
                    .load(imageUrl)
                    .noFade()
                    .error(R.drawable.placeholder)
                    .fit()
                    .centerCrop()
                    .into(binding.image);
        } else {
            matrix = new Matrix();
            binding.image.setImageResource(R.drawable.placeholder);
            binding.image.setImageMatrix(matrix);
        }

        /** Rating / tipType handling **/
        TipLabelType tipLabelType = program.getLabelType();

        // The tip label stays hidden unless the non-film branch below shows it.
        binding.tipLayout.getRoot().setVisibility(View.GONE);
        // Films show stars and never a tip label. Other programs show a label only when it is
        // non-null and not RERUN.
        if (program.getProgramType() == ProgramType.FILM) {
            if (!TextUtils.isEmpty(program.getRating())) {
                if (program.getRating() != null) {
                    binding.ratingBar.setVisibility(View.VISIBLE);
                    binding.ratingBarBg.setVisibility(View.VISIBLE);
                    // The rating is read as a ten-point value and halved after rounding, using
                    // integer division. "7.6" rounds to 8 and gives 4 stars. "7.4" rounds to 7 and
                    // gives 3.
                    int ratingFiveStars = (int) Math.round(Double.parseDouble(program.getRating())) / 2;

                    switch (ratingFiveStars) {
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
                        // Results outside 0 to 5, such as from "11.5" or above, leave the rating
                        // image as the layout defines it.
                        default:
                            break;
                    }
                } else {
                    binding.ratingBar.setVisibility(View.GONE);
                    binding.ratingBarBg.setVisibility(View.GONE);
                }
            }
        }
        else if(tipLabelType != null && tipLabelType != TipLabelType.RERUN) {
            binding.tipLayout.tip.setText(tipLabelType.getText());
            binding.tipLayout.tip.setTextColor(tipLabelType.getTextColor());
            binding.tipLayout.tip.setBackgroundResource(tipLabelType.getBg());
            binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        }

        // This is a one-off check on the program's current youtube id, made independently of the
        // live observer above.
        if (!TextUtils.isEmpty(program.getYoutubeId())) {
            binding.trailer.setVisibility(View.VISIBLE);
            binding.trailer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (contentInteractionInterface !=null) {
                        contentInteractionInterface.onShowTrailer(program.getYoutubeId());
                    }
                }
            });
        } else {
            binding.trailer.setVisibility(View.GONE);
        }

        /** Time handling **/
        if (program.getStartTime() != null && program.getEndTime() != null) {
            binding.timeContainer.setVisibility(View.VISIBLE);

            String whenString = Utils.getWhenText(binding.time.getContext(), program.getStartTime(), program.getEndTime());
            String timeText = Utils.getTimeText(program.getStartTime(), program.getEndTime());
            binding.timeWhen.setText(whenString);
            binding.time.setText(timeText);

            // Start and end are epoch seconds held as strings and converted here to milliseconds.
            // A non-numeric value makes parseLong throw NumberFormatException.
            long startTime = Long.parseLong(program.getStartTime()) * 1000;
            long endTime = Long.parseLong(program.getEndTime()) * 1000;
            Calendar now = DataManager.getInstance().getNow();
            Calendar cStartTime = DataManager.getInstance().getNow();
            cStartTime.setTimeInMillis(startTime);
            Calendar cEndTime = DataManager.getInstance().getNow();
            cEndTime.setTimeInMillis(endTime);

            /** progress bar **/
            if(now.getTimeInMillis() > cStartTime.getTimeInMillis() && now.getTimeInMillis() < cEndTime.getTimeInMillis()) {
                long diff = endTime - startTime; //milliseconds total
                long diffnow = DataManager.getInstance().getNow().getTimeInMillis() - startTime; //milliseconds time past since start
                if(diffnow > 0) {
                    // The percentage divides the elapsed time by one hundredth of the duration, in
                    // long arithmetic. For a 60-minute program, diff is 3,600,000 and the step is
                    // 36,000, so 15 minutes in (900,000) gives 25.
                    int progress = (int) (diffnow / (diff / 100));
                    binding.progress.setProgress(progress);
                } else {
                    binding.progress.setProgress(0);
                }
            }
        }

        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // removeObservers drops every observer that this context owns on the program's live id,
        // not only the one added for this page.
        container.removeView((View) object);
        final Program program = items.get(position);
        if(context instanceof LifecycleOwner) {
            program.getYoutubeIdLive().removeObservers((LifecycleOwner) context);
        }
    }

}
