/*
 * Lets the user change their password by typing the current password once and a new password
 * twice, checking the fields as they type and when a field loses focus. Every text change runs
 * determineValidity, which recomputes the shared valid flag from all three fields. That flag gates
 * both the keyboard's done action and the click area that starts requestUpdatePassword. While the
 * request runs, the host's loader is shown and hidden through the account navigation interactor.
 * On success the hosting activity finishes with RESULT_OK, and on failure a dialog shows the
 * error.
 */
package nl.ellano.tvgidsnl.mijngids.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import nl.ellano.tvgidsnl.BaseActivity;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.ServiceErrorType;
import nl.ellano.tvgidsnl.data.model.UserPassword;
import nl.ellano.tvgidsnl.databinding.FragmentEditPasswordBinding;
import nl.ellano.tvgidsnl.helper.ColorUtil;
import nl.ellano.tvgidsnl.helper.TextWatcherAdapter;

public class EditPasswordFragment extends AccountFragment<FragmentEditPasswordBinding> implements View.OnClickListener {

	/**
	 * Form-wide flag: true only when all three fields hold at least eight characters and the two
	 * new entries are equal. It is recomputed on every keystroke.
	 */
	private boolean valid = false;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		binding.clickArea.setOnClickListener(this);
		// Taps on the root, outside the fields, reach onClick, which hides the keyboard and clears
		// focus from all three fields.
		binding.getRoot().setOnClickListener(this);
		// The current password has no partner, so losing focus checks only its length. The two
		// new-password fields are paired with each other so that losing focus also compares them.
		initPasswordField(binding.currentPassword, null);
		initPasswordField(binding.newPassword1, binding.newPassword2);
		initPasswordField(binding.newPassword2, binding.newPassword1);

		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();

		if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).getSupportActionBar() != null) {
			((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
		}
	}

	private void initPasswordField(final EditText editText, final EditText compareTo) {
		editText.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
				super.onTextChanged(charSequence, start, before, count);
				// Runs on every edit of any of the three fields, so the flag and the error line
				// always reflect the latest text.
				determineValidity();
			}
		});
		editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(final View view, final boolean hasFocus) {
				if (hasFocus) {
					editText.setBackground(getResources().getDrawable(R.drawable.edittext_bg));
				} else {
					// Leaving a field sets the invalid background first. The length and match
					// check then decides the text colour.
					editText.setBackground(getResources().getDrawable(R.drawable.edittext_bg_invalid));
					checkFieldOnFocusLost(editText, compareTo);
				}
			}
		});
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(final TextView textView, final int i, final KeyEvent keyEvent) {
				// Done submits only when the whole form is valid. Returning false lets the
				// system's default handling of the action still run.
				if (i == EditorInfo.IME_ACTION_DONE) {
					if (valid) {
						onClick(binding.clickArea);
					}
				}
				return false;
			}
		});
	}

	/**
	 * Shows the length error for a short field. When both paired fields are non-empty it also
	 * compares them, then colours both fields white or the hint colour. The local valid here is
	 * separate from the form-wide flag. For example, leaving "abcdefgh" while the partner holds
	 * "abcdefgx" passes the length check but fails the match, so both fields turn hint-coloured.
	 */
	private void checkFieldOnFocusLost(final EditText field, final EditText compareField) {
		boolean valid = isFieldValid(field);

		if (!valid) {
			binding.error.setText(R.string.my_account_change_password_error3);
			binding.error.setVisibility(View.VISIBLE);
		}

		// The comparison is skipped while either field is empty, so leaving the first new field
		// before typing the second does not mark a mismatch.
		if (valid && compareField != null && !TextUtils.isEmpty(field.getText().toString()) && !TextUtils.isEmpty(compareField.getText().toString())) {
			valid = field.getText().toString().equals(compareField.getText().toString());
		}

		int color;

		if (valid) {
			color = ContextCompat.getColor(getContext(), R.color.white);
		} else {
			color = ColorUtil.resolveColor(R.attr.colorEditTextHint);
		}

		field.setTextColor(color);
		if (compareField != null) {
			compareField.setTextColor(color);
		}
	}

	private void determineValidity() {

		final boolean currentPasswordValid = isFieldValid(binding.currentPassword);
		final boolean newPasswordValid = isFieldValid(binding.newPassword1);
		final boolean repeatedPasswordValid = isFieldValid(binding.newPassword2);
		valid = currentPasswordValid && newPasswordValid && repeatedPasswordValid;

		final boolean passwordsMatch = binding.newPassword1.getText().toString().equals(binding.newPassword2.getText().toString());

		// The mismatch message only appears once both new entries are long enough. For example,
		// "abcdefgh" against "abc" hides the error instead.
		if (newPasswordValid && repeatedPasswordValid) {
			if (!passwordsMatch) {
				binding.error.setText(R.string.my_account_change_password_error2);
				binding.error.setVisibility(View.VISIBLE);
				binding.newPassword1.setTextColor(ColorUtil.resolveColor(R.attr.colorEditTextHint));
				binding.newPassword2.setTextColor(ColorUtil.resolveColor(R.attr.colorEditTextHint));
			} else {
				binding.error.setVisibility(View.GONE);
				binding.newPassword1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
				binding.newPassword2.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
			}
		} else {
			binding.error.setVisibility(View.GONE);
		}

		// Folds the match result into the flag, and the icon on the repeat field then shows
		// whether submitting is possible.
		valid = passwordsMatch & valid;

		if (valid) {
			binding.newPassword2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next, 0);
		} else {
			binding.newPassword2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next_disabled, 0);
		}
	}

	private boolean isFieldValid(final EditText field) {
		// Length above 7 means eight or more characters: "abcdefg" fails and "abcdefgh" passes.
		return !TextUtils.isEmpty(field.getText()) && field.getText().toString().length() > 7;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_edit_password;
	}

	@Override
	public void onClick(final View view) {
		// The click area is also triggered from the done key, and in both cases it submits only
		// when the flag is set.
		if (view.getId() == binding.clickArea.getId()) {
			if (valid) {
				requestUpdatePassword(binding.currentPassword.getText().toString(), binding.newPassword1.getText().toString());
			}
		} else if (view.getId() == binding.getRoot().getId()) {
			try {
				final InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				// If no view has focus, getCurrentFocus returns null. The catch then swallows the
				// exception, and the focus clearing below is skipped as well.
				inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

				binding.currentPassword.clearFocus();
				binding.newPassword1.clearFocus();
				binding.newPassword2.clearFocus();
			} catch (final Exception e) {
			}
		}

	}

	private void requestUpdatePassword(final String currentPassword, final String newPassword) {
		final UserPassword userPassword = new UserPassword();
		userPassword.setCurrentPassword(currentPassword);
		userPassword.setPassword(newPassword);

		// The loader must be hidden in both callbacks, so that a spinner still waiting on its
		// delay is cancelled.
		getAccountNavigationInteractor().onShowLoader();
		NetworkManager.get().updatePassword(userPassword, new NetworkManager.ServiceCallback<Void>() {
			@Override
			public void onSuccess(final Void result) {
				// The loader is hidden before the attach check, so the spinner stops even if the
				// fragment has already gone.
				getAccountNavigationInteractor().onHideLoader();
				// The reply can arrive after the fragment has left the screen.
				if (!isAttached) {
					return;
				}

				getActivity().setResult(Activity.RESULT_OK);
				getActivity().finish();
			}

			@Override
			public void onError(final ServiceError error) {
				getAccountNavigationInteractor().onHideLoader();
				if (!isAttached) {
					return;
				}
				String message = getString(R.string.error_api);

				// A wrong current password gets its own message, and that field is emptied for a
				// retry. Any other error uses the generic API message.
				if (error.getErrorType() == ServiceErrorType.INVALID_PASSWORD) {
					message = getString(R.string.my_account_change_password_error);

					binding.currentPassword.setText("");
				}

				new AlertDialog.Builder(getContext())
						.setMessage(message)
						.setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(final DialogInterface dialogInterface, final int i) {
								dialogInterface.dismiss();
							}
						})
						.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(final DialogInterface dialogInterface) {
								// After a wrong current password, closing the dialog returns focus
								// to the emptied field.
								if (error.getErrorType() == ServiceErrorType.INVALID_PASSWORD) {
									binding.currentPassword.requestFocus();
								}
							}
						})
						.create()
						.show();
			}
		});
	}
}
