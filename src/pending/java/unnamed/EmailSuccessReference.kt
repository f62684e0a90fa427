/*
 * Turns SignUpFragment.onEmailSuccess into a bound one-argument function value (RefValue) -> Unit,
 * so a caller holding a callback can deliver a RefValue to a fragment. The superclass receives
 * arity 1, the owner, the SignUpFragment class, flags 0 and two strings. Each string is built by
 * decode, which runs the companion state machine over a byte array in place and then reads the
 * bytes as UTF-8. Both decodes finish before FunctionReferenceImpl is constructed.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

/**
 * owner is stored as the receiver that invoke casts. decode runs once for the name argument and
 * once for the signature argument on every construction.
 */
class EmailSuccessReference(owner: Any?) : FunctionReferenceBase(1, owner, SignUpFragment::class.java, decode(byteArrayOf()), decode(byteArrayOf()), 0), kotlin.jvm.functions.Function1<RefValue, Unit> {
    /**
     * The RefValue is passed through as is. A receiver that is not a SignUpFragment, null
     * included, makes the cast throw.
     */
    override fun invoke(refValue: RefValue) {
        (receiver as SignUpFragment).onEmailSuccess(refValue)
    }

    companion object {
        /**
         * The input array is decoded where it lies, not copied. Interning means that equal decoded
         * strings from separate constructions are the same pooled object.
         */
        private fun decode(bytes: ByteArray): String {
            val data = bytes
            val key = byteArrayOf()
            xorInplace_ADD_Decrypt_03(data, key)
            return String(data, Charsets.UTF_8).intern()
        }

        // Flattened state machine that decodes buf in place with key: whole 4-byte words first, then the remaining bytes.
        private fun xorInplace_ADD_Decrypt_03(buf: ByteArray, key: ByteArray) {
            val source = buf
            // data and keyBytes are null until the initialising branch sets them, so the other
            // branches rely on that branch having run first.
            var data: ByteArray? = null
            var tailIndex = 0
            var offset = 0
            var tailCount = 0
            var state = 1516727821
            var keyBytes: ByteArray? = null

            while (true) {
                // high is always state shl 24. When bit 24 is clear, the second product supplies
                // it, and when it is set, the first product does. Together with state ushr 8 it
                // feeds OpaqueSum.compute to form the dispatch key.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val sum = OpaqueSum.compute(0x26cc2060 and high.inv() and shifted, shifted, high, (high or 0x26cc2060) and shifted)
                val mixed = (sum xor 0x264c5215) + (sum and 0x264c5215) * 2
                // Assigning before the when means any branch that leaves state alone falls through
                // to -365117735.
                state = -365117735
                // flag is 1 at the top of each pass and is cleared only by the word-count test or
                // the NaN test.
                var flag = 1
                when ((mixed.inv() + (mixed or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = data!!.size
                        val negIndex = 0 - tailIndex
                        // (a xor b) plus twice (a and b) is a + b, so target is data.size -
                        // tailIndex.
                        val target = (length xor negIndex) + (length and negIndex) * 2
                        val current = keyBytes!![target]
                        val length1 = data.size
                        val index = 0 - negIndex
                        val combined = index or length1
                        val other = keyBytes[OpaqueOffset.compute(index, 2, combined, length1 xor index xor combined)]
                        // Twice (a or b) minus (a xor b) is a + b, wrapped to a byte, so 0x7F and
                        // 0x02 store 0x81. Note that the key array itself is updated.
                        keyBytes[target] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }

                    -1725904394 -> {
                        tailCount = data!!.size % 4
                        val l = tailCount.toLong()
                        // This is taken only when tailCount is 0, meaning the length is a multiple
                        // of 4. A length of 12 goes to -458924450, and a length of 9 (tail 1)
                        // keeps the default.
                        if (((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }

                    -1399959314 -> {
                        val highIndex = OpaqueSum.compute(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyByte3 = keyBytes!![highIndex].toInt()
                        // keyPart3 is keyByte3 shl 24, by the same identity used for high.
                        val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val before = offset - 1
                        // With offset a multiple of 4, offset or 0xfffffffd is -3, so index2 is
                        // offset + 2. Likewise index1 is offset + 1, which gives 9 and 10 for
                        // offset 8.
                        val index2 = before - (offset or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2]
                        // The inverted unsigned byte always has bit 16 set, giving the byte shl
                        // 16. The keyPart1 line gives shl 8 the same way.
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = OpaqueMerge.compute(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                        val index1 = before - (offset or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[index1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        // a - 1 - (b.inv() or a) reduces to a or b, so keyMid is keyUpper or
                        // keyPart1.
                        val keyMid = keyPart1 - 1 - (keyUpper.inv() or keyPart1)
                        val keyPart0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = OpaqueMerge.compute(keyMid, keyPart0, 1, (-1 - keyMid) or (-1 - keyPart0))
                        val dataByte3 = data!![highIndex].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = data[index2]
                        val dataUpper = ((dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000) and dataPart3.inv()) + dataPart3
                        val dataByte1 = data[index1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataMid = ((dataPart1.inv() or 0x3652d953 or dataUpper) - ((dataPart1 and 0x3652d953) or dataUpper)).inv()
                        val dataPart0 = data[offset].toInt() and 0xff
                        // dataWord assembles the four bytes little-endian, with data[offset]
                        // lowest, so 0A 0B 0C 0D gives 0x0D0C0B0A.
                        val dataWord = ((dataMid.inv() or 0x557285b4 or dataPart0) - ((dataMid and 0x557285b4) or dataPart0)).inv()
                        val d = keyWord.toDouble()
                        // No value compares less than or equal to NaN, so the expression is 1 and
                        // shifts by 0. shiftedKey is keyWord.
                        val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        val keyMask = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2(a and b) is a xor b, so this XORs keyMask into the data word.
                        val decoded = keyMask + dataWord - (keyMask and dataWord) * 2
                        data[offset] = decoded.toByte()
                        data[index1] = (decoded ushr 8).toByte()
                        data[index2] = (decoded ushr 16).toByte()
                        data[highIndex] = (decoded ushr 24).toByte()
                        // This adds 4, because xor plus twice the and is addition.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        val l = offset.toLong()
                        val l1 = OpaqueBound.compute(0, (length and 2) or OpaqueScale.compute(negTail, -4, 1, length), negTail * 3, 1).toLong()
                        // more is 1 while offset is below the OpaqueBound.compute limit. Once it
                        // is not, state moves to -169475207.
                        val more = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }

                    -1135475043 -> return

                    180635757 -> {
                        val length = buf.size
                        val negTail = 0 - buf.size % 4
                        // The expression is length + negTail, the length rounded down to a
                        // multiple of 4. A length of 6 gives 4, so words are processed. A length
                        // of 2 gives 0, so flag clears and the word loop is skipped.
                        if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        keyBytes = key
                        data = source
                        offset = 0
                        continue
                    }

                    511524454 -> {
                        val length = data!!.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val length1 = data.size
                        val current = data[(length1 or negIndex) * 2 - (length1 xor negIndex)]
                        val length2 = data.size
                        val keyByte = keyBytes!![(negIndex xor length2) + (length2 and negIndex) * 2]
                        // The index is length - tailIndex. k - c + 2(k.inv() and c) equals k xor c
                        // within a byte, so 0x33 and 0x0F give 0x3C.
                        data[(length xor index) - (length.inv() and index) * 2] = ((keyByte - current).toByte() + ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        tailCount = OpaqueStep.compute(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val l = tailIndex.toLong()
                        // While tailIndex < 2 the loop goes back to -458924450. Otherwise state
                        // takes the default.
                        if (((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }

                    961838909 -> {
                        val length = data!!.size
                        val negTail = 0 - tailCount
                        // The index reduces to data.size - tailCount.
                        val d = keyBytes!![(length or negTail) - (0x9dab291 and negTail.inv() and length) + ((negTail or 0x9dab291) and length)].toInt().toDouble()
                        // The NaN comparison always yields 1, so flag is never cleared here and
                        // state always becomes -746753280.
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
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
    }
}
