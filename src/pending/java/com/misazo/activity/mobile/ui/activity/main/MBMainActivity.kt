package com.misazo.activity.mobile.ui.activity.main

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.nio.charset.StandardCharsets
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseActivity2
import androidx.core.content.ContextCompat as ContextColors
import unnamed.CyclicTimer
import unnamed.DrawerToggle
import unnamed.ErrorFragment
import unnamed.GamificationFlag
import unnamed.GmsPurchaseListener
import unnamed.HomeFragment
import unnamed.IdRes
import unnamed.LiveTVFragment
import unnamed.Logger
import unnamed.MessageAlertDialog
import unnamed.PermissionCallback
import unnamed.RequestPermissionContract
import unnamed.SideMenuAdapter
import unnamed.SideMenuDelegate
import unnamed.SkeletonFactory
import unnamed.StartActivityContract
import unnamed.StringRes
import unnamed.UpcomingReminderFragment
import unnamed.UpdateInfo
import com.google.gson.Gson as vx6

class MBMainActivity : BaseActivity2(), SideMenuDelegate, GmsPurchaseListener {

    lateinit var mBottomNavigationView: BottomNavigationView
    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mDrawerToggle: DrawerToggle
    private lateinit var mToolbarTitleTextView: TextView
    private lateinit var mToolbar: Toolbar
    val mHomeFragment = HomeFragment()
    private val moviesFragment = HomeFragment(2)
    private val seriesFragment = HomeFragment(1)
    private val mLiveTVFragment = LiveTVFragment()
    private val mUpcomingFragment = UpcomingReminderFragment()
    private val mFragmentManager: FragmentManager = supportFragmentManager
    private var mActiveFragment: Fragment = mHomeFragment
    private var mProductType: String = run {
        val productTypeBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(productTypeBytes, byteArrayOf())
        String(productTypeBytes, StandardCharsets.UTF_8).intern()
    }
    private lateinit var mLastRestorePurchaseDate: Date
    private var isScreenError = false
    private var mMainContainer: FrameLayout? = null
    private var mScreenErrorActivity: String? = null
    private var mScreenErrorMessage: String? = null
    private var mScreenErrorTitle: String? = null
    private var mScreenErrorPackageAPP: String? = null
    private var mSideMenuRecyclerView: RecyclerView? = null
    private var mSideMenuSwipeRefreshLayout: SwipeRefreshLayout? = null
    lateinit var mMenuTab: TabLayout
    lateinit var mGenreSelectButton: LinearLayout
    private var mVersionTextView: TextView? = null
    private var mPrivateTapStateMachine: CyclicTimer? = null
    private var isDrawerOpened = false
    private var isAllowExit = false
    private var isDownloadDeviceManage: Boolean? = null
    private var mSideMenuAdapter: SideMenuAdapter? = null
    private var mSearchButton: ImageButton? = null
    private var isRootedResume: Boolean = true
    private val requestPermissionLauncher = registerForActivityResult(RequestPermissionContract(), PermissionCallback { _: Boolean ->
    })

    private val viewModel: MBMainActivityViewModel by viewModel()

    private val gson = vx6()
    private var isLogout: Boolean? = null
    private val skeletonLoadingPointValueLayout by lazy { SkeletonFactory(2, this@MBMainActivity)() }
    private val skeletonLoadingPointIconLayout by lazy { findViewById<SkeletonLayout>(IdRes.skeleton_loading_point_icon_layout) }
    private var gameLauncher = registerForActivityResult(StartActivityContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getActivityAt()
        }
    }
    private val genreLauncher = registerForActivityResult(StartActivityContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            mActiveFragment.view?.findViewById<SwipeRefreshLayout>(IdRes.swipe_refresh_home_page_upcoming)?.isRefreshing = true
        }
    }
    private val pointLayout by lazy { findViewById<LinearLayout>(IdRes.point_layout) }
    private val downloadButton by lazy { findViewById<ImageButton>(IdRes.download_button) }

    private val restorePurchaseIntervalMS = 300000

    private val isEnableGamification by lazy {
        GamificationFlag.ENABLED
    }

    private fun askNotificationPermission() {
        // Only needed on API level 33 (TIRAMISU) and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(permissionBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            if (ContextColors.checkSelfPermission(
                    this,
                    String(permissionBytes, charset).intern()
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val rationalePermissionBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_05(rationalePermissionBytes, byteArrayOf())
                if (!shouldShowRequestPermissionRationale(String(rationalePermissionBytes, charset).intern())) {
                    val requestedPermissionBytes = byteArrayOf()
                    xorInplace_ADD_Decrypt_05(requestedPermissionBytes, byteArrayOf())
                    // Directly ask for the permission
                    requestPermissionLauncher.launch(String(requestedPermissionBytes, charset).intern(), null)
                }
            }
        }
    }

    private fun checkAppUpdate2(updateInfo: UpdateInfo) {
        if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) return
        val dialogTagBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(dialogTagBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        // Ensure we are not already displaying an update dialog.
        val existing =
            supportFragmentManager.findFragmentByTag(String(dialogTagBytes, charset).intern())
        if (existing != null) return
        if (updateInfo.updateAvailability == 2 && updateInfo.isUpdateAllowed()) {
            val dialogArgBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(dialogArgBytes, byteArrayOf())
            val messageAlertDialog: DialogFragment = MessageAlertDialog(
                getString(StringRes.update_available),
                getString(StringRes.update_version_now),
                getString(StringRes.update), "",
                "",
                String(dialogArgBytes, charset).intern()
            )
            val showTagBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(showTagBytes, byteArrayOf())
            messageAlertDialog.show(
                supportFragmentManager,
                String(showTagBytes, charset).intern()
            )
        }
    }

    private fun checkScreenError(){
        val logPrefixBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(logPrefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val logPrefix = String(logPrefixBytes, charset).intern()
        val logSuffixBytes = byteArrayOf(2)
        xorInplace_ADD_Decrypt_05(logSuffixBytes, byteArrayOf())
        Logger.log(logPrefix + isScreenError + String(logSuffixBytes, charset).intern())
        if(isScreenError){
            val fragment = ErrorFragment.newInstance(
                mScreenErrorActivity,
                mScreenErrorPackageAPP,
                mScreenErrorTitle,
                mScreenErrorMessage
            )
            val transaction = mFragmentManager.beginTransaction()
            val fragmentTagBytes = byteArrayOf(-28)
            xorInplace_ADD_Decrypt_05(fragmentTagBytes, byteArrayOf())
            transaction.add(
                IdRes.mb_main_container, fragment,
                String(fragmentTagBytes, charset).intern()
            )
            transaction.hide(fragment)
            transaction.commit()

            mGenreSelectButton.visibility = View.INVISIBLE

            //show error fragment
            val transaction2 = mFragmentManager.beginTransaction()
            transaction2.hide(mActiveFragment)
            transaction2.show(fragment)
            transaction2.commit()
            mActiveFragment = fragment
        }
    }

    companion object {
        private const val TAG = "MBMainActivity"
        @JvmField
        val SCREEN_ERROR_MESSAGE_STRING: String
        @JvmField
        val SCREEN_ERROR_TITLE_STRING: String
        @JvmField
        val PACKAGE_APP_STRING: String
        @JvmField
        val ACTIVITY_STRING: String
        @JvmField
        val IS_SCREEN_ERROR: String

        init {
            val encodedString_SCREEN_ERROR_MESSAGE_STRING = byteArrayOf()
            val keyBytes_SCREEN_ERROR_MESSAGE_STRING = byteArrayOf()

            xorInplace_ADD_Decrypt_05(
                encodedString_SCREEN_ERROR_MESSAGE_STRING,
                keyBytes_SCREEN_ERROR_MESSAGE_STRING
            )
            SCREEN_ERROR_MESSAGE_STRING = String(
                encodedString_SCREEN_ERROR_MESSAGE_STRING,
                StandardCharsets.UTF_8
            ).intern()

            val encodedString_SCREEN_ERROR_TITLE_STRING = byteArrayOf()
            val keyBytes_SCREEN_ERROR_TITLE_STRING = byteArrayOf()

            xorInplace_ADD_Decrypt_05(
                encodedString_SCREEN_ERROR_TITLE_STRING,
                keyBytes_SCREEN_ERROR_TITLE_STRING
            )
            SCREEN_ERROR_TITLE_STRING = String(
                encodedString_SCREEN_ERROR_TITLE_STRING,
                StandardCharsets.UTF_8
            ).intern()

            val encodedString_PACKAGE_APP_STRING = byteArrayOf()
            val keyBytes_PACKAGE_APP_STRING = byteArrayOf()

            xorInplace_ADD_Decrypt_05(
                encodedString_PACKAGE_APP_STRING,
                keyBytes_PACKAGE_APP_STRING
            )
            PACKAGE_APP_STRING = String(
                encodedString_PACKAGE_APP_STRING,
                StandardCharsets.UTF_8
            ).intern()

            val encodedString_ACTIVITY_STRING = byteArrayOf()
            val keyBytes_ACTIVITY_STRING = byteArrayOf()

            xorInplace_ADD_Decrypt_05(
                encodedString_ACTIVITY_STRING,
                keyBytes_ACTIVITY_STRING
            )
            ACTIVITY_STRING = String(
                encodedString_ACTIVITY_STRING,
                StandardCharsets.UTF_8
            ).intern()

            val encodedString_IS_SCREEN_ERROR = byteArrayOf()
            val keyBytes_IS_SCREEN_ERROR = byteArrayOf()

            xorInplace_ADD_Decrypt_05(
                encodedString_IS_SCREEN_ERROR,
                keyBytes_IS_SCREEN_ERROR
            )
            IS_SCREEN_ERROR = String(
                encodedString_IS_SCREEN_ERROR,
                StandardCharsets.UTF_8
            ).intern()
        }

        const val GENRE_SELECT_REQUEST_CODE = 5555
    }

}
