/*
 * Holds a time value read from the time key, zero when absent, and returns a cache time of zero.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

public class ServerTime extends BaseModel {

    @SerializedName("time")
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public long getCacheTime() {
        return 0;
    }
}
