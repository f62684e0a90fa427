/*
 * Supplies a Koin-resolved ProfileViewModel for a ComponentActivity as a no-argument function.
 * Each invoke reads the activity's ViewModelStore and takes creation extras from the optional
 * producer, or else from the activity's defaults. It then looks up the activity's Koin scope and
 * hands all of these, with the qualifier and parameters, to KoinViewModelFactory. The companion
 * holds a private in-place byte decoder driven by a state loop: each pass mixes the state into a
 * case value, runs one step on the data or key array and sets the next state, until the return
 * case is reached.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import unnamed.ActivityOwnerResolver
import unnamed.BaseViewModel
import unnamed.BitDiffOps
import unnamed.BitMixer4
import unnamed.BitOps
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.IndexMath4
import unnamed.IndexMixer2
import org.koin.core.scope.Scope as KoinScope
import unnamed.KoinViewModelFactory
import kotlin.jvm.functions.Function0 as NoArgFunction
import unnamed.OffsetMath
import unnamed.ProfileViewModel
import org.koin.core.qualifier.Qualifier
import unnamed.ViewModelStore

/**
 * The class only holds its inputs; nothing is resolved until invoke runs.
 */
class ViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: NoArgFunction<CreationExtras>?,
    private val parameters: NoArgFunction<Any?>?
) : NoArgFunction<BaseViewModel> {
    override fun invoke(): BaseViewModel {
        val store: ViewModelStore = activity.viewModelStore
        // extrasProducer runs on every invoke; when it is null, the activity's default extras are
        // used instead.
        val extrasValue: CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The scope is looked up from the activity on each call rather than cached.
        val scope: KoinScope = ActivityOwnerResolver.resolveScope(activity)
        // The requested class is fixed to ProfileViewModel, and qualifier and parameters are
        // forwarded unchanged, null included.
        return KoinViewModelFactory.resolveViewModel(
            ProfileViewModel::class,
            store,
            extrasValue,
            qualifier,
            scope,
            parameters
        )
    }

    companion object {
        // Decodes data in place with key, driven by a state machine.
        private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
            // source and target alias the caller's array, so writes through target change data
            // itself.
            val source = data
            var target: ByteArray? = null
            var tailIndex = 0
            var wordIndex = 0
            var tailCount = 0
            var state = 1516727821
            var keyBytes: ByteArray? = null
            while (true) {
                val highBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shiftedState = state ushr 8
                val combined = BitMixer4.mix(0x26cc2060 and highBit.inv() and shiftedState, shiftedState, highBit, (highBit or 0x26cc2060) and shiftedState)
                val mixed = (combined xor 0x264c5215) + (combined and 0x264c5215) * 2
                // This is reset before dispatch, and cases that fall out of the when get the same
                // value from the assignment after it.
                state = -365117735
                var flag = 1
                when ((mixed.inv() + (mixed or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        // (a xor b) + 2(a and b) equals a + b, so keyPos is target.size -
                        // tailIndex.
                        val keyPos = (length xor negTail) + (length and negTail) * 2
                        val current = keyBytes!![keyPos]
                        val prevLength = target.size
                        val tail = 0 - negTail
                        val spread = tail or prevLength
                        val previous = keyBytes[BitDiffOps.diff(tail, 2, spread, prevLength xor tail xor spread)]
                        // 2(a or b) - (a xor b) equals a + b, so the key byte becomes previous +
                        // current wrapped to 8 bits.
                        keyBytes[keyPos] = ((2 * (previous.toInt() or current.toInt()).toByte()).toByte() - (previous.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // This counts the 0 to 3 trailing bytes past the whole words; a count
                        // below 1 takes its own next state.
                        tailCount = target!!.size % 4
                        val count = tailCount.toLong()
                        if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val pos3 = BitMixer4.mix(0xb82b9fa4.toInt() and wordIndex, wordIndex, 3, 0xb82b9fa7.toInt() and wordIndex)
                        val keyByte3 = keyBytes!![pos3].toInt()
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val before = wordIndex - 1
                        // For wordIndex a multiple of 4, pos2 is wordIndex + 2 and pos1 below is
                        // wordIndex + 1; wordIndex 4 gives 6 and 5.
                        val pos2 = before - (wordIndex or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[pos2]
                        val keyMid2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = BitOps.merge(keyMid2, keyHigh, 1, (-1 - keyMid2) or (-1 - keyHigh))
                        val pos1 = before - (wordIndex or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[pos1]
                        val keyMid1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        // keyMid1 - 1 - (keyUpper.inv() or keyMid1) equals keyMid1 or keyUpper,
                        // adding the pos1 byte at bits 8..15.
                        val keyUpper3 = keyMid1 - 1 - (keyUpper.inv() or keyMid1)
                        val keyLow = keyBytes[wordIndex].toInt() and 0xff
                        val keyWord = BitOps.merge(keyUpper3, keyLow, 1, (-1 - keyUpper3) or (-1 - keyLow))
                        val dataByte3 = target!![pos3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target[pos2]
                        val dataUpper = (((dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataByte1 = target[pos1]
                        val dataMid1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper3 = ((dataMid1.inv() or 0x3652d953 or dataUpper) - ((dataMid1 and 0x3652d953) or dataUpper)).inv()
                        val dataLow = target[wordIndex].toInt() and 0xff
                        val dataWord = ((dataUpper3.inv() or 0x557285b4 or dataLow) - ((dataUpper3 and 0x557285b4) or dataLow)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Comparisons with NaN are always false, so the shift amount is 1 ushr 31,
                        // which is 0.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2(a and b) equals a xor b, so the adjusted key word and the data
                        // word are combined bitwise.
                        val result = adjusted + dataWord - (adjusted and dataWord) * 2
                        // The result is written back little-endian to the four positions it was
                        // read from.
                        target[wordIndex] = result.toByte()
                        target[pos1] = (result ushr 8).toByte()
                        target[pos2] = (result ushr 16).toByte()
                        target[pos3] = (result ushr 24).toByte()
                        // (a xor 4) + 2(a and 4) equals a + 4, moving to the next word.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = wordIndex.toLong()
                        val limit = OffsetMath.shift(0, (length and 2) or IndexMath4.offset(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        // more is 1 exactly when wordIndex < limit, and it alone picks between the
                        // two next states.
                        val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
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
                        val negRemainder = 0 - data.size % 4
                        // The test reduces to size - size % 4 <= 0, true only for arrays under 4
                        // bytes; that clears flag and selects the other next state.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // The working arrays are bound here, before any case dereferences them
                        // with !!.
                        keyBytes = key
                        target = source
                        wordIndex = 0
                        continue
                    }
                    511524454 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val dataLength = target.size
                        // Data and key are read, and the result written, at size - tailIndex; size
                        // 7 and tailIndex 3 give index 4.
                        val dataByte = target[(dataLength or negTail) * 2 - (dataLength xor negTail)]
                        val keyLength = target.size
                        val keyByte = keyBytes!![(negTail xor keyLength) + (keyLength and negTail) * 2]
                        // (k - d) + 2(k.inv() and d) equals k xor d, so the byte is XORed with the
                        // key byte at the same index.
                        target[(length xor tail) - (length.inv() and tail) * 2] =
                            ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        tailCount = IndexMixer2.step(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val position = tailIndex.toLong()
                        // This branch is taken exactly when tailIndex < 2.
                        if (((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target!!.size
                        val negCount = 0 - tailCount
                        // The mask terms cancel, so the index is size - tailCount; the byte as a
                        // double never compares below NaN, so flag stays 1 and the second
                        // assignment below runs.
                        val keyValue = keyBytes!![(length or negCount) - (0x9dab291 and negCount.inv() and length) + ((negCount or 0x9dab291) and length)].toInt().toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // tailIndex takes the count just read, for the next tail step.
                        tailIndex = tailCount
                        continue
                    }
                    else -> {
                    }
                }
                // Cases that end without continue, including the empty else, reach this reset.
                state = -365117735
            }
        }
    }
}
