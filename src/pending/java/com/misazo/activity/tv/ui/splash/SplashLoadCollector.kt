/*
 * Receives consent-load results from a flow, logs a runtime-decoded message together with each
 * result, and passes successes and errors on to the owning TVSplashActivity. emit first hands two
 * byte arrays to the private companion routine, which rewrites the first array in place before it
 * is read as UTF-8. That routine loops on a state integer that picks each branch, combining
 * message and key with XOR over four-byte little-endian words and then over the remaining trailing
 * bytes.
 */
package com.misazo.activity.tv.ui.splash

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.ApiResult
import unnamed.BitMixer4
import unnamed.ConsentState
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2
import unnamed.LengthMath
import unnamed.Logger
import unnamed.StateMixer
import unnamed.WordMixer

/**
 * The internal constructor limits creation to this module; the activity reference is kept so
 * emitted results can be reported back to it.
 */
class SplashLoadCollector<T> internal constructor(
    private val activity: TVSplashActivity
) : FlowCollector2<ApiResult<ConsentState>> {


    /**
     * Runs once per flow value: it builds the log text, then dispatches on the result kind. A
     * Success whose response is null does nothing, and neither does Empty.
     */
    override suspend fun emit(result: ApiResult<ConsentState>) {
        // These bytes are unreadable until the next call decodes them in place, so the decode must
        // come before the String is built.
        val message = byteArrayOf(123, 36, -13, -112, 11, 72, 56, 56, 112, 127, -52, -46, -10, -43, 121, -58, 0, 4, -127, -120, -93, -71, 23, 114)
        // The key array is as long as the message; both are 24 bytes.
        xorInplace_Decrypt_02(message, byteArrayOf(56, 76, -106, -13, 96, 33, 86, 95, 80, 28, -93, -68, -123, -80, 23, -78, 32, 57, -68, -75, -98, -124, 41, 82))
        val charset: Charset = StandardCharsets.UTF_8
        // The decoded text is interned and has the result's string form appended.
        Logger.instance.log(String(message, charset).intern() + result)

        when(result){
            is ApiResult.Success -> result.response?.let {
                activity.onLoadSuccess(it)
            }
            is ApiResult.Error -> activity.onLoadFailed(result.errorModel)
            is ApiResult.Empty -> {}
        }

    }

    companion object {
        // Decodes [data] in place with [key], driven by a flattened state machine.
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            // The target and keyBytes aliases stay null until the setup branch assigns them, so
            // the !! reads in the other branches depend on that branch running first.
            val source = data
            var target: ByteArray? = null
            // tail and nextTail index the bytes past the last full four-byte word, and offset is
            // the start of the current word.
            var state = -585497720
            var tail = 0
            var offset = 0
            var nextTail = 0
            var keyBytes: ByteArray? = null
            while (true) {
                // Equals state shl 24: whether or not bit 24 is set, exactly one product survives
                // and it shifts state left by 24.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                // This reduces to high or shifted, so mixed is state rotated right by 8 bits.
                val mixed = ((shifted.inv() or 0xf1cb17fb.toInt() or high) - ((shifted and 0xf1cb17fb.toInt()) or high)).inv()
                val folded = -1081514022 - ((mixed and 2) or (-10362931 - mixed))
                val selector = StateMixer.mix(folded or 0xe67a7917.toInt(), 2, folded, -428181225)
                // This is the default next state, which the branch below may overwrite.
                state = 2100390411
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        val work = target!!
                        val keyWork = keyBytes!!
                        val size = work.size
                        val negTail = 0 - tail
                        val back = 0 - negTail
                        // Each of the three index expressions here reduces to size - tail, so for
                        // size 24 and tail 1 all of them point at byte 23.
                        val dataByte = work[(size and back.inv()) - (size.inv() and back)]
                        val keyByte = keyWork[(size or negTail) - (0x9bfb9859.toInt() and negTail.inv() and size) + ((negTail or 0x9bfb9859.toInt()) and size)]
                        // (k or d) * 2 - k - d equals k xor d, so the trailing byte becomes its
                        // XOR with the key byte at the same index.
                        work[(size or negTail) * 2 - (size xor negTail)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // For tail 3, 2 and 1 this gives 2, 1 and 0, so nextTail steps one byte
                        // toward the word-aligned part.
                        nextTail = 4 - ((5 - tail) or (tail and 2))
                        val count = tail.toLong()
                        // below is 1 only when tail is less than 2.
                        val below = (if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31 and 1
                        if (below == 0) state = -897645243
                        if (below != 0) continue
                    }
                    -1350640889 -> {
                        val size = data.size
                        val negRem = 0 - data.size % 4
                        // The left side is size - size % 4, the length rounded down to whole
                        // words, for example 24 for a 24-byte message; if it is not positive, flag
                        // is cleared.
                        if ((size or negRem) - (0x3831aa16 and negRem.inv() and size) + ((negRem or 0x3831aa16) and size) <= 0) flag = 0
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) state = -1469476344
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        val work = target!!
                        val keyWork = keyBytes!!
                        val size = work.size
                        val negTail = 0 - tail
                        // index and the second read both come to size - tail, so first and second
                        // are the same key byte.
                        val index = (size or negTail) - (0xe14783f0.toInt() and negTail.inv() and size) + ((negTail or 0xe14783f0.toInt()) and size)
                        val first = keyWork[index]
                        val second = keyWork[(negTail or size) * 2 - (size xor negTail)]
                        val negKey = 0 - first
                        val merged = negKey or second.toInt()
                        // This works out to first + second modulo 256, which doubles that key
                        // byte.
                        keyWork[index] = ((merged.toByte() - (2 * negKey.toByte()).toByte()).toByte() + (second.toInt() xor negKey xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        val work = target!!
                        val keyWork = keyBytes!!
                        // For an offset that is a multiple of 4, top is offset + 3, third is
                        // offset + 2 and second is offset + 1.
                        val top = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyTop = keyWork[top].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val evenBit = offset and 2
                        val third = offset + 2 - evenBit
                        val keyThird = keyWork[third].toInt() and 0xff
                        val keyMid = keyThird * (keyThird.inv() and 0x10000)
                        // The pattern ~((A or ~B or C) - ((B and C) or A)) equals A or B, so the
                        // shifted key bytes are OR-ed into one word here and on the key and data
                        // lines that follow.
                        val keyUpper = ((keyHigh or (keyMid.inv() or 0x1bdaa809)) - ((keyMid and 0x1bdaa809) or keyHigh)).inv()
                        val second = offset + 1 - (offset and 1)
                        val keySecond = keyWork[second].toInt() and 0xff
                        val keyLow2 = keySecond * (keySecond.inv() and 0x100)
                        val keyLow3 = ((keyUpper or (keyLow2.inv() or 0x4f34c9ef)) - ((keyLow2 and 0x4f34c9ef) or keyUpper)).inv()
                        val keyLow = keyWork[offset].toInt() and 0xff
                        val keyWord = WordMixer.combine(keyLow3, keyLow, 1, (-1 - keyLow3) or (-1 - keyLow))
                        val dataTop = work[top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = work[third].toInt() and 0xff
                        val dataMid = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = BitMixer4.mix(dataHigh.inv() and 0x622bed86 and dataMid, dataMid, dataHigh, (dataHigh or 0x622bed86) and dataMid)
                        val dataSecond = work[second].toInt() and 0xff
                        val dataLow2 = dataSecond * (dataSecond.inv() and 0x100)
                        val dataLow3 = ((dataUpper or (dataLow2.inv() or 0x853f6546.toInt())) - ((dataLow2 and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataLow = work[offset].toInt() and 0xff
                        val dataWord = WordMixer.combine(dataLow3, dataLow, 1, (-1 - dataLow3) or (-1 - dataLow))
                        val d = keyWord.toDouble()
                        // Every comparison with NaN is false, so the sign expression is 1, 1 ushr
                        // 31 is 0, and the key word is not shifted.
                        val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2 * (a and b) is a xor b.
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // The result goes back with offset as the lowest byte and top as the
                        // highest.
                        work[offset] = xored.toByte()
                        work[second] = (xored ushr 8).toByte()
                        work[third] = (xored ushr 16).toByte()
                        work[top] = (xored ushr 24).toByte()
                        // With evenBit 0 this is offset + 4, for example 0 becomes 4.
                        offset = -11 - ((-15 - offset) or evenBit)
                        val size = work.size
                        val reduced = LengthMath.reduce(work.size, 4, 0, 0)
                        val pos = offset.toLong()
                        // (a and ~b) * 2 - (a xor b) is a - b, so the limit is the array size
                        // minus what LengthMath.reduce returns.
                        val limit = ((size and reduced.inv()) * 2 - (size xor reduced)).toLong()
                        val more = (if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) state = -1469476344
                        continue
                    }
                    1758587480 -> {
                        val work = target!!
                        val keyWork = keyBytes!!
                        val size = work.size
                        val negTail = 0 - nextTail
                        val d = keyWork[(size or negTail) - (0x310b7971 and negTail.inv() and size) + ((negTail or 0x310b7971) and size)].toInt().toDouble()
                        // The NaN comparison always gives 1, so flag stays 1 and the next line
                        // picks the first state.
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) flag = 0
                        if (flag != 0) state = -1057239115 else state = -897645243
                        tail = nextTail
                        continue
                    }
                    2013813686 -> {
                        // nextTail is the count of bytes after the last full word; for 24 bytes it
                        // is 0, and none becomes 1.
                        nextTail = target!!.size % 4
                        val count = nextTail.toLong()
                        val none = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                        if (none == 0) state = -897645243
                        if (none != 0) continue
                    }
                    else -> {
                        // Any unmatched selector resets the state and goes round again.
                        state = -897645243
                        continue
                    }
                }
                // Only branches that reach the end without continue come here, so this assignment
                // overrides any state they set.
                state = -2079636786
            }
        }
    }

}
