/*
 * Wraps the MijnGidsData object from "data", and CacheHelper keeps the response for one hour,
 * 3,600,000 ms.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

public class MijnGidsResponse extends BaseModel {

    @SerializedName("data")
    private MijnGidsData mijnGidsData;

    public MijnGidsData getMijnGidsData() {
        return mijnGidsData;
    }

    public void setMijnGidsData(MijnGidsData mijnGidsData) {
        this.mijnGidsData = mijnGidsData;
    }

    @Override
    public long getCacheTime() {
        return 1000 * 60 * 60; // 1 hour;
    }
}
