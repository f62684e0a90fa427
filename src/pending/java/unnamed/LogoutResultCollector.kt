/*
 * Runs a suspend lambda of arity two that receives a logout Result and posts it into the view
 * model's _logoutState through k. create makes a fresh instance holding the Result in L0, and
 * invoke then runs invokeSuspend on that instance. The private routine rewrites a data array in
 * place from a key array: it processes whole 4-byte words first and then the one to three trailing
 * bytes, stepping through numbered cases held in one int. That routine is reached only when label
 * is not 0, where its output is turned into a string and logged.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

class LogoutResultCollector(
    private val viewModel: MainViewModel,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Result<Any?>, Continuation<Unit>, Any?> {
    /**
     * Holds the argument given to create, read back by invokeSuspend as the Result to publish.
     */
    private var L0: Any? = null
    /**
     * Selects the branch in invokeSuspend; 0 is the normal first entry.
     */
    private var label = 0

    // Decodes bs in place with the key bs1; the control flow is flattened into a state machine.
    private fun xorInplaceSubDecrypt06(bs: ByteArray, bs1: ByteArray) {
        // bs2 and the key are copied into bs3 and bs4 only in the setup case, so every other case
        // expects that case to have run first.
        val bs2 = bs
        var bs3: ByteArray? = null
        var i = 0
        var i1 = 0
        var i2 = 0
        // i3 is the current case; each pass mixes it with constants to pick a when branch, and
        // each branch stores the next value before continuing.
        var i3 = -894652659
        var bs4: ByteArray? = null
        while (true) {
            val i4 = (i3 and 16777216) * (i3 or 16777216) + (i3 and -16777217) * (i3.inv() and 16777216)
            val i5 = i3 ushr 8
            val i6 = i5 + i4 - (i5 and i4)
            val i7 = (i6 xor 0x56e7650f) + (i6 and 0x56e7650f) * 2
            var i8 = 145880015
            i3 = 1298988808
            var i9 = 1
            when (i7 - 1434379843 + (i7.inv() and 0x557ee643) * 2) {
                -1970406716 -> {
                    val length = bs3!!.size
                    val i10 = 0 - i
                    val i11 = i10.inv()
                    val i12 = (length or i10) - (0x23ed3929 and i11 and length) + ((i10 or 0x23ed3929) and length)
                    val b = bs4!![i12].toInt()
                    val length2 = bs3.size
                    val b1 = bs4[(length2 xor i11) + (i10 or length2) * 2 + 1].toInt()
                    val i13 = 0 - b
                    // By the identity 2*(x and y.inv()) - (x xor y) = x - y with y = -b, the
                    // stored byte is b1 + b, so one key byte is summed with another key byte.
                    bs4[i12] = ((2 * (b1 and i13.inv()).toByte()).toByte() - (b1 xor i13).toByte()).toByte()
                    i3 = -34715366
                    continue
                }

                -1882653318 -> {
                    // For i1 a multiple of 4, i1 or -4 equals -4, so i15 = i1 + 3; the next
                    // formula gives i18 = i1 + 2 in the same way.
                    val i15 = i1 - 1 - (i1 or -4)
                    val b2 = bs4!![i15].toInt()
                    val i16 =
                        (b2 and 16777216) * (b2 or 16777216) + (b2 and -16777217) * (b2.inv() and 16777216)
                    val i18 = i1 + 3 + ((-1 - i1) or -3)
                    val b3 = bs4[i18].toInt()
                    val i19 = (b3 and 255) * ((b3 and 255).inv() and 65536)
                    // The key's four bytes at i1..i1+3 are packed into one int with bs4[i1] as the
                    // low byte; the data word from bs3 is packed the same way below.
                    val i22 = ((i19.inv() or 0x45bca602 or i16) - ((i19 and 0x45bca602) or i16)).inv()
                    val a = BitMixer4.mix(0x29123d34 and i1, i1, 1, 0x29123d35 and i1)
                    val b4 = bs4[a].toInt()
                    val i23 =
                        (i22.inv() and ((b4 and 255) * ((b4 and 255).inv() and 256))) + i22
                    val b5 =
                        bs4[i1].toInt()
                    val i24 = b5 and 255
                    val i26 = i23 - 1 - (i24.inv() or i23)
                    val b6 = bs3!![i15].toInt()
                    val i27 =
                        (b6 and 16777216) * (b6 or 16777216) + (-16777217 and b6) * (b6.inv() and 16777216)
                    val b7 = bs3[i18].toInt()
                    val i28 = (b7 and 255) * ((b7 and 255).inv() and 65536)
                    val i29 =
                        ((i27 or (i28.inv() or 0xe56f6087.toInt())) - ((i28 and 0xe56f6087.toInt()) or i27)).inv()
                    val b8 = bs3[a].toInt()
                    val i30 = (b8 and 255) * ((b8 and 255).inv() and 256)
                    val b9 = bs3[i1].toInt()
                    val i31 = b9 and 255
                    val i32 = ((i30 + i29 - (i30 and i29)) and i31.inv()) + i31
                    val i33 = i26 shl 0
                    // x + y - 2*(x and y) equals x xor y, so i34 mixes the key word and the data
                    // word before one more constant step.
                    val i34 = i33 + i32 - (i33 and i32) * 2
                    val i35 = 659933421 - ((i34 and 2) or (-1983400303 - i34))
                    // The result is stored back little-endian: low byte at i1, high byte at i15
                    // (i1 + 3).
                    bs3[i1] = i35.toByte()
                    bs3[a] = (i35 ushr 8).toByte()
                    bs3[i18] = (i35 ushr 16).toByte()
                    bs3[i15] = (i35 ushr 24).toByte()
                    // (x xor 4) + (x and 4)*2 is x + 4, moving i1 to the next word.
                    i1 = (i1 xor 4) + (i1 and 4) * 2
                    val length = bs3.size
                    val i36 = 0 - bs3.size % 4
                    val l = i1.toLong()
                    // length + (-(length % 4)) is the end of the whole words; for length 10 that
                    // is 8, so words start at 0 and 4 and bytes 8 and 9 are left to the tail
                    // cases.
                    val l2 = ((length xor i36) + (length and i36) * 2).toLong()
                    val i37 = if (l < l2) 1 else 0
                    if (i37 != 0) {
                        i8 = 196573321
                    }
                    if (i37 != 0) {
                        i3 = -826922365
                        continue
                    }
                    i3 = i8
                    continue
                }

                -625567707 -> return
                172635213 -> {
                    val length = bs3!!.size
                    val i40 = 0 - i2
                    val d = bs4!![(length xor i40) + (length and i40) * 2].toDouble()
                    // Every comparison with NaN is false, so the expression is 1, i9 stays 1 and
                    // i3 always becomes -34715366.
                    if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                        i9 = 0
                    }
                    if (i9 != 0) {
                        i3 = -34715366
                    } else {
                        i3 = 196573321
                    }
                    i = i2
                    continue
                }

                614184219 -> {
                    val length = bs3!!.size
                    val i41 = 0 - i
                    val a = OffsetMath.combine(i41, -4, 1, length)
                    val length1 = bs3.size
                    // The data index is length + i41 = length - i, and the key index reduces to
                    // the same value, so b10 and b11 are the same position in both arrays.
                    val b10 = bs3[(length1 xor i41) + (length1 and i41) * 2].toInt()
                    val length2 = bs3.size
                    val i43 = 0 - i41
                    val b11 = bs4!![(i43.inv() and length2) * 2 - (length2 xor i43)].toInt()
                    bs3[IndexMath.combine(0, (length and 2) or a, i41 * 3, 1)] =
                        ((b11 + b10).toByte() - ((b11 and b10).toByte() * 2).toByte()).toByte()
                    i2 = (0xebda5001.toInt() or i) + (0x1425affe or i)
                    val l3 = i.toLong()
                    val i44 = if (l3 < 2L) 1 else 0
                    if (i44 != 0) {
                        i3 = 196573321
                    }
                    if (i44 == 0) {
                        continue
                    }
                }

                835516413 -> {
                    val length = bs.size
                    val i45 = 0 - (0 - bs.size % 4)
                    // x xor y - 2*(x.inv() and y) is x - y, so this tests length - length % 4 <=
                    // 0, which holds when the array has no whole word.
                    if ((length xor i45) - (length.inv() and i45) * 2 <= 0) {
                        i9 = 0
                    }
                    if (i9 != 0) {
                        i8 = 196573321
                    }
                    if (i9 != 0) {
                        i3 = -826922365
                    } else {
                        i3 = i8
                    }
                    bs4 = bs1
                    bs3 = bs2
                    i1 = 0
                    continue
                }

                1888416065 -> {
                    // i2 starts as the tail byte count, 0 to 3.
                    val i46 = bs3!!.size % 4
                    i2 = i46
                    val l4 = i46.toLong()
                    val i47 = if (l4 < 1L) 1 else 0
                    if (i47 != 0) {
                        i3 = 196573321
                    }
                    if (i47 == 0) {
                        continue
                    }
                }

                else -> {
                    i3 = 196573321
                    continue
                }
            }
            i3 = -518432968

        }
    }

    /**
     * Each call builds a new instance with the same view model, so invoke never reuses this
     * object's L0 or label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = LogoutResultCollector(
            viewModel, completion as Continuation<Any?>
        )
        continuation.L0 = value
        return continuation as Continuation<Unit>
    }

    /**
     * The passed Result becomes L0 of the new instance, and invokeSuspend's return value is
     * returned to the caller.
     */
    override fun invoke(p1: Result<Any?>, p2: Continuation<Unit>) =
        (create(p1, p2) as LogoutResultCollector).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        val result2 = L0 as Result<Any?>
        if (label == 0) {
            // throwOnFailure rethrows if value carries a failure, so k is not reached in that
            // case.
            ResultKt.throwOnFailure(value)
            viewModel._logoutState.k(result2)
            return Unit
        } else {
            // Resumed in an unexpected state.
            val bs = ByteArray(0)
            xorInplaceSubDecrypt06(bs, ByteArray(0))
            val charset = StandardCharsets.UTF_8
            // The bytes left in bs after decoding are read as UTF-8 and interned before logging;
            // null is then returned instead of Unit.
            val string = String(bs, charset).intern()
            Logger2.log(string)
            return null
        }

    }
}
