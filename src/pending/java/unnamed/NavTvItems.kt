/*
 * Holds two nullable string lists and, in toString, places them between three strings, each made
 * by running a byte array through xorInplaceSubDecrypt04 and reading it as UTF-8. The private
 * routine rewrites its first array in place, four bytes at a time as little-endian words mixed
 * with words from its second array, and has separate branches for the trailing size % 4 bytes. One
 * of those branches also writes into the second array. All steps run inside a while(true) loop
 * driven by an integer state, and the loop ends only by returning from one branch.
 */
package unnamed

/**
 * equals, hashCode and copy come from nav_items and tv_items only; toString is replaced below.
 */
data class NavTvItems(
    val nav_items: List<String>?,
    val tv_items: List<String>?
) {

    // Decodes bs in place with the key bs1; the control flow is flattened into a state machine.
    private fun xorInplaceSubDecrypt04(bs: ByteArray, bs1: ByteArray) {
        // bs3 and bs4 stay null until the setup branch assigns bs and bs1, and every other working
        // branch dereferences them with !!, so reaching one of those first throws
        // NullPointerException.
        var bs3: ByteArray? = null
        var bs4: ByteArray? = null
        // rem holds size % 4 or a countdown of trailing bytes, pos the offset of the next
        // four-byte word, and pad the trailing count copied from rem.
        var rem = 0
        var pos = 0
        var pad = 0
        var state = 1180709023
        while (true) {
            // mask equals state shl 24, because each term multiplies by 0x1000000 whichever way
            // bit 24 is set; shifted is state ushr 8.
            val mask = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val shifted = state ushr 8
            var flag = 1
            val combined = ByteMixer.combine(shifted, mask, 1, (-1 - shifted) or (-1 - mask))
            val mixed = (combined xor 0xf3f8baed.toInt()) + (combined and 0xf3f8baed.toInt()) * 2
            // Default next state: a branch that continues without assigning state resumes from
            // 986083301.
            state = 986083301
            // The dispatch value depends on state alone, so a given state value always selects the
            // same branch.
            when (mixed - 814310662 - (mixed and 0xcf769afa.toInt()) * 2) {
                -2000520841 -> {
                    val data = bs3!!
                    val key = bs4!!
                    val length = data.size
                    val offset = 0 - (0 - rem)
                    // The index is data.size - rem (the doubled-and minus xor form is a
                    // subtraction), so key must reach that far. Comparisons with NaN are always
                    // false, so the sign expression is 1, flag stays 1 and state becomes
                    // 1565752577.
                    val d = key[(length and offset.inv()) * 2 - (length xor offset)].toDouble()
                    if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    state = if (flag != 0) 1565752577 else 1621215041
                    if (flag == 0) {
                        state = -1164716566
                    }
                    pad = rem
                    continue
                }
                -870579640 -> {
                    val data = bs3!!
                    val key = bs4!!
                    // For a pos that is a multiple of 4, idx3 is pos + 3 and idx2 is pos + 2; e.g.
                    // pos 8 gives pos or 0xfffffffc = -4, so idx3 = 8 - 1 + 4 = 11.
                    val idx3 = pos - 1 - (pos or 0xfffffffc.toInt())
                    val k3 = key[idx3].toInt()
                    // kHigh is k3 shl 24 by the same identity as mask, and since k1 and k2 lie in
                    // 0..255 the inverted masks reduce to 0x100 and 0x10000, making kLow k1 shl 8
                    // and kMid k2 shl 16.
                    val kHigh = (k3 and 0x1000000) * (k3 or 0x1000000) + (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                    val idx2 = pos + 3 + ((-1 - pos) or 0xfffffffd.toInt())
                    val k2 = key[idx2].toInt() and 0xff
                    val kMid = k2 * (k2.inv() and 0x10000)
                    val kUpper = ((kHigh or (kMid.inv() or 0xb46b5cf6.toInt())) - ((kMid and 0xb46b5cf6.toInt()) or kHigh)).inv()
                    val idx1 = ByteOffset.combine(0xf821c5cc.toInt() and pos, pos, 1, 0xf821c5cd.toInt() and pos)
                    val k1 = key[idx1].toInt() and 0xff
                    val kLow = k1 * (k1.inv() and 0x100)
                    val k0 = key[pos].toInt() and 0xff
                    val keyWord = ((kLow + kUpper - (kLow and kUpper)) and k0.inv()) + k0
                    val d3 = data[idx3].toInt()
                    val dHigh = (d3 and 0x1000000) * (d3 or 0x1000000) + (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                    val d2 = data[idx2].toInt() and 0xff
                    val dMid = d2 * (d2.inv() and 0x10000)
                    val dUpper = ((dHigh or (dMid.inv() or 0xaf2f3113.toInt())) - ((dMid and 0xaf2f3113.toInt()) or dHigh)).inv()
                    val d1 = data[idx1].toInt() and 0xff
                    val dLow = d1 * (d1.inv() and 0x100)
                    val dPartial = ByteMixer.combine(dLow, dUpper, 1, (-1 - dLow) or (-1 - dUpper))
                    val dataWord = dPartial - 1 - ((data[pos].toInt() and 0xff).inv() or dPartial)
                    val d = keyWord.toDouble()
                    // The NaN comparison always yields 1, and 1 ushr 31 is 0, so shiftedKey equals
                    // keyWord.
                    val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                    // biased is shiftedKey plus 0xe715d017, since xor plus twice the and is a sum;
                    // word is biased xor dataWord, since a + b - 2(a and b) is xor.
                    val biased = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                    val word = biased + dataWord - (biased and dataWord) * 2
                    // The word goes back little-endian into the same four data bytes it was read
                    // from.
                    data[pos] = word.toByte()
                    data[idx1] = (word ushr 8).toByte()
                    data[idx2] = (word ushr 16).toByte()
                    data[idx3] = (word ushr 24).toByte()
                    // Equal to pos + 4 for the multiples of 4 this branch sees.
                    pos = (pos xor 4) + (pos and 4) * 2
                    val length = data.size
                    val tail = MemoryOps1.combine(data.size, 4, 0, 0)
                    val posL = pos.toLong()
                    // limit is data.size minus tail. While pos is below it, state 1910359311, the
                    // setup's choice for four or more bytes, runs again; otherwise the
                    // fall-through state 1621215041 applies.
                    val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                    if ((((if (posL < limit) -1 else if (posL == limit) 0 else 1) ushr 31) and 1) != 0) {
                        state = 1910359311
                        continue
                    }
                }
                -97532338 -> {
                    // When rem is 0 the continue keeps the default 986083301; for rem 1 to 3 the
                    // 1621215041 set here is overwritten by -1138188205, e.g. size 7 gives rem 3.
                    rem = bs3!!.size % 4
                    val remL = rem.toLong()
                    val below = ((if (remL < 1L) -1 else if (remL == 1L) 0 else 1) ushr 31) and 1
                    if (below == 0) {
                        state = 1621215041
                    }
                    if (below != 0) continue
                    state = -1138188205
                    continue
                }
                298177592 -> {
                    val data = bs3!!
                    val key = bs4!!
                    val length = data.size
                    val negPad = 0 - pad
                    // This branch writes into key, so bs1 changes too: key[target] becomes the
                    // byte sum of source and current, because xor plus twice the and is addition.
                    val target = IndexMath2.combine(0, (length and 2) or OffsetMask.combine(negPad, -4, 1, length), negPad * 3, 1)
                    val current = key[target]
                    val length1 = data.size
                    val posPad = 0 - negPad
                    val merged = posPad or length1
                    val source = key[IndexMixer.combine(posPad, 2, merged, length1 xor posPad xor merged)]
                    key[target] = ((source.toInt() xor current.toInt()).toByte() +
                        (2 * (source.toInt() and current.toInt()).toByte()).toByte()).toByte()
                    state = 1565752577
                    continue
                }
                373627814 -> {
                    // The only exit from the loop.
                    return
                }
                975213712 -> {
                    val data = bs3!!
                    val key = bs4!!
                    val length = data.size
                    val negPad = 0 - pad
                    val length1 = data.size
                    val notNeg = negPad.inv()
                    // Stores temp2 xor temp1 into data[size - pad], because (x - y) + 2(not x and
                    // y) equals x xor y; rem then becomes pad - 1.
                    val temp1 = data[(length1 or negPad) - (0xd8e528c6.toInt() and notNeg and length1) + ((negPad or 0xd8e528c6.toInt()) and length1)]
                    val length2 = data.size
                    val temp2 = key[(length2 xor notNeg) + (length2 or negPad) * 2 + 1]
                    data[(length or negPad) * 2 - (length xor negPad)] = ((temp2 - temp1).toByte() +
                        ((temp2.toInt().inv() and temp1.toInt()).toByte() * 2).toByte()).toByte()
                    rem = pad.inv() + pad * 2
                    val padL = pad.toLong()
                    // pad 3 gives rem 2 and state -1138188205, while pad below 2 keeps the default
                    // 986083301.
                    val below = ((if (padL < 2L) -1 else if (padL == 2L) 0 else 1) ushr 31) and 1
                    if (below == 0) {
                        state = 1621215041
                    }
                    if (below != 0) continue
                    state = -1138188205
                    continue
                }
                1548321255 -> {
                    val length = bs.size
                    // Subtracts size % 4 from size in the and-form. Sizes 0 to 3 give 0, clear
                    // flag and pick 1621215041, while size 6 gives 4 and picks 1910359311.
                    val op = 0 - (0 - bs.size % 4)
                    if ((length and op.inv()) - (length.inv() and op) <= 0) {
                        flag = 0
                    }
                    state = if (flag != 0) 1910359311 else 1621215041
                    bs4 = bs1
                    bs3 = bs
                    pos = 0
                    continue
                }
                else -> {}
            }
            // Reached when no case matches or when the word branch finishes without continuing.
            state = 1621215041
        }
    }

    /**
     * Each of the three strings comes from a fresh array decoded in place with an empty key, read
     * as UTF-8 and interned. The lists are joined through their own toString, and a null list
     * prints as null.
     */
    override fun toString(): String {
        val bs = byteArrayOf()
        xorInplaceSubDecrypt04(bs, byteArrayOf())
        val charset = Charsets.UTF_8
        val s = String(bs, charset).intern()
        val bs1 = byteArrayOf()
        xorInplaceSubDecrypt04(bs1, byteArrayOf())
        val s1 = String(bs1, charset).intern()
        val bs2 = byteArrayOf(-127)
        xorInplaceSubDecrypt04(bs2, byteArrayOf())
        val s2 = String(bs2, charset).intern()
        return s + nav_items + s1 + tv_items + s2
    }

}
