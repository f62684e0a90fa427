/*
 * Wraps TVSplashActivity.onRefreshSuccess as a zero-argument Kotlin function reference bound to a
 * given receiver, for code that expects a Function0. invoke casts the stored receiver and calls
 * onRefreshSuccess. The reference's name and signature strings come from decodeString.
 * decodeString decodes a byte array in place and interns the text. The decoder works over data and
 * key in two stages: whole four-byte little-endian words combined through ShiftMath2.compute, then
 * the trailing size % 4 bytes XORed one at a time.
 */
package com.misazo.activity.tv.ui.splash

import java.nio.charset.StandardCharsets
import unnamed.BitMixer4
import unnamed.ByteMixer
import unnamed.IndexMath2
import unnamed.IndexMixer
import unnamed.IntMixer3
import unnamed.ShiftMath2
import kotlin.jvm.internal.FunctionReferenceImpl as jh6
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function0 as wf6

/**
 * Arity 0 and flags 0. The bound receiver stays in FunctionReferenceImpl until invokeOnReceiver
 * reads it.
 */
class RefreshSuccessAdapter(boundReceiver: Any?) : jh6(0, boundReceiver, TVSplashActivity::class.java, decodeString(byteArrayOf(), byteArrayOf()), decodeString(byteArrayOf(), byteArrayOf()), 0), wf6<Any?> {
    /**
     * A receiver that is not a TVSplashActivity makes the cast throw ClassCastException.
     */
    fun invokeOnReceiver() {
        (this.receiver as TVSplashActivity).onRefreshSuccess()
    }

    override fun invoke(): Any? {
        invokeOnReceiver()
        return kzi.a
    }
}

private fun decodeString(data: ByteArray, key: ByteArray): String {
    // The bytes are decoded in place before the String is made from them, so this order is
    // required.
    decryptTea(data, key)
    return String(data, StandardCharsets.UTF_8).intern()
}

// Decodes data in place with key; each step is selected by an encoded state value.
private fun decryptTea(data: ByteArray, key: ByteArray) {
    val input = data
    var keyBytes: ByteArray? = null
    var wordIndex = 0
    var tailIndex = 0
    var tailPos = 0
    // Each pass derives a selector from state with fixed arithmetic. Each step either continues
    // with a new state or falls through to the value set after the when.
    var state = -1389089525
    var output: ByteArray? = null

    loop@ while (true) {
        val stateHigh = state ushr 8
        var proceed = 1
        val stateMix = stateHigh - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or stateHigh)
        val selectorBase = (stateMix and 2) or (-2104218099 - stateMix)
        state = 1522413725

        when (1911905970 - selectorBase + (((1643061898 - selectorBase).inv() and 0xeff9c3d8.toInt()) * 2)) {
            -1823706763 -> {
                val keyData = keyBytes!!
                val outData = output!!
                val bytePos3 = BitMixer4.compute(wordIndex and 0x7ef3fee8, wordIndex, 3, 0x7ef3feeb and wordIndex)
                val keyTop = keyData[bytePos3].toInt()
                val notIndex = -1 - wordIndex
                // The index is wordIndex + 3 + (wordIndex and 2).inv(), that is wordIndex + 2 -
                // (wordIndex and 2): 8 gives 10. The line below gives wordIndex + 1 the same way.
                val bytePos2 = wordIndex + 3 + (notIndex or 0xfffffffd.toInt())
                val keyByte2 = keyData[bytePos2].toInt()
                val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                // b - 1 - (a.inv() or b) equals a or b. Here a is the top key byte shl 24, the
                // sign-extension-safe form, and b is byte 2 shl 16.
                val keyPart32 = keyPart2 - 1 - (((keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)).inv() or keyPart2)
                val bytePos1 = wordIndex + 2 + (notIndex or 0xfffffffe.toInt())
                val keyByte1 = keyData[bytePos1].toInt()
                val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                // ((b.inv() or C or a) - ((b and C) or a)).inv() reduces to a or b for any C,
                // adding byte 1 to the word.
                val keyPart321 = ((keyPart1.inv() or 0x7003ce98 or keyPart32) - ((keyPart1 and 0x7003ce98) or keyPart32)).inv()
                val keyByte0 = keyData[wordIndex].toInt() and 0xff
                val keyWord = ByteMixer.compute(keyPart321, keyByte0, 1, (-1 - keyPart321) or (-1 - keyByte0))
                val outTop = outData[bytePos3].toInt()
                val outPart3 = (outTop and 0x1000000) * (outTop or 0x1000000) + (outTop and 0xfeffffff.toInt()) * (outTop.inv() and 0x1000000)
                val outByte2 = outData[bytePos2].toInt()
                val outPart2 = (outByte2 and 0xff) * ((outByte2 and 0xff).inv() and 0x10000)
                val outPart32 = ((outPart3 or (outPart2.inv() or 0x6d04865b)) - ((outPart2 and 0x6d04865b) or outPart3)).inv()
                val outByte1 = outData[bytePos1].toInt()
                val outPart1 = (outByte1 and 0xff) * ((outByte1 and 0xff).inv() and 0x100)
                val outPart321 = BitMixer4.compute(outPart32.inv() and 0xa2169ab9.toInt() and outPart1, outPart1, outPart32, (outPart32 or 0xa2169ab9.toInt()) and outPart1)
                val outByte0 = outData[wordIndex].toInt() and 0xff
                // The same reduction ORs the low byte into the output word.
                val outWord = ((outPart321.inv() or 0xcb4557bf.toInt() or outByte0) - ((outPart321 and 0xcb4557bf.toInt()) or outByte0)).inv()
                val keyWordAsDouble = keyWord.toDouble()
                val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                // ShiftMath2.compute combines the key word with the output word; its result is
                // written back low byte first.
                val mixed = ShiftMath2.compute(shiftedKey, outWord, (outWord.inv() or shiftedKey) * 2, 2)

                outData[wordIndex] = mixed.toByte()
                outData[bytePos1] = (mixed ushr 8).toByte()
                outData[bytePos2] = (mixed ushr 16).toByte()
                outData[bytePos3] = (mixed ushr 24).toByte()

                // (w xor 4) + (w and 4)*2 is w + 4: 4 gives 0 + 8 = 8.
                wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                val length = outData.size
                val negRemainder = 0 - outData.size % 4
                val indexLong = wordIndex.toLong()
                val limit = IndexMath2.compute(0, (length and 2) or IntMixer3.compute(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                val below = ((if (indexLong < limit) -1 else if (indexLong == limit) 0 else 1) ushr 31) and 1
                if (below == 0) {
                    state = -1993570078
                }
                // Once wordIndex reaches the limit from IndexMath2.compute, this second assignment
                // decides the next state.
                if (below == 0) {
                    state = 2143844109
                }
                continue@loop
            }
            -1116522636 -> {
                val keyData = keyBytes!!
                val outData = output!!
                val length = outData.size
                val tailOffset = 0 - (0 - tailIndex)
                val notOffset = tailOffset.inv()
                // (length and t.inv())*2 - (length xor t) equals length - t. The second read
                // reduces to the same index, so the key byte meets itself.
                val keyPos = (length and notOffset) * 2 - (length xor tailOffset)
                val keyByte = keyData[keyPos].toInt()
                val length1 = outData.size
                val otherByte = keyData[(notOffset and length1) - (tailOffset and length1.inv())].toInt()

                // (o xor k) + 2*(o and k) equals o + k, so the key byte doubles modulo 256: 3
                // becomes 6.
                keyData[keyPos] = ((otherByte xor keyByte).toByte() + (2 * (otherByte and keyByte).toByte()).toByte()).toByte()

                state = -2024148284
                continue@loop
            }
            -743683086 -> {
                val length = output!!.size
                val negPos = 0 - tailPos
                val probe = keyBytes!![(length or negPos) - (0x62a9adf9 and negPos.inv() and length) + ((negPos or 0x62a9adf9) and length)].toInt().toDouble()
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
                // tailIndex takes the position chosen by the previous tail step.
                tailIndex = tailPos
                continue@loop
            }
            52657964 -> {
                // The tail has size % 4 bytes. With none, the step continues from the state set
                // before the when.
                tailPos = output!!.size % 4
                val tailLong = tailPos.toLong()
                if ((((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -1993570078
                    continue@loop
                }
            }
            82963314 -> {
                val length = data.size
                val negRemainder = 0 - data.size % 4
                // a xor b.inv() equals -(a xor b) - 1, so the sum is 2*(a or b) - (a xor b) =
                // length + negRemainder, the size rounded down to a multiple of 4: 7 gives 4. Zero
                // means no whole word.
                if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                    proceed = 0
                }
                if (proceed == 0) {
                    state = -1993570078
                }
                if (proceed == 0) {
                    state = 2143844109
                }
                keyBytes = key
                // output aliases data, so the caller's array changes; wordIndex restarts at 0.
                output = input
                wordIndex = 0
                continue@loop
            }
            773710557 -> return
            1276874167 -> {
                val outData = output!!
                val length = outData.size
                val negTail = 0 - tailIndex
                val tailOffset = 0 - negTail
                val length1 = outData.size
                val combined = tailOffset or length1
                val outByte = outData[IndexMixer.compute(tailOffset, 2, combined, length1 xor tailOffset xor combined)].toInt()
                val length2 = outData.size
                val keyByte = keyBytes!![IndexMath2.compute(0, IntMixer3.compute(negTail, -4, 1, length2) or (length2 and 2), negTail * 3, 1)].toInt()

                // Stores k xor o at outData.size - tailIndex: k=5, o=3 gives 14 - 8 = 6.
                outData[(length and tailOffset.inv()) * 2 - (length xor tailOffset)] = ((((keyByte or outByte).toByte() * 2).toByte() - keyByte).toByte() - outByte).toByte()

                // Works out to tailIndex - 1, because the two constants are bitwise complements: 3
                // gives 2.
                tailPos = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                val tailLong = tailIndex.toLong()
                // The loop continues only once tailIndex 1, the last byte, is done. Larger values
                // fall through toward the next tail position.
                if ((((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -1993570078
                    continue@loop
                }
            }
            else -> {
                // Any selector without its own step falls back to this state.
                state = -1993570078
                continue@loop
            }
        }

        state = -90985124
    }
}
