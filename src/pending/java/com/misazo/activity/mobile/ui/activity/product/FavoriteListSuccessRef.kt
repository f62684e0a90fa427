/*
 * Wraps a bound reference to MBMovieGridListActivity.onLoadFavoriteSuccess as a one-argument
 * Kotlin function object that takes a List of ProductItem. The FunctionReferenceImpl base gets
 * arity 1, the receiver, the owner class, and a name and signature that decodeFavoriteName
 * produces by running decryptXor02 over byte arrays and interning the text. The untyped invoke
 * casts its argument and calls the typed invoke, which forwards to the activity, and then returns
 * Unit.
 */
package com.misazo.activity.mobile.ui.activity.product

import java.nio.charset.StandardCharsets
import unnamed.BitMixer3
import unnamed.BitMixer4
import unnamed.BitOps
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.ProductItem
import unnamed.ShiftMath
import kotlin.jvm.functions.Function1 as SingleArgFunction
import kotlin.Unit as UnitValue

/**
 * Both the name and the signature come from separate decodeFavoriteName calls made during
 * construction, and interning lets equal results share one instance.
 */
class FavoriteListSuccessRef(receiver: Any?) :
    FunctionReferenceBase(
        1,
        receiver,
        MBMovieGridListActivity::class.java,
        decodeFavoriteName(),
        decodeFavoriteName(),
        0
    ),
    SingleArgFunction {
    /**
     * Because generics are erased, only the List type is checked at run time and element types are
     * not; a non-List argument, null included, throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        invoke(p1 as List<ProductItem>)
        return UnitValue.INSTANCE
    }

    /**
     * The receiver is cast to MBMovieGridListActivity without a check, so a receiver of another
     * type throws ClassCastException.
     */
    fun invoke(p1: List<ProductItem>) {
        (receiver as MBMovieGridListActivity).onLoadFavoriteSuccess(p1)
    }
}

/**
 * Each call decodes fresh local arrays in place with decryptXor02 and interns the resulting UTF-8
 * text.
 */
private fun decodeFavoriteName(): String {
    val encrypted = byteArrayOf()
    val xorKey = byteArrayOf()

    decryptXor02(encrypted, xorKey)
    return String(encrypted, StandardCharsets.UTF_8).intern()
}

// Decodes [encrypted] in place with [xorKey], four bytes at a time and then the trailing bytes;
// the control flow is a flattened state machine.
private fun decryptXor02(encrypted: ByteArray, xorKey: ByteArray) {
    val data = encrypted
    var target: ByteArray? = null
    // The initial state picks the first case, and later cases are reached only through assignments
    // to state.
    var state = -585497720
    var tailPos = 0
    var offset = 0
    var remaining = 0
    var keyBytes: ByteArray? = null

    while (true) {
        // The case value comes from state and constants alone, through these steps and
        // BitMixer3.mix.
        val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or high) - ((shifted and 0xf1cb17fb.toInt()) or high)).inv()
        val mixed = -1081514022 - ((folded and 2) or (-10362931 - folded))
        val branch = BitMixer3.mix(mixed or 0xe67a7917.toInt(), 2, mixed, -428181225)
        // This default is kept by any case that continues without assigning state; flag restarts
        // at 1 on every pass.
        state = 2100390411
        var flag = 1
        when (branch) {
            -1819084085 -> {
                // This is the tail step: (a and b.inv()) - (a.inv() and b) is a - b, so both
                // indices reduce to size - tailPos. Since 2(k or b) - k - b equals k xor b, the
                // data byte is XORed with the key byte at the same position.
                val length = target!!.size
                val negPos = 0 - tailPos
                val length1 = target.size
                val pos = 0 - negPos
                val b = target[(length1 and pos.inv()) - (length1.inv() and pos)]
                val length2 = target.size
                val k = keyBytes!![(length2 or negPos) - (0x9bfb9859.toInt() and negPos.inv() and length2) + ((negPos or 0x9bfb9859.toInt()) and length2)]
                target[(length or negPos) * 2 - (length xor negPos)] =
                    ((((k.toInt() or b.toInt()).toByte() * 2).toByte() - k).toByte() - b).toByte()
                // For tailPos 1, 2 and 3 this gives 0, 1 and 2, which is one less than tailPos
                // each time.
                remaining = 4 - ((5 - tailPos) or (tailPos and 2))
                val wide = tailPos.toLong()
                // below is 1 only when tailPos < 2, and then the step continues with the default
                // state; otherwise control leaves the when, and the loop end sets -2079636786.
                val below = ((if (wide < 2L) -1 else if (wide == 2L) 0 else 1) ushr 31) and 1
                if (below == 0) {
                    state = -897645243
                }
                if (below != 0) {
                    continue
                }
            }

            -1350640889 -> {
                // This is setup: the test reduces to length + negTail, the bytes in whole words.
                // Size 5 gives 4 and keeps flag at 1, while size 2 gives 0 and clears it. With
                // flag set, the state becomes -1469476344, the same state the word step picks
                // while words remain; otherwise it becomes 1251644638.
                val length = encrypted.size
                val negTail = 0 - encrypted.size % 4
                if ((length or negTail) - (0x3831aa16 and negTail.inv() and length) + ((negTail or 0x3831aa16) and length) <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -897645243 else 1251644638
                if (flag != 0) {
                    state = -1469476344
                }
                // These three must be assigned here before any word or tail case runs, since those
                // cases dereference target and keyBytes with !!.
                keyBytes = xorKey
                target = data
                offset = 0
                continue
            }

            -477594107 -> {
                // Both key reads use index size - tailPos. combined - 2·negB + (k xor negB xor
                // combined) reduces to k - negB, so the stored byte is the old value added to
                // itself modulo 256.
                val length = target!!.size
                val negPos = 0 - tailPos
                val keyIndex = (length or negPos) - (0xe14783f0.toInt() and negPos.inv() and length) + ((negPos or 0xe14783f0.toInt()) and length)
                val b = keyBytes!![keyIndex]
                val length1 = target.size
                val k = keyBytes[(negPos or length1) * 2 - (length1 xor negPos)]
                val negB = 0 - b
                val combined = negB or k.toInt()
                keyBytes[keyIndex] =
                    ((combined.toByte() - (2 * negB.toByte()).toByte()).toByte() + (k.toInt() xor negB xor combined).toByte()).toByte()
                state = -1057239115
                continue
            }

            769572960 -> return

            783648904 -> {
                // This is the word step: with offset a multiple of 4, (-1 - offset) or 0xfffffffc
                // is -1, so top is offset + 3, third is offset + 2 and second is offset + 1.
                val top = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                val keyTop = keyBytes!![top].toInt()
                val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                val evenBit = offset and 2
                val third = offset + 2 - evenBit
                val keyThird = keyBytes[third]
                val keyMid = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x10000)
                val keyUpper = ((keyHigh or (keyMid.inv() or 0x1bdaa809)) - ((keyMid and 0x1bdaa809) or keyHigh)).inv()
                val second = offset + 1 - (offset and 1)
                val keySecond = keyBytes[second]
                val keyLow = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x100)
                val keyPartial = ((keyUpper or (keyLow.inv() or 0x4f34c9ef)) - ((keyLow and 0x4f34c9ef) or keyUpper)).inv()
                val keyFirst = keyBytes[offset].toInt() and 0xff
                val keyWord = BitOps.combine(keyPartial, keyFirst, 1, (-1 - keyPartial) or (-1 - keyFirst))
                val dataTop = target!![top].toInt()
                val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                val dataThird = target[third]
                val dataMid = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000)
                val dataUpper = BitMixer4.mix(dataHigh.inv() and 0x622bed86 and dataMid, dataMid, dataHigh, (dataHigh or 0x622bed86) and dataMid)
                val dataSecond = target[second]
                val dataLow = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                val dataPartial = ((dataUpper or (dataLow.inv() or 0x853f6546.toInt())) - ((dataLow and 0x853f6546.toInt()) or dataUpper)).inv()
                val dataFirst = target[offset].toInt() and 0xff
                val dataWord = BitOps.combine(dataPartial, dataFirst, 1, (-1 - dataPartial) or (-1 - dataFirst))
                // A comparison with NaN is always false, so the sign expression is 1, the shift
                // count 1 ushr 31 is 0, and shiftedKey equals keyWord.
                val keyAsDouble = keyWord.toDouble()
                val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                // shiftedKey + dataWord - 2(shiftedKey and dataWord) is shiftedKey xor dataWord,
                // and the writes below store it low byte first.
                val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                target[offset] = word.toByte()
                target[second] = (word ushr 8).toByte()
                target[third] = (word ushr 16).toByte()
                target[top] = (word ushr 24).toByte()
                // With evenBit at 0, -11 - (-15 - offset) gives offset + 4, so 4 becomes 8.
                offset = -11 - ((-15 - offset) or evenBit)
                val length = target.size
                val tail = ShiftMath.compute(target.size, 4, 0, 0)
                val wide = offset.toLong()
                // (length and tail.inv()) * 2 - (length xor tail) equals length - tail, so words
                // continue while offset stays below length minus the ShiftMath.compute result.
                val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                val more = ((if (wide < limit) -1 else if (wide == limit) 0 else 1) ushr 31) and 1
                state = if (more != 0) -897645243 else 1251644638
                if (more != 0) {
                    state = -1469476344
                }
                continue
            }

            1758587480 -> {
                // The key index reduces to size - remaining, so size 7 with remaining 3 reads key
                // byte 4; afterwards tailPos takes remaining.
                val length = target!!.size
                val negRemaining = 0 - remaining
                val keyValue = keyBytes!![(length or negRemaining) - (0x310b7971 and negRemaining.inv() and length) + ((negRemaining or 0x310b7971) and length)].toDouble()
                if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -1057239115
                } else {
                    state = -897645243
                }
                tailPos = remaining
                continue
            }

            2013813686 -> {
                // remaining runs from 0 to 3. When it is 0 the step continues with the default
                // state; otherwise control falls out of the when to the loop end.
                remaining = target!!.size % 4
                val wide = remaining.toLong()
                val below = ((if (wide < 1L) -1 else if (wide == 1L) 0 else 1) ushr 31) and 1
                if (below == 0) {
                    state = -897645243
                }
                if (below != 0) {
                    continue
                }
            }

            else -> {
                // Any case value not listed moves to state -897645243 and starts the next pass.
                state = -897645243
                continue
            }
        }
        // Every case that leaves the when without continue or return ends here, and the next state
        // is then -2079636786.
        state = -2079636786
    }
}
