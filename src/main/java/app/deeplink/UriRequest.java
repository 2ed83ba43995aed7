/*
 * Carries a Uri with a k_2 store and a replaceable BundleProvider handler that starts as
 * DefaultBundleProvider(2); state starts at 0 and items stays null until assigned.
 */
package app.deeplink;

import android.net.Uri;

import java.util.List;

import t6.DefaultBundleProvider;

import u.k_2;

public final class UriRequest {
    public final Uri uri;
    public final k_2 store;
    public BundleProvider handler;
    public int state;
    public List items;

    public UriRequest(Uri uri) {
        k_2 builder = new k_2();
        DefaultBundleProvider provider = new DefaultBundleProvider(2);
        this.store = builder;
        this.handler = provider;
        this.uri = uri;
        this.state = 0;
    }
}
