/*
 * Forwards a two-argument callback to the activity's onVerifySMSOTPFailed, bound to the activity
 * passed to the constructor as the receiver. The generic invoke casts its arguments to an Int code
 * and a String message and passes them to the typed invoke, which calls the activity. A private
 * companion routine transforms a byte array in place against a key array. The constructor and the
 * typed invoke run it on byte arrays and turn the results into interned UTF-8 strings. The routine
 * first combines the data four bytes at a time, then handles the leftover tail bytes one at a
 * time.
 */
package com.misazo.activity.mobile.ui.auth.activity

import java.nio.charset.StandardCharsets
import unnamed.BitDiffOps
import unnamed.BitMixer4
import unnamed.BitOps
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.IndexMath4
import unnamed.IndexMixer2
import unnamed.OffsetMath

// Bound reference that forwards to MBRegisterAIOVerifyOTPActivity.onVerifySMSOTPFailed.
class MBRegisterAIOVerifyOTPActivityVerifyFailedAdapter(activity: Any?) : FunctionReferenceImpl(
    2,
    activity,
    MBRegisterAIOVerifyOTPActivity::class.java,
    ByteArray(0).also { decryptInPlace(it, ByteArray(0)) }.let { String(it, StandardCharsets.UTF_8).intern() },
    ByteArray(0).also { decryptInPlace(it, ByteArray(0)) }.let { String(it, StandardCharsets.UTF_8).intern() },
    0
), Function2 {

    // Typed entry point; the receiver cast fails unless the bound object is an
    // MBRegisterAIOVerifyOTPActivity, so the adapter must be built with that activity.
    fun invoke(code: Int, message: String) {
        val nameBytes = byteArrayOf(-62, 93)
        decryptInPlace(nameBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        String(nameBytes, charset).intern()
        (receiver as MBRegisterAIOVerifyOTPActivity).onVerifySMSOTPFailed(code, message)
    }

    // Generic Function2 entry. A non-Number first argument or a non-String second argument throws
    // ClassCastException before the activity is reached. The callback's result is always the Unit
    // instance.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke((p1 as Number).toInt(), p2 as String)
        return unnamed.Unit.INSTANCE
    }

    // Holds the byte routine shared by the constructor and the typed invoke.
    companion object {
        // Transforms the data bytes in place with the key bytes; the control flow is flattened into a state machine.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // target is later set to this same array, so every write through target lands in the
            // caller's data array.
            val source = data
            var target: ByteArray? = null
            // remaining counts tail bytes still to handle, offset is the start of the current
            // four-byte word, and remainder is the tail length (size % 4).
            var remaining = 0
            var offset = 0
            var remainder = 0
            // Entry state. Each case assigns the next state value, which is fed back through the
            // selector arithmetic on the following pass.
            var state = 1516727821
            var keyBytes: ByteArray? = null
            while (true) {
                // The selector is derived from state purely by bit arithmetic, so the case that
                // runs is fixed by the state value alone.
                val masked = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = BitMixer4.mix(0x26cc2060 and masked.inv() and shifted, shifted, masked, (masked or 0x26cc2060) and shifted)
                val selector = (folded xor 0x264c5215) + (folded and 0x264c5215) * 2
                // Default next state for cases that fall through the when without assigning their
                // own.
                state = -365117735
                var flag = 1
                when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // Stores the byte-wise sum of two key bytes at index size - remaining;
                        // tailIndex is (size xor -r) + 2*(size and -r), which equals size - r.
                        // This writes into the key array, so the caller's key is changed too.
                        val targetSize = target!!.size
                        val negRemaining = 0 - remaining
                        val tailIndex = (targetSize xor negRemaining) + (targetSize and negRemaining) * 2
                        val tailByte = keyBytes!![tailIndex]
                        val targetSize2 = target.size
                        val count = 0 - negRemaining
                        val combined = count or targetSize2
                        val mixByte = keyBytes[IndexMixer2.mix(count, 2, combined, targetSize2 xor count xor combined)]
                        keyBytes[tailIndex] = ((2 * (mixByte.toInt() or tailByte.toInt()).toByte()).toByte() - (mixByte.toInt() xor tailByte.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // Tail setup. For a data size of 7 the tail has 3 bytes; for a size of 8
                        // it has none.
                        remainder = target!!.size % 4
                        val wide = remainder.toLong()
                        // The compare gives -1, 0 or 1, and ushr 31 and 1 keeps 1 only for -1.
                        // With remainder 0 that is 1 and the jump is taken; with remainder 3 it is
                        // 0, so the default state runs the tail.
                        if (((if (wide < 1L) -1 else if (wide == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val highIndex = BitMixer4.mix(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyHigh = keyBytes!![highIndex]
                        val keyHighPart = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) + (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                        val before = offset - 1
                        // Because offset is always a multiple of 4, bit 1 is clear, offset or
                        // 0xfffffffd is -3 and this index is offset + 2. Likewise midLowIndex is
                        // offset + 1.
                        val midHighIndex = before - (offset or 0xfffffffd.toInt())
                        val keyMidHigh = keyBytes[midHighIndex]
                        val keyMidHighPart = (keyMidHigh.toInt() and 0xff) * ((keyMidHigh.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = BitOps.merge(keyMidHighPart, keyHighPart, 1, (-1 - keyMidHighPart) or (-1 - keyHighPart))
                        val midLowIndex = before - (offset or 0xfffffffe.toInt())
                        val keyMidLow = keyBytes[midLowIndex]
                        val keyMidLowPart = (keyMidLow.toInt() and 0xff) * ((keyMidLow.toInt() and 0xff).inv() and 0x100)
                        val keyUpperMid = keyMidLowPart - 1 - (keyUpper.inv() or keyMidLowPart)
                        // The four key bytes at the word's positions are assembled into keyWord,
                        // and the four data bytes into dataWord below. The key is read at the same
                        // indices as the data, so it must be at least that long.
                        val keyLow = keyBytes[offset].toInt() and 0xff
                        val keyWord = BitOps.merge(keyUpperMid, keyLow, 1, (-1 - keyUpperMid) or (-1 - keyLow))
                        val dataHigh = target!![highIndex]
                        val dataHighPart = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) + (dataHigh.toInt() and 0xfeffffff.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                        val dataMidHigh = target[midHighIndex]
                        val dataUpper = (((dataMidHigh.toInt() and 0xff) * ((dataMidHigh.toInt() and 0xff).inv() and 0x10000)) and dataHighPart.inv()) + dataHighPart
                        val dataMidLow = target[midLowIndex]
                        val dataMidLowPart = (dataMidLow.toInt() and 0xff) * ((dataMidLow.toInt() and 0xff).inv() and 0x100)
                        val dataUpperMid = ((dataMidLowPart.inv() or 0x3652d953 or dataUpper) - ((dataMidLowPart and 0x3652d953) or dataUpper)).inv()
                        val dataLow = target[offset].toInt() and 0xff
                        val dataWord = ((dataUpperMid.inv() or 0x557285b4 or dataLow) - ((dataUpperMid and 0x557285b4) or dataLow)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2*(a and b) equals a xor b, so the word is the adjusted key xor
                        // the data word.
                        val word = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        // The result is written back little-endian: the low byte at offset, then
                        // offset + 1, offset + 2 and highIndex.
                        target[offset] = word.toByte()
                        target[midLowIndex] = (word ushr 8).toByte()
                        target[midHighIndex] = (word ushr 16).toByte()
                        target[highIndex] = (word ushr 24).toByte()
                        // (a xor 4) + 2*(a and 4) is a + 4, so for example an offset of 8 becomes
                        // 12.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val targetSize = target.size
                        val negRemainder = 0 - target.size % 4
                        val wideOffset = offset.toLong()
                        val wideLimit = IndexMath4.bound(0, (targetSize and 2) or BitDiffOps.diff(negRemainder, -4, 1, targetSize), negRemainder * 3, 1).toLong()
                        // Same sign trick: 1 only when offset is still below the limit. In that
                        // case the word loop repeats; otherwise control moves to the tail state.
                        val below = (if (wideOffset < wideLimit) -1 else if (wideOffset == wideLimit) 0 else 1) ushr 31 and 1
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    // Initialization case; it must run before the others because it binds target
                    // and keyBytes.
                    180635757 -> {
                        val dataSize = data.size
                        val negRemainder = 0 - data.size % 4
                        // The expression reduces to size - size % 4, the number of bytes in whole
                        // words. Size 6 gives 4, so the word loop runs; size 3 gives 0, so flag is
                        // 0 and the routine goes straight to the tail.
                        if ((dataSize xor negRemainder.inv()) + (dataSize or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        val targetSize = target!!.size
                        val negRemaining = 0 - remaining
                        // The three index expressions below all equal size - remaining. For size 7
                        // and remaining 3 that is index 4, the first tail byte.
                        val count = 0 - negRemaining
                        val targetSize2 = target.size
                        val dataByte = target[(targetSize2 or negRemaining) * 2 - (targetSize2 xor negRemaining)]
                        val targetSize3 = target.size
                        val keyByte = keyBytes!![(negRemaining xor targetSize3) + (targetSize3 and negRemaining) * 2]
                        // (k - d) + 2*(~k and d) equals k xor d, so the tail byte becomes the key
                        // byte xor the data byte, truncated to 8 bits.
                        target[(targetSize xor count) - (targetSize.inv() and count) * 2] =
                            ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = OffsetMath.step(remaining, 3, remaining.inv() * 2, 1)
                        val wide = remaining.toLong()
                        // Leaves the tail once fewer than 2 bytes were pending before this step.
                        if (((if (wide < 2L) -1 else if (wide == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    // Copies the tail length into the counter used by the byte cases.
                    961838909 -> {
                        val targetSize = target!!.size
                        val negRemainder = 0 - remainder
                        val probe = keyBytes!![(targetSize or negRemainder) - (0x9dab291 and negRemainder.inv() and targetSize) + ((negRemainder or 0x9dab291) and targetSize)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        remaining = remainder
                        continue
                    }
                    else -> {
                    }
                }
                // Cases that fall out of the when reset to the default state before the next pass.
                state = -365117735
            }
        }
    }
}
