/*
 * Handles the outcomes of Google Play purchase and restore flows for MBBuyPackageListActivity. A
 * successful purchase is reported to the server through AuthApi, and only after that call succeeds
 * does the activity's handler acknowledge the subscription. Restore results and purchase failures
 * are shown to the user as dialogs, each guarded by the activity's lifecycle state. Pending and
 * user-cancelled events only log.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import unnamed.AuthApi
import unnamed.GmsPurchase
import unnamed.GmsPurchaseCallback
import unnamed.Logger
import unnamed.PurchaseErrorDialog
import unnamed.StringRes
import unnamed.UserUnavailableDialog

class GmsPurchaseListener(private val activity: MBBuyPackageListActivity) : GmsPurchaseCallback {

    override fun onGMSPurchasePending(purchase: GmsPurchase) {
        Logger.d("")
    }

    override fun onGMSPurchaseSuccess(purchase: GmsPurchase?) {
        // A null purchase returns before any server call, so nothing is reported or acknowledged.
        if (purchase == null) {
            return
        }
        Logger.d("" + purchase)
        // A missing order id is sent to the server as an empty string.
        val orderId = purchase.orderId ?: ""
        val purchaseToken = purchase.purchaseToken
        // Only the first product id is reported, so this expects at least one id and a String
        // element.
        val subscriptionId = purchase.productIds[0] as String
        // The failure callback ignores both of its arguments, so a rejected report leaves the
        // purchase unacknowledged.
        AuthApi.postPurchasedSuccessGoogle(
                activity,
                orderId,
                activity.applicationContext.packageName,
                subscriptionId,
                purchaseToken,
                {
                    Logger.d("")
                    // The safe call skips the acknowledgement when the activity has no handler.
                    activity.mGMSIAPHandler?.sendSubscriptionAcknowledge(purchase)
                },
                { _, _ -> }
        )
    }


    override fun onGMSRestoreNotFound() {
        Logger.d("")

        // A dialog built on a finishing activity would be tied to a closing window, so it is
        // skipped.
        if (activity.isFinishing) {
            return
        }

        val builder = AlertDialog.Builder(activity)
        builder.d(StringRes.restore_purchase_not_found)
        builder.c(StringRes.restore_purchase_not_found_more_info)
        // positive button text and listener
        val params = builder.a
        params.k = params.a.getText(StringRes.OK)
        params.l = DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() }
        builder.e()
    }

    /**
     * Builds the same dialog as the not-found case, with success texts.
     */
    override fun onGMSRestoreSuccess() {
        Logger.d("")
        if (activity.isFinishing) {
            return
        }

        val builder = AlertDialog.Builder(activity)
        builder.d(StringRes.restore_purchase_success)
        builder.c(StringRes.check_profile_for_info)
        // positive button text and listener
        val params = builder.a
        params.k = params.a.getText(StringRes.OK)
        params.l = DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() }
        builder.e()
    }

    override fun onGMSPurchaseFailed() {
        Logger.d("")
        if (activity.isFinishing) {
            return
        }

        try {
            // The lifecycle is checked again together with the fragment manager state because show
            // can throw IllegalStateException, which the catch below logs and drops.
            if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.P()) {
                // show dialog

                PurchaseErrorDialog(
                        activity.getString(StringRes.package_subscription_failed),
                        activity.getString(StringRes.package_subscription_refresh),
                        activity.getString(StringRes.close)
                ).show(activity.supportFragmentManager, "")
            }
        } catch (e: IllegalStateException) {
            Logger.d(e, "")
            return
        }
    }

    override fun onGMSPurchaseUserCanceled() {
        Logger.d("")
    }

    override fun onGMSPurchaseUserUnavailable() {
        if (activity.isFinishing) {
            return
        }

        try {
            if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.P()) {
                // The same lifecycle and fragment manager guards apply before this dialog is
                // shown.
                UserUnavailableDialog().show(activity.supportFragmentManager, "")
            }
        } catch (e: IllegalStateException) {
            Logger.d(e, "")
        }

        Logger.d("")
    }
}
