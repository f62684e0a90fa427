/*
 * Wraps a two-argument suspend lambda around an MBSplashViewModel that takes an
 * ApiResult<CoroutineScope2> and passes it to the view model's _consentPendingState through k.
 * invoke first calls create, which builds a fresh instance and stores the argument in pending, and
 * then calls invokeSuspend on that instance straight away. invokeSuspend branches on label. At 0
 * it publishes the stored result and returns Unit. Otherwise it runs the private byte routine in
 * place over a byte array and a key, decodes the array as UTF-8 and logs the interned text through
 * Logger2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class ConsentPendingLoader2(
    private val viewModel: MBSplashViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<ApiResult<CoroutineScope2>, Continuation<Unit>, Any?> {
    /**
     * Holds the argument that create stores; invokeSuspend casts it back to
     * ApiResult<CoroutineScope2>, so create must run before invokeSuspend.
     */
    private var pending: Any? = null
    /**
     * Picks the branch in invokeSuspend: 0 publishes pending to the view model, and any other
     * value takes the decode-and-log path.
     */
    private var label: Int = 0

    // Obfuscated in-place decoding of data with key (subtractive variant).
    private fun xorDecryptSub(data: ByteArray, key: ByteArray) {
        // Only an alias of the caller's array, so every write through buf changes data itself.
        val dataCopy = data
        var buf = ByteArray(0)
        var off = 0
        var pos = 0
        var rem = 0
        // Starting state. Each pass derives the when key from the current state, so this value
        // fixes which step runs first.
        var state = -894652659
        var keyBuf = ByteArray(0)
        // Leaves only through the return case. Every other case sets the next state and loops
        // again.
        while (true) {
            val t4 = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val t5 = state ushr 8
            val t6 = (t5 + t4) - (t5 and t4)
            val t7 = ((t6 xor 0x56e7650f) + (t6 and 0x56e7650f) * 2)
            var t8 = 145880015
            // Default next state for this pass. A case that leaves state alone jumps here, which
            // is a different target from the else fallback.
            state = 1298988808
            var t9 = 1
            when (t7 - 1434379843 + (t7.inv() and 0x557ee643) * 2) {
                -1970406716 -> {
                    val length = buf.size
                    val t10 = 0 - off
                    val t11 = t10.inv()
                    val t12 = (length or t10) - (0x23ed3929 and t11 and length) + ((t10 or 0x23ed3929) and length)
                    val b1 = keyBuf[t12].toInt()
                    val length1 = buf.size
                    val b2 = keyBuf[(length1 xor t11) + (t10 or length1) * 2 + 1].toInt()
                    val t13 = 0 - b1.toByte().toInt()
                    val x = (2 * (b2 and t13.inv()).toByte().toInt()).toByte().toInt()
                    keyBuf[t12] = (x - (b2 xor t13).toByte().toInt()).toByte()
                    state = -34715366
                }
                -1882653318 -> {
                    val t10 = (pos - 1) - (pos or 0xfffffffc.toInt())
                    val b1 = keyBuf[t10].toInt()
                    val t11 = (b1 and 0x1000000) * (b1 or 0x1000000) + (b1 and 0xfeffffff.toInt()) * (b1.inv() and 0x1000000)
                    val t12 = (pos + 3) + ((-1 - pos) or 0xfffffffd.toInt())
                    val b2 = keyBuf[t12].toInt()
                    val t13 = (b2 and 0xff) * ((b2 and 0xff).inv() and 0x10000)
                    val t14 = ((t13.inv() or 0x45bca602 or t11) - (t13 and 0x45bca602 or t11)).inv()
                    val mid = BitMixer4.mix(0x29123d34 and pos, pos, 1, 0x29123d35 and pos)
                    val b3 = keyBuf[mid].toInt()
                    val t15 = (t14.inv() and ((b3 and 0xff) * ((b3 and 0xff).inv() and 0x100))) + t14
                    val t16 = (t15 - 1) - ((keyBuf[pos].toInt() and 0xff).inv() or t15)
                    val b4 = buf[t10].toInt()
                    val t17 = (b4 and 0x1000000) * (b4 or 0x1000000) + (0xfeffffff.toInt() and b4) * (b4.inv() and 0x1000000)
                    val b5 = buf[t12].toInt()
                    val t18 = (b5 and 0xff) * ((b5 and 0xff).inv() and 0x10000)
                    val t19 = ((t17 or (t18.inv() or 0xe56f6087.toInt())) - (t18 and 0xe56f6087.toInt() or t17)).inv()
                    val b6 = buf[mid].toInt()
                    val t20 = (b6 and 0xff) * ((b6 and 0xff).inv() and 0x100)
                    val t21 = buf[pos].toInt() and 0xff
                    val t22 = ((t20 + t19 - (t20 and t19)) and t21.inv()) + t21
                    val d = t16.toDouble()
                    // Every comparison with NaN is false, so the sign expression is 1, and 1 ushr
                    // 31 is 0. t23 therefore equals t16.
                    val t23 = t16 shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                    val t24 = (t23 + t22) - (t23 and t22) * 2
                    val t25 = 659933421 - ((t24 and 2) or (-1983400303 - t24))
                    // Stores the 32-bit result back as four bytes. For a pos that is a multiple of
                    // 4, t12 is pos+2 and t10 is pos+3; with pos 0 the top byte goes to index 3.
                    buf[pos] = t25.toByte()
                    buf[mid] = (t25 ushr 8).toByte()
                    buf[t12] = (t25 ushr 16).toByte()
                    buf[t10] = (t25 ushr 24).toByte()
                    // xor plus twice the and is plain addition, so this adds 4: pos 4 becomes 8.
                    pos = (pos xor 4) + (pos and 4) * 2
                    val length = buf.size
                    // t26 is minus the tail length, so l1 is size minus size%4, the end of the
                    // last full 4-byte word. With size 10, l1 is 8, and the word loop continues
                    // while pos < 8.
                    val t26 = 0 - buf.size % 4
                    val l = pos.toLong()
                    val l1 = ((length xor t26) + (length and t26) * 2).toLong()
                    val t27 = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                    if (t27 != 0) {
                        t8 = 196573321
                    }
                    state = if (t27 != 0) -826922365 else t8
                }
                -625567707 -> return
                172635213 -> {
                    val length = buf.size
                    val t10 = 0 - rem
                    // The index reduces to size minus rem. As in the word step, the NaN comparison
                    // yields 1, so t9 stays 1 and the next state is -34715366.
                    val d = keyBuf[(length xor t10) + (length and t10) * 2].toInt().toDouble()
                    if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                        t9 = 0
                    }
                    state = if (t9 != 0) -34715366 else 196573321
                    off = rem
                }
                614184219 -> {
                    val length = buf.size
                    val t10 = 0 - off
                    val shifted = ShiftMath2.shift(t10, -4, 1, length)
                    val length1 = buf.size
                    // Reads buf at size minus off; the key byte on the next lines comes from the
                    // same index, size minus off.
                    val b1 = buf[(length1 xor t10) + (length1 and t10) * 2].toInt()
                    val length2 = buf.size
                    val t11 = 0 - t10
                    val b2 = keyBuf[((t11.inv() and length2) * 2) - (length2 xor t11)].toInt()
                    buf[IndexMath2.index(0, (length and 2) or shifted, t10 * 3, 1)] =
                        (((b2 + b1).toByte().toInt()) - ((b2 and b1).toByte().toInt() * 2)).toByte()
                    rem = (0xebda5001.toInt() or off) + (0x1425affe or off)
                    val l = off.toLong()
                    // t12 is 1 only when off is below 2. Both ifs then run, and the second one
                    // wins, so the state becomes -518432968; otherwise it keeps the default from
                    // the top of the loop.
                    val t12 = ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1
                    if (t12 != 0) {
                        state = 196573321
                    }
                    if (t12 != 0) {
                        state = -518432968
                    }
                }
                835516413 -> {
                    val length = dataCopy.size
                    // t10 is size%4, and the test reduces to size minus size%4 <= 0, which is true
                    // only for inputs shorter than 4 bytes. Those take state 145880015, and longer
                    // inputs go to -826922365.
                    val t10 = 0 - (0 - dataCopy.size % 4)
                    if ((length xor t10) - (length.inv() and t10) * 2 <= 0) {
                        t9 = 0
                    }
                    if (t9 != 0) {
                        t8 = 196573321
                    }
                    state = if (t9 != 0) -826922365 else t8

                    // The buffers and pos are set after the state is chosen, so the word step that
                    // follows sees data and key with pos starting at 0.
                    keyBuf = key
                    buf = dataCopy
                    pos = 0
                }
                1888416065 -> {
                    // Number of bytes after the last full word, 0 to 3. A rem below 1, meaning 0,
                    // sends the state to -518432968 through the overriding second if.
                    rem = buf.size % 4
                    val l = rem.toLong()
                    val t10 = ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1
                    if (t10 != 0) {
                        state = 196573321
                    }
                    if (t10 != 0) {
                        state = -518432968
                    }
                }
                else -> { state = 196573321 }
            }
        }
    }

    /**
     * Each call gets a new instance with label 0, so a lambda is never reused across invocations.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ConsentPendingLoader2(viewModel, completion as Continuation<Any?>)
        lambda.pending = value
        return lambda
    }

    override fun invoke(consentResult: ApiResult<CoroutineScope2>, completion: Continuation<Unit>): Any? {
        return (create(consentResult, completion) as ConsentPendingLoader2).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Unchecked cast: a pending value that is not an ApiResult throws ClassCastException here.
        val consentState = pending as ApiResult<CoroutineScope2>
        if (label == 0) {
            viewModel._consentPendingState.k(consentState)
            return Unit
        }
        // Decodes a freshly made zero-length array with a zero-length key. With size 0, size minus
        // size%4 is 0, so the routine takes its short-input branch.
        val bs = ByteArray(0)
        xorDecryptSub(bs, ByteArray(0))
        val charset: Charset = StandardCharsets.UTF_8
        Logger2.log(String(bs, charset).intern())
        // Returns null on this path, while the label-0 path returns Unit.
        return null
    }
}
