package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.Purchase
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.api.model.ExtraPackagesElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.cache.DataCache
import com.misazo.activity.iap.GMSIAPConsumableHandlerDelegate
import com.misazo.activity.mobile.dialog.FastTrackDialogFragment
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapterDelegate
import com.misazo.activity.util.ProductElementCache
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil
import com.misazo.ui.util.SystemUtils
import com.misazo.ui.xml.ErrorAlertDialog
import timber.log.Timber

class MBProductDetailActivity : AppCompatActivity(),
    MBPosterGridAdapterDelegate,
    MBEpisodeListAdapterDelegate,
    GMSIAPConsumableHandlerDelegate,
    ErrorAlertDialog.OnErrorDialogListener {

    private var mProductID: Int = 0
    private var mProductElement: ProductElement? = null
    private var mEpisodeElementBeingBuy: EpisodeElement? = null
    private var mProfileElement: ProfileElement? = null

    companion object {
        var isTrailerMuted = false
        var deferredBuyFastTrackEpisodeElement: EpisodeElement? = null
        var deferedFastTrackPreSelectIndex = 0
        var isStarterTier = false
    }

    private lateinit var mStarterUpgradeBox: LinearLayout


    private lateinit var mBuyPackageButton: Button

    // Also stores the result in the shared companion flag.
    private fun isStarterTier(): Boolean {
        // A missing member or tier counts as not starter; the match ignores case, so "Starter"
        // also counts.
        isStarterTier =
            mProductElement?.member?.package_tier?.equals("starter", ignoreCase = true) ?: false
        return isStarterTier
    }



    /**
     * Only an explicit false counts as locked; a null watch_tier_allowed is treated as allowed.
     */
    private fun hasLockedEpisode(): Boolean {
        val episodes = mProductElement?.episodes

        if (episodes != null && episodes.isNotEmpty()) {
            for (episodesElement in episodes) {
                if (episodesElement.watch_tier_allowed == false) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the position of the first locked episode, or 0 when none is locked or the list is
     * null or empty. A result of 0 therefore cannot tell "first episode locked" from "none
     * locked".
     */
    private fun lockedEpisodeIndex(): Int {

        val episodes = mProductElement?.episodes
        if (episodes != null && episodes.isNotEmpty()) {
            var i = 0
            for (episodesElement in episodes) {
                if (episodesElement.watch_tier_allowed == false) {
                    return i
                }
                i++
            }
        }
        return 0
    }


    private fun setupStarterUpgradeBox() {

        mStarterUpgradeBox.findViewById<LinearLayout>(R.id.layout_mb_detail_starter_hint_subscribe_button)
            .setOnClickListener {
                startActivity(Intent(this, MBBuyPackageListActivity::class.java))
                SystemUtils.overrideTransition(
                        this,
                        R.anim.slide_in_enter,
                        R.anim.scale_down
                )

            }
        mStarterUpgradeBox.setOnClickListener {
            startActivity(Intent(this, MBBuyPackageListActivity::class.java))
            SystemUtils.overrideTransition(
                    this,
                    R.anim.slide_in_enter,
                    R.anim.scale_down
            )
        }

        // If the first link cannot be opened, the second is tried. An exception from that second
        // start is not caught.
        mStarterUpgradeBox.findViewById<TextView>(R.id.layout_mb_detail_starter_contact_button).setOnClickListener {
            try {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://m.me/rn/sample.page?")
                        )
                )

            } catch (ex: Exception) {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://m.me/sample.contact")
                        )
                )

            }
        }

        // Visibility is set after the listeners, so the box is only shown once its buttons work.
        if (isStarterTier()) {
            mStarterUpgradeBox.visibility = View.VISIBLE

        } else {
            mStarterUpgradeBox.visibility = View.GONE
        }
    }


    private fun loadProfile() {
        showProgressView()
        MonoMaxAPI.getProfile(this, {
            onLoadProfileSuccess(it)
        }, { code, message ->
            onLoadProfileFailed(code, message)
        })
    }

    private var mUnlimitedSku: String? = null

    private var mRetryPurchase: Purchase? = null
    private var mRetryCount: Int = 0
    private val retryCountBeforeDismissAppear = 0


    override fun onGMSPurchasePending(purchase: Purchase?) {
        Timber.d("Purchase pending")
    }

    override fun onGMSPurchaseFailed() {
        Timber.d("Purchase failed")
        Toast.makeText(
                this,
                R.string.purchase_failed_try_again,
                Toast.LENGTH_SHORT
        ).show()
    }

    override fun onGMSPurchaseUserCanceled() {
        Timber.d("user cancelled")
    }

    private fun sendPurchaseSuccess(purchase: Purchase?) {
        // Kept so the retry dialogs can post this purchase again without a new billing flow.
        mRetryPurchase = purchase
        Timber.d("Sending purchase success token : ${purchase?.purchaseToken}")

        ViewUtil.showLoadingProgressViewForActivity(this)
        // Missing token or SKU values are sent as empty strings instead of skipping the call.
        MonoMaxAPI.postFastTrackExtraPackagesSuccess(
                this,
                "android",
                purchase?.purchaseToken ?: "",
                mUnlimitedSku ?: "",
                {
                    onSendPurchaseSuccess()
                },
                { code, message ->
                    onSendPurchaseFailed(code, message)
                }
        )
    }

    internal fun onSendPurchaseSuccess() {
        // Callbacks may arrive after the screen closes, so the UI is touched only while the
        // activity is alive.
        if (isDestroyed || isFinishing) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("on send purchase success")

        showPurchaseSuccess()
    }

    internal fun onSendPurchaseFailed(
            code: Int,
            message: String,
    ) {
        if (isDestroyed || isFinishing) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(this)

        // A 406 response ends here silently: the loading view is already hidden, but no retry
        // dialog is shown.
        when (code) {
            406 -> {
                return
            }
        }

        Timber.d("on send purchase failed , code : $code ")
        runOnUiThread {
            val alertDialogBuilder =
                    AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
            alertDialogBuilder.setMessage("Code : $code, message : $message")
                    ?.setCancelable(false)
                    ?.setTitle(R.string.purchase_failed_try_again)
                    ?.setPositiveButton(
                            R.string.try_again
                    ) { dialog, which ->
                        mRetryCount++
                        sendPurchaseSuccess(mRetryPurchase)
                    }
            // With the threshold at 0 and the count never negative, this is always true, so
            // Dismiss always appears beside Try again.
            if (mRetryCount >= retryCountBeforeDismissAppear) {
                alertDialogBuilder.setNegativeButton(
                        R.string.dismiss
                ) { dialog, which ->
                    // dismiss
                }
            }
            val alter2 = alertDialogBuilder.create()
            alter2?.setCanceledOnTouchOutside(false)
            alter2?.show()
        }

    }

    private fun showPurchaseSuccess() {

            runOnUiThread {
                    // The home cache is cleared so the purchase shows up on the next home load,
                    // and the product is cached before the dialog reads it.
                    DataCache.clearHomeResponse()
                    ProductElementCache.setProductElement(mProductElement)

                    // The dialog needs the episode being bought; this throws if that episode or
                    // its number is null.
                    FastTrackDialogFragment(mProductElement?.title + " " + mEpisodeElementBeingBuy?.title, mEpisodeElementBeingBuy!!.episode!!, true)
                            .show(supportFragmentManager, "ConfirmationDialog")
                    // Reloads so the screen shows the episode as purchased.
                    loadAll()
        }
    }

    internal fun onLoadProfileSuccess(element: ProfileElement?) {
        if (isDestroyed || isFinishing) {
            return
        }

        hideProgressView()
        mProfileElement = element

        val specialCaseBox = findViewById<LinearLayout>(R.id.mb_product_detail_special_case_box)
        // The special-case box starts hidden. Each early return below leaves it hidden.
        specialCaseBox.visibility = View.GONE


        if (element == null) {

            return
        }

        val main = element.package_registered
        val extras = element.extra_packages

        // The box needs a main package and at least one extra package. An empty extras list is
        // handled the same as a null one.
        if (main == null || extras == null || extras.isEmpty()) {
            Timber.d("main package is null , or no extra package , do not render special case ")

            return
        }
        var unlimitedPackage: ExtraPackagesElement? = null
        // Only the first extra package whose type matches "unlimit_fasttrack" (ignoring case) is
        // used.
        for (extra in extras) {
            if (extra.packages?.type.equals("unlimit_fasttrack", true)) {
                unlimitedPackage = extra
                break
            }
        }
        Timber.d("unlimited fast track package : $unlimitedPackage")
        if (unlimitedPackage == null) {
            Timber.d("no unlimited fast track found , aborting ")
            return
        }

        val remainNumberTextView = findViewById<TextView>(R.id.mb_product_detail_addon_remain_text_view)
        val renewNowButton = findViewById<ViewGroup>(R.id.mb_product_detail_special_case_renew_button)

        renewNowButton.setOnClickListener {
            startActivity(Intent(this, MBBuyPackageListActivity::class.java))
        }

        /**
         * main package has been expired , but extra package still active
         */
        if (main.is_expired == true && unlimitedPackage.is_expired == false) {
            specialCaseBox.visibility = View.VISIBLE
            // The buy-package button is hidden only here and is never made visible again in this
            // method.
            mBuyPackageButton.visibility = View.GONE
            // Days left are computed from expires_at, with an empty string when it is missing. If
            // the helper returns 5, the text reads "(5 days)" in the current locale.
            remainNumberTextView.text = "(" + Utils.daysUntilExpiresAt(unlimitedPackage.expires_at ?: "") + " ${getString(R.string.days)})"
        } else {
            specialCaseBox.visibility = View.GONE

        }
    }

    internal fun onLoadProfileFailed(code: Int, message: String) {

        if (isDestroyed || isFinishing) {
            return
        }

        hideProgressView()
        val specialCaseBox = findViewById<LinearLayout>(R.id.mb_product_detail_special_case_box)
        // On failure the box stays hidden, and the error code and message are ignored.
        specialCaseBox.visibility = View.GONE

    }

    internal fun onPostFastTrackPurchaseSuccessFailed(code: Int, message: String) {


        if (isDestroyed || isFinishing) {
            return
        }

        Timber.d("post fast track purchase to server failed ,code : $code ,message : $message")

        runOnUiThread {
            val alertDialogBuilder =
                    AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
            alertDialogBuilder.setMessage("Code : $code, message : $message")
                    ?.setCancelable(false)
                    ?.setTitle(R.string.purchase_failed_try_again)
                    ?.setPositiveButton(
                            R.string.try_again
                    ) { dialog, which ->
                        mRetryCount++
                        MonoMaxAPI.postFastTrackPurchaseSuccess(
                            this,
                            mProductID,
                            mEpisodeElementBeingBuy?.id ?: 0,
                            mRetryPurchase?.purchaseToken ?: "",
                            "andriod",
                            {
                                onPostFastTrackPurchaseSuccessSuccess()
                            },
                            { code, message ->
                                onPostFastTrackPurchaseSuccessFailed(code, message)
                            }
                        )
                    }
            // The same threshold of 0 applies here, so Dismiss is always offered.
            if (mRetryCount >= retryCountBeforeDismissAppear) {
                alertDialogBuilder.setNegativeButton(
                        R.string.dismiss
                ) { dialog, which ->
                    // dismiss
                }
            }
            val alter2 = alertDialogBuilder.create()
            // The dialog is not cancelable, so the user must pick Try again or Dismiss.
            alter2?.setCanceledOnTouchOutside(false)
            alter2?.show()
        }
    }

}
