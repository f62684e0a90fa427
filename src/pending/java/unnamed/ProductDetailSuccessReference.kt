/*
 * Wraps a receiver as a two-argument function reference that passes a MediaItem and a
 * List<MediaItem> on to NotificationTvFragment.onProductDetailSuccess. Its name and signature
 * strings come from its own private byte routine, which has the same steps as the one in
 * ProductDetailFailureReference. That routine rewrites an array in place before it is decoded as
 * UTF-8 and interned. Control runs through a loop in which a mixed state picks one step per pass,
 * and each step chooses the state for the next pass.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

/**
 * Arity 2 matches the two invoke parameters; FunctionReferenceImpl reports it with the
 * NotificationTvFragment class and keeps the receiver that invoke casts.
 */
class ProductDetailSuccessReference(
    receiver: Any?,
) : FunctionReferenceImpl(
        2,
        receiver,
        NotificationTvFragment::class.java,
        String(byteArrayOf().also { byte(it, byteArrayOf()) }, Charsets.UTF_8).intern(),
        String(byteArrayOf().also { byte(it, byteArrayOf()) }, Charsets.UTF_8).intern(),
        0,
    ),
    Function2<MediaItem, List<MediaItem>, Unit> {

    // Both arguments go to the fragment unchanged; the cast throws if the receiver is null or not
    // a NotificationTvFragment.
    override fun invoke(
        p1: MediaItem,
        p2: List<MediaItem>,
    ) {
        (receiver as NotificationTvFragment).onProductDetailSuccess(p1, p2)
    }

    companion object {
        // Decodes data in place with the key: whole 4-byte words first, then the remaining tail bytes.
        private fun byte(data: ByteArray, key: ByteArray) {
            val source = data
            var target: ByteArray? = null
            var remainder = 0
            var tailOffset = 0
            var position = 0
            // Only the state decides which step runs next; target, mask, position, remainder and
            // tailOffset just carry values between steps.
            var state = -1003175592
            var mask: ByteArray? = null
            // The only ways out of this loop are the return step and an exception from an array
            // index outside its bounds.
            while (true) {
                // The two products add up to state shl 24 whether or not bit 24 is set; state 1
                // yields 0x1000000.
                val shiftedState = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val mixed = ((stateHigh.inv() or 0xbeb383ec.toInt() or shiftedState) - ((stateHigh and 0xbeb383ec.toInt()) or shiftedState)).inv()
                val folded = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                // A step that continues without setting state resumes from this reset value.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                    -1922532006 -> {
                        val length = target!!.size
                        val negRemainder = 0 - remainder
                        val probe = mask!![IndexBlend.compute(0, (length and 2) or IndexTerm.compute(negRemainder, -4, 1, length), negRemainder * 3, 1)].toDouble()
                        // NaN compares false both ways, so order is always 1 and the state becomes
                        // 935800592, though the key read can still throw on a bad index.
                        val order = if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1
                        if ((if (order <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        // The tail length is copied to tailOffset, which the tail step measures
                        // back from the array's end.
                        tailOffset = remainder
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        val hasWords: Int
                        // The left side is length - tail, the bytes in whole words; 7 bytes give 4
                        // and enter the word step, 2 bytes give 0 and skip it.
                        if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                            hasWords = 0
                        } else {
                            hasWords = 1
                        }
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        // mask and target alias the caller's key and data arrays, so all writes
                        // below land in those arrays.
                        mask = key
                        target = source
                        position = 0
                        continue
                    }
                    -497756741 -> {
                        val keyBytes = mask!!
                        val length = target!!.size
                        val negOffset = 0 - tailOffset
                        // (a or b) * 2 - (a xor b) is a + b, giving index length - tailOffset;
                        // this step changes the key array, then falls to the reset after the when.
                        val index = (length or negOffset) * 2 - (length xor negOffset)
                        val current = keyBytes[index]
                        val length1 = target.size
                        val other = keyBytes[(negOffset or length1) - (0x45569591 and negOffset.inv() and length1) + ((negOffset or 0x45569591) and length1)]
                        keyBytes[index] = (((other.toInt() xor current.toInt().inv()).toByte() + (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        val keyBytes = mask!!
                        val words = target!!
                        // For a multiple of 4, position or 0xfffffffc is -4, making hiIndex
                        // position + 3, with midIndex position + 2 and lowIndex position + 1;
                        // position 0 covers bytes 0 to 3, lowest first.
                        val hiIndex = position - 1 - (position or 0xfffffffc.toInt())
                        val keyHi = keyBytes[hiIndex].toInt()
                        val keyHiShifted = (keyHi and 0x1000000) * (keyHi or 0x1000000) + (keyHi and 0xfeffffff.toInt()) * (keyHi.inv() and 0x1000000)
                        val midIndex = position + 2 - (position and 2)
                        val keyMid = keyBytes[midIndex].toInt()
                        // Because the byte is masked to 0xff, its inverse keeps bit 16, so the
                        // product is the byte shifted left 16; 0x100 gives the shift by 8 for the
                        // low byte.
                        val keyMidShifted = (keyMid and 0xff) * ((keyMid and 0xff).inv() and 0x10000)
                        val keyUpper = WordBlend.compute(keyMidShifted, keyHiShifted, 1, (-1 - keyMidShifted) or (-1 - keyHiShifted))
                        val lowIndex = position + 2 + ((-1 - position) or 0xfffffffe.toInt())
                        val keyLow = keyBytes[lowIndex].toInt()
                        val keyLowShifted = (keyLow and 0xff) * ((keyLow and 0xff).inv() and 0x100)
                        // The expression reduces to keyLowShifted or keyUpper, as the subtraction
                        // adds only the keyUpper bits not already in keyLowShifted.
                        val keyUpperThree = keyLowShifted - 1 - (keyUpper.inv() or keyLowShifted)
                        val keyFirst = keyBytes[position].toInt() and 0xff
                        val keyWord = ((keyFirst or (keyUpperThree.inv() or 0xd2faa664.toInt())) - ((keyUpperThree and 0xd2faa664.toInt()) or keyFirst)).inv()
                        val dataHi = words[hiIndex].toInt()
                        val dataMid = words[midIndex].toInt()
                        val dataMidShifted = (dataMid and 0xff) * ((dataMid and 0xff).inv() and 0x10000)
                        val dataLow = words[lowIndex].toInt()
                        val dataLowShifted = (dataLow and 0xff) * ((dataLow and 0xff).inv() and 0x100)
                        val dataFirst = words[position].toInt() and 0xff
                        val dataHiShifted = (dataHi and 0x1000000) * (dataHi or 0x1000000) + (dataHi and 0xfeffffff.toInt()) * (dataHi.inv() and 0x1000000)
                        val keyValue = keyWord.toDouble()
                        // The NaN comparison yields 1, and 1 ushr 31 is 0, so keyWord is used as
                        // is.
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val partial1 = -659933419 - ((1983400305 - dataHiShifted) or (dataHiShifted and 2))
                        val partial2 = (partial1 xor dataMidShifted.inv()) + (partial1 or dataMidShifted) * 2 + 1
                        val partial3 = (partial2 xor dataFirst) + (partial2 and dataFirst) * 2
                        val dataWord = (partial3 or dataLowShifted) - (0x8249843b.toInt() and dataLowShifted.inv() and partial3) + ((dataLowShifted or 0x8249843b.toInt()) and partial3)
                        val result = WordSum.compute(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The word is split back into the four bytes it came from, lowest byte
                        // first.
                        words[position] = result.toByte()
                        words[lowIndex] = (result ushr 8).toByte()
                        words[midIndex] = (result ushr 16).toByte()
                        words[hiIndex] = (result ushr 24).toByte()
                        // xor plus twice the and is ordinary addition, moving position on by 4.
                        position = (position xor 4) + (position and 4) * 2
                        val length = words.size
                        val negTail = 0 - words.size % 4
                        val current = position.toLong()
                        // limit equals length minus length % 4; 7 bytes give 4, so one word is
                        // processed and bytes 4 to 6 remain.
                        val limit = ((length or negTail) * 2 - (length xor negTail)).toLong()
                        // more is 1 only when the comparison gave -1, meaning position is still
                        // below limit.
                        val more = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // remainder is 0 to 3; only 0 makes none 1, which continues from the reset
                        // state rather than switching to -1058029970.
                        remainder = target!!.size % 4
                        val count = remainder.toLong()
                        val none = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                        if (none == 0) {
                            state = 935800592
                        }
                        if (none != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val bytes = target!!
                        val length = bytes.size
                        val negOffset = 0 - tailOffset
                        val offset = 0 - negOffset
                        val merged = offset or length
                        val length1 = bytes.size
                        // The read index, the key index and the write index each reduce to length
                        // - offset; 7 bytes with offset 3 touch index 4.
                        val dataByte = bytes[(offset xor length1) - (length1.inv() and offset) * 2]
                        val length2 = bytes.size
                        val keyByte = mask!![(negOffset or length2) * 2 - (length2 xor negOffset)]
                        // Each tail byte is rebuilt from itself and the key byte at the same index
                        // through byte-truncated additions and xors.
                        bytes[merged - offset * 2 + (length xor offset xor merged)] =
                            ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt() xor 1).toByte()
                        // This is tailOffset - 1, so each tail pass leaves one byte fewer.
                        remainder = tailOffset.inv() + tailOffset * 2
                        val offsetValue = tailOffset.toLong()
                        // A tailOffset below 2 means index length - 1 was just written and the
                        // tail is done.
                        val last = (if (offsetValue < 2L) -1 else if (offsetValue == 2L) 0 else 1) ushr 31 and 1
                        if (last == 0) {
                            state = 935800592
                        }
                        if (last != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {}
                }
                // Only the key-rewrite step and selectors with no case get here, and they continue
                // from 935800592.
                state = 935800592
            }
        }
    }
}
