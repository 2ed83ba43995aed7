/*
 * Loads the genre list from the server and shows each genre as a toggle chip, wrapping the chips
 * into horizontal rows that fit the container width. Tapping a chip flips the `active` flag on the
 * shared `Genre` object in `mGenres`. The proceed button later reads those flags, saves them as a
 * comma-separated id string through `updateUser`, and pushes SupplierFragment. The skip menu item
 * sends the stored user without touching its genres. Loading waits for the first layout pass,
 * because the row wrapping needs the container's measured width.
 */
package nl.ellano.tvgidsnl.onboarding.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import nl.ellano.tvgidsnl.BaseActivity;
import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.BuildConfig;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.analytics.osb.OSB;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Action;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Category;
import nl.ellano.tvgidsnl.custom.CustomTypefaceSpan;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.Genre;
import nl.ellano.tvgidsnl.data.model.User;
import nl.ellano.tvgidsnl.databinding.FragmentGenresBinding;
import nl.ellano.tvgidsnl.helper.ColorUtil;
import nl.ellano.tvgidsnl.helper.IconUtil;
import nl.ellano.tvgidsnl.helper.Preferences;
import nl.ellano.tvgidsnl.helper.Utils;

public class GenresFragment extends BaseFragment<FragmentGenresBinding> implements View.OnClickListener {

    /**
     * Stays null until `getGenres` succeeds. Chip taps change the `active` flags of these same
     * objects, and `onClick` reads them when building the id list.
     */
    private List<Genre> mGenres;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Before the first layout the container's measured width is 0, so every chip would start a
        // new row. The listener removes itself on its first call, so later layout passes do not
        // reload the list.
        binding.genreContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.genreContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                loadGenres();
            }
        });
        binding.proceed.setOnClickListener(this);

        // Without this the skip item from `onCreateOptionsMenu` would not appear.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).getSupportActionBar() != null) {
            ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        }
        OSB.INSTANCE.sendEvent(Category.Account, Action.Signup, "5 voorkeuren genre");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so only the skip item from
        // genre_menu is shown.
        menu.clear();
        inflater.inflate(R.menu.genre_menu, menu);

        final MenuItem genre = menu.findItem(R.id.menu_skip);
        // The span covers the whole title so the skip label is drawn in the semibold font.
        final CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", ResourcesCompat.getFont(getContext(), R.font.overpass_semibold));
        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.skip));
        ssb.setSpan(typefaceSpan, 0, ssb.length(), 0);
        genre.setTitle(ssb);


        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.menu_skip) {
            // Skipping still calls `updateUser`, but with the stored user unchanged, then
            // continues to the same next screen as proceed.
            fakeUpdateUser();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void loadGenres() {
        NetworkManager.get().getGenres(new NetworkManager.ServiceCallback<List<Genre>>() {
            @Override
            public void onSuccess(List<Genre> result) {
                mGenres = result;
                fillGenreList();
            }

            @Override
            public void onError(ServiceError error) {
            }
        });
    }

    /**
     * Rows are filled greedily, and each chip is charged its natural width plus `marginBetween`.
     * For example, with a 300 px container, a 10 px margin and chips of 120, 100 and 90 px, the
     * running totals are 130 and 240, which fit. The third chip makes 340, which does not, so it
     * starts a new row and the total resets to 100.
     */
    private void fillGenreList() {
        binding.genreContainer.removeAllViews();

        LinearLayout line = constructContainer();

        int marginBetween = (int) Utils.convertDpToPixel(10);

        int maxContainerWidth = binding.genreContainer.getMeasuredWidth();
        int totalWidth = 0;
        for (final Genre genre : mGenres) {
            boolean hasMargin = line.getChildCount() != 0;
            final TextView genreName = createGenreView(genre, hasMargin);

            // A spec of 0 is an UNSPECIFIED measure spec, so the chip reports its natural width
            // regardless of the parent.
            genreName.measure(0, 0);
            int width = genreName.getMeasuredWidth() + marginBetween;

            totalWidth += width;
            if(totalWidth < maxContainerWidth) {
                line.addView(genreName);
            } else {
                binding.genreContainer.addView(line);
                line = constructContainer();
                ((LinearLayout.LayoutParams) genreName.getLayoutParams()).leftMargin = 0;
                line.addView(genreName);
                totalWidth = width;
            }
        }

        // The loop adds a row only when a chip overflows it, so the last row is added here. With
        // an empty genre list this adds a single empty row.
        binding.genreContainer.addView(line);
        binding.genreContainer.measure(0, 0);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.genreContainer.getLayoutParams();
        // Content that fits inside the scroller is centred vertically. Taller content is pinned to
        // the top so it scrolls from its start.
        if(binding.genreContainer.getMeasuredHeight() > binding.scroller.getMeasuredHeight()) {
            params.gravity = Gravity.NO_GRAVITY;
        } else {
            params.gravity = Gravity.CENTER_VERTICAL;
        }
        binding.genreContainer.setLayoutParams(params);
    }

    /**
     * Builds a chip 32 dp high with a left margin only when it is not first in its row. It starts
     * in the selected or unselected look from `isActive`, and its click handler toggles the flag
     * and switches to the other look.
     */
    private TextView createGenreView(final Genre genre, boolean hasMargin) {
        final TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) Utils.convertDpToPixel(32));
        if(hasMargin) {
            params.leftMargin = (int) Utils.convertDpToPixel(8);
        }
        textView.setLayoutParams(params);
        textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.barlowcondensed_medium));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) Utils.convertDpToPixel(8);
        textView.setPadding(padding, 0, padding, 0);
        textView.setText(genre.getGenreName().toUpperCase());
        textView.setCompoundDrawablePadding((int) Utils.convertDpToPixel(6));
        if(genre.isActive()) {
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
                if(genre.isActive()) {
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
            }
        });
        return textView;
    }

    /**
     * Each row wraps its content and has an 8 dp bottom margin, which spaces the rows apart.
     */
    private LinearLayout constructContainer() {
        LinearLayout container = new LinearLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = (int) Utils.convertDpToPixel(8);
        container.setLayoutParams(params);
        container.setOrientation(LinearLayout.HORIZONTAL);
        return container;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == binding.proceed.getId()) {
            // Ids of the active genres are joined with commas, for example ids 3 and 7 give "3,7".
            // With none active, or genres not loaded, the string is empty.
            StringBuilder sb = new StringBuilder();
            // genres are not loaded yet when loading is pending or failed
            if (mGenres != null) {
                for (Genre genre : mGenres) {
                    if(genre.isActive()) {
                        if(sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(genre.getGenreId());
                    }
                }
            }

            // Falls back to a new User when none is stored. The genres field is overwritten in
            // either case.
            User user = Preferences.getUser();
            if(user == null) {
                user = new User();
            }
            user.setGenres(sb.toString());
            // The spinner shows only if the update is still pending after 1500 ms. Both callbacks
            // cancel it and hide the spinner.
            if(BuildConfig.ENABLE_SPINNERS) {
                binding.loading.postDelayed(loadingRunnable, 1500L);
            }
            NetworkManager.get().updateUser(user, new NetworkManager.ServiceCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    binding.loading.removeCallbacks(loadingRunnable);
                    binding.loading.setVisibility(View.GONE);
                    proceed();
                }

                @Override
                public void onError(ServiceError error) {
                    binding.loading.removeCallbacks(loadingRunnable);
                    binding.loading.setVisibility(View.GONE);
                    // On failure the user stays on this screen and can press proceed again.
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.error_api)
                            .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                }
            });
        }
    }

    /**
     * Sends the same `updateUser` request as proceed, but without setting genres, so whatever the
     * stored user holds is sent.
     */
    private void fakeUpdateUser() {
        User user = Preferences.getUser();
        if(user == null) {
            user = new User();
        }
        if(BuildConfig.ENABLE_SPINNERS) {
            binding.loading.postDelayed(loadingRunnable, 1500L);
        }
        NetworkManager.get().updateUser(user, new NetworkManager.ServiceCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                binding.loading.removeCallbacks(loadingRunnable);
                binding.loading.setVisibility(View.GONE);
                proceed();
            }

            @Override
            public void onError(ServiceError error) {
                binding.loading.removeCallbacks(loadingRunnable);
                binding.loading.setVisibility(View.GONE);
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.error_api)
                        .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });
    }

    /**
     * Shared by both update paths: posted with a delay and removed in each callback, so a fast
     * response never flashes the spinner.
     */
    private Runnable loadingRunnable = new Runnable() {
        @Override
        public void run() {
            binding.loading.setVisibility(View.VISIBLE);
        }
    };

    private void proceed() {
        // Without a navigation interactor, a successful update leaves the user on this screen.
        if(getFragmentNavigationInteractor() != null) {
            SupplierFragment fragment = new SupplierFragment();
            getFragmentNavigationInteractor().pushFragment(fragment);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_genres;
    }
}
