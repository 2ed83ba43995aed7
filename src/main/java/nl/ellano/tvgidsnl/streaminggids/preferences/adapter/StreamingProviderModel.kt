/*
 * Pairs a provider with a selected flag. Since the flag is outside the constructor, equals and
 * copy ignore it.
 */
package nl.ellano.tvgidsnl.streaminggids.preferences.adapter

import nl.ellano.tvgidsnl.data.model.Provider
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

data class StreamingProviderModel(
    val provider: Provider
) : BaseCellModel() {
    var selected = false
}
