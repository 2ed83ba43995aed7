/*
 * Wraps a SeriesGuide under the "data" key of a BaseModel response, with the same one-hour cache
 * lifetime as the other hourly responses.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

public class SeriesGuideResponse extends BaseModel {
    @SerializedName("data")
    private SeriesGuide seriesGuide;

    public SeriesGuide getSeriesGuide() {
        return seriesGuide;
    }

    public void setSeriesGuide(SeriesGuide seriesGuide) {
        this.seriesGuide = seriesGuide;
    }

    @Override
    public long getCacheTime() {
        // 3,600,000 milliseconds, or one hour.
        return 1000 * 60 * 60;
    }
}
