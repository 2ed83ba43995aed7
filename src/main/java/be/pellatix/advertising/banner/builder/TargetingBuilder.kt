/*
 * Flattens a map of arbitrary values into string targeting pairs.
 */
package be.pellatix.advertising.banner.builder

/**
 * Keys whose value is null are dropped. Null elements inside a collection are skipped, so
 * listOf(1, null, 2) becomes "1, 2" with joinToString's default separator.
 */
public class TargetingBuilder : Builder<Map<String, Any?>, Map<String, String>> {

    /** @see Builder.build */
    public override fun build(input: Map<String, Any?>): Map<String, String> =
        input.filterValues { it != null }
            .mapValues { entry ->
                // Collections become one joined string, other values their string form
                when(val value = entry.value) {
                    is Collection<*> -> value.filterNotNull().joinToString(
                        transform = { it.toString() }
                    )
                    else -> value.toString()
                }
            }
}
