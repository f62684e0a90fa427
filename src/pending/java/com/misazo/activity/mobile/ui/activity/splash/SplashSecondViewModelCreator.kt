/*
 * Builds a DownloadViewModel for a ComponentActivity through KoinViewModelFactory. The companion
 * also holds a private routine that rewrites a data byte array in place against a key byte array.
 * The routine loops over a state integer, and each pass turns the state into a branch selector.
 * One branch sets up the arrays, one XORs a four-byte word of data with a word built from the key,
 * and others handle the trailing one to three bytes and also write bytes of the key. wordIndex,
 * tailIndex and tailCount carry progress from one pass to the next.
 */
package com.misazo.activity.mobile.ui.activity.splash

import unnamed.ActivityOwnerResolver
import unnamed.BaseViewModel
import unnamed.BitDiffOps
import unnamed.BitMixer4
import unnamed.BitOps
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.DownloadViewModel
import unnamed.IndexMixer2
import unnamed.KoinViewModelFactory
import kotlin.jvm.functions.Function0 as NoArgFunction
import unnamed.OffsetMath
import org.koin.core.qualifier.Qualifier
import unnamed.ShiftMath

class SplashSecondViewModelCreator(
    private val thisViewModel: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: NoArgFunction<CreationExtras?>?,
    private val parameters: NoArgFunction<*>?,
) : NoArgFunction<BaseViewModel> {
    /**
     * Extras come from extrasProducer when both it and its result are non-null; otherwise the
     * activity's default creation extras are used.
     */
    override fun invoke(): BaseViewModel {
        return KoinViewModelFactory.resolveViewModel(
            DownloadViewModel::class,
            thisViewModel.viewModelStore,
            extrasProducer?.invoke() ?: thisViewModel.getDefaultViewModelCreationExtras(),
            qualifier,
            ActivityOwnerResolver.resolve(thisViewModel),
            parameters
        )
    }

    companion object {
        // Flattened state machine: every pass mixes the state value to pick the next branch.
        @JvmStatic
        private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
            // target receives the data reference itself, so every write through target changes the
            // caller's array, and writes through keyBytes change key. Word and tail indices used
            // on keyBytes run up to data.size - 1, so a key shorter than data throws
            // ArrayIndexOutOfBoundsException.
            val source = data
            var target: ByteArray? = null
            var tailIndex = 0
            var wordIndex = 0
            var tailCount = 0
            var state = 1516727821
            var keyBytes: ByteArray? = null
            while (true) {
                // (a and b)(a or b) + (a and not b)(not a and b) equals a*b, so with b = 0x1000000
                // spread is state shl 24; keyHigh and dataHigh use the same shape.
                val spread = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = BitMixer4.mix(
                    0x26cc2060 and spread.inv() and shifted,
                    shifted,
                    spread,
                    (spread or 0x26cc2060) and shifted
                )
                val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                state = -365117735
                var flag = 1
                when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val out = target!!
                        val length = out.size
                        val negIndex = 0 - tailIndex
                        // (a xor b) + 2(a and b) is a + b, so keyIndex is out.size - tailIndex;
                        // with size 7 and tailIndex 3 it is 4.
                        val keyIndex = (length xor negIndex) + (length and negIndex) * 2
                        val keys = keyBytes!!
                        val current = keys[keyIndex]
                        val length1 = out.size
                        val index = 0 - negIndex
                        val bounds = index or length1
                        val other = keys[IndexMixer2.mix(index, 2, bounds, length1 xor index xor bounds)]
                        // 2(o or c) - (o xor c) equals o + c, so the key byte becomes itself plus
                        // the byte picked through IndexMixer2, wrapped to eight bits: 0x70 and
                        // 0x95 store 0x05.
                        keys[keyIndex] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() -
                            (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // tailCount is the number of bytes after the last whole word. At zero the
                        // branch goes to -458924450; otherwise the pass ends on the default state.
                        tailCount = target!!.size % 4
                        val count = tailCount.toLong()
                        // The nested if gives -1, 0 or 1, and ushr 31 keeps only the sign bit, so
                        // the test holds exactly when count is below one.
                        if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val keys = keyBytes!!
                        val index3 = BitMixer4.mix(
                            0xb82b9fa4.toInt() and wordIndex,
                            wordIndex,
                            3,
                            0xb82b9fa7.toInt() and wordIndex
                        )
                        val keyTop = keys[index3].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val previous = wordIndex - 1
                        // For a word-aligned wordIndex, wordIndex or 0xfffffffd is -3, so index2
                        // is wordIndex + 2; index1 works out to wordIndex + 1 the same way. index3
                        // comes from BitMixer4.
                        val index2 = previous - (wordIndex or 0xfffffffd.toInt())
                        val keyMid = keys[index2].toInt() and 0xff
                        // The complement of a byte value up to 255 has bit 16 set, so keyMidPart
                        // is keyMid shl 16; keyLowPart is keyLow shl 8 by the same reasoning.
                        val keyMidPart = keyMid * (keyMid.inv() and 0x10000)
                        val keyUpper = BitOps.combine(keyMidPart, keyHigh, 1, (-1 - keyMidPart) or (-1 - keyHigh))
                        val index1 = previous - (wordIndex or 0xfffffffe.toInt())
                        val keyLow = keys[index1].toInt() and 0xff
                        val keyLowPart = keyLow * (keyLow.inv() and 0x100)
                        // x - 1 - (not y or x) equals x or y, so keyPartial is keyLowPart or
                        // keyUpper.
                        val keyPartial = keyLowPart - 1 - (keyUpper.inv() or keyLowPart)
                        val keyFirst = keys[wordIndex].toInt() and 0xff
                        val keyWord = BitOps.combine(keyPartial, keyFirst, 1, (-1 - keyPartial) or (-1 - keyFirst))
                        val out = target!!
                        val dataTop = out[index3].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataMid = out[index2].toInt() and 0xff
                        val dataUpper = ((dataMid * (dataMid.inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataLow = out[index1].toInt() and 0xff
                        val dataLowPart = dataLow * (dataLow.inv() and 0x100)
                        val dataPartial = ((dataLowPart.inv() or 0x3652d953 or dataUpper) -
                            ((dataLowPart and 0x3652d953) or dataUpper)).inv()
                        val dataFirst = out[wordIndex].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0x557285b4 or dataFirst) -
                            ((dataPartial and 0x557285b4) or dataFirst)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with Double.NaN is false, so the nested if yields 1,
                        // ushr 31 makes the shift count 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl
                            ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2(a and b) is a xor b. The four stores write the result back low
                        // byte first, so 0x11223344 puts 0x44 at wordIndex.
                        val result = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        out[wordIndex] = result.toByte()
                        out[index1] = (result ushr 8).toByte()
                        out[index2] = (result ushr 16).toByte()
                        out[index3] = (result ushr 24).toByte()
                        // This equals wordIndex + 4, stepping through 0, 4, 8 and so on.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = out.size
                        val negRemainder = 0 - out.size % 4
                        val position = wordIndex.toLong()
                        val limit = BitDiffOps.reduce(
                            0,
                            (length and 2) or ShiftMath.scale(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        ).toLong()
                        // hasMore is 1 while wordIndex is below the limit from BitDiffOps.reduce;
                        // the state then stays -1605440657 for another word, and otherwise becomes
                        // -169475207.
                        val hasMore = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (hasMore != 0) -1605440657 else -365117735
                        if (hasMore != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // (a xor not b) + 2(a or b) + 1 equals a + b, giving the bytes in whole
                        // words. Size 3 gives 0 and clears flag; size 6 gives 4.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        keyBytes = key
                        target = source
                        wordIndex = 0
                        continue
                    }
                    511524454 -> {
                        val out = target!!
                        val length = out.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val length1 = out.size
                        // The read, key and write indices all reduce to out.size - tailIndex.
                        val current = out[(length1 or negIndex) * 2 - (length1 xor negIndex)]
                        val length2 = out.size
                        val keyByte = keyBytes!![(negIndex xor length2) + (length2 and negIndex) * 2]
                        // k - c + 2(not k and c) equals k xor c, so the trailing byte is XORed
                        // with the key byte at the same position: 0x3C and 0x0F give 0x33.
                        out[(length xor index) - (length.inv() and index) * 2] =
                            ((keyByte - current).toByte() +
                                ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        // tailCount comes from OffsetMath.derive. Below two, tailIndex sends the
                        // branch to -458924450; otherwise the default state stands.
                        tailCount = OffsetMath.derive(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val position = tailIndex.toLong()
                        if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target!!.size
                        val negCount = 0 - tailCount
                        // (a or b) - (C and not b and a) + ((b or C) and a) equals a + b, so this
                        // reads key at out.size - tailCount.
                        val probe = keyBytes!![(length or negCount) - (0x9dab291 and negCount.inv() and length) +
                            ((negCount or 0x9dab291) and length)].toDouble()
                        // A comparison with NaN yields 1, so flag stays 1 and the state becomes
                        // -746753280; the read still throws for a short key.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tailIndex = tailCount
                        continue
                    }
                    else -> {}
                }
                state = -365117735
            }
        }
    }
}
