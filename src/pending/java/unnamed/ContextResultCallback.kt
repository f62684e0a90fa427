/*
 * Adapts a Retrofit call returning DataHolder2 to two Kotlin lambdas: a failure callback that
 * takes a code and an optional message, and a success callback that takes the body. Retrofit
 * drives it through onFailure for transport errors and onResponse for any HTTP reply. Each path
 * first builds its log or error text by decoding a byte array in place with xorInplace_Decrypt_02
 * and reading the result as a UTF-8 string. A failed host lookup is turned into the localized
 * no-internet text from the held Context, and other failures pass the exception text on with code
 * 0. The decoder XORs four-byte words with matching key words and has separate steps for the one
 * to three trailing bytes.
 */
package unnamed

import android.content.Context
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import retrofit2.Call
import retrofit2.Callback

/**
 * Keeps nothing beyond the constructor arguments in read-only fields, so one instance can serve
 * repeated calls.
 */
class ContextResultCallback(
    failedCallBack: (Int, String?) -> Unit,
    ctx: Context,
    successCallBack: (DataHolder2) -> Unit
) :
    Callback<DataHolder2> {

    private val fCB = failedCallBack
    private val sCB = successCallBack
    private val c = ctx
    /**
     * A message is decoded and logged on every failure, before the exception type is checked.
     */
    override fun onFailure(call: Call<DataHolder2>, t: Throwable) {
        val charset: Charset = StandardCharsets.UTF_8
        val msgBytes = byteArrayOf()
        xorInplace_Decrypt_02(msgBytes, byteArrayOf())
        Logger.log(String(msgBytes, charset).intern())
        // A host name that could not be resolved goes to ErrorReporter with code 0 and with the
        // localized text both as the message and as the last argument, instead of the raw
        // exception text.
        if (t is UnknownHostException) {
            val noInternMsg = c.getString(R.string.no_internet_notification)
            val checkBytes = byteArrayOf()
            xorInplace_Decrypt_02(checkBytes, byteArrayOf())
            ErrorReporter.report(
                String(checkBytes, charset),
                noInternMsg,
                fCB,
                0,
                noInternMsg
            )
        } else fCB.invoke(0, t.toString())
    }

    /**
     * The status is read from the raw response and logged with a decoded suffix for every reply,
     * before any callback runs.
     */
    override fun onResponse(call: Call<DataHolder2>, response: Response<DataHolder2>) {
        val charset: Charset = StandardCharsets.UTF_8
        val l = Logger
        val code = response.raw().code
        val tailBytes = byteArrayOf()
        xorInplace_Decrypt_02(tailBytes, byteArrayOf())
        val tail = String(tailBytes, charset).intern()
        l.log(LogMessages.withCode(code, tail))

        val rb = response.body()
        // Any status other than 200 is reported to ErrorReporter2 with fCB, and the code is passed
        // twice; execution then continues to the body check below rather than returning.
        if (code != 200) {
            val errBytes = byteArrayOf()
            xorInplace_Decrypt_02(errBytes, byteArrayOf())
            ErrorReporter2.report(
                String(errBytes, charset).intern(),
                code, fCB, code
            )
        }
        // The body alone picks the callback. A null body sends the HTTP code and a decoded text to
        // fCB, otherwise sCB gets the body, independent of the status check above.
        if (rb == null) {
            val emptyBytes = byteArrayOf()
            xorInplace_Decrypt_02(emptyBytes, byteArrayOf())
            fCB.invoke(
                code,
                String(emptyBytes, charset).intern()
            )
        } else sCB.invoke(rb)
    }
}

// Decodes data in place with key; the control flow is flattened into a state machine.
private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
    // source is the same array as data, so buf aliases it and every write changes the caller's
    // array in place; keyBuf likewise aliases key.
    val source = data
    lateinit var buf: ByteArray
    // Only state chooses the next step. Each pass mixes it through OpaqueDispatch into the
    // selector, and each branch assigns the state for the following pass.
    var state = -585497720
    var tail = 0
    var offset = 0
    var remaining = 0
    lateinit var keyBuf: ByteArray
    while (true) {
        val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateLow = state ushr 8
        val mixed = ((stateLow.inv() or 0xf1cb17fb.toInt() or stateHigh) -
            ((stateLow and 0xf1cb17fb.toInt()) or stateHigh)).inv()
        val adjusted = -1081514022 - ((mixed and 2) or (-10362931 - mixed))
        val selector = OpaqueDispatch.of(adjusted or 0xe67a7917.toInt(), 2, adjusted, -428181225)
        state = 2100390411
        var flag = 1
        when (selector) {
            -1819084085 -> {
                // Handles one trailing byte. All three index expressions reduce to len - tail, and
                // (kb or db) * 2 - kb - db equals kb xor db, so buf[len - tail] is XORed with
                // key[len - tail].
                val len = buf.size
                val negTail = 0 - tail
                val len1 = buf.size
                val posTail = 0 - negTail
                val db = buf[(len1 and posTail.inv()) - (len1.inv() and posTail)]
                val len2 = buf.size
                val kb = keyBuf[(len2 or negTail) - (0x9bfb9859.toInt() and negTail.inv() and len2) +
                    ((negTail or 0x9bfb9859.toInt()) and len2)]
                buf[(len or negTail) * 2 - (len xor negTail)] =
                    ((((kb.toInt() or db.toInt()).toByte() * 2).toByte() - kb).toByte() - db).toByte()
                // For tail 1, 2 or 3 this gives 0, 1 or 2, one less than tail; for example, tail 3
                // gives 4 - (2 or 2) = 2.
                remaining = 4 - ((5 - tail) or (tail and 2))
                val pos = tail.toLong()
                // The compare, then ushr 31 and 1, yields 1 only when the compare gave -1, that is
                // when tail < 2.
                val below = (if (pos < 2L) -1 else if (pos == 2L) 0 else 1) ushr 31 and 1
                if (below == 0) {
                    state = -897645243
                }
                if (below != 0) {
                    continue
                }
            }
            -1350640889 -> {
                // The test reduces to len + negRem, the size rounded down to a multiple of four:
                // 10 bytes give 8, while 0 to 3 bytes give 0 and clear flag.
                val len = data.size
                val negRem = 0 - data.size % 4
                if ((len or negRem) - (0x3831aa16 and negRem.inv() and len) + ((negRem or 0x3831aa16) and len) <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -897645243 else 1251644638
                if (flag != 0) {
                    state = -1469476344
                }
                // Every other branch depends on this setup, because buf and keyBuf are lateinit
                // and would throw UninitializedPropertyAccessException if read first.
                keyBuf = key
                buf = source
                offset = 0
                continue
            }
            -477594107 -> {
                // Both key indices reduce to len - tail, so the key byte at that position is
                // rewritten from its own value, inside the caller's key array.
                val len = buf.size
                val negTail = 0 - tail
                val idx = (len or negTail) - (0xe14783f0.toInt() and negTail.inv() and len) +
                    ((negTail or 0xe14783f0.toInt()) and len)
                val kb = keyBuf[idx]
                val len1 = buf.size
                val kb1 = keyBuf[(negTail or len1) * 2 - (len1 xor negTail)]
                val negKb = 0 - kb
                val merged = negKb or kb1.toInt()
                keyBuf[idx] = ((merged.toByte() - (2 * negKb.toByte()).toByte()).toByte() +
                    (kb1.toInt() xor negKb xor merged).toByte()).toByte()
                state = -1057239115
                continue
            }
            769572960 -> return
            783648904 -> {
                // For an offset that is a multiple of four, the three index expressions give
                // offset + 3, offset + 2 and offset + 1; offset 8 gives 11, 10 and 9.
                val idx3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                val kb3 = keyBuf[idx3]
                val k3 = (kb3.toInt() and 0x1000000) * (kb3.toInt() or 0x1000000) +
                    (kb3.toInt() and 0xfeffffff.toInt()) * (kb3.toInt().inv() and 0x1000000)
                val bit2 = offset and 2
                val idx2 = offset + 2 - bit2
                val kb2 = keyBuf[idx2]
                // Multiplying the unsigned byte by (inv() and 0x10000) is a shift left by 16,
                // since the inverted low byte always has bit 16 set; the 0x100 form is likewise a
                // shift by 8.
                val k2 = (kb2.toInt() and 0xff) * ((kb2.toInt() and 0xff).inv() and 0x10000)
                val k32 = ((k3 or (k2.inv() or 0x1bdaa809)) - ((k2 and 0x1bdaa809) or k3)).inv()
                val idx1 = offset + 1 - (offset and 1)
                val kb1 = keyBuf[idx1]
                val k1 = (kb1.toInt() and 0xff) * ((kb1.toInt() and 0xff).inv() and 0x100)
                val k321 = ((k32 or (k1.inv() or 0x4f34c9ef)) - ((k1 and 0x4f34c9ef) or k32)).inv()
                val k0 = keyBuf[offset].toInt() and 0xff
                val keyWord = OpaqueSum.of(k321, k0, 1, (-1 - k321) or (-1 - k0))
                val db3 = buf[idx3]
                val d3 = (db3.toInt() and 0x1000000) * (db3.toInt() or 0x1000000) +
                    (db3.toInt() and 0xfeffffff.toInt()) * (db3.toInt().inv() and 0x1000000)
                val db2 = buf[idx2]
                val d2 = (db2.toInt() and 0xff) * ((db2.toInt() and 0xff).inv() and 0x10000)
                val d32 = OpaqueSumDiff.of(d3.inv() and 0x622bed86 and d2, d2, d3, (d3 or 0x622bed86) and d2)
                val db1 = buf[idx1]
                val d1 = (db1.toInt() and 0xff) * ((db1.toInt() and 0xff).inv() and 0x100)
                val d321 = ((d32 or (d1.inv() or 0x853f6546.toInt())) - ((d1 and 0x853f6546.toInt()) or d32)).inv()
                val d0 = buf[offset].toInt() and 0xff
                val dataWord = OpaqueSum.of(d321, d0, 1, (-1 - d321) or (-1 - d0))
                val keyWordD = keyWord.toDouble()
                // Every comparison with NaN is false, so the ternary yields 1, 1 ushr 31 is 0, and
                // keyWord is shifted by zero.
                val shifted = keyWord shl
                    ((if (keyWordD < Double.NaN) -1 else if (keyWordD == Double.NaN) 0 else 1) ushr 31)
                // a + b - 2 * (a and b) equals a xor b, so result is dataWord XORed with keyWord,
                // written back low byte first.
                val result = shifted + dataWord - (shifted and dataWord) * 2
                buf[offset] = result.toByte()
                buf[idx1] = (result ushr 8).toByte()
                buf[idx2] = (result ushr 16).toByte()
                buf[idx3] = (result ushr 24).toByte()
                // With bit2 zero this is -11 - (-15 - offset) = offset + 4, so offset 8 becomes
                // 12.
                offset = -11 - ((-15 - offset) or bit2)
                val len = buf.size
                val rem = OpaqueRemainder.of(buf.size, 4, 0, 0)
                val pos = offset.toLong()
                // (a and b.inv()) * 2 - (a xor b) equals a - b, so limit is the length minus the
                // OpaqueRemainder value, and below is 1 while offset is under it.
                val limit = ((len and rem.inv()) * 2 - (len xor rem)).toLong()
                val below = (if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31 and 1
                state = if (below != 0) -897645243 else 1251644638
                if (below != 0) {
                    state = -1469476344
                }
                continue
            }
            1758587480 -> {
                // Probes the key at len - remaining. The NaN compare always yields 1, never <= -1,
                // so flag stays 1 and the state is always -1057239115; tail then takes remaining.
                val len = buf.size
                val negRem = 0 - remaining
                val probe = keyBuf[(len or negRem) - (0x310b7971 and negRem.inv() and len) +
                    ((negRem or 0x310b7971) and len)].toInt().toDouble()
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -1057239115
                } else {
                    state = -897645243
                }
                tail = remaining
                continue
            }
            2013813686 -> {
                // remaining counts the bytes after the last whole word, 0 to 3, and below is 1
                // only when it is 0.
                remaining = buf.size % 4
                val rem = remaining.toLong()
                val below = (if (rem < 1L) -1 else if (rem == 1L) 0 else 1) ushr 31 and 1
                if (below == 0) {
                    state = -897645243
                }
                if (below != 0) {
                    continue
                }
            }
            else -> {
                // An unmatched selector resets to a fixed state and loops.
                state = -897645243
                continue
            }
        }
        // Every branch that leaves the when without continue lands here with one shared state.
        state = -2079636786
    }
}
