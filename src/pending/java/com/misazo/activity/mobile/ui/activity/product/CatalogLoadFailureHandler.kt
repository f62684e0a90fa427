/*
 * Adapts MBMovieGridListActivity.onLoadCatalogFailed into a two-argument function value whose
 * bound receiver is the activity. A call through the generic Function2 entry unboxes both
 * arguments and forwards them to the typed invoke, which calls the activity. The constructor runs
 * the companion decoder over inline byte arrays to build the reference's name and signature as
 * interned UTF-8 strings. The decoder is a state loop. On each pass it scrambles the state word to
 * pick a branch. Its branches set up the buffers, XOR whole four-byte words with the key, change
 * single key bytes, or XOR the trailing bytes one at a time.
 */
package com.misazo.activity.mobile.ui.activity.product

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2 as BinaryFunction
import unnamed.BitMixer3
import unnamed.BitOps
import unnamed.BitMixer4
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.ShiftMath
import kotlin.Unit as UnitResult

/**
 * Arity 2 and the carte receiver go to FunctionReferenceImpl along with the owning activity class,
 * the decoded name and signature, and a flags value of 0.
 */
class CatalogLoadFailureHandler(carte: Any?) : FunctionReferenceBase(2, carte, MBMovieGridListActivity::class.java, String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), 0), BinaryFunction {

    // Casts the bound receiver back to the activity and passes both values unchanged, so a
    // receiver of any other type fails with ClassCastException.
    fun invoke(p1: Int, p2: String) {
        return (receiver as MBMovieGridListActivity).onLoadCatalogFailed(p1, p2)
    }

    // A null or mistyped argument fails the cast before the activity is reached, and a non-Int
    // Number is narrowed by toInt.
    override fun invoke(first: Any?, second: Any?): Any? {
        invoke((first as Number).toInt(), second as String)
        // Function2 has to return a value, so the Unit singleton stands in for the typed call's
        // lack of a result.
        return UnitResult.INSTANCE
    }

    companion object {
        /** Decodes [data] in place with [key]. */
        private fun xorInPlaceDecrypt(data: ByteArray, key: ByteArray) {
            val input = data
            var target: ByteArray? = null
            // The starting state only selects the first branch; the data is not read until the
            // setup branch runs.
            var state = -585497720
            var tailIndex = 0
            var wordIndex = 0
            var tail = 0
            var keyBytes: ByteArray? = null
            while (true) {
                // Uses the identity (x and y)*(x or y) + (x and not y)*(not x and y) = x*y, so
                // spread is state times 0x1000000, that is state shl 24; for example state 1 gives
                // 0x01000000.
                val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val masked = ((shifted.inv() or 0xf1cb17fb.toInt() or spread) - ((shifted and 0xf1cb17fb.toInt()) or spread)).inv()
                val adjusted = -1081514022 - ((masked and 2) or (-10362931 - masked))
                // Which branch a state value reaches depends on BitMixer3.mix as well as the bit
                // arithmetic above.
                val next = BitMixer3.mix(adjusted or 0xe67a7917.toInt(), 2, adjusted, -428181225)
                // This is the next state for any branch that continues without setting its own.
                state = 2100390411
                var flag = 1
                when (next) {
                    -1819084085 -> {
                        // XORs one trailing byte at index size - tailIndex with the key byte at
                        // the same index, because size or -t doubled minus size xor -t equals size
                        // - t.
                        val size = target!!.size
                        val negIndex = 0 - tailIndex
                        val size1 = target!!.size
                        val back = 0 - negIndex
                        val current = target!![(size1 and back.inv()) - (size1.inv() and back)]
                        val size2 = target!!.size
                        val keyByte = keyBytes!![(size2 or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and size2) + ((negIndex or 0x9bfb9859.toInt()) and size2)]
                        // Since 2*(k or c) - k - c equals k xor c modulo 256, this stores the XOR
                        // of key and data bytes.
                        target!![(size or negIndex) * 2 - (size xor negIndex)] = ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // For tailIndex 1, 2 and 3 this gives 0, 1 and 2, so tail is tailIndex -
                        // 1; for example t = 3 gives 4 - (2 or 2) = 2.
                        tail = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val wide = tailIndex.toLong()
                        // below is 1 only when tailIndex is under 2, meaning the byte just written
                        // was the last one.
                        val below = (if (wide < 2L) -1 else if (wide == 2L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        // The test reduces to size - size % 4 <= 0, so arrays shorter than four
                        // bytes clear flag and skip the word pass; for example size 7 gives 4 and
                        // keeps flag set.
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) + ((negRemainder or 0x3831aa16) and size) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // Both buffers are set here and then changed in place, so the caller's
                        // data and key arrays are overwritten.
                        keyBytes = key
                        target = input
                        wordIndex = 0
                        continue
                    }
                    -477594107 -> {
                        // Both reads use the index size - tailIndex, so current and other are the
                        // same key byte.
                        val size = target!!.size
                        val negIndex = 0 - tailIndex
                        val keyPos = (size or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and size) + ((negIndex or 0xe14783f0.toInt()) and size)
                        val current = keyBytes!![keyPos]
                        val size1 = target!!.size
                        val other = keyBytes!![(negIndex or size1) * 2 - (size1 xor negIndex)]
                        val negated = 0 - current.toInt()
                        val merged = negated or other.toInt()
                        // With b = -c, merged - 2b + (c xor b xor merged) reduces to c - b = 2c,
                        // so the key byte is doubled modulo 256; for example 0x41 becomes 0x82 and
                        // 0x90 becomes 0x20.
                        keyBytes!![keyPos] = ((merged.toByte() - (2 * negated.toByte()).toByte()).toByte() + (other.toInt() xor negated xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        // top simplifies to wordIndex + 3 - (wordIndex and 3), third to wordIndex
                        // + 2 - (wordIndex and 2) and second to wordIndex + 1 - (wordIndex and 1),
                        // giving +3, +2 and +1 when wordIndex is a multiple of 4.
                        val top = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                        val keyTop = keyBytes!![top]
                        // A byte times 0x1000000 keeps only its low eight bits, moved into bits 24
                        // to 31.
                        val keyHigh = (keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) + (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)
                        val low2 = wordIndex and 2
                        val third = wordIndex + 2 - low2
                        val keyThird = keyBytes!![third]
                        val keyMid = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid.inv() or 0x1bdaa809)) - ((keyMid and 0x1bdaa809) or keyHigh)).inv()
                        val second = wordIndex + 1 - (wordIndex and 1)
                        val keySecond = keyBytes!![second]
                        val keyLow = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x100)
                        val keyUpper3 = ((keyUpper or (keyLow.inv() or 0x4f34c9ef)) - ((keyLow and 0x4f34c9ef) or keyUpper)).inv()
                        val keyFirst = keyBytes!![wordIndex].toInt() and 0xff
                        val keyWord = BitOps.combine(keyUpper3, keyFirst, 1, (-1 - keyUpper3) or (-1 - keyFirst))
                        val dataTop = target!![top]
                        val dataHigh = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) + (dataTop.toInt() and 0xfeffffff.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                        val dataThird = target!![third]
                        val dataMid = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = BitMixer4.mix(dataHigh.inv() and 0x622bed86 and dataMid, dataMid, dataHigh, (dataHigh or 0x622bed86) and dataMid)
                        val dataSecond = target!![second]
                        val dataLow = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                        val dataUpper3 = ((dataUpper or (dataLow.inv() or 0x853f6546.toInt())) - ((dataLow and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataFirst = target!![wordIndex].toInt() and 0xff
                        val dataWord = BitOps.combine(dataUpper3, dataFirst, 1, (-1 - dataUpper3) or (-1 - dataFirst))
                        val asDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the three-way value is 1, 1 ushr 31
                        // is 0, and the key word is not shifted.
                        val shiftedKey = keyWord shl ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) equals a xor b, so the result is key word XOR data
                        // word.
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // The result is written back little-endian, with the low byte at wordIndex
                        // and the high byte at top.
                        target!![wordIndex] = result.toByte()
                        target!![second] = (result ushr 8).toByte()
                        target!![third] = (result ushr 16).toByte()
                        target!![top] = (result ushr 24).toByte()
                        // For a multiple of 4, low2 is 0 and -11 - (-15 - wordIndex) gives
                        // wordIndex + 4.
                        wordIndex = -11 - ((-15 - wordIndex) or low2)
                        val size = target!!.size
                        val rounded = ShiftMath.compute(target!!.size, 4, 0, 0)
                        val wide = wordIndex.toLong()
                        // 2*(size and not r) - (size xor r) equals size - r, so the word loop is
                        // bounded by size minus the value from ShiftMath.compute.
                        val limit = ((size and rounded.inv()) * 2 - (size xor rounded)).toLong()
                        val below = (if (wide < limit) -1 else if (wide == limit) 0 else 1) ushr 31 and 1
                        state = if (below != 0) -897645243 else 1251644638
                        if (below != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val size = target!!.size
                        val negTail = 0 - tail
                        // The key index reduces to size - tail.
                        val asDouble = keyBytes!![(size or negTail) - (0x310b7971 and negTail.inv() and size) + ((negTail or 0x310b7971) and size)].toDouble()
                        // The NaN comparison yields 1, so flag stays 1 and the next state is the
                        // key-update branch.
                        if ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailIndex = tail
                        continue
                    }
                    2013813686 -> {
                        // tail holds the count of bytes left over after the last full word; 0
                        // keeps the default state and skips the byte pass.
                        tail = target!!.size % 4
                        val wide = tail.toLong()
                        val below = (if (wide < 1L) -1 else if (wide == 1L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Unrecognised dispatch values move to a fixed state and try again.
                        state = -897645243
                        continue
                    }
                }
                // Branches that fall out of the when without continuing all resume from this
                // state.
                state = -2079636786
            }
        }
    }
}
