/*
 * Shows and edits the push notification settings: three topic switches and the lead time for
 * alerts about saved programmes. When the view is created, logged-in users see their stored
 * values, while anonymous users get fixed defaults that are also written back to Preferences. Each
 * change by a logged-in user is written to Preferences first and its undo is kept in
 * errorRunnable. FcmHelper.updateUserPushSettings is then called with this fragment as the
 * callback, and onError runs that undo and shows an error dialog. onResume shows either an
 * enable-notifications panel or the settings panel, depending on whether the system allows
 * notifications for the app.
 */
package nl.ellano.tvgidsnl.mijngids;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupMenu;

import androidx.core.app.NotificationManagerCompat;

import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.databinding.FragmentPushSettingsBinding;
import nl.ellano.tvgidsnl.fcm.FcmHelper;
import nl.ellano.tvgidsnl.helper.Preferences;
import nl.ellano.tvgidsnl.onboarding.TriggerAccountActivity;

/**
 * Serves as its own click listener, switch listener and service callback, so the result of every
 * settings request arrives in onSuccess or onError below.
 */
public class PushSettingsFragment extends BaseFragment<FragmentPushSettingsBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, NetworkManager.ServiceCallback<Void> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding.enable.setOnClickListener(this);
        if (NetworkManager.get().isLoggedIn()) {
            binding.popularSwitch.setChecked(Preferences.showPopularPush());
            binding.recommendedSwitch.setChecked(Preferences.showRecomendedPush());
            binding.savedSwitch.setChecked(Preferences.showSavedPush());
        } else {
            // Default push settings for users who are not logged in
            binding.popularSwitch.setChecked(true);
            binding.recommendedSwitch.setChecked(false);
            binding.savedSwitch.setChecked(false);
            Preferences.setShowPushPopular(true);
            Preferences.setShowPushRecommended(false);
            Preferences.setShowPushSaved(false);
            // Anonymous users always start with a 30 minute lead time, shown as the minutes label
            // by initSavedAlertTime.
            Preferences.setPushAlertTime(30);
        }
        // Listeners are attached only after the initial setChecked calls, so loading the stored
        // state does not fire onCheckedChanged and send an update.
        binding.popularSwitch.setOnCheckedChangeListener(this);
        binding.recommendedSwitch.setOnCheckedChangeListener(this);
        binding.savedSwitch.setOnCheckedChangeListener(this);

        binding.savedAlertTime.setOnClickListener(this);
        initSavedAlertTime();

        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /**
     * Values below 5 count as "at start". For example, 2 (stored by the at-start menu item) shows
     * the at-start text, and 30 shows the minutes string filled with 30.
     */
    private void initSavedAlertTime() {
        int time = Preferences.getPushAlertTime();
        if (time < 5) {
            binding.savedAlertTime.setText(R.string.push_settings_saved_setting_at_start);
        } else {
            binding.savedAlertTime.setText(getString(R.string.push_settings_saved_setting_minutes, time));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears whatever items the menu already holds, so this screen adds no options of its own.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Pass back navigation to the main Activity
            requireActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the return from the system settings screen opened by the
        // enable button.
        FcmHelper.manageSubscriptions();

        showLogo(false);
        setHomeAsUpIcon(R.drawable.ic_back);
        displayHomeAsUp(true);

        if (getFragmentNavigationInteractor() != null) {
            getFragmentNavigationInteractor().setTitle(getString(R.string.push_setting_title).toLowerCase());
        }
        // Checked again on each resume because the user may have switched notifications on or off
        // in system settings since the last visit.
        if (NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
            binding.pushDisabledContainer.setVisibility(View.GONE);
            binding.pushEnabledContainer.setVisibility(View.VISIBLE);
        } else {
            binding.pushDisabledContainer.setVisibility(View.VISIBLE);
            binding.pushEnabledContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.enable.getId()) {
            // The per-app notification settings action exists from Android O onward; older
            // versions fall back to the app details page, addressed by a package: URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startActivity(new Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, getContext().getPackageName()));
            } else {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                startActivity(intent);
            }
        } else if (v.getId() == binding.savedAlertTime.getId()) {
            showPopupMenu();
        }
    }

    private void showPopupMenu() {
        ContextThemeWrapper ctw = new ContextThemeWrapper(getContext(), R.style.PopupMenu);
        PopupMenu menu = new PopupMenu(ctw, binding.savedAlertTime);
        menu.getMenuInflater().inflate(R.menu.notification_time_menu, menu.getMenu());
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_5:
                        updatePushAlertTime(5);
                        return true;
                    case R.id.menu_15:
                        updatePushAlertTime(15);
                        return true;
                    case R.id.menu_30:
                        updatePushAlertTime(30);
                        return true;
                    case R.id.menu_60:
                        updatePushAlertTime(60);
                        return true;
                    case R.id.menu_at_start:
                        // "At start" is stored as 2, below the threshold of 5 in
                        // initSavedAlertTime, so its label reads as the at-start text instead of
                        // "2 minutes".
                        updatePushAlertTime(2);
                        return true;
                    default:
                        return false;
                }
            }
        });
        menu.show();
    }

    /**
     * Undo for the most recent change only; each new change replaces it, so onError reverts just
     * the last one.
     */
    private Runnable errorRunnable;

    /**
     * Anonymous users are sent to the account prompt and nothing is stored. Otherwise the update
     * is optimistic: with 30 stored and 60 picked, the label shows 60 right away, and if the
     * request fails errorRunnable restores 30 and refreshes the label.
     */
    private void updatePushAlertTime(final int alertTime) {
        if (!NetworkManager.get().isLoggedIn()) {
            showTriggerAccountActivity();
        } else {
            final int prevAlertTime = Preferences.getPushAlertTime();
            errorRunnable = new Runnable() {
                @Override
                public void run() {
                    Preferences.setPushAlertTime(prevAlertTime);
                    initSavedAlertTime();
                }
            };
            Preferences.setPushAlertTime(alertTime);
            initSavedAlertTime();
            FcmHelper.updateUserPushSettings(this);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_push_settings;
    }

    /**
     * Opens the account prompt and puts the switches and topic preferences back to the anonymous
     * defaults, undoing the toggle that led here; the alert time is only redisplayed, not reset.
     */
    private void showTriggerAccountActivity() {
        TriggerAccountActivity.startTriggerAccountActivity(getActivity());
        binding.popularSwitch.setChecked(true);
        binding.recommendedSwitch.setChecked(false);
        binding.savedSwitch.setChecked(false);
        Preferences.setShowPushPopular(true);
        Preferences.setShowPushRecommended(false);
        Preferences.setShowPushSaved(false);
        initSavedAlertTime();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, final boolean enabled) {
        if (!NetworkManager.get().isLoggedIn()) {
            showTriggerAccountActivity();
        } else if (buttonView.getId() == binding.savedSwitch.getId()) {
            Preferences.setShowPushSaved(enabled);
            errorRunnable = new Runnable() {
                @Override
                public void run() {
                    // The listener is detached while reverting, so setChecked(!enabled) does not
                    // re-enter onCheckedChanged and send another update.
                    binding.savedSwitch.setOnCheckedChangeListener(null);
                    binding.savedSwitch.setChecked(!enabled);
                    Preferences.setShowPushSaved(!enabled);
                    binding.savedSwitch.setOnCheckedChangeListener(PushSettingsFragment.this);
                }
            };
            FcmHelper.updateUserPushSettings(this);
        } else if (buttonView.getId() == binding.recommendedSwitch.getId()) {
            Preferences.setShowPushRecommended(enabled);
            errorRunnable = new Runnable() {
                @Override
                public void run() {
                    binding.recommendedSwitch.setOnCheckedChangeListener(null);
                    binding.recommendedSwitch.setChecked(!enabled);
                    Preferences.setShowPushRecommended(!enabled);
                    binding.recommendedSwitch.setOnCheckedChangeListener(PushSettingsFragment.this);
                }
            };
            FcmHelper.updateUserPushSettings(this);
        } else if (buttonView.getId() == binding.popularSwitch.getId()) {
            Preferences.setShowPushPopular(enabled);
            errorRunnable = new Runnable() {
                @Override
                public void run() {
                    binding.popularSwitch.setOnCheckedChangeListener(null);
                    binding.popularSwitch.setChecked(!enabled);
                    Preferences.setShowPushPopular(!enabled);
                    binding.popularSwitch.setOnCheckedChangeListener(PushSettingsFragment.this);
                }
            };
            FcmHelper.updateUserPushSettings(this);
        }
    }

    @Override
    public void onSuccess(Void response) {

    }

    @Override
    public void onError(ServiceError error) {
        // Null only when no change has been sent from this fragment yet.
        if (errorRunnable != null) {
            errorRunnable.run();
        }
        AlertDialog.Builder b = new AlertDialog.Builder(getContext())
                .setMessage(R.string.error_api)
                .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        b.create().show();
    }
}
