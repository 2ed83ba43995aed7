/*
 * Request body carrying item_id, item_type and like_value. like_value is a primitive int, so Gson
 * always writes it, 0 included, while a null id or type is omitted under Gson's default settings.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

public class LikeBody {

    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_type")
    private String itemType;
    @SerializedName("like_value")
    private int likeValue;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public int getLikeValue() {
        return likeValue;
    }

    public void setLikeValue(int likeValue) {
        this.likeValue = likeValue;
    }
}
