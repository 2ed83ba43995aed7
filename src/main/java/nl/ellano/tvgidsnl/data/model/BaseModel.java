package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * Base of the API models. CacheHelper keeps a model while it is younger than getCacheTime() (ms);
 * the default of 0 means the model is not kept. meta carries the page-view and impression data the
 * API sends with a response or an item.
 */
public class BaseModel implements Serializable {

    @SerializedName("meta")
    private Map<String, Object> meta;

    private long timestamp;

    public Map<String, Object> getMeta() {
        return meta;
    }

    public void setMeta(Map<String, Object> meta) {
        this.meta = meta;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getCacheTime() {
        return 0;
    }
}
