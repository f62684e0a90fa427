/*
 * Holds a subscription's expiry fields, read from JSON with the package entry mapped onto
 * packageElement, and prints them through a custom toString. That toString makes each field label
 * by passing a byte array through decryptBytes and reading it as UTF-8, then joins labels and
 * values in declaration order. decryptBytes is a loop over an integer state that runs one step per
 * pass: a setup step binds the data and key arrays, a word step XORs four bytes at a time, and
 * tail steps handle the bytes after the last full word.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as JsonName

data class SubscriptionExpiry(
    val type: String,
    val expires_at: String,
    val expire_message: String,
    val is_expired: Boolean,
    val is_canceled: Boolean,
    @field:JsonName("package")
    val packageElement: SubscriptionPackage,
) {


    /**
     * Every label is built the same way: its byte array is changed in place by decryptBytes, read
     * as UTF-8 and interned, so repeated calls share one String per distinct label.
     */
    override fun toString(): String {

        val charset: Charset = StandardCharsets.UTF_8
        val typeLabelBytes = byteArrayOf()
        decryptBytes(typeLabelBytes, byteArrayOf())
        val typeLabel = String(typeLabelBytes, charset).intern()
        val expiresAtLabelBytes = byteArrayOf()
        decryptBytes(expiresAtLabelBytes, byteArrayOf())
        val expiresAtLabel = String(expiresAtLabelBytes, charset).intern()
        val expireMessageLabelBytes = byteArrayOf()
        decryptBytes(expireMessageLabelBytes, byteArrayOf())
        val expireMessageLabel = String(expireMessageLabelBytes, charset).intern()
        val isExpiredLabelBytes = byteArrayOf()
        decryptBytes(isExpiredLabelBytes, byteArrayOf())
        val isExpiredLabel = String(isExpiredLabelBytes, charset).intern()
        val isCanceledLabelBytes = byteArrayOf()
        decryptBytes(isCanceledLabelBytes, byteArrayOf())
        val isCanceledLabel = String(isCanceledLabelBytes, charset).intern()
        val packageLabelBytes = byteArrayOf()
        decryptBytes(packageLabelBytes, byteArrayOf())
        val packageLabel = String(packageLabelBytes, charset).intern()
        val closingBytes = byteArrayOf(-68)
        decryptBytes(closingBytes, byteArrayOf())
        val closing = String(closingBytes, charset).intern()

        // Labels and values alternate in declaration order; the booleans append as true or false,
        // and packageElement appends through its own toString.
        return StringBuilder()
            .append(typeLabel)
            .append(type)
            .append(expiresAtLabel)
            .append(expires_at)
            .append(expireMessageLabel)
            .append(expire_message)
            .append(isExpiredLabel)
            .append(is_expired)
            .append(isCanceledLabel)
            .append(is_canceled)
            .append(packageLabel)
            .append(packageElement)
            .append(closing)
            .toString()
    }

}

// Decrypts data in place with the given key, driven by a flattened state machine.
private fun decryptBytes(data: ByteArray, key: ByteArray) {
    // Both arrays are changed in place: target aliases data, and one tail step writes sums back
    // into keyBytes, so the caller's key changes too.
    val source = data
    var target: ByteArray? = null
    var tail = 0
    var offset = 0
    var nextTail = 0
    // state alone drives the loop; each pass derives a selector from it, and a step either sets
    // the next state and continues or falls to the reset at the end of the loop body.
    var state = 1516727821
    var keyBytes: ByteArray? = null
    while (true) {
        val stateMix = (state and 0x1000000) * (state or 0x1000000) +
            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateHigh = state ushr 8
        val mixed = MixedArith.eval(0x26cc2060 and stateMix.inv() and stateHigh, stateHigh, stateMix, (stateMix or 0x26cc2060) and stateHigh)
        val decoded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
        // This value becomes the next state for any step that sets none of its own, and flag
        // starts at 1 for the two steps that clear it.
        state = -365117735
        var flag = 1
        when ((decoded.inv() + (decoded or 1) * 2) xor 0x3962f1ef) {
            -1896910703 -> {
                // tailPos is length - tail, from (a xor b) + 2(a and b) = a + b, e.g. size 10 and
                // tail 1 give 9; 2(x or y) - (x xor y) equals x + y, so that key byte becomes its
                // 8-bit sum with another key byte.
                val length = target!!.size
                val negTail = 0 - tail
                val tailPos = (length xor negTail) + (length and negTail) * 2
                val keyByte = keyBytes!![tailPos]
                val targetLength = target.size
                val tailCount = 0 - negTail
                val combined = tailCount or targetLength
                val otherKeyByte = keyBytes[MixedSum.eval(tailCount, 2, combined, targetLength xor tailCount xor combined)]
                keyBytes[tailPos] = ((2 * (otherKeyByte.toInt() or keyByte.toInt()).toByte()).toByte() -
                    (otherKeyByte.toInt() xor keyByte.toInt()).toByte()).toByte()
                state = -746753280
                continue
            }
            -1725904394 -> {
                // nextTail is the count of bytes after the last full word, e.g. size 10 gives 2;
                // the comparison yields 1 only when that count is 0, and only then is the other
                // state chosen.
                nextTail = target!!.size % 4
                val count = nextTail.toLong()
                if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            -1399959314 -> {
                // offset is always a multiple of 4 here, so (offset or 0xfffffffd) is -3 and
                // (offset or 0xfffffffe) is -2, which makes pos2 = offset + 2 and pos1 = offset +
                // 1.
                val pos3 = MixedArith.eval(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                val k3 = keyBytes!![pos3].toInt()
                val k3Shifted = (k3 and 0x1000000) * (k3 or 0x1000000) +
                    (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                val prevOffset = offset - 1
                val pos2 = prevOffset - (offset or 0xfffffffd.toInt())
                val k2 = keyBytes[pos2].toInt()
                // The inverse of a value under 256 always has bits 8 and 16 set, so these products
                // are the byte shifted left 16 or 8, e.g. k1 = 0x12 gives 0x1200.
                val k2Shifted = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                val keyHigh = MixedOr.eval(k2Shifted, k3Shifted, 1, (-1 - k2Shifted) or (-1 - k3Shifted))
                val pos1 = prevOffset - (offset or 0xfffffffe.toInt())
                val k1 = keyBytes[pos1].toInt()
                val k1Shifted = (k1 and 0xff) * ((k1 and 0xff).inv() and 0x100)
                val keyUpper = k1Shifted - 1 - (keyHigh.inv() or k1Shifted)
                val k0 = keyBytes[offset].toInt() and 0xff
                val keyWord = MixedOr.eval(keyUpper, k0, 1, (-1 - keyUpper) or (-1 - k0))
                val d3 = target!![pos3].toInt()
                val d3Shifted = (d3 and 0x1000000) * (d3 or 0x1000000) +
                    (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                val d2 = target[pos2].toInt()
                val dataHigh = (((d2 and 0xff) * ((d2 and 0xff).inv() and 0x10000)) and d3Shifted.inv()) + d3Shifted
                val d1 = target[pos1].toInt()
                val d1Shifted = (d1 and 0xff) * ((d1 and 0xff).inv() and 0x100)
                val dataUpper = ((d1Shifted.inv() or 0x3652d953 or dataHigh) - ((d1Shifted and 0x3652d953) or dataHigh)).inv()
                val d0 = target[offset].toInt() and 0xff
                val dataWord = ((dataUpper.inv() or 0x557285b4 or d0) - ((dataUpper and 0x557285b4) or d0)).inv()
                val keyAsDouble = keyWord.toDouble()
                val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                val maskedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                // word = a + b - 2(a and b), which equals maskedKey xor dataWord, and it goes back
                // low byte first into the four positions it was read from.
                val word = maskedKey + dataWord - (maskedKey and dataWord) * 2
                target[offset] = word.toByte()
                target[pos1] = (word ushr 8).toByte()
                target[pos2] = (word ushr 16).toByte()
                target[pos3] = (word ushr 24).toByte()
                offset = (offset xor 4) + (offset and 4) * 2
                val length = target.size
                val negRemainder = 0 - target.size % 4
                val position = offset.toLong()
                val limit = MixedBound.eval(0, (length and 2) or MixedMask.eval(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                state = if (below != 0) -1605440657 else -365117735
                if (below != 0) {
                    continue
                }
                state = -169475207
                continue
            }
            -1135475043 -> return
            // The test reduces to size - size % 4 <= 0, so flag is 0 only when data has no full
            // word, e.g. size 3 gives 0 but size 10 gives 8.
            180635757 -> {
                val length = data.size
                val negRemainder = 0 - data.size % 4
                if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -1605440657 else -365117735
                if (flag == 0) {
                    state = -169475207
                }
                keyBytes = key
                target = source
                offset = 0
                continue
            }
            // All three indexes reduce to size - tail, e.g. size 10 and tail 2 give 8, and keyByte
            // - dataByte + 2(~keyByte and dataByte) equals keyByte xor dataByte.
            511524454 -> {
                val length = target!!.size
                val negTail = 0 - tail
                val tailCount = 0 - negTail
                val length1 = target.size
                val dataByte = target[(length1 or negTail) * 2 - (length1 xor negTail)]
                val length2 = target.size
                val keyByte = keyBytes!![(negTail xor length2) + (length2 and negTail) * 2]
                target[(length xor tailCount) - (length.inv() and tailCount) * 2] =
                    ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                nextTail = MixedStep.eval(tail, 3, tail.inv() * 2, 1)
                val count = tail.toLong()
                if ((((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            // tail is assigned only here, so the index the tail steps use changes only when this
            // step runs.
            961838909 -> {
                val length = target!!.size
                val negNext = 0 - nextTail
                val keyAsDouble = keyBytes!![(length or negNext) - (0x9dab291 and negNext.inv() and length) +
                    ((negNext or 0x9dab291) and length)].toDouble()
                if ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 1093626513
                }
                if (flag != 0) {
                    state = -746753280
                }
                tail = nextTail
                continue
            }
            else -> {}
        }
        state = -365117735
    }
}
