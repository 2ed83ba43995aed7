/*
 * Maps a nullable string to a value of type T.
 */
package nl.ellano.tvgidsnl.helper.typeadapter

interface EnumStringType<out T> {
    fun getType(type: String?): T
}
