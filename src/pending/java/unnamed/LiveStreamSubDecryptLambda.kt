/*
 * Supplies a two-argument suspend block that receives one emitted Result2 and writes it into the
 * home view model's stream result. create copies the value into the new instance's collected
 * field, and invoke runs invokeSuspend on that instance right away, so each emission is handled by
 * its own instance. A private companion routine decodes a byte array in place against a key. Its
 * loop remixes a state value to select each case: one case XORs whole little-endian words, and
 * others adjust key bytes and XOR the bytes left after the last full word.
 */
package unnamed

import com.misazo.player.domain.model.PlayerModel
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

/**
 * Keeps only the view model; completion goes to SuspendLambda with arity 2.
 */
class LiveStreamSubDecryptLambda(
    private val homeViewModel: MBHome2ViewModel,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<Result2<PlayerModel?>?, Continuation<Unit>, Any?> {
    private var label = 0
    /**
     * The value handed to create; invokeSuspend reads it back as the result to publish.
     */
    private var collected: Any? = null
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = LiveStreamSubDecryptLambda(homeViewModel, completion as Continuation<Unit>)
        // Without this copy invokeSuspend would see null, not the emitted value.
        cont.collected = value
        return cont
    }

    /**
     * Each emission runs on a fresh instance, so collected never carries over between values.
     */
    override fun invoke(result: Result2<PlayerModel?>?, continuation: Continuation<Unit>): Any? =
        (create(result, continuation) as LiveStreamSubDecryptLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val collectedResult = collected as Result2<PlayerModel?>?
        return when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // Publishes the emitted result as is, including null, since the element type is
                // nullable.
                homeViewModel._streamResult.setValue(collectedResult)
                Unit
            }
            else -> {
                // Decoded in place, then read as UTF-8.
                val bytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(
                    bytes,
                    byteArrayOf()
                )
                // Interns the text before logging; this branch yields null.
                Logger2.log(String(bytes, Charsets.UTF_8).intern())
                null
            }
        }
    }

    companion object {
        // Flattened state machine: each case key is derived from the current state value.
        @JvmStatic
        private fun xorInplace_SUB_Decrypt_04(data: ByteArray, key: ByteArray) {
            // work and workKey later alias data and key, so the caller's arrays receive every
            // write.
            val source = data
            var work: ByteArray? = null
            var remaining = 0
            var offset = 0
            var tail = 0
            // Initial state; changing any state constant changes which case runs next.
            var state = 1180709023
            var workKey: ByteArray? = null
            while (true) {
                // state shl 24: one product is always zero, the other shifts state left by 24.
                val shiftedHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shiftedLow = state ushr 8
                var proceed = 1
                val rotated = OrMix.of(shiftedLow, shiftedHigh, 1, (-1 - shiftedLow) or (-1 - shiftedHigh))
                // Adds 0xf3f8baed to rotated, since (a xor b) + (a and b) * 2 is a + b.
                val offsetKey = (rotated xor 0xf3f8baed.toInt()) + (rotated and 0xf3f8baed.toInt()) * 2
                // Default next state, kept by any case that continues without assigning state.
                state = 986083301
                // -814310662 has the bit pattern 0xcf769afa, and k + c - (k and c) * 2 is k xor c,
                // so the key is offsetKey xor that mask.
                when (offsetKey - 814310662 - (offsetKey and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = work!!.size
                        val back = 0 - (0 - remaining)
                        // (a and ~b) * 2 - (a xor b) is a - b, so the index is length - remaining.
                        val probe = workKey!![(length and back.inv()) * 2 - (length xor back)].toDouble()
                        // Comparisons with NaN are false, so the middle value is 1 and proceed
                        // stays 1; state becomes 1565752577.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        state = if (proceed != 0) 1565752577 else 1621215041
                        if (proceed == 0) {
                            state = -1164716566
                        }
                        tail = remaining
                        continue
                    }
                    -870579640 -> {
                        // With offset a multiple of four, offset or 0xfffffffc is -4, giving
                        // index3 = offset + 3.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = workKey!![index3].toInt()
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        // (-1 - offset) or 0xfffffffd is -1 because bit 1 of offset is clear,
                        // giving offset + 2.
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = workKey!![index2].toInt()
                        // Unsigned byte shl 16, as (b and 0xff).inv() always has bit 16 set.
                        val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid.inv() or 0xb46b5cf6.toInt())) - ((keyMid and 0xb46b5cf6.toInt()) or keyHigh)).inv()
                        val index1 = SumMix.of(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keyByte1 = workKey!![index1].toInt()
                        val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyLowest = workKey!![offset].toInt() and 0xff
                        // keyLow + keyUpper - (keyLow and keyUpper) is their OR, and (x and
                        // ~lowest) + lowest ORs in the low byte, giving the little-endian key
                        // word.
                        val keyWord = ((keyLow + keyUpper - (keyLow and keyUpper)) and keyLowest.inv()) + keyLowest
                        val dataByte3 = work!![index3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = work!![index2].toInt()
                        val dataMid = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid.inv() or 0xaf2f3113.toInt())) - ((dataMid and 0xaf2f3113.toInt()) or dataHigh)).inv()
                        val dataByte1 = work!![index1].toInt()
                        val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataTop = OrMix.of(dataLow, dataUpper, 1, (-1 - dataLow) or (-1 - dataUpper))
                        // dataTop - 1 - (~low or dataTop) is dataTop or low.
                        val dataWord = dataTop - 1 - ((work!![offset].toInt() and 0xff).inv() or dataTop)
                        val keyWordAsDouble = keyWord.toDouble()
                        // NaN comparisons make the shift 0, so shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // Adds 0xe715d017 with 32-bit wraparound.
                        val mixedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // Sum minus twice the AND is XOR: data word XOR derived key.
                        val word = mixedKey + dataWord - (mixedKey and dataWord) * 2
                        work!![offset] = word.toByte()
                        work!![index1] = (word ushr 8).toByte()
                        work!![index2] = (word ushr 16).toByte()
                        work!![index3] = (word ushr 24).toByte()
                        // offset + 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = work!!.size
                        val remainder = RemainderMix.of(work!!.size, 4, 0, 0)
                        val position = offset.toLong()
                        // limit is length - remainder by the a - b identity.
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        // Returns to the entry case's word state while offset is below limit.
                        // Otherwise the case falls out of the when to the state also used for
                        // inputs under four bytes.
                        if (((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // Leftover bytes after whole words, e.g. 2 for a 10-byte array.
                        remaining = work!!.size % 4
                        val count = remaining.toLong()
                        val belowOne = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                        // With remaining 0 the case continues on the default state; otherwise it
                        // leaves with -1138188205.
                        if (belowOne == 0) {
                            state = 1621215041
                        }
                        if (belowOne != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        val length = work!!.size
                        val negTail = 0 - tail
                        val target = OffsetMix.of(0, (length and 2) or MaskMix.of(negTail, -4, 1, length), negTail * 3, 1)
                        val first = workKey!![target]
                        val length1 = work!!.size
                        val back = 0 - negTail
                        val union = back or length1
                        val second = workKey!![IndexMix.of(back, 2, union, length1 xor back xor union)]
                        // (a xor b) + 2 * (a and b) is a + b, so this key byte becomes the 8-bit
                        // sum of two key bytes, which also changes the caller's key.
                        workKey!![target] = ((second.toInt() xor first.toInt()).toByte() + (2 * (second.toInt() and first.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    // Only exit from the loop.
                    373627814 -> return
                    975213712 -> {
                        val length = work!!.size
                        val negTail = 0 - tail
                        val length1 = work!!.size
                        val notNegTail = negTail.inv()
                        val dataByte = work!![(length1 or negTail) - (0xd8e528c6.toInt() and notNegTail and length1) + ((negTail or 0xd8e528c6.toInt()) and length1)]
                        val length2 = work!!.size
                        // (a xor ~b) + (a or b) * 2 + 1 is a + b, so the key index is length -
                        // tail, the same spot that is written next.
                        val keyByte = workKey!![(length2 xor notNegTail) + (length2 or negTail) * 2 + 1]
                        work!![(length or negTail) * 2 - (length xor negTail)] = ((keyByte - dataByte).toByte()
                                + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // ~tail + tail * 2 is tail - 1.
                        remaining = tail.inv() + tail * 2
                        val position = tail.toLong()
                        val belowTwo = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        // When tail is 2 or more, the next tail step runs via -1138188205;
                        // otherwise the default state stands.
                        if (belowTwo == 0) {
                            state = 1621215041
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        // (a and ~b) - (~a and b) is a - b, so this tests length - length % 4;
                        // inputs of 0 to 3 bytes skip the word case.
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            proceed = 0
                        }
                        if (proceed != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        // Every case that dereferences work or workKey depends on this case
                        // running first.
                        workKey = key
                        work = source
                        offset = 0
                        continue
                    }
                }
                // Cases that leave the when without continue move to the same state as short
                // input.
                state = 1621215041
            }
        }
    }
}
