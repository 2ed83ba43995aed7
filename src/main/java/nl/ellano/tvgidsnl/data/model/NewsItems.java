package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class NewsItems implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("img")
    private String image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    /**
     * The news item as the article the detail screen opens.
     */
    public Article newsItemToArticle() {
        Article article = new Article();
        article.setArticleId(String.valueOf(id));
        article.setTitle(title);
        article.setImage(image);
        return article;
    }
}
