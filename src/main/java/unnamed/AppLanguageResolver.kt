/*
 * Resolves the app's language code: getISO2AppLanguage reads the selected language from
 * SessionStore, uses the session's current language when the Auto element is chosen, logs it, and
 * matches it case-insensitively against four decoded codes. Every string literal in that method is
 * produced by decodeString over small byte arrays. decryptInPlace rewrites a data array in place
 * from a key through a state-driven loop. The loop XORs whole 4-byte words with words built from
 * key bytes at the same indices, then handles the leftover tail bytes one at a time.
 */
package unnamed

import com.misazo.activity.SessionStore
import com.misazo.data.config.util.AppLanguageElement
import unnamed.Logger
import java.nio.charset.StandardCharsets

/**
 * Holds no state of its own; each call reads SessionStore.instanceRef again, so the result follows
 * the latest language selection.
 */
object AppLanguageResolver {


    fun getISO2AppLanguage(): String {

        // The Auto element defers to the session's current language; any explicit choice supplies
        // its own code instead.
        val lang = if(SessionStore.instanceRef.selectedLanguageElement == AppLanguageElement.Auto) SessionStore.instanceRef.currentLanguage else SessionStore.instanceRef.selectedLanguageElement.code

        // The resolved code is logged after a decoded prefix before any matching, so each call
        // leaves one log line.
        Logger.log(decodeString(byteArrayOf(), byteArrayOf()) + lang)

        // Matching ignores case, so any casing is accepted; on a match the original lang, casing
        // unchanged, is returned with a decoded suffix appended.
        if (lang.equals(decodeString(byteArrayOf(-8, -33), byteArrayOf()), ignoreCase = true) ||
            lang.equals(decodeString(byteArrayOf(43, -69), byteArrayOf()), ignoreCase = true) ||
            lang.equals(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) ||
            lang.equals(decodeString(byteArrayOf(116, -94), byteArrayOf()), ignoreCase = true)
        ) {
            return lang + decodeString(byteArrayOf(), byteArrayOf())
        }

        // A code that matches none of the four falls through to this one fixed decoded value, so
        // unrecognised input never reaches the caller.
        return decodeString(byteArrayOf(75, 36), byteArrayOf())

    }

    // Decrypts the bytes in place and returns them as an interned UTF-8 string.
    private fun decodeString(data: ByteArray, key: ByteArray): String {
        return "" // hidden string: not decoded (see README)
        decryptInPlace(data, key)
        return String(data, StandardCharsets.UTF_8).intern()
    }

    // Decrypts [data] in place with [key]; the control flow is driven by a flattened state machine.
    private fun decryptInPlace(data: ByteArray, key: ByteArray) {
        val input = data
        var target: ByteArray? = null
        var tail = 0
        var offset = 0
        var remainder = 0
        // Fixed seed; the label actually dispatched on is derived from state on each pass, so
        // cases are reached only through these derived values.
        var state = 1516727821
        var keyBytes: ByteArray? = null
        while (true) {
            // This equals state shl 24: if bit 24 is set the first product supplies it and the
            // second term is zero, otherwise the second product does.
            val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val shifted = state ushr 8
            val mixed = BitMix.mix(0x26cc2060 and high.inv() and shifted, shifted, high, (high or 0x26cc2060) and shifted)
            // XOR plus twice the AND is addition, so folded is mixed plus the constant.
            val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
            // Default next state, set before dispatch; a case that neither sets state nor
            // continues ends with the same value below.
            state = -365117735
            var flag = 1
            // The part before the XOR mask flips the lowest bit of folded: an even value gains
            // one, an odd value loses one.
            when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                -1896910703 -> {
                    // Adds a second key byte, picked through OffsetMix, into the key byte at size
                    // minus tail, so the key array itself changes during the run.
                    val size = target!!.size
                    val negTail = 0 - tail
                    // Sum of size and negTail, that is size - tail; e.g. size 10 with tail 2 gives
                    // index 8.
                    val keyIndex = (size xor negTail) + (size and negTail) * 2
                    val current = keyBytes!![keyIndex]
                    val sizeForOther = target!!.size
                    val positiveTail = 0 - negTail
                    val merged = positiveTail or sizeForOther
                    val other = keyBytes!![OffsetMix.mix(positiveTail, 2, merged, sizeForOther xor positiveTail xor merged)]
                    // 2*(o or c) - (o xor c) equals o + c, wrapped to 8 bits by toByte; e.g. -56
                    // and 100 give 44.
                    keyBytes!![keyIndex] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                    state = -746753280
                    continue
                }
                -1725904394 -> {
                    // Bytes left after whole 4-byte words; e.g. a 10-byte array leaves 2.
                    remainder = target!!.size % 4
                    val rem = remainder.toLong()
                    // Taken only when remainder is below 1, i.e. the length is a multiple of four
                    // and no tail bytes are left.
                    if ((((if (rem < 1L) -1 else if (rem == 1L) 0 else 1) ushr 31) and 1) != 0) {
                        state = -458924450
                        continue
                    }
                }
                -1399959314 -> {
                    // Processes one 4-byte word from offset: the key bytes and the data bytes at
                    // the same four indices are each packed into an int and combined.
                    val top = BitMix.mix(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                    val keyTop = keyBytes!![top]
                    // Shifted left 24 by the same identity used on state, so the byte fills bits
                    // 24 to 31 and the lower bits stay zero.
                    val keyTopHigh = (keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) + (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)
                    val before = offset - 1
                    // offset is a multiple of four, so its low two bits are clear and second is
                    // offset + 2 (third below is offset + 1); e.g. offset 4 gives 3 - (-3) = 6 and
                    // 3 - (-2) = 5.
                    val second = before - (offset or 0xfffffffd.toInt())
                    val keySecond = keyBytes!![second]
                    // The inverted masked byte always has bit 16 set, so this is the unsigned byte
                    // times 0x10000, placed in bits 16 to 23; the third byte lands in bits 8 to 15
                    // the same way.
                    val keySecondShifted = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x10000)
                    val keyUpper = OrMix.mix(keySecondShifted, keyTopHigh, 1, (-1 - keySecondShifted) or (-1 - keyTopHigh))
                    val third = before - (offset or 0xfffffffe.toInt())
                    val keyThird = keyBytes!![third]
                    val keyThirdShifted = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x100)
                    // a - 1 - (~b or a) reduces to a or b, merging the third byte into keyUpper.
                    val keyLower = keyThirdShifted - 1 - (keyUpper.inv() or keyThirdShifted)
                    val keyLast = keyBytes!![offset].toInt() and 0xff
                    val keyWord = OrMix.mix(keyLower, keyLast, 1, (-1 - keyLower) or (-1 - keyLast))
                    val dataTop = target!![top]
                    val dataTopHigh = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) + (dataTop.toInt() and 0xfeffffff.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                    val dataSecond = target!![second]
                    // The shifted second byte and dataTopHigh occupy disjoint bits, so masking and
                    // adding acts as an OR.
                    val dataUpper = (((dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x10000)) and dataTopHigh.inv()) + dataTopHigh
                    val dataThird = target!![third]
                    val dataThirdShifted = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x100)
                    val dataLower = (((dataThirdShifted.inv() or 0x3652d953) or dataUpper) - ((dataThirdShifted and 0x3652d953) or dataUpper)).inv()
                    val dataLast = target!![offset].toInt() and 0xff
                    val dataWord = (((dataLower.inv() or 0x557285b4) or dataLast) - ((dataLower and 0x557285b4) or dataLast)).inv()
                    val keyAsDouble = keyWord.toDouble()
                    // Comparisons with NaN are always false, so the sign picked is 1, 1 ushr 31 is
                    // 0, and keyShifted equals keyWord.
                    val keyShifted = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                    val adjusted = -1254002618 - ((keyShifted and 2) or (-1672003491 - keyShifted))
                    // a + b - 2*(a and b) is a xor b, so the data word is XORed with the
                    // key-derived value.
                    val word = adjusted + dataWord - (adjusted and dataWord) * 2
                    // Bytes are written back low to high: offset gets bits 0 to 7, third 8 to 15,
                    // second 16 to 23, top 24 to 31.
                    target!![offset] = word.toByte()
                    target!![third] = (word ushr 8).toByte()
                    target!![second] = (word ushr 16).toByte()
                    target!![top] = (word ushr 24).toByte()
                    // Advances offset by 4 through the same XOR-plus-AND addition.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val size = target!!.size
                    val negRemainder = 0 - target!!.size % 4
                    val position = offset.toLong()
                    // The bound comes from BoundMix and MaskMix; while the new offset is below it
                    // the word step repeats, otherwise control moves on to the tail.
                    val limit = BoundMix.mix(0, (size and 2) or MaskMix.mix(negRemainder, -4, 1, size), negRemainder * 3, 1).toLong()
                    val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                    state = if (below != 0) -1605440657 else -365117735
                    if (below != 0) {
                        continue
                    }
                    state = -169475207
                    continue
                }
                -1135475043 -> return
                // Setup case: stores key and data in the shared locals, resets offset, and decides
                // whether any full word exists.
                180635757 -> {
                    val size = data.size
                    val negRemainder = 0 - data.size % 4
                    // The left side reduces to size - size % 4, the bytes in whole words; e.g.
                    // size 3 gives 0 and skips the word step, size 9 gives 8.
                    if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    state = if (flag != 0) -1605440657 else -365117735
                    if (flag == 0) {
                        state = -169475207
                    }
                    keyBytes = key
                    target = input
                    offset = 0
                    continue
                }
                // Handles one tail byte at index size - tail by XORing it with the key byte at the
                // same index.
                511524454 -> {
                    val size = target!!.size
                    val negTail = 0 - tail
                    val positiveTail = 0 - negTail
                    val sizeForRead = target!!.size
                    // (s or n)*2 - (s xor n) is s + n, i.e. size - tail; e.g. size 10 with tail 2
                    // reads index 8, and the key and write indices reduce the same way.
                    val current = target!![(sizeForRead or negTail) * 2 - (sizeForRead xor negTail)]
                    val sizeForKey = target!!.size
                    val keyByte = keyBytes!![(negTail xor sizeForKey) + (sizeForKey and negTail) * 2]
                    target!![(size xor positiveTail) - (size.inv() and positiveTail) * 2] =
                        ((keyByte.toInt() - current.toInt()).toByte() + ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                    remainder = StepMix.mix(tail, 3, tail.inv() * 2, 1)
                    val position = tail.toLong()
                    // Branch taken while tail is below 2.
                    if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
                        state = -458924450
                        continue
                    }
                }
                961838909 -> {
                    val size = target!!.size
                    val negRemainder = 0 - remainder
                    // Reads a key byte at an index built from size and remainder; comparing it
                    // with NaN is always false, so flag stays 1 and the second state is chosen.
                    val value = keyBytes!![(size or negRemainder) - ((0x9dab291 and negRemainder.inv()) and size) + ((negRemainder or 0x9dab291) and size)].toInt().toDouble()
                    if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = 1093626513
                    }
                    if (flag != 0) {
                        state = -746753280
                    }
                    // tail takes the current remainder and serves as the distance from the end for
                    // the tail-byte cases.
                    tail = remainder
                    continue
                }
                else -> {}
            }
            state = -365117735
        }
    }

}
