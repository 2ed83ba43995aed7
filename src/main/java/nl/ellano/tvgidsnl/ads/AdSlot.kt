package nl.ellano.tvgidsnl.ads

/**
 * Ad slots by identifier; fromValue returns null for unmatched strings.
 */
enum class AdSlot(val slot: String) {

    R1("r1"),
    R2("r2"),
    R3("r3");

    companion object {

        fun fromValue(value: String): AdSlot? =
            values().firstOrNull { it.slot == value }
    }
}
