package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A TV channel. The programmes of each loaded day are attached by NetworkManager.getPrograms.
 */
public class Channel implements Serializable, Cloneable {

    @SerializedName("ch_id")
    private String channelId;

    @SerializedName("name")
    private String channelName;

    @SerializedName("ch_short")
    private String channelNameShort;

    @SerializedName("logo")
    private String logo;

    @SerializedName("default")
    private boolean isDefault;

    private transient Map<Day, List<Program>> programs;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelNameShort() {
        return channelNameShort;
    }

    public void setChannelNameShort(String channelNameShort) {
        this.channelNameShort = channelNameShort;
    }

    public String logoURL() {
        return logo;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * The programmes of day, or an empty list when that day was not loaded.
     */
    public List<Program> getPrograms(Day day) {
        List<Program> list = programs == null ? null : programs.get(day);
        return list != null ? list : new ArrayList<>();
    }

    public void setPrograms(Day day, List<Program> dayPrograms) {
        if (programs == null) {
            programs = new EnumMap<>(Day.class);
        }
        programs.put(day, dayPrograms);
    }

    /**
     * A copy with its own day map, so changing the copy's flags or days leaves this one alone.
     */
    @Override
    public Channel clone() {
        try {
            Channel copy = (Channel) super.clone();
            if (programs != null) {
                copy.programs = new EnumMap<>(programs);
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
