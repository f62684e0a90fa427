/*
 * Holds a two-argument Kotlin function reference that forwards an Int and a String to
 * TvPackageActivity.onRequestCrossDeviceFailed on the bound receiver. Its reference name and
 * signature strings come from a private helper that decodes a byte array in place against a key
 * array and interns the UTF-8 result. The helper is a state-driven loop: it binds the arrays,
 * combines every whole four-byte word of the data with the matching key word, and then handles the
 * one to three trailing bytes one at a time.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

/**
 * Passes arity 2, the bound receiver, the owner class TvPackageActivity, the decoded name and
 * signature strings, and flags 0 to the Kotlin function-reference base.
 */
class CrossDeviceFailedCallback(receiver: Any) : FunctionReferenceBase(2, receiver, TvPackageActivity::class.java, decodeName(byteArrayOf(), byteArrayOf()), decodeName(byteArrayOf(), byteArrayOf()), 0), Function2<Int, String, Unit> {
    /**
     * Casts the stored receiver on every call, so binding any object other than a
     * TvPackageActivity fails with ClassCastException on invocation.
     */
    override fun invoke(p1: Int, p2: String) {
        (receiver as TvPackageActivity).onRequestCrossDeviceFailed(p1, p2)
    }
    private companion object {
        @JvmStatic
        fun decodeName(bytes0: ByteArray, bytes1: ByteArray): String {
            // Mutates bytes0 before it is read, so the bytes turned into a String are the decoded
            // ones, not the caller's originals.
            decodeInPlace06(bytes0, bytes1)
            // Interning returns the shared pooled instance for equal text.
            return String(bytes = bytes0, charset = StandardCharsets.UTF_8).intern()
        }
        // Decodes target0 in place with the key bytes; the key array is modified as well.
        @JvmStatic
        fun decodeInPlace06(target0: ByteArray, key: ByteArray) {
            // buffer and keyBuffer stay null until the setup branch assigns them, and every other
            // branch dereferences them with !!.
            val source = target0
            var buffer: ByteArray? = null
            var tailOffset = 0
            var pos = 0
            var remainder = 0
            var state = -894652659
            var keyBuffer: ByteArray? = null
            // Each pass derives a selector from state and dispatches on it, and each branch picks
            // the next state, so the order of steps lives entirely in these constants.
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = shifted + high - (shifted and high)
                val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                // nextState and flag go back to these defaults on every pass, so a branch only
                // sees values it set itself.
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Adds another key byte onto the key byte here, which is why the key array
                        // is modified as well.
                        val length = buffer!!.size
                        val negOffset = 0 - tailOffset
                        val notNegOffset = negOffset.inv()
                        val index = (length or negOffset) - (0x23ed3929 and notNegOffset and length) + ((negOffset or 0x23ed3929) and length)
                        val b = keyBuffer!![index]
                        val length1 = buffer!!.size
                        val b1 = keyBuffer!![(length1 xor notNegOffset) + (negOffset or length1) * 2 + 1]
                        val negB = 0 - b
                        keyBuffer!![index] = ((2 * (b1.toInt() and negB.inv()).toByte()).toByte() - (b1.toInt() xor negB).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // For a word-aligned pos, idx3 is pos + 3 and idx2 is pos + 2, so the word
                        // is assembled little-endian with buffer[pos] as the lowest byte.
                        val idx3 = pos - 1 - (pos or 0xfffffffc.toInt())
                        val k3 = keyBuffer!![idx3].toInt()
                        val k3Part = (k3 and 0x1000000) * (k3 or 0x1000000) + (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                        val idx2 = pos + 3 + ((-1 - pos) or 0xfffffffd.toInt())
                        val k2 = keyBuffer!![idx2]
                        val k2Part = (k2.toInt() and 0xff) * ((k2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = ((k2Part.inv() or 0x45bca602 or k3Part) - ((k2Part and 0x45bca602) or k3Part)).inv()
                        val idx1 = WordIndex.offset(0x29123d34 and pos, pos, 1, 0x29123d35 and pos)
                        val k1 = keyBuffer!![idx1]
                        val keyMid = (keyHigh.inv() and ((k1.toInt() and 0xff) * ((k1.toInt() and 0xff).inv() and 0x100))) + keyHigh
                        val keyWord = keyMid - 1 - ((keyBuffer!![pos].toInt() and 0xff).inv() or keyMid)
                        val d3 = buffer!![idx3].toInt()
                        val d3Part = (d3 and 0x1000000) * (d3 or 0x1000000) + (0xfeffffff.toInt() and d3) * (d3.inv() and 0x1000000)
                        val d2 = buffer!![idx2]
                        val d2Part = (d2.toInt() and 0xff) * ((d2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((d3Part or (d2Part.inv() or 0xe56f6087.toInt())) - ((d2Part and 0xe56f6087.toInt()) or d3Part)).inv()
                        val d1 = buffer!![idx1]
                        val d1Part = (d1.toInt() and 0xff) * ((d1.toInt() and 0xff).inv() and 0x100)
                        val d0 = buffer!![pos].toInt() and 0xff
                        val dataWord = ((d1Part + dataHigh - (d1Part and dataHigh)) and d0.inv()) + d0
                        val keyAsDouble = keyWord.toDouble()
                        // Comparisons with NaN are always false, so the expression yields 1, 1
                        // ushr 31 is 0, and keyWord is shifted by zero.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2 * (a and b) equals a xor b.
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val word = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        // Writes the result back in the same little-endian order it was read.
                        buffer!![pos] = word.toByte()
                        buffer!![idx1] = (word ushr 8).toByte()
                        buffer!![idx2] = (word ushr 16).toByte()
                        buffer!![idx3] = (word ushr 24).toByte()
                        // pos xor 4 plus (pos and 4) * 2 equals pos + 4.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = buffer!!.size
                        val alignedNeg = 0 - buffer!!.size % 4
                        val l = pos.toLong()
                        val l1 = ((length xor alignedNeg) + (length and alignedNeg) * 2).toLong()
                        // Continues while pos is below length - length % 4, the end of the whole
                        // words, so a 10-byte array processes words at 0 and 4 and leaves bytes 8
                        // and 9 for the tail.
                        val more = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
                        if (more != 0) {
                            nextState = 196573321
                        }
                        if (more != 0) {
                            state = -826922365
                            continue
                        }
                        state = nextState
                        continue
                    }
                    -625567707 -> {
                        return
                    }
                    172635213 -> {
                        val length = buffer!!.size
                        val negRemainder = 0 - remainder
                        // length xor -r plus (length and -r) * 2 equals length - remainder, the
                        // first tail byte.
                        val keyByte = keyBuffer!![(length xor negRemainder) + (length and negRemainder) * 2].toDouble()
                        // Always false because of the NaN comparison, so flag stays 1 and the next
                        // state is always -34715366.
                        if ((if (keyByte < Double.NaN) -1 else if (keyByte == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tailOffset = remainder
                        continue
                    }
                    614184219 -> {
                        val length = buffer!!.size
                        val negOffset = 0 - tailOffset
                        val base = TailIndexBase.compute(negOffset, -4, 1, length)
                        val length1 = buffer!!.size
                        // Both reads land at length - tailOffset.
                        val b = buffer!![(length1 xor negOffset) + (length1 and negOffset) * 2]
                        val length2 = buffer!!.size
                        val offset = 0 - negOffset
                        val b1 = keyBuffer!![(offset.inv() and length2) * 2 - (length2 xor offset)]
                        // (b1 + b) - 2 * (b1 and b) is b1 xor b, so each tail byte is XORed with
                        // the key byte at the same index.
                        buffer!![TailIndex.compute(0, (length and 2) or base, negOffset * 3, 1)] = ((b1 + b).toByte() - ((b1.toInt() and b.toInt()).toByte() * 2).toByte()).toByte()
                        // The two constants sum to -1, so this sets remainder to tailOffset - 1.
                        remainder = (0xebda5001.toInt() or tailOffset) + (0x1425affe or tailOffset)
                        val l = tailOffset.toLong()
                        val belowTwo = (if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31 and 1
                        if (belowTwo != 0) {
                            state = 196573321
                        }
                        if (belowTwo == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        val length = target0.size
                        val rem = 0 - (0 - target0.size % 4)
                        // The left side equals length - length % 4, so flag drops to 0 when no
                        // whole word exists, as for an empty or three-byte array.
                        if ((length xor rem) - (length.inv() and rem) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            nextState = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            state = nextState
                        }
                        // Binds the caller's arrays directly, so all writes land in target0 and
                        // key.
                        keyBuffer = key
                        buffer = source
                        pos = 0
                        continue
                    }
                    1888416065 -> {
                        // A remainder of 0 means no tail bytes, which noTail checks below.
                        remainder = buffer!!.size % 4
                        val l = remainder.toLong()
                        val noTail = (if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31 and 1
                        if (noTail != 0) {
                            state = 196573321
                        }
                        if (noTail == 0) {
                            continue
                        }
                    }
                    else -> {
                        state = 196573321
                        continue
                    }
                }
                // Branches that leave the when without continuing reach this line, and it replaces
                // whatever state they set.
                state = -518432968
            }
        }
    }
}
