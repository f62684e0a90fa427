/*
 * Adapts a Retrofit call returning ItemBatch to a failure lambda that takes a code and an optional
 * message, and a success lambda that takes the batch. onFailure logs an error built by
 * ErrorFactory from a decoded context string and the throwable, then reports code 0 with the
 * exception text. onResponse logs the status and the raw response between two decoded strings. It
 * hands the non-null body of a 200 reply to the success lambda and sends every other outcome to
 * the failure path. Each string is decoded in place by xorInplace_ADD_Decrypt_03, which XORs whole
 * four-byte words with a value derived from the key word, and trailing bytes with the key byte at
 * the same position.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import retrofit2.Call
import retrofit2.Callback

/**
 * Both lambdas are stored as given and nothing else is kept, so the same instance can handle
 * repeated calls.
 */
class ResultCallback2(
    failedCallback: (Int, String?) -> Unit,
    successCallBack: (ItemBatch) -> Unit
) :
    Callback<ItemBatch> {
    private val failedCallback = failedCallback
    private val successCallBack = successCallBack


    /**
     * Transport failures always use code 0, with the throwable's toString as the message.
     */
    override fun onFailure(call: Call<ItemBatch>, t: Throwable) {
        val charset: Charset = StandardCharsets.UTF_8
        val ctxBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(ctxBytes, byteArrayOf())
        val ctx = String(ctxBytes, charset).intern()
        Logger.log(ErrorFactory.create(ctx, t))
        failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(call: Call<ItemBatch>, response: Response<ItemBatch>) {
        val charset: Charset = StandardCharsets.UTF_8
        // The status and reason phrase come from the raw response, and the whole raw response is
        // interpolated into the log line, so its toString decides that text.
        val r = response.raw()
        val c = r.code
        val lg = Logger
        val pfxBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(pfxBytes, byteArrayOf())
        val pfx = String(pfxBytes, charset).intern()
        val mrkBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(mrkBytes, byteArrayOf())
        val mrk = String(mrkBytes, charset).intern()
        lg.log("$pfx$c$mrk$r")
        // Only exactly 200 counts as success. A 200 with a null body still fails, with code 0 and
        // a decoded text rather than the status.
        if (c == 200) {
            val body = response.body()
            if (body != null) successCallBack.invoke(body)
            else {
                val emptyBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_03(emptyBytes, byteArrayOf())
                failedCallback.invoke(0, String(emptyBytes, charset).intern())
            }
        } else {
            // Any non-200 status goes to ErrorReporter with the reason phrase as both the message
            // and the last argument and the status as the code; the body is not read.
            val errBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_03(errBytes, byteArrayOf())
            ErrorReporter.report(
                String(errBytes, charset),
                r.message,
                failedCallback,
                c,
                r.message
            )
        }
    }
}

// Decodes data in place with key; the control flow is flattened into a state machine.
private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
    // buf aliases data and keyBuf aliases key, so both caller arrays change in place.
    val source = data
    lateinit var buf: ByteArray
    var tail = 0
    var offset = 0
    var remaining = 0
    // Each pass mixes state through OpaqueSumDiff and two add/xor steps into the when selector.
    // Branches assign the next state, and those that fall through get -365117735 at the bottom.
    var state = 1516727821
    lateinit var keyBuf: ByteArray
    while (true) {
        val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateLow = state ushr 8
        val mixed = OpaqueSumDiff.of(
            0x26cc2060 and stateHigh.inv() and stateLow,
            stateLow,
            stateHigh,
            (stateHigh or 0x26cc2060) and stateLow
        )
        val mixedSum = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
        state = -365117735
        var flag = 1
        when ((mixedSum.inv() + (mixedSum or 1) * 2) xor 0x3962f1ef) {
            -1896910703 -> {
                // idx reduces to len - tail through (a xor b) + (a and b) * 2 = a + b. The stored
                // value 2 * (kb1 or kb) - (kb1 xor kb) equals kb1 + kb, so that key byte gains the
                // byte at the OpaqueIndex position.
                val len = buf.size
                val negTail = 0 - tail
                val idx = (len xor negTail) + (len and negTail) * 2
                val kb = keyBuf[idx]
                val len1 = buf.size
                val posTail = 0 - negTail
                val lenOrTail = posTail or len1
                val kb1 = keyBuf[OpaqueIndex.of(posTail, 2, lenOrTail, len1 xor posTail xor lenOrTail)]
                keyBuf[idx] = ((2 * (kb1.toInt() or kb.toInt()).toByte()).toByte() -
                    (kb1.toInt() xor kb.toInt()).toByte()).toByte()
                state = -746753280
                continue
            }
            -1725904394 -> {
                // remaining is 0 to 3, the bytes after the last whole word; when it is 0 the
                // branch jumps to state -458924450.
                remaining = buf.size % 4
                val rem = remaining.toLong()
                if (((if (rem < 1L) -1 else if (rem == 1L) 0 else 1) ushr 31 and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            -1399959314 -> {
                // The fourth index comes from OpaqueSumDiff. For offsets that are multiples of
                // four, idx2 and idx1 reduce to offset + 2 and offset + 1, since offset or ~2 is
                // -3 and offset or ~1 is -2.
                val idx3 = OpaqueSumDiff.of(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                val kb3 = keyBuf[idx3]
                val k3 = (kb3.toInt() and 0x1000000) * (kb3.toInt() or 0x1000000) +
                    (kb3.toInt() and 0xfeffffff.toInt()) * (kb3.toInt().inv() and 0x1000000)
                val prev = offset - 1
                val idx2 = prev - (offset or 0xfffffffd.toInt())
                val kb2 = keyBuf[idx2]
                val k2 = (kb2.toInt() and 0xff) * ((kb2.toInt() and 0xff).inv() and 0x10000)
                val k32 = OpaqueSum.of(k2, k3, 1, (-1 - k2) or (-1 - k3))
                val idx1 = prev - (offset or 0xfffffffe.toInt())
                val kb1 = keyBuf[idx1]
                val k1 = (kb1.toInt() and 0xff) * ((kb1.toInt() and 0xff).inv() and 0x100)
                val k321 = k1 - 1 - (k32.inv() or k1)
                val k0 = keyBuf[offset].toInt() and 0xff
                val keyWord = OpaqueSum.of(k321, k0, 1, (-1 - k321) or (-1 - k0))
                val db3 = buf[idx3]
                val d3 = (db3.toInt() and 0x1000000) * (db3.toInt() or 0x1000000) +
                    (db3.toInt() and 0xfeffffff.toInt()) * (db3.toInt().inv() and 0x1000000)
                val db2 = buf[idx2]
                val d32 = (((db2.toInt() and 0xff) * ((db2.toInt() and 0xff).inv() and 0x10000)) and d3.inv()) + d3
                val db1 = buf[idx1]
                val d1 = (db1.toInt() and 0xff) * ((db1.toInt() and 0xff).inv() and 0x100)
                val d321 = ((d1.inv() or 0x3652d953 or d32) - ((d1 and 0x3652d953) or d32)).inv()
                val d0 = buf[offset].toInt() and 0xff
                val dataWord = ((d321.inv() or 0x557285b4 or d0) - ((d321 and 0x557285b4) or d0)).inv()
                val keyWordD = keyWord.toDouble()
                // The NaN comparison is always false and gives 1, so the shift is by 0 and shifted
                // equals keyWord.
                val shifted = keyWord shl
                    ((if (keyWordD < Double.NaN) -1 else if (keyWordD == Double.NaN) 0 else 1) ushr 31)
                val adjusted = -1254002618 - ((shifted and 2) or (-1672003491 - shifted))
                // adjusted is derived from keyWord, and a + b - 2 * (a and b) is a xor b, so
                // result is dataWord XORed with adjusted and stored low byte first.
                val result = adjusted + dataWord - (adjusted and dataWord) * 2
                buf[offset] = result.toByte()
                buf[idx1] = (result ushr 8).toByte()
                buf[idx2] = (result ushr 16).toByte()
                buf[idx3] = (result ushr 24).toByte()
                // (offset xor 4) + (offset and 4) * 2 equals offset + 4 here, so offset 4 becomes
                // 8.
                offset = (offset xor 4) + (offset and 4) * 2
                val len = buf.size
                val negRem = 0 - buf.size % 4
                val pos = offset.toLong()
                // limit comes from OpaqueBound. While offset is under it, below is 1 and selects
                // -1605440657; otherwise the state ends as -169475207.
                val limit = OpaqueBound.of(0, (len and 2) or OpaqueBoundTerm.of(negRem, -4, 1, len), negRem * 3, 1).toLong()
                val below = (if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31 and 1
                state = if (below != 0) -1605440657 else -365117735
                if (below != 0) {
                    continue
                }
                state = -169475207
                continue
            }
            -1135475043 -> return
            180635757 -> {
                // The test equals len + negRem, the size rounded down to a multiple of four, since
                // x xor y.inv() is -(x xor y) - 1; fewer than four bytes give 0, clear flag and
                // pick -169475207.
                val len = data.size
                val negRem = 0 - data.size % 4
                if ((len xor negRem.inv()) + (len or negRem) * 2 + 1 <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -1605440657 else -365117735
                if (flag == 0) {
                    state = -169475207
                }
                // This setup must run before any branch touching buf or keyBuf, since both are
                // lateinit and would throw UninitializedPropertyAccessException otherwise.
                keyBuf = key
                buf = source
                offset = 0
                continue
            }
            511524454 -> {
                // All three indices reduce to len - tail, and (kb - db) + 2 * (kb.inv() and db)
                // equals kb xor db, so one trailing byte is XORed with its key byte; remaining
                // then comes from OpaqueStep.
                val len = buf.size
                val negTail = 0 - tail
                val posTail = 0 - negTail
                val len1 = buf.size
                val db = buf[(len1 or negTail) * 2 - (len1 xor negTail)]
                val len2 = buf.size
                val kb = keyBuf[(negTail xor len2) + (len2 and negTail) * 2]
                buf[(len xor posTail) - (len.inv() and posTail) * 2] =
                    ((kb - db).toByte() + ((kb.toInt().inv() and db.toInt()).toByte() * 2).toByte()).toByte()
                remaining = OpaqueStep.of(tail, 3, tail.inv() * 2, 1)
                val pos = tail.toLong()
                // below is 1 only when tail < 2, which jumps to state -458924450; tail 2 or 3
                // falls through.
                if (((if (pos < 2L) -1 else if (pos == 2L) 0 else 1) ushr 31 and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            961838909 -> {
                // Reads the key at len - remaining. Any comparison with NaN is false, so the
                // ternary gives 1, flag stays 1 and state always becomes -746753280, while tail
                // takes remaining.
                val len = buf.size
                val negRem = 0 - remaining
                val probe = keyBuf[(len or negRem) - (0x9dab291 and negRem.inv() and len) +
                    ((negRem or 0x9dab291) and len)].toInt().toDouble()
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 1093626513
                }
                if (flag != 0) {
                    state = -746753280
                }
                tail = remaining
                continue
            }
            else -> {
            }
        }
        // Fallthrough from the empty else or a branch that did not jump resets to the same state
        // set at the top of the loop.
        state = -365117735
    }
}
