/*
 * Holds one competition banner's nullable fields and renders them as text. toString first builds a
 * run of separator strings, each from a byte array decoded in place by the companion's decoder
 * with its own key array and then converted as UTF-8. It then starts a builder through
 * ToStringStart.begin, adds the two subtitles through BuilderAppend.appendTwo, and appends every
 * remaining field followed by its separator. The decoder keeps all its working state in locals, so
 * separate calls share nothing.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Every property is nullable, so any field may be absent; equals, hashCode and copy come from the
 * data class, while toString is overridden below.
 */
data class CompetitionBanner(
    val id: Int?,
    val title: String?,
    val sub_title: String?,
    val add_on_title: String?,
    val logo: List<String>?,
    val benefits: List<String>?,
    val ais_url: String?,
    val see_more_competitions: Boolean?,
    val starting_price: Int?,
    val is_recommend: Boolean?,
    val promote_competition_image: ImagePair?
) {
    /**
     * All separators are decoded before any field is read, and each separator is tied to the field
     * it follows, so reordering either side misaligns the text.
     */
    override fun toString(): String {
        // Each separator follows the same three steps: decode the array in place, convert it with
        // the shared UTF-8 charset, and intern the result, so equal labels from repeated calls
        // share one String instance.
        val leadingBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(leadingBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val leading = String(leadingBytes, charset).intern()
        val afterIdBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(afterIdBytes, byteArrayOf())
        val afterId = String(afterIdBytes, charset).intern()
        val afterTitleBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(afterTitleBytes, byteArrayOf())
        val afterTitle = String(afterTitleBytes, charset).intern()
        val afterSubTitleBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(afterSubTitleBytes, byteArrayOf())
        val afterSubTitle = String(afterSubTitleBytes, charset).intern()
        val afterAddOnTitleBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(afterAddOnTitleBytes, byteArrayOf())
        val afterAddOnTitle = String(afterAddOnTitleBytes, charset).intern()
        val afterLogoBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(afterLogoBytes, byteArrayOf())
        val afterLogo = String(afterLogoBytes, charset).intern()
        val afterBenefitsBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(afterBenefitsBytes, byteArrayOf())
        val afterBenefits = String(afterBenefitsBytes, charset).intern()
        val afterAisUrlBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(afterAisUrlBytes, byteArrayOf())
        val afterAisUrl = String(afterAisUrlBytes, charset).intern()
        val afterSeeMoreBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(afterSeeMoreBytes, byteArrayOf())
        val afterSeeMore = String(afterSeeMoreBytes, charset).intern()
        val afterStartingPriceBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(afterStartingPriceBytes, byteArrayOf())
        val afterStartingPrice = String(afterStartingPriceBytes, charset).intern()
        val afterIsRecommendBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(afterIsRecommendBytes, byteArrayOf())
        val afterIsRecommend = String(afterIsRecommendBytes, charset).intern()
        val afterImageBytes = byteArrayOf(-60)
        xorInplace_ADD_Decrypt_03(afterImageBytes, byteArrayOf())
        val afterImage = String(afterImageBytes, charset).intern()
        // The builder returned here already holds id and title with their separators; every later
        // append extends this same object.
        val builder = ToStringStart.begin(id, leading, afterId, title, afterTitle)
        // The result of appendTwo is discarded, so sub_title and add_on_title reach the output
        // only through what it appends to builder itself.
        BuilderAppend.appendTwo(builder, sub_title, afterSubTitle, add_on_title, afterAddOnTitle)
        // The remaining fields follow in constructor order, from logo to
        // promote_competition_image, each followed by its own separator.
        return builder.append(logo).append(afterLogo).append(benefits).append(afterBenefits).append(ais_url).append(afterAisUrl)
            .append(see_more_competitions).append(afterSeeMore).append(starting_price).append(afterStartingPrice).append(is_recommend)
            .append(afterIsRecommend).append(promote_competition_image).append(afterImage).toString()
    }

    /**
     * The decoder is private to this class; JvmStatic compiles it as a static method, so calling
     * it needs no companion instance.
     */
    companion object {
        // Decodes data in place with key; a flattened state machine whose branch is derived from state.
        @JvmStatic
        private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
            // target and keyBytes stay null until the setup branch assigns them, which is why
            // later branches use !!. offset steps through 4-byte groups, while tailIndex and
            // remaining track the bytes left after the last full group.
            val source = data
            var target: ByteArray? = null
            var tailIndex = 0
            var offset = 0
            var remaining = 0
            // state is the only control variable. Each pass derives a selector from it, and each
            // branch sets the next state before continuing. The loop exits only through the branch
            // that returns.
            var state = 1516727821
            var keyBytes: ByteArray? = null
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = IntMix.combine(0x26cc2060 and high.inv() and shifted, shifted, high, (high or 0x26cc2060) and shifted)
                // (x xor k) + (x and k) * 2 equals x + k: xor gives the carry-free sum and the
                // doubled and gives the carries. For example, x = 1 and k = 3 give 2 + 2 = 4.
                val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // Setting the default before dispatch, and again after the when, means any branch
                // that falls through without choosing a state moves on to this default.
                state = -365117735
                var proceed = 1
                // x.inv() + (x or 1) * 2 equals x xor 1. For x = 2 it gives −3 + 6 = 3, and for x
                // = 3 it gives −4 + 6 = 2. The selector is therefore folded xor 1 xor the
                // constant.
                when (folded.inv() + (folded or 1) * 2 xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        // keyPos is length + negTail, which is target.size − tailIndex. For
                        // example, size 7 and tailIndex 3 give 4.
                        val keyPos = (length xor negTail) + (length and negTail) * 2
                        val current = keyBytes!![keyPos]
                        val length1 = target!!.size
                        val tail = 0 - negTail
                        val spread = tail or length1
                        val other = keyBytes!![IndexMix.combine(tail, 2, spread, length1 xor tail xor spread)]
                        // 2 * (a or b) − (a xor b) equals a + b, so this stores the sum of the two
                        // key bytes truncated to a byte. For example, 100 and 100 give 200, which
                        // is stored as −56.
                        keyBytes!![keyPos] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        remaining = target!!.size % 4
                        val count = remaining.toLong()
                        // The three-way compare shifted right by 31 is 1 only for −1. Because size
                        // % 4 is never negative, the jump happens only when remaining is 0. Size 8
                        // jumps, while size 9 falls through to the default.
                        if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val pos3 = IntMix.combine(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyByte3 = keyBytes!![pos3].toInt()
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val before = offset - 1
                        // When offset is a multiple of 4, offset or −3 is −3 and offset or −2 is
                        // −2, so pos2 is offset + 2 and pos1 is offset + 1. For example, offset 8
                        // gives 10 and 9.
                        val pos2 = before - (offset or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes!![pos2].toInt()
                        // Masking a byte to 0..255 always leaves bit 16 of its inverse set, so
                        // keyMid is the unsigned byte shifted left 16: 0x12 gives 0x120000. keyLow
                        // and dataLow shift left 8 the same way. The expression on the line above
                        // puts the signed byte in the top 8 bits.
                        val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = BitMix.combine(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val pos1 = before - (offset or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes!![pos1].toInt()
                        val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        // a − 1 − (b.inv() or a) reduces to a + (b and a.inv()), which equals a or
                        // b, so keyPartial is keyLow or keyUpper.
                        val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyByte0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = BitMix.combine(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                        val dataByte3 = target!![pos3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target!![pos2].toInt()
                        val dataUpper = (((dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataByte1 = target!![pos1].toInt()
                        val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataPartial = ((dataLow.inv() or 0x3652d953 or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                        val dataByte0 = target!![offset].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0x557285b4 or dataByte0) - ((dataPartial and 0x557285b4) or dataByte0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the compare yields 1, the shift
                        // is 1 ushr 31 = 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val keyStream = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b − 2 * (a and b) equals a xor b. For example, 6 and 3 give 9 − 4 =
                        // 5.
                        val mixedWord = keyStream + dataWord - (keyStream and dataWord) * 2
                        // The word is written back low byte first, at offset, then at pos1, pos2
                        // and pos3.
                        target!![offset] = mixedWord.toByte()
                        target!![pos1] = (mixedWord ushr 8).toByte()
                        target!![pos2] = (mixedWord ushr 16).toByte()
                        target!![pos3] = (mixedWord ushr 24).toByte()
                        // This adds 4 to offset: offset 4 gives 0 + 8 = 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target!!.size
                        val negRemainder = 0 - target!!.size % 4
                        val position = offset.toLong()
                        val bound = BoundMix.combine(0, (length and 2) or RemainderMix.combine(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val more = (if (position < bound) -1 else if (position == bound) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side reduces to length + negRemainder, which is size minus size
                        // % 4. Size 3 gives 0, so the 4-byte loop is skipped; size 9 gives 8, so
                        // it runs.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            proceed = 0
                        }
                        state = if (proceed != 0) -1605440657 else -365117735
                        if (proceed == 0) {
                            state = -169475207
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val length1 = target!!.size
                        val dataByte = target!![(length1 or negTail) * 2 - (length1 xor negTail)]
                        val length2 = target!!.size
                        val keyByte = keyBytes!![(negTail xor length2) + (length2 and negTail) * 2]
                        // All three indices reduce to target.size − tailIndex. The stored value k
                        // − d + 2 * (k.inv() and d) equals k xor d, so the data byte is xored with
                        // the key byte at the same position. For example, 0x0F and 0x05 give 0x0A.
                        target!![(length xor tail) - (length.inv() and tail) * 2] = ((keyByte.toInt() - dataByte.toInt()).toByte()
                                + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        remaining = TailMix.combine(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val position = tailIndex.toLong()
                        if (((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target!!.size
                        val negCount = 0 - remaining
                        val keyValue = keyBytes!![(length or negCount) - (0x9dab291 and negCount.inv() and length) + ((negCount or 0x9dab291) and length)].toDouble()
                        // Comparing with NaN always yields 1 here, so proceed stays 1 and the next
                        // state is always −746753280.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        if (proceed == 0) {
                            state = 1093626513
                        }
                        if (proceed != 0) {
                            state = -746753280
                        }
                        tailIndex = remaining
                        continue
                    }
                    else -> {}
                }
                state = -365117735
            }
        }
    }
}
