/*
 * Holds an image and a link read from JSON keys of the same names, plus BaseModel's meta and
 * timestamp.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

public class AdFallback extends BaseModel {

    @SerializedName("image")
    private String image;
    @SerializedName("link")
    private String link;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public long getCacheTime() {
        // 1000 × 60 × 15 = 900,000 ms, computed in int and widened to long, so CacheHelper drops
        // it after fifteen minutes.
        return 1000 * 60 * 15; // 15 minutes;
    }
}
