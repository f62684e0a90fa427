/*
 * Adapts MBBuyPackageListActivity.onLoadPackageListSuccess into a five-argument function object
 * bound to one receiver, so code that only knows the generic function type can deliver a loaded
 * package list. The superclass constructor receives arity 5, the bound receiver, the owner class,
 * and a name and a signature string. The companion builds both strings on every construction by
 * decoding byte arrays in place and interning the UTF-8 text. The erased invoke casts each
 * argument to its nullable type and calls the typed invoke, which casts the receiver and calls the
 * activity.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import java.nio.charset.StandardCharsets
import unnamed.BenefitElement
import unnamed.CategoryElement
import unnamed.ConditionsElement
import unnamed.IndexMath
import unnamed.MaskMath
import unnamed.OffsetMath
import unnamed.StarterButtonConfig
import unnamed.SubscriptionPackage
import kotlin.jvm.internal.FunctionReferenceImpl as jh6
import kotlin.Unit as kzi
import unnamed.rg6

/**
 * Bound function reference to [MBBuyPackageListActivity.onLoadPackageListSuccess].
 */
class LoadPackageListSuccessRef(boundReceiver: Any?) :
    jh6(5, boundReceiver, MBBuyPackageListActivity::class.java, referenceName(), referenceSignature(), 0), rg6 {

    /**
     * Each argument is cast to a nullable type, so null values pass through to the activity. The
     * List casts are unchecked, so element types are not verified here. kzi.a is returned
     * afterwards.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(packages: Any?, starterButton: Any?, conditions: Any?, benefits: Any?, category: Any?): Any? {
        invoke(
            packages as List<SubscriptionPackage>?,
            starterButton as StarterButtonConfig?,
            conditions as ConditionsElement?,
            benefits as List<BenefitElement>?,
            category as CategoryElement?
        )
        return kzi.a
    }

    /**
     * Casts the bound receiver to the activity, so a receiver of another type throws, and forwards
     * all five values unchanged.
     */
    fun invoke(
        packages: List<SubscriptionPackage>?,
        starterButton: StarterButtonConfig?,
        conditions: ConditionsElement?,
        benefits: List<BenefitElement>?,
        category: CategoryElement?
    ) {
        (receiver as MBBuyPackageListActivity).onLoadPackageListSuccess(packages, starterButton, conditions, benefits, category)
    }

    companion object {
        /**
         * Evaluated as a superclass constructor argument on each construction to give the
         * reference name; intern makes equal results share one String.
         */
        private fun referenceName(): String {
            val data = byteArrayOf()
            decryptInPlace(data, byteArrayOf())
            return String(data, StandardCharsets.UTF_8).intern()
        }

        /**
         * Uses the same steps as referenceName for the signature string.
         */
        private fun referenceSignature(): String {
            val data = byteArrayOf()
            decryptInPlace(data, byteArrayOf())
            return String(data, StandardCharsets.UTF_8).intern()
        }

        /**
         * Decrypts [data] in place with [key]; the flattened control flow is driven by a state value.
         */
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val input = data
            var buffer: ByteArray? = null
            var tailPos = 0
            var offset = 0
            var tailCount = 0
            // Seed state. The loop head recomputes a selector from it on every pass, and the
            // -625567707 case is the only exit.
            var state = -894652659
            var keyBuffer: ByteArray? = null
            while (true) {
                val stateBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val stateMix = stateHigh + stateBit - (stateHigh and stateBit)
                val selector = (stateMix xor 0x56e7650f) + (stateMix and 0x56e7650f) * 2
                // Per-pass defaults. Cases that continue without assigning state reuse 1298988808,
                // and the word case and the setup case fall back to nextState.
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (selector - 1434379843 + (selector.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Tail key update. prevKeyByte sits at length - tailPos, because its index
                        // reduces to that sum. The value stored at keyIndex is prevKeyByte +
                        // keyByte modulo 256, since 2(a and not b) - (a xor b) is a - b with b =
                        // -keyByte. The write goes into the caller's key array.
                        val length = buffer!!.size
                        val negTail = 0 - tailPos
                        val negTailInv = negTail.inv()
                        val keyIndex = (length or negTail) - (0x23ed3929 and negTailInv and length) + ((negTail or 0x23ed3929) and length)
                        val keyByte = keyBuffer!![keyIndex]
                        val sameLength = buffer.size
                        val prevKeyByte = keyBuffer[(sameLength xor negTailInv) + (negTail or sameLength) * 2 + 1]
                        val negKey = 0 - keyByte.toInt()
                        keyBuffer[keyIndex] = ((2 * (prevKeyByte.toInt() and negKey.inv()).toByte()).toByte() - (prevKeyByte.toInt() xor negKey).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // Handles one 4-byte word at offset. Because offset is a multiple of 4,
                        // index3 and index2 reduce to offset + 3 and offset + 2, and index1 comes
                        // from OffsetMath. The key bytes and data bytes at those positions are
                        // packed into keyWord and dataWord.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val key3 = keyBuffer!![index3]
                        val key3Bits = (key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) + (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val key2 = keyBuffer[index2]
                        val key2Bits = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = ((key2Bits.inv() or 0x45bca602 or key3Bits) - ((key2Bits and 0x45bca602) or key3Bits)).inv()
                        val index1 = OffsetMath.offset(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val key1 = keyBuffer[index1]
                        val keyUpper = (keyHigh.inv() and ((key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100))) + keyHigh
                        val keyWord = keyUpper - 1 - ((keyBuffer[offset].toInt() and 0xff).inv() or keyUpper)
                        val data3 = buffer!![index3]
                        val data3Bits = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) + (0xfeffffff.toInt() and data3.toInt()) * (data3.toInt().inv() and 0x1000000)
                        val data2 = buffer[index2]
                        val data2Bits = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((data3Bits or (data2Bits.inv() or 0xe56f6087.toInt())) - ((data2Bits and 0xe56f6087.toInt()) or data3Bits)).inv()
                        val data1 = buffer[index1]
                        val data1Bits = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val data0 = buffer[offset].toInt() and 0xff
                        val dataWord = ((data1Bits + dataHigh - (data1Bits and dataHigh)) and data0.inv()) + data0
                        val keyValue = keyWord.toDouble()
                        // NaN comparisons are false, so the ternary is 1, 1 ushr 31 is 0 and the
                        // shift leaves keyWord unchanged.
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // mixed is shiftedKey xor dataWord. word then folds in two fixed
                        // constants, and the result is stored low byte first at offset, index1,
                        // index2 and index3.
                        val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val word = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                        buffer[offset] = word.toByte()
                        buffer[index1] = (word ushr 8).toByte()
                        buffer[index2] = (word ushr 16).toByte()
                        buffer[index3] = (word ushr 24).toByte()
                        // Equals offset + 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        // limit equals size - size % 4. For a 10-byte buffer it is 8, so words
                        // start at 0 and 4, and more becomes 0 once offset reaches 8.
                        val negRemainder = 0 - buffer.size % 4
                        val position = offset.toLong()
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        if (more != 0) {
                            nextState = 196573321
                        }
                        if (more != 0) {
                            state = -826922365
                            continue
                        }
                        state = nextState
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        // tailPos takes tailCount. The key byte at length - tailCount is read, so
                        // a key shorter than the data throws. Comparisons with NaN are false, so
                        // flag stays 1 and the next state is -34715366.
                        val length = buffer!!.size
                        val negCount = 0 - tailCount
                        val value = keyBuffer!![(length xor negCount) + (length and negCount) * 2].toInt().toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tailPos = tailCount
                        continue
                    }
                    614184219 -> {
                        // Handles one leftover byte. dataByte and keyByte both come from length -
                        // tailPos, and the stored value (k + d) - 2(k and d) is keyByte xor
                        // dataByte; the write index comes from IndexMath.
                        val length = buffer!!.size
                        val negTail = 0 - tailPos
                        val masked = MaskMath.mask(negTail, -4, 1, length)
                        val sameLength = buffer.size
                        val dataByte = buffer[(sameLength xor negTail) + (sameLength and negTail) * 2]
                        val lengthForKey = buffer.size
                        val tail = 0 - negTail
                        val keyByte = keyBuffer!![(tail.inv() and lengthForKey) * 2 - (lengthForKey xor tail)]
                        buffer[IndexMath.index(0, (length and 2) or masked, negTail * 3, 1)] =
                            ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // The two constants are bitwise complements that sum to -1, so tailCount
                        // becomes tailPos - 1. done turns 1 once tailPos is below 2.
                        tailCount = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                        val position = tailPos.toLong()
                        val done = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (done != 0) {
                            state = 196573321
                        }
                        if (done == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        // Setup step. The subtraction reduces to data.size - data.size % 4, so
                        // flag drops to 0 when data holds fewer than 4 bytes, and the next state
                        // is then nextState instead of -826922365. buffer and keyBuffer alias the
                        // caller's arrays.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            nextState = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            state = nextState
                        }
                        keyBuffer = key
                        buffer = input
                        offset = 0
                        continue
                    }
                    1888416065 -> {
                        // Counts the 0 to 3 leftover bytes. With one or more, the pass continues
                        // with state 1298988808.
                        tailCount = buffer!!.size % 4
                        val count = tailCount.toLong()
                        val none = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                        if (none != 0) {
                            state = 196573321
                        }
                        if (none == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any other selector moves to 196573321.
                        state = 196573321
                        continue
                    }
                }
                // Reached by the tail-byte case once done is set and by the leftover-count case
                // when no bytes are left; both then move to -518432968.
                state = -518432968
            }
        }
    }
}
