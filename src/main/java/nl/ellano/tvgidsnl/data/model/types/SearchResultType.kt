/*
 * Search result kinds carry their API strings, and toString returns that string rather than the
 * constant name.
 */
package nl.ellano.tvgidsnl.data.model.types

import nl.ellano.tvgidsnl.helper.typeadapter.EnumStringType

enum class SearchResultType(val apiName: String) {
    MainItem("main_item"),
    Article("article"),
    Channel("channel"),
    Provider("provider");


    override fun toString() = apiName

    companion object: EnumStringType<SearchResultType?> {
        /**
         * An unknown or null string gives null.
         */
        override fun getType(type: String?) = values().find { type == it.apiName }
    }
}
