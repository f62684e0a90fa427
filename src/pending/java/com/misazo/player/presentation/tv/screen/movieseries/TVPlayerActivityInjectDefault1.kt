/*
 * Supplies a lazily run factory that looks up a NavigateTVHelper in the dependency scope tied to
 * an Android component, and holds a private in-place byte decoder driven by a state loop. The
 * factory captures the component, an optional qualifier and an optional parameter producer when
 * built, and does the lookup only when invoke is called. The decoder sets up its buffers, then
 * processes four-byte little-endian words, then the 0–3 leftover bytes. Each loop pass turns the
 * integer state into a case key, and each case sets the state for the next pass.
 */
package com.misazo.player.presentation.tv.screen.movieseries

import android.content.ComponentCallbacks

import unnamed.ArithmeticHelper
import unnamed.BitMath
import unnamed.BitMixer3
import unnamed.ByteIndexMath
import kotlin.jvm.functions.Function0
import unnamed.NavigateTVHelper
import org.koin.core.qualifier.Qualifier
import unnamed.ScopeResolver

/**
 * Each invoke call runs a new scope lookup with the captured arguments; whether the same instance
 * comes back depends on how the scope's definition is registered.
 */
class TVPlayerActivityInjectDefault1 : Function0<Any?> {

    /**
     * The component whose scope is resolved; it must outlive any invoke call made on this factory.
     */
    private val thisInject : ComponentCallbacks
    private val qualifier: Qualifier?
    private val parameters: Function0<*>?

    constructor(thisInject: ComponentCallbacks, qualifier: Qualifier?, parameters: Function0<*>?) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }

    /**
     * The fields are copied to locals and passed unchanged; a null qualifier or null parameters is
     * handed through as null.
     */
    override fun invoke(): Any? {
        val callbacks: ComponentCallbacks = this.thisInject
        val qualifier: Qualifier? = this.qualifier
        val parameters: Function0<*>? = this.parameters
        // ScopeResolver picks the scope from the component, and get then fetches by class,
        // qualifier and parameters; if nothing matches, the error comes from get.
        return ScopeResolver.resolveScope(callbacks).get(NavigateTVHelper::class, qualifier, parameters)
    }

    companion object {

        // Decodes the buffer in place against the key through a flattened state machine.
        @JvmStatic
        private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            val source = data
            lateinit var mask: ByteArray
            // The first pass selects setup, which binds buffer to data and mask to key, so key
            // must be at least as long as data; the 1870596681 key returns.
            var state = -1003175592
            var tail = 0
            var tailIndex = 0
            var offset = 0
            lateinit var buffer: ByteArray
            while (true) {
                // high is state * 0x1000000 by the multiplication identity, that is state shl 24;
                // the case key comes from high, state ushr 8 and several fixed constants.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xbeb383ec.toInt() or high) - ((shifted and 0xbeb383ec.toInt()) or high)).inv()
                val folded = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                state = -1216566512
                var hasWords = 1
                when (0xbdd888e4.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer.size
                        val negTail = 0 - tail
                        // Any comparison with NaN is false, so the comparison is 1, never <= -1,
                        // and the else branch sets the state.
                        val d = mask[ArithmeticHelper.combine(0, (length and 2) or ByteIndexMath.combine(negTail, -4, 1, length), negTail * 3, 1)].toDouble()
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            state = -1671996003
                        } else {
                            state = 935800592
                        }
                        tailIndex = tail
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        // The left side reduces to length - length % 4; with 10 bytes that is 8,
                        // so hasWords stays 1, while 3 bytes give 0 and skip to the leftover
                        // bytes.
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            hasWords = 0
                        }
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        mask = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        val pos = (length or negIndex) * 2 - (length xor negIndex)
                        val current = mask[pos].toInt()
                        val totalLength = buffer.size
                        val other = mask[(negIndex or totalLength) - (0x45569591 and negIndex.inv() and totalLength) + ((negIndex or 0x45569591) and totalLength)].toInt()
                        // Stores into the key array, so the caller's key is changed in place by
                        // this step.
                        mask[pos] = (((other xor current.inv()).toByte() + ((other or current).toByte() * 2).toByte()).toByte() + 1).toByte()
                        state = 935800592
                        continue
                    }
                    256719606 -> {
                        // With offset a multiple of 4, offset or 0xfffffffc is -4, giving index3 =
                        // offset + 3.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val maskTop = mask[index3].toInt()
                        val maskHigh = (maskTop and 0x1000000) * (maskTop or 0x1000000) + (maskTop and 0xfeffffff.toInt()) * (maskTop.inv() and 0x1000000)
                        val offsetPlusTwo = offset + 2
                        // offset and 2 is 0 for word-aligned offsets, so index2 is offset + 2.
                        val index2 = offsetPlusTwo - (offset and 2)
                        val maskByte2 = mask[index2].toInt() and 0xff
                        val maskPart2 = maskByte2 * (maskByte2.inv() and 0x10000)
                        val maskUpper = BitMath.combine(maskPart2, maskHigh, 1, (-1 - maskPart2) or (-1 - maskHigh))
                        val index1 = offsetPlusTwo + ((-1 - offset) or 0xfffffffe.toInt())
                        val maskByte1 = mask[index1].toInt() and 0xff
                        val maskPart1 = maskByte1 * (maskByte1.inv() and 0x100)
                        val maskPartial = maskPart1 - 1 - (maskUpper.inv() or maskPart1)
                        val maskByte0 = mask[offset].toInt() and 0xff
                        val maskWord = ((maskByte0 or (maskPartial.inv() or 0xd2faa664.toInt())) - ((maskPartial and 0xd2faa664.toInt()) or maskByte0)).inv()
                        val bufferTop = buffer[index3].toInt()
                        val bufferHigh = (bufferTop and 0x1000000) * (bufferTop or 0x1000000) + (bufferTop and 0xfeffffff.toInt()) * (bufferTop.inv() and 0x1000000)
                        val bufferByte2 = buffer[index2].toInt() and 0xff
                        val bufferPart2 = bufferByte2 * (bufferByte2.inv() and 0x10000)
                        val bufferByte1 = buffer[index1].toInt() and 0xff
                        val bufferPart1 = bufferByte1 * (bufferByte1.inv() and 0x100)
                        val bufferByte0 = buffer[offset].toInt() and 0xff
                        val d = maskWord.toDouble()
                        // The NaN comparison yields 1 and 1 ushr 31 is 0, so shiftedWord is just
                        // maskWord.
                        val shiftedWord = maskWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        val bufferUpper = -659933419 - ((1983400305 - bufferHigh) or (bufferHigh and 2))
                        val bufferPartial = (bufferUpper xor bufferPart2.inv()) + (bufferUpper or bufferPart2) * 2 + 1
                        // By x + y = (x xor y) + 2*(x and y), this adds the lowest data byte to
                        // the partial word.
                        val bufferLow = (bufferPartial xor bufferByte0) + (bufferPartial and bufferByte0) * 2
                        val bufferWord = (bufferLow or bufferPart1) - (0x8249843b.toInt() and bufferPart1.inv() and bufferLow) + ((bufferPart1 or 0x8249843b.toInt()) and bufferLow)
                        val word = BitMixer3.mix(shiftedWord or bufferWord, shiftedWord, bufferWord)
                        buffer[offset] = word.toByte()
                        buffer[index1] = (word ushr 8).toByte()
                        buffer[index2] = (word ushr 16).toByte()
                        buffer[index3] = (word ushr 24).toByte()
                        // Same sum identity: offset grows by 4 each word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val remainder = 0 - buffer.size % 4
                        val l = offset.toLong()
                        // (x or y)*2 - (x xor y) equals x + y, so limit is length - length % 4;
                        // with 10 bytes the words at 0 and 4 are processed.
                        val limit = ((length or remainder) * 2 - (length xor remainder)).toLong()
                        val more = ((if (l < limit) -1 else if (l == limit) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            state = -1515449616
                        } else {
                            state = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // The leftover count after whole words; 0 means no byte pass.
                        tail = buffer.size % 4
                        val l = tail.toLong()
                        val noTail = ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        val back = 0 - negIndex
                        val merged = back or length
                        val totalLength = buffer.size
                        // (x xor y) - 2*(not x and y) is x - y, so current is buffer[length -
                        // tailIndex].
                        val current = buffer[(back xor totalLength) - (totalLength.inv() and back) * 2].toInt()
                        val maskLength = buffer.size
                        val maskValue = mask[(negIndex or maskLength) * 2 - (maskLength xor negIndex)].toInt()
                        // not m + 2*(m or 1) equals m xor 1, so the result is mask XOR data at
                        // index length - tailIndex; for 10 bytes and tail 2 this touches 8 and
                        // then 9.
                        buffer[merged - back * 2 + (length xor back xor merged)] = ((maskValue.inv().toByte() + ((maskValue or 1).toByte() * 2).toByte()) xor current xor 1).toByte()
                        // not t + 2t is t - 1, and reaching tailIndex 1 ends the byte pass.
                        tail = tailIndex.inv() + tailIndex * 2
                        val l = tailIndex.toLong()
                        val belowTwo = ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo == 0) {
                            state = 935800592
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                    }
                    else -> {
                        state = 935800592
                        continue
                    }
                }
                state = -1058029970
            }
        }
    }
}
