package be.pellatix.advertising.banner.base

/**
 * Drops the entries whose value is null.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> = filterValues { it != null } as Map<K, V>
