/*
 * Wraps the "data" object as an ArticleDetail, and CacheHelper keeps the whole response for one
 * hour, 1000 × 60 × 60 ms.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

public class ArticleDetailResponse extends BaseModel {

    @SerializedName("data")
    private ArticleDetail detail;

    public ArticleDetail getDetail() {
        return detail;
    }

    public void setDetail(ArticleDetail detail) {
        this.detail = detail;
    }

    @Override
    public long getCacheTime() {
        return 1000 * 60 * 60; // 1 hour;
    }
}
