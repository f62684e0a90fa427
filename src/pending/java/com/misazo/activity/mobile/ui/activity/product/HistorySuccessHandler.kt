/*
 * Binds an `MBMovieGridListActivity` into a one-argument function reference whose `invoke` hands a
 * `List<ProductProgress>` to `onLoadHistorySuccess`. Its name and signature strings are built by
 * `xorInplaceDecrypt01`, then decoded as UTF-8 and interned. That routine is a state loop: setup
 * stores the buffer and key, a step case XORs one byte per pass, and a terminal case returns.
 */
package com.misazo.activity.mobile.ui.activity.product

import unnamed.ProductProgress
import kotlin.jvm.internal.FunctionReferenceImpl as uc6
import kotlin.jvm.functions.Function1

class HistorySuccessHandler(obj: Any?) : uc6(1, obj, MBMovieGridListActivity::class.java, decodeFirst(), decodeSecond(), 0), Function1<List<ProductProgress>, Unit> {
    /**
     * The cast on `receiver` throws `ClassCastException` if the bound object is not an
     * `MBMovieGridListActivity`.
     */
    override fun invoke(p1: List<ProductProgress>) = (receiver as MBMovieGridListActivity).onLoadHistorySuccess(p1)
}

private fun decodeFirst(): String {
    val bytes = byteArrayOf()
    xorInplaceDecrypt01(bytes, byteArrayOf())
    return String(bytes, Charsets.UTF_8).intern()
}
private fun decodeSecond(): String {
    val bytes = byteArrayOf()
    xorInplaceDecrypt01(bytes, byteArrayOf())
    return String(bytes, Charsets.UTF_8).intern()
}

// Flattened state machine: every pass derives the branch key from the current state.
private fun xorInplaceDecrypt01(buf: ByteArray, key: ByteArray) {
    var keyBytes: ByteArray? = null
    var pos = 0
    var nextPos = 0
    var state = -1850458006
    var target: ByteArray? = null
    while (true) {
        val shifted = state ushr 8
        var proceed = 1
        // rotates the state right by 8 bits
        val rotated = shifted - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shifted)
        val branch = -1700147435 - ((rotated and 2) or (2028104049 - rotated))
        state = -1396193641
        when (0xaebb822b.toInt() xor (branch.inv() + (branch or 1) * 2)) {
            -1940167324 -> {
                val keyArr = keyBytes!!
                val current = keyArr[pos]
                val negated = 0 - current
                // Rewrites the key byte at `pos` in place using only its own value and its
                // negation.
                keyArr[pos] = ((current.toInt() and negated.inv()).toByte() - (current.toInt().inv() and negated).toByte()).toByte()
                state = 614229416
            }
            -360299937 -> {
                val value = keyBytes!![nextPos].toDouble()
                // Comparisons with NaN are always false, so this yields 1 and `proceed` stays 1.
                if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                    proceed = 0
                }
                if (proceed == 0) {
                    state = 427928065
                }
                if (proceed != 0) {
                    state = 614229416
                }
                pos = nextPos
            }
            399486784 -> return
            585276366 -> {
                // Setup case. `target`, `keyBytes` and `nextPos` are assigned below whatever the
                // size check decides.
                if (buf.size <= 0) {
                    proceed = 0
                }
                if (proceed != 0) {
                    state = 1985663266
                } else {
                    state = -1396193641
                }
                target = buf
                keyBytes = key
                nextPos = 0
            }
            1733787683 -> {
                val out = target!!
                val current = out[pos]
                val keyByte = keyBytes!![pos]
                // `(k + c) - 2*(k and c)` equals `k xor c`, so each buffer byte is XORed with the
                // key byte at the same index.
                out[pos] = ((keyByte + current).toByte() - ((keyByte.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                // `xor` plus twice `and` is addition, so `nextPos` is `pos + 1`; 3 becomes `2 + 2
                // = 4`.
                nextPos = (pos xor 1) + (pos and 1) * 2
                val nextLong = nextPos.toLong()
                val sizeLong = out.size.toLong()
                // Another pass of this case follows only while `nextPos` is below the buffer size.
                state = if (((if (nextLong < sizeLong) -1 else if (nextLong == sizeLong) 0 else 1) ushr 31 and 1) != 0) {
                    1985663266
                } else {
                    -1396193641
                }
            }
            else -> state = -1396193641
        }
    }
}
