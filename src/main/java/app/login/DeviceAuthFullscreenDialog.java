/*
 * Dialog on the given activity, with a fixed theme resource, that keeps its DeviceAuthDialog.
 */
package app.login;

import android.app.Dialog;

import androidx.fragment.app.F_2;

import com.facebook.login.DeviceAuthDialog;

public final class DeviceAuthFullscreenDialog extends Dialog {

    public final DeviceAuthDialog deviceAuthDialog;

    public DeviceAuthFullscreenDialog(DeviceAuthDialog deviceAuthDialog, F_2 activity) {
        super(activity, 2131952791);
        this.deviceAuthDialog = deviceAuthDialog;
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        // getClass() fails with NullPointerException when the held dialog is null.
        this.deviceAuthDialog.getClass();
        super.onBackPressed();
    }
}
