/*
 * Service connection callback that stores the connected tabs client in a static field. Under the
 * shared lock, it creates a session from that client only if none exists yet. Disconnection leaves
 * the stored client and session as they are.
 */
package app.login;

import android.content.ComponentName;

import java.util.concurrent.locks.ReentrantLock;

import u.m_2;
import u.n_2;
import u.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsConnection extends n_2 {

    public static m_2 client;
    public static q_2 session;
    public static final ReentrantLock lock = new ReentrantLock();

    @Override // u.n_2
    public final void onCustomTabsServiceConnected(ComponentName componentName, u.g_2 tabsClient) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        tabsClient.d();
        client = (m_2) tabsClient;
        ReentrantLock reentrantLock = lock;
        // The lock covers the check and the set of session together, so two connections can't each
        // create one.
        reentrantLock.lock();
        // Later connections keep the session made by the first one.
        if (session == null) {
            u.g_2 current = client;
            if (current != null) {
                session = current.c(null);
            }
        }
        reentrantLock.unlock();
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
    }
}
