package com.misazo.activity.mobile.ui.activity.buypackage

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import unnamed.AccountApi2
import unnamed.AnalyticsLogger
import unnamed.ConditionsElement
import unnamed.ColorRes
import unnamed.ErrorHandler
import unnamed.FocusEffects
import unnamed.GmsPurchaseListener
import unnamed.Logger
import unnamed.OfflineDownloadActivity
import unnamed.PackageListView
import unnamed.ParamFormatter
import unnamed.PurchaseListener
import unnamed.UserUnavailableDialogFragment
import unnamed.bm9

class MBBuyPackageListActivity : OfflineDownloadActivity(), PackageListView, GmsPurchaseListener,
    PurchaseListener, ErrorHandler,
    UserUnavailableDialogFragment.GooglePlayListener {

    private lateinit var mPackageSubscribeTitleTextView: TextView
    private lateinit var mPackageSubscribeRestoreDescriptionTextView: TextView
    private lateinit var mPackageSubscribeRestoreLinearLayout: LinearLayout
    private lateinit var mPackageSubscribeRestoreActionTextView: TextView
    private lateinit var mConditionsTitleTextView: TextView
    private lateinit var mConditionsContactTextView: TextView
    private lateinit var mConditionsDescriptionLinearLayout: LinearLayout
    private lateinit var mConditionsEndLinearLayout: LinearLayout
    private lateinit var facebookAnalyticsLogger: AnalyticsLogger
    private var mSkuToBuy: String? = null

    private fun setConditions(conditionsElement: ConditionsElement) {
        FocusEffects.setStrokeRadiusForView(
            mPackageSubscribeRestoreLinearLayout,
            this,
            40f,
            ColorRes.clear,
            ColorRes.gray_6B6B6B,
            2
        )
        mPackageSubscribeTitleTextView.text = conditionsElement.package_subscribe?.title ?: ""
        mPackageSubscribeRestoreDescriptionTextView.text =
            conditionsElement.package_subscribe?.restore_description ?: ""
        mPackageSubscribeRestoreActionTextView.text =
            conditionsElement.package_subscribe?.restore_action_text ?: ""
        mConditionsTitleTextView.text = conditionsElement.conditions?.title ?: ""
        mConditionsContactTextView.text = conditionsElement.conditions?.contact_text ?: ""

        mPackageSubscribeRestoreActionTextView.setOnClickListener(bm9(0, this))
        mConditionsDescriptionLinearLayout.removeAllViews()
        mConditionsEndLinearLayout.removeAllViews()

        if (conditionsElement.conditions?.description!!.isNotEmpty() && conditionsElement.conditions!!.end.isNotEmpty()) {
            // One horizontal row per description line: a marker followed by the text
            conditionsElement.conditions!!.description.forEach { element ->

                val padding = 4
                val scale = resources.displayMetrics.density
                val dpAsPixels = (padding * scale).toInt()

                val linearLayoutHorizontal = LinearLayout(this)
                val descriptionTextView = TextView(this)
                val valueTextView = TextView(this)

                val horizontalLinearLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                linearLayoutHorizontal.layoutParams = horizontalLinearLayoutParams

                val descriptionTextViewLinearLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                descriptionTextViewLinearLayoutParams.gravity = Gravity.TOP
                descriptionTextViewLinearLayoutParams.setMargins(
                    dpAsPixels, (2 * scale).toInt(), 0, 0
                )
                descriptionTextView.layoutParams = descriptionTextViewLinearLayoutParams
                descriptionTextView.text = ""
                descriptionTextView.setTextColor(getColor(ColorRes.gray_B0B0B0))
                descriptionTextView.textSize = 12f

                val valueTextViewLinearLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                valueTextViewLinearLayoutParams.setMargins(dpAsPixels, 0, 0, 0)
                valueTextView.layoutParams = valueTextViewLinearLayoutParams
                valueTextView.text = element
                valueTextView.setTextColor(getColor(ColorRes.gray_B0B0B0))
                valueTextView.textSize = 11f

                mConditionsDescriptionLinearLayout.addView(linearLayoutHorizontal)
                linearLayoutHorizontal.addView(descriptionTextView)
                linearLayoutHorizontal.addView(valueTextView)
            }

            // End items with a URL are highlighted and open it in a web view
            conditionsElement.conditions!!.end.forEach { element ->
                val margin = 6
                val scale = resources.displayMetrics.density
                val dpAsPixels = (margin * scale).toInt()

                val descriptionTextView = TextView(this)

                val descriptionTextViewLinearLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                descriptionTextViewLinearLayoutParams.setMargins(0, 0, dpAsPixels, 0)
                descriptionTextView.layoutParams = descriptionTextViewLinearLayoutParams
                descriptionTextView.text = element.title ?: ""
                descriptionTextView.textSize = 11f

                if (element.url.isNullOrEmpty()) {
                    descriptionTextView.setTextColor(getColor(ColorRes.gray_B0B0B0))
                } else {
                    descriptionTextView.setTextColor(getColor(ColorRes.orangeColor))
                    descriptionTextView.setOnClickListener { onOpenWebView(element.url) }
                }

                mConditionsEndLinearLayout.addView(descriptionTextView)
            }


        } else Toast.makeText(this, "", Toast.LENGTH_SHORT).show()

    }

    private fun verifyPrePurchase() {
        Logger.log(ParamFormatter.format("", mSkuToBuy))
        showLoading()
        AccountApi2.verifyPrePurchase(
            this,
            "",
            mSkuToBuy ?: "",
            VerifyPrePurchaseSuccessCallback(this),
            VerifyPrePurchaseErrorCallback(this)
        )

    }

    fun logAddToCartEvent(
        contentData: String, contentId: String, contentType: String, currency: String, price: Double
    ) {
        val params = Bundle()
        params.putString("", contentData)
        params.putString("", contentId)
        params.putString("", contentType)
        params.putString("", currency)
        facebookAnalyticsLogger.logger.logEvent("", price, params)
    }

}
