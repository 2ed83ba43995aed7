/* Stand-in for the Criteo publisher SDK, not the real library: it initialises and answers every bid request with no bid. */
package com.criteo.publisher.model;

public final class BannerAdUnit extends AdUnit {
    private final AdSize size;

    public BannerAdUnit(String adUnitId, AdSize size) {
        super(adUnitId);
        this.size = size;
    }

    public AdSize getSize() { return size; }
}
