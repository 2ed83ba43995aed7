// Stand-in for AsyncJob (com.arasthel:asyncjob-library, served on no registry), not the real library: runs a
// job on a background thread, or on the main thread.
package com.arasthel.asyncjob;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncJob {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    public interface OnBackgroundJob {
        void doOnBackground();
    }

    public interface OnMainThreadJob {
        void doInUIThread();
    }

    public static void doInBackground(OnBackgroundJob job) {
        BACKGROUND.execute(job::doOnBackground);
    }

    public static void doOnMainThread(OnMainThreadJob job) {
        new Handler(Looper.getMainLooper()).post(job::doInUIThread);
    }
}
