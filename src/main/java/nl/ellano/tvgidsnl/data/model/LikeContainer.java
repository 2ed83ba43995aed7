/*
 * Splits the user's likes into article_likes and program_likes. Either list is null when its key
 * is missing from the JSON, so callers check before iterating. It is neither a BaseModel nor
 * Serializable.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LikeContainer {

    @SerializedName("article_likes")
    private List<Like> articleLikes;
    @SerializedName("program_likes")
    private List<Like> programLikes;

    public List<Like> getArticleLikes() {
        return articleLikes;
    }

    public void setArticleLikes(List<Like> articleLikes) {
        this.articleLikes = articleLikes;
    }

    public List<Like> getProgramLikes() {
        return programLikes;
    }

    public void setProgramLikes(List<Like> programLikes) {
        this.programLikes = programLikes;
    }
}
