/*
 * Wraps a receiver's onLoadFailed(Int, String) as a bound two-argument Kotlin function reference
 * that can be passed wherever a Function2 is expected. The generic invoke unboxes its arguments
 * and forwards them to the typed invoke, which calls the receiver. The reference's metadata
 * strings come from the companion's decoder, which rewrites a byte array in place against a key
 * and interns the UTF-8 result. The decoder is a loop driven by a state value: one state binds the
 * arrays, one combines four-byte little-endian words, and others rewrite single bytes counted back
 * from the end.
 */
package com.misazo.activity.mobile.ui.activity.product

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexOffset
import unnamed.IndexPick
import unnamed.ModOffset
import unnamed.QuadBlend
import unnamed.QuadMix
import unnamed.ShiftMix
import kotlin.jvm.functions.Function2 as TwoArgFunction
import kotlin.Unit as UnitValue

/**
 * Arity 2 plus the receiver bind this reference to one activity instance. The owner class is
 * MBOriginGenreHomeActivity, and the name and signature are produced by decryptString during
 * construction.
 */
class OnLoadFailedReference constructor(receiver: Any?) : FunctionReferenceBase(
    2,
    receiver,
    MBOriginGenreHomeActivity::class.java,
    decryptString(byteArrayOf()),
    decryptString(byteArrayOf()),
    0
), TwoArgFunction {
    /**
     * Casts the bound receiver to MBOriginGenreHomeActivity on every call, so a receiver of any
     * other type throws ClassCastException here.
     */
    fun invoke(p1: Int, p2: String) {
        decryptString(byteArrayOf(-114, -79))
        (receiver as MBOriginGenreHomeActivity).onLoadFailed(p1, p2)
    }

    /**
     * p1 may be any Number and is truncated by toInt, while p2 must be a non-null String or the
     * cast throws. The typed call returns nothing, so Unit.instance is returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke((p1 as Number).toInt(), p2 as String)
        return UnitValue.instance
    }

companion object {

    // Decodes the bytes in place with an empty key and returns them as an interned UTF-8 string.
    private fun decryptString(bytes: ByteArray): String {
        // The array passed in holds the decoded bytes afterwards, because the decoder writes into
        // it directly.
        decryptInPlace(bytes, byteArrayOf())
        return String(bytes, StandardCharsets.UTF_8).intern()
    }

    // Decodes data in place with keyIn; the work is spread over an obfuscated state machine.
    private fun decryptInPlace(data: ByteArray, keyIn: ByteArray) {
        // Both arrays stay empty until the binding state assigns keyIn and data to them. Writes to
        // dat therefore land in the caller's array.
        var key = ByteArray(0)
        var dat = ByteArray(0)
        // index walks the data in steps of four, while prev and rot count the bytes left over past
        // the last whole word.
        var index = 0
        var prev = 0
        var rot = 0
        var st: Int = -1389089525
        loop@ while (true) {
            val high = st ushr 8
            var flag = 1
            // Each pass turns st into a dispatch value through fixed arithmetic, then resets st to
            // a default that the selected branch may overwrite.
            val mixed = high - 1 - ((((st and 0x1000000) * (st or 0x1000000) + (st and 0xfeffffff.toInt()) * (st.inv() and 0x1000000)).inv()) or high)
            val selector = (mixed and 2) or (-2104218099 - mixed)
            st = 1522413725
            when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                -1823706763 -> {
                    val idx3 = QuadMix.mix(index and 0x7ef3fee8, index, 3, 0x7ef3feeb and index)
                    val keyB3 = key[idx3]
                    val notIndex = -1 - index
                    // When index is a multiple of four, ~index or ~2 is -1, so idx2 is index + 2.
                    // idx1 below becomes index + 1 the same way.
                    val idx2 = index + 3 + (notIndex or 0xfffffffd.toInt())
                    val keyB2 = key[idx2]
                    // (b and 0xff) is at most 255, so its complement always has bit 16 set and the
                    // product is the byte shifted left by 16. k1 and d1 use bit 8 in the same way.
                    val k2 = (keyB2.toInt() and 0xff) * ((keyB2.toInt() and 0xff).inv() and 0x10000)
                    val k23 = k2 - 1 - ((((keyB3.toInt() and 0x1000000) * (keyB3.toInt() or 0x1000000) + (keyB3.toInt() and 0xfeffffff.toInt()) * (keyB3.toInt().inv() and 0x1000000)).inv()) or k2)
                    val idx1 = index + 2 + (notIndex or 0xfffffffe.toInt())
                    val keyB1 = key[idx1]
                    val k1 = (keyB1.toInt() and 0xff) * ((keyB1.toInt() and 0xff).inv() and 0x100)
                    val k123 = ((k1.inv() or 0x7003ce98 or k23) - ((k1 and 0x7003ce98) or k23)).inv()
                    val k0 = key[index].toInt() and 0xff
                    val keyWord = QuadBlend.blend(k123, k0, 1, (-1 - k123) or (-1 - k0))
                    val dataB3 = dat[idx3]
                    val d3 = (dataB3.toInt() and 0x1000000) * (dataB3.toInt() or 0x1000000) + (dataB3.toInt() and 0xfeffffff.toInt()) * (dataB3.toInt().inv() and 0x1000000)
                    val dataB2 = dat[idx2]
                    val d2 = (dataB2.toInt() and 0xff) * ((dataB2.toInt() and 0xff).inv() and 0x10000)
                    val d23 = ((d3 or (d2.inv() or 0x6d04865b)) - ((d2 and 0x6d04865b) or d3)).inv()
                    val dataB1 = dat[idx1]
                    val d1 = (dataB1.toInt() and 0xff) * ((dataB1.toInt() and 0xff).inv() and 0x100)
                    val d123 = QuadMix.mix(d23.inv() and 0xa2169ab9.toInt() and d1, d1, d23, (d23 or 0xa2169ab9.toInt()) and d1)
                    val d0 = dat[index].toInt() and 0xff
                    val dataWord = ((d123.inv() or 0xcb4557bf.toInt() or d0) - ((d123 and 0xcb4557bf.toInt()) or d0)).inv()
                    val asDouble = keyWord.toDouble()
                    // Every comparison with NaN is false, so the sign expression is 1, 1 ushr 31
                    // is 0, and shifted equals keyWord.
                    val shifted = keyWord shl ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) ushr 31)
                    val result = ShiftMix.combine(shifted, dataWord, (dataWord.inv() or shifted) * 2, 2)
                    // The combined word is stored back little-endian, with the low byte at index
                    // and the high byte at idx3.
                    dat[index] = result.toByte()
                    dat[idx1] = (result ushr 8).toByte()
                    dat[idx2] = (result ushr 16).toByte()
                    dat[idx3] = (result ushr 24).toByte()
                    // This relies on a + b = (a xor b) + 2(a and b), so index grows by 4; for
                    // example, 4 becomes 0 + 8 = 8.
                    index = (index xor 4) + (index and 4) * 2
                    val length = dat.size
                    val negRem = 0 - dat.size % 4
                    val current = index.toLong()
                    val limit = IndexOffset.compute(0, (length and 2) or ModOffset.compute(negRem, -4, 1, length), negRem * 3, 1).toLong()
                    // below stays 1 while index is under limit, so st keeps its default. Once the
                    // limit is reached, the second assignment wins and st becomes 2143844109.
                    val below = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                    if (below == 0) {
                        st = -1993570078
                    }
                    if (below == 0) {
                        st = 2143844109
                    }
                    continue@loop
                }
                -1116522636 -> {
                    val length = dat.size
                    // pos equals prev. target and the index of the next read both reduce to
                    // dat.size - prev, so that key byte is added to itself, doubling it modulo
                    // 256; for example, 0x50 becomes 0xA0.
                    val pos = 0 - (0 - prev)
                    val notPos = pos.inv()
                    val target = (length and notPos) * 2 - (length xor pos)
                    val current = key[target]
                    val length1 = dat.size
                    val other = key[(notPos and length1) - (pos and length1.inv())]
                    key[target] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                    st = -2024148284
                    continue@loop
                }
                -743683086 -> {
                    val length = dat.size
                    val negRot = 0 - rot
                    val value = key[(length or negRot) - (0x62a9adf9 and negRot.inv() and length) + ((negRot or 0x62a9adf9) and length)].toInt().toDouble()
                    // value compared with NaN gives 1, so flag stays 1 and st becomes -2024148284.
                    // prev then takes the value of rot.
                    if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag != 0) {
                        st = -2024148284
                    } else {
                        st = -1993570078
                    }
                    if (flag == 0) {
                        st = 805318515
                    }
                    prev = rot
                    continue@loop
                }
                52657964 -> {
                    // rot is the 0 to 3 bytes past the last whole word. With none, st jumps
                    // straight to -1993570078; otherwise control falls through to the shared
                    // update after the when.
                    rot = dat.size % 4
                    val remainder = rot.toLong()
                    if ((((if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31) and 1) != 0) {
                        st = -1993570078
                        continue@loop
                    }
                }
                82963314 -> {
                    val length = data.size
                    val negRem = 0 - data.size % 4
                    // The sum equals length + negRem, which is the size rounded down to a multiple
                    // of four. It is at most 0 only when there are fewer than four bytes: for
                    // example, 3 gives 0, and st ends at 2143844109, the state the word step sets
                    // at its limit. A length of 6 gives 4, so st keeps its default.
                    if ((length xor negRem.inv()) + (length or negRem) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    if (flag == 0) {
                        st = -1993570078
                    }
                    if (flag == 0) {
                        st = 2143844109
                    }
                    key = keyIn
                    dat = data
                    index = 0
                    continue@loop
                }
                // This is the only normal exit; otherwise the loop runs until this dispatch value
                // comes up or an array index throws.
                773710557 -> return
                1276874167 -> {
                    val length = dat.size
                    val negPrev = 0 - prev
                    val pos = 0 - negPrev
                    val length1 = dat.size
                    val merged = pos or length1
                    val current = dat[IndexPick.pick(pos, 2, merged, length1 xor pos xor merged)]
                    val length2 = dat.size
                    val keyByte = key[IndexOffset.compute(0, ModOffset.compute(negPrev, -4, 1, length2) or (length2 and 2), negPrev * 3, 1)]
                    // 2(k or c) - k - c equals k xor c in the low eight bits, so the byte at
                    // dat.size - prev becomes the key byte xor the data byte; for example, 0x0F
                    // and 0x3C give 0x33.
                    dat[(length and pos.inv()) * 2 - (length xor pos)] = ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                    // The constants cancel: (C xor p) + 2(p or ~C) equals p - C - 2, and 210461547
                    // is C plus one. That leaves rot = prev - 1; for example, 3 becomes 2.
                    rot = (0xc8b636a xor prev) + (prev or 0xf3749c95.toInt()) * 2 - -210461547
                    val prevLong = prev.toLong()
                    // While prev is below 2, st goes straight to -1993570078; otherwise the shared
                    // update after the when applies.
                    if ((((if (prevLong < 2L) -1 else if (prevLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                        st = -1993570078
                        continue@loop
                    }
                }
                else -> {
                    // Any dispatch value without a branch also sets st to -1993570078 and starts
                    // the next pass.
                    st = -1993570078
                    continue@loop
                }
            }
            // Only the rot and prev branches reach this line, when they finish without continue;
            // every other branch continues or returns first.
            st = -90985124
        }
    }
}
}
