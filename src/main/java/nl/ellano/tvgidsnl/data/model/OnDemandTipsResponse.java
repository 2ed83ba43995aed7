/*
 * The "data" object maps string keys to lists of tips. By default Gson builds a LinkedTreeMap,
 * which keeps the keys in JSON order.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

public class OnDemandTipsResponse extends BaseModel {

    @SerializedName("data")
    private Map<String, List<Tip>> tips;

    public Map<String, List<Tip>> getTips() {
        return tips;
    }

    public void setTips(Map<String, List<Tip>> tips) {
        this.tips = tips;
    }

    @Override
    public long getCacheTime() {
        return 1000 * 60 * 60; // 1 hour;
    }
}
