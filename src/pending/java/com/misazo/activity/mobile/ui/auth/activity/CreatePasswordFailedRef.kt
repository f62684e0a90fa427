/*
 * Binds an MBRegisterAIOCreatePasswordActivity instance as a two-argument Kotlin function
 * reference, so code that only holds a Function2 can report a failed password creation to it. The
 * generic invoke unboxes an Int and a String and passes them to the typed invoke, which casts the
 * stored receiver and calls onCreatePasswordFailed. The reference's name and signature strings
 * come from decodeText at construction. decodeText runs TEA_Mini_Dec_01 over a byte array in
 * place, then turns the result into an interned UTF-8 string.
 */
package com.misazo.activity.mobile.ui.auth.activity

import unnamed.BitMixer4
import unnamed.BitOps
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexMath4
import unnamed.IndexMixer2
import unnamed.OffsetMath
import unnamed.WordMixer

/**
 * Arity 2 matches invoke(Any?, Any?). The base class keeps the receiver and hands it back as
 * this.receiver on every call, and the trailing 0 is passed through as the reference's flags.
 */
class CreatePasswordFailedRef(receiver: Any?) : FunctionReferenceBase(
    2,
    receiver,
    MBRegisterAIOCreatePasswordActivity::class.java,
    decodeText(byteArrayOf()),
    decodeText(byteArrayOf()),
    0
), Function2 {

    /**
     * Throws ClassCastException if the bound receiver is not an
     * MBRegisterAIOCreatePasswordActivity; both arguments reach the activity unchanged.
     */
    fun invoke(p1: Int, p2: String) {
        (this.receiver as MBRegisterAIOCreatePasswordActivity).onCreatePasswordFailed(p1, p2)
    }

    /**
     * p1 may be any Number and is narrowed with toInt, so a Long or Double is truncated; a null p2
     * or a non-String fails the cast before the activity is called.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke((p1 as Number).toInt(), p2 as String)
        return Unit.INSTANCE
    }

    private companion object {
        /**
         * The caller's array is changed by the in-place decode; interning makes equal decoded
         * texts share one String instance.
         */
        private fun decodeText(bArr: ByteArray): String {
            TEA_Mini_Dec_01(bArr, byteArrayOf())
            return String(bArr, Charsets.UTF_8).intern()
        }

        // Decodes [input] in place with [key]; the work is spread over a flattened state machine.
        private fun TEA_Mini_Dec_01(input: ByteArray, key: ByteArray) {
            // data, and later buf, alias input, so every write to buf lands in the caller's array.
            val data = input
            lateinit var keyBuf: ByteArray
            var pos = 0
            var tailIdx = 0
            var tail = 0
            var state = -1389089525
            lateinit var buf: ByteArray
            while (true) {
                val hi = state ushr 8
                var flag = 1
                val folded = hi - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or hi)
                val selector = (folded and 2) or (-2104218099 - folded)
                // Default next state for any case that continues without choosing its own.
                state = 1522413725
                // Cases that leave the when without continue fall through to the bottom
                // assignment, which sets state to -90985124.
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // Handles one 4-byte group at pos. With pos a multiple of 4, idx1 = pos +
                        // 1 - (pos and 1) and idx2 = pos + 2 - (pos and 2), so pos 8 gives 9 and
                        // 10; idx3 comes from BitMixer4.
                        val idx3 = BitMixer4.mix(pos and 0x7ef3fee8, pos, 3, 0x7ef3feeb and pos)
                        val k3 = keyBuf[idx3].toInt()
                        val notPos = -1 - pos
                        val idx2 = pos + 3 + (notPos or 0xfffffffd.toInt())
                        val k2 = keyBuf[idx2].toInt()
                        // (b and 0xff).inv() always has bits 8 and 16 set, so the multiplier here
                        // is exactly 0x10000, and it is 0x100 for k1; k3 and d3 move up 24 bits
                        // through the multiply identity.
                        val k2Shifted = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                        val keyHigh = k2Shifted - 1 -
                                (((k3 and 0x1000000) * (k3 or 0x1000000) + (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)).inv() or k2Shifted)
                        val idx1 = pos + 2 + (notPos or 0xfffffffe.toInt())
                        val k1 = keyBuf[idx1].toInt()
                        val k1Shifted = (k1 and 0xff) * ((k1 and 0xff).inv() and 0x100)
                        val keyUpper = ((k1Shifted.inv() or 0x7003ce98 or keyHigh) - ((k1Shifted and 0x7003ce98) or keyHigh)).inv()
                        // Masking to 0..255 stops a negative byte from spreading ones into the
                        // upper bits before the merge.
                        val k0 = keyBuf[pos].toInt() and 0xff
                        val keyWord = BitOps.combine(keyUpper, k0, 1, (-1 - keyUpper) or (-1 - k0))
                        val d3 = buf[idx3].toInt()
                        val d3Shifted = (d3 and 0x1000000) * (d3 or 0x1000000) + (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                        val d2 = buf[idx2].toInt()
                        val d2Shifted = (d2 and 0xff) * ((d2 and 0xff).inv() and 0x10000)
                        val dataHigh = ((d3Shifted or (d2Shifted.inv() or 0x6d04865b)) - ((d2Shifted and 0x6d04865b) or d3Shifted)).inv()
                        val d1 = buf[idx1].toInt()
                        val d1Shifted = (d1 and 0xff) * ((d1 and 0xff).inv() and 0x100)
                        val dataUpper = BitMixer4.mix(dataHigh.inv() and 0xa2169ab9.toInt() and d1Shifted, d1Shifted, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and d1Shifted)
                        val d0 = buf[pos].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or d0) - ((dataUpper and 0xcb4557bf.toInt()) or d0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with Double.NaN is false, so the chain yields 1, 1 ushr
                        // 31 is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val word = WordMixer.merge(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The merged word goes back little-endian into the same four positions it
                        // was read from.
                        buf[pos] = word.toByte()
                        buf[idx1] = (word ushr 8).toByte()
                        buf[idx2] = (word ushr 16).toByte()
                        buf[idx3] = (word ushr 24).toByte()
                        // Adds 4 when pos is a multiple of 4: pos 0 gives 4 + 0, and pos 4 gives 0
                        // + 8.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = buf.size
                        val negRem = 0 - buf.size % 4
                        val posL = pos.toLong()
                        val limit = IndexMath4.compute(0, (length and 2) or OffsetMath.offset(negRem, -4, 1, length), negRem * 3, 1).toLong()
                        // While pos is below limit, the default state is kept and the next group
                        // is handled. Once pos reaches limit, the later assignment, 2143844109, is
                        // the one kept.
                        val below = (if (posL < limit) -1 else if (posL == limit) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val length = buf.size
                        // offset is tailIdx, and target = 2(length and not offset) - (length xor
                        // offset) = length - offset, so length 7 and tailIdx 3 give 4. The index
                        // for other works out to the same value.
                        val offset = 0 - (0 - tailIdx)
                        val notOffset = offset.inv()
                        val target = (length and notOffset) * 2 - (length xor offset)
                        val current = keyBuf[target].toInt()
                        val len2 = buf.size
                        val other = keyBuf[(notOffset and len2) - (offset and len2.inv())].toInt()
                        // xor plus twice the and is addition, so the byte becomes other + current
                        // modulo 256.
                        keyBuf[target] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = buf.size
                        val negTail = 0 - tail
                        // A comparison with NaN never yields -1, so flag stays 1 and the next
                        // state is -2024148284.
                        val probe = keyBuf[(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)].toInt().toDouble()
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
                        tailIdx = tail
                        continue
                    }
                    52657964 -> {
                        // tail counts the bytes after the last whole group (0 to 3). With none
                        // left, the state moves straight on.
                        tail = buf.size % 4
                        val tailL = tail.toLong()
                        if (((if (tailL < 1L) -1 else if (tailL == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = input.size
                        val negRem = 0 - input.size % 4
                        // The left side equals length + negRem, the length rounded down to a
                        // multiple of 4: 7 gives 4 and 3 gives 0. At 0 there is no whole group, so
                        // flag drops to 0.
                        if ((length xor negRem.inv()) + (length or negRem) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // These bindings run on both branches, after the state has been chosen.
                        keyBuf = key
                        buf = data
                        pos = 0
                        continue
                    }
                    // The only exit from the loop.
                    773710557 -> return
                    1276874167 -> {
                        val length = buf.size
                        val negIdx = 0 - tailIdx
                        val offset = 0 - negIdx
                        val len1 = buf.size
                        val combined = offset or len1
                        val current = buf[IndexMixer2.blend(offset, 2, combined, len1 xor offset xor combined)].toInt()
                        val len2 = buf.size
                        val keyByte = keyBuf[IndexMath4.compute(0, OffsetMath.offset(negIdx, -4, 1, len2) or (len2 and 2), negIdx * 3, 1)].toInt()
                        // The written index is length - tailIdx, and (k or c)*2 - k - c equals k
                        // xor c, so that byte becomes keyByte xor current.
                        buf[(length and offset.inv()) * 2 - (length xor offset)] =
                            ((((keyByte or current).toByte() * 2).toByte() - keyByte.toByte()).toByte() - current.toByte()).toByte()
                        // Works out to tailIdx - 1: tailIdx 3 gives 2.
                        tail = (0xc8b636a xor tailIdx) + (tailIdx or 0xf3749c95.toInt()) * 2 - -210461547
                        val idxL = tailIdx.toLong()
                        // The test uses the old tailIdx; when it is below 2, the state moves on to
                        // -1993570078.
                        if (((if (idxL < 2L) -1 else if (idxL == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Any key that matches no case is sent to -1993570078.
                        state = -1993570078
                        continue
                    }
                }
                state = -90985124
            }
        }
    }
}
