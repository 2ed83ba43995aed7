/*
 * Handles the result bundle of a login status request and answers the Y8.a_2 method result held in
 * ForwardingAdapter.target. An error type in the bundle gives a FAILED reply. A bundle with a
 * non-empty token, non-empty permissions and a user id from the signed request builds an
 * AccessToken, hands it to i5.d_2 and replies with success. Anything else, including a null
 * bundle, replies CANCELLED. Success and failure are logged as fb_mobile_login_status_complete
 * events, while cancels go through logger.a.
 */
package app.login;

import B5.I_2;
import B5.P_2;

import Vb.l;

import android.os.Bundle;

import com.facebook.AccessToken;

import app.bridge.ForwardingAdapter;

import e9.q_2;

import java.util.Collection;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

public final class LoginStatusCallback implements I_2 {

    /**
     * Passed to LoginLoggerBundles.create for each logged event and to logger.a on cancel.
     */
    public final String extras;
    public final com.facebook.login.i_2 logger;
    public final ForwardingAdapter result;
    public final String applicationId;

    public LoginStatusCallback(String extras, com.facebook.login.i_2 logger, ForwardingAdapter result, String applicationId) {
        this.extras = extras;
        this.logger = logger;
        this.result = result;
        this.applicationId = applicationId;
    }

    @Override // B5.I_2
    public final void d(Bundle bundle) {
        String extras = this.extras;
        com.facebook.login.i_2 logger = this.logger;
        ForwardingAdapter forwardingAdapter = this.result;
        String applicationId = this.applicationId;
        Y8.a_2 methodResultWrapper = (Y8.a_2) forwardingAdapter.target;
        if (bundle != null) {
            String errorType = bundle.getString("com.facebook.platform.status.ERROR_TYPE");
            String errorDescription = bundle.getString("com.facebook.platform.status.ERROR_DESCRIPTION");
            q_2 eventsLogger = logger.b;
            if (errorType != null) {
                // The message joins type and description with ": "; for example, type "X" and
                // description "Y" give "X: Y".
                i5.j_2 exception = new i5.j_2(f1.h_2.l(errorType, ": ", errorDescription));
                // Logging runs only when G5.a_2.b(logger) is false, and any throwable from it goes
                // to G5.a_2.a, so the reply below is still sent.
                if (!G5.a_2.b(logger)) {
                    try {
                        ScheduledExecutorService executor = com.facebook.login.i_2.d;
                        Bundle params = LoginLoggerBundles.create(extras);
                        params.putString("2_result", "error");
                        params.putString("5_error_message", exception.toString());
                        eventsLogger.A("fb_mobile_login_status_complete", params);
                    } catch (Throwable th) {
                        G5.a_2.a(logger, th);
                    }
                }
                methodResultWrapper.error("FAILED", exception.getMessage(), null);
            } else {
                String accessToken = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN");
                // new Date(0) is given as the default for both time fields read with P_2.n.
                Date expires = P_2.n(bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", new Date(0L));
                Collection permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS");
                String signedRequest = bundle.getString("signed request");
                String graphDomain = bundle.getString("graph_domain");
                Date dataAccessExpiration = P_2.n(bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", new Date(0L));
                // The user id comes from l.t on the signed request, and a null or empty request
                // gives no id.
                String userId = (signedRequest == null || signedRequest.length() == 0) ? null : l.t(signedRequest);
                // If any of token, permissions or user id is missing or empty, control falls
                // through to the cancel reply below, not to an error.
                if (accessToken != null && accessToken.length() != 0 && permissions != null && !permissions.isEmpty() && userId != null && userId.length() != 0) {
                    AccessToken token = new AccessToken(accessToken, applicationId, userId, permissions, null, null, null, expires, null, dataAccessExpiration, graphDomain);
                    i5.d_2.f.v().c(token, true);
                    AccessToken currentToken = l5.c_2.x();
                    // With a current token present, z() picks the path: false calls
                    // i5.f_2.f.E().a(null, true), and true calls P_2.q with currentToken.e.
                    if (currentToken != null) {
                        if (!l5.c_2.z()) {
                            i5.f_2.f.E().a(null, true);
                        } else {
                            P_2.q(new a6.b_2(13), currentToken.e);
                        }
                    }
                    if (!G5.a_2.b(logger)) {
                        try {
                            ScheduledExecutorService executor = com.facebook.login.i_2.d;
                            Bundle params = LoginLoggerBundles.create(extras);
                            params.putString("2_result", "success");
                            eventsLogger.A("fb_mobile_login_status_complete", params);
                        } catch (Throwable th) {
                            G5.a_2.a(logger, th);
                        }
                    }
                    methodResultWrapper.success(new C9.c_2(token));
                    return;
                }
                logger.a(extras);
                methodResultWrapper.error("CANCELLED", "User has cancelled login with facebook", null);
            }
            return;
        }
        // A null bundle is answered the same way as a cancel.
        logger.a(extras);
        methodResultWrapper.error("CANCELLED", "User has cancelled login with facebook", null);
    }
}
