/*
 * Runs the main screen: a drawer side menu, a toolbar with genre-select, search and cast buttons,
 * an optional All/Series/Movie tab strip, and a bottom navigation bar built from the nav item list
 * persisted in Config. onCreate adds six content fragments once to one container and then switches
 * between them by hide/show, with mActiveFragment always naming the one on screen. onResume runs
 * ordered one-shot work: profile reload, purchase throttling, pending deep link or buy-package or
 * sub-profile navigation, root and Widevine checks, and the notification prompt. The activity also
 * handles side-menu selections and Play Billing purchase callbacks, and forwards complete
 * purchases to the backend.
 */
package com.misazo.activity.mobile.ui.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.MediaDrm
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.media3.common.C
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.billingclient.api.Purchase
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.NavItemElement
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.api.model.PurchasedSuccessResponse
import com.misazo.activity.cache.DataCache
import com.misazo.activity.iap.GMSIAPHandler
import com.misazo.activity.iap.GMSIAPHandlerDelegate
import com.misazo.activity.mobile.ui.adapter.MBSideMenu
import com.misazo.activity.mobile.ui.adapter.MBSideMenuAdapter
import com.misazo.activity.mobile.ui.adapter.MBSideMenuAdapterDelegate
import com.misazo.activity.mobile.ui.fragment.MBScreenErrorFragment
import com.misazo.activity.mobile.ui.fragment.MBSportHomeFragment
import com.misazo.activity.mobile.ui.fragment.MBUpcomingFragment
import com.misazo.activity.mobile.ui.fragment.home.MBHomeFragment
import com.misazo.activity.mobile.ui.fragment.home.MBHomeFragmentMode
import com.misazo.activity.util.DeferredDeepLink
import com.misazo.activity.util.DeferredDeepLinkMode
import com.misazo.activity.util.NotificationInbox
import com.misazo.activity.util.PrivateTapStateMachine
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.data.eventtracker.Event2Tracker
import com.misazo.livetv.presentation.MBLiveTVHomeFragment
import com.facebook.login.LoginManager
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.inject
import timber.log.Timber

class MBMainActivity : AppCompatActivity(), MBSideMenuAdapterDelegate, GMSIAPHandlerDelegate {
    /**
     * Registered in a property initializer so registration happens before the activity starts,
     * which the Activity Result API requires. askNotificationPermission launches it, and the grant
     * or refusal is only logged.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                Timber.d("Push notification granted")
            } else {
                Timber.d("push rejected")
            }
        }


    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mToolbar : Toolbar
    private lateinit var mToolbarTitleTextView : TextView
    private lateinit var mGenreSelectButton: LinearLayout
    private lateinit var mSearchButton : ImageButton
    /**
     * Nullable and replaced as a whole: initSideMenu sets it with no profile, and every successful
     * profile load builds a new adapter.
     */
    private var mSideMenuAdapter : MBSideMenuAdapter? = null
    private lateinit var mSideMenuSwipeRefreshLayout : SwipeRefreshLayout
    private lateinit var mSideMenuRecyclerView : RecyclerView
    private lateinit var mDrawerToggle: ActionBarDrawerToggle
    private lateinit var mMediaRouteButton : MediaRouteButton
    private lateinit var mMainContainer: FrameLayout
    /**
     * Copied from the inflated layout in onCreate so resetMainContainerTopMargin can undo the
     * 50-pixel top margin that the Series and Movie tabs apply.
     */
    private var mMainContainerTopMargin = 0
    private lateinit var mVersionTextView : TextView
    private val event2Tracker: Event2Tracker by inject()
    private lateinit var mMenuTab: TabLayout

    /**
     * Every screen fragment is created once, with the activity. onCreate adds these same instances
     * under the tags "1" to "6", and the handlers below reuse them for the activity's whole
     * lifetime.
     */
    private val mHomeFragment = MBHomeFragment.newInstance(MBHomeFragmentMode.MBHomeFragmentModeHome)
    private val mMovieHomeFragment = MBHomeFragment.newInstance(MBHomeFragmentMode.MBHomeFragmentModeMovie)
    private val mSeriesHomeFragment = MBHomeFragment.newInstance(MBHomeFragmentMode.MBHomeFragmentModeSeries)
    private val mLiveTVFragment = MBLiveTVHomeFragment()
    private val mSportFragment = MBSportHomeFragment()
    private val mUpcomingFragment = MBUpcomingFragment()
    /**
     * Read once, during property initialization, and used for every fragment transaction in this
     * class.
     */
    private val mFragmentManager = supportFragmentManager
    /**
     * Starts as the home fragment because onCreate adds home as the only fragment it does not
     * hide. Every switch hides this fragment and then shows its target, so it must always hold the
     * fragment currently shown.
     */
    private var mActiveFragment : Fragment = mHomeFragment
    /**
     * Set from the launching intent in onCreate and cleared after checkScreenError first runs, so
     * the error fragment appears at most once per activity instance.
     */
    private var isScreenError = false
    /**
     * These four extras are passed unchanged to MBScreenErrorFragment.newInstance. Any of them may
     * be null when the launcher omits it.
     */
    private var mScreenErrorActivity: String? = null
    private var mScreenErrorPackageAPP : String? = null
    private var mScreenErrorTitle : String? = null
    private var mScreenErrorMessage: String? = null

    companion object {
        val TAG = "MBMainActivity"
        /**
         * Links startActivityForResult in onGenreSelectButtonPressed to the matching branch in
         * onActivityResult. Other request codes are ignored there.
         */
        const val GENRESELECT_REQUEST_CODE = 5555
        /**
         * Intent extra keys that launchers of this activity use to ask for the screen-error
         * fragment. onCreate reads all five.
         */
        const val kIsScreenError = "MBMainActivityIsScreenError"
        const val kActivityString = "MBMainActivityActivityString"
        const val kPackageAPPString = "MBMainActivityPackageAPPString"
        const val kScreenErrorTitleString = "MBMainActivityScreenErrorTitleString"
        const val kScreenErrorMessageString = "MBMainActivityScreenErrorMessageString"
    }

    /**
     * Either "movie" or "series", set by the tab strip and by the movie and series nav handlers.
     * It is sent as kProductType to genre selection and to the screens opened from its result.
     */
    var mProductType = "movie"
    /**
     * Arms the double-press exit in onBackPressed. It stays true for 3000 ms after the first
     * press.
     */
    private var isAllowExit = false
    /**
     * True only until the first onResume, so the root and Widevine checks run once per activity
     * instance and not on every return to this screen.
     */
    private var isRootedResume = true
    private var mCastContext: CastContext? = null
    /**
     * Null until the first due check in restorePurchase. shouldRestorePurchase compares it against
     * RESTORE_PURCHASE_INTERVAL_MS.
     */
    private var mLastRestorePurchaseDate: Date? = null

    private var mGMSIAPHandler: GMSIAPHandler? = null

    val gson : Gson = Gson()

    /**
     * Receives the id of each tapped bottom nav item through the handleOnClick methods. The lambda
     * passed to it in onCreate opens the private settings screen.
     */
    private var mPrivateTapStateMachine: PrivateTapStateMachine? = null

    private lateinit var mBottomNavigationView: BottomNavigationView

    /**
     * Kept in step by the drawer toggle callbacks so that onResume reloads the profile only when
     * the drawer is showing.
     */
    var isDrawerOpened = false

    /**
     * Order matters here. Views are bound first, initBottomNav makes sure Config holds nav data,
     * the fragments are added, and only then is that nav data parsed to decide between the tab
     * strip and an immediate screen-error check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_main)

        mDrawerLayout = findViewById(R.id.mb_main_drawer_layout)
        mToolbar = findViewById(R.id.mb_main_toolbar)
        mToolbarTitleTextView = findViewById(R.id.mb_main_toolbar_title_text_view)
        mGenreSelectButton = findViewById(R.id.mb_main_toolbar_choose_genre_linear_layout)
        // Hidden at start because home is the first screen shown. Only the series and movie
        // handlers and tabs make it visible.
        mGenreSelectButton.setVisibility(View.INVISIBLE)
        mGenreSelectButton.setOnClickListener {
            onGenreSelectButtonPressed()
        }
        //toolbar

        mSearchButton = findViewById(R.id.mb_main_toolbar_search_button)
        mSearchButton.setOnClickListener {
            onSearchButtonPressed()
        }
        mMediaRouteButton = findViewById(R.id.mb_main_media_route_button)
        // These extras are read before the tab setup below, which is where checkScreenError
        // consumes them.
        isScreenError = intent.getBooleanExtra(kIsScreenError,false)
        mScreenErrorActivity = intent.getStringExtra(kActivityString)
        mScreenErrorPackageAPP = intent.getStringExtra(kPackageAPPString)
        mScreenErrorTitle = intent.getStringExtra(kScreenErrorTitleString)
        mScreenErrorMessage = intent.getStringExtra(kScreenErrorMessageString)

        setSupportActionBar(mToolbar)
        // reloads the side menu profile whenever the drawer is opened
        mDrawerToggle = object : ActionBarDrawerToggle(
            this, mDrawerLayout, mToolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        ) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                // Kept so that onResume knows whether to reload the profile for a drawer that is
                // already open.
                isDrawerOpened = true
                loadProfile()
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                isDrawerOpened = false
            }
        }
        mDrawerToggle.isDrawerIndicatorEnabled = true
        mDrawerLayout.addDrawerListener(mDrawerToggle)
        // Called again in both onPostCreate overloads, so the indicator matches the drawer's state
        // after a restore.
        mDrawerToggle.syncState()
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Built with the activity, a fixed key string and a callback. It only receives input from
        // the onTap calls in the nav handlers.
        mPrivateTapStateMachine = PrivateTapStateMachine(this, "1212312121") {
            //do if keyphrase detected
            val intent = Intent(this, MBPrivateSettingActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
        }
        mBottomNavigationView = findViewById(R.id.mb_main_nav_view)
        // Must run after mBottomNavigationView is bound. It also writes a default nav list into
        // Config when none is stored, and the fromJson call further down depends on that.
        initBottomNav()

        //fragments
        mMainContainer = findViewById(R.id.mb_main_container)
        // The cast assumes the container's parent supplies margin layout params. The value
        // captured here is the baseline that resetMainContainerTopMargin restores.
        mMainContainerTopMargin = (mMainContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        mVersionTextView = findViewById(R.id.mb_main_version_text_view)
        // A fixed build label appended to the localized "version" string, shown at the foot of the
        // side menu.
        val str = getString(R.string.version) + " 8.4.4 (844)"
        mVersionTextView.text = str

        // On recreation the FragmentManager restores the fragments it had under their tags.
        // Removing tags "1" to "7" first keeps the restored copies from stacking with the new
        // instances added next. Tag "7" is the error fragment that checkScreenError may have
        // added.
        if (savedInstanceState != null) {
            val restoredTransaction = mFragmentManager.beginTransaction()
            listOf("1", "2", "3", "4", "5", "6", "7").mapNotNull { mFragmentManager.findFragmentByTag(it) }
                .forEach { restoredTransaction.remove(it) }
            restoredTransaction.commit()
        }
        // Each fragment gets its own transaction and every fragment except home is hidden at once.
        // The tags "1" to "6" are the ones the restore branch above removes.
        mFragmentManager.beginTransaction().add(R.id.mb_main_container,mSportFragment,"6").hide(mSportFragment).commit()
        mFragmentManager.beginTransaction().add(R.id.mb_main_container,mLiveTVFragment,"5").hide(mLiveTVFragment).commit()
        mFragmentManager.beginTransaction().add(R.id.mb_main_container,mUpcomingFragment,"4").hide(mUpcomingFragment).commit()
        mFragmentManager.beginTransaction().add(R.id.mb_main_container,mSeriesHomeFragment,"3").hide(mSeriesHomeFragment).commit()
        mFragmentManager.beginTransaction().add(R.id.mb_main_container,mMovieHomeFragment,"2").hide(mMovieHomeFragment).commit()
        // Home is added last and left visible, which matches the initial value of mActiveFragment.
        mFragmentManager.beginTransaction().add(R.id.mb_main_container,mHomeFragment,"1").commit()


        //side menu
        initSideMenu()
        //chromecast
        initChromeCast()

        //blur
        ViewUtil.setBlurBGForActivity(this)
        // The top tab strip is shown only when the nav list contains "sports".
        mMenuTab = findViewById(R.id.mb_main_menu_tabLayout)
        // Config.navItemData is non-null here because initBottomNav writes a default when it is
        // missing.
        val navItemElement = gson.fromJson(Config.getInstanceRef().navItemData,
            NavItemElement::class.java)
        // The match ignores case. For the default list ["home","sports","comingsoon","livetv"] it
        // yields true, so the strip is shown.
        val hasSports = navItemElement.nav_items!!.any { it.equals("sports", ignoreCase = true) }
        if (hasSports) {
            mMenuTab.visibility = View.VISIBLE
            mMenuTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Positions 0, 1 and 2 follow the order of the titles list below: All, Series,
                    // Movie.
                    val position = tab!!.position
                    Timber.d("Menu Top All Select : $position")

                    when (position) {
                        0 -> {
                            // Undoes the 50-pixel margin that positions 1 and 2 apply.
                            resetMainContainerTopMargin()
                            // TabLayout selects the first tab added to an empty strip, so adding
                            // the tabs below fires this branch once. If an error is pending at
                            // that moment, the error fragment is shown instead of home. The flag
                            // is then cleared, so later taps on All show home.
                            if (isScreenError) {
                                checkScreenError()
                                isScreenError = false
                            } else {
                                mGenreSelectButton.visibility = View.INVISIBLE
                                mFragmentManager.beginTransaction()
                                    .hide(mActiveFragment)
                                    .show(mHomeFragment)
                                    .commit()
                                mActiveFragment = mHomeFragment
                            }
                        }
                        1 -> {
                            // Set mode to "series"
                            mGenreSelectButton.visibility = View.VISIBLE
                            mProductType = "series"
                            mFragmentManager.beginTransaction()
                                .hide(mActiveFragment)
                                .show(mSeriesHomeFragment)
                                .commit()
                            mActiveFragment = mSeriesHomeFragment
                            val layoutParams =
                                mMainContainer.layoutParams as ViewGroup.MarginLayoutParams
                            // setMargins takes pixels, so the offset is 50 px whatever the screen
                            // density.
                            layoutParams.setMargins(0, 50, 0, 0)
                            mMainContainer.layoutParams = layoutParams
                        }
                        2 -> {
                            // Set mode to "movie"
                            mGenreSelectButton.visibility = View.VISIBLE
                            mProductType = "movie"
                            mFragmentManager.beginTransaction()
                                .hide(mActiveFragment)
                                .show(mMovieHomeFragment)
                                .commit()
                            mActiveFragment = mMovieHomeFragment
                            val layoutParams =
                                mMainContainer.layoutParams as ViewGroup.MarginLayoutParams
                            layoutParams.setMargins(0, 50, 0, 0)
                            mMainContainer.layoutParams = layoutParams
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // Built only when the strip is used. The same list feeds both tab-adding paths below.
            val titles = listOf(
                getString(R.string.All),
                getString(R.string.Series),
                getString(R.string.Movie)
            )

            val tabLayout = mMenuTab // Get the TabLayout reference

            // If the strip has already been laid out, the tabs are added now. Otherwise adding
            // waits for the first layout pass.
            if (tabLayout.isLaidOut && !tabLayout.isLayoutRequested) {
                // If layout is already done
                for (i in 0..2) {
                    tabLayout.newTab()
                    tabLayout.addTab(tabLayout.newTab().setText(titles[i]))
                }
            } else {
                // Layout not yet done, add a OnLayoutChangeListener
                tabLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Without this removal, every later layout change would append three more
                        // tabs.
                        v.removeOnLayoutChangeListener(this) // Remove listener after it's called once

                        for (i in 0..2) {
                            tabLayout.newTab()
                            tabLayout.addTab(tabLayout.newTab().setText(titles[i]))
                        }
                    }
                })
            }
        } else {
            // With no "sports" entry no tab selection will ever happen, so a pending screen error
            // is shown here directly.
            mMenuTab.visibility = View.GONE
            checkScreenError()
            isScreenError = false
        }
    }
    /**
     * Builds up to five bottom nav items from the persisted nav list, storing a default four-item
     * list when the stored value is missing or cannot be read or parsed. It then installs a
     * listener that maps each item id back to its list position.
     */
    private fun initBottomNav() {
        // Loads the persisted config so the null check below sees the stored value.
        Config.getInstanceRef().loadPersistence()
        try {
            // The default is saved, so onCreate, onBackPressed and handleOnClickHomeMenu all read
            // the same list afterwards.
            if (Config.getInstanceRef().navItemData == null) {
                val defaultNavItems = NavItemElement(listOf("home", "sports", "comingsoon", "livetv"), null)
                val jsonStr = gson.toJson(defaultNavItems)
                Config.getInstance(this).navItemData = jsonStr
                Config.getInstanceRef().savePersistence()
            }
        } catch (e: Exception) {
            // The same default is used when reading or saving the stored value throws.
            val defaultNavItems = NavItemElement(listOf("home", "sports", "comingsoon", "livetv"), null)
            val jsonStr = gson.toJson(defaultNavItems)
            Config.getInstance(this).navItemData = jsonStr
            Config.getInstanceRef().savePersistence()
        }
        // If the stored JSON fails to parse, the default is saved and used directly. That keeps
        // the menu and the listener built from one list.
        val navItemElement: NavItemElement = try {
            gson.fromJson(Config.getInstanceRef().navItemData, NavItemElement::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            val defaultNavItems = NavItemElement(listOf("home", "sports", "comingsoon", "livetv"), null)
            val jsonStr = gson.toJson(defaultNavItems)
            Config.getInstance(this).navItemData = jsonStr
            Config.getInstanceRef().savePersistence()
            defaultNavItems
        }
        (navItemElement.nav_items)?.forEachIndexed { index, it->
            Timber.d("on Load Navigation Bar item : $it")
            if (index < 5) {
                when (it) {
                    "home" -> {
                        mBottomNavigationView.menu.add(0, index+1, index, getString(R.string.title_home))
                            .setIcon(R.drawable.baseline_home)
                    }

                    "movie" -> {
                        mBottomNavigationView.menu.add(0, index+1, index, getString(R.string.title_movie))
                            .setIcon(R.drawable.ic_movie_selector)
                    }

                    "series" -> {
                        mBottomNavigationView.menu.add(0, index+1, index, getString(R.string.title_series))
                            .setIcon(R.drawable.ic_series_selector)
                    }

                    "sports" -> {
                        mBottomNavigationView.menu.add(0, index+1, index, getString(R.string.Sport))
                            .setIcon(R.drawable.ic_sports_menu)

                    }

                    "comingsoon" -> {
                        mBottomNavigationView.menu.add(0, index+1, index, getString(R.string.Upcoming))
                            .setIcon(R.drawable.baseline_upcoming)

                    }

                    "livetv" -> {
                        mBottomNavigationView.menu.add(0, index+1, index, getString(R.string.title_live_tv))
                            .setIcon(R.drawable.baseline_live_tv)

                    }
                }
            }
        }
        // Item id n is mapped back to nav_items[n-1] and dispatched by name, mirroring the index+1
        // ids assigned above. The handlers switch fragments and log the screen view.
        mBottomNavigationView.setOnNavigationItemSelectedListener {
            //vibrate
            ViewUtil.performHapticOnActivity(this)
            // Every nav tap clears the tab-strip margin, whichever screen it leads to.
            resetMainContainerTopMargin()
            var hasFound = false
            when (it.itemId) {
                1 -> {
                    // Id 1 reads position 0. The branches for ids 2 to 5 read positions 1 to 4 in
                    // the same way.
                    navItemElement.nav_items?.get(0)?.let { item ->
                        when (item) {
                            "home" -> {
                                handleOnClickHomeMenu(it.itemId)
                            }

                            "movie" -> {
                                handleOnClickMovieMenu(it.itemId)
                            }

                            "series" -> {
                                handleOnClickSeriesMenu(it.itemId)
                            }

                            "sports" -> {
                                handleOnClickSports(it.itemId)
                            }

                            "comingsoon" -> {
                                handleOnClickComingsoonMenu(it.itemId)
                            }

                            "livetv" -> {
                                handleOnClickLiveTVMenu(it.itemId)
                            }
                        }
                    }
                    hasFound = true
                }

                2 -> {
                    navItemElement.nav_items?.get(1)?.let { item ->
                        when (item) {
                            "home" -> {
                                handleOnClickHomeMenu(it.itemId)
                            }

                            "movie" -> {
                                handleOnClickMovieMenu(it.itemId)
                            }

                            "series" -> {
                                handleOnClickSeriesMenu(it.itemId)
                            }

                            "sports" -> {
                                handleOnClickSports(it.itemId)
                            }

                            "comingsoon" -> {
                                handleOnClickComingsoonMenu(it.itemId)
                            }

                            "livetv" -> {
                                handleOnClickLiveTVMenu(it.itemId)
                            }
                        }
                    }
                    hasFound = true
                }

                3 -> {
                    navItemElement.nav_items?.get(2)?.let { item ->
                        when (item) {
                            "home" -> {
                                handleOnClickHomeMenu(it.itemId)
                            }

                            "movie" -> {
                                handleOnClickMovieMenu(it.itemId)
                            }

                            "series" -> {
                                handleOnClickSeriesMenu(it.itemId)
                            }

                            "sports" -> {
                                handleOnClickSports(it.itemId)
                            }

                            "comingsoon" -> {
                                handleOnClickComingsoonMenu(it.itemId)
                            }

                            "livetv" -> {
                                handleOnClickLiveTVMenu(it.itemId)
                            }
                        }
                    }
                    hasFound = true
                }

                4 -> {
                    navItemElement.nav_items?.get(3)?.let { item ->
                        when (item) {
                            "home" -> {
                                handleOnClickHomeMenu(it.itemId)
                            }

                            "movie" -> {
                                handleOnClickMovieMenu(it.itemId)
                            }

                            "series" -> {
                                handleOnClickSeriesMenu(it.itemId)
                            }

                            "sports" -> {
                                handleOnClickSports(it.itemId)
                            }

                            "comingsoon" -> {
                                handleOnClickComingsoonMenu(it.itemId)
                            }

                            "livetv" -> {
                                handleOnClickLiveTVMenu(it.itemId)
                            }
                        }
                    }
                    hasFound = true
                }

                5 -> {
                    navItemElement.nav_items?.get(4)?.let { item ->
                        when (item) {
                            "home" -> {
                                handleOnClickHomeMenu(it.itemId)
                            }

                            "movie" -> {
                                handleOnClickMovieMenu(it.itemId)
                            }

                            "series" -> {
                                handleOnClickSeriesMenu(it.itemId)
                            }

                            "sports" -> {
                                handleOnClickSports(it.itemId)
                            }

                            "comingsoon" -> {
                                handleOnClickComingsoonMenu(it.itemId)
                            }

                            "livetv" -> {
                                handleOnClickLiveTVMenu(it.itemId)
                            }
                        }
                    }
                    hasFound = true
                }
            }
            // hasFound stays false only for an id outside 1 to 5. In that case the live TV
            // fragment is told it is no longer selected.
            if (!hasFound) {
                mLiveTVFragment.onTabDeSelected()
            }
            // Returning true lets the BottomNavigationView mark the tapped item as selected.
            return@setOnNavigationItemSelectedListener hasFound

        }
    }

    /**
     * The profile reload and the purchase throttle come first. A pending deep link returns early,
     * which skips the adapter refresh, the once-only checks and the notification prompt on that
     * resume.
     */
    override fun onResume() {
        super.onResume()
        if (isDrawerOpened) {
            loadProfile()
        }
        // Runs on every resume, but its own throttle limits the work to once per five minutes.
        restorePurchase()

        // Deep links take priority over the buy-package and sub-profile flows. Only one of the
        // three runs per resume.
        if (DeferredDeepLink.hasPending()) {
            Timber.d("We got pending deep link")
            handleDeferredDeepLink()
            return
        } else if (MBBuyPackageCategoryActivity.shouldPushBuyPackageOnMainLoadFlag) {
            // The flag is cleared right after navigating, so the buy-package screen opens once and
            // not on every return.
            gotoBuyPackage()
            MBBuyPackageCategoryActivity.clearShouldPushBuyPackageOnMainLoadFlag()
        } else {
            Timber.d("No pending deferred deep link")
            // gotoSubprofileSelect clears this flag itself before it starts the screen.
            if (MBSubProfileActivity.shouldSelectSubProfile) {
                gotoSubprofileSelect()
            }
        }
        // Redraws the side menu with whatever data the current adapter holds.
        mSideMenuAdapter?.notifyDataSetChanged()

        // Cleared before the checks run, so a later resume skips them even if the dialogs are
        // still open.
        if (isRootedResume) {
            isRootedResume = false
            val thisActivity = this
            // The su probe starts a process and blocks reading its output, so it runs on a worker
            // thread. The dialog is posted back to the UI thread.
            Thread {
                val isRootGiven = isRootGiven()
                runOnUiThread {
                    if (isRootGiven) {
                        val builder = AlertDialog.Builder(thisActivity)
                        builder.setMessage(R.string.rooted)
                                .setPositiveButton(R.string.OK) { dialogPositive: DialogInterface?, which: Int -> }
                        val dialog = builder.create()
                        dialog.show()
                    }
                }
            }.start()
            // The DRM query is synchronous on the UI thread. The dialog appears when the device
            // reports no Widevine support or the query throws.
            if (!isWideVineDRMAvailable) {
                val builder = AlertDialog.Builder(this@MBMainActivity)
                builder.setMessage(R.string.not_support_drm)
                        .setPositiveButton(R.string.OK) { dialogPositive: DialogInterface?, which: Int -> }
                val dialog = builder.create()
                dialog.show()
            }
        }

        // The asked flag is saved before the dialog is shown, so the prompt appears once per
        // install whether the user picks No or OK.
        val config = Config.getInstance(this@MBMainActivity)
        config.loadPersistence()
        if (!config.isAlreadyAskForPushNotification()) {
            config.setAlreadyAskForPushNotification(true)
            config.savePersistence()
            val builder = AlertDialog.Builder(this@MBMainActivity, R.style.MonoMax2020_DarkAlertDialog)
                    .setMessage(getString(R.string.Would_you_like_to_receive_notification))
                    .setNegativeButton(R.string.No) { dialogPositive: DialogInterface?, which: Int -> }
                    .setPositiveButton(R.string.OK) { dialogPositive : DialogInterface?,which : Int ->
                        askNotificationPermission()
                    }

            // Neither back nor an outside touch dismisses the prompt; the user must choose.
            builder.setCancelable(false)
            val dialog: AlertDialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)

            dialog.show()
        }
    }

    /**
     * Back first returns to the home item. Only on the home item does it arm the double-press
     * exit.
     */
    override fun onBackPressed() {
        // For the default list, home is at index 0, which gives item id 1. A list without "home"
        // gives -1 + 1 = 0, and no item has id 0.
        val homeItemId = (gson.fromJson(Config.getInstanceRef().navItemData, NavItemElement::class.java)
            ?.nav_items?.indexOf("home") ?: -1) + 1
        if (mBottomNavigationView.menu.findItem(homeItemId) != null && mBottomNavigationView.selectedItemId != homeItemId) {
            // Setting selectedItemId fires the selection listener, so the home fragment is shown
            // as on a tap.
            mBottomNavigationView.selectedItemId = homeItemId
        } else {
            if (isAllowExit) {
                super.onBackPressed()
            } else {
                Toast.makeText(this, R.string.please_back_again_to_exit, Toast.LENGTH_SHORT).show()
                isAllowExit = true
                // Handler() binds to this thread's looper, here the main thread. Three seconds
                // after the first press the exit window closes again.
                val handler = Handler()
                handler.postDelayed({ isAllowExit = false }, 3000)
            }
        }
    }

    /**
     * Nothing happens without Google Play services or a logged-in user. Otherwise
     * shouldRestorePurchase decides whether this resume is due.
     */
    private fun restorePurchase() {
        if (!Utils.isGooglePlayServicesAvailable(this@MBMainActivity)) {
            Timber.d("No gms , skipping restore purchase ")
            return
        }
        if (!Config.getInstanceRef().isLogIn) {
            Timber.d("Not logged in yet , skipping restore purchase ")
            return
        }
        Timber.d("Checking should restore purchase?")
        if (shouldRestorePurchase()) {
            Timber.d("restoring purchase on resume()")
            // Stamping the time here makes any resume within the next five minutes skip.
            mLastRestorePurchaseDate = Date()
        } else {
            Timber.d("Skipping restore purchase ")
            return
        }
    }

    /**
     * 1000 * 60 * 5 = 300000 ms.
     */
    private val RESTORE_PURCHASE_INTERVAL_MS = 1000 * 60 * 5 // 5 minute

    /**
     * Returns true on the first check, when nothing has been stamped yet. After that it compares
     * elapsed wall-clock time: a stamp at t gives false at t + 299999 ms and true at t + 300000
     * ms.
     */
    private fun shouldRestorePurchase() : Boolean {
        val lastRestorePurchaseDate = mLastRestorePurchaseDate
        if (lastRestorePurchaseDate == null) {
            Timber.tag(DataCache.TAG).d("last restore purchase date is null, refreshing")
            return true
        }
        // Uses Date, so a change of device clock can shift the result.
        val elapsedInterval : Long = Date().time - lastRestorePurchaseDate.time
        val shouldRestorePurchase = (elapsedInterval >= RESTORE_PURCHASE_INTERVAL_MS)
        Timber.tag(DataCache.TAG).d("should restore purchase() : %s", shouldRestorePurchase)
        return shouldRestorePurchase
    }


    /**
     * Needs the order id, the purchase token and the first SKU to post the purchase to the
     * backend. If any is null it reports a failure instead. Only the presence of the token is
     * logged, never its value.
     */
    override fun onGMSPurchaseSuccess(purchase: Purchase?) {
        Timber.d("purchase object : $purchase")
        Timber.d("order id : " + purchase?.orderId)
        Timber.d("purchase token present : " + (purchase?.purchaseToken != null))
        Timber.d("sku : " + purchase?.skus?.get(0))
        val orderId = purchase?.orderId
        val purchaseToken = purchase?.purchaseToken
        val selectedSKU = purchase?.skus?.get(0)
        if (orderId != null && purchaseToken != null && selectedSKU != null) {
            postPurchaseGoogle(orderId, purchaseToken, selectedSKU)
        } else {
            Timber.d("order id = $orderId , purchase Token present = ${purchaseToken != null} , sku = $selectedSKU")
            onGMSPurchaseFailed()
        }
    }

    /**
     * This and the other Play Billing delegate callbacks below only log.
     */
    override fun onGMSPurchaseFailed() {
        Timber.d("on purchase failed ")
    }

    override fun onGMSPurchaseUserCanceled() {
        Timber.d("on user canceled")
    }

    override fun onGMSPurchasePending(purchase: Purchase?) {
        Timber.d("on purchase pending : $purchase")
    }

    override fun onGMSPurchaseUserUnavailable() {
        Timber.d("purchase state on user not login google account AlertDialog")
    }

    /**
     * The package name is sent together with the order id, SKU and token. The results arrive at
     * the two function references passed last.
     */
    private fun postPurchaseGoogle(orderId: String, purchaseToken: String, sku: String) {
        Timber.d("Posting purchased google , order id : $orderId, sku : $sku")
        MonoMaxAPI.postPurchasedSuccessGoogle(this,
            orderId,
            applicationContext.packageName,
            sku,
            purchaseToken,
            ::onPostPurchaseGoogleSuccess,
            ::onPostPurchaseGoogleFailed)
    }

    /**
     * Wrapped in runOnUiThread so the toast is shown on the main thread, whichever thread the API
     * callback runs on.
     */
    internal fun onPostPurchaseGoogleSuccess(purchasesSuccessResponse: PurchasedSuccessResponse?) {
        Timber.d("on post purchase google success : $purchasesSuccessResponse")
        runOnUiThread { Toast.makeText(this@MBMainActivity,
                R.string.purchase_success,
            Toast.LENGTH_SHORT).show() }
    }

    /**
     * The failure code and message are only logged.
     */
    internal fun onPostPurchaseGoogleFailed(code: Int, message: String?) {
        Timber.d("on post purchase google failed , code : $code ,message : $message")
    }


    /**
     * Sends the current mProductType so the genre list matches the visible tab. The result comes
     * back under GENRESELECT_REQUEST_CODE.
     */
    private fun onGenreSelectButtonPressed() {
        Timber.d("Genre select button pressed")
        val intent = Intent(this, MBGenreSelectActivity::class.java)
        intent.putExtra("kProductType", mProductType)
        startActivityForResult(intent, GENRESELECT_REQUEST_CODE)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Only a successful genre-select result is handled. Missing extras fall back to 0 or "". "tag"
     * or "category" opens the grid list, "origin-home" or "genre-home" opens the origin/genre
     * home, and any other page value does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GENRESELECT_REQUEST_CODE && resultCode == RESULT_OK) {
            val genreID = data?.getIntExtra("kGenreID",0) ?: 0
            val genreName = data?.getStringExtra("kGenreName") ?: ""
            val genrePage = data?.getStringExtra("kGenrePage") ?: ""
            val tagName = data?.getStringExtra("kTagName") ?: ""
            val categoryName = data?.getStringExtra("kCategoryName") ?: ""
            val titleType = data?.getStringExtra("kTitleType") ?: ""
            val genre = data?.getStringExtra("kGenre") ?: ""
            val originName = data?.getStringExtra("kOriginName") ?: ""
            // The outer test ignores case. The mode is then picked by exact match inside the
            // branch.
            if (genrePage.equals("tag",true) || genrePage.equals("category",true)) {
                val mode = if (genrePage == "tag") {
                    MBMovieGridListActivityMode.TagListMode.value
                } else if (genrePage == "category") {
                    MBMovieGridListActivityMode.CategoryListMode.value
                } else {
                    4
                }
                val intent = Intent(this, MBMovieGridListActivity::class.java)
                intent.putExtra("MBMovieGridListActivityMode", mode)
                intent.putExtra("kGenreID", genreID)
                intent.putExtra("kGenreName", genreName)
                intent.putExtra("kProductType", mProductType)
                intent.putExtra("kTagName", tagName)
                intent.putExtra("MBMovieGridListActivityCategoryName", categoryName)
                // Starting the next screen waits 300 ms after the result arrives.
                runOnUiThread {
                    Handler().postDelayed({
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_enter, R.anim.fade_out)
                    }, 300)
                }
            } else if (genrePage.equals("origin-home",true) || genrePage.equals("genre-home",true)) {
                val mode = if (genrePage == "origin-home") {
                    MBOriginGenreHomeActivityMode.OriginMode.value
                } else if (genrePage == "genre-home") {
                    MBOriginGenreHomeActivityMode.GenreMode.value
                } else {
                    0
                }
                val intent = Intent(this, MBOriginGenreHomeActivity::class.java)
                intent.putExtra("MBOriginGenreHomeActivityMode", mode)
                intent.putExtra("kProductType", mProductType)
                intent.putExtra("kGenreName", genreName)
                intent.putExtra("kTitleType", titleType)
                intent.putExtra("kGenre", genre)
                intent.putExtra("kOriginName", originName)
                runOnUiThread {
                    Handler().postDelayed({
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_enter, R.anim.fade_out)
                    }, 300)
                }
            }


        }
    }

    /**
     * Opens search with the same slide-in and scale-down transition that the side-menu items use.
     */
    private fun onSearchButtonPressed() {
        Timber.d("On search button pressed")
        val intent = Intent(this, MBSearchActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }


    /**
     * Compares the clicked position against each MBSideMenu entry's position. A position that
     * matches no entry does nothing.
     */
    override fun onSideMenuItemSelected(position: Int) {
        Timber.d("side menu selected at $position")
        // Most entries open their own activity with the same slide-in transition.
        if (position == MBSideMenu.BuyPackage.position) {
            Timber.d("Buy package clicked")
            val intent = Intent(this,MBBuyPackageCategoryActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_enter,R.anim.scale_down)
        } else if (position == MBSideMenu.Notification.position) {
            //notification
            Timber.d("Notification")
            val intent = Intent(this,MBNotificationActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_enter,R.anim.scale_down)
        } else if (position == MBSideMenu.RedeemCode.position) {
            Timber.d("Redeem code clicked ")
            val intent = Intent(this, MBRedeemCodeActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_enter,R.anim.scale_down)
        } else if (position == MBSideMenu.Favorite.position) {
            Timber.d("Favorite clicked")
            val intent = Intent(this,MBMovieGridListActivity::class.java)
            intent.putExtra("MBMovieGridListActivityMode",MBMovieGridListActivityMode.FavoriteMode.value)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_enter,R.anim.scale_down)
        } else if (position == MBSideMenu.MyHistory.position) {
            Timber.d("My History")
            val intent = Intent(this, MBMovieGridListActivity::class.java)
            intent.putExtra("MBMovieGridListActivityMode", MBMovieGridListActivityMode.HistoryMode.value)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
        } else if (position == MBSideMenu.Setting.position) {
            val intent = Intent(this,MBSettingActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_enter,R.anim.scale_down)
        } else if (position == MBSideMenu.SmartTVLogin.position) {
            val intent = Intent(this,MBQRLoginReaderActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_enter,R.anim.scale_down)
        } else if (position == MBSideMenu.Help.position) {
            // Help opens an in-place bottom sheet instead of a separate activity.
            showBottomSheetHandleInsideHelpCenter()
        } else if (position == MBSideMenu.Logout.position) {
            // Logout asks for confirmation first. It then clears the app login, tries the Facebook
            // SDK logout (an exception there is only logged), empties DataCache and restarts at
            // the splash screen in a cleared task, which drops this activity and its back stack.
            val thisActivity = this
            val builder = AlertDialog.Builder(this)
                    .setMessage(R.string.do_you_want_to_log_out)
                    .setTitle(R.string.logout)
                    .setPositiveButton(R.string.logout) { dialog: DialogInterface?, which: Int ->
                        Config.getInstance(thisActivity).logOut()
                        try {
                            LoginManager.getInstance().logOut()
                        } catch (e: Exception) {
                            Timber.d("exception while trying to logout")
                        }
                        DataCache.clearAll()
                        val intent = Intent(thisActivity, MBSplashActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        thisActivity.startActivity(intent)
                        thisActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }.setNegativeButton(R.string.Cancel) { dialog: DialogInterface?, which: Int -> }
            val dialog = builder.create()
            dialog.show()

        }

    }

    /**
     * The adapter starts with no profile. Pull-to-refresh and opening the drawer both call
     * loadProfile.
     */
    private fun initSideMenu() {
        mSideMenuSwipeRefreshLayout = findViewById(R.id.mb_side_menu_swipe_refresh_layout)
        mSideMenuSwipeRefreshLayout.setOnRefreshListener {
            loadProfile()
        }


        mSideMenuRecyclerView = findViewById(R.id.mb_side_menu_recycler_view)
        mSideMenuRecyclerView.layoutManager = LinearLayoutManager(this)
        mSideMenuAdapter = MBSideMenuAdapter(null, this)
        mSideMenuRecyclerView.adapter = mSideMenuAdapter
    }

    /**
     * Turns the refresh spinner on. Both profile callbacks turn it off. The unread-message refresh
     * runs at the same time and only redraws the menu when it finishes.
     */
    internal fun loadProfile()
    {
        mSideMenuSwipeRefreshLayout.isRefreshing = true
        MonoMaxAPI.getProfile(this, ::onLoadProfileSuccess, ::onLoadProfileFailed)

        NotificationInbox.refreshNewMessageCount(this) {
            mSideMenuAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * A new adapter is built around the returned profile instead of updating the existing one.
     */
    internal fun onLoadProfileSuccess(profileElement: ProfileElement?) {
        mSideMenuSwipeRefreshLayout.isRefreshing = false
        Timber.d("got profile : $profileElement")
        mSideMenuAdapter = MBSideMenuAdapter(profileElement,this)
        mSideMenuRecyclerView.adapter = mSideMenuAdapter
    }

    /**
     * On failure the previous adapter and its data stay in place.
     */
    internal fun onLoadProfileFailed(code: Int, message: String ?) {
        mSideMenuSwipeRefreshLayout.isRefreshing = false
        Timber.d("load profile failed : $message")

    }

    /**
     * Syncing after restore lets the toggle icon reflect whether the drawer was left open.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        mDrawerToggle.syncState()
    }

    /**
     * Restores the baseline margin captured in onCreate. Every nav tap and the All tab call it.
     */
    private fun resetMainContainerTopMargin() {
        val layoutParams = mMainContainer.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = mMainContainerTopMargin
        mMainContainer.layoutParams = layoutParams
    }

    /**
     * The overload used for persistable state syncs the toggle in the same way.
     */
    override fun onPostCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onPostCreate(savedInstanceState, persistentState)
        mDrawerToggle.syncState()
    }

    /**
     * Forwarded so the drawer toggle can update for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mDrawerToggle.onConfigurationChanged(newConfig)
    }

    /**
     * The cast button is shown only when Google Play services are available. Otherwise it is
     * hidden and no cast context is created.
     */
    private fun initChromeCast() {
        if (Utils.isGooglePlayServicesAvailable(this)) {
            Timber.d("GMS Avaialble, showing chrome cast ")
            showChromeCastButton()
            initCastContext()
        } else {
            Timber.d("No google play , aborting chrome cast ")
            hideChromeCastButton()
        }
    }

    private fun showChromeCastButton() {
        mMediaRouteButton.visibility = View.VISIBLE
    }

    private fun hideChromeCastButton() {
        mMediaRouteButton.visibility = View.GONE
    }

    /**
     * getSharedInstance can throw, for example when the cast framework is not configured; the
     * context then stays null. The state listener keeps the button hidden while no devices are
     * available.
     */
    private fun initCastContext() {
        Timber.d("initializing cast context ")
        try {
            mCastContext = CastContext.getSharedInstance(this)
        }catch (err: Exception) {
            mCastContext = null
        }
        mCastContext?.addCastStateListener { state ->
            if (state == CastState.NO_DEVICES_AVAILABLE) {
                hideChromeCastButton()
            } else {
                showChromeCastButton()
            }
        }

        // With a null context the comparison is false, so the button is first shown and then
        // hidden by the null check below.
        if (mCastContext?.castState == CastState.NO_DEVICES_AVAILABLE) {
            hideChromeCastButton()
        } else {
            showChromeCastButton()
        }

        if (mCastContext == null) {
            hideChromeCastButton()
        }

        // Connects the button to the cast framework's route selection, whatever visibility was
        // chosen above.
        CastButtonFactory.setUpMediaRouteButton(this, mMediaRouteButton)
    }

    /**
     * ProductDetail expects an Int id and TagName a String; any other type makes the cast throw.
     * Pending is cleared before the delayed start, so the next resume does not open the screen
     * again.
     */
    private fun handleDeferredDeepLink() {
        Timber.d("handle deferred deep link")
        if (DeferredDeepLink.mode() == DeferredDeepLinkMode.ProductDetail) {
            Timber.d("pushing detail for product id : " + DeferredDeepLink.ID())
            val intent = Intent(this, MBProductDetailActivity::class.java)
            intent.putExtra("kProductID", DeferredDeepLink.ID() as Int)
            DeferredDeepLink.clearPending()
            runOnUiThread {
                Handler().postDelayed({
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_enter, R.anim.fade_out)
                }, 300)
            }
        } else if ( DeferredDeepLink.mode() == DeferredDeepLinkMode.TagName) {
            Timber.d("Pushing tag list for tag name : " + DeferredDeepLink.ID())
            val intent = Intent(this, MBMovieGridListActivity::class.java)
            intent.putExtra("MBMovieGridListActivityMode", MBMovieGridListActivityMode.TagListMode.value)
            intent.putExtra("kTagName", DeferredDeepLink.ID() as String)
            DeferredDeepLink.clearPending()
            runOnUiThread {
                Handler().postDelayed({
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_enter, R.anim.fade_out)
                }, 300)
            }
        }
    }

    /**
     * The flag is cleared before the screen starts, so returning here does not reopen sub-profile
     * selection.
     */
    private fun gotoSubprofileSelect() {
        Timber.d("Going to subprofile select ")
        val intent = Intent(this,MBSubProfileActivity::class.java)
        MBSubProfileActivity.shouldSelectSubProfile = false
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter,R.anim.fade_out)
    }


    /**
     * shouldShowSkipButton is passed as the string "true", not as a Boolean.
     */
    private fun gotoBuyPackage() {
        Timber.d("Going to buy package")
        val intent = Intent(this,MBBuyPackageCategoryActivity::class.java)
        intent.putExtra("shouldShowSkipButton","true")
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter,R.anim.fade_out)
    }

    /**
     * Splits PATH on ':' and reports true as soon as any listed directory contains a file named
     * su.
     */
    private val isRootAvailable: Boolean
        get() {
            val paths = System.getenv("PATH").split(":").toTypedArray()
            for (path in paths) {
                val suFile = File(path, "su")
                if (suFile.exists()) {
                    return true
                }
            }
            return false
        }

    /**
     * Runs "su -c id" and treats "uid=0" in the first output line as proof of root. Any exception
     * gives false, including the one thrown when the first line is null. The process is always
     * destroyed.
     */
    private fun isRootGiven(): Boolean {
        if (isRootAvailable) {
            var process: Process? = null
            try {
                process = Runtime.getRuntime().exec(arrayOf("su", "-c", "id"))
                val inp = BufferedReader(InputStreamReader(process.inputStream))
                val result = inp.readLine()
                val command_successs = result.lowercase(Locale.getDefault()).contains("uid=0")
                if (command_successs) {
                    return true
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                process?.destroy()
            }
        }
        return false
    }

    /**
     * Asks MediaDrm about Media3's Widevine UUID. An exception from the query counts as not
     * supported.
     */
    private val isWideVineDRMAvailable: Boolean
        get() {
            try {
                return MediaDrm.isCryptoSchemeSupported(C.WIDEVINE_UUID)
            } catch (err: Exception) {

            }
            return false
        }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip this.
     * The request is launched only when the permission is not yet granted and the system asks for
     * no rationale.
     */
    private fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                }

                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                }

                else -> {
                    // Directly ask for the permission
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * Every nav handler follows the same steps: pass the id to the tap machine, set the genre
     * button, hide the active fragment and show the target, tell the live TV and upcoming
     * fragments whether they are selected, log the screen view, and set the tab strip. Home is the
     * only one that can show the strip, and it re-parses the nav list to decide.
     */
    private fun handleOnClickHomeMenu(id: Int) {
        Timber.d("home")
        mPrivateTapStateMachine?.onTap(id)
        mGenreSelectButton.visibility = View.INVISIBLE
        mFragmentManager.beginTransaction().hide(mActiveFragment).show(mHomeFragment).commit()
        mActiveFragment = mHomeFragment

        mLiveTVFragment.onTabDeSelected()
        mUpcomingFragment.onTabDeSelected()

        event2Tracker.logScreenViewed("home")

        val navItemElement = gson.fromJson(Config.getInstanceRef().navItemData, NavItemElement::class.java)
        val hasSports = navItemElement.nav_items!!.any { it.equals("sports", ignoreCase = true) }
        if (hasSports) {
            mMenuTab.visibility = View.VISIBLE
        } else {
            mMenuTab.visibility = View.GONE
        }
    }

    /**
     * Movie and series set mProductType, which genre selection reads later.
     */
    private fun handleOnClickMovieMenu(id: Int) {
        Timber.d("movie")
        mPrivateTapStateMachine?.onTap(id)
        mGenreSelectButton.visibility = View.VISIBLE
        mProductType = "movie"
        mFragmentManager.beginTransaction().hide(mActiveFragment).show(mMovieHomeFragment).commit()
        mActiveFragment = mMovieHomeFragment

        mLiveTVFragment.onTabDeSelected()
        mUpcomingFragment.onTabDeSelected()

        event2Tracker.logScreenViewed("movie_home")
        mMenuTab.visibility = View.GONE
    }

    private fun handleOnClickSeriesMenu(id: Int) {
        mPrivateTapStateMachine?.onTap(id)
        mGenreSelectButton.visibility = View.VISIBLE
        mProductType = "series"
        mFragmentManager.beginTransaction().hide(mActiveFragment).show(mSeriesHomeFragment).commit()
        mActiveFragment = mSeriesHomeFragment

        mLiveTVFragment.onTabDeSelected()
        mUpcomingFragment.onTabDeSelected()

        event2Tracker.logScreenViewed("series_home")
        mMenuTab.visibility = View.GONE
    }


    /**
     * Upcoming is the only handler that calls onTabSelected on mUpcomingFragment.
     */
    private fun handleOnClickComingsoonMenu(id: Int) {
        mPrivateTapStateMachine?.onTap(id)
        mGenreSelectButton.visibility = View.INVISIBLE
        mFragmentManager.beginTransaction().hide(mActiveFragment).show(mUpcomingFragment).commit()
        mActiveFragment = mUpcomingFragment

        mLiveTVFragment.onTabDeSelected()
        mUpcomingFragment.onTabSelected()

        event2Tracker.logScreenViewed("upcoming_home")
        mMenuTab.visibility = View.GONE
    }

    /**
     * Live TV is the only handler that calls onTabSelected on mLiveTVFragment.
     */
    private fun handleOnClickLiveTVMenu(id: Int) {
        mPrivateTapStateMachine?.onTap(id)
        mGenreSelectButton.visibility = View.INVISIBLE
        mFragmentManager.beginTransaction().hide(mActiveFragment).show(mLiveTVFragment).commit()
        mActiveFragment = mLiveTVFragment

        mLiveTVFragment.onTabSelected()
        mUpcomingFragment.onTabDeSelected()

        event2Tracker.logScreenViewed("livetv_home")
        mMenuTab.visibility = View.GONE
    }

    /**
     * The sports handler hides the tab strip, although its presence in the nav list is what
     * enables the strip on home.
     */
    private fun handleOnClickSports(id: Int) {
        mPrivateTapStateMachine?.onTap(id)
        mGenreSelectButton.visibility = View.INVISIBLE
        mFragmentManager.beginTransaction().hide(mActiveFragment).show(mSportFragment).commit()
        mActiveFragment = mSportFragment

        mLiveTVFragment.onTabDeSelected()
        mUpcomingFragment.onTabDeSelected()

        event2Tracker.logScreenViewed("livesport_home")
        mMenuTab.visibility = View.GONE
    }

    /**
     * Does nothing unless the intent asked for an error screen. The fragment is first added hidden
     * under tag "7", the tag onCreate removes on recreation. A second transaction then hides the
     * active fragment and shows it.
     */
    private fun checkScreenError() {
        Timber.d("packageCategoryResponse checkDisConnectMonoMax : $isScreenError ")
        if (isScreenError) {
            val mMBScreenErrorFragment = MBScreenErrorFragment.newInstance(
                mScreenErrorActivity,
                mScreenErrorPackageAPP,
                mScreenErrorTitle,
                mScreenErrorMessage
            )
            mFragmentManager.beginTransaction().add(R.id.mb_main_container,mMBScreenErrorFragment,"7").hide(mMBScreenErrorFragment).commit()

            mGenreSelectButton.visibility = View.INVISIBLE
            mFragmentManager.beginTransaction().hide(mActiveFragment).show(mMBScreenErrorFragment).commit()
            mActiveFragment = mMBScreenErrorFragment
        }
    }


    /**
     * The sheet opens fully expanded. With skipCollapsed, dragging it down dismisses it without
     * stopping at a collapsed height. design_bottom_sheet is the Material container id that
     * BottomSheetBehavior attaches to.
     */
    private fun showBottomSheetHandleInsideHelpCenter() {
        val view = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogHandleInside)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
        bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.run {
            BottomSheetBehavior.from(this).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isDraggable = true
            }
        }
        // The close button only dismisses the sheet. Each article button opens its page in
        // MBWebViewActivity with the sheet still open behind it.
        val mClose = view.findViewById<ImageButton>(R.id.mb_close_imageButton)
        mClose.setOnClickListener { bottomSheetDialog.dismiss() }

        val mChatButton = view.findViewById<Button>(R.id.mb_chat_button)
        mChatButton.setOnClickListener { openMassageFaceBook() }

        val mForgetPasswordButton = view.findViewById<Button>(R.id.mb_forget_password_button)
        mForgetPasswordButton.setOnClickListener { openWebView("https://help.streamapp.example/article/33-article") }

        val mCancelPackageButton = view.findViewById<Button>(R.id.mb_cancel_package_button)
        mCancelPackageButton.setOnClickListener { openWebView("https://help.streamapp.example/article/38-article") }

        val mErrorWatchingButton = view.findViewById<Button>(R.id.mb_error_watching_button)
        mErrorWatchingButton.setOnClickListener { openWebView("https://help.streamapp.example/article/18-error") }
        val mErrorCannotPlayButton = view.findViewById<Button>(R.id.mb_cannot_play_button)
        mErrorCannotPlayButton.setOnClickListener { openWebView("https://help.streamapp.example/article/20-article") }
        val mBuyPackageButton = view.findViewById<Button>(R.id.mb_buy_package_button)
        mBuyPackageButton.setOnClickListener { openWebView("https://help.streamapp.example/article/53-ais") }

        val mOpenHelpCenter = view.findViewById<TextView>(R.id.mb_help_center_textView)
        mOpenHelpCenter.setOnClickListener { openWebView("https://help.streamapp.example") }
        val mOpenEmail = view.findViewById<TextView>(R.id.mb_help_center_email_textView)
        mOpenEmail.setOnClickListener { openEMail() }
    }

    /**
     * If starting the first link throws, for example when no app can handle it, a second link is
     * tried. Exceptions from that second attempt are not caught.
     */
    private fun openMassageFaceBook() {
        try {
        val messengerUrl = "https://m.me/rn/streamapp?"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(messengerUrl))
            startActivity(intent)
        }catch (err: Exception) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/sampleuser"))
            startActivity(intent)
        }
    }

    /**
     * ACTION_SEND carries the recipient and body, and the mailto ACTION_SENDTO selector limits the
     * chooser to email apps. The same prefilled body goes in both intents.
     */
    private fun openEMail() {
        val myDataIntent = Intent(Intent.ACTION_SENDTO)
        myDataIntent.data = Uri.parse(
            "mailto:" + Uri.encode("support@streamapp.example") + "?body=" + Uri.encode(
                "\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e43\u0e2b\u0e49\u0e40\u0e08\u0e49\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e25\u0e31\u0e1a\u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e1e\u0e1a\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19 StreamApp \u0e43\u0e19\u0e40\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e02\u0e2d\u0e07..."
            )
        )

        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@streamapp.example"))
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e43\u0e2b\u0e49\u0e40\u0e08\u0e49\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e25\u0e31\u0e1a\u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e1e\u0e1a\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19 StreamApp \u0e43\u0e19\u0e40\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e02\u0e2d\u0e07..."
        )
        intent.selector = myDataIntent
        startActivity(Intent.createChooser(intent, "Send email"))

    }

    /**
     * Every help link goes through this in-app web view, never an external browser.
     */
    private fun openWebView(url: String) {
        val intent = Intent(this, MBWebViewActivity::class.java)
        intent.putExtra(MBWebViewActivity.kUrl,url)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }
}
