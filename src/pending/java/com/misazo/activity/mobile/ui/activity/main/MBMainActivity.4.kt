package com.misazo.activity.mobile.ui.activity.main

import android.view.MenuItem
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale
import unnamed.FocusEffects
import unnamed.GmsPurchaseListener
import unnamed.LiveTVFragment
import unnamed.NavTvItems
import unnamed.OfflineDownloadActivity
import unnamed.R
import unnamed.SideMenuAdapter
import unnamed.SideMenuDelegate
import kotlin.jvm.internal.Ref.ObjectRef as tce

class MBMainActivity : OfflineDownloadActivity(), SideMenuDelegate, GmsPurchaseListener
{
    private val mLiveTVFragment: LiveTVFragment =
        LiveTVFragment()

    private var mMovieFragment: Fragment? = null
    private var mSeriesFragment: Fragment? = null
    private var mHomeFragment: Fragment?  = null
    private var mMoreMenuFragment: Fragment?  = null

    private lateinit var mSideMenuRecyclerView: RecyclerView
    private var mSideMenuAdapter: SideMenuAdapter? = null
    private lateinit var mSideMenuSwipeRefreshLayout: SwipeRefreshLayout

    companion object
    {
        // Menu item ids 1..5 select the entry at the same position (0..4) of nav_items.
        private fun initBottomNavListener(activity: MBMainActivity, navItemsRef: tce<NavTvItems?>, menuItem: MenuItem): Boolean {
            FocusEffects.performHapticOnActivity(activity = activity)
            val charset: Charset = StandardCharsets.UTF_8
            when (menuItem.itemId) {
                1 -> {
                    val navItem = (navItemsRef.a as NavTvItems).nav_items?.get(0)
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
                    return false
                }
            }
            return true
        }

        private fun applySideMenuInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            var navigationBars = WindowInsetsCompat.Type.statusBars()
            var systemBarsInset = insets.getInsets(navigationBars)

            view.setPadding(
                systemBarsInset.left,
                systemBarsInset.top,
                systemBarsInset.right,
                systemBarsInset.bottom,
            )

            return WindowInsetsCompat.CONSUMED
        }

        fun onHelpCenterClicked(activity: MBMainActivity, view: View) {
            showBottomSheetHandleInsideHelpCenter(activity, view)
        }
    }

    private fun initSideMenu() {
        val activity = this
        mSideMenuSwipeRefreshLayout =
            findViewById<SwipeRefreshLayout>(R.id.mb_side_menu_swipe_refresh_layout)
        mSideMenuSwipeRefreshLayout.setOnRefreshListener {
            initSideMenuOnRefresh(activity = activity)
        }

        mSideMenuRecyclerView =
            findViewById<RecyclerView>(R.id.mb_side_menu_recycler_view)
        mSideMenuRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        val sideMenuAdapter: SideMenuAdapter? = SideMenuAdapter(null, this)
        sideMenuAdapter?.setDownloadEnable(isEnableOffline = isEnableOfflineDownload())
        mSideMenuAdapter = sideMenuAdapter;

        mSideMenuRecyclerView.setAdapter(mSideMenuAdapter);

        // Pad the side menu list by the status bar inset.
        mSideMenuRecyclerView.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                applySideMenuInsets(view = v, insets = insets)
            }
        }
    }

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
                process = Runtime.getRuntime().exec(
                    arrayOf(
                        String(bs, charset).intern(),
                        String(bs1, charset).intern(),
                        String(bs2, charset).intern()
                    )
                )
                val `in` = BufferedReader(InputStreamReader(process.inputStream))
                val output = `in`.readLine()
                val lowered = output.lowercase(Locale.getDefault())
                val bs3 = byteArrayOf()
                xorInplace_ADD_Decrypt_05(bs3, byteArrayOf())
                if (lowered.contains(String(bs3, charset).intern()))
                    return true
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (process != null)
                    process.destroy()
            }
        }
        return false
    }
}
