/*
 * Passes each activity result it receives through a to the held login manager's c, putting the int
 * before the intent and giving no callback.
 */
package app.login;

import android.content.Intent;

import B5.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultForwarder implements g_2 {

    public final com.facebook.login.k_2 manager;

    public ActivityResultForwarder(com.facebook.login.k_2 manager) {
        this.manager = manager;
    }

    @Override // B5.g_2
    public final void a(Intent intent, int i) {
        com.facebook.login.k_2 manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        manager.c(i, intent, null);
    }
}
