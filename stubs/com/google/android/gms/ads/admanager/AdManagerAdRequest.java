/* Stand-in for Google Mobile Ads (Ad Manager), not the real library: an ad loads into a plain view of the requested size. */
package com.google.android.gms.ads.admanager;

import android.location.Location;
import android.os.Bundle;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdManagerAdRequest {
    private final Map<String, String> customTargeting;
    private final String contentUrl;
    private final Location location;
    private final Map<Class<?>, Bundle> networkExtras;

    private AdManagerAdRequest(Builder builder) {
        customTargeting = builder.customTargeting;
        contentUrl = builder.contentUrl;
        location = builder.location;
        networkExtras = builder.networkExtras;
    }

    public Map<String, String> getCustomTargeting() { return customTargeting; }
    public String getContentUrl() { return contentUrl; }
    public Location getLocation() { return location; }
    public Bundle getNetworkExtrasBundle(Class<?> adapter) { return networkExtras.get(adapter); }

    public static final class Builder {
        private final Map<String, String> customTargeting = new LinkedHashMap<>();
        private String contentUrl;
        private Location location;
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            networkExtras.put(adapter, extras);
            return this;
        }

        public AdManagerAdRequest build() { return new AdManagerAdRequest(this); }
    }
}
