/*
 * Adapts a VerifyOtpFragment into a two-argument Kotlin function (Int, String) -> Unit, so the
 * account API can report a failed OTP check as a code and a message. The superclass constructor
 * takes arity 2, the fragment as bound receiver, the owner class, a name and a signature made by
 * the companion's decoder, and flags 0. invoke casts the receiver back and passes both arguments
 * unchanged to onVerifyForgetPasswordByTelnoFailed. The decoder is a state machine that rewrites
 * its target array in place and also writes into its key array.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

/**
 * The receiver is kept by the superclass and read back in invoke, so it must be a
 * VerifyOtpFragment, or that cast throws ClassCastException.
 */
class VerifyFailureCallback(receiver: Any) : FunctionReferenceBase(
    2,
    receiver,
    VerifyOtpFragment::class.java,
    String(xorInplace_ADD_Decrypt_03(byteArrayOf(), byteArrayOf()), StandardCharsets.UTF_8).intern(),
    String(xorInplace_ADD_Decrypt_03(byteArrayOf(), byteArrayOf()), StandardCharsets.UTF_8).intern(),
    0
), Function2<Int, String, Unit> {

    companion object {
        // Decodes [target] in place using [key] and returns it.
        private fun xorInplace_ADD_Decrypt_03(target: ByteArray, key: ByteArray): ByteArray {
            var buf = byteArrayOf()
            var keyBuf = byteArrayOf()
            var idx = 0
            var pos = 0
            var tail = 0
            // Each loop pass folds state into a selector for the when, and the chosen branch does
            // one step and assigns the next state. state is preset before the when, so a branch
            // that leaves it alone goes on from that preset.
            var state = 1516727821
            while (true) {
                val t4 = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val t5 = state ushr 8
                val mixed = BitMixer4.mix(0x26cc2060 and t4.inv() and t5, t5, t4, (t4 or 0x26cc2060) and t5)
                val t6 = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                state = -365117735
                var t7 = 1
                when ((t6.inv() + (t6 or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // t9 is buf.size - idx, by (a xor b) + 2(a and b) = a + b with b = -idx.
                        // The key byte there becomes the sum of itself and a second key byte,
                        // because 2(a or b) - (a xor b) = a + b. So the caller's key array
                        // changes.
                        val length = buf.size
                        val t8 = 0 - idx
                        val t9 = (length xor t8) + (length and t8) * 2
                        val first = keyBuf[t9].toInt()
                        val length1 = buf.size
                        val t10 = 0 - t8
                        val t11 = t10 or length1
                        val second = keyBuf[IndexMixer2.mix(t10, 2, t11, length1 xor t10 xor t11)].toInt()
                        keyBuf[t9] = ((2 * (second or first)) - (second xor first)).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // The tail is the number of bytes left over after whole four-byte groups.
                        // ((cmp ushr 31) and 1) is 1 only when cmp is -1, so the first successor
                        // is taken only when tail < 1, meaning the size is a multiple of 4.
                        tail = buf.size % 4
                        val l = tail.toLong()
                        if ((((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                        state = -365117735
                        continue
                    }
                    -1399959314 -> {
                        // Handles one four-byte group at pos. The key bytes and the data bytes are
                        // each packed into a word, and the words are mixed. The result is written
                        // back over the data bytes, low byte first. When pos is a multiple of 4,
                        // t12 = pos - 1 - (pos or -2) = pos + 1 and t10 = pos - 1 - (pos or -3) =
                        // pos + 2.
                        val index3 = BitMixer4.mix(0xb82b9fa4.toInt() and pos, pos, 3, 0xb82b9fa7.toInt() and pos)
                        val key3 = keyBuf[index3].toInt()
                        val t8 = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                        val t9 = pos - 1
                        val t10 = t9 - (pos or -3)
                        val key2 = keyBuf[t10].toInt()
                        val t11 = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                        val combined = BitOps.combine(t11, t8, 1, (-1 - t11) or (-1 - t8))
                        val t12 = t9 - (pos or -2)
                        val key1 = keyBuf[t12].toInt()
                        val t13 = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                        val t14 = t13 - 1 - (combined.inv() or t13)
                        val t15 = keyBuf[pos].toInt() and 0xff
                        val keyWord = BitOps.combine(t14, t15, 1, (-1 - t14) or (-1 - t15))
                        val data3 = buf[index3].toInt()
                        val t16 = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val data2 = buf[t10].toInt()
                        val t17 = (((data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)) and t16.inv()) + t16
                        val data1 = buf[t12].toInt()
                        val t18 = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                        val t19 = ((t18.inv() or 0x3652d953 or t17) - (t18 and 0x3652d953 or t17)).inv()
                        val t20 = buf[pos].toInt() and 0xff
                        val t21 = ((t19.inv() or 0x557285b4 or t20) - (t19 and 0x557285b4 or t20)).inv()
                        // 1 ushr 31 is 0, so t22 equals keyWord unshifted.
                        val t22 = keyWord shl (1 ushr 31)
                        val t23 = -1254002618 - ((t22 and 2) or (-1672003491 - t22))
                        val t24 = t23 + t21 - (t23 and t21) * 2
                        buf[pos] = t24.toByte()
                        buf[t12] = (t24 ushr 8).toByte()
                        buf[t10] = (t24 ushr 16).toByte()
                        buf[index3] = (t24 ushr 24).toByte()
                        // Adds 4 to pos through (a xor b) + 2(a and b) = a + b. From pos 4 this
                        // gives 0 + 8 = 8.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = buf.size
                        val t25 = 0 - buf.size % 4
                        val l = pos.toLong()
                        val limit = IndexMath4.index(0, (length and 2) or OffsetMath.offset(t25, -4, 1, length), t25 * 3, 1).toLong()
                        // Same sign trick: t26 is 1 only while pos is still below limit, and that
                        // picks the first successor state.
                        val t26 = ((if (l < limit) -1 else if (l == limit) 0 else 1) ushr 31) and 1
                        state = if (t26 != 0) -1605440657 else -365117735
                        if (t26 != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return target
                    180635757 -> {
                        // Start step. It binds buf and keyBuf to the caller's arrays, so every
                        // later write lands in target and key, and it resets pos. The test is size
                        // - size % 4 <= 0, because (a xor not b) + 2(a or b) + 1 = a + b with b =
                        // -(size % 4). For size 3 this is 3 - 3 = 0, so t7 becomes 0 and the state
                        // goes straight to -169475207.
                        val length = target.size
                        val t8 = 0 - target.size % 4
                        if ((length xor t8.inv()) + (length or t8) * 2 + 1 <= 0) {
                            t7 = 0
                        }
                        state = if (t7 != 0) -1605440657 else -365117735
                        if (t7 == 0) {
                            state = -169475207
                        }
                        keyBuf = key
                        buf = target
                        pos = 0
                        continue
                    }
                    511524454 -> {
                        // Byte step for the leftover tail. It reads data and key at buf.size -
                        // idx, since 2(a or b) - (a xor b) and (a xor b) + 2(a and b) both equal a
                        // + b with b = -idx. The stored value k - d + 2(not k and d) equals k xor
                        // d. The write index (a xor b) - 2(not a and b) is a - b, which is the
                        // same position.
                        val length = buf.size
                        val t8 = 0 - idx
                        val t9 = 0 - t8
                        val length1 = buf.size
                        val dataByte = buf[(length1 or t8) * 2 - (length1 xor t8)].toInt()
                        val length2 = buf.size
                        val keyByte = keyBuf[(t8 xor length2) + (length2 and t8) * 2].toInt()
                        buf[(length xor t9) - (length.inv() and t9) * 2] = ((keyByte - dataByte) + ((keyByte.inv() and dataByte) * 2)).toByte()
                        tail = BitDiffOps.diff(idx, 3, idx.inv() * 2, 1)
                        val l = idx.toLong()
                        if ((((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                        state = -365117735
                        continue
                    }
                    961838909 -> {
                        val length = buf.size
                        val t8 = 0 - tail
                        val d = keyBuf[(length or t8) - (0x9dab291 and t8.inv() and length) + ((t8 or 0x9dab291) and length)].toDouble()
                        // 1 <= -1 is false, so t7 stays 1 and state always ends up -746753280. idx
                        // takes the current tail count.
                        if ((1) <= -1) {
                            t7 = 0
                        }
                        if (t7 == 0) {
                            state = 1093626513
                        }
                        if (t7 != 0) {
                            state = -746753280
                        }
                        idx = tail
                        continue
                    }
                    else -> {
                        state = -365117735
                        continue
                    }
                }
            }
        }
    }

    /**
     * The decoded string is interned but not kept. Only the forward to the fragment's failure
     * handler affects behaviour.
     */
    override fun invoke(p1: Int, p2: String) {
        val bs = byteArrayOf(-98, 44)
        xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
        String(bs, StandardCharsets.UTF_8).intern()
        (receiver as VerifyOtpFragment).onVerifyForgetPasswordByTelnoFailed(p1, p2)
    }
}
