/*
 * Maps a list position to the content type of the item there by passing items[index] to the
 * supplied function. The companion's private routine has a case for whole 4-byte blocks and cases
 * for the 1 to 3 trailing bytes. Both kinds of case combine data bytes with key bytes and write
 * the results back into data. A state integer picks one case per pass: setup binds arr to data and
 * other to key, the block case advances pos by 4, and the tail cases count j down while also
 * rewriting key bytes.
 */
package com.misazo.player.presentation.mobile.screen.related

import com.misazo.player.data.model.movieseries.RelatedUiModel
import unnamed.Bits
import unnamed.ColorPacker
import unnamed.IntMath
import unnamed.IntSelector

class ItemContentTypeLookup(
    private val contentType: (Any) -> Any?,
    private val items: List<RelatedUiModel>
) : (Int) -> Any? {
    /**
     * An index outside items throws; a null result can only come from contentType.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

    companion object {
        // Transforms the arrays in place; not called from this class.
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            var buf: ByteArray = data
            lateinit var arr: ByteArray
            var state = -585497720
            var j = 0
            var pos = 0
            var off = 0
            lateinit var other: ByteArray
            while (true) {
                // m1 is state times 0x1000000, that is state shl 24, by the identity (s and c)*(s
                // or c) + (s and c.inv())*(s.inv() and c) = s*c.
                val m1 = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val sh = state ushr 8
                val mix = ((((sh.inv()) or 0xf1cb17fb.toInt()) or m1) - ((sh and 0xf1cb17fb.toInt()) or m1)).inv()
                val sel = -1081514022 - ((mix and 2) or (-10362931 - mix))
                val pick = IntSelector.select(sel or 0xe67a7917.toInt(), sel, -428181225)
                var flag = 1
                when (pick) {
                    -1819084085 -> {
                        val len = arr.size
                        val neg = 0 - j
                        val len1 = arr.size
                        val neg2 = 0 - neg
                        // Both index expressions reduce to arr.size - j, so x is the data byte j
                        // places from the end and y is the key byte at that same index.
                        val x = arr[(len1 and neg2.inv()) - (len1.inv() and neg2)].toInt()
                        val len2 = arr.size
                        val y = other[(len2 or neg) - (0x9bfb9859.toInt() and neg.inv() and len2) + ((neg or 0x9bfb9859.toInt()) and len2)].toInt()
                        // (y or x)*2 - y - x equals y xor x, so the tail byte becomes data xor
                        // key, e.g. 0x0F and 0x3C give 0x33.
                        arr[(len or neg) * 2 - (len xor neg)] = (((((y or x).toByte() * 2).toByte() - y.toByte()).toByte() - x.toByte()).toByte())
                        // 4 - ((5 - j) or (j and 2)) is j - 1 for j from 1 to 3 (3 gives 2, 2
                        // gives 1, 1 gives 0).
                        off = 4 - ((5 - j) or (j and 2))
                        val lj = j.toLong()
                        // hit is the sign bit of the comparison, so it is 1 only when j < 2.
                        val hit = ((if (lj < 2L) -1 else if (lj == 2L) 0 else 1) ushr 31) and 1
                        state = if (hit != 0) 2100390411 else -897645243
                        if (hit != 0) continue
                    }
                    -1350640889 -> {
                        val len = data.size
                        val neg = 0 - data.size % 4
                        // The expression equals len + neg, i.e. data.size minus data.size % 4, so
                        // flag drops to 0 when data has fewer than 4 bytes: 10 gives 8, 3 gives 0.
                        if (((len or neg) - ((0x3831aa16.toInt() and neg.inv()) and len) + ((neg or 0x3831aa16.toInt()) and len)) <= 0) flag = 0
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) state = -1469476344
                        other = key
                        // From here on arr is data and other is key, so key bytes are read through
                        // other and results are written through arr.
                        arr = buf
                        pos = 0
                        continue
                    }
                    -477594107 -> {
                        val len = arr.size
                        val neg = 0 - j
                        // idxA reduces to arr.size - j, and y is read from the same index, so x
                        // and y are the same key byte.
                        val idxA = (len or neg) - ((0xe14783f0.toInt() and neg.inv()) and len) + ((neg or 0xe14783f0.toInt()) and len)
                        val x = other[idxA].toInt()
                        val len1 = arr.size
                        val y = other[(neg or len1) * 2 - (len1 xor neg)].toInt()
                        val neg2 = 0 - x
                        val orv = neg2 or y
                        // With neg2 = -x and y = x, the expression works out to y - neg2, i.e. 2x
                        // modulo 256, so the key byte is doubled in place, e.g. 0x41 becomes 0x82.
                        other[idxA] = ((((orv.toByte() - (neg2.toByte() * 2).toByte()).toByte()) + (y xor neg2 xor orv).toByte()).toByte())
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        // For pos a multiple of 4, idxA, idxB and idxC reduce to pos + 3, pos + 2
                        // and pos + 1, so one pass covers one 4-byte block.
                        val idxA = pos + 4 + ((-1 - pos) or 0xfffffffc.toInt())
                        val xA = other[idxA].toInt()
                        // mixA is xA shl 24 by the same identity as m1; scaledB and scaledC come
                        // out as valB shl 16 and valC shl 8, because the inverse of a value below
                        // 256 has bits 16 and 8 set.
                        val mixA = (xA and 0x1000000) * (xA or 0x1000000) + (xA and 0xfeffffff.toInt()) * (xA.inv() and 0x1000000)
                        val lowBit = pos and 2
                        val idxB = pos + 2 - lowBit
                        val valB = other[idxB].toInt() and 0xff
                        val scaledB = valB * (valB.inv() and 0x10000)
                        val mixB = ((mixA or (scaledB.inv() or 0x1bdaa809.toInt())) - ((scaledB and 0x1bdaa809.toInt()) or mixA)).inv()
                        val idxC = pos + 1 - (pos and 1)
                        val valC = other[idxC].toInt() and 0xff
                        val scaledC = valC * (valC.inv() and 0x100)
                        val mixC = ((mixB or (scaledC.inv() or 0x4f34c9ef.toInt())) - ((scaledC and 0x4f34c9ef.toInt()) or mixB)).inv()
                        val valD = other[pos].toInt() and 0xff
                        val selA = IntMath.sum(mixC, valD, 1, (-1 - mixC) or (-1 - valD))
                        val yA = arr[idxA].toInt()
                        val mixD = (yA and 0x1000000) * (yA or 0x1000000) + (yA and 0xfeffffff.toInt()) * (yA.inv() and 0x1000000)
                        val valE = arr[idxB].toInt() and 0xff
                        val scaledE = valE * (valE.inv() and 0x10000)
                        val selB = ColorPacker.pack((mixD.inv() and 0x622bed86.toInt() and scaledE), scaledE, mixD, (mixD or 0x622bed86.toInt()) and scaledE)
                        val valF = arr[idxC].toInt() and 0xff
                        val scaledF = valF * (valF.inv() and 0x100)
                        val mixE = ((selB or (scaledF.inv() or 0x853f6546.toInt())) - ((scaledF and 0x853f6546.toInt()) or selB)).inv()
                        val valG = arr[pos].toInt() and 0xff
                        val selC = IntMath.sum(mixE, valG, 1, (-1 - mixE) or (-1 - valG))
                        val value = selA.toDouble()
                        // The NaN comparison gives 1, and 1 ushr 31 is 0, so rot equals selA;
                        // combined is rot xor selC, by a + b - 2(a and b).
                        val rot = selA shl ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) ushr 31)
                        val combined = rot + selC - (rot and selC) * 2
                        // The word is stored little-endian: pos takes bits 0 to 7, and idxA (pos +
                        // 3) takes bits 24 to 31.
                        arr[pos] = combined.toByte()
                        arr[idxC] = (combined ushr 8).toByte()
                        arr[idxB] = (combined ushr 16).toByte()
                        arr[idxA] = (combined ushr 24).toByte()
                        // With pos a multiple of 4, lowBit is 0 and this is pos + 4, e.g. 8
                        // becomes 12.
                        pos = -11 - ((-15 - pos) or lowBit)
                        val len = arr.size
                        val bitsA = Bits.mask(arr.size)
                        val lp = pos.toLong()
                        // lq reduces to len - bitsA; the block case is selected again only while
                        // pos is below it.
                        val lq = ((len and bitsA.inv()) * 2 - (len xor bitsA)).toLong()
                        val cont = ((if (lp < lq) -1 else if (lp == lq) 0 else 1) ushr 31) and 1
                        state = if (cont != 0) -897645243 else 1251644638
                        if (cont != 0) state = -1469476344
                        continue
                    }
                    1758587480 -> {
                        val len = arr.size
                        val neg = 0 - off
                        val value = other[(len or neg) - ((0x310b7971.toInt() and neg.inv()) and len) + ((neg or 0x310b7971.toInt()) and len)].toDouble()
                        // The index reduces to arr.size - off. The NaN comparison is 1, never <=
                        // -1, so the state is always -1057239115, and j starts at the tail length.
                        state = if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) -897645243 else -1057239115
                        j = off
                        continue
                    }
                    2013813686 -> {
                        // off counts the bytes past the last whole block; hit is 1 only when off
                        // is 0, i.e. there is no tail.
                        off = arr.size % 4
                        val lo = off.toLong()
                        val hit = ((if (lo < 1L) -1 else if (lo == 1L) 0 else 1) ushr 31) and 1
                        state = if (hit != 0) 2100390411 else -897645243
                        if (hit != 0) continue
                    }
                    else -> {
                        state = -897645243
                        continue
                    }
                }
                state = -2079636786
            }
        }
    }
}
