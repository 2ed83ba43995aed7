/*
 * Models a single TV or streaming program, either parsed by Gson from JSON or built by hand from
 * other screen models through the companion create factories. The text getters turn a missing
 * title, subtitle, description or genre into an empty string. The URL helpers build full image and
 * channel logo addresses from relative values. A LiveData holder carries the YouTube id, so views
 * can observe it once setYoutubeId runs. Transient fields hold section data attached by the
 * multi-argument factory and are left out of Gson mapping.
 */
package nl.ellano.tvgidsnl.data.model

import android.text.format.DateUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.annotations.SerializedName

import nl.ellano.tvgidsnl.collection.CollectionItemModel
import nl.ellano.tvgidsnl.data.model.types.GenreType
import nl.ellano.tvgidsnl.data.model.types.ProgramType
import nl.ellano.tvgidsnl.data.model.types.TipLabelType
import nl.ellano.tvgidsnl.detail.adapter.model.WatchOptionsModel
import nl.ellano.tvgidsnl.helper.ThemeUtil
import nl.ellano.tvgidsnl.home.adapter.model.HomeArticleModel
import nl.ellano.tvgidsnl.home.adapter.model.HomeLinearModel
import nl.ellano.tvgidsnl.home.adapter.model.HomeStreamingModel
import nl.ellano.tvgidsnl.streaminggids.adapter.model.StreamingGidsOnDemandModel
import nl.ellano.tvgidsnl.theme.AppTheme

class Program : BaseModel() {

    /**
     * May be a relative path or a full address; fixedImageUrl turns it into a full one.
     */
    @SerializedName("img")
    var imageUrl: String? = null

    @SerializedName("main_id")
    var mainId: String? = null

    @SerializedName("title")
    private var titleField: String? = null

    @SerializedName("subtitle")
    private var subtitleField: String? = null

    @SerializedName("descr")
    private var descriptionField: String? = null

    /**
     * Start and end times stay as the raw JSON strings; nothing in this class parses them.
     */
    @SerializedName("s")
    var startTime: String? = null

    @SerializedName("e")
    var endTime: String? = null

    @SerializedName("ch_id")
    var channelId: String? = null

    @SerializedName("rerun")
    var isRerun: Boolean = false

    @SerializedName("is_last")
    var isLast: Boolean = false

    @SerializedName("is_start")
    var isStart: Boolean = false

    @SerializedName("is_type")
    var isType: String? = null

    @SerializedName("ei")
    var label: String? = null

    @SerializedName("live")
    var isLive: Boolean = false

    @SerializedName("tip")
    var isTip: Boolean = false

    @SerializedName("genre")
    private var genreField: String? = null

    @SerializedName("subgenre")
    var subgenre: String? = null

    /**
     * Short-key genre, used by the genre getter only when genreField is null.
     */
    @SerializedName("g")
    private var genreG: String? = null

    @SerializedName("g_id")
    var genreId: String? = null

    @SerializedName("db_id")
    var databaseId: String? = null

    @SerializedName("is_premiere")
    var isPremiere: Boolean = false

    @SerializedName("tvg_rating")
    var rating: String? = null

    // The live data holder is transient, so it is recreated when missing
    fun getYoutubeId(): String? {
        if (youtubeLive == null) {
            youtubeLive = MutableLiveData()
        }
        // Returns null until setYoutubeId has stored a value in the current holder.
        return youtubeLive!!.value
    }

    fun setYoutubeId(youtubeId: String) {
        if (youtubeLive == null) {
            youtubeLive = MutableLiveData()
        }
        // Uses LiveData setValue, which must run on the main thread, and notifies observers of
        // youtubeIdLive.
        youtubeLive!!.value = youtubeId
    }

    /**
     * The getter never returns null despite the nullable type, because a null field reads as an
     * empty string; the setter still stores null.
     */
    var title: String?
        get() = titleField ?: ""
        set(title) {
            titleField = title
        }

    /**
     * Same empty-string rule as title.
     */
    var subtitle: String?
        get() = subtitleField ?: ""
        set(value) {
            subtitleField = value
        }

    /**
     * Same empty-string rule as title.
     */
    var description: String?
        get() = descriptionField ?: ""
        set(value) {
            descriptionField = value
        }

    // Falls back to the short genre field, then to the name looked up by genre id
    var genre: String?
        get() {
            // A value set through the setter lands in genreField and so wins over both fallbacks.
            if (genreField != null) {
                return genreField ?: ""
            }
            if (genreG != null) {
                return genreG ?: ""
            }
            if (genreId != null) {
                // An id that GenreType cannot name yields an empty string rather than null.
                return GenreType.getName(genreId) ?: ""
            }
            return ""
        }
        set(value) {
            genreField = value
        }


    /**
     * Derived on every read from isType, so it follows any later change to isType.
     */
    val programType: ProgramType? get() = ProgramType.getType(isType)

    /**
     * Relative paths get the media base plus "upload/", so "abc.jpg" becomes base +
     * "upload/abc.jpg". Any value containing "http" anywhere is returned as is. For a null
     * imageUrl the contains check gives null, not false, so null is returned.
     */
    val fixedImageUrl: String? get() {
        return if ((imageUrl?.contains("http") == false)) {
            String.format("%1\$supload/%2\$s", "https://media-cdn.example/", imageUrl)
        } else imageUrl
    }

    /**
     * Returns null without a channel. Otherwise it picks the logo for the current app theme:
     * channel "5" under Dark gives img/channels/140x140/5_dark.png under the media base, and every
     * other theme gives 5.png.
     */
    fun channelLogoUrl(): String? {
        if (channelId == null) { return null }
        return when (ThemeUtil.getCurrentAppTheme()) {
            AppTheme.Dark -> {
                String.format("%1\$simg/channels/140x140/%2\$s_dark.png", "https://media-cdn.example/", this.channelId)
            }

            else -> {
                String.format("%1\$simg/channels/140x140/%2\$s.png", "https://media-cdn.example/", this.channelId)
            }
        }
    }

    /**
     * Shared by getYoutubeId, setYoutubeId and youtubeIdLive, so a value set through one is seen
     * by the others.
     */
    @Transient
    private var youtubeLive: MutableLiveData<String?>? = MutableLiveData()

    /**
     * Reads only genreField and ignores the genreG and genreId fallbacks used by genre, so it can
     * disagree with the displayed genre text.
     */
    val genreType: GenreType get() = GenreType.getType(genreField)

    val labelType: TipLabelType get() = TipLabelType.getType(label)

    /**
     * Hands out the same holder as read-only LiveData, so UI code can observe ids stored later by
     * setYoutubeId.
     */
    val youtubeIdLive: LiveData<String?> get() {
        if (youtubeLive == null) {
            youtubeLive = MutableLiveData()
        }
        return youtubeLive!!
    }

    /**
     * These section fields are transient, so Gson neither reads nor writes them; the
     * multi-argument create factory fills them.
     */
    @Transient
    var genericData: GenericData? = null

    @Transient
    var linearData: List<Linear>? = null

    @Transient
    var streamingData: List<NewStreaming>? = null

    @Transient
    var viewMoreData: ViewMore? = null

    @Transient
    var metaData: NewMetaData? = null

    @Transient
    var news: News? = null

    @Transient
    var programData: ProgramData? = null

    @Transient
    var homeListItems: List<HomeListItem>? = null

    /**
     * HOUR_IN_MILLIS times zero gives a cache time of 0 ms.
     */
    override fun getCacheTime(): Long = DateUtils.HOUR_IN_MILLIS * 0

    companion object {
        /**
         * Each factory starts from an empty Program and copies only the fields its source has,
         * leaving all others at their defaults. Here, for example, channelId stays null, so
         * channelLogoUrl returns null.
         */
        fun create(programDetail: ProgramDetail): Program {
            val program = Program()
            program.databaseId = programDetail.getDatabaseId()
            program.endTime = programDetail.getEndTime()
            program.startTime = programDetail.getStartTime()
            program.genreId = programDetail.getGenreId()
            program.rating = programDetail.getRating()
            program.isType = programDetail.getIsType()
            program.imageUrl = programDetail.getImageUrl()
            program.title = programDetail.getTitle()
            program.isRerun = programDetail.isRerun
            program.isTip = programDetail.isTip
            // Writes the detail's YouTube id into the LiveData holder through setValue, so this
            // factory must run on the main thread.
            program.setYoutubeId(programDetail.getYoutubeId())
            return program
        }

        fun create(tip: Tip): Program {
            val program = Program()
            // Takes the tip's database id; createWithMainId copies the same fields but takes the
            // tip's main id instead.
            program.databaseId = tip.getDatabaseId()
            program.title = tip.getTitle()
            program.imageUrl = tip.getImageUrl()
            program.genreId = tip.getGenreId()
            program.rating = tip.getRating()
            program.isType = tip.getIsType()
            program.description = tip.getDescription()
            program.subgenre = tip.getSubgenre()
            return program
        }

        fun create(searchResult: SearchResultSet.Result): Program {
            val program = Program()
            program.databaseId = searchResult.id
            program.title = searchResult.title
            program.imageUrl = searchResult.image
            // Sets genre directly, which fills genreField and therefore also drives genreType.
            program.genre = searchResult.genre
            program.startTime = searchResult.startTime
            program.endTime = searchResult.endTime
            return program
        }

        fun createWithMainId(tip: Tip): Program {
            val program = Program()
            program.databaseId = tip.getMainId()
            program.title = tip.getTitle()
            program.imageUrl = tip.getImageUrl()
            program.genreId = tip.getGenreId()
            program.rating = tip.getRating()
            program.isType = tip.getIsType()
            program.description = tip.getDescription()
            program.subgenre = tip.getSubgenre()
            return program
        }

        fun create(watchOptionsModel: WatchOptionsModel): Program {
            val program = Program()
            program.databaseId = watchOptionsModel.getMain_id()?.toString()
            program.title = watchOptionsModel.getTitle()
            program.subtitle = watchOptionsModel.getSubtitle()
            program.channelId = watchOptionsModel.getChannel()?.id?.toString()
            // Keeps only the first genre and the first label; a null or empty list leaves the
            // field at its default.
            watchOptionsModel.getGenre()?.firstOrNull()?.let {
                program.genre = it
            }
            watchOptionsModel.getLabels()?.firstOrNull()?.let {
                program.label = it
            }
            program.imageUrl = watchOptionsModel.getImage()
            return program
        }

        fun create(homeStreamingModel: HomeStreamingModel): Program {
            val program = Program()
            // Same mapping as the watch-options factory, minus labels; a null main id or channel
            // leaves that field null.
            program.databaseId = homeStreamingModel.main_id?.toString()
            program.title = homeStreamingModel.title
            program.subtitle = homeStreamingModel.subtitle
            program.channelId = homeStreamingModel.channel?.id?.toString()
            homeStreamingModel.genre?.firstOrNull()?.let {
                program.genre = it
            }
            program.imageUrl = homeStreamingModel.image
            return program
        }

        fun create(homeLinearModel: HomeLinearModel): Program {
            val program = Program()
            // Same mapping as the streaming home model, plus the first label.
            program.databaseId = homeLinearModel.main_id?.toString()
            program.title = homeLinearModel.title
            program.subtitle = homeLinearModel.subtitle
            program.channelId = homeLinearModel.channel?.id?.toString()
            homeLinearModel.genre?.firstOrNull()?.let {
                program.genre = it
            }
            homeLinearModel.labels?.firstOrNull()?.let {
                program.label = it
            }
            program.imageUrl = homeLinearModel.image
            return program
        }
        fun create(homeArticleModel: HomeArticleModel): Program {
            val program = Program()
            // Articles store their own id in databaseId, since they carry no main id.
            program.databaseId = homeArticleModel.id?.toString()
            program.title = homeArticleModel.title
            program.description = homeArticleModel.description
            program.imageUrl = homeArticleModel.image
            return program
        }

        fun create(homeListItem: HomeListItem): Program {
            val program = Program()
            program.databaseId = homeListItem.mainId
            program.title = homeListItem.title
            program.description = homeListItem.description
            program.imageUrl = homeListItem.image
            return program
        }

        fun create(streamingGids: StreamingGidsOnDemandModel): Program {
            val program = Program()
            // The id passes through toInt before being stored as text; a null id leaves databaseId
            // unset.
            streamingGids.getId()?.toInt()?.toString()?.let {
                program.databaseId = it
            }
            program.title = streamingGids.getTitle()
            program.imageUrl = streamingGids.getImage()
            streamingGids.getGenre()?.firstOrNull()?.let {
                program.genre = it
            }
            return program
        }

        fun create(
            genericData: GenericData?,
            linearItems: List<Linear>?,
            streamingItems: List<NewStreaming>?,
            viewMore: ViewMore?,
            metadata: NewMetaData? = null,
            news: News? = null,
            programData: ProgramData? = null
        ): Program? {
            // Attaches only the transient section data and leaves the ordinary fields empty; the
            // result is never null, even though the return type allows it.
            val program = Program()
            program.genericData = genericData
            program.linearData = linearItems
            program.streamingData = streamingItems
            program.viewMoreData = viewMore
            program.metaData = metadata
            program.news = news
            program.programData = programData
            return program
        }

        fun create(collectionListModel: CollectionItemModel): Program {
            val program = Program()
            // Reads from the nested item, so a null inner item leaves id, title, description and
            // image null; the item meta is then passed to setMeta.
            program.databaseId = collectionListModel.item.item?.id?.toString()
            program.title = collectionListModel.item.item?.title
            program.description = collectionListModel.item.item?.description
            program.imageUrl = collectionListModel.item.item?.image
            program.setMeta(collectionListModel.item.meta)
            return program
        }

        fun create(collectionListItemData: CollectionListItemData): Program {
            val program = Program()
            // mainId goes through toLong before toString, so it is stored as a whole-number
            // string.
            program.databaseId = collectionListItemData.mainId?.toLong()?.toString()
            program.title = collectionListItemData.title
            program.description = collectionListItemData.description
            program.imageUrl = collectionListItemData.image
            program.setMeta(collectionListItemData.meta)
            return program
        }
    }
}
