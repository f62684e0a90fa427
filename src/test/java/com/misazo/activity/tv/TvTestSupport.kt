package com.misazo.activity.tv

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.misazo.activity.Config
import com.misazo.activity.tv.ui.TVSportEPLMatchDetailActivity
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerActivity
import com.misazo.activity.mobile.MobileTestSupport
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Shared steps of the TV screen tests: the stub server, a signed-in session, waiting on the main looper, views by text. */
object TvTestSupport {

    /**
     * The TV screen tests run in a sandbox of their own (Robolectric keys sandboxes by their instrumented
     * packages), whose Retrofit is first loaded while java.vm.name says Dalvik, as on a device: its callbacks
     * then come on the main thread, where the screens expect them. Other test classes keep the JVM's value.
     */
    const val SANDBOX = "com.misazo.activity.tv.sandbox"
    private val jvmName: String = System.getProperty("java.vm.name")

    /** This sandbox's stub server; the network layer reads app.baseUrl on first use, after this has set it. */
    val server: StubServer by lazy { StubServer.start(0).also { System.setProperty("app.baseUrl", it.baseUrl()) } }
    val baseUrl: String get() = server.baseUrl()

    /** The app's own start (MonoMaxApp, with its Koin) has run; this points it at the stub server, signed out. */
    fun startAppKoin(context: Context) {
        System.setProperty("java.vm.name", "Dalvik")
        // The data layer's Retrofit (built in each test's Koin) reads app.baseUrl: point it at this sandbox's server again (another sandbox may have moved it).
        System.setProperty("app.baseUrl", baseUrl)
        // The session object outlives the test's application in this sandbox; a fresh install starts signed out.
        Config.getInstance(context).logOut()
        Config.getInstanceRef().selectedLanguageElement = com.misazo.activity.util.AppLanguageElement.Auto
    }

    fun stop() {
        System.setProperty("java.vm.name", jvmName)
    }

    fun startTvApp(context: Context) = startAppKoin(context)

    /** Signs [username] in at the stub server and hands the tokens to the app's session, as the login screen does. */
    fun signIn(context: Context, username: String = "viewer@example.com", password: String = "Secret123"): String {
        val data = post("account/login", "{\"username\":\"$username\",\"password\":\"$password\"}").getAsJsonObject("data")
        val token = data.get("access_token").asString
        Config.getInstance(context).setNewAuthTokens(token, data.get("refresh_token").asString,
            System.currentTimeMillis() / 1000 + data.get("expires_in").asLong)
        Config.getInstanceRef().savePersistence()
        return token
    }

    /**
     * Signs [email] in again on [profile]: a screen that formats a date (Utils.formatModern) reloads the saved
     * session, which SessionStore's blank preference keys lose (README "Hidden strings").
     */
    fun signInAgain(context: Context, email: String, profile: Int) {
        signIn(context, email)
        Config.getInstanceRef().selectedSubProfileID = profile
    }

    /** Registers [email] with [password] at the stub server (sign-up, then its emailed code) and signs it in. */
    fun newAccount(context: Context, email: String, password: String = "Secret123"): String {
        val ref = post("signup/email", "{\"email\":\"$email\",\"password\":\"$password\"}").get("ref").asString
        post("signup/email2_verify", "{\"ref\":\"$ref\",\"code\":\"${server.lastOtp(email)}\"}")
        return signIn(context, email, password)
    }

    /** A signed-in viewer who has picked a profile (the main screen asks for one first): [email]'s new profile id. */
    fun withProfile(context: Context, email: String): Int {
        val token = newAccount(context, email)
        val id = post("subprofile/add", "{\"name\":\"Me\"}", token).getAsJsonObject("data").get("id").asInt
        Config.getInstanceRef().selectedSubProfileID = id
        Config.getInstanceRef().savePersistence()
        return id
    }

    /** What the playback-spec page reads of the device: the video encoders every Android device has (H.264, VP8), an HDR10 display. */
    fun specDevice() {
        shadowOf(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay()).setDisplayHdrCapabilities(
            android.view.Display.DEFAULT_DISPLAY, 500f, 500f, 0.5f, android.view.Display.HdrCapabilities.HDR_TYPE_HDR10)
        addDeviceEncoders()
    }

    private fun addDeviceEncoders() = listOf("video/avc", "video/x-vnd.on2.vp8").forEach { mime ->
        val format = android.media.MediaFormat.createVideoFormat(mime, 1920, 1080)
        org.robolectric.shadows.ShadowMediaCodecList.addCodec(org.robolectric.shadows.MediaCodecInfoBuilder.newBuilder()
            .setName("test.$mime.encoder").setIsEncoder(true).setCapabilities(org.robolectric.shadows.MediaCodecInfoBuilder
                .CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(true)
                .setColorFormats(intArrayOf(android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build()).build())
    }.also { com.misazo.player.PlaybackTestSupport.rereadCodecList() }

    /** Presses the side-menu item [menuId] of the main screen and lets the content swap. */
    fun menu(main: Activity, menuId: Int) {
        main.findViewById<View>(com.misazo.activity.R.id.rlLeftMenu).findViewWithTag<View>(menuId).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /** Opens the settings tab of [main] and returns its view once account/profile has filled in [email]. */
    fun settings(main: androidx.fragment.app.FragmentActivity, email: String): View {
        menu(main, 18)
        val root = main.supportFragmentManager.fragments.filterIsInstance<com.misazo.activity.tv.ui.TVSettingFragment>().single().requireView()
        org.junit.Assert.assertTrue("account/profile fills the account info", runUntil {
            root.findViewById<TextView>(com.misazo.activity.R.id.tv_setting_account_info_email_text_view).text.toString() == email
        })
        return root
    }

    /** Every view of type [T] under [root]. */
    inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

    /** The rows a leanback grid has laid out. */
    fun rows(grid: androidx.recyclerview.widget.RecyclerView): List<androidx.leanback.widget.ListRow> =
        (0 until grid.childCount).mapNotNull { (grid.getChildViewHolder(grid.getChildAt(it)) as? androidx.leanback.widget.ItemBridgeAdapter.ViewHolder)?.item as? androidx.leanback.widget.ListRow }

    /** Moves a leanback grid down row by row (as the D-pad would) until [find] sees what it looks for. */
    fun <T> scrollUntil(grid: androidx.recyclerview.widget.RecyclerView, find: () -> T?): T? {
        for (i in 0 until (grid.adapter?.itemCount ?: 0)) {
            find()?.let { return it }
            grid.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return find()
    }

    /** The items of those rows. */
    fun rowItems(grid: androidx.recyclerview.widget.RecyclerView): List<Any?> =
        rows(grid).flatMap { row -> (0 until row.adapter.size()).map { row.adapter.get(it) } }

    fun allViews(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else emptyList()

    fun post(path: String, json: String, token: String? = null, sub: Int? = null): JsonObject {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        sub?.let { connection.setRequestProperty("X-Monomax-Subprofile", it.toString()) }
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
    fun runUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean = MobileTestSupport.runUntil(timeoutMs, done)

    /** The first view under [root] that shows exactly [text], or null. */
    fun findText(root: View, text: String): TextView? = MobileTestSupport.findText(root, text)

    /**
     * Opens match 501 (on now) from its detail page, as the signed-in viewer, and returns the TV sport player it starts.
     */
    fun watchLiveMatch(context: Context): TVMonomaxPlayerActivity {
        val intent = Intent(context, TVSportEPLMatchDetailActivity::class.java)
            .putExtra(TVSportEPLMatchDetailActivity.kMatchID, 501)
        val session = Config.getInstanceRef().run { Triple(accessToken, refreshToken, tokenExpired) }
        val detail = Robolectric.buildActivity(TVSportEPLMatchDetailActivity::class.java, intent).setup().get()
        if (!runUntil { detail.mMatchButton.hasOnClickListeners() }) throw AssertionError("match 501 has no watch button")
        // The page's match date reloads the saved session, which loses the sign-in (README "Hidden strings"): handed back.
        Config.getInstanceRef().setNewAuthTokens(session.first, session.second, session.third)
        detail.mMatchButton.performClick()
        return follow(detail, TVMonomaxPlayerActivity::class.java)
    }

    /** Starts the activity the [from] activity asked for, as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
            ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        if (intent.component?.className != type.name) throw AssertionError("expected ${type.name}, got ${intent.component}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
