/*
 * Lets the user pick on-demand suppliers in the last sign-up step and saves the choice to the
 * user. Loading waits for the chip container's first layout, because the chips are wrapped into
 * rows using its measured width. Each chip toggles the `active` flag of its own `Supplier` in
 * `mSuppliers`. Proceed reads those flags back into a comma-joined id string and sends it with
 * `updateUser`. On success, or straight away when nothing is active, `proceed()` starts the main
 * activity or finishes with `RESULT_OK`. A delayed runnable shows the spinner only for slow
 * requests.
 */
package nl.ellano.tvgidsnl.onboarding.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.BuildConfig;
import nl.ellano.tvgidsnl.MainActivity;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.analytics.osb.OSB;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Action;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Category;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.Supplier;
import nl.ellano.tvgidsnl.data.model.User;
import nl.ellano.tvgidsnl.databinding.FragmentOnDemandPlatformsBinding;
import nl.ellano.tvgidsnl.helper.ColorUtil;
import nl.ellano.tvgidsnl.helper.IconUtil;
import nl.ellano.tvgidsnl.helper.Preferences;
import nl.ellano.tvgidsnl.helper.Utils;
import nl.ellano.tvgidsnl.onboarding.OnboardingActivity;

import timber.log.Timber;

public class OnDemandPlatformsFragment extends BaseFragment<FragmentOnDemandPlatformsBinding> implements View.OnClickListener {

    /**
     * Empty until the suppliers have loaded, so proceed before that (or after a failed load) just
     * moves on with nothing selected.
     */
    private List<Supplier> mSuppliers = new ArrayList<>();

    /**
     * Posted with a 1500 ms delay and removed on both outcomes, so a request that answers within
     * that time never shows the spinner.
     */
    private Runnable loadingRunnable = new Runnable() {
        @Override
        public void run() {
            binding.loading.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding.genreContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the load run once per created view, not on
                // every later layout pass.
                binding.genreContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                loadPlatforms();
            }
        });
        binding.proceed.setOnClickListener(this);

        setHasOptionsMenu(false);

        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.proceed.getId()) {
            // Ids are joined in list order, with a comma before every id but the first; active ids
            // 3 and 7 give "3,7".
            StringBuilder active = new StringBuilder();
            for (Supplier supplier:mSuppliers) {
                if (supplier.isActive()) {
                    if (active.length() > 0) {
                        active.append(",");
                    }

                    active.append(supplier.getId());
                }
            }

            // With no active supplier the user is not updated at all, so whatever on-demand value
            // was stored before is left alone.
            if (active.length() > 0) {
                User mUser = Preferences.getUser();
                // Without a stored user, a fresh `User` carrying only the on-demand field is sent.
                if (mUser == null) {
                    mUser = new User();
                }
                mUser.setOndemand(active.toString());

                // The spinner is scheduled only when the build flag allows it; the removals below
                // are harmless either way.
                if (BuildConfig.ENABLE_SPINNERS) {
                    binding.loading.postDelayed(loadingRunnable, 1500);
                }

                NetworkManager.get().updateUser(mUser, new NetworkManager.ServiceCallback<Void>() {
                    @Override
                    public void onSuccess(Void response) {
                        // Removing the callback cancels a spinner that has not appeared yet, and
                        // `GONE` hides one that already has.
                        binding.loading.removeCallbacks(loadingRunnable);
                        binding.loading.setVisibility(View.GONE);

                        proceed();
                    }

                    @Override
                    public void onError(ServiceError error) {
                        binding.loading.removeCallbacks(loadingRunnable);
                        binding.loading.setVisibility(View.GONE);

                        // The dialog needs a live context, so no error is shown once the fragment
                        // has been detached.
                        if (isAttached && getContext() != null) {
                            new AlertDialog.Builder(getContext())
                                    .setMessage(R.string.error_api)
                                    .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    }).create().show();
                        }
                    }
                });
            } else {
                proceed();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        OSB.INSTANCE.sendEvent(Category.Account, Action.Signup, "7 voorkeuren on-demand");
    }

    private void proceed() {
        // Both requests are fired with no callback, so this method does not wait for their
        // results.
        NetworkManager.get().getStoredItems(null);
        NetworkManager.get().getLikes(null);

        if (isAttached && getContext() != null) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                // The static `restartMain` flag chooses between launching the main screen and
                // returning a result to the activity that started onboarding.
                if (OnboardingActivity.restartMain) {
                    MainActivity.startMainActivity(getActivity());
                } else {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finishAfterTransition();
                }
            }
        }
    }

    private void loadPlatforms() {
        NetworkManager.get().getOnDemandSuppliers(new NetworkManager.ServiceCallback<List<Supplier>>() {
            @Override
            public void onSuccess(List<Supplier> suppliers) {
                // Chips toggle these same objects, so `onClick` later reads the user's picks
                // straight from this list.
                mSuppliers = suppliers;

                fillSupplierList();
            }

            // Errors are ignored; `mSuppliers` stays empty, no chips appear, and proceed moves on
            // without updating the user.
            @Override
            public void onError(ServiceError error) {

            }
        });
    }

    private void fillSupplierList() {
        // Clearing first means a repeated fill does not add a second set of rows.
        binding.genreContainer.removeAllViews();

        LinearLayout container = constructContainer();

        // This 10dp is added to each item only in the width sum. It is separate from the 8dp left
        // margin actually set on the chip.
        int margin = (int) Utils.convertDpToPixel(10);

        int width = binding.genreContainer.getMeasuredWidth();
        int totalWidth = 0;
        // Wrap supplier chips into a new row once the container width is exceeded
        for (Supplier supplier:mSuppliers) {
            // The left margin depends on the current row before the wrap check. An item that moves
            // to a new row loses it there.
            TextView item = createSupplierView(supplier, container.getChildCount() != 0);
            item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int itemWidth = item.getMeasuredWidth();

            itemWidth += margin;
            totalWidth += itemWidth;

            // Worked case: width 1000px, margin 30px, chips 300px wide. The sums 330, 660 and 990
            // fit; the fourth chip gives 1320, so it starts a new row and the sum restarts at 330.
            // A first chip wider than the whole width first adds the still-empty row.
            if (totalWidth < width) {
                container.addView(item);
            } else {
                // The full row is attached before a new one is built, so the rows appear top to
                // bottom in supplier order.
                binding.genreContainer.addView(container);

                container = constructContainer();
                ((LinearLayout.LayoutParams) item.getLayoutParams()).leftMargin = 0;
                container.addView(item);

                totalWidth = itemWidth;
            }
        }
        // The last row is always added, even when it is empty because no suppliers arrived.
        binding.genreContainer.addView(container);

        // Measures the content unconstrained so its full height can be compared with the scroll
        // view's height.
        binding.genreContainer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.genreContainer.getLayoutParams();
        if (binding.genreContainer.getMeasuredHeight() > binding.scroller.getMeasuredHeight()) {
            // Content taller than the scroller is top-aligned so scrolling starts at the first
            // row; shorter content is centred vertically.
            layoutParams.gravity = Gravity.NO_GRAVITY;
        } else {
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
        }
        binding.genreContainer.setLayoutParams(layoutParams);
    }

    private TextView createSupplierView(Supplier mSupplier, boolean addLeftMargin) {
        TextView tv = new TextView(getContext());
        // Every chip has a fixed 32dp height and wraps its width around the text and icon.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) Utils.convertDpToPixel(32));
        if (addLeftMargin) {
            layoutParams.leftMargin = (int) Utils.convertDpToPixel(8);
        }
        tv.setLayoutParams(layoutParams);
        tv.setTypeface(ResourcesCompat.getFont(getContext(), R.font.barlowcondensed_medium));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int hMargin = (int) Utils.convertDpToPixel(8);
        tv.setPadding(hMargin, 0, hMargin, 0);
        tv.setText(mSupplier.getDisplayName().toUpperCase());
        tv.setCompoundDrawablePadding((int) Utils.convertDpToPixel(6));
        if (mSupplier.isActive()) {
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_white, 0, 0, 0);
            tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.white));
            Drawable bg = getResources().getDrawable(R.drawable.rate_background_selected);
            // A colour code is applied only when it is non-empty and contains '#'.
            // `Color.parseColor` throws `IllegalArgumentException` for one it cannot parse; that
            // is logged and the uncoloured selected background is kept.
            if (!TextUtils.isEmpty(mSupplier.getColorCode()) && mSupplier.getColorCode().contains("#")) {
                try {
                    bg.setColorFilter(Color.parseColor(mSupplier.getColorCode()), PorterDuff.Mode.SRC_ATOP);
                } catch (IllegalArgumentException e) {
                    Timber.e(e);
                }
            }
            tv.setBackground(bg);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
            tv.setBackgroundDrawable(IconUtil.resolveDrawable(R.attr.iconPrimaryButtonBg));
            tv.setTextColor(ColorUtil.resolveColor(R.attr.colorDatePicker));
        }
        // Toggles the model's flag and restyles the chip in place with the same two looks used at
        // creation; the rows are not rebuilt.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSupplier.isActive()) {
                    mSupplier.setActive(false);
                    tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
                    tv.setTextColor(ColorUtil.resolveColor(R.attr.colorDatePicker));
                    tv.setBackgroundDrawable(IconUtil.resolveDrawable(R.attr.iconPrimaryButtonBg));
                } else {
                    mSupplier.setActive(true);
                    tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_white, 0, 0, 0);
                    tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.white));
                    Drawable bg = getResources().getDrawable(R.drawable.rate_background_selected);
                    if (!TextUtils.isEmpty(mSupplier.getColorCode()) && mSupplier.getColorCode().contains("#")) {
                        try {
                            bg.setColorFilter(Color.parseColor(mSupplier.getColorCode()), PorterDuff.Mode.SRC_ATOP);
                        } catch (IllegalArgumentException e) {
                            Timber.e(e);
                        }
                    }
                    tv.setBackground(bg);
                }
            }
        });

        return tv;
    }

    private LinearLayout constructContainer() {
        LinearLayout container = new LinearLayout(getContext());
        // Each row is a horizontal `LinearLayout` sized to its chips, with an 8dp gap below it
        // before the next row.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        llp.bottomMargin = (int) Utils.convertDpToPixel(8);

        container.setLayoutParams(llp);
        container.setOrientation(LinearLayout.HORIZONTAL);

        return container;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_on_demand_platforms;
    }
}
