/*
 * Wraps one day's MovieGuide, taken from "data", and CacheHelper keeps it for an hour. The nested
 * MovieGuide holds three tip lists and has getters only, so only Gson fills it. It implements
 * Serializable because Java serialization of the enclosing response needs that.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MovieGuideResponse extends BaseModel {

    /**
     * There is no setter here, unlike most responses, so a MovieGuide can only come from parsing.
     */
    @SerializedName("data")
    private MovieGuide movieGuide;

    public MovieGuide getMovieGuide() {
        return movieGuide;
    }

    @Override
    public long getCacheTime() {
        return 1000 * 60 * 60; // 1 hour
    }

    /**
     * The film tips, the films on TV and the on-demand film tips of one day.
     */
    public static class MovieGuide implements Serializable {

        @SerializedName("movie_tips")
        private List<Tip> movieTips;

        @SerializedName("movies")
        private List<Tip> movies;

        /**
         * Read from ondemand_tips; each of the three lists is null when its key is absent.
         */
        @SerializedName("ondemand_tips")
        private List<Tip> onDemandTips;

        public List<Tip> getMovieTips() {
            return movieTips;
        }

        public List<Tip> getMovies() {
            return movies;
        }

        public List<Tip> getOnDemandTips() {
            return onDemandTips;
        }
    }
}
