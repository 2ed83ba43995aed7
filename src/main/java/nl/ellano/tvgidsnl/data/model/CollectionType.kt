/*
 * Maps JSON collection kinds to constants through @SerializedName. value repeats the string for
 * use in code, and Gson turns an unlisted string into null.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

enum class CollectionType(val value: String) {
    @SerializedName("mainitem") MainItem("mainitem"),
    @SerializedName("article") Article("article"),
    @SerializedName("html") Html("html"),
    @SerializedName("listofmainitems") ListOfMainItems("listofmainitems"),
    @SerializedName("list") List("list"),
    @SerializedName("adslot") AD("adslot")
}
