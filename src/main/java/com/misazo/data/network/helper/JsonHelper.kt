/*
 * Converts between JSON and objects using a new Gson instance on each call: it reads asset files
 * into objects, parses strings, and serializes lists into request bodies or models into strings.
 * Several of these methods return null or an empty string on failure instead of throwing.
 */
package com.misazo.data.network.helper

import android.content.Context
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.io.use
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class JsonHelper {
    /**
     * Lines are joined without newline separators, and any read error prints the stack trace and
     * returns an empty string.
     */
    private fun readJSONFromAssetsToString(context: Context, path: String): String {
        return try {
            val reader = BufferedReader(InputStreamReader(context.assets.open(path)))
            val stringBuilder = StringBuilder()

            reader.use { r ->
                var line: String? = ""
                // The lambda assigns the next line and returns it, so the loop stops at end of
                // file.
                while ({ line = r.readLine(); line }() != null) {
                    stringBuilder.append(line)
                }
            }

            stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun <T> readJSONFromAssetsToObject(context: Context, path: String, classOfT: Class<T>): T? {
        val objectString = readJSONFromAssetsToString(context, path)
        // Unlike convertJsonStringToObject, a malformed file makes Gson throw to the caller.
        return Gson().fromJson(objectString, classOfT)
    }

    fun <T> convertJsonStringToObject(jsonString: String?, classOfT: Class<T>): T? {
        return try {
            // A null input yields null from Gson, and any parse exception is turned into null too.
            Gson().fromJson(jsonString, classOfT)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> convertListToJsonRequestBody(sourceList: List<T>): RequestBody {
        val bodyJson = Gson().toJson(sourceList).toString()
        return bodyJson.toRequestBody("application/json".toMediaType())
    }

    fun convertJsonToString(model: Any?): String? {
        if (model == null) return null
        val jsonStr = Gson().toJson(model).toString()

        // Gson writes a JSON null as the text "null", which is mapped back to a Kotlin null here.
        val result = when(jsonStr) {
            "null" -> null
            else -> jsonStr
        }

        return result
    }
}
