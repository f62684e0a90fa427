/*
 * Handles billing outcomes reported through GmsPurchaseListener on behalf of
 * MBBuyPackageListActivity. Every event is logged. A successful purchase is sent to
 * AuthRepository, and only its success callback asks the activity's mGMSIAPHandler to acknowledge
 * it. Restore results, failures and unavailable users get dialogs on the activity. Each log text
 * and fragment tag comes from decodeString, which rewrites its byte array in place with a key
 * before reading it as UTF-8.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import androidx.appcompat.app.AlertDialog
import java.nio.charset.StandardCharsets
import unnamed.AuthRepository
import unnamed.BitJoiner
import unnamed.GmsPurchaseListener
import unnamed.IntCombiner
import unnamed.IntMixer
import unnamed.Logger
import unnamed.MessageDialogFragment
import unnamed.StringRes
import unnamed.UserUnavailableDialogFragment
import unnamed.WordMixer
import com.android.billingclient.api.Purchase as l3e

/**
 * Keeps the activity it reports to; every dialog, fragment manager and handler used by the
 * callbacks comes from it.
 */
class PurchaseEventListener(private val activity: MBBuyPackageListActivity) : GmsPurchaseListener {

    companion object {
        /**
         * The transform overwrites the caller's data array, so it cannot be decoded a second time.
         * intern() returns the pooled instance, so equal results share one String object.
         */
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            xorInplaceDecrypt(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decrypts the data in place with the key, driven by a flattened state machine.
        private fun xorInplaceDecrypt(data: ByteArray, key: ByteArray) {
            val source = data
            var target: ByteArray? = null
            var remaining = 0
            var position = 0
            var offset = 0
            // The state starts at a fixed seed. Each pass derives a branch selector from the
            // previous state through the arithmetic below, and the chosen branch writes the next
            // state.
            var state = -1003175592
            var keyBytes: ByteArray? = null
            while (true) {
                val shifted = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val upper = state ushr 8
                val rotated = ((upper.inv() or 0xbeb383ec.toInt() or shifted) -
                        ((upper and 0xbeb383ec.toInt()) or shifted)).inv()
                val mixed = -1171264002 - ((rotated and 2) or (-130029571 - rotated))
                // State is reset before dispatch. Branches that end without continue fall through
                // to the reset at the loop bottom instead.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1922532006 -> {
                        val length = target!!.size
                        val negatedRemaining = 0 - remaining
                        // The probe is compared with NaN, and any such comparison is false, so the
                        // expression yields 1 and this branch always takes 935800592. It also
                        // copies remaining into position.
                        val probe = keyBytes!![IntMixer.mixIndex(
                            0,
                            (length and 2) or IntCombiner.combine(negatedRemaining, -4, 1, length),
                            negatedRemaining * 3,
                            1
                        )].toDouble()
                        if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        position = remaining
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        // 0 - (0 - x) is x, so remainder is data.size % 4.
                        val remainder = 0 - (0 - data.size % 4)
                        val hasWords: Int
                        // (a and b.inv()) - (a.inv() and b) equals a - b. hasWords is 1 when size
                        // minus size % 4 is positive, i.e. at least one whole 4-byte group.
                        // Example: size 10 gives 10 - 2 = 8, so 1; size 3 gives 0.
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            hasWords = 0
                        } else {
                            hasWords = 1
                        }
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        // Both arrays are aliased, not copied: the branches below modify the
                        // caller's data and key directly.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        val length = target!!.size
                        val negatedPosition = 0 - position
                        // (a or b) * 2 - (a xor b) equals a + b, so keyIndex is size - position.
                        val keyIndex = (length or negatedPosition) * 2 - (length xor negatedPosition)
                        val current = keyBytes!![keyIndex]
                        val otherLength = target!!.size
                        // This index also reduces to size - position, so other and current are the
                        // same byte.
                        val other = keyBytes!![(negatedPosition or otherLength) -
                                (0x45569591 and negatedPosition.inv() and otherLength) +
                                ((negatedPosition or 0x45569591) and otherLength)]
                        // With other equal to current, (x xor x.inv()) + 2x + 1 is -1 + 2x + 1, so
                        // the key byte becomes twice its value, truncated to a byte.
                        keyBytes!![keyIndex] = (((other.toInt() xor current.toInt().inv()).toByte() +
                                (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // For an offset that is a multiple of 4, offset or 0xfffffffc is -4, so
                        // index3 is offset + 3. Likewise index2 is offset + 2 and index1 is offset
                        // + 1. Example: offset 4 touches 4, 5, 6 and 7.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes!![index3].toInt()
                        // Whichever value bit 24 has, this sum equals keyByte3 times 0x1000000,
                        // i.e. the byte moved to the top 8 bits.
                        val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                                (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val index2 = offset + 2 - (offset and 2)
                        val keyByte2 = keyBytes!![index2]
                        // The inverse of a value below 256 always has bit 16 set, so keyPart2 is
                        // the byte shifted left by 16. keyPart1 and the data parts use the same
                        // pattern with 8.
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = BitJoiner.join(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                        val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes!![index1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = keyPart1 - 1 - (keyHigh.inv() or keyPart1)
                        val keyPart0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = ((keyPart0 or (keyUpper.inv() or 0xd2faa664.toInt())) -
                                ((keyUpper and 0xd2faa664.toInt()) or keyPart0)).inv()
                        val dataByte3 = target!![index3].toInt()
                        val dataByte2 = target!![index2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataByte1 = target!![index1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPart0 = target!![offset].toInt() and 0xff
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                                (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val keyWordDouble = keyWord.toDouble()
                        // A NaN comparison is always false, so the inner expression is 1 and 1
                        // ushr 31 is 0. shiftedKey therefore equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val sum3 = -659933419 - ((1983400305 - dataPart3) or (dataPart3 and 2))
                        val sum2 = (sum3 xor dataPart2.inv()) + (sum3 or dataPart2) * 2 + 1
                        val sum1 = (sum2 xor dataPart0) + (sum2 and dataPart0) * 2
                        val dataWord = (sum1 or dataPart1) - (0x8249843b.toInt() and dataPart1.inv() and sum1) +
                                ((dataPart1 or 0x8249843b.toInt()) and sum1)
                        val result = WordMixer.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The mixed word is written back low byte first, matching the order in
                        // which the four bytes were read.
                        target!![offset] = result.toByte()
                        target!![index1] = (result ushr 8).toByte()
                        target!![index2] = (result ushr 16).toByte()
                        target!![index3] = (result ushr 24).toByte()
                        // (a xor b) + (a and b) * 2 is a + b, so offset advances by 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target!!.size
                        val negatedRemainder = 0 - target!!.size % 4
                        val current = offset.toLong()
                        // limit is size - size % 4, the end of the last whole group. Example: size
                        // 10 gives 8, so groups run at 0 and 4 and the loop stops at offset 8.
                        val limit = ((length or negatedRemainder) * 2 - (length xor negatedRemainder)).toLong()
                        val more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // remaining counts the trailing bytes that no 4-byte group covers.
                        remaining = target!!.size % 4
                        val remainingLong = remaining.toLong()
                        // noTail is 1 only when remaining is below 1. In that case the pass keeps
                        // the state set before dispatch; otherwise it moves to -1058029970.
                        val noTail = ((if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    // This selector is the only exit from the loop.
                    1870596681 -> return
                    1879000533 -> {
                        val length = target!!.size
                        val negatedPosition = 0 - position
                        val tailOffset = 0 - negatedPosition
                        val combined = tailOffset or length
                        val sourceLength = target!!.size
                        // The read index, the key index and the write index each reduce to size -
                        // position. The new byte is (k xor 1) xor d xor 1, which is data byte xor
                        // key byte. Example: size 10 with position 2 writes index 8.
                        val dataByte = target!![(tailOffset xor sourceLength) - (sourceLength.inv() and tailOffset) * 2]
                        val keyLength = target!!.size
                        val keyByte = keyBytes!![(negatedPosition or keyLength) * 2 - (keyLength xor negatedPosition)]
                        target!![combined - tailOffset * 2 + (length xor tailOffset xor combined)] =
                            ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor
                                    dataByte.toInt() xor 1).toByte()
                        // x.inv() + 2x is x - 1, so remaining is one less than position.
                        // Processing continues while position is at least 2.
                        remaining = position.inv() + position * 2
                        val positionLong = position.toLong()
                        val done = ((if (positionLong < 2L) -1 else if (positionLong == 2L) 0 else 1) ushr 31) and 1
                        if (done == 0) {
                            state = 935800592
                        }
                        if (done != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                // Reached by the branch that updates the key and by any unmatched selector.
                state = 935800592
            }
        }
    }

    /**
     * A pending purchase is only logged; nothing is shown and nothing is sent.
     */
    override fun onGMSPurchasePending(purchase: l3e?) {
        Logger.info(decodeString(byteArrayOf(), byteArrayOf()))
    }

    override fun onGMSPurchaseSuccess(purchase: l3e?) {
        if (purchase == null) {
            return
        }
        Logger.info(decodeString(byteArrayOf(), byteArrayOf()) + purchase)
        // A null from a() is sent as an empty string. Only the first element of d() is forwarded.
        AuthRepository.postPurchasedSuccessGoogle(
            this.activity,
            purchase.a() ?: "",
            this.activity.applicationContext.packageName,
            purchase.d()[0],
            purchase.c(),
            { response ->
                Logger.info(decodeString(byteArrayOf(), byteArrayOf()))
                // Acknowledgement runs only after the server call succeeds, and is skipped when
                // the handler is null. The error callback ignores its code and message, so a
                // failed post is neither logged nor acknowledged.
                this.activity.mGMSIAPHandler?.sendSubscriptionAcknowledge(purchase)

            }, { _: Int, _: String -> }
        )
    }

    override fun onGMSRestoreNotFound() {
        Logger.info(decodeString(byteArrayOf(), byteArrayOf()))
        // Shows the dialog only while the activity is not finishing; the log above runs either
        // way.
        if (activity.isFinishing) {
            return
        }

        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setTitle(StringRes.restore_purchase_not_found)
        dialogBuilder.setMessage(StringRes.restore_purchase_not_found_more_info)
        // The single button only cancels the dialog; no further action follows.
        dialogBuilder.setPositiveButton(StringRes.OK) { dialog, _ -> dialog.cancel() }
        dialogBuilder.show()
    }

    override fun onGMSRestoreSuccess() {
        Logger.info(decodeString(byteArrayOf(), byteArrayOf()))
        // Same guard and dialog pattern as the not-found case, with different texts.
        if (activity.isFinishing) {
            return
        }
        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setTitle(StringRes.restore_purchase_success)
        dialogBuilder.setMessage(StringRes.check_profile_for_info)
        dialogBuilder.setPositiveButton(StringRes.OK) { dialog, _ -> dialog.cancel() }
        dialogBuilder.show()
    }

    override fun onGMSPurchaseFailed() {
        Logger.info(decodeString(byteArrayOf(), byteArrayOf()))
        if (activity.isFinishing) {
            return
        }
        try {
            // The fragment manager throws IllegalStateException when a transaction is committed
            // after state is saved. This guard avoids that case, and the catch below logs any
            // exception that still gets through.
            if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
                val messageDialogFragment = MessageDialogFragment(
                    activity.getString(StringRes.package_subscription_failed),
                    activity.getString(StringRes.package_subscription_refresh),
                    activity.getString(StringRes.close)
                )
                // The decoded tag identifies this fragment inside the activity's fragment manager.
                messageDialogFragment.show(
                    activity.supportFragmentManager,
                    decodeString(byteArrayOf(), byteArrayOf())
                )
            }
        } catch (e: IllegalStateException) {
            Logger.error(e, decodeString(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onGMSPurchaseUserCanceled() {
        // A user cancel is only logged; no dialog is shown.
        Logger.info(decodeString(byteArrayOf(), byteArrayOf()))
    }

    override fun onGMSPurchaseUserUnavailable() {
        // Returning early also skips the final log, so nothing is recorded for a finishing
        // activity.
        if (activity.isFinishing) {
            return
        }
        try {
            if (!activity.isFinishing &&
                !activity.isDestroyed &&
                !activity.supportFragmentManager.isStateSaved
            ) {
                val dialogFragment = UserUnavailableDialogFragment()
                dialogFragment.show(
                    activity.supportFragmentManager,
                    decodeString(byteArrayOf(), byteArrayOf())
                )
            }

        } catch (e: IllegalStateException) {
            Logger.error(e, decodeString(byteArrayOf(), byteArrayOf()))
        }

        // Runs whether the dialog was shown, skipped by the guard, or interrupted by the caught
        // exception.
        Logger.info(decodeString(byteArrayOf(), byteArrayOf()))
    }
}
