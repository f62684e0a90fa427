/*
 * Forwards a nullable FastTrackOptionResponse to onGetFastTrackOptionSuccess on the held receiver,
 * cast to MBProductDetailActivity on each invoke. At construction, two interned strings are
 * filled: each byte list is copied into an array, decoded in place by decryptInPlace with a key,
 * and read as UTF-8. decryptInPlace runs a loop in which state is rotated and offset into a
 * selector. Each case does one step and assigns the next state, until the return case ends it. The
 * steps bind the arrays, transform whole 4-byte words from offset 0 upward, then process leftover
 * tail bytes while counting down.
 */
package com.misazo.activity.mobile.ui.activity.product

import arithmetic.ArithmeticHelper
import bits.BitMixer
import fasttrack.FastTrackOptionResponse
import indexing.ArrayIndexer

/**
 * The receiver type is not checked here; a wrong or null receiver only fails when invoke casts it.
 */
class FastTrackSuccessCallback(
    private val receiver: Any?
) : (FastTrackOptionResponse?) -> Unit {
    // Encoded name and signature of the referenced activity method
    private val functionName: String
    private val functionSignature: String
    /**
     * Each string must be decoded before toString reads the array, because decryptInPlace
     * overwrites the same array it is given.
     */
    init {
        val strList = kotlin.collections.listOf<Byte>()
        val bytes = ByteArray( strList.size )
        for (item2 in strList.indices) {
            val byte = strList.get(item2).toByte()
            bytes[item2] = byte
        }
        decryptInPlace(bytes, byteArrayOf())
        functionName = bytes.toString(java.nio.charset.StandardCharsets.UTF_8).intern()

        val strList2 = kotlin.collections.listOf<Byte>()
        val bytes2 = ByteArray( strList2.size )
        for (item2 in strList2.indices) {
            val byte = strList2.get(item2).toByte()
            bytes2[item2] = byte
        }
        decryptInPlace(bytes2, byteArrayOf())
        functionSignature = bytes2.toString(java.nio.charset.StandardCharsets.UTF_8).intern()
    }
    /**
     * response is passed on as given, null included; only receiver goes through the cast.
     */
    override fun invoke(
        response: FastTrackOptionResponse?
    ) {
        (receiver as MBProductDetailActivity).onGetFastTrackOptionSuccess(response)
    }

    private companion object {
        // Decodes the bytes in place with the given key, word by word and then the remaining tail bytes
        fun decryptInPlace(bytes: ByteArray, key: ByteArray) {
            val input = bytes
            // data and keyBytes are null until the setup case binds them, so every later !!
            // depends on that case running first.
            var data: ByteArray? = null
            var tailIndex = 0
            var wordOffset = 0
            // nextTailIndex holds the next tail count, which the key-read case copies into
            // tailIndex.
            var nextTailIndex = 0
            var state = -894652659
            var keyBytes: ByteArray? = null
            while (true) {
                // stateHigh is state shl 24: exactly one of the two products is nonzero, and it
                // equals state times 0x1000000.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                // a + b - (a and b) equals a or b, so with stateHigh this rotates state right by 8
                // bits.
                val stateMixed = stateShifted + stateHigh - (stateShifted and stateHigh)
                // (a xor C) + 2(a and C) equals a + C, so stateKey is the rotated state plus the
                // constant.
                val stateKey = (stateMixed xor 0x56e7650f) + (stateMixed and 0x56e7650f) * 2
                var fallbackState = 145880015
                // This is the fallback next state for cases that neither continue nor return.
                state = 1298988808
                var flag = 1
                when (stateKey - 1434379843 + (stateKey.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = data!!.size
                        val negTail = 0 - tailIndex
                        val invNegTail = negTail.inv()
                        // Both key indexes reduce to length - tailIndex, and 2(p and ~b) - (p xor
                        // b) equals p - b. With b = -k and p = k, that doubles the key byte,
                        // truncated to a byte.
                        val keyIndex = (length or negTail) - (0x23ed3929 and invNegTail and length) + ((0x23ed3929 or negTail) and length)
                        val keyByte = keyBytes!![keyIndex]
                        val length1 = data.size
                        val prevKeyByte = keyBytes[(invNegTail xor length1) + (negTail or length1) * 2 + 1]
                        val negKeyByte = 0 - keyByte
                        keyBytes[keyIndex] = ((2 * (prevKeyByte.toInt() and negKeyByte.inv()).toByte()).toByte() - (prevKeyByte.toInt() xor negKeyByte).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // For w a multiple of 4, index3 = w + 3, index2 = w + 2 (because ~w |
                        // 0xfffffffd is -1) and index1 comes from ArithmeticHelper.
                        val index3 = wordOffset - 1 - (wordOffset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes!![index3]
                        val keyPart3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val index2 = wordOffset + 3 + ((-1 - wordOffset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = ((keyPart3 or (keyPart2.inv() or 0x45bca602)) - ((0x45bca602 and keyPart2) or keyPart3)).inv()
                        val index1 = ArithmeticHelper.combine(0x29123d34 and wordOffset, wordOffset, 1, 0x29123d35 and wordOffset)
                        val keyByte1 = keyBytes[index1]
                        val keyUpper = (keyHigh.inv() and ((keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100))) + keyHigh
                        // a - 1 - (~b or a) equals a or b, so the unsigned key byte at wordOffset
                        // fills the low 8 bits.
                        val keyWord = keyUpper - 1 - ((keyBytes[wordOffset].toInt() and 0xff).inv() or keyUpper)
                        val dataByte3 = data!![index3]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = data[index2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0xe56f6087.toInt())) - ((0xe56f6087.toInt() and dataPart2) or dataPart3)).inv()
                        val dataByte1 = data[index1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPart0 = data[wordOffset].toInt() and 0xff
                        // ((p1 + h - (p1 and h)) and ~p0) + p0 equals p1 or h or p0, packing the
                        // data bytes with the byte at wordOffset lowest.
                        val dataWord = ((dataPart1 + dataHigh - (dataPart1 and dataHigh)) and dataPart0.inv()) + dataPart0
                        val keyWordAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) equals a xor b, so mixed is the key word xor the data
                        // word.
                        val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                        // The result is stored little-endian across the same four positions it was
                        // read from.
                        data[wordOffset] = result.toByte()
                        data[index1] = (result ushr 8).toByte()
                        data[index2] = (result ushr 16).toByte()
                        data[index3] = (result ushr 24).toByte()
                        // This adds 4 without carry logic: (x xor 4) + 2(x and 4); for example, 0
                        // gives 4 and 4 gives 8.
                        wordOffset = (wordOffset xor 4) + (wordOffset and 4) * 2
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        val position = wordOffset.toLong()
                        // limit is length - length % 4; for example, 11 bytes give 8, so offsets 0
                        // and 4 are processed as words.
                        val limit = ((length xor negTail) + (length and negTail) * 2).toLong()
                        // ushr 31 keeps only the sign of compare(), so hasMore is 1 exactly while
                        // wordOffset < limit.
                        val hasMore = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (hasMore != 0) {
                            fallbackState = 196573321
                        }
                        if (hasMore != 0) {
                            state = -826922365
                            continue
                        }
                        state = fallbackState
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        val length = data!!.size
                        val negNext = 0 - nextTailIndex
                        // The key index is length - nextTailIndex, and tailIndex then takes over
                        // the count for the next tail step.
                        val keyValue = keyBytes!![(length xor negNext) + (length and negNext) * 2].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tailIndex = nextTailIndex
                        continue
                    }
                    614184219 -> {
                        val length = data!!.size
                        val negTail = 0 - tailIndex
                        val mixedIndex = BitMixer.combine(negTail, -4, 1, length)
                        val length1 = data.size
                        // The data byte and the key byte are both read at length - tailIndex, and
                        // k + d - 2(k and d) equals k xor d.
                        val dataByte = data[(length1 xor negTail) + (length1 and negTail) * 2]
                        val length2 = data.size
                        val tail = 0 - negTail
                        val keyByte = keyBytes!![(tail.inv() and length2) * 2 - (length2 xor tail)]
                        data[ArrayIndexer.combine(0, (length and 2) or mixedIndex, negTail * 3, 1)] =
                            ((keyByte + dataByte).toByte() - (2 * (keyByte.toInt() and dataByte.toInt()).toByte()).toByte()).toByte()
                        // The two constants share no bits and sum to 0xffffffff, so this equals
                        // tailIndex - 1; for example, 2 gives 1.
                        nextTailIndex = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                        val position = tailIndex.toLong()
                        val limit = 2L
                        // position < 2 means the byte just handled was the last tail byte.
                        val isBelow = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (isBelow != 0) {
                            state = 196573321
                        }
                        if (isBelow == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        val length = bytes.size
                        val tailLength = 0 - (0 - bytes.size % 4)
                        // (a xor b) - 2(~a and b) equals a - b, so the test is length - tailLength
                        // <= 0. For example, 3 bytes give 0 and skip the words, while 9 bytes give
                        // 8.
                        if ((length xor tailLength) - (length.inv() and tailLength) * 2 <= 0) {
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
                        // Binding the arrays here, after the branch is chosen, means later cases
                        // never read input or key directly.
                        keyBytes = key
                        data = input
                        wordOffset = 0
                        continue
                    }
                    1888416065 -> {
                        // This is the count of bytes after the last whole word: 0 means no tail,
                        // and 9 bytes give 1.
                        nextTailIndex = data!!.size % 4
                        val position = nextTailIndex.toLong()
                        val limit = 1L
                        val isBelow = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (isBelow != 0) {
                            state = 196573321
                        }
                        if (isBelow == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Unmatched selectors set this state explicitly and continue, rather than
                        // reaching the default below.
                        state = 196573321
                        continue
                    }
                }
                // This is reached by cases that fall out of the when without continuing.
                state = -518432968
            }
        }
    }


}
