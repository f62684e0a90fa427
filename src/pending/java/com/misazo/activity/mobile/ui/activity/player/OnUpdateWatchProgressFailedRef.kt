/*
 * Binds MBPlayerActivity.onUpdateWatchProgressFailed as a one-argument function reference that can
 * also be handed out as a BooleanCallback. The constructor gives FunctionReferenceImpl the arity
 * 1, the receiver, the owner class and a name and a signature string. Each string comes from a
 * companion helper that XORs a byte array with a key in place and interns the result. A call
 * through the untyped invoke casts its argument to String and forwards it to the activity held as
 * receiver.
 */
package com.misazo.activity.mobile.ui.activity.player

import java.nio.charset.StandardCharsets
import unnamed.BitwiseMixer
import unnamed.BitwiseRemainder
import unnamed.BitwiseSelector
import unnamed.BooleanCallback
import unnamed.FlowKeySelector
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.Unit as UnitValue

// Function reference to MBPlayerActivity.onUpdateWatchProgressFailed.
class OnUpdateWatchProgressFailedRef(receiver: Any?) : FunctionReferenceImpl(
    1,
            receiver,
    MBPlayerActivity::class.java,
    decodeName(),
    decodeSignature(),
    0
), BooleanCallback {
    /**
     * Typed entry point; the receiver cast throws ClassCastException if the reference was built
     * with anything other than an MBPlayerActivity.
     */
    operator fun invoke(p: String) {
        (this.receiver as MBPlayerActivity).onUpdateWatchProgressFailed(p)
    }

    /**
     * Untyped bridge: a non-String argument fails the cast on the next line, and the return value
     * is always Unit because the target returns nothing.
     */
    override fun invoke(value: Any?): Any? {
        invoke(value as String)
        return UnitValue.INSTANCE
    }

    /**
     * Helpers run while the constructor arguments are built, so each new reference decodes its
     * name and signature again.
     */
    companion object {
        private fun decodeName(): String {
            val data = byteArrayOf()
            val key = byteArrayOf()
            xorInplaceDecrypt02(data, key)
            // Bytes that are not valid UTF-8 become replacement characters; interning makes equal
            // results share one String instance.
            return String(data, StandardCharsets.UTF_8).intern()
        }

        private fun decodeSignature(): String {
            val data1 = byteArrayOf()
            val key = byteArrayOf()
            xorInplaceDecrypt02(data1, key)
            return String(data1, StandardCharsets.UTF_8).intern()
        }

        // Decrypts data in place with key; the control flow is flattened into a state machine.
        private fun xorInplaceDecrypt02(data: ByteArray, key: ByteArray) {
            // Same array as data, so every write below changes the caller's array rather than a
            // copy.
            val target = data
            var buffer: ByteArray? = null
            var state = -585497720
            var tailIndex = 0
            var wordIndex = 0
            var tailCount = 0
            var keyBuf: ByteArray? = null

            while (true) {
                // Equals state shl 24: if bit 24 is set the first product is state times 2^24 and
                // the second term is zero, otherwise the first term is zero and the second is
                // state times 2^24.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val stateMix = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateHigh) -
                        ((stateShifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
                val stateKey = -1081514022 - ((stateMix and 2) or (-10362931 - stateMix))
                // The value returned here picks the when branch; branches that end in continue set
                // the next state themselves.
                val selected = FlowKeySelector.select(stateKey or 0xe67a7917.toInt(), 2, stateKey, -428181225)
                // Default state that a branch falling out of the when overwrites again at the
                // bottom of the loop.
                state = 2100390411
                var flag = 1
                when (selected) {
                    -1819084085 -> {
                        // XOR the trailing bytes that do not fill a whole word
                        val targetSize = buffer!!.size
                        val negTail = 0 - tailIndex
                        val sourceSize = buffer.size
                        val tailOffset = 0 - negTail
                        // Index is size minus tailIndex by the identity (a and not b) minus (not a
                        // and b) equals a minus b; with size 10 and tailIndex 2 it reads byte 8.
                        val dataByte = buffer[(sourceSize and tailOffset.inv()) - (sourceSize.inv() and tailOffset)]
                        val keySize = buffer.size
                        // Same position as the data byte, so the key must be at least as long as
                        // the data.
                        val keyByte = keyBuf!![(keySize or negTail) - (0x9bfb9859.toInt() and negTail.inv() and keySize) +
                                ((negTail or 0x9bfb9859.toInt()) and keySize)]
                        // Index 2*(a or b) minus (a xor b) equals a plus b, again size minus
                        // tailIndex; the byte written is 2*(k or d) minus k minus d, which is k
                        // xor d.
                        buffer[(targetSize or negTail) * 2 - (targetSize xor negTail)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // For tailIndex 1, 2 or 3 this gives tailIndex minus 1, e.g. 2 becomes 1,
                        // stepping back through the trailing bytes.
                        tailCount = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val index = tailIndex.toLong()
                        // below is 1 only when tailIndex is less than 2.
                        val below = ((if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val dataSize = data.size
                        val negRemainder = 0 - data.size % 4
                        // The expression reduces to size minus size % 4, so flag is cleared when
                        // there is no whole word, e.g. size 3 gives 0.
                        if (((dataSize or negRemainder) - (0x3831aa16 and negRemainder.inv() and dataSize) +
                                    ((negRemainder or 0x3831aa16) and dataSize)) <= 0
                        ) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // Initialises the word pass at index 0; every key access uses a data
                        // index, so the key needs at least data.size bytes.
                        keyBuf = key
                        buffer = target
                        wordIndex = 0
                        continue
                    }
                    -477594107 -> {
                        val bufferSize = buffer!!.size
                        val negTail = 0 - tailIndex
                        // Reduces to bufferSize minus tailIndex; the read on the following lines
                        // uses the same index through 2*(a or b) minus (a xor b).
                        val keyIndex = (bufferSize or negTail) - (0xe14783f0.toInt() and negTail.inv() and bufferSize) +
                                ((negTail or 0xe14783f0.toInt()) and bufferSize)
                        val current = keyBuf!![keyIndex]
                        val sizeAgain = buffer.size
                        val other = keyBuf[(negTail or sizeAgain) * 2 - (sizeAgain xor negTail)]
                        val negCurrent = 0 - current
                        val combined = negCurrent or other.toInt()
                        keyBuf[keyIndex] = ((combined.toByte() - (2 * negCurrent.toByte()).toByte()).toByte() +
                                (other.toInt() xor negCurrent xor combined).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    // Only exit from the loop.
                    769572960 -> {
                        return
                    }
                    783648904 -> {
                        // XOR one little-endian 32-bit word of the buffer with the key
                        val highIndex = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                        val keyHigh = keyBuf!![highIndex]
                        // Same shl 24 identity as the state mix, placing this byte in the top
                        // eight bits.
                        val keyHighBits = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) +
                                (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                        val secondBit = wordIndex and 2
                        // wordIndex + 2 for an aligned index, e.g. 4 gives 6.
                        val thirdIndex = wordIndex + 2 - secondBit
                        val keyThird = keyBuf[thirdIndex]
                        // The complement of a value of at most 0xff always has bit 16 set, so this
                        // is the unsigned byte shl 16; the second-byte line below uses bit 8 the
                        // same way.
                        val keyThirdBits = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHighBits or (keyThirdBits.inv() or 0x1bdaa809)) -
                                ((keyThirdBits and 0x1bdaa809) or keyHighBits)).inv()
                        // wordIndex + 1 for an aligned index, e.g. 4 gives 5.
                        val secondIndex = wordIndex + 1 - (wordIndex and 1)
                        val keySecond = keyBuf[secondIndex]
                        val keySecondBits = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = ((keyUpper or (keySecondBits.inv() or 0x4f34c9ef)) -
                                ((keySecondBits and 0x4f34c9ef) or keyUpper)).inv()
                        // Masked to 0 to 255 so a negative byte does not sign-extend into the
                        // upper bits.
                        val keyLow = keyBuf[wordIndex].toInt() and 0xff
                        val keyWord = BitwiseMixer.mix(keyPartial, keyLow, 1, (-1 - keyPartial) or (-1 - keyLow))
                        val dataHigh = buffer!![highIndex]
                        // The data word is built from the same four positions in the same way as
                        // the key word.
                        val dataHighBits = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) +
                                (dataHigh.toInt() and 0xfeffffff.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                        val dataThird = buffer[thirdIndex]
                        val dataThirdBits = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = BitwiseSelector.select(
                            dataHighBits.inv() and 0x622bed86 and dataThirdBits,
                            dataThirdBits,
                            dataHighBits,
                            (dataHighBits or 0x622bed86) and dataThirdBits
                        )
                        val dataSecond = buffer[secondIndex]
                        val dataSecondBits = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                        val dataPartial = ((dataUpper or (dataSecondBits.inv() or 0x853f6546.toInt())) -
                                ((dataSecondBits and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataLow = buffer[wordIndex].toInt() and 0xff
                        val dataWord = BitwiseMixer.mix(dataPartial, dataLow, 1, (-1 - dataPartial) or (-1 - dataLow))
                        val keyWordDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) equals a xor b, so this is key word xor data word.
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // Stores the result back little-endian; toByte keeps only the low eight
                        // bits of each shifted value.
                        buffer[wordIndex] = result.toByte()
                        buffer[secondIndex] = (result ushr 8).toByte()
                        buffer[thirdIndex] = (result ushr 16).toByte()
                        buffer[highIndex] = (result ushr 24).toByte()
                        // Because secondBit is 0 for an aligned index, this is -11 - (-15 -
                        // wordIndex), i.e. wordIndex + 4; e.g. 0 becomes 4.
                        wordIndex = -11 - ((-15 - wordIndex) or secondBit)
                        val bufferSize = buffer.size
                        val remainder = BitwiseRemainder.compute(buffer.size, 4, 0, 0)
                        val position = wordIndex.toLong()
                        // 2*(a and not b) minus (a xor b) equals a minus b, so this is bufferSize
                        // minus the computed remainder; size 10 with remainder 2 gives 8.
                        val alignedSize = ((bufferSize and remainder.inv()) * 2 - (bufferSize xor remainder)).toLong()
                        // more is 1 only while the next word start is still before that bound.
                        val more = ((if (position < alignedSize) -1 else if (position == alignedSize) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val bufferSize = buffer!!.size
                        val negCount = 0 - tailCount
                        // Index reduces to bufferSize minus tailCount.
                        val tailByte = keyBuf!![(bufferSize or negCount) - (0x310b7971 and negCount.inv() and bufferSize) +
                                ((negCount or 0x310b7971) and bufferSize)].toDouble()
                        // Comparison with NaN always yields 1, which is never -1 or less, so flag
                        // stays 1 here.
                        if ((if (tailByte < Double.NaN) -1 else if (tailByte == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailIndex = tailCount
                        continue
                    }
                    2013813686 -> {
                        // Number of trailing bytes outside whole words; below on the next line is
                        // 1 only when that count is 0.
                        tailCount = buffer!!.size % 4
                        val count = tailCount.toLong()
                        val below = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any selector value without its own branch resets to one fixed state.
                        state = -897645243
                        continue
                    }
                }
                // Branches that leave the when without continue reach this shared next state.
                state = -2079636786
            }
        }
    }
}
