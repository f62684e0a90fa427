/*
 * Resolves a TVMonomaxPlayerViewModel through Koin for a ComponentActivity and also holds a
 * private byte-mixing state machine. Calling the provider gathers the activity's ViewModelStore,
 * the creation extras and the Koin scope, then hands them to resolveViewModel. The companion
 * routine XORs `source` word by word with a key word taken from `patch` and adjusted. It then XORs
 * the leftover bytes back from the end. Its writes go into both arrays in place.
 */
package com.misazo.player.presentation.tv.match.screen

import com.misazo.player.presentation.tv.screen.sport.TVMonomaxPlayerViewModel
import unnamed.BitCombiner
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.IndexCombiner
import unnamed.MaskCombiner
import unnamed.OffsetMath
import unnamed.PairCombiner
import unnamed.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.Scope
import unnamed.WideCombiner
import unnamed.getKoinLookup
import unnamed.resolveViewModel

/**
 * A zero-argument function object, so each invocation performs its own lookup with the arguments
 * stored at construction.
 */
class TVSelectMatchActivityMonomaxViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> TVMonomaxPlayerViewModel {

    override fun invoke(): TVMonomaxPlayerViewModel {

        val viewModelStore = activity.viewModelStore
        // The producer is called on every invocation when given; otherwise the activity's default
        // creation extras are used.
        val creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The Koin scope is taken from the activity; the qualifier and parameters pass through
        // unchanged and may be null.
        val scope: Scope = activity.getKoinLookup()

        return resolveViewModel(
            vmClass = TVMonomaxPlayerViewModel::class,
            viewModelStore = viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }

    companion object {
        // State machine that mixes the bytes of `source` and `patch` in place;
        // each step is chosen from a value derived from `state`.
        private fun xorInplace_ADD_Decrypt_03(source: ByteArray, patch: ByteArray) {
            // `data` is the same array as `source`, so writes through `buffer` land in the
            // caller's array.
            val data = source
            // `keyBytes` and `buffer` are null until the setup branch runs, and every `!!` below
            // relies on that branch having run first.
            var keyBytes: ByteArray? = null
            var state = 1516727821
            var tailPos = 0
            var offset = 0
            var tailLen = 0
            var buffer: ByteArray? = null
            while (true) {
                val highBits = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                // The dispatch value is derived from `state` on each pass, through
                // MaskCombiner.combine and fixed arithmetic.
                val combined = MaskCombiner.combine(
                    0x26cc2060 and highBits.inv() and shifted,
                    shifted,
                    highBits,
                    (highBits or 0x26cc2060) and shifted
                )
                val keyed = (combined xor 0x264c5215) + (combined and 0x264c5215) * 2
                // Each pass resets `nextState` and `state` to defaults before dispatch; branches
                // overwrite them as needed.
                var nextState = -1605440657
                state = -365117735
                var flag = 1
                // There is no else branch, so an unmatched value falls through to the final
                // assignment at the bottom of the loop.
                when ((keyed.inv() + (keyed or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = buffer!!.size
                        val negTail = 0 - tailPos
                        // (a xor b) + (a and b)*2 equals a + b, so the index is buffer.size -
                        // tailPos.
                        val index = (length xor negTail) + (length and negTail) * 2
                        val current = keyBytes!![index]
                        val length1 = buffer!!.size
                        val posTail = 0 - negTail
                        val merged = posTail or length1
                        val other = keyBytes!![IndexCombiner.combine(posTail, 2, merged, length1 xor posTail xor merged)]
                        // (o or c)*2 - (o xor c) equals o + c, stored truncated to a byte.
                        keyBytes!![index] = (((other.toInt() or current.toInt()).toByte() * 2).toByte() -
                                (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }

                    -1725904394 -> {
                        // tailLen is the number of leftover bytes; the test is true only when it
                        // is 0.
                        tailLen = buffer!!.size % 4
                        val count = tailLen.toLong()
                        if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }

                    -1399959314 -> {
                        // `top` comes from MaskCombiner; `third` and `second` reduce to offset+2
                        // and offset+1 when the low two bits of offset are clear, so offset 4
                        // gives 6 and 5.
                        val top = MaskCombiner.combine(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyTop = keyBytes!![top].toInt()
                        // As in the data half below, shifting these bytes places them at bits 24,
                        // 16 and 8.
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                                (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val prev = offset - 1
                        val third = prev - (offset or 0xfffffffd.toInt())
                        val keyThird = keyBytes!![third].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = BitCombiner.combine(keyThirdShifted, keyHigh, 1, (-1 - keyThirdShifted) or (-1 - keyHigh))
                        val second = prev - (offset or 0xfffffffe.toInt())
                        val keySecond = keyBytes!![second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                        // a - 1 - (b.inv() or a) equals a + (b and a.inv()), which is a or b, so
                        // this merges the second byte into keyUpper.
                        val keyUpperThree = keySecondShifted - 1 - (keyUpper.inv() or keySecondShifted)
                        val keyFirst = keyBytes!![offset].toInt() and 0xff
                        val keyWord = BitCombiner.combine(keyUpperThree, keyFirst, 1, (-1 - keyUpperThree) or (-1 - keyFirst))
                        val dataTop = buffer!![top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                                (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = buffer!![third].toInt() and 0xff
                        // The same identity makes this dataHigh or (dataThird shl 16).
                        val dataUpper = (dataHigh.inv() and (dataThird * (dataThird.inv() and 0x10000))) + dataHigh
                        val dataSecond = buffer!![second].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataUpperThree = ((dataUpper or (dataSecondShifted.inv() or 0x3652d953)) -
                                ((dataSecondShifted and 0x3652d953) or dataUpper)).inv()
                        val dataFirst = buffer!![offset].toInt() and 0xff
                        val dataWord = ((dataUpperThree.inv() or 0x557285b4 or dataFirst) -
                                ((dataUpperThree and 0x557285b4) or dataFirst)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        // Comparisons with NaN are all false, so the shift amount is 0.
                        val keyShifted = keyWord shl
                                ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val keyAdjusted = -1254002618 - ((keyShifted and 2) or (-1672003491 - keyShifted))
                        // a + b - 2*(a and b) is a xor b, so the adjusted key word is XORed with
                        // the data word.
                        val mixedWord = keyAdjusted + dataWord - (keyAdjusted and dataWord) * 2
                        // The mixed word is written back little-endian into the same four indices
                        // it was read from.
                        buffer!![offset] = mixedWord.toByte()
                        buffer!![second] = (mixedWord ushr 8).toByte()
                        buffer!![third] = (mixedWord ushr 16).toByte()
                        buffer!![top] = (mixedWord ushr 24).toByte()
                        // (o xor 4) + (o and 4)*2 equals o + 4; for example, 8 becomes 12.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer!!.size
                        val negRemainder = 0 - buffer!!.size % 4
                        val pos = offset.toLong()
                        // The loop limit is computed from buffer.size and the negated remainder
                        // through WideCombiner and PairCombiner.
                        val limit = WideCombiner.combine(
                            (length and 2) or PairCombiner.combine(negRemainder, length),
                            negRemainder * 3
                        ).toLong()
                        val below = ((if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31) and 1
                        // When offset is no longer below the limit, `nextState` reverts; while it
                        // is below, the loop continues with `nextState`.
                        if (below == 0) {
                            nextState = -365117735
                        }
                        if (below != 0) {
                            state = nextState
                            continue
                        }
                        state = -169475207
                        continue
                    }

                    -1135475043 -> return

                    180635757 -> {
                        val length = source.size
                        val negRemainder = 0 - source.size % 4
                        // The expression equals length - length % 4, the size of the whole-word
                        // part: size 10 gives 8, and size 3 gives 0, which clears `flag`.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            nextState = -365117735
                        }
                        if (flag != 0) {
                            state = nextState
                        } else {
                            state = -169475207
                        }
                        // The arrays and offset are set whatever the flag is, before the next
                        // pass.
                        keyBytes = patch
                        buffer = data
                        offset = 0
                        continue
                    }

                    511524454 -> {
                        val length = buffer!!.size
                        val negTail = 0 - tailPos
                        val posTail = 0 - negTail
                        val length1 = buffer!!.size
                        // All three indices reduce to buffer.size - tailPos, and (k - c) +
                        // 2*(k.inv() and c) equals k xor c.
                        val current = buffer!![(length1 or negTail) * 2 - (length1 xor negTail)]
                        val length2 = buffer!!.size
                        val keyByte = keyBytes!![(negTail xor length2) + (length2 and negTail) * 2]
                        buffer!![(length xor posTail) - (length.inv() and posTail) * 2] =
                            ((keyByte - current).toByte() + ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        // The next tail count comes from OffsetMath.compute on the current
                        // tailPos.
                        tailLen = OffsetMath.compute(tailPos, 3, tailPos.inv() * 2, 1)
                        val pos = tailPos.toLong()
                        // While tailPos is under 2, the branch jumps to its own state; otherwise
                        // it falls through to the final assignment.
                        if ((((if (pos < 2L) -1 else if (pos == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }

                    961838909 -> {
                        val length = buffer!!.size
                        val negTail = 0 - tailLen
                        // The index is buffer.size - tailLen; the NaN comparison is never <= -1,
                        // so `flag` stays 1 and the second state is set.
                        val tailByte = keyBytes!![(length or negTail) - (0x9dab291 and negTail.inv() and length) +
                                ((negTail or 0x9dab291) and length)].toDouble()
                        if ((if (tailByte < Double.NaN) -1 else if (tailByte == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // Tail processing starts from the leftover count found above.
                        tailPos = tailLen
                        continue
                    }
                }
                // Branches that end without `continue` take this state for the next pass.
                state = -365117735
            }
        }
    }
}
