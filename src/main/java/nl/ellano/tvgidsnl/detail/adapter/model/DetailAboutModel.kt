/*
 * Holds a detail cell's genre list and metadata, with Gson names so both fields can be parsed from
 * JSON.
 */
package nl.ellano.tvgidsnl.detail.adapter.model

import com.google.gson.annotations.SerializedName

import nl.ellano.tvgidsnl.data.model.NewMetaData
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class DetailAboutModel(
    @SerializedName("genre")
    var genre: Array<String>?,
    @SerializedName("metadata")
    var metadata: NewMetaData?
) : BaseCellModel()
