/*
 * Wraps one day of programmes as a list of per-channel groups, each pairing a channel id with its
 * programmes, and asks for an hour of caching.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The programmes of one day, grouped per channel (read from "data" by Utils.gson).
 */
public class ProgramResponse extends BaseModel {

    /**
     * Carries no SerializedName, so renaming it changes the key a plain Gson looks for.
     */
    private List<ProgramPerChannel> programPerChannelList;

    public List<ProgramPerChannel> getProgramPerChannelList() {
        return programPerChannelList;
    }

    public void setProgramPerChannelList(List<ProgramPerChannel> programPerChannelList) {
        this.programPerChannelList = programPerChannelList;
    }

    @Override
    public long getCacheTime() {
        return 1000 * 60 * 60; // 1 hour
    }

    /**
     * One channel's entry, read from ch_id and programs; either is null when the JSON lacks it.
     */
    public static class ProgramPerChannel {

        @SerializedName("ch_id")
        private String channelId;

        @SerializedName("programs")
        private List<Program> programs;

        public String getChannelId() {
            return channelId;
        }

        public List<Program> getPrograms() {
            return programs;
        }
    }
}
