/*
 * Adapts a one-argument function to the lifecycle observer interface, so each change notification
 * is passed to that function. Two adapters compare equal whenever they wrap equal functions.
 * Equality and hashing both go through functionDelegate, so an observer collection can find, match
 * and remove an adapter by the function it wraps. The companion holds an in-place byte decoder run
 * as a state loop. The initializer runs it on two newly made arrays, then interns the resulting
 * string without keeping a reference to it.
 */
package com.misazo.activity.mobile.ui.auth.selectaccount

import unnamed.BoundCalculator
import androidx.lifecycle.Observer as ChangeObserver
import unnamed.CounterStepper
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter as FunctionDelegateHolder
import unnamed.IndexCombiner
import unnamed.RemainderCombiner
import kotlin.Function as ResultFunction
import unnamed.StateMixer
import unnamed.WordCombiner

/** Wraps a function as a [ChangeObserver] whose equality follows the wrapped function (matched via [FunctionDelegateHolder]). */
class ObserverFunctionAdapter(
    private val function: Function1<@ParameterName(name = "value") Any?, Unit>
) : ChangeObserver,
    FunctionDelegateHolder {
    init {
        val data = ByteArray(0)
        xorInplaceAddDecrypt(data, ByteArray(0))
        String(data, Charsets.UTF_8).intern()
    }

    /**
     * Exposes the wrapped function, so equals and hashCode here, and in any other FunctionAdapter,
     * compare by it rather than by adapter identity.
     */
    override val functionDelegate: ResultFunction<*>
        get() = function

    override fun onChanged(value: Any?) {
        // Hands the new value straight to the function; the function returns Unit, so nothing goes
        // back to the caller.
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Both interfaces are required, so a plain observer or a bare function is never equal to
        // this adapter, even if it is the same function; any other adapter whose delegate is equal
        // does match.
        if (other is ChangeObserver && other is FunctionDelegateHolder) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes the same delegate that equals compares, so adapters that are equal always produce the
     * same hash.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    companion object {
        /** Decodes [data] in place using [key], driven by a state machine. */
        private fun xorInplaceAddDecrypt(data: ByteArray, key: ByteArray) {
            val source = data
            var target: ByteArray? = null
            var tail = 0
            var pos = 0
            var remainder = 0
            // Start state. Each pass turns state into a branch selector; a branch either sets the
            // next state and continues, or falls through to the reset at the end of the loop.
            var state = 1516727821
            var keyBytes: ByteArray? = null
            while (true) {
                // Equals state shl 24 whichever way bit 24 is set: exactly one of the two products
                // is state × 0x1000000, and the other is zero.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val mixed = StateMixer.mix(
                    0x26cc2060 and stateHigh.inv() and stateShifted,
                    stateShifted,
                    stateHigh,
                    (stateHigh or 0x26cc2060) and stateShifted
                )
                // Equals mixed + 0x264c5215, since (a xor b) + 2(a and b) is a + b.
                val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                state = -365117735
                var flag = 1
                // inv(f) + 2(f or 1) is f − 1 for odd f and f + 1 for even f, that is, f xor 1;
                // the branch is chosen by that value xor the constant.
                when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = target!!.size
                        val negTail = 0 - tail
                        // By the same a + b identity with b = −tail, keyIndex is length − tail.
                        val keyIndex = (length xor negTail) + (length and negTail) * 2
                        val current = keyBytes!![keyIndex]
                        val length1 = target!!.size
                        val restoredTail = 0 - negTail
                        val combined = restoredTail or length1
                        val other = keyBytes!![IndexCombiner.combine(restoredTail, 2, combined, length1 xor restoredTail xor combined)]
                        // 2(o or c) − (o xor c) equals o + c, so the byte chosen through
                        // IndexCombiner is added into key[length − tail], wrapping to a byte.
                        keyBytes!![keyIndex] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() -
                            (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // Counts the bytes left over after whole 4-byte words, from 0 to 3; for
                        // example, size 10 gives 2.
                        remainder = target!!.size % 4
                        val remainderLong = remainder.toLong()
                        // The Long compare yields −1, 0 or 1, and ushr 31 keeps a 1 only for −1,
                        // so state −458924450 is taken only when remainder is below 1.
                        if ((((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val hi = StateMixer.mix(0xb82b9fa4.toInt() and pos, pos, 3, 0xb82b9fa7.toInt() and pos)
                        val keyTop = keyBytes!![hi].toInt()
                        val keyTopShifted = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val posMinusOne = pos - 1
                        // pos is always a multiple of 4, because it starts at 0 and only ever
                        // grows by 4. So pos or 0xfffffffd is −3 and mid is pos + 2; low below
                        // comes out as pos + 1 the same way.
                        val mid = posMinusOne - (pos or 0xfffffffd.toInt())
                        val keyMid = keyBytes!![mid].toInt() and 0xff
                        val keyMidShifted = keyMid * (keyMid.inv() and 0x10000)
                        val keyUpper = WordCombiner.combine(keyMidShifted, keyTopShifted, 1, (-1 - keyMidShifted) or (-1 - keyTopShifted))
                        val low = posMinusOne - (pos or 0xfffffffe.toInt())
                        val keyLow = keyBytes!![low].toInt() and 0xff
                        // keyLow is in 0..255, so its inverse has bit 8 set; this is keyLow × 256,
                        // which moves it into the second byte. keyMid above moves into the third
                        // byte the same way.
                        val keyLowShifted = keyLow * (keyLow.inv() and 0x100)
                        // Reduces to keyLowShifted or keyUpper, since a − 1 − (inv b or a) is a or
                        // b.
                        val keyPartial = keyLowShifted - 1 - (keyUpper.inv() or keyLowShifted)
                        val keyBase = keyBytes!![pos].toInt() and 0xff
                        val keyWord = WordCombiner.combine(keyPartial, keyBase, 1, (-1 - keyPartial) or (-1 - keyBase))
                        val dataTop = target!![hi].toInt()
                        val dataTopShifted = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataMid = target!![mid].toInt() and 0xff
                        val dataUpper = ((dataMid * (dataMid.inv() and 0x10000)) and dataTopShifted.inv()) + dataTopShifted
                        val dataLow = target!![low].toInt() and 0xff
                        val dataLowShifted = dataLow * (dataLow.inv() and 0x100)
                        val dataPartial = ((dataLowShifted.inv() or 0x3652d953 or dataUpper) -
                            ((dataLowShifted and 0x3652d953) or dataUpper)).inv()
                        val dataBase = target!![pos].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0x557285b4 or dataBase) -
                            ((dataPartial and 0x557285b4) or dataBase)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the inner expression is 1, ushr 31
                        // gives 0, and keyShifted is keyWord unchanged.
                        val keyShifted = keyWord shl
                            ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((keyShifted and 2) or (-1672003491 - keyShifted))
                        // a + b − 2(a and b) is a xor b, so the data word is XORed with the value
                        // derived from the key word.
                        val word = adjusted + dataWord - (adjusted and dataWord) * 2
                        // Writes the word back low byte first: pos, then pos + 1, pos + 2, and
                        // finally hi, which StateMixer computes from pos.
                        target!![pos] = word.toByte()
                        target!![low] = (word ushr 8).toByte()
                        target!![mid] = (word ushr 16).toByte()
                        target!![hi] = (word ushr 24).toByte()
                        // Advances pos by exactly 4, since (a xor 4) + 2(a and 4) is a + 4.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = target!!.size
                        val negRemainder = 0 - target!!.size % 4
                        val position = pos.toLong()
                        val bound = BoundCalculator.calculate(
                            0,
                            (length and 2) or RemainderCombiner.combine(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        ).toLong()
                        // This is 1 while pos is below the bound from BoundCalculator, which keeps
                        // state at −1605440657; once pos reaches the bound, state becomes
                        // −169475207.
                        val more = ((if (position < bound) -1 else if (position == bound) 0 else 1) ushr 31) and 1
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
                        // Reduces to size − size % 4, the number of bytes in whole words. Size 3
                        // gives 0, so the word loop is skipped and state −169475207 is used; size
                        // 10 gives 8, so the loop starts at state −1605440657.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // Binds the working arrays and resets pos. The other branches index
                        // target!! and keyBytes!!, so they need these set first.
                        keyBytes = key
                        target = source
                        pos = 0
                        continue
                    }
                    511524454 -> {
                        val length = target!!.size
                        val negTail = 0 - tail
                        val restoredTail = 0 - negTail
                        val length1 = target!!.size
                        // This index and the key index below both work out to length − tail, the
                        // same position that is written next.
                        val previous = target!![(length1 or negTail) * 2 - (length1 xor negTail)]
                        val length2 = target!!.size
                        val keyByte = keyBytes!![(negTail xor length2) + (length2 and negTail) * 2]
                        // (k − p) + 2(inv k and p) equals k xor p, so the byte at length − tail is
                        // XORed with the key byte at that index.
                        target!![(length xor restoredTail) - (length.inv() and restoredTail) * 2] =
                            ((keyByte - previous).toByte() +
                                ((keyByte.toInt().inv() and previous.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = CounterStepper.step(tail, 3, tail.inv() * 2, 1)
                        val tailLong = tail.toLong()
                        // Goes back to state −458924450 while tail is below 2.
                        if ((((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target!!.size
                        val negRemainder = 0 - remainder
                        val keyValue = keyBytes!![(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) +
                            ((negRemainder or 0x9dab291) and length)].toDouble()
                        // Any comparison with NaN is false, so flag stays 1 and state always
                        // becomes −746753280.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // Hands the remainder computed earlier to tail, which the per-byte
                        // branches use to index back from the end of the arrays.
                        tail = remainder
                        continue
                    }
                    else -> {}
                }
                // Any branch that does not continue ends here and resumes from the same default
                // state set before the when.
                state = -365117735
            }
        }
    }
}
