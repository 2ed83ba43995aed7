/*
 * On a dialog button click, builds a fresh view with Z(false) and sets it as the content of the
 * dialog held in y0. It then passes the saved request N0 to g0 again.
 */
package app.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginClient;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAuthRetryListener implements DialogInterface.OnClickListener {

    public final DeviceAuthDialog deviceAuthDialog;

    public DeviceAuthRetryListener(DeviceAuthDialog deviceAuthDialog) {
        this.deviceAuthDialog = deviceAuthDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DeviceAuthDialog deviceAuthDialog = this.deviceAuthDialog;
        Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
        View view = deviceAuthDialog.Z(false);
        Dialog dialog = deviceAuthDialog.y0;
        // Each step is skipped when its field is null, so a click that comes before the dialog or
        // the request exists only builds the view.
        if (dialog != null) {
            dialog.setContentView(view);
        }
        LoginClient.Request request = deviceAuthDialog.N0;
        if (request != null) {
            deviceAuthDialog.g0(request);
        }
    }
}
