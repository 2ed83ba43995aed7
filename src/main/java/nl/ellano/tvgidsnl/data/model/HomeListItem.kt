/*
 * Single entry of a home list: every property is a nullable val that starts as null, so keys
 * missing from the JSON stay null and readers must check each one.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

class HomeListItem {
    val category : String? = null
    val description : String? = null
    val durationText: String? = null
    val end : Long? = null
    val genre : Array<String>? = null
    val image : String? = null
    val labels : Array<String>? = null
    /**
     * Gson maps the JSON key main_id onto mainId here.
     */
    @SerializedName("main_id")
    val mainId : String? = null
    val metaData1 : String? = null
    val metaData2 : String? = null
    val metaData3 : String? = null
    val number : Int? = null
    val slot : String? = null
    val start : Long? = null
    val subcategory : String? = null
    val title : String? = null
    val trailer: String? = null
    val type : String? = null
}
