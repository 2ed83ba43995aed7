package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

import nl.ellano.tvgidsnl.data.model.types.GenreType
import nl.ellano.tvgidsnl.data.model.types.TipLabelType

class ArticleDetail : BaseModel() {

    @SerializedName("ch_id")
    var channelId: String? = null

    @SerializedName("db_id")
    var programmaId: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("insert_time")
    var insertTime: String? = null

    @SerializedName("p_title")
    var programTitle: String? = null

    @SerializedName("descr")
    var description: String? = null

    @SerializedName("year")
    var year: String? = null

    @SerializedName("dir")
    var director: String? = null

    @SerializedName("act")
    var actors: String? = null

    @SerializedName("scen")
    var scenario: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("comp")
    var composer: String? = null

    @SerializedName("s")
    var articleStart: String? = null

    @SerializedName("e")
    var articleEnd: String? = null

    @SerializedName("ps")
    var programStart: String? = null

    @SerializedName("pe")
    var programEnd: String? = null

    @SerializedName("g_id")
    var genreId: String? = null

    @SerializedName("genre")
    var genre: String? = null
        get() {
            // Genre resolves in order: the "genre" field, then the "g" field, then a name looked
            // up from genreId, else an empty string. For example, with genre and g null and
            // genreId "5", the result is GenreType.getName("5").
            var receiveType = field

            if (receiveType == null) {
                receiveType = genreG
            }

            if (receiveType == null) {
                receiveType = if (genreId != null) GenreType.getName(genreId!!) else ""
            }

            return receiveType
        }

    /**
     * Read only as the second fallback of genre.
     */
    @SerializedName("g")
    var genreG: String? = null

    @SerializedName("yt_id")
    var youtubeId: String? = null

    @SerializedName("vidurla")
    var vidUrl: String? = null

    @SerializedName("likes")
    var likes: String? = null

    @SerializedName("tvg_rating")
    var rating: String? = null

    @SerializedName("ei")
    var label: String? = null

    @SerializedName("read_more")
    var readMore: List<Article>? = null

    @SerializedName("od_sup_id")
    var onDemandSupplierId: String? = null

    @SerializedName("od_sup_logo")
    var onDemandSupplierLogo: String? = null

    @SerializedName("od_sup_logo_dark")
    var onDemandSupplierLogoDark: String? = null

    @SerializedName("od_sup_link")
    var onDemandSupplierLink: String? = null

    @SerializedName("od_s_date")
    var onDemandStartDate: String? = null

    @SerializedName("od_p_link")
    var onDemandPreviewLink: String? = null

    @SerializedName("intro")
    var intro: String? = null

    @SerializedName("img")
    var image: String? = null
        get() {
            // Same rule as Article.imageUrl, but applied in the property's own getter: values
            // containing "http" pass through, and others get the base and upload/ put in front.
            return if (field != null && !field!!.contains("http")) {
                String.format("%1\$supload/%2\$s", "https://cdn.example/", field)
            } else {
                field
            }
        }

    val labelType: TipLabelType
        get() {
            // Recomputed on every read, so a change to label shows up at once.
            return TipLabelType.getType(label)
        }

    fun newsDetailToArticleDetail(): ArticleDetail {
        return ArticleDetail()
    }

    override fun getCacheTime(): Long {
        return 0
    }

}
