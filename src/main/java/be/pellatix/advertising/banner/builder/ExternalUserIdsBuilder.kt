/*
 * Parses a list of loosely typed maps into PrivivanExternalUserId entries, each needing a
 * userIdSource string and a preferredUserId list; a null list gives an empty result.
 */
package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.warn
import be.pellatix.advertising.banner.model.PrivivanExternalUserId

internal class ExternalUserIdsBuilder : Builder<
        List<Map<String, Any?>>?,
        List<PrivivanExternalUserId>
        > {
    override fun build(input: List<Map<String, Any?>>?): List<PrivivanExternalUserId> {
        // The first entry whose key is missing or of the wrong type logs a warning and throws,
        // wrapping the cast failure, so no partial list is returned.
        return input?.map { externalUserIdMap ->
            val source = try {
                externalUserIdMap[userIdSourceKey] as String
            } catch (parseException: Exception) {
                val message =
                    "Key: '$userIdSourceKey' was not found in $externalUserIdMap"
                warn(message)
                throw Exception(message, parseException)
            }

            val preferredUserIds = try {
                externalUserIdMap[preferredUserIdKey] as List<String>
            } catch (parseException: Exception) {
                val message =
                    "Key: '$preferredUserIdKey' was not found in $externalUserIdMap"
                warn(message)
                throw Exception(message, parseException)
            }

            PrivivanExternalUserId(
                userIdSource = source,
                preferredUserId = preferredUserIds
            )
        } ?: listOf()
    }

    /**
     * Map keys each entry is read by.
     */
    companion object {
        private const val userIdSourceKey: String = "userIdSource"
        private const val preferredUserIdKey: String = "preferredUserId"
    }
}
