/*
 * Collects the user's name as the first sign-up step and hands it on to the email step. Every text
 * change recomputes the shared `valid` flag and swaps the field's right-hand icon. The keyboard's
 * done action and a tap on the click area take the same route through `onClick`. That route pushes
 * an `EmailFragment` whose arguments carry the name and `isRegister=true`. A tap anywhere else on
 * the root hides the keyboard and clears the field's focus.
 */
package nl.ellano.tvgidsnl.onboarding.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.analytics.osb.OSB;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Action;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Category;
import nl.ellano.tvgidsnl.databinding.FragmentNameBinding;
import nl.ellano.tvgidsnl.helper.TextWatcherAdapter;

public class NameFragment extends BaseFragment<FragmentNameBinding> implements View.OnClickListener {

    /**
     * Written only by `determineValidity` and starts false, so the done action and the click area
     * do nothing until some text has been typed.
     */
    private boolean valid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding.name.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);

                // Runs on every edit, including deleting back to empty, so the flag and the icon
                // always follow the current text.
                determineValidity();
            }
        });
        // On focus loss the field gets the invalid background only when its content is not valid.
        binding.name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While the field has focus it keeps the normal background even when empty; the
                // invalid look appears only after focus leaves.
                if (hasFocus || valid) {
                    binding.name.setBackground(getResources().getDrawable(R.drawable.edittext_bg));
                } else {
                    binding.name.setBackground(getResources().getDrawable(R.drawable.edittext_bg_invalid));
                }
            }
        });
        binding.name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A valid done action is routed through `onClick` with the click area, so it hides
                // the keyboard and navigates exactly like a tap; an invalid name does nothing.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (valid) {
                        onClick(binding.clickArea);
                    }
                }
                // Returning false leaves the action unconsumed, so the framework's default
                // handling for it still runs.
                return false;
            }
        });

        // Both listeners share `onClick`, which tells the two views apart by their ids.
        binding.clickArea.setOnClickListener(this);
        binding.getRoot().setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sent on every resume, so coming back to this screen from the back stack sends the step
        // event again.
        OSB.INSTANCE.sendEvent(Category.Account, Action.Signup, "1 naam");
    }

    private void determineValidity() {
        // True when the text has at least one character; whitespace counts, so a single space
        // (length 1) is valid.
        valid = !TextUtils.isEmpty(binding.name.getText().toString())
                && binding.name.getText().length() > 0;

        if (valid) {
            // Only the icon changes here; the tap target for moving on is `clickArea`, not this
            // drawable.
            binding.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next, 0);
        } else {
            binding.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next_disabled, 0);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.clickArea.getId()) {
            if (valid) {
                EmailFragment emailFragment = new EmailFragment();
                Bundle bundle = new Bundle();
                // The "name" and "isRegister" keys are the whole handoff to the next step.
                bundle.putString("name", binding.name.getText().toString());
                bundle.putBoolean("isRegister", true);
                emailFragment.setArguments(bundle);

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // This hides the soft keyboard, whether or not it is showing at that moment.
                imm.hideSoftInputFromWindow(binding.name.getWindowToken(), 0);

                // Without a navigation interactor the keyboard is still hidden, but the screen
                // stays where it is.
                if (getFragmentNavigationInteractor() != null) {
                    getFragmentNavigationInteractor().pushFragment(emailFragment);
                }
            }
        } else if (view.getId() == binding.getRoot().getId()) {
            try {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // `getCurrentFocus()` returns null when no view has focus; the resulting exception
                // is caught below, so the tap then has no effect.
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

                // Losing focus runs the focus listener above, which shows the invalid background
                // if the field is empty.
                binding.name.clearFocus();
            } catch (Exception e) {}
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_name;
    }
}
