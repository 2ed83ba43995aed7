/*
 * Full-page message read from a response's "data" object: ids, labels, texts, images, a rating, a
 * button label and a promo URL, all kept as strings. The fields have getters only, so only Gson's
 * reflection fills them. It implements Serializable because FullPageResponse, a Serializable
 * BaseModel, holds one, and Java serialization of that response fails on a field that is not
 * Serializable.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class FullPageMessage implements Serializable {

    @SerializedName("program_id")
    private String programId;
    @SerializedName("article_id")
    private String articleId;
    @SerializedName("label")
    private String label;
    @SerializedName("promo_label")
    private String promoLabel;
    @SerializedName("title")
    private String title;
    /**
     * The JSON key is "descr"; the field name can change freely, but the annotation must match the
     * server's key.
     */
    @SerializedName("descr")
    private String description;
    @SerializedName("img")
    private String image;
    @SerializedName("logo")
    private String themedLogo;
    /**
     * Taken as the raw tvg_rating string; nothing here parses it into a number.
     */
    @SerializedName("tvg_rating")
    private String rating;
    @SerializedName("button_label")
    private String buttonLabel;
    @SerializedName("promo_url")
    private String promoUrl;

    public String getProgramId() {
        return programId;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getLabel() {
        return label;
    }

    public String getPromoLabel() {
        return promoLabel;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getThemedLogo() {
        return themedLogo;
    }

    public String getRating() {
        return rating;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public String getPromoUrl() {
        return promoUrl;
    }
}
