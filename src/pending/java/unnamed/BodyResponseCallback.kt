/*
 * Adapts a Retrofit callback for a MessageData response into two caller-supplied functions: one
 * that receives the body, and one that receives an integer code and a text. onResponse logs the
 * status and the raw response. It then passes a 200 with a body to successCallBack, and a 200
 * without a body to failedCallback with code 0. Any other status goes to ErrorReporter together
 * with failedCallback. onFailure logs the throwable and passes code 0 with its string form to
 * failedCallback. Every fixed text is built at run time: teaDecrypt rewrites a byte array in
 * place, and the array is then read as UTF-8 and interned.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import retrofit2.Call
import retrofit2.Callback

/**
 * failedCallback takes an Int and a nullable String. successCallBack only ever receives a non-null
 * MessageData, because the null case is diverted before it is called.
 */
class BodyResponseCallback(
    private val failedCallback: Function2<Int, String?, Unit>,
    private val successCallBack: Function1<MessageData, Unit>,
) : Callback<MessageData?> {
    override fun onResponse(
        call: Call<MessageData?>,
        response: Response<MessageData?>,
    ) {
        // One charset serves every text in this method, so each array must hold UTF-8 once
        // teaDecrypt has rewritten it.
        val charset: Charset = StandardCharsets.UTF_8
        val startBytes = byteArrayOf()
        // teaDecrypt changes its first argument in place, so the String must be built from
        // startBytes after the call, not before.
        teaDecrypt(startBytes, byteArrayOf())
        Logger4.logger.log(String(startBytes, charset).intern())
        // Status and message come from the raw HTTP response, not the parsed body, so they are
        // available even when the body is null.
        val retrofitResponse = response.raw
        val responseCode = retrofitResponse.code
        val prefixBytes = byteArrayOf()
        teaDecrypt(prefixBytes, byteArrayOf())
        val prefix = String(prefixBytes, charset).intern()
        val separatorBytes = byteArrayOf()
        teaDecrypt(separatorBytes, byteArrayOf())
        // The log line joins, in order, the decoded prefix, the numeric status, the decoded
        // separator and the raw response's string form.
        Logger4.logger.log("$prefix$responseCode${String(separatorBytes, charset).intern()}$retrofitResponse")

        // Only exactly 200 counts as success; for example, 201 or 204 takes the error branch.
        if (responseCode == 200) {
            val body = response.body
            // A 200 with no parsed body is reported as a failure with code 0, and the return stops
            // successCallBack from also running.
            if (body == null) {
                val emptyBodyBytes = byteArrayOf()
                teaDecrypt(emptyBodyBytes, byteArrayOf())
                failedCallback.invoke(0, String(emptyBodyBytes, charset).intern())
                return
            }
            successCallBack.invoke(body)
        } else {
            // The raw message is passed twice, together with a decoded text, the failure callback
            // and the status, so what reaches failedCallback for a non-200 status depends on
            // ErrorReporter.
            val message = retrofitResponse.message
            val errorBytes = byteArrayOf()
            teaDecrypt(errorBytes, byteArrayOf())
            ErrorReporter.report(
                String(errorBytes, charset),
                message,
                failedCallback,
                responseCode,
                message
            )
       }
    }

    /**
     * Runs when no HTTP response was obtained. It reports code 0 like the empty-body case, so the
     * text is the only way a caller can tell the two apart.
     */
    override fun onFailure(call: Call<MessageData?>, t: Throwable) {
        val charset: Charset = StandardCharsets.UTF_8
        val failureBytes = byteArrayOf()
        teaDecrypt(failureBytes, byteArrayOf())
        Logger4.logger.log(ErrorFactory.create(String(failureBytes, charset).intern(), t))
        failedCallback.invoke(0, t.toString())
    }

    private companion object {
        // Decodes [data] in place with [key]; the control flow is deliberately scrambled.
        private fun teaDecrypt(data: ByteArray, key: ByteArray) {
            val source = data
            var keyBytes: ByteArray? = null
            var index = 0
            var tailIndex = 0
            var tailCount = 0
            // state picks the next branch. On each pass a selector is derived from state and
            // dispatched through the when; each branch sets the next state, and the loop ends only
            // when the branch for 773710557 returns.
            var state = -1389089525
            var target: ByteArray? = null
            while (true) {
                val high = state ushr 8
                var flag = 1
                val mixed = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
                val selector = (mixed and 2) or (-2104218099 - mixed)
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val idx3 = IndexMix.mix(index and 0x7ef3fee8, index, 3, 0x7ef3feeb and index)
                        val k3 = keyBytes!![idx3].toInt()
                        val notIndex = -1 - index
                        // index starts at 0 and grows by 4, so index and 2 is 0 and idx2 is index
                        // + 2. For index 8: notIndex is -9, -9 or -3 is -1, and 8 + 3 - 1 gives
                        // 10. idx1 below works the same way and gives 9.
                        val idx2 = index + 3 + (notIndex or 0xfffffffd.toInt())
                        val k2 = keyBytes[idx2].toInt()
                        val k2Shifted = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                        val keyHigh = k2Shifted - 1 -
                            (((k3 and 0x1000000) * (k3 or 0x1000000) + (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)).inv() or k2Shifted)
                        val idx1 = index + 2 + (notIndex or 0xfffffffe.toInt())
                        val k1 = keyBytes[idx1].toInt()
                        val k1Shifted = (k1 and 0xff) * ((k1 and 0xff).inv() and 0x100)
                        val keyMid = ((k1Shifted.inv() or 0x7003ce98 or keyHigh) - ((k1Shifted and 0x7003ce98) or keyHigh)).inv()
                        val k0 = keyBytes[index].toInt() and 0xff
                        // Assembles a key word from four key bytes, with keyBytes[index] as the
                        // lowest byte, mixed through WordMix.
                        val keyWord = WordMix.mix(keyMid, k0, 1, (-1 - keyMid) or (-1 - k0))
                        val d3 = target!![idx3].toInt()
                        val d3Shifted = (d3 and 0x1000000) * (d3 or 0x1000000) + (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                        val d2 = target[idx2].toInt()
                        val d2Shifted = (d2 and 0xff) * ((d2 and 0xff).inv() and 0x10000)
                        val dataHigh = ((d3Shifted or (d2Shifted.inv() or 0x6d04865b)) - ((d2Shifted and 0x6d04865b) or d3Shifted)).inv()
                        val d1 = target[idx1].toInt()
                        val d1Shifted = (d1 and 0xff) * ((d1 and 0xff).inv() and 0x100)
                        val dataMid = IndexMix.mix(
                            dataHigh.inv() and 0xa2169ab9.toInt() and d1Shifted,
                            d1Shifted,
                            dataHigh,
                            (dataHigh or 0xa2169ab9.toInt()) and d1Shifted
                        )
                        val d0 = target[index].toInt() and 0xff
                        // Builds the matching data word from target's four bytes at the same
                        // positions, again with the byte at index lowest.
                        val dataWord = ((dataMid.inv() or 0xcb4557bf.toInt() or d0) - ((dataMid and 0xcb4557bf.toInt()) or d0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val word = ShiftMix.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The result goes back lowest byte first, into the same four slots the
                        // data word was read from.
                        target[index] = word.toByte()
                        target[idx1] = (word ushr 8).toByte()
                        target[idx2] = (word ushr 16).toByte()
                        target[idx3] = (word ushr 24).toByte()
                        // (index xor 4) + 2 * (index and 4) equals index + 4; for example, 4 gives
                        // 0 + 8 = 8.
                        index = (index xor 4) + (index and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = index.toLong()
                        val limit = LengthMix.mix(
                            0,
                            (length and 2) or RemainderMix.mix(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        ).toLong()
                        // more is 1 only while position < limit, because only the -1 comparison
                        // result has bit 31 set.
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (more == 0) {
                            state = -1993570078
                        }
                        if (more == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val length = target!!.size
                        val tail = 0 - (0 - tailIndex)
                        val notTail = tail.inv()
                        // position works out to length - tailIndex; for length 10 and tailIndex 2:
                        // (10 and -3) * 2 = 16, 10 xor 2 = 8, and 16 - 8 = 8.
                        val position = (length and notTail) * 2 - (length xor tail)
                        val b = keyBytes!![position].toInt()
                        val length1 = target.size
                        val b1 = keyBytes[(notTail and length1) - (tail and length1.inv())].toInt()
                        // (b1 xor b) + 2 * (b1 and b) is b1 + b, and both reads use index length -
                        // tailIndex, so that key byte is doubled and truncated to a byte.
                        keyBytes[position] = ((b1 xor b).toByte() + (2 * (b1 and b).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = target!!.size
                        val negTail = 0 - tailCount
                        val value = keyBytes!![
                            (length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)
                        ].toInt().toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        tailIndex = tailCount
                        continue
                    }
                    52657964 -> {
                        // tailCount is the number of bytes past the last full four-byte group; for
                        // example, size 10 gives 2.
                        tailCount = target!!.size % 4
                        val count = tailCount.toLong()
                        // A count of 0, meaning the size is a multiple of four, moves to a
                        // different state than a count of 1 to 3.
                        if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side reduces to length plus negRemainder, that is, length minus
                        // length % 4. For length 3 this is 3 - 3 = 0, so data shorter than four
                        // bytes clears flag.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // target and keyBytes alias the caller's arrays rather than copies, so
                        // every later write lands in data or key itself.
                        keyBytes = key
                        target = source
                        index = 0
                        continue
                    }
                    773710557 -> return
                    1276874167 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val length1 = target.size
                        val either = tail or length1
                        val b = target[OffsetMix.mix(tail, 2, either, length1 xor tail xor either)].toInt()
                        val length2 = target.size
                        val b1 = keyBytes!![
                            LengthMix.mix(0, RemainderMix.mix(negTail, -4, 1, length2) or (length2 and 2), negTail * 3, 1)
                        ].toInt()
                        // The index is length - tail. The stored value (b1 or b) * 2 - b1 - b
                        // equals b1 xor b, the XOR of a target byte and a key byte.
                        target[(length and tail.inv()) * 2 - (length xor tail)] =
                            ((((b1 or b).toByte() * 2).toByte() - b1.toByte()).toByte() - b.toByte()).toByte()
                        tailCount = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = tailIndex.toLong()
                        // While tailIndex is below 2, the next state is -1993570078 rather than
                        // the default set at the loop's end.
                        if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Any selector not listed is sent to state -1993570078.
                        state = -1993570078
                        continue
                    }
                }
                // Branches that do not continue fall through to this shared next state.
                state = -90985124
            }
        }
    }
}
