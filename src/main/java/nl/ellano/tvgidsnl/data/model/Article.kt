package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

class Article : BaseModel() {

    @SerializedName("article_id")
    var articleId: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("img")
    var image: String? = null

    @SerializedName("cat")
    var category: String? = null

    val imageUrl: String? get() {
        // Any value containing "http" counts as absolute; a bare path like a.jpg gets the base and
        // upload/ put in front.
        return if (image != null && !image!!.contains("http")) {
            String.format("%1\$supload/%2\$s", "https://cdn.example/", image)
        } else image
    }

    override fun getCacheTime(): Long {
        return 0
    }

}
