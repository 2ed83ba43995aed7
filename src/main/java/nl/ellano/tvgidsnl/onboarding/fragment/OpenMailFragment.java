/*
 * Confirms that an email has been sent and lets the user open a mail app. With `ARG_FORGOT` true
 * it swaps in the forgot-password title and subtitle. The button asks the package manager which
 * activities handle a `mailto` send intent. It lists their labels in a dialog and launches the
 * chosen package's launcher intent, so the app opens rather than a compose screen. On resume the
 * action bar's up icon becomes a close icon.
 */
package nl.ellano.tvgidsnl.onboarding.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import nl.ellano.tvgidsnl.BaseActivity;
import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.databinding.FragmentOpenMailBinding;

public class OpenMailFragment extends BaseFragment<FragmentOpenMailBinding> implements View.OnClickListener {

    /**
     * Read from the arguments in `onCreateView`; a missing bundle or key leaves normal sign-up
     * mode.
     */
    public static final String ARG_FORGOT = "isForgot";

    private boolean isForgot = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding.openMail.setOnClickListener(this);

        if (getArguments() != null) {
            isForgot = getArguments().getBoolean(ARG_FORGOT, false);
        }
        if (isForgot) {
            binding.subtitle.setText(getString(R.string.password_forgot_success_subtitle));
            binding.title.setText(getString(R.string.password_forgot_success_title));
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only applies when the host is a `BaseActivity` that has a support action bar.
        if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).getSupportActionBar() != null) {
            ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.openMail.getId()) {
            try {
                final List<String> emailClients = new ArrayList<>();
                final List<String> emailClientPackageNames = new ArrayList<>();

                // Dummy mailto intent, only used to find the installed mail clients
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto","user@mail.example", null));

                List<ResolveInfo> resolveInfos = getContext().getPackageManager().queryIntentActivities(emailIntent, 0);
                // With no matching activities no dialog is built, so the button does nothing.
                if (!resolveInfos.isEmpty()) {
                    for (ResolveInfo resolveInfo:resolveInfos) {
                        final String packageName = resolveInfo.activityInfo.packageName;
                        String label = resolveInfo.loadLabel(getContext().getPackageManager()).toString();

                        // The two lists are filled in the same order, so the dialog's `which`
                        // index picks the matching package below.
                        emailClients.add(label);
                        emailClientPackageNames.add(packageName);
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                    builder.setItems(emailClients.toArray(new String[0]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // `getLaunchIntentForPackage` returns null for a package without a
                            // launchable activity; in that case picking it does nothing.
                            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(emailClientPackageNames.get(which));
                            if (intent != null) {
                                startActivity(intent);
                            }
                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            } catch (ActivityNotFoundException e) {
                return;
            }
        }
    }

    /**
     * Reflects the argument read in `onCreateView`, so it is false before the view has been
     * created.
     */
    public boolean isForgotMode() {
        return isForgot;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_open_mail;
    }
}
