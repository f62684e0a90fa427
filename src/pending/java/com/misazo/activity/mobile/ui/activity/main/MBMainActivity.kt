/*
 * Runs the main screen: a bottom navigation bar built from nav-item JSON kept in AppSession,
 * several content fragments, a side-menu drawer filled from profile data, and a toolbar with
 * points, search, genre and download controls. The content fragments are added once in onCreate
 * and then swapped by hiding the active one and showing the next. mActiveFragment is the state
 * that every menu handler reads and replaces, and mProductType carries the last movie or series
 * choice into the genre picker. onCreate wires the views, view-model handlers and fragments in a
 * fixed order. onResume then handles pending deep links, purchase timing, device checks and a
 * one-time notification prompt, while view-model results drive navigation, loading indicators and
 * the multi-step logout. Keys, labels and log texts are built where they are used: a byte array is
 * passed through a decode helper and the UTF-8 result is interned.
 */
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
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.misazo.activity.AppSession
import com.misazo.activity.mobile.ui.activity.buypackage.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.setting.account.detail.MBAccountDetailActivity
import com.misazo.setting.presentation.mobile.setting.screen.subprofile.MBSubProfileActivity
import kotlinx.coroutines.launch
import unnamed.AnimRes
import unnamed.DeepLinkMode
import unnamed.DeepLinkQuery
import unnamed.FragmentTransactionHelper
import com.google.gson.Gson as JsonMapper
import unnamed.MBMainViewModel
import unnamed.MenuEvent
import unnamed.NavTvItems
import unnamed.ScreenName
import unnamed.overrideTransition
import android.view.Menu
import unnamed.DrawableResources
import unnamed.GsonHolder
import unnamed.LiveTvController
import unnamed.LiveTvFragment
import unnamed.MessageFactory2
import unnamed.NavItemSelectedListener
import unnamed.OfflineDownloadActivity
import unnamed.StringResourceIds
import android.view.MenuItem
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.Locale
import unnamed.FocusEffects
import unnamed.R
import kotlin.jvm.internal.Ref.ObjectRef as tce
import com.misazo.activity.mobile.ui.activity.product.MBGenreSelectActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.sport.presentation.mobile.MBSportMainActivity
import unnamed.ApiResult
import unnamed.AppConstants
import unnamed.AuthManager
import unnamed.ErrorDialogFragment
import unnamed.GamePoint
import unnamed.GamePointResponse
import unnamed.MatchDetail
import unnamed.OneTimeTokenResponse
import unnamed.ResponseCache
import unnamed.SportRoute
import unnamed.StringHelper
import unnamed.SystemUtils
import unnamed.VodDetail
import unnamed.v9
import android.widget.Button
import com.misazo.home.presentation.mobile.search.MBSearchActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.AccountApi
import unnamed.CustomerProfile
import unnamed.ErrorDialogFragment2
import unnamed.ErrorDialogFragment2.AlertInfo
import unnamed.ErrorDialogFragment2.AlertListener
import unnamed.IndexArithmetic
import unnamed.LogText
import unnamed.LogTextBuilder
import unnamed.MainActivityCallbacks
import unnamed.NewMessageCounter
import unnamed.OffsetArithmetic
import unnamed.SumArithmetic
import unnamed.TextMessage
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.misazo.activity.R
import unnamed.BitBlend
import unnamed.IndexFold
import unnamed.InsetBottomListener
import unnamed.MessageFactory
import unnamed.OfflineDownloadServiceUtil
import unnamed.OffsetMix
import unnamed.ProductMix
import unnamed.RemainderMix
import unnamed.ShiftBlend
import unnamed.StatusPaddingTopListener
import unnamed.ViewCompatHelper
import unnamed.ViewVisibilityUtil
import androidx.appcompat.app.AlertDialog
import com.misazo.setting.presentation.mobile.setting.MBSettingMainActivity
import unnamed.AppUpdateInfoCallback
import unnamed.AppUpdateSuccessListener
import unnamed.ConcatBuilderStarter
import unnamed.DeepLinkHandler
import unnamed.DrmDialogOkListener
import unnamed.LanguageHelper
import unnamed.MessageFormatter2
import unnamed.NotificationDialogNoListener
import unnamed.RootCheckRunnable
import unnamed.SideMenuItem
import unnamed.StyleIds
import com.android.billingclient.api.Purchase as l3e
import android.content.DialogInterface
import android.media.MediaDrm
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.mobile.MBMonomaxPlayerActivity
import java.io.File
import unnamed.AndMath
import unnamed.AppStrings
import unnamed.DrmScheme
import unnamed.FeatureFlags
import unnamed.FeatureKey
import unnamed.JsonConverter
import unnamed.MaskMath
import unnamed.OffsetMath
import unnamed.OrMath
import unnamed.StepMath
import unnamed.SumMath
import android.net.Uri
import unnamed.DateFormatHelper
import android.content.res.Configuration
import unnamed.AppNavigator
import unnamed.BitFold
import unnamed.BitMerge
import unnamed.BitSum
import unnamed.LogConfig

/**
 * Takes side-menu selections through SideMenuDelegate (onSideMenuItemSelected) and store purchase
 * outcomes through GmsPurchaseListener (the onGMSPurchase* overrides), alongside the lifecycle and
 * navigation code.
 */
class MBMainActivity : BaseActivity2(), SideMenuDelegate, GmsPurchaseListener {

    /**
     * Assigned in onCreate before initBottomNav runs. initBottomNav gives every menu item it adds
     * the id "nav position + 1", and deep-link and tab code rely on that when they look items up
     * with findItem.
     */
    lateinit var mBottomNavigationView: BottomNavigationView
    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mDrawerToggle: DrawerToggle
    private lateinit var mToolbarTitleTextView: TextView
    private lateinit var mToolbar: Toolbar
    /**
     * The initial value of mActiveFragment. onCreate adds it last and does not pass it to the
     * hiding step used for the other fragments, so at start it matches the fragment that
     * mActiveFragment names.
     */
    val mHomeFragment = HomeFragment()
    /**
     * moviesFragment and seriesFragment share HomeFragment's class with mHomeFragment and differ
     * only in the constructor argument. Each stays alive for the whole activity and is only hidden
     * or shown.
     */
    private val moviesFragment = HomeFragment(2)
    private val seriesFragment = HomeFragment(1)
    private val mLiveTVFragment = LiveTVFragment()
    private val mUpcomingFragment = UpcomingReminderFragment()
    /**
     * Captured once when the activity is constructed. Every fragment switch, the initial adds and
     * the error screen go through this one manager.
     */
    private val mFragmentManager: FragmentManager = supportFragmentManager
    /**
     * Invariant: this must name the fragment currently shown in mb_main_container, because the
     * next switch hides exactly this fragment before showing its target. Each handler reassigns it
     * right after committing its switch.
     */
    private var mActiveFragment: Fragment = mHomeFragment
    /**
     * Starts from a decoded value. handleOnClickMovieMenu and handleOnClickSeriesMenu overwrite
     * it, and onGenreSelectButtonPressed and getMProductType read it. Switching to home, live TV
     * or upcoming leaves the last value in place.
     */
    private var mProductType: String = run {
        val productTypeBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(productTypeBytes, byteArrayOf())
        String(productTypeBytes, StandardCharsets.UTF_8).intern()
    }
    /**
     * Written only by restorePurchase, and only when shouldRestorePurchase allows it. It is the
     * start of the interval that restorePurchaseIntervalMS measures.
     */
    private lateinit var mLastRestorePurchaseDate: Date
    /**
     * onCreate fills this flag and the four mScreenError* fields from the launch intent.
     * checkScreenError reads them, and onCreate clears the flag again right after that call.
     */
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
    /**
     * Created in onCreate. Every bottom-menu handler passes its menu id to verify, and the
     * callback given at construction scrolls the home fragment to the top when it receives 1.
     */
    private var mPrivateTapStateMachine: CyclicTimer? = null
    /**
     * Kept in step with the drawer by the toggle callbacks in onCreate. onResume reloads the
     * profile only while this is true, so an open drawer shows fresh data after returning from
     * another screen.
     */
    private var isDrawerOpened = false
    /**
     * Double-back-to-exit flag. The first back press on the home item sets it, and a delayed post
     * clears it 3000 ms later. A back press is let through to the superclass only while it is
     * true.
     */
    private var isAllowExit = false
    /**
     * Three states. It is null at start, becomes true when the Home deep-link mode is handled, and
     * becomes false once a token result uses it. The token handler tests "== true", so null and
     * false both lead to the game web view.
     */
    private var isDownloadDeviceManage: Boolean? = null
    private var mSideMenuAdapter: SideMenuAdapter? = null
    private var mSearchButton: ImageButton? = null
    /**
     * Starts true so that the first onResume runs the device root thread and the DRM check.
     * onResume then sets it to false, so each activity instance runs those checks once.
     */
    private var isRootedResume: Boolean = true
    /**
     * Registered while the activity is being constructed, as registerForActivityResult requires
     * before the activity starts. askNotificationPermission launches it, and this callback does
     * nothing with the granted flag.
     */
    private val requestPermissionLauncher = registerForActivityResult(RequestPermissionContract(), PermissionCallback { _: Boolean ->
    })

    /**
     * Koin's viewModel() delegate creates the view model on first access. Every request this
     * screen starts goes through it, and observeViewModel listens for the results.
     */
    private val viewModel: MBMainActivityViewModel by viewModel()

    /**
     * Gson instance. It turns NavTvItems into the JSON kept in AppSession.navItemData and back,
     * and initBottomNav, onCreate, the menu handlers and the deep-link code each parse that JSON
     * again.
     */
    private val gson = vx6()
    /**
     * Set to true only when the user confirms the logout dialog. The download-state handler asks
     * the view model to log out only while it is true, and logout() resets it to null.
     */
    private var isLogout: Boolean? = null
    /**
     * Created on first use through SkeletonFactory(2, this). The point-state handler in
     * observeViewModel works on it together with skeletonLoadingPointIconLayout, so the view needs
     * to exist by the first point result.
     */
    private val skeletonLoadingPointValueLayout by lazy { SkeletonFactory(2, this@MBMainActivity)() }
    private val skeletonLoadingPointIconLayout by lazy { findViewById<SkeletonLayout>(IdRes.skeleton_loading_point_icon_layout) }
    /**
     * Starts the game web view through openGameWebView. On RESULT_OK it asks the view model for
     * getActivityAt; any other result code is ignored.
     */
    private var gameLauncher = registerForActivityResult(StartActivityContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getActivityAt()
        }
    }
    /**
     * Used for the genre picker. On RESULT_OK it looks in the active fragment's view for the
     * upcoming-page swipe layout and marks it refreshing. The chained ?. calls make it a no-op
     * when the fragment has no view or no such child.
     */
    private val genreLauncher = registerForActivityResult(StartActivityContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            mActiveFragment.view?.findViewById<SwipeRefreshLayout>(IdRes.swipe_refresh_home_page_upcoming)?.isRefreshing = true
        }
    }
    private val pointLayout by lazy { findViewById<LinearLayout>(IdRes.point_layout) }
    private val downloadButton by lazy { findViewById<ImageButton>(IdRes.download_button) }

    /**
     * 300000 ms, that is 5 minutes. shouldRestorePurchase compares the time since
     * mLastRestorePurchaseDate against this value.
     */
    private val restorePurchaseIntervalMS = 300000

    /**
     * This lazy property reads GamificationFlag.ENABLED once. Calls written with parentheses,
     * isEnableGamification(), reach the separate function further down, which reads
     * isEnableGamificationDelegate instead. Kotlin lets a property and a function share this name.
     */
    private val isEnableGamification by lazy {
        GamificationFlag.ENABLED
    }

    /**
     * Requests the notification permission through requestPermissionLauncher, and only does so
     * when the system reports that no rationale needs to be shown. On a lower API level, when the
     * permission is already granted, or when a rationale is expected, it returns without doing
     * anything.
     */
    private fun askNotificationPermission() {
        // Only needed on API level 33 (TIRAMISU) and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(permissionBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            // ContextCompat's checkSelfPermission (imported here as ContextColors) returns
            // PERMISSION_GRANTED or PERMISSION_DENIED. Only a result other than granted goes on to
            // the rationale check.
            if (ContextColors.checkSelfPermission(
                    this,
                    String(permissionBytes, charset).intern()
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val rationalePermissionBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_05(rationalePermissionBytes, byteArrayOf())
                // When shouldShowRequestPermissionRationale returns true, nothing is launched and
                // no explanation is shown here, so a denied permission is not asked for again from
                // this method.
                if (!shouldShowRequestPermissionRationale(String(rationalePermissionBytes, charset).intern())) {
                    val requestedPermissionBytes = byteArrayOf()
                    xorInplace_ADD_Decrypt_05(requestedPermissionBytes, byteArrayOf())
                    // Directly ask for the permission
                    requestPermissionLauncher.launch(String(requestedPermissionBytes, charset).intern(), null)
                }
            }
        }
    }

    /**
     * Shows a single update dialog when the supplied update info allows it. It quietly returns
     * when the activity cannot host a dialog or when one already exists under the decoded tag.
     */
    private fun checkAppUpdate2(updateInfo: UpdateInfo) {
        // A DialogFragment shown after the fragment manager has saved its state throws
        // IllegalStateException, and a finishing or destroyed activity cannot host it, so all
        // three cases return early.
        if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) return
        val dialogTagBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(dialogTagBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        // Ensure we are not already displaying an update dialog.
        val existing =
            supportFragmentManager.findFragmentByTag(String(dialogTagBytes, charset).intern())
        if (existing != null) return
        // The dialog appears only when updateAvailability equals 2 and isUpdateAllowed() is true.
        // Any other pairing leaves the screen as it is.
        if (updateInfo.updateAvailability == 2 && updateInfo.isUpdateAllowed()) {
            val dialogArgBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(dialogArgBytes, byteArrayOf())
            // MessageAlertDialog receives a title, a message and a button label from resources,
            // two empty strings and a decoded last argument.
            val messageAlertDialog: DialogFragment = MessageAlertDialog(
                getString(StringRes.update_available),
                getString(StringRes.update_version_now),
                getString(StringRes.update), "",
                "",
                String(dialogArgBytes, charset).intern()
            )
            val showTagBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(showTagBytes, byteArrayOf())
            // The duplicate check above finds this dialog only if the tag used here decodes to the
            // same text as the one looked up there; otherwise a repeat call could stack a second
            // dialog.
            messageAlertDialog.show(
                supportFragmentManager,
                String(showTagBytes, charset).intern()
            )
        }
    }

    /**
     * Replaces the visible content with an ErrorFragment when the launch intent set the
     * screen-error flag. onCreate calls it only on the path where the menu tab row stays hidden,
     * and clears isScreenError right after the call.
     */
    private fun checkScreenError(){
        val logPrefixBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(logPrefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val logPrefix = String(logPrefixBytes, charset).intern()
        val logSuffixBytes = byteArrayOf(2)
        xorInplace_ADD_Decrypt_05(logSuffixBytes, byteArrayOf())
        Logger.log(logPrefix + isScreenError + String(logSuffixBytes, charset).intern())
        // When the flag is false, the method only writes the log line.
        if(isScreenError){
            val fragment = ErrorFragment.newInstance(
                mScreenErrorActivity,
                mScreenErrorPackageAPP,
                mScreenErrorTitle,
                mScreenErrorMessage
            )
            // The first transaction adds the error fragment to mb_main_container already hidden.
            // The second transaction hides the active fragment and shows the error fragment, so
            // the swap follows the same hide-then-show pattern as the menu handlers.
            val transaction = mFragmentManager.beginTransaction()
            val fragmentTagBytes = byteArrayOf(-28)
            xorInplace_ADD_Decrypt_05(fragmentTagBytes, byteArrayOf())
            transaction.add(
                IdRes.mb_main_container, fragment,
                String(fragmentTagBytes, charset).intern()
            )
            transaction.hide(fragment)
            transaction.commit()

            // The genre button only applies to the movie and series screens, so it is made
            // invisible before the error screen appears.
            mGenreSelectButton.visibility = View.INVISIBLE

            //show error fragment
            val transaction2 = mFragmentManager.beginTransaction()
            transaction2.hide(mActiveFragment)
            transaction2.show(fragment)
            transaction2.commit()
            // The error fragment becomes active, so the next bottom-menu switch hides it like any
            // other content fragment.
            mActiveFragment = fragment
        }
    }

    /**
     * The public fields are filled in the init block in declaration order. TAG is a plain
     * compile-time constant.
     */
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

        /**
         * Runs once when the companion is first initialized. Each of the five keys follows the
         * same three steps: take an encoded array and a key array, decode in place with
         * xorInplace_ADD_Decrypt_05, and intern the UTF-8 string.
         */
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
        // Menu item ids 1..5 select the entry at the same position (0..4) of nav_items.
        private fun initBottomNavListener(activity: MBMainActivity, navItemsRef: tce<NavTvItems?>, menuItem: MenuItem): Boolean {
            // The haptic effect runs before the id is checked, so every tap gives feedback,
            // including ids that reach the else branch and return false.
            FocusEffects.performHapticOnActivity(activity = activity)
            val charset: Charset = StandardCharsets.UTF_8
            // Ids 1 to 5 match the ids initBottomNav assigns: nav position + 1, for at most five
            // entries. Each branch therefore reads nav_items at position id - 1.
            when (menuItem.itemId) {
                1 -> {
                    // When nav_items is null or the entry is null, the branch does nothing and the
                    // function still returns true.
                    val navItem = (navItemsRef.a as NavTvItems).nav_items?.get(0)
                    if (navItem != null) {
                        // The hash code only picks a candidate branch; the equals check against
                        // the decoded name then decides. An entry with a matching hash but
                        // different text calls no handler.
                        when (navItem.hashCode()) {
                            104087344 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickMovieMenu(menuItem.itemId)
                            }
                            -905838985 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickSeriesMenu(menuItem.itemId)
                            }
                            3208415 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickHomeMenu(menuItem.itemId)
                            }
                            -1102433170 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickLiveTVMenu(menuItem.itemId)
                            }
                            1895286652 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickComingSoonMenu(menuItem.itemId)
                            }
                        }
                    }
                }
                2 -> {
                    val navItem = (navItemsRef.a as NavTvItems).nav_items?.get(1)
                    if (navItem != null) {
                        when (navItem.hashCode()) {
                            104087344 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickMovieMenu(menuItem.itemId)
                            }
                            -905838985 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickSeriesMenu(menuItem.itemId)
                            }
                            3208415 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickHomeMenu(menuItem.itemId)
                            }
                            -1102433170 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickLiveTVMenu(menuItem.itemId)
                            }
                            1895286652 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickComingSoonMenu(menuItem.itemId)
                            }
                        }
                    }
                }
                3 -> {
                    val navItem = (navItemsRef.a as NavTvItems).nav_items?.get(2)
                    if (navItem != null) {
                        when (navItem.hashCode()) {
                            104087344 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickMovieMenu(menuItem.itemId)
                            }
                            -905838985 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickSeriesMenu(menuItem.itemId)
                            }
                            3208415 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickHomeMenu(menuItem.itemId)
                            }
                            -1102433170 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickLiveTVMenu(menuItem.itemId)
                            }
                            1895286652 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickComingSoonMenu(menuItem.itemId)
                            }
                        }
                    }
                }
                4 -> {
                    val navItem = (navItemsRef.a as NavTvItems).nav_items?.get(3)
                    if (navItem != null) {
                        when (navItem.hashCode()) {
                            104087344 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickMovieMenu(menuItem.itemId)
                            }
                            -905838985 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickSeriesMenu(menuItem.itemId)
                            }
                            3208415 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickHomeMenu(menuItem.itemId)
                            }
                            -1102433170 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickLiveTVMenu(menuItem.itemId)
                            }
                            1895286652 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickComingSoonMenu(menuItem.itemId)
                            }
                        }
                    }
                }
                5 -> {
                    val navItem = (navItemsRef.a as NavTvItems).nav_items?.get(4)
                    if (navItem != null) {
                        when (navItem.hashCode()) {
                            104087344 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickMovieMenu(menuItem.itemId)
                            }
                            -905838985 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickSeriesMenu(menuItem.itemId)
                            }
                            3208415 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickHomeMenu(menuItem.itemId)
                            }
                            -1102433170 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickLiveTVMenu(menuItem.itemId)
                            }
                            1895286652 -> {
                                val bs = byteArrayOf()
                                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                                if (navItem == String(bs, charset).intern()) activity.handleOnClickComingSoonMenu(menuItem.itemId)
                            }
                        }
                    }
                }
                else -> {
                    activity.mLiveTVFragment
                    // Ids outside 1 to 5 return false, which reports the selection as not handled
                    // to whoever invoked this function.
                    return false
                }
            }
            // Ids 1 to 5 return true even when the entry matched no known name and no handler ran.
            return true
        }

        /**
         * Insets listener for the side-menu list. It pads the view by the status-bar insets on all
         * four sides and then stops further inset dispatch.
         */
        private fun applySideMenuInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            var navigationBars = WindowInsetsCompat.Type.statusBars()
            var systemBarsInset = insets.getInsets(navigationBars)

            // Padding on every side comes from the status-bar type only, whatever the local
            // variable is called. For example, a status-bar inset of top = 63 and 0 elsewhere
            // gives padding (0, 63, 0, 0).
            view.setPadding(
                systemBarsInset.left,
                systemBarsInset.top,
                systemBarsInset.right,
                systemBarsInset.bottom,
            )

            // Returning CONSUMED keeps the same insets from being applied again by child views of
            // the list.
            return WindowInsetsCompat.CONSUMED
        }

        /**
         * Companion entry point for a help-center click; it hands the activity and view on to the
         * bottom-sheet builder.
         */
        fun onHelpCenterClicked(activity: MBMainActivity, view: View) {
            showBottomSheetHandleInsideHelpCenter(activity, view)
        }
    }

    /**
     * Reloads the game points only for RESULT_OK; any other result code leaves the toolbar points
     * as they are.
     */
    private fun handleGameLauncherResult(activity: MBMainActivity, result: MenuEvent) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.reloadGamePoint()
        }
    }


    /**
     * Reads the genre picker's reply on RESULT_OK and opens the matching product list through
     * navigationHandler. Other result codes and unknown type values do nothing.
     */
    private fun handleGenreLauncherResult(activity: MBMainActivity, result: MenuEvent) {
        if (result.resultCode == Activity.RESULT_OK) {
            // data may be null. Every extra is read with ?. and an elvis default, so a missing
            // intent or extra gives an empty string rather than null.
            val data = result.intent

            val type = data?.getStringExtra(
                String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            ) ?: ""

            val title = data?.getStringExtra(
                String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            ) ?: ""

            val code = data?.getStringExtra(
                String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            ) ?: ""

            val option = data?.getStringExtra(
                String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            ) ?: ""

            // The type extra chooses one of four destinations. Genre and origin also read a
            // display-name extra and pass code, displayName and option. Tag and category pass only
            // title and code.
            when (type) {
                String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                    val displayName = data?.getStringExtra(
                        String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                    ) ?: ""
                    activity.navigationHandler.toProductGenre(
                        activity,
                        code,
                        displayName,
                        option
                    )
                }
                String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                    activity.navigationHandler.toProductTag(
                        activity,
                        title,
                        code
                    )
                }
                String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                    activity.navigationHandler.toProductCategory(
                        activity,
                        title,
                        code
                    )
                }
                String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                    val displayName = data?.getStringExtra(
                        String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                    ) ?: ""
                    activity.navigationHandler.toProductOrigin(
                        activity,
                        code,
                        displayName,
                        option
                    )
                }
            }
        }
    }

    /**
     * Opens the package-purchase category screen with one decoded string extra and a slide-in,
     * fade-out transition. onResume and the Onboarding deep link call it.
     */
    private fun gotoBuyPackage() {
        Logger.log(String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        val intent = Intent(this, MBBuyPackageCategoryActivity::class.java)
        intent.putExtra(
            String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
        startActivity(intent)
        overrideTransition(
            this,
            AnimRes.slide_in_enter,
            AnimRes.fade_out,
            false
        )
    }

    /**
     * Opens sub-profile selection with the welcome screen enabled and the same slide-in, fade-out
     * transition as gotoBuyPackage.
     */
    private fun gotoSubprofileSelect() {
        Logger.log(String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        val intent = Intent(this, MBSubProfileActivity::class.java)
        intent.putExtra("extra_show_welcome", true)
        // onResume calls this method while MBSubProfileActivity.isWelcomeShown is true. Clearing
        // the flag before starting keeps the next resume from opening the picker again.
        MBSubProfileActivity.isWelcomeShown = false
        startActivity(intent)
        overrideTransition(
            this,
            AnimRes.slide_in_enter,
            AnimRes.fade_out,
            false
        )
    }


    /**
     * Opens the device list when the deep link's screen equals the decoded name. Any other screen
     * value opens account details with a slide-in transition.
     */
    private fun handleDeeplinkProfile(deeplinkMode: DeepLinkMode.Browse) {
        if (deeplinkMode.screen == String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()) {
            navigationHandler.toDevices(this)
        } else {
            startActivity(Intent(this, MBAccountDetailActivity::class.java))
            overrideTransition(
                this,
                AnimRes.slide_in_enter,
                AnimRes.fade_out,
                false
            )
        }
    }

    /**
     * Selects the bottom-menu entry whose name matches the decoded sport entry, then starts the
     * view-model request that fits the link's screen type. Unknown screen types and ids of -1 only
     * change the selected tab.
     */
    private fun handleDeeplinkSport(deeplinkMode: DeepLinkMode.DeeplinkMode) {
        val screen = deeplinkMode.screen
        // The nav items are parsed again from AppSession on every call, so entries changed since
        // initBottomNav are seen here. No exception handling surrounds this parse.
        val navigationData: NavTvItems = gson.fromJson(NavTvItems::class.java, AppSession.instanceRef.navItemData)

        val navItems = navigationData.nav_items
        if (navItems != null) {
            // indexOfFirst compares names ignoring case and returns -1 when nothing matches. The
            // lookup that follows then asks for item id 0, because ids are position + 1.
            val index = navItems.indexOfFirst { item ->
                item.equals(
                    String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    ignoreCase = true
                )
            }
            // Menu item ids are the nav item position plus one
            mBottomNavigationView.selectedItemId = mBottomNavigationView.menu.findItem(index + 1).itemId
        }

        // The screen types are tested one after another. Each branch that starts a request returns
        // straight away, and a -1 id or empty query falls through to the end of the method without
        // action.
        if (screen is DeepLinkQuery.MatchDetail) {
            val matchId = screen.id
            if (matchId != -1) {
                viewModel.getMatchDetail(matchId)
                return
            }
        } else {
            if (screen is DeepLinkQuery.Playback) {
                val vodId = screen.id
                if (vodId != -1) {
                    viewModel.getVODPlayback(vodId, screen.resumeTime)
                    return
                }
            } else {
                if (screen is DeepLinkQuery.MatchLive) {
                    val matchId = screen.id
                    if (matchId != -1) {
                        viewModel.getLiveStream(matchId)
                        return
                    }
                } else {
                    if (screen is DeepLinkQuery.VodDetail) {
                        val vodId = screen.id
                        if (vodId != -1) {
                            viewModel.getVodDetail(vodId)
                            return
                        }
                    } else {
                        if (screen is DeepLinkQuery.Search) {
                            val query = screen.query
                            // A search query is used only when it is non-empty; it is passed on as
                            // the vod type of the sport list.
                            if (query != "") {
                                navigateToVodList(query)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the activity's own current intent again with a slide-in, fade-out transition, so the
     * deep link carried by that intent is delivered to a fresh instance.
     */
    private fun handleDeferredDeepLinkIntent(activity: MBMainActivity) {
        activity.startActivity(activity.intent)
        overrideTransition(
            activity,
            AnimRes.slide_in_enter,
            AnimRes.fade_out,
            false
        )
    }

    /**
     * Switches the content to the upcoming fragment. Of all the switches, only this one calls
     * onTabSelected on it; the other handlers call onTabDeSelected.
     */
    private fun handleOnClickComingSoonMenu(id: Int) {
        mPrivateTapStateMachine?.verify(id)

        // 4 is View.INVISIBLE: the genre button keeps its layout space while hidden.
        mGenreSelectButton.setVisibility(4)
        val fragmentManager = mFragmentManager
        val transaction = FragmentTransactionHelper.begin(
            fragmentManager,
            fragmentManager
        )
        // The transaction helper receives the previous active fragment first and the upcoming
        // fragment second, matching the hide-then-show order of the other switches.
        transaction.n(mActiveFragment)
        transaction.q(mUpcomingFragment)
        transaction.j()
        // mActiveFragment is reassigned only after the commit call, so the next switch acts on the
        // upcoming fragment.
        mActiveFragment = mUpcomingFragment
        mUpcomingFragment.onTabSelected()
        viewModel.logScreenViewed(ScreenName.UPCOMING)
        // 8 is View.GONE, so the menu tab row takes no space on the upcoming screen.
        mMenuTab.setVisibility(8)
        // The point badge is not shown on this screen, whatever the gamification flag says.
        handlePointLayoutVisibility(false)
    }

    /**
     * Switches to the home fragment and starts a refresh of the shared base view model. It shows
     * the menu tab row only when the nav items contain the decoded tab entry, and shows the point
     * badge when gamification allows it.
     */
    private fun handleOnClickHomeMenu(id: Int) {
        Logger.log(String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        val sharedViewModel = baseViewModel
        // The refresh is launched in the base view model's own viewModelScope, so the switch below
        // does not wait for it to finish.
        sharedViewModel.viewModelScope.launch {
            sharedViewModel.refresh()
        }
        mPrivateTapStateMachine?.verify(id)
        mGenreSelectButton.visibility = 4
        val fragmentManager = mFragmentManager
        val transaction = FragmentTransactionHelper.begin(
            fragmentManager,
            fragmentManager
        )
        transaction.n(mActiveFragment)
        transaction.q(mHomeFragment)
        transaction.j()
        mActiveFragment = mHomeFragment
        mUpcomingFragment.onTabDeSelected()
        viewModel.logScreenViewed(ScreenName.HOME)
        handlePointLayoutVisibility(true)
        // The nav JSON is parsed again here to decide on the tab row. When nav_items is null, the
        // tab row keeps whatever visibility it had before.
        val navigationData: NavTvItems = gson.fromJson(NavTvItems::class.java, AppSession.instanceRef.navItemData)

        val navItems = navigationData.nav_items
        if (navItems != null) {
            val hasMatch = (navItems as Iterable<String>).any { item ->
                item.equals(
                    String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    ignoreCase = true
                )
            }

            // When a name matches (ignoring case), the row becomes VISIBLE (0) and its first tab
            // is selected. Otherwise it becomes GONE (8).
            if (hasMatch) {
                mMenuTab.visibility = 0
                mMenuTab.getTabAt(0)?.select()
            } else {
                mMenuTab.visibility = 8
            }
        }
    }

    /**
     * Switches to the live TV fragment and reloads it. It also hides the genre button, menu tab
     * row and point badge, which do not apply to this screen.
     */
    private fun handleOnClickLiveTVMenu(id: Int) {
        mPrivateTapStateMachine?.verify(id)
        mGenreSelectButton.visibility = android.view.View.INVISIBLE
        mFragmentManager.beginTransaction()
            .hide(mActiveFragment)
            .show(mLiveTVFragment)
            .commit()
        mActiveFragment = mLiveTVFragment
        (mLiveTVFragment.viewModel.value as LiveTvController).reload()
        mUpcomingFragment.onTabDeSelected()
        viewModel.logScreenViewed(ScreenName.LIVE_TV)
        mMenuTab.visibility = android.view.View.GONE
        handlePointLayoutVisibility(false)

    }

    /**
     * Switches to the movies fragment. It shows the genre button and records the movie product
     * type, which the genre picker later receives.
     */
    private fun handleOnClickMovieMenu(id: Int) {
        Logger.log(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())
        mPrivateTapStateMachine?.verify(id)
        mGenreSelectButton.visibility = android.view.View.VISIBLE
        // mProductType is set before the switch, so a genre tap right after this call already
        // sends the movie type.
        mProductType = byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
        mFragmentManager.beginTransaction()
            .hide(mActiveFragment)
            .show(moviesFragment)
            .commit()
        mActiveFragment = moviesFragment
        mLiveTVFragment.javaClass
        mUpcomingFragment.onTabDeSelected()
        viewModel.logScreenViewed(ScreenName.MOVIE)
        mMenuTab.visibility = android.view.View.GONE
        handlePointLayoutVisibility(true)
    }

    /**
     * Switches to the series fragment in the same way as the movie handler and records the series
     * product type for the genre picker.
     */
    private fun handleOnClickSeriesMenu(id: Int) {
        mPrivateTapStateMachine?.verify(id)
        mGenreSelectButton.visibility = android.view.View.VISIBLE
        mProductType = byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
        mFragmentManager.beginTransaction()
            .hide(mActiveFragment)
            .show(seriesFragment)
            .commit()
        mActiveFragment = seriesFragment
        mLiveTVFragment.javaClass
        mUpcomingFragment.onTabDeSelected()
        viewModel.logScreenViewed(ScreenName.SERIES)
        mMenuTab.visibility = android.view.View.GONE
        handlePointLayoutVisibility(true)
    }



    /**
     * Makes sure AppSession holds nav-item JSON, parses it, adds at most five matching entries to
     * the bottom menu, and installs the selection listener with the parsed items. onCreate calls
     * it once, after mBottomNavigationView is assigned.
     */
    private fun initBottomNav() {
        var navTVItem: NavTvItems
        // Loading persistence first makes the null check below see the stored value rather than a
        // stale in-memory one.
        AppSession.instanceRef.loadPersistence()
        // Store the default navigation items when none are persisted yet
        try {
            // When nothing is stored yet, a four-entry default list is written as JSON and saved,
            // so later parses in this class find data.
            if (AppSession.instanceRef.navItemData == null) {
                val defaultNavItem = NavTvItems(
                    listOf(
                        byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                        byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                        byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                        byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
                    ), null
                )
                val data = gson.toJson(defaultNavItem)
                AppSession.getInstance(this@MBMainActivity).navItemData = data
                AppSession.instanceRef.savePersistence()
            }
        } catch (e: Exception) {
            // If the check or the save above throws, the same default list is written again.
            val defaultNavItem = NavTvItems(listOf(
                byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
            ), null)
            val data = gson.toJson(defaultNavItem)
            AppSession.getInstance(this@MBMainActivity).navItemData = data
            AppSession.instanceRef.savePersistence()
        }
        // A parse failure is replaced by the same default list, which is also saved, so the next
        // parse elsewhere reads valid JSON.
        try {
            navTVItem = gson
                .fromJson(NavTvItems::class.java, AppSession.instanceRef.navItemData)
        } catch (e: Exception) {
            e.printStackTrace()
            navTVItem = NavTvItems(listOf(
                byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
            ), null)
            val data = gson.toJson(navTVItem)
            AppSession.getInstance(this@MBMainActivity).navItemData = data
            AppSession.instanceRef.savePersistence()


        }
        (navTVItem.nav_items ?: emptyList())
            .forEachIndexed { index, it ->
                Logger.log(MessageFactory2.create(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(), it))
                // At most five entries are added to the bottom navigation menu
                if (index < 5) {
                    // Names that match none of the decoded cases are skipped, but their index is
                    // still used up. For example, [first, unknown, third] adds ids 1 and 3, and id
                    // 3 then maps to nav_items[2] in the listener.
                    when (it) {
                        byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern() -> {
                            // The menu add uses group NONE, item id index + 1 and order index, so
                            // the menu order follows the list order.
                            mBottomNavigationView.menu.add(Menu.NONE,index+1, index, getString(StringResourceIds.title_home)).setIcon(DrawableResources.baseline_home)
                        }
                        byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern() -> {
                            mBottomNavigationView.menu.add(Menu.NONE,index+1, index, getString(StringResourceIds.title_movie)).setIcon(DrawableResources.ic_movie_selector)
                        }
                        byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern() -> {
                            mBottomNavigationView.menu.add(Menu.NONE,index+1, index, getString(StringResourceIds.title_series)).setIcon(DrawableResources.ic_series_selector)
                        }
                        byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern() -> {
                            mBottomNavigationView.menu.add(Menu.NONE,index+1, index, getString(StringResourceIds.Upcoming)).setIcon(DrawableResources.baseline_upcoming)
                        }
                        byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern() -> {
                            mBottomNavigationView.menu.add(Menu.NONE,index+1, index, getString(StringResourceIds.menu_sport)).setIcon(DrawableResources.ic_sports_menu)

                        }
                        byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern() -> {
                            mBottomNavigationView.menu.add(Menu.NONE,index+1, index, getString(StringResourceIds.title_live_tv)).setIcon(DrawableResources.baseline_live_tv)
                        }
                        else -> {
                        }
                    }
                }

            }
        // The listener receives the parsed NavTvItems, so later changes to the stored JSON do not
        // change how taps are mapped.
        mBottomNavigationView.setOnNavigationItemSelectedListener(NavItemSelectedListener(this, navTVItem))
    }


    private var mMovieFragment: Fragment? = null
    private var mSeriesFragment: Fragment? = null
    private var mMoreMenuFragment: Fragment?  = null

    /**
     * Sets up the drawer list: pull-to-refresh, a vertical layout manager, an adapter that has no
     * profile yet, and status-bar padding. onLoadProfileSuccess later replaces the adapter.
     */
    private fun initSideMenu() {
        val activity = this
        mSideMenuSwipeRefreshLayout =
            findViewById<SwipeRefreshLayout>(R.id.mb_side_menu_swipe_refresh_layout)
        // A pull on the side menu calls initSideMenuOnRefresh with this activity.
        mSideMenuSwipeRefreshLayout.setOnRefreshListener {
            initSideMenuOnRefresh(activity = activity)
        }

        mSideMenuRecyclerView =
            findViewById<RecyclerView>(R.id.mb_side_menu_recycler_view)
        mSideMenuRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The adapter starts with a null profile. It lists the menu entries before any profile has
        // loaded, with the download entry following the offline-download setting.
        val sideMenuAdapter: SideMenuAdapter? = SideMenuAdapter(null, this)
        sideMenuAdapter?.setDownloadEnable(isEnableOffline = isEnableOfflineDownload())
        mSideMenuAdapter = sideMenuAdapter;

        mSideMenuRecyclerView.setAdapter(mSideMenuAdapter);

        // Pad the side menu list by the status bar inset.
        mSideMenuRecyclerView.let {
            // applySideMenuInsets pads the list by the status-bar inset and consumes the insets.
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                applySideMenuInsets(view = v, insets = insets)
            }
        }
    }

    /**
     * Returns true only when isRootAvailable finds a candidate file and the output of the launched
     * process contains the decoded marker. Every other outcome, including any exception, returns
     * false.
     */
    private fun isRootGiven(): Boolean {
        if (isRootAvailable()) {
            var process: Process? = null
            try {
                val charset: Charset = StandardCharsets.UTF_8
                val bs = byteArrayOf(125, 41)
                xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
                val bs1 = byteArrayOf(64, 6)
                xorInplace_ADD_Decrypt_05(bs1, byteArrayOf())
                val bs2 = byteArrayOf(81, -70)
                xorInplace_ADD_Decrypt_05(bs2, byteArrayOf())
                // Runtime.exec receives the three decoded strings as a command array and starts a
                // child process; the variable holds it so the finally block can stop it.
                process = Runtime.getRuntime().exec(
                    arrayOf(
                        String(bs, charset).intern(),
                        String(bs1, charset).intern(),
                        String(bs2, charset).intern()
                    )
                )
                val `in` = BufferedReader(InputStreamReader(process.inputStream))
                // Only the first output line is read. At end of stream readLine returns null, and
                // the lowercase call that follows then throws; the catch block logs that and the
                // method returns false.
                val output = `in`.readLine()
                // The output is lowercased with the default locale before the substring test, so
                // the match ignores case.
                val lowered = output.lowercase(Locale.getDefault())
                val bs3 = byteArrayOf()
                xorInplace_ADD_Decrypt_05(bs3, byteArrayOf())
                if (lowered.contains(String(bs3, charset).intern()))
                    return true
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The finally block destroys the child process on every path, including the early
                // return true.
                if (process != null)
                    process.destroy()
            }
        }
        return false
    }
    /**
     * Clears local account state and returns to the splash screen in a new task. It is reached
     * from the logout-state handler once the view-model logout reports a non-empty result.
     */
    private fun logout() {
        // The session is logged out before the auth manager signs out. A sign-out failure is only
        // logged, so the cleanup that follows still runs.
        AppSession.getInstance(this).logOut()
        try {
            AuthManager.getInstance().signOut()
        } catch (e: Exception) {
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
            Logger.log(String(messageBytes, StandardCharsets.UTF_8).intern())
        }
        ResponseCache.clearAll()
        val downloadViewModel = downloadViewModel
        // Deleting downloads runs in the download view model's scope and is not awaited, so the
        // splash screen starts at once.
        downloadViewModel.viewModelScope.launch {
            downloadViewModel.deleteAllDownloads()
        }
        // Resetting isLogout to null stops a later download-complete event from asking the view
        // model to log out again.
        isLogout = null
        val intent = Intent(this, MBSplashActivity::class.java)
        val extraKeyBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(extraKeyBytes, byteArrayOf())
        intent.putExtra(String(extraKeyBytes, StandardCharsets.UTF_8).intern(), true)
        // NEW_TASK together with CLEAR_TASK removes this activity and its back stack, so back from
        // the splash screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        SystemUtils.overrideTransition(
            activity = this,
            enterResId = AnimRes.fade_in,
            exitResId = AnimRes.fade_out,
            toLeft = false,
        )
    }

    /**
     * Opens the sport screen on match details. The MatchDetailRoute is built only to carry the
     * model, and its matchDetail field is put into the intent.
     */
    private fun navigateToMatchDetail(matchDetail: MatchDetail) {
        val route = SportRoute.MatchDetailRoute(matchDetail = matchDetail)
        val intent = Intent(this, MBSportMainActivity::class.java)
        intent.putExtra("SCREEN_ARG", "match_detail")
        intent.putExtra("match detail", route.matchDetail)
        startActivity(intent)
    }

    /**
     * Opens the sport screen on VOD details, passing the VodDetail model through a VodDetailRoute
     * in the same way.
     */
    private fun navigateToVodDetail(model: VodDetail) {
        val route = SportRoute.VodDetailRoute(vodDetail = model)
        val intent = Intent(this, MBSportMainActivity::class.java)
        intent.putExtra("SCREEN_ARG", "vod_detail")
        intent.putExtra("vod detail", route.vodDetail)
        startActivity(intent)
    }

    /**
     * Opens the sport screen with an empty screen argument and the given vod type; the deep-link
     * search path supplies the type.
     */
    private fun navigateToVodList(vodType: String) {
        val route = SportRoute.VodListRoute(vodType)
        val intent = Intent(this, MBSportMainActivity::class.java)
        intent.putExtra("SCREEN_ARG", "")
        intent.putExtra("VOD_TYPE_ARG", route.vodType)
        startActivity(intent)
    }

    /**
     * Registers a handler for each result holder of the view model and the download view model.
     * onCreate calls it before any request can start, so no result is missed.
     */
    private fun observeViewModel() {
        // In the stream, match-detail and VOD-detail handlers, Empty means a request is in flight
        // and shows loading. Success hides loading and navigates; Error hides loading and may show
        // a dialog.
        viewModel.streamResult.e(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    hideLoading()
                    navigateToMonomaxPlayer(result.response)
                }
                is ApiResult.Empty -> {
                    showLoading()
                }
                is ApiResult.Error -> {
                    hideLoading()
                    // A dialog appears only when the error body carries a message. Otherwise the
                    // failure ends with the loading indicator hidden.
                    val messageBanner = result.errorModel.body?.error
                    if (messageBanner != null) {
                        val errorDialogFragment =
                            ErrorDialogFragment(messageBanner, null)
                        errorDialogFragment.show(
                            supportFragmentManager,
                            ErrorDialogFragment.ARGUMENT_KEY,
                        )
                    }
                }
            }
        }
        viewModel.matchDetailResult.e(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    hideLoading()
                    // A Success with a null response hides loading without navigating.
                    result.response?.let { matchDetail ->
                        navigateToMatchDetail(matchDetail)
                    }
                }
                is ApiResult.Empty -> {
                    showLoading()
                }
                is ApiResult.Error -> {
                    hideLoading()
                    val messageBanner = result.errorModel.body?.error
                    if (messageBanner != null) {
                        val errorDialogFragment =
                            ErrorDialogFragment(messageBanner, null)
                        errorDialogFragment.show(
                            supportFragmentManager,
                            ErrorDialogFragment.ARGUMENT_KEY,
                        )
                    }
                }
            }
        }

        viewModel.vodDetailResult.e(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    hideLoading()
                    result.response?.let { vodDetail ->
                        navigateToVodDetail(vodDetail)
                    }
                }
                is ApiResult.Empty -> {
                    showLoading()
                }
                is ApiResult.Error -> {
                    hideLoading()
                    val messageBanner = result.errorModel.body?.error
                    if (messageBanner != null) {
                        val errorDialogFragment =
                            ErrorDialogFragment(messageBanner, null)
                        errorDialogFragment.show(
                            supportFragmentManager,
                            ErrorDialogFragment.ARGUMENT_KEY,
                        )
                    }
                }
            }
        }
        // The profile result drives the side menu: Empty shows the refresh spinner, Success
        // rebuilds the adapter, and Error stops the spinner and logs the error model.
        viewModel.profileData.e(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    onLoadProfileSuccess(result.response)
                }
                is ApiResult.Empty -> {
                    mSideMenuSwipeRefreshLayout.isRefreshing = true
                }
                is ApiResult.Error -> {
                    mSideMenuSwipeRefreshLayout.isRefreshing = false
                    val errorModel = result.errorModel
                    val messageBytes = byteArrayOf()
                    xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
                    Logger.log(String(messageBytes, StandardCharsets.UTF_8).intern() + errorModel)
                }
            }
        }
        // The point badge toggles between a skeleton placeholder and the real text. Both text
        // views are looked up again on every result.
        viewModel.pointDataState.e(this) { result ->
            val pointValueTextViewDummy = findViewById<TextView>(IdRes.mb_main_toolbar_point_text_view_dummy)
            val pointValueTextView = findViewById<TextView>(IdRes.mb_main_toolbar_point_text_view)
            when (result) {
                is ApiResult.Empty -> {
                    skeletonLoadingPointValueLayout.c()
                    skeletonLoadingPointIconLayout.c()
                    pointValueTextView.visibility = View.GONE
                    pointValueTextViewDummy.visibility = View.VISIBLE
                }
                is ApiResult.Success -> {
                    skeletonLoadingPointValueLayout.b()
                    skeletonLoadingPointIconLayout.b()
                    val gamePointResponse: GamePointResponse? = result.response
                    val gamePoint: GamePoint? = gamePointResponse?.data
                    val formatBytes = byteArrayOf()
                    xorInplace_ADD_Decrypt_05(formatBytes, byteArrayOf())
                    // String.format fills the decoded pattern with the point count, or with 0 when
                    // the response, its data or its point is null.
                    val pointCurrencyText: String = String.format(
                        String(formatBytes, StandardCharsets.UTF_8).intern(),
                        gamePoint?.point ?: 0,
                    )
                    pointValueTextView.text = pointCurrencyText
                    pointValueTextView.visibility = View.VISIBLE
                    pointValueTextViewDummy.visibility = View.GONE
                }
                is ApiResult.Error -> {
                    skeletonLoadingPointValueLayout.b()
                    skeletonLoadingPointIconLayout.b()
                    val textBytes = byteArrayOf(98)
                    xorInplace_ADD_Decrypt_05(textBytes, byteArrayOf())
                    // On error the badge shows fixed decoded text instead of a number.
                    val pointCurrencyText: String = String(textBytes, StandardCharsets.UTF_8).intern()
                    pointValueTextView.text = pointCurrencyText
                    pointValueTextView.visibility = View.VISIBLE
                    pointValueTextViewDummy.visibility = View.GONE
                }
            }
        }
        // A token result is used for one of two things. If the Home deep link set
        // isDownloadDeviceManage, the flag is cleared and the manage-device web view opens with
        // the token appended to its URL. Otherwise the game web view opens.
        viewModel.callOneTimeTokenState.e(this) { result ->
            handleResultState(result, onSuccess = { tokenResponse: OneTimeTokenResponse? ->
                if (isDownloadDeviceManage == true) {
                    isDownloadDeviceManage = false
                    val url = StringHelper.concat(
                        AppConstants.MANAGE_DEVICE_DOWNLOAD_URL,
                        tokenResponse?.data?.token,
                    )
                    navigationHandler.toWebView(this, url, getString(StringResourceIds.manage_device_download))
                } else {
                    openGameWebView(tokenResponse?.data?.token ?: "")
                }
            })
        }
        // Second step of logout: once downloads report completion while isLogout is true, the view
        // model is asked to log out. A completion at any other time is ignored.
        downloadViewModel.downloadState.e(this) { isCompleted: Boolean? ->
            if (isCompleted == true && isLogout == true) {
                viewModel.logout()
            }
        }
        // Last step of logout: Empty shows loading, and any other result, success or error, hides
        // it and runs the local logout().
        viewModel.logoutState.e(this) { result ->
            if (result is ApiResult.Empty) {
                showLoading()
            } else {
                hideLoading()
                logout()
            }
        }
    }

    /**
     * Opens the genre picker through genreLauncher with mProductType as an extra, so the picker
     * knows whether movies or series were showing.
     */
    private fun onGenreSelectButtonPressed() {
        val messageBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
        Logger.log(String(messageBytes, StandardCharsets.UTF_8).intern())
        val extraKeyBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(extraKeyBytes, byteArrayOf())
        val genreSelectIntent = Intent(this, MBGenreSelectActivity::class.java).apply {
            putExtra(String(extraKeyBytes, StandardCharsets.UTF_8).intern(), mProductType)
        }
        genreLauncher.a(genreSelectIntent, null)
        SystemUtils.overrideTransition(
            activity = this,
            enterResId = AnimRes.fade_in,
            exitResId = AnimRes.fade_out,
            toLeft = false,
        )
    }

    //endregion

    //region Side Menu
    private fun onLoadProfileSuccess(profileElement: CustomerProfile) {
        // The new-message count is refreshed and the side-menu adapter is told to redraw when the
        // count arrives. That callback acts on whichever adapter mSideMenuAdapter holds at the
        // time.
        NewMessageCounter.refreshNewMessageCount(
            this
        ) { _ ->
            //update menu
            mSideMenuAdapter?.notifyDataSetChanged()
        }
        mSideMenuSwipeRefreshLayout.isRefreshing = false
        val prefixBytes = byteArrayOf()
        xorInplaceAddDecrypt05(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        Logger.log(String(prefixBytes, charset).intern() + profileElement)

        // A fresh adapter built with the loaded profile replaces the one created in initSideMenu;
        // the download setting is applied again.
        val adapter = SideMenuAdapter(profileElement, this).apply {
            setDownloadEnable(isEnableOfflineDownload())
        }
        mSideMenuAdapter = adapter
        mSideMenuRecyclerView.adapter = adapter
    }
    //endregion

    //region Google Purchase
    private fun onPostPurchaseGoogleFailed(code: Int, message: String) {
        // Failure callback for the purchase post: it logs the code and message through LogText and
        // starts nothing else.
        val firstPartBytes = byteArrayOf()
        xorInplaceAddDecrypt05(firstPartBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val firstPart = String(firstPartBytes, charset).intern()
        val secondPartBytes = byteArrayOf()
        xorInplaceAddDecrypt05(secondPartBytes, byteArrayOf())
        Logger.log(LogText.compose(firstPart, String(secondPartBytes, charset).intern(), message, code))
    }

    /**
     * Success callback for the purchase post: it logs the response and reloads the dashboard with
     * the PURCHASE_REFRESH source.
     */
    private fun onPostPurchaseGoogleSuccess(purchasesSuccessResponse: TextMessage) {
        val prefixBytes = byteArrayOf()
        xorInplaceAddDecrypt05(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        Logger.log(String(prefixBytes, charset).intern() + purchasesSuccessResponse)
        // runOnUiThread runs the reload immediately when already on the main thread and queues it
        // otherwise, so the dashboard is always reloaded on the main thread.
        runOnUiThread {
            loadDashboard(DashboardLoadSource.PURCHASE_REFRESH)
        }
    }
    //endregion

    //region Search
    private fun onSearchButtonPressed() {
        val messageBytes = byteArrayOf()
        xorInplaceAddDecrypt05(messageBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        Logger.log(String(messageBytes, charset).intern())
        val intent = Intent(this, MBSearchActivity::class.java)
        startActivity(intent)
        SystemUtils.overrideTransition(
            this,
            R.anim.slide_in_enter,
            R.anim.scale_down,
            false
        )
    }
    //endregion

    //region Game WebView
    private fun openGameWebView(token: String){
        // navigationHandler builds the game web-view intent from the token, and gameLauncher
        // starts it, so the RESULT_OK handling in gameLauncher applies when it returns.
        val intent = navigationHandler.toGameWebView(this, token)
        gameLauncher.a(intent, null)
    }
    //endregion

    private fun openLogoutDialog() {
        // The dialog is shown only while the activity can host one and no dialog is registered
        // under ErrorDialogFragment2.ARGUMENT_KEY, so repeated taps open a single dialog.
        if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
            val alertFragmentDialog = supportFragmentManager.findFragmentByTag(ErrorDialogFragment2.ARGUMENT_KEY)
            if (alertFragmentDialog == null) {
                val title = getString(R.string.logout)
                val message = getString(R.string.do_you_want_to_log_out)
                ErrorDialogFragment2(
                    AlertInfo(
                        title,
                        message,
                        resources.getString(
                            R.string.Confirm
                        ),
                        null,
                        resources.getString(
                            R.string.cancel
                        )
                    ),
                    false,
                    object : AlertListener {
                        // Decodes data in place with key; not called from this listener.
                        private fun xorInplaceSubDecrypt06(data: ByteArray, key: ByteArray) {
                            // A state loop drives this routine: each pass mixes the state into a
                            // selector, and the when runs one step. The setup step binds key and
                            // target and starts blockIndex at 0. The block step rewrites four
                            // bytes at a time, the tail steps handle the size % 4 leftover bytes,
                            // and one selector value returns.
                            val input = data
                            lateinit var target: ByteArray
                            var tailOffset = 0
                            var blockIndex = 0
                            var remainder = 0
                            var state = -894652659
                            lateinit var keyBytes: ByteArray
                            while (true) {
                                val high = (state and 0x1000000) * (state or 0x1000000) +
                                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                                val shifted = state ushr 8
                                val merged = shifted + high - (shifted and high)
                                val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                                var nextState = 145880015
                                state = 1298988808
                                var flag = 1
                                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                                    -1970406716 -> {
                                        // This step overwrites one entry of keyBytes, so the key
                                        // array passed in is changed as well.
                                        val length = target.size
                                        val negOffset = 0 - tailOffset
                                        val notNegOffset = negOffset.inv()
                                        val index = (length or negOffset) - (0x23ed3929 and notNegOffset and length) +
                                                ((negOffset or 0x23ed3929) and length)
                                        val current = keyBytes[index]
                                        val lengthForPrevious = target.size
                                        val previous = keyBytes[(lengthForPrevious xor notNegOffset) +
                                                (negOffset or lengthForPrevious) * 2 + 1]
                                        val negCurrent = 0 - current
                                        keyBytes[index] = ((2 * (previous.toInt() and negCurrent.inv()).toByte()).toByte() -
                                                (previous.toInt() xor negCurrent).toByte()).toByte()
                                        state = -34715366
                                        continue
                                    }
                                    -1882653318 -> {
                                        // Reads four target bytes and four key bytes as
                                        // little-endian ints, with blockIndex as the lowest byte
                                        // and fourth as the highest. It combines the two words and
                                        // writes the result back in the same byte order.
                                        val fourth = blockIndex - 1 - (blockIndex or 0xfffffffc.toInt())
                                        val keyByte4 = keyBytes[fourth].toInt()
                                        val keyHigh = (keyByte4 and 0x1000000) * (keyByte4 or 0x1000000) +
                                                (keyByte4 and 0xfeffffff.toInt()) * (keyByte4.inv() and 0x1000000)
                                        val third = blockIndex + 3 + ((-1 - blockIndex) or 0xfffffffd.toInt())
                                        val keyByte3 = keyBytes[third].toInt()
                                        val keyThird = (keyByte3 and 0xff) * ((keyByte3 and 0xff).inv() and 0x10000)
                                        val keyUpper = ((keyThird.inv() or 0x45bca602 or keyHigh) -
                                                ((keyThird and 0x45bca602) or keyHigh)).inv()
                                        val second = IndexArithmetic.combine(
                                            0x29123d34 and blockIndex, blockIndex, 1, 0x29123d35 and blockIndex
                                        )
                                        val keyByte2 = keyBytes[second].toInt()
                                        val keyUpperThree = (keyUpper.inv() and
                                                (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x100)) + keyUpper
                                        val keyWord = keyUpperThree - 1 -
                                                ((keyBytes[blockIndex].toInt() and 0xff).inv() or keyUpperThree)
                                        val dataByte4 = target[fourth].toInt()
                                        val dataHigh = (dataByte4 and 0x1000000) * (dataByte4 or 0x1000000) +
                                                (0xfeffffff.toInt() and dataByte4) * (dataByte4.inv() and 0x1000000)
                                        val dataByte3 = target[third].toInt()
                                        val dataThird = (dataByte3 and 0xff) * ((dataByte3 and 0xff).inv() and 0x10000)
                                        val dataUpper = ((dataHigh or (dataThird.inv() or 0xe56f6087.toInt())) -
                                                ((dataThird and 0xe56f6087.toInt()) or dataHigh)).inv()
                                        val dataByte2 = target[second].toInt()
                                        val dataSecond = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x100)
                                        val dataLow = target[blockIndex].toInt() and 0xff
                                        val dataWord = ((dataSecond + dataUpper - (dataSecond and dataUpper)) and
                                                dataLow.inv()) + dataLow
                                        val keyValue = keyWord.toDouble()
                                        val keyCompare = if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1
                                        val shiftedKey = keyWord shl (keyCompare ushr 31)
                                        val combined = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                                        val decoded = 659933421 - ((combined and 2) or (-1983400303 - combined))
                                        target[blockIndex] = decoded.toByte()
                                        target[second] = (decoded ushr 8).toByte()
                                        target[third] = (decoded ushr 16).toByte()
                                        target[fourth] = (decoded ushr 24).toByte()
                                        // (a xor 4) + (a and 4) * 2 equals a + 4. For example,
                                        // blockIndex 4 gives (4 xor 4) + (4 and 4) * 2 = 0 + 8 =
                                        // 8.
                                        blockIndex = (blockIndex xor 4) + (blockIndex and 4) * 2
                                        val length = target.size
                                        val negRemainder = 0 - target.size % 4
                                        val position = blockIndex.toLong()
                                        // The limit is size + (-(size % 4)), that is size minus
                                        // the remainder. For size 10, remainder 2 and limit 8, the
                                        // blocks start at 0 and 4, and the last two bytes are left
                                        // for the tail steps.
                                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                                        if (more != 0) {
                                            nextState = 196573321
                                        }
                                        if (more != 0) {
                                            state = -826922365
                                            continue
                                        }
                                        state = nextState
                                        continue
                                    }
                                    -625567707 -> return
                                    172635213 -> {
                                        val length = target.size
                                        val negRemainder = 0 - remainder
                                        val value = keyBytes[(length xor negRemainder) + (length and negRemainder) * 2].toDouble()
                                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                                            flag = 0
                                        }
                                        if (flag != 0) {
                                            state = -34715366
                                        } else {
                                            state = 196573321
                                        }
                                        tailOffset = remainder
                                        continue
                                    }
                                    614184219 -> {
                                        val length = target.size
                                        val negOffset = 0 - tailOffset
                                        val offsetSum = OffsetArithmetic.combine(negOffset, -4, 1, length)
                                        val lengthForData = target.size
                                        val dataByte = target[(lengthForData xor negOffset) + (lengthForData and negOffset) * 2]
                                        val lengthForKey = target.size
                                        val offset = 0 - negOffset
                                        val keyByte = keyBytes[(offset.inv() and lengthForKey) * 2 - (lengthForKey xor offset)]
                                        target[SumArithmetic.combine(0, (length and 2) or offsetSum, negOffset * 3, 1)] =
                                            ((keyByte + dataByte).toByte() -
                                                    ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                                        remainder = (0xebda5001.toInt() or tailOffset) + (0x1425affe or tailOffset)
                                        val offsetLong = tailOffset.toLong()
                                        val below = ((if (offsetLong < 2L) -1 else if (offsetLong == 2L) 0 else 1) ushr 31) and 1
                                        if (below != 0) {
                                            state = 196573321
                                        }
                                        if (below == 0) {
                                            continue
                                        }
                                    }
                                    835516413 -> {
                                        val length = data.size
                                        val remainderComplement = 0 - (0 - data.size % 4)
                                        // This value is size minus size % 4. When it is 0 or less,
                                        // as for a size of 3, the block phase is skipped and only
                                        // the tail steps run.
                                        if ((length xor remainderComplement) - (length.inv() and remainderComplement) * 2 <= 0) {
                                            flag = 0
                                        }
                                        if (flag != 0) {
                                            nextState = 196573321
                                        }
                                        if (flag != 0) {
                                            state = -826922365
                                        } else {
                                            state = nextState
                                        }
                                        keyBytes = key
                                        target = input
                                        blockIndex = 0
                                        continue
                                    }
                                    1888416065 -> {
                                        // The remainder decides whether tail bytes exist. With no
                                        // remainder the routine goes on to its end state.
                                        remainder = target.size % 4
                                        val remainderLong = remainder.toLong()
                                        val none = ((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1
                                        if (none != 0) {
                                            state = 196573321
                                        }
                                        if (none == 0) {
                                            continue
                                        }
                                    }
                                    else -> {
                                        state = 196573321
                                        continue
                                    }
                                }
                                state = -518432968
                            }
                        }

                        // First step of logout: the event log is sent and the download view model
                        // is attached and told a logout is in progress. Setting isLogout to true
                        // lets the download-complete handler in observeViewModel continue the
                        // chain.
                        override fun onClickPrimaryButton() {
                            this@MBMainActivity.viewModel.sendEventLog()

                            val downloadViewModel = this@MBMainActivity.getDownloadViewModel()
                            downloadViewModel.attach(this@MBMainActivity)
                            downloadViewModel.setLogoutInProgress(true)
                            this@MBMainActivity.isLogout = true
                        }

                        // The other button, link and dismiss callbacks are empty, so cancelling or
                        // dismissing the dialog changes no state.
                        override fun onClickSecondaryButton() {}

                        override fun onClickExternalLink() {}

                        override fun onClickTertiaryButton() {}

                        override fun onDialogDismiss() {}
                    }
                ).show(supportFragmentManager, ErrorDialogFragment2.ARGUMENT_KEY)
            }
        }
    }

    /**
     * Logs the order id, token and sku, then posts the purchase with this app's package name.
     * onPostPurchaseGoogleSuccess or onPostPurchaseGoogleFailed receives the outcome.
     */
    private fun postPurchaseGoogle(orderID: String, purchaseToken: String, sku: String) {
        val firstPartBytes = byteArrayOf()
        xorInplaceAddDecrypt05(firstPartBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val firstPart = String(firstPartBytes, charset).intern()
        val secondPartBytes = byteArrayOf()
        xorInplaceAddDecrypt05(secondPartBytes, byteArrayOf())
        val secondPart = String(secondPartBytes, charset).intern()
        val thirdPartBytes = byteArrayOf()
        xorInplaceAddDecrypt05(thirdPartBytes, byteArrayOf())
        Logger.log(
            LogTextBuilder.start(firstPart, orderID, secondPart, purchaseToken, String(thirdPartBytes, charset).intern())
                .append(sku).toString()
        )

        AccountApi.postPurchasedSuccessGoogle(
            this, orderID,
            this.applicationContext.packageName, sku, purchaseToken,
            ::onPostPurchaseGoogleSuccess,
            ::onPostPurchaseGoogleFailed
        )
    }

    //region Help Center
    private fun showBottomSheetHandleInsideHelpCenter(){
        // The layout is inflated with a null parent. The dialog is shown before its inner views
        // are looked up, so design_bottom_sheet already exists when BottomSheetBehavior.from is
        // called on it.
        val bottomSheetView = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val bottomSheetDialog = BottomSheetDialog(
            this,
            R.style.BottomSheetDialogHandleInside
        ).apply {
            setContentView(bottomSheetView)
            show()
        }

        bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                // The sheet is forced to STATE_EXPANDED so that every help option is visible
                // without dragging.
                L(BottomSheetBehavior.STATE_EXPANDED)
                K = true
                L = true
            }
        }

        // pre setting ui
        bottomSheetView.findViewById<ImageButton>(R.id.mb_close_imageButton).setOnClickListener {
            // The close button only dismisses the sheet.
            bottomSheetDialog.dismiss()
        }

        val linearLayoutChat = bottomSheetView.findViewById<LinearLayout>(R.id.mb_chat_button)
        linearLayoutChat.setOnClickListener {
            // Each option forwards the tapped view to its own click handler; the sheet stays open
            // unless that handler closes it.
            onChatButtonClicked(it)
        }


        // set button
        val buttonForgetPassword = bottomSheetView.findViewById<Button>(R.id.mb_forget_password_button)
        buttonForgetPassword.setOnClickListener {
            onForgetPasswordButtonClicked(it)
        }

        val buttonCancelPackage = bottomSheetView.findViewById<Button>(R.id.mb_cancel_package_button)
        buttonCancelPackage.setOnClickListener {
            onCancelPackageButtonClicked(it)
        }

        val buttonErrorWatching = bottomSheetView.findViewById<Button>(R.id.mb_error_watching_button)
        buttonErrorWatching.setOnClickListener {
            onErrorWatchingButtonClicked(it)
        }

        val buttonCannotPlay = bottomSheetView.findViewById<Button>(R.id.mb_cannot_play_button)
        buttonCannotPlay.setOnClickListener {
            onCannotPlayButtonClicked(it)
        }

        val buttonBuyPackage = bottomSheetView.findViewById<Button>(R.id.mb_buy_package_button)
        buttonBuyPackage.setOnClickListener {
            onBuyPackageButtonClicked(it)
        }

        val textViewHelpCenter = bottomSheetView.findViewById<TextView>(R.id.mb_help_center_textView)
        textViewHelpCenter.setOnClickListener {
            onHelpCenterButtonClicked(it)
        }

        val textViewHelpCenterEmail = bottomSheetView.findViewById<TextView>(R.id.mb_help_center_email_textView)
        textViewHelpCenterEmail.setOnClickListener {
            onHelpCenterEmailButtonClicked(it)
        }
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters here. Handlers are registered before any request starts, the bottom
        // navigation view is assigned before initBottomNav, the fragments are added before a menu
        // switch can hide them, and the tab row is set up from the same stored nav JSON.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_main)


        // observeViewModel comes first, so results from the update check, point reload and later
        // requests find their handlers in place.
        observeViewModel()

        checkAppUpdate()

        reloadGamePoint()

        initErrorDialog()

        mDrawerLayout = findViewById(R.id.mb_main_drawer_layout)
        mToolbar = findViewById(R.id.mb_main_toolbar)
        // The toolbar gets top padding from the status-bar inset through StatusPaddingTopListener.
        ViewCompatHelper.insetsImpl.setOnApplyWindowInsetsListener(mToolbar, StatusPaddingTopListener())
        mToolbarTitleTextView = findViewById(R.id.mb_main_toolbar_title_text_view)

        mGenreSelectButton = findViewById(R.id.mb_main_toolbar_choose_genre_linear_layout)
        // The genre button starts invisible and becomes visible only on the movie and series
        // screens.
        mGenreSelectButton.setVisibility(View.INVISIBLE)
        val activity = this@MBMainActivity
        mGenreSelectButton.setOnClickListener { view: View -> onGenreSelectClick(activity, view) }
        // The point layout gets its click handler and becomes visible only when gamification is
        // enabled; otherwise it keeps its layout default.
        if (isEnableGamification()) {
            getPointLayout().setOnClickListener {
                gamificationHandler.openGamificationUI(false, this)
            }
            handlePointLayoutVisibility(true)
        }

        mSearchButton = findViewById(R.id.mb_main_toolbar_search_button)
        mSearchButton.setOnClickListener {
            navigationHandler.toSearch(this)
        }

        val downloadButton = getDownloadButton()
        // The download button is shown only when offline download is enabled, and its click opens
        // the product download screen through onDownloadClick.
        ViewVisibilityUtil.setVisible(downloadButton, isEnableOfflineDownload())
        downloadButton.setOnClickListener { view: View -> onDownloadClick(activity, view) }

        val charset = StandardCharsets.UTF_8
        val screenErrorFlagKey = byteArrayOf()
        xorInplace_ADD_Decrypt_05(screenErrorFlagKey, byteArrayOf())
        // The error flag defaults to false when the launch intent lacks it. The four string extras
        // stay null when absent and are later passed to ErrorFragment.newInstance as they are.
        isScreenError =
            intent.getBooleanExtra(String(screenErrorFlagKey, charset).intern(), false)

        val errorActivityKey = byteArrayOf()
        xorInplace_ADD_Decrypt_05(errorActivityKey, byteArrayOf())
        mScreenErrorActivity = intent.getStringExtra(String(errorActivityKey, charset).intern())
        val errorPackageKey = byteArrayOf()
        xorInplace_ADD_Decrypt_05(errorPackageKey, byteArrayOf())
        mScreenErrorPackageAPP = intent.getStringExtra(String(errorPackageKey, charset).intern())
        val errorTitleKey = byteArrayOf()
        xorInplace_ADD_Decrypt_05(errorTitleKey, byteArrayOf())
        mScreenErrorTitle = intent.getStringExtra(String(errorTitleKey, charset).intern())
        val errorMessageKey = byteArrayOf()
        xorInplace_ADD_Decrypt_05(errorMessageKey, byteArrayOf())
        mScreenErrorMessage = intent.getStringExtra(String(errorMessageKey, charset).intern())

        setSupportActionBar(mToolbar)


        // The anonymous toggle keeps isDrawerOpened in step with the drawer and loads the profile
        // every time the drawer opens.
        mDrawerToggle = object : DrawerToggle(
            this, mDrawerLayout, mToolbar,
            R.string.open_drawer_menu, R.string.close_drawer
        ) {
            override fun onDrawerClosed(view: View) {
                supportInvalidateOptionsMenu()
                isDrawerOpened = false
            }

            override fun onDrawerOpened(drawerView: View) {
                supportInvalidateOptionsMenu()
                isDrawerOpened = true

                loadProfile()
            }
        }
        mDrawerToggle.setDrawerIndicatorEnabled(true)
        mDrawerLayout.addDrawerListener(mDrawerToggle)
        // syncState matches the hamburger indicator to the drawer's current state. Without it the
        // icon could show the wrong state after a restore.
        mDrawerToggle.syncState()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(false)


        val tapStateMachineLabel = byteArrayOf()
        xorInplace_ADD_Decrypt_05(tapStateMachineLabel, byteArrayOf())
        // The callback receives an Int. Only 1 has an effect: it scrolls the home fragment to the
        // top.
        mPrivateTapStateMachine = CyclicTimer(this, String(tapStateMachineLabel, charset).intern(), { input ->
            when (input as Int) {
                1 -> {
                    mHomeFragment.scrollToTop()
                }
            }
        })

        mBottomNavigationView = findViewById(R.id.mb_main_nav_view)
        // initBottomNav needs mBottomNavigationView assigned on the line above, because it adds
        // menu items to it.
        initBottomNav()
        ViewCompatHelper.insetsImpl.setOnApplyWindowInsetsListener(mBottomNavigationView, InsetBottomListener())
        mMainContainer = findViewById(R.id.mb_main_container)
        mVersionTextView = findViewById(R.id.mb_main_version_text_view)
        val versionMsgFormat = getString(R.string.version)
        val versionArgument = byteArrayOf()
        xorInplace_ADD_Decrypt_05(versionArgument, byteArrayOf())
        // The version text fills the version resource pattern with a decoded argument.
        mVersionTextView.text = MessageFactory.format(versionMsgFormat, String(versionArgument, charset).intern())

        val liveTvTag = byteArrayOf(-59)
        xorInplace_ADD_Decrypt_05(liveTvTag, byteArrayOf())
        // Live TV, upcoming, movies and series are each added to mb_main_container under their own
        // decoded tag and passed to the same second transaction step, one transaction each.
        mFragmentManager.d().apply {
            e(R.id.mb_main_container, mLiveTVFragment, String(liveTvTag, charset).intern(), 1)
            n(mLiveTVFragment)
            j()
        }

        val upcomingTag = byteArrayOf(-42)
        xorInplace_ADD_Decrypt_05(upcomingTag, byteArrayOf())
        mFragmentManager.d().apply {
            e(R.id.mb_main_container, mUpcomingFragment, String(upcomingTag, charset).intern(), 1)
            n(mUpcomingFragment)
            j()
        }

        val moviesTag = byteArrayOf(-61)
        xorInplace_ADD_Decrypt_05(moviesTag, byteArrayOf())
        mFragmentManager.d().apply {
            e(R.id.mb_main_container, moviesFragment, String(moviesTag, charset).intern(), 1)
            n(moviesFragment)
            j()
        }

        val seriesTag = byteArrayOf(31)
        xorInplace_ADD_Decrypt_05(seriesTag, byteArrayOf())
        mFragmentManager.d().apply {
            e(R.id.mb_main_container, seriesFragment, String(seriesTag, charset).intern(), 1)
            n(seriesFragment)
            j()
        }

        val homeTag = byteArrayOf(114)
        xorInplace_ADD_Decrypt_05(homeTag, byteArrayOf())
        // Home is added last and skips the second step the other fragments go through. That keeps
        // it matched with mActiveFragment's initial value of mHomeFragment.
        mFragmentManager.d().apply {
            e(R.id.mb_main_container, mHomeFragment, String(homeTag, charset).intern(), 1)
            j()
        }

        // The side menu is initialized after the fragments, so a profile result arriving later
        // finds its list and adapter ready.
        initSideMenu()

        FocusEffects.setBlurBGForActivity(this)

        mMenuTab = this.findViewById<TabLayout>(R.id.mb_main_menu_tabLayout)
        // This parse has no fallback. initBottomNav has already replaced unreadable JSON with the
        // default list by this point.
        val navItems = gson.fromJson(
            NavTvItems::class.java, AppSession.getInstanceRef().navItemData
        ) as NavTvItems
        // The tab row appears only when some nav entry equals the decoded tab name, ignoring case.
        if (navItems.nav_items.any {
                val menuTabItem = byteArrayOf()
                xorInplace_ADD_Decrypt_05(menuTabItem, byteArrayOf())
                it.equals(
                    String(menuTabItem, charset).intern(), true
                )
            }) {
            mMenuTab.visibility = View.VISIBLE
            val sportTabItem = byteArrayOf()
            xorInplace_ADD_Decrypt_05(sportTabItem, byteArrayOf())
            // With the sport entry present there are four titles (All, Sport, Series, Movie);
            // without it there are three.
            val titles = if (navItems.nav_items.contains(String(sportTabItem, charset).intern())) {
                arrayListOf(
                    getString(R.string.All),
                    getString(R.string.menu_sport),
                    getString(R.string.series),
                    getString(R.string.movie),
                )
            } else {
                arrayListOf(
                    getString(R.string.All),
                    getString(R.string.series),
                    getString(R.string.movie),
                )
            }
            mMenuTab.addOnTabSelectedListener(TabSelectionListener(titles, this, navItems))
            // When the tab row has not been laid out yet, TabInitListener adds the tabs once
            // layout happens; otherwise they are added here at once.
            if (!mMenuTab.isLaidOut || mMenuTab.isLayoutRequested) {
                mMenuTab.addOnLayoutChangeListener(TabInitListener(titles, this))
            } else {
                titles.forEachIndexed { _, item ->
                    mMenuTab.newTab()
                    // Only the first tab added is selected, because tabCount is 0 just for that
                    // call.
                    mMenuTab.addTab(mMenuTab.newTab().apply { text = item }, mMenuTab.tabCount == 0)
                }
            }

        } else {
            mMenuTab.visibility = View.GONE
            // The error screen is checked only on this branch, and the flag is cleared right
            // after, so a later call would not show it again.
            checkScreenError()
            isScreenError = false
        }

        // Launched in the lifecycle scope, so it is cancelled with the activity. An intent flag
        // opens the download screen directly.
        lifecycleScope.launch {
            val productDownloadKey = byteArrayOf()
            xorInplace_SUB_Decrypt_04(productDownloadKey, byteArrayOf())
            val openProductDownload =
                intent.getBooleanExtra(String(productDownloadKey, StandardCharsets.UTF_8).intern(), false)
            if (openProductDownload) {
                navigationHandler.toProductDownload(this@MBMainActivity)
            } else {
                // Without the flag, the license check runs only when offline download is enabled
                // and its service is not running. A deactivated license also opens the download
                // screen.
                if (AppConstants.isOfflineDownloadEnabled() && !OfflineDownloadServiceUtil.isServiceRunning(this@MBMainActivity)) {
                    val isDeactivateOfflineDownloadLicense =
                        getDownloadViewModel().repository.dataSource.checkDeactivateOfflineDownloadLicense()
                    if (isDeactivateOfflineDownloadLicense)
                        navigationHandler.toProductDownload(this@MBMainActivity)
                }
            }
        }
    }

    /**
     * Pending purchases are only logged; nothing is posted until a success arrives.
     */
    override fun onGMSPurchasePending(purchase: l3e?) {
        val pendingLogBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(pendingLogBytes, byteArrayOf())
        Logger.log(String(pendingLogBytes, StandardCharsets.UTF_8).intern() + purchase)
    }

    /**
     * Posts a successful purchase only when purchase.a(), purchase.c() and the first element of
     * purchase.d() are all non-null. They are passed as order id, token and sku, and any null
     * leads to a log line and onGMSPurchaseFailed.
     */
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
            // purchase cannot be null here, because orderId was read through it and is non-null.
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

    /**
     * On every resume: reload the profile if the drawer is open, then update the purchase
     * timestamp. A pending deep link is handled and returns early, skipping the adapter refresh,
     * device checks and notification prompt. Otherwise a flagged purchase screen or the
     * sub-profile picker may open.
     */
    override fun onResume() {
        super.onResume()

        if (isDrawerOpened) {
            loadProfile()
        }

        // restorePurchase runs before the deep-link check, so even a resume that returns early
        // updates the purchase timestamp.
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

        // The root-check thread and the DRM dialog run on the first resume only, because the flag
        // is cleared first.
        if (isRootedResume) {
            isRootedResume = false

            val checkRootThread = Thread(RootCheckRunnable(this, 1))
            checkRootThread.start()

            // When the device's MediaDrm does not support the scheme in DrmScheme.WIDEVINE_UUID,
            // or the query throws, an alert with a single OK button explains that DRM is
            // unsupported.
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
        // The prompt is shown once per install. The asked flag is saved before the dialog appears,
        // so leaving the app mid-dialog does not bring it back.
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
            // Touching outside does not close the dialog; the user has to pick No or OK.
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        }
    }

    /**
     * Each side-menu position maps to one destination; a position that matches no SideMenuItem
     * does nothing. Most entries log before starting their screen with a slide-in, scale-down
     * transition.
     */
    override fun onSideMenuItemSelected(position: Int) {
        val selectedLogBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(selectedLogBytes, byteArrayOf())
        Logger.log(MessageFormatter2.format(position, String(selectedLogBytes, StandardCharsets.UTF_8).intern()))

        when (position) {
            // The branches are checked in order, so if two SideMenuItem positions were equal, only
            // the first would run.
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

    /**
     * Asks the app component for update info and hands the result to AppUpdateInfoCallback through
     * AppUpdateSuccessListener; nothing here waits for it.
     */
    private fun checkAppUpdate() {
        val updateInfoTask = LanguageHelper.getAppComponent(this).requestAppUpdateInfo()
        updateInfoTask.addListener(AppUpdateSuccessListener(AppUpdateInfoCallback(this, 0)))
    }
    
    /**
     * Gets a one-time token only for a logged-in user; otherwise the login dialog opens. The token
     * handler in observeViewModel then opens the matching web view.
     */
    private fun getOneTimeToken() {
        if (AppConstants.isLoggedIn()) {
            viewModel.getOnetimeToken()
        } else {
            showLoginDialog()
        }
    }
    /**
     * Evaluated on the first isEnableGamification() call. Feature-flag changes after that are not
     * seen by this activity instance.
     */
    private val isEnableGamificationDelegate = lazy {
        isGamificationFeatureEnabled()
    }

    /**
     * Handles the one deferred deep-link mode held by DeepLinkHandler. Most branches clear the
     * pending link themselves, and the final clearPending covers the rest, so a link is handled at
     * most once.
     */
    private fun handleDeferredDeepLink() {
        Logger.i(String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        when (val deeplinkMode = DeepLinkHandler.getDeferredDeepLinkMode()) {

            is DeepLinkMode.DeeplinkMode -> handleDeeplinkSport(deeplinkMode)

            is DeepLinkMode.Item -> {
                // After opening movie details, handleDeferredDeepLinkDelayed runs on the main
                // looper 300 ms later.
                navigationHandler.toMovieDetail(this, deeplinkMode.id)
                DeepLinkHandler.clearPending()
                runOnUiThread {
                    Handler(Looper.getMainLooper()).postDelayed({
                        handleDeferredDeepLinkDelayed(this)
                    }, 300)
                }
            }

            is DeepLinkMode.Tagged -> {
                navigationHandler.toProductTag(this, deeplinkMode.tag, deeplinkMode.tag)
            }

            is DeepLinkMode.Onboarding -> {
                DeepLinkHandler.clearPending()
                gotoBuyPackage()
            }

            is DeepLinkMode.Detail -> {
                DeepLinkHandler.clearPending()
                navigationHandler.toDownloadDetail(this, deeplinkMode.id)
            }

            is DeepLinkMode.Favorites -> {
                DeepLinkHandler.clearPending()
                // Searches the stored nav items for the decoded entry, ignoring case, and selects
                // that menu item using id = position + 1. When nothing matches, selectedIndex
                // stays -1 and id 0 is looked up.
                var position = 0
                var selectedIndex = -1
                val navItemLiveData =
                    gson.fromJson(NavTvItems::class.java, AppSession.getInstanceRef().navItemData)
                val navItems = navItemLiveData.nav_items
                if (navItems != null) {
                    for (item in navItems) {
                        if (item.equals(
                                String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                                ignoreCase = true
                            )
                        ) {
                            selectedIndex = position
                            break
                        }
                        position++
                    }
                    mBottomNavigationView.setSelectedItemId(mBottomNavigationView.menu.findItem(selectedIndex + 1).itemId)
                }
            }

            is DeepLinkMode.Login -> {
                DeepLinkHandler.clearPending()
                // Same position search as the Favorites branch, with its own decoded entry name.
                var position = 0
                var selectedIndex = -1
                val navItemLiveData =
                    gson.fromJson(NavTvItems::class.java, AppSession.getInstanceRef().navItemData)
                val navItems = navItemLiveData.nav_items
                if (navItems != null) {
                    for (item in navItems) {
                        if (item.equals(
                                String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                                ignoreCase = true
                            )
                        ) {
                            selectedIndex = position
                            break
                        }
                        position++
                    }
                    mBottomNavigationView.setSelectedItemId(mBottomNavigationView.menu.findItem(selectedIndex + 1).itemId)
                }
            }

            is DeepLinkMode.Browse -> {
                DeepLinkHandler.clearPending()
                handleDeeplinkProfile(deeplinkMode)
            }

            is DeepLinkMode.Splash -> {
                DeepLinkHandler.clearPending()
                // Opens the movie screen with id 0, which the tap timer receives instead of a real
                // menu id.
                handleOnClickMovieMenu(0)
            }

            is DeepLinkMode.Help -> {
                DeepLinkHandler.clearPending()
                // Opens the series screen with id 0 in the same way.
                handleOnClickSeriesMenu(0)
            }

            is DeepLinkMode.Profile -> {
                DeepLinkHandler.clearPending()
                // Requests a one-time token; with isDownloadDeviceManage not true, the result
                // opens the game web view.
                getOneTimeToken()
            }

            is DeepLinkMode.Home -> {
                DeepLinkHandler.clearPending()
                // The flag is set before the request, so the token result opens the manage-device
                // download page instead of the game.
                isDownloadDeviceManage = true
                handleDeviceDownloadDeeplink()
            }

            is DeepLinkMode.Settings2 -> {
                DeepLinkHandler.clearPending()
                navigationHandler.toProductDownload(this)
            }

            is DeepLinkMode.Search -> {
                DeepLinkHandler.clearPending()
                showBottomSheetHandleInsideHelpCenter()
            }

            else -> {}
        }
        // Clears the pending link for every mode, including the sport and tagged branches that do
        // not clear it themselves.
        DeepLinkHandler.clearPending()
    }

    /**
     * The point badge is VISIBLE only when gamification is enabled and isShow is true. Every other
     * combination sets it to GONE.
     */
    private fun handlePointLayoutVisibility(isShow: Boolean) {
        val isAllowUserToAccess = isEnableGamification()
        val pointLayout = getPointLayout()
        when (isAllowUserToAccess) {
            true -> when (isShow) {
                true -> { pointLayout.visibility = View.VISIBLE }
                false -> { pointLayout.visibility = View.GONE }
            }

            false -> { pointLayout.visibility = View.GONE }
        }
    }

    /**
     * Installs the error-dialog listener. Dismissal does nothing, and a sport play request asks
     * the view model for that match's live stream.
     */
    private fun initErrorDialog() {
        setErrorListener(object : ErrorDialogFragment.Listener {
            // In-place byte decoding routine with flattened control flow.
            private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
                // Same kind of state loop as the logout listener's routine: a setup step binds key
                // and target, a block step rewrites the bytes four at a time, tail steps handle
                // the size % 4 leftover bytes, and one selector value returns.
                val source = data
                var target: ByteArray? = null
                var tailCount = 0
                var blockIndex = 0
                var remaining = 0
                var state = 1516727821
                var keyBytes: ByteArray? = null
                while (true) {
                    val stateMix = (state and 0x1000000) * (state or 0x1000000) +
                            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val stateHigh = state ushr 8
                    val stateMasked = MaskMath.combine(
                        0x26cc2060 and stateMix.inv() and stateHigh,
                        stateHigh,
                        stateMix,
                        (stateMix or 0x26cc2060) and stateHigh
                    )
                    val stateKey = (stateMasked xor 0x264c5215) + (stateMasked and 0x264c5215) * 2
                    state = -365117735
                    var flag = 1
                    when ((stateKey.inv() + (stateKey or 1) * 2) xor 0x3962f1ef) {
                        -1896910703 -> {
                            val len = target!!.size
                            val negTail = 0 - tailCount
                            val pos = (len xor negTail) + (len and negTail) * 2
                            val low = keyBytes!![pos]
                            val len2 = target.size
                            val tail = 0 - negTail
                            val spread = tail or len2
                            val high = keyBytes[OffsetMath.combine(tail, 2, spread, len2 xor tail xor spread)]
                            // The key array is written in place here, so the caller's key bytes
                            // change during decoding.
                            keyBytes[pos] = ((2 * (high.toInt() or low.toInt()).toByte()).toByte() -
                                    (high.toInt() xor low.toInt()).toByte()).toByte()
                            state = -746753280
                            continue
                        }

                        -1725904394 -> {
                            remaining = target!!.size % 4
                            val wide = remaining.toLong()
                            if (((if (wide < 1L) -1 else if (wide == 1L) 0 else 1) ushr 31 and 1) != 0) {
                                state = -458924450
                                continue
                            }
                        }

                        -1399959314 -> {
                            val top = MaskMath.combine(
                                0xb82b9fa4.toInt() and blockIndex,
                                blockIndex,
                                3,
                                0xb82b9fa7.toInt() and blockIndex
                            )
                            val keyTop = keyBytes!![top].toInt()
                            val keyTopMix = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                                    (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                            val prev = blockIndex - 1
                            val second = prev - (blockIndex or 0xfffffffd.toInt())
                            val keySecond = keyBytes[second].toInt()
                            val keySecondMix = (keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x10000)
                            val keyUpper = OrMath.combine(keySecondMix, keyTopMix, 1, (-1 - keySecondMix) or (-1 - keyTopMix))
                            val third = prev - (blockIndex or 0xfffffffe.toInt())
                            val keyThird = keyBytes[third].toInt()
                            val keyThirdMix = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x100)
                            val keyUpperMix = keyThirdMix - 1 - (keyUpper.inv() or keyThirdMix)
                            val keyLow = keyBytes[blockIndex].toInt() and 0xff
                            val keyWord = OrMath.combine(keyUpperMix, keyLow, 1, (-1 - keyUpperMix) or (-1 - keyLow))
                            val dataTop = target!![top].toInt()
                            val dataTopMix = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                                    (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                            val dataSecond = target[second].toInt()
                            val dataUpper = (((dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x10000)) and dataTopMix.inv()) + dataTopMix
                            val dataThird = target[third].toInt()
                            val dataThirdMix = (dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x100)
                            val dataUpperMix = ((dataThirdMix.inv() or 0x3652d953 or dataUpper) -
                                    ((dataThirdMix and 0x3652d953) or dataUpper)).inv()
                            val dataLow = target[blockIndex].toInt() and 0xff
                            val dataWord = ((dataUpperMix.inv() or 0x557285b4 or dataLow) -
                                    ((dataUpperMix and 0x557285b4) or dataLow)).inv()
                            val keyWordValue = keyWord.toDouble()
                            val shiftedKey = keyWord shl
                                    ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                            val keyAdjust = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                            val word = keyAdjust + dataWord - (keyAdjust and dataWord) * 2
                            target[blockIndex] = word.toByte()
                            target[third] = (word ushr 8).toByte()
                            target[second] = (word ushr 16).toByte()
                            target[top] = (word ushr 24).toByte()
                            // blockIndex advances by 4: (a xor 4) + (a and 4) * 2 equals a + 4,
                            // for example 0 → 4 → 8.
                            blockIndex = (blockIndex xor 4) + (blockIndex and 4) * 2
                            val len = target.size
                            val negRemainder = 0 - target.size % 4
                            val wideIndex = blockIndex.toLong()
                            val limit = SumMath.combine(
                                0,
                                (len and 2) or AndMath.combine(negRemainder, -4, 1, len),
                                negRemainder * 3,
                                1
                            ).toLong()
                            val below = ((if (wideIndex < limit) -1 else if (wideIndex == limit) 0 else 1) ushr 31) and 1
                            state = if (below != 0) -1605440657 else -365117735
                            if (below != 0) {
                                continue
                            }
                            state = -169475207
                            continue
                        }

                        -1135475043 -> return

                        180635757 -> {
                            val len = data.size
                            val negRemainder = 0 - data.size % 4
                            if ((len xor negRemainder.inv()) + (len or negRemainder) * 2 + 1 <= 0) {
                                flag = 0
                            }
                            state = if (flag != 0) -1605440657 else -365117735
                            if (flag == 0) {
                                state = -169475207
                            }
                            keyBytes = key
                            target = source
                            blockIndex = 0
                            continue
                        }

                        511524454 -> {
                            val len = target!!.size
                            val negTail = 0 - tailCount
                            val tail = 0 - negTail
                            val len1 = target.size
                            val dataByte = target[(len1 or negTail) * 2 - (len1 xor negTail)]
                            val len2 = target.size
                            val keyByte = keyBytes!![(negTail xor len2) + (len2 and negTail) * 2]
                            target[(len xor tail) - (len.inv() and tail) * 2] =
                                ((keyByte - dataByte).toByte() +
                                        ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                            remaining = StepMath.combine(tailCount, 3, tailCount.inv() * 2, 1)
                            val wide = tailCount.toLong()
                            if (((if (wide < 2L) -1 else if (wide == 2L) 0 else 1) ushr 31 and 1) != 0) {
                                state = -458924450
                                continue
                            }
                        }

                        961838909 -> {
                            val len = target!!.size
                            val negRemaining = 0 - remaining
                            val keyValue = keyBytes!![(len or negRemaining) - (0x9dab291 and negRemaining.inv() and len) +
                                    ((negRemaining or 0x9dab291) and len)].toDouble()
                            if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                                flag = 0
                            }
                            if (flag == 0) {
                                state = 1093626513
                            }
                            if (flag != 0) {
                                state = -746753280
                            }
                            tailCount = remaining
                            continue
                        }

                        else -> {}
                    }
                    state = -365117735
                }
            }

            override fun onErrorDialogDismiss() {}

            // The stream request's result arrives at the streamResult handler, which opens the
            // player on success.
            override fun onPlaySport(id: Int) {
                getViewModel().getLiveStream(id)
            }
        })
    }

    /**
     * Reloads the profile for the side menu by delegating to loadProfile on the given activity.
     */
    private fun reloadProfileOnSideMenu(activity: MBMainActivity) {
        activity.loadProfile()
    }

    /**
     * Returns the lazily computed feature-flag value, so every check in this activity sees the
     * same answer.
     */
    private fun isEnableGamification(): Boolean {
        return isEnableGamificationDelegate.value
    }

    private fun isGamificationFeatureEnabled(): Boolean {
        return FeatureFlags.isFeatureEnabled(FeatureKey.GAMIFICATION)
    }

    /**
     * Reads the decoded environment variable, splits it on the decoded separator, and returns true
     * as soon as one directory holds a file with the decoded name. A missing variable or no hit
     * returns false.
     */
    private fun isRootAvailable(): Boolean {

        val envValue = System.getenv(
            String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )

        val directories =
            envValue?.split(
                String(byteArrayOf(-86).also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            )?.toTypedArray()

        if (directories != null) {
            for (directory in directories) {
                val candidate = File(
                    directory,
                    String(byteArrayOf(99, 59).also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
                if (candidate.exists()) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * MediaDrm.isCryptoSchemeSupported answers whether the device supports the scheme UUID; any
     * exception counts as unsupported.
     */
    private fun isWideVineDRMAvailable(): Boolean {
        return try {
            MediaDrm.isCryptoSchemeSupported(DrmScheme.WIDEVINE_UUID)
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * The result reaches the profileData handler, which shows the spinner on Empty and rebuilds
     * the side menu on Success.
     */
    private fun loadProfile() {
        getViewModel().getProfile()
    }

    /**
     * Hands the player model to the player activity's static start method; the stream handler
     * calls it on success.
     */
    private fun navigateToMonomaxPlayer(playerModel: PlayerModel) {
        MBMonomaxPlayerActivity.startPlayer(this, playerModel)
    }

    /**
     * Clears the double-back flag on the given activity; the next back press on home shows the
     * toast again.
     */
    private fun clearExitFlag(activity: MBMainActivity) {
        activity.isAllowExit = false
    }

    /**
     * These small forwarders each pass a click on to the activity method named after it, ignoring
     * the view argument.
     */
    private fun onCreateGenreClick(activity: MBMainActivity, v: View?) {
        activity.onGenreSelectButtonPressed()
    }

    private fun onCreateOneTimeTokenClick(activity: MBMainActivity, v: View?) {
        activity.getOneTimeToken()
    }

    private fun onCreateSearchClick(activity: MBMainActivity, v: View?) {
        activity.onSearchButtonPressed()
    }

    private fun onCreateDownloadClick(activity: MBMainActivity, v: View?) {
        activity.navigationHandler.toProductDownload(activity)
    }

    /**
     * Shows a short toast confirming the purchase.
     */
    private fun onPostPurchaseSuccessToast(activity: MBMainActivity) {
        Toast.makeText(activity, AppStrings.purchase_success, Toast.LENGTH_SHORT).show()
    }

    /**
     * The root check runs on the calling thread. Only the dialog is posted with runOnUiThread,
     * because dialogs must be shown on the main thread.
     */
    private fun showRootDialogIfNeeded(activity: MBMainActivity) {
        val isRooted = activity.isRootGiven()

        activity.runOnUiThread {
            if (isRooted) {
                AlertDialog.Builder(activity).apply {
                    c(AppStrings.rooted)
                    // The OK button's handler is an empty method, so pressing it just closes the
                    // dialog.
                    setPositiveButton(AppStrings.OK) { dialog, which -> onRootDialogDismiss(dialog, which) }
                    create()?.run { show() }
                }
            }
        }
    }

    private fun onRootDialogDismiss(dialog: DialogInterface, which: Int) {}

    private fun onRootDialogCancel(dialog: DialogInterface, which: Int) {}

    private fun onRootDialogAction(dialog: DialogInterface, which: Int) {}

    /**
     * Forwards to askNotificationPermission, so this path also requests only when no rationale is
     * expected.
     */
    private fun onRootDialogAskNotification(
        activity: MBMainActivity, dialog: DialogInterface, which: Int
    ) {
        activity.askNotificationPermission()
    }


    // Every string is stored encrypted and decoded in place right before use.
    private fun openEMail() {
        // Builds a send intent with one recipient and one string extra. Its selector is a second
        // intent whose data URI is a decoded prefix, two URI-encoded values and a decoded
        // separator, and a chooser with a decoded title is started.
        val charset: Charset = StandardCharsets.UTF_8
        val recipients: Array<String?> = arrayOfNulls(1)
        val selectorActionBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(selectorActionBytes, byteArrayOf())
        val intent: Intent = Intent(String(selectorActionBytes, charset).intern())
        val firstValueBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(firstValueBytes, byteArrayOf())
        val firstValue = Uri.encode(String(firstValueBytes, charset).intern())
        val secondValueBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(secondValueBytes, byteArrayOf())
        val secondValue = Uri.encode(String(secondValueBytes, charset).intern())
        val uriPrefixBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(uriPrefixBytes, byteArrayOf())
        val uriPrefix = String(uriPrefixBytes, charset).intern()
        val separatorBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(separatorBytes, byteArrayOf())
        val uri = Uri.parse(uriPrefix + firstValue + String(separatorBytes, charset).intern() + secondValue)

        intent.data = uri
        val sendActionBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(sendActionBytes, byteArrayOf())
        val sendIntent = Intent(String(sendActionBytes, charset).intern())
        val recipientsKeyBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(recipientsKeyBytes, byteArrayOf())
        val recipientsKey = String(recipientsKeyBytes, charset).intern()
        val recipientBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(recipientBytes, byteArrayOf())
        recipients[0] = String(recipientBytes, charset).intern()
        sendIntent.putExtra(recipientsKey, recipients)
        val extraKeyBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(extraKeyBytes, byteArrayOf())
        val extraKey = String(extraKeyBytes, charset).intern()
        val extraValueBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(extraValueBytes, byteArrayOf())
        sendIntent.putExtra(extraKey, String(extraValueBytes, charset).intern())
        // With a selector set, the system uses the selector intent to pick matching apps but
        // delivers sendIntent with its extras.
        sendIntent.selector = intent
        val titleBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(titleBytes, byteArrayOf())
        val title: String = String(titleBytes, charset).intern()
        startActivity(Intent.createChooser(sendIntent, title))
    }

    /**
     * Starts a view-type intent for a decoded URI. If starting it throws, for example because no
     * app handles it, a second decoded action and URI are tried without their own catch.
     */
    private fun openMassageFaceBook() {
        try {
            val charset: Charset = StandardCharsets.UTF_8
            val actionBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(actionBytes, byteArrayOf())
            val action = String(actionBytes, charset).intern()
            val uriBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(uriBytes, byteArrayOf())
            val uri = Uri.parse(String(uriBytes, charset).intern())
            startActivity(Intent(action, uri))
        } catch (e: Exception) {
            // Fallback target when the first one cannot be opened
            val charset: Charset = StandardCharsets.UTF_8
            val actionBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(actionBytes, byteArrayOf())
            val action = String(actionBytes, charset).intern()
            val uriBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(uriBytes, byteArrayOf())
            val uri = Uri.parse(String(uriBytes, charset).intern())
            startActivity(Intent(action, uri))
        }
    }

    /**
     * Logs one of two decoded messages depending on whether the permission was granted; nothing
     * else changes.
     */
    private fun onRequestPermissionResult(isPermissionGranted: Boolean) {
        val charset: Charset = StandardCharsets.UTF_8
        if ( isPermissionGranted ) {
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
            Logger.log(String(messageBytes, charset).intern())
        } else {
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
            Logger.log(String(messageBytes, charset).intern())
        }
    }

    /**
     * Returns early with a log line when Play services are unavailable or no user is logged in.
     * Otherwise it stamps mLastRestorePurchaseDate with the current time when
     * shouldRestorePurchase allows it.
     */
    private fun restorePurchase() {
        val charset: Charset = StandardCharsets.UTF_8

        if ( !DateFormatHelper.isGooglePlayServicesAvailable(this) ) {
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
            Logger.log(String(messageBytes, charset).intern())
            return
        }

        if ( !AppSession.instanceRef.isLogIn() ) {
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
            Logger.log(String(messageBytes, charset).intern())
            return
        }

        val startMessageBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(startMessageBytes, byteArrayOf())
        Logger.log(String(startMessageBytes, charset).intern())

        if ( shouldRestorePurchase() ) {
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
            Logger.log(String(messageBytes, charset).intern())

            mLastRestorePurchaseDate = Date()
        } else {
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
            Logger.log(String(messageBytes, charset).intern())
        }

    }

    /**
     * Exposes the current product type; the return type is nullable, but the field it reads is
     * never null.
     */
    fun getMProductType():String?{
        return mProductType
    }

    /**
     * Allows a new stamp once restorePurchaseIntervalMS has passed. For example, a stamp at
     * 1,000,000 ms checked at 1,200,000 gives 200,000 < 300,000 and returns false; at 1,300,000 it
     * returns true.
     */
    private fun shouldRestorePurchase(): Boolean {
        if (mLastRestorePurchaseDate == null) {
            Logger.log(LogConfig.TAG, String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            return true
        }
        return ((Date().time - mLastRestorePurchaseDate!!.time) >= restorePurchaseIntervalMS).also {
            Logger.log(LogConfig.TAG, String(byteArrayOf().also { bytes -> decryptInPlace(bytes, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + it)
        }
    }

    /**
     * If the selected menu id differs from IdRes.navigation_home, the first back press selects
     * that id and returns. Otherwise a second press within 3000 ms exits. For example, presses at
     * 0 and 2000 ms exit, while a press at 3500 ms finds the flag cleared and shows the toast
     * again.
     */
    override fun onBackPressed() {
        if (mBottomNavigationView.selectedItemId != IdRes.navigation_home){
            mBottomNavigationView.setSelectedItemId(IdRes.navigation_home)
            return
        }
        if (isAllowExit)
            super.onBackPressed()
        else {
            Toast.makeText(this@MBMainActivity, StringResourceIds.please_back_again_to_exit, Toast.LENGTH_SHORT).show()
            isAllowExit = true

            // The delayed post clears the flag after 3000 ms, even if the activity has moved on by
            // then.
            Handler(Looper.getMainLooper()).postDelayed({
                isAllowExit = false
            }, 3000)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The drawer toggle gets the new configuration so its indicator stays correct after
        // rotation or resizing.
        mDrawerToggle.onConfigurationChanged(newConfig)
    }
    /**
     * Click handlers for the help-center sheet. The first dismisses the dialog, the second opens
     * messaging, and the ones after pass a decoded target to AppNavigator.navigate.
     */
    private fun showBottomSheetHandleInsideHelpCenterLambda1(
        bottomSheetDialog: com.google.android.material.bottomsheet.b,
        v: View,
    ){
        bottomSheetDialog.dismiss()
    }
    private fun showBottomSheetHandleInsideHelpCenterLambda2(
        activity: MBMainActivity,
        v: View,
    ){
        activity.openMassageFaceBook()
    }
    private fun showBottomSheetHandleInsideHelpCenterLambda3(
        activity: MBMainActivity,
        v: View,
    ){
        AppNavigator.navigate(
            activity.navigationHandler,
            activity,
            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
    }
    private fun showBottomSheetHandleInsideHelpCenterLambda4(
        activity: MBMainActivity,
        v: View,
    ){
        AppNavigator.navigate(
            activity.navigationHandler,
            activity,
            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
    }
    private fun showBottomSheetHandleInsideHelpCenterLambda5(
        activity: MBMainActivity,
        v: View,
    ){
        AppNavigator.navigate(
            activity.navigationHandler,
            activity,
            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
    }
    private fun showBottomSheetHandleInsideHelpCenterLambda6(
        activity: MBMainActivity,
        v: View,
    ){
        AppNavigator.navigate(
            activity.navigationHandler,
            activity,
            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
    }
    private fun showBottomSheetHandleInsideHelpCenterLambda7(
        activity: MBMainActivity,
        v: View,
    ){
        AppNavigator.navigate(
            activity.navigationHandler,
            activity,
            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
    }
    private fun showBottomSheetHandleInsideHelpCenterLambda8(
        activity: MBMainActivity,
        v: View,
    ){
        AppNavigator.navigate(
            activity.navigationHandler,
            activity,
            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
    }
    private fun showBottomSheetHandleInsideHelpCenterLambda9(
        activity: MBMainActivity,
        v: View,
    ){
        // Email handler for the help center; it delegates to openEMail.
        activity.openEMail()
    }
    /**
     * User cancellation is only logged; no purchase is posted.
     */
    override fun onGMSPurchaseUserCanceled() {
        Logger.logMessage(String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
    }

    /**
     * Called directly by onGMSPurchaseSuccess when a required field is null, as well as through
     * the listener; it only logs.
     */
    override fun onGMSPurchaseFailed() {
        Logger.logMessage(String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
    }
    /**
     * Returns the point-icon skeleton view by id; the lookup throws if the view is not in the
     * current layout.
     */
    private fun skeletonLoadingPointIconLayoutDelegateLambda0(
        activity: MBMainActivity
    ):SkeletonLayout{
        return activity.findViewById(IdRes.mb_main_toolbar_point_icon_skeleton)
    }
    private fun skeletonLoadingPointValueLayoutDelegateLambda0(
        activity: MBMainActivity
    ):SkeletonLayout{
        return activity.findViewById(IdRes.mb_main_toolbar_point_value_skeleton)
    }

    // Decodes an encrypted string payload in place, mixing it with the key bytes in 4-byte blocks
    // and then handling the leftover tail bytes; the key array is modified as well.
    private fun decryptInPlace(data: ByteArray, key: ByteArray) {
        // A state loop works through data: a setup step binds key and target, a block step
        // rewrites bytes four at a time while offset is below size - size % 4, and tail steps
        // handle the rest. The key array is also changed in place.
        val source = data
        var target: ByteArray? = null
        var remainder = 0
        var tailIndex = 0
        var offset = 0
        var state = -1003175592
        var keyBytes: ByteArray? = null
        loop@ while (true) {
            val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val stateShifted = state ushr 8
            val stateMixed = ((stateShifted.inv() or 0xbeb383ec.toInt() or stateHigh) -
                ((stateShifted and 0xbeb383ec.toInt()) or stateHigh)).inv()
            val stateNext = -1171264002 - ((stateMixed and 2) or (-130029571 - stateMixed))
            state = -1216566512
            when (0xbdd888e4.toInt() xor (stateNext.inv() + (stateNext or 1) * 2)) {
                -1922532006 -> {
                    val length = target!!.size
                    val negRemainder = 0 - remainder
                    val probe = keyBytes!![BitBlend.blend(0, (length and 2) or BitFold.fold(negRemainder, -4, 1, length), negRemainder * 3, 1)].toDouble()
                    state = if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                        935800592
                    } else {
                        -1671996003
                    }
                    tailIndex = remainder
                    continue@loop
                }
                -1486048729 -> {
                    val length = data.size
                    val tail = 0 - (0 - data.size % 4)
                    // (length and ~tail) - (~length and tail) equals length - tail. For length 10
                    // and tail 2 that is 8 > 0, so the block phase runs; for length 3 it is 0 and
                    // the block phase is skipped.
                    val hasBlocks = if ((length and tail.inv()) - (length.inv() and tail) <= 0) 0 else 1
                    state = if (hasBlocks != 0) -1515449616 else 935800592
                    if (hasBlocks == 0) {
                        state = -10521562
                    }
                    keyBytes = key
                    target = source
                    offset = 0
                    continue@loop
                }
                -497756741 -> {
                    val length = target!!.size
                    val negIndex = 0 - tailIndex
                    val keyIndex = (length or negIndex) * 2 - (length xor negIndex)
                    val current = keyBytes!![keyIndex]
                    val length1 = target!!.size
                    val other = keyBytes!![(negIndex or length1) - (0x45569591 and negIndex.inv() and length1) + ((negIndex or 0x45569591) and length1)]
                    keyBytes!![keyIndex] = (((other.toInt() xor current.toInt().inv()).toByte() +
                        (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                }
                256719606 -> {
                    // The four indices address the current block from offset up to offset + 3.
                    // Both key and data bytes are combined into ints with the byte at offset as
                    // the lowest byte.
                    val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                    val keyByte3 = keyBytes!![index3].toInt()
                    val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                        (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                    val index2 = offset + 2 - (offset and 2)
                    val keyByte2 = keyBytes!![index2].toInt()
                    val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                    val keyUpper = BitMerge.merge(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                    val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                    val keyByte1 = keyBytes!![index1].toInt()
                    val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                    val keyWordPart = keyLow - 1 - (keyUpper.inv() or keyLow)
                    val keyByte0 = keyBytes!![offset].toInt() and 0xff
                    val keyWord = ((keyByte0 or (keyWordPart.inv() or 0xd2faa664.toInt())) -
                        ((keyWordPart and 0xd2faa664.toInt()) or keyByte0)).inv()
                    val dataByte3 = target!![index3].toInt()
                    val dataByte2 = target!![index2].toInt()
                    val dataMid = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                    val dataByte1 = target!![index1].toInt()
                    val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                    val dataByte0 = target!![offset].toInt() and 0xff
                    val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                        (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                    val keyWordDouble = keyWord.toDouble()
                    val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                    val dataStep1 = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                    val dataStep2 = (dataStep1 xor dataMid.inv()) + (dataStep1 or dataMid) * 2 + 1
                    val dataStep3 = (dataStep2 xor dataByte0) + (dataStep2 and dataByte0) * 2
                    val dataWord = (dataStep3 or dataLow) - (0x8249843b.toInt() and dataLow.inv() and dataStep3) +
                        ((dataLow or 0x8249843b.toInt()) and dataStep3)
                    val result = BitSum.sum(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                    target!![offset] = result.toByte()
                    target!![index1] = (result ushr 8).toByte()
                    target!![index2] = (result ushr 16).toByte()
                    target!![index3] = (result ushr 24).toByte()
                    // (offset xor 4) + (offset and 4) * 2 equals offset + 4, so offset runs 0, 4,
                    // 8 until it reaches size - size % 4.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = target!!.size
                    val negTail = 0 - target!!.size % 4
                    val offsetLong = offset.toLong()
                    val blockEnd = ((length or negTail) * 2 - (length xor negTail)).toLong()
                    val hasMore = ((if (offsetLong < blockEnd) -1 else if (offsetLong == blockEnd) 0 else 1) ushr 31) and 1
                    state = if (hasMore != 0) -1515449616 else 935800592
                    if (hasMore != 0) {
                        continue@loop
                    }
                    state = -10521562
                    continue@loop
                }
                1429728656 -> {
                    remainder = target!!.size % 4
                    val remainderLong = remainder.toLong()
                    val noRemainder = ((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1
                    if (noRemainder == 0) {
                        state = 935800592
                    }
                    if (noRemainder != 0) {
                        continue@loop
                    }
                    state = -1058029970
                    continue@loop
                }
                1870596681 -> return
                1879000533 -> {
                    val length = target!!.size
                    val negIndex = 0 - tailIndex
                    val index = 0 - negIndex
                    val indexOrLength = index or length
                    val length1 = target!!.size
                    // The tail step reads the data byte at size - tailIndex. For size 10 and
                    // tailIndex 2, that is index 8.
                    val dataByte = target!![(index xor length1) - (length1.inv() and index) * 2]
                    val length2 = target!!.size
                    val keyByte = keyBytes!![(negIndex or length2) * 2 - (length2 xor negIndex)]
                    target!![indexOrLength - index * 2 + (length xor index xor indexOrLength)] =
                        ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt() xor 1).toByte()
                    // ~t + 2t equals t - 1, so the tail index counts down by one after each tail
                    // byte.
                    remainder = tailIndex.inv() + tailIndex * 2
                    val tailLong = tailIndex.toLong()
                    val beforeSecond = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                    if (beforeSecond == 0) {
                        state = 935800592
                    }
                    if (beforeSecond != 0) {
                        continue@loop
                    }
                    state = -1058029970
                    continue@loop
                }
                else -> {
                }
            }
            state = 935800592
        }
    }

}

// Decrypts the given bytes in place with the given key.
private fun xorInplace_SUB_Decrypt_04(bytes: ByteArray, keyBytes: ByteArray) {
    // A top-level state loop with the same layout as decryptInPlace: setup binds key and data, a
    // block step rewrites four bytes per pass while offset is below size - size % 4, and tail
    // steps handle the rest. onCreate calls it for the product-download intent key, and it changes
    // the key array too.
    val input = bytes
    var data: ByteArray? = null
    var remainder = 0
    var offset = 0
    var tailIndex = 0
    var state = 1180709023
    var key: ByteArray? = null
    while (true) {
        val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateShifted = state ushr 8
        var flag = 1
        val stateMix = BitBlend.blend(stateShifted, stateHigh, 1, (-1 - stateShifted) or (-1 - stateHigh))
        val selector = (stateMix xor 0xf3f8baed.toInt()) + (stateMix and 0xf3f8baed.toInt()) * 2
        state = 986083301
        when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
            -2000520841 -> {
                val length = data!!.size
                val tail = 0 - (0 - remainder)
                val probe = key!![(length and tail.inv()) * 2 - (length xor tail)].toDouble()
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                state = if (flag != 0) 1565752577 else 1621215041
                if (flag == 0) {
                    state = -1164716566
                }
                tailIndex = remainder
                continue
            }
            -870579640 -> {
                val secret = key!!
                val highIndex = offset - 1 - (offset or 0xfffffffc.toInt())
                val keyHigh = secret[highIndex].toInt()
                val keyHighBits = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                        (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                val upperMidIndex = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                val keyUpperMid = secret[upperMidIndex].toInt() and 0xff
                val keyUpperMidBits = keyUpperMid * (keyUpperMid.inv() and 0x10000)
                val keyUpperWord = ((keyHighBits or (keyUpperMidBits.inv() or 0xb46b5cf6.toInt())) -
                        ((keyUpperMidBits and 0xb46b5cf6.toInt()) or keyHighBits)).inv()
                val lowerMidIndex = OffsetMix.mix(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                val keyLowerMid = secret[lowerMidIndex].toInt() and 0xff
                val keyLowerMidBits = keyLowerMid * (keyLowerMid.inv() and 0x100)
                val keyLow = secret[offset].toInt() and 0xff
                val keyWord = ((keyLowerMidBits + keyUpperWord - (keyLowerMidBits and keyUpperWord)) and keyLow.inv()) + keyLow
                val block = data!!
                val dataHigh = block[highIndex].toInt()
                val dataHighBits = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                        (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                val dataUpperMid = block[upperMidIndex].toInt() and 0xff
                val dataUpperMidBits = dataUpperMid * (dataUpperMid.inv() and 0x10000)
                val dataUpperWord = ((dataHighBits or (dataUpperMidBits.inv() or 0xaf2f3113.toInt())) -
                        ((dataUpperMidBits and 0xaf2f3113.toInt()) or dataHighBits)).inv()
                val dataLowerMid = block[lowerMidIndex].toInt() and 0xff
                val dataLowerMidBits = dataLowerMid * (dataLowerMid.inv() and 0x100)
                val dataMix = BitBlend.blend(dataLowerMidBits, dataUpperWord, 1, (-1 - dataLowerMidBits) or (-1 - dataUpperWord))
                val dataWord = dataMix - 1 - ((block[offset].toInt() and 0xff).inv() or dataMix)
                val keyWordValue = keyWord.toDouble()
                val shiftedKey = keyWord shl
                        ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                val maskedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                val word = maskedKey + dataWord - (maskedKey and dataWord) * 2
                block[offset] = word.toByte()
                block[lowerMidIndex] = (word ushr 8).toByte()
                block[upperMidIndex] = (word ushr 16).toByte()
                block[highIndex] = (word ushr 24).toByte()
                // offset moves to offset + 4, because (a xor 4) + (a and 4) * 2 equals a + 4.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = block.size
                val alignedTail = RemainderMix.mix(block.size, 4, 0, 0)
                val position = offset.toLong()
                val limit = ((length and alignedTail.inv()) * 2 - (length xor alignedTail)).toLong()
                if (((position.compareTo(limit) ushr 31) and 1) != 0) {
                    state = 1910359311
                    continue
                }
            }
            -97532338 -> {
                // The remainder size % 4 decides whether any tail step runs; with 0 the loop goes
                // on to its end state.
                remainder = data!!.size % 4
                val count = remainder.toLong()
                val belowOne = (count.compareTo(1L) ushr 31) and 1
                if (belowOne == 0) {
                    state = 1621215041
                }
                if (belowOne != 0) {
                    continue
                }
                state = -1138188205
                continue
            }
            298177592 -> {
                val block = data!!
                val length = block.size
                val negTail = 0 - tailIndex
                val foldIndex = IndexFold.fold(0, (length and 2) or ProductMix.mix(negTail, -4, 1, length), negTail * 3, 1)
                val secret = key!!
                val foldByte = secret[foldIndex].toInt()
                val currentLength = block.size
                val tail = 0 - negTail
                val tailMask = tail or currentLength
                val mixByte = secret[ShiftBlend.blend(tail, 2, tailMask, currentLength xor tail xor tailMask)].toInt()
                // This step writes into the key array, so callers must not expect their key bytes
                // to stay unchanged.
                secret[foldIndex] = ((mixByte xor foldByte).toByte() + (2 * (mixByte and foldByte).toByte()).toByte()).toByte()
                state = 1565752577
                continue
            }
            373627814 -> return
            975213712 -> {
                val block = data!!
                val length = block.size
                val negTail = 0 - tailIndex
                val currentLength = block.size
                val invTail = negTail.inv()
                val dataByte = block[(currentLength or negTail) - (0xd8e528c6.toInt() and invTail and currentLength) +
                        ((negTail or 0xd8e528c6.toInt()) and currentLength)].toInt()
                val lastLength = block.size
                val keyByte = key!![(lastLength xor invTail) + (lastLength or negTail) * 2 + 1].toInt()
                block[(length or negTail) * 2 - (length xor negTail)] =
                    ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                remainder = tailIndex.inv() + tailIndex * 2
                val count = tailIndex.toLong()
                val belowTwo = (count.compareTo(2L) ushr 31) and 1
                if (belowTwo == 0) {
                    state = 1621215041
                }
                if (belowTwo != 0) {
                    continue
                }
                state = -1138188205
                continue
            }
            1548321255 -> {
                val length = bytes.size
                val tail = 0 - (0 - bytes.size % 4)
                // The check computes size - size % 4. When it is 0 or less, as for a size of 2,
                // the loop goes straight to the tail handling and skips the block step.
                if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                    flag = 0
                }
                if (flag != 0) {
                    state = 1910359311
                } else {
                    state = 1621215041
                }
                key = keyBytes
                data = input
                offset = 0
                continue
            }
            else -> {
            }
        }
        state = 1621215041
    }
}
