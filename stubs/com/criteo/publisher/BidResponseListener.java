/* Stand-in for the Criteo publisher SDK, not the real library: it initialises and answers every bid request with no bid. */
package com.criteo.publisher;

public interface BidResponseListener {
    void onResponse(Bid bid);
}
