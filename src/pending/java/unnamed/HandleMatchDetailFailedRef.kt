/*
 * Adapts MatchDetailActivity.handleMatchDetailFailed into a Function3<Int, String,
 * ErrorResponse2?, Unit> object, so the method can be passed where such a function is expected.
 * The constructor gives the reference base the arity 3, the bound receiver, the owner class and
 * two strings, each made by running teaMiniDec01 over a byte array and interning the result. Each
 * invoke first decodes a short byte array the same way and throws the string away, then forwards
 * its three arguments unchanged to the receiver. teaMiniDec01 rewrites its array in place, looping
 * over an integer state until it reaches the one state that returns.
 */
package unnamed

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

/**
 * The base class stores the receiver and invoke reads it back; anything other than a
 * MatchDetailActivity makes the cast in invoke throw.
 */
class HandleMatchDetailFailedRef(receiver: Any?) :
    FunctionReferenceBase(
        3,
        receiver,
        MatchDetailActivity::class.java,
        kotlin.run {
            /**
             * The array is created here, so the in-place decode changes nothing outside this
             * block; the interned result becomes the reference name.
             */
            val bytes = byteArrayOf()
            bytes.teaMiniDec01(byteArrayOf())
            String(bytes, java.nio.charset.StandardCharsets.UTF_8).intern()
        },
        kotlin.run {
            // The same steps produce the signature string; the trailing 0 passed after it is the
            // flags value.
            val bytes = byteArrayOf()
            bytes.teaMiniDec01(byteArrayOf())
            String(bytes, java.nio.charset.StandardCharsets.UTF_8).intern()
        },
        0
    ),
    Function3<Int, String, ErrorResponse2?, Unit> {

    // The decoded string from the two-byte array is not kept; only the forwarding call, with p1,
    // p2 and p3 in their original order, has an effect beyond this method.
    override fun invoke(p1: Int, p2: String, p3: ErrorResponse2?) {
        val bytes = byteArrayOf(79, 100)
        bytes.teaMiniDec01(byteArrayOf())
        String(bytes, java.nio.charset.StandardCharsets.UTF_8).intern()
        (this.receiver as MatchDetailActivity).handleMatchDetailFailed(p1, p2, p3)
    }

    // Being private, the decoder can be reached only from this class's constructor arguments and
    // invoke.
    private companion object {
        // Decodes this array in place with the given key, driven by a flattened state machine.
        fun ByteArray.teaMiniDec01(key: ByteArray) {
            // data and keyBytes stay null until the setup branch copies this array and key into
            // them and zeroes offset; any branch that runs before that throws on its !!.
            val source = this
            var keyBytes: ByteArray? = null
            var offset = 0
            var tailIndex = 0
            var remainder = 0
            var state = -1389089525
            var data: ByteArray? = null
            while (true) {
                // The selector depends only on state, so the branch taken is fixed by the last
                // state value assigned.
                val high = state ushr 8
                var flag = 1
                val rotated = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
                val mixed = (rotated and 2) or (-2104218099 - rotated)
                // This is the default next state, and a branch may overwrite it before the loop
                // comes round again.
                state = 1522413725
                when (1911905970 - mixed + ((1643061898 - mixed).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // The word step reads key and data bytes at offset through offset+3; with
                        // offset a multiple of four, index2 reduces to offset+2 and index1 to
                        // offset+1, because offset and 2 and offset and 1 are both zero.
                        val index3 = ArithMix.mix(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyByte3 = keyBytes!![index3].toInt()
                        val notOffset = -1 - offset
                        val index2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2].toInt()
                        val keyShifted16 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        // The bit-24 term equals keyByte3 shl 24 whether or not that bit is set,
                        // so byte 3 fills the top byte of the key word.
                        val keyUpper = keyShifted16 - 1 - (((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv() or keyShifted16)
                        val index1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[index1].toInt()
                        val keyShifted8 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpper3 = ((keyShifted8.inv() or 0x7003ce98 or keyUpper) - ((keyShifted8 and 0x7003ce98) or keyUpper)).inv()
                        val keyByte0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = SumMix.mix(keyUpper3, keyByte0, 1, (-1 - keyUpper3) or (-1 - keyByte0))
                        // The data word is built from the same four positions, with byte 0 lowest
                        // and byte 3 highest.
                        val dataByte3 = data!![index3].toInt()
                        val dataUpper = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = data[index2].toInt()
                        val dataShifted16 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataUpper2 = ((dataUpper or (dataShifted16.inv() or 0x6d04865b)) - ((dataShifted16 and 0x6d04865b) or dataUpper)).inv()
                        val dataByte1 = data[index1].toInt()
                        val dataShifted8 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpper3 = ArithMix.mix(dataUpper2.inv() and 0xa2169ab9.toInt() and dataShifted8, dataShifted8, dataUpper2, (dataUpper2 or 0xa2169ab9.toInt()) and dataShifted8)
                        val dataByte0 = data[offset].toInt() and 0xff
                        val dataWord = ((dataUpper3.inv() or 0xcb4557bf.toInt() or dataByte0) - ((dataUpper3 and 0xcb4557bf.toInt()) or dataByte0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the if yields 1, 1 ushr 31 is 0,
                        // and adjustedKey equals keyWord.
                        val adjustedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val decoded = WordMix.mix(adjustedKey, dataWord, (dataWord.inv() or adjustedKey) * 2, 2)
                        // The mixed word goes back little-endian over the same four data bytes it
                        // came from.
                        data[offset] = decoded.toByte()
                        data[index1] = (decoded ushr 8).toByte()
                        data[index2] = (decoded ushr 16).toByte()
                        data[index3] = (decoded ushr 24).toByte()
                        // (a xor 4) + 2(a and 4) equals a + 4, so offset moves to the next word: 0
                        // becomes 4, and 4 becomes 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        val offsetLong = offset.toLong()
                        val alignedLength = LengthMix.mix(0, (length and 2) or RemainderMix.mix(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        // below is 1 while offset is under the bound and 0 once it reaches it; in
                        // the 0 case the second assignment wins and state becomes 2143844109.
                        val below = ((if (offsetLong < alignedLength) -1 else if (offsetLong == alignedLength) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        // Both key indexes reduce to data.size minus tailIndex, so the byte is
                        // added to itself and doubles with byte wraparound (100 becomes -56); this
                        // writes into the caller's key array.
                        val length = data!!.size
                        val index = 0 - (0 - tailIndex)
                        val notIndex = index.inv()
                        val target = (length and notIndex) * 2 - (length xor index)
                        val current = keyBytes!![target].toInt()
                        val length1 = data.size
                        val other = keyBytes[(notIndex and length1) - (index and length1.inv())].toInt()
                        keyBytes[target] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = data!!.size
                        val negRemainder = 0 - remainder
                        val probe = keyBytes!![(length or negRemainder) - (0x62a9adf9 and negRemainder.inv() and length) + ((negRemainder or 0x62a9adf9) and length)].toInt().toDouble()
                        // A NaN comparison always gives 1, so flag stays 1 and state becomes
                        // -2024148284; tailIndex takes the current remainder in either case.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        tailIndex = remainder
                        continue
                    }
                    52657964 -> {
                        // remainder counts the bytes left after the last whole word, from 0 to 3;
                        // a value of 0 sends state to -1993570078, and otherwise state falls
                        // through to -90985124 below the when.
                        remainder = data!!.size % 4
                        val remainderLong = remainder.toLong()
                        if ((((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = size
                        val negRemainder = 0 - size % 4
                        // The tested expression equals size plus negRemainder, which is the size
                        // rounded down to a multiple of four; size 2 gives 0, which clears flag
                        // and sets 2143844109, the same exit state the word step uses, while size
                        // 9 gives 8 and keeps the default.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        keyBytes = key
                        data = source
                        offset = 0
                        continue
                    }
                    // This is the only exit from the loop.
                    773710557 -> return
                    1276874167 -> {
                        // The written index reduces to data.size minus tailIndex, and the stored
                        // value to keyByte xor current, since 2(k or c) - k - c equals k xor c,
                        // which also holds within a byte.
                        val length = data!!.size
                        val negTail = 0 - tailIndex
                        val position = 0 - negTail
                        val length1 = data.size
                        val merged = position or length1
                        val current = data[IndexMix.mix(position, 2, merged, length1 xor position xor merged)].toInt()
                        val length2 = data.size
                        val keyByte = keyBytes!![LengthMix.mix(0, RemainderMix.mix(negTail, -4, 1, length2) or (length2 and 2), negTail * 3, 1)].toInt()
                        data[(length and position.inv()) * 2 - (length xor position)] = ((((keyByte or current).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // 0xc8b636a and 0xf3749c95 are bitwise complements, so the expression
                        // works out to tailIndex - 1 (3 gives 2); a tailIndex under 2 then sets
                        // state to -1993570078.
                        remainder = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val tailLong = tailIndex.toLong()
                        if ((((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Any selector that no case lists leads to state -1993570078.
                        state = -1993570078
                        continue
                    }
                }
                // Only the tail branches that pass their checks, without continuing, reach this
                // assignment.
                state = -90985124
            }
        }
    }
}
