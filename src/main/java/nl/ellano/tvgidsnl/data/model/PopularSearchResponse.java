/*
 * Wraps the popular search terms found under data and asks for an hour of caching.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

public class PopularSearchResponse extends BaseModel {

    @SerializedName("data")
    private PopularSearchData data;

    public PopularSearchData getData() {
        return data;
    }

    public void setData(PopularSearchData data) {
        this.data = data;
    }

    @Override
    public long getCacheTime() {
        // 3,600,000 milliseconds, a 24th of the value the daily responses return.
        return 1000 * 60 * 60; // 1 hour;
    }
}
