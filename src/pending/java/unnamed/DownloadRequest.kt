/*
 * Holds the product references sent under the JSON key "items" and bases equality on that list
 * alone. toString decodes prefix and suffix bytes through decode on every call and passes them
 * with the items to ListFormatter.format. decode is a loop driven by one state integer: each pass
 * mixes the state into a selector, runs one step and sets the next state. Its steps rewrite the
 * data in full four-byte groups and then handle the leftover bytes one at a time, changing the key
 * as they go, until the exit case returns.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DownloadRequest(@SerializedName("items") val items: List<ProductRef>) {
    init {
        val bytes = byteArrayOf()
        decode(bytes, byteArrayOf())
        String(bytes, Charsets.UTF_8).intern()
    }

    /**
     * Equality compares only items and hashCode hashes the same list, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadRequest) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        val items = this.items
        val prefixBytes = byteArrayOf()
        decode(prefixBytes, byteArrayOf())
        // intern returns the pooled String for equal contents, so repeated calls share one
        // instance per value.
        val prefix = String(prefixBytes, Charsets.UTF_8).intern()
        val suffixBytes = byteArrayOf(-31)
        decode(suffixBytes, byteArrayOf())
        return ListFormatter.format(items, prefix, String(suffixBytes, Charsets.UTF_8).intern())
    }

    companion object {
        /**
         * Rewrites [data] in place using [key]; [key] is altered as well.
         */
        @JvmStatic
        fun decode(data: ByteArray, key: ByteArray) {
            val input = data
            var keyBuf: ByteArray? = null
            // Only the exit case leaves the loop; cases that fall through the when get state
            // 935800592 at the bottom.
            var state = -1003175592
            var rem = 0
            var tail = 0
            var pos = 0
            var buf: ByteArray? = null
            while (true) {
                // shifted equals state shl 24: when bit 24 is set, the first product gives state
                // times 2^24 and the second is zero, otherwise the reverse, and bits above 31 wrap
                // away. The state values set below are inputs to this mix, not case labels.
                val shifted = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                val rotated = ((high.inv() or 0xbeb383ec.toInt() or shifted) -
                        ((high and 0xbeb383ec.toInt()) or shifted)).inv()
                val mixed = -1171264002 - ((rotated and 2) or (-130029571 - rotated))
                when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1922532006 -> {
                        val length = buf!!.size
                        val negRem = 0 - rem
                        val probe = keyBuf!![IndexMix.combine(
                            (length and 2) or OffsetMix.combine(negRem, -4, length),
                            negRem * 3
                        )].toDouble()
                        // Any comparison with NaN is false, so the nested expression is always 1
                        // and state always becomes 935800592.
                        state = if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            -1671996003
                        } else {
                            935800592
                        }
                        tail = rem
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        // 0 - (0 - x) is x, so lenMod is size % 4, and (a and b.inv()) - (a.inv()
                        // and b) equals a - b. hasWords is 1 when size - size % 4 > 0: size 10
                        // gives 8, so groups exist; size 3 gives 0.
                        val lenMod = 0 - (0 - data.size % 4)
                        val hasWords = if ((length and lenMod.inv()) - (length.inv() and lenMod) <= 0) 0 else 1
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        // keyBuf and buf now refer to the caller's arrays, so every later write
                        // changes key and data in place.
                        keyBuf = key
                        buf = input
                        pos = 0
                        continue
                    }
                    -497756741 -> {
                        val target = buf!!
                        val length = target.size
                        val negTail = 0 - tail
                        // Both key indices reduce to size - tail, because the 0x45569591 terms
                        // cancel, so current and other are the same byte, and sum + 1 is that byte
                        // doubled in eight bits: 100 becomes -56.
                        val index = (length or negTail) * 2 - (length xor negTail)
                        val keys = keyBuf!!
                        val current = keys[index]
                        val other = keys[(negTail or target.size) -
                                (0x45569591 and negTail.inv() and target.size) +
                                ((negTail or 0x45569591) and target.size)]
                        val sum = ((other.toInt() xor current.toInt().inv()).toByte() +
                                ((other.toInt() or current.toInt()).toByte() * 2).toByte()).toByte()
                        keys[index] = (sum + 1).toByte()
                    }
                    256719606 -> {
                        val keys = keyBuf!!
                        // For pos a multiple of 4, the indices are pos + 3, pos + 2 and pos + 1:
                        // pos 4 gives 4 - 1 - (-4) = 7, 6 - 0 = 6 and 6 + (-1) = 5.
                        val idx3 = pos - 1 - (pos or 0xfffffffc.toInt())
                        val k3 = keys[idx3].toInt()
                        // By the same identity as the state mix, k3Shifted is k3 shl 24. k2Shifted
                        // and k1Shifted are k2 shl 16 and k1 shl 8, since a masked byte never has
                        // bit 16 or bit 8 set.
                        val k3Shifted = (k3 and 0x1000000) * (k3 or 0x1000000) +
                                (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                        val posPlus2 = pos + 2
                        val idx2 = posPlus2 - (pos and 2)
                        val k2 = keys[idx2].toInt() and 0xff
                        val k2Shifted = k2 * (k2.inv() and 0x10000)
                        val keyMix = ByteLaneMix.combine(k2Shifted, k3Shifted, 1, (-1 - k2Shifted) or (-1 - k3Shifted))
                        val idx1 = posPlus2 + ((-1 - pos) or 0xfffffffe.toInt())
                        val k1 = keys[idx1].toInt() and 0xff
                        val k1Shifted = k1 * (k1.inv() and 0x100)
                        val keyMix2 = k1Shifted - 1 - (keyMix.inv() or k1Shifted)
                        val k0 = keys[pos].toInt() and 0xff
                        val keyWord = ((k0 or (keyMix2.inv() or 0xd2faa664.toInt())) -
                                ((keyMix2 and 0xd2faa664.toInt()) or k0)).inv()
                        val target = buf!!
                        val d3 = target[idx3].toInt()
                        val d3Shifted = (d3 and 0x1000000) * (d3 or 0x1000000) +
                                (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                        val d2 = target[idx2].toInt() and 0xff
                        val d2Shifted = d2 * (d2.inv() and 0x10000)
                        val d1 = target[idx1].toInt() and 0xff
                        val d1Shifted = d1 * (d1.inv() and 0x100)
                        val d0 = target[pos].toInt() and 0xff
                        val keyWordD = keyWord.toDouble()
                        // The NaN comparisons give 1, and 1 ushr 31 is 0, so keyShifted equals
                        // keyWord.
                        val keyShifted = keyWord shl
                                ((if (keyWordD < Double.NaN) -1 else if (keyWordD == Double.NaN) 0 else 1) ushr 31)
                        val dataMix = -659933419 - ((d3Shifted and 2) or (1983400305 - d3Shifted))
                        val dataMix2 = (d2Shifted.inv() xor dataMix) + (dataMix or d2Shifted) * 2 + 1
                        val dataMix3 = (dataMix2 xor d0) + (dataMix2 and d0) * 2
                        val dataWord = (d1Shifted or dataMix3) -
                                (0x8249843b.toInt() and d1Shifted.inv() and dataMix3) +
                                ((d1Shifted or 0x8249843b.toInt()) and dataMix3)
                        val word = WordMix.combine(keyShifted or dataWord, keyShifted, dataWord)
                        // The word is stored low byte first, from pos up to pos + 3.
                        target[pos] = word.toByte()
                        target[idx1] = (word ushr 8).toByte()
                        target[idx2] = (word ushr 16).toByte()
                        target[idx3] = (word ushr 24).toByte()
                        // (a xor b) + (a and b) * 2 is a + b, so pos advances by 4. limitL is
                        // likewise size - size % 4: with size 10, pos goes 0, 4, 8 and the loop
                        // stops before the two leftover bytes.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = target.size
                        val negLenMod = 0 - target.size % 4
                        val posL = pos.toLong()
                        val limitL = ((length or negLenMod) * 2 - (length xor negLenMod)).toLong()
                        val more = ((if (posL < limitL) -1 else if (posL == limitL) 0 else 1) ushr 31) and 1
                        // After the last group the state becomes -10521562, the same value the
                        // setup uses when there is no group.
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // single is 1 only when rem is 0, which gives state -1216566512. The byte
                        // step sets the same value after its last byte, and any other remainder
                        // gives -1058029970.
                        rem = buf!!.size % 4
                        val remL = rem.toLong()
                        val single = 1 and ((if (remL < 1L) -1 else if (remL == 1L) 0 else 1) ushr 31)
                        state = if (single != 0) -1216566512 else 935800592
                        if (single != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val target = buf!!
                        val length = target.size
                        val negTail = 0 - tail
                        val tailIdx = 0 - negTail
                        val orMask = tailIdx or length
                        // The read indices and the write index all reduce to size - tail, so that
                        // byte is replaced by a mix of itself and the key byte at the same index.
                        val cur = target[(tailIdx xor target.size) - (target.size.inv() and tailIdx) * 2]
                        val keyByte = keyBuf!![(negTail or target.size) * 2 - (target.size xor negTail)]
                        target[orMask - tailIdx * 2 + (length xor tailIdx xor orMask)] =
                            ((keyByte.toInt().inv().toByte() + ((keyByte.toInt() or 1).toByte() * 2).toByte()) xor
                                    cur.toInt() xor 1).toByte()
                        // tail.inv() + tail * 2 is tail - 1. With size 10 and tail 2, index 8 is
                        // rewritten, rem becomes 1, and since 2 is not below 2 the state becomes
                        // -1058029970.
                        rem = tail.inv() + tail * 2
                        val tailL = tail.toLong()
                        val more = 1 and ((if (tailL < 2L) -1 else if (tailL == 2L) 0 else 1) ushr 31)
                        state = if (more != 0) -1216566512 else 935800592
                        if (more != 0) {
                            continue
                        }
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
