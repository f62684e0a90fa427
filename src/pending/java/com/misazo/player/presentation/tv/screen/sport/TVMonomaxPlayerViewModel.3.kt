package com.misazo.player.presentation.tv.screen.sport

import com.misazo.player.domain.model.AudioTrackModel
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.BaseViewModel
import unnamed.CombineOps
import unnamed.MaskOps
import unnamed.MixOps
import unnamed.StepOps
import unnamed.SumOps
import unnamed.WideOps

class TVMonomaxPlayerViewModel : BaseViewModel() {
    companion object {
        /**
         * Int addition wraps on overflow, so this sum stays a fixed 32-bit value that the index
         * and size expressions in addAudioTrackList rely on.
         */
        private val stable: Int = (0x51e40a20 + 0x2c10f70c + 0xb194a164.toInt())

        // Decodes [data] in place with [key]: four bytes at a time, then the remaining tail bytes.
        private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
            val source = data
            var keyBytes: ByteArray? = null
            var state = 1516727821
            var tailIndex = 0
            var wordIndex = 0
            var tailCount = 0
            var target: ByteArray? = null
            // A state machine: each pass derives a selector from state, and each branch sets the
            // next state before continuing.
            while (true) {
                // If bit 24 of state is set, the first product keeps it and the second is zero;
                // otherwise only the second term adds it, so this equals state with bit 24 set.
                val flipped = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = MixOps.mix(0x26cc2060 and flipped.inv() and shifted, shifted, flipped, (flipped or 0x26cc2060) and shifted)
                val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                var nextState = -1605440657
                state = -365117735
                var flag = 1
                when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        // (a xor b) + (a and b) * 2 equals a + b, so keyPos is size - tailIndex.
                        val keyPos = (length xor negTail) + (length and negTail) * 2
                        val current = keyBytes!![keyPos]
                        val lengthAgain = target.size
                        val tail = 0 - negTail
                        val tailOrLength = tail or lengthAgain
                        val next = keyBytes[SumOps.sum(tail, 2, tailOrLength, lengthAgain xor tail xor tailOrLength)]
                        // (n or c) * 2 - (n xor c) equals n + c, so this key byte becomes the byte
                        // sum of both, wrapping at 8 bits.
                        keyBytes[keyPos] = (((next.toInt() or current.toInt()).toByte() * 2).toByte() - (next.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        tailCount = target!!.size % 4
                        val wideCount = tailCount.toLong()
                        // The sign bit of the comparison is set only when the tail count is below
                        // one; with no tail bytes the loop leaves through this branch.
                        if (((if (wideCount < 1L) -1 else if (wideCount == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // This is the highest index of the current four-byte word; the other three
                        // are wordIndex, third and second.
                        val top = MixOps.mix(0xb82b9fa4.toInt() and wordIndex, wordIndex, 3, 0xb82b9fa7.toInt() and wordIndex)
                        val keyTop = keyBytes!![top].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val before = wordIndex - 1
                        val second = before - (wordIndex or 0xfffffffd.toInt())
                        val keySecond = keyBytes[second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x10000)
                        val keyUpper = CombineOps.combine(keySecondShifted, keyHigh, 1, (-1 - keySecondShifted) or (-1 - keyHigh))
                        val third = before - (wordIndex or 0xfffffffe.toInt())
                        val keyThird = keyBytes[third].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x100)
                        val keyUpperThree = keyThirdShifted - 1 - (keyUpper.inv() or keyThirdShifted)
                        val keyLow = keyBytes[wordIndex].toInt() and 0xff
                        val keyWord = CombineOps.combine(keyUpperThree, keyLow, 1, (-1 - keyUpperThree) or (-1 - keyLow))
                        val dataTop = target!![top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataSecond = target[second].toInt() and 0xff
                        val dataUpper = (dataHigh.inv() and (dataSecond * (dataSecond.inv() and 0x10000))) + dataHigh
                        val dataThird = target[third].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x100)
                        val dataUpperThree = ((dataUpper or (dataThirdShifted.inv() or 0x3652d953)) - ((dataThirdShifted and 0x3652d953) or dataUpper)).inv()
                        val dataLow = target[wordIndex].toInt() and 0xff
                        val dataWord = ((dataUpperThree.inv() or 0x557285b4 or dataLow) - ((dataUpperThree and 0x557285b4) or dataLow)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the shift amount is always 0 and
                        // keyWord is used unchanged.
                        val keyWordShifted = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val keyPart = -1254002618 - ((keyWordShifted and 2) or (-1672003491 - keyWordShifted))
                        // a + b - 2(a and b) equals a xor b, so each word is the data word xored
                        // with the key word.
                        val word = keyPart + dataWord - (keyPart and dataWord) * 2
                        // The word is written back little-endian: its low byte goes to wordIndex,
                        // its top byte to the highest index.
                        target[wordIndex] = word.toByte()
                        target[third] = (word ushr 8).toByte()
                        target[second] = (word ushr 16).toByte()
                        target[top] = (word ushr 24).toByte()
                        // (a xor 4) + (a and 4) * 2 equals a + 4, so this moves to the next word.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = target.size
                        // Words stop before the last size % 4 bytes, which are handled one at a
                        // time afterwards. For example, a 6-byte array has one word and two tail
                        // bytes.
                        val negRemainder = 0 - target.size % 4
                        val wideIndex = wordIndex.toLong()
                        val wideEnd = WideOps.widen((length and 2) or MaskOps.mask(negRemainder, length), negRemainder * 3).toLong()
                        val below = (if (wideIndex < wideEnd) -1 else if (wideIndex == wideEnd) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            nextState = -365117735
                        }
                        if (below != 0) {
                            state = nextState
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // This sum reduces to length minus the remainder; when it is not positive
                        // there is no full word and the word pass is skipped.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            nextState = -365117735
                        }
                        if (flag != 0) {
                            state = nextState
                        } else {
                            state = -169475207
                        }
                        // Decoding happens in place: target aliases the caller's array, so data
                        // itself is overwritten.
                        keyBytes = key
                        target = source
                        wordIndex = 0
                        continue
                    }
                    511524454 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val lengthAgain = target.size
                        // Both indexes reduce to size - tailIndex, so each tail byte pairs with
                        // the key byte at the same position.
                        val dataByte = target[(lengthAgain or negTail) * 2 - (lengthAgain xor negTail)]
                        val lengthThird = target.size
                        val keyByte = keyBytes!![(negTail xor lengthThird) + (lengthThird and negTail) * 2]
                        // (k - d) + 2(~k and d) equals k xor d, so each tail byte is xored with
                        // its key byte.
                        target[(length xor tail) - (length.inv() and tail) * 2] = ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        tailCount = StepOps.step(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val wideTail = tailIndex.toLong()
                        if (((if (wideTail < 2L) -1 else if (wideTail == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target!!.size
                        val negCount = 0 - tailCount
                        val keyValue = keyBytes!![(length or negCount) - (0x9dab291 and negCount.inv() and length) + ((negCount or 0x9dab291) and length)].toDouble()
                        // The comparison with NaN is false, which yields 1, so flag stays 1 and
                        // this branch always sets the same state.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tailIndex = tailCount
                        continue
                    }
                    else -> {
                    }
                }
                state = -365117735
            }
        }
    }

    /**
     * The list is owned by the view model, and callers hand in a copy source rather than sharing
     * it.
     */
    private val audioTrackList: MutableList<AudioTrackModel> = mutableListOf()

    /**
     * Replaces the stored tracks with the given ones; an empty list leaves the stored list empty.
     */
    fun addAudioTrackList(tracks: List<AudioTrackModel>) {
        val encoded = ByteArray(6)
        encoded[0] = 32
        encoded[1] = 25
        val stableValue = stable
        val inverted = stableValue.inv()
        // The index is derived from stable, so it is computed at run time rather than written as a
        // literal.
        encoded[((0x1d10031 and (inverted + 2012603956 - (0x77f5e634 and inverted))) + ((stableValue and 0x4a85) or 0x6a86)) xor 0x1d16ab5] = 59
        encoded[3] = -52
        encoded[4] = 102
        encoded[5] = -19
        val base = (0xf7fedbff.toInt() or inverted) - 933157819
        val wideStable = stableValue.toLong()
        // Each byte of stable is spread so that its bits land in alternate positions of a 16-bit
        // lane, and a constant is then added across the lanes.
        val spreadSum = (((((wideStable ushr 24) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48 or
            ((((((wideStable ushr 16) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
            (((((wideStable ushr 8) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16 or
            (((wideStable and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L)))) +
            90073165141640452L
        // Each carryN block collects the odd bits of one lane and packs them back into a byte.
        val carry3 = (spreadSum ushr 48) and 0xaaaaL
        val pairs3 = ((carry3 ushr 2) or (carry3 ushr 1)) and 0x33333333L
        val nibbles3 = ((pairs3 ushr 2) or pairs3) and 0xf0f0f0fL
        val carry2 = (spreadSum ushr 32) and 0xaaaaL
        val pairs2 = ((carry2 ushr 2) or (carry2 ushr 1)) and 0x33333333L
        val nibbles2 = ((pairs2 ushr 2) or pairs2) and 0xf0f0f0fL
        val carry1 = (spreadSum ushr 16) and 0xaaaaL
        val pairs1 = ((carry1 ushr 2) or (carry1 ushr 1)) and 0x33333333L
        val nibbles1 = ((pairs1 ushr 2) or pairs1) and 0xf0f0f0fL
        val carry0 = spreadSum and 0xaaaaL
        val pairs0 = ((carry0 ushr 2) or (carry0 ushr 1)) and 0x33333333L
        val nibbles0 = ((pairs0 ushr 2) or pairs0) and 0xf0f0f0fL
        // The key length comes from the packed value and stable, so its size follows from those
        // constants alone.
        val cipherKey = ByteArray(0xd8752670.toInt() xor (base + (((((nibbles0 ushr 4) or nibbles0) and 0xff00ffL) or (((((nibbles1 ushr 4) or nibbles1) and 0xff00ffL) shl 8) +
            (((((nibbles2 ushr 4) or nibbles2) and 0xff00ffL) shl 16) + ((((nibbles3 ushr 4) or nibbles3) and 0xff00ffL) shl 24)))).toInt() or 0x10140232)))
        cipherKey[0] = 107
        cipherKey[1] = 59
        cipherKey[2] = 112
        cipherKey[3] = -106
        val lowMask = (inverted or 0x394956d0) and 0x70410400
        val highMask = ((stableValue or 0x3dfdfffb) - 1040056315) or 0x86020004.toInt()
        // The index is computed at run time and must fall inside cipherKey.
        cipherKey[StepOps.step(highMask or lowMask, 2, lowMask.inv() xor highMask, 1) xor 0xf6430400.toInt()] = 13
        cipherKey[5] = -98
        // The buffer is decoded in place before it becomes a String; this step must come before
        // the String is built.
        xorInplace_ADD_Decrypt_03(encoded, cipherKey)
        val charset: Charset = StandardCharsets.UTF_8
        // The interned String is not stored; only the interning takes effect.
        String(encoded, charset).intern()
        // Clearing before adding makes the call a full replacement rather than an append.
        audioTrackList.clear()
        audioTrackList.addAll(tracks)
    }
}
