/*
 * A password step in sign-up or sign-in that checks the typed password, then sends it to
 * NetworkManager to register or log in. Arguments choose the mode and carry the username, the
 * name, the newsletter choice and whether MainActivity is restarted afterwards. A password of
 * eight or more characters sets valid; both a tap on the click area and the keyboard's Done action
 * need it to submit. During a request the click area is unhooked and a spinner may show after a
 * delay. Both callbacks undo that, then move to the next fragment or show a dialog.
 */
package nl.ellano.tvgidsnl.onboarding.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import nl.ellano.tvgidsnl.BaseActivity;
import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.BuildConfig;
import nl.ellano.tvgidsnl.MainActivity;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.analytics.osb.OSB;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Action;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Category;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.ServiceErrorType;
import nl.ellano.tvgidsnl.data.model.User;
import nl.ellano.tvgidsnl.databinding.FragmentPasswordBinding;
import nl.ellano.tvgidsnl.helper.TextWatcherAdapter;

public class PasswordFragment extends BaseFragment<FragmentPasswordBinding> implements View.OnClickListener {

    /**
     * Keys for the arguments bundle; the restart flag in onCreateView is read with its own literal
     * key, "restartMain".
     */
    public static final String ARG_NAME = "name";
    public static final String ARG_USERNAME = "username";
    public static final String ARG_REGISTER = "isRegister";
    public static final String ARG_NEWSLETTER = "newsletter";

    /**
     * False means login mode, and that is also the result when no arguments are given.
     */
    private boolean isRegister = false;
    /**
     * Recomputed by determineValidity on each text change; it gates submitting and picks the
     * field's border when focus leaves.
     */
    private boolean valid = false;
    /**
     * Read only after a successful login with app setup done: true starts MainActivity, false just
     * finishes the host activity.
     */
    private boolean restartMain = true;
    private String username;
    private String name;
    private boolean newsletterConfirm = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_password;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Without arguments every field keeps its default, so the fragment logs in with a null
        // username.
        if (getArguments() != null) {
            isRegister = getArguments().getBoolean(ARG_REGISTER, false);
            username = getArguments().getString(ARG_USERNAME);
            name = getArguments().getString(ARG_NAME);
            restartMain = getArguments().getBoolean("restartMain", true);
            newsletterConfirm = getArguments().getBoolean(ARG_NEWSLETTER, false);
        }

        // Register mode swaps the texts and hides the forgot-password link, since a new account
        // has no password to reset.
        if (isRegister) {
            binding.title.setText(getString(R.string.register_password_title));
            binding.subtitle.setText(getString(R.string.register_password_subtitle));
            binding.forgotPassword.setVisibility(View.GONE);
        }

        binding.clickArea.setOnClickListener(this);
        binding.forgotPassword.setOnClickListener(this);
        // Recomputing on every change keeps valid and the next icon current while the user types.
        binding.password.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                determineValidity();
            }
        });
        binding.password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The invalid border shows only when focus leaves a field whose content is still
                // invalid; while it has focus the normal border is kept.
                if (hasFocus || valid) {
                    binding.password.setBackground(getResources().getDrawable(R.drawable.edittext_bg));
                } else {
                    binding.password.setBackground(getResources().getDrawable(R.drawable.edittext_bg_invalid));
                }
            }
        });
        binding.password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done submits through the same path as a tap on the click area, and only when the
                // password is valid.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (valid) {
                        onClick(binding.clickArea);
                    }
                }
                // Returning false leaves the event unconsumed, so the keyboard's default Done
                // handling still runs.
                return false;
            }
        });
        // A tap on the background falls through to the root branch of onClick, which hides the
        // keyboard.
        binding.getRoot().setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof BaseActivity) {
            // The action bar can be absent, so the back icon is set only when one exists.
            if (((BaseActivity) getActivity()).getSupportActionBar() != null) {
                ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
            }
        }
        // Sends the signup analytics event for this step each time the fragment resumes, so
        // returning to it counts again.
        OSB.INSTANCE.sendEvent(Category.Account, Action.Signup, "3 wachtwoord");
    }

    private void determineValidity() {
        // Only the length counts, with more than seven required: "abcdefg" (7) stays invalid and
        // "abcdefgh" (8) becomes valid. The icon at the end of the field switches between the
        // enabled and disabled next arrow.
        valid = !TextUtils.isEmpty(binding.password.getText()) && binding.password.getText().toString().length() > 7;
        if (valid) {
            binding.password.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next, 0);
        } else {
            binding.password.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next_disabled, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id: the click area submits, the link opens a password reset, and
        // the root hides the keyboard.
        if (v.getId() == binding.clickArea.getId()) {
            if (valid) {
                if (isRegister) {
                    register();
                } else {
                    login();
                }
            }
        } else if (v.getId() == binding.forgotPassword.getId()) {
            // The reset screen is an EmailFragment in forgot mode, with the username passed along
            // as the email to fill in.
            EmailFragment emailFragment = new EmailFragment();
            Bundle args = new Bundle();
            args.putBoolean("isForgot", true);
            args.putString("email", username);
            emailFragment.setArguments(args);

            if (getFragmentNavigationInteractor() != null) {
                getFragmentNavigationInteractor().pushFragment(emailFragment, "passwordReset");
            }
        } else if (v.getId() == binding.getRoot().getId()) {
            // Any exception here, for example when nothing has focus, is caught and ignored, so
            // the tap does nothing.
            try {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                binding.password.clearFocus();
            } catch(Exception exc) {
            }
        }
    }

    /**
     * Shared by register and login: posted with a delay and removed in each callback, so the
     * spinner appears only if the call takes longer than the delay.
     */
    private Runnable loadingRunnable = new Runnable() {
        @Override
        public void run() {
            binding.loading.setVisibility(View.VISIBLE);
        }
    };

    private void register() {

        // With spinners enabled the loading view appears only after 1500 ms; a reply within that
        // time removes the runnable first.
        if (BuildConfig.ENABLE_SPINNERS)
            binding.loading.postDelayed(loadingRunnable, 1500);
        // Unhooking the click area stops a second submit while the request is pending; each
        // callback hooks it up again.
        binding.clickArea.setOnClickListener(null);

        NetworkManager.get().register(name, username, binding.password.getText().toString(), newsletterConfirm, new NetworkManager.ServiceCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                binding.clickArea.setOnClickListener(PasswordFragment.this);
                binding.loading.removeCallbacks(loadingRunnable);
                binding.loading.setVisibility(View.GONE);

                if (getFragmentNavigationInteractor() != null) {
                    getFragmentNavigationInteractor().pushFragment(new OpenMailFragment());
                }
            }

            @Override
            public void onError(ServiceError serviceError) {
                binding.clickArea.setOnClickListener(PasswordFragment.this);
                binding.loading.removeCallbacks(loadingRunnable);
                binding.loading.setVisibility(View.GONE);
                // An account that still needs e-mail validation gets the same screen as a
                // successful registration.
                if (serviceError.getErrorType() == ServiceErrorType.USER_NOT_VALIDATED) {
                    if (getFragmentNavigationInteractor() != null) {
                        getFragmentNavigationInteractor().pushFragment(new OpenMailFragment());
                    }
                } else {
                    String title, message;
                    title = getString(R.string.register_complete_error_title);
                    message = getString(R.string.register_complete_error_subtitle);

                    // A known user gets its own title and message; any other error keeps the
                    // generic registration error texts.
                    if (serviceError.getErrorType() == ServiceErrorType.USER_EXISTS) {
                        title = getString(R.string.register_complete_user_exists_title);
                        message = getString(R.string.register_complete_user_exists_subtitle);
                    }

                    new AlertDialog.Builder(getContext())
                            .setTitle(title)
                            .setMessage(message)
                            .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    // Only for an existing user does OK also go back, to the
                                    // previous onboarding screen.
                                    if (serviceError.getErrorType() == ServiceErrorType.USER_EXISTS) {
                                        if (getActivity() != null) {
                                            getActivity().onBackPressed();
                                        }
                                    }
                                }
                            })
                            .create().show();
                }
            }
        });
    }

    private void login() {

        if (BuildConfig.ENABLE_SPINNERS)
            binding.loading.postDelayed(loadingRunnable, 1500);
        binding.clickArea.setOnClickListener(null);

        NetworkManager.get().loginWithUsernamePassword(username, binding.password.getText().toString(), new NetworkManager.ServiceCallback<User>() {
            @Override
            public void onSuccess(User user) {
                binding.clickArea.setOnClickListener(PasswordFragment.this);
                binding.loading.removeCallbacks(loadingRunnable);
                binding.loading.setVisibility(View.GONE);
                // The result is set before any navigation, so the activity that launched this flow
                // sees RESULT_OK.
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                }

                // Likes and stored items are loaded for the new session without callbacks, so
                // their results are not used here.
                NetworkManager.get().getLikes(null);
                NetworkManager.get().getStoredItems(null);

                // After a detach no navigation is possible, so the callback stops once the result
                // and prefetches are done.
                if (getActivity() == null) {
                    return;
                }

                // A user who has not finished app setup goes on to GenresFragment; otherwise the
                // restartMain argument decides how onboarding ends.
                if (!user.isAppSetup()) {
                    if (getFragmentNavigationInteractor() != null) {
                        getFragmentNavigationInteractor().pushFragment(new GenresFragment());
                    }
                } else {
                    if (restartMain) {
                        MainActivity.startMainActivity(getActivity());
                    } else {
                        getActivity().finishAfterTransition();
                    }
                }
            }

            @Override
            public void onError(ServiceError e) {
                binding.clickArea.setOnClickListener(PasswordFragment.this);
                binding.loading.removeCallbacks(loadingRunnable);
                binding.loading.setVisibility(View.GONE);

                // The dialog needs a context, so a detached fragment skips error handling after
                // restoring the button.
                if (getActivity() == null) {
                    return;
                }

                if (e.getErrorType() == ServiceErrorType.USER_NOT_VALIDATED) {
                    if (getFragmentNavigationInteractor() != null) {
                        getFragmentNavigationInteractor().pushFragment(new OpenMailFragment());
                    }
                } else {
                    String message = getString(R.string.error_api);
                    // Both invalid grant and invalid login show the login-error text; every other
                    // error shows the generic API message.
                    if (e.getErrorType() == ServiceErrorType.INVALID_GRANT || e.getErrorType() == ServiceErrorType.INVALID_LOGIN) {
                        message = getString(R.string.login_error);
                    }

                    new AlertDialog.Builder(getContext())
                            .setMessage(message)
                            .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .create().show();
                }
            }
        });
    }
}
