package versions

/**
 * A dotted version such as "9.0.6", compared part by part as numbers; a missing part counts as 0
 * and only the leading digits of a part count ("6-beta" is 6).
 */
class VersionName private constructor(private val parts: List<Int>) : Comparable<VersionName> {

    override fun compareTo(other: VersionName): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val difference = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (difference != 0) return difference
        }
        return 0
    }

    override fun toString(): String = parts.joinToString(".")

    companion object {
        fun from(value: String): VersionName =
            VersionName(value.trim().split('.').map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 })
    }
}
