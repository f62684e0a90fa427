/*
 * Adapts MBProductDetailActivity.onPostFastTrackPurchaseSuccessFailed into a two-argument (Int,
 * String) -> Unit function object bound to a given receiver. The constructor hands
 * FunctionReferenceImpl an arity of 2, the receiver, the activity class and two strings from
 * decodeAdd05. decodeAdd05 runs decryptAdd05 over a byte array in place and interns the UTF-8
 * result. decryptAdd05 keeps its progress in local variables and loops, picking a branch from a
 * state integer each pass: one branch binds the arrays, one rewrites whole 4-byte little-endian
 * words, and others handle the trailing bytes when the length is not a multiple of four.
 */
package com.misazo.activity.mobile.ui.activity.product

import bitfold.Folder
import bitjoin.Joiner
import bitmerge.Merger
import bitmix.Mixer
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 matches the (Int, String) parameters of invoke; decodeAdd05 is called twice, once for
 * the name argument and once for the signature argument.
 */
class PurchaseFailureCallback(obj: Any?) :
    FunctionReferenceImpl(2, obj, MBProductDetailActivity::class.java, decodeAdd05(), decodeAdd05(), 0),
    (Int, String) -> Unit {

    /**
     * Forwards both arguments unchanged to the receiver given to the constructor; a receiver of
     * any other type makes the cast throw ClassCastException.
     */
    override fun invoke(code: Int, message: String) {
        (receiver as MBProductDetailActivity).onPostFastTrackPurchaseSuccessFailed(code, message)
    }

    companion object {
        /**
         * Creates the data and key arrays locally and decodes in place, then builds a UTF-8 String
         * and interns it, so both constructor arguments get the pooled instance.
         */
        private fun decodeAdd05(): String {
            val data = byteArrayOf()
            decryptAdd05(data, byteArrayOf())
            return (String(data, StandardCharsets.UTF_8) as java.lang.String).intern()
        }

        /** Decrypts [data] in place with [key]; the control flow is a flattened state machine. */
        private fun decryptAdd05(data: ByteArray, key: ByteArray) {
            // buffer and keyBytes are lateinit because only the setup branch assigns them; a
            // branch that read them before that pass would throw
            // UninitializedPropertyAccessException.
            lateinit var buffer: ByteArray
            // mask4 holds a trailing-byte offset (size % 4, later kBase − 1), kBase copies it for
            // the current tail step, and kIdx is the offset of the 4-byte word in progress.
            var mask4 = 0
            var kBase = 0
            var kIdx = 0
            var state = -1003175592
            lateinit var keyBytes: ByteArray
            while (true) {
                // Whichever value bit 24 of state has, exactly one product is non-zero and equals
                // state shl 24; the selector is then mixed from that and state ushr 8 by bit
                // arithmetic.
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = ((shifted.inv() or 0xbeb383ec.toInt() or high) -
                    ((shifted and 0xbeb383ec.toInt()) or high)).inv()
                val selectorBase = -1171264002 - ((merged and 2) or (-130029571 - merged))
                // state is reset before each dispatch; a branch that ends without continue, or an
                // unmatched selector, reaches the assignment after the when.
                state = -1216566512
                var fallback = 935800592
                when (0xbdd888e4.toInt() xor (selectorBase.inv() + (selectorBase or 1) * 2)) {
                    -1922532006 -> {
                        // probe is compared only against NaN, so both tests are false, the
                        // comparison value is 1 and the first state assignment is taken whenever
                        // the key read succeeds.
                        val length = buffer.size
                        val negNext = 0 - mask4
                        val probe = keyBytes[Folder.fold(0, (length and 2) or Mixer.mix(negNext, -4, 1, length), negNext * 3, 1)]
                            .toInt().toDouble()
                        if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        // kBase takes the trailing count so the tail steps below index back from
                        // the end of the buffer.
                        kBase = mask4
                        continue
                    }
                    -1486048729 -> {
                        // The test computes length − remainder via a − b = (a and b.inv()) −
                        // (a.inv() and b); size 10 gives 10 − 2 = 8 > 0, so the word loop runs,
                        // while size 3 gives 0 and skips it.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        val hasBlocks = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) 0 else 1
                        if (hasBlocks != 0) {
                            fallback = -1515449616
                        }
                        state = if (hasBlocks != 0) fallback else -10521562
                        // Binding happens after the state is chosen; buffer and keyBytes alias
                        // data and key, so every later write lands in the caller's arrays.
                        keyBytes = key
                        buffer = data
                        kIdx = 0
                        continue
                    }
                    -497756741 -> {
                        // Both key indices reduce to length − kBase (the masked sum equals negTail
                        // + lengthAgain), and the stored expression reduces to other + current, so
                        // this step doubles that key byte, wrapped by toByte.
                        val length = buffer.size
                        val negTail = 0 - kBase
                        val target = (length or negTail) * 2 - (length xor negTail)
                        val current = keyBytes[target].toInt()
                        val lengthAgain = buffer.size
                        val other = keyBytes[(negTail or lengthAgain) - (0x45569591 and negTail.inv() and lengthAgain) +
                            ((0x45569591 or negTail) and lengthAgain)].toInt()
                        keyBytes[target] = ((other xor current.inv()) + 2 * (other or current) + 1).toByte()
                    }
                    256719606 -> {
                        // With kIdx a multiple of four, kIdx or 0xfffffffc is −4, so idx3 = kIdx +
                        // 3; likewise idx2 = kIdx + 2 and idx1 = kIdx + 1, so words are read
                        // little-endian from kIdx.
                        val idx3 = kIdx - 1 - (kIdx or 0xfffffffc.toInt())
                        val k3 = keyBytes[idx3].toInt()
                        // Same trick as for state: k3High is k3 shl 24, and each (x and 0xff) *
                        // (x.inv() and 0x100) form is the byte x shifted left by 8, or by 16 for
                        // the 0x10000 variant.
                        val k3High = (k3 and 0x1000000) * (k3 or 0x1000000) +
                            (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                        val idx2 = kIdx + 2 - (kIdx and 2)
                        val k2 = keyBytes[idx2].toInt()
                        val k2Shifted = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                        val k32 = Merger.merge(k2Shifted, k3High, 1, (-1 - k2Shifted) or (-1 - k3High))
                        val idx1 = kIdx + 2 + ((-1 - kIdx) or 0xfffffffe.toInt())
                        val k1 = keyBytes[idx1].toInt()
                        val k1Shifted = (k1 and 0xff) * ((k1 and 0xff).inv() and 0x100)
                        val k321 = k1Shifted - 1 - (k32.inv() or k1Shifted)
                        val k0 = keyBytes[kIdx].toInt() and 0xff
                        val keyWord = ((k0 or (k321.inv() or 0xd2faa664.toInt())) -
                            ((k321 and 0xd2faa664.toInt()) or k0)).inv()
                        val d3 = buffer[idx3].toInt()
                        val d2 = buffer[idx2].toInt()
                        val d2Shifted = (d2 and 0xff) * ((d2 and 0xff).inv() and 0x10000)
                        val d1 = buffer[idx1].toInt()
                        val d1Shifted = (d1 and 0xff) * ((d1 and 0xff).inv() and 0x100)
                        val d0 = buffer[kIdx].toInt() and 0xff
                        val d3High = (d3 and 0x1000000) * (d3 or 0x1000000) +
                            (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                        // Both comparisons with NaN are false, so the compare yields 1, 1 ushr 31
                        // is 0, and keyShifted equals keyWord.
                        val keyDouble = keyWord.toDouble()
                        val keyShifted = keyWord shl
                            ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val d3Adjusted = -659933419 - ((1983400305 - d3High) or (d3High and 2))
                        val d32 = (d3Adjusted xor d2Shifted.inv()) + (d3Adjusted or d2Shifted) * 2 + 1
                        val d320 = (d32 xor d0) + (d32 and d0) * 2
                        val dataWord = (d320 or d1Shifted) - (0x8249843b.toInt() and d1Shifted.inv() and d320) +
                            ((d1Shifted or 0x8249843b.toInt()) and d320)
                        val result = Joiner.join(keyShifted or dataWord, 2, keyShifted, dataWord)
                        // The result word is written back low byte first into the same four
                        // positions it was read from.
                        buffer[kIdx] = result.toByte()
                        buffer[idx1] = (result ushr 8).toByte()
                        buffer[idx2] = (result ushr 16).toByte()
                        buffer[idx3] = (result ushr 24).toByte()
                        // (x xor 4) + (x and 4) * 2 equals x + 4; limit reduces to size − size %
                        // 4, so for size 10 the word step runs at kIdx 0 and 4 and stops once kIdx
                        // reaches 8.
                        kIdx = (kIdx xor 4) + (kIdx and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = kIdx.toLong()
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val more = (position.compareTo(limit) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // mask4 below 1 means the size is a multiple of four and no trailing bytes
                        // remain; otherwise a different next state is set.
                        mask4 = buffer.size % 4
                        val none = (mask4.toLong().compareTo(1L) ushr 31) and 1
                        if (none == 0) {
                            state = 935800592
                        }
                        if (none != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    // The only exit from the loop.
                    1870596681 -> return
                    1879000533 -> {
                        // All three indices reduce to length − kBase, and the stored value reduces
                        // to keyByte xor current: for even k, k.inv() + 2 * (k or 1) is k + 1, for
                        // odd k it is k − 1, and xor 1 undoes either.
                        val length = buffer.size
                        val negTail = 0 - kBase
                        val tail = 0 - negTail
                        val spread = tail or length
                        val lengthAgain = buffer.size
                        val current = buffer[(tail xor lengthAgain) - (lengthAgain.inv() and tail) * 2].toInt()
                        val lengthThird = buffer.size
                        val keyByte = keyBytes[(negTail or lengthThird) * 2 - (lengthThird xor negTail)].toInt()
                        buffer[spread - tail * 2 + (length xor tail xor spread)] =
                            ((keyByte.inv() + 2 * (keyByte or 1)) xor current xor 1).toByte()
                        // kBase.inv() + kBase * 2 is kBase − 1, so kBase 3 gives mask4 2; the next
                        // state then depends on whether kBase is below 2.
                        mask4 = kBase.inv() + kBase * 2
                        val more = (kBase.toLong().compareTo(2L) ushr 31) and 1
                        if (more == 0) {
                            state = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                }
                state = 935800592
            }
        }
    }
}
