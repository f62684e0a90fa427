/*
 * Shows an account screen: a pull-to-refresh list of account menu entries built from a
 * CustomerProfile, plus a bottom sheet with package details. onCreate sets the layout, binds the
 * views and subscribes to the view model's profile data, then requests the profile. A Success
 * carrying a profile rebuilds the list adapter, an Error shows a toast, and any other state shows
 * the refresh spinner. Menu and button taps come back through the AccountMenuDelegate callbacks,
 * which open other screens or the package sheet.
 */
package com.misazo.activity.mobile.ui.activity.setting.account.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.misazo.activity.mobile.ui.activity.buypackage.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.setting.MBChangePasswordActivity
import com.misazo.activity.mobile.ui.activity.setting.account.MBDeleteAccountActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.AccountMenuAdapter
import unnamed.AccountMenuDelegate
import unnamed.AccountMenuItem
import unnamed.AnimRes
import unnamed.BaseActivity2
import unnamed.BenefitsAdapter2
import unnamed.CustomerProfile
import unnamed.ExpireDateFormatter
import unnamed.GetXdTokenCoroutine
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.Logger
import unnamed.PackageTier
import unnamed.ProfileViewModel2
import unnamed.Resource
import unnamed.StringRes
import unnamed.StyleIds
import unnamed.SubscriptionInfo
import unnamed.SystemUtils
import unnamed.ViewCompatHelper
import unnamed.fgj
import unnamed.qc1

class MBAccountDetailActivity : BaseActivity2(), AccountMenuDelegate {
    /**
     * Built on first access by ViewModelLazyProvider with no qualifier, extras producer or
     * parameters; NONE mode skips synchronization, so the first access must not race across
     * threads.
     */
    private val viewModel: ProfileViewModel2 by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyProvider(this, null, null, null)
    )

    /**
     * These views are assigned in initViews; any use before then throws
     * UninitializedPropertyAccessException, which includes the profile callback touching
     * mSwipeRefreshLayout.
     */
    private lateinit var mToolbar: Toolbar
    private lateinit var mTitleTextView: TextView
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_mb_account_detail)
        initViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // A Success whose response is null matches no action, so the spinner keeps whatever state
        // it had.
        viewModel.profileData.e(this) { resource: Resource<CustomerProfile> ->
            if (resource is Resource.Success) {
                val profile = resource.getResponse()
                if (profile != null) {
                    onLoadAccountSuccess(profile)
                }
            } else if (resource is Resource.Error) {
                onLoadAccountFailed()
            } else {
                // Show loading
                mSwipeRefreshLayout.setRefreshing(true)
            }

            Unit
        }
    }

    private fun initViews() {
        mToolbar = findViewById<Toolbar>(IdRes.mb_account_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.m(true)
        setToolbarPadding(mToolbar)

        mTitleTextView = findViewById<TextView>(IdRes.mb_account_title_text_view)
        mTitleTextView.setText(getString(StringRes.account))

        mSwipeRefreshLayout =
            findViewById<SwipeRefreshLayout>(IdRes.mb_account_swipe_refresh_layout)
        // A pull-to-refresh passes true, unlike the first request below; the spinner it starts is
        // cleared only by the success or failure handler.
        mSwipeRefreshLayout.setOnRefreshListener { viewModel.getProfile(true) }

        mRecyclerView =
            findViewById<RecyclerView>(IdRes.mb_account_recycler_view)
        mRecyclerView.setLayoutManager(LinearLayoutManager(this /* Context */))

        observeViewModel()

        // The first load uses getProfile's default argument.
        viewModel.getProfile()
    }

    private fun onLoadAccountSuccess(accountProfile: CustomerProfile) {
        mSwipeRefreshLayout.setRefreshing(false)

        Logger.log("$accountProfile")

        // A new adapter is created on every successful load and replaces the previous one, so the
        // list always reflects the latest profile; this activity is passed in both argument slots.
        val accountMenuAdapter = AccountMenuAdapter(this, this, accountProfile)

        // The offline download flag is read again on each load rather than cached.
        val isEnableDownload = this.isEnableOfflineDownload()
        accountMenuAdapter.setDownloadEnable(isEnableDownload)

        mRecyclerView.setAdapter(accountMenuAdapter)
    }

    private fun onLoadAccountFailed() {
        mSwipeRefreshLayout.setRefreshing(false)
        Toast.makeText(
            this /* Context? */,
            getString(StringRes.mb_buy_package_failed_to_load_profile),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onAccountMenuItemSelected(position: Int) {
        // Each branch compares the tapped position with one menu item's position; the first match
        // wins, and a position matching none of them does nothing.
        if (position == AccountMenuItem.ChangePassword.getPosition()) {
            startActivity(Intent(this, MBChangePasswordActivity::class.java))
            SystemUtils.overrideTransition(this, AnimRes.slide_in_enter, AnimRes.scale_down, false)

        } else if (position == AccountMenuItem.Devices.getPosition()) {
            getNavigationHandler().toDevices(this)

        } else if (position == AccountMenuItem.DeleteAccount.getPosition()) {
            startActivity(Intent(this, MBDeleteAccountActivity::class.java))
            SystemUtils.overrideTransition(this, AnimRes.slide_in_enter, AnimRes.scale_down, false)

        } else if (position == AccountMenuItem.PurchaseHistory.getPosition()) {
            getNavigationHandler().toPurchaseHistory(this)

        } else if (position == AccountMenuItem.DevicesDownload.getPosition()) {
            val vm = getDownloadViewModel()
            // The download entry opens no screen here; it passes a GetXdTokenCoroutine built
            // around the download view model to qc1.d.
            qc1.d(
                fgj.b(vm),
                null,
                null,
                GetXdTokenCoroutine(vm, null),
                3
            )

        }
    }

    override fun onBuyPackageButtonClicked() {
        goToBuyPackage()
    }

    private fun goToBuyPackage() {
        startActivity(Intent(this, MBBuyPackageCategoryActivity::class.java))
        SystemUtils.overrideTransition(this, AnimRes.slide_in_enter, AnimRes.scale_down, false)
    }

    override fun onDescriptionButtonClicked(
        packageRegister: SubscriptionInfo?,
        nextPackageRegistered: PackageTier?,
    ) {
        Logger.log("$packageRegister")
        showBottomSheetHandleInsidePackageDetail(packageRegister, nextPackageRegistered)
    }

    private fun showBottomSheetHandleInsidePackageDetail(
        packageRegister: SubscriptionInfo?,
        nextPackageRegistered: PackageTier?,
    ) {
        // BottomSheetDialog
        val inflater = getLayoutInflater()
        // Inflated with no parent, so the sheet's own container supplies the layout parameters
        // once setContentView runs.
        val dialogView = inflater.inflate(LayoutRes.activity_mb_buy_package_detail, null)
        val bottomSheet = BottomSheetDialog(this /* Context? */, StyleIds.BottomSheetDialogHandleInsidePackage)
        bottomSheet.setContentView(dialogView)
        bottomSheet.show()

        val dialogRootView = bottomSheet.findViewById<View>(IdRes.design_bottom_sheet)
        if (dialogRootView != null) {
            // On wide screens the sheet takes the full height: a device with smallestScreenWidthDp
            // 600 gets -1 (MATCH_PARENT), while one at 411 keeps the height from the layout.
            if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                val layoutParams = dialogRootView.getLayoutParams() as ViewGroup.LayoutParams
                layoutParams.height = -1 // use -1 match parent
                dialogRootView.setLayoutParams(layoutParams)
            }

            val bottomSheetBehavior = BottomSheetBehavior.from(dialogRootView)
            bottomSheetBehavior.K = true
            bottomSheetBehavior.L(3)
        }

        // Pad the bottom of the sheet by the window insets
        ViewCompatHelper.impl.setOnApplyWindowInsetsListener(dialogView) { view1, insets ->
            val systemInsets = insets.a_4.i(527)

            // Only the bottom padding is replaced; left, top and right keep the values set in the
            // layout.
            view1.setPadding(view1.paddingLeft, view1.paddingTop, view1.paddingRight, systemInsets.d)

            // The insets are returned unchanged, so they still reach the sheet's child views.
            insets
        }

        // Requests an inset pass now, so the listener above also runs for the sheet that is
        // already showing.
        dialogView.requestApplyInsets()

        val closeImageButton = dialogView.findViewById<ImageButton>(IdRes.mb_close_image_button)
        closeImageButton.setOnClickListener {
            bottomSheet.dismiss()
        }

        val packageNameTextView = dialogView.findViewById<TextView>(IdRes.mb_package_name_text_view)
        // The current subscription wins and the next tier is the fallback, field by field: if
        // packageRegister exists but its element name is null, the next tier's name is used, and
        // with neither the text is empty.
        val packageName: String =
            packageRegister?.getPackageElementValue()?.getName() ?: nextPackageRegistered?.getPackage()?.getName() ?: ""
        packageNameTextView.setText(packageName)

        val packageDetailTextView =
            dialogView.findViewById<TextView>(IdRes.mb_package_detail_text_view)
        val packageDetail: String =
            packageRegister?.getPackageElementValue()?.getDisplaySubtitle() ?: nextPackageRegistered?.getPackage()?.getDisplaySubtitle() ?: ""
        packageDetailTextView.setText(packageDetail)

        val packageDateTitleTextView =
            dialogView.findViewById<TextView>(IdRes.mb_package_date_title_text_view)

        val packageDateTextView =
            dialogView.findViewById<TextView>(IdRes.mb_package_date_text_view)

        // The choice depends on which object is non-null, not on whether it has a date; a current
        // subscription with a null expiry still shows the end title with an empty string
        // formatted. With neither present, both date views keep the text from the layout.
        if (packageRegister != null) {
            packageDateTitleTextView.setText(getString(StringRes.end_package))
            val expiresAtValue = packageRegister.getExpiresAtValue()
            packageDateTextView.setText(ExpireDateFormatter.formatExpireDate(expiresAtValue ?: ""))
        } else if (nextPackageRegistered != null) {
            packageDateTitleTextView.setText(getString(StringRes.start_package))
            val startsAtValue = nextPackageRegistered.getStartsAtValue()
            packageDateTextView.setText(ExpireDateFormatter.formatExpireDate(startsAtValue ?: ""))
        }

        val packageBenefitsTextView =
            dialogView.findViewById<TextView>(IdRes.mb_package_benefits_text_view)

        val packageBenefitsRecyclerView =
            dialogView.findViewById<RecyclerView>(IdRes.mb_package_benefits_recycler_view)
        packageBenefitsRecyclerView.setLayoutManager(LinearLayoutManager(this /* Context? */))

        val benefitList: List<String>? =
            packageRegister?.getPackageElementValue()?.getPackageCategory()?.getBenefitList()
                ?: nextPackageRegistered?.getPackage()?.getPackageCategory()?.getBenefitList()

        // The benefits header and list are hidden together when no list is found or it has no
        // entries.
        if (benefitList != null && !benefitList.isEmpty()) {
            packageBenefitsTextView.setVisibility(View.VISIBLE)
            packageBenefitsRecyclerView.setVisibility(View.VISIBLE)

            val benefitAdapter = BenefitsAdapter2(this /* Context? */, null, benefitList)
            packageBenefitsRecyclerView.setAdapter(benefitAdapter)
        } else {
            packageBenefitsTextView.setVisibility(View.GONE)
            packageBenefitsRecyclerView.setVisibility(View.GONE)
        }

        val closeButton = dialogView.findViewById<Button>(IdRes.mb_close_button)
        // Clearing the transformation method shows the label as written instead of in the button's
        // default all-caps form.
        closeButton.setTransformationMethod(null)
        closeButton.setOnClickListener { view: View? -> bottomSheet.dismiss() }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishing and then overriding the transition swaps the default exit animation for a
        // fade; returning true marks the up navigation as handled.
        finish()
        SystemUtils.overrideTransition(this, AnimRes.fade_in, AnimRes.fade_out, false)
        return true
    }
}
