/*
 * Shows the delete-account screen. A tap on the delete view sends a delete request and shows the
 * host's loader while it runs. On success the host activity finishes with RESULT_OK; on failure a
 * dialog with the generic API error message is shown. Both callbacks hide the loader before the
 * isAttached check, so the loader is cleared even when the fragment has already gone.
 */
package nl.ellano.tvgidsnl.mijngids.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.DeleteBody;
import nl.ellano.tvgidsnl.databinding.FragmentDeleteAccountBinding;

/**
 * Delete account screen.
 */
public class DeleteAccountFragment extends AccountFragment<FragmentDeleteAccountBinding> implements View.OnClickListener {

    @Override protected int getLayoutResId() {
        return R.layout.fragment_delete_account;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The fragment is the click listener, and onClick dispatches by view id.
        binding.deleteAccount.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override public void onClick(View view) {
        // Only the delete view triggers the request; other ids are ignored.
        if (view.getId() == binding.deleteAccount.getId()) {
            requestDeleteAccount();
        }
    }

    /**
     * Delete the user's account.
     */
    private void requestDeleteAccount() {
        DeleteBody deleteBody = new DeleteBody();
        deleteBody.setClientId("YOUR_CLIENT_ID");
        deleteBody.setClientSecret("YOUR_CLIENT_SECRET");
        deleteBody.setGrantType("client_credentials");

        // Requires the interactor to have been set before the tap, or this call fails.
        getAccountNavigationInteractor().onShowLoader();

        NetworkManager.get().deleteUser(deleteBody, new NetworkManager.ServiceCallback<Void>() {
            @Override public void onSuccess(Void output) {
                getAccountNavigationInteractor().onHideLoader();
                // The reply can arrive after the fragment has left the screen.
                if (!isAttached) {
                    return;
                }

                // RESULT_OK tells the launching activity that the account was deleted before this
                // activity closes.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override public void onError(ServiceError error) {
                getAccountNavigationInteractor().onHideLoader();
                if (!isAttached) {
                    return;
                }

                // Every error produces the same generic message; the ServiceError contents are not
                // shown.
                String message = getString(R.string.error_api);
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setMessage(message)
                        .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The single OK button only closes the dialog, and the user stays
                                // on this screen.
                                dialog.dismiss();
                            }
                        }).create();
                dialog.show();
            }
        });
    }

}
