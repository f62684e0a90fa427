/*
 * Adapts MBMovieGridListActivity.onLoadCatalogSuccess into a one-argument function value whose
 * bound receiver is the activity. A call through the generic Function1 entry casts the argument to
 * a list of MediaItem and forwards it to the activity. The constructor builds the reference's name
 * and signature by running the companion decoder over inline byte arrays and interning the UTF-8
 * text. The decoder is a state loop that, on each pass, derives a dispatch value from the state
 * word. Its branches XOR four-byte words, add key bytes together, or XOR the trailing bytes
 * singly.
 */
package com.misazo.activity.mobile.ui.activity.product

import java.nio.charset.StandardCharsets
import unnamed.BitDiffOps
import unnamed.BitMixer4
import unnamed.BitOps
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexMath4
import unnamed.IndexMixer2
import unnamed.MediaItem
import unnamed.OffsetMath
import kotlin.jvm.functions.Function1 as UnaryFunction
import kotlin.Unit as UnitResult

/**
 * Arity 1, the carte receiver, the owning activity class, the decoded name and signature, and
 * flags 0 go to FunctionReferenceImpl.
 */
class CatalogLoadSuccessHandler(carte: Any?) : FunctionReferenceBase(1, carte, MBMovieGridListActivity::class.java, String(byteArrayOf().also { xorInPlaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), String(byteArrayOf().also { xorInPlaceAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), 0), UnaryFunction {

    // The list is passed on as given; a receiver that is not the activity fails the cast.
    fun invoke(p1: List<MediaItem>) {
        return (receiver as MBMovieGridListActivity).onLoadCatalogSuccess(p1)
    }

    // The list cast is unchecked, so only the outer type is tested here, and a wrong element type
    // shows up later when an element is read.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        invoke(value as List<MediaItem>)
        return UnitResult.INSTANCE
    }

    companion object {
        /** Decodes [data] in place with [key]. */
        private fun xorInPlaceAddDecrypt(data: ByteArray, key: ByteArray) {
            val input = data
            var target: ByteArray? = null
            var tailIndex = 0
            var wordIndex = 0
            var tail = 0
            var state = 1516727821
            var keyBytes: ByteArray? = null
            while (true) {
                val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = BitMixer4.mix(0x26cc2060 and spread.inv() and shifted, shifted, spread, (spread or 0x26cc2060) and shifted)
                val summed = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // This is the next state for any branch that continues without setting its own.
                state = -365117735
                var flag = 1
                when ((summed.inv() + (summed or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val size = target!!.size
                        val negIndex = 0 - tailIndex
                        // (size xor n) + 2*(size and n) equals size + n, so keyPos is size -
                        // tailIndex.
                        val keyPos = (size xor negIndex) + (size and negIndex) * 2
                        val current = keyBytes!![keyPos]
                        val size2 = target!!.size
                        val back = 0 - negIndex
                        val merged = back or size2
                        val other = keyBytes!![IndexMixer2.mix(back, 2, merged, size2 xor back xor merged)]
                        // 2*(o or c) - (o xor c) equals o + c, so this key byte becomes its own
                        // value plus the one at the index from IndexMixer2.mix, modulo 256.
                        keyBytes!![keyPos] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // A remainder of 0 means no trailing bytes and sends the loop to state
                        // -458924450.
                        tail = target!!.size % 4
                        val wide = tail.toLong()
                        if (((if (wide < 1L) -1 else if (wide == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val top = BitMixer4.mix(0xb82b9fa4.toInt() and wordIndex, wordIndex, 3, 0xb82b9fa7.toInt() and wordIndex)
                        val keyTop = keyBytes!![top]
                        val keyHigh = (keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) + (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)
                        val before = wordIndex - 1
                        // third reduces to wordIndex + (not wordIndex and 2) and second to
                        // wordIndex + (not wordIndex and 1), so a multiple of 4 gives +2 and +1.
                        val third = before - (wordIndex or 0xfffffffd.toInt())
                        val keyThird = keyBytes!![third]
                        val keyMid = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = BitOps.combine(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val second = before - (wordIndex or 0xfffffffe.toInt())
                        val keySecond = keyBytes!![second]
                        val keyLow = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x100)
                        // keyLow - 1 - (not keyUpper or keyLow) reduces to keyLow or keyUpper,
                        // which adds bits 8 to 15.
                        val keyUpper3 = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyFirst = keyBytes!![wordIndex].toInt() and 0xff
                        val keyWord = BitOps.combine(keyUpper3, keyFirst, 1, (-1 - keyUpper3) or (-1 - keyFirst))
                        val dataTop = target!![top]
                        val dataHigh = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) + (dataTop.toInt() and 0xfeffffff.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                        val dataThird = target!![third]
                        // (mid and not high) + high equals mid or high, since the two parts share
                        // no set bits.
                        val dataUpper = (((dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataSecond = target!![second]
                        val dataLow = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                        val dataUpper3 = ((dataLow.inv() or 0x3652d953 or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                        val dataFirst = target!![wordIndex].toInt() and 0xff
                        val dataWord = ((dataUpper3.inv() or 0x557285b4 or dataFirst) - ((dataUpper3 and 0x557285b4) or dataFirst)).inv()
                        val asDouble = keyWord.toDouble()
                        // Comparisons with NaN are always false, so the shift amount is 0 and
                        // shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // This combines the adjusted key word with the data word by XOR, using the
                        // a + b - 2*(a and b) identity.
                        val result = adjusted + dataWord - (adjusted and dataWord) * 2
                        target!![wordIndex] = result.toByte()
                        target!![second] = (result ushr 8).toByte()
                        target!![third] = (result ushr 16).toByte()
                        target!![top] = (result ushr 24).toByte()
                        // (w xor 4) + 2*(w and 4) equals w + 4, which moves to the next word.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val size = target!!.size
                        val negRemainder = 0 - target!!.size % 4
                        val wide = wordIndex.toLong()
                        val limit = IndexMath4.compute(0, (size and 2) or OffsetMath.compute(negRemainder, -4, 1, size), negRemainder * 3, 1).toLong()
                        val below = (if (wide < limit) -1 else if (wide == limit) 0 else 1) ushr 31 and 1
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        // (size xor not n) + 2*(size or n) + 1 reduces to size + n, that is size -
                        // size % 4, so arrays under four bytes clear flag; for example size 3
                        // gives 0.
                        if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // The key and data arrays are used in place, so both arrays passed in are
                        // overwritten.
                        keyBytes = key
                        target = input
                        wordIndex = 0
                        continue
                    }
                    511524454 -> {
                        val size = target!!.size
                        val negIndex = 0 - tailIndex
                        val back = 0 - negIndex
                        val size1 = target!!.size
                        // Both the data byte and the key byte come from index size - tailIndex.
                        val current = target!![(size1 or negIndex) * 2 - (size1 xor negIndex)]
                        val size2 = target!!.size
                        val keyByte = keyBytes!![(negIndex xor size2) + (size2 and negIndex) * 2]
                        // (k - c) + 2*(c and not k) equals k xor c modulo 256, and the write index
                        // also reduces to size - tailIndex.
                        target!![(size xor back) - (size.inv() and back) * 2] = ((keyByte - current).toByte() + ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        tail = BitDiffOps.diff(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val wide = tailIndex.toLong()
                        // tailIndex under 2 means the last trailing byte is done and sends the
                        // loop to state -458924450.
                        if (((if (wide < 2L) -1 else if (wide == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val size = target!!.size
                        val negTail = 0 - tail
                        // The key index reduces to size - tail.
                        val asDouble = keyBytes!![(size or negTail) - (0x9dab291 and negTail.inv() and size) + ((negTail or 0x9dab291) and size)].toDouble()
                        // The NaN comparison yields 1, so flag stays 1 and the loop goes to the
                        // key-update state -746753280.
                        if ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // The byte branch reads tailIndex, so the count from tail has to be copied
                        // here first.
                        tailIndex = tail
                        continue
                    }
                    else -> {}
                }
                // Branches that neither continue nor return, including unmatched dispatch values,
                // all resume from this state.
                state = -365117735
            }
        }
    }
}
