/*
 * Wraps MBProductDetailActivity.onPostFastTrackPurchaseSuccessSuccess as a no-argument () -> Unit
 * bound to a receiver, passing arity 0 to FunctionReferenceImpl. Its name and signature strings
 * come from decodeSub06, which decodes a byte array in place through decryptSub06 and interns the
 * UTF-8 result. decryptSub06 loops over a state integer: a setup branch binds key and data, a word
 * branch XORs little-endian 4-byte key and data words and then adjusts the result with constants,
 * and tail branches XOR leftover bytes one at a time. The cast in invoke requires the receiver to
 * be an MBProductDetailActivity.
 */
package com.misazo.activity.mobile.ui.activity.product

import bitcombine.Combiner
import bitfold.Folder
import bitmix.Mixer
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl

class PurchaseSuccessCallback(obj: Any?) :
    FunctionReferenceImpl(0, obj, MBProductDetailActivity::class.java, decodeSub06(), decodeSub06(), 0),
    () -> Unit {

    /**
     * Calls the activity's success handler with no arguments; a receiver of another type makes the
     * cast throw ClassCastException.
     */
    override fun invoke() {
        (receiver as MBProductDetailActivity).onPostFastTrackPurchaseSuccessSuccess()
    }

    companion object {
        /**
         * Decodes into the locally created array, then builds a UTF-8 String and interns it, so
         * both constructor arguments share one pooled instance.
         */
        private fun decodeSub06(): String {
            val data = byteArrayOf()
            decryptSub06(data, byteArrayOf())
            return (String(data, StandardCharsets.UTF_8) as java.lang.String).intern()
        }

        /** Decrypts [data] in place with [key]; the control flow is a flattened state machine. */
        private fun decryptSub06(data: ByteArray, key: ByteArray) {
            // buffer and keyBytes stay unset until the setup branch runs; kBase and mask4 track
            // trailing-byte offsets from the end, and kIdx walks the whole 4-byte words.
            lateinit var buffer: ByteArray
            var kBase = 0
            var kIdx = 0
            var mask4 = 0
            var state = -894652659
            lateinit var keyBytes: ByteArray
            while (true) {
                // high is state shl 24, and shifted + high − (shifted and high) is shifted or
                // high, which is state rotated right by 8; the selector then adds constants
                // through similar identities.
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = shifted + high - (shifted and high)
                val selectorBase = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                var fallback = 145880015
                // state and flag are reset every pass; branches without continue reach the final
                // assignment after the when, and an unmatched selector goes to the else branch.
                state = 1298988808
                var flag = 1
                when (selectorBase - 1434379843 + (selectorBase.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // target and the second key index both reduce to length − kBase, and 2 *
                        // (a and b.inv()) − (a xor b) is a − b, so with b = −current the key byte
                        // becomes twice its value.
                        val length = buffer.size
                        val negTail = 0 - kBase
                        val notNegTail = negTail.inv()
                        val target = (length or negTail) - (0x23ed3929 and notNegTail and length) +
                            ((0x23ed3929 or negTail) and length)
                        val current = keyBytes[target].toInt()
                        val lengthAgain = buffer.size
                        val other = keyBytes[(notNegTail xor lengthAgain) + (negTail or lengthAgain) * 2 + 1].toInt()
                        val negCurrent = 0 - current
                        keyBytes[target] = (2 * (other and negCurrent.inv()) - (other xor negCurrent)).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // idx3 = kIdx + 3 and idx2 = kIdx + 2 while kIdx is a multiple of four;
                        // idx1 comes from Combiner.combine, and the same indices address both key
                        // and buffer.
                        val idx3 = kIdx - 1 - (kIdx or 0xfffffffc.toInt())
                        val k3 = keyBytes[idx3].toInt()
                        val k3High = (k3 and 0x1000000) * (k3 or 0x1000000) +
                            (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                        val idx2 = kIdx + 3 + ((-1 - kIdx) or 0xfffffffd.toInt())
                        val k2 = keyBytes[idx2].toInt()
                        val k2Shifted = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                        val k32 = ((k3High or (k2Shifted.inv() or 0x45bca602)) - ((0x45bca602 and k2Shifted) or k3High)).inv()
                        val idx1 = Combiner.combine(0x29123d34 and kIdx, kIdx, 1, 0x29123d35 and kIdx)
                        val k1 = keyBytes[idx1].toInt()
                        // (k32.inv() and y) + k32 is k32 or y, and x − 1 − (y.inv() or x) is x or
                        // y, so keyWord ors the shifted key bytes together with k0 as the low
                        // byte.
                        val k321 = (k32.inv() and (k1 and 0xff) * ((k1 and 0xff).inv() and 0x100)) + k32
                        val keyWord = k321 - 1 - ((keyBytes[kIdx].toInt() and 0xff).inv() or k321)
                        val d3 = buffer[idx3].toInt()
                        val d3High = (d3 and 0x1000000) * (d3 or 0x1000000) +
                            (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                        val d2 = buffer[idx2].toInt()
                        val d2Shifted = (d2 and 0xff) * ((d2 and 0xff).inv() and 0x10000)
                        val d32 = ((d3High or (d2Shifted.inv() or 0xe56f6087.toInt())) -
                            ((0xe56f6087.toInt() and d2Shifted) or d3High)).inv()
                        val d1 = buffer[idx1].toInt()
                        val d1Shifted = (d1 and 0xff) * ((d1 and 0xff).inv() and 0x100)
                        val d0 = buffer[kIdx].toInt() and 0xff
                        // dataWord is d1Shifted or d32 with d0 or-ed in: (x and d0.inv()) + d0
                        // equals x or d0.
                        val dataWord = ((d1Shifted + d32 - (d1Shifted and d32)) and d0.inv()) + d0
                        // Each comparison against NaN is false, so the shift is 1 ushr 31 = 0 and
                        // keyShifted is keyWord; a + b − 2 * (a and b) then makes xored equal
                        // keyShifted xor dataWord.
                        val keyDouble = keyWord.toDouble()
                        val keyShifted = keyWord shl
                            ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val xored = keyShifted + dataWord - (keyShifted and dataWord) * 2
                        val result = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        // The four result bytes go back to kIdx, idx1, idx2 and idx3, low byte
                        // first.
                        buffer[kIdx] = result.toByte()
                        buffer[idx1] = (result ushr 8).toByte()
                        buffer[idx2] = (result ushr 16).toByte()
                        buffer[idx3] = (result ushr 24).toByte()
                        // kIdx advances by 4; limit is length + (−length % 4), e.g. 10 − 2 = 8, so
                        // words start at 0 and 4 for a 10-byte buffer and bytes 8 and 9 stay
                        // outside the word loop.
                        kIdx = (kIdx xor 4) + (kIdx and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = kIdx.toLong()
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val more = (position.compareTo(limit) ushr 31) and 1
                        if (more != 0) {
                            fallback = 196573321
                        }
                        if (more != 0) {
                            state = -826922365
                            continue
                        }
                        state = fallback
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        // probe reads the key at length − mask4; as a NaN comparison it never
                        // counts as ≤ −1, so flag stays 1 and kBase takes mask4.
                        val length = buffer.size
                        val negNext = 0 - mask4
                        val probe = keyBytes[(length xor negNext) + (length and negNext) * 2].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) -34715366 else 196573321
                        kBase = mask4
                        continue
                    }
                    614184219 -> {
                        // current and keyByte both come from index length − kBase, and k + c − 2 *
                        // (k and c) is k xor c; the write position comes from Folder.fold over
                        // Mixer.mix.
                        val length = buffer.size
                        val negTail = 0 - kBase
                        val combined = Mixer.mix(negTail, -4, 1, length)
                        val lengthAgain = buffer.size
                        val current = buffer[(lengthAgain xor negTail) + (lengthAgain and negTail) * 2].toInt()
                        val lengthThird = buffer.size
                        val tail = 0 - negTail
                        val keyByte = keyBytes[(tail.inv() and lengthThird) * 2 - (lengthThird xor tail)].toInt()
                        buffer[Folder.fold(0, (length and 2) or combined, negTail * 3, 1)] =
                            (keyByte + current - 2 * (keyByte and current)).toByte()
                        mask4 = (0xebda5001.toInt() or kBase) + (0x1425affe or kBase)
                        // When kBase is 2 or more the loop continues with the preset state;
                        // otherwise the assignment after the when decides the next branch.
                        val more = (kBase.toLong().compareTo(2L) ushr 31) and 1
                        if (more != 0) {
                            state = 196573321
                        }
                        if (more == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        // (L xor r) − 2 * (L.inv() and r) equals L − r, so a size under four
                        // clears flag and skips the word loop, while size 8 gives 8 > 0.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            fallback = 196573321
                        }
                        state = if (flag != 0) -826922365 else fallback
                        // key and data are bound by reference, so all later writes land in the
                        // caller's arrays.
                        keyBytes = key
                        buffer = data
                        kIdx = 0
                        continue
                    }
                    1888416065 -> {
                        // A remainder of zero sets state 196573321 and falls through; any other
                        // remainder continues with the preset state.
                        mask4 = buffer.size % 4
                        val none = (mask4.toLong().compareTo(1L) ushr 31) and 1
                        if (none != 0) {
                            state = 196573321
                        }
                        if (none == 0) {
                            continue
                        }
                    }
                    else -> {
                        state = 196573321
                        continue
                    }
                }
                state = -518432968
            }
        }
    }
}
