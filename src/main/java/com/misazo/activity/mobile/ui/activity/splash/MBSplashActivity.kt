/*
 * Runs the mobile launch sequence. It reads the launching intent and any push extras to store
 * pending deep-link routes, campaign parameters or a partner login token, then decides which
 * screen comes next. Control passes through the ViewModel's LiveData in a chain. onResume requests
 * the emergency status, whose result opens the emergency page or starts the login checks. A login
 * leads to an auth refresh or a token login, then to the navigation menu load. Any menu result
 * triggers the consent-pending load, which opens the consent screen or the main screen. Onboarding
 * and main navigation go through navigateWithAd, which may show one interstitial first.
 */
package com.misazo.activity.mobile.ui.activity.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.misazo.activity.UserSession
import com.misazo.activity.mobile.ui.activity.MBOnboardingActivity
import com.misazo.activity.mobile.ui.auth.activity.consent.MBConsentTermActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import com.facebook.applinks.AppLinkData
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.misazo.activity.databinding.ActivityMbSplashBinding
import unnamed.ViewUtils
import com.misazo.activity.api.MonoMaxAPI
import unnamed.AppInfoProvider
import com.misazo.activity.api.AuthRefreshHandler
import com.misazo.activity.api.model.AuthResponse
import unnamed.BaseActivity
import unnamed.PromoTracker
import unnamed.ConsentPendingResponse
import unnamed.DeepLinkHandler
import unnamed.DeviceUtils
import unnamed.RemoteConfig
import com.misazo.data.featureflag.FeatureFlagController
import com.misazo.activity.cache.DataCache
import com.misazo.activity.api.model.HomeResponse
import unnamed.InterstitialAdManager
import unnamed.Logger
import unnamed.NavigationHandler
import unnamed.Route
import com.misazo.ui.util.SystemUtils
import unnamed.PushTokenRequest
import unnamed.R
import com.misazo.data.network.model.ResultState
import com.misazo.activity.api.MonoMaxService
import unnamed.SplashViewModel

class MBSplashActivity : BaseActivity() {
    /**
     * Read once from the launching intent in onCreate; when true, onResume sends the user straight
     * to onboarding instead of running the startup chain.
     */
    private var mIsLogoutMode = false
    /**
     * Raised only in the Firebase dynamic-link success callback; handleCampaignTracker reads it to
     * decide whether to post an install event, so links handled before that callback runs do not
     * post one.
     */
    private var mIsDeepLinkFirstInstall = false
    /**
     * True once a 3BB deep link with an accepted token starts login3bb; processCheckLogin then
     * skips its own login checks, because the 3BB login callbacks restart this activity through
     * gotoSplash.
     */
    private var mIs3BBLoginMode = false
    /**
     * Created in onStart and cleared of all callbacks in onStop, so nothing posted to it can run
     * while the activity is stopped.
     */
    private var mHandler: Handler? = null
    /**
     * Holds the launching intent's data URI as text, or null when the intent carries no data; it
     * selects the link handler in onCreate and is otherwise only logged.
     */
    private var mLink: String? = null

    private val binding by lazy { ActivityMbSplashBinding.inflate(layoutInflater) }
    private val viewModel: SplashViewModel by viewModel()
    private val navigationHandler: NavigationHandler by inject()
    val gson: Gson = Gson()
    /**
     * Null until onCreate assigns it, and it stays null when onCreate returns early for TV
     * devices; hence the safe calls in loadRemoteConfig.
     */
    private var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * Raised when navigation waits behind an interstitial; the next onResume clears it and returns
     * without re-running the startup chain.
     */
    private var isNavigatingWithAd = false
    private val interstitialAdManager: InterstitialAdManager by inject()

    companion object {
        const val TIMEOUT_MS = 4_000L
        const val EXTRA_IS_LOGOUT = ""
        val TAG = "MBSplashActivity"

        // Kept in the companion, so it spans every instance of this activity in the process. The
        // first call to shouldShowInterstitialAd reads true and clears it, and later splash
        // launches in the same process, including those from gotoSplash, never show the ad.
        private var isFirstAppOpen = true
    }

    /**
     * Order matters here: the logout extra is read before the TV check, remote config is set up
     * before the fetch in onResume, and the synchronous link and bundle handlers store pending
     * routes before the observers that drive navigation are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing intent and a missing extra both give false.
        mIsLogoutMode = intent?.getBooleanExtra(EXTRA_IS_LOGOUT, false) ?: false
        if (mIsLogoutMode) {
            ViewUtils.hide(binding.mbSplashLogoImageView)
            ViewUtils.hide(binding.mbSplashLogoLottieView)
        }

        // TV devices use the TV splash screen, and this one goes no further
        if (DeviceUtils.isTV(this)) {
            if ("".equals("", ignoreCase = true)) {
                // The TV splash starts in a cleared task, and finish plus return keep this
                // activity from registering push, reading links or observing the ViewModel.
                gotoTVSplash()
                finish()
                return
            }
        }

        // hide navigation bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        remoteConfig = FirebaseRemoteConfig.getInstance()
        // With a 30-second minimum fetch interval, the fetchAndActivate in onResume hits the
        // network again only once 30 s have passed since the last fetch; values from
        // R.xml.remote_config apply until a fetch succeeds.
        val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 30 }
        remoteConfig?.apply {
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(R.xml.remote_config)
        }

        // FCM registration, the Facebook deferred-link fetch and the dynamic-link lookup each
        // finish asynchronously, so their callbacks may run after navigation has already begun.
        registerPushNotification()
        handleFacebookDeepLink()
        handleGoogleDeferredLink()

        if (intent != null) {
            if (intent.data != null) {
                mLink = intent.data.toString()
                // The branches test the link text in order and the first match wins, so a link
                // matching several patterns reaches only the 3BB handler; a link matching none
                // stays in mLink and is handled by none of these.
                if (mLink?.isNotEmpty() == true && mLink?.contains("", false) == true) {
                    handle3BBLoginDeepLink(intent)
                } else if (mLink?.contains("", false) == true) {
                    handleCustomScheme(intent)
                } else if (mLink?.contains("", false) == true) {
                    handleCustomUrl(intent)
                } else if (mLink?.contains("", false) == true) {
                    handleGigaTVLink(intent)
                }
            } else {
                mLink = null
            }
        }

        // Push-notification payloads arrive as intent extras; handleBundle may store a pending
        // item route from them.
        intent.extras?.let {
            Logger.debug("" + it)
            handleBundle(it)
        } ?: Logger.debug("")

        // Observe ViewModel
        observeViewModel()

        // Runs on Dispatchers.Default to keep session work off the main thread; navigation does
        // not wait for it.
        lifecycleScope.launch(Dispatchers.Default) {
            UserSession.getInstance(this@MBSplashActivity).updateCrashlyticsUser()
        }

        ViewUtils.setBlurBGForActivity(this)

        // Uses the member id in the session at this moment, or an empty string when it has none.
        updateFeatureFlag()
    }

    /**
     * Each resume, except the one that follows an interstitial, restarts the chain at the
     * emergency status request, whose observer continues into the login checks.
     */
    override fun onResume() {
        super.onResume()

        if (isNavigatingWithAd) {
            isNavigatingWithAd = false
            return
        }

        // Logout mode shows no logo or animation and never requests emergency status or remote
        // config.
        if (mIsLogoutMode) {
            ViewUtils.hide(binding.mbSplashLogoImageView)
            binding.mbSplashLogoLottieView.visibility = View.GONE
            gotoOnboarding()
            return
        }

        animateLogo()
        loadRemoteConfig()

        Logger.debug("" + mLink)
        // The result arrives in emergencyStatusState; a non-success result also moves on to the
        // login checks, so a failed status call does not block startup.
        viewModel.getEmergencyStatus()
    }

    override fun onStart() {
        super.onStart()
        val handler = Handler(Looper.getMainLooper())
        mHandler = handler
    }

    /**
     * Reached only for a logged-in session. When AuthRefreshHandler reports that a refresh is due,
     * success continues to the menu load and failure falls back to the AIS token login; otherwise
     * the menu load starts at once.
     */
    private fun refreshAuth() {
        Logger.debug("")
        val memberManager = AuthRefreshHandler(this)
        if (memberManager.shouldRefreshAuth()) {
            memberManager.refreshAuth(
                { onRefreshSuccess() },
                { onRefreshFailed() }
            )
        } else {
            viewModel.loadNavigationMenu()
        }
    }

    private fun onRefreshSuccess() {
        Logger.debug("")
        viewModel.loadNavigationMenu()
    }

    /**
     * A failed refresh does not log out here; it tries the AIS token from the launching intent and
     * otherwise opens onboarding.
     */
    private fun onRefreshFailed() {
        Logger.debug("")
        checkToLoginAis()
    }

    override fun onStop() {
        // Passing null removes every pending callback and message on this handler.
        mHandler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            ViewUtils.setFullScreenForActivity(this)
        }
    }

    private fun animateLogo() {
        ViewUtils.animateRevealView(this, binding.mbSplashLogoImageView)
    }

    /**
     * Skipped without Google Play Services, since FCM token retrieval depends on them.
     */
    private fun registerPushNotification() {
        if (SystemUtils.isGooglePlayServicesAvailable(this)) {
            Logger.debug("")
            registerFCM()
        } else {
            Logger.debug("")
        }
    }

    /**
     * Only a token whose link passes the second text check enters 3BB login mode and calls
     * login3bb; anything else restarts the splash through gotoSplash.
     */
    private fun handle3BBLoginDeepLink(intent: Intent) {
        val uriData = intent.data

        val host = uriData?.host
        val path = uriData?.path
        val query = uriData?.query
        val token = uriData?.getQueryParameter("")

        if (token != null) {
            Logger.debug("" + token)
        }

        Logger.debug("" + uriData + "" + host + "" + path + "" + query + "" + token)

        if (token != null && "$uriData".contains("", false)) {
            mIs3BBLoginMode = true
            login3bb(token)
        } else {
            gotoSplash()
        }
    }

    /**
     * Shows an interstitial ad first when one is due, otherwise navigates right away.
     */
    private fun navigateWithAd(navigate: () -> Unit) {
        // Only the ad path raises isNavigatingWithAd, so the next onResume is skipped only after
        // an ad; on that path navigate runs from the ad manager's callback rather than here.
        lifecycleScope.launch {
            if (shouldShowInterstitialAd()) {
                interstitialAdManager.loadAndShowAd(this@MBSplashActivity) { navigate() }
                isNavigatingWithAd = true
            } else {
                navigate()
            }
        }
    }

    /**
     * Only on the first app open; for a logged-in member the member tier decides.
     */
    private fun shouldShowInterstitialAd(): Boolean {
        // Reading and clearing the flag before any other check means that only the first call in
        // the process can return true, whatever the login state.
        val isFirstOpen = isFirstAppOpen
        isFirstAppOpen = false

        if (!isFirstOpen) return false

        // On the first open, logged-out users always get the ad; logged-in users get it only when
        // viewModel.getMemberTier matches the tier compared on the next line.
        val isUserLog = UserSession.getInstance(this).isLogIn()
        if (!isUserLog) return true

        val isNotPremium = viewModel.getMemberTier().equals("", ignoreCase = true)

        return isNotPremium
    }

    /**
     * isAISTokenAvailable also stores the token in mAISLoginToken, so it must run before
     * loginAISBox reads that field.
     */
    private fun checkToLoginAis() {
        if (isAISTokenAvailable()) {
            MonoMaxAPI.loginAISBox(
                this,
                mAISLoginToken ?: "",
                { authResponse -> onAISLoginSuccess(authResponse) },
                { code, message -> onAISLoginFailed(code, message) },
            )
        } else {
            gotoOnboarding()
        }
    }

    private fun onAISLoginSuccess(authResponse: AuthResponse?) {
        // The API callback can arrive after the activity is gone; both AIS callbacks return early
        // then, so no navigation starts from a destroyed activity.
        if (isDestroyed) return
        Logger.debug("")
        val session = UserSession.getInstance(this)
        val accessToken = authResponse?.data?.access_token
        val refreshToken = authResponse?.data?.refresh_token
        // A missing expiry is stored as 0, and null tokens are passed to the session as they are.
        val expiresIn = authResponse?.data?.expires_in ?: 0L
        session.setNewAuthTokens(accessToken, refreshToken, expiresIn)
        // Continues the same chain as a successful refresh: the menu load, then the consent check.
        viewModel.loadNavigationMenu()
    }

    private fun onAISLoginFailed(code: Int, message: String) {
        if (isDestroyed) return
        Logger.debug("" + code + "" + message)
        gotoOnboarding()
    }

    private fun login3bb(token: String) {
        Logger.debug("" + token)

        MonoMaxAPI.login3BB(
            this,
            token,
            { authResponse -> onLogin3bbSuccess(authResponse) },
            { code, message -> onLogin3bbFailed(code, message) },
        )
    }

    /**
     * A response without data only shows a toast. In both cases the splash is restarted, so the
     * new instance reads the session afresh.
     */
    private fun onLogin3bbSuccess(authResponse: AuthResponse?) {
        Logger.debug("" + authResponse)
        val data = authResponse?.data
        if (data == null) {
            Toast.makeText(this, R.string.login_failed, Toast.LENGTH_SHORT).show()
        } else {
            UserSession.getInstance(this)
                .setNewAuthTokens(data.access_token, data.refresh_token, data.expires_in)
        }
        gotoSplash()
    }

    private fun onLogin3bbFailed(code: Int, message: String) {
        Logger.debug("" + code + "" + message)
        Toast.makeText(this, R.string.login_failed, Toast.LENGTH_LONG).show()
        gotoSplash()
    }

    /**
     * Goes through navigateWithAd, so the one-time interstitial may come before the main screen.
     */
    private fun gotoMainActivity(forceOfflineDownload: Boolean = false) = navigateWithAd {
        navigationHandler.toMainActivity(this)
    }

    //-----------------------------------------------------------------------//
    // Feature: AIS in-the-box support                                       //
    //-----------------------------------------------------------------------//
    private var mAISLoginToken: String? = null

    /**
     * Reads the launching intent directly rather than mLink. It needs both scheme and host, one of
     * them matching, and a non-empty token; only then is mAISLoginToken set, and otherwise the
     * field keeps any earlier value.
     */
    private fun isAISTokenAvailable(): Boolean {
        Logger.debug("")

        val data = intent.data
        val scheme = data?.scheme
        val host = data?.host
        val token = data?.getQueryParameter("")

        Logger.debug("" + data + "" + host + "" + token)

        // Make sure the deep link matches what you expect
        if (host != null && scheme != null && (scheme == "" || host == "")) {
            if (token != null && token.isNotEmpty()) {
                Logger.debug("")
                mAISLoginToken = token
                return true
            }
        }

        Logger.debug("")
        return false
    }

    //-----------------------------------------------------------------------//
    // Feature: Facebook deep link                                           //
    //-----------------------------------------------------------------------//
    private fun handleFacebookDeepLink() {
        Logger.debug("")

        // A null result, or one without a target URI, is only logged; a target URI goes through
        // handleUri like other links but does not raise mIsDeepLinkFirstInstall.
        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
            if (appLinkData?.targetUri != null) {
                val appLinkUri = appLinkData.targetUri
                Logger.debug("" + appLinkUri)
                handleUri(appLinkUri)
            } else {
                Logger.debug("")
            }
        }
    }

    //-----------------------------------------------------------------------//
    // Feature: Google deferred deep link                                    //
    //-----------------------------------------------------------------------//
    private fun handleGoogleDeferredLink() {
        // Passing the activity scopes both listeners to it, so the Tasks API removes them when the
        // activity stops.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                val uri = pendingDynamicLinkData?.link
                try {
                    // The flag is raised before handleUri even when the result holds no link, so
                    // handleCampaignTracker sees it during this same call.
                    mIsDeepLinkFirstInstall = true
                    handleUri(uri)
                } catch (e: Exception) {
                    Logger.debug("" + e)
                }
            }
            .addOnFailureListener(this) { e ->
                Logger.logException(e, "")
            }
    }

    //-----------------------------------------------------------------------//
    // Feature: Campaign tracking and deep link handling                     //
    //-----------------------------------------------------------------------//
    private fun handleUri(uri: Uri?) {
        // Campaign tracking runs only when the URI has the tested query parameter. Any exception
        // there is swallowed, so DeepLinkHandler.parseAndHandleUri still receives the URI, even a
        // null one.
        try {
            val queryParameter = uri?.getQueryParameter("")
            if (queryParameter != null) {
                handleCampaignTracker(uri)
            }
        } catch (ignored: Exception) {
        }
        DeepLinkHandler.parseAndHandleUri(uri)
    }

    /**
     * Every parameter is read even when absent, so a parameter missing from this URI overwrites
     * the stored value with null before savePersistence.
     */
    fun handleCampaignTracker(uri: Uri?) {
        val promo_source = uri?.getQueryParameter("")
        val promo_campaign = uri?.getQueryParameter("")
        val utm_source = uri?.getQueryParameter("")
        val utm_medium = uri?.getQueryParameter("")
        val utm_campaign = uri?.getQueryParameter("")

        PromoTracker.getInstance(this).apply {
            this.promo_source = promo_source
            this.promo_campaign = promo_campaign
            this.utm_source = utm_source
            this.utm_medium = utm_medium
            this.utm_campaign = utm_campaign
            savePersistence(this@MBSplashActivity)
        }

        // The install event is posted only after the dynamic-link callback has raised the flag; a
        // failure while posting is only logged, and the tracker values are already saved.
        if (mIsDeepLinkFirstInstall) {
            try {
                postTrackCampaignInstall()
            } catch (e: Exception) {
                Logger.debug("" + e)
            }
        }
    }

    //-----------------------------------------------------------------------//
    // Feature: GigaTV deep link                                             //
    //-----------------------------------------------------------------------//
    private fun handleGigaTVLink(intent: Intent) {
        // A route is produced only when the host, path and query all match. The product code joins
        // every digit in the whole query, so a query "id=12&v=3" gives 123.
        val data = intent.data
        val host = data?.host
        val path = data?.path
        val query = data?.query

        Logger.debug("" + host + "" + path + "" + query)

        if (host.equals("", ignoreCase = true)) {
            if (path.equals("", ignoreCase = true)) {
                if (query != null && query.contains("", ignoreCase = true)) {
                    try {
                        // Extract the digits from the query parameter
                        Logger.debug("")
                        // toInt throws when the query has no digits or the joined number exceeds
                        // the Int range (for example eleven digits); the catch then leaves no
                        // pending route.
                        val productCode = query.filter { it.isDigit() }.toInt()
                        DeepLinkHandler.setPending(Route.Item(productCode))
                    } catch (ignored: Exception) {
                        Logger.debug("")
                    }
                }
            }
        }
    }

    /**
     * Performs the same work as handleCustomScheme; the two differ only in which branch of
     * onCreate's link dispatch calls them, and both swallow any exception from handleUri.
     */
    private fun handleCustomUrl(intent: Intent) {
        Logger.debug("" + intent)
        val data = intent.data
        try {
            handleUri(data)
        } catch (e: Exception) {
            Logger.debug("" + e)
        }
    }

    private fun handleCustomScheme(intent: Intent) {
        Logger.debug("" + intent)
        val data = intent.data
        try {
            handleUri(data)
        } catch (e: Exception) {
            Logger.debug("" + e)
        }
    }

    /**
     * A route is stored only when both the gCM value and the interaction-media value are present,
     * and the media string must parse as an Int: "42" gives Route.Item(42), while "42a" is caught
     * and logged. The other values are only logged.
     */
    private fun handleBundle(bundle: Bundle) {
        Logger.debug("" + bundle)
        val gCM = bundle.getString("")
        val interactionId = bundle.getString("")
        val interactionType = bundle.getString("")
        val interactionMedia = bundle.getString("")
        val referrer = bundle.getString("")
        val primary = bundle.getString("")
        val description = bundle.getString("")
        val personalMessage = bundle.getString("")

        Logger.debug(
            "" + gCM +
                "" + interactionId +
                "" + interactionType +
                "" + interactionMedia +
                "" + referrer +
                "" + primary +
                "" + description +
                "" + personalMessage + ""
        )

        if (gCM != null && interactionMedia != null) {
            try {
                val transactionID = interactionMedia.toInt()
                Logger.debug("" + transactionID)
                DeepLinkHandler.setPending(Route.Item(transactionID))
            } catch (e: Exception) {
                Logger.error("" + e.localizedMessage)
            }
        }
    }

    /**
     * In 3BB login mode it only logs, because login3bb's callbacks restart the splash. Otherwise
     * it reads the session inside lifecycleScope and goes on to refreshAuth or the AIS token
     * login.
     */
    private fun processCheckLogin() {
        if (!mIs3BBLoginMode) {
            Logger.debug("")
            lifecycleScope.launch {
                if (UserSession.getInstance(this@MBSplashActivity).isLogIn()) {
                    refreshAuth()
                } else {
                    checkToLoginAis()
                }
            }
        } else {
            Logger.debug("" + mLink)
        }
    }

    // Registers the FCM token with the server.
    private fun registerFCM() {
        // The try covers only setting up the listener, not the work done later in the callback; a
        // failed token task only logs and skips both the server post and the topic subscriptions.
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Logger.warn("" + task.exception)
                    return@addOnCompleteListener
                }
                val tokenNotification = task.result
                // A missing device id is sent as an empty string.
                val psHardwareId = UserSession.getInstance(this).uuid(this) ?: ""
                Logger.debug("" + tokenNotification + "" + psHardwareId)
                val appInfo = AppInfoProvider.getAppInfo(this)
                val request = PushTokenRequest(
                    tokenNotification ?: "",
                    psHardwareId,
                    appVersion = appInfo.versionName
                )
                Logger.debug("" + request)
                MonoMaxAPI.postPushNotificationTokenToServer(
                    request.token, request.deviceId, request.platform,
                    { Logger.debug("") },
                    { code, message -> Logger.debug("" + code + "" + message) }
                )
                // Topics are subscribed once a token has been obtained, whether or not the server
                // post succeeds.
                registerFCMAndroidTopic()
            }
        } catch (e: Exception) {
            Logger.error("" + e)
        }
    }

    //-----------------------------------------------------------------------//
    // Feature: Campaign install tracking                                    //
    //-----------------------------------------------------------------------//
    private fun postTrackCampaignInstall() {
        Logger.debug("")

        // Reads the values handleCampaignTracker has just saved to PromoTracker; the member id may
        // be null when no one is logged in.
        val shareStatus = PromoTracker.getInstance(this)
        val memberID = UserSession.getInstance(this).getMemberId()
        val promo_source = shareStatus.promo_source
        val promo_campaign = shareStatus.promo_campaign
        val utm_source = shareStatus.utm_source
        val utm_medium = shareStatus.utm_medium
        val utm_campaign = shareStatus.utm_campaign
        MonoMaxAPI.postTrackCampaign(
            this,
            { onPostTrackCampaignInstallSuccess() },
            { code, message -> onPostTrackCampaingInstallFailed(code, message) },
            "", "", null, memberID,
            promo_source, promo_campaign, utm_source, utm_medium, utm_campaign
        )
    }

    private fun onPostTrackCampaignInstallSuccess() {
        Logger.debug("")
    }

    private fun onPostTrackCampaingInstallFailed(code: Int, message: String) {
        Logger.debug("" + code + "" + message)
    }

    private fun updateFeatureFlag() {
        val memberId = UserSession.getInstance(this).getMemberId()
        FeatureFlagController.setMemberId(memberId ?: "")
    }

    //-----------------------------------------------------------------------//
    // Feature: FCM topic subscription                                       //
    //-----------------------------------------------------------------------//
    private fun registerFCMAndroidTopic() {
        Logger.debug("")

        val firstTopic = ""
        FirebaseMessaging.getInstance()
            .subscribeToTopic(firstTopic)
            .addOnCompleteListener { task ->
                var msg = ""
                if (!task.isSuccessful) {
                    msg = ""
                }
                Logger.debug(msg)
            }

        val secondTopic = ""
        FirebaseMessaging.getInstance()
            .subscribeToTopic(secondTopic)
            .addOnCompleteListener { task ->
                var msg = ""
                if (!task.isSuccessful) {
                    msg = ""
                }
                Logger.debug(msg)
            }
    }

    /**
     * NEW_TASK plus CLEAR_TASK removes this splash and everything below it from the task, so Back
     * cannot return here.
     */
    private fun gotoOnboarding() = navigateWithAd {
        val intent = Intent(this, MBOnboardingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Starts a fresh splash in a cleared task. Its intent carries no link data, so the new
     * instance runs the plain startup chain against the session as it now stands.
     */
    private fun gotoSplash() {
        val intent = Intent(this, MBSplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoTVSplash() {
        val intent = Intent(this, TVSplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Each observer is tied to this activity's lifecycle. Emergency status leads to the login
     * checks; any Success or Error from the menu load leads to the consent-pending load; the
     * consent result opens the consent screen or the main screen.
     */
    private fun observeViewModel() {
        viewModel.emergencyStatusState.observe(this) { state ->
            if (state is ResultState.Success<*>) {
                // A null response and a false emergency flag both continue to the login checks.
                val response = state.response as RemoteConfig?
                if (response?.emergencyMode == true) {
                    navigationHandler.toEmergencyPage(this)
                } else {
                    processCheckLogin()
                }
            } else {
                processCheckLogin()
            }
        }
        viewModel.consentPendingState.observe(this) { state ->
            if (state is ResultState.Success<*>) {
                // Only Success and Error move on from the consent load; any other state is
                // ignored.
                onPendingLoadSuccess(state.response as ConsentPendingResponse?)
            } else if (state is ResultState.Error) {
                gotoMainActivity()
            }
        }
        viewModel.navMenuState.observe(this) { state ->
            if (state is ResultState.Success<*> || state is ResultState.Error) {
                viewModel.loadConsentPending()
            }
        }
    }

    /**
     * Runs on every full onResume, with the listener scoped to this activity; after a successful
     * fetch, the service instance is rebuilt whenever getString returns a non-null value.
     */
    private fun loadRemoteConfig() {
        remoteConfig?.fetchAndActivate()?.let { taskSnapshot ->
            taskSnapshot.addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    val value = remoteConfig?.getString("")
                    Logger.debug("" + updated + "" + value)
                    if (value != null) {
                        MonoMaxService.updateRemoteConfigServiceInstance()
                    }
                } else {
                    Logger.debug("")
                }
            }
        }
    }

    private fun onPendingLoadSuccess(model: ConsentPendingResponse?) {
        // A null model counts as having no pending consent and leads to the main screen.
        val hasPending = model?.hasPendingRequired ?: false
        Logger.debug("" + model)

        if (hasPending) {
            // model cannot be null here, since hasPending can be true only when model is non-null.
            MBConsentTermActivity.openMBConsentTermActivity(this, model!!)
        } else {
            gotoMainActivity()
        }
    }

    /**
     * Chains the movie feed into the series feed; each result is cached or cleared in DataCache,
     * and the main screen opens after the series step whether or not either call failed.
     */
    private fun preloadHomeMovieFeed() {
        MonoMaxAPI.getHomeMovieFeed(
            this,
            { homeResponse -> onHomeMovieFeedLoadSuccess(homeResponse) },
            { code, message -> onHomeMovieFeedLoadFailed(code, message) }
        )
    }

    private fun onHomeMovieFeedLoadSuccess(homeResponse: HomeResponse?) {
        Logger.debug("")
        DataCache.setHomeMovieResponse(homeResponse)
        preloadHomeSeriesFeed()
    }

    /**
     * Clears the cached movie response instead of keeping an older one, and still moves on to the
     * series feed.
     */
    private fun onHomeMovieFeedLoadFailed(code: Int, message: String) {
        Logger.debug("" + code + "" + message)
        DataCache.clearHomeMovieResponse()
        preloadHomeSeriesFeed()
    }

    private fun preloadHomeSeriesFeed() {
        MonoMaxAPI.getHomeSeriesFeed(
            this,
            { homeResponse -> onHomeSeriesLoadSuccess(homeResponse) },
            { code, message -> onHomeSeriesLoadFailed(code, message) }
        )
    }

    private fun onHomeSeriesLoadSuccess(homeResponse: HomeResponse?) {
        Logger.debug("")
        DataCache.setHomeSeriesResponse(homeResponse)
        gotoMainActivity()
    }

    /**
     * As with the movie feed, a failure clears the cache and navigation to the main screen still
     * happens.
     */
    private fun onHomeSeriesLoadFailed(code: Int, message: String) {
        Logger.debug("" + code + "" + message)
        DataCache.clearHomeSeries()
        gotoMainActivity()
    }
}
