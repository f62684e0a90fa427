/*
 * Wraps a bound reference to TelNoSignUpFragment.onRegisterFailed as a two-argument Kotlin
 * function that forwards an Int and a String to the fragment. The reference's name and signature
 * come from xorInplaceDecrypt03, a state loop in which each pass turns the state into a branch
 * key. In that loop, a seeding step stores the buffers and resets pos, and a block step XORs
 * 4-byte little-endian words. Other steps update key bytes and XOR the bytes left after the last
 * full block.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

/**
 * Arity 2, the receiver, TelNoSignUpFragment as owner, the decoded name and signature, and flags
 * 0; Function2 gives invoke its typed signature.
 */
class OnRegisterFailedRef(receiver: Any?) : jh6(
    2,
    receiver,
    TelNoSignUpFragment::class.java,
    decodeName(),
    decodeSignature(),
    0
), Function2<Int, String, Unit> {

    /**
     * The receiver is cast on each call, so a receiver of another type throws ClassCastException
     * before onRegisterFailed runs.
     */
    override fun invoke(p1: Int, p2: String) {
        val buf = byteArrayOf(101, -109)
        xorInplaceDecrypt03(buf, ByteArray(0))
        String(buf).intern()
        (this.receiver as TelNoSignUpFragment).onRegisterFailed(p1, p2)
    }
}

/**
 * Decodes a fresh buffer and interns the text, so equal strings share one instance.
 */
private fun decodeName(): String {
    val buf = ByteArray(0)
    xorInplaceDecrypt03(buf, ByteArray(0))
    return String(buf).intern()
}

private fun decodeSignature(): String {
    val key = ByteArray(0)
    xorInplaceDecrypt03(key, ByteArray(0))
    return String(key).intern()
}

// Decrypts buf in place with key; the control flow is a flattened state machine.
private fun xorInplaceDecrypt03(buf: ByteArray, key: ByteArray) {
    var dst: ByteArray? = null
    var src: ByteArray? = null
    var tail = 0
    var pos = 0
    var nextTail = 0
    var state = 1516727821

    while (true) {
        // By the product identity with c = 2^24, mixed is state shl 24, and high is state ushr 8.
        val mixed = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val high = state ushr 8
        val blended = BlendMath.blend(0x26cc2060 and mixed.inv() and high, high, mixed, (mixed or 0x26cc2060) and high)
        // (b xor c) + 2*(b and c) equals b + c, so summed is blended + 0x264c5215.
        val summed = (blended xor 0x264c5215) + (blended and 0x264c5215) * 2
        state = -365117735
        var flag = 1
        // not s + 2*(s or 1) equals s xor 1 (odd s gives s - 1, even s gives s + 1), so the key is
        // summed xor 1 xor 0x3962f1ef.
        when ((summed.inv() + (summed or 1) * 2) xor 0x3962f1ef) {
            -1896910703 -> {
                val data = dst!!
                val keyBytes = src!!
                val length = data.size
                val negTail = 0 - tail
                // (a xor b) + 2*(a and b) equals a + b, so index is size - tail.
                val index = (length xor negTail) + (length and negTail) * 2
                val first = keyBytes[index]
                val length1 = data.size
                val back = 0 - negTail
                val joined = back or length1
                val second = keyBytes[OffsetMath.offset(back, 2, joined, length1 xor back xor joined)]
                // 2*(s or f) - (s xor f) equals s + f, so the slot at index receives second +
                // first modulo 256.
                keyBytes[index] =
                    ((2 * (second.toInt() or first.toInt()).toByte()).toByte() - (second.toInt() xor first.toInt()).toByte()).toByte()
                state = -746753280
                continue
            }
            -1725904394 -> {
                // When no bytes remain past the full blocks, the loop jumps to -458924450;
                // otherwise it falls out, and the loop bottom sets -365117735.
                nextTail = dst!!.size % 4
                val l = nextTail.toLong()
                if ((((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            -1399959314 -> {
                val data = dst!!
                val keyBytes = src!!
                val idx3 = BlendMath.blend(0xb82b9fa4.toInt() and pos, pos, 3, 0xb82b9fa7.toInt() and pos)
                val k3 = keyBytes[idx3]
                val k3Shifted = (k3.toInt() and 0x1000000) * (k3.toInt() or 0x1000000) + (k3.toInt() and 0xfeffffff.toInt()) * (k3.toInt().inv() and 0x1000000)
                val posMinusOne = pos - 1
                // pos - 1 - (pos or not 2) equals pos + (not pos and 2), which is pos + 2 for pos
                // a multiple of 4; idx1 is pos + 1 by the same rule.
                val idx2 = posMinusOne - (pos or 0xfffffffd.toInt())
                val k2 = keyBytes[idx2]
                val k2Shifted = (k2.toInt() and 0xff) * ((k2.toInt() and 0xff).inv() and 0x10000)
                val k32 = CombineMath.merge(k2Shifted, k3Shifted, 1, (-1 - k2Shifted) or (-1 - k3Shifted))
                val idx1 = posMinusOne - (pos or 0xfffffffe.toInt())
                val k1 = keyBytes[idx1]
                val k1Shifted = (k1.toInt() and 0xff) * ((k1.toInt() and 0xff).inv() and 0x100)
                // -1 - x is not x, so this is k1Shifted + (k32 and not k1Shifted), that is k32 or
                // k1Shifted; d32 below uses the same pattern.
                val k321 = k1Shifted - 1 - (k32.inv() or k1Shifted)
                val k0 = keyBytes[pos].toInt() and 0xff
                val keyWord = CombineMath.merge(k321, k0, 1, (-1 - k321) or (-1 - k0))
                val d3 = data[idx3]
                val d3Shifted = (d3.toInt() and 0x1000000) * (d3.toInt() or 0x1000000) + (d3.toInt() and 0xfeffffff.toInt()) * (d3.toInt().inv() and 0x1000000)
                val d2 = data[idx2]
                val d32 = (((d2.toInt() and 0xff) * ((d2.toInt() and 0xff).inv() and 0x10000)) and d3Shifted.inv()) + d3Shifted
                val d1 = data[idx1]
                val d1Shifted = (d1.toInt() and 0xff) * ((d1.toInt() and 0xff).inv() and 0x100)
                val d321 = ((d1Shifted.inv() or 0x3652d953 or d32) - ((d1Shifted and 0x3652d953) or d32)).inv()
                val d0 = data[pos].toInt() and 0xff
                val dataWord = ((d321.inv() or 0x557285b4 or d0) - ((d321 and 0x557285b4) or d0)).inv()
                val asDouble = keyWord.toDouble()
                // Every comparison with NaN is false, so the shift amount is 0.
                val shiftedKey = keyWord shl ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) ushr 31)
                val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                // a + b - 2*(a and b) equals a xor b, and the result is stored little-endian.
                val word = adjusted + dataWord - (adjusted and dataWord) * 2
                data[pos] = word.toByte()
                data[idx1] = (word ushr 8).toByte()
                data[idx2] = (word ushr 16).toByte()
                data[idx3] = (word ushr 24).toByte()
                // (pos xor 4) + 2*(pos and 4) equals pos + 4, so 4 becomes 8.
                pos = (pos xor 4) + (pos and 4) * 2
                val length = data.size
                val negRem = 0 - data.size % 4
                val l = pos.toLong()
                val l1 = LimitMath.limit(0, (length and 2) or TermMath.term(negRem, -4, 1, length), negRem * 3, 1).toLong()
                // more is 1 only while pos is below the limit, which keeps the block step running.
                val more = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                state = if (more != 0) -1605440657 else -365117735
                if (more != 0) {
                    continue
                }
                state = -169475207
                continue
            }
            -1135475043 -> return
            180635757 -> {
                val length = buf.size
                val negRem = 0 - buf.size % 4
                // not(a xor b) + 2*(a or b) + 1 reduces to a + b, that is size minus size % 4, so
                // flag is 0 when no full block exists.
                if ((length xor negRem.inv()) + (length or negRem) * 2 + 1 <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -1605440657 else -365117735
                if (flag == 0) {
                    state = -169475207
                }
                // Seeds the buffers and pos that every other branch reads with !!.
                src = key
                dst = buf
                pos = 0
                continue
            }
            511524454 -> {
                val data = dst!!
                val keyBytes = src!!
                val length = data.size
                val negTail = 0 - tail
                val back = 0 - negTail
                val length1 = data.size
                val current = data[(length1 or negTail) * 2 - (length1 xor negTail)]
                val length2 = data.size
                val keyByte = keyBytes[(negTail xor length2) + (length2 and negTail) * 2]
                // All three indices reduce to size - tail, and (k - c) + 2*(not k and c) equals k
                // xor c, so one trailing byte is XORed with the key byte at the same slot.
                data[(length xor back) - (length.inv() and back) * 2] =
                    ((keyByte - current).toByte() + ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                nextTail = StepMath.step(tail, 3, tail.inv() * 2, 1)
                val l = tail.toLong()
                // A tail below 2 sends the loop to -458924450.
                if ((((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            961838909 -> {
                val data = dst!!
                val length = data.size
                val negNext = 0 - nextTail
                // The index is size - nextTail; the NaN comparison yields 1, so flag stays 1 and
                // the next state is -746753280.
                val value = src!![(length or negNext) - (0x9dab291 and negNext.inv() and length) + ((negNext or 0x9dab291) and length)].toDouble()
                if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 1093626513
                }
                if (flag != 0) {
                    state = -746753280
                }
                tail = nextTail
                continue
            }
        }
        // Reached only by branches that fall out of the when without continuing.
        state = -365117735
    }
}
