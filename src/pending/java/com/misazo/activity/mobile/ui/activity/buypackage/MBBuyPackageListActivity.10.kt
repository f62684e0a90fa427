package com.misazo.activity.mobile.ui.activity.buypackage

import android.os.Handler
import android.widget.Toast
import java.nio.charset.StandardCharsets
import unnamed.BoundOps
import unnamed.GmsPurchaseListener
import unnamed.ErrorHandler
import unnamed.IndexOps
import unnamed.Logger
import unnamed.MergeOps
import unnamed.MessageAlertDialog
import unnamed.MixOps
import unnamed.OfflineDownloadActivity
import unnamed.PackageListView
import unnamed.PlayBillingManager
import com.android.billingclient.api.Purchase
import unnamed.PurchaseListener
import unnamed.StepOps
import unnamed.StringResourceIds
import unnamed.SubscriptionBilling
import unnamed.TermOps
import unnamed.UserUnavailableDialogFragment

class MBBuyPackageListActivity : OfflineDownloadActivity(), PackageListView, PurchaseListener,
    GmsPurchaseListener, ErrorHandler, UserUnavailableDialogFragment.GooglePlayListener {

    lateinit var mGMSIAPHandler: PlayBillingManager

    private var mGMSIAPChangeHandler: SubscriptionBilling? = null

    private var mRetryPurchase: Purchase? = null
    private var mIsRefresh = true
    var mHandler: Handler? = null
    internal fun onPostPurchaseGoogleFailed(code: Int, message: String) {
        hideLoading()
        if (isFinishing) {
            return
        }
        var errorTitle: String
        var errMsg: String

        when (code) {
            429 -> {
                errorTitle =
                    getString(StringResourceIds.mb_buy_package_cannot_proceed)
                errMsg =
                    getString(StringResourceIds.purchase_already_purchased)
                Toast.makeText(
                    this,
                    StringResourceIds.purchase_already_purchased,
                    Toast.LENGTH_SHORT
                ).show()
            }
            409 -> {
                errorTitle =
                    getString(StringResourceIds.mb_buy_package_cannot_proceed)
                errMsg =
                    getString(StringResourceIds.purchase_duplicate_order_id)
                Toast.makeText(
                    this,
                    StringResourceIds.purchase_duplicate_order_id,
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                errorTitle =
                    getString(StringResourceIds.mb_buy_package_cannot_proceed)
                errMsg =
                    getString(StringResourceIds.purchase_failed_try_again)
                Toast.makeText(
                    this,
                    StringResourceIds.purchase_failed_try_again,
                    Toast.LENGTH_SHORT
                ).show()
                showRetryPostPurchase()
            }
        }

        try {
            if (!isFinishing && !isDestroyed && !supportFragmentManager.P()) {

                val alertDialog = MessageAlertDialog(
                    errorTitle,
                    errMsg,
                    getString(StringResourceIds.OK),
                    "",
                    ""
                )
                alertDialog.show(
                    supportFragmentManager,
                    String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
            }
        } catch (e: IllegalStateException) {
            Logger.error(
                e,
                String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            )
        }
        Logger.info(
            String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                code +
                String(byteArrayOf(79, 51).also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                errMsg +
                String(byteArrayOf(71, 30).also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                message
        )
    }

    private fun onRestorePurchaseClicked() {
        Logger.info(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        restorePurchase()
    }

    private fun restorePurchase() {
        Logger.info(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        val purchaseClient = PlayBillingManager(this, PurchaseEventListener(this))
        purchaseClient.restorePurchase(true)
    }

    private fun showRetryPostPurchase() {
        if (mRetryPurchase == null) {
            Logger.info(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            return
        }
        if (isFinishing) {
            Logger.info(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            return
        }
        runOnUiThread {
            this.let {
                val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(it)
                dialogBuilder.d(StringResourceIds.mb_buy_package_cannot_proceed)
                    .c(StringResourceIds.purchase_failed_try_again)
                    .setPositiveButton(
                        StringResourceIds.try_again,
                    ) { dialog, which ->
                        postPurchaseGoogle(
                            mRetryPurchase?.a().toString(),
                            mRetryPurchase?.c().toString(),
                            mRetryPurchase?.d()?.get(0).toString()
                        )
                    }.setNegativeButton(
                        StringResourceIds.cancel
                    ) { dialog, _ -> dialog.cancel() }
                    .e()
            }
        }

    }

    // Decodes data in place with key; each step is picked from the current state value.
    private fun xorInplace_ADD_Decrypt_03(
        data: ByteArray,
        key: ByteArray
    ) {
        val source = data
        var work: ByteArray? = null
        var tailIdx = 0
        var wordIdx = 0
        var rem = 0
        var state = 1516727821
        var keyBytes: ByteArray? = null

        while (true) {
            val stateBit = (state and 0x1000000) * (state or 0x1000000) +
                    (state and -0x1000001) * (state.inv() and 0x1000000)
            val stateHigh = state ushr 8
            val mixed = MixOps.combine(
                0x26cc2060 and stateBit.inv() and stateHigh,
                stateHigh,
                stateBit,
                (stateBit or 0x26cc2060) and stateHigh
            )
            val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
            state = -365117735
            var flag = 1
            when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                -1896910703 -> {
                    val w = work!!
                    val k = keyBytes!!
                    val length = w.size
                    val negTail = 0 - tailIdx
                    val target = (length xor negTail) + (length and negTail) * 2
                    val b1 = k[target]
                    val length1 = w.size
                    val pos = 0 - negTail
                    val posOrLength = pos or length1
                    val b2 = k[IndexOps.resolve(pos, 2, posOrLength, length1 xor pos xor posOrLength)]
                    k[target] = ((2 * (b2.toInt() or b1.toInt()).toByte()).toByte() -
                            (b2.toInt() xor b1.toInt()).toByte()).toByte()
                    state = -746753280
                }

                -1725904394 -> {
                    rem = work!!.size % 4
                    if (rem < 1) {
                        state = -458924450
                    }
                }

                -1399959314 -> {
                    val w = work!!
                    val k = keyBytes!!
                    val top = MixOps.combine(
                        0xb82b9fa4.toInt() and wordIdx,
                        wordIdx,
                        3,
                        0xb82b9fa7.toInt() and wordIdx
                    )
                    val k3 = k[top].toInt()
                    val keyHigh = (k3 and 0x1000000) * (k3 or 0x1000000) +
                            (k3 and -0x1000001) * (k3.inv() and 0x1000000)
                    val prev = wordIdx - 1
                    val idx2 = prev - (wordIdx or -3)
                    val k2 = k[idx2].toInt() and 0xff
                    val keyMid = k2 * (k2.inv() and 0x10000)
                    val keyUpper = MergeOps.merge(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                    val idx1 = prev - (wordIdx or -2)
                    val k1 = k[idx1].toInt() and 0xff
                    val keyLow = k1 * (k1.inv() and 0x100)
                    val keyPart = keyLow - 1 - (keyUpper.inv() or keyLow)
                    val k0 = k[wordIdx].toInt() and 0xff
                    val keyWord = MergeOps.merge(keyPart, k0, 1, (-1 - keyPart) or (-1 - k0))

                    val d3 = w[top].toInt()
                    val dataHigh = (d3 and 0x1000000) * (d3 or 0x1000000) +
                            (d3 and -0x1000001) * (d3.inv() and 0x1000000)
                    val d2 = w[idx2].toInt() and 0xff
                    val dataUpper = ((d2 * (d2.inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                    val d1 = w[idx1].toInt() and 0xff
                    val dataLow = d1 * (d1.inv() and 0x100)
                    val dataPart = ((dataLow.inv() or 0x3652d953 or dataUpper) -
                            ((dataLow and 0x3652d953) or dataUpper)).inv()
                    val d0 = w[wordIdx].toInt() and 0xff
                    val dataWord = ((dataPart.inv() or 0x557285b4 or d0) -
                            ((dataPart and 0x557285b4) or d0)).inv()

                    val keyAsDouble = keyWord.toDouble()
                    val shifted = keyWord shl
                            ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                    val mask = -1254002618 - ((shifted and 2) or (-1672003491 - shifted))
                    val out = mask + dataWord - (mask and dataWord) * 2

                    w[wordIdx] = out.toByte()
                    w[idx1] = (out ushr 8).toByte()
                    w[idx2] = (out ushr 16).toByte()
                    w[top] = (out ushr 24).toByte()

                    wordIdx = (wordIdx xor 4) + (wordIdx and 4) * 2
                    val length = w.size
                    val negRem = 0 - w.size % 4
                    val bound = BoundOps.compute(
                        0,
                        (length and 2) or TermOps.evaluate(negRem, -4, 1, length),
                        negRem * 3,
                        1
                    ).toLong()
                    state = if (wordIdx.toLong() < bound) -1605440657 else -169475207
                }

                -1135475043 -> return

                180635757 -> {
                    val length = data.size
                    val negRem = 0 - data.size % 4
                    if ((length xor negRem.inv()) + (length or negRem) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    state = if (flag != 0) -1605440657 else -169475207
                    keyBytes = key
                    work = source
                    wordIdx = 0
                }

                511524454 -> {
                    val w = work!!
                    val k = keyBytes!!
                    val length = w.size
                    val negTail = 0 - tailIdx
                    val pos = 0 - negTail
                    val length1 = w.size
                    val b1 = w[(length1 or negTail) * 2 - (length1 xor negTail)]
                    val length2 = w.size
                    val b2 = k[(negTail xor length2) + (length2 and negTail) * 2]
                    w[(length xor pos) - (length.inv() and pos) * 2] =
                        ((b2 - b1).toByte() + ((b2.toInt().inv() and b1.toInt()).toByte() * 2).toByte()).toByte()
                    rem = StepOps.advance(tailIdx, 3, tailIdx.inv() * 2, 1)
                    if (tailIdx < 2) {
                        state = -458924450
                    }
                }

                961838909 -> {
                    val length = work!!.size
                    val negRem = 0 - rem
                    val probe = keyBytes!![(length or negRem) - (0x9dab291 and negRem.inv() and length) +
                            ((negRem or 0x9dab291) and length)].toInt().toDouble()
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = 1093626513
                    }
                    if (flag != 0) {
                        state = -746753280
                    }
                    tailIdx = rem
                }

                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        try {
            if (mGMSIAPChangeHandler != null) mGMSIAPChangeHandler!!.clearConnection()
        } catch (ignored: Exception) {
        }
        try {
            if (::mGMSIAPHandler.isInitialized) mGMSIAPHandler.clearConnection()
        } catch (ignored: Exception) {
        }
        super.onDestroy()
    }
}
