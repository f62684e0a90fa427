package com.misazo.activity.mobile.ui.activity.buypackage

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.BenefitElement
import unnamed.BenefitsAdapter2
import unnamed.CategoryElement
import unnamed.ColorRes
import unnamed.ConditionsElement
import androidx.core.content.ContextCompat as ContextColors
import unnamed.CustomerProfile
import unnamed.ErrorHandler
import unnamed.FocusEffects
import unnamed.GmsPurchaseListener
import unnamed.Logger
import unnamed.OfflineDownloadActivity
import unnamed.PackageAdapter
import unnamed.PackageExtraElement
import unnamed.PackageListView
import unnamed.PurchaseListener
import unnamed.SubscriptionPackage
import unnamed.UserUnavailableDialogFragment

class MBBuyPackageListActivity : OfflineDownloadActivity(), PackageListView,
    PurchaseListener, GmsPurchaseListener, UserUnavailableDialogFragment.GooglePlayListener,
    ErrorHandler {

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mBenefitsRecyclerView: RecyclerView

    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    private lateinit var mPackageTitleTextView: TextView
    private lateinit var mPackageDetailTextView: TextView
    private lateinit var mPackageMonthlyButton: Button
    private lateinit var mPackageYearlyButton: Button
    private lateinit var mPackageCategoryTextView: TextView
    private lateinit var mBenefitsRelativeLayout: RelativeLayout

    private lateinit var mCategoryElement: CategoryElement

    private var mMonthlyPackage: MutableList<SubscriptionPackage> = arrayListOf()
    private var mYearlyPackage: MutableList<SubscriptionPackage> = arrayListOf()

    fun onLoadPackageListSuccess(
        packageList: List<SubscriptionPackage>?,
        packageExtraElement: PackageExtraElement?,
        conditionsElement: ConditionsElement?,
        benefitsElement: List<BenefitElement>?,
        categoryElement: CategoryElement?,
    ) {
        val charset: Charset = StandardCharsets.UTF_8
        val logBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(logBytes, byteArrayOf())
        Logger.log(String(logBytes, charset).intern() + packageList)

        mSwipeRefreshLayout.isRefreshing = false

        if (isFinishing || isDestroyed) {
            return
        }

        if ((packageList == null || packageList.isNotEmpty()) && conditionsElement != null && (benefitsElement == null || benefitsElement.isNotEmpty()) && categoryElement != null) {
            mMonthlyPackage.clear()
            mYearlyPackage.clear()

            mCategoryElement = categoryElement
            mPackageTitleTextView.text = categoryElement.title ?: ""
            mPackageDetailTextView.text = mCategoryElement.description ?: ""
            mPackageMonthlyButton.visibility = View.VISIBLE
            mPackageYearlyButton.visibility = View.VISIBLE
            mPackageMonthlyButton.setTextColor(
                ContextColors.getColor(
                    this,
                    ColorRes.black_3A3A3AF
                )
            )
            FocusEffects.setRadiusForView(
                mPackageMonthlyButton,
                this,
                24f,
                ColorRes.white
            )
            mPackageYearlyButton.setTextColor(
                ContextColors.getColor(
                    this,
                    ColorRes.white
                )
            )
            FocusEffects.setStrokeRadiusForView(
                mPackageYearlyButton, this,
                24f, ColorRes.clear, ColorRes.gray_6B6B6B, 2
            )
            mPackageCategoryTextView.visibility = View.VISIBLE

            // Sort the packages into the monthly and yearly lists by their type
            if (packageList != null) {
                for (e in packageList) {
                    if (e.package_type != null) {
                        val firstTypeBytes = byteArrayOf()
                        xorInplace_ADD_Decrypt_03(firstTypeBytes, byteArrayOf())
                        if (e.package_type == String(firstTypeBytes, charset).intern()) {
                            mMonthlyPackage.add(0, e)
                        } else {
                            val secondTypeBytes = byteArrayOf()
                            xorInplace_ADD_Decrypt_03(secondTypeBytes, byteArrayOf())
                            if (e.package_type == String(secondTypeBytes, charset).intern()) {
                                mYearlyPackage.add(e)
                            }
                        }
                    }
                }
            }

            mRecyclerView.adapter = PackageAdapter(this, this, mMonthlyPackage, mCategoryElement, mPackageID, mIsExpired, mIsCanceled)

            if (benefitsElement != null) {
                mBenefitsRelativeLayout.visibility = View.VISIBLE
                mBenefitsRecyclerView.adapter =
                    BenefitsAdapter2(this, benefitsElement)
                FocusEffects.setRadiusForView(
                    mBenefitsRelativeLayout,
                    this,
                    0f,
                    ColorRes.gray_121212
                )
            } else {
                mBenefitsRelativeLayout.visibility = View.GONE
            }

            setConditions(conditionsElement)
        } else {
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_03(messageBytes, byteArrayOf())
            Toast.makeText(this, String(messageBytes, charset).intern(), Toast.LENGTH_SHORT).show()
        }
    }

    private var mIsExpired: Boolean = true
    private var mIsCanceled: Boolean = true

    private var mPackageID: Int = 0

    private fun onLoadProfileSuccess(profileElement: CustomerProfile?) {
        if (isFinishing || isDestroyed) {
            return
        }

        val subscription = profileElement?.packageRegistered

        if (subscription != null) {
            mIsExpired = subscription.isExpiredValue ?: true
            mIsCanceled = subscription.isCanceledValue ?: true
            mPackageID = subscription.packageElementValue?.id ?: 0
        }

        loadPackageList()
    }

}
