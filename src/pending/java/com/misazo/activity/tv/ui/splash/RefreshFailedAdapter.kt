/*
 * Wraps TVSplashActivity.onRefreshFailed as a zero-argument Kotlin function reference bound to a
 * given receiver, so the callback can be passed where a Function0 is expected. invoke casts the
 * bound receiver and calls onRefreshFailed. The reference's name and signature strings come from
 * decodeString. decodeString runs the file's decoder in place over a byte array and interns the
 * result. The decoder XORs data with key, first as four-byte little-endian words and then one byte
 * at a time over the trailing size % 4 bytes.
 */
package com.misazo.activity.tv.ui.splash

import java.nio.charset.StandardCharsets
import unnamed.BitMixer4
import unnamed.ByteMixer
import unnamed.IntMixer2
import unnamed.LengthMath
import kotlin.jvm.internal.FunctionReferenceImpl as jh6
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function0 as wf6

/**
 * Arity 0 and flags 0. FunctionReferenceImpl keeps the bound receiver, and invokeOnReceiver reads
 * it back.
 */
class RefreshFailedAdapter(boundReceiver: Any?) : jh6(0, boundReceiver, TVSplashActivity::class.java, decodeString(byteArrayOf(), byteArrayOf()), decodeString(byteArrayOf(), byteArrayOf()), 0), wf6<Any?> {
    /**
     * Throws ClassCastException if the bound receiver is not a TVSplashActivity.
     */
    fun invokeOnReceiver() {
        (this.receiver as TVSplashActivity).onRefreshFailed()
    }

    override fun invoke(): Any? {
        invokeOnReceiver()
        return kzi.a
    }
}

private fun decodeString(data: ByteArray, key: ByteArray): String {
    // Decoding must come first, because it rewrites data in place and the String is built from
    // those bytes.
    decryptXor(data, key);
    return String(data, StandardCharsets.UTF_8).intern();
}

// Decodes data in place with key; each step is selected by an encoded state value.
private fun decryptXor(data: ByteArray, key: ByteArray) {
    val input = data
    var output: ByteArray? = null
    // state selects each step. Every pass maps it to a selector through fixed arithmetic and
    // IntMixer2.compute. A step then either continues with a new state or falls through to the
    // value set after the when.
    var state = -585497720
    var tailIndex = 0
    var wordIndex = 0
    var tailPos = 0
    var keyBytes: ByteArray? = null

    loop@ while (true) {
        val statePart = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateHigh = state ushr 8
        val stateMix = ((stateHigh.inv() or 0xf1cb17fb.toInt() or statePart) - ((stateHigh and 0xf1cb17fb.toInt()) or statePart)).inv()
        val selectorBase = -1081514022 - ((stateMix and 2) or (-10362931 - stateMix))
        val selector = IntMixer2.compute(selectorBase or 0xe67a7917.toInt(), 2, selectorBase, -428181225)
        state = 2100390411
        var proceed = 1

        when (selector) {
            -1819084085 -> {
                val outData = output!!
                val length = outData.size
                val negTail = 0 - tailIndex
                val length1 = outData.size
                val tailOffset = 0 - negTail
                // Each index in this step reduces to outData.size - tailIndex. For a 6-byte array,
                // tailIndex 2 addresses byte 4 and tailIndex 1 addresses byte 5.
                val outByte = outData[(length1 and tailOffset.inv()) - (length1.inv() and tailOffset)].toInt()
                val length2 = outData.size
                val keyByte = keyBytes!![(length2 or negTail) - (0x9bfb9859.toInt() and negTail.inv() and length2) + ((negTail or 0x9bfb9859.toInt()) and length2)].toInt()

                // 2*(k or o) - k - o equals k xor o: 5 and 3 give 14 - 8 = 6.
                outData[(length or negTail) * 2 - (length xor negTail)] = ((((keyByte or outByte).toByte() * 2).toByte() - keyByte).toByte() - outByte).toByte()

                // Evaluates to tailIndex - 1: 3 gives 4 - (2 or 2) = 2.
                tailPos = 4 - ((5 - tailIndex) or (tailIndex and 2))
                val tailLong = tailIndex.toLong()
                val below = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                if (below == 0) {
                    state = -897645243
                }
                // The loop continues from here only when tailIndex was below 2, that is after the
                // last byte. Otherwise the step falls through to reach the next tail position.
                if (below != 0) {
                    continue@loop
                }
            }
            -1350640889 -> {
                val length = data.size
                val negRemainder = 0 - data.size % 4
                // (a or b) - (C and b.inv() and a) + ((b or C) and a) equals a + b for any C. So
                // this is data.size rounded down to a multiple of 4: 6 gives 4, 3 gives 0. Zero
                // means no whole word, so proceed is cleared.
                if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                    proceed = 0
                }
                state = if (proceed != 0) -897645243 else 1251644638
                // With a whole word the second assignment wins; without one the first stays. The
                // word step's exit chooses between these same two states.
                if (proceed != 0) {
                    state = -1469476344
                }
                keyBytes = key
                // output aliases data, so the caller's array is decoded in place; wordIndex
                // restarts at 0.
                output = input
                wordIndex = 0
                continue@loop
            }
            -477594107 -> {
                val length = output!!.size
                val negTail = 0 - tailIndex
                // Both key reads reduce to output.size - tailIndex, so the key byte is combined
                // with itself.
                val keyPos = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) + ((negTail or 0xe14783f0.toInt()) and length)
                val keyData = keyBytes!!
                val keyByte = keyData[keyPos].toInt()
                val length1 = output!!.size
                val otherByte = keyData[(negTail or length1) * 2 - (length1 xor negTail)].toInt()
                val negKey = 0 - keyByte
                val merged = negKey or otherByte

                // The expression equals (negKey or k) + (negKey and k) - 2*negKey, which is
                // keyByte - negKey, the key byte doubled modulo 256: 3 becomes 6, -100 becomes 56.
                keyData[keyPos] = ((merged.toByte() - (2 * negKey.toByte()).toByte()).toByte() + (otherByte xor negKey xor merged).toByte()).toByte()

                state = -1057239115
                continue@loop
            }
            769572960 -> return
            783648904 -> {
                val keyData = keyBytes!!
                val outData = output!!
                // For a word-aligned wordIndex these offsets are wordIndex + 3, + 2 and + 1: 8
                // gives 11, 10 and 9.
                val bytePos3 = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                val keyTop = keyData[bytePos3].toInt()
                // (k and 0x1000000)*(k or 0x1000000) + (k and 0xfeffffff)*(k.inv() and 0x1000000)
                // is k shl 24, whether the sign-extended byte is negative or not.
                val keyPart3 = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                val lowBit2 = wordIndex and 2
                val bytePos2 = wordIndex + 2 - lowBit2
                val keyByte2 = keyData[bytePos2].toInt()
                // The mask keeps bit 16 set, so this is the unsigned byte shl 16. The same form
                // with 0x100 gives shl 8 for byte 1.
                val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                // ((a or (b.inv() or C)) - ((b and C) or a)).inv() reduces to a or b for any C,
                // which merges byte 3 and byte 2 into one word.
                val keyPart32 = ((keyPart3 or (keyPart2.inv() or 0x1bdaa809)) - ((keyPart2 and 0x1bdaa809) or keyPart3)).inv()
                val bytePos1 = wordIndex + 1 - (wordIndex and 1)
                val keyByte1 = keyData[bytePos1].toInt()
                val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                val keyPart321 = ((keyPart32 or (keyPart1.inv() or 0x4f34c9ef)) - ((keyPart1 and 0x4f34c9ef) or keyPart32)).inv()
                val keyByte0 = keyData[wordIndex].toInt() and 0xff
                // The upper three bytes and the low byte go through ByteMixer.compute to form the
                // key word. The output word is built the same way from outData.
                val keyWord = ByteMixer.compute(keyPart321, keyByte0, 1, (-1 - keyPart321) or (-1 - keyByte0))
                val outTop = outData[bytePos3].toInt()
                val outPart3 = (outTop and 0x1000000) * (outTop or 0x1000000) + (outTop and 0xfeffffff.toInt()) * (outTop.inv() and 0x1000000)
                val outByte2 = outData[bytePos2].toInt()
                val outPart2 = (outByte2 and 0xff) * ((outByte2 and 0xff).inv() and 0x10000)
                val outPart32 = BitMixer4.compute(outPart3.inv() and 0x622bed86 and outPart2, outPart2, outPart3, (outPart3 or 0x622bed86) and outPart2)
                val outByte1 = outData[bytePos1].toInt()
                val outPart1 = (outByte1 and 0xff) * ((outByte1 and 0xff).inv() and 0x100)
                val outPart321 = ((outPart32 or (outPart1.inv() or 0x853f6546.toInt())) - ((outPart1 and 0x853f6546.toInt()) or outPart32)).inv()
                val outByte0 = outData[wordIndex].toInt() and 0xff
                val outWord = ByteMixer.compute(outPart321, outByte0, 1, (-1 - outPart321) or (-1 - outByte0))
                val keyWordAsDouble = keyWord.toDouble()
                val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                // s + o - 2*(s and o) equals s xor o: 12 and 10 give 22 - 16 = 6.
                val mixed = shiftedKey + outWord - (shiftedKey and outWord) * 2

                // Written back low byte first, in the order the word was read.
                outData[wordIndex] = mixed.toByte()
                outData[bytePos1] = (mixed ushr 8).toByte()
                outData[bytePos2] = (mixed ushr 16).toByte()
                outData[bytePos3] = (mixed ushr 24).toByte()

                // With lowBit2 zero, -11 - (-15 - wordIndex) is wordIndex + 4: 0 becomes 4.
                wordIndex = -11 - ((-15 - wordIndex) or lowBit2)
                val length = outData.size
                val remainder = LengthMath.compute(outData.size, 4, 0, 0)
                val indexLong = wordIndex.toLong()
                // (length and r.inv())*2 - (length xor r) equals length - r, the end of the
                // whole-word region.
                val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                val below = ((if (indexLong < limit) -1 else if (indexLong == limit) 0 else 1) ushr 31) and 1
                // The loop takes another word while wordIndex is below that limit, and the tail
                // path otherwise.
                state = if (below != 0) -897645243 else 1251644638
                if (below != 0) {
                    state = -1469476344
                }
                continue@loop
            }
            1758587480 -> {
                val length = output!!.size
                val negPos = 0 - tailPos
                val probe = keyBytes!![(length or negPos) - (0x310b7971 and negPos.inv() and length) + ((negPos or 0x310b7971) and length)].toInt().toDouble()
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    proceed = 0
                }
                if (proceed != 0) {
                    state = -1057239115
                } else {
                    state = -897645243
                }
                // tailIndex takes the position chosen by the previous tail step.
                tailIndex = tailPos
                continue@loop
            }
            2013813686 -> {
                // Counts the leftover bytes. With none, the step continues from the state set
                // before the when; otherwise it falls through.
                tailPos = output!!.size % 4
                val tailLong = tailPos.toLong()
                val below = ((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1
                if (below == 0) {
                    state = -897645243
                }
                if (below != 0) {
                    continue@loop
                }
            }
            else -> {
                // Any selector without its own step falls back to this state.
                state = -897645243
                continue@loop
            }
        }

        state = -2079636786
    }
}
