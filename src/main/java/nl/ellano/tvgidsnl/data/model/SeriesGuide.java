/*
 * Groups three lists of Tip objects from one JSON payload: series tips, series, and on-demand
 * tips. Each list is read from its own key and stays null when that key is absent. The class is
 * Serializable so the whole guide can be passed around as a single unit.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SeriesGuide implements Serializable {
    /**
     * "serie_tips" and "series" are separate keys that decode into the same element type, Tip.
     */
    @SerializedName("serie_tips")
    private List<Tip> serieTips;

    @SerializedName("series")
    private List<Tip> series;

    @SerializedName("ondemand_tips")
    private List<Tip> onDemandTips;

    public List<Tip> getSerieTips() {
        return serieTips;
    }

    public void setSerieTips(List<Tip> serieTips) {
        this.serieTips = serieTips;
    }

    public List<Tip> getSeries() {
        return series;
    }

    public void setSeries(List<Tip> series) {
        this.series = series;
    }

    public List<Tip> getOnDemandTips() {
        return onDemandTips;
    }

    public void setOnDemandTips(List<Tip> onDemandTips) {
        this.onDemandTips = onDemandTips;
    }
}
