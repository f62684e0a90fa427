/*
 * Supplies a NavigationHandler lazily. Each invoke resolves the scope tied to the given
 * ComponentCallbacks and asks it for NavigationHandler with the stored qualifier and parameters
 * lambda. The companion holds a private routine run as a state loop: each pass mixes `state` into
 * `next`, one when branch runs, and the loop repeats until the return branch. The branches bind
 * `buffer` and `keyBuffer` to the inputs, XOR four-byte words of `data` with `key`, and then XOR
 * the trailing one to three bytes singly.
 */
package com.misazo.player.presentation.tv.screen.movieseries.component.upsell

import android.content.ComponentCallbacks
import unnamed.BitCombiner
import unnamed.BitMath
import unnamed.BitMixer3
import unnamed.LengthRounder
import unnamed.NavigationHandler
import org.koin.core.qualifier.Qualifier
import unnamed.ScopeResolver
import kotlin.jvm.functions.Function0

/**
 * Only the callbacks, the qualifier and the lambda are kept. The handler is looked up again on
 * every call.
 */
class NavigationHandlerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The result is typed Any?, so callers must cast it to the handler type they expect.
        return ScopeResolver.resolveScope(callbacks).invokeWithParams(NavigationHandler::class,qualifier,parameters)
    }

    companion object {
        // In-place XOR of data with key, word by word; not called anywhere.
        @JvmStatic
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            val input = data
            var buffer: ByteArray? = null
            // Until the branch that assigns buffer and keyBuffer has run, both are null. The other
            // branches use !! on them and would throw.
            var state = -585497720
            var tailIndex = 0
            var offset = 0
            var remaining = 0
            var keyBuffer: ByteArray? = null
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val stateMix = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateHigh) -
                    ((stateShifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
                val stateKey = -1081514022 - ((stateMix and 2) or (-10362931 - stateMix))
                val next = BitMixer3.mix(stateKey or 0xe67a7917.toInt(), stateKey, -428181225)
                // This flag is set to 1 at the start of each pass. Only the size check in the
                // setup branch can clear it.
                var hasWords = 1
                when (next) {
                    -1819084085 -> {
                        val size = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val size1 = buffer.size
                        val index = 0 - negIndex
                        // (x and y.inv()) - (x.inv() and y) reduces to x - y, and the key index
                        // reduces to x + y with y = -tailIndex. Both read position size -
                        // tailIndex, for example 9 - 3 = 6.
                        val dataByte = buffer[(size1 and index.inv()) - (size1.inv() and index)]
                        val size2 = buffer.size
                        val keyByte = keyBuffer!![(size2 or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and size2) +
                            ((negIndex or 0x9bfb9859.toInt()) and size2)]
                        // The target index is size - tailIndex again. 2*(k or d) - k - d equals k
                        // xor d, so this XORs the data byte with the key byte at the same
                        // position.
                        buffer[(size or negIndex) * 2 - (size xor negIndex)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // This steps tailIndex down by one for values 1 to 3. For 2 it gives 4 -
                        // (3 or 2) = 1.
                        remaining = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val position = tailIndex.toLong()
                        // Only a sign of -1 survives ushr 31 as 1, so the flag means tailIndex is
                        // less than 2.
                        val lessThanTwo = 1 and ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31)
                        if (lessThanTwo != 0) {
                            state = 2100390411
                        } else {
                            state = -897645243
                        }
                        if (lessThanTwo != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val size = data.size
                        val negTail = 0 - data.size % 4
                        // The expression reduces to size + negTail, the largest multiple of 4 not
                        // above size. Size 10 gives 8. A zero result clears hasWords, meaning
                        // there are no whole words.
                        if ((size or negTail) - (0x3831aa16 and negTail.inv() and size) + ((negTail or 0x3831aa16) and size) <= 0) {
                            hasWords = 0
                        }
                        // This value only stands when hasWords was cleared, since the next line
                        // replaces it otherwise.
                        state = if (hasWords != 0) -897645243 else 1251644638
                        if (hasWords != 0) {
                            state = -1469476344
                        }
                        // These are the caller's arrays themselves, so all writes land directly in
                        // `data` and `key`.
                        keyBuffer = key
                        buffer = input
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        val size = buffer!!.size
                        val negIndex = 0 - tailIndex
                        // Both this index and the one for otherByte equal size - tailIndex. The
                        // branch reads one key element and stores a value computed from it back
                        // into the caller's key.
                        val keyIndex = (size or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and size) +
                            ((negIndex or 0xe14783f0.toInt()) and size)
                        val keyByte = keyBuffer!![keyIndex]
                        val size1 = buffer.size
                        val otherByte = keyBuffer[(negIndex or size1) * 2 - (size1 xor negIndex)]
                        val negByte = 0 - keyByte
                        val merged = negByte or otherByte.toInt()
                        keyBuffer[keyIndex] = ((merged.toByte() - (negByte.toByte() * 2).toByte()).toByte() +
                            (otherByte.toInt() xor negByte xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        // For an offset that is a multiple of 4, (-1 - offset) or 0xfffffffc
                        // equals -1, making index3 offset + 3. Offset 4 gives 7.
                        val index3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyHigh: Byte = keyBuffer!![index3]
                        val keyHighBits = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) +
                            (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                        val offsetTwo = offset and 2
                        val index2 = offset + 2 - offsetTwo
                        val keyByte2 = keyBuffer[index2].toInt() and 0xff
                        // keyByte2 fits in 8 bits, so keyByte2.inv() and 0x10000 is always
                        // 0x10000, which moves the byte up 16 bits. The 0x100 form below moves its
                        // byte up 8 bits.
                        val keyBits2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyUpper = ((keyHighBits or (keyBits2.inv() or 0x1bdaa809)) - ((keyBits2 and 0x1bdaa809) or keyHighBits)).inv()
                        val index1 = offset + 1 - (offset and 1)
                        val keyByte1 = keyBuffer[index1].toInt() and 0xff
                        val keyBits1 = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyMiddle = ((keyUpper or (keyBits1.inv() or 0x4f34c9ef)) - ((keyBits1 and 0x4f34c9ef) or keyUpper)).inv()
                        val keyByte0 = keyBuffer[offset].toInt() and 0xff
                        val keyWord = BitCombiner.combine(keyMiddle, keyByte0, 1, (-1 - keyMiddle) or (-1 - keyByte0))
                        val dataHigh: Byte = buffer!![index3]
                        val dataHighBits = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) +
                            (dataHigh.toInt() and 0xfeffffff.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                        val dataByte2 = buffer[index2].toInt() and 0xff
                        val dataBits2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataUpper = BitMath.combine(
                            dataHighBits.inv() and 0x622bed86 and dataBits2,
                            dataBits2,
                            dataHighBits,
                            (dataHighBits or 0x622bed86) and dataBits2,
                        )
                        val dataByte1 = buffer[index1].toInt() and 0xff
                        val dataBits1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataMiddle = ((dataUpper or (dataBits1.inv() or 0x853f6546.toInt())) -
                            ((dataBits1 and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataByte0 = buffer[offset].toInt() and 0xff
                        val dataWord = BitCombiner.combine(dataMiddle, dataByte0, 1, (-1 - dataMiddle) or (-1 - dataByte0))
                        val keyDouble = keyWord.toDouble()
                        // Comparing with NaN is false in both tests, so the value is 1. 1 ushr 31
                        // is 0, which leaves keyWord as it is.
                        val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        // Adding two ints and subtracting twice their AND gives their XOR.
                        val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // The result is split back into bytes, lowest first, at offset through
                        // index3.
                        buffer[offset] = word.toByte()
                        buffer[index1] = (word ushr 8).toByte()
                        buffer[index2] = (word ushr 16).toByte()
                        buffer[index3] = (word ushr 24).toByte()
                        // offsetTwo is 0 for aligned offsets, so this gives offset + 4. Offset 4
                        // becomes 8.
                        offset = -11 - ((-15 - offset) or offsetTwo)
                        val size = buffer.size
                        val rounded = LengthRounder.round(buffer.size)
                        val position = offset.toLong()
                        // The mixed expression equals size - rounded. The word branch loops while
                        // offset is below size minus LengthRounder.round(size).
                        val limit = ((size and rounded.inv()) * 2 - (size xor rounded)).toLong()
                        val beforeEnd = 1 and ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31)
                        if (beforeEnd != 0) {
                            state = -897645243
                        } else {
                            state = 1251644638
                        }
                        if (beforeEnd != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val size = buffer!!.size
                        val negRemaining = 0 - remaining
                        // The index reduces to size - remaining.
                        val keyDouble = keyBuffer!![(size or negRemaining) - (0x310b7971 and negRemaining.inv() and size) +
                            ((negRemaining or 0x310b7971) and size)].toDouble()
                        // A NaN comparison never holds, so state always becomes -1057239115 here.
                        if ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) <= -1) {
                            state = -897645243
                        } else {
                            state = -1057239115
                        }
                        tailIndex = remaining
                        continue
                    }
                    2013813686 -> {
                        // The count of bytes past the last full word, between 0 and 3.
                        remaining = buffer!!.size % 4
                        val count = remaining.toLong()
                        // remaining cannot be negative, so this flag is set only when it is 0.
                        val noRemainder = 1 and ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31)
                        if (noRemainder != 0) {
                            state = 2100390411
                        } else {
                            state = -897645243
                        }
                        if (noRemainder != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Unmatched values of `next` reset state and start another pass.
                        state = -897645243
                        continue
                    }
                }
                // Branches that leave the when without continuing end up setting this state.
                state = -2079636786
            }
        }
    }
}
