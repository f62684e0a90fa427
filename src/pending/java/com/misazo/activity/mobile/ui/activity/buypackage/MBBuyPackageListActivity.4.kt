package com.misazo.activity.mobile.ui.activity.buypackage

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import java.util.ArrayList
import unnamed.AnimRes
import unnamed.CategoryElement
import unnamed.ColorRes
import unnamed.ErrorHandler
import unnamed.FocusColorHelper
import unnamed.GmsPurchaseListener
import unnamed.OfflineDownloadActivity
import unnamed.PackageAdapter
import unnamed.PackageListView
import unnamed.PurchaseListener
import unnamed.SubscriptionPackage
import unnamed.SystemUtils
import unnamed.UserUnavailableDialogFragment

class MBBuyPackageListActivity : OfflineDownloadActivity(), PackageListView, GmsPurchaseListener,
    PurchaseListener, ErrorHandler, UserUnavailableDialogFragment.GooglePlayListener {
    private lateinit var mRecyclerView: RecyclerView

    private lateinit var mCategoryElement: CategoryElement
    private var mPackageID = 0

    /*
     * Package Button Things
     */
    private lateinit var mPackageMonthlyButton: Button
    private lateinit var mPackageYearlyButton: Button
    private var mIsExpired = true
    private var mIsCanceled = true
    private var mIsRefresh = true
    private var mMonthlyPackage: MutableList<SubscriptionPackage> = ArrayList<SubscriptionPackage>()
    private fun onMonthButtonPressed() {
        mIsRefresh = true
        mRecyclerView.adapter = PackageAdapter(
            this,
            this,
            mMonthlyPackage,
            mCategoryElement,
            mPackageID,
            mIsExpired,
            mIsCanceled
        )
        mPackageMonthlyButton.setTextColor(getColor(ColorRes.black_3A3A3AF))
        FocusColorHelper.setRadiusForView(
            mPackageMonthlyButton,
            this,
            24f,
            ColorRes.white
        )
        mPackageYearlyButton.setTextColor(getColor(ColorRes.white))
        FocusColorHelper.setStrokeRadiusForView(
            mPackageYearlyButton,
            this,
            24f,
            ColorRes.clear,
            ColorRes.gray_6B6B6B,
            2
        )
    }

    private fun onOpenWebView(url: String) {
        MBCommonWebViewActivity.openWebView(this, url)
        SystemUtils.overrideTransition(this, AnimRes.slide_in_enter, AnimRes.scale_down, false)
    }
}
