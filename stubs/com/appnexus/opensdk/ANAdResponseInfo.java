/* Stand-in for the Xandr/AppNexus mobile SDK (com.appnexus.opensdk), not the real library: a banner loads into a plain view of the requested size. */
package com.appnexus.opensdk;

public final class ANAdResponseInfo {
    private final String creativeId;
    private final String auctionId;

    public ANAdResponseInfo(String creativeId, String auctionId) {
        this.creativeId = creativeId;
        this.auctionId = auctionId;
    }

    public String getCreativeId() { return creativeId; }
    public String getAuctionId() { return auctionId; }
}
