/*
 * Wraps ForgetPasswordNewPasswordFragment.onSetFailed as a two-argument function reference bound
 * to a receiver, so it can be passed wherever a Function2 of Int and DataStoreError is expected.
 * At construction, byte arrays are run through the companion's in-place decoder, and the UTF-8
 * results are interned to form the reference's name and signature strings. invoke forwards both
 * arguments to the receiver. The decoder loops over a state variable whose branches either combine
 * four-byte data words with key words or combine leftover tail bytes with key bytes.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

/** Bound reference to [ForgetPasswordNewPasswordFragment.onSetFailed]. */
class OnSetFailedReference(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    ForgetPasswordNewPasswordFragment::class.java,
    run {
        /**
         * The decoded bytes become the reference name, and intern returns the pooled String
         * instance for that text.
         */
        val nameBytes = byteArrayOf()
        xorInplace_Decrypt_02(nameBytes, byteArrayOf())
        String(nameBytes, StandardCharsets.UTF_8).intern()
    },
    run {
        // The decoded bytes become the signature string, interned the same way as the name.
        val signatureBytes = byteArrayOf()
        xorInplace_Decrypt_02(signatureBytes, byteArrayOf())
        String(signatureBytes, StandardCharsets.UTF_8).intern()
    },
    0
), Function2<Int, DataStoreError, Unit> {

    // The bound receiver is cast on every call, so a receiver of any other type fails here with
    // ClassCastException rather than at construction.
    override fun invoke(errorType: Int, error: DataStoreError) {
        (this.receiver as ForgetPasswordNewPasswordFragment).onSetFailed(errorType, error)
    }

    companion object {
        // Decodes data in place using key; the control flow is flattened into a state machine.
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            // source aliases data, and buffer later aliases source, so every write to buffer
            // changes the caller's array directly and nothing is returned.
            val source = data
            var buffer: ByteArray? = null
            // Initial state. Each pass derives a selector from state through a fixed bit mix and
            // StateMixer, and that selector chooses the branch.
            var state = -585497720
            var tailOffset = 0
            var offset = 0
            var remaining = 0
            var keyBuffer: ByteArray? = null
            while (true) {
                val stateMix = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val folded = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateMix) - ((stateShifted and 0xf1cb17fb.toInt()) or stateMix)).inv()
                val seed = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val selector = StateMixer.next(seed or 0xe67a7917.toInt(), 2, seed, -428181225)
                // Reset before dispatch: a branch that continues without assigning state keeps
                // this value, and one that does not continue reaches the assignment at the end of
                // the loop.
                state = 2100390411
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        // Tail-byte step. Both indices reduce to size minus tailOffset, because (k
                        // or n) - (C and n.inv() and k) + ((n or C) and k) equals k + n; for
                        // example, size 7 and tailOffset 2 touch index 5.
                        val length = buffer!!.size
                        val negOffset = 0 - tailOffset
                        val sourceSize = buffer.size
                        val position = 0 - negOffset
                        val dataByte = buffer[(sourceSize and position.inv()) - (sourceSize.inv() and position)]
                        val keySize = buffer.size
                        val keyByte = keyBuffer!![(keySize or negOffset) - (0x9bfb9859.toInt() and negOffset.inv() and keySize) + ((negOffset or 0x9bfb9859.toInt()) and keySize)]
                        // (l or n)*2 - (l xor n) is l + n, which is the same index, and (k or d)*2
                        // - k - d is k xor d, so the byte becomes data XOR key.
                        buffer[(length or negOffset) * 2 - (length xor negOffset)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        remaining = 4 - ((5 - tailOffset) or (tailOffset and 2))
                        val tailLong = tailOffset.toLong()
                        // The sign bit of the comparison makes more 1 only when tailOffset is
                        // below 2; for example, tailOffset 1 yields -1, and -1 ushr 31 is 1.
                        val more = (if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1
                        if (more == 0) {
                            state = -897645243
                        }
                        if (more != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        // Setup step. The test reduces to size - size % 4, the length covered by
                        // whole words: 10 bytes give 8, while 3 bytes give 0 and clear flag.
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        if ((length or negTail) - (0x3831aa16 and negTail.inv() and length) + ((negTail or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // Binding key and source to the working buffers and zeroing offset here is
                        // what the later branches rely on in their !! dereferences.
                        keyBuffer = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        val length = buffer!!.size
                        val negOffset = 0 - tailOffset
                        // keyIndex and the index used on the next read both reduce to size minus
                        // tailOffset, so the key byte is combined with itself.
                        val keyIndex = (length or negOffset) - (0xe14783f0.toInt() and negOffset.inv() and length) + ((negOffset or 0xe14783f0.toInt()) and length)
                        val keyByte = keyBuffer!![keyIndex]
                        val keySize = buffer.size
                        val otherByte = keyBuffer[(negOffset or keySize) * 2 - (keySize xor negOffset)]
                        val negated = 0 - keyByte
                        val merged = negated or otherByte.toInt()
                        keyBuffer[keyIndex] =
                            ((merged.toByte() - (2 * negated.toByte()).toByte()).toByte() + (otherByte.toInt() xor negated xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    // This is the only exit from the loop.
                    769572960 -> return
                    783648904 -> {
                        // For an offset that is a multiple of 4, index3, index2 and index1 reduce
                        // to offset + 3, offset + 2 and offset + 1; for example, offset 8 gives
                        // 11, 10 and 9.
                        val index3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyByte3 = keyBuffer!![index3]
                        // This equals the byte shifted left by 24 for either sign: bit 24 of a
                        // sign-extended negative byte is set, so the first product is byte *
                        // 0x1000000, and for a non-negative byte the second product is.
                        val keyPart3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val bit2 = offset and 2
                        val index2 = offset + 2 - bit2
                        val keyByte2 = keyBuffer[index2]
                        // (b and 0xff).inv() always has bit 16 set, so this is the unsigned byte
                        // shifted left by 16; the same holds at bit 8 for keyPart1 and dataPart1.
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyPart32 = ((keyPart3 or (keyPart2.inv() or 0x1bdaa809)) - ((keyPart2 and 0x1bdaa809) or keyPart3)).inv()
                        val index1 = offset + 1 - (offset and 1)
                        val keyByte1 = keyBuffer[index1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyPart321 = ((keyPart32 or (keyPart1.inv() or 0x4f34c9ef)) - ((keyPart1 and 0x4f34c9ef) or keyPart32)).inv()
                        // The lowest byte comes from offset, so the key word is read
                        // little-endian, and the data word is assembled the same way.
                        val keyPart0 = keyBuffer[offset].toInt() and 0xff
                        val keyWord = WordMixer.combine(keyPart321, keyPart0, 1, (-1 - keyPart321) or (-1 - keyPart0))
                        val dataByte3 = buffer!![index3]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = buffer[index2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataPart32 = PartMixer.combine(dataPart3.inv() and 0x622bed86 and dataPart2, dataPart2, dataPart3, (dataPart3 or 0x622bed86) and dataPart2)
                        val dataByte1 = buffer[index1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPart321 = ((dataPart32 or (dataPart1.inv() or 0x853f6546.toInt())) - ((dataPart1 and 0x853f6546.toInt()) or dataPart32)).inv()
                        val dataPart0 = buffer[offset].toInt() and 0xff
                        val dataWord = WordMixer.combine(dataPart321, dataPart0, 1, (-1 - dataPart321) or (-1 - dataPart0))
                        val shiftProbe = keyWord.toDouble()
                        // Every comparison with NaN is false, so the expression is 1, 1 ushr 31 is
                        // 0, and shifted equals keyWord.
                        val shifted = keyWord shl ((if (shiftProbe < Double.NaN) -1 else if (shiftProbe == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) is a xor b, so mixed is the data word XOR the key
                        // word, which is written back little-endian below.
                        val mixed = shifted + dataWord - (shifted and dataWord) * 2
                        buffer[offset] = mixed.toByte()
                        buffer[index1] = (mixed ushr 8).toByte()
                        buffer[index2] = (mixed ushr 16).toByte()
                        buffer[index3] = (mixed ushr 24).toByte()
                        // With bit2 equal to 0, as for any multiple of 4, this is -11 - (-15 -
                        // offset) = offset + 4; for example, 8 becomes 12.
                        offset = -11 - ((-15 - offset) or bit2)
                        val length = buffer.size
                        val tail = TailMixer.tail(buffer.size, 4, 0, 0)
                        val offsetLong = offset.toLong()
                        // (l and t.inv())*2 - (l xor t) reduces to l - t, so more is 1 while
                        // offset is below size minus the TailMixer result.
                        val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                        val more = (if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = buffer!!.size
                        val negRemaining = 0 - remaining
                        // The index reduces to size minus remaining, the position of the first
                        // tail byte; for example, size 7 with remaining 3 reads index 4.
                        val keyValue = keyBuffer!![(length or negRemaining) - (0x310b7971 and negRemaining.inv() and length) + ((negRemaining or 0x310b7971) and length)].toDouble()
                        // Every comparison with NaN is false, so the expression is 1, flag stays
                        // 1, and state becomes -1057239115.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        // tailOffset takes the tail count, which the tail branches use as the
                        // distance back from the end of the buffer.
                        tailOffset = remaining
                        continue
                    }
                    2013813686 -> {
                        // remaining is the number of bytes past the last whole word, from 0 to 3,
                        // and more is 1 only when it is 0, as with 8 bytes.
                        remaining = buffer!!.size % 4
                        val remainingLong = remaining.toLong()
                        val more = (if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31 and 1
                        if (more == 0) {
                            state = -897645243
                        }
                        if (more != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any selector not listed keeps the loop running with this state.
                        state = -897645243
                        continue
                    }
                }
                state = -2079636786
            }
        }
    }
}
