/*
 * Reacts to billing outcomes for a TV screen. Each callback of GmsBillingListener first decodes a
 * log message in place with xorInplace_SUB_Decrypt_04 and writes it through AppLogger. The restore
 * and unavailability callbacks then show an alert dialog or a dialog fragment on the owning
 * screen, unless that screen is finishing. A successful purchase is first reported to AccountApi,
 * and only that call's success callback asks owner.mGMSIAPHandler to acknowledge the purchase. The
 * owner reference is the one piece of state every callback shares: it hosts the dialogs and
 * supplies the package name.
 */
package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import java.nio.charset.StandardCharsets
import com.android.billingclient.api.Purchase as l3e

class TvPackageActivity {
    /**
     * Holds the screen that hosts the dialogs and provides the application context; the callbacks
     * keep no other state.
     */
    class GmsBillingListener(private val owner: TvPackageActivity) : GmsPurchaseListener {

        override fun onGMSPurchaseFailed() {
            // The array is decoded in place, so it is both input and output; each callback repeats
            // this decode-then-log step.
            val message = byteArrayOf()
            xorInplace_SUB_Decrypt_04(message, byteArrayOf())
            AppLogger.log(String(message, StandardCharsets.UTF_8).intern())
        }

        override fun onGMSRestoreSuccess() {
            val message = byteArrayOf()
            xorInplace_SUB_Decrypt_04(message, byteArrayOf())
            AppLogger.log(String(message, StandardCharsets.UTF_8).intern())
            // Returns early once the owner is finishing, so no dialog is attached to a window that
            // is being torn down.
            if (owner.isFinishing) return
            // The neutral button only cancels the dialog; nothing else follows a successful
            // restore.
            val builder = AlertDialog.Builder(owner, android.R.style.Theme_Material_Light_Dialog_Alert)
                .setTitle(R.string.restore_purchase_success)
                .setMessage(R.string.check_profile_for_info)
                .setNeutralButton(R.string.OK, RestoreSuccessDismissListener())
            builder.show()
        }


        override fun onGMSRestoreNotFound() {
            val message = byteArrayOf()
            xorInplace_SUB_Decrypt_04(message, byteArrayOf())
            AppLogger.log(String(message, StandardCharsets.UTF_8).intern())
            // Uses the same finishing guard as the success path; this dialog differs only in its
            // strings and dismiss listener.
            if (owner.isFinishing) return
            val builder = AlertDialog.Builder(owner, android.R.style.Theme_Material_Light_Dialog_Alert)
                .setTitle(R.string.restore_purchase_not_found)
                .setMessage(R.string.restore_purchase_not_found_more_info)
                .setNeutralButton(R.string.OK, NotFoundDismissListener())
            builder.show()
        }

        override fun onGMSPurchasePending(purchase: l3e?) {
            val message = byteArrayOf()
            xorInplace_SUB_Decrypt_04(message, byteArrayOf())
            AppLogger.log(String(message, StandardCharsets.UTF_8).intern())
        }

        override fun onGMSPurchaseSuccess(purchase: l3e?) {
            // A null purchase is ignored entirely, so nothing is logged or posted.
            if (purchase == null) return
            val message = byteArrayOf()
            xorInplace_SUB_Decrypt_04(message, byteArrayOf())
            // Appends the purchase's own string form to the decoded prefix.
            AppLogger.log(String(message, StandardCharsets.UTF_8).intern() + purchase)
            // A null from a() becomes an empty string, while c() is passed on unchanged.
            val email = purchase.a() ?: ""
            val receipt = purchase.c()
            // Takes only element 0 of d(); if d() yields no elements this throws before anything
            // is posted.
            val sku = purchase.d()[0]
            val packageName = owner.applicationContext.packageName
            // Acknowledgment waits until the post succeeds, so a purchase the server never records
            // is not acknowledged; the error callback discards its code and message.
            AccountApi.postPurchasedSuccessGoogle(owner, email, packageName, sku, receipt, {
                val acknowledgeMessage = byteArrayOf()
                xorInplace_SUB_Decrypt_04(acknowledgeMessage, byteArrayOf())
                AppLogger.log(String(acknowledgeMessage, StandardCharsets.UTF_8).intern())
                // If mGMSIAPHandler is null at this moment, the acknowledgment is skipped without
                // any log entry.
                owner.mGMSIAPHandler?.sendSubscriptionAcknowledge(purchase)
            }, { _: Int, _: String -> })
        }

        override fun onGMSPurchaseUserCanceled() {
            val message = byteArrayOf()
            xorInplace_SUB_Decrypt_04(message, byteArrayOf())
            AppLogger.log(String(message, StandardCharsets.UTF_8).intern())
        }

        override fun onGMSPurchaseUserUnavailable() {
            val message = byteArrayOf()
            xorInplace_SUB_Decrypt_04(message, byteArrayOf())
            AppLogger.log(String(message, StandardCharsets.UTF_8).intern())
            if (owner.isFinishing) return
            val dialog = TvUserUnavailableDialogFragment()
            val tag = byteArrayOf()
            // The fragment tag is decoded the same way as the log text before it is handed to
            // supportFragmentManager.
            xorInplace_SUB_Decrypt_04(tag, byteArrayOf())
            dialog.show(owner.supportFragmentManager, String(tag, StandardCharsets.UTF_8).intern())
        }

        // Decodes the given bytes in place with the key; the control flow is flattened into a state machine.
        private fun xorInplace_SUB_Decrypt_04(data: ByteArray, key: ByteArray) {
            // buffer is later set to this same array, so every write below lands in the caller's
            // data.
            val source = data
            lateinit var buffer: ByteArray
            var remainder = 0
            var offset = 0
            var tailIndex = 0
            // Each iteration passes this starting state through the arithmetic below to pick a
            // case; state values are not used as labels directly.
            var state = 1180709023
            lateinit var keyBytes: ByteArray
            while (true) {
                // This line and the next four lines turn the current state into the value that the
                // when below matches against.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateLow = state ushr 8
                var flag = 1
                val stateSum = MbaCombine.eval(stateLow, stateHigh, 1, (-1 - stateLow) or (-1 - stateHigh))
                val stateKey = (stateSum xor 0xf3f8baed.toInt()) + (stateSum and 0xf3f8baed.toInt()) * 2
                // Default next state: a case that continues without assigning state resumes from
                // this value.
                state = 986083301
                when (stateKey - 814310662 - (stateKey and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        // (length and not count) doubled minus (length xor count) equals length
                        // minus remainder. For example, 10 bytes with remainder 2 reads index 8.
                        val length = buffer.size
                        val count = 0 - (0 - remainder)
                        val value = keyBytes[(length and count.inv()) * 2 - (length xor count)].toDouble()
                        // Every ordered comparison with NaN is false, so this expression is 1 and
                        // flag stays 1.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        // tailIndex counts the trailing bytes that are still to be processed.
                        tailIndex = remainder
                        continue
                    }
                    -870579640 -> {
                        // For an offset that is a multiple of 4, offset or 0xfffffffc is -4, so
                        // index3 is offset+3. index2 likewise comes out as offset+2, for example 3
                        // and 2 at offset 0.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes[index3].toInt()
                        val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2].toInt() and 0xff
                        val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyHigh = ((keyPart3 or (keyPart2.inv() or 0xb46b5cf6.toInt())) - ((keyPart2 and 0xb46b5cf6.toInt()) or keyPart3)).inv()
                        val index1 = MbaIndex.eval(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keyByte1 = keyBytes[index1].toInt() and 0xff
                        val keyPart1 = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyByte0 = keyBytes[offset].toInt() and 0xff
                        // keyWord packs keyBytes offset to offset+3 as a little-endian word, with
                        // the byte at offset lowest. dataWord below packs buffer the same way.
                        val keyWord = ((keyPart1 + keyHigh - (keyPart1 and keyHigh)) and keyByte0.inv()) + keyByte0
                        val dataByte3 = buffer[index3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = buffer[index2].toInt() and 0xff
                        val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0xaf2f3113.toInt())) - ((dataPart2 and 0xaf2f3113.toInt()) or dataPart3)).inv()
                        val dataByte1 = buffer[index1].toInt() and 0xff
                        val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataUpper = MbaCombine.eval(dataPart1, dataHigh, 1, (-1 - dataPart1) or (-1 - dataHigh))
                        val dataWord = dataUpper - 1 - ((buffer[offset].toInt() and 0xff).inv() or dataUpper)
                        val keyValue = keyWord.toDouble()
                        // The shift amount is 1 ushr 31, which is 0, so shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // xor plus twice the and is addition, so mixedKey is keyWord plus
                        // 0xe715d017 with 32-bit wraparound.
                        val mixedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // a + b - 2(a and b) is a xor b, so each data word is xored with the
                        // adjusted key word.
                        val word = mixedKey + dataWord - (mixedKey and dataWord) * 2
                        // Writes the result back in the same little-endian order, replacing four
                        // data bytes.
                        buffer[offset] = word.toByte()
                        buffer[index1] = (word ushr 8).toByte()
                        buffer[index2] = (word ushr 16).toByte()
                        buffer[index3] = (word ushr 24).toByte()
                        // Advances offset by 4, again as xor plus twice the and.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val tail = MbaRemainder.eval(buffer.size, 4, 0, 0)
                        val position = offset.toLong()
                        // This expression equals length minus tail; the loop repeats while offset
                        // is below it and otherwise falls through to the default state.
                        val alignedLength = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                        if (((if (position < alignedLength) -1 else if (position == alignedLength) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // remainder counts the bytes after the last whole word, from 0 to 3, and
                        // the branch below separates input with no tail from input with one.
                        remainder = buffer.size % 4
                        val count = remainder.toLong()
                        val belowOne = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                        if (belowOne == 0) {
                            state = 1621215041
                        }
                        if (belowOne != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        val length = buffer.size
                        val negTail = 0 - tailIndex
                        val target = MbaOffset.eval(0, (length and 2) or MbaMask.eval(negTail, -4, 1, length), negTail * 3, 1)
                        val current = keyBytes[target]
                        val bufferSize = buffer.size
                        val back = 0 - negTail
                        val combined = back or bufferSize
                        val other = keyBytes[MbaSelect.eval(back, 2, combined, bufferSize xor back xor combined)]
                        // Adds another key byte into keyBytes[target], truncated to a byte, so the
                        // key array the caller passed in is modified.
                        keyBytes[target] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    // This is the only exit from the loop.
                    373627814 -> return
                    975213712 -> {
                        val length = buffer.size
                        val negTail = 0 - tailIndex
                        val bufferSize = buffer.size
                        val inverted = negTail.inv()
                        val dataByte = buffer[(bufferSize or negTail) - (0xd8e528c6.toInt() and inverted and bufferSize) + ((negTail or 0xd8e528c6.toInt()) and bufferSize)]
                        val bufferLength = buffer.size
                        val keyByte = keyBytes[(bufferLength xor inverted) + (bufferLength or negTail) * 2 + 1]
                        // (length or negTail) doubled minus (length xor negTail) is length plus
                        // negTail, so this writes at length minus tailIndex. For example, 10 bytes
                        // with tailIndex 2 writes index 8. The value, (k - d) plus twice (not k
                        // and d), equals k xor d.
                        buffer[(length or negTail) * 2 - (length xor negTail)] =
                            ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // not tailIndex plus twice tailIndex is tailIndex minus 1.
                        remainder = tailIndex.inv() + tailIndex * 2
                        val position = tailIndex.toLong()
                        // A tailIndex below 2 means this was the last trailing byte.
                        val belowTwo = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (belowTwo == 0) {
                            state = 1621215041
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        // (length and not tail) minus (not length and tail) is length minus tail,
                        // so flag clears when data holds no whole 4-byte word (for example 3
                        // bytes); longer input starts the word loop at offset 0.
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        // keyBytes and buffer refer to the arguments themselves, not copies.
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    else -> {}
                }
                // Reached when a case ends without continue, as when the word loop finishes, or
                // when the key matches no case.
                state = 1621215041
            }
        }

        /**
         * Both dismiss listeners only cancel the dialog that was clicked.
         */
        private class RestoreSuccessDismissListener : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.cancel()
            }
        }

        private class NotFoundDismissListener : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.cancel()
            }
        }

    }
}
