// Stand-in for the Xandr/AppNexus SDK (com.appnexus.opensdk), not the real library: what the ad
// server said about an ad.
package com.appnexus.opensdk;

public class ANAdResponseInfo {
    private String creativeId;
    private String auctionId;

    public String getCreativeId() { return creativeId; }

    public void setCreativeId(String creativeId) { this.creativeId = creativeId; }

    public String getAuctionId() { return auctionId; }

    public void setAuctionId(String auctionId) { this.auctionId = auctionId; }
}
