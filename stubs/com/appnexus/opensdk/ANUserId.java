/* Stand-in for the Xandr/AppNexus mobile SDK (com.appnexus.opensdk), not the real library: a banner loads into a plain view of the requested size. */
package com.appnexus.opensdk;

public final class ANUserId {
    private final String source;
    private final String userId;

    public ANUserId(String source, String userId) {
        this.source = source;
        this.userId = userId;
    }

    public String getSource() { return source; }
    public String getUserId() { return userId; }
}
