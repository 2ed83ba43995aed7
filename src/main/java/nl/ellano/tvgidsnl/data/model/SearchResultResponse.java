/*
 * Wraps search results under data and returns a cache time of zero, where the list responses
 * return an hour or a day.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

public class SearchResultResponse extends BaseModel {

    @SerializedName("data")
    private SearchResultData data;

    public SearchResultData getData() {
        return data;
    }

    public void setData(SearchResultData data) {
        this.data = data;
    }

    @Override
    public long getCacheTime() {
        return 0;
    }
}
