/*
 * Gson maps the response's "data" object onto a User alongside BaseModel's meta, and CacheHelper
 * keeps the result for 3,600,000 ms, one hour.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

public class AccountHomeResponse extends BaseModel {

    @SerializedName("data")
    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public long getCacheTime() {
        return 1000 * 60 * 60; // 1 hour;
    }
}
