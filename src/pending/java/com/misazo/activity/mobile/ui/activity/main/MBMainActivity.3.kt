package com.misazo.activity.mobile.ui.activity.main

import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.misazo.activity.AppSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.nio.charset.StandardCharsets
import unnamed.CyclicTimer
import unnamed.DrawableResources
import unnamed.GmsPurchaseListener
import unnamed.GsonHolder
import unnamed.HomeFragment
import unnamed.LiveTvController
import unnamed.LiveTvFragment
import unnamed.Logger
import unnamed.MessageFactory2
import unnamed.NavItemSelectedListener
import unnamed.NavTvItems
import unnamed.OfflineDownloadActivity
import unnamed.ScreenName
import unnamed.SideMenuDelegate
import unnamed.StringResourceIds
import unnamed.UpcomingReminderFragment

// This excerpt is part of the MBMainActivity class. It covers the click handlers for the live TV,
// movie and series menu entries and the setup of the bottom navigation menu.
// Used here, declared in other parts:
//   private val viewModel: MBMainViewModel
//   private fun handlePointLayoutVisibility(isShow: Boolean)
//   private fun xorInplace_ADD_Decrypt_05(bytes: ByteArray, key: ByteArray)
class MBMainActivity : OfflineDownloadActivity(), GmsPurchaseListener, SideMenuDelegate {
    lateinit var mBottomNavigationView: BottomNavigationView
    private var mActiveFragment: Fragment
    private val moviesFragment: HomeFragment
    private val seriesFragment: HomeFragment
    private val mUpcomingFragment: UpcomingReminderFragment
    private val mFragmentManager: FragmentManager
    private val mLiveTVFragment: LiveTvFragment
    private var mPrivateTapStateMachine: CyclicTimer? = null
    private val gson: GsonHolder
    private var mProductType: String? = null
    lateinit var mGenreSelectButton: LinearLayout
    lateinit var mMenuTab: TabLayout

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

    private fun handleOnClickMovieMenu(id: Int) {
        Logger.log(byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())
        mPrivateTapStateMachine?.verify(id)
        mGenreSelectButton.visibility = android.view.View.VISIBLE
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



    private fun initBottomNav() {
        var navTVItem: NavTvItems
        AppSession.instanceRef.loadPersistence()
        // Store the default navigation items when none are persisted yet
        try {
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
                    when (it) {
                        byteArrayOf().also { xorInplace_ADD_Decrypt_05(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern() -> {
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
        mBottomNavigationView.setOnNavigationItemSelectedListener(NavItemSelectedListener(this, navTVItem))
    }


}
