/*
 * Wraps a list of OnDemand under the data key and reports a shorter cache time than the linear
 * models.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OnDemandResponse : BaseModel() , Serializable{
    @SerializedName("data")
    val data: List<OnDemand>? = null

    override fun getCacheTime(): Long {
        // 15 × 60 × 1000 = 900,000 ms.
        return 900000  // 15 minutes
    }
}
