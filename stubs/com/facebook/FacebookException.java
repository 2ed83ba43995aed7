// Stand-in for the Facebook Android SDK's FacebookException (com.facebook.android:facebook-core), not the real
// library: Facebook log-in is a sign-in service that can't be had here (see login/LoginManager).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
