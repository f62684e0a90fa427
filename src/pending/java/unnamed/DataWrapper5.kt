/*
 * Wraps one CustomerProfile2 under the serialized key "data" and renders it in toString between a
 * prefix and a suffix whose bytes teaMiniDec01 first transforms in place. teaMiniDec01 runs a loop
 * in which the integer state picks a branch on each pass. One branch loads the key and data
 * buffers and resets pos. One walks the data in four-byte little-endian words, others rewrite
 * single bytes at data.size minus round, and one returns. keyBuf, dataBuf, pos, round and token
 * carry values between branches, and the branches dereference the buffers with !!, so they rely on
 * the loading branch having run first.
 */
package unnamed

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as ihf

/**
 * `DataWrapper5` - Strongly typed wrapper around a single [CustomerProfile2] payload.
 */
data class DataWrapper5(
    @ihf("data")
    val data: CustomerProfile2,
) {
    /**
     * Each array is changed in place before it is read, so the String must be built after the
     * teaMiniDec01 call; intern() returns the pooled instance of the result.
     */
    override fun toString(): String {
        val prefixBytes = byteArrayOf()
        teaMiniDec01(prefixBytes, byteArrayOf())
        val prefix = String(prefixBytes, StandardCharsets.UTF_8).intern()
        val suffixBytes = byteArrayOf(-15)
        teaMiniDec01(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, StandardCharsets.UTF_8).intern()
        return prefix + data + suffix
    }

    private companion object {
        /**
         * Decrypts [text] in place with [teaKey]; the control flow is a flattened state machine.
         */
        fun teaMiniDec01(
            text: ByteArray,
            teaKey: ByteArray,
        ) {
            // source aliases text, so writes through dataBuf change the caller's array.
            val source = text
            var keyBuf: ByteArray? = null
            var pos = 0
            var round = 0
            var token = 0
            // Every pass derives the branch key from state, so this starting value fixes the first
            // branch taken.
            var state = -1389089525
            var dataBuf: ByteArray? = null
            while (true) {
                val shifted = state ushr 8
                var flag = 1
                // Both products reduce to state shl 24 whichever way bit 24 is set, and x - 1 -
                // (y.inv() or x) equals x or y, so mixed is state rotated right by 8 bits.
                val mixed = shifted - 1 - ((((state and 0x1000000) * (state or 0x1000000)) +
                    ((state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000))).inv() or shifted)
                val selector = (mixed and 2) or (-2104218099 - mixed)
                // State is reset before dispatch, so a branch that continues without assigning
                // state resumes from this value on the next pass.
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // Word step: builds 32-bit values from the four key bytes and four data
                        // bytes starting at pos, with the byte at pos lowest, mixes them and
                        // writes the result back in the same byte order.
                        val key = keyBuf!!
                        val data = dataBuf!!
                        val idx3 = ArithMix.combine(pos and 0x7ef3fee8, pos, 3, 0x7ef3feeb and pos)
                        val k3 = key[idx3].toInt()
                        val notPos = -1 - pos
                        // Because pos is a multiple of 4, notPos ends in binary 11, so notPos or
                        // -3 is -1 and idx2 is pos + 2; in the same way idx1 below is pos + 1.
                        val idx2 = pos + 3 + (notPos or -3)
                        val k2 = key[idx2].toInt()
                        // (k2 and 0xff).inv() always has bit 16 set, so the product is the
                        // unsigned byte shifted left by 16; the same form shifts k1 and d1 left by
                        // 8.
                        val k2Shifted = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                        // This is the same pattern as the state step, so k23 is k2Shifted or (k3
                        // shl 24).
                        val k23 = k2Shifted - 1 - ((((k3 and 0x1000000) * (k3 or 0x1000000)) +
                            ((k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000))).inv() or k2Shifted)
                        val idx1 = pos + 2 + (notPos or -2)
                        val k1 = key[idx1].toInt()
                        val k1Shifted = (k1 and 0xff) * ((k1 and 0xff).inv() and 0x100)
                        val k123 = ((k1Shifted.inv() or 0x7003ce98 or k23) - ((k1Shifted and 0x7003ce98) or k23)).inv()
                        val k0 = key[pos].toInt() and 0xff
                        val keyWord = BitMerge.merge(k123, k0, 1, (-1 - k123) or (-1 - k0))
                        val d3 = data[idx3].toInt()
                        // This reduces to d3 shl 24 for either sign of the byte.
                        val d3Shifted = ((d3 and 0x1000000) * (d3 or 0x1000000)) +
                            ((d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000))
                        val d2 = data[idx2].toInt()
                        val d2Shifted = (d2 and 0xff) * ((d2 and 0xff).inv() and 0x10000)
                        val d23 = ((d3Shifted or (d2Shifted.inv() or 0x6d04865b)) - ((d2Shifted and 0x6d04865b) or d3Shifted)).inv()
                        val d1 = data[idx1].toInt()
                        val d1Shifted = (d1 and 0xff) * ((d1 and 0xff).inv() and 0x100)
                        val d123 = ArithMix.combine(
                            d23.inv() and 0xa2169ab9.toInt() and d1Shifted,
                            d1Shifted,
                            d23,
                            (d23 or 0xa2169ab9.toInt()) and d1Shifted,
                        )
                        val d0 = data[pos].toInt() and 0xff
                        val dataWord = ((d123.inv() or 0xcb4557bf.toInt() or d0) - ((d123 and 0xcb4557bf.toInt()) or d0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the inner expression is 1, 1 ushr
                        // 31 is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl
                            ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val plain = SumMix.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The result is stored little-endian: lowest byte at pos, highest at idx3.
                        data[pos] = plain.toByte()
                        data[idx1] = (plain ushr 8).toByte()
                        data[idx2] = (plain ushr 16).toByte()
                        data[idx3] = (plain ushr 24).toByte()
                        // (a xor b) + 2(a and b) is a + b, so pos advances by 4; for example, pos
                        // 4 gives 0 + 8 = 8.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = data.size
                        val negRem = 0 - data.size % 4
                        val posLong = pos.toLong()
                        val limit = LengthMix.bound(0, (length and 2) or MaskMix.mask(negRem, -4, 1, length), negRem * 3, 1).toLong()
                        // below is 1 only when pos is under limit; otherwise state ends up with
                        // the value set on the second assignment.
                        val below = ((if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val key = keyBuf!!
                        val data = dataBuf!!
                        val length = data.size
                        // r equals round, and target is data.size - round by the identity a - b =
                        // 2(a and b.inv()) - (a xor b); the index used for other reduces to the
                        // same value.
                        val r = 0 - (0 - round)
                        val notR = r.inv()
                        val target = (length and notR) * 2 - (length xor r)
                        val current = key[target].toInt()
                        val length1 = data.size
                        val other = key[(notR and length1) - (r and length1.inv())].toInt()
                        // (x xor y) + 2(x and y) is x + y, computed on bytes, so the key byte
                        // receives the byte sum of other and current.
                        key[target] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = dataBuf!!.size
                        val negToken = 0 - token
                        val probe = keyBuf!![(length or negToken) - (0x62a9adf9 and negToken.inv() and length) +
                            ((negToken or 0x62a9adf9) and length)].toDouble()
                        // probe is never less than or equal to NaN, so the comparison gives 1,
                        // flag stays 1 and state becomes -2024148284.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) -2024148284 else -1993570078
                        if (flag == 0) {
                            state = 805318515
                        }
                        round = token
                        continue
                    }
                    52657964 -> {
                        // token counts the bytes past the last whole word; the check below holds
                        // only when token is 0, as for a size of 8, and fails for a size of 1.
                        token = dataBuf!!.size % 4
                        val tokenLong = token.toLong()
                        if ((((if (tokenLong < 1L) -1 else if (tokenLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = text.size
                        val negRem = 0 - text.size % 4
                        // The left side equals length + negRem, the largest multiple of 4 not
                        // above text.size; for a one-byte array it is 1 - 1 = 0, which clears
                        // flag.
                        if ((length xor negRem.inv()) + (length or negRem) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // Loads the shared buffers and restarts pos at 0, which the other branches
                        // rely on.
                        keyBuf = teaKey
                        dataBuf = source
                        pos = 0
                        continue
                    }
                    // This is the only exit from the loop.
                    773710557 -> return
                    1276874167 -> {
                        val data = dataBuf!!
                        val length = data.size
                        val negRound = 0 - round
                        val r = 0 - negRound
                        val length1 = data.size
                        val mixedLen = r or length1
                        val current = data[OffsetMix.offset(r, 2, mixedLen, length1 xor r xor mixedLen)].toInt()
                        val length2 = data.size
                        val keyByte = keyBuf!![LengthMix.bound(0, MaskMix.mask(negRound, -4, 1, length2) or (length2 and 2), negRound * 3, 1)].toInt()
                        // The index reduces to data.size - round, and 2(k or c) - k - c is k xor
                        // c, so this byte becomes keyByte xor current.
                        data[(length and r.inv()) * 2 - (length xor r)] =
                            ((((keyByte or current).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // 0xc8b636a and 0xf3749c95 are bitwise complements, so the sum is round -
                        // 0xc8b636a - 2, and subtracting -210461547 leaves token = round - 1.
                        token = (0xc8b636a xor round) + (round or 0xf3749c95.toInt()) * 2 - -210461547
                        val roundLong = round.toLong()
                        // Taken when round is below 2; otherwise control falls through to the
                        // state set after the when.
                        if ((((if (roundLong < 2L) -1 else if (roundLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // A key with no branch gets this state and loops again.
                        state = -1993570078
                        continue
                    }
                }
                // Reached only by branches that leave the when without continue.
                state = -90985124
            }
        }
    }
}
