/*
 * Turns a Retrofit call's raw response into either a success callback with a parsed response
 * object and an optional event list, or a failure callback with a code, a message and an optional
 * error object. onFailure handles transport errors and reports code 0. onResponse routes any
 * non-200 status through error-body parsing, a missing body through a fixed message, and otherwise
 * maps the same body text twice: once for the nested events array, once for the whole
 * ApiResponse2. Field names and log prefixes come from the companion's in-place XOR routine, so it
 * runs before every lookup.
 */
package unnamed

import android.content.Context
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import retrofit2.Call
import retrofit2.Callback
import com.google.gson.Gson as JsonMapper

/**
 * Each response ends in exactly one callback invocation: success takes the mapped response plus a
 * nullable event list, and failure takes a status code, a message and a nullable ErrorResponse2.
 */
class ListResponseCallback(private val failedCallBack: Function3<Int, String, ErrorResponse2?, Unit>,private val context: Context,private val successCallBack: Function2<ApiResponse2,List<AnalyticsEvent>?,Unit>
) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Logger.logger.log("${byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()}$t")
        // A host lookup failure is shown as the localized no-internet text; any other throwable is
        // passed on through its toString().
        val msg = when(t)
        {
            is UnknownHostException->context.getString(R.string.no_internet_notification)
            else-> t.toString()
        }
        failedCallBack.invoke(0, msg, null)
    }

    override fun onResponse(

        call: Call<ResponseBody>,
        response: Response<ResponseBody>,
    ) {


        var er: ErrorResponse2? = null
        val responseCode = response.raw().code

        // The body is read into a string once, before any branching, and the later parsing steps
        // reuse this string.
        val responseString = response.body()?.string()


        Logger.logger.log("${byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()}${response.body()}")



        // Every status other than 200, including other 2xx codes, is treated as a failure.
        if (responseCode != 200) {
            var errorText: String? = null
            response.errorBody()?.run {
                // A parse error is logged and swallowed, so failedCallBack still runs, with an
                // empty message and a null error object.
                try {
                    val jsonObject2 = JSON(readToString(this@run.bytes()))
                    jsonObject2.getObject(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())?.run {
                        errorText = this.getString(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())
                        val errorCode = this.getInt(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())
                        val errorStatus = this.getString(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())
                        val info = this.getString(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())


                        // This object is only built when the named nested object exists, so er
                        // stays null when that object is absent.
                        er = ErrorResponse2(errorCode = errorCode, errorStatus = errorStatus, info = info)

                    }

                } catch (e: Exception) {
                    Logger.logger.logError(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())
                    Logger.logger.logException(e)
                }

            }
            // A missing error text becomes an empty string, so the callback never receives a null
            // message.
            failedCallBack.invoke(responseCode, errorText ?: "", er)
            return
        }
        // A 200 response without a body fails with the original status code and a fixed message.
        if (responseString == null) {
            failedCallBack.invoke(
                responseCode,
                byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                null
            )
            return
        }
        // the events list is read from its nested JSON array and parsed separately
        // from the rest of the response
        val responseJson = JSON(
            responseString
        )

        val eventsArray =
            responseJson.getObject(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())?.getArray(
                byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
            )


        val jsonMapper = JsonMapper()
        val listType = object : TypeToken<List<AnalyticsEvent>>() {}.getType()
        // The list stays null when the nested object or array is absent, which is different from
        // an empty array.
        var events =  if (eventsArray!=null)
           jsonMapper.parseList(eventsArray.toString(), TypeToken.get(listType)) as List<AnalyticsEvent>
        else null
        // The full response text is mapped independently of the events parse, so the event list
        // also remains available inside the raw text.
        val apiResponse =
            jsonMapper.fromJson(ApiResponse2::class.java,responseString)
        successCallBack.invoke(apiResponse,events )
    }

    companion object {
        // Decrypts data in place: every whole 4-byte little-endian word is XORed with the
        // matching key word plus a constant, the remaining tail bytes with the matching key bytes.
        private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
            // The key must be at least as long as the data, or indexing throws. For example, with
            // 6 bytes, wholeWordsEnd is 4, so one word is handled at index 0.
            val wholeWordsEnd = data.size - data.size % 4
            var index = 0
            while (index < wholeWordsEnd) {
                val keyWord = (key[index + 3].toInt() shl 24) or
                        ((key[index + 2].toInt() and 0xff) shl 16) or
                        ((key[index + 1].toInt() and 0xff) shl 8) or
                        (key[index].toInt() and 0xff)
                val dataWord = (data[index + 3].toInt() shl 24) or
                        ((data[index + 2].toInt() and 0xff) shl 16) or
                        ((data[index + 1].toInt() and 0xff) shl 8) or
                        (data[index].toInt() and 0xff)
                val result = (keyWord + 418000873) xor dataWord
                data[index] = result.toByte()
                data[index + 1] = (result ushr 8).toByte()
                data[index + 2] = (result ushr 16).toByte()
                data[index + 3] = (result ushr 24).toByte()
                index += 4
            }
            // The leftover bytes, positions 4 and 5 in the 6-byte example, are XORed byte by byte
            // with the key, without the added constant.
            var remaining = data.size % 4
            while (remaining >= 1) {
                val position = data.size - remaining
                data[position] = (key[position].toInt() xor data[position].toInt()).toByte()
                remaining--
            }
        }
    }
}
