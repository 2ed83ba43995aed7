package nl.ellano.tvgidsnl.detail.adapter.model

/**
 * Streaming section heading of the watch options list; StreamingHeaderDelegate binds it as the
 * StreamingTitleModel it is.
 */
class WatchOptionsTitleModel(
    title: String?,
    linearEmpty: Boolean = false
) : StreamingTitleModel(title, linearEmpty)
