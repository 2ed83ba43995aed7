/* Stand-in for the Criteo publisher SDK, not the real library: it initialises and answers every bid request with no bid. */
package com.criteo.publisher;

public final class Bid {
    private final double price;

    public Bid(double price) { this.price = price; }

    public double getPrice() { return price; }
}
