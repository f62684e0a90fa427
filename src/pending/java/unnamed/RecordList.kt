/*
 * Holds an optional list of TransactionItem and builds its text form by passing it, with two
 * strings decoded at call time from byte arrays, to ToStringHelper.format. TEA_Mini_Dec_01 in the
 * companion rewrites its first array in place, using the second array as the key. It runs as a
 * state loop. Each pass derives a selector from state, and the chosen branch does one step and
 * sets state for the next pass. The steps are setup, a pass over the whole four-byte words, and
 * per-byte handling of the one to three leftover bytes.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class RecordList(val data: List<TransactionItem>?) {

    override fun toString(): String {
        val data = this.data
        // byteArrayOf builds fresh arrays on every toString call, so the in-place decode never
        // works on a buffer that was already decoded.
        val encoded = byteArrayOf(107, 115, 95, -110, 112, -93, -13, -18, 38, -34, -62, 82, -42, 117, 93, 73, -79, 112, 25, -63, 92,
                -126, -40, 66, 122, -107, -31, 46, 111)
        // The key literal is also a fresh temporary, which matters because one branch writes into
        // the key bytes.
        TEA_Mini_Dec_01(encoded,
                byteArrayOf(59, 6, 45, -15, 24, -62, -128, -117, 110, -73, -79, 38, -71, 7, 36, 27, -44, 3, 105, -82, 50,
                -15, -67, 106, 30, -12, -107, 79, 82))
        val charset: Charset = StandardCharsets.UTF_8
        // The decoded bytes are read as UTF-8 and interned, so repeated calls share one String
        // instance per distinct text.
        val decoded = String(encoded, charset).intern()
        // For a one-byte array, the whole-word byte count computed in setup is 1 - 1 = 0, so setup
        // takes its flag-zero path.
        val encodedEnd = byteArrayOf(-49)
        TEA_Mini_Dec_01(encodedEnd, byteArrayOf(-26))
        return ToStringHelper.format(data, decoded, String(encodedEnd, charset).intern())
    }

    companion object {

        // Decodes [data] in place with [key]; control flow is driven by the state value.
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            val input = data
            // keyBytes and dataBytes stay null until the setup branch assigns them, and every
            // other branch dereferences them with !!, so setup has to run before them.
            var keyBytes: ByteArray? = null
            // pos is the start of the current four-byte word; tail and tailIndex count the
            // leftover bytes.
            var pos = 0
            var tailIndex = 0
            var tail = 0
            var state = -1389089525
            var dataBytes: ByteArray? = null
            while (true) {
                val high = state ushr 8
                var flag = 1
                val mix = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
                val sel = (mix and 2) or (-2104218099 - mix)
                // state is reset to this default after the selector is taken, and a branch that
                // does not overwrite it sends the next pass to one fixed follow-up.
                state = 1522413725
                when (1911905970 - sel + (((1643061898 - sel).inv() and 0xeff9c3d8.toInt()) * 2)) {
                    -1823706763 -> {
                        // When pos is a multiple of 4, idx2 and idx1 reduce to pos + 2 and pos +
                        // 1; for pos 4, idx2 = 4 + 3 + ~(4 and 2) = 6.
                        val idx3 = IndexMix.combine(pos and 0x7ef3fee8, pos, 3, 0x7ef3feeb and pos)
                        val k3 = keyBytes!![idx3].toInt()
                        val negPos = -1 - pos
                        val idx2 = pos + 3 + (negPos or 0xfffffffd.toInt())
                        val k2 = keyBytes!![idx2].toInt()
                        // (k2 and 0xff).inv() keeps bit 16 set, so the product puts the unsigned
                        // byte in bits 16 to 23; k1Shifted does the same for bits 8 to 15.
                        val k2Shifted = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                        val k23 = k2Shifted - 1 -
                                (((k3 and 0x1000000) * (k3 or 0x1000000) + (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)).inv() or k2Shifted)
                        val idx1 = pos + 2 + (negPos or 0xfffffffe.toInt())
                        val k1 = keyBytes!![idx1].toInt()
                        val k1Shifted = (k1 and 0xff) * ((k1 and 0xff).inv() and 0x100)
                        val k123 = ((k1Shifted.inv() or 0x7003ce98 or k23) - ((k1Shifted and 0x7003ce98) or k23)).inv()
                        val k0 = keyBytes!![pos].toInt() and 0xff
                        val keyWord = KeyWordMix.combine(k123, k0, 1, (-1 - k123) or (-1 - k0))
                        val d3 = dataBytes!![idx3].toInt()
                        val d3Shifted = (d3 and 0x1000000) * (d3 or 0x1000000) + (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                        val d2 = dataBytes!![idx2].toInt()
                        val d2Shifted = (d2 and 0xff) * ((d2 and 0xff).inv() and 0x10000)
                        val d23 = ((d3Shifted or (d2Shifted.inv() or 0x6d04865b)) - ((d2Shifted and 0x6d04865b) or d3Shifted)).inv()
                        val d1 = dataBytes!![idx1].toInt()
                        val d1Shifted = (d1 and 0xff) * ((d1 and 0xff).inv() and 0x100)
                        val d123 = IndexMix.combine(d23.inv() and 0xa2169ab9.toInt() and d1Shifted, d1Shifted, d23,
                                (d23 or 0xa2169ab9.toInt()) and d1Shifted)
                        val d0 = dataBytes!![pos].toInt() and 0xff
                        val dataWord = ((d123.inv() or 0xcb4557bf.toInt() or d0) - ((d123 and 0xcb4557bf.toInt()) or d0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the sign term is 1, 1 ushr 31 is 0,
                        // and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = ResultMix.combine(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The result word is written back low byte first into the same four
                        // positions it was read from.
                        dataBytes!![pos] = result.toByte()
                        dataBytes!![idx1] = (result ushr 8).toByte()
                        dataBytes!![idx2] = (result ushr 16).toByte()
                        dataBytes!![idx3] = (result ushr 24).toByte()
                        // (a xor 4) + 2 * (a and 4) equals a + 4, so pos advances one word: 0
                        // becomes 4, and 4 becomes 8.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = dataBytes!!.size
                        val negRem = 0 - dataBytes!!.size % 4
                        val posLong = pos.toLong()
                        val limit = BoundMix.combine(0, (length and 2) or RemainderMix.combine(negRem, -4, 1, length), negRem * 3, 1).toLong()
                        // below is 1 only when pos < limit; state then keeps its default and
                        // another word follows. Otherwise the later assignment wins and state ends
                        // as 2143844109.
                        val below = ((if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                    }
                    -1116522636 -> {
                        val length = dataBytes!!.size
                        val tailPos = 0 - (0 - tailIndex)
                        val notTail = tailPos.inv()
                        // 0 - (0 - tailIndex) is tailIndex, and 2 * (length and not t) - (length
                        // xor t) equals length - t, so idx is length - tailIndex.
                        val idx = (length and notTail) * 2 - (length xor tailPos)
                        val cur = keyBytes!![idx]
                        val len2 = dataBytes!!.size
                        // This index also reduces to length - tailIndex, so other and cur are the
                        // same byte. (x xor x) + 2 * (x and x) stores it doubled and wrapped: 3
                        // becomes 6, and 100 becomes -56.
                        val other = keyBytes!![(notTail and len2) - (tailPos and len2.inv())]
                        keyBytes!![idx] = ((other.toInt() xor cur.toInt()).toByte() + (2 * (other.toInt() and cur.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                    }
                    -743683086 -> {
                        val length = dataBytes!!.size
                        val negTail = 0 - tail
                        val probe = keyBytes!![(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)]
                                .toInt().toDouble()
                        // probe compared with NaN is neither less nor equal, so flag stays 1 and
                        // this branch ends with state -2024148284.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        tailIndex = tail
                    }
                    52657964 -> {
                        // tail is the leftover count, from 0 to 3; a 6-byte array gives 2. The
                        // shifted compare is 1 only for tail < 1, so zero and nonzero leftovers go
                        // to different states.
                        tail = dataBytes!!.size % 4
                        val tailLong = tail.toLong()
                        if ((((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                        } else {
                            state = -90985124
                        }
                    }
                    82963314 -> {
                        val length = input.size
                        val negRem = 0 - input.size % 4
                        // The left side simplifies to length + negRem, the bytes in whole words.
                        // Six bytes give 6 - 2 = 4, while three bytes give 0, which clears flag.
                        if ((length xor negRem.inv()) + (length or negRem) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        // With flag 0 the later assignment wins, so state becomes 2143844109;
                        // otherwise the default stays.
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // keyBytes and dataBytes are bound to the caller's arrays here, so later
                        // writes land in those arrays.
                        keyBytes = key
                        dataBytes = input
                        pos = 0
                    }
                    // This is the only return, and it leaves the decoded bytes in the caller's
                    // data array.
                    773710557 -> return
                    1276874167 -> {
                        val length = dataBytes!!.size
                        val negTail = 0 - tailIndex
                        val tailPos = 0 - negTail
                        val len2 = dataBytes!!.size
                        val orLen = tailPos or len2
                        val cur = dataBytes!![OffsetMix.combine(tailPos, 2, orLen, len2 xor tailPos xor orLen)]
                        val len3 = dataBytes!!.size
                        val keyByte = keyBytes!![BoundMix.combine(0, RemainderMix.combine(negTail, -4, 1, len3) or (len3 and 2), negTail * 3, 1)]
                        // The target index is length - tailIndex. The stored value (k or c) * 2 -
                        // k - c equals k xor c, so key byte 5 and byte 3 give 6.
                        dataBytes!![(length and tailPos.inv()) * 2 - (length xor tailPos)] =
                                (((((keyByte.toInt() or cur.toInt()).toByte() * 2).toByte() - keyByte).toByte() - cur).toByte())
                        // This works out to tailIndex - 1: 2 gives 1, and 1 gives 0.
                        tail = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val tailLong = tailIndex.toLong()
                        // The compare here uses tailIndex rather than the new tail, and tailIndex
                        // below 2 selects -1993570078.
                        if ((((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                        } else {
                            state = -90985124
                        }
                    }
                    else -> state = -1993570078
                }
            }
        }
    }
}
