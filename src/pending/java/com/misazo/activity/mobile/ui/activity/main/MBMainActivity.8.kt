package com.misazo.activity.mobile.ui.activity.main

import android.content.Intent
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.misazo.activity.AppSession
import com.misazo.activity.mobile.ui.activity.buypackage.MBBuyPackageCategoryActivity
import com.misazo.setting.presentation.mobile.setting.MBSettingMainActivity
import com.misazo.setting.presentation.mobile.setting.screen.subprofile.MBSubProfileActivity
import com.faltenreich.skeletonlayout.SkeletonLayout
import java.nio.charset.StandardCharsets
import unnamed.AnimRes
import unnamed.AppConstants
import unnamed.AppUpdateInfoCallback
import unnamed.AppUpdateSuccessListener
import unnamed.ConcatBuilderStarter
import unnamed.DeepLinkHandler
import unnamed.DrmDialogOkListener
import unnamed.GmsPurchaseListener
import unnamed.IdRes
import unnamed.LanguageHelper
import unnamed.Logger
import unnamed.MessageFactory2
import unnamed.MessageFormatter2
import unnamed.NotificationDialogNoListener
import unnamed.OfflineDownloadActivity
import unnamed.RootCheckRunnable
import unnamed.SideMenuAdapter
import unnamed.SideMenuDelegate
import unnamed.SideMenuItem
import unnamed.StringResourceIds
import unnamed.StyleIds
import unnamed.SystemUtils
import com.android.billingclient.api.Purchase as l3e

class MBMainActivity : OfflineDownloadActivity(),
    SideMenuDelegate, GmsPurchaseListener {

    private var isDrawerOpened = false
    private var mSideMenuAdapter: SideMenuAdapter? = null

    private val skeletonLoadingPointValueLayout: SkeletonLayout by lazy { findViewById<SkeletonLayout>(
        IdRes.skeleton_loading_point_value_layout) }
    private val skeletonLoadingPointIconLayout: SkeletonLayout by lazy { findViewById<SkeletonLayout>(
        IdRes.skeleton_loading_point_icon_layout) }

    private val pointLayout: LinearLayout by lazy { findViewById<LinearLayout>(IdRes.pointLayout) }

    private val downloadButton: ImageButton by lazy { findViewById<ImageButton>(IdRes.mb_main_toolbar_download_button) }

    private var isRootedResume = false

    override fun onGMSPurchasePending(purchase: l3e?) {
        val pendingLogBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(pendingLogBytes, byteArrayOf())
        Logger.log(String(pendingLogBytes, StandardCharsets.UTF_8).intern() + purchase)
    }

    override fun onGMSPurchaseSuccess(purchase: l3e?) {
        val successLogBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(successLogBytes, byteArrayOf())
        Logger.log(String(successLogBytes, StandardCharsets.UTF_8).intern() + purchase)
        var loggedValue = purchase?.a()
        val orderIdLabelBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(orderIdLabelBytes, byteArrayOf())
        Logger.log(MessageFactory2.create(String(orderIdLabelBytes, StandardCharsets.UTF_8).intern(), loggedValue))
        loggedValue = purchase?.c()
        val tokenLabelBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(tokenLabelBytes, byteArrayOf())
        Logger.log(MessageFactory2.create(String(tokenLabelBytes, StandardCharsets.UTF_8).intern(), loggedValue))
        val loggedSku = purchase?.d()?.get(0)
        val skuLabelBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(skuLabelBytes, byteArrayOf())
        Logger.log(MessageFactory2.create(String(skuLabelBytes, StandardCharsets.UTF_8).intern(), loggedSku))
        val orderId = purchase?.a()
        val purchaseToken = purchase?.c()
        val sku = purchase?.d()?.get(0)
        if (orderId != null && purchaseToken != null && sku != null) {
            val safeOrderId = purchase!!.a() ?: ""
            val safePurchaseToken = purchase.c()
            postPurchaseGoogle(safeOrderId, safePurchaseToken, sku)
        } else {
            val failOrderIdLabelBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(failOrderIdLabelBytes, byteArrayOf())
            val failOrderIdLabel = String(failOrderIdLabelBytes, StandardCharsets.UTF_8).intern()
            val failTokenLabelBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(failTokenLabelBytes, byteArrayOf())
            val failTokenLabel = String(failTokenLabelBytes, StandardCharsets.UTF_8).intern()
            val failSkuLabelBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(failSkuLabelBytes, byteArrayOf())
            Logger.log(ConcatBuilderStarter.start(failOrderIdLabel, orderId, failTokenLabel, purchaseToken, String(failSkuLabelBytes, StandardCharsets.UTF_8).intern()).append(sku).toString())

            onGMSPurchaseFailed()
        }
    }

    override fun onResume() {
        super.onResume()

        if (isDrawerOpened) {
            loadProfile()
        }

        restorePurchase()

        if (DeepLinkHandler.hasPending()) {
            val deepLinkLogBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(deepLinkLogBytes, byteArrayOf())
            Logger.log(String(deepLinkLogBytes, StandardCharsets.UTF_8).intern())
            handleDeferredDeepLink()
            return
        } else if (MBBuyPackageCategoryActivity.shouldPushBuyPackageOnMainLoadFlag) {
            gotoBuyPackage()
            MBBuyPackageCategoryActivity.clearShouldPushBuyPackageOnMainLoadFlag()
        } else {
            val mainLoadLogBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(mainLoadLogBytes, byteArrayOf())
            Logger.log(String(mainLoadLogBytes, StandardCharsets.UTF_8).intern())
            if (MBSubProfileActivity.isWelcomeShown){
                gotoSubprofileSelect()
            }
        }

        mSideMenuAdapter?.notifyDataSetChanged()

        if (isRootedResume) {
            isRootedResume = false

            val checkRootThread = Thread(RootCheckRunnable(this, 1))
            checkRootThread.start()

            if (!isWideVineDRMAvailable()) {
                val alertDrm = AlertDialog.Builder(this).run {
                    c(StringResourceIds.not_support_drm)
                    setPositiveButton(StringResourceIds.OK, DrmDialogOkListener())
                    create()
                }
                alertDrm?.show()
            }
        }

        val appSession = AppSession.getInstance(this)
        appSession.loadPersistence()
        if (!appSession.isAlreadyAskForPushNotification) {
            appSession.isAlreadyAskForPushNotification = true
            appSession.savePersistence()
            
            val alertBuilder = AlertDialog.Builder(this, StyleIds.MonoMax2020_DarkAlertDialog).apply {
                // Sets the dialog text directly on the builder's params
                this.a.f = getString(StringResourceIds.Would_you_like_to_receive_notification)
                setNegativeButton(StringResourceIds.No, NotificationDialogNoListener())
                    ?.setPositiveButton(StringResourceIds.OK) { _, _ ->
                    }
                    ?.a()
            }
            val alertDialog = alertBuilder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        }
    }

    override fun onSideMenuItemSelected(position: Int) {
        val selectedLogBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(selectedLogBytes, byteArrayOf())
        Logger.log(MessageFormatter2.format(position, String(selectedLogBytes, StandardCharsets.UTF_8).intern()))

        when (position) {
            SideMenuItem.BuyPackage.position -> {
                val itemLogBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_05(itemLogBytes, byteArrayOf())
                Logger.log(String(itemLogBytes, StandardCharsets.UTF_8).intern())
                startActivity(Intent(this, MBBuyPackageCategoryActivity::class.java))
                SystemUtils.overrideTransition(
                    this,
                    AnimRes.slide_in_enter,
                    AnimRes.scale_down,
                    false
                )
            }
            SideMenuItem.Notification.position -> {
                val itemLogBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_05(itemLogBytes, byteArrayOf())
                Logger.log(String(itemLogBytes, StandardCharsets.UTF_8).intern())
                startActivity(Intent(this, MBNotificationActivity::class.java))
                SystemUtils.overrideTransition(
                    this,
                    AnimRes.slide_in_enter,
                    AnimRes.scale_down,
                    false
                )
            }
            SideMenuItem.RedeemCode.position -> {
                val itemLogBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_05(itemLogBytes, byteArrayOf())
                Logger.log(String(itemLogBytes, StandardCharsets.UTF_8).intern())
                startActivity(Intent(this, MBRedeemCodeActivity::class.java))
                SystemUtils.overrideTransition(
                    this,
                    AnimRes.slide_in_enter,
                    AnimRes.scale_down,
                    false
                )
            }
            SideMenuItem.Favorite.position -> {
                val itemLogBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_05(itemLogBytes, byteArrayOf())
                Logger.log(String(itemLogBytes, StandardCharsets.UTF_8).intern())
                navigationHandler.toFavorite(this)
            }
            SideMenuItem.MyHistory.position -> {
                val itemLogBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_05(itemLogBytes, byteArrayOf())
                Logger.log(String(itemLogBytes, StandardCharsets.UTF_8).intern())
                navigationHandler.toMyHistory(this)
            }
            SideMenuItem.Download.position -> {
                navigationHandler.toProductDownload(this)
            }
            SideMenuItem.Setting.position -> {
                startActivity(Intent(this, MBSettingMainActivity::class.java))
                SystemUtils.overrideTransition(
                    this,
                    AnimRes.slide_in_enter,
                    AnimRes.scale_down,
                    false
                )
            }
            SideMenuItem.SmartTVLogin.position -> {
                startActivity(Intent(this, MBQRLoginReaderActivity::class.java))
                SystemUtils.overrideTransition(
                    this,
                    AnimRes.slide_in_enter,
                    AnimRes.scale_down,
                    false
                )
            }
            SideMenuItem.Help.position ->{
                showBottomSheetHandleInsideHelpCenter()
            }
            SideMenuItem.Logout.position -> {
                openLogoutDialog()
            }
        }
    }

    private fun checkAppUpdate() {
        val updateInfoTask = LanguageHelper.getAppComponent(this).requestAppUpdateInfo()
        updateInfoTask.addListener(AppUpdateSuccessListener(AppUpdateInfoCallback(this, 0)))
    }
    
    private fun getOneTimeToken() {
        if (AppConstants.isLoggedIn()) {
            viewModel.getOnetimeToken()
        } else {
            showLoginDialog()
        }
    }
}
