/*
 * Builds an empty key store and fills it with X.509 certificates read from raw resources. It then
 * derives a TLS context whose trust managers come from that store and installs that context's
 * socket factory on the given OkHttp builder. The builder is touched only in the last step, so any
 * exception while reading or initialising leaves it as it was.
 */
package nl.ellano.tvgidsnl.helper;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Makes OkHttp trust the CA certificates loaded from the given res/raw resources.
 */
public class CertificateHelper {

    public static void applyTrustedCAs(Context context, OkHttpClient.Builder builder, int... caResIds) {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null input creates an empty in-memory store, and a store must be loaded
            // before entries can be added to it.
            keyStore.load(null, null);
            for (int resId : caResIds) {
                // try-with-resources closes each resource stream even when parsing throws, before
                // the exception reaches the outer catch.
                try (InputStream in = context.getResources().openRawResource(resId)) {
                    Certificate ca = cf.generateCertificate(in);
                    // The alias is built from the resource id, so each id gets its own entry and a
                    // repeated id overwrites the earlier one.
                    keyStore.setCertificateEntry("ca-" + resId, ca);
                }
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, tmf.getTrustManagers(), null);
            X509TrustManager trustManager = null;
            // The first X509TrustManager found is kept so it can be handed to the two-argument
            // builder method.
            TrustManager[] trustManagers = tmf.getTrustManagers();
            for (TrustManager tm : trustManagers) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            // When no X509TrustManager is present, the one-argument form is used with the socket
            // factory alone.
            if (trustManager != null) {
                builder.sslSocketFactory(sc.getSocketFactory(), trustManager);
            } else {
                builder.sslSocketFactory(sc.getSocketFactory());
            }
        } catch (Exception e) {
            // Builder is left unchanged, so the default trust applies
        }
    }
}
