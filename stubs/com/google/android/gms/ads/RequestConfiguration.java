/* Stand-in for Google Mobile Ads (Ad Manager), not the real library: an ad loads into a plain view of the requested size. */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    private final List<String> testDeviceIds;

    private RequestConfiguration(List<String> testDeviceIds) { this.testDeviceIds = testDeviceIds; }

    public List<String> getTestDeviceIds() { return testDeviceIds; }

    public static final class Builder {
        private List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            this.testDeviceIds = new ArrayList<>(testDeviceIds);
            return this;
        }

        public RequestConfiguration build() { return new RequestConfiguration(testDeviceIds); }
    }
}
