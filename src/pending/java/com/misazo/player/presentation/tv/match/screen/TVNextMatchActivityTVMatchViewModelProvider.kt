/*
 * Builds a TVMatchViewModel for a ViewModelOwner. invoke takes the owner's store, uses extras from
 * extrasProducer when it gives any or else the owner's default creation extras, and passes them
 * with the owner's scope, qualifier and parameters to ViewModelResolver. The companion holds a
 * private routine that XORs a buffer in place against a key, first as four-byte little-endian
 * words and then byte by byte for the leftover bytes. It runs as a loop over shared locals, with a
 * state value choosing the next step.
 */
package com.misazo.player.presentation.tv.match.screen

import unnamed.BitMath
import unnamed.BitMerge
import unnamed.BitMixer3
import unnamed.LengthRounder
import unnamed.ScopeResolver
import unnamed.ViewModelOwner
import unnamed.ViewModelResolver
import androidx.lifecycle.ViewModel as cgj
import androidx.lifecycle.viewmodel.CreationExtras as hj3
import kotlin.jvm.functions.Function0 as wf6
import org.koin.core.qualifier.Qualifier as y4e

/**
 * Implements wf6, so this object can be passed as a producer; all constructor values are read
 * lazily in invoke.
 */
class TVNextMatchActivityTVMatchViewModelProvider(
    private val thisViewModel: ViewModelOwner,
    private val qualifier: y4e?,
    private val extrasProducer: wf6?,
    private val parameters: wf6?,
) : wf6 {
    override fun invoke(): cgj {
        val owner = thisViewModel
        val ownerQualifier = this.qualifier
        val ownerParameters = this.parameters
        val viewModelStore = owner.viewModelStore
        // A null extrasProducer, or a null result from it, falls back to the owner's default
        // extras; a non-null result that is not hj3 makes the cast throw.
        val extras = (extrasProducer?.invoke() as hj3?)
            ?: owner.defaultViewModelCreationExtras
        // Fetched per call, not stored, so each invoke resolves against the owner's current scope.
        val scope = ScopeResolver.resolveOwnerScope(owner)
        // The store, extras, qualifier, scope and parameters are handed on unchanged; how an
        // existing instance is reused is decided inside ViewModelResolver.
        return ViewModelResolver.resolveViewModel(
            TVMatchViewModel::class,
            viewModelStore,
            extras,
            ownerQualifier,
            scope,
            ownerParameters
        )
    }

    companion object {
        // Not called; state machine that rewrites buffer in place using keyBuffer.
        @JvmStatic
        private fun xorInplace_Decrypt_02(buffer: ByteArray, keyBuffer: ByteArray) {
            val pendingBuffer = buffer
            var target: ByteArray? = null
            var state = -585497720
            var tail = 0
            var offset = 0
            var remainder = 0
            var keyBytes: ByteArray? = null
            while (true) {
                val highBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xf1cb17fb.toInt() or highBit) - ((shifted and 0xf1cb17fb.toInt()) or highBit)).inv()
                val folded = -1081514022 - ((mixed and 2) or (-10362931 - mixed))
                val selector = BitMixer3.mix(folded or 0xe67a7917.toInt(), folded, -428181225)
                // Reset to 1 each pass; only the setup case clears it.
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        // The index expressions all reduce to size - tail; with size 9 and tail 1,
                        // data[8] is XORed with key[8]. (k or d) * 2 - k - d is k xor d, even
                        // after byte wraparound.
                        val data = target!!
                        val size = data.size
                        val negTail = 0 - tail
                        val sizeAgain = data.size
                        val tailValue = 0 - negTail
                        val dataByte = data[(sizeAgain and tailValue.inv()) - (sizeAgain.inv() and tailValue)]
                        val keySize = data.size
                        val keyByte = keyBytes!![(keySize or negTail) - (0x9bfb9859.toInt() and negTail.inv() and keySize) + ((negTail or 0x9bfb9859.toInt()) and keySize)]
                        data[(size or negTail) * 2 - (size xor negTail)] = ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // Maps tail 3, 2, 1 to 2, 1, 0: for tail 2, 4 - (3 or 2) = 1.
                        remainder = 4 - ((5 - tail) or (tail and 2))
                        val tailLong = tail.toLong()
                        // When tail is 2 or more the branch does not continue, so the reset after
                        // the when overwrites the state set here.
                        val belowTwo = 1 and ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31)
                        if (belowTwo != 0) {
                            state = 2100390411
                        } else {
                            state = -897645243
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        // The expression equals size - size % 4. A buffer under four bytes (size 3
                        // gives 0) clears flag, while size 6 gives 4 and keeps it.
                        val size = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) + ((negRemainder or 0x3831aa16) and size) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            // Overrides the line above: at least one whole word leads to
                            // -1469476344, and otherwise state is 1251644638.
                            state = -1469476344
                        }
                        keyBytes = keyBuffer
                        target = pendingBuffer
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        // keyIndex and the second index both reduce to size - tail, so one key
                        // byte k is combined with itself. The result is 2 * k as a wrapped byte,
                        // so 0x41 becomes 0x82, and keyBuffer is modified.
                        val data = target!!
                        val size = data.size
                        val negTail = 0 - tail
                        val key = keyBytes!!
                        val keyIndex = (size or negTail) - (0xe14783f0.toInt() and negTail.inv() and size) + ((negTail or 0xe14783f0.toInt()) and size)
                        val keyByte = key[keyIndex]
                        val sizeAgain = data.size
                        val otherKeyByte = key[(negTail or sizeAgain) * 2 - (sizeAgain xor negTail)]
                        val negated = 0 - keyByte
                        val combined = negated or otherKeyByte.toInt()
                        key[keyIndex] = ((combined.toByte() - (negated.toByte() * 2).toByte()).toByte() + (otherKeyByte.toInt() xor negated xor combined).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        val key = keyBytes!!
                        // For offset divisible by four these give offset + 3, offset + 2 and
                        // offset + 1; the word is assembled low byte first.
                        val index3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyTop = key[index3].toInt()
                        val keyTopBits = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val offsetBit2 = offset and 2
                        val index2 = offset + 2 - offsetBit2
                        val keyThird = key[index2].toInt() and 0xff
                        val keyThirdBits = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ((keyTopBits or (keyThirdBits.inv() or 0x1bdaa809)) - ((keyThirdBits and 0x1bdaa809) or keyTopBits)).inv()
                        val index1 = offset + 1 - (offset and 1)
                        val keySecond = key[index1].toInt() and 0xff
                        val keySecondBits = keySecond * (keySecond.inv() and 0x100)
                        val keyHigh = ((keyUpper or (keySecondBits.inv() or 0x4f34c9ef)) - ((keySecondBits and 0x4f34c9ef) or keyUpper)).inv()
                        val keyFirst = key[offset].toInt() and 0xff
                        val keyWord = BitMerge.merge(keyHigh, keyFirst, 1, (-1 - keyHigh) or (-1 - keyFirst))
                        val data = target!!
                        val dataTop = data[index3].toInt()
                        val dataTopBits = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = data[index2].toInt() and 0xff
                        val dataThirdBits = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = BitMath.combine(dataTopBits.inv() and 0x622bed86 and dataThirdBits, dataThirdBits, dataTopBits, (dataTopBits or 0x622bed86) and dataThirdBits)
                        val dataSecond = data[index1].toInt() and 0xff
                        val dataSecondBits = dataSecond * (dataSecond.inv() and 0x100)
                        val dataHigh = ((dataUpper or (dataSecondBits.inv() or 0x853f6546.toInt())) - ((dataSecondBits and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataFirst = data[offset].toInt() and 0xff
                        val dataWord = BitMerge.merge(dataHigh, dataFirst, 1, (-1 - dataHigh) or (-1 - dataFirst))
                        val keyWordValue = keyWord.toDouble()
                        // Comparisons with NaN are always false, so the shift amount is 1 ushr 31,
                        // which is 0, leaving keyWord unchanged.
                        val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2 * (a and b) equals a xor b; the four result bytes are stored
                        // back low byte first.
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        data[offset] = result.toByte()
                        data[index1] = (result ushr 8).toByte()
                        data[index2] = (result ushr 16).toByte()
                        data[index3] = (result ushr 24).toByte()
                        // Advances by four when offsetBit2 is 0, e.g. 4 becomes 8.
                        offset = -11 - ((-15 - offset) or offsetBit2)
                        val size = data.size
                        val roundedSize = LengthRounder.round(data.size)
                        val offsetLong = offset.toLong()
                        // Equals size - LengthRounder.round(size); while offset stays below this
                        // the word step runs again.
                        val limit = ((size and roundedSize.inv()) * 2 - (size xor roundedSize)).toLong()
                        val hasMore = 1 and ((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31)
                        if (hasMore != 0) {
                            state = -897645243
                        } else {
                            state = 1251644638
                        }
                        if (hasMore != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        // Indexes key at size - remainder. The NaN test can never give -1, so
                        // state is always -1057239115, and tail is set to remainder.
                        val size = target!!.size
                        val negRemainder = 0 - remainder
                        val keyValue = keyBytes!![(size or negRemainder) - (0x310b7971 and negRemainder.inv() and size) + ((negRemainder or 0x310b7971) and size)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            state = -897645243
                        } else {
                            state = -1057239115
                        }
                        tail = remainder
                        continue
                    }
                    2013813686 -> {
                        // A remainder of zero jumps straight to 2100390411; otherwise the branch
                        // falls out of the when.
                        remainder = target!!.size % 4
                        val remainderLong = remainder.toLong()
                        val belowOne = 1 and ((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31)
                        if (belowOne != 0) {
                            state = 2100390411
                        } else {
                            state = -897645243
                        }
                        if (belowOne != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Unmatched selectors are redirected to -897645243.
                        state = -897645243
                        continue
                    }
                }
                // Only branches that exit the when without continue get here.
                state = -2079636786
            }
        }
    }
}
