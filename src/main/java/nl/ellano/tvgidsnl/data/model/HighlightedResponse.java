/*
 * Wraps the list of tips found under "data", and CacheHelper keeps the response for one hour,
 * 3,600,000 ms.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HighlightedResponse extends BaseModel {

    @SerializedName("data")
    private List<Tip> tips;

    public List<Tip> getTips() {
        return tips;
    }

    public void setTips(List<Tip> tips) {
        this.tips = tips;
    }

    @Override
    public long getCacheTime() {
        return 1000 * 60 * 60; // 1 hour;
    }
}
