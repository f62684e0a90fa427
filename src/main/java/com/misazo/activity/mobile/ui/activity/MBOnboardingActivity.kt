/*
 * Shows a horizontally paged onboarding carousel and sends the user on to login, registration, the
 * main screen or the splash screen. onCreate runs initView first, which binds the buttons and page
 * indicator, and then showOnboarding, which attaches the layout manager, snap helper and adapter.
 * The scroll listener set in initView reads that layout manager only when scrolling stops, so it
 * relies on showOnboarding having run. Skipping fetches the bottom navigation menu through
 * MonoMaxAPI. Both the success and the failure callback make sure Config holds navigation data,
 * then open the main activity as a fresh task.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.BottomNavMenuResponse
import com.misazo.activity.api.model.NavItemElement
import com.misazo.activity.cache.DataCache
import com.misazo.activity.mobile.ui.adapter.MBOnboardingAdapter
import com.misazo.activity.mobile.ui.adapter.MBOnboardingDelete
import com.misazo.activity.mobile.ui.auth.MBAuthActivity
import com.misazo.activity.mobile.ui.auth.MBAuthActivityMode
import com.misazo.activity.mobile.ui.auth.MBRegisterAIOActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.google.gson.Gson
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType
import timber.log.Timber

class MBOnboardingActivity : AppCompatActivity(), MBOnboardingDelete {

    companion object {
        val TAG = MBOnboardingActivity::class.java.simpleName
    }

    private lateinit var mSkipButton: Button
    private lateinit var mRegisterButton: Button
    private lateinit var mLoginButton: Button
    private lateinit var mOnboardingRecyclerView: RecyclerView
    private lateinit var mPageIndicatorView: PageIndicatorView

    val gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_onboarding)
        initView()
        showOnboarding()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    private fun initView() {
        mOnboardingRecyclerView = findViewById(R.id.mb_onboarding_recycler_view) as RecyclerView
        mLoginButton = findViewById(R.id.mb_onboarding_login_button) as Button
        mLoginButton.setOnClickListener {
            onLoginButtonPressed()
        }
        mRegisterButton = findViewById(R.id.mb_onboarding_register_button) as Button
        mRegisterButton.setOnClickListener {
            onRegisterButtonPressed()
        }
        mSkipButton = findViewById(R.id.mb_onboarding_skip_button) as Button
        mSkipButton.setOnClickListener {
            onSkipButtonPressed()
        }

        mPageIndicatorView = findViewById(R.id.mb_onboarding_page_indicator_view) as PageIndicatorView
        mPageIndicatorView.setAnimationType(AnimationType.SWAP)
        // The dot count is fixed at four here rather than read from the adapter, and the first dot
        // starts selected.
        mPageIndicatorView.count = 4
        mPageIndicatorView.selection = 0

        // keep the page indicator in sync with the page the pager settled on
        mOnboardingRecyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // With the PagerSnapHelper attached, an idle state means a page has
                        // snapped fully into view, so its index maps straight to a dot; for
                        // example, after two forward swipes pos is 2 and the third dot lights up.
                        val pos = (mOnboardingRecyclerView.getLayoutManager() as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        mPageIndicatorView.selection = pos
                    }
                }

            }
        })
    }

    private fun showOnboarding() {
        mOnboardingRecyclerView.setVisibility(View.VISIBLE)
        mOnboardingRecyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        val snapHelper = PagerSnapHelper()
        // The snap helper makes each fling settle on exactly one item, so the horizontal list
        // behaves like a pager.
        snapHelper.attachToRecyclerView(mOnboardingRecyclerView)
        mOnboardingRecyclerView.setAdapter(MBOnboardingAdapter(this))
    }

    private fun onLoginButtonPressed() {

        Timber.d("Logging in")
        val authActivityIntent = Intent(this, MBAuthActivity::class.java)
        // The mode travels as the enum's ordinal int under the "MBAuthActivityMode" key, so the
        // receiving activity has to turn it back into the enum by position.
        authActivityIntent.putExtra("MBAuthActivityMode", MBAuthActivityMode.MBAuthActivityModeLogin.ordinal)
        startActivity(authActivityIntent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down);

    }

    private fun onRegisterButtonPressed() {

        Timber.d("Go to register")
        val authActivityIntent = Intent(this, MBRegisterAIOActivity::class.java)
        startActivity(authActivityIntent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down);

    }

    private fun onSkipButtonPressed() {
        // Skipping does not navigate directly: it first loads the navigation menu, and only the
        // callbacks of that load open the main activity.
        loadNavMenu()
    }

    private fun gotoMainActivity() {
        val mainActivityIntent = Intent(this, MBMainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK discards the current task, so pressing back from the
        // main activity does not return to onboarding.
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(mainActivityIntent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down);
    }

    /**
     * Reached through MBOnboardingDelete; it stores the chosen language, drops the cached home
     * response so that content is fetched again, and restarts from the splash screen.
     */
    override fun onChangelanguage(selectedLanguage: String) {
        Config.getInstance(this).setSelectedLanguageElement(selectedLanguage)
        DataCache.setHomeResponse(null)
        gotoSplash()
    }

    private fun gotoSplash() {
        val mainActivityIntent = Intent(this, MBSplashActivity::class.java)
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(mainActivityIntent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }


    private fun loadNavMenu() {
        // The two lambdas adapt the API's success and failure callbacks to onLoadSuccess and
        // onLoadFailed, and both of those end in gotoMainActivity.
        MonoMaxAPI.getNavigationBar(this, {
            loadNavSuccessResponse: BottomNavMenuResponse?
            -> onLoadSuccess(loadNavSuccessResponse)
        }, {
            code: Int, failMsg: String
            -> onLoadFailed(code, failMsg)
        })
    }

    internal fun onLoadSuccess(bottomNavMenuElement: BottomNavMenuResponse?) {
        Timber.d("on Load Navigation Bar Menu Success : $bottomNavMenuElement")

        // Serialized before the null check; when the response or its data is null this value goes
        // unused and the else branch keeps the stored nav data, or seeds the default list.
        val navItemStr = gson.toJson(bottomNavMenuElement?.data)
        if (bottomNavMenuElement?.data != null) {
            // A response with data always replaces whatever navigation data was stored before, and
            // it is persisted straight away.
            Config.getInstance(this).navItemData = navItemStr
            Config.instanceRef.savePersistence()
        } else {
            // Persisted settings are reloaded first, so navigation data saved in an earlier
            // session wins over the hard-coded default.
            Config.instanceRef.loadPersistence()
            if (Config.instanceRef.navItemData == null) {
                // load default nav item from hard code
                val navitem = NavItemElement(listOf<String>("home", "sports", "comingsoon", "livetv"), null)
                val navItemStr = gson.toJson(navitem)
                Config.getInstance(this).navItemData = navItemStr
                Config.instanceRef.savePersistence()
            }
        }

        gotoMainActivity()

    }

    internal fun onLoadFailed(code: Int, failMsg: String) {
        Timber.d("Load Navigation Bar Menu Fail $code, $failMsg")
        // A failed request falls back exactly like a response without data: it keeps the stored
        // navigation data, or seeds and saves the same four-tab default if there is none.
        Config.instanceRef.loadPersistence()
        if (Config.instanceRef.navItemData == null) {
            val navitem = NavItemElement(listOf("home", "sports", "comingsoon", "livetv"), null)
            val navItemStr = gson.toJson(navitem)
            Config.getInstance(this).navItemData = navItemStr
            Config.instanceRef.savePersistence()
        }

        // Navigation goes ahead on failure too, so the user is never left on onboarding after
        // tapping skip.
        gotoMainActivity()
    }
}
