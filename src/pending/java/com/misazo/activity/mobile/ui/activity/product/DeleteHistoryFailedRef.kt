/*
 * Exposes MBMovieGridListActivity.onDeleteHistoryFailed(Int, String) as a bound Function2 object,
 * so a caller can pass the activity's failure handler around as a plain two-argument function. The
 * name and signature strings handed to the function-reference base are built by decodeText.
 * decodeText runs teaMiniDec01 over a byte array in place, then turns the bytes into an interned
 * String. teaMiniDec01 is one loop driven by an int state. Its cases bind the arrays, combine
 * whole 4-byte words of the data with the key, then walk the leftover tail bytes one at a time,
 * and one case returns.
 */
package com.misazo.activity.mobile.ui.activity.product

import unnamed.AlignedLength
import unnamed.AlignedLengthTerm
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IntMix4
import unnamed.KeyWordJoin
import unnamed.TailIndex
import unnamed.WordCombine

/**
 * Arity 2 and the bound receiver go to FunctionReferenceImpl with MBMovieGridListActivity as owner
 * and flags 0; the name and signature arguments are produced by decodeText while each instance is
 * constructed.
 */
class DeleteHistoryFailedRef(receiver: Any?) :
    FunctionReferenceBase(2, receiver, MBMovieGridListActivity::class.java, decodeText(byteArrayOf()), decodeText(byteArrayOf()), 0), Function2<Int, String, Unit> {
    /**
     * Casts the stored receiver back to the activity and forwards both arguments unchanged; a
     * receiver of another type, or null, makes the cast throw.
     */
    override fun invoke(p1: Int, p2: String) {
        decodeText(byteArrayOf(93, 45))
        val receiver = this.receiver
        (receiver as MBMovieGridListActivity).onDeleteHistoryFailed(p1, p2)
    }

    companion object {
        /** Decrypts [bs] in place and returns it as interned UTF-8 text. */
        private fun decodeText(bs: ByteArray): String {
            teaMiniDec01(bs, byteArrayOf())
            return String(bs, Charsets.UTF_8).intern()
        }

        /**
         * Decrypts [data] in place with [key], stepping through a flattened state machine.
         */
        private fun teaMiniDec01(data: ByteArray, key: ByteArray) {
            // src is bound to the key and dst to the data by the setup case; idx is the byte
            // offset of the current 4-byte word, and prev and round track the leftover tail bytes.
            var src: ByteArray? = null
            var idx = 0
            var prev = 0
            var round = 0
            var state = -1389089525
            var dst: ByteArray? = null
            while (true) {
                val high = state ushr 8
                var proceed = 1
                // Each pass derives the case selector from state with fixed arithmetic, then
                // resets state to 1522413725, so a case that continues without assigning state
                // moves on to whichever case that value selects.
                val rotated = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
                val folded = (rotated and 2) or (-2104218099 - rotated)
                state = 1522413725
                when (1911905970 - folded + ((1643061898 - folded).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // combine one 4-byte word of the data with the key
                        val top = IntMix4.mix(idx and 0x7ef3fee8, idx, 3, 0x7ef3feeb and idx)
                        val keyTop = src!![top].toInt()
                        val notIdx = -1 - idx
                        // For any idx that is a multiple of 4, third is idx + 2 and second is idx
                        // + 1: with idx = 4, notIdx is -5, (notIdx or 0xfffffffd) is -1, so third
                        // = 6.
                        val third = idx + 3 + (notIdx or 0xfffffffd.toInt())
                        val keyThird = src!![third].toInt()
                        // (b and 0xff).inv() always has bit 16 set, so this is the unsigned byte
                        // shifted left 16; a byte of 0x12 gives 0x120000, and the second-byte part
                        // uses bit 8 the same way.
                        val keyThirdPart = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x10000)
                        // The inner sum is the product identity for keyTop × 0x1000000, placing
                        // the byte in bits 24–31, and x − 1 − (y.inv() or x) equals x or y, so
                        // keyUpper holds the top and third bytes together.
                        val keyUpper = keyThirdPart - 1 - (((keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)).inv() or keyThirdPart)
                        val second = idx + 2 + (notIdx or 0xfffffffe.toInt())
                        val keySecond = src!![second].toInt()
                        val keySecondPart = (keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x100)
                        val keyUpperThree = (((keySecondPart.inv() or 0x7003ce98) or keyUpper) - ((keySecondPart and 0x7003ce98) or keyUpper)).inv()
                        val keyLow = src!![idx].toInt() and 0xff
                        val keyWord = KeyWordJoin.join(keyUpperThree, keyLow, 1, (-1 - keyUpperThree) or (-1 - keyLow))
                        val dataTop = dst!![top].toInt()
                        val dataTopPart = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = dst!![third].toInt()
                        val dataThirdPart = (dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataTopPart or (dataThirdPart.inv() or 0x6d04865b)) - ((dataThirdPart and 0x6d04865b) or dataTopPart)).inv()
                        val dataSecond = dst!![second].toInt()
                        val dataSecondPart = (dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x100)
                        val dataUpperThree = IntMix4.mix((dataUpper.inv() and 0xa2169ab9.toInt()) and dataSecondPart, dataSecondPart, dataUpper, (dataUpper or 0xa2169ab9.toInt()) and dataSecondPart)
                        val dataLow = dst!![idx].toInt() and 0xff
                        val dataWord = (((dataUpperThree.inv() or 0xcb4557bf.toInt()) or dataLow) - ((dataUpperThree and 0xcb4557bf.toInt()) or dataLow)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        // Both comparisons against NaN are false, so shiftSign is 1, its ushr 31
                        // is 0, and shiftedKey equals keyWord.
                        val shiftSign = if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1
                        val shiftedKey = keyWord shl (shiftSign ushr 31)
                        val plain = WordCombine.combine(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The combined word is written back little-endian: bits 0–7 at idx, then
                        // bits 8–15, 16–23 and 24–31 at second, third and top.
                        dst!![idx] = plain.toByte()
                        dst!![second] = (plain ushr 8).toByte()
                        dst!![third] = (plain ushr 16).toByte()
                        dst!![top] = (plain ushr 24).toByte()
                        // (x xor 4) + 2·(x and 4) equals x + 4, so idx steps to the next word; 4
                        // becomes 8.
                        idx = (idx xor 4) + (idx and 4) * 2
                        val length = dst!!.size
                        val negTail = 0 - dst!!.size % 4
                        val position = idx.toLong()
                        val limit = AlignedLength.compute(0, (length and 2) or AlignedLengthTerm.compute(negTail, -4, 1, length), negTail * 3, 1).toLong()
                        val cmp = if (position < limit) -1 else if (position == limit) 0 else 1
                        // below is 1 only when cmp is -1, meaning idx is still under the limit;
                        // otherwise state becomes 2143844109 and the word loop stops.
                        val below = (cmp ushr 31) and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val length = dst!!.size
                        // offset equals prev, and 2·(L and p.inv()) − (L xor p) equals L − p, so
                        // pos is the prev-th byte from the end: L = 10 and prev = 2 give 8. The
                        // second read resolves to the same index.
                        val offset = 0 - (0 - prev)
                        val notOffset = offset.inv()
                        val pos = (length and notOffset) * 2 - (length xor offset)
                        val current = src!![pos]
                        val otherLength = dst!!.size
                        val other = src!![(notOffset and otherLength) - (offset and otherLength.inv())]
                        // (a xor b) + 2·(a and b) equals a + b, so the key byte is replaced by the
                        // sum of the two reads, wrapped to a byte.
                        src!![pos] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = dst!!.size
                        val negRound = 0 - round
                        val probe = src!![(length or negRound) - ((0x62a9adf9 and negRound.inv()) and length) + ((negRound or 0x62a9adf9) and length)].toDouble()
                        // A comparison with NaN yields 1 here, so proceed stays 1 and state
                        // becomes -2024148284; prev then takes round for the next tail step.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        if (proceed != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (proceed == 0) {
                            state = 805318515
                        }
                        prev = round
                        continue
                    }
                    52657964 -> { // if (len % 4 < 1)
                        // round is the number of bytes left after whole words, e.g. 2 for a
                        // 10-byte array; when it is 0 the state becomes -1993570078 instead of
                        // falling through to -90985124.
                        round = dst!!.size % 4
                        val remainder = round.toLong()
                        if ((((if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        // By 2·(a or b) − (a xor b) = a + b, this is size − size % 4, the bytes in
                        // whole words; for sizes 0–3 it is 0, so proceed clears and state becomes
                        // 2143844109. src and dst are bound either way.
                        if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                            proceed = 0
                        }
                        if (proceed == 0) {
                            state = -1993570078
                        }
                        if (proceed == 0) {
                            state = 2143844109
                        }
                        src = key
                        dst = data
                        idx = 0
                        continue
                    }
                    // The single return in the loop; every other case either continues or falls
                    // through.
                    773710557 -> return
                    1276874167 -> {
                        val length = dst!!.size
                        val negPrev = 0 - prev
                        val offset = 0 - negPrev
                        val otherLength = dst!!.size
                        val merged = offset or otherLength
                        val current = dst!![TailIndex.compute(offset, 2, merged, (otherLength xor offset) xor merged)]
                        val keyLength = dst!!.size
                        val keyByte = src!![AlignedLength.compute(0, AlignedLengthTerm.compute(negPrev, -4, 1, keyLength) or (keyLength and 2), negPrev * 3, 1)]
                        // The write index is length − prev by the same subtraction identity, and
                        // (2·(k or c) − k) − c equals k xor c modulo 256, so the byte becomes key
                        // byte xor data byte; 0x5A and 0x0F give 0x55.
                        dst!![(length and offset.inv()) * 2 - (length xor offset)] = ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // 0xf3749c95 is the bitwise complement of 0xc8b636a and 210461547 is that
                        // constant plus one, so round = prev − 1; prev = 3 gives 2. When prev is
                        // below 2, state goes to -1993570078.
                        round = (0xc8b636a xor prev) + (prev or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = prev.toLong()
                        if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Any selector value not listed sends the machine to -1993570078.
                        state = -1993570078
                        continue
                    }
                }
                // Cases that end without continue reach here and take -90985124 as the next state.
                state = -90985124
            }
        }
    }
}
