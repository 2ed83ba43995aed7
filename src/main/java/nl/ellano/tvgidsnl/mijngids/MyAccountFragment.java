/*
 * Shows the signed-in user's name and email and offers logout, change name, change password and
 * delete account. The name, password and delete rows are inflated from the item_settings layout
 * when the view is created, and each opens UpdateAccountActivity in a different mode. When that
 * activity returns RESULT_OK, onActivityResult rereads the stored user. It then either refreshes
 * the labels or pops to the root when no user is stored. Logout asks for confirmation, then calls
 * the backend and pops to the root on success.
 */
package nl.ellano.tvgidsnl.mijngids;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.AccessToken;

import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.User;
import nl.ellano.tvgidsnl.databinding.FragmentMyAccountBinding;
import nl.ellano.tvgidsnl.databinding.ItemSettingsBinding;
import nl.ellano.tvgidsnl.helper.Preferences;
import nl.ellano.tvgidsnl.mijngids.account.UpdateAccountActivity;

public class MyAccountFragment extends BaseFragment<FragmentMyAccountBinding> {

    public MyAccountFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Fills the labels from the user stored in Preferences. With no stored user they keep the
        // layout's text.
        updateView(Preferences.getUser());

        binding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout needs confirmation. Cancel only dismisses, while the confirm button
                // dismisses and then calls logout().
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.my_account_logout_check)
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).setPositiveButton(R.string.my_account_logout_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                logout();
                            }
                        }).create().show();
            }
        });

        // Each init inflates a fresh row and adds it to its own container in the layout, once per
        // onCreateView.
        initEditName(inflater, container);
        initEditPassword(inflater, container);
        initDeleteAccount(inflater, container);
        // Without this call, onCreateOptionsMenu below is not invoked for this fragment.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    private void updateView(User user) {
        // A null user leaves the labels untouched rather than clearing them.
        if (user == null)  {
            return;
        }
        binding.name.setText(user.getName());
        binding.email.setText(user.getEmai());
    }

    private void initEditName(LayoutInflater inflater, ViewGroup container) {
        // The row is inflated against the fragment's container but not attached to it. It is added
        // to binding.editName by hand below.
        ItemSettingsBinding itemSettingsBinding = ItemSettingsBinding.inflate(inflater, container, false);
        itemSettingsBinding.title.setText(R.string.my_account_change_name);
        itemSettingsBinding.icon.setImageResource(R.drawable.ic_settings_user);
        itemSettingsBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This fragment is passed along with the mode, and onActivityResult below handles
                // the RESULT_OK that comes back.
                UpdateAccountActivity.startAccountActivity(getActivity(), MyAccountFragment.this, UpdateAccountActivity.Mode.EditName);
            }
        });
        binding.editName.addView(itemSettingsBinding.getRoot());
    }

    private void initEditPassword(LayoutInflater inflater, ViewGroup container) {
        // only accounts not logged in through Facebook can change their password
        if (AccessToken.getCurrentAccessToken() == null) {
            // The row's container and its divider are made visible only here. When a Facebook
            // token exists, both keep the visibility the layout gives them and no row is added.
            binding.editPassword.setVisibility(View.VISIBLE);
            binding.editPasswordDivider.setVisibility(View.VISIBLE);
            ItemSettingsBinding itemSettingsBinding = ItemSettingsBinding.inflate(inflater, container, false);
            itemSettingsBinding.title.setText(R.string.my_account_change_password);
            itemSettingsBinding.icon.setImageResource(R.drawable.ic_lock);
            itemSettingsBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UpdateAccountActivity.startAccountActivity(getActivity(), MyAccountFragment.this, UpdateAccountActivity.Mode.EditPassword);
                }
            });
            binding.editPassword.addView(itemSettingsBinding.getRoot());
        }
    }

    private void initDeleteAccount(LayoutInflater inflater, ViewGroup container) {
        ItemSettingsBinding itemSettingsBinding = ItemSettingsBinding.inflate(inflater, container, false);
        itemSettingsBinding.title.setText(R.string.my_account_delete_account);
        itemSettingsBinding.icon.setImageResource(R.drawable.ic_delete);
        itemSettingsBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdateAccountActivity.startAccountActivity(getActivity(), MyAccountFragment.this, UpdateAccountActivity.Mode.DeleteAccount);
            }
        });
        binding.deleteAccount.addView(itemSettingsBinding.getRoot());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears any menu items added before this point, then lets the superclass build the menu,
        // so this screen shows none of the earlier items.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button acts as a back press, yet the method still returns the superclass
            // result rather than true.
            requireActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        showLogo(false);
        // Shows a back arrow as the up icon on every resume, matching the home handling in
        // onOptionsItemSelected.
        setHomeAsUpIcon(R.drawable.ic_back);
        displayHomeAsUp(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_account;
    }

    private void logout() {
        // Only a successful logout leaves the screen, by popping to the root. Errors are ignored
        // and the user stays here.
        NetworkManager.get().logout(new NetworkManager.ServiceCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (getFragmentNavigationInteractor() != null) {
                    getFragmentNavigationInteractor().popToRoot();
                }
            }

            @Override
            public void onError(ServiceError serviceError) {}
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. After an OK result, a stored user is shown
        // again through updateView, so a changed name or email appears at once. With no stored
        // user there is nothing left to show, so the stack pops to its root.
        if (resultCode == Activity.RESULT_OK) {
            User user = Preferences.getUser();
            if (user != null) {
                updateView(user);
            } else if (getFragmentNavigationInteractor() != null) {
                getFragmentNavigationInteractor().popToRoot();
            }
        }
    }
}
