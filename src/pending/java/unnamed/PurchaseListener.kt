/*
 * Handles Google Play Billing outcomes for a TvPackageActivity: each callback first logs a message
 * decoded at runtime by decryptInPlace, then reacts. A successful purchase is posted to
 * AccountApi, and only that request's success callback asks the activity's handler to acknowledge
 * the subscription. The user-unavailable and restore callbacks show a fragment or an alert dialog,
 * but only while the activity is not finishing. decryptInPlace is a loop driven by an integer
 * state that rewrites the buffer it is given, and can also rewrite the key array.
 */
package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import java.nio.charset.StandardCharsets
import com.android.billingclient.api.Purchase

/**
 * The activity may be null, but the success, user-unavailable and restore callbacks dereference it
 * with !!, so they throw NullPointerException when it is null; the pending, failed and cancel
 * callbacks only log.
 */
internal class PurchaseListener
(private val activity: TvPackageActivity?) : GmsPurchaseCallback {

    override fun onGMSPurchaseSuccess(purchase: Purchase?) {

        // A null purchase is dropped before anything is logged or posted.
        if (purchase == null) return

        val message = byteArrayOf()
        decryptInPlace(message, byteArrayOf())
        LOG.d(String(message, StandardCharsets.UTF_8).intern() + purchase)

        // A null token is sent as an empty string rather than aborting the report.
        val token = purchase.token() ?: ""

        val productNames = purchase.productNames()
        val skus = purchase.skus()
        // Only the first SKU is reported; an empty SKU list makes this index throw before any
        // request is made.
        val sku = skus[0]

        // Despite its name, context holds the application's package name string, which is passed
        // as the package argument of the report.
        val context = activity!!.applicationContext.packageName

        AccountApi.postPurchasedSuccessGoogle(activity,
                token,
                context,
                sku,
                productNames,
                {
                    val successMessage = byteArrayOf()
                    decryptInPlace(successMessage, byteArrayOf())
                    LOG.d(String(successMessage, StandardCharsets.UTF_8).intern())
                    // Acknowledgement happens only after the server reports success, and is
                    // skipped when the activity has no GMS IAP handler.
                    if (activity!!.mGMSIAPHandler != null)
                        activity.mGMSIAPHandler!!.sendSubscriptionAcknowledge(purchase)
                },
                { _: Int, _: String -> })
    }

    override fun onGMSPurchasePending(purchase: Purchase?) {
        val message = byteArrayOf()
        decryptInPlace(message, byteArrayOf())
        LOG.d(String(message, StandardCharsets.UTF_8).intern())
    }

    override fun onGMSPurchaseFailed() {
        val message = byteArrayOf()
        decryptInPlace(message, byteArrayOf())
        LOG.d(String(message, StandardCharsets.UTF_8).intern())
    }

    override fun onGMSPurchaseUserCanceled() {
        val message = byteArrayOf()
        decryptInPlace(message, byteArrayOf())
        LOG.d(String(message, StandardCharsets.UTF_8).intern())
    }

    override fun onGMSPurchaseUserUnavailable() {
        val message = byteArrayOf()
        decryptInPlace(message, byteArrayOf())
        LOG.d(String(message, StandardCharsets.UTF_8).intern())
        // The log line is written even for a finishing activity; only the dialog fragment is
        // skipped there.
        if (activity!!.isFinishing) return
        val purchaseDialog = UserUnavailableDialogFragment()
        val tag = byteArrayOf()
        decryptInPlace(tag, byteArrayOf())
        purchaseDialog.show(activity.supportFragmentManager, String(tag, StandardCharsets.UTF_8).intern())
    }

    override fun onGMSRestoreSuccess() {
        val message = byteArrayOf()
        decryptInPlace(message, byteArrayOf())
        LOG.d(String(message, StandardCharsets.UTF_8).intern())

        if (activity!!.isFinishing) return
        // The neutral button only cancels the dialog; the restore-not-found callback below builds
        // the same kind of dialog with different texts.
        AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert)
                .setTitle(StringResources.restore_purchase_success)
                .setMessage(StringResources.check_profile_for_info)
                .setNeutralButton(
                        StringResources.OK,
                        { di: DialogInterface, _: Int ->
                            di.cancel()
                        }).show()
    }


    override fun onGMSRestoreNotFound() {
        val message = byteArrayOf()
        decryptInPlace(message, byteArrayOf())
        LOG.d(String(message, StandardCharsets.UTF_8).intern())
        if (activity!!.isFinishing) return
        AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert)
                .setTitle(StringResources.restore_purchase_not_found)
                .setMessage(StringResources.restore_purchase_not_found_more_info)
                .setNeutralButton(
                        StringResources.OK,
                        { di: DialogInterface, _: Int ->
                            di.cancel()
                        }).show()
    }

    companion object {

        // Decodes an encoded string buffer in place using the given key bytes.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // source is the caller's own array, not a copy, so every write through target changes
            // data in place.
            val source = data
            var target: ByteArray? = null
            var pos = 0
            var wordIndex = 0
            var tail = 0
            // Each pass derives a selector from state and dispatches on it; a branch either sets
            // the next state and continues, returns, or falls through to the reset at the bottom
            // of the loop.
            var state = 1516727821
            var keyBytes: ByteArray? = null
            while (true) {
                val stateMix = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val stateCombined = BitArith.combine(0x26cc2060 and stateMix.inv() and stateHigh, stateHigh, stateMix,
                        (stateMix or 0x26cc2060) and stateHigh)
                val stateSum = (stateCombined xor 0x264c5215) + (stateCombined and 0x264c5215) * 2
                state = -365117735
                // flag is reset to 1 on every pass, so a zero from one branch never leaks into the
                // next.
                var flag = 1
                when ((stateSum.inv() + (stateSum or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val targetLength = target!!.size
                        val negPos = 0 - pos
                        // By the identity (a xor b) + 2(a and b) = a + b, keyIndex is target.size
                        // - pos.
                        val keyIndex = (targetLength xor negPos) + (targetLength and negPos) * 2
                        val keyByte = keyBytes!![keyIndex]
                        val targetLength2 = target.size
                        val posValue = 0 - negPos
                        val posOrLength = posValue or targetLength2
                        val otherKeyByte = keyBytes[IndexArith.combine(posValue, 2, posOrLength,
                                targetLength2 xor posValue xor posOrLength)]
                        // Since 2(a or b) - (a xor b) = a + b, this stores otherKeyByte + keyByte
                        // truncated to a byte, modifying the caller's key array.
                        keyBytes[keyIndex] = ((2 * (otherKeyByte.toInt() or keyByte.toInt()).toByte()).toByte() -
                                (otherKeyByte.toInt() xor keyByte.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // tail is the count of bytes past the last whole word; for size 10 it is
                        // 2. A zero tail switches to state -458924450, otherwise the default state
                        // applies.
                        tail = target!!.size % 4
                        val current = tail.toLong()
                        if ((((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // Processes one four-byte word starting at wordIndex, which stays a
                        // multiple of 4.
                        val index3 = BitArith.combine(0xb82b9fa4.toInt() and wordIndex, wordIndex, 3,
                                0xb82b9fa7.toInt() and wordIndex)
                        val key3 = keyBytes!![index3].toInt()
                        val key3Mix = (key3 and 0x1000000) * (key3 or 0x1000000) +
                                (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                        val prevIndex = wordIndex - 1
                        // With wordIndex a multiple of 4, wordIndex or -3 equals -3, so index2 =
                        // wordIndex + 2; likewise index1 = wordIndex + 1. For wordIndex 8 they are
                        // 9 and 10.
                        val index2 = prevIndex - (wordIndex or 0xfffffffd.toInt())
                        val key2 = keyBytes[index2]
                        val key2Mix = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = WordArith.combine(key2Mix, key3Mix, 1, (-1 - key2Mix) or (-1 - key3Mix))
                        val index1 = prevIndex - (wordIndex or 0xfffffffe.toInt())
                        val key1 = keyBytes[index1]
                        val key1Mix = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                        val keyUpperMid = key1Mix - 1 - (keyUpper.inv() or key1Mix)
                        val key0 = keyBytes[wordIndex].toInt() and 0xff
                        val keyWord = WordArith.combine(keyUpperMid, key0, 1, (-1 - keyUpperMid) or (-1 - key0))
                        val data3 = target!![index3].toInt()
                        val data3Mix = (data3 and 0x1000000) * (data3 or 0x1000000) +
                                (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val data2 = target[index2]
                        val dataUpper = (((data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000))
                                and data3Mix.inv()) + data3Mix
                        val data1 = target[index1]
                        val data1Mix = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val dataUpperMid = ((data1Mix.inv() or 0x3652d953 or dataUpper) -
                                ((data1Mix and 0x3652d953) or dataUpper)).inv()
                        val data0 = target[wordIndex].toInt() and 0xff
                        val dataWord = ((dataUpperMid.inv() or 0x557285b4 or data0) -
                                ((dataUpperMid and 0x557285b4) or data0)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the inner expression is 1 and 1
                        // ushr 31 is 0; the key word is shifted by zero bits.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1
                                else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val maskedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // By a + b - 2(a and b) = a xor b, resultWord is maskedKey xor dataWord.
                        val resultWord = maskedKey + dataWord - (maskedKey and dataWord) * 2
                        // The word is written back low byte first: bits 0-7 at wordIndex, bits
                        // 24-31 at index3.
                        target[wordIndex] = resultWord.toByte()
                        target[index1] = (resultWord ushr 8).toByte()
                        target[index2] = (resultWord ushr 16).toByte()
                        target[index3] = (resultWord ushr 24).toByte()
                        // Same addition identity: wordIndex advances by 4.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val targetLength = target.size
                        val negRemainder = 0 - target.size % 4
                        val current = wordIndex.toLong()
                        val bound = BoundArith.combine(0,
                                (targetLength and 2) or LengthArith.combine(negRemainder, -4, 1, targetLength),
                                negRemainder * 3, 1).toLong()
                        val hasMore = ((if (current < bound) -1 else if (current == bound) 0 else 1) ushr 31) and 1
                        // While wordIndex is below the bound derived from target.size and its
                        // remainder modulo 4, the next state is -1605440657; otherwise -169475207.
                        state = if (hasMore != 0) -1605440657 else -365117735
                        if (hasMore != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val dataLength = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side reduces to data.size - data.size % 4, the number of bytes
                        // in whole words. For size 3 it is 0, so the word pass is skipped; for
                        // size 10 it is 8.
                        if ((dataLength xor negRemainder.inv()) + (dataLength or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // keyBytes aliases the caller's key, so later key writes change that
                        // array.
                        keyBytes = key
                        target = source
                        wordIndex = 0
                        continue
                    }
                    511524454 -> {
                        val targetLength = target!!.size
                        val negPos = 0 - pos
                        val posValue = 0 - negPos
                        val targetLength1 = target.size
                        // All three indices reduce to target.size - pos, by the identities 2(a or
                        // b) - (a xor b) = a + b and (a xor b) - 2(not a and b) = a - b.
                        val targetByte = target[(targetLength1 or negPos) * 2 - (targetLength1 xor negPos)]
                        val targetLength2 = target.size
                        val keyByte = keyBytes!![(negPos xor targetLength2) + (targetLength2 and negPos) * 2]
                        // (k - t) + 2(not k and t) equals k xor t, so the tail byte becomes
                        // keyByte xor targetByte in its low eight bits.
                        target[(targetLength xor posValue) - (targetLength.inv() and posValue) * 2] =
                                ((keyByte - targetByte).toByte() +
                                        ((keyByte.toInt().inv() and targetByte.toInt()).toByte() * 2).toByte()).toByte()
                        tail = CounterArith.combine(pos, 3, pos.inv() * 2, 1)
                        val current = pos.toLong()
                        // While pos is below 2, control goes to state -458924450; otherwise the
                        // default state applies.
                        if ((((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val targetLength = target!!.size
                        val negTail = 0 - tail
                        val keyValue = keyBytes!![(targetLength or negTail) -
                                (0x9dab291 and negTail.inv() and targetLength) +
                                ((negTail or 0x9dab291) and targetLength)].toInt().toDouble()
                        // keyValue compared with NaN is never less, so the comparison yields 1,
                        // flag stays 1, and the next state is -746753280.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // pos takes the tail value computed in an earlier pass.
                        pos = tail
                        continue
                    }
                    else -> {
                    }
                }
                // Branches that neither continue nor return land here and proceed with state
                // -365117735.
                state = -365117735
            }
        }
    }

}
