/*
 * Passes the stored flag to each initializer listener, then clears the list so later invocations
 * skip them.
 */
package be.pellatix.advertising.banner.config

internal class SDKsInitializerInitNotifier(
    private val initializer: SDKsInitializer,
    private val areTechnologiesInitialized: Boolean
) {
    operator fun invoke() {
        initializer.listeners.forEach { listener -> listener(areTechnologiesInitialized) }
        initializer.listeners.clear()
    }
}
