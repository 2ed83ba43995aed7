/* Stand-in for Google Mobile Ads (Ad Manager), not the real library: an ad loads into a plain view of the requested size. */
package com.google.android.gms.ads;

/** A size in dp. */
public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
