/*
 * Lets the user change their display name. The field is prefilled from the stored user, checked on
 * every text change and sent through NetworkManager.updateUser. The valid flag is the shared
 * state: determineValidity sets it along with the arrow icon. Focus loss uses it to choose the
 * background, and both the keyboard's done action and a tap on clickArea submit only while it is
 * true. A tap on the root view hides the keyboard and clears focus. On success the host activity
 * finishes with RESULT_OK, and on failure the screen stays open.
 */
package nl.ellano.tvgidsnl.mijngids.account;

import android.app.Activity;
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

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.User;
import nl.ellano.tvgidsnl.databinding.FragmentEditNameBinding;
import nl.ellano.tvgidsnl.helper.Preferences;
import nl.ellano.tvgidsnl.helper.TextWatcherAdapter;

/**
 * The edit name screen.
 */
public class EditNameFragment extends AccountFragment<FragmentEditNameBinding> implements View.OnClickListener {

    /**
     * False until the first text change runs determineValidity.
     */
    private boolean valid;

    @Override protected int getLayoutResId() {
        return R.layout.fragment_edit_name;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A missing user or name leaves the field empty.
        User user = Preferences.getUser();
        if (user != null) {
            String name = user.getName();
            if (name != null) {
                binding.name.setText(name);
            }
        }

        binding.name.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                determineValidity();
            }

        });
        binding.name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus shows the invalid background only when the content is not valid.
                if (hasFocus || valid) {
                    binding.name.setBackground(getResources().getDrawable(R.drawable.edittext_bg));
                } else {
                    binding.name.setBackground(getResources().getDrawable(R.drawable.edittext_bg_invalid));
                }
            }
        });
        binding.name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A done action with invalid text does nothing. Returning false leaves the event
                // unconsumed in both cases.
                if (actionId == EditorInfo.IME_ACTION_DONE && valid) {
                    // The done action reuses the click path, so it and a tap on clickArea submit
                    // in the same way.
                    onClick(binding.clickArea);
                }

                return false;
            }
        });
        binding.clickArea.setOnClickListener(this);
        binding.getRoot().setOnClickListener(this);

        return binding.getRoot();
    }

    /**
     * Determine fields validity and set the corresponding style.
     */
    private void determineValidity() {
        // Only length is checked: "Ann" and " " are both valid, and "" is not.
        valid = !TextUtils.isEmpty(binding.name.getText().toString()) && binding.name.getText().length() > 0;

        if (valid) {
            // The end icon mirrors validity: an active arrow when the name is valid and a disabled
            // arrow otherwise.
            binding.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next, 0);
        } else {
            binding.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next_disabled, 0);
        }
    }

    @Override public void onClick(View view) {
        if (view.getId() == binding.clickArea.getId()) {
            if (valid) {
                requestUpdateName(binding.name.getText().toString());
            }
        } else if (view.getId() == binding.getRoot().getId()) {
            try {
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // When no view has focus, getCurrentFocus() returns null; the catch then swallows
                // the exception and clearFocus is skipped.
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

                binding.name.clearFocus();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Update the user's name.
     * @param name The new name.
     */
    private void requestUpdateName(String name) {
        // Starting from the stored user keeps its other fields; without one, a new User carrying
        // only the name is sent.
        User user = Preferences.getUser();
        if (user == null) {
            user = new User();
        }
        user.setName(name);

        // Requires the interactor to have been set before submitting.
        getAccountNavigationInteractor().onShowLoader();

        NetworkManager.get().updateUser(user, new NetworkManager.ServiceCallback<Void>() {
            @Override public void onSuccess(Void output) {
                getAccountNavigationInteractor().onHideLoader();
                // The reply can arrive after the fragment has left the screen.
                if (!isAttached) {
                    return;
                }

                // updated name
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            // On failure only the loader is hidden, so the user can edit and submit again.
            @Override public void onError(ServiceError error) {
                getAccountNavigationInteractor().onHideLoader();
            }
        });
    }

}
