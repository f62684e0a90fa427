/*
 * Binds a one-argument function reference to a MBBuyPackageListActivity receiver, so that a
 * PurchaseCheckResult passed through a yf6 callback reaches the activity's
 * onVerifyPrePurchaseSuccess; the call returns kzi.a. decodeString supplies the name and signature
 * given to the base class, and a string built on each typed call. It does this by running
 * teaMiniDecrypt over the bytes in place and interning the UTF-8 result. teaMiniDecrypt has one
 * step for whole four-byte little-endian words, each combined through IntMerge with the key word
 * at the same offset. A second step handles the size % 4 trailing bytes one at a time by XOR with
 * a key byte.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import unnamed.IntBlend
import unnamed.IntFold
import unnamed.IntMerge
import unnamed.IntPick
import unnamed.IntScale
import unnamed.IntSpan
import unnamed.PurchaseCheckResult
import kotlin.jvm.internal.FunctionReferenceImpl as jh6
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function1 as yf6

/**
 * The base class gets arity 1, the target as receiver, the activity class as owner, a decoded name
 * and signature, and flags 0.
 */
class OnVerifyPrePurchaseSuccessReference(target: Any?) : jh6(1, target, MBBuyPackageListActivity::class.java, decodeString(byteArrayOf()), decodeString(byteArrayOf()), 0), yf6 {
    fun invoke(p1: PurchaseCheckResult) {
        decodeString(byteArrayOf(86, 118))
        (this.receiver as MBBuyPackageListActivity).onVerifyPrePurchaseSuccess(p1)
    }

    /**
     * Any argument that is not a PurchaseCheckResult throws ClassCastException before the activity
     * is called.
     */
    override fun invoke(arg: Any?): Any? {
        invoke(arg as PurchaseCheckResult)
        return kzi.a
    }

    companion object {
        /**
         * The passed array is changed in place, and intern makes equal decoded strings share one
         * instance.
         */
        private fun decodeString(bytes: ByteArray): String {
            teaMiniDecrypt(bytes, byteArrayOf())
            return bytes.toString(Charsets.UTF_8).intern()
        }

        // Decodes the data in place, four bytes at a time, with the key; the control flow is a flattened state machine.
        private fun teaMiniDecrypt(data: ByteArray, key: ByteArray) {
            val source = data
            var keyBytes: ByteArray? = null
            var wordIndex = 0
            var tailIndex = 0
            var nextTailIndex = 0
            var state = -1389089525
            var dataBytes: ByteArray? = null
            while (true) {
                val stateHigh = state ushr 8
                var flag = 1
                val stateMix = stateHigh - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or stateHigh)
                val stateKey = (stateMix and 2) or (-2104218099 - stateMix)
                // Cases that assign nothing continue from this reset value, as does the setup case
                // when the data holds at least one whole word.
                state = 1522413725
                when (1911905970 - stateKey + ((1643061898 - stateKey).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // When wordIndex is a multiple of 4, index2 works out to wordIndex + 2 and
                        // index1 to wordIndex + 1: for wordIndex 4, notWordIndex or -3 is -1, so
                        // index2 = 4 + 3 - 1 = 6.
                        val index3 = IntBlend.blend(wordIndex and 0x7ef3fee8, wordIndex, 3, 0x7ef3feeb and wordIndex)
                        val key3 = keyBytes!![index3]
                        val notWordIndex = -1 - wordIndex
                        val index2 = wordIndex + 3 + (notWordIndex or 0xfffffffd.toInt())
                        val key2 = keyBytes!![index2]
                        // For an unsigned byte x, the complement always has bit 16 set, so the
                        // product is x shl 16. The same pattern with 0x100 gives x shl 8 for key1
                        // and data1.
                        val key2Shifted = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = key2Shifted - 1 - (((key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) + (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)).inv() or key2Shifted)
                        val index1 = wordIndex + 2 + (notWordIndex or 0xfffffffe.toInt())
                        val key1 = keyBytes!![index1]
                        val key1Shifted = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = ((key1Shifted.inv() or 0x7003ce98 or keyHigh) - ((key1Shifted and 0x7003ce98) or keyHigh)).inv()
                        val key0 = keyBytes!![wordIndex].toInt() and 0xff
                        val keyWord = IntFold.fold(keyUpper, key0, 1, (-1 - keyUpper) or (-1 - key0))
                        val data3 = dataBytes!![index3]
                        // The byte shifted into the top eight bits is the same for either sign: a
                        // negative byte takes the first product and a non-negative one the second.
                        val data3Shifted = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) + (data3.toInt() and 0xfeffffff.toInt()) * (data3.toInt().inv() and 0x1000000)
                        val data2 = dataBytes!![index2]
                        val data2Shifted = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((data3Shifted or (data2Shifted.inv() or 0x6d04865b)) - ((data2Shifted and 0x6d04865b) or data3Shifted)).inv()
                        val data1 = dataBytes!![index1]
                        val data1Shifted = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper = IntBlend.blend(dataHigh.inv() and 0xa2169ab9.toInt() and data1Shifted, data1Shifted, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and data1Shifted)
                        val data0 = dataBytes!![wordIndex].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or data0) - ((dataUpper and 0xcb4557bf.toInt()) or data0)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        val shiftedKeyWord = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val mixedWord = IntMerge.merge(shiftedKeyWord, dataWord, (dataWord.inv() or shiftedKeyWord) * 2, 2)
                        // The result is written back little-endian: the low byte goes to wordIndex
                        // and the top byte to index3.
                        dataBytes!![wordIndex] = mixedWord.toByte()
                        dataBytes!![index1] = (mixedWord ushr 8).toByte()
                        dataBytes!![index2] = (mixedWord ushr 16).toByte()
                        dataBytes!![index3] = (mixedWord ushr 24).toByte()
                        // (w xor 4) + 2*(w and 4) is w + 4 for a multiple of 4: w = 4 gives 0 + 8
                        // = 8.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = dataBytes!!.size
                        val negRemainder = 0 - dataBytes!!.size % 4
                        val position = wordIndex.toLong()
                        val limit = IntSpan.span(0, (length and 2) or IntScale.scale(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        // Once wordIndex reaches the limit from IntSpan, the second assignment
                        // leaves state 2143844109; otherwise state stays at the reset value.
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (below == 0) state = -1993570078
                        if (below == 0) state = 2143844109
                    }
                    -1116522636 -> {
                        val length = dataBytes!!.size
                        val offset = 0 - (0 - tailIndex)
                        val notOffset = offset.inv()
                        // (length and tail.inv())*2 - (length xor tail) is length - tail, and the
                        // index read as other is the same, so the key byte there is doubled:
                        // length 10, tail 2 doubles key byte 8.
                        val targetIndex = (length and notOffset) * 2 - (length xor offset)
                        val current = keyBytes!![targetIndex]
                        val dataLength = dataBytes!!.size
                        val other = keyBytes!![(notOffset and dataLength) - (offset and dataLength.inv())]
                        keyBytes!![targetIndex] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                    }
                    -743683086 -> {
                        val length = dataBytes!!.size
                        val negTail = 0 - nextTailIndex
                        val keyValue = keyBytes!![(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) state = -2024148284 else state = -1993570078
                        if (flag == 0) state = 805318515
                        // tailIndex takes the value set by the remainder or by the previous tail
                        // byte.
                        tailIndex = nextTailIndex
                    }
                    52657964 -> {
                        // A size of 10 gives remainder 2, so two trailing bytes remain. A
                        // remainder of 0 picks state -1993570078, any other picks -90985124.
                        nextTailIndex = dataBytes!!.size % 4
                        val remainder = nextTailIndex.toLong()
                        state = if ((((if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31) and 1) != 0) -1993570078 else -90985124
                    }
                    82963314 -> {
                        // length + negRemainder rounds the size down to a multiple of 4: size 10
                        // gives 10 - 2 = 8, so flag stays 1. Sizes 0 to 3 give 0, clear flag and
                        // end on state 2143844109.
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) state = -1993570078
                        if (flag == 0) state = 2143844109
                        keyBytes = key
                        dataBytes = source
                        wordIndex = 0
                    }
                    // The only way out of the loop.
                    773710557 -> return
                    1276874167 -> {
                        val length = dataBytes!!.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val dataLength = dataBytes!!.size
                        val combined = tail or dataLength
                        val current = dataBytes!![IntPick.pick(tail, 2, combined, dataLength xor tail xor combined)]
                        val currentLength = dataBytes!!.size
                        val keyValue = keyBytes!![IntSpan.span(0, IntScale.scale(negTail, -4, 1, currentLength) or (currentLength and 2), negTail * 3, 1)]
                        // 2*(k or c) - k - c is k xor c, written at length - tail: k = 5, c = 3
                        // gives 14 - 8 = 6.
                        dataBytes!![(length and tail.inv()) * 2 - (length xor tail)] = ((((keyValue.toInt() or current.toInt()).toByte() * 2).toByte() - keyValue).toByte() - current).toByte()
                        // This works out to tailIndex - 1: tailIndex 1 gives 0, and tailIndex 0
                        // gives -1.
                        nextTailIndex = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = tailIndex.toLong()
                        // tailIndex below 2 picks state -1993570078, otherwise -90985124.
                        state = if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) -1993570078 else -90985124
                    }
                    else -> state = -1993570078
                }
            }
        }
    }
}
