// Stand-in for the Facebook Android SDK's AccessToken (com.facebook.android:facebook-core), not the real
// library: the token of the last stand-in log-in (see login/LoginManager), kept for this process.
package com.facebook;

public final class AccessToken {
    private static AccessToken currentAccessToken;

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }
}
