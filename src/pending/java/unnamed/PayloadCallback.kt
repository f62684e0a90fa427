/*
 * Passes a Retrofit result carrying a RecordList to caller-supplied lambdas. Status 200 passes the
 * body, which may be null, to the success lambda. Any other status hands a decoded label, the
 * status message twice, the code and the failure lambda to ErrorDispatcher.onErrorResponse. A
 * transport failure reports code 0 with the throwable's text. The companion helper decodes a byte
 * array in place, first in 4-byte little-endian blocks and then byte by byte.
 */
package unnamed

import retrofit2.Call
import unnamed.Callback
import retrofit2.Response
import java.nio.charset.StandardCharsets

class PayloadCallback(
    private val successCallBack: (RecordList?) -> Unit,
    private val failedCallback: (Int?, String?) -> Unit
) : Callback<RecordList> {
    override fun onResponse(call: Call<RecordList>, response: Response<RecordList>) {
        val resp = response.raw()
        if (resp.code == 200) {
            val respValue = response.body()
            successCallBack.invoke(respValue)
        } else {
            val errorBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(errorBytes, byteArrayOf())
            ErrorDispatcher.onErrorResponse(
                String(errorBytes, StandardCharsets.UTF_8),
                resp.message,
                failedCallback,
                resp.code,
                resp.message
            )
        }
    }

    override fun onFailure(call: Call<RecordList>, t: Throwable) {
        // Code 0 marks a failure that has no HTTP response.
        failedCallback.invoke(0, t.toString())
    }

    companion object {

        // Decodes data in place: whole 4-byte blocks as little-endian words, then the remaining tail bytes
        private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            // This rounds the size down to a multiple of 4, so 10 bytes give blockEnd 8: two word
            // blocks, then a 2-byte tail. The key needs at least as many bytes as data.
            val blockEnd = data.size - data.size % 4
            var position = 0
            while (position < blockEnd) {
                val keyByte3 = key[position + 3].toInt() shl 24
                val keyByte2 = (key[position + 2].toInt() and 0xff) shl 16
                val keyUpper = IntJoiner.joinBytes(keyByte2, keyByte3, 1, (-1 - keyByte2) or (-1 - keyByte3))
                val keyByte1 = (key[position + 1].toInt() and 0xff) shl 8
                val keyWord = (key[position].toInt() and 0xff) or (keyByte1 or keyUpper)

                // This byte is left unmasked because the shift by 24 below discards its
                // sign-extended upper bits.
                val dataByte3 = data[position + 3].toInt()
                val dataByte2 = (data[position + 2].toInt() and 0xff) shl 16
                val dataByte1 = (data[position + 1].toInt() and 0xff) shl 8
                val dataByte0 = data[position].toInt() and 0xff
                // The top byte carries a fixed offset before the bytes are summed
                val dataWord = (dataByte3 shl 24) + 1651633572 + dataByte2 + dataByte0 + dataByte1

                val result = IntCombiner.combineWords(keyWord or dataWord, 2, keyWord, dataWord)
                // The combined word is stored back little-endian, with the low byte first.
                data[position] = result.toByte()
                data[position + 1] = (result ushr 8).toByte()
                data[position + 2] = (result ushr 16).toByte()
                data[position + 3] = (result ushr 24).toByte()
                position += 4
            }

            var remaining = data.size % 4
            while (remaining >= 1) {
                val length = data.size
                val keyByte = key[IndexCalculator.compute(
                    0,
                    (length and 2) or OffsetCalculator.compute(-remaining, -4, 1, length),
                    -remaining * 3,
                    1
                )]
                // remaining counts down, so with 10 bytes the index is 8 and then 9, which covers
                // the tail in order.
                val index = length - remaining
                // Never true: every comparison with NaN is false
                if (keyByte.toDouble() < Double.NaN) {
                    key[index] = (key[index] * 2).toByte()
                }
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }

}
