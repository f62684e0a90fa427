/*
 * Connects a billing client to buy a subscription or restore earlier purchases, and reports the
 * outcomes it handles to a GmsPurchaseListener delegate. A purchase starts in purchaseSKU. On a
 * successful connection it calls querySKUDetails, whose callback moves to the UI thread to run
 * launchPurchaseFlow. Purchase results come back through purchasedUpdateListener, which passes
 * state-1 purchases to sendSubscriptionAcknowledge before forwarding them. restorePurchase
 * connects with RestorePurchasesListener, which queries purchases and ends with a restore-success
 * or not-found call. One billingClient, built in init, is shared by all these paths, and the log
 * text comes from in-place byte decoders in the companion.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.a
import com.android.billingclient.api.c
import com.android.billingclient.api.d
import com.android.billingclient.api.e
import com.android.billingclient.api.f
import java.nio.charset.StandardCharsets
import com.android.billingclient.api.Purchase as l3e

/**
 * The constructor parameters activity and delegate are read directly by the property initializer
 * and the init block, while later code reads the mutable properties of the same names.
 */
class PlayBillingManager(activity: Activity, delegate: GmsPurchaseListener) {
    /**
     * Assigned once in init and never replaced, so clearConnection, purchaseSKU, restorePurchase,
     * the restore listener and sendSubscriptionAcknowledge all act on the same client instance.
     */
    private var billingClient: a
    /**
     * Read by launchPurchaseFlow, querySKUDetails, the setup listener and handleRestoreResult.
     * purchasedUpdateListener captured the constructor parameter instead, so assigning a new
     * delegate here later does not redirect purchase-update callbacks.
     */
    var delegate: GmsPurchaseListener = delegate
    /**
     * Used as the host passed to billingClient.c in launchPurchaseFlow and for runOnUiThread in
     * querySKUDetails, while init builds the client from the constructor parameter.
     */
    var activity: Activity = activity
    /**
     * Registered on the client in init. It must stay declared above the init block, because Kotlin
     * runs initializers in textual order and moving it below would hand the builder a null
     * listener.
     */
    private val purchasedUpdateListener =
            GmsPurchaseUpdateListener { responseCode, purchases ->
                if (responseCode.a == 0 && purchases != null) {
                    for (purchase in purchases) {
                        // Dispatch on purchase.b(): 1 acknowledges and then reports success, 2
                        // reports pending without acknowledging, and any other value is only
                        // logged, so the delegate hears nothing about that purchase.
                        when (purchase.b()) {
                            1 -> {
                                // Called before the success callback. sendSubscriptionAcknowledge
                                // repeats its own check and only logs when the purchase does not
                                // qualify, which is why no extra check is made here.
                                sendSubscriptionAcknowledge(purchase)
                                delegate.onGMSPurchaseSuccess(purchase)
                            }
                            2 -> {
                                delegate.onGMSPurchasePending(purchase)
                            }
                            else -> {
                                Logger.log(decodeString(byteArrayOf(), byteArrayOf()))
                            }
                        }
                    }
                } else {
                    if (responseCode.a == 1) {
                        delegate.onGMSPurchaseUserCanceled()
                    } else {
                        delegate.onGMSPurchaseFailed()
                    }
                }
            }

    /**
     * Holds the private decoders. As companion members of the outer class, they are reachable from
     * instance methods and from RestorePurchasesListener's companion.
     */
    companion object {
        val TAG: String = PlayBillingManager::class.java.simpleName

        // Decodes an obfuscated string constant and interns it.
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            // Works in place, so the arrays passed in are changed. Every call in the class passes
            // freshly created arrays, so no decoded buffer is reused. The UTF-8 result is then
            // interned, so equal strings share one instance.
            decodeInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decodes the data bytes in place with the key bytes, driven by an obfuscated state machine.
        private fun decodeInPlace(data: ByteArray, key: ByteArray) {
            // Each pass of the loop derives a selector from state, dispatches on it and sets the
            // next state. The only return is the branch matched by -1135475043. One branch binds
            // buffer and keyBuffer to the arguments, one rewrites whole 4-byte words, and the
            // others handle the length % 4 trailing bytes and change key bytes. Both arrays are
            // changed in place. Key is indexed at data positions, so a key shorter than data ends
            // in ArrayIndexOutOfBoundsException once those positions are reached.
            val input = data
            var buffer: ByteArray? = null
            var tail = 0
            var offset = 0
            var remainder = 0
            var state = 1516727821
            var keyBuffer: ByteArray? = null
            while (true) {
                val stateMask = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShift = state ushr 8
                val mixed = MaskMerge.merge(0x26cc2060 and stateMask.inv() and stateShift, stateShift, stateMask, (stateMask or 0x26cc2060) and stateShift)
                val sum = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // Default next state. Any branch that ends without assigning its own state keeps
                // it, and selectors that match no branch fall through to the same assignment at
                // the bottom of the loop.
                state = -365117735
                var flag = 1
                when ((sum.inv() + (sum or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val buf = buffer!!
                        val keys = keyBuffer!!
                        val length = buf.size
                        val negTail = 0 - tail
                        // (length xor -tail) + 2 * (length and -tail) equals length - tail, so
                        // this points at the key byte for the current trailing position: data size
                        // 10 with tail 2 gives index 8.
                        val index = (length xor negTail) + (length and negTail) * 2
                        val current = keys[index]
                        val length1 = buf.size
                        val posTail = 0 - negTail
                        val joined = posTail or length1
                        val other = keys[IndexFold.fold(posTail, 2, joined, length1 xor posTail xor joined)]
                        // 2 * (a or b) - (a xor b) equals a + b, so the key byte at index becomes
                        // current + other, truncated to a byte.
                        keys[index] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // remainder is the count of bytes after the last whole word. The
                        // cmp-ushr-31 pattern is 1 exactly when l < 1, so size 12 (remainder 0)
                        // jumps to -458924450, the same state the tail step picks once tail is
                        // below 2. Size 10 (remainder 2) falls out to the default state.
                        remainder = buffer!!.size % 4
                        val l = remainder.toLong()
                        if ((((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val buf = buffer!!
                        val keys = keyBuffer!!
                        // The four positions form one little-endian word. With offset a multiple
                        // of 4, offset or 0xfffffffd is -3 and offset or 0xfffffffe is -2, so
                        // second is offset + 2 and third is offset + 1. The write-back below
                        // stores bits 0-7 at offset, 8-15 at third, 16-23 at second and 24-31 at
                        // top. The key word is read from the same four positions.
                        val top = MaskMerge.merge(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyTop = keys[top].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val before = offset - 1
                        val second = before - (offset or 0xfffffffd.toInt())
                        val keySecond = keys[second].toInt() and 0xff
                        val keyMid = keySecond * (keySecond.inv() and 0x10000)
                        val keyUpper = ByteJoin.join(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val third = before - (offset or 0xfffffffe.toInt())
                        val keyThird = keys[third].toInt() and 0xff
                        val keyLow = keyThird * (keyThird.inv() and 0x100)
                        val keyUpperLow = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyFirst = keys[offset].toInt() and 0xff
                        val keyWord = ByteJoin.join(keyUpperLow, keyFirst, 1, (-1 - keyUpperLow) or (-1 - keyFirst))
                        val dataTop = buf[top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataSecond = buf[second].toInt() and 0xff
                        val dataUpper = ((dataSecond * (dataSecond.inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataThird = buf[third].toInt() and 0xff
                        val dataLow = dataThird * (dataThird.inv() and 0x100)
                        val dataUpperLow = ((dataLow.inv() or 0x3652d953 or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                        val dataFirst = buf[offset].toInt() and 0xff
                        val dataWord = ((dataUpperLow.inv() or 0x557285b4 or dataFirst) - ((dataUpperLow and 0x557285b4) or dataFirst)).inv()
                        val keyDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the inner if yields 1, 1 ushr 31
                        // is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2 * (a and b) equals a xor b, so the stored word is adjusted xor
                        // dataWord.
                        val word = adjusted + dataWord - (adjusted and dataWord) * 2
                        buf[offset] = word.toByte()
                        buf[third] = (word ushr 8).toByte()
                        buf[second] = (word ushr 16).toByte()
                        buf[top] = (word ushr 24).toByte()
                        // (offset xor 4) + 2 * (offset and 4) equals offset + 4, which moves to
                        // the next word: 8 becomes 12.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buf.size
                        val negRemainder = 0 - buf.size % 4
                        val l = offset.toLong()
                        val l1 = OffsetCalc.offset(0, (length and 2) or ScaleCalc.scale(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        // more is 1 exactly when offset < l1, using the same sign-bit test as the
                        // other comparisons here.
                        val more = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                        // While words remain, the next state is -1605440657, the same state setup
                        // picks for data of at least 4 bytes. When the words run out, it is
                        // -169475207, which setup uses for shorter data.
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
                        // x xor not y is -(x xor y) - 1, so the sum reduces to 2 * (x or y) - (x
                        // xor y), that is length - length % 4. Size 3 gives 0, so flag is 0 and
                        // the word step is bypassed with -169475207. Size 10 gives 8 and leads to
                        // -1605440657.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // The arrays are bound and offset reset even when the word step is
                        // bypassed, because the tail branches also dereference buffer and
                        // keyBuffer.
                        keyBuffer = key
                        buffer = input
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        val buf = buffer!!
                        val keys = keyBuffer!!
                        val length = buf.size
                        val negTail = 0 - tail
                        val posTail = 0 - negTail
                        val length1 = buf.size
                        // Each index expression here reduces to length - tail, so data and key are
                        // read at the same position. The stored value (k - c) + 2 * (not k and c)
                        // equals k xor c per byte: size 10 with tail 2 stores data[8] xor key[8]
                        // back into data[8].
                        val current = buf[(length1 or negTail) * 2 - (length1 xor negTail)]
                        val length2 = buf.size
                        val keyByte = keys[(negTail xor length2) + (length2 and negTail) * 2]
                        buf[(length xor posTail) - (length.inv() and posTail) * 2] =
                                ((keyByte - current).toByte() + ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = StepCalc.step(tail, 3, tail.inv() * 2, 1)
                        val l = tail.toLong()
                        // When tail is below 2, the next state is -458924450. Otherwise the branch
                        // leaves the when and the loop-bottom default applies.
                        if ((((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = buffer!!.size
                        val negRemainder = 0 - remainder
                        // The value read only feeds a NaN comparison, which is false for every key
                        // byte, so flag stays 1 and the next state is -746753280. The lasting
                        // effect is copying remainder into tail.
                        val keyValue = keyBuffer!![(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) + ((negRemainder or 0x9dab291) and length)].toInt().toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tail = remainder
                        continue
                    }
                    else -> {}
                }
                // Reached only by branches that exit the when without continue: the remainder and
                // tail checks when their condition fails, and selectors with no branch.
                state = -365117735
            }
        }

        // Block-wise variant of the string decoder, driven by an obfuscated state machine.
        private fun decodeBlockInPlace(data: ByteArray, key: ByteArray) {
            // Uses the same loop shape as decodeInPlace with its own constants. 82963314 binds the
            // arrays, -1823706763 rewrites 4-byte words, the other branches handle the trailing
            // length % 4 bytes and key bytes, and 773710557 is the only exit. Both arrays are
            // changed in place, and key is indexed at data positions.
            val input = data
            var keyBuffer: ByteArray? = null
            var offset = 0
            var tail = 0
            var remainder = 0
            var state = -1389089525
            var buffer: ByteArray? = null
            while (true) {
                val stateShift = state ushr 8
                var flag = 1
                val mixed = stateShift - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or stateShift)
                val adjusted = (mixed and 2) or (-2104218099 - mixed)
                // Default next state for this pass. Setup with data of 4 or more bytes, and the
                // word step with words left, both continue without reassigning it.
                state = 1522413725
                when (1911905970 - adjusted + ((1643061898 - adjusted).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val keys = keyBuffer!!
                        val buf = buffer!!
                        // Same little-endian layout as decodeInPlace. With offset a multiple of 4,
                        // negNext (not offset) or'ed with 0xfffffffd or 0xfffffffe is -1, so
                        // second is offset + 2 and third is offset + 1.
                        val top = MaskMerge.merge(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyTop = keys[top].toInt()
                        val negNext = -1 - offset
                        val second = offset + 3 + (negNext or 0xfffffffd.toInt())
                        val keySecond = keys[second].toInt() and 0xff
                        val keyMid = keySecond * (keySecond.inv() and 0x10000)
                        val keyUpper = keyMid - 1 - (((keyTop and 0x1000000) * (keyTop or 0x1000000)
                                + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)).inv() or keyMid)
                        val third = offset + 2 + (negNext or 0xfffffffe.toInt())
                        val keyThird = keys[third].toInt() and 0xff
                        val keyLow = keyThird * (keyThird.inv() and 0x100)
                        val keyUpperLow = ((keyLow.inv() or 0x7003ce98 or keyUpper) - ((keyLow and 0x7003ce98) or keyUpper)).inv()
                        val keyFirst = keys[offset].toInt() and 0xff
                        val keyWord = ByteJoin.join(keyUpperLow, keyFirst, 1, (-1 - keyUpperLow) or (-1 - keyFirst))
                        val dataTop = buf[top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataSecond = buf[second].toInt() and 0xff
                        val dataMid = dataSecond * (dataSecond.inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid.inv() or 0x6d04865b)) - ((dataMid and 0x6d04865b) or dataHigh)).inv()
                        val dataThird = buf[third].toInt() and 0xff
                        val dataLow = dataThird * (dataThird.inv() and 0x100)
                        val dataUpperLow = MaskMerge.merge(dataUpper.inv() and 0xa2169ab9.toInt() and dataLow, dataLow, dataUpper, (dataUpper or 0xa2169ab9.toInt()) and dataLow)
                        val dataFirst = buf[offset].toInt() and 0xff
                        val dataWord = ((dataUpperLow.inv() or 0xcb4557bf.toInt() or dataFirst) - ((dataUpperLow and 0xcb4557bf.toInt()) or dataFirst)).inv()
                        val keyDouble = keyWord.toDouble()
                        // The NaN comparison is false for every key, so the shift amount is 0 and
                        // shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val word = KeyCalc.key(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        buf[offset] = word.toByte()
                        buf[third] = (word ushr 8).toByte()
                        buf[second] = (word ushr 16).toByte()
                        buf[top] = (word ushr 24).toByte()
                        // Equals offset + 4, by the same xor-plus-twice-and identity.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buf.size
                        val negRemainder = 0 - buf.size % 4
                        val l = offset.toLong()
                        val l1 = OffsetCalc.offset(0, (length and 2) or ScaleCalc.scale(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val more = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                        // The first assignment is overwritten by the second. When the words run
                        // out, the state becomes 2143844109, the same value setup uses for data
                        // shorter than 4 bytes.
                        if (more == 0) {
                            state = -1993570078
                        }
                        if (more == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val keys = keyBuffer!!
                        val length = buffer!!.size
                        val posTail = 0 - (0 - tail)
                        val notTail = posTail.inv()
                        // 2 * (a and not b) - (a xor b) equals a - b, so index is length - tail.
                        // The next index, (not t and L) - (t and not L), also equals L - t, so
                        // other and current are the same byte and the stored sum doubles it: 5
                        // becomes 10.
                        val index = (length and notTail) * 2 - (length xor posTail)
                        val current = keys[index]
                        val length1 = buffer!!.size
                        val other = keys[(notTail and length1) - (posTail and length1.inv())]
                        keys[index] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = buffer!!.size
                        val negRemainder = 0 - remainder
                        val keyValue = keyBuffer!![(length or negRemainder) - (0x62a9adf9 and negRemainder.inv() and length)
                                + ((negRemainder or 0x62a9adf9) and length)].toInt().toDouble()
                        // The NaN comparison is false for every value, so flag stays 1 and the
                        // next state is -2024148284. The later flag == 0 assignment never applies.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        tail = remainder
                        continue
                    }
                    52657964 -> {
                        // Length a multiple of 4 (remainder below 1) goes to -1993570078, the same
                        // state the tail branch picks when tail is below 2 and the else branch
                        // uses for unmatched selectors.
                        remainder = buffer!!.size % 4
                        val l = remainder.toLong()
                        if ((((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The sum reduces to length - length % 4, as in decodeInPlace. A value of
                        // 0 or less means there is no whole word, and the state becomes
                        // 2143844109.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        keyBuffer = key
                        buffer = input
                        offset = 0
                        continue
                    }
                    773710557 -> return
                    1276874167 -> {
                        val buf = buffer!!
                        val keys = keyBuffer!!
                        val length = buf.size
                        val negTail = 0 - tail
                        val posTail = 0 - negTail
                        val length1 = buf.size
                        val joined = posTail or length1
                        val current = buf[IndexFold.fold(posTail, 2, joined, length1 xor posTail xor joined)]
                        val length2 = buf.size
                        val keyByte = keys[OffsetCalc.offset(0, ScaleCalc.scale(negTail, -4, 1, length2) or (length2 and 2), negTail * 3, 1)]
                        // The write index (length and not t) * 2 - (length xor t) equals length -
                        // tail, so the trailing byte is updated in place.
                        buf[(length and posTail.inv()) * 2 - (length xor posTail)] =
                                ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        remainder = (0xc8b636a xor tail) + (tail or 0xf3749c95.toInt()) * 2 - -210461547
                        val l = tail.toLong()
                        // Tail below 2 goes to -1993570078; otherwise the branch falls out to the
                        // state set after the when.
                        if ((((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Unlike decodeInPlace, unmatched selectors jump straight to -1993570078
                        // instead of the loop-bottom default.
                        state = -1993570078
                        continue
                    }
                }
                // Applied only to branches that leave the when without continue.
                state = -90985124
            }
        }
    }

    /**
     * Picks the offer whose a equals basePlanID, or the first entry of skuDetails.h when none
     * matches, and uses that offer's b as the token for a single-product flow. A null or empty h,
     * or a missing or blank token, reports failure instead. This method makes no delegate call
     * after the flow starts; only the returned code is logged.
     */
    private fun launchPurchaseFlow(skuDetails: e, basePlanID: String) {
        Logger.log(decodeString(byteArrayOf(), byteArrayOf()) + skuDetails)
        val offer = skuDetails.h?.find { it.a == basePlanID } ?: skuDetails.h?.firstOrNull()
        val offerToken: String? = offer?.b
        // isBlank also covers empty, so a token of only spaces fails here just as null or "" does.
        if (offerToken != null && !offerToken.isEmpty() && !offerToken.isBlank()) {
            val productParamsBuilder = c.b.a()
            productParamsBuilder.a(skuDetails)
            if (TextUtils.isEmpty(offerToken)) {
                // 発生しない想定
                ErrorLogger2.report("offerToken can not be empty")
                return
            }
            productParamsBuilder.b = offerToken
            if (productParamsBuilder.a == null) {
                BuilderChecks.fail("ProductDetails is required for constructing ProductDetailsParams.")
                return
            }
            val productDetailsParams = c.b(productParamsBuilder)
            val flowParamsBuilder = c.a()
            val subscriptionUpdateBuilder = c.c.a()
            subscriptionUpdateBuilder.c = 0
            subscriptionUpdateBuilder.b = true
            flowParamsBuilder.b = subscriptionUpdateBuilder
            val skuDetailsParamsList = listOf(productDetailsParams)
            // The builder receives its own ArrayList copy of the one-element list.
            flowParamsBuilder.a = ArrayList(skuDetailsParamsList)
            val flowParams = flowParamsBuilder.a()

            // Only the code from this call is logged. Success, pending or cancel reach the
            // delegate through purchasedUpdateListener, not here.
            val responseCode: d = billingClient.c(activity, flowParams)
            Logger.log(CodeMessage.join(responseCode.a, decodeString(byteArrayOf(), byteArrayOf())))
        } else {
            delegate.onGMSPurchaseFailed()
        }
    }

    /**
     * Builds a query for exactly one product, productID, together with a decoded string. The
     * callback decides the outcome from the returned list alone: billingResult is only logged, so
     * a failing result with an empty list reports onGMSPurchaseFailed.
     */
    private fun querySKUDetails(productID: String, basePlanID: String) {
        val product = f.b.a()
        product.a = productID
        product.b = decodeString(byteArrayOf(), byteArrayOf())
        val productList = listOf(product.a())
        val paramsBuilder = f.a()
        paramsBuilder.b(productList)
        val queryProductDetailsParams = paramsBuilder.a()
        billingClient.d(queryProductDetailsParams) { billingResult, productDetailsResult ->
            Logger.log(decodeString(byteArrayOf(), byteArrayOf()) + billingResult)
            val productDetailsList = productDetailsResult.a

            if (productDetailsList.isNotEmpty()) {
                // Only the first product is used, even if more are returned.
                val skuDetails = productDetailsList[0]
                Logger.log(decodeString(byteArrayOf(), byteArrayOf()) + skuDetails)
                // launchPurchaseFlow runs on the activity's UI thread because it hands the
                // activity to billingClient.c.
                activity.runOnUiThread {
                    launchPurchaseFlow(skuDetails, basePlanID)
                }
            } else {
                Logger.log(decodeString(byteArrayOf(), byteArrayOf()))
                delegate.onGMSPurchaseFailed()
            }
        }
    }

    init {
        // Builds the shared client from the constructor's activity and registers
        // purchasedUpdateListener and a PendingPurchasesConfig on the builder before a() produces
        // the client.
        this.billingClient = a
            .a(activity)
                .apply {
                    this.c = this@PlayBillingManager.purchasedUpdateListener
                    this.a = PendingPurchasesConfig()
                }
                .a()
    }

    /**
     * Any exception from ending the connection is swallowed. billingClient is not replaced, so
     * later calls reuse the same client object.
     */
    fun clearConnection() {
        try {
            this.billingClient.b()
        } catch (ex: Exception) {
        }
    }

    /**
     * Starts a connection on every call with a new listener that carries sku and basePlanID
     * through to querySKUDetails.
     */
    fun purchaseSKU(sku: String, basePlanID: String) {
        billingClient.e(object : BillingSetupListener {
            // Decoder for this listener's string constants, driven by an obfuscated state machine.
            private fun decodeSetupInPlace(data: ByteArray, key: ByteArray) {
                // Follows the same loop shape as the companion decoders: -1486048729 binds the
                // arrays, 256719606 rewrites 4-byte words, the others handle trailing bytes and
                // key bytes, and 1870596681 returns. data and key are changed in place, which
                // onBillingSetupFinished relies on when it builds the string from the same array
                // afterwards.
                val input = data
                var buffer: ByteArray? = null
                var remainder = 0
                var tail = 0
                var offset = 0
                var state = -1003175592
                var keyBuffer: ByteArray? = null
                while (true) {
                    val stateMask = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val stateShift = state ushr 8
                    val mixed = ((stateShift.inv() or 0xbeb383ec.toInt() or stateMask) - ((stateShift and 0xbeb383ec.toInt()) or stateMask)).inv()
                    val adjusted = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                    state = -1216566512
                    when (0xbdd888e4.toInt() xor (adjusted.inv() + (adjusted or 1) * 2)) {
                        -1922532006 -> {
                            val length = buffer!!.size
                            val negRemainder = 0 - remainder
                            // NaN comparison is false for every value, so the inner test yields 1
                            // and the next state is 935800592 in every case, with tail set to
                            // remainder.
                            val keyValue = keyBuffer!![OffsetCalc.offset(0, (length and 2) or ScaleCalc.scale(negRemainder, -4, 1, length), negRemainder * 3, 1)].toInt().toDouble()
                            if ((if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                                state = 935800592
                            } else {
                                state = -1671996003
                            }
                            tail = remainder
                            continue
                        }
                        -1486048729 -> {
                            val length = data.size
                            // Negating twice leaves posRemainder as data.size % 4, and the next
                            // difference equals length - posRemainder, which is 0 or less when
                            // data has fewer than 4 bytes.
                            val posRemainder = 0 - (0 - data.size % 4)
                            val more: Int
                            if ((length and posRemainder.inv()) - (length.inv() and posRemainder) <= 0) {
                                more = 0
                            } else {
                                more = 1
                            }
                            // Data with a whole word continues with -1515449616, the state the
                            // word step also keeps while words remain. Shorter data gets
                            // -10521562.
                            state = if (more != 0) -1515449616 else 935800592
                            if (more == 0) {
                                state = -10521562
                            }
                            keyBuffer = key
                            buffer = input
                            offset = 0
                            continue
                        }
                        -497756741 -> {
                            val keys = keyBuffer!!
                            val length = buffer!!.size
                            val negTail = 0 - tail
                            val index = (length or negTail) * 2 - (length xor negTail)
                            val current = keys[index]
                            val length1 = buffer!!.size
                            val other = keys[(negTail or length1) - (0x45569591 and negTail.inv() and length1)
                                    + ((negTail or 0x45569591) and length1)]
                            // (o xor not c) is -(o xor c) - 1, so the sum reduces to 2 * (o or c)
                            // - (o xor c), which is o + c, stored in the key byte at length -
                            // tail. This branch sets no state and falls to 935800592 at the
                            // bottom.
                            keys[index] = (((other.toInt() xor current.toInt().inv()).toByte() + (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                        }
                        256719606 -> {
                            val buf = buffer!!
                            val keys = keyBuffer!!
                            // With offset a multiple of 4, offset or 0xfffffffc is -4, so top is
                            // offset + 3. second is offset + 2 and third is offset + 1, giving the
                            // same little-endian word as the write-back below.
                            val top = offset - 1 - (offset or 0xfffffffc.toInt())
                            val keyTop = keys[top].toInt()
                            val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                            val second = offset + 2 - (offset and 2)
                            val keySecond = keys[second].toInt() and 0xff
                            val keyMid = keySecond * (keySecond.inv() and 0x10000)
                            val keyUpper = ByteJoin.join(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                            val third = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                            val keyThird = keys[third].toInt() and 0xff
                            val keyLow = keyThird * (keyThird.inv() and 0x100)
                            val keyUpperLow = keyLow - 1 - (keyUpper.inv() or keyLow)
                            val keyFirst = keys[offset].toInt() and 0xff
                            val keyWord = ((keyFirst or (keyUpperLow.inv() or 0xd2faa664.toInt())) - ((keyUpperLow and 0xd2faa664.toInt()) or keyFirst)).inv()
                            val dataTop = buf[top].toInt()
                            val dataSecond = buf[second].toInt() and 0xff
                            val dataMid = dataSecond * (dataSecond.inv() and 0x10000)
                            val dataThird = buf[third].toInt() and 0xff
                            val dataLow = dataThird * (dataThird.inv() and 0x100)
                            val dataFirst = buf[offset].toInt() and 0xff
                            val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                            val keyDouble = keyWord.toDouble()
                            // Every comparison with NaN is false, so shiftedKey equals keyWord.
                            val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                            val highPart = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                            val withMid = (highPart xor dataMid.inv()) + (highPart or dataMid) * 2 + 1
                            val withFirst = (withMid xor dataFirst) + (withMid and dataFirst) * 2
                            val dataWord = (withFirst or dataLow) - (0x8249843b.toInt() and dataLow.inv() and withFirst) + ((dataLow or 0x8249843b.toInt()) and withFirst)
                            val word = WordCalc.word(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                            buf[offset] = word.toByte()
                            buf[third] = (word ushr 8).toByte()
                            buf[second] = (word ushr 16).toByte()
                            buf[top] = (word ushr 24).toByte()
                            // Equals offset + 4.
                            offset = (offset xor 4) + (offset and 4) * 2
                            val length = buf.size
                            val negRemainder = 0 - buf.size % 4
                            val l = offset.toLong()
                            // 2 * (a or b) - (a xor b) equals a + b, so l1 is length - length % 4.
                            // For length 10, l1 is 8 and the word step runs for offsets 0 and 4.
                            val l1 = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                            val more = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                            // While words remain, the next state is -1515449616. When they run
                            // out, it is -10521562, the same pair setup chooses from.
                            state = if (more != 0) -1515449616 else 935800592
                            if (more != 0) {
                                continue
                            }
                            state = -10521562
                            continue
                        }
                        1429728656 -> {
                            remainder = buffer!!.size % 4
                            val l = remainder.toLong()
                            // The 935800592 assignment is always overwritten. Remainder below 1
                            // continues with -1216566512 from the top of the loop; otherwise the
                            // next state is -1058029970.
                            val below = ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1
                            if (below == 0) {
                                state = 935800592
                            }
                            if (below != 0) {
                                continue
                            }
                            state = -1058029970
                            continue
                        }
                        1870596681 -> return
                        1879000533 -> {
                            val buf = buffer!!
                            val keys = keyBuffer!!
                            val length = buf.size
                            val negTail = 0 - tail
                            val posTail = 0 - negTail
                            val joined = posTail or length
                            val length1 = buf.size
                            val current = buf[(posTail xor length1) - (length1.inv() and posTail) * 2]
                            val length2 = buf.size
                            val keyByte = keys[(negTail or length2) * 2 - (length2 xor negTail)]
                            // All three index expressions equal length - tail. not k + 2 * (k or
                            // 1) equals k xor 1 (k + 1 for even k, k - 1 for odd), so after the
                            // final xor 1 the stored byte is k xor c.
                            buf[joined - posTail * 2 + (length xor posTail xor joined)] =
                                    (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor current.toInt()) xor 1).toByte()
                            // not t + 2t equals t - 1, so tail 3 gives remainder 2.
                            remainder = tail.inv() + tail * 2
                            val l = tail.toLong()
                            // Tail below 2 keeps -1216566512, the same successor as the no-tail
                            // case. Otherwise the next state is -1058029970.
                            val below = ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1
                            if (below == 0) {
                                state = 935800592
                            }
                            if (below != 0) {
                                continue
                            }
                            state = -1058029970
                            continue
                        }
                        else -> {}
                    }
                    state = 935800592
                }
            }

            // Code 0 logs, then queries the product, and code 3 reports unavailability. Any other
            // code calls no delegate method, so with code 2 the delegate hears nothing from this
            // connection.
            override fun onBillingSetupFinished(billingResult: d) {
                val responseCode: Int = billingResult.a
                if (responseCode == 0) {
                    val bytes = byteArrayOf()
                    // The string is built from bytes after this call, so this relies on
                    // decodeSetupInPlace rewriting the array in place.
                    decodeSetupInPlace(bytes, byteArrayOf())
                    Logger.log(String(bytes, StandardCharsets.UTF_8).intern())
                    querySKUDetails(sku, basePlanID)
                } else if (responseCode == 3) {
                    delegate.onGMSPurchaseUserUnavailable()
                }
            }

            // A dropped connection reports purchase failure, even if the flow had already started.
            override fun onBillingServiceDisconnected() {
                delegate.onGMSPurchaseFailed()
            }
        })
    }

    /**
     * Each call connects with a fresh listener. With the default false, only purchases that are
     * not yet acknowledged are reported.
     */
    fun restorePurchase(shouldRestoreAll: Boolean = false) {
        Logger.log(decodeString(byteArrayOf(), byteArrayOf()))
        billingClient.e(RestorePurchasesListener(this, shouldRestoreAll))
    }

    private class RestorePurchasesListener constructor(
        val playBillingManager: PlayBillingManager,
        val shouldRestoreAll: Boolean
    ) : BillingSetupListener {

        /**
         * Proceeds without checking billingResult, so a failed connection code still leads to a
         * purchase query.
         */
        override fun onBillingSetupFinished(billingResult: d) {
            Logger.log(decodeString(byteArrayOf(), byteArrayOf()))
            val client = playBillingManager.billingClient
            val productType: String? = decodeString(byteArrayOf(), byteArrayOf())
            if (productType != null) {
                val shouldRestoreAll = this.shouldRestoreAll
                val playBillingManager = this.playBillingManager
                // The lambda closes over local copies of both fields, so it needs no reference to
                // this listener.
                val listener: (d, List<l3e>) -> Unit = { result, list ->
                    handleRestoreResult(shouldRestoreAll, playBillingManager, result, list)
                }
                // The as cast throws ClassCastException if the client is any other implementation.
                val clientImpl = client as com.android.billingclient.api.b
                // Queries the purchases off the main thread with a 30 second timeout.
                if (com.android.billingclient.api.b.h(ptl(clientImpl, listener, productType), 30000L, l0l(clientImpl, listener), clientImpl.i(), clientImpl.g()) == null) {
                    // When the timed query call returns null, the listener is invoked directly
                    // with clientImpl.l() and g0m.e after t(25, 9, result), so handleRestoreResult
                    // still runs on this path.
                    val result = clientImpl.l()
                    clientImpl.t(25, 9, result)
                    cyl.b
                    listener(result, g0m.e)
                }
                // Returning here skips the product-type report below.
                return
            }
            ErrorLogger2.report("Product type must be set")
        }

        override fun onBillingServiceDisconnected() {
            Logger.log(decodeString(byteArrayOf(), byteArrayOf()))
        }

        private companion object {
            /**
             * Reports each qualifying purchase as a success, then finishes with exactly one
             * restore outcome: success if any purchase qualified, not-found otherwise. It makes no
             * acknowledge call. An empty list therefore yields onGMSRestoreNotFound.
             */
            fun handleRestoreResult(shouldRestoreAll: Boolean, playBillingManager: PlayBillingManager, billingResult: d, list: List<l3e>) {
                val responseCode = billingResult.a
                val debugMessage = billingResult.c
                val prefix = decodeString(byteArrayOf(), byteArrayOf())
                Logger.log(WarningLog.format(prefix, decodeString(byteArrayOf(), byteArrayOf()), debugMessage, responseCode))
                var purchaseSuccessful = false
                list.forEach { purchase: l3e ->
                    if (purchase.b() == 1 && (shouldRestoreAll || !purchase.c.p("acknowledged", true))) {
                        Logger.log(decodeString(byteArrayOf(), byteArrayOf()))
                        playBillingManager.delegate.onGMSPurchaseSuccess(purchase)
                        purchaseSuccessful = true
                    }
                }
                val delegate = playBillingManager.delegate
                when (purchaseSuccessful) {
                    true -> delegate.onGMSRestoreSuccess()
                    false -> delegate.onGMSRestoreNotFound()
                }
            }
        }
    }

    /**
     * Acknowledges only when purchase.c.p("acknowledged", true) is false and b() is 1; other
     * purchases are just logged. A null token from purchase.c() is reported instead. The
     * acknowledge callback only logs its code and message and calls no delegate method, so
     * failures are not surfaced.
     */
    fun sendSubscriptionAcknowledge(purchase: l3e) {
        if (!purchase.c.p("acknowledged", true) && purchase.b() == 1) {
            Logger.log(decodeString(byteArrayOf(), byteArrayOf()) + purchase)
            val purchaseToken = purchase.c()
            if (purchaseToken != null) {
                val acknowledgeParams = AcknowledgeParams()
                acknowledgeParams.purchaseToken = purchaseToken
                billingClient.a(acknowledgeParams) { billingResult ->
                    val responseCode = billingResult.a
                    val debugMessage = billingResult.c
                    val prefix = decodeString(byteArrayOf(), byteArrayOf())
                    val codeSeparator = decodeString(byteArrayOf(), byteArrayOf())
                    val messageSeparator = decodeString(byteArrayOf(), byteArrayOf())
                    Logger.log(prefix + billingResult + codeSeparator + responseCode + messageSeparator + debugMessage)
                }
                return
            }
            ErrorLogger2.report("Purchase token must be set")
        } else {
            Logger.log(decodeString(byteArrayOf(), byteArrayOf()))
        }
    }
}
