/*
 * Supplies a factory that builds or fetches a TVPlayerViewModel through a view-model owner, and
 * holds a private in-place byte decoder run as a state loop. The factory captures the owner, an
 * optional qualifier, an optional creation-extras producer and optional parameters, then, when
 * invoked, collects the owner's store, extras and scope and passes them to ViewModelResolver. The
 * decoder binds data and key, replaces each four-byte little-endian word, then each of the 0–3
 * trailing bytes. On each loop pass the current state is turned into a case key, and the case sets
 * the next state.
 */
package com.misazo.player.presentation.tv.screen.movieseries

import unnamed.ArithmeticHelper
import unnamed.BaseViewModel
import unnamed.BitMath
import unnamed.BitMixer3
import unnamed.ByteIndexMath
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import org.koin.core.qualifier.Qualifier
import unnamed.ScopeResolver
import unnamed.SessionState
import unnamed.ViewModelOwner
import unnamed.ViewModelResolver
import unnamed.ViewModelStore

/**
 * Nothing is resolved at construction; all work happens on each invoke call.
 */
class TVPlayerActivityViewModelDefault1 : Function0<BaseViewModel> {

    /**
     * The owner supplies the store, the default extras and the scope, so it must still be valid
     * when invoke runs.
     */
    private val thisViewModel: ViewModelOwner
    private val qualifier: Qualifier?
    private val extrasProducer: Function0<CreationExtras?>?
    private val parameters: Function0<*>?

    constructor(thisViewModel : ViewModelOwner,qualifier: Qualifier?,extrasProducer: Function0<CreationExtras?>?,parameters: Function0<*>?) {
        this.thisViewModel = thisViewModel;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }
    /**
     * Returns whatever ViewModelResolver produces for the captured arguments; a failed resolution
     * surfaces from that call.
     */
    override fun invoke(): BaseViewModel {
        val owner : ViewModelOwner = this.thisViewModel;
        val qualifier : Qualifier? = this.qualifier;
        val extrasProducer : Function0<CreationExtras?>? = this.extrasProducer;
        val parameters : Function0<*>? = this.parameters;
        // The store is read on every invoke, so a view model kept in that store can be returned
        // again rather than rebuilt.
        val viewModelStore : ViewModelStore = owner.viewModelStore;
        // The owner's defaults are used when no producer was given or when the producer returns
        // null; a producer returning non-null extras wins.
        val extras: CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        // The scope comes from the same owner as the store.
        val scope : SessionState = ScopeResolver.resolveScope(owner);
        return ViewModelResolver.resolveViewModel(TVPlayerViewModel::class, viewModelStore, extras, qualifier, scope, parameters)
    }

    companion object {

        // Decodes the buffer in place against the key through a flattened state machine.
        @JvmStatic
        private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            val source = data
            lateinit var mask: ByteArray
            // The first pass runs setup; every case then sets state, and falling out of the when
            // sets the value after it; the 1870596681 key returns.
            var state = -1003175592
            var tail = 0
            var tailIndex = 0
            var offset = 0
            lateinit var buffer: ByteArray
            while (true) {
                // The multiplication identity makes high equal state * 0x1000000, that is state
                // shl 24.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xbeb383ec.toInt() or high) - ((shifted and 0xbeb383ec.toInt()) or high)).inv()
                val folded = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                state = -1216566512
                var hasWords = 1
                when (0xbdd888e4.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer.size
                        val negTail = 0 - tail
                        val d = mask[ArithmeticHelper.combine(0, (length and 2) or ByteIndexMath.combine(negTail, -4, 1, length), negTail * 3, 1)].toDouble()
                        // Comparison with NaN is always false, so the value is 1 and the else
                        // branch always sets the state.
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            state = -1671996003
                        } else {
                            state = 935800592
                        }
                        tailIndex = tail
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        // Equals length - length % 4; 0 for inputs under 4 bytes, which then go
                        // straight to the trailing-byte steps.
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            hasWords = 0
                        }
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        mask = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        val pos = (length or negIndex) * 2 - (length xor negIndex)
                        val current = mask[pos].toInt()
                        val totalLength = buffer.size
                        val other = mask[(negIndex or totalLength) - (0x45569591 and negIndex.inv() and totalLength) + ((negIndex or 0x45569591) and totalLength)].toInt()
                        // Changes the key array in place.
                        mask[pos] = (((other xor current.inv()).toByte() + ((other or current).toByte() * 2).toByte()).toByte() + 1).toByte()
                        state = 935800592
                        continue
                    }
                    256719606 -> {
                        // Word-aligned offset: offset or 0xfffffffc is -4, so index3 is offset +
                        // 3; offset 4 gives 7.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val maskTop = mask[index3].toInt()
                        val maskHigh = (maskTop and 0x1000000) * (maskTop or 0x1000000) + (maskTop and 0xfeffffff.toInt()) * (maskTop.inv() and 0x1000000)
                        val offsetPlusTwo = offset + 2
                        val index2 = offsetPlusTwo - (offset and 2)
                        val maskByte2 = mask[index2].toInt() and 0xff
                        val maskPart2 = maskByte2 * (maskByte2.inv() and 0x10000)
                        val maskUpper = BitMath.combine(maskPart2, maskHigh, 1, (-1 - maskPart2) or (-1 - maskHigh))
                        val index1 = offsetPlusTwo + ((-1 - offset) or 0xfffffffe.toInt())
                        val maskByte1 = mask[index1].toInt() and 0xff
                        val maskPart1 = maskByte1 * (maskByte1.inv() and 0x100)
                        val maskPartial = maskPart1 - 1 - (maskUpper.inv() or maskPart1)
                        val maskByte0 = mask[offset].toInt() and 0xff
                        val maskWord = ((maskByte0 or (maskPartial.inv() or 0xd2faa664.toInt())) - ((maskPartial and 0xd2faa664.toInt()) or maskByte0)).inv()
                        val bufferTop = buffer[index3].toInt()
                        val bufferHigh = (bufferTop and 0x1000000) * (bufferTop or 0x1000000) + (bufferTop and 0xfeffffff.toInt()) * (bufferTop.inv() and 0x1000000)
                        val bufferByte2 = buffer[index2].toInt() and 0xff
                        val bufferPart2 = bufferByte2 * (bufferByte2.inv() and 0x10000)
                        val bufferByte1 = buffer[index1].toInt() and 0xff
                        val bufferPart1 = bufferByte1 * (bufferByte1.inv() and 0x100)
                        val bufferByte0 = buffer[offset].toInt() and 0xff
                        val d = maskWord.toDouble()
                        // 1 ushr 31 is 0, so maskWord is left unshifted.
                        val shiftedWord = maskWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        val bufferUpper = -659933419 - ((1983400305 - bufferHigh) or (bufferHigh and 2))
                        val bufferPartial = (bufferUpper xor bufferPart2.inv()) + (bufferUpper or bufferPart2) * 2 + 1
                        val bufferLow = (bufferPartial xor bufferByte0) + (bufferPartial and bufferByte0) * 2
                        val bufferWord = (bufferLow or bufferPart1) - (0x8249843b.toInt() and bufferPart1.inv() and bufferLow) + ((bufferPart1 or 0x8249843b.toInt()) and bufferLow)
                        val word = BitMixer3.mix(shiftedWord or bufferWord, shiftedWord, bufferWord)
                        buffer[offset] = word.toByte()
                        buffer[index1] = (word ushr 8).toByte()
                        buffer[index2] = (word ushr 16).toByte()
                        buffer[index3] = (word ushr 24).toByte()
                        // offset moves to the next word, +4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val remainder = 0 - buffer.size % 4
                        val l = offset.toLong()
                        // limit equals length - length % 4, the end of the last whole word.
                        val limit = ((length or remainder) * 2 - (length xor remainder)).toLong()
                        val more = ((if (l < limit) -1 else if (l == limit) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            state = -1515449616
                        } else {
                            state = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // 0 to 3 bytes remain after the words.
                        tail = buffer.size % 4
                        val l = tail.toLong()
                        val noTail = ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        val back = 0 - negIndex
                        val merged = back or length
                        val totalLength = buffer.size
                        // Reads buffer[length - tailIndex] through x - y = (x xor y) - 2*(not x
                        // and y).
                        val current = buffer[(back xor totalLength) - (totalLength.inv() and back) * 2].toInt()
                        val maskLength = buffer.size
                        val maskValue = mask[(negIndex or maskLength) * 2 - (maskLength xor negIndex)].toInt()
                        // not m + 2*(m or 1) is m xor 1, so the stored byte is the key byte XOR
                        // the data byte at length - tailIndex; with 7 bytes and tail 3 the indices
                        // 4, 5, 6 are done in order.
                        buffer[merged - back * 2 + (length xor back xor merged)] = ((maskValue.inv().toByte() + ((maskValue or 1).toByte() * 2).toByte()) xor current xor 1).toByte()
                        // Decrements by one; the pass stops once tailIndex has reached 1.
                        tail = tailIndex.inv() + tailIndex * 2
                        val l = tailIndex.toLong()
                        val belowTwo = ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo == 0) {
                            state = 935800592
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                    }
                    else -> {
                        state = 935800592
                        continue
                    }
                }
                state = -1058029970
            }
        }
    }
}
