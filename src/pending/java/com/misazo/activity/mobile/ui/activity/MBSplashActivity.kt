/*
 * Runs the launch screen: it reads incoming links and push extras, registers for push messages,
 * and then sends the user either to onboarding or, after a chain of network calls, to the main
 * screen. onCreate records any link or notification target as a pending destination in
 * DeferredDeepLink, while deferred install links from Facebook and Firebase Dynamic Links arrive
 * later and go through the same handleUri parser. onResume drives navigation: a logged-in user
 * passes through token refresh, the consent check, the home feed preload and the navigation menu
 * load, most callbacks moving to the next step whether they succeeded or failed, until
 * gotoMainActivity. A token login link puts the screen into a mode where onResume skips all of
 * this and the login result restarts this activity instead.
 */
package com.misazo.activity.mobile.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.AuthRefreshHandler
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.MonoMaxService
import com.misazo.activity.api.model.AuthResponse
import com.misazo.activity.api.model.BottomNavMenuResponse
import com.misazo.activity.api.model.CheckConsentResponse
import com.misazo.activity.api.model.HomeResponse
import com.misazo.activity.api.model.NavItemElement
import com.misazo.activity.cache.DataCache
import com.misazo.activity.databinding.ActivityMbSplashBinding
import com.misazo.activity.track.CampaignTracker
import com.misazo.activity.tv.ui.TVSplashActivity
import com.misazo.activity.util.AppLanguage
import com.misazo.activity.util.DeferredDeepLink
import com.misazo.activity.util.DeferredDeepLinkMode
import com.misazo.activity.util.DeviceChecker
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil
import com.facebook.applinks.AppLinkData
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import java.util.Locale
import timber.log.Timber

class  MBSplashActivity : AppCompatActivity() {


    companion object {
        val TAG: String = MBSplashActivity::class.java.simpleName
        /**
         * Delay before onboarding opens on the first launch of a logged-out user, leaving 4000 ms
         * for the logo animation; onStop drops the pending post.
         */
        const val TIMEOUT_MS: Long = 4000
        /**
         * Request code passed to startActivityForResult for the consent screen and matched in
         * onActivityResult.
         */
        const val ACCEPT_CONSENT_REQUEST_CODE: Int = 5555
    }

    /**
     * Full text of the launching intent's data URI, or null when there was none; it selects which
     * link handler runs.
     */
    private var mLink: String? = null
    /**
     * Created fresh in each onStart and cleared in onStop, so delayed navigation posted while
     * visible never fires after the screen stops.
     */
    private var mHandler: Handler? = null
    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Set only when handle3BBLoginDeepLink finds a token; while true, onResume skips the whole
     * navigation chain so the token login result alone decides where to go.
     */
    private var mIs3BBLoginMode: Boolean = false
    /**
     * Becomes true only inside the dynamic link success listener, just before handleUri runs;
     * handleCampaignTracker reads it, so a campaign link reaching handleUri through another path
     * before that listener runs posts no install event.
     */
    private var mIsDeepLinkFirstInstall: Boolean = false

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so the views exist
     * before onResume touches them.
     */
    private val binding by lazy {
        ActivityMbSplashBinding.inflate(layoutInflater)
    }
    
    /**
     * Serializes navigation menu data to JSON before it is stored in Config.
     */
    val gson : Gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        if (DeviceChecker.isTV(this) && "com.misazo.activity".equals("com.misazo.dtv", ignoreCase = true)) {
            gotoTVSplash()
        }

        // Hides the navigation bar at once; onWindowFocusChanged sets full screen again each time
        // focus returns.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        // Settings and defaults are applied asynchronously; loadRemoteConfig, called from
        // onResume, is the step that fetches and activates values.
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // Allows a new fetch at most every 30 seconds, so repeated resumes within that window
            // reuse the cached values.
            minimumFetchIntervalInSeconds = 30
        }
        remoteConfig?.setConfigSettingsAsync(configSettings)
        remoteConfig?.setDefaultsAsync(R.xml.remote_config)
        // These three start work whose callbacks arrive later; the two deferred link lookups only
        // record pending destinations and never navigate.
        registerPushNotification()
        handleFacebookDeepLink()
        handleGoogleDeferredLink()

        if (intent != null) {
            if (intent.data != null) {
                mLink = intent.data.toString()
                // The tests run in order and each is a substring match, so a link that passes the
                // first test is treated as a token login even if it also matches a later pattern;
                // data matching none is kept in mLink but otherwise ignored.
                if (mLink?.isNotEmpty() == true && mLink?.contains("3bb") == true) {
                    handle3BBLoginDeepLink(intent)
                } else if (mLink?.contains("monomax://") == true) {
                    handleCustomScheme(intent)
                } else if (mLink?.contains("monomax.me") == true) {
                    handleCustomUrl(intent)
                }else if(mLink?.contains("monomax.page.link/view?id=") == true){
                    handleGigaTVLink(intent)
                }
            } else {
                mLink = null
            }
        }


        // Notification taps deliver their payload as extras; handleBundle records a product target
        // only when both a notification id and a product id are present.
        val bundle = intent.extras
        if (bundle != null) {
            Timber.d("We got bundle : $bundle")
            handleBundle(bundle)
        } else {
            Timber.d("Bundle is null")
        }

        ViewUtil.setBlurBGForActivity(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus comes back after dialogs and other activities, so full screen is applied again
        // each time it is gained.
        if (hasFocus) {
            ViewUtil.setFullScreenForActivity(this)
        }
    }

    override fun onStart() {
        super.onStart()
        mHandler = Handler()
    }

    override fun onStop() {
        mHandler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the consent screen or any other activity
        // restarts the logo animation, the config fetch and, for logged-in users, the whole
        // refresh chain.
        animateLogo()
        loadRemoteConfig()
        initAppLanguage()

        Timber.d("mLink : $mLink")
        // In token login mode the chain is skipped; gotoSplash, called after the login attempt,
        // starts a new instance whose intent carries no data, so that instance takes the normal
        // path with any stored tokens.
        if (!mIs3BBLoginMode) {
            Timber.d("Splash on resume")
            if (Config.getInstance(this).isLogIn) {
                // On later launches the logo views are hidden at once while the network chain
                // runs; on the first launch the flag is cleared and the logo stays visible.
                if (DataCache.isFirstLaunch() == false) {
                    binding.mbSplashLogoLottieView.visibility = View.GONE
                    binding.mbSplashLogoImageView.visibility = View.GONE
                } else {
                    DataCache.setFirstLaunch(false)
                }
                refreshAuth()
            } else {
                // Logged-out first launch: the flag is cleared and onboarding opens TIMEOUT_MS
                // after resume; if the screen stops sooner the post is dropped, and the next
                // resume, no longer a first launch, goes straight to onboarding.
                if (DataCache.isFirstLaunch() == true) {
                    DataCache.setFirstLaunch(false)
                    mHandler?.postDelayed({
                        gotoOnboarding()
                    }, TIMEOUT_MS)
                } else {
                    binding.mbSplashLogoLottieView.visibility = View.GONE
                    gotoOnboarding()
                }
            }

        } else {
            Timber.d("m link is not null or empty? : $mLink")
        }

    }

    

    /**
     * AuthRefreshHandler decides whether the stored tokens need renewing; a skipped or successful
     * refresh continues to checkConsent, while a failed refresh sends the user to onboarding.
     */
    private fun refreshAuth() {
        Timber.d("checking refresh auth")
        val authRefreshHandler = AuthRefreshHandler(this)
        if (authRefreshHandler.shouldRefreshAuth()) {
            authRefreshHandler.refreshAuth(this::onRefreshSuccess, this::onRefreshFailed)
        } else {
            checkConsent()
        }
    }

    private fun onRefreshSuccess() {
        Timber.d("refresh success , loading home feed")
        checkConsent()
    }

    private fun onRefreshFailed() {
        Timber.d("Refresh failed, goto login")
        gotoOnboarding()
    }

    

    

    /**
     * NEW_TASK plus CLEAR_TASK removes this splash and anything beneath it, so going back from
     * onboarding exits instead of returning here.
     */
    private fun gotoOnboarding() {
        val intent = Intent(this, MBOnboardingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        overridePendingTransition(com.misazo.activity.R.anim.fade_in, com.misazo.activity.R.anim.fade_out)
    }

    /**
     * Wrapped in runOnUiThread so it can be reached from any network callback; the nav menu
     * callbacks and the series feed callbacks all end here.
     */
    private fun gotoMainActivity() {
        runOnUiThread {

            val intent = Intent(this, MBMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            overridePendingTransition(com.misazo.activity.R.anim.fade_in, com.misazo.activity.R.anim.fade_out)

        }
    }

    /**
     * Step after auth refresh; every outcome either opens the consent screen or continues to
     * preloadHomeFeed.
     */
    private fun checkConsent() {
        Timber.d("Checking consent API ")
        MonoMaxAPI.checkConsent(this, this::onCheckConsentSuccess, this::onCheckConsentFailed)
    }


    private fun onCheckConsentSuccess(checkConsentResponse: CheckConsentResponse?) {

        Timber.d("check consent success : $checkConsentResponse")
        if (checkConsentResponse != null) {
            val accepted = checkConsentResponse.accepted
            val current = checkConsentResponse.current ?: 0
            Timber.d("current : $current , accepted : $accepted")
            // A missing accepted version, or one below the current version, requires acceptance:
            // accepted 2 with current 3 opens the consent screen, while 3 and 3 goes to
            // preloadHomeFeed; a null current counts as 0, so any non-null accepted value passes.
            if (accepted == null || accepted < current) {
                Timber.d("we need to accept new consent")
                // The consent screen receives the document URL and the version being accepted; the
                // chain does not continue from here, and when that screen finishes onResume runs
                // again and restarts it from refreshAuth.
                val intent = Intent(this, MBConsentAcceptNewer::class.java)
                intent.putExtra("kNewConsentUrl", checkConsentResponse.url)
                intent.putExtra("kAcceptVersion", checkConsentResponse.current)
                this.startActivityForResult(intent, ACCEPT_CONSENT_REQUEST_CODE)
            } else {
                preloadHomeFeed()
            }
        } else {
            preloadHomeFeed()
        }
    }

    /**
     * A failed consent check does not block entry; the user proceeds as if no new consent were
     * needed.
     */
    private fun onCheckConsentFailed(code: Int, message: String) {
        Timber.d("Check consent failed  ,code : $code,message : $message")
        preloadHomeFeed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == ACCEPT_CONSENT_REQUEST_CODE) {
            Timber.d("we got result from activity")
        }
    }

    /**
     * Both outcomes continue to loadNavMenu; a failure clears the cached home response, so after a
     * failed call the cache never holds a response from an earlier one.
     */
    private fun preloadHomeFeed() {
        MonoMaxAPI.getHomeFeed(this, this::onHomeFeedLoadSuccess, this::onHomeFeedLoadFailed)
    }

    private fun onHomeFeedLoadSuccess(homeResponse: HomeResponse) {
        Timber.d("Preload home feed , success")
        DataCache.setHomeResponse(homeResponse)
        loadNavMenu()
    }

    private fun onHomeFeedLoadFailed(code: Int, message: String) {
        Timber.d("Preload home feed failed , code : $code, message : $message")
        DataCache.clearHomeResponse()
        loadNavMenu()
    }

    /**
     * Chains the movie feed and then the series feed, each outcome advancing, and ends in
     * gotoMainActivity; caching and clearing follow the same pattern as the home feed step.
     */
    private fun preloadHomeMovieFeed() {
        MonoMaxAPI.getHomeMovieFeed(this, this::onHomeMovieFeedLoadSuccess, this::onHomeMovieFeedLoadFailed)
    }

    private fun onHomeMovieFeedLoadSuccess(homeResponse: HomeResponse) {
        Timber.d("Preload home movie feed , success")
        DataCache.setHomeMovieResponse(homeResponse)
        preloadHomeSeriesFeed()
    }

    private fun onHomeMovieFeedLoadFailed(code: Int, message: String) {
        Timber.d("Preload home movie feed failed , code : $code, message : $message")
        DataCache.clearHomeMovieResponse()
        preloadHomeSeriesFeed()
    }

    private fun preloadHomeSeriesFeed() {
        MonoMaxAPI.getHomeSeriesFeed(this, this::onHomeSeriesLoadSuccess, this::onHomeSeriesLoadFailed)
    }

    private fun onHomeSeriesLoadSuccess(homeResponse: HomeResponse) {
        Timber.d("Preload home series success")
        DataCache.setHomeSeriesResponse(homeResponse)
        gotoMainActivity()
    }

    private fun onHomeSeriesLoadFailed(code: Int, message: String) {
        Timber.d("Preload home series failed")
        DataCache.clearHomeSeries()
        gotoMainActivity()

    }

    /**
     * Reveal animation on the static logo image, repeated on each resume.
     */
    private fun animateLogo() {
        ViewUtil.animateRevealView(this, binding.mbSplashLogoImageView)
    }

    /**
     * Only devices reporting Google Play services register for FCM; on others nothing is
     * registered here and only a log line is written.
     */
    private fun registerPushNotification() {
        @Suppress("DEPRECATION")
        if (Utils.isGooglePlayServicesAvailable(this)) {
            Timber.d("Registering FCM")
            registerFCM()
        } else {
            Timber.d("Registering HMS Push")
        }
    }

    /**
     * The token arrives asynchronously; on success it is sent to the server with the device uuid,
     * or an empty string when Config returns null, and then topic subscription starts.
     */
    private fun registerFCM() {

        try {
            val context: Context = this

            FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
                if (!task.isSuccessful) {
                    Timber.w("getInstanceId failed : " + task.exception)
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result
                val msg = "fcm token : $token"

                var uuid = Config.getInstance(context).uuid(context)
                if (uuid == null) {
                    uuid = ""
                }

                Timber.d("fcm token : $token , uuid : $uuid")
                // A null token is sent as an empty string; server success and failure are only
                // logged.
                MonoMaxAPI.postPushNotificationTokenToServer(token ?: "", uuid,
                    "android",
                    {
                        Timber.d("fcm token success ")
                    }
                ) { code: Int, message: String ->
                    Timber.d("fcm token failed, code : $code ,message : $message")
                }

                // Called right after the post is started, not after it completes, so topics are
                // subscribed whatever the server result.
                registerFCMAndroidTopic()
            }
        } catch (e: Exception) {
            Timber.e("FCM init error : " + e.toString())
        }
    }

    /**
     * Subscribes to two topics independently; each result is only logged, and one failing does not
     * stop the other.
     */
    private fun registerFCMAndroidTopic() {
        Timber.d("Registering FCM Topic")
        Firebase.messaging.subscribeToTopic("android-production")
            .addOnCompleteListener { task ->
                var msg = "push subscribed to android-production"
                if (!task.isSuccessful) {
                    msg = "PUsh sub failed at android-production"
                }
                Timber.d(msg)
            }

        Firebase.messaging.subscribeToTopic("all-production")
            .addOnCompleteListener { task ->
                var msg = "push subscribed to all-production"
                if (!task.isSuccessful) {
                    msg = "push sub failed at all-production"
                }
                Timber.d(msg)
            }
    }

    /**
     * Reads the token query parameter; with a token the activity enters login mode and calls the
     * login API, otherwise it restarts itself through gotoSplash.
     */
    private fun handle3BBLoginDeepLink(intent: Intent) {
        val data: Uri? = intent.data
        val host: String? = data?.host
        val path: String? = data?.path
        val query: String? = data?.query
        val token: String? = data?.getQueryParameter("token")

        if (token != null) {
            Timber.d("Token : $token")
        }

        Timber.d("onStart handleDeepLink AppFirebase Uri $data, host : $host , path : $path , query : $query, token : $token")

        if (token != null && data.toString().contains("3bb")) {
            mIs3BBLoginMode = true
            login3bb(token)
        } else {
            gotoSplash()
        }
    }

    private fun login3bb(token: String) {
        Timber.d("Logging in with 3bb token : $token")
        MonoMaxAPI.login3BB(this, token, this::onLogin3bbSuccess, this::onLogin3bbFailed)
    }

    /**
     * A response without data shows a failure toast but still restarts; with data, the access
     * token, refresh token and expiry are stored in Config before the restart.
     */
    private fun onLogin3bbSuccess(authResponse: AuthResponse?) {
        Timber.d("Login 3bb success : $authResponse")
        val authData = authResponse?.data
        if (authData == null) {
            Toast.makeText(this, R.string.login_failed, Toast.LENGTH_SHORT).show()
        } else {
            val accessToken = authData.access_token
            val refreshToken = authData.refresh_token
            val expirationTimestamp = authData.expires_in
            Config.getInstance(this).setNewAuthTokens(accessToken, refreshToken, expirationTimestamp)
        }

        gotoSplash()
    }

    private fun onLogin3bbFailed(code: Int, message: String) {
        Timber.d("login failed , code : $code, message: $message")
        Toast.makeText(this, R.string.login_failed, Toast.LENGTH_LONG).show()
        gotoSplash()
    }

    /**
     * Starts a new copy of this activity in a cleared task; its intent has no data or extras, so
     * the new instance skips link handling and runs the normal onResume flow.
     */
    private fun gotoSplash() {
        val intent = Intent(this, MBSplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        overridePendingTransition(com.misazo.activity.R.anim.fade_in, com.misazo.activity.R.anim.fade_out)
    }

    private fun gotoTVSplash() {
        val intent = Intent(this, TVSplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        overridePendingTransition(com.misazo.activity.R.anim.fade_in, com.misazo.activity.R.anim.fade_out)
    }

    /**
     * Applied on every resume, so a language chosen elsewhere takes effect when the user returns
     * here.
     */
    private fun initAppLanguage() {
        val langCode = Config.getInstance(this).selectedLanguageElement
        AppLanguage.setApplicationLocale(this, langCode)
    }

    /**
     * Facebook returns any deferred install link in a callback; its target URI goes through
     * handleUri under the same rules as other links.
     */
    private fun handleFacebookDeepLink() {
        Timber.d("handle facebook deep link here ")
        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
            val targetUri = appLinkData?.targetUri
            if (targetUri != null) {
                Timber.d("got uri from facebook : $targetUri")
                handleUri(targetUri)
            } else {
                Timber.d("No deffered deep link from facebook")
            }
        }
    }

    /**
     * Records a product target only when the host and the /view path match, ignoring case;
     * non-digit characters are stripped from the id, so id=ab12c3 becomes 123, and an id with no
     * digits fails toInt and is caught.
     */
    private fun handleGigaTVLink(intent: Intent){
        val data: Uri? = intent.data
        val host: String? = data?.host
        val path: String? = data?.path
        val query: String? = data?.query

        Timber.d("Handle giga tv deep link , host : $host,path : $path , query : $query")

        if(host.equals("monomax.page.link", true) && path.equals("/view", true)){
            if(query != null && query.contains("id=", true)){

                try {
                    Timber.d("setting deferred deep link ")
                    val id = (data?.getQueryParameter("id") ?: "").filter { it.isDigit() }.toInt()
                    DeferredDeepLink.setPending(DeferredDeepLinkMode.ProductDetail, id)
                }catch (e: Exception){
                    Timber.d("Failed to set deferred deep link for giga tv")
                }

            }
        }

    }

    /**
     * Shared parser for every link source: a promo_source parameter triggers campaign tracking
     * first, then a custom scheme is matched by host and an http or https scheme by path, with the
     * last path segment as the target.
     */
    private fun handleUri(uri: Uri?) {
        Timber.d("Handling uri : $uri")
        val host: String? = uri?.host
        val path: String? = uri?.path
        val query: String? = uri?.query
        val pathSegments: MutableList<String>? = uri?.pathSegments
        val last: String? = pathSegments?.lastOrNull()
        Timber.d("onStart handle custom scheme Uri $uri, host : $host , path : $path , query : $query , last : $last")

        // Tracking errors are swallowed so they cannot keep the destination from being recorded.
        try{
            val promo_source: String? = uri?.getQueryParameter("promo_source")
            if(promo_source != null){
                handleCampaignTracker(uri)
            }
        }catch (e: Exception){

        }


        try {
            if (uri != null) {
                val scheme = uri.scheme
                // The scheme test is a case-insensitive substring match; a matching link always
                // returns inside this block, so the http rules below never see it.
                if (scheme != null && scheme.contains("monomax", true)) {
                    // Example: a product host with path /detail/42 records product 42; a missing
                    // last segment records 0, and a non-numeric one throws and lands in the outer
                    // catch.
                    if (host.equals("product", true) && path != null && path.lowercase(Locale.getDefault()).contains("detail")) {
                        DeferredDeepLink.setPending(DeferredDeepLinkMode.ProductDetail, last?.toInt() ?: 0)
                        return
                    }
                    if (host.equals("tag", true)) {
                        DeferredDeepLink.setPending(DeferredDeepLinkMode.TagName, last.toString())
                    }
                    return
                }
            }

            if (uri != null) {
                val scheme = uri.scheme
                if (scheme != null && scheme.contains("http", true)) {
                    // Tag is checked before detail, so a path containing both words records a tag;
                    // the substring test on the scheme covers both http and https.
                    if (path != null && path.contains("tag", true)) {
                        DeferredDeepLink.setPending(DeferredDeepLinkMode.TagName, last.toString())
                    } else if (path != null && path.contains("detail", true)) {
                        DeferredDeepLink.setPending(DeferredDeepLinkMode.ProductDetail, last?.toInt() ?: 0)
                    }
                }
            }

        } catch (e: Exception) {
            Timber.d("Handle Deferred deep link failed , ")
        }
    }

    /**
     * Looks up a Firebase Dynamic Link for the launch intent, with listeners bound to this
     * activity so they are removed when it stops; a null result still reaches handleUri, which
     * then records nothing.
     */
    private fun handleGoogleDeferredLink() {
        val activity: Activity = this
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(activity) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                }

                try {
                    // The flag is set before parsing so that a promo_source on this link also
                    // posts the install tracking event.
                    mIsDeepLinkFirstInstall = true
                    handleUri(deepLink)
                } catch (e: java.lang.Exception) {
                    Timber.d("Handle url failed : $e")
                }
            }
            .addOnFailureListener(activity) { e -> Log.w(TAG, "getDynamicLink:onFailure", e) }
    }

    /**
     * handleCustomScheme and handleCustomUrl differ only in their log text; both pass the intent
     * data to handleUri and log any exception.
     */
    private fun handleCustomScheme(intent: Intent) {
        Timber.d("Handle custom scheme : $intent")
        val uri = intent.data

        try {
            handleUri(uri)
        } catch (e: java.lang.Exception) {
            Timber.d("Handle Custom Scheme failed : $e")
        }
    }

    private fun handleCustomUrl(intent: Intent) {
        Timber.d("Handle custom url : $intent")
        val uri = intent.data

        try {
            handleUri(uri)
        } catch (e: java.lang.Exception) {
            Timber.d("Handle custom url failed : $e")
        }
    }

    /**
     * Reads the push payload strings; only a notification with both noti_id and movie_id produces
     * a pending product target, and the other values are just logged.
     */
    private fun handleBundle(bundle: Bundle) {
        Timber.d("Handling Bundle : $bundle")

        // Push payload keys: noti_id, noti_title, page, movie_id, sub_id, cat_id, cat_name, promotion_url

        val noti_id = bundle.getString("noti_id")
        val noti_title = bundle.getString("noti_title")
        val page = bundle.getString("page")
        val productId = bundle.getString("movie_id")
        val subId = bundle.getString("sub_id")
        val category_id = bundle.getString("cat_id")
        val category_name = bundle.getString("cat_name")
        val promotional_url = bundle.getString("promotion_url")

        val str = "\n\t\t\t\tnoti Id : $noti_id\\n" +
                "\n\t\t\t\tnoti Title : $noti_title\\n" +
                "\n\t\t\t\tpage : $page\\n" +
                "\n\t\t\t\tproductId : $productId\\n" +
                "\n\t\t\t\tsubId : $subId\\n" +
                "\n\t\t\t\tcategoryId : $category_id\\n" +
                "\n\t\t\t\tcategoryName : $category_name\\n" +
                "\n\t\t\t\tpromotionalUrl : $promotional_url" +
                "\n\t\t        "

        Timber.d(str)

        if (noti_id != null && productId != null) {
            // go to product detail
            try {
                // A non-numeric movie_id throws NumberFormatException, which is logged and leaves
                // no pending target.
                val prodId = Integer.parseInt(productId)
                Timber.d("Setting deferred product id : $prodId")
                DeferredDeepLink.setPending(DeferredDeepLinkMode.ProductDetail, prodId)
            } catch (e: Exception) {
                Timber.e("Error while trying to set pending : ${e.localizedMessage}")
            }
        }
    }

    /**
     * Fetches and activates remote values, throttled by the 30 second interval set in onCreate;
     * when a base URL value comes back, updateRemoteConfigServiceInstance is called on the API
     * service.
     */
    private fun loadRemoteConfig() {
        remoteConfig?.fetchAndActivate()
            ?.addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    val baseUrl = remoteConfig?.getString("android_base_url")
                    Timber.d("Config params updated: $updated , set remote base url : $baseUrl")
                    if (baseUrl != null) {
                        // update base url
                        MonoMaxService.updateRemoteConfigServiceInstance()
                    }
                } else {
                    Timber.d("Remote Config update failed")
                }

            }
    }

    /**
     * Copies the promo and UTM parameters onto the shared CampaignTracker, where absent ones
     * become null and overwrite earlier values, then persists them; the install event is posted
     * only when mIsDeepLinkFirstInstall is set.
     */
    fun handleCampaignTracker(uri: Uri?) {
        val promo_source = uri?.getQueryParameter("promo_source")
        val promo_campaign = uri?.getQueryParameter("promo_campaign")
        val utm_source = uri?.getQueryParameter("utm_source")
        val utm_medium = uri?.getQueryParameter("utm_medium")
        val utm_campaign = uri?.getQueryParameter("utm_campaign")

        CampaignTracker.getInstance(this).promo_source = promo_source
        CampaignTracker.getInstance(this).promo_campaign = promo_campaign
        CampaignTracker.getInstance(this).utm_source = utm_source
        CampaignTracker.getInstance(this).utm_medium = utm_medium
        CampaignTracker.getInstance(this).utm_campaign = utm_campaign

        CampaignTracker.getInstance(this).savePersistence(this)

        if(mIsDeepLinkFirstInstall){
            try {
                postTrackCampaignInstall()
            }catch (e: Exception){
                Timber.d("Failed to post track Campaign Install , $e")
            }
        }

    }

    /**
     * Sends a download event for android with the member id and the stored campaign values; both
     * result callbacks only log.
     */
    private fun postTrackCampaignInstall(){
        Timber.d("Posting Track Campaign Install")

        MonoMaxAPI.postTrackCampaign(this, this::onPostTrackCampaignInstallSuccess, this::onPostTrackCampaingInstallFailed,
        "download", "android", null, Config.getInstance(this).memberId,
        CampaignTracker.getInstance(this).promo_source, CampaignTracker.getInstance(this).promo_campaign,
        CampaignTracker.getInstance(this).utm_source, CampaignTracker.getInstance(this).utm_medium,
        CampaignTracker.getInstance(this).utm_campaign)

    }


    private fun onPostTrackCampaignInstallSuccess(){
        Timber.d("on Post track campaign install success")
    }

    private fun onPostTrackCampaingInstallFailed(code: Int, message: String){
        Timber.d("on post track campaign install failed , code : $code")
    }

    /**
     * Last step before the main screen; success with data stores the menu, while failure or empty
     * data makes sure some menu is stored.
     */
    private fun loadNavMenu(){
        MonoMaxAPI.getNavigationBar(this, this::onLoadSuccess, this::onLoadFailed)
    }

    private fun onLoadSuccess(bottomNavMenuElement: BottomNavMenuResponse?) {
        Timber.d("on Load Navigation Bar Menu Success : $bottomNavMenuElement")
        // Serialized before the null check, but the JSON is used only when data is present.
        val json = gson.toJson(bottomNavMenuElement?.data)
        if(bottomNavMenuElement?.data != null){
            Config.getInstance(this).setNavItemData(json)
            Config.getInstanceRef().savePersistence()
        }else{
            // Loads persisted config first so that a saved menu is kept; the default four-tab list
            // is written only when none exists.
            Config.getInstanceRef().loadPersistence()
            if(Config.getInstanceRef().getNavItemData() == null){
                val defaultData = NavItemElement(
                    listOf("home", "sports", "comingsoon", "livetv"),
                    null
                )
                val defaultJson = gson.toJson(defaultData)
                Config.getInstance(this).setNavItemData(defaultJson)
                Config.getInstanceRef().savePersistence()
            }

        }
        gotoMainActivity()

    }

    private fun onLoadFailed(code: Int, message: String) {
        Timber.d("Load Navigation Bar Menu Fail $code, $message")
        Config.getInstanceRef().loadPersistence()
        // Same fallback as the empty success case: a menu saved earlier survives a failed request,
        // and the default tab list is written only when nothing is saved.
        if(Config.getInstanceRef().getNavItemData() == null){
            val defaultData = NavItemElement(
                listOf("home", "sports", "comingsoon", "livetv"),
                null
            )
            val defaultJson = gson.toJson(defaultData)
            Config.getInstance(this).setNavItemData(defaultJson)
            Config.getInstanceRef().savePersistence()
        }
        gotoMainActivity()

    }

}
