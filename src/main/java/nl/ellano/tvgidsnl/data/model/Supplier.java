/*
 * Its three string fields come from the API; only active can change afterwards, through setActive.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An on-demand (streaming) supplier; active marks the ones in the user's on-demand list.
 */
public class Supplier implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("color_code")
    private String colorCode;

    /**
     * It has no SerializedName, so Gson maps it by its field name; when the JSON lacks it, it
     * stays false until setActive marks the supplier.
     */
    private boolean active;

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
