/*
 * Gson adapter that turns a JSON string into T through an EnumStringType converter and writes T
 * back as its toString() text; JSON null becomes null in both directions.
 */
package nl.ellano.tvgidsnl.helper.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class EnumStringTypeAdapter<T, K : EnumStringType<T>>(private val typeOfK: K) : TypeAdapter<T>() {


    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader?): T? {
        var result: T? = null
        if (jsonReader?.peek() == JsonToken.NULL) {
            jsonReader!!.nextNull()
            return null
        } else {
            // Any exception from nextString or the converter is printed and swallowed, so read
            // returns null instead of aborting the parse.
            try {
                result = typeOfK.getType(jsonReader?.nextString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: T?) {
        if (value == null) {
            out?.nullValue()
        } else {
            out?.value(value.toString())
        }
    }
}
