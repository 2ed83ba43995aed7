/* Stand-in for the Criteo publisher SDK, not the real library: it initialises and answers every bid request with no bid. */
package com.criteo.publisher;

import android.app.Application;

import com.criteo.publisher.model.AdUnit;

import java.util.ArrayList;
import java.util.List;

public final class Criteo {
    private static Criteo instance;

    private final String publisherId;
    private final List<AdUnit> adUnits;

    private Criteo(String publisherId, List<AdUnit> adUnits) {
        this.publisherId = publisherId;
        this.adUnits = adUnits;
    }

    /** @throws IllegalStateException when init() has not run. */
    public static Criteo getInstance() {
        if (instance == null) throw new IllegalStateException("Criteo is not initialised");
        return instance;
    }

    public String getPublisherId() { return publisherId; }
    public List<AdUnit> getAdUnits() { return adUnits; }

    public void loadBid(AdUnit adUnit, BidResponseListener listener) {
        listener.onResponse(null);
    }

    /** Without a bid the object is left as it is. */
    public void enrichAdObjectWithBid(Object object, Bid bid) {
    }

    public static final class Builder {
        private final String publisherId;
        private List<AdUnit> adUnits = new ArrayList<>();

        public Builder(Application application, String publisherId) {
            this.publisherId = publisherId;
        }

        public Builder adUnits(List<? extends AdUnit> adUnits) {
            this.adUnits = new ArrayList<>(adUnits);
            return this;
        }

        public Criteo init() {
            instance = new Criteo(publisherId, adUnits);
            return instance;
        }
    }
}
