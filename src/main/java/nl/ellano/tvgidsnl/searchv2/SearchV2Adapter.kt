/*
 * Builds the search list adapter from five row delegates (header, clickable text, search result,
 * empty state and padding), each created with the same context and handed to the base delegation
 * adapter.
 */
package nl.ellano.tvgidsnl.searchv2

import android.content.Context
import nl.ellano.tvgidsnl.searchv2.delegate.SearchResultDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.BaseDelegationAdapter
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.delegate.ClickableTextDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.delegate.EmptyStateDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.delegate.HeaderDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.delegate.PaddingDelegate

class SearchV2Adapter(context: Context) : BaseDelegationAdapter(
    HeaderDelegate(context),
    ClickableTextDelegate(context),
    SearchResultDelegate(context),
    EmptyStateDelegate(context),
    PaddingDelegate(context)
)
