/*
 * Turns a JSON string into an object of the requested type with one shared Gson instance, first
 * unwrapping a string field from the outer object when there is one.
 */
package app.ads

import app.camera.util2.StringDecoder
import app.convert.JsonConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONObject
import java.lang.reflect.Type

class GsonJsonConverter : JsonConverter() {

    companion object {
        val gson: Gson = GsonBuilder()
            .serializeNulls()
            .create()
    }

    override fun <T> fromJson(json: String, type: Type): T? {
        var jsonStr = json
        // If the input is not a JSON object or lacks that string field, the exception is swallowed
        // and the whole input goes to Gson unchanged.
        try {
            val jsonObject = JSONObject(jsonStr)
            jsonStr =
                jsonObject.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } catch (e: Exception) {
            // ignore
        }

        return gson.fromJson(jsonStr, type)
    }
}
