/*
 * Wraps the list of film tips found under "data", and CacheHelper keeps the response for one hour,
 * 3,600,000 ms.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MoviesResponse extends BaseModel {

    @SerializedName("data")
    private List<Tip> movies;

    public List<Tip> getMovies() {
        return movies;
    }

    public void setMovies(List<Tip> movies) {
        this.movies = movies;
    }

    @Override
    public long getCacheTime() {
        return 1000 * 60 * 60; // 1 hour;
    }
}
