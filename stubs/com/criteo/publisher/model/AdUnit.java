/* Stand-in for the Criteo publisher SDK, not the real library: it initialises and answers every bid request with no bid. */
package com.criteo.publisher.model;

public abstract class AdUnit {
    private final String adUnitId;

    protected AdUnit(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }
}
