package nl.ellano.tvgidsnl.gids.adapter.model

/**
 * Class for the base cell models extending from the [BaseCellModel] holding a meta-object
 *
 */
abstract class BaseMetaCellModel(val meta: Map<String, Any>? = null): BaseCellModel()
