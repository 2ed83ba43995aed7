/*
 * Wraps the article list from "data"; its cache time is 1000 × 60 × 15 = 900,000 ms, fifteen
 * minutes, a quarter of most responses here.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class NewsResponse extends BaseModel {

    @SerializedName("data")
    private List<Article> articles;

    public List<Article> getArticles() {
        return articles;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    @Override
    public long getCacheTime() {
        return 1000 * 60 * 15; // 15 minutes;
    }
}
