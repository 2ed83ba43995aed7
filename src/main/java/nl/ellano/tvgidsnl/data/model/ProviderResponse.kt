/*
 * Gson-mapped list of providers under the "data" key, empty by default and cached for one hour.
 */
package nl.ellano.tvgidsnl.data.model

import android.text.format.DateUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProviderResponse : BaseModel(), Serializable {
    @SerializedName("data")
    var data: List<Provider> = emptyList()

    override fun getCacheTime(): Long =
        DateUtils.HOUR_IN_MILLIS
}
