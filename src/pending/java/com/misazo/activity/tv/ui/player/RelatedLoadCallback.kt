/*
 * Adapts a one-argument function call into a method call on the activity: invoke casts the stored
 * receiver to TVPlayerActivity and passes the list to onLoadRelatedSuccess. The two strings given
 * to the superclass constructor come from decryptedName and decryptedSignature. Each of those runs
 * a byte array through xorInplaceDecrypt03, decodes it as UTF-8 and interns it.
 * xorInplaceDecrypt03 rewrites its data array in place, first four bytes at a time against the key
 * and then byte by byte over the remainder, with a state variable choosing each next step.
 */
package com.misazo.activity.tv.ui.player

import mixing.BitMixer
import mixing.BitMixerR
import mixing.ShiftMixer
import indexing.ArrayIndexer
import arith.ArithmeticHelper
import bits.BitMix
import model.ProductElement

/** 相关内容加载成功回调，转发给 TVPlayerActivity.onLoadRelatedSuccess。 */
class RelatedLoadCallback(activity: Any?) :
    kotlin.jvm.internal.k(1, activity, TVPlayerActivity::class.java, decryptedName(), decryptedSignature(), 0),
    kotlin.jvm.functions.Function1<List<ProductElement>, Unit> {
    /**
     * The cast throws ClassCastException if the receiver handed to the superclass is not a
     * TVPlayerActivity; the list is passed on unchanged.
     */
    override fun invoke(p: List<ProductElement>) = (receiver as TVPlayerActivity).onLoadRelatedSuccess(p)
}

/**
 * The decoding runs again on every call, since nothing is cached; intern makes repeated results
 * share one String instance.
 */
private fun decryptedName(): String {
    val encoded = byteArrayOf()
    xorInplaceDecrypt03(encoded, byteArrayOf())
    return String(encoded, Charsets.UTF_8).intern()
}

/**
 * Same steps as decryptedName, applied to its own arrays; the result is the second string handed
 * to the superclass.
 */
private fun decryptedSignature(): String {
    val encoded = byteArrayOf()
    xorInplaceDecrypt03(encoded, byteArrayOf())
    return String(encoded, Charsets.UTF_8).intern()
}

/**
 * Loops until the selector reaches the return branch: each pass derives a selector from state, and
 * the chosen branch sets state for the next pass. buffer and keyBytes alias data and key, so the
 * key array is also written during the tail steps.
 */
private fun xorInplaceDecrypt03(data: ByteArray, key: ByteArray) {
    val input = data
    lateinit var buffer: ByteArray
    var tailIndex = 0
    var offset = 0
    var nextTail = 0
    var state = 1516727821
    lateinit var keyBytes: ByteArray
    while (true) {
        val stateBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateShifted = state ushr 8
        val mixedState = ArithmeticHelper.combine(0x26cc2060 and stateBit.inv() and stateShifted, stateShifted, stateBit, (stateBit or 0x26cc2060) and stateShifted)
        // (x xor c) + (x and c) * 2 equals x + c, so folded is mixedState plus the constant, with
        // 32-bit wraparound.
        val folded = (mixedState xor 0x264c5215) + (mixedState and 0x264c5215) * 2
        state = -365117735
        var flag = 1
        // folded.inv() + (folded or 1) * 2 equals folded xor 1; for example 6 gives 7 and 7 gives
        // 6.
        when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
            -1896910703 -> {
                val length = buffer.size
                val negIndex = 0 - tailIndex
                // (a xor b) + (a and b) * 2 is a + b, so targetIndex is size minus tailIndex; size
                // 7 with tailIndex 1 gives 6.
                val targetIndex = (length xor negIndex) + (length and negIndex) * 2
                val current = keyBytes[targetIndex]
                val length2 = buffer.size
                val posIndex = 0 - negIndex
                val combined = posIndex or length2
                val source = keyBytes[BitMixerR.resolve(posIndex, 2, combined, length2 xor posIndex xor combined)]
                // 2 * (s or c) - (s xor c) equals s + c, so the key byte becomes the low 8 bits of
                // source plus current.
                keyBytes[targetIndex] = ((2 * (source.toInt() or current.toInt()).toByte()).toByte() - (source.toInt() xor current.toInt()).toByte()).toByte()
                state = -746753280
                continue
            }
            -1725904394 -> {
                // The remainder counts the bytes left after the last full word; order is -1 only
                // when it is below 1, so this branch moves to another state only when there is no
                // remainder.
                nextTail = buffer.size % 4
                val current = nextTail.toLong()
                val limit = 1L
                val order = if (current < limit) -1 else if (current == limit) 0 else 1
                if (((order ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            -1399959314 -> {
                val index3 = ArithmeticHelper.combine(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                val keyByte3 = keyBytes[index3].toInt()
                val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                val offsetMinusOne = offset - 1
                // offset is always a multiple of 4, so offset or 0xfffffffd is -3 and offset or
                // 0xfffffffe is -2. That gives index2 = offset + 2 and index1 = offset + 1; with
                // offset 8 they are 10 and 9.
                val index2 = offsetMinusOne - (offset or 0xfffffffd.toInt())
                val keyByte2 = keyBytes[index2].toInt()
                // (b and 0xff).inv() always has bit 16 set, so the product is the unsigned byte
                // shifted left by 16; keyPart1 does the same with bit 8.
                val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                val keyHigh = BitMix.merge(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                val index1 = offsetMinusOne - (offset or 0xfffffffe.toInt())
                val keyByte1 = keyBytes[index1].toInt()
                val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                // a - 1 - (b.inv() or a) equals a or b, so keyUpper merges byte 1 into the upper
                // bits.
                val keyUpper = keyPart1 - 1 - (keyHigh.inv() or keyPart1)
                val keyPart0 = keyBytes[offset].toInt() and 0xff
                val keyWord = BitMix.merge(keyUpper, keyPart0, 1, (-1 - keyUpper) or (-1 - keyPart0))
                val dataByte3 = buffer[index3].toInt()
                val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                val dataByte2 = buffer[index2].toInt()
                // (x and p.inv()) + p equals x or p, merging data byte 2 with the part from byte
                // 3.
                val dataHigh = (((dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)) and dataPart3.inv()) + dataPart3
                val dataByte1 = buffer[index1].toInt()
                val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                val dataUpper = ((dataPart1.inv() or 0x3652d953 or dataHigh) - ((0x3652d953 and dataPart1) or dataHigh)).inv()
                val dataPart0 = buffer[offset].toInt() and 0xff
                val dataWord = ((dataUpper.inv() or 0x557285b4 or dataPart0) - ((0x557285b4 and dataUpper) or dataPart0)).inv()
                val keyWordAsDouble = keyWord.toDouble()
                // Every comparison with NaN is false, so the expression yields 1, 1 ushr 31 is 0,
                // and the shift leaves keyWord unchanged.
                val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                // a + b - (a and b) * 2 equals a xor b, so word is adjustedKey xor dataWord.
                val word = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                // The result goes back to the same four positions, with the low byte at offset,
                // matching how the parts were read.
                buffer[offset] = word.toByte()
                buffer[index1] = (word ushr 8).toByte()
                buffer[index2] = (word ushr 16).toByte()
                buffer[index3] = (word ushr 24).toByte()
                // The same sum identity applies here, so offset advances by exactly 4.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = buffer.size
                val negTail = 0 - buffer.size % 4
                val current = offset.toLong()
                val limit = ArrayIndexer.bound(0, (length and 2) or BitMixer.mix(negTail, -4, 1, length), negTail * 3, 1).toLong()
                val order = if (current < limit) -1 else if (current == limit) 0 else 1
                // more is 1 exactly when offset is below limit, and it decides which state comes
                // next.
                val more = (order ushr 31) and 1
                state = if (more != 0) -1605440657 else -365117735
                if (more != 0) {
                    continue
                }
                state = -169475207
                continue
            }
            -1135475043 -> return
            180635757 -> {
                val length = data.size
                val negTail = 0 - data.size % 4
                // (a xor b.inv()) + (a or b) * 2 + 1 equals a + b, so the test is whether size
                // minus size % 4 is at most 0. Size 3 gives 0 and clears flag; size 7 gives 4 and
                // keeps it.
                if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -1605440657 else -365117735
                if (flag == 0) {
                    state = -169475207
                }
                // The lateinit arrays are first assigned here, so this branch must run before any
                // branch reads them; they alias the arguments and are not copies.
                keyBytes = key
                buffer = input
                offset = 0
                continue
            }
            511524454 -> {
                val length = buffer.size
                val negIndex = 0 - tailIndex
                val posIndex = 0 - negIndex
                val length2 = buffer.size
                // Both indexes reduce to size minus tailIndex, so the data byte and key byte are
                // read at the same position.
                val dataByte = buffer[(length2 or negIndex) * 2 - (length2 xor negIndex)]
                val length3 = buffer.size
                val keyByte = keyBytes[(negIndex xor length3) + (length3 and negIndex) * 2]
                // (k - d) + 2 * (k.inv() and d) equals k xor d, so the byte at size minus
                // tailIndex is XORed with the key byte there.
                buffer[(length xor posIndex) - (length.inv() and posIndex) * 2] = ((keyByte - dataByte).toByte() + (2 * (keyByte.toInt().inv() and dataByte.toInt()).toByte()).toByte()).toByte()
                nextTail = ShiftMixer.shift(tailIndex, 3, tailIndex.inv() * 2, 1)
                val current = tailIndex.toLong()
                val limit = 2L
                // order is -1 only when tailIndex is below 2, and only then does the loop switch
                // to a different state.
                val order = if (current < limit) -1 else if (current == limit) 0 else 1
                if (((order ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            961838909 -> {
                val length = buffer.size
                val negTail = 0 - nextTail
                val keyValue = keyBytes[(length or negTail) - (0x9dab291 and negTail.inv() and length) + ((negTail or 0x9dab291) and length)].toDouble()
                // A comparison with NaN is always false, so the expression is 1, flag stays 1 and
                // state becomes -746753280.
                if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 1093626513
                }
                if (flag != 0) {
                    state = -746753280
                }
                tailIndex = nextTail
                continue
            }
            else -> {}
        }
        // Reached by selectors that match no branch and by branches whose condition did not send
        // them elsewhere.
        state = -365117735
    }
}
