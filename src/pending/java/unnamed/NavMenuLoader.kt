/*
 * Wraps a two-argument suspend lambda around an MBSplashViewModel whose first argument is a
 * FlowCollector of ApiResult<BrowseContentConfig>. When label is 0, invokeSuspend sets the view
 * model's _navMenuState through k to ApiResult.Empty and returns Unit. invoke builds a new
 * instance through create and runs invokeSuspend on it at once. create ignores its value argument,
 * so the collector is not stored or read. The other branch decodes a byte array in place with the
 * private routine, turns it into UTF-8 text and logs it through Logger2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

internal class NavMenuLoader(
    private val viewModel: MBSplashViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<FlowCollector2<in ApiResult<BrowseContentConfig>>, Continuation<Unit>, Any?> {
    /**
     * Selects the branch in invokeSuspend; a new instance starts at 0, which is the
     * ApiResult.Empty branch.
     */
    private var label: Int = 0

    // Obfuscated in-place decoding of data with key (additive variant).
    private fun xorDecryptAdd(data: ByteArray, key: ByteArray) {
        // Alias of the caller's array, so the decoding writes land in data itself.
        val dataCopy = data
        var buf = ByteArray(0)
        var keyBuf = ByteArray(0)
        var off = 0
        var pos = 0
        var rem = 0
        // Starting state. The when key is derived from it on every pass, so it decides the first
        // step.
        var state = -1003175592
        while (true) {
            val t4 = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val t5 = state ushr 8
            val t6 = ((t5.inv() or 0xbeb383ec.toInt() or t4) - (t5 and 0xbeb383ec.toInt() or t4)).inv()
            val t7 = -1171264002 - ((t6 and 2) or (-130029571 - t6))
            // Default next state for this pass, used by the cases that continue without assigning
            // state.
            state = -1216566512
            when (0xbdd888e4.toInt() xor (t7.inv() + ((t7 or 1) * 2))) {
                -1922532006 -> {
                    val length = buf.size
                    val t8 = 0 - off
                    // Comparisons with NaN are false, so the sign value is 1, which is not <= -1,
                    // and the state becomes 935800592. pos then takes off.
                    val d = keyBuf[IndexMath2.index(0, (length and 2) or ShiftMath2.shift(t8, -4, 1, length), t8 * 3, 1)].toInt().toDouble()
                    state = if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) -1671996003 else 935800592
                    pos = off
                }
                -1486048729 -> {
                    val length = dataCopy.size
                    // t8 is size%4, and the test reduces to size minus size%4 <= 0, so inputs
                    // shorter than 4 bytes get t9 = 0 and state -10521562. Longer inputs go to
                    // -1515449616.
                    val t8 = 0 - (0 - dataCopy.size % 4)
                    val t9: Int
                    if ((length and t8.inv()) - (length.inv() and t8) <= 0) {
                        t9 = 0
                    } else {
                        t9 = 1
                    }
                    state = if (t9 != 0) -1515449616 else 935800592
                    if (t9 == 0) {
                        state = -10521562
                    }
                    keyBuf = key
                    buf = dataCopy
                    rem = 0
                }
                -497756741 -> {
                    val length = buf.size
                    val t8 = 0 - pos
                    // Reduces to size minus pos, so the key byte at that index is rewritten from
                    // itself and a second key byte.
                    val t9 = (length or t8) * 2 - (length xor t8)
                    val b1 = keyBuf[t9].toInt()
                    val length1 = buf.size
                    val b2 = keyBuf[(t8 or length1) - (0x45569591 and t8.inv() and length1) + ((t8 or 0x45569591) and length1)].toInt()
                    keyBuf[t9] = ((((b2 xor b1.inv()).toByte().toInt()) + ((2 * (b2 or b1).toByte().toInt()).toByte().toInt())).toByte().toInt() + 1).toByte()
                    state = 935800592
                }
                256719606 -> {
                    // For a rem that is a multiple of 4, t8 is rem+3, t10 is rem+2 and t12 is
                    // rem+1. With rem 0 these are 3, 2 and 1.
                    val t8 = rem - 1 - (rem or 0xfffffffc.toInt())
                    val b1 = keyBuf[t8].toInt()
                    val t9 = (b1 and 0x1000000) * (b1 or 0x1000000) + (b1 and 0xfeffffff.toInt()) * (b1.inv() and 0x1000000)
                    val t10 = (rem + 2) - (rem and 2)
                    val b2 = keyBuf[t10].toInt()
                    val t11 = (b2 and 0xff) * ((b2 and 0xff).inv() and 0x10000)
                    val b3 = SumMixer.mix(t11, t9, 1, (-1 - t11) or (-1 - t9))
                    val t12 = (rem + 2) + ((-1 - rem) or 0xfffffffe.toInt())
                    val b4 = keyBuf[t12].toInt()
                    val t13 = (b4 and 0xff) * ((b4 and 0xff).inv() and 0x100)
                    val t14 = (t13 - 1) - (b3.inv() or t13)
                    val t15 = keyBuf[rem].toInt() and 0xff
                    val t16 = ((t15 or (t14.inv() or 0xd2faa664.toInt())) - (t14 and 0xd2faa664.toInt() or t15)).inv()
                    val b5 = buf[t8].toInt()
                    val b6 = buf[t10].toInt()
                    val t17 = (b6 and 0xff) * ((b6 and 0xff).inv() and 0x10000)
                    val b7 = buf[t12].toInt()
                    val t18 = (b7 and 0xff) * ((b7 and 0xff).inv() and 0x100)
                    val t19 = buf[rem].toInt() and 0xff
                    val t20 = (b5 and 0x1000000) * (b5 or 0x1000000) + (b5 and 0xfeffffff.toInt()) * (b5.inv() and 0x1000000)
                    val d = t16.toDouble()
                    // The NaN comparison yields 1, and 1 ushr 31 is 0, so t21 equals t16.
                    val t21 = t16 shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                    val t22 = -659933419 - ((1983400305 - t20) or (t20 and 2))
                    val t23 = ((t22 xor t17.inv()) + ((t22 or t17) * 2)) + 1
                    val t24 = (t23 xor t19) + ((t23 and t19) * 2)
                    val t25 = (t24 or t18) - (0x8249843b.toInt() and t18.inv() and t24) + ((t18 or 0x8249843b.toInt()) and t24)
                    val word = IntMixer2.mix((t21 or t25), 2, t21, t25)
                    // Writes the word little-endian: the low byte at rem, and bytes 8, 16 and 24
                    // bits up at rem+1, rem+2 and rem+3.
                    buf[rem] = word.toByte()
                    buf[t12] = (word ushr 8).toByte()
                    buf[t10] = (word ushr 16).toByte()
                    buf[t8] = (word ushr 24).toByte()
                    // xor plus twice the and adds 4, moving rem to the next word.
                    rem = (rem xor 4) + (rem and 4) * 2
                    val length = buf.size
                    val t26 = 0 - buf.size % 4
                    val l = rem.toLong()
                    // The expression reduces to size minus size%4. While rem is below it, the loop
                    // continues with the word state; otherwise the state becomes -10521562. With
                    // size 10 the words start at 0 and 4, and then rem is 8 and the loop stops.
                    val l1 = ((length or t26) * 2 - (length xor t26)).toLong()
                    val t27 = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                    state = if (t27 != 0) -1515449616 else 935800592
                    if (t27 != 0) {
                        continue
                    }
                    state = -10521562
                }
                1429728656 -> {
                    // Tail length, 0 to 3. When it is 0, the loop continues with the default state
                    // from the top. Otherwise 935800592 is overwritten and the state becomes
                    // -1058029970.
                    off = buf.size % 4
                    val l = off.toLong()
                    val t8 = ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1
                    if (t8 == 0) {
                        state = 935800592
                    }
                    if (t8 != 0) {
                        continue
                    }
                    state = -1058029970
                }
                1870596681 -> return
                1879000533 -> {
                    val length = buf.size
                    val t8 = 0 - pos
                    val t9 = 0 - t8
                    val t10 = t9 or length
                    val length1 = buf.size
                    // Both this index and the key index reduce to size minus pos. With size 10 and
                    // pos 2, index 8 is read and written.
                    val b1 = buf[(t9 xor length1) - (length1.inv() and t9) * 2].toInt()
                    val length2 = buf.size
                    val b2 = keyBuf[(t8 or length2) * 2 - (length2 xor t8)].toInt()
                    buf[t10 - t9 * 2 + (length xor t9 xor t10)] =
                        ((((b2.inv()).toByte().toInt()) + ((2 * (b2 or 1)).toByte().toInt())).toByte().toInt() xor b1 xor 1).toByte()
                    // pos.inv() + pos*2 equals pos minus 1, so pos 3 gives off 2.
                    off = pos.inv() + pos * 2
                    val l = pos.toLong()
                    // t11 is 1 when pos is below 2; the loop then continues with the default
                    // state. Otherwise the state becomes -1058029970.
                    val t11 = ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1
                    if (t11 == 0) {
                        state = 935800592
                    }
                    if (t11 != 0) {
                        continue
                    }
                    state = -1058029970
                }
                else -> { state = 935800592 }
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NavMenuLoader(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(collector: FlowCollector2<in ApiResult<BrowseContentConfig>>, completion: Continuation<Unit>): Any? {
        return (create(collector, completion) as NavMenuLoader).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            // Publishes ApiResult.Empty; the collector argument plays no part.
            viewModel._navMenuState.k(ApiResult.Empty)
            return Unit
        }
        // Decodes a new zero-length array with a zero-length key, then builds a UTF-8 string from
        // the array and interns it before logging.
        val bs = ByteArray(0)
        xorDecryptAdd(bs, ByteArray(0))
        val charset: Charset = StandardCharsets.UTF_8
        Logger2.log(String(bs, charset).intern())
        // Returns null on this path, unlike the Unit returned after publishing.
        return null
    }
}
