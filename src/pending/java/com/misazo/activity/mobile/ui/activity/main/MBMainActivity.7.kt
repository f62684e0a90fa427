package com.misazo.activity.mobile.ui.activity.main

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.misazo.activity.AppSession
import com.misazo.activity.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch
import unnamed.AppConstants
import unnamed.BitBlend
import unnamed.CyclicTimer
import unnamed.DrawerToggle
import unnamed.FocusEffects
import unnamed.GmsPurchaseListener
import unnamed.GsonHolder
import unnamed.HomeFragment
import unnamed.IndexFold
import unnamed.InsetBottomListener
import unnamed.LiveTvFragment
import unnamed.MessageFactory
import unnamed.NavTvItems
import unnamed.OfflineDownloadActivity
import unnamed.OfflineDownloadServiceUtil
import unnamed.OffsetMix
import unnamed.ProductMix
import unnamed.RemainderMix
import unnamed.ShiftBlend
import unnamed.SideMenuDelegate
import unnamed.StatusPaddingTopListener
import unnamed.UpcomingReminderFragment
import unnamed.ViewCompatHelper
import unnamed.ViewVisibilityUtil

class MBMainActivity : OfflineDownloadActivity(), SideMenuDelegate,
    GmsPurchaseListener {
    private lateinit var mBottomNavigationView: BottomNavigationView
    private lateinit var mVersionTextView: TextView
    private lateinit var mToolbar: Toolbar
    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mToolbarTitleTextView: TextView
    private lateinit var mGenreSelectButton: LinearLayout
    private lateinit var mMainContainer: FrameLayout
    private lateinit var mSearchButton: ImageButton
    private lateinit var mDrawerToggle: DrawerToggle
    private lateinit var mPrivateTapStateMachine: CyclicTimer
    private val mHomeFragment = HomeFragment()
    private val moviesFragment = HomeFragment()
    private val seriesFragment = HomeFragment()
    private val mLiveTVFragment = LiveTvFragment()
    private val mUpcomingFragment = UpcomingReminderFragment()
    private val mFragmentManager: FragmentManager = supportFragmentManager
    private lateinit var mMenuTab: TabLayout
    private var isDrawerOpened: Boolean = false
    private var isScreenError: Boolean = false
    private var mScreenErrorActivity: String? = ""
    private var mScreenErrorPackageAPP: String? = ""
    private var mScreenErrorTitle: String? = ""
    private var mScreenErrorMessage: String? = ""

    private val gson = GsonHolder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_main)


        observeViewModel()

        checkAppUpdate()

        reloadGamePoint()

        initErrorDialog()

        mDrawerLayout = findViewById(R.id.mb_main_drawer_layout)
        mToolbar = findViewById(R.id.mb_main_toolbar)
        ViewCompatHelper.insetsImpl.setOnApplyWindowInsetsListener(mToolbar, StatusPaddingTopListener())
        mToolbarTitleTextView = findViewById(R.id.mb_main_toolbar_title_text_view)

        mGenreSelectButton = findViewById(R.id.mb_main_toolbar_choose_genre_linear_layout)
        mGenreSelectButton.setVisibility(View.INVISIBLE)
        val activity = this@MBMainActivity
        mGenreSelectButton.setOnClickListener { view: View -> onGenreSelectClick(activity, view) }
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
        ViewVisibilityUtil.setVisible(downloadButton, isEnableOfflineDownload())
        downloadButton.setOnClickListener { view: View -> onDownloadClick(activity, view) }

        val charset = StandardCharsets.UTF_8
        val screenErrorFlagKey = byteArrayOf()
        xorInplace_ADD_Decrypt_05(screenErrorFlagKey, byteArrayOf())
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
        mDrawerToggle.syncState()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(false)


        val tapStateMachineLabel = byteArrayOf()
        xorInplace_ADD_Decrypt_05(tapStateMachineLabel, byteArrayOf())
        mPrivateTapStateMachine = CyclicTimer(this, String(tapStateMachineLabel, charset).intern(), { input ->
            when (input as Int) {
                1 -> {
                    mHomeFragment.scrollToTop()
                }
            }
        })

        mBottomNavigationView = findViewById(R.id.mb_main_nav_view)
        initBottomNav()
        ViewCompatHelper.insetsImpl.setOnApplyWindowInsetsListener(mBottomNavigationView, InsetBottomListener())
        mMainContainer = findViewById(R.id.mb_main_container)
        mVersionTextView = findViewById(R.id.mb_main_version_text_view)
        val versionMsgFormat = getString(R.string.version)
        val versionArgument = byteArrayOf()
        xorInplace_ADD_Decrypt_05(versionArgument, byteArrayOf())
        mVersionTextView.text = MessageFactory.format(versionMsgFormat, String(versionArgument, charset).intern())

        val liveTvTag = byteArrayOf(-59)
        xorInplace_ADD_Decrypt_05(liveTvTag, byteArrayOf())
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
        mFragmentManager.d().apply {
            e(R.id.mb_main_container, mHomeFragment, String(homeTag, charset).intern(), 1)
            j()
        }

        initSideMenu()

        FocusEffects.setBlurBGForActivity(this)

        mMenuTab = this.findViewById<TabLayout>(R.id.mb_main_menu_tabLayout)
        val navItems = gson.fromJson(
            NavTvItems::class.java, AppSession.getInstanceRef().navItemData
        ) as NavTvItems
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
            if (!mMenuTab.isLaidOut || mMenuTab.isLayoutRequested) {
                mMenuTab.addOnLayoutChangeListener(TabInitListener(titles, this))
            } else {
                titles.forEachIndexed { _, item ->
                    mMenuTab.newTab()
                    mMenuTab.addTab(mMenuTab.newTab().apply { text = item }, mMenuTab.tabCount == 0)
                }
            }

        } else {
            mMenuTab.visibility = View.GONE
            checkScreenError()
            isScreenError = false
        }

        lifecycleScope.launch {
            val productDownloadKey = byteArrayOf()
            xorInplace_SUB_Decrypt_04(productDownloadKey, byteArrayOf())
            val openProductDownload =
                intent.getBooleanExtra(String(productDownloadKey, StandardCharsets.UTF_8).intern(), false)
            if (openProductDownload) {
                navigationHandler.toProductDownload(this@MBMainActivity)
            } else {
                if (AppConstants.isOfflineDownloadEnabled() && !OfflineDownloadServiceUtil.isServiceRunning(this@MBMainActivity)) {
                    val isDeactivateOfflineDownloadLicense =
                        getDownloadViewModel().repository.dataSource.checkDeactivateOfflineDownloadLicense()
                    if (isDeactivateOfflineDownloadLicense)
                        navigationHandler.toProductDownload(this@MBMainActivity)
                }
            }
        }
    }

}

// Decrypts the given bytes in place with the given key.
private fun xorInplace_SUB_Decrypt_04(bytes: ByteArray, keyBytes: ByteArray) {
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
