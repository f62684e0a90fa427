/*
 * Adapts a one-argument Kotlin function into an Observer3 that also exposes that function through
 * FunctionAdapter. onChanged forwards each value to the wrapped function, and equality and hashing
 * both come from that function, so two wrappers of the same function compare equal. Construction
 * runs a private in-place byte transform on two empty arrays and interns the UTF-8 string decoded
 * from the first one. The transform loops over an integer state: each pass derives a branch
 * selector from the state, and the branch it picks may read or rewrite the arrays and set the next
 * state, until a branch returns.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter as FunctionDelegateHolder
import kotlin.jvm.functions.Function1 as OneArgFunction
import androidx.lifecycle.Observer as ChangeObserver
import kotlin.Function as FunctionDelegate
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * All of onChanged, functionDelegate, getFunctionDelegate, equals and hashCode read this one
 * parameter, so they stay consistent with each other.
 */
class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer3, FunctionDelegateHolder {

    init {
        val encoded = byteArrayOf()
        // The transform works in place on the array passed as its first argument, so the string
        // below is decoded from encoded after the call rather than from a returned value.
        TEA_Mini_Dec_01(encoded, byteArrayOf())
        String(encoded, StandardCharsets.UTF_8).intern()
    }

    // Rewrites both arrays in place by stepping a flattened state machine until its final state returns.
    private fun TEA_Mini_Dec_01(input: ByteArray, keyBytes: ByteArray): Unit {
        // inputCopy is another reference to input, not a copy, so writes through out later land in
        // the caller's array.
        var inputCopy = input
        var buf: ByteArray? = null
        var index = 0
        var counter = 0
        var remainder = 0
        var state = -1389089525
        var out: ByteArray? = null

        while (true) {
            val high = state ushr 8
            var flag = 1
            // For any x and y, ((x and y) * (x or y)) + ((x and y.inv()) * (x.inv() and y)) equals
            // x * y, so the inner term here is state * 0x1000000, which is state shl 24.
            val stateMix = high - 1 - ((((state and 0x1000000) * (state or 0x1000000)) + ((state and 0xFEFFFFFF.toInt()) * (state.inv() and 0x1000000))).inv() or high)
            val selector = (stateMix and 2) or (-2104218099 - stateMix)
            // This next state is set before dispatch. Branches that continue overwrite it, and
            // branches that fall through reach the assignment after the when.
            state = 1522413725
            when (1911905970 - selector + ((1643061898 - selector).inv() and 0xEFF9C3D8.toInt()) * 2) {
                -1823706763 -> {
                    // Processes one 4-byte group starting at index, reading key bytes from buf and
                    // data bytes from out at the same four positions.
                    val pos3 = MixOps.compute(index and 0x7EF3FEE8, index, 3, 0x7EF3FEEB and index)
                    val k3 = buf!![pos3].toInt()
                    val notIndex = -1 - index
                    // Since index starts at 0 and steps by 4, (index and 2) is 0, so pos2 is index
                    // + 2. The same reduction makes pos1 index + 1.
                    val pos2 = index + 3 + (notIndex or 0xFFFFFFFD.toInt())
                    val k2 = buf[pos2].toInt()
                    // For a byte b, the value (b and 0xFF) has bit 16 clear, so its inverse masked
                    // with 0x10000 is exactly 0x10000 and this product is b shl 16. The 0x100 form
                    // gives b shl 8.
                    val k2Part = (k2 and 0xFF) * ((k2 and 0xFF).inv() and 0x10000)
                    // a - 1 - (b.inv() or a) equals a or b, so keyUpper is k2Part or (k3 shl 24).
                    val keyUpper = k2Part - 1 - ((((k3 and 0x1000000) * (k3 or 0x1000000)) + ((k3 and 0xFEFFFFFF.toInt()) * (k3.inv() and 0x1000000))).inv() or k2Part)
                    val pos1 = index + 2 + (notIndex or 0xFFFFFFFE.toInt())
                    val k1 = buf[pos1].toInt()
                    val k1Part = (k1 and 0xFF) * ((k1 and 0xFF).inv() and 0x100)
                    val keyHigh = ((k1Part.inv() or 0x7003CE98 or keyUpper) - ((k1Part and 0x7003CE98) or keyUpper)).inv()
                    val k0 = buf[index].toInt() and 0xFF
                    val keyWord = BitMixer.compute(keyHigh, k0, 1, (-1 - keyHigh) or (-1 - k0))
                    // The data word is assembled the same way from out, with d0 in the low byte
                    // and d3 in the top byte.
                    val d3 = out!![pos3].toInt()
                    val d3Part = ((d3 and 0x1000000) * (d3 or 0x1000000)) + ((d3 and 0xFEFFFFFF.toInt()) * (d3.inv() and 0x1000000))
                    val d2 = out[pos2].toInt()
                    val d2Part = (d2 and 0xFF) * ((d2 and 0xFF).inv() and 0x10000)
                    val dataUpper = ((d3Part or (d2Part.inv() or 0x6D04865B)) - ((d2Part and 0x6D04865B) or d3Part)).inv()
                    val d1 = out[pos1].toInt()
                    val d1Part = (d1 and 0xFF) * ((d1 and 0xFF).inv() and 0x100)
                    val dataHigh = MixOps.compute(dataUpper.inv() and 0xA2169AB9.toInt() and d1Part, d1Part, dataUpper, (dataUpper or 0xA2169AB9.toInt()) and d1Part)
                    val d0 = out[index].toInt() and 0xFF
                    val dataWord = ((dataHigh.inv() or 0xCB4557BF.toInt() or d0) - ((dataHigh and 0xCB4557BF.toInt()) or d0)).inv()
                    val keyAsDouble = keyWord.toDouble()
                    // Every comparison with Double.NaN is false, so the three-way value is 1, ushr
                    // 31 gives 0, and keyWord is shifted by 0.
                    val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                    val word = ArithOps.compute(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                    // The result is written back little-endian: the low byte goes to index and the
                    // top byte to pos3.
                    out[index] = word.toByte()
                    out[pos1] = (word ushr 8).toByte()
                    out[pos2] = (word ushr 16).toByte()
                    out[pos3] = (word ushr 24).toByte()
                    // (x xor 4) + (x and 4) * 2 equals x + 4. For example, 4 becomes 0 + 8 = 8.
                    index = (index xor 4) + (index and 4) * 2
                    val size = out.size
                    val negRem = 0 - out.size % 4
                    val pos = index.toLong()
                    val limit = OffsetOps.compute(0, (size and 2) or MaskOps.compute(negRem, -4, 1, size), negRem * 3, 1).toLong()
                    // below is 1 only when the compare gives -1, that is, when index is less than
                    // limit. In that case the preset state is kept and the next group follows;
                    // otherwise state ends as 2143844109.
                    val below = (if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31 and 1
                    if (below == 0) {
                        state = -1993570078
                    }
                    if (below == 0) {
                        state = 2143844109
                    }
                    continue
                }
                -1116522636 -> {
                    val size = out!!.size
                    // offset equals counter. Both indices below reduce to out.size - counter,
                    // because 2 * (a and b.inv()) - (a xor b) equals a - b.
                    val offset = 0 - (0 - counter)
                    val notOffset = offset.inv()
                    val target = (size and notOffset) * 2 - (size xor offset)
                    val current = buf!![target].toInt()
                    val size1 = out.size
                    val other = buf[(notOffset and size1) - (offset and size1.inv())].toInt()
                    // (a xor b) + 2 * (a and b) equals a + b, so the byte at that position is
                    // added to itself modulo 256. For example, 0x90 becomes 0x20.
                    buf[target] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                    state = -2024148284
                    continue
                }
                -743683086 -> {
                    val size = out!!.size
                    val negRemainder = 0 - remainder
                    // The index reduces to out.size - remainder.
                    val probe = buf!![(size or negRemainder) - (0x62A9ADF9 and negRemainder.inv() and size) + ((negRemainder or 0x62A9ADF9) and size)].toDouble()
                    // Every comparison with Double.NaN is false, so the three-way value is 1 and
                    // flag stays 1 here.
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = -2024148284
                    } else {
                        state = -1993570078
                    }
                    if (flag == 0) {
                        state = 805318515
                    }
                    // counter takes the remainder so the following branches index from the end of
                    // out.
                    counter = remainder
                    continue
                }
                52657964 -> {
                    // remainder is the number of trailing bytes that do not fill a 4-byte group.
                    // For a 10-byte array it is 2.
                    remainder = out!!.size % 4
                    val rem = remainder.toLong()
                    // A remainder of 0 makes the compare -1, which changes the state and continues
                    // at once.
                    if (((if (rem < 1L) -1 else if (rem == 1L) 0 else 1) ushr 31 and 1) != 0) {
                        state = -1993570078
                        continue
                    }
                }
                82963314 -> {
                    val size = input.size
                    val negRem = 0 - input.size % 4
                    // The sum reduces to size - size % 4, the length covered by whole groups. flag
                    // is therefore 0 when input has fewer than 4 bytes, and an empty array takes
                    // this path.
                    if ((size xor negRem.inv()) + (size or negRem) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = -1993570078
                    }
                    if (flag == 0) {
                        state = 2143844109
                    }
                    // From here on, buf holds the key and out holds the data. Both are the
                    // caller's arrays.
                    buf = keyBytes
                    out = inputCopy
                    index = 0
                    continue
                }
                773710557 -> return
                1276874167 -> {
                    val size = out!!.size
                    val negCounter = 0 - counter
                    val offset = 0 - negCounter
                    val size1 = out.size
                    val combined = offset or size1
                    val current = out[IndexOps.compute(offset, 2, combined, size1 xor offset xor combined)].toInt()
                    val size2 = out.size
                    val keyByte = buf!![OffsetOps.compute(0, MaskOps.compute(negCounter, -4, 1, size2) or (size2 and 2), negCounter * 3, 1)].toInt()
                    // The written index reduces to out.size - counter, and 2 * (k or c) - k - c
                    // equals k xor c, so the data byte there is XORed with the selected key byte.
                    out[(size and offset.inv()) * 2 - (size xor offset)] = ((((keyByte or current).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                    // The two constants are bitwise complements, and 0xF3749C95 is -210461547 as
                    // an Int, so the expression reduces to counter - 1. A counter of 3 gives a
                    // remainder of 2.
                    remainder = (0x0C8B636A xor counter) + (counter or 0xF3749C95.toInt()) * 2 - -210461547
                    val count = counter.toLong()
                    // When counter is below 2, the state changes and the loop continues at once;
                    // otherwise control reaches the shared assignment after the when.
                    if (((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31 and 1) != 0) {
                        state = -1993570078
                        continue
                    }
                }
                else -> {
                    state = -1993570078
                    continue
                }
            }
            // Branches that finish without continue end here and share this next state.
            state = -90985124
        }
    }

    override fun equals(other: Any?): Boolean{
        // A match requires other to be both an Observer3 and a FunctionAdapter. Only then are the
        // delegates compared, so an observer of another class that wraps the same function can be
        // equal.
        val matches = if (other is Observer3) {
            if (other is FunctionDelegateHolder) {
                true
            } else {
                false
            }
        } else {
            false
        }
        if (matches) {
            return functionDelegate == (other as FunctionDelegateHolder).functionDelegate
        }

        return false
    }

    override val functionDelegate
        get() = function

    /**
     * Hashing the same delegate that equals compares keeps equal wrappers consistent in hash-based
     * collections.
     */
    override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }

    /**
     * Each change value, null included, is passed unchanged to the wrapped function.
     */
    override fun onChanged(o: Any?) {
    function.invoke(o)
}
    override fun getFunctionDelegate(): Function<*> = function

}
