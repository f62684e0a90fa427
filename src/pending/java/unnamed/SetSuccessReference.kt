package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl as uc6

/**
 * Wraps a ResetPasswordFragment and its onSetSuccess handler as a one-argument Kotlin function
 * reference on FunctionReferenceImpl with arity 1, the receiver, the owner class, two decoded
 * strings, and flags 0.
 */
class SetSuccessReference(fragment: Any?) : uc6(
    1,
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
), Function1<StatusResponse3, Unit> {

    // Forwards the response unchanged; the cast throws if the receiver is null or of another type.
    override fun invoke(p1: StatusResponse3) {
        (receiver as ResetPasswordFragment).onSetSuccess(p1)
    }

    private companion object {
        // Decodes data in place with the given key; runs as a flattened state machine.
        fun decodeName(data: ByteArray, key: ByteArray) {
            // The caller's data array receives the result, and the key array passed in is also
            // changed by the key update step.
            val source = data
            lateinit var target: ByteArray
            var remaining = 0
            var offset = 0
            var pending = 0
            // The function leaves only through the 373627814 branch; every other branch loops with
            // a new state.
            var state = 1180709023
            lateinit var keyBytes: ByteArray
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                var flag = 1
                val sum = OpaqueSum.eval(low, high, 1, (-1 - low) or (-1 - high))
                val mixed = (sum xor 0xf3f8baed.toInt()) + (sum and 0xf3f8baed.toInt()) * 2
                // Default next state, kept by any branch that does not assign its own.
                state = 986083301
                when (mixed - 814310662 - (mixed and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = target.size
                        val tail = 0 - (0 - remaining)
                        val value = keyBytes[(length and tail.inv()) * 2 - (length xor tail)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        // pending takes the remaining count; the following steps use it as the
                        // distance back from the end of target.
                        pending = remaining
                        continue
                    }
                    -870579640 -> {
                        // index3 is offset - 1 - (offset or ~3), which reduces to offset + 3 while
                        // offset is a multiple of 4, and index2 likewise reduces to offset + 2;
                        // offset 8 gives 11 and 10.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val k3 = keyBytes[index3].toInt()
                        val k3Shifted = (k3 and 0x1000000) * (k3 or 0x1000000) + (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val k2 = keyBytes[index2].toInt()
                        val k2Shifted = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                        val keyHigh = ((k3Shifted or (k2Shifted.inv() or 0xb46b5cf6.toInt())) - ((k2Shifted and 0xb46b5cf6.toInt()) or k3Shifted)).inv()
                        val index1 = OpaqueOffset.eval(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val k1 = keyBytes[index1].toInt()
                        val k1Shifted = (k1 and 0xff) * ((k1 and 0xff).inv() and 0x100)
                        val k0 = keyBytes[offset].toInt() and 0xff
                        // a + b - (a and b) equals a or b, and (x and ~k0) + k0 equals x or k0, so
                        // keyWord ORs the shifted key bytes together with the low byte k0.
                        val keyWord = ((k1Shifted + keyHigh - (k1Shifted and keyHigh)) and k0.inv()) + k0
                        val d3 = target[index3].toInt()
                        val d3Shifted = (d3 and 0x1000000) * (d3 or 0x1000000) + (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                        val d2 = target[index2].toInt()
                        val d2Shifted = (d2 and 0xff) * ((d2 and 0xff).inv() and 0x10000)
                        val dataHigh = ((d3Shifted or (d2Shifted.inv() or 0xaf2f3113.toInt())) - ((d2Shifted and 0xaf2f3113.toInt()) or d3Shifted)).inv()
                        val d1 = target[index1].toInt()
                        val d1Shifted = (d1 and 0xff) * ((d1 and 0xff).inv() and 0x100)
                        val dataMid = OpaqueSum.eval(d1Shifted, dataHigh, 1, (-1 - d1Shifted) or (-1 - dataHigh))
                        // a - 1 - (~d or a) equals a or d, so the lowest data byte is ORed into
                        // dataWord.
                        val dataWord = dataMid - 1 - ((target[offset].toInt() and 0xff).inv() or dataMid)
                        val keyValue = keyWord.toDouble()
                        // Comparisons with NaN are always false, which makes the shift amount 0.
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // (a xor c) + 2(a and c) equals a + c, so keyed is the key word plus a
                        // fixed constant, with wraparound on overflow.
                        val keyed = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // a + b - 2(a and b) equals a xor b; the result then goes back
                        // little-endian over the same four bytes.
                        val word = keyed + dataWord - (keyed and dataWord) * 2
                        target[offset] = word.toByte()
                        target[index1] = (word ushr 8).toByte()
                        target[index2] = (word ushr 16).toByte()
                        target[index3] = (word ushr 24).toByte()
                        // Equals offset + 4, since xor plus twice the and is addition.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val tailLength = OpaqueRemainder.eval(target.size, 4, 0, 0)
                        val position = offset.toLong()
                        // 2(a and ~b) - (a xor b) equals a - b, so limit is size minus tailLength;
                        // the loop continues while offset is below it.
                        val limit = ((length and tailLength.inv()) * 2 - (length xor tailLength)).toLong()
                        if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        remaining = target.size % 4
                        val count = remaining.toLong()
                        // none is 1 only when no bytes lie past the last whole word, because the
                        // three-way result is -1 just for counts below 1.
                        val none = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (none == 0) {
                            state = 1621215041
                        }
                        if (none != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        val length = target.size
                        val back = 0 - pending
                        val index = OpaqueCombine.eval(0, (length and 2) or OpaqueMask.eval(back, -4, 1, length), back * 3, 1)
                        val current = keyBytes[index].toInt()
                        val length1 = target.size
                        val forward = 0 - back
                        val spread = forward or length1
                        val previous = keyBytes[OpaqueIndex.eval(forward, 2, spread, length1 xor forward xor spread)].toInt()
                        // (p xor c) + 2(p and c) equals p + c, so the key byte at index becomes
                        // the two key bytes' sum modulo 256.
                        keyBytes[index] = ((previous xor current).toByte() + (2 * (previous and current).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        val length = target.size
                        val back = 0 - pending
                        val length1 = target.size
                        val inverted = back.inv()
                        val dataByte = target[(length1 or back) - (0xd8e528c6.toInt() and inverted and length1) + ((back or 0xd8e528c6.toInt()) and length1)].toInt()
                        val length2 = target.size
                        // The key index and the write index both reduce to size - pending, because
                        // (a xor ~b) + 2(a or b) + 1 and 2(a or b) - (a xor b) each equal a + b.
                        val keyByte = keyBytes[(length2 xor inverted) + (length2 or back) * 2 + 1].toInt()
                        target[(length or back) * 2 - (length xor back)] =
                            ((keyByte.toByte() - dataByte.toByte()).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                        // ~p + 2p equals p - 1, so each tail step counts down by one; pending 3
                        // leaves remaining 2.
                        remaining = pending.inv() + pending * 2
                        val count = pending.toLong()
                        val none = ((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31) and 1
                        if (none == 0) {
                            state = 1621215041
                        }
                        if (none != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        // (a and ~b) - (~a and b) equals a - b, so arrays with no whole four-byte
                        // word, including empty ones, clear flag.
                        if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        // These lateinit locals are assigned only here, so any step that reads
                        // them before setup throws.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    else -> {}
                }
                state = 1621215041
            }
        }
    }
}
