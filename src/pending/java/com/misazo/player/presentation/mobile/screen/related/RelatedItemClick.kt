/*
 * Wraps a related item and a click callback into an action with no arguments that reports the
 * item's id. The companion's private routine changes data using key through a block case, a tail
 * case and a case that doubles key bytes. The block case works on whole 4-byte groups. The tail
 * case XORs each of the 1 to 3 trailing data bytes with the key byte at the same index. Setup
 * binds arr to key and other to data, so every write into data goes through other.
 */
package com.misazo.player.presentation.mobile.screen.related

import com.misazo.player.data.model.movieseries.RelatedUiModel
import unnamed.IndexMath6
import unnamed.IntMath
import unnamed.IntSelector
import unnamed.MathUtil

private class RelatedItemClick(
    private val item: RelatedUiModel,
    private val onItemClick: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The id is read on each call and passed on unchanged; when it is null the click does
        // nothing.
        item.id?.let { onItemClick(it) }
    }

    companion object {
        // Transforms the arrays in place; not called from this class.
        private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            var buf: ByteArray = data
            lateinit var arr: ByteArray
            var state = -1003175592
            var j = 0
            var pos = 0
            var off = 0
            lateinit var other: ByteArray
            while (true) {
                val m1 = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val sh = state ushr 8
                val mix = ((((sh.inv()) or 0xbeb383ec.toInt()) or m1) - ((sh and 0xbeb383ec.toInt()) or m1)).inv()
                val sel = -1171264002 - ((mix and 2) or (-130029571 - mix))
                when (0xbdd888e4.toInt() xor (sel.inv() + (sel or 1) * 2)) {
                    -1922532006 -> {
                        val len = other.size
                        val neg = 0 - j
                        // The value read only feeds a NaN comparison that yields 1, so state
                        // always becomes 935800592, and pos takes j, the tail position to start
                        // from.
                        val value = arr[IndexMath6.offset((len and 2) or MathUtil.mix(neg, len), neg * 3)].toDouble()
                        state = if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) -1671996003 else 935800592
                        pos = j
                        continue
                    }
                    -1486048729 -> {
                        val len = data.size
                        val neg = 0 - (0 - data.size % 4)
                        // len - neg is data.size minus data.size % 4, so flag is 0 when data has
                        // fewer than 4 bytes: 7 gives 4, 2 gives 0.
                        val flag = if ((len and neg.inv()) - (len.inv() and neg) <= 0) 0 else 1
                        state = if (flag != 0) -1515449616 else 935800592
                        if (flag == 0) state = -10521562
                        arr = key
                        other = buf
                        off = 0
                        continue
                    }
                    -497756741 -> {
                        val len = other.size
                        val neg = 0 - pos
                        // idxA and the index used for y both reduce to other.size - pos, so x and
                        // y are the same key byte.
                        val idxA = (len or neg) * 2 - (len xor neg)
                        val x = arr[idxA].toInt()
                        val len1 = other.size
                        val y = arr[(neg or len1) - (0x45569591.toInt() and neg.inv() and len1) + ((neg or 0x45569591.toInt()) and len1)].toInt()
                        // With y = x, y xor x.inv() is -1, so the byte becomes -1 + 2y + 1 = 2y
                        // modulo 256, e.g. 0x10 becomes 0x20; the case then falls through to the
                        // bottom state.
                        arr[idxA] = ((((y xor x.inv()).toByte() + ((y or x).toByte() * 2).toByte()).toByte()) + 1).toByte()
                    }
                    256719606 -> {
                        // For off a multiple of 4, idx, idxB and idxC reduce to off + 3, off + 2
                        // and off + 1, so each pass reads one block from key (arr) and the same
                        // block from data (other).
                        val idx = off - 1 - (off or 0xfffffffc.toInt())
                        val bA = arr[idx].toInt()
                        // mixB is bA shl 24 by (b and c)*(b or c) + (b and c.inv())*(b.inv() and
                        // c) = b*c with c = 0x1000000; scaled and scaledC come out as valB shl 16
                        // and valC shl 8.
                        val mixB = (bA and 0x1000000) * (bA or 0x1000000) + (bA and 0xfeffffff.toInt()) * (bA.inv() and 0x1000000)
                        val base = off + 2
                        val idxB = base - (off and 2)
                        val valB = arr[idxB].toInt() and 0xff
                        val scaled = valB * (valB.inv() and 0x10000)
                        val mixedA = IntMath.sum(scaled, mixB, 1, (-1 - scaled) or (-1 - mixB))
                        val idxC = base + ((-1 - off) or 0xfffffffe.toInt())
                        val valC = arr[idxC].toInt() and 0xff
                        val scaledC = valC * (valC.inv() and 0x100)
                        val combined = scaledC - 1 - (mixedA.inv() or scaledC)
                        val valA = arr[off].toInt() and 0xff
                        val lane = ((valA or ((combined.inv()) or 0xd2faa664.toInt())) - ((combined and 0xd2faa664.toInt()) or valA)).inv()
                        val byteB = other[idx].toInt()
                        val mixC = (byteB and 0x1000000) * (byteB or 0x1000000) + (byteB and 0xfeffffff.toInt()) * (byteB.inv() and 0x1000000)
                        val valD = other[idxB].toInt() and 0xff
                        val scaledD = valD * (valD.inv() and 0x10000)
                        val valE = other[idxC].toInt() and 0xff
                        val scaledE = valE * (valE.inv() and 0x100)
                        val valF = other[off].toInt() and 0xff
                        val laneValue = lane.toDouble()
                        // The NaN comparison yields 1, and 1 ushr 31 is 0, so rot is lane without
                        // any shift.
                        val rot = lane shl ((if (laneValue < Double.NaN) -1 else if (laneValue == Double.NaN) 0 else 1) ushr 31)
                        val mixD = -659933419 - ((mixC and 2) or (1983400305 - mixC))
                        val sumA = ((scaledD.inv() xor mixD) + (mixD or scaledD) * 2) + 1
                        val xorB = (sumA xor valF) + (sumA and valF) * 2
                        val combinedB = (scaledE or xorB) - ((0x8249843b.toInt() and scaledE.inv()) and xorB) + ((scaledE or 0x8249843b.toInt()) and xorB)
                        val result = IntSelector.select(rot or combinedB, rot, combinedB)
                        // The result is written back into data little-endian: off gets the low
                        // byte and idx (off + 3) gets the high byte.
                        other[off] = result.toByte()
                        other[idxC] = (result ushr 8).toByte()
                        other[idxB] = (result ushr 16).toByte()
                        other[idx] = (result ushr 24).toByte()
                        // (off xor 4) + (off and 4)*2 equals off + 4, which moves to the next
                        // block.
                        off = (off xor 4) + (off and 4) * 2
                        val len = other.size
                        val negMod = 0 - other.size % 4
                        val offL = off.toLong()
                        // lenL reduces to other.size - other.size % 4, and blocks continue while
                        // off is below it; a size of 10 processes blocks at 0 and 4 and stops at
                        // 8.
                        val lenL = ((len or negMod) * 2 - (len xor negMod)).toLong()
                        val cont = ((if (offL < lenL) -1 else if (offL == lenL) 0 else 1) ushr 31) and 1
                        state = if (cont != 0) -1515449616 else 935800592
                        if (cont != 0) continue
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // j is the tail length; hit is 1 only when it is 0.
                        j = other.size % 4
                        val lj = j.toLong()
                        val hit = 1 and ((if (lj < 1L) -1 else if (lj == 1L) 0 else 1) ushr 31)
                        state = if (hit != 0) -1216566512 else 935800592
                        if (hit != 0) continue
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val len = other.size
                        val neg = 0 - pos
                        val negB = 0 - neg
                        val orB = negB or len
                        val len1 = other.size
                        // All three indices in this case reduce to other.size - pos, pairing the
                        // data byte x with the key byte y at the same position.
                        val x = other[(negB xor len1) - ((len1.inv() and negB) * 2)].toInt()
                        val len2 = other.size
                        val y = arr[(neg or len2) * 2 - (len2 xor neg)].toInt()
                        // y.inv() + (y or 1)*2 equals y xor 1, so with the final xor 1 the byte
                        // becomes x xor y, e.g. 0x0F and 0x3C give 0x33.
                        other[orB - negB * 2 + (len xor negB xor orB)] = ((((y.inv().toByte().toInt()) + ((y or 1).toByte().toInt() * 2).toByte().toInt()) xor x xor 1).toByte())
                        // pos.inv() + pos*2 is pos - 1; hit tests pos, not j, and is 1 only when
                        // pos < 2.
                        j = pos.inv() + pos * 2
                        val lj = pos.toLong()
                        val hit = ((if (lj < 2L) -1 else if (lj == 2L) 0 else 1) ushr 31) and 1
                        state = if (hit != 0) -1216566512 else 935800592
                        if (hit != 0) continue
                        state = -1058029970
                        continue
                    }
                    else -> {}
                }
                state = 935800592
            }
        }
    }
}
