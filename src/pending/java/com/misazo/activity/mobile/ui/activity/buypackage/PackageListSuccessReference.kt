/*
 * Wraps the activity's onLoadPackageListSuccess as a five-argument function object, and holds a
 * private routine that decodes byte arrays into interned strings. The reference class hands its
 * arity, owner class and two decoded strings to FunctionReferenceImpl. Its untyped invoke casts
 * each argument and calls the typed invoke, which passes all five values unchanged to the
 * receiver. The decoding routine XORs the data in place in 4-byte words with a value built from
 * the key, then treats the leftover bytes singly. It moves between steps through an integer state
 * that a dispatch expression turns into a case key on each pass.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import unnamed.BitDiffOps
import unnamed.BitMixer4
import unnamed.BitOps
import unnamed.BrandInfo
import unnamed.ContentCard
import unnamed.FiveArgLambda
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexMath4
import unnamed.IndexMixer2
import unnamed.OfferExtra
import unnamed.OffsetMath
import unnamed.PackageConditions
import unnamed.SubscriptionPackage
import kotlin.Unit as UnitValue

// Decrypts an encoded string constant and interns it.
private fun decodeString(bytes: ByteArray, key: ByteArray): String {
    // The array passed in is overwritten with decoded bytes before the String is built from it.
    xorInplace_ADD_Decrypt_03(bytes, key)
    // Equal decoded text yields the same interned instance, so identity comparisons between such
    // constants hold.
    return String(bytes, Charsets.UTF_8).intern()
}

// Decrypts data in place with key; the steps are driven by a flattened state machine.
private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
    val source = data
    var buffer: ByteArray? = null
    var tail = 0
    var offset = 0
    var remainder = 0
    // Progress lives in offset (the next word start), remainder and tail (the leftover count),
    // while the initial state leads into the setup step.
    var state = 1516727821
    var keyBuffer: ByteArray? = null
    while (true) {
        val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateShifted = state ushr 8
        // The case key depends only on state, mixed through BitMixer4 and fixed masks, so the step
        // order is set by the state values each case assigns.
        val stateMixed = BitMixer4.mix(0x26cc2060 and stateHigh.inv() and stateShifted, stateShifted, stateHigh, (stateHigh or 0x26cc2060) and stateShifted)
        val stateFolded = (stateMixed xor 0x264c5215) + (stateMixed and 0x264c5215) * 2
        state = -365117735
        var flag = 1
        when ((stateFolded.inv() + (stateFolded or 1) * 2) xor 0x3962f1ef) {
            -1896910703 -> {
                val length = buffer!!.size
                val negTail = 0 - tail
                // (a xor b) + 2*(a and b) is a + b, so target is length - tail, and the key byte
                // there is overwritten with its byte-wrapped sum with the key byte that
                // IndexMixer2 locates.
                val target = (length xor negTail) + (length and negTail) * 2
                val current = keyBuffer!![target]
                val lengthForRead = buffer!!.size
                val back = 0 - negTail
                val joined = back or lengthForRead
                val previous = keyBuffer!![IndexMixer2.offset(back, 2, joined, lengthForRead xor back xor joined)]
                keyBuffer!![target] = ((2 * (previous.toInt() or current.toInt()).toByte()).toByte() - (previous.toInt() xor current.toInt()).toByte()).toByte()
                state = -746753280
                continue
            }
            -1725904394 -> {
                // For example, a 7-byte buffer leaves 3 bytes after its last whole word.
                remainder = buffer!!.size % 4
                val wideRemainder = remainder.toLong()
                // The branch is taken only when remainder is 0; for remainders 1 to 3 the default
                // state follows.
                if ((((if (wideRemainder < 1L) -1 else if (wideRemainder == 1L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            -1399959314 -> {
                val top = BitMixer4.mix(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                val keyTop = keyBuffer!![top].toInt()
                val keyWord3 = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                val below = offset - 1
                val upper = below - (offset or 0xfffffffd.toInt())
                val keyUpper = keyBuffer!![upper].toInt() and 0xff
                val keyWord2 = keyUpper * (keyUpper.inv() and 0x10000)
                val keyPair = BitOps.combine(keyWord2, keyWord3, 1, (-1 - keyWord2) or (-1 - keyWord3))
                // Because offset is a multiple of 4, its low two bits are clear, which makes lower
                // offset + 1 and upper offset + 2.
                val lower = below - (offset or 0xfffffffe.toInt())
                val keyLower = keyBuffer!![lower].toInt() and 0xff
                val keyWord1 = keyLower * (keyLower.inv() and 0x100)
                val keyTriple = keyWord1 - 1 - (keyPair.inv() or keyWord1)
                val keyWord0 = keyBuffer!![offset].toInt() and 0xff
                // The four key bytes combine into one int in the same byte order as the data word
                // that is built below.
                val keyWord = BitOps.combine(keyTriple, keyWord0, 1, (-1 - keyTriple) or (-1 - keyWord0))
                val dataTop = buffer!![top].toInt()
                val dataWord3 = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                val dataUpper = buffer!![upper].toInt() and 0xff
                val dataPair = ((dataUpper * (dataUpper.inv() and 0x10000)) and dataWord3.inv()) + dataWord3
                val dataLower = buffer!![lower].toInt() and 0xff
                val dataWord1 = dataLower * (dataLower.inv() and 0x100)
                val dataTriple = ((dataWord1.inv() or 0x3652d953 or dataPair) - ((dataWord1 and 0x3652d953) or dataPair)).inv()
                val dataWord0 = buffer!![offset].toInt() and 0xff
                val dataWord = ((dataTriple.inv() or 0x557285b4 or dataWord0) - ((dataTriple and 0x557285b4) or dataWord0)).inv()
                val keyWordDouble = keyWord.toDouble()
                // Because comparisons against NaN are false, the shift amount is 0 and keyShifted
                // equals keyWord.
                val keyShifted = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                val keyMixed = -1254002618 - ((keyShifted and 2) or (-1672003491 - keyShifted))
                // This sum-minus-twice-the-AND form is the XOR of keyMixed and dataWord.
                val word = keyMixed + dataWord - (keyMixed and dataWord) * 2
                // Writing the four bytes back in the order they were read, low byte first, leaves
                // the buffer's length and layout unchanged.
                buffer!![offset] = word.toByte()
                buffer!![lower] = (word ushr 8).toByte()
                buffer!![upper] = (word ushr 16).toByte()
                buffer!![top] = (word ushr 24).toByte()
                // This moves offset on to the next 4-byte word.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = buffer!!.size
                val negRemainder = 0 - buffer!!.size % 4
                val wideOffset = offset.toLong()
                val limit = OffsetMath.bound(0, (length and 2) or IndexMath4.fold(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                val more = ((if (wideOffset < limit) -1 else if (wideOffset == limit) 0 else 1) ushr 31) and 1
                // The word step repeats while offset stays below the computed limit; after that,
                // state -169475207 is chosen.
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
                // This reduces to length minus length % 4, so inputs shorter than 4 bytes never
                // enter the word step.
                if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -1605440657 else -365117735
                if (flag == 0) {
                    state = -169475207
                }
                // Every later step reads these bindings through !!, so this setup must run before
                // any of them.
                keyBuffer = key
                buffer = source
                offset = 0
                continue
            }
            511524454 -> {
                val length = buffer!!.size
                val negTail = 0 - tail
                val back = 0 - negTail
                val lengthForRead = buffer!!.size
                val current = buffer!![(lengthForRead or negTail) * 2 - (lengthForRead xor negTail)]
                val lengthForKey = buffer!!.size
                val keyByte = keyBuffer!![(negTail xor lengthForKey) + (lengthForKey and negTail) * 2]
                // length - back equals length - tail, and the stored value is keyByte xor current,
                // so a single trailing byte is XORed with the key byte at the same index.
                buffer!![(length xor back) - (length.inv() and back) * 2] = ((keyByte - current).toByte() + ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                remainder = BitDiffOps.step(tail, 3, tail.inv() * 2, 1)
                val wideTail = tail.toLong()
                // The branch applies only while tail is below 2.
                if ((((if (wideTail < 2L) -1 else if (wideTail == 2L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }
            961838909 -> {
                val length = buffer!!.size
                val negRemainder = 0 - remainder
                val probe = keyBuffer!![(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) + ((negRemainder or 0x9dab291) and length)].toInt().toDouble()
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 1093626513
                }
                if (flag != 0) {
                    state = -746753280
                }
                // The leftover count feeds the single-byte steps that follow.
                tail = remainder
                continue
            }
            else -> {}
        }
        state = -365117735
    }
}

/**
 * FunctionReferenceImpl is given arity 5, the owner class, and a name and signature decoded from
 * empty arrays.
 */
class PackageListSuccessReference(receiver: Any?): FunctionReferenceBase(5, receiver, MBBuyPackageListActivity::class.java,
    decodeString(byteArrayOf(), byteArrayOf()), decodeString(byteArrayOf(), byteArrayOf()), 0), FiveArgLambda {
    /**
     * The List casts check only the List type, not the element types, so a wrong element type only
     * shows up once the handler reads that element; a null or another type for any argument fails
     * its cast.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        invoke(p0 as List<SubscriptionPackage>, p1 as OfferExtra, p2 as PackageConditions, p3 as List<BrandInfo>, p4 as ContentCard)
        return UnitValue.INSTANCE
    }

    operator fun invoke(p0: List<SubscriptionPackage>, p1: OfferExtra, p2: PackageConditions, p3: List<BrandInfo>, p4: ContentCard) {
        // All five arguments reach onLoadPackageListSuccess in the same order; the receiver cast
        // fails if the bound object is not an MBBuyPackageListActivity.
        return (receiver as MBBuyPackageListActivity).onLoadPackageListSuccess(p0, p1, p2, p3, p4)
    }
}
