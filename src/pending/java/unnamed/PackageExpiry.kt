/*
 * A Gson-mapped data class for a subscription's type, expiry time and message, expired and
 * canceled flags, and its package. equals and hashCode are written out over all six properties.
 * toString puts labels from decodeString between the field values in declaration order.
 * decodeString runs decryptInPlace on the given arrays and then interns the UTF-8 result.
 * decryptInPlace is a loop driven by a state integer: one branch sets up the target, the key and
 * offset 0, another transforms the data in 4-byte words, others handle the 1 to 3 trailing bytes,
 * and one branch returns.
 */
package unnamed

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as ihf

/**
 * The JSON key "package" is mapped to packageElement through SerializedName, because package is a
 * Kotlin keyword.
 */
data class PackageExpiry(
    val type: String,
    val expires_at: String,
    val expire_message: String,
    val is_expired: Boolean,
    val is_canceled: Boolean,
    @field:ihf("package")
    val packageElement: SubscriptionPackage
){
    companion object {
        /**
         * The data array is changed by decryptInPlace before the String is built, so a caller must
         * not reuse it; interning makes equal results share one instance.
         */
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            decryptInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decodes data in place by mixing it with key in 4-byte words; the key array is modified as well
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val source = data
            var target: ByteArray? = null
            var remaining = 0
            var tailCount = 0
            var offset = 0
            // The starting state selects the setup branch; no branch is chosen by state directly.
            var state = -1003175592
            var keyBytes: ByteArray? = null
            while (true) {
                // On each pass, state is turned into a selector through masks and arithmetic, and
                // the when below matches that selector.
                val spread = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val masked = ((shifted.inv() or 0xbeb383ec.toInt() or spread) -
                    ((shifted and 0xbeb383ec.toInt()) or spread)).inv()
                val stepped = -1171264002 - ((masked and 2) or (-130029571 - masked))
                // State is reset before the dispatch, so a branch that does not assign it ends at
                // the assignment after the when.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (stepped.inv() + (stepped or 1) * 2)) {
                    -1922532006 -> {
                        val length = target!!.size
                        val negRemaining = 0 - remaining
                        val probe = keyBytes!![IndexMix.resolve(
                            0,
                            (length and 2) or BitBlend.blend(negRemaining, -4, 1, length),
                            negRemaining * 3,
                            1
                        )].toInt().toDouble()
                        // Every comparison with NaN is false, so order is always 1 and the next
                        // line always picks -1671996003.
                        val order = if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1
                        state = if ((if (order <= -1) 0 else 1) != 0) 935800592 else -1671996003
                        // tailCount records how many trailing bytes are left to process.
                        tailCount = remaining
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        // (length and tail.inv()) - (length.inv() and tail) equals length - tail,
                        // so hasBody is 1 only when there is at least one full 4-byte word; for
                        // length 3 it is 0 and for length 10 it is 1.
                        val hasBody = if ((length and tail.inv()) - (length.inv() and tail) <= 0) 0 else 1
                        state = if (hasBody != 0) -1515449616 else 935800592
                        if (hasBody == 0) {
                            state = -10521562
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        val length = target!!.size
                        val negTail = 0 - tailCount
                        // This evaluates to length - tailCount, the first index past the full
                        // words.
                        val keyIndex = (length or negTail) * 2 - (length xor negTail)
                        val current = keyBytes!![keyIndex]
                        val other = keyBytes[(negTail or target.size) -
                            (0x45569591 and negTail.inv() and target.size) +
                            ((negTail or 0x45569591) and target.size)]
                        val mixed = (other.toInt() xor current.toInt().inv()).toByte()
                        val doubled = (2 * (other.toInt() or current.toInt()).toByte()).toByte()
                        // The key byte at keyIndex is overwritten from itself and a second key
                        // byte, so later reads see the changed key.
                        keyBytes[keyIndex] = ((mixed + doubled).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        val t = target!!
                        val k = keyBytes!!
                        // For an offset that is a multiple of 4, the three indices below work out
                        // to offset + 3, offset + 2 and offset + 1; offset 4 uses bytes 4 to 7.
                        val highIndex = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyHigh = k[highIndex].toInt()
                        val keyHighPart = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                            (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val midIndex = offset + 2 - (offset and 2)
                        val keyMid = k[midIndex].toInt() and 0xff
                        val keyMidPart = keyMid * (keyMid.inv() and 0x10000)
                        val keyUpper = BitMerge.merge(keyMidPart, keyHighPart, 1, (-1 - keyMidPart) or (-1 - keyHighPart))
                        val lowIndex = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyLow = k[lowIndex].toInt() and 0xff
                        val keyLowPart = keyLow * (keyLow.inv() and 0x100)
                        val keyUpperLow = keyLowPart - 1 - (keyUpper.inv() or keyLowPart)
                        val keyBase = k[offset].toInt() and 0xff
                        val keyWord = ((keyBase or (keyUpperLow.inv() or 0xd2faa664.toInt())) -
                            ((keyUpperLow and 0xd2faa664.toInt()) or keyBase)).inv()
                        val dataHigh = t[highIndex].toInt()
                        val dataMid = t[midIndex].toInt() and 0xff
                        val dataMidPart = dataMid * (dataMid.inv() and 0x10000)
                        val dataLow = t[lowIndex].toInt() and 0xff
                        val dataLowPart = dataLow * (dataLow.inv() and 0x100)
                        val dataBase = t[offset].toInt() and 0xff
                        val dataHighPart = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                            (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val keyWordAsDouble = keyWord.toDouble()
                        // As above, the NaN comparison makes keyOrder 1, so shiftedKey equals
                        // keyWord.
                        val keyOrder = if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1
                        val shiftedKey = keyWord shl (keyOrder ushr 31)
                        val partA = -659933419 - ((1983400305 - dataHighPart) or (dataHighPart and 2))
                        val partB = (partA xor dataMidPart.inv()) + (partA or dataMidPart) * 2 + 1
                        val partC = (partB xor dataBase) + (partB and dataBase) * 2
                        val dataWord = (partC or dataLowPart) -
                            (0x8249843b.toInt() and dataLowPart.inv() and partC) +
                            ((dataLowPart or 0x8249843b.toInt()) and partC)
                        val word = OutlineMath.addVia(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The word is written back little-endian: the lowest byte goes to offset
                        // and the highest to offset + 3.
                        t[offset] = word.toByte()
                        t[lowIndex] = (word ushr 8).toByte()
                        t[midIndex] = (word ushr 16).toByte()
                        t[highIndex] = (word ushr 24).toByte()
                        // (a xor 4) + (a and 4) * 2 equals a + 4, so offset moves to the next
                        // word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = t.size
                        val negRemainder = 0 - t.size % 4
                        val position = offset.toLong()
                        // This evaluates to length - length % 4; for length 10 the limit is 8, so
                        // words start at 0 and 4 only.
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        // Taking the sign bit of the -1, 0 or 1 comparison gives more = 1 only
                        // while position is below limit.
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // remaining is the number of bytes after the last full word, from 0 to 3.
                        remaining = target!!.size % 4
                        val remainingLong = remaining.toLong()
                        // noTail is 1 only when remaining is 0, and then the loop continues with
                        // the state set at the top of the pass.
                        val noTail = ((if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    // This is the only exit from the loop.
                    1870596681 -> return
                    1879000533 -> {
                        val t = target!!
                        val length = t.size
                        val negTail = 0 - tailCount
                        val tailPos = 0 - negTail
                        val combined = tailPos or length
                        // Both index expressions evaluate to size - tailCount, and the write index
                        // below does as well, so each tail byte is changed in place; with size 10
                        // and tailCount 2 this touches index 8.
                        val dataByte = t[(tailPos xor t.size) - (t.size.inv() and tailPos) * 2]
                        val keyByte = keyBytes!![(negTail or t.size) * 2 - (t.size xor negTail)]
                        t[combined - tailPos * 2 + (length xor tailPos xor combined)] =
                            ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte())
                                xor dataByte.toInt() xor 1).toByte()
                        // ~tailCount + tailCount * 2 equals tailCount - 1, so remaining counts
                        // down by one for each tail byte.
                        remaining = tailCount.inv() + tailCount * 2
                        val tailLong = tailCount.toLong()
                        // done is 1 when tailCount is below 2, which means this was the last
                        // trailing byte.
                        val done = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                        if (done == 0) {
                            state = 935800592
                        }
                        if (done != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {}
                }
                // Unmatched selectors and the key-mixing branch, which has no continue, end here
                // with this fixed state.
                state = 935800592
            }
        }
    }

    override fun equals(other: Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other !is PackageExpiry) {
            return false
        }
        // Properties are compared in declaration order, and the first mismatch returns false.
        if (type != other.type) return false
        if (expires_at != other.expires_at) return false
        if (expire_message != other.expire_message) return false
        if (is_expired != other.is_expired) return false
        if (is_canceled != other.is_canceled) return false
        if (packageElement != other.packageElement) return false
        return true
    }


    override fun hashCode(): Int {
        // type is seeded times 31, each later string or boolean is folded in with multiplier 31,
        // and packageElement's hash is added last without a multiplier.
        var result = type.hashCode() * 31
        result = StringHashCombiner.mixString(result, 31, expires_at)
        result = StringHashCombiner.mixString(result, 31, expire_message)
        result = HashCombiner3.mixBoolean(result, 31, is_expired)
        result = HashCombiner3.mixBoolean(result, 31, is_canceled)
        result = result + packageElement.hashCode()
        return result
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        // Each label comes from decodeString and is followed by the matching property; the final
        // suffix uses its own data array.
        stringBuilder.append(decodeString(byteArrayOf(), byteArrayOf())).append(this.type).append(decodeString(byteArrayOf(), byteArrayOf())).append(this.expires_at).
        append(decodeString(byteArrayOf(), byteArrayOf())).append(this.expire_message).
        append(decodeString(byteArrayOf(), byteArrayOf())).append(this.is_expired).
        append(decodeString(byteArrayOf(), byteArrayOf())).append(this.is_canceled).
        append(decodeString(byteArrayOf(), byteArrayOf())).append(this.packageElement).append(decodeString(byteArrayOf(127), byteArrayOf()))
        return stringBuilder.toString()
    }
}
