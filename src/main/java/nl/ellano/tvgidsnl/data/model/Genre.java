package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A genre the user can follow; active marks the ones in the user's genre list.
 */
public class Genre implements Serializable {

    @SerializedName("g_id")
    private String genreId;

    @SerializedName("name")
    private String genreName;

    private boolean active;

    public String getGenreId() {
        return genreId;
    }

    public String getGenreName() {
        return genreName;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
