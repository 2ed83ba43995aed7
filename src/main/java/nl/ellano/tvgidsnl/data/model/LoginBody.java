/*
 * One request body shared by several grant flows: grant_type picks the flow and the caller sets
 * only the credential fields that flow needs. With Gson's default settings the fields left null
 * are left out. A username and password login therefore sends just those two keys with grant_type,
 * and a refresh sends refresh_token instead.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

public class LoginBody {

    @SerializedName("grant_type")
    private String grantType;
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("refresh_token")
    private String refreshToken;
    /**
     * Sent under the key facebook_token; leave it null for the other flows so the key is omitted.
     */
    @SerializedName("facebook_token")
    private String facebookToken;

    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getFacebookToken() {
        return facebookToken;
    }

    public void setFacebookToken(String facebookToken) {
        this.facebookToken = facebookToken;
    }
}
