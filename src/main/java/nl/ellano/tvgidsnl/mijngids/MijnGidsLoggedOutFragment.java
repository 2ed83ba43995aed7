/*
 * Lays out the "my guide" screen for a user who is not signed in. One click handler routes taps to
 * settings, a theme picker, Facebook login, and the login or register onboarding flows. Picking a
 * different theme stores it and recreates the host activity after a short delay. Facebook login
 * goes through the SDK's LoginManager, and its result reaches the registered callback only because
 * onActivityResult forwards it to mCallbackManager. When the result carries a token, the token is
 * sent to the backend, and on success the navigation stack is popped to its root.
 */
package nl.ellano.tvgidsnl.mijngids;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.analytics.osb.OSB;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Action;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Category;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.User;
import nl.ellano.tvgidsnl.databinding.FragmentMijnGidsLoggedOutBinding;
import nl.ellano.tvgidsnl.helper.ColorUtil;
import nl.ellano.tvgidsnl.helper.Preferences;
import nl.ellano.tvgidsnl.onboarding.OnboardingActivity;
import nl.ellano.tvgidsnl.theme.AppTheme;

public class MijnGidsLoggedOutFragment extends BaseFragment<FragmentMijnGidsLoggedOutBinding> implements View.OnClickListener {

    /**
     * Created in onCreateView and used both when registering the Facebook callback and when
     * forwarding activity results. Both places must share this one instance for the login result
     * to arrive.
     */
    private CallbackManager mCallbackManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mCallbackManager = CallbackManager.Factory.create();

        // This fragment is the single listener for all five buttons, and onClick tells them apart
        // by view id.
        binding.themeSettings.setOnClickListener(this);
        binding.settings.setOnClickListener(this);
        binding.loginFb.setOnClickListener(this);
        binding.login.setOnClickListener(this);
        binding.register.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.settings.getId()) {
            // When no navigation interactor is available, the settings tap is ignored rather than
            // failing.
            if (getFragmentNavigationInteractor() != null) {
                getFragmentNavigationInteractor().pushFragment(new SettingsFragment());
            }
        } else if (view.getId() == binding.themeSettings.getId()) {
            ThemeSettingsDialogFragment fragment = new ThemeSettingsDialogFragment();
            fragment.setThemeSettingsListener(theme -> {
                // Choosing the theme that is already stored does nothing, so the activity is only
                // recreated on a real change.
                if (theme != Preferences.getAppTheme()) {
                    Preferences.setAppTheme(theme);

                    // A Handler built with no arguments posts to the current thread's looper,
                    // which here is the UI thread running onClick. The restyle and recreate run
                    // 250 ms later, and the null check on the activity covers the fragment having
                    // been detached by then.
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        Activity activity = getActivity();
                        if (activity != null) {
                            final boolean isDarkStatusBar;
                            // The status bar is dark for the Dark theme, or for Default while the
                            // system is in night mode. For example, Default with the uiMode night
                            // bits equal to UI_MODE_NIGHT_YES gives true, so the flags become 0.
                            // Any other combination gives false.
                            if (theme == AppTheme.Dark) {
                                isDarkStatusBar = true;
                            } else if (theme == AppTheme.Default
                                    && (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                                isDarkStatusBar = true;
                            } else {
                                isDarkStatusBar = false;
                            }
                            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark icons on a light bar.
                            // Passing 0 clears that flag, and every other system UI flag, so the
                            // icons turn light for a dark bar.
                            activity.getWindow().getDecorView().setSystemUiVisibility(isDarkStatusBar ? 0: View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                            activity.recreate();
                            // Zero enter and exit animations make the recreate happen without a
                            // visible transition.
                            activity.overridePendingTransition(0, 0);
                        }
                    }, 250);
                }
            });
            if (getActivity() != null) {
                // Without an activity there is no fragment manager to host the dialog, so the
                // theme picker is not shown.
                fragment.show(getActivity().getSupportFragmentManager(), "storeOptions");
            }
        } else if (view.getId() == binding.loginFb.getId()) {
            // track
            OSB.INSTANCE.sendEvent(Category.Login, Action.Facebook);
            // fb login
            loginFb();
        } else if (view.getId() == binding.login.getId()) {
            // canStart gates the onboarding launch. It is cleared before the activity starts, so
            // further taps on login or register are ignored until canStart is set true again.
            if (canStart.get()) {
                // track
                OSB.INSTANCE.sendEvent(Category.Login, Action.EllanoAccount);
                // show onboarding
                canStart.set(false);
                // Only the last argument differs between the login and register launches.
                OnboardingActivity.startOnboardingActivity(getActivity(), false, "showLogin");

            }
        } else if (view.getId() == binding.register.getId()) {
            if (canStart.get()) {
                // track
                OSB.INSTANCE.sendEvent(Category.Account, Action.Signup);
                // show onboarding
                canStart.set(false);
                OnboardingActivity.startOnboardingActivity(getActivity(), false, "showRegister");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The coloured title is set only when an interactor exists. The logo and the up button are
        // turned off on every resume either way.
        if (getFragmentNavigationInteractor() != null) {
            SpannableString ss = new SpannableString(getString(R.string.myguide_title));
            // The first 4 characters use the primary color, and the accent runs from index 4 to
            // the end. For example, a 9-character title gets primary on 0–3 and accent on 4–8.
            // The title needs at least 4 characters, or setSpan throws.
            ss.setSpan(new ForegroundColorSpan(ColorUtil.resolveColor(R.attr.colorContentPrimary)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ColorUtil.resolveColor(R.attr.colorAccent)), 4, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            getFragmentNavigationInteractor().setTitle(ss);
        }
        showLogo(false);
        displayHomeAsUp(false);
    }

    private void loginFb() {
        // The callback is registered on the shared LoginManager against mCallbackManager on each
        // tap, before the login starts. That way it is in place when the result comes back through
        // onActivityResult.
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // If any requested permission (public_profile or email) was refused, an error
                // dialog is shown and the backend is never called. A null denied set counts as
                // nothing denied.
                if (loginResult.getRecentlyDeniedPermissions() != null && !loginResult.getRecentlyDeniedPermissions().isEmpty()) {
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.login_facebook_permissions_error)
                            .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).create().show();
                } else {
                    // The Facebook access token string is exchanged with the backend for the app's
                    // User. Only a successful exchange leaves this screen, by popping to the root.
                    NetworkManager.get().loginWithFacebook(loginResult.getAccessToken().getToken(), new NetworkManager.ServiceCallback<User>() {
                        @Override
                        public void onSuccess(User result) {
                            if (getFragmentNavigationInteractor() != null) {
                                getFragmentNavigationInteractor().popToRoot();
                            }
                        }

                        @Override
                        public void onError(ServiceError serviceError) {
                            // A backend failure here and an SDK failure in onError below show the
                            // same message, with a single OK button that only dismisses.
                            new AlertDialog.Builder(getContext())
                                    .setMessage(R.string.login_facebook_error)
                                    .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    }).create().show();
                        }
                    });
                }
            }

            @Override
            public void onCancel() { }

            @Override
            public void onError(FacebookException error) {
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.login_facebook_error)
                        .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).create().show();
            }
        });
        // Requests the public_profile and email read permissions with this fragment as the caller,
        // so the SDK's result is delivered to this fragment's onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every activity result to the Facebook CallbackManager, which acts only on results
        // from its own login request. Without this call, the callback registered in loginFb would
        // never run.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mijn_gids_logged_out;
    }
}
