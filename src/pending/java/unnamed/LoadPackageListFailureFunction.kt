/*
 * Wraps a bound reference to TvPackageActivity.onLoadPackageListFailed so it can be called as a
 * two-argument function. The constructor passes the receiver, the owning class and two strings
 * produced by decodeString to the Kotlin function-reference base. invoke casts the stored receiver
 * back and forwards the Int and String. decodeString runs decryptInPlace over the bytes and reads
 * the result as UTF-8. decryptInPlace is a loop over one state integer: each pass picks a branch
 * that sets up the arrays, transforms a whole four-byte word, adjusts the key or handles leftover
 * bytes, until the returning branch is reached.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

/**
 * The arity argument 2 matches the two parameters of invoke. p0 is stored as the receiver that
 * invoke reads back, and the final 0 is the flags value for the base constructor.
 */
class LoadPackageListFailureFunction(p0: Any?) : FunctionReferenceBase(
    2,
    p0,
    TvPackageActivity::class.java,
    decodeString(byteArrayOf(), byteArrayOf()),
    decodeString(byteArrayOf(), byteArrayOf()),
    0
),
    TwoArgLambda<Int, String, Unit>
{
    /**
     * The cast throws ClassCastException if the constructor was given anything other than a
     * TvPackageActivity.
     */
    operator override fun invoke(p1: Int, p2: String) {
        (this.receiver as TvPackageActivity).onLoadPackageListFailed(
                p1,
                p2,
                )
    }

    internal companion object {
        /**
         * The caller's array is changed in place, so it no longer holds its original bytes
         * afterwards. intern() returns the pooled instance, so equal results share one String
         * object.
         */
        private fun decodeString(input: ByteArray, key: ByteArray): String {
            decryptInPlace(input, key)
            return input.toString(Charsets.UTF_8).intern()
        }

        // Decrypts [input] in place with [key]; the control flow is flattened into a state machine.
        private fun decryptInPlace(input: ByteArray, key: ByteArray) {
            // data and keyBytes stay null until the set-up branch assigns them. Every other branch
            // dereferences them with !!, so it would throw NullPointerException if it ran first.
            val source = input
            var data: ByteArray? = null
            // offset is the start of the four-byte word being processed. remainder and tailIndex
            // count the bytes left past the last whole word.
            var remainder = 0
            var tailIndex = 0
            var offset = 0
            var state = -1003175592
            var keyBytes: ByteArray? = null
            while (true) {
                // the branch to take is derived from the current state value
                val shifted = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                val mixed = ((high.inv() or 0xbeb383ec.toInt() or shifted) - ((high and 0xbeb383ec.toInt()) or shifted)).inv()
                val selector = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                // Each pass resets state to this value first. A branch that continues without
                // assigning state runs next with this value; branches that fall out of the when
                // get 935800592 from the line after it.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        // Reads a key byte at an index built by IndexMixer and OffsetMixer from
                        // the size and remainder. It then copies remainder into tailIndex, where
                        // the leftover-byte branch starts.
                        val length = data!!.size
                        val negRemainder = 0 - remainder
                        val value = keyBytes!![IndexMixer.mix(0, (length and 2) or OffsetMixer.mix(negRemainder, -4, 1, length), negRemainder * 3, 1)].toDouble()
                        val sign = if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1
                        state = if (sign > -1) 935800592 else -1671996003
                        tailIndex = remainder
                        continue
                    }
                    -1486048729 -> {
                        // The comparison reduces to size - size % 4 > 0, meaning at least one full
                        // word. A 10-byte input gives 10 - 2 = 8, so it is true; a 3-byte input
                        // gives 3 - 3 = 0, so it is false.
                        val length = input.size
                        val remainderBytes = 0 - (0 - input.size % 4)
                        val hasWords = (length and remainderBytes.inv()) - (length.inv() and remainderBytes) > 0
                        state = if (hasWords) -1515449616 else 935800592
                        if (!hasWords) {
                            state = -10521562
                        }
                        // This is the only place keyBytes, data and offset are set. keyBytes
                        // refers to the caller's key array itself, so later writes to it change
                        // that array.
                        keyBytes = key
                        data = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        // Adds another key byte into the key byte at size - tailIndex. (o xor ~c)
                        // + 2*(o or c) + 1 equals o + c, kept modulo 256 by the byte conversions.
                        // This branch has no continue.
                        val bytes = data!!
                        val currentKey = keyBytes!!
                        val length = bytes.size
                        val negTail = 0 - tailIndex
                        val index = (length or negTail) * 2 - (length xor negTail)
                        val current = currentKey[index]
                        val other = currentKey[(negTail or bytes.size) - (0x45569591 and negTail.inv() and bytes.size) + ((negTail or 0x45569591) and bytes.size)]
                        currentKey[index] = (((other.toInt() xor current.toInt().inv()).toByte() + (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // Handles one little-endian word. For an offset that is a multiple of
                        // four, index1, index2 and index3 reduce to offset + 1, + 2 and + 3, so
                        // offset 4 gives 5, 6 and 7.
                        val bytes = data!!
                        val currentKey = keyBytes!!
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = currentKey[index3].toInt()
                        // (a and m)*(a or m) + (a and ~m)*(~a and m) equals a * m, so this puts
                        // the byte in bits 24 to 31. keyMid and keyLow put their bytes at bits 16
                        // and 8, because ~(b and 0xff) always has those bits set.
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val index2 = offset + 2 - (offset and 2)
                        val keyByte2 = currentKey[index2].toInt()
                        val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = WordMixer.mix(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyByte1 = currentKey[index1].toInt()
                        val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyPart = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyByte0 = currentKey[offset].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyPart.inv() or 0xd2faa664.toInt())) - ((keyPart and 0xd2faa664.toInt()) or keyByte0)).inv()
                        val dataByte3 = bytes[index3].toInt()
                        val dataByte2 = bytes[index2].toInt()
                        val dataMid = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataByte1 = bytes[index1].toInt()
                        val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataByte0 = bytes[offset].toInt() and 0xff
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val keyWordAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataHighPart = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                        val dataUpper = (dataHighPart xor dataMid.inv()) + (dataHighPart or dataMid) * 2 + 1
                        val dataLower = (dataUpper xor dataByte0) + (dataUpper and dataByte0) * 2
                        val dataWord = (dataLower or dataLow) - (0x8249843b.toInt() and dataLow.inv() and dataLower) + ((dataLow or 0x8249843b.toInt()) and dataLower)
                        // The word returned by ResultMixer.mix is written back lowest byte first,
                        // into the same four positions the data word was read from.
                        val result = ResultMixer.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        bytes[offset] = result.toByte()
                        bytes[index1] = (result ushr 8).toByte()
                        bytes[index2] = (result ushr 16).toByte()
                        bytes[index3] = (result ushr 24).toByte()
                        // (x xor 4) + 2*(x and 4) equals x + 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = bytes.size
                        val negRemainder = 0 - bytes.size % 4
                        val position = offset.toLong()
                        // (length or n)*2 - (length xor n) equals length + n, which rounds the
                        // size down to a multiple of four: 10 gives 8. more is 1 only while offset
                        // is below that, since a -1 compare result shifted right by 31 is 1.
                        val alignedLength = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val more = (if (position < alignedLength) -1 else if (position == alignedLength) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // noRemainder is 1 when the size divides by four, and that path keeps the
                        // reset state. A size with leftover bytes leaves this branch with a
                        // different state.
                        remainder = data!!.size % 4
                        val position = remainder.toLong()
                        val noRemainder = (if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31 and 1
                        if (noRemainder == 0) {
                            state = 935800592
                        }
                        if (noRemainder != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    // This is the only exit from the loop. The output is the in-place changes to
                    // input and key.
                    1870596681 -> return
                    1879000533 -> {
                        // Writes one leftover byte at size - tailIndex; all three indexes reduce
                        // to that value, so size 10 with tailIndex 2 gives 8. The stored value
                        // reduces to keyByte xor dataByte, since ~k + 2*(k or 1) equals k xor 1
                        // and the final xor 1 cancels it.
                        val bytes = data!!
                        val length = bytes.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val combined = tail or length
                        val current = bytes[(tail xor bytes.size) - (bytes.size.inv() and tail) * 2]
                        val keyByte = keyBytes!![(negTail or bytes.size) * 2 - (bytes.size xor negTail)]
                        bytes[combined - tail * 2 + (length xor tail xor combined)] =
                            ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor current.toInt() xor 1).toByte()
                        // ~t + 2t equals t - 1, so remainder steps down by one. lastByte is 1 when
                        // tailIndex was 1, that is when the byte just written sat at size - 1.
                        remainder = tailIndex.inv() + tailIndex * 2
                        val position = tailIndex.toLong()
                        val lastByte = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (lastByte == 0) {
                            state = 935800592
                        }
                        if (lastByte != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {}
                }
                // Only the else branch and the key-update branch reach this line, because neither
                // of them continues.
                state = 935800592
            }
        }
    }
}
