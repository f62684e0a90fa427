/*
 * Sells an unlimited fast-track package through Google Play billing and offers a second,
 * server-defined purchase option. onCreate reads the SKU and banner URL from the intent, binds the
 * views, then asks the server for the alternate option, which reveals the Other button on success.
 * Tapping Buy hands the SKU to GMSIAPConsumableHandler, and its delegate callbacks post the
 * purchase token to the server; a confirmed post shows a toast, sets static refresh flags read by
 * other screens and finishes. Opening the alternate option arms a profile refresh on each later
 * onResume, which treats a non-expired unlimited package as a successful purchase.
 */
package com.misazo.activity.tv.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.Purchase
import com.bumptech.glide.Glide
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.FastTrackChannelOtherResponse
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.iap.GMSIAPConsumableHandler
import com.misazo.activity.iap.GMSIAPConsumableHandlerDelegate
import com.misazo.activity.util.ViewUtil

import timber.log.Timber
import unnamed.PackageResultActivity

/**
 * Acts as the billing delegate, so every onGMS* callback below is driven by mGMSIAPHandler after
 * purchaseSKU.
 */
class TVFastTrackBuyUnlimitedActivity : AppCompatActivity(), GMSIAPConsumableHandlerDelegate {

    companion object {
        /**
         * Intent extra keys that callers must use to pass the SKU and the banner URL.
         */
        const val kUnlimitedSku = "kUnlimitedSku"
        const val kBanner = "kBanner"

        /**
         * Lives in the companion object, so it outlasts this activity for other screens to read;
         * it is set when Play reports success, before the server confirms.
         */
        var shouldShowBuyUnlimitedSuccessBadge: Boolean = false
    }

    //region Field
    private var mUnlimitedSku: String = ""
    /**
     * May be null when the extra is absent; it is handed to Glide as is.
     */
    private var mBannerUrl: String? = null

    /**
     * Created on the first Buy tap and reused for later taps.
     */
    private var mGMSIAPHandler: GMSIAPConsumableHandler? = null
    private lateinit var mBuyUnlimitedButton: LinearLayout
    private lateinit var mOtherButton: LinearLayout
    private lateinit var mProblemButton: Button
    private lateinit var mContactButton: Button
    private lateinit var mBackButton: LinearLayout
    private lateinit var mBanner: ImageView

    /**
     * Set by openOtherOption and not cleared by any code shown, so every later onResume refetches
     * the profile.
     */
    private var shouldRefreshProfileForExtraPackage: Boolean = false

    private var mRetryCount: Int = 0
    private var mRetryPurchase: Purchase? = null
    /**
     * The Dismiss button appears once mRetryCount reaches this value: failures with counts 0 to 8
     * give a dialog with Try again only, and after the ninth retry fails the count is 9, so that
     * dialog also offers Dismiss.
     */
    private val retryCountBeforeDismissAppear: Int = 9
    //endregion

    //region Overriding methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_fast_track_buy_unlimited)

        // setupData must run first because setupView loads mBannerUrl, and getSkuDetail must
        // follow setupView because its callbacks write the lateinit mOtherButton.
        this.setupData()
        this.setupView()
        this.getSkuDetail()
    }

    override fun onResume() {
        super.onResume()
        // Checks whether the alternate purchase flow granted the package while this screen was in
        // the background.
        if (this.shouldRefreshProfileForExtraPackage) {
            this.refreshProfileForExtraPackage()
        }
    }

    override fun onGMSPurchaseSuccess(purchase: Purchase?) {
        ViewUtil.hideLoadingProgressViewForActivity(this)
        // Kept so the retry dialog can resend the same purchase token.
        this.mRetryPurchase = purchase
        shouldShowBuyUnlimitedSuccessBadge = true
        this.sendPurchaseSuccess(purchase)
    }

    override fun onGMSPurchaseFailed() {
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Toast.makeText(
            this,
            R.string.purchase_failed_try_again,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onGMSPurchasePending(purchase: Purchase?) {
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("User pending , do nothing ")
    }

    override fun onGMSPurchaseUserCanceled() {
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("User canceled , do nothing ")
    }
    //endregion

    //region Private methods
    private fun setupData() {
        // A missing extra becomes an empty SKU, which is still sent to the server and to billing.
        this.mUnlimitedSku = intent.getStringExtra(kUnlimitedSku) ?: ""
        this.mBannerUrl = intent.getStringExtra(kBanner)
        Timber.d("user agent : " + Config.getInstance(this).getUserAgent())
        Timber.d("mUnlimited Sku : " + mUnlimitedSku)
    }

    private fun setupView() {
        this.mBanner = findViewById(R.id.tv_fast_track_buy_unlimited_main_banner)
        Glide.with(this).load(this.mBannerUrl).into(this.mBanner)

        this.mBackButton = findViewById(R.id.tv_fast_track_buy_unlimited_back_button)
        this.mBackButton.setOnClickListener {
            this.finish()
        }

        this.mBuyUnlimitedButton = findViewById(R.id.tv_fast_track_buy_unlimited_buy_button)
        // Gives the Buy button initial focus for D-pad navigation.
        this.mBuyUnlimitedButton.requestFocus()
        this.mBuyUnlimitedButton.setOnClickListener {
            this.openGooglePayFlow()
        }

        this.mOtherButton = findViewById(R.id.tv_fast_track_buy_unlimited_other_button)
        // Hidden until onGetSkuDetailSuccess supplies its label and target URL.
        this.mOtherButton.visibility = View.GONE
        this.mOtherButton.setOnClickListener {
            this.openOtherOption()
        }

        this.mProblemButton = findViewById(R.id.tv_fast_track_buy_unlimited_problem_button)
        this.mProblemButton.setOnClickListener {
            this.onFoundProblemButtonPressed()
        }

        this.mContactButton = findViewById(R.id.tv_fast_track_buy_unlimited_contact_button)
        this.mContactButton.setOnClickListener {
            this.onContactMessagerButtonPressed()
        }
    }

    //region Button tapped
    private fun onFoundProblemButtonPressed() {
        val intent = Intent(this, TVHelpCenterActivity::class.java)
        this.startActivity(intent)
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun onContactMessagerButtonPressed() {
        val intent = Intent(this, TVContactMessagerActivity::class.java)
        this.startActivity(intent)
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
    //endregion


    //region Other sku
    private var mOtherUrl: String? = null

    private fun getSkuDetail() {
        ViewUtil.showLoadingProgressViewForActivity(this)
        // Results arrive through the two bound callbacks; the loading view stays up until one of
        // them runs.
        MonoMaxAPI.getFastTrackHPMO(
            this,
            this.mUnlimitedSku,
            this::onGetSkuDetailSuccess,
            this::onGetSkuFailed
        )
    }


    private fun onGetSkuDetailSuccess(otherSku: FastTrackChannelOtherResponse?) {
        // Async callbacks can arrive after the activity closes, and this guard stops view access
        // then.
        if (this.isDestroyed || this.isFinishing) return

        ViewUtil.hideLoadingProgressViewForActivity(this)
        // button_text and target_url may each be null, yet the button is still shown.
        this.mOtherButton.findViewById<TextView>(R.id.tv_fast_track_buy_other_textview).text =
            otherSku?.data?.button_text
        this.mOtherUrl = otherSku?.data?.target_url
        this.mOtherButton.visibility = View.VISIBLE
    }

    private fun onGetSkuFailed(code: Int, message: String) {
        if (this.isDestroyed || this.isFinishing) return

        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("get sku failed , code : " + code)
        this.mOtherButton.visibility = View.GONE
    }
    //endregion

    private fun openGooglePayFlow() {
        ViewUtil.showLoadingProgressViewForActivity(this)
        Timber.d("Open google pay flow : " + mUnlimitedSku)
        // Shows loading first; one of the onGMSPurchase* callbacks hides it.
        if (this.mGMSIAPHandler == null) {
            this.mGMSIAPHandler = GMSIAPConsumableHandler(this, this)
        }

        // No result comes back here: billing reports through the delegate methods above.
        this.mGMSIAPHandler?.purchaseSKU(this.mUnlimitedSku)
    }

    private fun openOtherOption() {
        // Arms the onResume profile check for when the user returns from the option page.
        this.shouldRefreshProfileForExtraPackage = true
        Timber.d("Opening url : " + this.mOtherUrl)
        val intent = Intent(this, PackageResultActivity::class.java)
        // The URL may be null if the option detail never loaded, because the button stays hidden
        // in that case.
        intent.putExtra("TVSpecialWebViewActivityKUrl", this.mOtherUrl)
        this.startActivity(intent)
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onGMSRestoreSuccess() {
        super.onGMSRestoreSuccess()
    }

    override fun onGMSRestoreNotFound() {
        super.onGMSRestoreNotFound()
    }
    //endregion

    //region Sending purchase success
    private fun sendPurchaseSuccess(purchase: Purchase?) {
        Timber.d("Sending purchase success token")
        ViewUtil.showLoadingProgressViewForActivity(this)
        // A null purchase sends an empty token rather than skipping the request.
        val purchaseToken = purchase?.purchaseToken ?: ""

        MonoMaxAPI.postFastTrackExtraPackagesSuccess(
            this,
            "androidtv",
            purchaseToken,
            this.mUnlimitedSku,
            this::onSendPurchaseSuccess,
            this::onSendPurchaseFailed
        )
    }

    private fun onSendPurchaseSuccess() {
        if (this.isDestroyed || this.isFinishing) return
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("on send purchase success")
        this.showPurchaseSuccess()
    }

    private fun onSendPurchaseFailed(code: Int, message: String) {
        if (this.isDestroyed || this.isFinishing) return
        ViewUtil.hideLoadingProgressViewForActivity(this)
        // Code 406 ends silently after hiding the loading view, so no dialog and no retry.
        if (code == 406) {
            return
        }
        Timber.d("on send purchase failed , code : " + code + " ")
        // Builds the dialog on the main thread because the callback thread is not shown.
        this.runOnUiThread {
            val msg = "Code : " + code + ", message : " + message

            // The dialog cannot be cancelled by back or an outside tap, so it closes only through
            // its buttons.
            val builder = AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
            builder.setMessage(msg)
            builder.setCancelable(false)
            builder.setTitle(R.string.purchase_failed_try_again)
            // Each retry bumps the counter and resends the stored mRetryPurchase, and another
            // failure builds a fresh dialog.
            builder.setPositiveButton(R.string.try_again) { dialog: DialogInterface?, which: Int ->
                this.mRetryCount += 1
                this.sendPurchaseSuccess(this.mRetryPurchase)
            }
            if (this.mRetryCount >= this.retryCountBeforeDismissAppear) {
                // Empty handler: the button only closes the dialog and leaves the purchase
                // unconfirmed.
                builder.setNegativeButton(R.string.dismiss) { dialog: DialogInterface?, which: Int ->
                }
            }
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)

            dialog.show()
        }
    }
    //endregion

    //region Success details
    private fun showPurchaseSuccess() {
        // Can be reached from network callbacks and from the profile check, so it switches to the
        // UI thread.
        this.runOnUiThread {
            Toast.makeText(
                this,
                R.string.purchase_success,
                Toast.LENGTH_SHORT
            ).show()
            // The mode is a static value held by the option-select screen, and both branches
            // finish this activity after setting their flags.
            when (TVFastTrackBuyOptionSelectActivity.mode) {
                TVFastTrackBuySingleEpisodeActivityMode.EpisodeListMode -> {
                    this.onBuySuccessEpisodeListMode()
                }
                TVFastTrackBuySingleEpisodeActivityMode.PlayerMode -> {
                    this.onBuySuccessPlayerMode()
                }
            }
        }
    }

    private fun onBuySuccessEpisodeListMode() {
        shouldShowBuyUnlimitedSuccessBadge = true
        TVPlayerEpisodeListActivity.shouldRefresh = true
        this.finish()
    }

    /**
     * Same as list mode, plus a flag that makes the detail screen start the newest episode.
     */
    private fun onBuySuccessPlayerMode() {
        shouldShowBuyUnlimitedSuccessBadge = true
        TVPlayerEpisodeListActivity.shouldRefresh = true
        TVDetailActivity.shouldAutoPlayNewestEpisode = true
        this.finish()
    }
    //endregion

    //region Refresh profile
    private fun refreshProfileForExtraPackage() {
        // Called from onResume when shouldRefreshProfileForExtraPackage is set.
        ViewUtil.showLoadingProgressViewForActivity(this)
        Timber.d("Refreshing profile for extra package ")

        MonoMaxAPI.getProfile(
            this,
            this::onGetProfileSuccess,
            this::onGetProfileFailed
        )
    }

    private fun onGetProfileSuccess(profileElement: ProfileElement?) {
        Timber.d("on get profile success")
        if (this.isDestroyed || this.isFinishing) return
        ViewUtil.hideLoadingProgressViewForActivity(this)
        // A null profile or an empty package list leaves the screen open with no message.
        if (profileElement?.extra_packages.isNullOrEmpty()) {
            Timber.d("no extra packages , returning")
            return
        }
        Timber.d("Checking extra packages")
        // The non-null assertion holds because isNullOrEmpty returned false.
        profileElement?.extra_packages!!.forEach {
            val type = it.packages?.type
            // Matching ignores case, and is_expired must be exactly false, so a null expiry does
            // not count.
            if ("unlimit_fasttrack".equals(type, ignoreCase = true) &&
                it.is_expired == false
            ) {
                this.showPurchaseSuccess()
                // return@forEach only moves on to the next package, so each matching package calls
                // showPurchaseSuccess again.
                return@forEach
            }
        }
    }

    private fun onGetProfileFailed(code: Int, message: String) {
        Timber.d("on get profile failed , code : " + code + " ,message : " + message)
        // Shows the raw server code and message to the user.
        Toast.makeText(
            this,
            "Get profile failed , code : " + code + " ,message :" + message,
            Toast.LENGTH_SHORT
        ).show()
    }
    //endregion
}
