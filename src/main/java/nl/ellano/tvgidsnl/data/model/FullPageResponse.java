/*
 * Wraps one FullPageMessage from "data", and CacheHelper keeps the response for one hour,
 * 3,600,000 ms.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

public class FullPageResponse extends BaseModel {

    @SerializedName("data")
    private FullPageMessage message;

    public FullPageMessage getMessage() {
        return message;
    }

    public void setMessage(FullPageMessage message) {
        this.message = message;
    }

    @Override
    public long getCacheTime() {
        return 1000 * 60 * 60; // 1 hour;
    }
}
