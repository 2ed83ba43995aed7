/*
 * Paging state with a total and a current page, both 1 by default, plus a one-hour cache time.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unlike current, total is a var and can change after construction.
 */
data class WatchOptionsPage(

    @SerializedName("total")
    var total: Int = 1,

    @SerializedName("current")
    val current: Int = 1,
) : BaseModel(), Serializable {

    override fun getCacheTime(): Long =
        (3600000).toLong() // 1 hour

}
