/*
 * Supplies a BaseViewModel on demand. Each invoke reads the owner's ViewModelStore, picks creation
 * extras, resolves a scope, and then asks ViewModelResolver for an MBMainViewModel using the
 * stored qualifier and parameters. The four constructor values are captured once and only read
 * afterwards, so the initializer can be called again and again, and each call goes back to the
 * store. teaMiniDecrypt01 is a self-contained in-place byte decoder driven by a state loop; it
 * reads only its two arguments and none of the fields.
 */
package com.misazo.activity.mobile.ui.activity.main

import unnamed.BaseViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.IndexMix
import unnamed.LengthMix
import unnamed.MBMainViewModel
import unnamed.OffsetMix
import unnamed.PositionMix
import org.koin.core.qualifier.Qualifier
import unnamed.ResultMix
import unnamed.ScopeResolver
import unnamed.SessionState
import unnamed.ValueSupplier4
import unnamed.ViewModelOwner
import unnamed.ViewModelResolver
import unnamed.ViewModelStore
import unnamed.WordMix

class ViewModelInitializer(
    viewModelOwner: ViewModelOwner,
    qualifier: Qualifier?,
    extrasProducer: ValueSupplier4<*>?,
    parameters: ValueSupplier4<*>?
) : ValueSupplier4<BaseViewModel> {
    /**
     * These are assigned in init; qualifier and parameters reach the resolver unchanged, even when
     * null.
     */
    private val viewModelOwner: ViewModelOwner
    private val qualifier: Qualifier?
    private val extrasProducer: ValueSupplier4<*>?
    private val parameters: ValueSupplier4<*>?

    init {
        this.viewModelOwner = viewModelOwner
        this.qualifier = qualifier
        this.extrasProducer = extrasProducer
        this.parameters = parameters
    }

    /**
     * Store, extras and scope are fetched fresh on every call, so whether an existing model is
     * reused depends on the store and the resolver.
     */
    override fun invoke(): BaseViewModel {
        val store: ViewModelStore = viewModelOwner.getViewModelStore()
        // If extrasProducer is null or returns null, the owner's default extras are used; a
        // non-null result that is not CreationExtras makes the cast throw ClassCastException.
        val default: CreationExtras =
            extrasProducer?.invoke() as CreationExtras? ?: viewModelOwner.getDefaultViewModelCreationExtras()
        val scope: SessionState =
            ScopeResolver.resolveScope(viewModelOwner)
        return ViewModelResolver.resolve(
            MBMainViewModel::class, store, default, qualifier, scope, parameters
        )
    }

    // Decodes data in place with keyBytes; the control flow is flattened into a state machine.
    private fun teaMiniDecrypt01(data: ByteArray, keyBytes: ByteArray) {
        // key and buffer stay null until the setup branch binds keyBytes and data; tailLen holds
        // the trailing byte count and tailPos follows it.
        var key: ByteArray? = null
        var wordPos = 0
        var tailPos = 0
        var tailLen = 0
        var state = -1389089525
        var buffer: ByteArray? = null
        while (true) {
            // stateMixed rotates state right by 8 bits: the product sum is state shl 24, and x - 1
            // - (not y or x) equals x or y.
            val stateShifted = state ushr 8
            var flag = 1
            val stateMixed = stateShifted - 1 - (((state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or stateShifted)
            val selector = (stateMixed and 2) or (-2104218099 - stateMixed)
            // A branch that sets no state of its own continues with this reset value.
            state = 1522413725
            when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                -1823706763 -> {
                    // index2 and index1 reduce to wordPos + 2 and wordPos + 1 while wordPos is a
                    // multiple of 4; index3 comes from IndexMix. The key and data words are each
                    // built little-endian from four bytes, using the same shift-by-product
                    // pattern.
                    val index3 = IndexMix.compute(wordPos and 0x7ef3fee8, wordPos, 3, 0x7ef3feeb and wordPos)
                    val keyByte3 = key!![index3]
                    val notPos = -1 - wordPos
                    val index2 = wordPos + 3 + (notPos or 0xfffffffd.toInt())
                    val keyByte2 = key[index2]
                    val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                    val keyUpper = keyMid - 1 - (((keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                            (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)).inv() or keyMid)
                    val index1 = wordPos + 2 + (notPos or 0xfffffffe.toInt())
                    val keyByte1 = key[index1]
                    val keyLow = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                    val keyCombined = ((keyLow.inv() or 0x7003ce98 or keyUpper) - ((keyLow and 0x7003ce98) or keyUpper)).inv()
                    val keyByte0 = key[wordPos].toInt() and 0xff
                    val keyWord = WordMix.calculate(keyCombined, keyByte0, 1, (-1 - keyCombined) or (-1 - keyByte0))
                    val dataByte3 = buffer!![index3]
                    val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                            (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                    val dataByte2 = buffer[index2]
                    val dataMid = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                    val dataUpper = ((dataHigh or (dataMid.inv() or 0x6d04865b)) - ((dataMid and 0x6d04865b) or dataHigh)).inv()
                    val dataByte1 = buffer[index1]
                    val dataLow = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                    val dataCombined = IndexMix.compute(
                        dataUpper.inv() and 0xa2169ab9.toInt() and dataLow,
                        dataLow,
                        dataUpper,
                        (dataUpper or 0xa2169ab9.toInt()) and dataLow
                    )
                    val dataByte0 = buffer[wordPos].toInt() and 0xff
                    val dataWord = ((dataCombined.inv() or 0xcb4557bf.toInt() or dataByte0) -
                            ((dataCombined and 0xcb4557bf.toInt()) or dataByte0)).inv()
                    // Comparisons with NaN are always false, so shiftedKey is keyWord unchanged
                    // before ResultMix combines it with dataWord.
                    val keyAsDouble = keyWord.toDouble()
                    val nanOrder = if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1
                    val shiftedKey = keyWord shl (nanOrder ushr 31)
                    val result = ResultMix.compute(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                    // The result is written back little-endian to the four positions it was read
                    // from.
                    buffer[wordPos] = result.toByte()
                    buffer[index1] = (result ushr 8).toByte()
                    buffer[index2] = (result ushr 16).toByte()
                    buffer[index3] = (result ushr 24).toByte()
                    // wordPos moves forward by 4, and wordEnd is built from buffer.size and its
                    // tail through PositionMix and OffsetMix; the loop repeats while wordPos is
                    // below wordEnd.
                    wordPos = (wordPos xor 4) + (wordPos and 4) * 2
                    val length = buffer.size
                    val negTail = 0 - buffer.size % 4
                    val position = wordPos.toLong()
                    val wordEnd = PositionMix.calculate(
                        0, (length and 2) or OffsetMix.compute(negTail, -4, 1, length), negTail * 3, 1
                    ).toLong()
                    val hasMore = (position.compareTo(wordEnd) ushr 31) and 1
                    // When no words remain, both assignments run, and the second one decides the
                    // next state.
                    if (hasMore == 0) {
                        state = -1993570078
                    }
                    if (hasMore == 0) {
                        state = 2143844109
                    }
                    continue
                }
                -1116522636 -> {
                    // Both key indexes reduce to buffer.size - tailPos, and (p xor c) + 2*(p and
                    // c) is p + c, so this key byte becomes twice its old value modulo 256.
                    val length = buffer!!.size
                    val pos = 0 - (0 - tailPos)
                    val notPos = pos.inv()
                    val index = (length and notPos) * 2 - (length xor pos)
                    val current = key!![index]
                    val length1 = buffer.size
                    val previous = key[(notPos and length1) - (pos and length1.inv())]
                    key[index] = ((previous.toInt() xor current.toInt()).toByte() +
                            (2 * (previous.toInt() and current.toInt()).toByte()).toByte()).toByte()
                    state = -2024148284
                    continue
                }
                -743683086 -> {
                    // The NaN test always yields 1, so flag stays 1; tailPos then copies tailLen
                    // for the tail branch.
                    val length = buffer!!.size
                    val negCount = 0 - tailLen
                    val lastKey = key!![(length or negCount) - (0x62a9adf9 and negCount.inv() and length) +
                            ((negCount or 0x62a9adf9) and length)].toDouble()
                    if ((if (lastKey < Double.NaN) -1 else if (lastKey == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = -2024148284
                    } else {
                        state = -1993570078
                    }
                    // With flag 0, this assignment replaces the one just made.
                    if (flag == 0) {
                        state = 805318515
                    }
                    tailPos = tailLen
                    continue
                }
                52657964 -> {
                    // tailLen is buffer.size % 4; a count of 0 moves to the finishing state, and
                    // any other count falls to the assignment at the bottom of the loop.
                    tailLen = buffer!!.size % 4
                    val count = tailLen.toLong()
                    if (((count.compareTo(1L) ushr 31) and 1) != 0) {
                        state = -1993570078
                        continue
                    }
                }
                82963314 -> {
                    // The test expression equals data.size - data.size % 4, so whole words exist
                    // only when it is positive; a 3-byte array gives 0 and clears flag.
                    val length = data.size
                    val negTail = 0 - data.size % 4
                    if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = -1993570078
                    }
                    if (flag == 0) {
                        state = 2143844109
                    }
                    key = keyBytes
                    buffer = data
                    wordPos = 0
                    continue
                }
                773710557 -> return
                1276874167 -> {
                    // current comes through LengthMix and keyByte through PositionMix and
                    // OffsetMix; the stored 2*(k or c) - k - c equals k xor c and is written at
                    // buffer.size - tailPos.
                    val length = buffer!!.size
                    val negPos = 0 - tailPos
                    val pos = 0 - negPos
                    val length1 = buffer.size
                    val merged = pos or length1
                    val current = buffer[LengthMix.compute(pos, 2, merged, length1 xor pos xor merged)]
                    val length2 = buffer.size
                    val keyByte = key!![PositionMix.calculate(
                        0, OffsetMix.compute(negPos, -4, 1, length2) or (length2 and 2), negPos * 3, 1
                    )]
                    buffer[(length and pos.inv()) * 2 - (length xor pos)] =
                        ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                    // tailLen is recomputed from tailPos for the next pass, and the branch leaves
                    // once tailPos is below 2.
                    tailLen = (0xc8b636a xor tailPos) + (tailPos or 0xf3749c95.toInt()) * 2 - -210461547
                    val position = tailPos.toLong()
                    if (((position.compareTo(2L) ushr 31) and 1) != 0) {
                        state = -1993570078
                        continue
                    }
                }
                else -> {
                    state = -1993570078
                    continue
                }
            }
            // Branches that break out of the when end here, and this replaces any state they set.
            state = -90985124
        }
    }
}
