package com.misazo.activity.mobile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.FacebookSdk
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.ui.activity.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.MBOnboardingActivity
import com.misazo.activity.mobile.ui.activity.MBSubProfileActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.auth.MBAuthActivity
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Shared steps of the phone screen tests: the stub server, the app's Koin, a signed-in session, waiting, views by text. */
object MobileTestSupport {

    /**
     * The phone screen tests run in a sandbox of their own (Robolectric keys sandboxes by their instrumented
     * packages), whose Retrofit is first loaded while java.vm.name says Dalvik, as on a device: its callbacks
     * then come on the main thread, where the screens expect them. Other test classes keep the JVM's value.
     */
    const val SANDBOX = "com.misazo.activity.mobile.sandbox"
    private val jvmName: String = System.getProperty("java.vm.name")

    /** This sandbox's stub server; the network layer reads app.baseUrl on first use, after this has set it. */
    val server: StubServer by lazy { StubServer.start(0).also { System.setProperty("app.baseUrl", it.baseUrl()) } }
    val baseUrl: String get() = server.baseUrl()

    /** The app's Koin (data layer, splash module, phone navigator: MonoMaxApp starts it); signed out. */
    fun startApp(context: Context) {
        System.setProperty("java.vm.name", "Dalvik")
        // Config reads app.baseUrl when used: point it at this sandbox's server again (another sandbox may have moved it).
        System.setProperty("app.baseUrl", baseUrl)
        // MonoMaxApp's start initialises the Facebook SDK with the app id its manifest meta-data names.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId(context.getString(R.string.facebook_app_id))
            FacebookSdk.setClientToken(context.getString(R.string.facebook_client_token))
            @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(context)
        }
        // The session object and the screens' process-wide flags outlive the test's application in this sandbox;
        // a fresh install starts signed out, with none of them set.
        Config.getInstance(context).logOut()
        MBBuyPackageCategoryActivity.clearShouldPushBuyPackageOnMainLoadFlag()
        MBSubProfileActivity.shouldSelectSubProfile = false
    }

    fun stop() {
        // Lets a compose frame still pending run: Robolectric drops it at the reset, and Compose's main-thread frame
        // dispatch (one per process) then waits on it for good, so no later screen recomposes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
        System.setProperty("java.vm.name", jvmName)
    }

    /** Signs [username] in at the stub server and hands the tokens to the app's session, as the login screen does. */
    fun signIn(context: Context, username: String = "viewer@example.com", password: String = "Secret123"): String {
        val data = post("account/login", "{\"username\":\"$username\",\"password\":\"$password\"}").getAsJsonObject("data")
        val token = data.get("access_token").asString
        Config.getInstance(context).setNewAuthTokens(token, data.get("refresh_token").asString,
            System.currentTimeMillis() / 1000 + data.get("expires_in").asLong)
        Config.getInstanceRef().savePersistence()
        return token
    }

    /** Registers [email] with [password] at the stub server (sign-up, then its emailed code); the app stays as it is. */
    fun register(email: String, password: String = "Secret123") {
        val ref = post("signup/email", "{\"email\":\"$email\",\"password\":\"$password\"}").get("ref").asString
        post("signup/email2_verify", "{\"ref\":\"$ref\",\"code\":\"${server.lastOtp(email)}\"}")
    }

    fun post(path: String, json: String, token: String? = null): JsonObject {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(json.toByteArray()) }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.bufferedReader().use { JsonParser.parseReader(it).asJsonObject }
    }

    fun get(path: String, token: String? = null): JsonObject {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        return connection.inputStream.bufferedReader().use { JsonParser.parseReader(it).asJsonObject }
    }

    /** Runs the main looper in 50 ms steps until [done] holds or [timeoutMs] passes; returns whether it held. */
    fun runUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return done()
    }

    /** The first view under [root] that shows exactly [text], or null. */
    fun findText(root: View, text: String): TextView? {
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Waits until [from] starts a screen and returns that intent. */
    fun nextScreen(from: Activity): Intent {
        if (!runUntil { shadowOf(from).peekNextStartedActivity() != null }) {
            throw AssertionError("${from.javaClass.simpleName} started nothing")
        }
        return shadowOf(from).nextStartedActivity
    }

    /** The login form as a signed-out viewer reaches it: the splash, onboarding, its login button. */
    fun loginForm(): MBAuthActivity {
        val splash = Robolectric.buildActivity(MBSplashActivity::class.java).setup().get()
        val onboarding = follow(splash, MBOnboardingActivity::class.java)
        onboarding.findViewById<View>(R.id.mb_onboarding_login_button).performClick()
        return follow(onboarding, MBAuthActivity::class.java)
    }

    /** Starts the activity the [from] activity asked for, as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = nextScreen(from)
        if (intent.component?.className != type.name) throw AssertionError("expected ${type.name}, got ${intent.component}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
