package nl.ellano.tvgidsnl.gids;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.tabs.TabLayout;

import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.DataManager;
import nl.ellano.tvgidsnl.data.model.Day;
import nl.ellano.tvgidsnl.databinding.FragmentGidsBinding;
import nl.ellano.tvgidsnl.helper.DateUtils;

/**
 * The guide tab. It hosts now and next (NuStraksFragment) and the guide by channel
 * (ZenderFragment) in R.id.gids_content, switches between them with its tabs, shows the current
 * day and opens the day picker from it, and runs the loader and the prime-time button for both.
 */
public class GidsFragment extends BaseFragment<FragmentGidsBinding> implements NuStraksFragment.FragmentInteractionInterface {

    private static final int TAB_NU_STRAKS = 0;
    private static final int TAB_ZENDER = 1;

    private NuStraksFragment nuStraksFragment;
    private ZenderFragment zenderFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_gids;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setToolbar(binding.toolbar);
        activateToolbar();

        nuStraksFragment = (NuStraksFragment) getChildFragmentManager().findFragmentByTag(NuStraksFragment.class.getSimpleName());
        zenderFragment = (ZenderFragment) getChildFragmentManager().findFragmentByTag(ZenderFragment.class.getSimpleName());
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (nuStraksFragment == null) {
            nuStraksFragment = new NuStraksFragment();
            transaction.add(R.id.gids_content, nuStraksFragment, NuStraksFragment.class.getSimpleName());
        }
        if (zenderFragment == null) {
            zenderFragment = new ZenderFragment();
            zenderFragment.setArguments(getArguments() != null ? getArguments() : new Bundle());
            transaction.add(R.id.gids_content, zenderFragment, ZenderFragment.class.getSimpleName());
        }
        transaction.hide(zenderFragment);
        transaction.show(nuStraksFragment);
        // The hidden tab stays started, not resumed (its onResume reports the screen), until shown.
        transaction.setMaxLifecycle(zenderFragment, Lifecycle.State.STARTED);
        transaction.setMaxLifecycle(nuStraksFragment, Lifecycle.State.RESUMED);
        transaction.commitNow();
        // A new view starts on the now and next tab; the channel tab loads when it is chosen.
        zenderFragment.removeObserver();
        nuStraksFragment.setFragmentInteractionInterface(this);
        nuStraksFragment.setToolbar(binding.toolbar);
        zenderFragment.setFragmentInteractionInterface(this);
        zenderFragment.setToolbar(binding.toolbar);

        binding.gidsTabs.addTab(binding.gidsTabs.newTab().setText(R.string.gids_tab_nu_straks));
        binding.gidsTabs.addTab(binding.gidsTabs.newTab().setText(R.string.gids_tab_zenders));
        binding.gidsTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A guide opened for a channel starts on the channel tab.
        if (getArguments() != null && getArguments().getString(ZenderFragment.ARG_CHANNELID) != null) {
            binding.gidsTabs.selectTab(binding.gidsTabs.getTabAt(TAB_ZENDER));
        }

        binding.dayLabel.setOnClickListener(v -> DaySelectionActivity.startDaySelectionActivity(requireActivity()));
        binding.primetime.setOnClickListener(v -> {
            if (binding.gidsTabs.getSelectedTabPosition() == TAB_ZENDER) {
                zenderFragment.showPrimetime();
            } else {
                nuStraksFragment.showPrimeTime();
            }
        });
        DataManager.getInstance().getCurrentDayObservable().observe(getViewLifecycleOwner(), this::showDay);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbar(binding.toolbar);
        activateToolbar();
        showLogo(true);
    }

    private void showTab(int position) {
        boolean zender = position == TAB_ZENDER;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(zender ? nuStraksFragment : zenderFragment);
        transaction.show(zender ? zenderFragment : nuStraksFragment);
        transaction.setMaxLifecycle(zender ? nuStraksFragment : zenderFragment, Lifecycle.State.STARTED);
        transaction.setMaxLifecycle(zender ? zenderFragment : nuStraksFragment, Lifecycle.State.RESUMED);
        transaction.commitNow();
        // Only the shown screen follows the day; the other one reloads when it is shown again.
        if (zender) {
            nuStraksFragment.removeObserver();
            zenderFragment.addObserver();
        } else {
            zenderFragment.removeObserver();
            nuStraksFragment.addObserver();
        }
        binding.loading.setVisibility(View.GONE);
        binding.primetime.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the guide of a channel, as MainActivity.showGids asks: the channel tab with the given
     * channel, or the channel selection scrolled to it. The arguments carry both to ZenderFragment,
     * which acts on them when it resumes; while it is already resumed the request is carried out
     * here.
     */
    public void showGids(@Nullable String channelId, boolean showChannelSelection) {
        if (getArguments() == null && !isStateSaved()) {
            setArguments(new Bundle());
        }
        putRequest(getArguments(), channelId, showChannelSelection);
        if (zenderFragment == null || binding == null) {
            return;
        }
        putRequest(zenderFragment.getArguments(), channelId, showChannelSelection);
        boolean wasOnZenderTab = binding.gidsTabs.getSelectedTabPosition() == TAB_ZENDER;
        // read before the switch: a switch resumes it, and its onResume then acts by itself
        boolean wasResumed = zenderFragment.isResumed();
        binding.gidsTabs.selectTab(binding.gidsTabs.getTabAt(TAB_ZENDER));
        if (wasResumed) {
            if (showChannelSelection) {
                putRequest(zenderFragment.getArguments(), channelId, false);
                ChannelSelectionActivity.startChannelSelectionActivity(requireActivity(), channelId);
            } else if (wasOnZenderTab) {
                // Reloads the strip and the pager, which then open at the requested channel (a
                // switch of tab does so by itself).
                zenderFragment.showContent();
            }
        }
    }

    private static void putRequest(@Nullable Bundle args, @Nullable String channelId, boolean showChannelSelection) {
        if (args != null) {
            args.putString(ZenderFragment.ARG_CHANNELID, channelId);
            args.putBoolean(ZenderFragment.ARG_SHOW_CHANNEL_SELECTION, showChannelSelection);
        }
    }

    private void showDay(Day day) {
        switch (day) {
            case MINUS_2:
                binding.dayLabel.setText(R.string.day_before_yesterday);
                break;
            case YESTERDAY:
                binding.dayLabel.setText(R.string.yesterday);
                break;
            case TODAY:
                binding.dayLabel.setText(R.string.today);
                break;
            case TOMORROW:
                binding.dayLabel.setText(R.string.tomorrow);
                break;
            case PLUS_2:
                binding.dayLabel.setText(R.string.day_after_tomorrow);
                break;
            default:
                binding.dayLabel.setText(DateUtils.getFormattedDate(DateUtils.getStartOfDayWithOffset(new java.util.Date(), 0, 0, 0, 0, day.getNumber(), 0, 0, 0), DateUtils.getMENU_DATE_FORMAT(), true));
        }
    }

    @Override
    public void onShowChannel(String channelId) {
        // The channel tab loads when it is shown and then opens at this channel.
        zenderFragment.getArguments().putString(ZenderFragment.ARG_CHANNELID, channelId);
    }

    @Override
    public void onShowChannelTab(Boolean isSearch) {
        binding.gidsTabs.selectTab(binding.gidsTabs.getTabAt(TAB_ZENDER));
    }

    @Override
    public void onShowLoader() {
        binding.loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideLoader() {
        binding.loading.setVisibility(View.GONE);
    }

    @Override
    public void onShowPrimetimeButton() {
        binding.primetime.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHidePrimetimeButton() {
        binding.primetime.setVisibility(View.GONE);
    }
}
