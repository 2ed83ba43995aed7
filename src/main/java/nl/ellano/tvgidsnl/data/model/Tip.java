/*
 * Models an item of the API's tip lists and turns its raw fields into what screens show. The image
 * and logo getters pass stored values through toUrl, which adds the CDN base only to values
 * without http, so full URLs and bare paths can share a field. The type and the badge come from
 * the raw is_type and ei strings through ProgramType and TipLabelType. The two create factories
 * build tips from a Program or a ViewMoreItems and copy only the fields those types carry.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

import nl.ellano.tvgidsnl.data.model.types.ProgramType;
import nl.ellano.tvgidsnl.data.model.types.TipLabelType;

/**
 * A tipped programme, film, series or article as the lists of the API give it. Times are epoch
 * seconds as strings. An item with an articleId and no databaseId is an article.
 */
public class Tip extends BaseModel {

    @SerializedName("article_id")
    private String articleId;

    @SerializedName("db_id")
    private String databaseId;

    @SerializedName("main_id")
    private String mainId;

    @SerializedName("title")
    private String title;

    @SerializedName("descr")
    private String description;

    @SerializedName("img")
    private String image;

    @SerializedName("img_wide")
    private String imageWide;

    @SerializedName("s")
    private String programStart;

    @SerializedName("e")
    private String programEnd;

    @SerializedName("ch_id")
    private String channelId;

    @SerializedName("is_type")
    private String isType;

    @SerializedName("tvg_rating")
    private String rating;

    @SerializedName("g_id")
    private String genreId;

    @SerializedName("subgenre")
    private String subgenre;

    @SerializedName("ei")
    private String label;

    @SerializedName("logo_ondemand")
    private String onDemandLogo;

    @SerializedName("logo_ondemand_dark")
    private String onDemandLogoDark;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getDatabaseId() {
        return databaseId;
    }

    public void setDatabaseId(String databaseId) {
        this.databaseId = databaseId;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Same rule as Article.getImageUrl: a bare path gets the CDN base.
     */
    public String getImageUrl() {
        return toUrl(image);
    }

    /**
     * Prefers the wide image and falls back to image when img_wide is absent; if both are null it
     * returns null.
     */
    public String getImageWideUrl() {
        return toUrl(imageWide != null ? imageWide : image);
    }

    public String getProgramStart() {
        return programStart;
    }

    public void setProgramStart(String programStart) {
        this.programStart = programStart;
    }

    public String getProgramEnd() {
        return programEnd;
    }

    public void setProgramEnd(String programEnd) {
        this.programEnd = programEnd;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Returns null without a channel id; otherwise the id becomes the file name, so id 5 ends in
     * /5.png.
     */
    public String channelLogoUrl() {
        if (channelId == null) {
            return null;
        }
        // %1$s takes the base and %2$s the id; the base already ends in a slash.
        return String.format("%1$simg/channels/140x140/%2$s.png", "https://media-cdn.example/", channelId);
    }

    public String getIsType() {
        return isType;
    }

    /**
     * Parses is_type on each call; the raw string stays available through getIsType.
     */
    public ProgramType getProgramType() {
        return ProgramType.getType(isType);
    }

    public String getRating() {
        return rating;
    }

    public String getGenreId() {
        return genreId;
    }

    public String getSubgenre() {
        return subgenre;
    }

    /**
     * Looks up ei on each call: rerun gives RERUN with the text Herhaling, while null or an
     * unknown value gives NONE with empty text and a transparent background.
     */
    public TipLabelType getLabelType() {
        return TipLabelType.getType(label);
    }

    public String getOnDemandLogo() {
        return onDemandLogo;
    }

    public String getOnDemandLogoDark() {
        return onDemandLogoDark;
    }

    /**
     * Only the light logo gets the base added; getOnDemandLogoDark returns its raw value.
     */
    public String getOnDemandLogoUrl() {
        return toUrl(onDemandLogo);
    }

    /**
     * Null stays null and a value with http anywhere in it is returned unchanged; anything else
     * goes under the upload folder, so logo.png becomes the base plus upload/logo.png.
     */
    private static String toUrl(String path) {
        if (path != null && !path.contains("http")) {
            return String.format("%1$supload/%2$s", "https://cdn.example/", path);
        }
        return path;
    }

    /**
     * A tip for a programme of My Guide's For you lists, so that it shows and saves as a tip.
     */
    public static Tip create(Program program) {
        // Leaves articleId null and sets databaseId, so the result does not count as an article;
        // label, wide image and logos stay null, which gives NONE and the plain image as the wide
        // fallback.
        Tip tip = new Tip();
        tip.databaseId = program.getDatabaseId();
        tip.mainId = program.getMainId();
        tip.title = program.getTitle();
        tip.description = program.getDescription();
        // Takes the programme's image URL; toUrl passes values containing http through, so a full
        // URL is not prefixed again.
        tip.image = program.getImageUrl();
        tip.programStart = program.getStartTime();
        tip.programEnd = program.getEndTime();
        tip.channelId = program.getChannelId();
        tip.isType = program.isType();
        tip.rating = program.getRating();
        tip.genreId = program.getGenreId();
        tip.subgenre = program.getSubgenre();
        return tip;
    }

    /**
     * A tip for a "viewers also watch" item of the program detail page; its id is the program's.
     */
    public static Tip create(ViewMoreItems item) {
        // Copies only id, title, image and text; times, channel and type stay null, so
        // channelLogoUrl returns null for such a tip.
        Tip tip = new Tip();
        // The check keeps a missing id as null; String.valueOf on a null object would give the
        // text null instead.
        tip.setDatabaseId(item.getId() == null ? null : String.valueOf(item.getId()));
        tip.setTitle(item.getTitle());
        tip.setImage(item.getImage());
        tip.setDescription(item.getText());
        return tip;
    }
}
