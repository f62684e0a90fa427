/*
 * Supplies a two-argument suspend block that ignores the flow collector it receives and sets the
 * home view model's stream result to Result2.Empty. invoke builds a fresh instance through create
 * and runs invokeSuspend on it straight away, so each call starts with label 0. A private
 * companion routine decodes a byte array in place against a key. It runs a loop over a state value
 * that is remixed on every pass to pick the next case: one case XORs whole little-endian 32-bit
 * words, and others handle the bytes left over after the last full word.
 */
package unnamed

import com.misazo.player.domain.model.PlayerModel
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

/**
 * Keeps only the view model; completion is handed to SuspendLambda together with the arity 2.
 */
class LiveStreamAddDecryptLambda(
    private val homeViewModel: MBHome2ViewModel,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<FlowCollector<Result2<PlayerModel?>?>, Continuation<Unit>, Any?> {
    /**
     * Chooses the branch that invokeSuspend takes; 0 runs the view-model update.
     */
    private var label = 0
    /**
     * Drops value, the flow collector, because the body never reads it, and returns a new instance
     * bound to the same view model.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LiveStreamAddDecryptLambda(homeViewModel, completion as Continuation<Unit>)
    }

    /**
     * Each call runs on its own new instance and passes Unit as the resume value, so the state of
     * one run never leaks into another.
     */
    override fun invoke(collector: FlowCollector<Result2<PlayerModel?>?>, continuation: Continuation<Unit>): Any? =
        (create(collector, continuation) as LiveStreamAddDecryptLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // Replaces whatever _streamResult held with Result2.Empty; Unit is the block's
                // result.
                homeViewModel._streamResult.setValue(Result2.Empty)
                Unit
            }
            else -> {
                val bytes = byteArrayOf()
                // Decodes bytes in place, so the same array is then read back as UTF-8 text.
                xorInplace_ADD_Decrypt_03(
                    bytes,
                    byteArrayOf()
                )
                // Interns the decoded text before logging it; this branch yields null.
                Logger2.log(String(bytes, Charsets.UTF_8).intern())
                null
            }
        }
    }

    companion object {
        // Flattened state machine: each case key is derived from the current state value.
        @JvmStatic
        private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
            // work aliases source, which aliases data, so each write to work lands in the caller's
            // array.
            val source = data
            var work: ByteArray? = null
            // Distance from the end of the array of the trailing byte being patched; byte cases
            // index length - tail.
            var tail = 0
            // Start index of the current 32-bit word; grows in steps of 4.
            var offset = 0
            var remaining = 0
            // Initial state; every case key is derived from it, so changing any state constant
            // reroutes control.
            var state = 1516727821
            var workKey: ByteArray? = null
            while (true) {
                // Equals state shl 24: for either value of bit 24 one product is zero and the
                // other is state times 0x1000000.
                val shiftedHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shiftedLow = state ushr 8
                val rotated = SumMix.of(0x26cc2060 and shiftedHigh.inv() and shiftedLow, shiftedLow, shiftedHigh, (shiftedHigh or 0x26cc2060) and shiftedLow)
                // (a xor b) + (a and b) * 2 is a + b, so offsetKey is rotated plus 0x264c5215 with
                // 32-bit wraparound.
                val offsetKey = (rotated xor 0x264c5215) + (rotated and 0x264c5215) * 2
                state = -365117735
                var proceed = 1
                // ~k + (k or 1) * 2 equals k xor 1 (odd k gives k - 1, even k gives k + 1), so the
                // key is offsetKey xor 1 xor 0x3962f1ef.
                when ((offsetKey.inv() + (offsetKey or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = work!!.size
                        val negTail = 0 - tail
                        // length + negTail is length - tail, the position of the trailing byte
                        // being patched.
                        val target = (length xor negTail) + (length and negTail) * 2
                        val first = workKey!![target]
                        val length1 = work!!.size
                        val back = 0 - negTail
                        val union = back or length1
                        val second = workKey!![IndexMix.of(back, 2, union, length1 xor back xor union)]
                        // 2 * (a or b) - (a xor b) is a + b, so the key byte becomes the 8-bit sum
                        // of the two key bytes; workKey aliases key, so the caller's key changes
                        // too.
                        workKey!![target] = ((2 * (second.toInt() or first.toInt()).toByte()).toByte() - (second.toInt() xor first.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // For an 11-byte array this is 3.
                        remaining = work!!.size % 4
                        val count = remaining.toLong()
                        // A compare result shifted right 31 is 1 only for -1, so this jumps when
                        // remaining is 0, meaning the length is a multiple of four.
                        if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val index3 = SumMix.of(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyByte3 = workKey!![index3].toInt()
                        // keyByte3 shl 24, by the same identity used for state.
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val beforeOffset = offset - 1
                        // offset is always a multiple of four, so offset or 0xfffffffd is -3 and
                        // index2 is offset + 2; index1 is offset + 1 in the same way.
                        val index2 = beforeOffset - (offset or 0xfffffffd.toInt())
                        val keyByte2 = workKey!![index2].toInt()
                        // (b and 0xff).inv() always has bit 16 set, so keyMid is the unsigned byte
                        // shl 16; keyLow is the unsigned byte shl 8.
                        val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = OrMix.of(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val index1 = beforeOffset - (offset or 0xfffffffe.toInt())
                        val keyByte1 = workKey!![index1].toInt()
                        val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        // keyLow - 1 - (~keyUpper or keyLow) equals keyLow or keyUpper.
                        val keyTop = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyLowest = workKey!![offset].toInt() and 0xff
                        val keyWord = OrMix.of(keyTop, keyLowest, 1, (-1 - keyTop) or (-1 - keyLowest))
                        val dataByte3 = work!![index3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = work!![index2].toInt()
                        // (mid and high.inv()) + high is mid or high.
                        val dataUpper = (((dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataByte1 = work!![index1].toInt()
                        val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataTop = ((dataLow.inv() or 0x3652d953 or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                        val dataLowest = work!![offset].toInt() and 0xff
                        val dataWord = ((dataTop.inv() or 0x557285b4 or dataLowest) - ((dataTop and 0x557285b4) or dataLowest)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the expression is 1, 1 ushr 31 is
                        // 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val mixedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - (a and b) * 2 is a xor b, so the data word is XORed with the
                        // derived key word.
                        val word = mixedKey + dataWord - (mixedKey and dataWord) * 2
                        // Writes the word back little-endian: low byte at offset, top byte at
                        // index3.
                        work!![offset] = word.toByte()
                        work!![index1] = (word ushr 8).toByte()
                        work!![index2] = (word ushr 16).toByte()
                        work!![index3] = (word ushr 24).toByte()
                        // (o xor 4) + (o and 4) * 2 is o + 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = work!!.size
                        val negRemainder = 0 - work!!.size % 4
                        val position = offset.toLong()
                        val limit = OffsetMix.of(0, (length and 2) or MaskMix.of(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val below = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        // While words remain, control returns to the state that the entry case
                        // picks for inputs of four or more bytes. Otherwise it moves to the state
                        // used for shorter inputs.
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // (a xor ~b) + (a or b) * 2 + 1 is a + b, here length - length % 4. For
                        // inputs of 0 to 3 bytes it is at most 0, so the word case is skipped.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            proceed = 0
                        }
                        state = if (proceed != 0) -1605440657 else -365117735
                        if (proceed == 0) {
                            state = -169475207
                        }
                        // Sets the aliases; every case that dereferences work or workKey depends
                        // on this case having run first.
                        workKey = key
                        work = source
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        val length = work!!.size
                        val negTail = 0 - tail
                        val back = 0 - negTail
                        val length1 = work!!.size
                        val dataByte = work!![(length1 or negTail) * 2 - (length1 xor negTail)]
                        val length2 = work!!.size
                        val keyByte = workKey!![(negTail xor length2) + (length2 and negTail) * 2]
                        // (k - d) + (~k and d) * 2 is k xor d, so the trailing byte at length -
                        // tail is XORed with the key byte at the same index.
                        work!![(length xor back) - (length.inv() and back) * 2] = ((keyByte - dataByte).toByte()
                                + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        remaining = DecrementMix.of(tail, 3, tail.inv() * 2, 1)
                        val count = tail.toLong()
                        // When tail is below 2, jumps to the same state as a length that is a
                        // multiple of four.
                        if (((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = work!!.size
                        val negRemaining = 0 - remaining
                        val probe = workKey!![(length or negRemaining) - (0x9dab291 and negRemaining.inv() and length) + ((negRemaining or 0x9dab291) and length)].toDouble()
                        // Comparing with NaN makes the middle value 1, never -1 or less, so
                        // proceed stays 1 and the next state is always -746753280.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        if (proceed == 0) {
                            state = 1093626513
                        }
                        if (proceed != 0) {
                            state = -746753280
                        }
                        tail = remaining
                        continue
                    }
                }
                // Cases that leave the when without continue resume from this state.
                state = -365117735
            }
        }
    }
}
