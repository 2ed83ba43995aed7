/*
 * Models a saved item that can carry a notification flag and time, a push token, and display data
 * such as title, image, logos and channel. Only some fields carry @SerializedName. The rest are
 * read and written by Gson under their own field names, so for those fields the field name is the
 * JSON key. The URL helpers turn stored slugs into full links and choose dark-theme assets from
 * the current app theme at call time. The enum getters resolve the raw genre and type strings on
 * every call.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import nl.ellano.tvgidsnl.data.model.types.GenreType;
import nl.ellano.tvgidsnl.data.model.types.ProgramType;
import nl.ellano.tvgidsnl.helper.ThemeUtil;
import nl.ellano.tvgidsnl.theme.AppTheme;

public class StoredItem implements Serializable {
    @SerializedName("item_type")
    private String itemType;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("main_id")
    private String mainId;

    /**
     * When the JSON omits these keys, they default to false and 0.
     */
    @SerializedName("must_notify")
    private boolean mustNotify;

    @SerializedName("notification_time")
    private long notifyTime;

    private String title;
    private String image;
    private String onDemandLogo;
    private String onDemandLogoDark;
    private String description;
    private String genreId;
    private String isType;
    private String channelId;

    @SerializedName("series")
    private boolean series;

    private String supplierId;
    private String programStart;

    /**
     * Uses the same "app_device_id" key as the push token in User.
     */
    @SerializedName("app_device_id")
    private String pushToken;

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public boolean isMustNotify() {
        return mustNotify;
    }

    public void setMustNotify(boolean mustNotify) {
        this.mustNotify = mustNotify;
    }

    public long getNotifyTime() {
        return notifyTime;
    }

    public void setNotifyTime(long notifyTime) {
        this.notifyTime = notifyTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getProgramStart() {
        return programStart;
    }

    public void setProgramStart(String programStart) {
        this.programStart = programStart;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOnDemandLogo() {
        return onDemandLogo;
    }

    public void setOnDemandLogo(String onDemandLogo) {
        this.onDemandLogo = onDemandLogo;
    }

    public String getOnDemandLogoDark() {
        return onDemandLogoDark;
    }

    public void setOnDemandLogoDark(String onDemandLogoDark) {
        this.onDemandLogoDark = onDemandLogoDark;
    }

    public String getOnDemandLogoUrl() {
        String url = ThemeUtil.getCurrentAppTheme() == AppTheme.Dark && onDemandLogoDark != null ? onDemandLogoDark : onDemandLogo;
        // App always wants the full url, link is given just the slug.
        if (url != null && !url.contains("http")) {
            return String.format("%1$supload/%2$s", "https://assets.example/", url);
        }

        // A null dark logo has already fallen back to onDemandLogo above, so url is null here only
        // when onDemandLogo is null, and null returns null.
        return url != null ? url : onDemandLogo;
    }

    // App always wants the full url, link is given just the slug.
    public String getImageUrl() {
        if (image != null && !image.contains("http")) {
            return String.format("%1$supload/%2$s", "https://assets.example/", getImage());
        }

        return image;
    }

    public String channelLogoUrl() {
        // With no channel there is no logo, so the method returns null instead of building a URL
        // around the channel id.
        if (channelId == null)
            return null;

        // The theme decides the file name. Channel "12" gives "12_dark.png" under the Dark theme
        // and "12.png" otherwise.
        if (ThemeUtil.getCurrentAppTheme() == AppTheme.Dark)
            return String.format("%1$simg/channels/140x140/%2$s_dark.png", "https://assets.example/", channelId);
        else
            return String.format("%1$simg/channels/140x140/%2$s.png", "https://assets.example/", channelId);
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public boolean isSeries() {
        return series;
    }

    public void setSeries(boolean series) {
        this.series = series;
    }

    public String getGenreId() {
        return genreId;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    /**
     * Resolves the genre through GenreType.getType on every call, so setGenreId takes effect at
     * once.
     */
    public GenreType getGenreType() {
        return GenreType.getType(genreId);
    }

    public String getIsType() { return isType; }

    public void setIsType(String isType) { this.isType = isType; }

    /**
     * Resolves the raw type string through ProgramType.getType on every call.
     */
    public ProgramType getProgramType() { return ProgramType.getType(isType); }
}
