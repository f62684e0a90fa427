/*
 * Wraps a ResetPasswordFragment and its onSetFailed handler as a two-argument Kotlin function
 * reference. It is built on FunctionReferenceImpl with arity 2, the receiver, the owner class, two
 * strings produced by decodeName, and flags 0. decodeName rewrites a data array in place with a
 * key array: it xors whole four-byte words with a word derived from the key, then handles the
 * trailing bytes one at a time, also rewriting some key bytes. invoke only casts the receiver and
 * forwards the call.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as uc6

/**
 * The fragment is kept untyped as the reference's receiver; its type is checked only when invoke
 * casts it.
 */
class SetFailedReference(fragment: Any?) : uc6(
    2,
    fragment,
    ResetPasswordFragment::class.java,
    run {
        val bytes = byteArrayOf()
        decodeName(bytes, byteArrayOf())
        String(bytes, StandardCharsets.UTF_8).intern()
    },
    run {
        val bytes = byteArrayOf()
        decodeName(bytes, byteArrayOf())
        String(bytes, StandardCharsets.UTF_8).intern()
    },
    0
), Function2<Int, StatusResponse3, Unit> {

    // Passes both arguments through unchanged; throws if the receiver is null or is not a
    // ResetPasswordFragment.
    override fun invoke(p1: Int, p2: StatusResponse3) {
        (receiver as ResetPasswordFragment).onSetFailed(p1, p2)
    }

    private companion object {
        // Decodes data in place with the given key; runs as a flattened state machine.
        fun decodeName(data: ByteArray, key: ByteArray) {
            // Both arrays change in place: data holds the result, and the key array's bytes are
            // overwritten by the key update step.
            val source = data
            lateinit var target: ByteArray
            var pending = 0
            var offset = 0
            var remaining = 0
            // The only exit is the -1135475043 branch; every other branch sets a state and loops
            // again.
            var state = 1516727821
            lateinit var keyBytes: ByteArray
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                val sum = OpaqueOffset.eval(0x26cc2060 and high.inv() and low, low, high, (high or 0x26cc2060) and low)
                val mixed = (sum xor 0x264c5215) + (sum and 0x264c5215) * 2
                // Reset before dispatch, so a branch that sets no next state continues from this
                // default.
                state = -365117735
                var flag = 1
                when ((mixed.inv() + (mixed or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // Key update step: index is size - pending, because (a xor b) + 2(a and b)
                        // equals a + b, with b = -pending.
                        val length = target.size
                        val back = 0 - pending
                        val index = (length xor back) + (length and back) * 2
                        val current = keyBytes[index].toInt()
                        val length1 = target.size
                        val forward = 0 - back
                        val spread = forward or length1
                        val previous = keyBytes[OpaqueIndex.eval(forward, 2, spread, length1 xor forward xor spread)].toInt()
                        // 2(p or c) - (p xor c) equals p + c, so the key byte becomes the sum of
                        // the two key bytes modulo 256; 200 and 100 give 44.
                        keyBytes[index] = ((2 * (previous or current).toByte()).toByte() - (previous xor current).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        remaining = target.size % 4
                        val count = remaining.toLong()
                        // The three-way comparison gives -1 only for a count below 1, and ushr 31
                        // maps -1 to 1, so this branch fires when no trailing bytes remain.
                        if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // Word step: index2 and index1 reduce to offset + 2 and offset + 1 while
                        // offset is a multiple of 4; offset 4 gives 6 and 5.
                        val index3 = OpaqueOffset.eval(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val k3 = keyBytes[index3].toInt()
                        val k3Shifted = (k3 and 0x1000000) * (k3 or 0x1000000) + (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                        val before = offset - 1
                        val index2 = before - (offset or 0xfffffffd.toInt())
                        val k2 = keyBytes[index2].toInt()
                        val k2Shifted = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                        val keyHigh = OpaqueSum.eval(k2Shifted, k3Shifted, 1, (-1 - k2Shifted) or (-1 - k3Shifted))
                        val index1 = before - (offset or 0xfffffffe.toInt())
                        val k1 = keyBytes[index1].toInt()
                        val k1Shifted = (k1 and 0xff) * ((k1 and 0xff).inv() and 0x100)
                        val keyMid = k1Shifted - 1 - (keyHigh.inv() or k1Shifted)
                        // Each key byte is masked to 0..255 and moved to its byte position (times
                        // 256, times 65536, or shifted left 24 for the top byte) before being
                        // merged into keyWord.
                        val k0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = OpaqueSum.eval(keyMid, k0, 1, (-1 - keyMid) or (-1 - k0))
                        val d3 = target[index3].toInt()
                        val d3Shifted = (d3 and 0x1000000) * (d3 or 0x1000000) + (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                        val d2 = target[index2].toInt()
                        val dataHigh = (((d2 and 0xff) * ((d2 and 0xff).inv() and 0x10000)) and d3Shifted.inv()) + d3Shifted
                        val d1 = target[index1].toInt()
                        val d1Shifted = (d1 and 0xff) * ((d1 and 0xff).inv() and 0x100)
                        val dataMid = ((d1Shifted.inv() or 0x3652d953 or dataHigh) - ((d1Shifted and 0x3652d953) or dataHigh)).inv()
                        val d0 = target[offset].toInt() and 0xff
                        val dataWord = ((dataMid.inv() or 0x557285b4 or d0) - ((dataMid and 0x557285b4) or d0)).inv()
                        val keyValue = keyWord.toDouble()
                        // Every comparison with NaN is false, so the three-way result is 1, ushr
                        // 31 gives 0, and keyWord is shifted by zero bits.
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val keyed = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2(a and b) equals a xor b, so word is keyed xor dataWord.
                        val word = keyed + dataWord - (keyed and dataWord) * 2
                        // The word is written back little-endian to the same four positions it was
                        // read from.
                        target[offset] = word.toByte()
                        target[index1] = (word ushr 8).toByte()
                        target[index2] = (word ushr 16).toByte()
                        target[index3] = (word ushr 24).toByte()
                        // (a xor 4) + 2(a and 4) equals a + 4, so this moves to the next word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val back = 0 - target.size % 4
                        val position = offset.toLong()
                        val limit = OpaqueCombine.eval(0, (length and 2) or OpaqueMask.eval(back, -4, 1, length), back * 3, 1).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val back = 0 - data.size % 4
                        // (a xor ~b) + 2(a or b) + 1 equals a + b, so this tests size - size % 4
                        // <= 0: arrays under four bytes, empty ones included, have no whole word
                        // and clear flag.
                        if ((length xor back.inv()) + (length or back) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // target and keyBytes are lateinit and assigned only here; any step that
                        // reads them before this branch throws
                        // UninitializedPropertyAccessException.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        val length = target.size
                        val back = 0 - pending
                        val forward = 0 - back
                        val length1 = target.size
                        // Tail step: the data, key and write indices all reduce to size - pending,
                        // so with size 10 and pending 2 index 8 is used.
                        val dataByte = target[(length1 or back) * 2 - (length1 xor back)].toInt()
                        val length2 = target.size
                        val keyByte = keyBytes[(back xor length2) + (length2 and back) * 2].toInt()
                        // (k - d) + 2(~k and d) equals k xor d, so the trailing byte is xored with
                        // the key byte at the same index.
                        target[(length xor forward) - (length.inv() and forward) * 2] =
                            ((keyByte.toByte() - dataByte.toByte()).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                        remaining = OpaqueStep.eval(pending, 3, pending.inv() * 2, 1)
                        val count = pending.toLong()
                        if ((((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target.size
                        val back = 0 - remaining
                        val value = keyBytes[(length or back) - (0x9dab291 and back.inv() and length) + ((back or 0x9dab291) and length)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // pending takes the remaining count, which the key and tail steps turn
                        // into index size - pending.
                        pending = remaining
                        continue
                    }
                    else -> {}
                }
                state = -365117735
            }
        }
    }
}
