/*
 * Wraps a call to MBPlayerActivity.onUpdateWatchProgressSuccess as a zero-argument function
 * reference bound to a receiver, so it can serve as a Producer. Construction passes arity 0, the
 * receiver and the owner class to FunctionReferenceImpl, together with name and signature strings
 * produced by decode. Invoke casts the bound receiver, runs the callback and returns Unit. Decode
 * rewrites a byte array in place with a state-driven loop over 4-byte words and trailing bytes,
 * then reads the bytes as UTF-8.
 */
package com.misazo.activity.mobile.ui.activity.player

import java.nio.charset.StandardCharsets

import unnamed.BitwiseMixer
import unnamed.BitwiseSelector
import kotlin.jvm.internal.FunctionReferenceImpl as BoundFunctionReference
import unnamed.IndexMixer
import unnamed.IndexSelector
import unnamed.IntShuffler
import unnamed.ModularIndexHelper
import unnamed.Producer
import kotlin.Unit as UnitResult

/**
 * The receiver is stored by the superclass and read back only on invoke. A receiver that is not an
 * MBPlayerActivity therefore fails there with ClassCastException, not at construction.
 */
class UpdateWatchProgressSuccessRef(
    receiver: Any?
) : BoundFunctionReference(
    0,
    receiver,
    MBPlayerActivity::class.java,
    decode(byteArrayOf(), byteArrayOf()),
    decode(byteArrayOf(), byteArrayOf()),
    0
), Producer {

    fun invokeUpdateWatchProgressSuccess() {
        (receiver as MBPlayerActivity).onUpdateWatchProgressSuccess()
    }

    /**
     * Producer entry point. The callback runs on every call, and the result is always
     * Unit.INSTANCE.
     */
    override fun invoke(): Any {
        invokeUpdateWatchProgressSuccess()
        return UnitResult.INSTANCE
    }

    companion object {
        /**
         * After the call, the encoded array holds the decoded bytes and the key array has been
         * changed, so neither can be decoded again.
         */
        private fun decode(encoded: ByteArray, key: ByteArray): String {
            TEA_Mini_Dec_01(encoded, key)
            // Interning makes equal decoded strings share one instance.
            return String(encoded, StandardCharsets.UTF_8).intern()
        }

        // Decodes input in place; key is modified as well.
        private fun TEA_Mini_Dec_01(input: ByteArray, key: ByteArray) {
            // Key array, set together with mutableHash for the data by the setup branch. Both stay
            // null until that branch runs, which every !! below depends on.
            var mutableArray: ByteArray? = null
            // Offset of the current 4-byte word, which moves by 4 per word.
            var variableInt = 0
            // Position counted back from the end of the data for the tail steps, copied from
            // variableInt2.
            var variableDouble = 0
            // Leftover count, size % 4 at first and then one less after each tail xor.
            var variableInt2 = 0
            // State value. The arithmetic below maps it to a case label on every pass.
            var nextColor = -1389089525
            var mutableHash: ByteArray? = null
            while (true) {
                val shiftedState = nextColor ushr 8
                var proceed = 1
                val steppedState = shiftedState - 1 -
                    ((((nextColor and 0x1000000) * (nextColor or 0x1000000) +
                        (nextColor and 0xfeffffff.toInt()) * (nextColor.inv() and 0x1000000)).inv()) or shiftedState)
                val selector = (steppedState and 2) or (-2104218099 - steppedState)
                // Fallback state for any branch that continues without assigning nextColor, such
                // as the word branch while words remain.
                nextColor = 1522413725
                // Labels not listed here fall to the else branch, which sets -1993570078 as the
                // stop tests do.
                when (1911905970 - selector + (((1643061898 - selector).inv()) and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // Joins four key bytes and four data bytes at the word offset into two
                        // 32-bit words, mixes them, and stores the result in the data.
                        val offset3 = BitwiseSelector.select(variableInt and 0x7ef3fee8, variableInt, 3, 0x7ef3feeb and variableInt)
                        val keyByte3 = mutableArray!![offset3]
                        val notIndex = -1 - variableInt
                        // This equals i + 2 - (i and 2), and offset1 equals i + 1 - (i and 1). At
                        // i = 4 they are 6 and 5.
                        val offset2 = variableInt + 3 + (notIndex or 0xfffffffd.toInt())
                        val keyByte2 = mutableArray[offset2]
                        // A byte value below 256 always has bit 16 set in its inverse, so this is
                        // the byte shl 16. The same step with bit 8 gives keyPart1.
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyPart23 = keyPart2 - 1 -
                            ((((keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                                (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)).inv()) or keyPart2)
                        val offset1 = variableInt + 2 + (notIndex or 0xfffffffe.toInt())
                        val keyByte1 = mutableArray[offset1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyPart123 = ((keyPart1.inv() or 0x7003ce98 or keyPart23) - ((keyPart1 and 0x7003ce98) or keyPart23)).inv()
                        val keyByte0 = mutableArray[variableInt].toInt() and 0xff
                        val keyWord = BitwiseMixer.mix(keyPart123, keyByte0, 1, (-1 - keyPart123) or (-1 - keyByte0))
                        val dataByte3 = mutableHash!![offset3]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                            (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = mutableHash[offset2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataPart23 = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = mutableHash[offset1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPart123 = BitwiseSelector.select(
                            (dataPart23.inv() and 0xa2169ab9.toInt()) and dataPart1,
                            dataPart1,
                            dataPart23,
                            (dataPart23 or 0xa2169ab9.toInt()) and dataPart1
                        )
                        val dataByte0 = mutableHash[variableInt].toInt() and 0xff
                        val dataWord = ((dataPart123.inv() or 0xcb4557bf.toInt() or dataByte0) - ((dataPart123 and 0xcb4557bf.toInt()) or dataByte0)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        // A comparison with NaN is never true, so the sign expression is 1. Then 1
                        // ushr 31 is 0, and the shift amount is zero.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val decodedWord = IntShuffler.shuffle(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // Stored little-endian: bits 0-7 go to i, bits 8-15 to i+1, bits 16-23 to
                        // i+2 and bits 24-31 to i+3.
                        mutableHash[variableInt] = decodedWord.toByte()
                        mutableHash[offset1] = (decodedWord ushr 8).toByte()
                        mutableHash[offset2] = (decodedWord ushr 16).toByte()
                        mutableHash[offset3] = (decodedWord ushr 24).toByte()
                        // The xor plus twice the and is i + 4; for example, 4 becomes 8.
                        variableInt = (variableInt xor 4) + (variableInt and 4) * 2
                        val dataLength = mutableHash.size
                        val negRemainder = 0 - mutableHash.size % 4
                        val position = variableInt.toLong()
                        val limit = ModularIndexHelper.align(
                            0,
                            (dataLength and 2) or IndexMixer.mix(negRemainder, -4, 1, dataLength),
                            negRemainder * 3,
                            1
                        ).toLong()
                        // While the new offset is below limit, isBefore is 1 and the default state
                        // loops to the next word. At or past the limit, nextColor ends as
                        // 2143844109.
                        val isBefore = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (isBefore == 0) {
                            nextColor = -1993570078
                        }
                        if (isBefore == 0) {
                            nextColor = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val dataLength = mutableHash!!.size
                        // Both indices reduce to size - variableDouble; for example, 7 data bytes
                        // with a tail of 3 gives key index 4.
                        val tail = 0 - (0 - variableDouble)
                        val notTail = tail.inv()
                        val targetIndex = (dataLength and notTail) * 2 - (dataLength xor tail)
                        val targetByte = mutableArray!![targetIndex]
                        val dataLength2 = mutableHash.size
                        // Source and target read the same byte, so the sum written back doubles
                        // that key byte modulo 256.
                        val sourceByte = mutableArray[(notTail and dataLength2) - (tail and dataLength2.inv())]
                        mutableArray[targetIndex] = ((sourceByte.toInt() xor targetByte.toInt()).toByte() +
                            (2 * (sourceByte.toInt() and targetByte.toInt()).toByte()).toByte()).toByte()
                        nextColor = -2024148284
                        continue
                    }
                    -743683086 -> {
                        // The probe is a key byte. Because the NaN comparison is false, proceed
                        // stays 1 and nextColor ends as -2024148284.
                        val dataLength = mutableHash!!.size
                        val negRemainder = 0 - variableInt2
                        val probe = mutableArray!![(dataLength or negRemainder) -
                            ((0x62a9adf9 and negRemainder.inv()) and dataLength) +
                            ((negRemainder or 0x62a9adf9) and dataLength)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        if (proceed != 0) {
                            nextColor = -2024148284
                        } else {
                            nextColor = -1993570078
                        }
                        if (proceed == 0) {
                            nextColor = 805318515
                        }
                        // Carries the leftover count into the tail position.
                        variableDouble = variableInt2
                        continue
                    }
                    52657964 -> {
                        // Bytes beyond the last whole word, from 0 to 3. A count of 0 jumps to
                        // -1993570078. Otherwise control falls through to -90985124.
                        variableInt2 = mutableHash!!.size % 4
                        val remainder = variableInt2.toLong()
                        if ((((if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            nextColor = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val inputLength = input.size
                        val negRemainder = 0 - input.size % 4
                        // The left side equals size - size % 4, so only inputs shorter than four
                        // bytes fail. In that case nextColor ends as 2143844109, the same value
                        // the word loop sets when its offset reaches the limit.
                        if ((inputLength xor negRemainder.inv()) + (inputLength or negRemainder) * 2 + 1 <= 0) {
                            proceed = 0
                        }
                        if (proceed == 0) {
                            nextColor = -1993570078
                        }
                        if (proceed == 0) {
                            nextColor = 2143844109
                        }
                        // Binds the arrays that later branches rewrite and resets the word offset.
                        mutableArray = key
                        mutableHash = input
                        variableInt = 0
                        continue
                    }
                    // Sole exit. Decoded data stays in the input array.
                    773710557 -> return
                    1276874167 -> {
                        val dataLength = mutableHash!!.size
                        val negTail = 0 - variableDouble
                        val tail = 0 - negTail
                        val dataLength2 = mutableHash.size
                        val combined = tail or dataLength2
                        val targetByte = mutableHash[IndexSelector.select(tail, 2, combined, dataLength2 xor tail xor combined)]
                        val dataLength3 = mutableHash.size
                        val sourceByte = mutableArray!![ModularIndexHelper.align(
                            0,
                            IndexMixer.mix(negTail, -4, 1, dataLength3) or (dataLength3 and 2),
                            negTail * 3,
                            1
                        )]
                        // The target index is size - variableDouble. The expression 2*(s or t) - s
                        // - t equals s xor t, truncated to a byte.
                        mutableHash[(dataLength and tail.inv()) * 2 - (dataLength xor tail)] =
                            ((((sourceByte.toInt() or targetByte.toInt()).toByte() * 2).toByte() - sourceByte).toByte() - targetByte).toByte()
                        // Because 0xf3749c95 is the inverse of 0xc8b636a, this is variableDouble -
                        // 1; for example, 2 becomes 1.
                        variableInt2 = (0xc8b636a xor variableDouble) + (variableDouble or 0xf3749c95.toInt()) * 2 - -210461547
                        val tailPosition = variableDouble.toLong()
                        // A counter below 2 jumps to -1993570078. Otherwise the branch falls
                        // through to -90985124.
                        if ((((if (tailPosition < 2L) -1 else if (tailPosition == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            nextColor = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Sets the same state that the stop tests use.
                        nextColor = -1993570078
                        continue
                    }
                }
                // Runs only after the leftover-count or tail branch ends without continue.
                nextColor = -90985124
            }
        }
    }
}
