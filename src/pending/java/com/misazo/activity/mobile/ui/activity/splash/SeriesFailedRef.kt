/*
 * Wraps a bound two-argument callable that forwards an Int and a String to
 * MBSplashActivity.onHomeSeriesLoadFailed. The reference's name and signature strings come from
 * decodeSeriesFailed, which runs decryptSeriesFailed over a zero-length buffer. Before forwarding,
 * invoke also runs the decryptor over a two-byte buffer and discards the result.
 * decryptSeriesFailed is one loop whose integer state picks a branch on each pass: setup, a pass
 * over whole 4-byte words, a pass over the bytes after the last whole word, and return. It works
 * in place on the caller's array.
 */
package com.misazo.activity.mobile.ui.activity.splash

import java.nio.charset.StandardCharsets
import unnamed.BitMixer3
import unnamed.BitOps
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexMath4
import unnamed.OffsetMath
import kotlin.jvm.functions.Function2 as TwoArgFunction

/**
 * Passes arity 2, the receiver and MBSplashActivity as owner to FunctionReferenceImpl. The same
 * decoded string serves as both name and signature, and the flags argument is 0.
 */
class SeriesFailedRef(receiver: Any?) :
    FunctionReferenceBase(
        2,
        receiver,
        MBSplashActivity::class.java,
        decodeSeriesFailed(),
        decodeSeriesFailed(),
        0,
    ), TwoArgFunction<Int, String, Unit> {
    /**
     * The receiver cast throws if the receiver is null or not an MBSplashActivity, so this
     * reference only works when bound to that activity.
     */
    override fun invoke(p1: Int, p2: String) {
        val bytes = byteArrayOf(25, -1)
        decryptSeriesFailed(bytes, ByteArray(0))
        String(bytes, StandardCharsets.UTF_8).intern()
        (this.receiver as MBSplashActivity).onHomeSeriesLoadFailed(p1, p2)
    }
}

/**
 * Runs once for the name and once for the signature. Each call decodes a fresh zero-length array
 * with an empty key, so there is no whole word or tail byte to process.
 */
private fun decodeSeriesFailed(): String {
    val enc = ByteArray(0)
    decryptSeriesFailed(enc, ByteArray(0))
    return String(enc, StandardCharsets.UTF_8).intern()
}

// Transforms [data] in place with [key] through a flattened state machine.
private fun decryptSeriesFailed(data: ByteArray, key: ByteArray) {
    // buffer is later set to this same array, so every write through buffer changes the caller's
    // data.
    val source = data
    var buffer: ByteArray? = null
    // Holds size % 4, the number of bytes after the last whole word. The tail pass later uses it
    // to count down the position.
    var remaining = 0
    var position = 0
    var wordOffset = 0
    // Entry state. Each pass derives a selector from state, and the returning branch is the only
    // way out of the loop.
    var state = -1003175592
    var keyBytes: ByteArray? = null
    loop@ while (true) {
        // Equals state shl 24. If bit 24 is set, the first product is state times 2^24 and the
        // second is zero; otherwise the second product supplies the same value.
        val high = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        val merged = ((shifted.inv() or 0xbeb383ec.toInt() or high) -
                ((shifted and 0xbeb383ec.toInt()) or high)).inv()
        val mixed = -1171264002 - ((merged and 2) or (-130029571 - merged))
        // Branches that continue without setting state carry this value into the next pass.
        // Branches that fall out of the when get 935800592 at the bottom instead.
        state = -1216566512
        // ~mixed + 2*(mixed or 1) equals mixed xor 1: an odd m gives m - 1 and an even m gives m +
        // 1.
        when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
            -1922532006 -> {
                // Tail setup. The key byte read here only feeds the comparison below.
                val length = buffer!!.size
                val negPosition = 0 - remaining
                val value = keyBytes!![IndexMath4.index(
                    0,
                    (length and 2) or OffsetMath.offset(negPosition, -4, 1, length),
                    negPosition * 3,
                    1
                )].toInt().toDouble()
                // Every comparison with NaN is false, so the inner expression is 1 and the outer
                // one is 1. state is therefore always set to 935800592.
                if ((if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                    state = 935800592
                } else {
                    state = -1671996003
                }
                position = remaining
                continue@loop
            }

            -1486048729 -> {
                // Setup: binds key and buffer and resets wordOffset. tail is size % 4, and the
                // test value reduces to size - tail, so flag is 0 when no whole 4-byte word
                // exists. For example, invoke's two-byte array gives 2 - 2 = 0.
                val length = data.size
                val tail = 0 - (0 - data.size % 4)
                val flag: Int
                if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                    flag = 0
                } else {
                    flag = 1
                }
                state = if (flag != 0) -1515449616 else 935800592
                if (flag == 0) {
                    // Replaces the state chosen above whenever flag is 0.
                    state = -10521562
                }
                keyBytes = key
                buffer = source
                wordOffset = 0
                continue@loop
            }

            -497756741 -> {
                // Both key indexes reduce to size - position, so previous and current are the same
                // byte. The stored value then works out to twice that byte, modulo 256. With no
                // state set, the branch falls to the bottom.
                val length = buffer!!.size
                val negPosition = 0 - position
                val target = (length or negPosition) * 2 - (length xor negPosition)
                val current = keyBytes!![target]
                val length1 = buffer.size
                val previous = keyBytes[(negPosition or length1) - (0x45569591 and negPosition.inv() and length1) +
                        ((negPosition or 0x45569591) and length1)]
                keyBytes[target] = (((previous.toInt() xor current.toInt().inv()).toByte() +
                        (2 * (previous.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
            }

            256719606 -> {
                // wordOffset is always a multiple of 4, so top = wordOffset + 3, third =
                // wordOffset + 2 and second = wordOffset + 1. These hold the bytes shifted by 24,
                // 16 and 8 bits.
                val top = wordOffset - 1 - (wordOffset or 0xfffffffc.toInt())
                val keyTop = keyBytes!![top].toInt()
                val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                        (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                val third = wordOffset + 2 - (wordOffset and 2)
                val keyThird = keyBytes[third]
                // For b in 0..255, b.inv() always has bit 16 set, so the product is b shifted left
                // 16. The 0x100 forms below shift by 8 the same way.
                val keyThirdShifted = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x10000)
                val keyUpper = BitOps.combine(keyThirdShifted, keyHigh, 1, (-1 - keyThirdShifted) or (-1 - keyHigh))
                val second = wordOffset + 2 + ((-1 - wordOffset) or 0xfffffffe.toInt())
                val keySecond = keyBytes[second]
                val keySecondShifted = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x100)
                // Equals keyUpper or keySecondShifted.
                val keyUpperMid = keySecondShifted - 1 - (keyUpper.inv() or keySecondShifted)
                val keyLow = keyBytes[wordOffset].toInt() and 0xff
                val keyWord = ((keyLow or (keyUpperMid.inv() or 0xd2faa664.toInt())) -
                        ((keyUpperMid and 0xd2faa664.toInt()) or keyLow)).inv()
                val dataTop = buffer!![top].toInt()
                val dataThird = buffer[third]
                val dataThirdShifted = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000)
                val dataSecond = buffer[second]
                val dataSecondShifted = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                val dataLow = buffer[wordOffset].toInt() and 0xff
                val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                        (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                val keyWordAsDouble = keyWord.toDouble()
                // The NaN comparisons make the inner value 1, and 1 ushr 31 is 0, so shiftedKey
                // equals keyWord.
                val shiftedKey = keyWord shl
                        ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                val step1 = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                val step2 = (step1 xor dataThirdShifted.inv()) + (step1 or dataThirdShifted) * 2 + 1
                val step3 = (step2 xor dataLow) + (step2 and dataLow) * 2
                val dataWord = (step3 or dataSecondShifted) - (0x8249843b.toInt() and dataSecondShifted.inv() and step3) +
                        ((dataSecondShifted or 0x8249843b.toInt()) and step3)
                val result = BitMixer3.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                // Stores the mixed word little-endian over the same four bytes it was read from.
                buffer[wordOffset] = result.toByte()
                buffer[second] = (result ushr 8).toByte()
                buffer[third] = (result ushr 16).toByte()
                buffer[top] = (result ushr 24).toByte()
                // Adds 4, because xor plus twice the and is a sum.
                wordOffset = (wordOffset xor 4) + (wordOffset and 4) * 2
                val length = buffer.size
                val negTail = 0 - buffer.size % 4
                val current = wordOffset.toLong()
                // limit equals size - size % 4. For size 10 the limit is 8, so words at 0 and 4
                // are processed and the pass stops when wordOffset reaches 8.
                val limit = ((length or negTail) * 2 - (length xor negTail)).toLong()
                // ushr 31 takes the sign bit of compareTo, so more is 1 only while wordOffset <
                // limit.
                val more = (current.compareTo(limit) ushr 31) and 1
                state = if (more != 0) -1515449616 else 935800592
                if (more != 0) {
                    continue@loop
                }
                state = -10521562
                continue@loop
            }

            1429728656 -> {
                // With no tail bytes the loop continues with the default state. Otherwise state
                // becomes -1058029970.
                remaining = buffer!!.size % 4
                val empty = (remaining.toLong().compareTo(1L) ushr 31) and 1
                if (empty == 0) {
                    state = 935800592
                }
                if (empty != 0) {
                    continue@loop
                }
                state = -1058029970
                continue@loop
            }

            1870596681 -> return

            // Tail step: every index here reduces to size - position. The stored byte simplifies
            // to keyByte xor dataByte, because ~k + 2*(k or 1) is k xor 1 and the final xor 1
            // cancels it. For size 6 the tail is 2, so byte 4 and then byte 5 are xored.
            1879000533 -> {
                val length = buffer!!.size
                val negPosition = 0 - position
                val restored = 0 - negPosition
                val combinedIndex = restored or length
                val length1 = buffer.size
                val dataByte = buffer[(restored xor length1) - (length1.inv() and restored) * 2]
                val length2 = buffer.size
                val keyByte = keyBytes!![(negPosition or length2) * 2 - (length2 xor negPosition)]
                buffer[combinedIndex - restored * 2 + (length xor restored xor combinedIndex)] =
                    (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte())
                            xor dataByte.toInt()) xor 1).toByte()
                // position.inv() + position * 2 is position - 1. The tail continues while position
                // is at least 2; otherwise state becomes -1058029970.
                remaining = position.inv() + position * 2
                val lessThanTwo = (position.toLong().compareTo(2L) ushr 31) and 1
                if (lessThanTwo == 0) {
                    state = 935800592
                }
                if (lessThanTwo != 0) {
                    continue@loop
                }
                state = -1058029970
                continue@loop
            }

            else -> {}
        }
        // Reached by branches that neither return nor continue, and by unmatched selectors.
        state = 935800592
    }
}
