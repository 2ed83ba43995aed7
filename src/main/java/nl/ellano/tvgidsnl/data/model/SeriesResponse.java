/*
 * Reads the "data" key as a flat list of Tip objects, unlike SeriesGuideResponse, which nests its
 * lists in a SeriesGuide. It reports a one-hour cache lifetime.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesResponse extends BaseModel {
    @SerializedName("data")
    private List<Tip> series;

    public List<Tip> getSeries() {
        return series;
    }

    public void setSeries(List<Tip> series) {
        this.series = series;
    }

    @Override
    public long getCacheTime() {
        return 1000 * 60 * 60;
    }
}
