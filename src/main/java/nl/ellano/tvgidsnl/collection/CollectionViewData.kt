/*
 * Data-binding state for a collection screen: a loading flag that starts false and a field for the
 * loaded collection details.
 */
package nl.ellano.tvgidsnl.collection

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import nl.ellano.tvgidsnl.data.model.CollectionDetails

data class CollectionViewData(
        val loading: ObservableBoolean = ObservableBoolean(false),
        val collectionDetails: ObservableField<CollectionDetails> = ObservableField()
)
