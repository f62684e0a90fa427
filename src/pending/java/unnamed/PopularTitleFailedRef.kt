/*
 * Wraps a SearchFragment method as a one-argument function value. The constructor hands arity 1,
 * the bound receiver and SearchFragment as owner to FunctionReferenceImpl, with two name strings
 * built by decodeName. A call enters through the generic invoke, which casts the argument to
 * String and passes it to the typed invoke. The typed invoke casts the stored receiver to
 * SearchFragment and calls onLoadPopularTitleFailed. The companion's xorInplace rewrites a byte
 * array in place from a key inside a state-driven loop, and decodeName wraps it to return the
 * result as an interned UTF-8 string.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.Unit as j2i
import kotlin.jvm.functions.Function1 as jb6
import kotlin.jvm.internal.FunctionReferenceImpl as uc6

/**
 * The final 0 is the flags argument of FunctionReferenceImpl. The receiver passed here is cast to
 * SearchFragment on every call, so any other receiver type makes each call throw
 * ClassCastException.
 */
class PopularTitleFailedRef(receiver: Any?) : uc6(
    1,
    receiver,
    SearchFragment::class.java,
    decodeName(byteArrayOf(), byteArrayOf()),
    decodeName(byteArrayOf(), byteArrayOf()),
    0
), jb6<Any?, Any?> {

    /**
     * The cast makes a non-String argument fail with ClassCastException before the fragment is
     * reached.
     */
    override fun invoke(o: Any?): Any? {
        invoke(o as String)
        return j2i.a
    }

    /**
     * Runs xorInplace over a fresh two-byte array with an empty key and interns the outcome. That
     * string is discarded, so only the fragment call that follows affects callers.
     */
    fun invoke(str: String) {
        val name = byteArrayOf(-55, 75)
        xorInplace(name, byteArrayOf())
        String(name, StandardCharsets.UTF_8).intern()
        (receiver as SearchFragment).onLoadPopularTitleFailed(str)
    }

    private companion object {
        /**
         * xorInplace writes into data itself, so the bytes decoded here are the changed ones.
         * intern returns the pooled instance, so equal names share one String.
         */
        fun decodeName(data: ByteArray, key: ByteArray): String {
            xorInplace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decodes data in place with key; the control flow is flattened into a state machine.
        fun xorInplace(data: ByteArray, key: ByteArray) {
            val input = data
            // target and keyBytes stay null until the branch that sets pos to 0 assigns them.
            // Every other branch dereferences them with !!, so reaching any of those first throws
            // NullPointerException.
            var target: ByteArray? = null
            var tailIndex = 0
            var pos = 0
            var remainder = 0
            // Case labels are never compared with state itself, only with the value mixed from it
            // on the lines at the top of each pass. Changing any constant there changes which
            // branch a given state reaches.
            var state = -894652659
            var keyBytes: ByteArray? = null
            // Each pass first resets state, fallback and flag to defaults. A branch then either
            // sets the next state and continues, or leaves the when, in which case the assignment
            // at the bottom of the loop replaces state. The only exit is the return case.
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateLow = state ushr 8
                val merged = stateLow + stateHigh - (stateLow and stateHigh)
                val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                var fallback = 145880015
                state = 1298988808
                var flag = 1
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Rewrites one byte of keyBytes from another byte of keyBytes, at indices
                        // derived from target's size and tailIndex. keyBytes is the caller's key
                        // array, so the key passed in is changed as well.
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val notNegTail = negTail.inv()
                        val index = (length or negTail) - (0x23ed3929 and notNegTail and length) +
                            ((negTail or 0x23ed3929) and length)
                        val current = keyBytes!![index]
                        val targetLength = target!!.size
                        val previous = keyBytes!![(targetLength xor notNegTail) + (negTail or targetLength) * 2 + 1]
                        val negCurrent = 0 - current
                        keyBytes!![index] = ((2 * (previous.toInt() and negCurrent.inv()).toByte()).toByte() -
                            (previous.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // This is the word step. When pos is a multiple of 4, pos or -4 is -4, so
                        // idx3 is pos + 3: for pos 8 that gives 8 - 1 + 4 = 11. By the same
                        // reasoning idx2 below is pos + 2, and idx1 comes from BitMixer4.
                        val idx3 = pos - 1 - (pos or 0xfffffffc.toInt())
                        val k3 = keyBytes!![idx3]
                        val k3Part = (k3.toInt() and 0x1000000) * (k3.toInt() or 0x1000000) +
                            (k3.toInt() and 0xfeffffff.toInt()) * (k3.toInt().inv() and 0x1000000)
                        val idx2 = pos + 3 + ((-1 - pos) or 0xfffffffd.toInt())
                        val k2 = keyBytes!![idx2]
                        val k2Part = (k2.toInt() and 0xff) * ((k2.toInt() and 0xff).inv() and 0x10000)
                        val k23 = ((k2Part.inv() or 0x45bca602 or k3Part) - ((k2Part and 0x45bca602) or k3Part)).inv()
                        val idx1 = BitMixer4.mix(0x29123d34 and pos, pos, 1, 0x29123d35 and pos)
                        val k1 = keyBytes!![idx1]
                        val k123 = (k23.inv() and (k1.toInt() and 0xff) * ((k1.toInt() and 0xff).inv() and 0x100)) + k23
                        // keyWord is assembled from the key bytes at pos, idx1, idx2 and idx3, and
                        // dataWord below from the target bytes at the same four indices.
                        val keyWord = k123 - 1 - ((keyBytes!![pos].toInt() and 0xff).inv() or k123)
                        val d3 = target!![idx3]
                        val d3Part = (d3.toInt() and 0x1000000) * (d3.toInt() or 0x1000000) +
                            (0xfeffffff.toInt() and d3.toInt()) * (d3.toInt().inv() and 0x1000000)
                        val d2 = target!![idx2]
                        val d2Part = (d2.toInt() and 0xff) * ((d2.toInt() and 0xff).inv() and 0x10000)
                        val d23 = ((d3Part or (d2Part.inv() or 0xe56f6087.toInt())) -
                            ((d2Part and 0xe56f6087.toInt()) or d3Part)).inv()
                        val d1 = target!![idx1]
                        val d1Part = (d1.toInt() and 0xff) * ((d1.toInt() and 0xff).inv() and 0x100)
                        val d0 = target!![pos].toInt() and 0xff
                        val dataWord = ((d1Part + d23 - (d1Part and d23)) and d0.inv()) + d0
                        val keyDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the inner expression yields 1.
                        // Since 1 ushr 31 is 0, keyWord is shifted by zero places.
                        val shiftedKey = keyWord shl
                            ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) equals a xor b, so xored is shiftedKey xor dataWord.
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        // The low byte of result goes to pos, and each higher byte in turn goes to
                        // idx1, idx2 and idx3.
                        target!![pos] = result.toByte()
                        target!![idx1] = (result ushr 8).toByte()
                        target!![idx2] = (result ushr 16).toByte()
                        target!![idx3] = (result ushr 24).toByte()
                        // (a xor b) + 2(a and b) equals a + b, so pos advances by exactly 4.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = target!!.size
                        val negRemainder = 0 - target!!.size % 4
                        val posLong = pos.toLong()
                        // By the same identity, limit is size minus size % 4. For a 10-byte array
                        // it is 8, so words start at 0 and 4 and two tail bytes remain.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val hasMore = (if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31 and 1
                        // While pos is below the limit, the next state is -826922365. Otherwise
                        // the loop goes on with fallback, which is still 145880015 on that path.
                        if (hasMore != 0) {
                            fallback = 196573321
                        }
                        if (hasMore != 0) {
                            state = -826922365
                            continue
                        }
                        state = fallback
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        val length = target!!.size
                        val negRemainder = 0 - remainder
                        // The index reduces to size - remainder. The NaN comparison never yields
                        // -1 or less, so flag stays 1 and this branch always picks -34715366.
                        val lastKey = keyBytes!![(length xor negRemainder) + (length and negRemainder) * 2].toDouble()
                        if ((if (lastKey < Double.NaN) -1 else if (lastKey == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tailIndex = remainder
                        continue
                    }
                    614184219 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val offset = OffsetMath.offset(negTail, -4, 1, length)
                        val targetLength = target!!.size
                        // This is the tail step. Both index expressions reduce to size -
                        // tailIndex, so dataByte and keyByte come from the same position. k + d -
                        // 2(k and d) is k xor d in the low byte, and that byte is stored at the
                        // slot IndexMath4 returns.
                        val dataByte = target!![(targetLength xor negTail) + (targetLength and negTail) * 2]
                        val keyLength = target!!.size
                        val tail = 0 - negTail
                        val keyByte = keyBytes!![(tail.inv() and keyLength) * 2 - (keyLength xor tail)]
                        target!![IndexMath4.index(0, (length and 2) or offset, negTail * 3, 1)] =
                            ((keyByte + dataByte).toByte() -
                                ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // The two constants are bitwise complements whose sum is -1, so remainder
                        // becomes tailIndex - 1. For tailIndex 3 it becomes 2.
                        remainder = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val tailLong = tailIndex.toLong()
                        // belowTwo is 1 only for tailIndex 0 or 1. In that case the branch leaves
                        // the when, and the bottom assignment replaces the 196573321 set here.
                        // Otherwise the pass continues with the default state.
                        val belowTwo = (if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1
                        if (belowTwo != 0) {
                            state = 196573321
                        }
                        if (belowTwo == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        // This is the setup branch. By the difference identity, the left side of
                        // the test is length - length % 4. When that is 0, as for a 2- or 3-byte
                        // array, flag drops and state becomes fallback 145880015; otherwise state
                        // becomes -826922365.
                        val length = data.size
                        val remainderOffset = 0 - (0 - data.size % 4)
                        if ((length xor remainderOffset) - (length.inv() and remainderOffset) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            fallback = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            state = fallback
                        }
                        // The caller's arrays are bound directly, so each write through target
                        // lands in data and each write through keyBytes lands in key.
                        keyBytes = key
                        target = input
                        pos = 0
                        continue
                    }
                    1888416065 -> {
                        // remainder counts the bytes after the last whole word. noRemainder is 1
                        // only when size is a multiple of 4, and only in that case does the branch
                        // leave the when.
                        remainder = target!!.size % 4
                        val remainderLong = remainder.toLong()
                        val noRemainder = (if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31 and 1
                        if (noRemainder != 0) {
                            state = 196573321
                        }
                        if (noRemainder == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any unmatched case value moves to 196573321 and loops again.
                        state = 196573321
                        continue
                    }
                }
                // Only branches that leave the when without continue reach this line.
                state = -518432968
            }
        }
    }
}
