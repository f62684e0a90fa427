package com.misazo.activity.mobile.ui.activity.buypackage

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.ErrorHandler
import unnamed.GmsPurchaseListener
import unnamed.Logger
import unnamed.MessageDialogFragment
import unnamed.OfflineDownloadActivity
import unnamed.PackageListView
import unnamed.PurchaseListener
import unnamed.StringResourceIds
import unnamed.UserUnavailableDialogFragment

class MBBuyPackageListActivity : OfflineDownloadActivity(),
    PackageListView,
    GmsPurchaseListener,
    PurchaseListener,
    ErrorHandler,
    UserUnavailableDialogFragment.GooglePlayListener {
    var mHandler: Handler? = null

    private val purchasedPackagePresenter = PurchasedPackagePresenterImpl(this)

    private var fromCategory = false

    companion object {
        fun openMBBuyPackageListActivity(context: Context, categoryId: Int, fromCategory: Boolean = false) {
            context.run {
                val charset: Charset = StandardCharsets.UTF_8
                val intent = Intent(this, MBBuyPackageListActivity::class.java)
                val categoryExtraBytes = byteArrayOf()
                xorInplace_Decrypt_01(categoryExtraBytes, byteArrayOf())
                intent.putExtra(String(categoryExtraBytes, charset).intern(), categoryId)
                val fromCategoryExtraBytes = byteArrayOf()
                xorInplace_Decrypt_01(fromCategoryExtraBytes, byteArrayOf())
                intent.putExtra(String(fromCategoryExtraBytes, charset).intern(), fromCategory)
                startActivity(intent)
            }
        }

        // Decrypts data in place by XOR-ing each byte with the key byte at the same index
        private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }

    override val isShowUserUnavailableDialog: Boolean
        get() = true

    override val isShowMessageDialog: Boolean
        get() = true

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).postDelayed({
            if (purchasedPackagePresenter.getFreePurchasedCount() == 0 && Prefs.isNeedMBFreeCoin == true &&
                purchasedPackagePresenter.getPurchasedCountByCategory(category) != 0
            ) {
                Prefs.isNeedMBPromoteFreeCoin = true
                FreeCoinPromotionDialogFragment.newInstance().show(supportFragmentManager, "FreeCoinPromotionDialogFragment")
            }
        }, 200)
    }

    override fun onGotoGooglePlay() {
        val accountTypeBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(accountTypeBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val accounts = arrayOf(String(accountTypeBytes, charset).intern())
        startActivity(AccountManager.newChooseAccountIntent(null, null, accounts, false, null, null, null, null))
    }

    override fun onReceivedErrorFromAPI(errorResponse: ErrorResponse) {
        errorResponse.message?.let { message ->
            showRefreshErrorDialogIfNeed(this, message)
        }
    }

    private val category: Int
        get() {
            var category: Int? = null
            intent?.also {
                category = it.getIntExtra("categoryId", -1)
            } ?: run {
                category = when {
                    Prefs.isShowAll == true -> 0
                    else -> 1
                }
            }

            return category!!
        }

    // RESTORE NOT FOUND
    override fun onGMSRestoreNotFound() {
        super<GmsPurchaseListener>.onGMSRestoreNotFound()
    }

    // RESTORE IS SUCCESS
    override fun onGMSRestoreSuccess() {
        super<GmsPurchaseListener>.onGMSRestoreSuccess()
    }

    override fun onSubsChangeUserCanceled() {
        val messageBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(messageBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.log(String(messageBytes, charset).intern())
    }

    // PURCHASE CANCELED
    override fun onGMSPurchaseUserCanceled() {
        /* do nothing */
    }

    override fun onSubsChangeFailed() {
        Toast.makeText(this, StringResourceIds.purchase_failed_try_again, Toast.LENGTH_SHORT).show()
        if (!isFinishing && !isDestroyed) {
            try {
                if (!isFinishing && !isDestroyed && !supportFragmentManager.P()) {
                    val dialogFragment = MessageDialogFragment(
                        getString(StringResourceIds.package_subscription_failed),
                        getString(
                            StringResourceIds.package_subscription_refresh
                        ),
                        getString(StringResourceIds.close)
                    )
                    val tagBytes = byteArrayOf()
                    xorInplace_ADD_Decrypt_03(tagBytes, byteArrayOf())
                    val charset: Charset = StandardCharsets.UTF_8
                    dialogFragment.show(supportFragmentManager, String(tagBytes, charset).intern())
                }
            } catch (e: IllegalStateException) {
                val messageBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_03(messageBytes, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                Logger.d(e, String(messageBytes, charset).intern())
            }
        }
    }

    override fun onGMSPurchaseFailed() {
        Toast.makeText(this, StringResourceIds.purchase_failed_try_again, Toast.LENGTH_SHORT).show()
        if (!isFinishing && !isDestroyed) {
            try {
                if (!isFinishing && !isDestroyed && !supportFragmentManager.P()) {
                    val dialogFragment = MessageDialogFragment(
                        getString(StringResourceIds.package_subscription_failed),
                        getString(
                            StringResourceIds.package_subscription_refresh
                        ),
                        getString(StringResourceIds.close)
                    )
                    val tagBytes = byteArrayOf()
                    xorInplace_ADD_Decrypt_03(tagBytes, byteArrayOf())
                    val charset: Charset = StandardCharsets.UTF_8
                    dialogFragment.show(supportFragmentManager, String(tagBytes, charset).intern())
                }
            } catch (e: IllegalStateException) {
                val messageBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_03(messageBytes, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                Logger.d(e, String(messageBytes, charset).intern())
            }
        }
    }

    override fun onGMSPurchaseUserUnavailable() {
        if (!isFinishing && !isDestroyed) {
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_03(messageBytes, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            Logger.log(String(messageBytes, charset).intern())
            try {
                if (!isFinishing && !isDestroyed && !supportFragmentManager.P()) {
                    val userNotAvailableDialogFragment =
                        UserUnavailableDialogFragment()
                    val tagBytes = byteArrayOf()
                    xorInplace_ADD_Decrypt_03(tagBytes, byteArrayOf())
                    userNotAvailableDialogFragment.show(
                        supportFragmentManager,
                        String(tagBytes, charset).intern()
                    )
                }
            } catch (e: IllegalStateException) {
                val errorMessageBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_03(errorMessageBytes, byteArrayOf())
                val errorCharset: Charset = StandardCharsets.UTF_8
                Logger.d(e, String(errorMessageBytes, errorCharset).intern())
            }
        }
    }
}
