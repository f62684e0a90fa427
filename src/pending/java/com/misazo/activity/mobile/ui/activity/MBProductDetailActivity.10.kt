package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.Purchase
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.cache.DataCache
import com.misazo.activity.iap.GMSIAPConsumableHandler
import com.misazo.activity.iap.GMSIAPConsumableHandlerDelegate
import com.misazo.activity.mobile.dialog.FastTrackDialogFragment
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapterDelegate
import com.misazo.activity.mobile.ui.auth.MBAuthActivity
import com.misazo.activity.util.ProductElementCache
import com.misazo.activity.util.Utils
import com.misazo.ui.util.SystemUtils
import com.misazo.ui.xml.ErrorAlertDialog
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date
import timber.log.Timber

class MBProductDetailActivity : AppCompatActivity(), MBPosterGridAdapterDelegate, MBEpisodeListAdapterDelegate,
    GMSIAPConsumableHandlerDelegate, ErrorAlertDialog.OnErrorDialogListener{
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var mProductElement: ProductElement? = null
    var mEpisodeElementBeingBuy: EpisodeElement? = null
    private var mRetryPurchase: Purchase? = null
    private var mRetryCount: Int = 0
    private var facebookLogger: AppEventsLogger? = null
    private var mProductID: Int = 0
    var mGMSIAPHandler: GMSIAPConsumableHandler? = null // IAP for GMS
    /**
     * Picks one explanation in priority order: not logged in, then no active package, then fast
     * track not started yet, otherwise the previous episode is still unbought.
     */
    override fun showFastTrackNotAvailableForEpisode(episodeElement: EpisodeElement) {
        // explain to the user why this episode cannot be bought
        Timber.d("Show cannot buy episode : $episodeElement")
        val startAtStr = episodeElement.fasttrack?.start_at // check start date
        val startAtDate = if(startAtStr != null) Utils.formatISO8601DateString(startAtStr) else null
        val nowDate = Date()// now
        Timber.d("start at str : $startAtStr ,start at date : $startAtDate")
        if (!Config.instanceRef.isLogIn)//if not log in
        {
            showNeedLoginDialog()
        }
        else
        {
            // Only an explicit false shows the package dialog; when the product or the flag is
            // null the flow falls through to the start-date checks.
            if (mProductElement?.has_active_package == false)
                showFastTrackNeedPackage()
            else {
                // A missing or unparseable start date counts as already started, so the user is
                // told to buy the previous episode.
                if (startAtDate != null && startAtDate > nowDate) // check if start date is passed
                {
                    Timber.d("start date is not yet , show fast track start date ")
                    showAlertFastTrackNotStarted(startAtStr, episodeElement)
                } else
                {
                    Timber.d("start date is either now , or already passed, so it's previous episode not buy yet ")
                    showAlertBuyPreviousEpisode(episodeElement) // user forget to buy previous episodes
                }

            }
        }
    }

    private fun showNeedLoginDialog() {
        val builder = AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
        builder.setMessage(R.string.need_login)
                ?.setTitle(R.string.need_login)
                ?.setPositiveButton(getString(R.string.login)) { _, _ ->
                    startActivity(
                        Intent(this, MBAuthActivity::class.java)
                            .putExtra(
                                "MBAuthActivityMode",
                                1
                            )
                    )
                    SystemUtils.overrideTransition(
                        this,
                        R.anim.slide_in_enter,
                        R.anim.scale_down,
                        false
                    )
                }
                ?.setNegativeButton(R.string.OK) { _, _ -> }
        // Create the AlertDialog object and show it
        builder.create()?.show()
    }


    private fun showNormalNeedPackage() {
        AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
            .setMessage(R.string.need_subscription_package)
            ?.setTitle(R.string.need_subscription_package)
            ?.setPositiveButton(getString(R.string.buy_package)) { _, _ ->
                startActivity(Intent(this, MBBuyPackageListActivity::class.java))
                SystemUtils.overrideTransition(this, R.anim.slide_in_enter, R.anim.scale_down, false)
            }
            ?.setNegativeButton(R.string.OK) { _, _ ->

            }
            ?.create()?.show()
    }

    private fun showFastTrackNeedPackage() {
        AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
            .setMessage(R.string.need_subscription_package)
            ?.setTitle(R.string.fast_track_cannot_buy)
            ?.setPositiveButton(getString(R.string.buy_package)) { _, _ ->
                startActivity(Intent(this, MBBuyPackageListActivity::class.java))
                SystemUtils.overrideTransition(this, R.anim.slide_in_enter, R.anim.scale_down, false)
            }
            ?.setNegativeButton(R.string.OK) { _, _ -> }
            ?.create()?.show()
    }

    private fun showAlertBuyPreviousEpisode(episodeToBuy: EpisodeElement) {
        val builder = AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
        // Index of the episode being bought minus one; for the first episode, or when the lookup
        // result is 0 or below, it is clamped to 0, so the message then names the first episode
        // itself.
        var previousIndex = getEpisodeIndex(episodeToBuy.id) - 1
        if (previousIndex < 0)
            previousIndex = 0
        // get() throws if the clamped index is past the end of the list; a null product or episode
        // list yields a null title in the message instead.
        val previousEpisode = mProductElement?.episodes?.get(previousIndex)
        val text =
            getString(R.string.fasttrack_must_buy_previous_episode, previousEpisode?.title)
        builder.setMessage(text)
            ?.setNeutralButton(R.string.OK) { _, _ ->

            }
        builder.create()?.show()
    }

    private fun showAlertFastTrackNotStarted(startAtStr: String?, episodeElement: EpisodeElement) {
        val msg =
            "${getString(R.string.fast_track_available_at)} \n${Utils.formatExpireDate(
                startAtStr ?: ""
            )} \n\n" +
                    "${getString(R.string.fast_track_normal_available_at)} \n${Utils.formatExpireDate(
                        episodeElement.availability?.start ?: ""
                    )}"
        AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
            .setMessage(msg)
            ?.setTitle(R.string.fast_track_coming_soon)
            ?.setNegativeButton(R.string.OK) { _, _ -> }
            ?.create()?.show()
    }

    private fun showUpgradePackage() {


// Get the layout inflater
        val inflater = layoutInflater
        // Inflated with a null parent because the view is attached by the dialog, so layout params
        // from a parent are not applied.
        val dialogView: View = inflater.inflate(R.layout.dialog_starter_tier, null)
        val upgradeButton = dialogView.findViewById(R.id.upgradePackageButton) as Button
        val cancelButton = dialogView.findViewById(R.id.cancelUpgradeButton) as TextView
// Inflate and set the layout for the dialog
// Pass null as the parent view because its going in the dialog layout
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.DarkAlertDialog)
            .setView(dialogView)
        val alert = builder.create()
        alert.show()
        // The dialog is not dismissed on upgrade, so it is still showing if the user returns from
        // the package list.
        upgradeButton.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    MBBuyPackageListActivity::class.java
                )
            )
            SystemUtils.overrideTransition(
                this,
                R.anim.slide_in_enter,
                R.anim.scale_down,
                false
            )
        }
        cancelButton.setOnClickListener {
            alert.dismiss()
        }

    }

    private fun initiateBuyEpisode(episodeElement: EpisodeElement) {
        mEpisodeElementBeingBuy = episodeElement
        Timber.d("Initiate google play buy episode here : ")
        Timber.d("Buying with google")
        // The handler is created once and reused. If the unlimited flow created it first, its
        // anonymous delegate stays in place and this activity's own callbacks are not used for
        // this purchase.
        if (mGMSIAPHandler == null) {
            mGMSIAPHandler = GMSIAPConsumableHandler(this, this)
        }
        // The per-episode purchase always uses this fixed SKU; the episode is remembered in
        // mEpisodeElementBeingBuy so the success callback can report which one was bought.
        mGMSIAPHandler?.purchaseSKU("fast_track_9_baht")
    }

    private fun initiateBuyFastTrackUnlimited(fasttrackUnlimitedSku: String) {
        Timber.d("initiate fast track buy unlimited")
        if (mGMSIAPHandler == null) {
            // This delegate only hides the progress view and reports success. It does not post the
            // fast track purchase or log analytics the way the activity's own onGMSPurchaseSuccess
            // does.
            mGMSIAPHandler = GMSIAPConsumableHandler(this, object :
                GMSIAPConsumableHandlerDelegate {
                override fun onGMSRestoreSuccess() {
                    super.onGMSRestoreSuccess()
                }

                override fun onGMSRestoreNotFound() {
                    super.onGMSRestoreNotFound()
                }

                override fun onGMSPurchaseSuccess(purchase: Purchase?) {
                    hideProgressView()
                    Timber.d("buy unlimited success ")
                    sendPurchaseSuccess(purchase)
                }

                override fun onGMSPurchaseFailed() {
                    hideProgressView()
                    Timber.d("buy unlimited failed")

                }

                override fun onGMSPurchaseUserCanceled() {
                    hideProgressView()
                    Timber.d("buy unlimited cancel ")

                }

                override fun onGMSPurchasePending(purchase: Purchase?) {
                    hideProgressView()
                    Timber.d("buy unlimited pending")
                }

            })
        }
        mGMSIAPHandler?.purchaseSKU(fasttrackUnlimitedSku)
        // The progress view is shown after purchaseSKU returns; every delegate outcome (success,
        // failure, cancel, pending) hides it again.
        showProgressView()
    }

    /**
     * Returns false for a null product, null episode list or empty list, and true on the first id
     * match.
     */
    private fun isEpisodeExists(episodeId: Int): Boolean {
        val episodes = mProductElement?.episodes
        if (episodes != null) {
            if (episodes.isEmpty())
                return false
            for (episode in episodes) {
                if (episode.id == episodeId)
                    return true

            }
            return false

        } else
            return false
    }

    override fun onGMSPurchaseSuccess(purchase: Purchase?) {
        // The purchase is kept and the retry counter reset to 0, so a later resend starts a fresh
        // count for this purchase.
        mRetryPurchase = purchase
        val purchaseToken = purchase?.purchaseToken
        Timber.d("Purchase success , $purchase")
        val context = this
        mRetryCount = 0
        // A missing episode is sent as id 0 and a missing token as an empty string rather than
        // skipping the post; a server failure is only logged.
        MonoMaxAPI.postFastTrackPurchaseSuccess(
            context, mProductID, mEpisodeElementBeingBuy?.id ?: 0,
            purchaseToken ?: "",
            "android",
            { onPostFastTrackPurchaseSuccessSuccess() },
            { _, message -> Timber.e("post fast track purchase to server failed : $message") }
        )
        // log event purchase to facebook
        try {
            val params = Bundle()
            params.putString("currency", "THB")
            // Analytics value is a fixed 9.0 THB, matching the fixed per-episode SKU rather than
            // the actual price charged.
            facebookLogger?.logEvent("Purchase", 9.0, params)
        } catch (exception: Exception) {
            Timber.e("exception while calling facebook logger : $exception")
        }

        // log event purchase to firebase
        try {
            val params = Bundle()
            params.putDouble(
                FirebaseAnalytics.Param.VALUE,
                9.0
            )
            params.putString(
                FirebaseAnalytics.Param.CURRENCY,
                "THB"
            )
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params)
        } catch (ex: Exception) {
            Timber.d("Log failed while trying to log purchase to firebase : $ex")
        }
    }

    /**
     * Called from the server-post success callback, which may arrive after the activity is gone;
     * the destroyed/finishing check keeps it from showing a dialog or touching the fragment
     * manager of a dead activity.
     */
    internal fun onPostFastTrackPurchaseSuccessSuccess()
    {
        // check if activity is destroy
        if(isDestroyed || isFinishing)
            return
        Timber.d("post fast track purchase to server success")
        runOnUiThread {
            val name = "${mProductElement?.title} ${mEpisodeElementBeingBuy?.title}"
            // The home response cache is cleared and the product cache refreshed so other screens
            // reload and reflect the newly unlocked episode.
            DataCache.clearHomeResponse()
            ProductElementCache.setProductElement(mProductElement)
            // Both mEpisodeElementBeingBuy and its episode are force-unwrapped, so this throws if
            // the success callback fires for a purchase started without an episode, such as
            // through the unlimited flow.
            FastTrackDialogFragment(name, mEpisodeElementBeingBuy!!.episode!!).
                show(supportFragmentManager, "ConfirmationDialog")
            loadAll()
        }
    }

}
