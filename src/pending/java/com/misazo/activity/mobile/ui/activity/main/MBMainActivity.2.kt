package com.misazo.activity.mobile.ui.activity.main

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.misazo.activity.AppSession
import com.misazo.activity.mobile.ui.activity.buypackage.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.setting.account.detail.MBAccountDetailActivity
import com.misazo.setting.presentation.mobile.setting.screen.subprofile.MBSubProfileActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch
import unnamed.AnimRes
import unnamed.BaseActivity2
import unnamed.CyclicTimer
import unnamed.DeepLinkMode
import unnamed.DeepLinkQuery
import unnamed.FragmentTransactionHelper
import unnamed.GmsPurchaseListener
import unnamed.HomeFragment
import com.google.gson.Gson as JsonMapper
import unnamed.LiveTVFragment
import unnamed.Logger
import unnamed.MBMainViewModel
import unnamed.MenuEvent
import unnamed.NavTvItems
import unnamed.ScreenName
import unnamed.SideMenuDelegate
import unnamed.UpcomingReminderFragment
import unnamed.overrideTransition

class MBMainActivity : BaseActivity2(), SideMenuDelegate,
    GmsPurchaseListener  {

    lateinit var mBottomNavigationView: BottomNavigationView
    lateinit var mGenreSelectButton: LinearLayout
    lateinit var mMenuTab: TabLayout
    private var mPrivateTapStateMachine: CyclicTimer? = null

    private val viewModel: MBMainViewModel by viewModels()

    val mHomeFragment = HomeFragment()

    private val mLiveTVFragment = LiveTVFragment()

    private val mUpcomingFragment = UpcomingReminderFragment()

    private val mFragmentManager: FragmentManager = supportFragmentManager

    private var mActiveFragment: Fragment = mHomeFragment

    private val gson = JsonMapper()


    private fun handleGameLauncherResult(activity: MBMainActivity, result: MenuEvent) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.reloadGamePoint()
        }
    }


    private fun handleGenreLauncherResult(activity: MBMainActivity, result: MenuEvent) {
        if (result.resultCode == Activity.RESULT_OK) {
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

    private fun gotoSubprofileSelect() {
        Logger.log(String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        val intent = Intent(this, MBSubProfileActivity::class.java)
        intent.putExtra("extra_show_welcome", true)
        MBSubProfileActivity.isWelcomeShown = false
        startActivity(intent)
        overrideTransition(
            this,
            AnimRes.slide_in_enter,
            AnimRes.fade_out,
            false
        )
    }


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

    private fun handleDeeplinkSport(deeplinkMode: DeepLinkMode.DeeplinkMode) {
        val screen = deeplinkMode.screen
        val navigationData: NavTvItems = gson.fromJson(NavTvItems::class.java, AppSession.instanceRef.navItemData)

        val navItems = navigationData.nav_items
        if (navItems != null) {
            val index = navItems.indexOfFirst { item ->
                item.equals(
                    String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    ignoreCase = true
                )
            }
            // Menu item ids are the nav item position plus one
            mBottomNavigationView.selectedItemId = mBottomNavigationView.menu.findItem(index + 1).itemId
        }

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
                            if (query != "") {
                                navigateToVodList(query)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleDeferredDeepLinkIntent(activity: MBMainActivity) {
        activity.startActivity(activity.intent)
        overrideTransition(
            activity,
            AnimRes.slide_in_enter,
            AnimRes.fade_out,
            false
        )
    }

    private fun handleOnClickComingSoonMenu(id: Int) {
        mPrivateTapStateMachine?.verify(id)

        mGenreSelectButton.setVisibility(4)
        val fragmentManager = mFragmentManager
        val transaction = FragmentTransactionHelper.begin(
            fragmentManager,
            fragmentManager
        )
        transaction.n(mActiveFragment)
        transaction.q(mUpcomingFragment)
        transaction.j()
        mActiveFragment = mUpcomingFragment
        mUpcomingFragment.onTabSelected()
        viewModel.logScreenViewed(ScreenName.UPCOMING)
        mMenuTab.setVisibility(8)
        handlePointLayoutVisibility(false)
    }

    private fun handleOnClickHomeMenu(id: Int) {
        Logger.log(String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        val sharedViewModel = baseViewModel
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
        val navigationData: NavTvItems = gson.fromJson(NavTvItems::class.java, AppSession.instanceRef.navItemData)

        val navItems = navigationData.nav_items
        if (navItems != null) {
            val hasMatch = (navItems as Iterable<String>).any { item ->
                item.equals(
                    String(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    ignoreCase = true
                )
            }

            if (hasMatch) {
                mMenuTab.visibility = 0
                mMenuTab.getTabAt(0)?.select()
            } else {
                mMenuTab.visibility = 8
            }
        }
    }

}
