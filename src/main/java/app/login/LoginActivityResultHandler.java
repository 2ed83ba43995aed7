/*
 * Passes each activity result given to a on to the login manager's c, with the int first, then the
 * intent, then the stored callback.
 */
package app.login;

import android.content.Intent;

import B5.g_2;

public final class LoginActivityResultHandler implements g_2 {

    public final com.facebook.login.k_2 manager;
    public final Y2.a_2 callback;

    public LoginActivityResultHandler(com.facebook.login.k_2 manager, Y2.a_2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override // B5.g_2
    public final void a(Intent intent, int i) {
        this.manager.c(i, intent, this.callback);
    }
}
