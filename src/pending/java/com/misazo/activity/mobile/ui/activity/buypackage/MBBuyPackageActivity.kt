/*
 * Handles the result callbacks of a Google Play billing flow for MBBuyPackageActivity, writing a
 * decoded message to DebugLog in most of them. A successful purchase is reported to the server
 * through ApiClient.postPurchasedSuccessGoogle. The purchase is acknowledged through the
 * activity's mGMSIAPHandler only after that server callback succeeds. Restore results open an
 * AlertDialog unless the activity is finishing, and an unavailable user gets an
 * InfoDialogFragment. The decoder is a state-machine loop that rewrites its data array in place,
 * in four-byte words and, for any remainder, single bytes mixed with the key array.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import arith.ArithMix
import bitmix.IndexMix
import com.android.billingclient.api.Purchase
import com.misazo.activity.api.ApiClient
import com.misazo.activity.iap.GmsPurchaseListener
import dialogs.InfoDialogFragment
import logging.DebugLog
import numeric.LengthMix
import offsets.OffsetMix
import terms.TermMix
import terms.TermSum
import java.nio.charset.StandardCharsets

/**
 * Keeps the activity so callbacks can reach its fragment manager, its finishing state and its IAP
 * handler; the listener holds no other state.
 */
class MBBuyPackageGmsListener(private val activity: MBBuyPackageActivity) : GmsPurchaseListener {

    override fun onGMSPurchaseSuccess(purchase: Purchase?) {
        // A null purchase is dropped before anything is logged or sent to the server.
        if (purchase == null) {
            return
        }
        val prefix = byteArrayOf()
        xorInplace_SUB_Decrypt_04(prefix, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        // The decoded prefix is joined with the purchase's string form, so the log line carries
        // the whole purchase.
        DebugLog.log(String(prefix, charset).intern() + purchase)
        // A null a() is replaced by an empty string, so the API call gets a non-null value.
        val purchaseRef = purchase.a() ?: ""
        val purchaseCode = purchase.c()
        // Only the first entry of d() is sent, even if the purchase holds several.
        val productId = purchase.d()[0]
        val context: Context = activity
        val packageName = context.applicationContext.packageName
        // The server is told first and acknowledgment waits for its success callback; the failure
        // callback does nothing, so a failed report leaves the purchase unacknowledged.
        ApiClient.postPurchasedSuccessGoogle(
            context,
            purchaseRef,
            packageName,
            productId,
            purchaseCode,
            { onGMSPurchaseSuccessLambda0(activity, purchase) },
            { code, message -> onGMSPurchaseSuccessLambda1(code, message) }
        )
    }

    /**
     * A pending purchase is only logged; nothing is sent or acknowledged.
     */
    override fun onGMSPurchasePending(purchase: Purchase?) {
        val message = byteArrayOf()
        xorInplace_SUB_Decrypt_04(message, byteArrayOf())
        DebugLog.log(String(message, StandardCharsets.UTF_8).intern())
    }

    override fun onGMSPurchaseFailed() {
        val message = byteArrayOf()
        xorInplace_SUB_Decrypt_04(message, byteArrayOf())
        DebugLog.log(String(message, StandardCharsets.UTF_8).intern())
    }

    override fun onGMSPurchaseUserCanceled() {
        val message = byteArrayOf()
        xorInplace_SUB_Decrypt_04(message, byteArrayOf())
        DebugLog.log(String(message, StandardCharsets.UTF_8).intern())
    }

    override fun onGMSPurchaseUserUnavailable() {
        val tag = byteArrayOf()
        xorInplace_SUB_Decrypt_04(tag, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        // The decoded string serves as the fragment tag for the info dialog.
        InfoDialogFragment().show(activity.supportFragmentManager, String(tag, charset).intern())
        val message = byteArrayOf()
        xorInplace_SUB_Decrypt_04(message, byteArrayOf())
        DebugLog.log(String(message, charset).intern())
    }

    override fun onGMSRestoreSuccess() {
        val message = byteArrayOf()
        xorInplace_SUB_Decrypt_04(message, byteArrayOf())
        DebugLog.log(String(message, StandardCharsets.UTF_8).intern())
        // The log line is written first, then returning here keeps a dialog from being built on an
        // activity that is closing.
        if (activity.isFinishing) {
            return
        }
        val builder = AlertDialog.Builder(activity)
        // The title, message and button text come from resource ids, and the positive button only
        // cancels the dialog.
        builder.setTitle(2132018415).setMessage(2132017417).setPositiveButton(2132017201) { dialog, which -> onGMSRestoreSuccessLambda2(dialog, which) }
        builder.show()
    }

    override fun onGMSRestoreNotFound() {
        val message = byteArrayOf()
        xorInplace_SUB_Decrypt_04(message, byteArrayOf())
        DebugLog.log(String(message, StandardCharsets.UTF_8).intern())
        if (activity.isFinishing) {
            return
        }
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(2132018413).setMessage(2132018414).setPositiveButton(2132017201) { dialog, which -> onGMSRestoreNotFoundLambda3(dialog, which) }
        builder.show()
    }

    companion object {

        /**
         * Receives the code and message of a failed server report and ignores both.
         */
        private fun onGMSPurchaseSuccessLambda1(code: Int, message: String) {
        }

        private fun onGMSRestoreSuccessLambda2(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }

        private fun onGMSRestoreNotFoundLambda3(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }

        /**
         * Runs after the server accepts the purchase: it logs, then asks the activity's handler to
         * acknowledge; with no handler nothing is acknowledged.
         */
        private fun onGMSPurchaseSuccessLambda0(activity: MBBuyPackageActivity, purchase: Purchase) {
            val message = byteArrayOf()
            xorInplace_SUB_Decrypt_04(message, byteArrayOf())
            DebugLog.log(String(message, StandardCharsets.UTF_8).intern())
            val handler = activity.mGMSIAPHandler
            if (handler != null) {
                handler.sendSubscriptionAcknowledge(purchase)
            }
        }

        // Decodes the buffer in place with the key bytes, driven by a state machine.
        private fun xorInplace_SUB_Decrypt_04(data: ByteArray, key: ByteArray) {
            // buffer and keyBuffer stay null until the setup case assigns them, and the other
            // cases read them with !!.
            val source = data
            var buffer: ByteArray? = null
            // remainder starts as data.size % 4, position is the start of the current four-byte
            // word, and tail is the count of trailing bytes taken from remainder.
            var remainder = 0
            var position = 0
            var tail = 0
            var state = 1180709023
            var keyBuffer: ByteArray? = null
            while (true) {
                // Whether bit 24 of state is set or not, one product vanishes and the sum is state
                // shl 24; e.g. state 1 gives 0 + 1 * 0x1000000.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                var flag = 1
                val mixed = ArithMix.combine(shifted, high, 1, (-1 - shifted) or (-1 - high))
                val step = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                // Cases that continue without setting state go next to this value.
                state = 986083301
                // Only the listed selector values do work; any other value falls to the fallback
                // state at the loop's end.
                when (step - 814310662 - (step and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = buffer!!.size
                        // 0 - (0 - remainder) equals remainder, and (length and offset.inv()) * 2
                        // - (length xor offset) equals length - offset, the first trailing byte;
                        // 10 bytes with remainder 2 give index 8.
                        val offset = 0 - (0 - remainder)
                        val value = keyBuffer!![(length and offset.inv()) * 2 - (length xor offset)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        // tail takes the trailing count so the byte cases can work backwards from
                        // the end.
                        tail = remainder
                        continue
                    }
                    -870579640 -> {
                        val buf = buffer!!
                        val keys = keyBuffer!!
                        // For a position that is a multiple of four this is position + 3; position
                        // 8 gives 8 - 1 - (-4) = 11.
                        val pos3 = position - 1 - (position or 0xfffffffc.toInt())
                        val key3 = keys[pos3].toInt()
                        // Either product vanishes depending on bit 24, leaving key3 shl 24, so the
                        // signed byte fills the top byte.
                        val key3Term = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                        // For such a position, (-1 - position) or 0xfffffffd is -1, giving
                        // position + 2.
                        val pos2 = position + 3 + ((-1 - position) or 0xfffffffd.toInt())
                        val key2 = keys[pos2].toInt() and 0xff
                        // With key2 in 0..255, key2.inv() and 0x10000 is 0x10000, so this is key2
                        // shl 16; key1Term is key1 shl 8 the same way.
                        val key2Term = key2 * (key2.inv() and 0x10000)
                        val keyHigh = ((key3Term or (key2Term.inv() or 0xb46b5cf6.toInt())) - ((0xb46b5cf6.toInt() and key2Term) or key3Term)).inv()
                        val pos1 = IndexMix.combine(0xf821c5cc.toInt() and position, position, 1, 0xf821c5cd.toInt() and position)
                        val key1 = keys[pos1].toInt() and 0xff
                        val key1Term = key1 * (key1.inv() and 0x100)
                        val key0 = keys[position].toInt() and 0xff
                        // keyWord combines the shifted key bytes into one int with key0 OR-ed into
                        // the low byte; dataWord is built from the data bytes the same way.
                        val keyWord = (key0.inv() and (key1Term + keyHigh - (key1Term and keyHigh))) + key0
                        val data3 = buf[pos3].toInt()
                        val data3Term = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val data2 = buf[pos2].toInt() and 0xff
                        val data2Term = data2 * (data2.inv() and 0x10000)
                        val dataHigh = ((data3Term or (data2Term.inv() or 0xaf2f3113.toInt())) - ((0xaf2f3113.toInt() and data2Term) or data3Term)).inv()
                        val data1 = buf[pos1].toInt() and 0xff
                        val data1Term = data1 * (data1.inv() and 0x100)
                        val dataMix = ArithMix.combine(data1Term, dataHigh, 1, (-1 - data1Term) or (-1 - dataHigh))
                        val dataWord = dataMix - 1 - ((buf[position].toInt() and 0xff).inv() or dataMix)
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // (x xor c) + (x and c) * 2 equals x + c, so the key word is offset by a
                        // constant.
                        val biasedKey = (shiftedKey xor 0xe715d017.toInt()) + (0xe715d017.toInt() and shiftedKey) * 2
                        // a + b - (a and b) * 2 equals a xor b, so the data word is XOR-ed with
                        // the offset key word.
                        val word = biasedKey + dataWord - (biasedKey and dataWord) * 2
                        // The result is stored little-endian: lowest byte at position, highest at
                        // pos3.
                        buf[position] = word.toByte()
                        buf[pos1] = (word ushr 8).toByte()
                        buf[pos2] = (word ushr 16).toByte()
                        buf[pos3] = (word ushr 24).toByte()
                        // (position xor 4) + (position and 4) * 2 equals position + 4, the next
                        // word.
                        position = (position xor 4) + (position and 4) * 2
                        val length = buf.size
                        val lengthMix = LengthMix.combine(buf.size, 4, 0, 0)
                        val current = position.toLong()
                        // (a and b.inv()) * 2 - (a xor b) equals a - b, so the word loop repeats
                        // while position is below buf.size minus the LengthMix value.
                        val limit = ((length and lengthMix.inv()) * 2 - (length xor lengthMix)).toLong()
                        if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // 12 bytes give remainder 0 and continue with the default state; 10 bytes
                        // give 2 and move to -1138188205.
                        remainder = buffer!!.size % 4
                        val current = remainder.toLong()
                        val bound = 1L
                        val below = ((if (current < bound) -1 else if (current == bound) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        val buf = buffer!!
                        val keys = keyBuffer!!
                        val length = buf.size
                        val negTail = 0 - tail
                        val target = OffsetMix.combine(0, (length and 2) or TermMix.combine(negTail, -4, 1, length), negTail * 3, 1)
                        val targetByte = keys[target].toInt()
                        val length1 = buf.size
                        val tailCount = 0 - negTail
                        val spread = tailCount or length1
                        val otherByte = keys[TermSum.combine(tailCount, 2, spread, length1 xor tailCount xor spread)].toInt()
                        // (a xor b) + 2 * (a and b) equals a + b, so the key byte at target
                        // becomes the wrapped byte sum of two key bytes, changing the caller's key
                        // array.
                        keys[target] = ((otherByte xor targetByte).toByte().toInt() + (2 * (otherByte and targetByte).toByte().toInt()).toByte().toInt()).toByte()
                        state = 1565752577
                        continue
                    }
                    // This selector value is the only exit from the loop.
                    373627814 -> return
                    975213712 -> {
                        val buf = buffer!!
                        val keys = keyBuffer!!
                        val length = buf.size
                        val negTail = 0 - tail
                        val length1 = buf.size
                        val notNegTail = negTail.inv()
                        val dataByte = buf[(length1 or negTail) - (notNegTail and 0xd8e528c6.toInt() and length1) + ((negTail or 0xd8e528c6.toInt()) and length1)].toInt()
                        val length2 = buf.size
                        val keyByte = keys[(notNegTail xor length2) + (length2 or negTail) * 2 + 1].toInt()
                        // (length or negTail) * 2 - (length xor negTail) is length - tail,
                        // matching the key index above, and (k - d) + 2 * (k.inv() and d) equals k
                        // xor d; with 10 bytes and tail 2 byte 8 is XOR-ed.
                        buf[(length or negTail) * 2 - (length xor negTail)] =
                            ((keyByte - dataByte).toByte().toInt() + (2 * (keyByte.inv() and dataByte).toByte().toInt()).toByte().toInt()).toByte()
                        // tail.inv() + tail * 2 equals tail - 1; a tail below 2 continues with the
                        // default state, otherwise the loop moves to -1138188205.
                        remainder = tail.inv() + tail * 2
                        val current = tail.toLong()
                        val bound = 2L
                        val below = ((if (current < bound) -1 else if (current == bound) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        val length = data.size
                        val tailLength = 0 - (0 - data.size % 4)
                        // (length and t.inv()) - (length.inv() and t) equals length - t, so fewer
                        // than four bytes clears flag; 3 bytes give 0, 10 bytes give 8.
                        if ((length and tailLength.inv()) - (length.inv() and tailLength) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1910359311 else 1621215041
                        // keyBuffer and buffer alias key and data, so the decode writes into the
                        // caller's arrays.
                        keyBuffer = key
                        buffer = source
                        position = 0
                        continue
                    }
                    else -> {
                    }
                }
                // Cases that fall out of the when, including the word loop at its limit, continue
                // with this state.
                state = 1621215041
            }
        }
    }
}
