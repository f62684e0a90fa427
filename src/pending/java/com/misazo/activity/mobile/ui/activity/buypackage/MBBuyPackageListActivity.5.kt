package com.misazo.activity.mobile.ui.activity.buypackage

import unnamed.BaseActivity2
import unnamed.CollectionHelper
import unnamed.ErrorHandler
import unnamed.GmsPurchaseListener
import unnamed.GooglePlayBilling
import unnamed.Logger
import unnamed.MessageAlertDialog
import unnamed.MessageText
import unnamed.PackageListView
import unnamed.PurchaseCheckResult
import unnamed.PurchaseListener
import unnamed.R

class MBBuyPackageListActivity : BaseActivity2(), PackageListView, GmsPurchaseListener,
    PurchaseListener, ErrorHandler, GooglePlayBilling.GooglePlayListener {

    private var mVerifyPrePurchaseData: PurchaseCheckResult? = null
    private var mIsRefresh = true
    private fun onPackageEPLPurchaseIAP() {
        if (isFinishing || isDestroyed) {
            return
        }



        Logger.log(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                Charsets.UTF_8).intern() + mVerifyPrePurchaseData)
        mIsRefresh = false

        if (mVerifyPrePurchaseData != null){
            val isFinalize = mVerifyPrePurchaseData?.allow == true

            val mode = mVerifyPrePurchaseData?.mode
            val newSku = mVerifyPrePurchaseData?.buying_sku
            val oldSku = mVerifyPrePurchaseData?.current_sku
            val oldVerifyToken = mVerifyPrePurchaseData?.current_purchase_token

            if (isFinalize) {
                Logger.log(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern())
                if ( mode.equals(
                        byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern(),
                        true
                    )
                ) {
                    Logger.log(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern())
                    launchNewPurchaseIAP()
                } else if (mode.equals(
                        byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern(),
                        true
                    ) || mode.equals(
                        byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern(),
                        true
                    ) || mode.equals(
                        byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern(),
                        true
                    ) || mode.equals(
                        byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern(),
                        true
                    )
                ) {
                    Logger.log(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern())
                    launchChangePackageIAP(
                        oldSku ?: "",
                        newSku ?: "",
                        mode ?: "",
                        oldVerifyToken ?: ""
                    )

                } else {
                    Logger.log(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern())
                    try {

                        if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                            val dialog = MessageAlertDialog.newInstance(
                                getString(R.string.mb_buy_package_cannot_proceed),
                                getString(R.string.mb_buy_package_unknown_mode),
                                getString(R.string.OK),
                                "",
                                ""
                            )
                            dialog.show(
                                supportFragmentManager,
                                byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                                        Charsets.UTF_8).intern()
                            )
                        }
                    } catch (e: IllegalStateException) {
                        Logger.logError(e, byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                            Charsets.UTF_8).intern())
                    }
                }
            } else {
                val errTitle = mVerifyPrePurchaseData?.error?.let {
                    it.title?.takeIf { t -> t.isNotEmpty() }
                } ?: getString(R.string.package_purchase_failed)

                val errMessage = mVerifyPrePurchaseData?.error?.let {
                    it.message?.takeIf { m -> m.isNotEmpty() }
                } ?: getString(R.string.general_load_failed)

                val errCtaLabel = mVerifyPrePurchaseData?.error?.action?.cta1?.let {
                    it.label?.takeIf { l -> l.isNotEmpty() }
                } ?: getString(R.string.acknowledge_ok)

                val infoTitle: String
                val infoMessage: String

                if (mVerifyPrePurchaseData?.error?.info != null) {
                    val inf = mVerifyPrePurchaseData?.error?.info?.let {
                        CollectionHelper.itemOrNull(it)
                    }
                    infoTitle = inf?.title ?: ""
                    infoMessage = inf?.message ?: ""
                } else {
                    infoTitle = ""
                    infoMessage = ""
                }

                if (mVerifyPrePurchaseData?.error != null) {
                    try {
                        if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                            val dialog = MessageAlertDialog.newInstance(
                                errTitle,
                                errMessage,
                                errCtaLabel,
                                infoTitle,
                                infoMessage
                            )
                            dialog.show(
                                supportFragmentManager,
                                byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern()
                            )
                        }
                    } catch (e: IllegalStateException) {
                        Logger.logError(e, byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                            Charsets.UTF_8).intern())
                    }
                } else {
                    val reason = (mVerifyPrePurchaseData?.reason?.takeIf { it.isNotEmpty() }
                        ?: getString(R.string.general_load_failed))

                    Logger.log(
                        MessageText.combine(
                            byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                                Charsets.UTF_8).intern(),
                            reason
                        )
                    )




                    Logger.logArgs(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                        Charsets.UTF_8).intern(),
                        byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                            Charsets.UTF_8).intern(),
                        getString(R.string.acknowledge_ok)
                    )
                    try {
                        if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                            val dialog = MessageAlertDialog.newInstance(
                                getString(R.string.package_purchase_failed),
                                reason,
                                getString(R.string.acknowledge_ok),
                                "",
                                ""
                            )
                            dialog.show(
                                supportFragmentManager,
                                byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern()
                            )
                        }
                    } catch (e: IllegalStateException) {
                        Logger.logError(e, byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                            Charsets.UTF_8).intern())
                    }
                }
            }
        } else {
            try {
                if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                    val dialog = MessageAlertDialog.newInstance(
                        getString(R.string.mb_buy_package_cannot_proceed),
                        getString(R.string.general_load_failed),
                        getString(R.string.OK),
                        "",
                        ""
                    )
                    dialog.show(
                        supportFragmentManager,
                        byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                            Charsets.UTF_8).intern()
                    )
                }
            } catch (e: IllegalStateException) {
                Logger.logError(e, byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern())
            }
        }
    }

}
