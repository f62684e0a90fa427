/*
 * Carries a package status with six nullable fields and its own text form. toString decodes seven
 * byte arrays, each with its own key array, through decryptInPlace, interns each result, and
 * places them before, between and after the field values in declaration order. decryptInPlace
 * loops on an integer state, and each pass picks one branch. The branches handle set-up, whole
 * 4-byte words and leftover end bytes, and one branch returns.
 */
package unnamed

import java.nio.charset.StandardCharsets

/**
 * As a data class it gets equals, hashCode, copy and componentN over all six properties, but the
 * toString below replaces the generated one.
 */
data class PackageStatus(
    val status: String?,

    val package_id: Int?,

    val expires_at: String?,

    val tier: Int?,

    val tier_name: String?,

    val package_name: String?
) {
    override fun toString(): String {
        val headBytes = byteArrayOf()
        // decryptInPlace changes the array itself and returns nothing, so the String is built from
        // that same array after the call.
        decryptInPlace(headBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        // intern() returns the pooled instance for equal text, so repeated calls share one String
        // per piece.
        val head = String(headBytes, charset).intern()
        val afterStatusBytes = byteArrayOf()
        decryptInPlace(afterStatusBytes, byteArrayOf())
        val afterStatus = String(afterStatusBytes, charset).intern()
        val afterPackageIdBytes = byteArrayOf()
        decryptInPlace(afterPackageIdBytes, byteArrayOf())
        val afterPackageId = String(afterPackageIdBytes, charset).intern()
        val afterExpiresAtBytes = byteArrayOf()
        decryptInPlace(afterExpiresAtBytes, byteArrayOf())
        val afterExpiresAt = String(afterExpiresAtBytes, charset).intern()
        val afterTierBytes = byteArrayOf()
        decryptInPlace(afterTierBytes, byteArrayOf())
        val afterTier = String(afterTierBytes, charset).intern()
        val afterTierNameBytes = byteArrayOf()
        decryptInPlace(afterTierNameBytes, byteArrayOf())
        val afterTierName = String(afterTierNameBytes, charset).intern()
        val tailBytes = byteArrayOf(-111)
        decryptInPlace(tailBytes, byteArrayOf())
        val tail = String(tailBytes, charset).intern()
        // String plus Any? appends "null" for a null field, and the Int fields appear in decimal.
        return head + status + afterStatus + package_id + afterPackageId + expires_at + afterExpiresAt +
            tier + afterTier + tier_name + afterTierName + package_name + tail
    }

    companion object {
        // Transforms the bytes of an encoded string in place using the key bytes.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // target is the same array as data, so changes made through it are what the caller
            // sees. The branches that read target and keyBytes rely on the set-up branch having
            // assigned them first.
            val source = data
            var target: ByteArray? = null
            var offset = 0
            var position = 0
            var tail = 0
            var state = 1516727821
            var keyBytes: ByteArray? = null
            while (true) {
                // For any Int x, this sum equals x shl 24. When bit 24 is set, only the first
                // product is nonzero, and otherwise only the second is. For example, x = 1 gives
                // 0x1000000.
                val stateMask = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val blended = BlendOps.blend(
                    0x26cc2060 and stateMask.inv() and stateHigh,
                    stateHigh,
                    stateMask,
                    (stateMask or 0x26cc2060) and stateHigh
                )
                // (a xor b) + 2*(a and b) is a + b, because the xor adds without carries and the
                // doubled and supplies the carries. So selector is blended + 0x264c5215.
                val selector = (blended xor 0x264c5215) + (blended and 0x264c5215) * 2
                // This is the default next state. Branches that continue overwrite it, and the
                // reset after the when restores it.
                state = -365117735
                var flag = 1
                // ~s + 2*(s or 1) equals s xor 1. For s = 6 it gives -7 + 14 = 7, and for s = 7 it
                // gives -8 + 14 = 6.
                when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = target!!.size
                        val negOffset = 0 - offset
                        // This is length + negOffset, that is length - offset. For example, length
                        // 10 and offset 2 give 8. The index comes from target's size, so the key
                        // must be at least that long.
                        val targetIndex = (length xor negOffset) + (length and negOffset) * 2
                        val current = keyBytes!![targetIndex].toInt()
                        val readLength = target!!.size
                        val posOffset = 0 - negOffset
                        val combined = posOffset or readLength
                        val other = keyBytes!![
                            IndexOps.offset(posOffset, 2, combined, readLength xor posOffset xor combined)
                        ].toInt()
                        // 2*(a or b) - (a xor b) equals a + b, so the key byte becomes the
                        // byte-wrapped sum of both bytes. For example, 100 + 100 stores -56.
                        keyBytes!![targetIndex] =
                            ((2 * (other or current).toByte()).toByte() - (other xor current).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // tail counts the bytes past whole 4-byte words. A 10-byte array gives 2.
                        tail = target!!.size % 4
                        val wide = tail.toLong()
                        // The compare yields -1, 0 or 1, and ushr 31 then and 1 keeps only the
                        // sign. So the test holds only when tail < 1, meaning the size is a
                        // multiple of 4.
                        if (((if (wide < 1L) -1 else if (wide == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val highIndex = BlendOps.blend(
                            0xb82b9fa4.toInt() and position,
                            position,
                            3,
                            0xb82b9fa7.toInt() and position
                        )
                        val keyHigh = keyBytes!![highIndex].toInt()
                        // This uses the same x shl 24 identity as the state, which puts this key
                        // byte in bits 24 to 31.
                        val keyHighPart = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                            (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val previous = position - 1
                        // position is always a multiple of 4, so position or 0xfffffffd is -3 and
                        // midIndex is position + 2. In the same way, lowIndex is position + 1. For
                        // example, position 8 gives 10 and 9.
                        val midIndex = previous - (position or 0xfffffffd.toInt())
                        val keyMid = keyBytes!![midIndex].toInt()
                        // For a byte b, (b and 0xff).inv() and 0x10000 is always 0x10000, so this
                        // is the unsigned byte shl 16. The low part is shifted by 8 instead.
                        val keyMidPart = (keyMid and 0xff) * ((keyMid and 0xff).inv() and 0x10000)
                        val keyUpper = WordOps.merge(keyMidPart, keyHighPart, 1, (-1 - keyMidPart) or (-1 - keyHighPart))
                        val lowIndex = previous - (position or 0xfffffffe.toInt())
                        val keyLow = keyBytes!![lowIndex].toInt()
                        val keyLowPart = (keyLow and 0xff) * ((keyLow and 0xff).inv() and 0x100)
                        val keyPartial = keyLowPart - 1 - (keyUpper.inv() or keyLowPart)
                        // and 0xff removes sign extension, so a negative byte fills only bits 0 to
                        // 7.
                        val keyLast = keyBytes!![position].toInt() and 0xff
                        val keyWord = WordOps.merge(keyPartial, keyLast, 1, (-1 - keyPartial) or (-1 - keyLast))
                        val dataHigh = target!![highIndex].toInt()
                        val dataHighPart = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                            (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val dataMid = target!![midIndex].toInt()
                        val dataUpper =
                            (((dataMid and 0xff) * ((dataMid and 0xff).inv() and 0x10000)) and dataHighPart.inv()) +
                                dataHighPart
                        val dataLow = target!![lowIndex].toInt()
                        val dataLowPart = (dataLow and 0xff) * ((dataLow and 0xff).inv() and 0x100)
                        val dataPartial = ((dataLowPart.inv() or 0x3652d953 or dataUpper) -
                            ((dataLowPart and 0x3652d953) or dataUpper)).inv()
                        val dataLast = target!![position].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0x557285b4 or dataLast) -
                            ((dataPartial and 0x557285b4) or dataLast)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the expression yields 1, and 1 ushr
                        // 31 is 0. The key word is therefore shifted by nothing.
                        val shiftedKey = keyWord shl
                            ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2*(a and b) equals a xor b, so the data word is XORed with the
                        // adjusted key.
                        val word = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        // The bytes go back to the same four indexes they were read from, with the
                        // lowest byte at position.
                        target!![position] = word.toByte()
                        target!![lowIndex] = (word ushr 8).toByte()
                        target!![midIndex] = (word ushr 16).toByte()
                        target!![highIndex] = (word ushr 24).toByte()
                        // (p xor 4) + 2*(p and 4) is p + 4, which moves to the next word.
                        position = (position xor 4) + (position and 4) * 2
                        val length = target!!.size
                        val negTail = 0 - target!!.size % 4
                        val wide = position.toLong()
                        val limit = BoundOps.limit(
                            0,
                            (length and 2) or MaskOps.mask(negTail, -4, 1, length),
                            negTail * 3,
                            1
                        ).toLong()
                        // This is the same sign test as before, so below is 1 only when position <
                        // limit.
                        val below = (if (wide < limit) -1 else if (wide == limit) 0 else 1) ushr 31 and 1
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        // With negTail = -(size % 4), this equals length + negTail, the bytes in
                        // whole words. For example, size 10 gives 8, while a size under 4 gives 0
                        // and clears flag.
                        if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // Set-up assigns the key, target and position that the other branches
                        // read.
                        keyBytes = key
                        target = source
                        position = 0
                        continue
                    }
                    511524454 -> {
                        val length = target!!.size
                        val negOffset = 0 - offset
                        val posOffset = 0 - negOffset
                        val readLength = target!!.size
                        // (a or b)*2 - (a xor b) is a + b, so this reads index length - offset.
                        // The key read and the write below use that same index.
                        val current = target!![(readLength or negOffset) * 2 - (readLength xor negOffset)].toInt()
                        val keyLength = target!!.size
                        val keyByte = keyBytes!![(negOffset xor keyLength) + (keyLength and negOffset) * 2].toInt()
                        // (a - b) + 2*(~a and b) equals a xor b, so the byte becomes itself XORed
                        // with the key byte at the same index.
                        target!![(length xor posOffset) - (length.inv() and posOffset) * 2] =
                            ((keyByte - current).toByte() + ((keyByte.inv() and current).toByte() * 2).toByte()).toByte()
                        tail = StepOps.advance(offset, 3, offset.inv() * 2, 1)
                        val wide = offset.toLong()
                        // This holds only when offset < 2.
                        if (((if (wide < 2L) -1 else if (wide == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target!!.size
                        val negTail = 0 - tail
                        val keyValue = keyBytes!![
                            (length or negTail) - (0x9dab291 and negTail.inv() and length) +
                                ((negTail or 0x9dab291) and length)
                        ].toInt().toDouble()
                        // Comparing with NaN is always false, so the compare yields 1, flag stays
                        // 1 and the next state is -746753280.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // offset takes tail, so the leftover-byte branches index from length -
                        // tail.
                        offset = tail
                        continue
                    }
                    else -> {
                    }
                }
                // Branches that fall out of the when, and selectors that match no branch, resume
                // from this default state.
                state = -365117735
            }
        }
    }
}
