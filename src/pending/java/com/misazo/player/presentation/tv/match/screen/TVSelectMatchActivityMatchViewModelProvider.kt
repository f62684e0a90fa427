/*
 * Resolves a TVMatchViewModel through Koin for a ComponentActivity and also holds a private
 * byte-mixing routine. Calling the provider as a function gathers the activity's ViewModelStore,
 * the creation extras and the Koin scope, then passes them with the stored qualifier and
 * parameters to resolveViewModel. The companion routine is an integer state machine. It XORs
 * `source` with `patch` one 4-byte little-endian word at a time, then handles the leftover bytes
 * counted back from the end. Its writes go into both arrays in place.
 */
package com.misazo.player.presentation.tv.match.screen

import unnamed.BitCombiner
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.LengthMath
import unnamed.MaskCombiner
import unnamed.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.Scope
import unnamed.StateMixer
import unnamed.getKoinLookup
import unnamed.resolveViewModel

/**
 * Acts as a zero-argument function, so it can be handed wherever a `() -> TVMatchViewModel`
 * factory is expected; each call does a fresh lookup.
 */
class TVSelectMatchActivityMatchViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> TVMatchViewModel {

    override fun invoke(): TVMatchViewModel {

        val viewModelStore = activity.viewModelStore
        // The producer is invoked on every call when present; only when it is null are the
        // activity's default creation extras used.
        val creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The scope comes from the activity itself and is passed on unchanged, together with the
        // qualifier and parameters, which may be null.
        val scope: Scope = activity.getKoinLookup()

        return resolveViewModel(
            vmClass = TVMatchViewModel::class,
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
        private fun xorInplace_Decrypt_02(source: ByteArray, patch: ByteArray) {
            // `data` refers to the same array as `source`, so every write through `buffer` changes
            // the caller's array directly.
            val data = source
            // `buffer` and `keyBytes` stay null until the setup branch assigns them, so any branch
            // that uses `!!` on them depends on that branch having run first.
            var buffer: ByteArray? = null
            var state = -585497720
            // `offset` walks whole words upward from 0, while `tailPos` and `tailLen` count
            // positions back from the end for the bytes left over after the last whole word.
            var tailPos = 0
            var offset = 0
            var tailLen = 0
            var keyBytes: ByteArray? = null
            while (true) {
                // Each pass derives `selector` from `state` alone, through fixed bit arithmetic
                // and StateMixer.mix; the `when` below dispatches on that result.
                val highBits = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or highBits) -
                        ((shifted and 0xf1cb17fb.toInt()) or highBits)).inv()
                val keyed = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val selector = StateMixer.mix(keyed or 0xe67a7917.toInt(), keyed, -428181225)
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        // Tail step: all three index expressions reduce to buffer.size - tailPos
                        // (size 10 with tailPos 2 gives index 8), and (k or c)*2 - k - c equals k
                        // xor c.
                        val length = buffer!!.size
                        val negTail = 0 - tailPos
                        val length1 = buffer!!.size
                        val posTail = 0 - negTail
                        val current = buffer!![(length1 and posTail.inv()) - (length1.inv() and posTail)]
                        val length2 = buffer!!.size
                        val keyByte = keyBytes!![(length2 or negTail) - (0x9bfb9859.toInt() and negTail.inv() and length2) +
                                ((negTail or 0x9bfb9859.toInt()) and length2)]
                        buffer!![(length or negTail) * 2 - (length xor negTail)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // For tailPos 1, 2 and 3 this gives 0, 1 and 2, so tailLen becomes tailPos
                        // - 1; for example 4 - ((5 - 3) or 2) = 2.
                        tailLen = 4 - ((5 - tailPos) or (tailPos and 2))
                        val pos = tailPos.toLong()
                        // Only a compare result of -1 keeps a set bit after ushr 31 and masking
                        // with 1, so `below` is 1 exactly when tailPos is under 2.
                        val below = 1 and ((if (pos < 2L) -1 else if (pos == 2L) 0 else 1) ushr 31)
                        if (below != 0) {
                            state = 2100390411
                        } else {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }

                    -1350640889 -> {
                        // Setup branch: it clears `flag` when a value computed from source.size
                        // and its remainder mod 4 is not positive, and it picks the next state
                        // from that flag.
                        val length = source.size
                        val negRemainder = 0 - source.size % 4
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) +
                            ((negRemainder or 0x3831aa16) and length) <= 0
                        ) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // These assignments run whatever the flag is, so every later branch finds
                        // the arrays set and the word offset at 0.
                        keyBytes = patch
                        buffer = data
                        offset = 0
                        continue
                    }

                    -477594107 -> {
                        // Both reads use index buffer.size - tailPos, so `other` is the same byte
                        // as `current`; the stored value simplifies to current + other, truncated
                        // to a byte.
                        val length = buffer!!.size
                        val negTail = 0 - tailPos
                        val index = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) +
                                ((negTail or 0xe14783f0.toInt()) and length)
                        val current = keyBytes!![index]
                        val length1 = buffer!!.size
                        val other = keyBytes!![(negTail or length1) * 2 - (length1 xor negTail)]
                        val negated = 0 - current.toInt()
                        val merged = negated or other.toInt()
                        keyBytes!![index] = ((merged.toByte() - (negated.toByte() * 2).toByte()).toByte() +
                                (other.toInt() xor negated xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }

                    769572960 -> return

                    783648904 -> {
                        // While offset is a multiple of 4, `top`, `third` and `second` reduce to
                        // offset+3, offset+2 and offset+1; for example, offset 8 gives 11, 10 and
                        // 9.
                        val top = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyTop = keyBytes!![top].toInt()
                        // This equals keyTop shl 24 for any sign-extended byte: the first product
                        // supplies it for negative bytes and the second for non-negative ones.
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                                (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val evenBit = offset and 2
                        val third = offset + 2 - evenBit
                        val keyThird = keyBytes!![third].toInt() and 0xff
                        // keyThird is in 0..255, so its inverse always has bit 16 set and the
                        // product is keyThird shl 16; the same reasoning gives shl 8 for the
                        // second byte.
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyThirdShifted.inv() or 0x1bdaa809)) -
                                ((keyThirdShifted and 0x1bdaa809) or keyHigh)).inv()
                        val second = offset + 1 - (offset and 1)
                        val keySecond = keyBytes!![second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                        val keyUpperThree = ((keyUpper or (keySecondShifted.inv() or 0x4f34c9ef)) -
                                ((keySecondShifted and 0x4f34c9ef) or keyUpper)).inv()
                        val keyFirst = keyBytes!![offset].toInt() and 0xff
                        // The key word is built little-endian, with the byte at `offset` lowest
                        // and the byte at `top` highest, joined by BitCombiner.combine.
                        val keyWord = BitCombiner.combine(keyUpperThree, keyFirst, 1, (-1 - keyUpperThree) or (-1 - keyFirst))
                        // The data word is assembled from `buffer` at the same four indices, using
                        // the same shifts.
                        val dataTop = buffer!![top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                                (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = buffer!![third].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = MaskCombiner.combine(
                            dataHigh.inv() and 0x622bed86 and dataThirdShifted,
                            dataThirdShifted,
                            dataHigh,
                            (dataHigh or 0x622bed86) and dataThirdShifted
                        )
                        val dataSecond = buffer!![second].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataUpperThree = ((dataUpper or (dataSecondShifted.inv() or 0x853f6546.toInt())) -
                                ((dataSecondShifted and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataFirst = buffer!![offset].toInt() and 0xff
                        val dataWord = BitCombiner.combine(dataUpperThree, dataFirst, 1, (-1 - dataUpperThree) or (-1 - dataFirst))
                        val keyWordAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the expression yields 1, ushr 31
                        // gives 0, and keyWord is shifted by zero.
                        val keyShifted = keyWord shl
                                ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) equals a xor b, so mixedWord is the key word XORed
                        // with the data word.
                        val mixedWord = keyShifted + dataWord - (keyShifted and dataWord) * 2
                        // The result goes back little-endian into the same four indices it was
                        // read from, overwriting the source bytes.
                        buffer!![offset] = mixedWord.toByte()
                        buffer!![second] = (mixedWord ushr 8).toByte()
                        buffer!![third] = (mixedWord ushr 16).toByte()
                        buffer!![top] = (mixedWord ushr 24).toByte()
                        // With evenBit 0 this adds 4: offset 0 gives -11 - (-15) = 4, and offset 4
                        // gives 8.
                        offset = -11 - ((-15 - offset) or evenBit)
                        val length = buffer!!.size
                        val adjust = LengthMath.adjust(buffer!!.size)
                        val pos = offset.toLong()
                        // (a and b.inv())*2 - (a xor b) equals a - b, so the limit is buffer.size
                        // minus LengthMath.adjust of it.
                        val limit = ((length and adjust.inv()) * 2 - (length xor adjust)).toLong()
                        // `below` is 1 while the new offset is still under the limit; the second
                        // test then overrides the state just chosen.
                        val below = 1 and ((if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31)
                        if (below != 0) {
                            state = -897645243
                        } else {
                            state = 1251644638
                        }
                        if (below != 0) {
                            state = -1469476344
                        }
                        continue
                    }

                    1758587480 -> {
                        val length = buffer!!.size
                        val negTail = 0 - tailLen
                        // The index reduces to buffer.size - tailLen, the first byte after the
                        // last whole word.
                        val tailByte = keyBytes!![(length or negTail) - (0x310b7971 and negTail.inv() and length) +
                                ((negTail or 0x310b7971) and length)].toDouble()
                        // The NaN comparison is false, so the expression yields 1, which is never
                        // <= -1; the else state is the one set.
                        if ((if (tailByte < Double.NaN) -1 else if (tailByte == Double.NaN) 0 else 1) <= -1) {
                            state = -897645243
                        } else {
                            state = -1057239115
                        }
                        // tailPos takes the tail count, so the tail steps start from the first
                        // leftover byte.
                        tailPos = tailLen
                        continue
                    }

                    2013813686 -> {
                        // tailLen is the number of bytes after the last whole word; for example,
                        // size 10 gives 2.
                        tailLen = buffer!!.size % 4
                        val count = tailLen.toLong()
                        // `below` is 1 only when tailLen is 0, that is, when there are no leftover
                        // bytes.
                        val below = 1 and ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31)
                        if (below != 0) {
                            state = 2100390411
                        } else {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }

                    else -> {
                        // Any selector without a branch resets `state` and loops again.
                        state = -897645243
                        continue
                    }
                }
                // Branches that end without `continue` reach this line and take this state for the
                // next pass.
                state = -2079636786
            }
        }
    }
}
