/*
 * One verdict read from item_id and like_value; the three checks split every int into exactly one
 * case.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's verdict on one item: likeValue 1 is a like, -1 a dislike and 0 neither.
 */
public class Like {

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("like_value")
    private int likeValue;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getLikeValue() {
        return likeValue;
    }

    public void setLikeValue(int likeValue) {
        this.likeValue = likeValue;
    }

    /**
     * Any positive value counts, not only 1: a like_value of 2 also gives true here, and false
     * from the other two checks.
     */
    public boolean isLike() {
        return likeValue > 0;
    }

    public boolean isDislike() {
        return likeValue < 0;
    }

    public boolean isNeutral() {
        return likeValue == 0;
    }
}
