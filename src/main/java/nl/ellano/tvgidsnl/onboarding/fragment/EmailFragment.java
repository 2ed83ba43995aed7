/*
 * Collects an e-mail address during onboarding and then, depending on the arguments, either passes
 * it on to PasswordFragment or requests a password reset. The `valid` flag is recomputed by the
 * text watcher on every edit, and the focus, editor-action and click handlers all read it, so
 * nothing proceeds while the address fails `Utils.isValidEmail`. In forgot mode, `forgotPassword`
 * calls `NetworkManager.forgotPassword`. On success it pushes OpenMailFragment, and on error it
 * shows an alert. Both outcomes restore the click listener that the request removed.
 */
package nl.ellano.tvgidsnl.onboarding.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.BuildConfig;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.analytics.osb.OSB;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Action;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Category;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.databinding.FragmentEmailBinding;
import nl.ellano.tvgidsnl.helper.TextWatcherAdapter;
import nl.ellano.tvgidsnl.helper.Utils;

public class EmailFragment extends BaseFragment<FragmentEmailBinding> implements View.OnClickListener {

    /**
     * Argument keys read in onCreateView. `onClick` writes the literal "isRegister" and "name"
     * keys for PasswordFragment, and "isForgot" for OpenMailFragment, which equal these values.
     */
    public static final String ARG_REGISTER = "isRegister";
    public static final String ARG_NAME = "name";
    public static final String ARG_FORGOT = "isForgot";
    public static final String ARG_EMAIL = "email";
    private boolean isRegisterMode = false;
    /**
     * Holds the result of the last `determineValidity` run. It starts false, so a tap or Done
     * before any text change does nothing.
     */
    private boolean valid = false;
    private String name;
    private boolean isForgotMode = false;
    private String email;
    private Runnable errorRunnable;

    public EmailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without arguments both modes stay false and `name`/`email` stay null, so the screen
        // takes the plain register/login path.
        if (getArguments() != null) {
            isRegisterMode = getArguments().getBoolean(ARG_REGISTER, false);
            name = getArguments().getString(ARG_NAME);
            isForgotMode = getArguments().getBoolean(ARG_FORGOT, false);
            email = getArguments().getString(ARG_EMAIL, null);
        }
        // Both views route to the same `onClick`, which tells them apart by view id: clickArea
        // submits, the root hides the keyboard.
        binding.clickArea.setOnClickListener(this);
        binding.getRoot().setOnClickListener(this);

        // Every edit, including the programmatic `setText` in forgot mode below, recomputes
        // `valid` and swaps the arrow icon.
        binding.email.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                determineValidity();
            }
        });

        // On focus loss the field gets the invalid background only when `valid` is false.
        binding.email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus || valid) {
                    binding.email.setBackground(getResources().getDrawable(R.drawable.edittext_bg));
                } else {
                    binding.email.setBackground(getResources().getDrawable(R.drawable.edittext_bg_invalid));
                }
            }
        });

        binding.email.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int id, KeyEvent event) {
                // Done acts like tapping clickArea only when the address is valid. Returning false
                // leaves the editor action unconsumed.
                if (id == EditorInfo.IME_ACTION_DONE) {
                    if (valid) {
                        onClick(binding.clickArea);
                    }
                }
                return false;
            }
        });

        // The newsletter switch is shown only here, but `onClick` reads its checked state in every
        // non-forgot mode, even while it stays hidden.
        if(isRegisterMode) {
            binding.subtitle.setText(getString(R.string.register_email_subtitle));
            binding.newsletterConfirm.setVisibility(View.VISIBLE);
        }

        // Runs after the register block, so if both flags are set the forgot title and subtitle
        // win. Because the text watcher is already attached, the prefilled address is validated at
        // once.
        if(isForgotMode) {
            binding.title.setText(getString(R.string.password_forgot_title));
            binding.subtitle.setText(getString(R.string.password_forgot_subtitle));
            binding.email.setText(email);
        }

        return binding.getRoot();
    }

    /**
     * The assignment inside the condition stores the validity and branches on it in one step. The
     * trailing drawable shows an enabled or disabled next arrow.
     */
    private void determineValidity() {
        if(valid = Utils.isValidEmail(binding.email.getText())) {
            binding.email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next, 0);
        } else {
            binding.email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next_disabled, 0);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_email;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, including when the user returns to this screen from the back
        // stack.
        OSB.INSTANCE.sendEvent(Category.Account, Action.Signup, "2 e-mailadres");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.clickArea.getId()) {
            // The submit path runs only when valid. Outside forgot mode the typed address becomes
            // "username" for PasswordFragment, and `name` is forwarded only when an argument
            // supplied it.
            if (valid) {
                if(!isForgotMode) {
                    PasswordFragment fragment = new PasswordFragment();
                    Bundle args = new Bundle();
                    args.putBoolean("isRegister", isRegisterMode);
                    args.putString("username", binding.email.getText().toString());
                    args.putBoolean("newsletter", binding.newsletterConfirmSwitch.isChecked());
                    if (name != null) {
                        args.putString("name", name);
                    }
                    fragment.setArguments(args);
                    if (getFragmentNavigationInteractor() != null) {
                        getFragmentNavigationInteractor().pushFragment(fragment);
                    }
                } else {
                    forgotPassword();
                }
            }
        } else if (v.getId() == binding.getRoot().getId()) {
            // `getCurrentFocus()` can return null when nothing is focused. The catch swallows that
            // and any other failure, so the tap then does nothing.
            try {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                binding.email.clearFocus();
            } catch (Exception e) {
                //omit, could not hide keyboard
            }
        }
    }

    /**
     * The spinner appears only if the request is still pending after 1500 ms. Removing the
     * clickArea listener blocks repeat submissions until a callback puts it back.
     */
    private void forgotPassword() {
        if(BuildConfig.ENABLE_SPINNERS) {
            binding.loading.postDelayed(loadingRunnable, 1500L);
        }
        binding.clickArea.setOnClickListener(null);
        NetworkManager.get().forgotPassword(binding.email.getText().toString(), new NetworkManager.ServiceCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                binding.clickArea.setOnClickListener(EmailFragment.this);
                binding.loading.removeCallbacks(loadingRunnable);
                binding.loading.setVisibility(View.GONE);
                if(getFragmentNavigationInteractor() != null) {
                    OpenMailFragment fragment = new OpenMailFragment();
                    Bundle args = new Bundle();
                    args.putBoolean("isForgot", isForgotMode);
                    fragment.setArguments(args);
                    getFragmentNavigationInteractor().pushFragment(fragment);
                }
            }

            @Override
            public void onError(ServiceError error) {
                binding.clickArea.setOnClickListener(EmailFragment.this);
                binding.loading.removeCallbacks(loadingRunnable);
                binding.loading.setVisibility(View.GONE);
                // Only builds the dialog while `isAttached` is set, since `getString` and
                // `getContext` need an attached fragment.
                if(isAttached) {
                    String title = getString(R.string.register_complete_error_title);
                    String subtitle = getString(R.string.register_complete_error_subtitle);
                    new AlertDialog.Builder(getContext())
                            .setTitle(title)
                            .setMessage(subtitle)
                            .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                }
            }
        });
    }

    /**
     * Posted with a delay by `forgotPassword` and cancelled by both callbacks, so a fast response
     * never shows the spinner.
     */
    private Runnable loadingRunnable = () -> binding.loading.setVisibility(View.VISIBLE);
}
