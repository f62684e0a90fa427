/*
 * Adapts a call with an Int code and a String message into a call to
 * PackageResultActivity.onGetProfileFailed on the receiver bound at construction. The constructor
 * passes FunctionReferenceImpl the arity, that receiver, the owner class and two name strings.
 * Each name string is produced by running the companion decoder over a byte array in place and
 * interning the UTF-8 result. The decoder is a loop in which KeyMixer turns the current state into
 * a branch selector, and each branch sets the state for the next round. It rewrites the data four
 * bytes at a time, handles any trailing bytes, and stops at its return branch.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2

// Callable-reference wrapper synthesized by the Kotlin compiler; name/signature strings
// are hidden behind an in-place XOR decoder. Delegates to the target function.
class GetProfileFailedReference :
    FunctionReferenceImpl, Function2<Int, String, Unit> {
    /**
     * The leading 2 is the arity that matches Function2, and the trailing 0 goes to the flags
     * parameter. The receiver stored here is what invoke casts later, and each name array is
     * decoded by xorInplace_Decrypt_02 before its String is built.
     */
    constructor(target: Any?) : super(
        2,
        target,
        PackageResultActivity::class.java,
        String(byteArrayOf().also { xorInplace_Decrypt_02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
        String(byteArrayOf().also { xorInplace_Decrypt_02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
        0
    )

    /**
     * Casts the bound receiver to PackageResultActivity and forwards both arguments unchanged. A
     * receiver of any other type makes the cast throw ClassCastException.
     */
    override fun invoke(code: Int, message: String) {
        return (receiver as PackageResultActivity).onGetProfileFailed(code, message)
    }

    private companion object {
        // Decodes the data array in place with the given key; driven by an opaque state machine.
        private fun xorInplace_Decrypt_02(data: ByteArray, keyData: ByteArray) {
            // source keeps the caller's array so that the setup branch can bind buffer to it.
            // Every write lands in that same array, which is how the result reaches the caller.
            val source = data
            var buffer: ByteArray? = null
            // The first branch taken depends only on this starting constant and on KeyMixer.mix.
            var state = -585497720
            var tailIndex = 0
            var offset = 0
            var nextTail = 0
            var key: ByteArray? = null
            while (true) {
                // topBit equals state shifted left by 24. When bit 24 of state is clear, the
                // second product supplies state * 0x1000000; when it is set, the first product
                // does. Together with shifted and folded it forms keyBase, whose only use is the
                // KeyMixer.mix call that picks the branch.
                val topBit = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = (((shifted.inv() or 0xf1cb17fb.toInt()) or topBit) -
                    ((shifted and 0xf1cb17fb.toInt()) or topBit)).inv()
                val keyBase = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val branch = KeyMixer.mix(keyBase or 0xe67a7917.toInt(), 2, keyBase, -428181225)
                // This default holds for branches that continue without assigning a state.
                // Branches that fall through are overridden by the assignment at the bottom of the
                // loop.
                state = 2100390411
                // flag is cleared only by the length test in the setup branch, and its value then
                // chooses the next state.
                var flag = 1
                when (branch) {
                    -1819084085 -> {
                        // Handles one trailing byte. Every index here reduces to size - tailIndex;
                        // for example, (a or b) * 2 - (a xor b) equals a + b. Since 2 * (k or d) -
                        // k - d equals k xor d, buf[size - tailIndex] becomes itself xor key[size
                        // - tailIndex].
                        val buf = buffer!!
                        val negIndex = 0 - tailIndex
                        val posIndex = 0 - negIndex
                        val dataByte = buf[(buf.size and posIndex.inv()) - (buf.size.inv() and posIndex)]
                        val keyByte = key!![(buf.size or negIndex) - ((0x9bfb9859.toInt() and negIndex.inv()) and buf.size) +
                            ((negIndex or 0x9bfb9859.toInt()) and buf.size)]
                        buf[(buf.size or negIndex) * 2 - (buf.size xor negIndex)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // nextTail is tailIndex - 1 for tailIndex from 1 to 3. With 3, (5 - 3) or
                        // (3 and 2) is 2, and 4 - 2 is 2.
                        nextTail = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val position = tailIndex.toLong()
                        // below is 1 when tailIndex is under 2, because -1 ushr 31 is 1. In that
                        // case the round continues with the default state; otherwise it falls
                        // through.
                        val below = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        // Setup branch. The test reduces to size - size % 4, the number of bytes
                        // in whole four-byte words. Size 3 gives 0, which clears flag and leads to
                        // 1251644638. Size 8 gives 8, which leads to -1469476344.
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length or negRemainder) - ((0x3831aa16 and negRemainder.inv()) and length) +
                            ((negRemainder or 0x3831aa16) and length) <= 0
                        ) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // key, buffer and offset are assigned only in this branch. The other
                        // branches read them with !!, so this branch must have run before them.
                        key = keyData
                        buffer = source
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        // Both key reads use the index size - tailIndex, so first and second are
                        // the same byte. The bit terms add up to first + second, which doubles
                        // that key byte modulo 256.
                        val buf = buffer!!
                        val keyBuf = key!!
                        val negIndex = 0 - tailIndex
                        val keyIndex = (buf.size or negIndex) - ((0xe14783f0.toInt() and negIndex.inv()) and buf.size) +
                            ((negIndex or 0xe14783f0.toInt()) and buf.size)
                        val first = keyBuf[keyIndex]
                        val second = keyBuf[(negIndex or buf.size) * 2 - (buf.size xor negIndex)]
                        val negFirst = 0 - first.toInt()
                        val merged = negFirst or second.toInt()
                        keyBuf[keyIndex] = ((merged.toByte() - (2 * negFirst.toByte()).toByte()).toByte() +
                            (second.toInt() xor negFirst xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    // This is the loop's only exit. The caller sees the result in the array it
                    // passed in.
                    769572960 -> return
                    783648904 -> {
                        // Word branch. keyWord and dataWord are built from the bytes at offset,
                        // index1, index2 and index3 of the key and the buffer. index3 reduces to
                        // offset + 3 - (offset and 3), so an offset of 8 gives the indices 9, 10
                        // and 11.
                        val buf = buffer!!
                        val keyBuf = key!!
                        val index3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyHigh = keyBuf[index3].toInt()
                        // keyTop is keyHigh shifted left by 24, using the same product trick as
                        // topBit. keyThirdShifted and keySecondShifted are the byte times 0x10000
                        // and times 0x100, because the inverse of a value below 256 has those bits
                        // set.
                        val keyTop = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                            (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val evenBit = offset and 2
                        val index2 = offset + 2 - evenBit
                        val keyThird = keyBuf[index2].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ((keyTop or (keyThirdShifted.inv() or 0x1bdaa809)) -
                            ((keyThirdShifted and 0x1bdaa809) or keyTop)).inv()
                        val index1 = offset + 1 - (offset and 1)
                        val keySecond = keyBuf[index1].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                        val keyHighPart = ((keyUpper or (keySecondShifted.inv() or 0x4f34c9ef)) -
                            ((keySecondShifted and 0x4f34c9ef) or keyUpper)).inv()
                        val keyLow = keyBuf[offset].toInt() and 0xff
                        val keyWord = WordCombiner.combine(keyHighPart, keyLow, 1, (-1 - keyHighPart) or (-1 - keyLow))
                        val dataHigh = buf[index3].toInt()
                        val dataTop = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                            (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val dataThird = buf[index2].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = ByteMerger.merge(
                            (dataTop.inv() and 0x622bed86) and dataThirdShifted,
                            dataThirdShifted,
                            dataTop,
                            (dataTop or 0x622bed86) and dataThirdShifted
                        )
                        val dataSecond = buf[index1].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataHighPart = ((dataUpper or (dataSecondShifted.inv() or 0x853f6546.toInt())) -
                            ((dataSecondShifted and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataLow = buf[offset].toInt() and 0xff
                        val dataWord = WordCombiner.combine(dataHighPart, dataLow, 1, (-1 - dataHighPart) or (-1 - dataLow))
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the expression gives 1, and 1
                        // ushr 31 is 0. keyWord is therefore shifted by zero.
                        val keyShifted = keyWord shl
                            ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2 * (a and b) is a xor b, so mixed is the xor of the two words.
                        // It is stored back low byte first, at offset through index3.
                        val mixed = keyShifted + dataWord - (keyShifted and dataWord) * 2
                        buf[offset] = mixed.toByte()
                        buf[index1] = (mixed ushr 8).toByte()
                        buf[index2] = (mixed ushr 16).toByte()
                        buf[index3] = (mixed ushr 24).toByte()
                        // For an aligned offset this advances offset by 4. With 4, -15 - 4 is -19,
                        // or-ing in 0 keeps -19, and -11 + 19 is 8.
                        offset = -11 - ((-15 - offset) or evenBit)
                        val length = buf.size
                        val tail = BlockMath.tail(buf.size, 4, 0, 0)
                        val position = offset.toLong()
                        // bound reduces to size - tail, where tail comes from BlockMath.tail. more
                        // is 1 while offset is still below bound, which repeats the word path;
                        // otherwise the next state is 1251644638.
                        val bound = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                        val more = ((if (position < bound) -1 else if (position == bound) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        // The key byte at size - nextTail is compared with NaN, which yields 1,
                        // never -1. So flag stays 1, the next state is -1057239115, and tailIndex
                        // takes the value of nextTail.
                        val buf = buffer!!
                        val negTail = 0 - nextTail
                        val probe = key!![(buf.size or negTail) - ((0x310b7971 and negTail.inv()) and buf.size) +
                            ((negTail or 0x310b7971) and buf.size)].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailIndex = nextTail
                        continue
                    }
                    2013813686 -> {
                        // nextTail starts as the number of bytes after the last whole word, for
                        // example 2 for size 10. When the size is a multiple of 4, below is 1 and
                        // the round continues with the default state.
                        nextTail = buffer!!.size % 4
                        val remaining = nextTail.toLong()
                        val below = ((if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any selector value not listed sends the loop to state -897645243.
                        state = -897645243
                        continue
                    }
                }
                // Only branches that fall through instead of continuing reach this line, and it
                // replaces whatever state they set.
                state = -2079636786
            }
        }
    }
}
