/*
 * Resolves a TVPlayerViewModel on demand. Each invoke reads the owner's ViewModelStore, picks
 * creation extras, resolves a scope from the same owner and hands all of it, with the qualifier
 * and the parameters lambda, to ViewModelResolver. The companion holds a private byte routine
 * driven by a state loop. The loop mixes `state` into `next`, runs one branch of the when, and
 * repeats until the return branch. One branch points `buffer` and `keyBuffer` at the inputs.
 * Others XOR `data` with `key` four bytes at a time, and the trailing one to three bytes one at a
 * time.
 */
package com.misazo.player.presentation.tv.screen.movieseries.component.audio

import com.misazo.player.presentation.tv.screen.movieseries.TVPlayerViewModel
import unnamed.BaseViewModel
import unnamed.BitCombiner
import unnamed.BitMath
import unnamed.BitMixer3
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.LengthRounder
import org.koin.core.qualifier.Qualifier
import unnamed.ScopeResolver
import unnamed.ViewModelOwner
import unnamed.ViewModelResolver
import unnamed.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Nothing is cached between calls, so every invoke repeats the lookup. Only the owner, the
 * qualifier and the two lambdas given here carry over from call to call.
 */
class ViewModelFactoryProducer(
    private val owner: ViewModelOwner,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any?)?
) : Function0<BaseViewModel> {
    override fun invoke(): BaseViewModel {
        val storeOwner: ViewModelStore = owner.viewModelStore
        // A non-null extrasProducer always wins, because its lambda returns a non-null
        // CreationExtras. The owner's default extras are used only when no producer was given.
        val creationExtras : CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveScope(owner)
        // parameters is handed over as the lambda itself and is not evaluated here.
        return ViewModelResolver.resolveViewModel(
            TVPlayerViewModel::class,
            storeOwner,
            creationExtras,
            qualifier,
            scope,
            parameters,
        )
    }

    companion object {
        // In-place XOR of data with key, word by word; not called anywhere.
        @JvmStatic
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            val input = data
            var buffer: ByteArray? = null
            // buffer and keyBuffer stay null until the branch that assigns them runs. Every other
            // branch dereferences them with !!, so it throws if that branch has not run first.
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
                // This flag is reset to 1 on every pass, so only the setup branch's size check can
                // clear it.
                var hasWords = 1
                when (next) {
                    -1819084085 -> {
                        val size = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val size1 = buffer.size
                        val index = 0 - negIndex
                        // The index expression (x and y.inv()) - (x.inv() and y) equals x - y. The
                        // key index below equals x + y, with y negative. Both therefore pick
                        // position size - tailIndex. For size 10 and tailIndex 2 that is index 8.
                        val dataByte = buffer[(size1 and index.inv()) - (size1.inv() and index)]
                        val size2 = buffer.size
                        val keyByte = keyBuffer!![(size2 or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and size2) +
                            ((negIndex or 0x9bfb9859.toInt()) and size2)]
                        // 2*(size or negIndex) - (size xor negIndex) is again size - tailIndex.
                        // The value 2*(k or d) - k - d equals k xor d, so the data byte is
                        // replaced by its XOR with the key byte at the same index.
                        buffer[(size or negIndex) * 2 - (size xor negIndex)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // For tailIndex 1 to 3 this yields tailIndex - 1. For 3 it gives 4 - (2 or
                        // 2) = 2, and for 1 it gives 4 - (4 or 0) = 0.
                        remaining = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val position = tailIndex.toLong()
                        // The sign value is -1, 0 or 1, and only -1 has bit 31 set. The flag is
                        // therefore 1 exactly when tailIndex is below 2.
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
                        // This sum reduces to size + negTail, which is the length rounded down to
                        // a multiple of 4. Size 7 gives 4, and sizes 0 to 3 give 0, which clears
                        // hasWords.
                        if ((size or negTail) - (0x3831aa16 and negTail.inv() and size) + ((negTail or 0x3831aa16) and size) <= 0) {
                            hasWords = 0
                        }
                        // When hasWords is set, this first choice is overwritten on the next line.
                        state = if (hasWords != 0) -897645243 else 1251644638
                        if (hasWords != 0) {
                            state = -1469476344
                        }
                        // keyBuffer and buffer are the caller's own arrays, not copies, so every
                        // write below changes `key` and `data` in place.
                        keyBuffer = key
                        buffer = input
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        val size = buffer!!.size
                        val negIndex = 0 - tailIndex
                        // keyIndex and the index used for otherByte both reduce to size -
                        // tailIndex. The same key element is read twice and then written back,
                        // which changes the caller's key array.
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
                        // When offset is a multiple of 4, (-1 - offset) or 0xfffffffc is -1, so
                        // index3 is offset + 3. For offset 8 it is 11. index2 and index1 are
                        // offset + 2 and offset + 1.
                        val index3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyHigh: Byte = keyBuffer!![index3]
                        val keyHighBits = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) +
                            (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                        val offsetTwo = offset and 2
                        val index2 = offset + 2 - offsetTwo
                        val keyByte2 = keyBuffer[index2].toInt() and 0xff
                        // A masked byte is at most 255, so its inverse always has bit 16 set. The
                        // product is therefore the byte shifted left by 16. keyBits1 and dataBits1
                        // work the same way with 0x100, a shift of 8.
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
                        // Every comparison with NaN is false, so the inner value is always 1.
                        // Since 1 ushr 31 is 0, keyWord is used unshifted.
                        val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) equals a xor b.
                        val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // The word is stored back low byte first, at the four positions it was
                        // read from.
                        buffer[offset] = word.toByte()
                        buffer[index1] = (word ushr 8).toByte()
                        buffer[index2] = (word ushr 16).toByte()
                        buffer[index3] = (word ushr 24).toByte()
                        // With offsetTwo 0 this is -11 - (-15 - offset) = offset + 4. Offset 8
                        // becomes 12.
                        offset = -11 - ((-15 - offset) or offsetTwo)
                        val size = buffer.size
                        val rounded = LengthRounder.round(buffer.size)
                        val position = offset.toLong()
                        // 2*(x and y.inv()) - (x xor y) equals x - y. The limit is therefore size
                        // minus LengthRounder.round(size), and the word loop continues while
                        // offset stays below it.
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
                        // The key index reduces to size - remaining.
                        val keyDouble = keyBuffer!![(size or negRemaining) - (0x310b7971 and negRemaining.inv() and size) +
                            ((negRemaining or 0x310b7971) and size)].toDouble()
                        // This comparison is against NaN and is always false, so this branch
                        // always sets -1057239115.
                        if ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) <= -1) {
                            state = -897645243
                        } else {
                            state = -1057239115
                        }
                        tailIndex = remaining
                        continue
                    }
                    2013813686 -> {
                        // This counts the bytes left over after the last whole word, always 0 to
                        // 3.
                        remaining = buffer!!.size % 4
                        val count = remaining.toLong()
                        // Because remaining is never negative, the flag is 1 only when remaining
                        // is 0.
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
                        // Any `next` value that no branch matches just resets state and loops
                        // again.
                        state = -897645243
                        continue
                    }
                }
                // Branches that do not continue fall through to this common state.
                state = -2079636786
            }
        }
    }
}
