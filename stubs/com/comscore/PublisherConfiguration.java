// Stand-in for comScore's PublisherConfiguration (com.comscore:android-analytics), not the real library (see
// Analytics).
package com.comscore;

import java.util.HashMap;
import java.util.Map;

public class PublisherConfiguration {
    final String publisherId;
    final Map<String, String> startLabels;

    private PublisherConfiguration(Builder builder) {
        publisherId = builder.publisherId;
        startLabels = builder.startLabels;
    }

    public static class Builder {
        private String publisherId;
        private Map<String, String> startLabels = new HashMap<>();

        public Builder publisherId(String publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public Builder startLabels(Map<String, String> startLabels) {
            this.startLabels = new HashMap<>(startLabels);
            return this;
        }

        /**
         * The flag is dropped here, unlike comScore's builder, which sets whether HTTP redirects
         * are cached.
         */
        public Builder httpRedirectCaching(boolean enabled) {
            return this;
        }

        public PublisherConfiguration build() {
            return new PublisherConfiguration(this);
        }
    }
}
