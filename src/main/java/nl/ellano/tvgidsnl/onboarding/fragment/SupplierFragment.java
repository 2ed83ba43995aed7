/*
 * A sign-up step that lets the user pick at most one TV provider from a list loaded over the
 * network. Loading waits for the first layout of the container, so its measured width is known.
 * fillSupplierList then wraps the provider chips into horizontal rows that fit that width. Tapping
 * a chip toggles it, clears all the others and keeps the chosen provider in selected. Proceed
 * saves that provider on the user through updateUser and then opens the on-demand platforms step,
 * or opens it right away when nothing is selected.
 */
package nl.ellano.tvgidsnl.onboarding.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.BuildConfig;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.analytics.osb.OSB;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Action;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Category;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.TvProvider;
import nl.ellano.tvgidsnl.data.model.User;
import nl.ellano.tvgidsnl.databinding.FragmentSupplierBinding;
import nl.ellano.tvgidsnl.helper.ColorUtil;
import nl.ellano.tvgidsnl.helper.IconUtil;
import nl.ellano.tvgidsnl.helper.Preferences;
import nl.ellano.tvgidsnl.helper.Utils;

public class SupplierFragment extends BaseFragment<FragmentSupplierBinding> implements View.OnClickListener {

    /**
     * Chip views in list order; the click handler walks them to restyle every chip after a tap.
     */
    private List<TextView> mSupplierViews;
    /**
     * Providers from the last successful load; each chip's tag holds the id that findById matches
     * back to this list.
     */
    private List<TvProvider> mSuppliers;
    /**
     * Null when no chip is chosen; only a tap sets it, so a provider that arrives already active
     * is not saved unless tapped.
     */
    private TvProvider selected;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_supplier;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The width of the container is only known after layout, so the providers are loaded from
        // the first global layout pass.
        binding.genreContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so later layout passes do not load the list
                // again.
                binding.genreContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                loadSuppliers();
            }
        });

        binding.proceed.setOnClickListener(this);

        setHasOptionsMenu(false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.proceed.getId()) {
            // With no provider chosen the user goes on without any update to the server.
            if (selected != null) {
                // The stored user is changed in place, or a new User is built if none is stored,
                // and only the tv supplier id is set before sending it.
                User user = Preferences.getUser();
                if (user == null) {
                    user = new User();
                }
                user.setTvSupplier(selected.getId());

                if (BuildConfig.ENABLE_SPINNERS)
                    binding.loading.postDelayed(loadingRunnable, 1500);

                NetworkManager.get().updateUser(user, new NetworkManager.ServiceCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        binding.loading.removeCallbacks(loadingRunnable);
                        binding.loading.setVisibility(View.GONE);
                        // Navigation happens only after the server accepts the update; an error
                        // shows a dialog and keeps the user on this screen.
                        proceed();
                    }

                    @Override
                    public void onError(ServiceError serviceError) {
                        binding.loading.removeCallbacks(loadingRunnable);
                        binding.loading.setVisibility(View.GONE);
                        new AlertDialog.Builder(getContext())
                                .setMessage(R.string.error_api)
                                .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .create().show();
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
        // Sends this step's signup analytics event on every resume.
        OSB.INSTANCE.sendEvent(Category.Account, Action.Signup, "6 voorkeuren aanbieders");
    }

    private void proceed() {
        if (getFragmentNavigationInteractor() != null) {
            getFragmentNavigationInteractor().pushFragment(new OnDemandPlatformsFragment());
        }
    }

    private void loadSuppliers() {
        NetworkManager.get().getTvProviders(new NetworkManager.ServiceCallback<List<TvProvider>>() {
            @Override
            public void onSuccess(List<TvProvider> tvProviders) {
                // The list is kept so the chip handlers and findById can resolve ids later; a
                // failed load leaves the container empty.
                mSuppliers = tvProviders;
                fillSupplierList();
            }

            @Override
            public void onError(ServiceError serviceError) {
            }
        });
    }

    private Runnable loadingRunnable = new Runnable() {
        @Override
        public void run() {
            binding.loading.setVisibility(View.VISIBLE);
        }
    };

    private void fillSupplierList() {
        // Clearing the container and the view list first means each rebuild starts from zero rows.
        binding.genreContainer.removeAllViews();
        mSupplierViews = new ArrayList<>();

        LinearLayout currentContainer = null;
        int currentWidth = 0;

        currentContainer = constructContainer();

        // Each chip adds its measured width plus this 10dp to the running row width, which is an
        // estimate of its margin and spacing.
        int offset = (int) Utils.convertDpToPixel(10);

        // Valid because this runs after the first layout; before that the measured width would be
        // 0 and each chip would get its own row.
        int maxWidth = binding.genreContainer.getMeasuredWidth();

        for (TvProvider tvProvider : mSuppliers) {
            // The left margin is given only when the current row already has a chip, so the first
            // chip in a row sits flush left.
            TextView view = createProviderview(tvProvider, currentContainer.getChildCount() != 0);
            // Measuring with 0, 0 (UNSPECIFIED) gives the chip's natural width, which is then used
            // for the row fit.
            view.measure(0, 0);
            currentWidth += (view.getMeasuredWidth() + offset);

            // Example at 1px per dp, with maxWidth 300 and chips 100, 120 and 90 wide: the running
            // widths are 110, 240 and 340. The third chip fails the strict less-than check, so the
            // row is added and the chip starts a new one at 100.
            if (currentWidth < maxWidth) {
                currentContainer.addView(view);
            } else {
                binding.genreContainer.addView(currentContainer);
                currentContainer = constructContainer();
                ((LinearLayout.LayoutParams) view.getLayoutParams()).leftMargin = 0;
                currentContainer.addView(view);
                currentWidth = (view.getMeasuredWidth() + offset);
            }

            mSupplierViews.add(view);
        }

        // The loop adds a row only when it overflows, so the last, partly filled row is added
        // here.
        binding.genreContainer.addView(currentContainer);

        binding.genreContainer.measure(0, 0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.genreContainer.getLayoutParams();

        // A list taller than the scroller is pinned to the top so it can scroll; a shorter one is
        // centred vertically.
        if (binding.genreContainer.getMeasuredHeight() > binding.scroller.getMeasuredHeight()) {
            params.gravity = Gravity.NO_GRAVITY;
        } else {
            params.gravity = Gravity.CENTER_VERTICAL;
        }
        binding.genreContainer.setLayoutParams(params);
    }

    private TextView createProviderview(final TvProvider tvProvider, boolean withMargin) {
        TextView view = new TextView(getContext());
        // The provider id as tag is how the click handler and findById link a view back to its
        // provider.
        view.setTag(tvProvider.getId());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                (int) Utils.convertDpToPixel(32)
        );
        if (withMargin) {
            params.leftMargin = (int) Utils.convertDpToPixel(8);
        }

        view.setLayoutParams(params);

        view.setTypeface(ResourcesCompat.getFont(getContext(), R.font.barlowcondensed_medium));
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        int hPadding = (int) Utils.convertDpToPixel(8);
        view.setPadding(hPadding, 0, hPadding, 0);
        view.setCompoundDrawablePadding((int) Utils.convertDpToPixel(6));
        view.setText(tvProvider.getName().toUpperCase());

        // The first look follows the provider's own active flag: a tinted heart on the selected
        // background, or a plus on the plain one.
        if (tvProvider.isActive()) {
            view.setCompoundDrawablesWithIntrinsicBounds(IconUtil.getTintedDrawable(R.drawable.ic_heart_white, R.attr.colorSelectedInverted), null, null, null);
            view.setTextColor(ColorUtil.resolveColor(R.attr.colorInverted));
            view.setBackgroundResource(R.drawable.rate_background_selected);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
            view.setTextColor(ColorUtil.resolveColor(R.attr.colorContentSecondary));
            view.setBackgroundResource(R.drawable.rate_background);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap restyles every chip: the tapped one toggles between active and
                // inactive, and all others are set inactive. At most one provider ends up active.
                for (TextView textView : mSupplierViews) {
                    if (tvProvider.getId().equals(textView.getTag().toString())) {
                        if (tvProvider.isActive()) {
                            selected = null;
                            tvProvider.setActive(false);
                            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
                            textView.setTextColor(ColorUtil.resolveColor(R.attr.colorContentSecondary));
                            textView.setBackgroundResource(R.drawable.rate_background);
                        } else {
                            selected = tvProvider;
                            tvProvider.setActive(true);
                            view.setCompoundDrawablesWithIntrinsicBounds(IconUtil.getTintedDrawable(R.drawable.ic_heart_white, R.attr.colorSelectedInverted), null, null, null);
                            textView.setTextColor(ColorUtil.resolveColor(R.attr.colorInverted));
                            textView.setBackgroundResource(R.drawable.rate_background_selected);
                        }
                    } else {
                        // The other chips are resolved through their tag, because the handler only
                        // holds the tapped provider.
                        TvProvider provider = findById(textView.getTag().toString());
                        provider.setActive(false);
                        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
                        textView.setTextColor(ColorUtil.resolveColor(R.attr.colorContentSecondary));
                        textView.setBackgroundResource(R.drawable.rate_background);
                    }
                }
            }
        });

        return view;
    }

    /**
     * Linear search over mSuppliers by id; returns null if no provider has that id.
     */
    private TvProvider findById(String id) {
        for (TvProvider tvProvider : mSuppliers) {
            if (id.equals(tvProvider.getId())) {
                return tvProvider;
            }
        }
        return null;
    }

    /**
     * Each row is a horizontal LinearLayout with an 8dp bottom margin, which gives the vertical
     * gap between rows.
     */
    private LinearLayout constructContainer() {
        LinearLayout container = new LinearLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = (int) Utils.convertDpToPixel(8);
        container.setLayoutParams(params);
        container.setOrientation(LinearLayout.HORIZONTAL);
        return container;
    }
}
