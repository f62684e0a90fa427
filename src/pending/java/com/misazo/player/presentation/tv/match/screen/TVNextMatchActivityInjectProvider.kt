/*
 * Supplies a NavigateTVHelper on demand for an Android component. invoke asks ScopeResolver for
 * the scope tied to the ComponentCallbacks, then asks that scope for the helper using the stored
 * qualifier and parameters, so nothing is resolved until a caller invokes it. The companion holds
 * a private routine that XORs a byte buffer in place against a key buffer. It works four bytes at
 * a time, then byte by byte over the trailing bytes, inside a loop whose branches share target,
 * keyBytes, offset, tail and remainder. Each pass picks its branch from state alone.
 */
package com.misazo.player.presentation.tv.match.screen

import android.content.ComponentCallbacks
import unnamed.BitMath
import unnamed.BitMerge
import unnamed.BitMixer3
import unnamed.LengthRounder
import unnamed.NavigateTVHelper
import unnamed.ScopeResolver
import kotlin.jvm.functions.Function0 as wf6
import org.koin.core.qualifier.Qualifier as y4e

/**
 * Implements wf6 itself, so it can be handed wherever a wf6 producer is expected; the three
 * constructor values are only read inside invoke.
 */
class TVNextMatchActivityInjectProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: y4e?,
    private val parameters: wf6?,
) : wf6 {
    override fun invoke(): Any? {
        val callbacks = thisInject
        val injectQualifier = qualifier
        val injectParameters = parameters
        // Looked up on every call rather than kept in a field, so each invoke uses whatever scope
        // the resolver returns for this component at that moment.
        val scope = ScopeResolver.resolveScope(callbacks)
        // A null qualifier or null parameters are passed through as they are, and the result comes
        // back untyped as Any?.
        return scope.invokeWithParams(NavigateTVHelper::class, injectQualifier, injectParameters)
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
                // Starts at 1 on every pass; only the setup branch can clear it.
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        // Trailing-byte step: both index expressions reduce to size - tail, so
                        // with size 10 and tail 2 it XORs data[8] with key[8]. The expression (k
                        // or d) * 2 - k - d equals k xor d, and the byte casts keep that true
                        // under wraparound.
                        val data = target!!
                        val size = data.size
                        val negTail = 0 - tail
                        val sizeAgain = data.size
                        val tailValue = 0 - negTail
                        val dataByte = data[(sizeAgain and tailValue.inv()) - (sizeAgain.inv() and tailValue)]
                        val keySize = data.size
                        val keyByte = keyBytes!![(keySize or negTail) - (0x9bfb9859.toInt() and negTail.inv() and keySize) + ((negTail or 0x9bfb9859.toInt()) and keySize)]
                        data[(size or negTail) * 2 - (size xor negTail)] = ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // For tail 1, 2 or 3 this yields tail - 1: tail 3 gives 4 - (2 or 2) = 2,
                        // and tail 1 gives 4 - (4 or 0) = 0.
                        remainder = 4 - ((5 - tail) or (tail and 2))
                        val tailLong = tail.toLong()
                        // belowTwo is 1 only when tail < 2. When it is 0 the code leaves the when,
                        // and the assignment at the bottom replaces the state set here.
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
                        // Setup step: the expression reduces to size - size % 4, the length
                        // covered by whole words. flag is cleared when buffer is shorter than four
                        // bytes; size 7 gives 4, while size 3 gives 0.
                        val size = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) + ((negRemainder or 0x3831aa16) and size) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            // The second assignment overrides the first, so a buffer holding at
                            // least one whole word goes to -1469476344 and a shorter one goes to
                            // 1251644638.
                            state = -1469476344
                        }
                        keyBytes = keyBuffer
                        target = pendingBuffer
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        // Both key indices reduce to size - tail, so keyByte and otherKeyByte are
                        // the same byte k. The expression works out to 2 * k wrapped to a byte, so
                        // 0x41 becomes 0x82, and the key buffer itself is changed.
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
                        // With offset a multiple of four, index3, index2 and index1 are offset +
                        // 3, + 2 and + 1, and each word is read with its low byte at offset.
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
                        // Every comparison with NaN is false, so the if yields 1, 1 ushr 31 is 0,
                        // and the shift is by zero; shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2 * (a and b) is a xor b, so the data word is XORed with the key
                        // word and written back low byte first.
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        data[offset] = result.toByte()
                        data[index1] = (result ushr 8).toByte()
                        data[index2] = (result ushr 16).toByte()
                        data[index3] = (result ushr 24).toByte()
                        // With offsetBit2 at 0 this is offset + 4; for example, 8 becomes 12.
                        offset = -11 - ((-15 - offset) or offsetBit2)
                        val size = data.size
                        val roundedSize = LengthRounder.round(data.size)
                        val offsetLong = offset.toLong()
                        // Reduces to size - LengthRounder.round(size); the word step repeats while
                        // offset is below it.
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
                        // The index reduces to size - remainder. Because the comparison is against
                        // NaN it never yields -1, so state is always -1057239115, and tail takes
                        // the value of remainder.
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
                        // A remainder of 0 means there are no trailing bytes; any other value
                        // falls to the reset at the bottom.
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
                        // Any selector without its own case lands here and is sent back to
                        // -897645243.
                        state = -897645243
                        continue
                    }
                }
                // Reached only by branches that leave the when without continue.
                state = -2079636786
            }
        }
    }
}
