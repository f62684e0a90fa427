/*
 * Holds one nullable Payload value and serializes it through a hand-written kotlinx.serialization
 * GeneratedSerializer with a single element at index 0. The descriptor names and the toString text
 * are built at runtime by passing byte arrays through in-place decoding routines: decodeString in
 * the companion and decodeText in the serializer, which share the same state-machine body.
 * Deserialization gathers element 0 and a bitmask of the elements it saw, then passes both to the
 * constructor, whose init rejects input where bit 0 is missing. Serialization calls the
 * companion's writeSelf between beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Binds the class to DataSerializer rather than a plugin-generated serializer, so formats use that
 * object's descriptor and element order.
 */
@Serializable(with = DataHolder2.DataSerializer::class)
class DataHolder2(seen0: Int, data: Payload?) {
    /**
     * Element 0 of the descriptor. It may be null, and a decoded null still counts as present,
     * because presence is tracked by the seen mask and not by the value.
     */
    @SerialName(value = "data")
    val data: Payload?

    companion object {
        // Returns the single DataSerializer object, which is the companion serializer() lookup
        // that kotlinx.serialization uses for annotated classes.
        fun serializer(): KSerializer<DataHolder2> = DataSerializer

        @JvmStatic
        fun writeSelf(self: DataHolder2, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Writes index 0 with encodeNullableSerializableElement, so a null data field is
            // passed to the format as an explicit null and is not skipped here.
            output.encodeNullableSerializableElement(serialDesc, 0, Payload.Serializer, self.data)
        }

        // Decodes the bytes in place with the given key.
        @JvmStatic
        fun decodeString(bytes: ByteArray, key: ByteArray) {
            // Runs as a state machine. Each pass maps state through fixed mixing arithmetic to a
            // selector, resets state to a default, and lets the matching branch choose the next
            // state. The loop ends only in the return branch. The data array is rewritten in
            // place, and one branch also writes into key.
            val source = bytes
            // Stays null until the initialising branch runs, so every other branch depends on that
            // branch running first, because they dereference keyBuf and dataBuf with !!.
            var keyBuf: ByteArray? = null
            var state = 1516727821
            var tailIndex = 0
            // Start index of the current four-byte group. It begins at 0 and grows by 4, so it is
            // always a multiple of four.
            var offset = 0
            // Bytes left after the last whole four-byte group. Together with tailIndex it drives
            // the byte-by-byte branches.
            var tailCount = 0
            var dataBuf: ByteArray? = null
            while (true) {
                // high equals state shl 24 for every input. When bit 24 is set, the first product
                // is state times 0x1000000 and the second is zero. When bit 24 is clear, the first
                // is zero and the second is the same product.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                val mixed = MaskedSum.of(0x26cc2060 and high.inv() and low, low, high, (high or 0x26cc2060) and low)
                // (a xor b) + (a and b) * 2 equals a + b, so selector is mixed plus the constant,
                // with 32-bit wraparound.
                val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                var nextState = -1605440657
                // Default next state for any branch that does not set its own, including values
                // that reach the empty else.
                state = -365117735
                var flag = 1
                when (selector.inv() + (selector or 1) * 2 xor 0x3962f1ef) {
                    -1896910703 -> {
                        // Adds another key byte into key[size - tailIndex]. pos is length plus
                        // negIndex, and 2*(o or c) - (o xor c) equals o + c, truncated to a byte.
                        // For example, a five-byte data array with tailIndex 1 gives pos 4.
                        val length = dataBuf!!.size
                        val negIndex = 0 - tailIndex
                        val pos = (length xor negIndex) + (length and negIndex) * 2
                        val current = keyBuf!![pos]
                        val sizeForIndex = dataBuf.size
                        val index = 0 - negIndex
                        val union = index or sizeForIndex
                        val other = keyBuf[IndexMath.of(index, 2, union, sizeForIndex xor index xor union)]
                        keyBuf[pos] = (((other.toInt() or current.toInt()).toByte() * 2).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // Tail length from 0 to 3. A nine-byte array gives 1.
                        tailCount = dataBuf!!.size % 4
                        val count = tailCount.toLong()
                        // The sign expression yields 1 only when tailCount is below 1, meaning
                        // there are no leftover bytes, and the code then jumps to a separate
                        // state.
                        if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // Transforms one four-byte group at offset. top comes from MaskedSum.of,
                        // while third and second are derived directly from offset below.
                        val top = MaskedSum.of(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyTop = keyBuf!![top].toInt()
                        // Same shl 24 identity as high, applied to the key byte at top.
                        val keyTopShifted = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val before = offset - 1
                        // Because offset is a multiple of four, bit 1 is clear, so offset or
                        // 0xfffffffd is -3 and third is offset + 2. For offset 8, third is 10.
                        val third = before - (offset or 0xfffffffd.toInt())
                        val keyThird = keyBuf[third].toInt() and 0xff
                        // keyThird is 0 to 255, so its inverse always has bit 16 set and the
                        // product is keyThird shl 16. The same pattern with 0x100 gives shl 8 for
                        // the second byte.
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ByteJoin.of(keyThirdShifted, keyTopShifted, 1, (-1 - keyThirdShifted) or (-1 - keyTopShifted))
                        // Bit 0 of offset is clear, so offset or 0xfffffffe is -2 and second is
                        // offset + 1. For offset 8, second is 9.
                        val second = before - (offset or 0xfffffffe.toInt())
                        val keySecond = keyBuf[second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                        // x - 1 - (~y or x) reduces to x or y, so this merges the second byte into
                        // keyUpper.
                        val keyUpperThree = keySecondShifted - 1 - (keyUpper.inv() or keySecondShifted)
                        val keyLow = keyBuf[offset].toInt() and 0xff
                        val keyWord = ByteJoin.of(keyUpperThree, keyLow, 1, (-1 - keyUpperThree) or (-1 - keyLow))
                        val dataTop = dataBuf!![top].toInt()
                        val dataTopShifted = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = dataBuf[third].toInt() and 0xff
                        // (~t and d) + t equals t or d, which merges the shifted third data byte
                        // under the top byte.
                        val dataUpper = (dataTopShifted.inv() and dataThird * (dataThird.inv() and 0x10000)) + dataTopShifted
                        val dataSecond = dataBuf[second].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataUpperThree = ((dataUpper or (dataSecondShifted.inv() or 0x3652d953)) - ((dataSecondShifted and 0x3652d953) or dataUpper)).inv()
                        val dataLow = dataBuf[offset].toInt() and 0xff
                        val dataWord = ((dataUpperThree.inv() or 0x557285b4 or dataLow) - ((dataUpperThree and 0x557285b4) or dataLow)).inv()
                        val keyValue = keyWord.toDouble()
                        // Any comparison with NaN is false, so the expression gives 1, ushr 31
                        // gives 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // adjusted + dataWord - 2*(adjusted and dataWord) equals adjusted xor
                        // dataWord. Each data group is therefore XORed with a word derived from
                        // the key bytes at the same four indices.
                        val word = adjusted + dataWord - (adjusted and dataWord) * 2
                        // Written back low byte first: offset receives bits 0 to 7, second bits 8
                        // to 15, third bits 16 to 23, and top bits 24 to 31.
                        dataBuf[offset] = word.toByte()
                        dataBuf[second] = (word ushr 8).toByte()
                        dataBuf[third] = (word ushr 16).toByte()
                        dataBuf[top] = (word ushr 24).toByte()
                        // Uses the same sum identity as the selector, so this is offset + 4. For
                        // example, 8 becomes 12.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = dataBuf.size
                        val negTail = 0 - dataBuf.size % 4
                        val position = offset.toLong()
                        // Upper bound for group starts, computed by LimitMath and LengthMath from
                        // the length and the negated tail size.
                        val limit = LimitMath.of((length and 2) or LengthMath.of(negTail, -4, length), negTail * 3).toLong()
                        // 1 when offset is still below limit, 0 otherwise.
                        val below = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            nextState = -365117735
                        }
                        // More groups remain, so state goes back to nextState's initial value, the
                        // same state the initialising branch picks when a whole group exists.
                        // Otherwise state becomes the value that branch picks when there is no
                        // whole group.
                        if (below != 0) {
                            state = nextState
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    // Initialising branch. Using the same xor/or identity, the test is length +
                    // negTail, which is the size rounded down to a multiple of four. When that is
                    // zero or less, no whole group exists and the flow skips the group state. A
                    // three-byte array gives 0.
                    180635757 -> {
                        val length = bytes.size
                        val negTail = 0 - bytes.size % 4
                        if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            nextState = -365117735
                        }
                        if (flag != 0) {
                            state = nextState
                        } else {
                            state = -169475207
                        }
                        // Binds the caller's arrays themselves, so the decoding changes the
                        // caller's data and may also change their key.
                        keyBuf = key
                        dataBuf = source
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        // XORs data[size - tailIndex] with key at the same index. All three index
                        // expressions reduce to size minus tailIndex, and (k - d) + 2*(~k and d)
                        // equals k xor d. For size 6 and tailIndex 2, the byte at index 4 changes.
                        val length = dataBuf!!.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val sizeForData = dataBuf.size
                        val dataByte = dataBuf[(sizeForData or negIndex) * 2 - (sizeForData xor negIndex)].toInt()
                        val sizeForKey = dataBuf.size
                        val keyByte = keyBuf!![(negIndex xor sizeForKey) + (sizeForKey and negIndex) * 2].toInt()
                        dataBuf[(length xor index) - (length.inv() and index) * 2] = ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                        // CounterMath.of updates tailCount, but the test below reads tailIndex.
                        tailCount = CounterMath.of(tailIndex, 3, tailIndex.inv() * 2)
                        val count = tailIndex.toLong()
                        // Jumps to another state when tailIndex is below 2. Otherwise the default
                        // state follows.
                        if (((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        // Copies tailCount into tailIndex and picks the next state from a key byte
                        // compared against NaN. That comparison yields 1, so flag stays 1 and
                        // state becomes the value the key-adjusting branch also sets.
                        val length = dataBuf!!.size
                        val negCount = 0 - tailCount
                        val keyValue = keyBuf!![(length or negCount) - (0x9dab291 and negCount.inv() and length) + ((negCount or 0x9dab291) and length)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tailIndex = tailCount
                        continue
                    }
                    else -> {}
                }
                // Branches that fall out of the when end up here with the default state.
                state = -365117735
            }
        }
    }

    @Keep
    object DataSerializer : GeneratedSerializer<DataHolder2> {
        override val descriptor: SerialDescriptor

        /**
         * Builds the descriptor once, when the object is initialised. The serial name and the
         * single element name come from decodeText output read as UTF-8 and interned. The element
         * is registered as not optional.
         */
        init {
            val nameBytes = byteArrayOf()
            decodeText(nameBytes, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            val serialName = String(nameBytes, charset).intern()
            // The element count of 1 must match the number of addElement calls and the size of
            // childSerializers. Passing this lets the descriptor take element descriptors from
            // childSerializers.
            val generated = PluginGeneratedSerialDescriptor(serialName, this, 1)
            val elementBytes = byteArrayOf()
            decodeText(elementBytes, byteArrayOf())
            generated.addElement(String(elementBytes, charset).intern(), false)
            descriptor = generated
        }

        // Decodes the bytes in place with the given key.
        @JvmStatic
        fun decodeText(bytes: ByteArray, key: ByteArray) {
            // The body matches decodeString branch for branch, including every state constant, so
            // the index identities and worked examples given there apply here unchanged.
            val source = bytes
            var keyBuf: ByteArray? = null
            var state = 1516727821
            var tailIndex = 0
            var offset = 0
            var tailCount = 0
            var dataBuf: ByteArray? = null
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                val mixed = MaskedSum.of(0x26cc2060 and high.inv() and low, low, high, (high or 0x26cc2060) and low)
                val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                var nextState = -1605440657
                state = -365117735
                var flag = 1
                when (selector.inv() + (selector or 1) * 2 xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = dataBuf!!.size
                        val negIndex = 0 - tailIndex
                        val pos = (length xor negIndex) + (length and negIndex) * 2
                        val current = keyBuf!![pos]
                        val sizeForIndex = dataBuf.size
                        val index = 0 - negIndex
                        val union = index or sizeForIndex
                        val other = keyBuf[IndexMath.of(index, 2, union, sizeForIndex xor index xor union)]
                        keyBuf[pos] = (((other.toInt() or current.toInt()).toByte() * 2).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        tailCount = dataBuf!!.size % 4
                        val count = tailCount.toLong()
                        if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val top = MaskedSum.of(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyTop = keyBuf!![top].toInt()
                        val keyTopShifted = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val before = offset - 1
                        val third = before - (offset or 0xfffffffd.toInt())
                        val keyThird = keyBuf[third].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ByteJoin.of(keyThirdShifted, keyTopShifted, 1, (-1 - keyThirdShifted) or (-1 - keyTopShifted))
                        val second = before - (offset or 0xfffffffe.toInt())
                        val keySecond = keyBuf[second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                        val keyUpperThree = keySecondShifted - 1 - (keyUpper.inv() or keySecondShifted)
                        val keyLow = keyBuf[offset].toInt() and 0xff
                        val keyWord = ByteJoin.of(keyUpperThree, keyLow, 1, (-1 - keyUpperThree) or (-1 - keyLow))
                        val dataTop = dataBuf!![top].toInt()
                        val dataTopShifted = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = dataBuf[third].toInt() and 0xff
                        val dataUpper = (dataTopShifted.inv() and dataThird * (dataThird.inv() and 0x10000)) + dataTopShifted
                        val dataSecond = dataBuf[second].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataUpperThree = ((dataUpper or (dataSecondShifted.inv() or 0x3652d953)) - ((dataSecondShifted and 0x3652d953) or dataUpper)).inv()
                        val dataLow = dataBuf[offset].toInt() and 0xff
                        val dataWord = ((dataUpperThree.inv() or 0x557285b4 or dataLow) - ((dataUpperThree and 0x557285b4) or dataLow)).inv()
                        val keyValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        val word = adjusted + dataWord - (adjusted and dataWord) * 2
                        dataBuf[offset] = word.toByte()
                        dataBuf[second] = (word ushr 8).toByte()
                        dataBuf[third] = (word ushr 16).toByte()
                        dataBuf[top] = (word ushr 24).toByte()
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = dataBuf.size
                        val negTail = 0 - dataBuf.size % 4
                        val position = offset.toLong()
                        val limit = LimitMath.of((length and 2) or LengthMath.of(negTail, -4, length), negTail * 3).toLong()
                        val below = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            nextState = -365117735
                        }
                        if (below != 0) {
                            state = nextState
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = bytes.size
                        val negTail = 0 - bytes.size % 4
                        if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            nextState = -365117735
                        }
                        if (flag != 0) {
                            state = nextState
                        } else {
                            state = -169475207
                        }
                        keyBuf = key
                        dataBuf = source
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        val length = dataBuf!!.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val sizeForData = dataBuf.size
                        val dataByte = dataBuf[(sizeForData or negIndex) * 2 - (sizeForData xor negIndex)].toInt()
                        val sizeForKey = dataBuf.size
                        val keyByte = keyBuf!![(negIndex xor sizeForKey) + (sizeForKey and negIndex) * 2].toInt()
                        dataBuf[(length xor index) - (length.inv() and index) * 2] = ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                        tailCount = CounterMath.of(tailIndex, 3, tailIndex.inv() * 2)
                        val count = tailIndex.toLong()
                        if (((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = dataBuf!!.size
                        val negCount = 0 - tailCount
                        val keyValue = keyBuf!![(length or negCount) - (0x9dab291 and negCount.inv() and length) + ((negCount or 0x9dab291) and length)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tailIndex = tailCount
                        continue
                    }
                    else -> {}
                }
                state = -365117735
            }
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            // Element serializers in index order. The nullable wrapper lets element 0 carry null.
            return arrayOf(Payload.Serializer.nullable)
        }

        override fun deserialize(decoder: Decoder): DataHolder2 {
            val paramBytes = byteArrayOf()
            decodeText(paramBytes, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            String(paramBytes, charset).intern()
            val serialDesc = descriptor
            // Every beginStructure must be paired with the endStructure call after the loop, which
            // runs only if no exception escapes.
            val input = decoder.beginStructure(serialDesc)
            var reading = 1
            var seen = 0
            var value: Payload? = null
            while (reading != 0) {
                // A return of -1 means the structure has ended. A format may report index 0 more
                // than once, and each read passes the previous value in.
                val index = input.decodeElementIndex(serialDesc)
                if (index != -1) {
                    if (index == 0) {
                        value = input.decodeNullableSerializableElement(serialDesc, 0, Payload.Serializer, value)
                        // Bit 0 marks element 0 as seen, even when the decoded value is null.
                        seen = seen or 1
                        continue
                    }
                    // Any index other than 0 or -1 aborts decoding with UnknownFieldException.
                    throw UnknownFieldException(index)
                }
                reading = 0
            }
            input.endStructure(serialDesc)
            // The constructor's init checks seen, so input that never mentions element 0 fails
            // here with a missing-field error rather than producing a null data field.
            return DataHolder2(seen, value)
        }

        override fun serialize(encoder: Encoder, value: DataHolder2) {
            val encoderBytes = byteArrayOf()
            decodeText(encoderBytes, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            String(encoderBytes, charset).intern()
            val valueBytes = byteArrayOf()
            decodeText(valueBytes, byteArrayOf())
            String(valueBytes, charset).intern()
            val serialDesc: SerialDescriptor = descriptor
            val output = encoder.beginStructure(serialDesc)
            // Element 0 is written by the shared writeSelf routine, so encoding logic lives in one
            // place.
            DataHolder2.writeSelf(value, output, serialDesc)
            output.endStructure(serialDesc)
        }
    }

    init {
        // Only bit 0 (the "data" element) is required.
        if (1 != (1 and seen0)) {
            // Reports which elements are missing by comparing seen0 with the required mask of 1,
            // using the descriptor's element names. A seen0 of 0 reports element 0.
            throwMissingFieldException(seen0, 1, DataSerializer.descriptor)
        }
        this.data = data
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DataHolder2) {
            return false
        }
        // Equality rests only on data, and Payload's own equals decides it. Two holders with null
        // data are equal.
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Consistent with equals: a null data value hashes to 0, and any other value uses
        // Payload's hashCode.
        return if (data == null) 0 else data.hashCode()
    }

    override fun toString(): String {
        val data = this.data
        val prefixBytes = byteArrayOf()
        decodeString(prefixBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val suffixBytes = byteArrayOf(39)
        decodeString(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        // String plus Any? renders a null data value as the text null, so toString never throws on
        // a null field.
        return prefix + data + suffix
    }
}
