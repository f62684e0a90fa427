/*
 * Runs the TV home screen: a collapsible left menu beside a frame whose fragment is swapped when a
 * menu item is picked. On create it either asks the API for the profile (logged in, no sub profile
 * chosen), opens a pending deep link product, or checks package status; the last two paths load
 * the home feed directly, and the profile path loads it when no sub profiles come back. The menu
 * expands on gaining focus and collapses through resetLeftMenuUI or a menu choice, with
 * leftMenusShown recording which so onKeyDown can route BACK and DPAD_RIGHT. The focus listener
 * removes itself on expanding, so each collapse path must call setupFocusListener again. A
 * companion flag lets other screens request a purchase overlay for the next resume.
 */
package com.misazo.activity.tv.sidemenu

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.PackageStatusData
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.databinding.ActivityMaintabsBinding
import com.misazo.activity.tv.ui.TVAuthWallActivity
import com.misazo.activity.tv.ui.TVDetailActivity
import com.misazo.activity.tv.ui.TVFeedFragment
import com.misazo.activity.tv.ui.TVFeedFragmentMode
import com.misazo.activity.tv.ui.TVNotificationFragment
import com.misazo.activity.tv.ui.TVPackageActivity
import com.misazo.activity.tv.ui.TVProfileSelectActivity
import com.misazo.activity.tv.ui.TVSearchFragment
import com.misazo.activity.tv.ui.TVSettingFragment
import com.misazo.activity.tv.ui.TVSpecialPackageAlertActivity
import com.misazo.activity.tv.ui.TVSportEPLFragment
import com.misazo.activity.tv.ui.TVUpcomingFragment
import com.misazo.activity.util.DeferredDeepLink
import com.misazo.livetv.presentation.tv.TVLiveTVHomeFragment
import timber.log.Timber

class TVMainTabsActivity : FragmentActivity(), TVLeftMenuView.MenuItemClickListener {


    /**
     * Computed once when the activity object is built, from system density: at density 2.0 the
     * expanded width is 320 px and the collapsed width 168 px.
     */
    private val maxExpandWidth = dpToPx(160)
    private val minExpandWidth = dpToPx(84)

    private lateinit var binding: ActivityMaintabsBinding
    /**
     * Set before every show or hide call, so onKeyDown always sees the state the menu is animating
     * towards.
     */
    private var leftMenusShown = false


    override fun menuItemClick(menuId: Int) {


        val rl = binding.rlLeftMenu
        // Picking the item that is already selected only collapses the menu and returns focus to
        // the content; no fragment is rebuilt.
        if (rl.getCurrentSelected() == menuId) {
            resetLeftMenuUI()
            return
        }

        var fragemnt: Fragment
        var tag: String
        // This when always assigns fragemnt and tag, even for 21 and 22, which fall to the HOME
        // branch without changing the selection before opening a package screen. Any id not listed
        // also ends up on HOME.
        when (menuId) {
            17 -> {
                rl.setCurrentSelected(menuId)
                fragemnt = TVFeedFragment.newInstance(TVFeedFragmentMode.FavouriteFeed)
                tag = "FAVORITE"
            }

            12 -> {
                rl.setCurrentSelected(menuId)
                fragemnt = TVFeedFragment.newInstance(TVFeedFragmentMode.HomeMovie)
                tag = "MOVIE"
            }

            13 -> {
                rl.setCurrentSelected(menuId)
                fragemnt = TVFeedFragment.newInstance(TVFeedFragmentMode.HomeSeries)
                tag = "SERIES"
            }

            14 -> {
                rl.setCurrentSelected(menuId)
                fragemnt = TVUpcomingFragment()
                tag = "UPCOMING"
            }

            15 -> {
                rl.setCurrentSelected(menuId)
                fragemnt = TVLiveTVHomeFragment()
                tag = "TV"
            }

            20 -> {
                rl.setCurrentSelected(menuId)
                fragemnt = TVSportEPLFragment()
                tag = "SPORTS"
            }

            16 -> {
                rl.setCurrentSelected(menuId)
                fragemnt = TVSearchFragment()
                tag = "SEARCH"
            }

            18 -> {
                rl.setCurrentSelected(menuId)
                fragemnt = TVSettingFragment()
                tag = "SETTINGS"
            }

            19 -> {
                rl.setCurrentSelected(menuId)
                fragemnt = TVNotificationFragment()
                tag = "NOTIFICATION"
            }

            11 -> {
                rl.setCurrentSelected(11)
                fragemnt = TVFeedFragment.newInstance(TVFeedFragmentMode.HomeFeed)
                tag = "HOME"
            }

            else ->{
                if (menuId != 21 && menuId != 22) rl.setCurrentSelected(11)
                fragemnt = TVFeedFragment.newInstance(TVFeedFragmentMode.HomeFeed)
                tag = "HOME"
            }
        }

        // Ids 21 and 22 only start a new activity here; the menu stays in its current state and
        // the shown fragment and selection are left as they were.
        when(menuId)
        {
            21 ->
            {
                if (Config.getInstance(this).isLogIn())
                {
                    startActivity(Intent(this, TVPackageActivity::class.java))
                }
                else
                {
                    startActivity(Intent(this, TVAuthWallActivity::class.java))
                }
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            22 ->
            {
                if (Config.getInstance(this).isLogIn())
                {
                    val intent = Intent(this, TVPackageActivity::class.java)
                    // Id 22 passes category 2 to the package screen, while id 21 passes no
                    // category.
                    intent.putExtra(TVPackageActivity.kCategoryID, 2)
                    startActivity(intent)
                }
                else
                {
                    startActivity(Intent(this, TVAuthWallActivity::class.java))
                }
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            else ->
            {
                // Collapse now, swap the content after 100 ms, then re-arm the focus listener 200
                // ms later, since it was removed when the menu expanded.
                leftMenusShown = false
                hideLeftMenu(rl)
                Handler(Looper.getMainLooper()).postDelayed({
                    replaceSelectedFragment(fragemnt,tag)
                }, 100)
                Handler(Looper.getMainLooper()).postDelayed({
                    setupFocusListener()
                }, 300)
            }
        }
    }

    private fun replaceSelectedFragment(fragment: Fragment, tag : String) {
        // Clears the frame's views without a layout pass and adds no back stack entry, so BACK
        // never pops content; commitAllowingStateLoss keeps a delayed call after
        // onSaveInstanceState from throwing.
        binding.browseFrameLayout.removeAllViewsInLayout()
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
            .replace(R.id.browseFrameLayout, fragment)
            .disallowAddToBackStack()
            .commitAllowingStateLoss()

        binding.browseFrameLayout.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintabsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Timber.d("on create")

        Timber.d("Initializing Config")
        Config.getInstance(this)

        // A logged-in user with sub profile ID 0 gets no menu or content here; the profile
        // callbacks decide what follows.
        if (Config.getInstanceRef().isLogIn() && Config.getInstanceRef().selectedSubProfileID == 0) {
            checkSubProfile()
        } else {
            // With a deep link pending, the detail screen opens on top while home is still built
            // behind it, and package status is checked only when no deep link is pending.
            if (DeferredDeepLink.hasPending()) {
                val productId = DeferredDeepLink.ID()
                openProduct(productId as Int)
                binding.rlLeftMenu.visibility = View.VISIBLE
                replaceSelectedFragment(TVFeedFragment(),"HOME")
                binding.rlLeftMenu.setupDefaultMenu(11)
                setupFocusListener()
            } else {
                checkPackageStatus()
                binding.rlLeftMenu.visibility = View.VISIBLE
                replaceSelectedFragment(TVFeedFragment(), "HOME")
                binding.rlLeftMenu.setupDefaultMenu(11)
                setupFocusListener()
            }
        }

    }

    /**
     * Expands the menu the first time it gains focus and unregisters itself then, so later focus
     * changes do nothing until this is called again; the hide branch runs only if the menu loses
     * focus while still armed.
     */
    private fun setupFocusListener() {
        binding.rlLeftMenu.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.rlLeftMenu.onFocusChangeListener = null
                leftMenusShown = true
                showLeftMenu(v)
            } else {
                leftMenusShown = false
                hideLeftMenu(v)
            }
        }
    }

    /**
     * Animates from the current measured width up to maxExpandWidth, switches the items to their
     * expanded look and shows transView.
     */
    private fun showLeftMenu(v: View) {
        val valueAnimatior = ValueAnimator.ofInt(
            binding.rlLeftMenu.getMeasuredWidth(), maxExpandWidth
        )
        binding.rlLeftMenu.setupMenuExpandedUI()
        binding.transView.setVisibility(View.VISIBLE)
        TVLeftMenuView.animateView(v, valueAnimatior)
    }

   /**
    * Mirror of showLeftMenu: animates down to minExpandWidth, switches the items to the closed
    * look and hides transView.
    */
   private fun hideLeftMenu(v: View) {
        val valueAnimator = ValueAnimator.ofInt(
            binding.rlLeftMenu.getMeasuredWidth(), minExpandWidth
        )
        binding.rlLeftMenu.setupMenuClosedUI()
        binding.transView.setVisibility(View.GONE)
        TVLeftMenuView.animateView(v, valueAnimator)
    }

    /**
     * With the menu closed, BACK opens it instead of leaving, so leaving takes two presses;
     * DPAD_RIGHT collapses an open menu, and other keys return false without reaching
     * super.onKeyDown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return if (leftMenusShown) {
                onBackPressed()
                true
            } else {
                binding.rlLeftMenu.onFocusChangeListener = null
                leftMenusShown = true
                showLeftMenu(binding.rlLeftMenu)
                true
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && leftMenusShown) {
            return resetLeftMenuUI()
        }
        return false
    }

    /**
     * Shared collapse path: focus moves to the content first, the menu shrinks, and the listener
     * is re-armed so focusing the menu again expands it; the constant true lets onKeyDown consume
     * the key.
     */
    private fun resetLeftMenuUI() : Boolean
    {
        leftMenusShown = false
        binding.browseFrameLayout.requestFocus()
        hideLeftMenu(binding.rlLeftMenu)
        setupFocusListener()
        return true
    }

    /**
     * Callable from outside; does nothing when the menu is already collapsed.
     */
    fun hideLeftMenu()
    {
        if (leftMenusShown)
        {
            resetLeftMenuUI()
        }
    }

    override fun onDestroy() {
        // Clears the listener so the menu view no longer holds a lambda that refers to this
        // activity.
        binding.rlLeftMenu.onFocusChangeListener = null
        super.onDestroy()
    }



    // MARK: - Check Sub Profile

    private fun checkSubProfile() {
        Timber.d("Checking sub profile")

        // Success goes to onProfileSuccess and failure to onProfileFailed, and each of them
        // returns at once if the activity is already destroyed.
        MonoMaxAPI.getProfile(this, { response ->
            onProfileSuccess(
                response
            )
        }, { code, message -> onProfileFailed(code, message) })
    }

    internal fun onProfileSuccess(profileElement: ProfileElement) {
        if (isDestroyed) {
            return
        }
        Timber.d("on profile success : $profileElement")

        // A null subprofiles list counts as zero, which sets up the home menu and content.
        val count =
            if (profileElement.subprofiles != null) profileElement.subprofiles!!.size else 0
        if (count > 0) {
            Timber.d("we got sub profile count : " + profileElement.subprofiles?.size)
            Timber.d("go to select sub profile now")

            // On this path this activity never makes the menu visible or loads the home feed
            // itself.
            gotoProfileSelectActivity()
        } else {
            Timber.d("no sub profile , show home")
            showHomeContent()
        }

    }

    internal fun onProfileFailed(code: Int, message: String) {
        if (isDestroyed) {
            return
        }
        Timber.d("on profile failed : $code ,$message")
        // A failed lookup falls back to home exactly like the zero-count case.
        showHomeContent()

    }

    private fun showHomeContent() {
        // Same steps as the non-profile branches of onCreate; note that they load a plain
        // TVFeedFragment(), whereas menu item 11 builds one with newInstance(HomeFeed).
        binding.rlLeftMenu.visibility = View.VISIBLE
        replaceSelectedFragment(TVFeedFragment(), "HOME")
        binding.rlLeftMenu.setupDefaultMenu(11)
        setupFocusListener()
    }

    // MARK: Deeplink
    private fun openProduct(productID: Int) {
        val detailsIntent = Intent(this, TVDetailActivity::class.java)
        detailsIntent.putExtra("kProductID", productID)
        // Clearing before starting the detail screen keeps a later onCreate from opening the same
        // product again.
        DeferredDeepLink.clearPending()
        startActivity(detailsIntent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoProfileSelectActivity() {
        startActivity(Intent(this, TVProfileSelectActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    //    <----Check Package Status--->
    private fun checkPackageStatus() {
        Timber.d("checking package stauts")
        MonoMaxAPI.getPackageStatus(this, { response -> onCheckPackageStatusSuccess(response) },
            { code, message -> onCheckPackageStatusFailed(code, message) })
    }

    internal fun onCheckPackageStatusSuccess(packageStatusData: PackageStatusData?) {
        // Replies are dropped unless the activity is resumed, so a result arriving while another
        // screen is on top shows nothing.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }

        Timber.d("on check package status success , package status data  : $packageStatusData")

        // All three flags must be exactly true; null data or any null or false flag leads to no
        // alert.
        if (packageStatusData != null && packageStatusData.is_3bb == true && packageStatusData.is_expired == true && packageStatusData.is_canceled == true) {
            Timber.d("Found expired ex 3bb member!")



            val intent = Intent(this, TVSpecialPackageAlertActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    internal fun onCheckPackageStatusFailed(code: Int, message: String) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        // Failure is only logged; the screen stays as it is.
        Timber.d("on check package status failed ,code $code, message : $message")


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first after onCreate, so a flag set before launch is
        // honoured.
        showPackagePurchasedToastIfNeeded()
    }

    fun showPackagePurchasedToastIfNeeded() {
        if (!shouldShowPackagePurchasedBadge) {
            return
        }


        // Cleared before showing, so one request gives one overlay even if another resume follows
        // within the six seconds.
        shouldShowPackagePurchasedBadge = false

        // Show the view
        val layout = findViewById<LinearLayout>(R.id.tv_package_purchased_overlay_layout)
        layout.visibility = View.VISIBLE

        // After 6 seconds, hide the view again
        Handler().postDelayed({ layout.visibility = View.GONE }, 6000)
    }

    companion object {
        // When set, the package-purchased overlay is shown on the next resume
        var shouldShowPackagePurchasedBadge: Boolean = false
    }
}
