/*
 * Cell model that pairs a provider with its on-demand cells and is itself a cell, serialized under
 * the given JSON keys.
 */
package nl.ellano.tvgidsnl.streaminggids.adapter.model

import com.google.gson.annotations.SerializedName

import nl.ellano.tvgidsnl.data.model.Provider
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

data class StreamingGidsProviderGidsModel(
    @SerializedName("provider") val provider: Provider,
    @SerializedName("onDemandModel") val onDemandModel: List<BaseCellModel>,
) : BaseCellModel()
