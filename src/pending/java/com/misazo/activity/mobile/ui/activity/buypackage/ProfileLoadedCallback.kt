/*
 * Wraps MBBuyPackageActivity.onLoadProfileSuccess as a (ProfileData) -> Unit value, so the
 * activity method can serve as the callback for a profile load. Construction passes 1, the
 * receiver, the activity class, two interned UTF-8 strings and 0 to the superclass constructor;
 * each string comes from a byte array decoded in place by xorDecryptInPlace. The decoder is a
 * state loop: one case checks the length and sets up data and key, one case XORs data four bytes
 * at a time up to the largest multiple of 4, and other cases handle the remaining tail bytes one
 * by one.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import Ea.BitMixer
import G5.ArrayIndexer
import B3.ArithmeticHelper
import V6.ProfileData
import java.nio.charset.StandardCharsets

// Bound callable reference to MBBuyPackageActivity.onLoadProfileSuccess.
class `ProfileLoadedCallback`(receiver: Any?) :
    kotlin.jvm.internal.k(
        1,
        receiver,
        MBBuyPackageActivity::class.java,
        run { val input = byteArrayOf()
    xorDecryptInPlace(input, byteArrayOf())
    String(input, StandardCharsets.UTF_8).intern() },
        run { val input = byteArrayOf()
    xorDecryptInPlace(input, byteArrayOf())
    String(input, StandardCharsets.UTF_8).intern() },
        0
    ),
    (ProfileData) -> Unit {

    // The receiver is cast on every call, so a receiver that is not an MBBuyPackageActivity throws
    // ClassCastException here.
    override fun invoke(profileData: ProfileData) {

         (receiver as MBBuyPackageActivity).onLoadProfileSuccess(profileData)
    }

    companion object {
        // Decodes [input] in place, XOR-ing it with [keyInput] four bytes at a time, then the remaining tail bytes.
        private fun xorDecryptInPlace(input: ByteArray, keyInput: ByteArray) {
            // source and, later, data are the caller's array itself, so the result is written back
            // into input.
            val source = input
            var data: ByteArray? = null
            var pos = 0
            var wordIndex = 0
            var tailIndex = 0
            var state = -894652659
            var key: ByteArray? = null
            while (true) {
                // Each pass turns state into a selector. merged below is high or spread, because a
                // + b - (a and b) equals a or b, and selector is merged + 0x56e7650f, because (a
                // xor c) + 2 * (a and c) equals a + c.
                val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                val merged = high + spread - (high and spread)
                val selector = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                // fallbackState is where the word case and the setup case go once there are no
                // more whole words to process.
                var fallbackState = 145880015
                state = 1298988808
                var flag = 1
                when (selector - 1434379843 + (selector.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Rewrites one byte of key from two key bytes picked by pos and data.size;
                        // key aliases keyInput, so the caller's key changes.
                        val length = data!!.size
                        val negPos = 0 - pos
                        val invNegPos = negPos.inv()
                        val keyPos = (length or negPos) - (0x23ed3929 and invNegPos and length) + ((0x23ed3929 or negPos) and length)
                        val b = key!![keyPos]
                        val length1 = data!!.size
                        val b1 = key!![(invNegPos xor length1) + (negPos or length1) * 2 + 1]
                        val negated = 0 - b
                        key!![keyPos] = ((2 * (b1.toInt() and negated.inv()).toByte()).toByte() - (b1.toInt() xor negated).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // index3 works out to wordIndex + 3 when wordIndex is a multiple of 4: for
                        // 8, the OR with 0xfffffffc gives -4, and 8 - 1 + 4 = 11.
                        val index3 = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                        val b = key!![index3]
                        val keyHigh = (b.toInt() and 0x1000000) * (b.toInt() or 0x1000000) + (b.toInt() and 0xfeffffff.toInt()) * (b.toInt().inv() and 0x1000000)
                        // index2 works out to wordIndex + 2 for multiples of 4: for 8, the OR
                        // gives -1, so 8 + 3 - 1 = 10.
                        val index2 = wordIndex + 3 + ((-1 - wordIndex) or 0xfffffffd.toInt())
                        val b1 = key!![index2]
                        // For any unsigned byte x, (x.inv() and 0x10000) is 0x10000, so this is x
                        // shl 16, for example 0x12 gives 0x120000.
                        val keyMid = (b1.toInt() and 0xff) * ((b1.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid.inv() or 0x45bca602)) - ((0x45bca602 and keyMid) or keyHigh)).inv()
                        val index1 = ArithmeticHelper.combine(0x29123d34 and wordIndex, wordIndex, 1, 0x29123d35 and wordIndex)
                        val b2 = key!![index1]
                        // (a.inv() and m) + a equals a or m, so the byte at index1, shifted by 8
                        // in the same way, is merged into keyUpper.
                        val keyPartial = (keyUpper.inv() and ((b2.toInt() and 0xff) * ((b2.toInt() and 0xff).inv() and 0x100))) + keyUpper
                        // a - 1 - (b.inv() or a) equals a or b, so keyWord also takes in
                        // key[wordIndex] as its low byte.
                        val keyWord = keyPartial - 1 - ((key!![wordIndex].toInt() and 0xff).inv() or keyPartial)
                        val b3 = data!![index3]
                        val dataHigh = (b3.toInt() and 0x1000000) * (b3.toInt() or 0x1000000) + (b3.toInt() and 0xfeffffff.toInt()) * (b3.toInt().inv() and 0x1000000)
                        val b4 = data!![index2]
                        val dataMid = (b4.toInt() and 0xff) * ((b4.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid.inv() or 0xe56f6087.toInt())) - ((0xe56f6087.toInt() and dataMid) or dataHigh)).inv()
                        val b5 = data!![index1]
                        val dataLowMid = (b5.toInt() and 0xff) * ((b5.toInt() and 0xff).inv() and 0x100)
                        val dataLow = data!![wordIndex].toInt() and 0xff
                        // The same identities make dataWord the OR of the four data bytes, read in
                        // the same order as keyWord, with data[wordIndex] as its lowest byte.
                        val dataWord = ((dataLowMid + dataUpper - (dataLowMid and dataUpper)) and dataLow.inv()) + dataLow
                        val d = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2 * (a and b) is a xor b, so this XORs a whole 32-bit word at
                        // once.
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val word = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        // The result goes back in the same order the bytes were read: low byte at
                        // wordIndex, then index1, index2 and index3 for the higher bytes.
                        data!![wordIndex] = word.toByte()
                        data!![index1] = (word ushr 8).toByte()
                        data!![index2] = (word ushr 16).toByte()
                        data!![index3] = (word ushr 24).toByte()
                        // Adds 4 by the same xor/and identity, for example 8 gives 12 + 0 = 12.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = data!!.size
                        val negRemainder = 0 - data!!.size % 4
                        val current = wordIndex.toLong()
                        // limit is length minus length % 4, for example 10 - 2 = 8, so words start
                        // at 0 and 4 and bytes 8 and 9 are left for the tail cases.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        // While more whole words remain, the loop goes back to -826922365; after
                        // the last word it takes fallbackState.
                        if (more != 0) {
                            fallbackState = 196573321
                        }
                        if (more != 0) {
                            state = -826922365
                            continue
                        }
                        state = fallbackState
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        // (length xor -t) + 2 * (length and -t) is length - tailIndex, for example
                        // 10 - 2 reads key[8], the first tail byte.
                        val length = data!!.size
                        val negTail = 0 - tailIndex
                        val d = key!![(length xor negTail) + (length and negTail) * 2].toDouble()
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        pos = tailIndex
                        continue
                    }
                    614184219 -> {
                        val length = data!!.size
                        val negPos = 0 - pos
                        val mixedIndex = BitMixer.mix(negPos, -4, 1, length)
                        val length1 = data!!.size
                        // The data byte is taken at length - pos, and the key index on the next
                        // line also works out to length - pos, so tail bytes pair with the key
                        // byte at the same position.
                        val b = data!![(length1 xor negPos) + (length1 and negPos) * 2]
                        val length2 = data!!.size
                        val posBack = 0 - negPos
                        val b1 = key!![(posBack.inv() and length2) * 2 - (length2 xor posBack)]
                        data!![ArrayIndexer.index(0, (length and 2) or mixedIndex, negPos * 3, 1)] =
                            ((b1 + b).toByte() - (2 * (b1.toInt() and b.toInt()).toByte()).toByte()).toByte()
                        tailIndex = (0xebda5001.toInt() or pos) + (0x1425affe or pos)
                        val current = pos.toLong()
                        val limit = 2L
                        val below = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        // When pos is at least 2, the loop continues with the state preset at the
                        // top of the pass; otherwise the pass ends through the reset after the
                        // when.
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        val length = input.size
                        // remainder is just input.size % 4, and the test below is length -
                        // remainder <= 0, which means fewer than 4 bytes. For example, length 3
                        // gives 0 and skips the word loop, while length 10 gives 8 and enters it.
                        val remainder = 0 - (0 - input.size % 4)
                        if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            fallbackState = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            state = fallbackState
                        }
                        // key and data are only set here, so every case that dereferences them
                        // depends on this setup having run before it.
                        key = keyInput
                        data = source
                        wordIndex = 0
                        continue
                    }
                    1888416065 -> {
                        // tailIndex is the number of bytes left after the whole words, for example
                        // 10 % 4 = 2; a value of 0 ends the pass without continuing.
                        tailIndex = data!!.size % 4
                        val current = tailIndex.toLong()
                        val limit = 1L
                        val below = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any selector that matches no case is sent to 196573321, the state the
                        // word loop and the setup case use once no words are left.
                        state = 196573321
                        continue
                    }
                }
                state = -518432968
            }
        }
    }
}
