/*
 * Maps notification key strings to constants; fromKey returns null when no key matches.
 */
package nl.ellano.tvgidsnl.data.model.types

enum class NotificationType(val key: String) {
    MyGuide("my_guide"),
    EllaNoTop("tv_gids_top"),
    EllaNoBottom("tv_gids_bottom");

    companion object {
        fun fromKey(key: String) = values().find { it.key == key }
    }
}
