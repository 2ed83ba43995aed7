/*
 * Wraps the LikeContainer found under "data", and CacheHelper keeps the response for one hour,
 * 1000 × 60 × 60 ms.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

public class LikesResponse extends BaseModel {

    @SerializedName("data")
    private LikeContainer likes;

    public LikeContainer getLikes() {
        return likes;
    }

    public void setLikes(LikeContainer likes) {
        this.likes = likes;
    }

    @Override
    public long getCacheTime() {
        return 1000 * 60 * 60; // 1 hour;
    }
}
