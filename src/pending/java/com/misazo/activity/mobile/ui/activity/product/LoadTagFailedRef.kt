/*
 * Wraps MBMovieGridListActivity.onLoadTagFailed as a two-argument function object. The generic
 * invoke casts its arguments to Int and String and passes them to the typed invoke, which calls
 * the receiver's method. The superclass receives the arity 2, the bound receiver, the owner class
 * and two interned strings built at construction by the companion's in-place byte routine. That
 * routine loops on an integer state; its branches rewrite the buffer in four-byte words, then the
 * leftover one to three bytes, using a key array, until one branch returns.
 */
package com.misazo.activity.mobile.ui.activity.product

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import unnamed.BitOps
import unnamed.IndexMath4
import unnamed.OffsetMath
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.BitMixer3
import kotlin.jvm.functions.Function2

/**
 * The receiver must be a MBMovieGridListActivity when invoked, because the typed invoke casts it
 * unchecked; any other object throws ClassCastException.
 */
class LoadTagFailedRef(receiver: Any?) : FunctionReferenceBase(
    2,
    receiver,
    MBMovieGridListActivity::class.java,
    run {
        val bs = byteArrayOf()
        xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
        String(bs, StandardCharsets.UTF_8).intern()
    },
    run {
        val bs1 = byteArrayOf()
        xorInplace_ADD_Decrypt_05(bs1, byteArrayOf())
        String(bs1, StandardCharsets.UTF_8).intern()
    },
    0
), Function2<Any?, Any?, Any?> {

    fun invoke(code: Int, message: String) {
        val bs = byteArrayOf(-36, 58)
        xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        String(bs, charset).intern()
        (receiver as MBMovieGridListActivity).onLoadTagFailed(code, message)
    }

    // p1 must be a non-null Number, truncated by toInt (404.7 becomes 404), and p2 a non-null
    // String; otherwise the casts throw before the activity is reached.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke((p1 as Number).toInt(), p2 as String)
        return Unit.INSTANCE
    }

    companion object {
        // Decrypts data in place with the key bytes, driven by an obfuscated state machine.
        private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            val input = data
            var buffer: ByteArray? = null
            var tail = 0
            var tailIndex = 0
            var pos = 0
            // Each pass derives the branch selector only from the previous state, then resets
            // state before the when, so the value a branch assigns decides the next branch.
            var state = -1003175592
            var keyBuf: ByteArray? = null
            while (true) {
                // hiBit, shifted and folded mix bits of state, and the xor at the when maps the
                // result onto a branch constant; results matching none fall to the else branch.
                val hiBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = ((shifted.inv() or 0xbeb383ec.toInt() or hiBit) - ((shifted and 0xbeb383ec.toInt()) or hiBit)).inv()
                val selector = -1171264002 - ((folded and 2) or (-130029571 - folded))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer!!.size
                        val negTail = 0 - tail
                        val d = keyBuf!![IndexMath4.index(0, (length and 2) or OffsetMath.offset(negTail, -4, 1, length), negTail * 3, 1)].toDouble()
                        // No comparison with NaN is true, so the inner expression is 1, the test
                        // is never less than or equal to -1, and this branch always sets state to
                        // 935800592.
                        if ((if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        tailIndex = tail
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        // remainder is data.size % 4, and the test computes length minus
                        // remainder, so hasWords is 1 only when at least one full word exists:
                        // size 6 gives 6 - 2 = 4 (words), size 3 gives 0 (none).
                        val remainder = 0 - (0 - data.size % 4)
                        val hasWords: Int
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            hasWords = 0
                        } else {
                            hasWords = 1
                        }
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        keyBuf = key
                        buffer = input
                        pos = 0
                        continue
                    }
                    -497756741 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        // keyIndex works out to size - tailIndex, the same position the
                        // trailing-byte branch writes in buffer.
                        val keyIndex = (length or negIndex) * 2 - (length xor negIndex)
                        val b = keyBuf!![keyIndex]
                        val length1 = buffer.size
                        val b1 = keyBuf[(negIndex or length1) - (0x45569591 and negIndex.inv() and length1) + ((negIndex or 0x45569591) and length1)]
                        // The expression reduces to b1 + b plus wrapping modulo 256, so the key
                        // byte becomes the sum of itself and the byte at the second index.
                        keyBuf[keyIndex] = (((b1.toInt() xor b.toInt().inv()).toByte() + (2 * (b1.toInt() or b.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // For pos a multiple of 4 these give idx3 = pos + 3, idx2 = pos + 2 and
                        // idx1 = pos + 1; pos = 8 uses bytes 8, 9, 10 and 11.
                        val idx3 = pos - 1 - (pos or 0xfffffffc.toInt())
                        val b = keyBuf!![idx3]
                        val keyB3 = (b.toInt() and 0x1000000) * (b.toInt() or 0x1000000) + (b.toInt() and 0xfeffffff.toInt()) * (b.toInt().inv() and 0x1000000)
                        val idx2 = pos + 2 - (pos and 2)
                        val b1 = keyBuf[idx2]
                        val keyB2 = (b1.toInt() and 0xff) * ((b1.toInt() and 0xff).inv() and 0x10000)
                        val keyB23 = BitOps.combine(keyB2, keyB3, 1, (-1 - keyB2) or (-1 - keyB3))
                        val idx1 = pos + 2 + ((-1 - pos) or 0xfffffffe.toInt())
                        val b2 = keyBuf[idx1]
                        val keyB1 = (b2.toInt() and 0xff) * ((b2.toInt() and 0xff).inv() and 0x100)
                        val keyB123 = keyB1 - 1 - (keyB23.inv() or keyB1)
                        // keyB0 and keyB1 place key bytes in bits 0-7 and 8-15 (keyB1 is the byte
                        // times 256), and keyB2 does the same for bits 16-23; the data bytes below
                        // follow the same pattern.
                        val keyB0 = keyBuf[pos].toInt() and 0xff
                        val keyWord = ((keyB0 or (keyB123.inv() or 0xd2faa664.toInt())) - ((keyB123 and 0xd2faa664.toInt()) or keyB0)).inv()
                        val b3 = buffer!![idx3]
                        val b4 = buffer[idx2]
                        val dataB2 = (b4.toInt() and 0xff) * ((b4.toInt() and 0xff).inv() and 0x10000)
                        val b5 = buffer[idx1]
                        val dataB1 = (b5.toInt() and 0xff) * ((b5.toInt() and 0xff).inv() and 0x100)
                        val dataB0 = buffer[pos].toInt() and 0xff
                        val dataB3 = (b3.toInt() and 0x1000000) * (b3.toInt() or 0x1000000) + (b3.toInt() and 0xfeffffff.toInt()) * (b3.toInt().inv() and 0x1000000)
                        val d = keyWord.toDouble()
                        // Comparing with NaN yields 1, and 1 ushr 31 is 0, so the shift is zero
                        // and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        val sum3 = -659933419 - ((1983400305 - dataB3) or (dataB3 and 2))
                        val sum32 = (sum3 xor dataB2.inv()) + (sum3 or dataB2) * 2 + 1
                        val sum320 = (sum32 xor dataB0) + (sum32 and dataB0) * 2
                        val dataWord = (sum320 or dataB1) - (0x8249843b.toInt() and dataB1.inv() and sum320) + ((dataB1 or 0x8249843b.toInt()) and sum320)
                        val word = BitMixer3.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The mixed word is stored back little-endian, lowest byte at pos and
                        // highest at idx3, overwriting the bytes it was read from.
                        buffer[pos] = word.toByte()
                        buffer[idx1] = (word ushr 8).toByte()
                        buffer[idx2] = (word ushr 16).toByte()
                        buffer[idx3] = (word ushr 24).toByte()
                        // This is pos + 4, and limit is length minus length % 4, so for length 10
                        // pos runs 0, 4, 8 and stops with two bytes left for the tail branches.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val l = pos.toLong()
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val more = ((if (l < limit) -1 else if (l == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // tail holds the leftover byte count, 0 to 3; size 10 gives 2, and noTail
                        // is 1 only when it is 0.
                        tail = buffer!!.size % 4
                        val l = tail.toLong()
                        val noTail = ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        // The read index, key index and write index all reduce to size -
                        // tailIndex, so each trailing byte is combined with the key byte at the
                        // same position.
                        val index = 0 - negIndex
                        val indexOrLength = index or length
                        val length1 = buffer.size
                        val b = buffer[(index xor length1) - (length1.inv() and index) * 2]
                        val length2 = buffer.size
                        val b1 = keyBuf!![(negIndex or length2) * 2 - (length2 xor negIndex)]
                        buffer[indexOrLength - index * 2 + (length xor index xor indexOrLength)] =
                            (((b1.toInt().inv().toByte() + (2 * (b1.toInt() or 1).toByte()).toByte()) xor b.toInt()) xor 1).toByte()
                        // This is tailIndex - 1, and done is 1 while tailIndex < 2; for size 10
                        // and tailIndex 2, position 8 is written first, then position 9.
                        tail = tailIndex.inv() + tailIndex * 2
                        val l = tailIndex.toLong()
                        val done = ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1
                        if (done == 0) {
                            state = 935800592
                        }
                        if (done != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                // Branches that do not continue, such as the key-update branch and the else
                // branch, resume from this fixed state.
                state = 935800592
            }
        }
    }
}
