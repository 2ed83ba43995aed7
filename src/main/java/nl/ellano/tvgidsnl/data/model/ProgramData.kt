/*
 * Gson-mapped response that groups a program's linear and streaming listings, seasons, tags, news,
 * metadata and paging links, cached for one hour.
 */
package nl.ellano.tvgidsnl.data.model

import android.text.format.DateUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProgramData : BaseModel(), Serializable {

    var linear: Array<Linear>? = null
        private set

    var streaming: Array<NewStreaming>? = null
        private set

    /**
     * A nested object of the same type, so a payload wrapped under "data" parses into this field.
     */
    @SerializedName("data")
    var data: ProgramData? = null
        private set

    var generic: GenericData? = null
        private set

    var tags: NewTags? = null
        private set

    var seasons: Array<SeasonInfo>? = null
        private set

    var news: News? = null
        private set

    var metadata: NewMetaData? = null
        private set

    var viewMore: ViewMore? = null
        private set

    var linearMore: LinearMore? = null
        private set

    var streamingMore: StreamingMore? = null
        private set

    /**
     * One hour, that is 3,600,000 ms.
     */
    override fun getCacheTime(): Long =
        DateUtils.HOUR_IN_MILLIS
}
