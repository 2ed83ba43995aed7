/*
 * Holds a provider's id and name from the API plus a local active flag.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A TV provider (cable, IPTV); active marks the user's own.
 */
public class TvProvider implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Gson maps it by its field name, as it does for unannotated fields; it is false unless the
     * JSON or setActive sets it.
     */
    private boolean active;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
