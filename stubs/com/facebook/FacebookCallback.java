// Stand-in for the Facebook Android SDK's FacebookCallback (com.facebook.android:facebook-core), not the real
// library (see login/LoginManager).
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
