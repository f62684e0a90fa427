/*
 * Forwards a (status, message) failure to onGetFastTrackOptionFailed on the held receiver, cast to
 * MBProductDetailActivity each time invoke runs. At construction, two interned strings are built:
 * each list of bytes is copied into an array, decoded in place by the companion's decryptInPlace
 * with a key, then read as UTF-8. decryptInPlace is a loop over one integer state. Each pass turns
 * the state into a case selector, runs one step and sets the next state, until the return case is
 * reached. Its steps bind the buffers, transform whole 4-byte words from the front, then handle
 * the leftover tail bytes one at a time.
 */
package com.misazo.activity.mobile.ui.activity.product

import bitmath.BitMath
import bits.BitMixer
import indexing.ArrayIndexer
import mixing.BitMix

/**
 * The receiver is held untyped and is only checked when invoke casts it, so a receiver of the
 * wrong type fails at call time, not at construction.
 */
class FastTrackFailedCallback(
    private val receiver: Any?
) : (Int, String) -> Unit {
    // Encoded name and signature of the referenced activity method
    private val functionName: String
    private val functionSignature: String
    /**
     * Both strings follow the same order: copy, decode in place, then toString. Reading the array
     * before decryptInPlace would give the undecoded bytes, and intern makes equal results share
     * one String instance.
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
     * The cast throws if receiver is null or is not an MBProductDetailActivity; status and message
     * are passed through unchanged.
     */
    override fun invoke(
        status: Int,
        message: String
    ) {
        (receiver as MBProductDetailActivity).onGetFastTrackOptionFailed(status, message)
    }

    private companion object {
        // Decodes the bytes in place with the given key, word by word and then the remaining tail bytes
        fun decryptInPlace(bytes: ByteArray, key: ByteArray) {
            val input = bytes
            // data and keyBytes stay null until the setup case assigns them, so the !! reads in
            // the other cases rely on setup running first.
            var data: ByteArray? = null
            var tailIndex = 0
            var currentTail = 0
            var wordOffset = 0
            var state = -1003175592
            var keyBytes: ByteArray? = null
            while (true) {
                // stateHigh equals state shl 24: whatever bit 24 holds, one product is zero and
                // the other is state times 0x1000000.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val stateMixed = (((stateShifted.inv() or 0xbeb383ec.toInt()) or stateHigh) - ((stateShifted and 0xbeb383ec.toInt()) or stateHigh)).inv()
                val stateKey = -1171264002 - ((stateMixed and 2) or (-130029571 - stateMixed))
                // This is the default next state for a case that ends without continuing; cases
                // that assign state and continue replace it.
                state = -1216566512
                var fallbackState = 935800592
                // If no case matches the selector, the empty else falls through to the fixed state
                // assigned at the loop end.
                when (0xbdd888e4.toInt() xor (stateKey.inv() + (stateKey or 1) * 2)) {
                    -1922532006 -> {
                        val length = data!!.size
                        val negTail = 0 - tailIndex
                        val keyValue = keyBytes!![ArrayIndexer.combine(0, (length and 2) or BitMixer.combine(negTail, -4, 1, length), negTail * 3, 1)].toDouble()
                        if ((if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        // currentTail takes the current tail count so the tail and key steps index
                        // from it.
                        currentTail = tailIndex
                        continue
                    }
                    -1486048729 -> {
                        val length = bytes.size
                        // Setup step: (a and ~b) - (~a and b) equals a - b, so the test is length
                        // - tailLength <= 0. For example, 10 bytes give 10 - 2 = 8 and word
                        // processing is chosen; 3 bytes give 0 and it is skipped.
                        val tailLength = 0 - (0 - bytes.size % 4)
                        val hasWords: Int
                        if ((length and tailLength.inv()) - (length.inv() and tailLength) <= 0) {
                            hasWords = 0
                        } else {
                            hasWords = 1
                        }
                        if (hasWords != 0) {
                            fallbackState = -1515449616
                        }
                        if (hasWords != 0) {
                            state = fallbackState
                        } else {
                            state = -10521562
                        }
                        // This binds the working references and starts at word 0; later steps read
                        // only data and keyBytes.
                        keyBytes = key
                        data = input
                        wordOffset = 0
                        continue
                    }
                    -497756741 -> {
                        val length = data!!.size
                        val negTail = 0 - currentTail
                        // Both key indexes here reduce to length - currentTail, so the key byte
                        // there is replaced by twice its value, truncated to a byte: k xor ~k is
                        // -1, and -1 + 2k + 1 = 2k. This case sets no state, so it ends at the
                        // default state below.
                        val keyIndex = (length or negTail) * 2 - (length xor negTail)
                        val keyByte = keyBytes!![keyIndex]
                        val length1 = data.size
                        val prevKeyByte = keyBytes[(negTail or length1) - (0x45569591 and negTail.inv() and length1) + ((0x45569591 or negTail) and length1)]
                        keyBytes[keyIndex] = ((((prevKeyByte.toInt() xor keyByte.toInt().inv()).toByte() + (2 * (prevKeyByte.toInt() or keyByte.toInt()).toByte()).toByte()).toByte() + 1.toByte()).toByte())
                    }
                    256719606 -> {
                        // For a word offset w that is a multiple of 4, index3 = w + 3, index2 = w
                        // + 2 and index1 = w + 1; for example, w = 4 gives 7, 6 and 5.
                        val index3 = wordOffset - 1 - (wordOffset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes!![index3]
                        // keyPart3 is keyByte3 shl 24 by the same identity as stateHigh. keyPart2
                        // and keyPart1 are the unsigned byte shifted by 16 and by 8, because the
                        // inverted low byte always has those bits set.
                        val keyPart3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val index2 = wordOffset + 2 - (wordOffset and 2)
                        val keyByte2 = keyBytes[index2]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = BitMix.combine(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                        val index1 = wordOffset + 2 + ((-1 - wordOffset) or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[index1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = keyPart1 - 1 - (keyHigh.inv() or keyPart1)
                        val keyPart0 = keyBytes[wordOffset].toInt() and 0xff
                        val keyWord = ((keyPart0 or (keyUpper.inv() or 0xd2faa664.toInt())) - ((keyUpper and 0xd2faa664.toInt()) or keyPart0)).inv()
                        // Data bytes are read at the same four indices, so each data word lines up
                        // with its key bytes.
                        val dataByte3 = data!![index3]
                        val dataByte2 = data[index2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataByte1 = data[index1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPart0 = data[wordOffset].toInt() and 0xff
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val keyWordAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataUpper = -659933419 - ((1983400305 - dataPart3) or (dataPart3 and 2))
                        val dataMid = (dataUpper xor dataPart2.inv()) + (dataUpper or dataPart2) * 2 + 1
                        val dataLow = (dataMid xor dataPart0) + (dataMid and dataPart0) * 2
                        val dataWord = (dataLow or dataPart1) - (0x8249843b.toInt() and dataPart1.inv() and dataLow) + ((dataPart1 or 0x8249843b.toInt()) and dataLow)
                        val result = BitMath.combine(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The result is written back little-endian: the low byte at wordOffset,
                        // the high byte at index3.
                        data[wordOffset] = result.toByte()
                        data[index1] = (result ushr 8).toByte()
                        data[index2] = (result ushr 16).toByte()
                        data[index3] = (result ushr 24).toByte()
                        // This adds 4, since x + 4 = (x xor 4) + 2(x and 4); for example, 4 gives
                        // 0 + 8 = 8.
                        wordOffset = (wordOffset xor 4) + (wordOffset and 4) * 2
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        val position = wordOffset.toLong()
                        // limit = length + negTail = length - length % 4, the end of the last
                        // whole word; for example, 10 bytes give 8.
                        val limit = ((length or negTail) * 2 - (length xor negTail)).toLong()
                        // compare() ushr 31 is 1 only for -1, so hasMore is 1 exactly while
                        // wordOffset < limit, and the next state depends on that.
                        val hasMore = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (hasMore != 0) -1515449616 else 935800592
                        if (hasMore != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // This is the count of bytes left after the whole words: 8 bytes give 0
                        // (no tail, position < 1), and 10 bytes give 2.
                        tailIndex = data!!.size % 4
                        val position = tailIndex.toLong()
                        val limit = 1L
                        val isBelow = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (isBelow == 0) {
                            state = 935800592
                        }
                        if (isBelow != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        // Every index in this step reduces to length - currentTail. For example,
                        // 10 bytes with currentTail 2 use index 8, and the data byte there is
                        // combined with the key byte at the same index and written back.
                        val length = data!!.size
                        val negTail = 0 - currentTail
                        val tail = 0 - negTail
                        val combined = tail or length
                        val length1 = data.size
                        val dataByte = data[(tail xor length1) - (length1.inv() and tail) * 2]
                        val length2 = data.size
                        val keyByte = keyBytes!![(negTail or length2) * 2 - (length2 xor negTail)]
                        data[combined - tail * 2 + (length xor tail xor combined)] =
                            ((((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt()) xor 1).toByte())
                        // ~c + 2c = c - 1, so the tail count drops by one per byte. The test
                        // currentTail < 2 then marks whether this byte was the last one, at length
                        // - 1.
                        tailIndex = currentTail.inv() + currentTail * 2
                        val position = currentTail.toLong()
                        val limit = 2L
                        val isBelow = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (isBelow == 0) {
                            state = 935800592
                        }
                        if (isBelow != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                // Cases that neither return nor continue, including unmatched selectors, reach
                // this fixed next state.
                state = 935800592
            }
        }
    }

}
