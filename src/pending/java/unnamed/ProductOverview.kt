/*
 * Maps a product overview from JSON with Gson, and gives it a hand-built toString whose separator
 * texts come from decode. decode loops over an integer state: each pass derives a when key from
 * state, runs one branch, and then either continues with the state that branch chose or falls
 * through to a shared one. Its branches bind the arrays, rewrite four-byte words of data in place
 * using key, and then work on the leftover tail bytes. Only the return branch ends the loop.
 */
package unnamed

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as ihf

data class ProductOverview(
    @field:ihf("id")
    val id: String?,
    @field:ihf("title")
    val title: String?,
    @field:ihf("slug")
    val slug: String?,
    @field:ihf("sub_title")
    val subTitle: String?,
    @field:ihf("description")
    val description: String?,
    @field:ihf("benefits")
    val benefits: List<String>?
) {
    /**
     * Each call decodes the seven separator arrays afresh, reads them as UTF-8 and interns them.
     * It then interleaves them with id, title, slug, subTitle, description and benefits, in that
     * order.
     */
    override fun toString(): String {
        val prefixBytes = byteArrayOf()
        decode(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val afterIdBytes = byteArrayOf()
        decode(afterIdBytes, byteArrayOf())
        val afterId = String(afterIdBytes, charset).intern()
        val afterTitleBytes = byteArrayOf()
        decode(afterTitleBytes, byteArrayOf())
        val afterTitle = String(afterTitleBytes, charset).intern()
        val afterSlugBytes = byteArrayOf()
        decode(afterSlugBytes, byteArrayOf())
        val afterSlug = String(afterSlugBytes, charset).intern()
        val afterSubTitleBytes = byteArrayOf()
        decode(afterSubTitleBytes, byteArrayOf())
        val afterSubTitle = String(afterSubTitleBytes, charset).intern()
        val afterDescriptionBytes = byteArrayOf()
        decode(afterDescriptionBytes, byteArrayOf())
        val afterDescription = String(afterDescriptionBytes, charset).intern()
        val suffixBytes = byteArrayOf(-63)
        decode(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        val builder = StringBuilder(prefix).append(id).append(afterId).append(title).append(afterTitle)
        builder.append(slug).append(afterSlug).append(subTitle).append(afterSubTitle)
        return builder.append(description).append(afterDescription).append(benefits).append(suffix).toString()
    }
}

/** Transforms [data] in place using [key]. */
private fun decode(data: ByteArray, key: ByteArray) {
    // output is later bound to source, which is data itself, so every write to output changes the
    // caller's array.
    val source = data
    lateinit var output: ByteArray
    var state = -1389089525
    var pos = 0
    var tailOffset = 0
    var remainder = 0
    lateinit var keyBytes: ByteArray
    while (true) {
        val high = state ushr 8
        var flag = 1
        // The when key comes from state through this mixing, so a branch is picked by the state
        // value rather than by matching state against the labels.
        val mixed = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
        val selector = (mixed and 2) or (-2104218099 - mixed)
        // state is overwritten on every pass. A branch that continues without setting it, such as
        // the key-byte step, therefore comes back with -2024148284.
        state = -2024148284
        var nextState = 1522413725
        when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
            -1823706763 -> {
                val highIndex = QuadIntMix.compute(0x7ef3fee8 and pos, pos, 3, 0x7ef3feeb and pos)
                val keyHigh = keyBytes[highIndex].toInt()
                val notPos = -1 - pos
                // pos stays a multiple of 4, so these give pos + 2 and pos + 1. At pos 8 that is 8
                // + 3 + (-9 or -3) = 10 and 8 + 2 + (-9 or -2) = 9.
                val upperIndex = pos + 3 + (notPos or 0xfffffffd.toInt())
                val keyUpper = keyBytes[upperIndex].toInt() and 0xff
                // keyUpper lies in 0..255, so bit 16 of its complement is set and this is keyUpper
                // shl 16, e.g. 0x12 gives 0x120000. The other Shifted values use shl 8 or shl 16
                // the same way.
                val keyUpperShifted = keyUpper * (keyUpper.inv() and 0x10000)
                // The product-sum equals keyHigh shl 24 whatever bit 24 holds, and a - 1 - (not b
                // or a) reduces to a or b. This puts keyHigh in bits 24-31 and keyUpper in bits
                // 16-23.
                val keyHighPart = keyUpperShifted - 1 - (((keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)).inv() or keyUpperShifted)
                val lowerIndex = pos + 2 + (notPos or 0xfffffffe.toInt())
                val keyLower = keyBytes[lowerIndex].toInt() and 0xff
                val keyLowerShifted = keyLower * (keyLower.inv() and 0x100)
                // This reduces to keyLowerShifted or keyHighPart, because the constant cancels.
                // dataTop and dataWord use the same form, so dataWord takes bits 0-7 from
                // output[pos].
                val keyMid = ((keyLowerShifted.inv() or 0x7003ce98 or keyHighPart) - ((keyLowerShifted and 0x7003ce98) or keyHighPart)).inv()
                val keyLow = keyBytes[pos].toInt() and 0xff
                val keyWord = QuadIntBlend.compute(keyMid, keyLow, 1, (-1 - keyMid) or (-1 - keyLow))
                val dataHigh = output[highIndex].toInt()
                val dataHighPart = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                val dataUpper = output[upperIndex].toInt() and 0xff
                val dataUpperShifted = dataUpper * (dataUpper.inv() and 0x10000)
                val dataTop = ((dataHighPart or (0x6d04865b or dataUpperShifted.inv())) - ((dataUpperShifted and 0x6d04865b) or dataHighPart)).inv()
                val dataLower = output[lowerIndex].toInt() and 0xff
                val dataLowerShifted = dataLower * (dataLower.inv() and 0x100)
                val dataMid = QuadIntMix.compute(dataTop.inv() and 0xa2169ab9.toInt() and dataLowerShifted, dataLowerShifted, dataTop, (dataTop or 0xa2169ab9.toInt()) and dataLowerShifted)
                val dataLow = output[pos].toInt() and 0xff
                val dataWord = ((dataMid.inv() or 0xcb4557bf.toInt() or dataLow) - ((dataMid and 0xcb4557bf.toInt()) or dataLow)).inv()
                val keyAsDouble = keyWord.toDouble()
                // Every comparison with NaN is false, so the sign term is 1 and 1 ushr 31 is 0.
                // shiftedKey therefore equals keyWord.
                val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                val word = TriIntMix.compute(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2)
                // Stored little-endian: bits 0-7 at pos, 8-15 at lowerIndex, 16-23 at upperIndex
                // and 24-31 at highIndex.
                output[pos] = word.toByte()
                output[lowerIndex] = (word ushr 8).toByte()
                output[upperIndex] = (word ushr 16).toByte()
                output[highIndex] = (word ushr 24).toByte()
                // (p xor 4) + (p and 4) * 2 equals p + 4. At pos 4 it gives 0 + 8 = 8.
                pos = (pos xor 4) + (pos and 4) * 2
                val length = output.size
                val negRemainder = 0 - output.size % 4
                val current = pos.toLong()
                val limit = PairIntMix.compute(TriIntBlend.compute(negRemainder, -4, length) or (length and 2), negRemainder * 3).toLong()
                // (cmp ushr 31) and 1 is 1 only when cmp is -1, so below means pos < limit. In
                // that case state becomes 1522413725, which setup also picks when whole words
                // exist; otherwise it becomes 2143844109.
                val below = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                if (below != 0) {
                    state = 1522413725
                } else {
                    state = -1993570078
                }
                if (below != 0) {
                    continue
                }
                state = 2143844109
                continue
            }
            -1116522636 -> {
                val length = output.size
                val offset = 0 - (0 - tailOffset)
                val notOffset = offset.inv()
                // (a and not b) * 2 - (a xor b) equals a - b, so target is output.size -
                // tailOffset; for size 7 and tailOffset 3 that is 4. The index of other reduces to
                // the same value.
                val target = (length and notOffset) * 2 - (length xor offset)
                val current = keyBytes[target]
                val outputSize = output.size
                val other = keyBytes[(notOffset and outputSize) - (offset and outputSize.inv())]
                // (x xor y) + (x and y) * 2 equals x + y, so the stored value is the 8-bit sum.
                keyBytes[target] = ((other.toInt() xor current.toInt()).toByte() + ((other.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                continue
            }
            -743683086 -> {
                val length = output.size
                val negRemainder = 0 - remainder
                val probe = keyBytes[(length or negRemainder) - (0x62a9adf9 and negRemainder.inv() and length) + ((negRemainder or 0x62a9adf9) and length)].toInt().toDouble()
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = -1993570078
                }
                if (flag == 0) {
                    state = 805318515
                }
                tailOffset = remainder
                continue
            }
            52657964 -> {
                // Bytes after the last whole word, e.g. 2 for size 10. With none, state goes to
                // -1993570078.
                remainder = output.size % 4
                val count = remainder.toLong()
                if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -1993570078
                    continue
                }
            }
            82963314 -> {
                val length = data.size
                val negRemainder = 0 - data.size % 4
                // The left side reduces to length + negRemainder, the bytes in whole words; for
                // size 10 that is 8. If it is 0 or less, state becomes 2143844109 instead of
                // 1522413725.
                if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                    flag = 0
                }
                if (flag == 0) {
                    nextState = -1993570078
                }
                if (flag != 0) {
                    state = nextState
                } else {
                    state = 2143844109
                }
                // The lateinit locals are bound here. Reading keyBytes or output before this point
                // would throw.
                keyBytes = key
                output = source
                pos = 0
                continue
            }
            773710557 -> return
            1276874167 -> {
                val length = output.size
                val negOffset = 0 - tailOffset
                val offset = 0 - negOffset
                val outputSize = output.size
                val combined = offset or outputSize
                val current = output[QuadIntFold.compute(offset, 2, combined, outputSize xor offset xor combined)]
                val keySize = output.size
                val other = keyBytes[PairIntMix.compute(TriIntBlend.compute(negOffset, -4, keySize) or (keySize and 2), negOffset * 3)]
                // The write index reduces to length - tailOffset, and 2 * (o or c) - o - c equals
                // o xor c. That byte therefore becomes current XOR other.
                output[(length and offset.inv()) * 2 - (length xor offset)] = ((((other.toInt() or current.toInt()).toByte() * 2).toByte() - other).toByte() - current).toByte()
                // 0xf3749c95 is the complement of 0xc8b636a (210461546), so the sum is tailOffset
                // - 210461546 - 2 + 210461547, which equals tailOffset - 1.
                remainder = (0xc8b636a xor tailOffset) + (tailOffset or 0xf3749c95.toInt()) * 2 - -210461547
                val offsetLong = tailOffset.toLong()
                if ((((if (offsetLong < 2L) -1 else if (offsetLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -1993570078
                    continue
                }
            }
            else -> {
                state = -1993570078
                continue
            }
        }
        // The tail-count step with a remainder of 1 or more and the tail-byte step with a
        // tailOffset of 2 or more fall through to here.
        state = -90985124
    }
}
