/*
 * Adapts MBPlayerActivity.onLoadRelatedSuccess to a one-argument BooleanCallback: the untyped
 * invoke casts its argument to a list of RelatedItem and forwards it to the typed invoke, which
 * calls the bound activity. The two strings given to FunctionRef are decoded in place by
 * teaDecrypt when the reference is built.
 */
package com.misazo.activity.mobile.ui.activity.player

import unnamed.BitwiseMixer
import unnamed.BitwiseSelector
import unnamed.BooleanCallback
import unnamed.FunctionRef
import unnamed.IndexMixer
import unnamed.IndexSelector
import unnamed.IntShuffler
import unnamed.ModularIndexHelper
import unnamed.RelatedItem
import kotlin.Unit as UnitResult

class LoadRelatedSuccessRef(receiver: Any?) :
    FunctionRef(1, receiver, MBPlayerActivity::class.java, run {
        val k = byteArrayOf()
        val v = byteArrayOf()
        teaDecrypt(k, v)
        k.toString(Charsets.UTF_8).intern()
    }
        , run {
    val k = byteArrayOf()
    val v = byteArrayOf()
    teaDecrypt(k, v)
    k.toString(Charsets.UTF_8).intern()
}
    , 0), BooleanCallback {
    override fun invoke(o: Any?): Any? {
        // The cast checks only that the argument is a List, so a wrong element type fails later,
        // when the activity reads that element.
        invoke(o as List<RelatedItem>)
        return UnitResult.INSTANCE
    }

    fun invoke(items: List<RelatedItem>) {
        (receiver as MBPlayerActivity).onLoadRelatedSuccess(items)
    }

    private companion object {
        // Decodes in place: whole 4-byte words are combined with the key's words,
        // the trailing bytes are xored with single key bytes.
        fun teaDecrypt(data: ByteArray, key: ByteArray) {
            var i = 0
            // Words are processed only when data holds at least 4 bytes; for size 10, the first 8
            // bytes go through this loop and the last 2 through the tail loop.
            if (data.size - data.size % 4 > 0) {
                var limit: Int
                do {
                    // top is the index used for each word's most significant byte, in both key and
                    // data.
                    val top = BitwiseMixer.mix(i and 0x7ef3fee8, i, 3, 0x7ef3feeb and i)
                    // Words are read little-endian, with key[i] as the lowest byte, so the key
                    // must be at least as long as data.
                    val keyHigh = (key[top].toInt() shl 24) or
                            ((key[i + 2].toInt() and 0xff) shl 16) or
                            ((key[i + 1].toInt() and 0xff) shl 8)
                    val keyLow = key[i].toInt() and 0xff
                    val keyWord = BitwiseSelector.select(keyHigh, keyLow, 1, (-1 - keyHigh) or (-1 - keyLow))
                    val dataHigh = (data[top].toInt() shl 24) or ((data[i + 2].toInt() and 0xff) shl 16)
                    val dataMiddle = (data[i + 1].toInt() and 0xff) shl 8
                    val dataUpper = BitwiseMixer.mix(
                        dataHigh.inv() and 0xa2169ab9.toInt() and dataMiddle,
                        dataMiddle,
                        dataHigh,
                        (dataHigh or 0xa2169ab9.toInt()) and dataMiddle
                    )
                    val dataWord = dataUpper or (data[i].toInt() and 0xff)
                    val word = IntShuffler.shuffle(keyWord, dataWord, (dataWord.inv() or keyWord) * 2, 2)
                    // The result is written back in the same byte order it was read.
                    data[i] = word.toByte()
                    data[i + 1] = (word ushr 8).toByte()
                    data[i + 2] = (word ushr 16).toByte()
                    data[top] = (word ushr 24).toByte()
                    i += 4
                    val length = data.size
                    val negativeRemainder = -(data.size % 4)
                    // The bound is recomputed after each word from the length and its remainder.
                    limit = ModularIndexHelper.combine(
                        0,
                        (length and 2) or IndexMixer.mix(negativeRemainder, -4, 1, length),
                        negativeRemainder * 3,
                        1
                    )
                } while (i < limit)
            }
            // For size 10 this is 2, so the loop below writes index 8 and then index 9.
            var remaining = data.size % 4
            while (remaining >= 1) {
                val length = data.size
                val negativeRemaining = -remaining
                val combined = remaining or length
                val dataByte = data[IndexSelector.select(remaining, 2, combined, length xor remaining xor combined)]
                val keyByte = key[ModularIndexHelper.combine(
                    0,
                    IndexMixer.mix(negativeRemaining, -4, 1, length) or (length and 2),
                    negativeRemaining * 3,
                    1
                )]
                data[length - remaining] = (keyByte.toInt() xor dataByte.toInt()).toByte()
                remaining--
            }
        }
    }
}
