/*
 * Wraps the genre list from "data"; its cache time of 1000 × 60 × 60 × 24 = 86,400,000 ms, one
 * day, still fits an int.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GenreResponse extends BaseModel {

    @SerializedName("data")
    private List<Genre> genres;

    public List<Genre> getGenres() {
        return genres;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    @Override
    public long getCacheTime() {
        return 1000 * 60 * 60 * 24; // 24 hours;
    }
}
