/*
 * Hosts the TV main screen: a left navigation menu built with Compose beside a fragment area
 * (browseFrameLayout) that shows the selected section. onCreate asks the menu view model to load,
 * then a collector running while resumed pushes each item list into Compose state, builds the menu
 * once and tries any pending deep link. Menu choices and deep links both go through
 * replaceMenuFragment, which swaps a fragment in or launches another activity. The menu state
 * fields are shared by the Compose callbacks, the back handler, onResume and the deep link router,
 * and expanding the menu blurs the content area.
 */
package unnamed

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.misazo.activity.AppSession
import com.misazo.player.presentation.tv.screen.sport.TVMonomaxPlayerActivity
import java.nio.charset.StandardCharsets
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TVMainTabsActivity : BaseActivity() {
    /**
     * Lazy so the layout is inflated only on first use, which is setContentView in onCreate; every
     * later access reuses the same views.
     */
    private val binding: ActivityBinding by lazy { ActivityBinding.inflate(layoutInflater) }
    private val navigationHandler: NavigationHandler by inject()
    private val menuViewModel: MenuViewModel by viewModel()

    /**
     * Compose state, so writes here recompose the left menu built in setupLeftMenu and are read by
     * the back handler to decide what a back press does.
     */
    private val isMenuExpanded: MutableState<Boolean> by lazy { mutableStateOf(false) }
    /**
     * Starts at HOME with no fragment committed yet; the same key is also reset by deep links,
     * onResume and the menu's onNavigate callback.
     */
    private val selectedMenuKey: MutableState<MenuKey> by lazy { mutableStateOf(MenuKey.HOME) }
    val menuItemsState: MutableState<List<MenuItem2>> = mutableStateOf(emptyList())
    /**
     * Guards setupLeftMenu so the menu content is set only once, although menu items can be
     * emitted many times.
     */
    private var isLeftMenuSetup = false
    /**
     * Filled by the menu through onFocusRequestersChange; until that happens it stays empty and
     * the back handler's focus requests do nothing.
     */
    private var menuFocusRequesters: Map<MenuKey, FocusRequester> = emptyMap()
    /**
     * Remembers the last applied blur so repeated calls with the same value skip redoing the
     * effect.
     */
    private var isBlurApplied = false

    private val config: AppSession by lazy { AppSession.getInstance(this) }

    /**
     * Apply blur effect to fragment
     */
    private fun applyBlurToFragment(shouldBlur: Boolean) {
        // Without this check each onExpandedChange call with an unchanged value would rebuild the
        // render effect or color filter.
        if (isBlurApplied == shouldBlur) return

        isBlurApplied = shouldBlur

        // RenderEffect exists only from API 31, so older versions take the color filter branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Use hardware-accelerated blur on Android 12+
            if (shouldBlur) {
                // Apply blur effect
                binding.browseFrameLayout.setRenderEffect(
                    RenderEffect.createBlurEffect(
                        20f, 20f,
                        Shader.TileMode.CLAMP
                    )
                )
                // Content is both blurred with radius 20 on each axis and dimmed to 80 percent
                // opacity while the menu is open.
                binding.browseFrameLayout.alpha = 0.8f
            } else {
                // Remove blur effect
                binding.browseFrameLayout.setRenderEffect(null)
                binding.browseFrameLayout.alpha = 1f
            }
        } else {
            // Fallback: Use a color filter and alpha for older devices
            if (shouldBlur) {
                // The safe call means a layout with no background gets only the alpha change
                // below, not the gray multiply tint.
                binding.browseFrameLayout.background?.colorFilter = PorterDuffColorFilter(
                    getColor(R.color.gray_6B6B6B), PorterDuff.Mode.MULTIPLY
                )
                // Without blur the content is faded much further, to 20 percent opacity, to push
                // it behind the open menu.
                binding.browseFrameLayout.alpha = 0.2f
            } else {
                binding.browseFrameLayout.background?.clearColorFilter()
                binding.browseFrameLayout.alpha = 1f
            }
        }
    }

    fun gotoProfileSelectActivity() {
        startActivity(Intent(this, TvProfileSelectActivity::class.java))
        overrideTransition(
            this,
            R.anim.fade_in,
            R.anim.fade_out, false
        )
    }

    // Handle deferred deep link navigation
    fun handleDeferredDeepLink(): Boolean {
        // Returns false at once when nothing is pending, so calling this on every menu emission is
        // cheap.
        if (DeepLinkHandler.hasPending()) {
            val mode = DeepLinkHandler.getDeferredDeepLinkMode()
            // Each handled branch clears the pending link, either here or inside the open helper
            // it calls, so a later menu emission does not route the same link again; a mode that
            // reaches the empty else branch stays pending and the method returns false.
            when (mode) {
                is DeepLinkMode.Item -> {
                    openProduct(mode.id)
                    return true
                }

                is DeepLinkMode.Player -> {
                    val query = mode.screen
                    when (query) {
                        is DeepLinkQuery.MatchDetail -> {
                            openMatchDetail(query.id)
                            return true
                        }

                        is DeepLinkQuery.MatchLive -> {
                            // Live matches and playback both open the sport player; they differ
                            // from each other only in the query id passed.
                            openMatchPlayer(query.id, decryptString(byteArrayOf(), byteArrayOf()))
                            return true
                        }

                        is DeepLinkQuery.Playback -> {
                            openMatchPlayer(query.id, decryptString(byteArrayOf(), byteArrayOf()))
                            return true
                        }

                        is DeepLinkQuery.VodDetail -> {
                            openVODDetail(query.id)
                            return true
                        }

                        is DeepLinkQuery.Search -> {
                            openVODList(query.query)
                            return true
                        }

                        else -> {
                            // Player queries not matched above fall back to the sports section,
                            // setting the selected key first so the menu highlight matches the
                            // fragment.
                            DeepLinkHandler.clearPending()
                            selectedMenuKey.value = MenuKey.SPORTS
                            replaceMenuFragment(MenuKey.SPORTS)
                            return true
                        }
                    }
                }

                is DeepLinkMode.Tagged -> {
                    // Cleared before navigating, since the search screen is a separate activity
                    // and this one may not resume to clear it later.
                    DeepLinkHandler.clearPending()
                    navigationHandler.navigateToTVSearch(
                        context = this,
                        id1 = decryptString(byteArrayOf(), byteArrayOf()),
                        id2 = mode.tag,
                        id3 = mode.tag
                    )
                    return true
                }

                is DeepLinkMode.Onboarding -> {
                    DeepLinkHandler.clearPending()
                    navigationHandler.navigateToTVHome(this, 0)
                    return true
                }

                is DeepLinkMode.Detail -> {
                    DeepLinkHandler.clearPending()
                    navigationHandler.navigateToTVHome(this, mode.id)
                    return true
                }

                is DeepLinkMode.Favorites -> {
                    DeepLinkHandler.clearPending()
                    this.navigationHandler.navigateToTVUpcoming(this)
                    return true
                }

                is DeepLinkMode.Help -> {
                    DeepLinkHandler.clearPending()
                    selectedMenuKey.value = MenuKey.LIVE_TV
                    replaceMenuFragment(MenuKey.LIVE_TV)
                    return true
                }

                is DeepLinkMode.Browse -> {
                    DeepLinkHandler.clearPending()
                    // A matching screen target opens the account devices; anything else falls back to Settings.
                    when (mode.screen.toString()) {
                        // Screen values compare by their toString text, so only a screen whose
                        // text equals the string from decryptString leads to the devices screen.
                        decryptString(byteArrayOf(), byteArrayOf()) -> this.navigationHandler.navigateToTVAccountDevices(this)
                        else -> {
                            selectedMenuKey.value = MenuKey.SETTINGS
                            replaceMenuFragment(MenuKey.SETTINGS)
                        }
                    }
                    return true
                }
                is DeepLinkMode.Splash -> {
                    DeepLinkHandler.clearPending()
                    selectedMenuKey.value = MenuKey.SERIES
                    replaceMenuFragment(MenuKey.SERIES)
                    return true
                }
                is DeepLinkMode.Login -> {
                    DeepLinkHandler.clearPending()
                    // Logged-in users land on HOME; otherwise the login activity is started and
                    // the selected key is left unchanged.
                    if (this.config.isLogIn){
                        selectedMenuKey.value = MenuKey.HOME
                        replaceMenuFragment(MenuKey.HOME)
                    }else{
                        openToLogin()
                    }
                    return true
                }
                is DeepLinkMode.Logout -> {
                    DeepLinkHandler.clearPending()
                    selectedMenuKey.value = MenuKey.MOVIE
                    replaceMenuFragment(MenuKey.MOVIE)
                    return true
                }
                is DeepLinkMode.Search -> {
                    DeepLinkHandler.clearPending()
                    navigationHandler.navigateToTVHelpCenter(this, true)
                    return true
                }

                else -> {}
            }
        }
        // Reached when nothing was pending or the mode matched no branch.
        return false
    }

    private fun observeMenuState() {
        lifecycleScope.launch {
            // Collection stops when the activity leaves RESUMED and restarts on return, so the
            // latest menu list is re-delivered and a deep link queued meanwhile is tried again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Keeps the left menu in sync with the loaded menu items while resumed
                menuViewModel.menuItems.collect { items ->
                    menuItemsState.value = items
                    setupLeftMenu()
                    // Runs after setupLeftMenu so fragment changes driven by a deep link happen
                    // once the menu exists.
                    handleDeferredDeepLink()
                }
            }
        }
    }

    /**
     * Pending is cleared before startActivity so the link is consumed even when this activity is
     * later resumed.
     */
    private fun openMatchDetail(matchID: Int){
        val intent = Intent(this, MatchDetailActivity::class.java)
        intent.putExtra(MatchDetailActivity.kMatchID, matchID)
        DeepLinkHandler.clearPending()
        startActivity(intent)
        overrideTransition(
            this,
            R.anim.fade_in,
            R.anim.fade_out, false
        )
    }

    /**
     * Uses the second transition animation, a fade-in-and-move-out, unlike the other open helpers.
     */
    private fun openMatchPlayer(matchID: Int, mode: String){
        DeepLinkHandler.clearPending()
        TVMonomaxPlayerActivity.startTVSportPlayerActivity(this, matchID, mode)
        overrideTransition(
            this,
            R.anim.fade_in,
            R.anim.fade_in_move_out, false
        )
    }

    /**
     * Opens the detail screen through the navigation handler with no transition override of its
     * own.
     */
    private fun openProduct(productID: Int) {
        DeepLinkHandler.clearPending()
        navigationHandler.navigateToTVDetail(this, productID)
    }

    private fun openToLogin() {
        intent = Intent(this, TVAuthHostActivity::class.java)
        startActivity(intent)
        overrideTransition(
            this,
            R.anim.fade_in,
            R.anim.fade_out, false
        )
    }
    /**
     * The id is passed under the "SPORT_MATCH_ID_ARG" extra, which the VOD detail screen must read
     * under the same key.
     */
    private fun openVODDetail(matchID: Int){
        DeepLinkHandler.clearPending()
        val intent = Intent(this, VodDetailActivity::class.java)
        intent.putExtra("SPORT_MATCH_ID_ARG", matchID)
        startActivity(intent)
        overrideTransition(
            this,
            R.anim.fade_in,
            R.anim.fade_out, false
        )
    }
    private fun openVODList(type: String){
        DeepLinkHandler.clearPending()
        navigationHandler.navigateToTVSportEPLListVOD(this, type, false)
        overrideTransition(
            this,
            R.anim.fade_in,
            R.anim.fade_out, false
        )
    }

    /**
     * Does not touch selectedMenuKey; callers set it themselves so the menu highlight follows the
     * change.
     */
    fun replaceMenuFragment(menuKey: MenuKey) {
        when (menuKey) {
            MenuKey.HOME -> {
                replaceSelectedFragment(HomeTvFragment())
            }

            MenuKey.MOVIE -> {
                // MOVIE and SERIES share VodListFragment and differ only in the PRODUCT_TYPE
                // argument string.
                val fragment = VodListFragment().apply {
                    arguments = Bundle().apply {
                        putString("PRODUCT_TYPE", "MOVIE")
                    }
                }
                replaceSelectedFragment(fragment)
            }

            MenuKey.SERIES -> {
                val fragment = VodListFragment().apply {
                    arguments = Bundle().apply {
                        putString("PRODUCT_TYPE", "SERIES")
                    }
                }
                replaceSelectedFragment(fragment)
            }

            MenuKey.LIVE_TV -> {
                replaceSelectedFragment(TvLiveFragment())
            }

            MenuKey.SEARCH -> {
                replaceSelectedFragment(TvRegisterFragment())
            }

            MenuKey.SETTINGS -> {
                replaceSelectedFragment(TvSettingsFragment())
            }
            MenuKey.SPORTS -> {
                replaceSelectedFragment(TvSportHomeFragment())
            }
            // These keys start another screen instead of a fragment; onResume later switches the
            // selection back to HOME.
            MenuKey.PACKAGE, MenuKey.UPGRADE -> {
                if (config.isLogIn) {
                    navigationHandler.navigateToTVHome(this, 0)
                } else {
                    openToLogin()
                }
            }
            // Starts profile selection as its own activity, leaving the current fragment in place.
            MenuKey.PROFILE -> {
                startActivity(Intent(this, TvProfileSelectActivity::class.java))
                overrideTransition(
                    this,
                    R.anim.fade_in,
                    R.anim.fade_out, false
                )
            }

            else -> {
                // Default case for other menu items
                replaceSelectedFragment(HomeTvFragment())
            }
        }

    }
    /**
     * Skipped while the activity is finishing or destroyed, since committing to a dying fragment
     * manager would fail.
     */
    private fun replaceSelectedFragment(fragment: Fragment?) {
        if (isFinishing || isDestroyed) {
            return
        }
        // commitNowAllowingStateLoss runs the replacement synchronously and tolerates a commit
        // after state is saved; the pop animations are 0 because no back stack entry is added.
        fragment?.let {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
                .replace(R.id.browseFrameLayout, fragment, null)
                .commitNowAllowingStateLoss()
        }
        // Focus moves to the content area even when the fragment was null, so the D-pad leaves the
        // menu after each change.
        binding.browseFrameLayout.requestFocus()
    }

    fun setupLeftMenu() {
        // Later emissions need no new content because the composable reads menuItemsState and
        // recomposes when it changes.
        if (isLeftMenuSetup) return
        isLeftMenuSetup = true

        // The lambda reads the MutableState values, so Compose recomposes the menu whenever the
        // items, expansion or selection change.
        binding.leftMenuContainer.setContent {
            TVLeftNavigationMenu(
                menuItems = menuItemsState.value,
                isExpanded = isMenuExpanded.value,
                selectedKey = selectedMenuKey.value,
                onNavigate = { menuKey ->
                    if (selectedMenuKey.value != menuKey) {
                        // Choosing the already selected key skips the fragment swap, but the menu
                        // still collapses and focus returns to the content.
                        selectedMenuKey.value = menuKey
                        replaceMenuFragment(menuKey)
                    }
                    isMenuExpanded.value = false
                    binding.browseFrameLayout.requestFocus()
                },
                onFocusRequestersChange = { requesters -> menuFocusRequesters = requesters },
                onExpandedChange = { shouldExpand ->
                    isMenuExpanded.value = shouldExpand
                    applyBlurToFragment(shouldExpand)
                }
            )
        }
    }

    fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before anything that uses binding views, such as the menu collector and the
        // back handler.
        setContentView(binding.root)
        // Stores the string from decryptString under StoreKeys.key each time the activity is
        // created.
        KeyValueStore.getInstance().put(StoreKeys.key, decryptString(byteArrayOf(), byteArrayOf()))
        // The load is requested before the collector starts; the collector receives items once the
        // activity reaches RESUMED.
        menuViewModel.loadMenu()
        observeMenuState()


        // The callback is tied to this activity's lifecycle, so it is removed on destroy without
        // manual cleanup.
        onBackPressedDispatcher.addCallback(this) {
            // If the sidebar is hidden, the first press opens it
            if (!isMenuExpanded.value) {
                isMenuExpanded.value = true
                // Focuses the currently selected entry so the D-pad starts from the highlighted
                // item; an unknown key or empty map skips this.
                menuFocusRequesters[selectedMenuKey.value]?.requestFocus()
            }
            // If the content has focus, back returns to the sidebar
            else if (binding.browseFrameLayout.hasFocus()) {
                isMenuExpanded.value = true
                menuFocusRequesters[selectedMenuKey.value]?.requestFocus()
            }
            // Otherwise back leaves the screen
            else {
                // Only an expanded menu whose focus is outside the content area lets back close
                // the screen.
                finish()
            }
        }
    }

    companion object {
        /**
         * A process-wide flag that survives this activity being recreated;
         * showPackagePurchasedToastIfNeeded clears it on first use.
         */
        var shouldShowPackagePurchasedBadge: Boolean = false

        // Decodes an obfuscated string in place: whole little-endian words get a fixed offset added
        // and are XORed with the key word, trailing bytes are XORed with the key byte at the same index.
        private fun decryptString(data: ByteArray, key: ByteArray): String {
            // Rounds the size down to a multiple of 4; for example, 6 bytes give blockEnd 4, so
            // bytes 0 to 3 form one word and bytes 4 and 5 take the byte loop below.
            val blockEnd = data.size - data.size % 4
            var i = 0
            // The key is indexed at the same positions as the data, so a key shorter than the data
            // throws an index exception.
            while (i < blockEnd) {
                val keyWord = (key[i].toInt() and 0xff) or
                    ((key[i + 1].toInt() and 0xff) shl 8) or
                    ((key[i + 2].toInt() and 0xff) shl 16) or
                    ((key[i + 3].toInt() and 0xff) shl 24)
                val dataWord = (data[i].toInt() and 0xff) or
                    ((data[i + 1].toInt() and 0xff) shl 8) or
                    ((data[i + 2].toInt() and 0xff) shl 16) or
                    ((data[i + 3].toInt() and 0xff) shl 24)
                // Int addition wraps on overflow, so the offset behaves as arithmetic modulo 2^32
                // before the XOR.
                val word = (dataWord + 0x6271EDA4) xor keyWord
                data[i] = word.toByte()
                data[i + 1] = (word ushr 8).toByte()
                data[i + 2] = (word ushr 16).toByte()
                data[i + 3] = (word ushr 24).toByte()
                i += 4
            }
            // Runs zero times when the size is a multiple of 4.
            for (j in blockEnd until data.size) {
                data[j] = (data[j].toInt() xor key[j].toInt()).toByte()
            }
            // The caller's array is overwritten, and intern returns a shared instance for equal
            // strings.
            return String(data, StandardCharsets.UTF_8).intern()
        }
    }

    override fun onResume() {
        super.onResume()
        showPackagePurchasedToastIfNeeded()

        // Returning to the screen with PACKAGE or UPGRADE selected switches back to HOME.
        if ((selectedMenuKey.value == MenuKey.PACKAGE || selectedMenuKey.value == MenuKey.UPGRADE)) {
            // Switches back to HOME when the activity resumes with PACKAGE or UPGRADE still
            // selected, keeping the menu highlight on a section that has a fragment.
            selectedMenuKey.value = MenuKey.HOME
            replaceMenuFragment(MenuKey.HOME)
        }
    }

    /**
     * Shows the package-purchased overlay once when requested and hides it again after six seconds.
     */
    fun showPackagePurchasedToastIfNeeded() {
        if (!shouldShowPackagePurchasedBadge) return
        // Cleared before showing, so a later onResume does not show the overlay again.
        shouldShowPackagePurchasedBadge = false
        val overlay = findViewById<LinearLayout>(R.id.tv_package_purchased_overlay_layout)
        overlay.visibility = View.VISIBLE
        // The posted hide is not cancelled, so it still runs even if the activity goes away within
        // the six seconds.
        Handler(Looper.getMainLooper()).postDelayed({ overlay.visibility = View.GONE }, 6_000L)
    }

    /**
     * Unlike the menu and deep link paths, this leaves selectedMenuKey unchanged, so the menu
     * highlight can differ from the fragment shown.
     */
    fun navigateToHome() {
        replaceMenuFragment(MenuKey.HOME)
    }
}
