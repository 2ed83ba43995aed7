/*
 * Wraps one ProgramDetail under the "data" key of a BaseModel response and reports a cache
 * lifetime of one hour.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

public class ProgramDetailResponse extends BaseModel {
    @SerializedName("data")
    private ProgramDetail detail;

    public ProgramDetail getDetail() {
        return detail;
    }

    public void setDetail(ProgramDetail detail) {
        this.detail = detail;
    }

    @Override
    public long getCacheTime() {
        // 1000 * 60 * 60 = 3,600,000 milliseconds, which is one hour.
        return 1000 * 60 * 60;
    }
}
