/*
 * Adapts callbacks on SignUpVerifyOtpFragment into function objects: each adapter class takes a
 * fragment as its bound target, casts the generic arguments, calls the matching fragment callback
 * and returns Unit. Each adapter passes an arity (1 or 2), the target, the fragment class and two
 * strings built at construction to BoundMemberReference. Those strings come from private companion
 * helpers that change a byte array in place against a key and intern the UTF-8 result. The helpers
 * are loops driven by an integer state: each pass derives a branch from the state, resets the
 * state to a fallback value, and lets the chosen branch set the next state, until one branch
 * returns.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function1 as OneArgFunction
import kotlin.jvm.functions.Function2 as TwoArgFunction
import kotlin.Unit as UnitResult

/** Bound reference to [SignUpVerifyOtpFragment.onSendSuccess]. */
class SendSuccessAdapter(target: Any?) : BoundMemberReference(
    1,
    target,
    SignUpVerifyOtpFragment::class.java,
    decodeString(byteArrayOf(), byteArrayOf()),
    decodeString(byteArrayOf(), byteArrayOf()),
    0
), OneArgFunction {

    /**
     * Generic one-argument entry point. It casts the argument to RefValue, so any other type
     * throws ClassCastException before the fragment is reached, then returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        invoke(value as RefValue)
        return UnitResult.INSTANCE
    }

    /**
     * Casts the bound receiver to SignUpVerifyOtpFragment on every call, so the target given to
     * the constructor must be that fragment.
     */
    fun invoke(response: RefValue) {
        (receiver as SignUpVerifyOtpFragment).onSendSuccess(response)
    }

    /**
     * Holds the string helper and its decoder, used only while the constructor arguments are
     * built.
     */
    companion object {
        // Decodes the bytes in place and turns them into an interned UTF-8 string.
        private fun decodeString(encoded: ByteArray, key: ByteArray): String {
            // Works on encoded in place, so the caller's array holds the decoded bytes afterwards
            // and the String is built from that same array.
            TEA_Mini_Dec_01(encoded, key)
            return String(encoded, StandardCharsets.UTF_8).intern()
        }

        // Flattened state machine: decodes whole 4-byte words first, then the trailing bytes.
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            // Locals are assigned in the setup branch: keyBytes and dataBytes alias key and data,
            // and offset walks the whole-word region. tail and nextTail track the trailing bytes
            // that do not fill a 4-byte word.
            val source = data
            lateinit var keyBytes: ByteArray
            var offset = 0
            var tail = 0
            var nextTail = 0
            // Starting state. Each pass of the loop turns the state into a selector, and only the
            // branch matching the transformed selector runs.
            var state = -1389089525
            lateinit var dataBytes: ByteArray
            while (true) {
                val shifted = state ushr 8
                var proceed = 1
                val mixed = shifted - 1 - ((((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv()) or shifted)
                val selector = (mixed and 2) or (-2104218099 - mixed)
                // Fallback next state. A branch that does not assign state leaves this value, and
                // the else branch assigns its own fallback.
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val byte3Index = BlendOps.blend(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyByte3 = keyBytes[byte3Index]
                        val invertedOffset = -1 - offset
                        val byte2Index = offset + 3 + (invertedOffset or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[byte2Index]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = keyPart2 - 1 -
                                ((((keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)).inv()) or keyPart2)
                        val byte1Index = offset + 2 + (invertedOffset or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[byte1Index]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyHigh) - ((keyPart1 and 0x7003ce98) or keyHigh)).inv()
                        val keyPart0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = JoinOps.join(keyUpper, keyPart0, 1, (-1 - keyUpper) or (-1 - keyPart0))
                        val dataByte3 = dataBytes[byte3Index]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = dataBytes[byte2Index]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = dataBytes[byte1Index]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper = BlendOps.blend(dataHigh.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and dataPart1)
                        val dataPart0 = dataBytes[offset].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataPart0) - ((dataUpper and 0xcb4557bf.toInt()) or dataPart0)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        // Both comparisons with NaN are false, so the sign value is 1 and 1 ushr
                        // 31 is 0. shiftedKey is therefore keyWord unchanged.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val mixedWord = FoldOps.fold(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // Writes the result back little-endian: the low byte goes to offset and
                        // the high byte to offset + 3.
                        dataBytes[offset] = mixedWord.toByte()
                        dataBytes[byte1Index] = (mixedWord ushr 8).toByte()
                        dataBytes[byte2Index] = (mixedWord ushr 16).toByte()
                        dataBytes[byte3Index] = (mixedWord ushr 24).toByte()
                        // (x xor 4) + 2 * (x and 4) equals x + 4, so the offset moves to the next
                        // 4-byte word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val dataLength = dataBytes.size
                        // The negated remainder, for example -2 for a 10-byte array, feeds the
                        // word limit below.
                        val negRemainder = 0 - dataBytes.size % 4
                        val offsetLong = offset.toLong()
                        val wordLimit = SumOps.sum(0, (dataLength and 2) or MaskOps.mask(negRemainder, -4, 1, dataLength), negRemainder * 3, 1).toLong()
                        val below = (if (offsetLong < wordLimit) -1 else if (offsetLong == wordLimit) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                    }
                    -1116522636 -> {
                        val dataLength = dataBytes.size
                        val tailOffset = 0 - (0 - tail)
                        val invertedTail = tailOffset.inv()
                        val position = (dataLength and invertedTail) * 2 - (dataLength xor tailOffset)
                        val left = keyBytes[position]
                        val dataLength1 = dataBytes.size
                        val right = keyBytes[(invertedTail and dataLength1) - (tailOffset and dataLength1.inv())]
                        // (r xor l) + 2 * (r and l) is r + l. Because both indices are equal, the
                        // key byte at len - tail is replaced by twice its value, truncated to a
                        // byte.
                        keyBytes[position] = ((right.toInt() xor left.toInt()).toByte() + (2 * (right.toInt() and left.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                    }
                    -743683086 -> {
                        val dataLength = dataBytes.size
                        val negNextTail = 0 - nextTail
                        // The index reduces to dataLength - nextTail. For a 7-byte array with
                        // nextTail 3, it reads key byte 4. The key must therefore be at least as
                        // long as the data.
                        val probe = keyBytes[(dataLength or negNextTail) - (0x62a9adf9 and negNextTail.inv() and dataLength) + ((negNextTail or 0x62a9adf9) and dataLength)].toDouble()
                        // A comparison with NaN yields 1 here, which is never <= -1, so proceed
                        // stays 1 and state becomes -2024148284.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        if (proceed != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (proceed == 0) {
                            state = 805318515
                        }
                        // Copies nextTail into tail after the state has been chosen, so the next
                        // branch sees the updated tail.
                        tail = nextTail
                    }
                    52657964 -> {
                        // Number of trailing bytes outside whole words, from 0 to 3. For example,
                        // 10 bytes give 2.
                        nextTail = dataBytes.size % 4
                        val tailLong = nextTail.toLong()
                        // If there are no trailing bytes (nextTail < 1), the state becomes
                        // -1993570078. Otherwise it becomes -90985124.
                        if (((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                        } else {
                            state = -90985124
                        }
                    }
                    82963314 -> {
                        val inputLength = data.size
                        val negRemainder = 0 - data.size % 4
                        // The sum simplifies to length - length % 4, the size of the whole-word
                        // region. Input shorter than 4 bytes gives 0 and clears proceed, and then
                        // state ends as 2143844109.
                        if ((inputLength xor negRemainder.inv()) + (inputLength or negRemainder) * 2 + 1 <= 0) {
                            proceed = 0
                        }
                        if (proceed == 0) {
                            state = -1993570078
                        }
                        if (proceed == 0) {
                            state = 2143844109
                        }
                        // Aliases, not copies, so every later write changes the caller's key and
                        // data arrays.
                        keyBytes = key
                        dataBytes = source
                        offset = 0
                    }
                    // The only exit from the loop. The caller reads the data array after this
                    // return.
                    773710557 -> return
                    1276874167 -> {
                        val dataLength = dataBytes.size
                        val negTail = 0 - tail
                        val tailOffset = 0 - negTail
                        val dataLength1 = dataBytes.size
                        val combined = tailOffset or dataLength1
                        val dataValue = dataBytes[PickOps.pick(tailOffset, 2, combined, dataLength1 xor tailOffset xor combined)]
                        val dataLength2 = dataBytes.size
                        val keyValue = keyBytes[SumOps.sum(0, MaskOps.mask(negTail, -4, 1, dataLength2) or (dataLength2 and 2), negTail * 3, 1)]
                        // The target index is dataLength - tail. 2 * (k or d) - k - d equals k xor
                        // d, so the trailing data byte is combined with a key byte by XOR.
                        dataBytes[(dataLength and tailOffset.inv()) * 2 - (dataLength xor tailOffset)] =
                            ((((keyValue.toInt() or dataValue.toInt()).toByte() * 2).toByte() - keyValue).toByte() - dataValue).toByte()
                        nextTail = (0xc8b636a xor tail) + (tail or 0xf3749c95.toInt()) * 2 - -210461547
                        val tailLong = tail.toLong()
                        // When tail is below 2 the state becomes -1993570078. Otherwise it becomes
                        // -90985124.
                        if (((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                        } else {
                            state = -90985124
                        }
                    }
                    else -> state = -1993570078
                }
            }
        }
    }
}

/** Bound reference to [SignUpVerifyOtpFragment.onSendFailed]. */
class SendFailureAdapter(target: Any?) : BoundMemberReference(
    2,
    target,
    SignUpVerifyOtpFragment::class.java,
    decodeString(byteArrayOf(), byteArrayOf()),
    decodeString(byteArrayOf(), byteArrayOf()),
    0
), TwoArgFunction {

    /**
     * Forwards the error code and message unchanged to the fragment's onSendFailed.
     */
    fun invoke(errorCode: Int, message: String) {
        val bytes = byteArrayOf(93, -27)
        xorInplace_Decrypt_01(bytes, byteArrayOf())
        String(bytes, StandardCharsets.UTF_8).intern()
        (receiver as SignUpVerifyOtpFragment).onSendFailed(errorCode, message)
    }

    /**
     * Generic two-argument entry. The first argument may be any Number and is narrowed with toInt,
     * so a Long or Double is truncated. The second must be a String.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        invoke((first as Number).toInt(), second as String)
        return UnitResult.INSTANCE
    }

    companion object {
        // Decodes the bytes in place and turns them into an interned UTF-8 string.
        private fun decodeString(encoded: ByteArray, key: ByteArray): String {
            // Changes encoded in place before the String is built from it, as in the other
            // adapters.
            xorInplace_Decrypt_01(encoded, key)
            return String(encoded, StandardCharsets.UTF_8).intern()
        }

        // Flattened state machine: decodes the data byte by byte against the key.
        private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
            lateinit var keyBytes: ByteArray
            var current = 0
            var next = 0
            var state = -1850458006
            lateinit var dataBytes: ByteArray
            while (true) {
                val shifted = state ushr 8
                var proceed = 1
                val mixed = shifted - 1 - ((((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv()) or shifted)
                val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                state = -1396193641
                when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1940167324 -> {
                        val keyByte = keyBytes[current]
                        val negated = 0 - keyByte
                        // (a and not b) - (not a and b) equals a - b, and b is -a, so the key byte
                        // at current becomes twice its value, truncated to a byte.
                        keyBytes[current] = ((keyByte.toInt() and negated.inv()).toByte() - (keyByte.toInt().inv() and negated).toByte()).toByte()
                        state = 614229416
                    }
                    -360299937 -> {
                        val probe = keyBytes[next].toDouble()
                        // A comparison with NaN gives 1, so proceed stays 1 and state becomes
                        // 614229416.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        if (proceed == 0) {
                            state = 427928065
                        }
                        if (proceed != 0) {
                            state = 614229416
                        }
                        // Moves the index forward only after the key byte at next has been
                        // inspected.
                        current = next
                    }
                    399486784 -> return
                    585276366 -> {
                        // Empty data clears proceed, and then state takes the fallback -1396193641
                        // rather than the per-byte state.
                        if (data.size <= 0) {
                            proceed = 0
                        }
                        if (proceed != 0) {
                            state = 1985663266
                        } else {
                            state = -1396193641
                        }
                        dataBytes = data
                        keyBytes = key
                        next = 0
                    }
                    1733787683 -> {
                        val dataByte = dataBytes[current]
                        val keyByte = keyBytes[current]
                        // (k + d) - 2 * (k and d) equals k xor d. Each data byte is XORed with the
                        // key byte at the same index, so the key needs at least data.size bytes.
                        dataBytes[current] = ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // (x xor 1) + 2 * (x and 1) equals x + 1. Example: current 4 gives next 5.
                        next = (current xor 1) + (current and 1) * 2
                        val nextLong = next.toLong()
                        val sizeLong = dataBytes.size.toLong()
                        // The loop stays on the per-byte state while next < size. For a 2-byte
                        // array it runs for indices 0 and 1 and then takes the fallback.
                        if (((if (nextLong < sizeLong) -1 else if (nextLong == sizeLong) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1985663266
                        } else {
                            state = -1396193641
                        }
                    }
                    else -> state = -1396193641
                }
            }
        }
    }
}

/** Bound reference to [SignUpVerifyOtpFragment.onVerifyEmailOTPSuccess]. */
class VerifyEmailOtpSuccessAdapter(target: Any?) : BoundMemberReference(
    1,
    target,
    SignUpVerifyOtpFragment::class.java,
    decodeString(byteArrayOf(), byteArrayOf()),
    decodeString(byteArrayOf(), byteArrayOf()),
    0
), OneArgFunction {

    override fun invoke(value: Any?): Any? {
        // Casts the argument to StatusResponse2; any other type throws before
        // onVerifyEmailOTPSuccess is called.
        invoke(value as StatusResponse2)
        return UnitResult.INSTANCE
    }

    fun invoke(response: StatusResponse2) {
        (receiver as SignUpVerifyOtpFragment).onVerifyEmailOTPSuccess(response)
    }

    companion object {
        // Decodes the bytes in place and turns them into an interned UTF-8 string.
        private fun decodeString(encoded: ByteArray, key: ByteArray): String {
            // Same in-place contract as the other adapters' helpers, using this class's word-based
            // decoder.
            xorInplace_Decrypt_02(encoded, key)
            return String(encoded, StandardCharsets.UTF_8).intern()
        }

        // Flattened state machine: decodes whole 4-byte words first, then the trailing bytes.
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            val source = data
            lateinit var dataBytes: ByteArray
            var state = -585497720
            var tail = 0
            var offset = 0
            var nextTail = 0
            lateinit var keyBytes: ByteArray
            while (true) {
                // Evaluates to state shifted left by 24, one of the inputs mixed into the branch
                // selector.
                val stateMask = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xf1cb17fb.toInt() or stateMask) - ((shifted and 0xf1cb17fb.toInt()) or stateMask)).inv()
                val selector = -1081514022 - ((mixed and 2) or (-10362931 - mixed))
                // Unlike the other decoders, this one passes the selector through SelectOps before
                // matching branches. state is then reset to the fallback 2100390411.
                val step = SelectOps.select(selector or 0xe67a7917.toInt(), 2, selector, -428181225)
                state = 2100390411
                var proceed = 1
                when (step) {
                    -1819084085 -> {
                        val dataLength = dataBytes.size
                        val negTail = 0 - tail
                        val dataLength1 = dataBytes.size
                        val tailOffset = 0 - negTail
                        // (len and not t) - (not len and t) equals len - t, the position of the
                        // current trailing byte.
                        val dataValue = dataBytes[(dataLength1 and tailOffset.inv()) - (dataLength1.inv() and tailOffset)]
                        val dataLength2 = dataBytes.size
                        // Reduces to dataLength + negTail, that is dataLength - tail. The key byte
                        // at the same position is used.
                        val keyValue = keyBytes[(dataLength2 or negTail) - (0x9bfb9859.toInt() and negTail.inv() and dataLength2) + ((negTail or 0x9bfb9859.toInt()) and dataLength2)]
                        // 2 * (len or n) - (len xor n) equals len + n, that is len - tail again.
                        // The stored value reduces to key xor data.
                        dataBytes[(dataLength or negTail) * 2 - (dataLength xor negTail)] =
                            ((((keyValue.toInt() or dataValue.toInt()).toByte() * 2).toByte() - keyValue).toByte() - dataValue).toByte()
                        // Counts down the trailing bytes. tail 3 gives 4 - (2 or 2) = 2, tail 2
                        // gives 4 - (3 or 2) = 1, and tail 1 gives 4 - (4 or 0) = 0.
                        nextTail = 4 - ((5 - tail) or (tail and 2))
                        val tailLong = tail.toLong()
                        // When tail is not below 2, the second assignment wins and the state
                        // becomes -2079636786. Otherwise the fallback stays.
                        val below = (if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below == 0) {
                            state = -2079636786
                        }
                    }
                    -1350640889 -> {
                        val inputLength = data.size
                        val negRemainder = 0 - data.size % 4
                        // Simplifies to length - length % 4. For 6 bytes that is 4, so proceed
                        // stays 1 and state becomes -1469476344. Inputs under 4 bytes give
                        // 1251644638 instead.
                        if ((inputLength or negRemainder) - (0x3831aa16 and negRemainder.inv() and inputLength) + ((negRemainder or 0x3831aa16) and inputLength) <= 0) {
                            proceed = 0
                        }
                        state = if (proceed != 0) -897645243 else 1251644638
                        if (proceed != 0) {
                            state = -1469476344
                        }
                        keyBytes = key
                        dataBytes = source
                        offset = 0
                    }
                    -477594107 -> {
                        val dataLength = dataBytes.size
                        val negTail = 0 - tail
                        val position = (dataLength or negTail) - (0xe14783f0.toInt() and negTail.inv() and dataLength) + ((negTail or 0xe14783f0.toInt()) and dataLength)
                        val positionValue = keyBytes[position]
                        val dataLength1 = dataBytes.size
                        val otherValue = keyBytes[(negTail or dataLength1) * 2 - (dataLength1 xor negTail)]
                        val negated = 0 - positionValue
                        val merged = negated or otherValue.toInt()
                        // The expression reduces to other - negated. Since both reads hit the same
                        // byte, the key byte at len - tail becomes twice its value, truncated to a
                        // byte.
                        keyBytes[position] = ((merged.toByte() - (2 * negated.toByte()).toByte()).toByte() + (otherValue.toInt() xor negated xor merged).toByte()).toByte()
                        state = -1057239115
                    }
                    769572960 -> return
                    783648904 -> {
                        val byte3Index = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes[byte3Index]
                        // Evaluates to keyByte3 shifted left by 24 for either sign. The other
                        // parts are shifted by 16, 8 and 0 to form a little-endian word.
                        val keyPart3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val offsetBit2 = offset and 2
                        val byte2Index = offset + 2 - offsetBit2
                        val keyByte2 = keyBytes[byte2Index]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = ((keyPart3 or (keyPart2.inv() or 0x1bdaa809)) - ((keyPart2 and 0x1bdaa809) or keyPart3)).inv()
                        val byte1Index = offset + 1 - (offset and 1)
                        val keyByte1 = keyBytes[byte1Index]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = ((keyHigh or (keyPart1.inv() or 0x4f34c9ef)) - ((keyPart1 and 0x4f34c9ef) or keyHigh)).inv()
                        val keyPart0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = JoinOps.join(keyUpper, keyPart0, 1, (-1 - keyUpper) or (-1 - keyPart0))
                        val dataByte3 = dataBytes[byte3Index]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = dataBytes[byte2Index]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = BlendOps.blend(dataPart3.inv() and 0x622bed86 and dataPart2, dataPart2, dataPart3, (dataPart3 or 0x622bed86) and dataPart2)
                        val dataByte1 = dataBytes[byte1Index]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper = ((dataHigh or (dataPart1.inv() or 0x853f6546.toInt())) - ((dataPart1 and 0x853f6546.toInt()) or dataHigh)).inv()
                        val dataPart0 = dataBytes[offset].toInt() and 0xff
                        val dataWord = JoinOps.join(dataUpper, dataPart0, 1, (-1 - dataUpper) or (-1 - dataPart0))
                        val keyWordAsDouble = keyWord.toDouble()
                        // The NaN comparisons make the shift count 0, so shiftedKey equals
                        // keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2 * (a and b) equals a xor b, so each whole word of data is
                        // XORed with the key word at the same offset.
                        val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        dataBytes[offset] = mixedWord.toByte()
                        dataBytes[byte1Index] = (mixedWord ushr 8).toByte()
                        dataBytes[byte2Index] = (mixedWord ushr 16).toByte()
                        dataBytes[byte3Index] = (mixedWord ushr 24).toByte()
                        // With offsetBit2 zero for word-aligned offsets, -11 - (-15 - offset) is
                        // offset + 4.
                        offset = -11 - ((-15 - offset) or offsetBit2)
                        val dataLength = dataBytes.size
                        val remainder = ModOps.mod(dataBytes.size, 4, 0, 0)
                        val offsetLong = offset.toLong()
                        // (len and not r) * 2 - (len xor r) equals len - r. If r is the remainder
                        // from ModOps, a 10-byte array gives a limit of 8.
                        val wordLimit = ((dataLength and remainder.inv()) * 2 - (dataLength xor remainder)).toLong()
                        val below = (if (offsetLong < wordLimit) -1 else if (offsetLong == wordLimit) 0 else 1) ushr 31 and 1
                        // While offset is below the limit the state becomes -1469476344. Once the
                        // limit is reached it becomes 1251644638.
                        state = if (below != 0) -897645243 else 1251644638
                        if (below != 0) {
                            state = -1469476344
                        }
                    }
                    1758587480 -> {
                        val dataLength = dataBytes.size
                        val negNextTail = 0 - nextTail
                        // The index reduces to dataLength - nextTail, and the NaN comparison
                        // leaves proceed at 1, so state becomes -1057239115.
                        val probe = keyBytes[(dataLength or negNextTail) - (0x310b7971 and negNextTail.inv() and dataLength) + ((negNextTail or 0x310b7971) and dataLength)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        if (proceed != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        // tail takes the counted-down value only after the next state is picked.
                        tail = nextTail
                    }
                    2013813686 -> {
                        // For example, a 7-byte array leaves 3 trailing bytes after the single
                        // whole word. Zero trailing bytes keep the fallback state, and any other
                        // count switches it to -2079636786.
                        nextTail = dataBytes.size % 4
                        val tailLong = nextTail.toLong()
                        val below = (if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below == 0) {
                            state = -2079636786
                        }
                    }
                    else -> state = -897645243
                }
            }
        }
    }
}
