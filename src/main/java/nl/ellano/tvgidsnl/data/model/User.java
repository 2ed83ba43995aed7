/*
 * Holds a user's session tokens, profile values and app preferences as Gson maps them from JSON,
 * and is Serializable so it can be stored whole. The token fields (access, refresh, type, scope,
 * expiry) sit beside preference fields such as genres, providers, channels and their sort orders,
 * which are kept as single strings and not parsed here. The push-notification flags and the alert
 * time are primitives, so any key missing from the JSON leaves them at false or 0.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {
    /**
     * Has a getter but no setter, so in the shown code the id is only filled in by
     * deserialization.
     */
    @SerializedName("user_id")
    private String id;

    /**
     * The raw "expires_in" value, kept as given; no expiry time is worked out from it here.
     */
    @SerializedName("expires_in")
    private long expiresIn;

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("scope")
    private String scope;

    @SerializedName("refresh_token")
    private String refreshToken;

    /**
     * Mapped from "email". The getter and setter use the field name emai as it stands, so callers
     * must use getEmai and setEmai.
     */
    @SerializedName("email")
    private String emai;

    @SerializedName("app_name")
    private String name;

    /**
     * Uses the same "app_device_id" key as StoredItem's push token.
     */
    @SerializedName("app_device_id")
    private String pushToken;

    /**
     * Each of these selections arrives as one string. Any splitting into separate values, and the
     * meaning of that format, is left to the caller.
     */
    @SerializedName("genres")
    private String genres;

    @SerializedName("providers")
    private String providers;

    @SerializedName("providers_sort")
    private String providersSort;

    @SerializedName("ondemand")
    private String ondemand;

    @SerializedName("channels")
    private String channels;

    @SerializedName("channels_sort")
    private String channelSort;

    @SerializedName("app_setup")
    private boolean appSetup;

    /**
     * The raw "alert_time" number, with no unit conversion applied here; it is 0 when the key is
     * missing.
     */
    @SerializedName("alert_time")
    private int alertTime;

    /**
     * Three independent push switches, read from three separate keys.
     */
    @SerializedName("receive_push_recommended")
    private boolean receiveRecommendedPush;

    @SerializedName("receive_push_saved")
    private boolean receivePushSaved;

    @SerializedName("receive_push_popular")
    private boolean receivePushPopular;

    /**
     * The TV supplier is stored as a plain string, separate from the providers string.
     */
    @SerializedName("tv_supplier")
    private String tvSupplier;

    public String getId() {
        return id;
    }

    public String getAccessToken() { return accessToken; }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmai() {
        return emai;
    }

    public void setEmai(String emai) {
        this.emai = emai;
    }

    public String getGenres() { return genres; }

    public void setGenres(String genres) { this.genres = genres; }

    public String getOndemand() { return ondemand; }

    public void setOndemand(String ondemand) { this.ondemand = ondemand; }

    public String getChannels() { return channels; }

    public void setChannels(String channels) { this.channels = channels; }

    public boolean isReceivePushSaved() {
        return receivePushSaved;
    }

    public void setReceivePushSaved(boolean receivePushSaved) {
        this.receivePushSaved = receivePushSaved;
    }

    public boolean isReceiveRecommendedPush() {
        return receiveRecommendedPush;
    }

    public void setReceiveRecommendedPush(boolean receiveRecommendedPush) {
        this.receiveRecommendedPush = receiveRecommendedPush;
    }

    public boolean isReceivePushPopular() { return receivePushPopular; }

    public void setReceivePushPopular(boolean receivePushPopular) {
        this.receivePushPopular = receivePushPopular;
    }

    public String getChannelSort() { return channelSort; }

    public void setChannelSort(String channelSort) { this.channelSort = channelSort; }

    public String getTvSupplier() {
        return tvSupplier;
    }

    public void setTvSupplier(String tvSupplier) {
        this.tvSupplier = tvSupplier;
    }

    public String getPushToken() { return pushToken; }

    public void setPushToken(String pushToken) { this.pushToken = pushToken; }

    public int getAlertTime() {
        return alertTime;
    }

    public void setAlertTime(int alertTime) {
        this.alertTime = alertTime;
    }

    public boolean isAppSetup() {
        return appSetup;
    }

    public void setAppSetup(boolean appSetup) {
        this.appSetup = appSetup;
    }

    public String getProviders() { return providers; }

    public void setProviders(String providers) { this.providers = providers; }

    public String getProvidersSort() { return providersSort; }

    public void setProvidersSort(String providersSort) { this.providersSort = providersSort; }
}
