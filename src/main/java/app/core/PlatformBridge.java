/*
 * Declares the operations an implementation offers: start, create a controller or a session from a
 * looper, dispatcher and format, report an int status for a format, and release.
 */
package app.core;

import android.os.Looper;

import androidx.lifecycle.P_2;

import dispatch.EventDispatcher;

import format.MediaFormat;

public interface PlatformBridge {
    P_2 DEFAULT_TIMEOUT = new P_2(15);

    void start();

    InstanceHolder createController(Looper looper, EventDispatcher dispatcher, MediaFormat format);

    com.dexterous.flutterlocalnotifications.b_2 createSession(Looper looper, EventDispatcher dispatcher, MediaFormat format);

    int getStatus(MediaFormat format);

    void release();
}
