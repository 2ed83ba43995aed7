/*
 * Wraps the channel list found under "data". With Gson's default settings the transient per-day
 * programme map in Channel stays unfilled, so programmes must be attached afterwards.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ChannelResponse extends BaseModel {

    @SerializedName("data")
    private List<Channel> channels;

    public List<Channel> getChannels() {
        return channels;
    }

    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }

    @Override
    public long getCacheTime() {
        return 1000 * 60 * 60; // 1 hour;
    }
}
