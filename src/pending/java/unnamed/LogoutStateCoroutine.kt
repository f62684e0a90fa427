/*
 * Runs a suspend lambda of arity two, started with a FlowCollector, that sets the view model's
 * _logoutState to Result.Empty through k. create builds a fresh instance for each run, and invoke
 * calls invokeSuspend on it with Unit. The private routine rewrites a data array in place from a
 * key array: 4-byte words first, then trailing bytes, moving through numbered cases held in one
 * int. It runs only when label is not 0, and its output is logged as a UTF-8 string.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

class LogoutStateCoroutine(
    private val viewModel: MainViewModel,
    completion: Continuation<Unit>?
) : SuspendLambdaBase(2, completion), Function2<FlowCollector<Result<Any>>, Continuation<Unit>, Any?> {
    /**
     * Only 0 leads to publishing Result.Empty; any other value leads to the logging branch.
     */
    private var label = 0

    // Decodes bs in place with the key bs1; the control flow is flattened into a state machine.
    private fun xorInplaceAddDecrypt03(bs: ByteArray, bs1: ByteArray) {
        val bs2 = bs
        var bs3: ByteArray? = null
        var i = 0
        var i1 = 0
        var i2 = 0
        // i3 is the current case; each pass derives a selector from it through BitMixer4 and
        // constants, and each branch sets the next value.
        var i3 = 1516727821
        var bs4: ByteArray? = null
        while (true) {
            val i4 = (i3 and 16777216) * (i3 or 16777216) + (i3 and -16777217) * (i3.inv() and 16777216)
            val i5 = i3 ushr 8
            val a1 = BitMixer4.mix(0x26cc2060 and i4.inv() and i5, i5, i4, (i4 or 0x26cc2060) and i5)
            val i6 = (a1 xor 0x264c5215) + (a1 and 0x264c5215) * 2
            i3 = -365117735
            var i7 = 1
            when ((i6.inv() + (i6 or 1) * 2) xor 0x3962f1ef) {
                -1896910703 -> {
                    val length = bs3!!.size
                    val i8 = 0 - i
                    val i9 = (length xor i8) + (length and i8) * 2
                    val b = bs4!![i9].toInt()
                    val length2 = bs3.size
                    val i10 = 0 - i8
                    val i11 = i10 or length2
                    val b1 = bs4[IndexMixer2.mix(i10, 2, i11, length2 xor i10 xor i11)].toInt()
                    val i12 = b1 or b
                    // 2*(b1 or b) - (b1 xor b) equals b1 + b, so key byte i9, at length - i,
                    // becomes its sum with the key byte at the IndexMixer2 index.
                    bs4[i9] = ((i12 + i12).toByte() - (b1 xor b).toByte()).toByte()
                    i3 = -746753280
                    continue
                }

                -1725904394 -> {
                    i2 = bs3!!.size % 4
                    val l2 = i2.toLong()
                    // A zero tail count (length a multiple of 4) moves straight to case -458924450
                    // with no tail bytes to handle.
                    if (l2 < 1L) {
                        i3 = -458924450
                        continue
                    }
                }

                -1399959314 -> {
                    val a2 = BitMixer4.mix(0xb82b9fa4.toInt() and i1, i1, 3, 0xb82b9fa7.toInt() and i1)
                    val b2 = bs4!![a2].toInt()
                    val i13 =
                        (b2 and 16777216) * (b2 or 16777216) + (b2 and -16777217) * (b2.inv() and 16777216)
                    val i14 = i1 - 1
                    // For i1 a multiple of 4, i1 or -3 is -3, giving i15 = i1 + 2; likewise i17 =
                    // i1 + 1.
                    val i15 = i14 - (i1 or -3)
                    val b3 = bs4[i15].toInt()
                    val i16 =
                        (b3 and 255) * ((b3 and 255).inv() and 65536)
                    val a3 = BitOps.combine(i16, i13, 1, -1 - i16 or -1 - i13)
                    val i17 = i14 - (i1 or -2)
                    val b4 = bs4[i17].toInt()
                    val i18 = (b4 and 255) * ((b4 and 255).inv() and 256)
                    val i19 = i18 - 1 - (a3.inv() or i18)
                    val i20 = bs4[i1].toInt()
                    val i21 =
                        i20 and 255
                    // a4 combines the four key bytes, with bs4[i1] as the low byte; the data bytes
                    // are combined the same way into i27.
                    val a4 = BitOps.combine(i19, i21, 1, -1 - i19 or -1 - i21)
                    val b5 = bs3!![a2].toInt()
                    val i22 =
                        (b5 and 16777216) * (b5 or 16777216) + (b5 and -16777217) * (b5.inv() and 16777216)
                    val b6 = bs3[i15].toInt()
                    val i23 =
                        (b6 and 255) * ((b6 and 255).inv() and 65536) and i22.inv()
                    val i24 =
                        i22 + i23
                    val b7 = bs3[i17].toInt()
                    val i25 = (b7 and 255) * ((b7 and 255).inv() and 256)
                    val i26 =
                        ((i25.inv() or 0x3652d953 or i24) - ((i25 and 0x3652d953) or i24)).inv()
                    val b8 =
                        bs3[i1].toInt()
                    val i28 = b8 and 255
                    val i27 =
                        ((i26.inv() or 0x557285b4 or i28) - ((i26 and 0x557285b4) or i28)).inv()
                    val i31 = a4 shl 0
                    val i32 = -1254002618 - ((i31 and 2) or (-1672003491 - i31))
                    // i32 + i27 - 2*(i32 and i27) is i32 xor i27, the transformed key word mixed
                    // with the data word.
                    val i33 = i32 + i27 - (i32 and i27) * 2
                    // Stored little-endian: low byte at i1, then i1 + 1, i1 + 2 and the a2 index.
                    bs3[i1] = i33.toByte()
                    bs3[i17] = (i33 ushr 8).toByte()
                    bs3[i15] = (i33 ushr 16).toByte()
                    bs3[a2] = (i33 ushr 24).toByte()
                    // Equal to i1 + 4 by the identity x xor y + 2*(x and y) = x + y.
                    i1 = (i1 xor 4) + (i1 and 4) * 2
                    val length3 = bs3.size
                    val i34 = 0 - bs3.size % 4
                    val l3 = i1.toLong()
                    val l22 = IndexMath.combine(
                        0, (length3 and 2) or OffsetMath.combine(i34, -4, 1, length3), i34 * 3, 1
                    ).toLong()
                    val i36 = if (l3 < l22) 1 else 0
                    i3 = if (i36 != 0) -1605440657 else -365117735
                    if (i36 != 0) {
                        continue
                    }
                    i3 = -169475207
                    continue
                }

                -1135475043 -> return
                180635757 -> {
                    val length = bs.size
                    val i11 = 0 - bs.size % 4
                    if ((length xor i11.inv()) + (length or i11) * 2 + 1 <= 0) {
                        i7 = 0
                    }
                    i3 = if (i7 != 0) -1605440657 else -365117735
                    if (i7 == 0) {
                        i3 = -169475207
                    }
                    // Setup: the parameters are taken into the working slots and the word index
                    // reset, so later cases depend on this one running first.
                    bs4 = bs1
                    bs3 = bs2
                    i1 = 0
                    continue
                }

                511524454 -> {
                    val length = bs3!!.size
                    val i11 = 0 - i
                    val i37 = 0 - i11
                    val length4 = bs3.size
                    // (x or y)*2 - (x xor y) is x + y, so b9 is bs3[length - i]; b10 comes from
                    // the same index of the key.
                    val b9 = bs3[(length4 or i11) * 2 - (length4 xor i11)].toInt()
                    val length5 = bs3.size
                    val b10 = bs4!![(i11 xor length5) + (length5 and i11) * 2].toInt()
                    // The index is length - i, and (b10 - b9) + 2*(b10.inv() and b9) equals b10
                    // xor b9, so the tail byte is combined with the key byte at the same position.
                    bs3[(length xor i37) - (length.inv() and i37) * 2] =
                        ((b10 - b9).toByte() + ((b10.inv() and b9).toByte() * 2).toByte()).toByte()
                    i2 = IntMath.combine(i, 3, i.inv() * 2, 1)
                    val l4 = i.toLong()
                    if (l4 < 2L) {
                        i3 = -458924450
                        continue
                    }
                }

                961838909 -> {
                    val length = bs3!!.size
                    val i11 = 0 - i2
                    val d1 =
                        (length or i11) - (0x9dab291 and i11.inv() and length) + ((i11 or 0x9dab291) and length)
                    val d = bs4!![d1].toDouble()
                    // No double compares less than or equal to NaN, so the comparison yields 1, i7
                    // stays 1 and i3 becomes -746753280.
                    if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                        i7 = 0
                    }
                    if (i7 == 0) {
                        i3 = 1093626513
                    }
                    if (i7 != 0) {
                        i3 = -746753280
                    }
                    i = i2
                    continue
                }

                else -> {}
            }
            i3 = -365117735
        }
    }

    /**
     * The argument is not stored; each run starts with label 0 on a new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LogoutStateCoroutine(viewModel, completion as Continuation<Unit>)

    override fun invoke(p1: FlowCollector<Result<Any>>, p2: Continuation<Unit>) =
        (create(p1, p2) as LogoutStateCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        if (label == 0) {
            ResultKt.throwOnFailure(value)
            // Publishes Result.Empty only after throwOnFailure has passed, so a failed value skips
            // the state update.
            viewModel._logoutState.k(Result.Empty)
            return Unit
        } else {
            // Resumed in an unexpected state.
            val bs = ByteArray(0)
            xorInplaceAddDecrypt03(bs, ByteArray(0))
            val charset = StandardCharsets.UTF_8
            // The decoded bytes are read as UTF-8, interned and logged, and the method returns
            // null.
            val string = String(bs, charset).intern()
            Logger2.log(string)
        }
        return null
    }
}
