/*
 * Binds an `MBMovieGridListActivity` into a one-argument function reference whose `invoke` passes
 * a `List<Product>` to `onLoadGenreSuccess`. The name and signature strings given to
 * `FunctionReferenceImpl` come from two decode helpers. Each helper rewrites a byte array in place
 * with `teaMiniDec01` and then interns its UTF-8 text. `teaMiniDec01` is one loop over an `Int`
 * state, with one `when` case chosen per pass. A setup step stores the buffer and key. A block
 * step rewrites 4-byte groups in turn. Tail steps walk the remaining `size % 4` bytes, and a final
 * case returns.
 */
package com.misazo.activity.mobile.ui.activity.product

import unnamed.BitCombiner
import unnamed.BitMixer
import unnamed.BitMixer3
import unnamed.IndexMath3
import unnamed.IndexMath4
import unnamed.IndexMixer
import unnamed.Product
import kotlin.jvm.internal.FunctionReferenceImpl as uc6
import kotlin.jvm.functions.Function1

/**
 * Arity 1 is passed with the bound object and owner class. `invoke` casts `receiver` to
 * `MBMovieGridListActivity`, so a bound object of another type throws `ClassCastException` on each
 * call.
 */
class GenreSuccessHandler(obj: Any?) : uc6(1, obj, MBMovieGridListActivity::class.java, decodeFirst(), decodeSecond(), 0), Function1<List<Product>, Unit> {
    override fun invoke(p1: List<Product>) = (receiver as MBMovieGridListActivity).onLoadGenreSuccess(p1)
}

/**
 * Transforms the array in place, then interns the UTF-8 string so equal values share one pooled
 * instance.
 */
private fun decodeFirst(): String {
    val bytes = byteArrayOf()
    teaMiniDec01(bytes, byteArrayOf())
    return String(bytes, Charsets.UTF_8).intern()
}
private fun decodeSecond(): String {
    val bytes = byteArrayOf()
    teaMiniDec01(bytes, byteArrayOf())
    return String(bytes, Charsets.UTF_8).intern()
}

// Flattened state machine: every pass derives the branch key from the current state.
private fun teaMiniDec01(buf: ByteArray, key: ByteArray) {
    // Alias of the input. The setup case stores it in `target` for all later cases.
    val source = buf
    var keyBytes: ByteArray? = null
    var pos = 0
    var tailIndex = 0
    var tailCount = 0
    var state = -1389089525
    var target: ByteArray? = null
    while (true) {
        val shifted = state ushr 8
        var proceed = 1
        // rotates the state right by 8 bits
        val rotated = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
        val branch = (rotated and 2) or (-2104218099 - rotated)
        // Fallback next state, kept by any case that leaves `state` untouched.
        state = 1522413725
        when (1911905970 - branch + ((1643061898 - branch).inv() and 0xeff9c3d8.toInt()) * 2) {
            -1823706763 -> {
                // Block case: four key bytes and four buffer bytes at `pos..pos+3` are combined.
                val keyArr = keyBytes!!
                val out = target!!
                val index3 = IndexMixer.mix(pos and 0x7ef3fee8, pos, 3, 0x7ef3feeb and pos)
                val key3 = keyArr[index3].toInt()
                val notPos = -1 - pos
                // `notPos or ~2` is `~(pos and 2)`, giving `pos + 2 - (pos and 2)`, which is `pos
                // + 2` for a multiple of 4. For example, `pos = 4` gives 6.
                val index2 = pos + 3 + (notPos or 0xfffffffd.toInt())
                val key2 = keyArr[index2]
                val key2Shifted = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                // The products equal `key3 * 0x1000000`. Then `a - 1 - (~b or a)` becomes `a + (b
                // and ~a)`, which is `a or b`, placing byte 2 at bits 16–23 and byte 3 at bits
                // 24–31.
                val keyHigh = key2Shifted - 1 - (((key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)).inv() or key2Shifted)
                // Reduces to `pos + 1 - (pos and 1)`, which is `pos + 1` for even `pos`.
                val index1 = pos + 2 + (notPos or 0xfffffffe.toInt())
                val key1 = keyArr[index1]
                val key1Shifted = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                val keyUpper = ((key1Shifted.inv() or 0x7003ce98 or keyHigh) - ((key1Shifted and 0x7003ce98) or keyHigh)).inv()
                val key0 = keyArr[pos].toInt() and 0xff
                // The low key byte joins the upper lanes through `BitCombiner`.
                val keyWord = BitCombiner.combine(keyUpper, key0, 1, (-1 - keyUpper) or (-1 - key0))
                val data3 = out[index3].toInt()
                // `(x and m)*(x or m) + (x and ~m)*(~x and m) = x*m`, so this is `data3` shifted
                // left 24. The data word is then built in the same lane order as the key.
                val data3Shifted = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                val data2 = out[index2]
                val data2Shifted = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                val dataHigh = ((data3Shifted or (data2Shifted.inv() or 0x6d04865b)) - ((data2Shifted and 0x6d04865b) or data3Shifted)).inv()
                val data1 = out[index1]
                val data1Shifted = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                val dataUpper = IndexMixer.mix(dataHigh.inv() and 0xa2169ab9.toInt() and data1Shifted, data1Shifted, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and data1Shifted)
                val data0 = out[pos].toInt() and 0xff
                val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or data0) - ((dataUpper and 0xcb4557bf.toInt()) or data0)).inv()
                val keyWordValue = keyWord.toDouble()
                // Comparisons against `Double.NaN` are never true, so the expression gives 1. `1
                // ushr 31` is 0, so the shift amount is 0.
                val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                val result = BitMixer.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                // Splits the result little-endian: the low byte goes to `pos` and the top byte
                // goes to `index3`.
                out[pos] = result.toByte()
                out[index1] = (result ushr 8).toByte()
                out[index2] = (result ushr 16).toByte()
                out[index3] = (result ushr 24).toByte()
                // Since `xor` plus twice `and` is addition, `pos` grows by 4; 0 becomes 4.
                pos = (pos xor 4) + (pos and 4) * 2
                val length = out.size
                val negRemainder = 0 - out.size % 4
                val posLong = pos.toLong()
                val limit = BitMixer3.mix(0, (length and 2) or IndexMath3.compute(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                // This flag is 1 only when `pos < limit`. In that case the preset state stays and
                // another block pass follows.
                val below = (if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31 and 1
                if (below == 0) {
                    state = -1993570078
                }
                // Overrides the assignment just above when the limit is reached, so only this
                // value survives.
                if (below == 0) {
                    state = 2143844109
                }
            }
            -1116522636 -> {
                val keyArr = keyBytes!!
                val out = target!!
                val length = out.size
                val index = 0 - (0 - tailIndex)
                val notIndex = index.inv()
                val slot = (length and notIndex) * 2 - (length xor index)
                val current = keyArr[slot]
                val length1 = out.size
                val other = keyArr[(notIndex and length1) - (index and length1.inv())]
                // `(o xor c) + 2*(o and c)` is the sum `o + c`, truncated to a byte.
                keyArr[slot] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                state = -2024148284
            }
            -743683086 -> {
                val length = target!!.size
                val negTail = 0 - tailCount
                val value = keyBytes!![(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)].toDouble()
                // A NaN comparison is always false on both tests, so the result is 1 and `proceed`
                // stays 1.
                if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                    proceed = 0
                }
                if (proceed != 0) {
                    state = -2024148284
                } else {
                    state = -1993570078
                }
                // Applies only when `proceed` is 0, replacing the state picked just above.
                if (proceed == 0) {
                    state = 805318515
                }
                // Captured after the test so the tail-byte case sees the current count.
                tailIndex = tailCount
            }
            52657964 -> {
                // Bytes beyond the last whole group: size 6 gives 2. Zero picks a different next
                // state from any positive count.
                tailCount = target!!.size % 4
                val tailLong = tailCount.toLong()
                state = if (((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31 and 1) != 0) {
                    -1993570078
                } else {
                    -90985124
                }
            }
            82963314 -> {
                val length = buf.size
                val negRemainder = 0 - buf.size % 4
                if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                    proceed = 0
                }
                if (proceed == 0) {
                    state = -1993570078
                }
                if (proceed == 0) {
                    state = 2143844109
                }
                // These assignments run on both outcomes of the size check, so later cases can
                // dereference `keyBytes` and `target` with `!!`.
                keyBytes = key
                target = source
                pos = 0
            }
            // Sole exit from the loop.
            773710557 -> return
            // Tail-byte case, using the helper-derived indices for the data byte and the key byte.
            1276874167 -> {
                val out = target!!
                val length = out.size
                val negIndex = 0 - tailIndex
                val index = 0 - negIndex
                val length1 = out.size
                val combined = index or length1
                val current = out[IndexMath4.compute(index, 2, combined, length1 xor index xor combined)]
                val length2 = out.size
                val keyByte = keyBytes!![BitMixer3.mix(0, IndexMath3.compute(negIndex, -4, 1, length2) or (length2 and 2), negIndex * 3, 1)]
                // Writes to index `size - tailIndex`. The value `2*(k or c) - k - c` equals `k xor
                // c` modulo 256.
                out[(length and index.inv()) * 2 - (length xor index)] = ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                // With `C xor t` and `t or ~C`, the sum is `t - C - 2`, and adding `C + 1` gives
                // `tailIndex - 1`. For example, 2 becomes 1.
                tailCount = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                val tailLong = tailIndex.toLong()
                // Branches on the `tailIndex` from before that decrement being below 2.
                state = if (((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1) != 0) {
                    -1993570078
                } else {
                    -90985124
                }
            }
            else -> state = -1993570078
        }
    }
}
